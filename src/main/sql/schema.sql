-- The app's SQL Server database (T-SQL): every table and column that DataBaseServer names, and the
-- rows that its calls need.

CREATE TABLE Smsmaster (
    ID INT IDENTITY(1,1) PRIMARY KEY,
    userid NVARCHAR(100),
    password NVARCHAR(100),
    senderid NVARCHAR(50),
    route NVARCHAR(50)
);

CREATE TABLE tUser (
    UserID INT IDENTITY(1,1) PRIMARY KEY,
    Name NVARCHAR(100),
    Number NVARCHAR(20),
    Email NVARCHAR(100),
    Password NVARCHAR(100),
    ProfileImage NVARCHAR(500),
    IsAdmin INT DEFAULT 0 NOT NULL,
    RegisterDate DATETIME
);

CREATE TABLE tUserDream (
    DreamID INT IDENTITY(1,1) PRIMARY KEY,
    UserID INT,
    Image NVARCHAR(500),
    DreamName NVARCHAR(100),
    ColorCode NVARCHAR(20),
    ColorName NVARCHAR(50),
    DreamCountry NVARCHAR(100),
    HouseSqft NVARCHAR(50),
    NetWorthAmount NVARCHAR(50),
    Price NVARCHAR(50),
    DreamDate DATE,
    Description NVARCHAR(1000),
    DateCreated DATETIME
);

CREATE TABLE tVideoCategory (
    ID INT IDENTITY(1,1) PRIMARY KEY,
    Name NVARCHAR(100)
);

CREATE TABLE tBook (
    BookID INT IDENTITY(1,1) PRIMARY KEY,
    URL NVARCHAR(500),
    BookImage NVARCHAR(500),
    DateCreated DATETIME
);

CREATE TABLE tBanner (
    ID INT IDENTITY(1,1) PRIMARY KEY,
    ImageUrl NVARCHAR(500),
    DateCreated DATETIME
);

-- One table for each video category, filled by INSERT ... VALUES in this column order
CREATE TABLE tGoal (ID INT IDENTITY(1,1) PRIMARY KEY, CategoryID INT, Title NVARCHAR(200), Description NVARCHAR(1000), Url NVARCHAR(500), DateCreated DATETIME);
CREATE TABLE tMotivation (ID INT IDENTITY(1,1) PRIMARY KEY, CategoryID INT, Title NVARCHAR(200), Description NVARCHAR(1000), Url NVARCHAR(500), DateCreated DATETIME);
CREATE TABLE tSuccess (ID INT IDENTITY(1,1) PRIMARY KEY, CategoryID INT, Title NVARCHAR(200), Description NVARCHAR(1000), Url NVARCHAR(500), DateCreated DATETIME);
CREATE TABLE tNetworking (ID INT IDENTITY(1,1) PRIMARY KEY, CategoryID INT, Title NVARCHAR(200), Description NVARCHAR(1000), Url NVARCHAR(500), DateCreated DATETIME);
CREATE TABLE tGrowingBusiness (ID INT IDENTITY(1,1) PRIMARY KEY, CategoryID INT, Title NVARCHAR(200), Description NVARCHAR(1000), Url NVARCHAR(500), DateCreated DATETIME);
CREATE TABLE tOnlineEarning (ID INT IDENTITY(1,1) PRIMARY KEY, CategoryID INT, Title NVARCHAR(200), Description NVARCHAR(1000), Url NVARCHAR(500), DateCreated DATETIME);
CREATE TABLE tCaseStudy (ID INT IDENTITY(1,1) PRIMARY KEY, CategoryID INT, Title NVARCHAR(200), Description NVARCHAR(1000), Url NVARCHAR(500), DateCreated DATETIME);
CREATE TABLE tSales (ID INT IDENTITY(1,1) PRIMARY KEY, CategoryID INT, Title NVARCHAR(200), Description NVARCHAR(1000), Url NVARCHAR(500), DateCreated DATETIME);
CREATE TABLE tDesire (ID INT IDENTITY(1,1) PRIMARY KEY, CategoryID INT, Title NVARCHAR(200), Description NVARCHAR(1000), Url NVARCHAR(500), DateCreated DATETIME);
CREATE TABLE tOtherVideo (ID INT IDENTITY(1,1) PRIMARY KEY, CategoryID INT, Title NVARCHAR(200), Description NVARCHAR(1000), Url NVARCHAR(500), DateCreated DATETIME);

-- IDs 1 to 10 in the order of the app's video cards
INSERT INTO tVideoCategory (Name) VALUES
    ('Goal'), ('Motivation'), ('Success'), ('Networking'), ('Growing Business'),
    ('Online Earning'), ('Case Study'), ('Sales'), ('Desire'), ('Other Video');

-- The SMS settings row, ID 1, filled in by the admin
INSERT INTO Smsmaster (userid, password, senderid, route) VALUES ('', '', '', '');
