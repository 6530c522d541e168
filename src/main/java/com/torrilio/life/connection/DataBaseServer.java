/*
 * Runs the app's database reads and writes against a SQL Server instance over the jTDS JDBC
 * driver, plus one plain HTTP GET, each wrapped as its own AsyncTask subclass. Every task calls
 * CONN for a fresh connection, runs one statement inside doInBackground and closes the connection
 * in a finally block, so no connection or statement is shared between tasks. Read tasks return a
 * list built from the result set, or null when no connection could be made or the query failed
 * before the list was created. Write tasks return a message string, with the success text only
 * when exactly one row was affected. Video tasks pick a per-category table from an integer
 * category ID, and the dream tasks pick a column set from whichever optional field is filled in.
 */
package com.torrilio.life.connection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.StrictMode;

import com.torrilio.life.manager.AppSharedPreference;
import com.torrilio.life.model.BannerDAO;
import com.torrilio.life.model.BookDAO;
import com.torrilio.life.model.DreamDAO;
import com.torrilio.life.model.SMSConfigDAO;
import com.torrilio.life.model.UploadVideoDAO;
import com.torrilio.life.model.UrlDAO;
import com.torrilio.life.model.UserCredential;
import com.torrilio.life.model.UserDetail;
import com.torrilio.life.model.UserRegisterDAO;
import com.torrilio.life.model.VideoCategoryDAO;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Only the static CONN method and static nested task classes live here, and none of them keeps
 * instance state. The tasks create an instance only to call CONN through it.
 */
public class DataBaseServer {
      /**
       * These four values are joined into the JDBC URL in CONN. IP is only a default host, used
       * when the system property db.ip is not set.
       */
      private static final String USER_NAME = "sampledb";
      private static final String USER_PASSWORD = "PASSWORD_PLACEHOLDER";
      private static final String IP = "203.0.113.10";
      private static final String DB_NAME = "sampledb";
    /**
     * Fully qualified jTDS driver class name. CONN loads it by name before asking DriverManager
     * for a connection.
     */
    private static final String CLASS = "net.sourceforge.jtds.jdbc.Driver";

    @SuppressLint("NewApi")
    public static Connection CONN() {
        // A permit-all thread policy switches off StrictMode's checks, including network access,
        // for the calling thread. This lets the blocking connect below run even if CONN is called
        // from a thread that StrictMode would otherwise police.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        Connection conn = null;
        StrictMode.setThreadPolicy(policy);
        String ConnURL = null;
        try {
            // Loading the driver class by name lets it register with DriverManager, so the
            // jdbc:jtds URL below can be resolved. If the jar is absent this throws
            // ClassNotFoundException and conn stays null.
            Class.forName(CLASS);
            ConnURL = "jdbc:jtds:sqlserver://" + System.getProperty("db.ip", IP) + "/" + DB_NAME + ";user=" + USER_NAME + ";password=" + USER_PASSWORD + ";";
            conn = DriverManager.getConnection(ConnURL);
        } catch (SQLException se) {
            se.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();

        }
        // This is null whenever getConnection did not return normally.
        return conn;
    }


    /**
     * Reads every row of Smsmaster into SMSConfigDAO objects. It takes no arguments and returns
     * null when no connection is available.
     */
    public static class GetSmsDetail extends AsyncTask<String, String, List<SMSConfigDAO>> {
        private Context context;
        private SMSConfigDAO smsConfigDAO;
        /**
         * Stays null until the SELECT has executed, so a null result tells the caller that no
         * query result was ever read.
         */
        private List<SMSConfigDAO> smsConfigList;

        public GetSmsDetail(Context context) {
            this.context = context;
        }

        @Override
        protected List<SMSConfigDAO> doInBackground(String... strings) {
            DataBaseServer dbServer = new  DataBaseServer();
            Connection con = null;
            try {
                con = dbServer.CONN();
                if (con == null) {
                    // The list field has not been assigned yet at this point, so this returns null
                    // rather than an empty list.
                    return smsConfigList;
                } else {
                    String query = "SELECT ID,userid,password,senderid,route FROM Smsmaster";

                    Statement stmt = con.createStatement();
                    ResultSet rs = stmt.executeQuery(query);
                    // The list is created only after executeQuery succeeds. A failure inside the
                    // loop leaves a partly filled list, which is still returned after the catch.
                    smsConfigList = new ArrayList<SMSConfigDAO>();
                    while (rs.next()) {
                        // A new DAO is built for each row. Reusing one object would make every
                        // list entry point to the last row.
                        smsConfigDAO = new SMSConfigDAO();
                        smsConfigDAO.setID(rs.getInt("ID"));
                        smsConfigDAO.setUserName(rs.getString("userid"));
                        smsConfigDAO.setPassword(rs.getString("password"));
                        smsConfigDAO.setSenderID(rs.getString("senderid"));
                        smsConfigDAO.setRoute(rs.getString("route"));
                        smsConfigList.add(smsConfigDAO);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // When CONN returned null, con.close() throws NullPointerException, and the empty
                // catch absorbs it. The finally block therefore never replaces the value being
                // returned.
                try {
                    con.close();
                } catch (Exception e) {
                }
            }
            return smsConfigList;
        }
    }

    /**
     * Overwrites the userid, password, senderid and route columns of the Smsmaster row whose ID
     * matches the first SMSConfigDAO passed in, and reports the outcome as a message.
     */
    public static class SMSDetail extends AsyncTask<SMSConfigDAO, String, String> {
        private Context context;
        /**
         * Starts at 0 and is set only by executeUpdate, so an update that never ran counts as "not
         * exactly one row".
         */
        private int updateCount;

        public SMSDetail(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(SMSConfigDAO... smsConfigDAO) {
            DataBaseServer dbServer = new  DataBaseServer();
            Connection con = null;
            try {
                con = dbServer.CONN();
                if (con == null) {
                    // The finally block still runs before this message is delivered. It only
                    // attempts to close the null connection.
                    return "Check your Internet connection.";
                } else {
                    // Only the first argument is used. With no arguments, this index throws, and
                    // the catch turns that into "Failed to update data".
                    int ID = smsConfigDAO[0].getID();
                    String userName = smsConfigDAO[0].getUserName();
                    String password = smsConfigDAO[0].getPassword();
                    String senderID = smsConfigDAO[0].getSenderID();
                    String route = smsConfigDAO[0].getRoute();

                    // Placeholders 1 to 4 are the new column values and placeholder 5 is the WHERE
                    // key. The setters below must keep this numbering.
                    String query = "UPDATE Smsmaster SET userid = ?" +
                            " ,password = ?" +
                            " ,senderid= ?" +
                            " ,route = ? WHERE ID = ?";


                    PreparedStatement stmt = con.prepareStatement(query);
                    stmt.setString(1, userName);
                    stmt.setString(2, password);
                    stmt.setString(3, senderID);
                    stmt.setString(4, route);
                    stmt.setInt(5, ID);
                    updateCount = stmt.executeUpdate();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // The returned message is fixed here, but the finally block runs first and closes
                // the connection.
                return "Failed to update data";
            } finally {
                try {
                    con.close();
                } catch (Exception e) {
                }
            }
            // Success means exactly one row changed. An unknown ID (0 rows) or a duplicated ID (2
            // or more rows) both give the failure message.
            if (updateCount == 1) {
                return "Detail has been save successfully...";
            } else {
                return "Something went wrong.";
            }
        }
    }

    /**
     * Looks up tUser rows by exact email and returns their UserID and Name. An empty list means
     * the email was not found, and null means the connection or query failed before the list
     * existed.
     */
    public static class GetUserID extends AsyncTask<String, String, List<UserDetail>> {

        private Context context;
        private String query;
        private int updateCount;
        private UserDetail userDetail;
        private List<UserDetail> userList;

        public GetUserID(Context context) {
            this.context = context;
        }

        @Override
        protected List<UserDetail> doInBackground(String... strings) {
            DataBaseServer dbServer = new  DataBaseServer();
            Connection con = null;
            try {
                con = dbServer.CONN();
                if (con != null) {
                    // The email is bound as a parameter, so it is never spliced into the SQL text.
                    String email = strings[0];
                    query = "SELECT UserID,Email,Name FROM tUser " +
                            "WHERE Email = ?";

                    PreparedStatement stmt = con.prepareStatement(query);
                    stmt.setString(1, email);
                    ResultSet rs = stmt.executeQuery();
                    userList = new ArrayList<UserDetail>();
                    // Each matching row adds one entry, so duplicate emails in tUser produce
                    // several entries.
                    while (rs.next()) {
                        userDetail = new UserDetail();
                        userDetail.setUserID(rs.getInt("UserID"));
                        userDetail.setName(rs.getString("Name"));

                        userList.add(userDetail);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {

                try {
                    con.close();
                } catch (Exception e) {
                }
            }

            // Null when no connection was made, because the list is created only inside the
            // connected branch.
            return userList;
        }
    }

    /**
     * Deletes one tUser row by the integer UserID given as the first argument and returns a result
     * message.
     */
    public static class DeleteUserByID extends AsyncTask<Integer, String, String> {
        private Context context;
        private int updateCount;

        public DeleteUserByID(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(Integer... integers) {
            DataBaseServer dbServer = new DataBaseServer();
            Connection con = null;
            try {
                con = dbServer.CONN();
                if (con == null) {
                    return "Check your Internet connection.";
                } else {
                    int userID = integers[0];
                    // The ID is written into the SQL as a quoted literal. For example, 42 becomes
                    // DELETE tUser WHERE UserID = '42', which SQL Server converts to the column's
                    // type for the comparison.
                    String query = "DELETE tUser WHERE UserID = '" + userID + "'";


                    Statement stmt = con.createStatement();
                    updateCount = stmt.executeUpdate(query);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return "oops something went wrong please try again";
            } finally {
                try {
                    con.close();
                } catch (Exception ex) {
                }
            }
            // Exactly one deleted row counts as success. A missing ID deletes nothing and reports
            // the failure message.
            if (updateCount == 1) {
                return "User has been  Deleted Successfully...";
            } else {
                return "Something went wrong.";
            }
        }
    }

    /**
     * Loads every tUser row with its contact details and registration date, numbering the rows as
     * they arrive. It takes no arguments.
     */
    public static class GetUserDetail extends AsyncTask<String, String, List<UserDetail>> {

        private Context context;
        private String query;
        private UserDetail userDetail;
        private List<UserDetail> userDetailList;

        public GetUserDetail(Context context) {
            this.context = context;
        }

        @Override
        protected List<UserDetail> doInBackground(String... strings) {
            DataBaseServer dbServer = new  DataBaseServer();
            Connection con = null;
            try {
                con = dbServer.CONN();
                if (con != null) {
                    // Without ORDER BY, the row order and therefore the serial numbers follow
                    // whatever order the server returns.
                    query = "SELECT UserID,Name,Number,Email,Password,RegisterDate FROM tUser";
                    Statement stmt = con.createStatement();
                    ResultSet rs = stmt.executeQuery(query);
                    userDetailList = new ArrayList<UserDetail>();
                    // Counts from 1 per row. Three rows get serial numbers 1, 2 and 3, regardless
                    // of their UserID values.
                    int serialNumber = 0;
                    while (rs.next()) {
                        userDetail = new UserDetail();
                        ++serialNumber;
                        userDetail.setSerialNumber(serialNumber);
                        userDetail.setUserID(rs.getInt("UserID"));
                        userDetail.setName(rs.getString("Name"));
                        userDetail.setNumber(rs.getString("Number"));
                        userDetail.setEmail(rs.getString("Email"));
                        userDetail.setPassword(rs.getString("Password"));
                        userDetail.setDate(rs.getString("RegisterDate"));
                        userDetailList.add(userDetail);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {

                try {
                    con.close();
                } catch (Exception e) {
                }
            }

            // Null when no connection was made or the SELECT failed. Otherwise it holds one entry
            // per user, possibly none.
            return userDetailList;
        }
    }

    /**
     * Deletes one video by ID from the table of its category. The caller passes the video ID first
     * and the category ID second.
     */
    public static class DeleteVideo extends AsyncTask<Integer, String, String> {
        private Context context;
        private int updateCount;

        public DeleteVideo(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(Integer... integers) {
            DataBaseServer dbServer = new DataBaseServer();
            Connection con = null;
            try {
                con = dbServer.CONN();
                if (con == null) {
                    return "Check your Internet connection.";
                } else {
                    // Both integers are required. A missing second value throws
                    // ArrayIndexOutOfBoundsException, and the catch turns that into the generic
                    // error message.
                    int videoID = integers[0];
                    int VideoCategoryID = integers[1];

                    // Each video category is stored in its own table
                    HashMap<Integer, String> videoTable = new HashMap<Integer, String>();
                    // This ID-to-table map is repeated in SaveVideoDetail, and both copies must
                    // list the same tables for the same IDs.
                    videoTable.put(1, "tGoal");
                    videoTable.put(2, "tMotivation");
                    videoTable.put(3, "tSuccess");
                    videoTable.put(4, "tNetworking");
                    videoTable.put(5, "tGrowingBusiness");
                    videoTable.put(6, "tOnlineEarning");
                    videoTable.put(7, "tCaseStudy");
                    videoTable.put(8, "tSales");
                    videoTable.put(9, "tDesire");
                    videoTable.put(10, "tOtherVideo");

                    // With video 5 in category 3, the query is delete tSuccess where ID = '5'. A
                    // category outside 1 to 10 yields the table name null, the server rejects the
                    // statement, and the catch returns the error message.
                    String query = "delete " + videoTable.get(VideoCategoryID) + " where ID = '" + videoID + "'";

                    Statement stmt = con.createStatement();
                    updateCount = stmt.executeUpdate(query);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return "oops something went wrong please try again";
            } finally {
                try {
                    con.close();
                } catch (Exception e) {
                }
            }
            // One deleted row means success. A video ID absent from that table gives the failure
            // message.
            if (updateCount == 1) {
                return "Video is Deleted successfully...";
            } else {
                return "Something went wrong.";
            }
        }
    }

    /**
     * Deletes one tBook row by the BookID given as the first argument.
     */
    public static class DeleteBook extends AsyncTask<Integer, String, String> {
        private Context context;
        private int updateCount;

        public DeleteBook(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(Integer... integers) {
            DataBaseServer dbServer = new  DataBaseServer();
            Connection con = null;
            try {
                con = dbServer.CONN();
                if (con == null) {
                    return "Check your Internet connection.";
                } else {
                    int bookID = integers[0];
                    // For example, BookID 7 becomes delete tBook where BookID = '7'.
                    String query = "delete tBook where BookID = '" + bookID + "'";

                    Statement stmt = con.createStatement();
                    updateCount = stmt.executeUpdate(query);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return "oops something went wrong please try again";
            } finally {
                try {
                    con.close();
                } catch (Exception e) {
                }
            }
            if (updateCount == 1) {
                return "Book is Deleted successfully...";
            } else {
                return "Something went wrong.";
            }
        }
    }

    /**
     * Inserts a book with its URL, cover image and the current device time into tBook, using the
     * first BookDAO passed in.
     */
    public static class SaveBookDetail extends AsyncTask<BookDAO, String, String> {
        private Context context;
        private int updateCount;

        public SaveBookDetail(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(BookDAO... bookDAO) {
            DataBaseServer dbServer = new  DataBaseServer();
            Connection con = null;
            try {
                con = dbServer.CONN();
                if (con == null) {
                    return "Check your Internet connection.";
                } else {
                    String img = bookDAO[0].getImg();
                    String title = bookDAO[0].getTitle();
                    String URL = bookDAO[0].getUrl();

                    // The timestamp is formatted from the device clock in its default time zone as
                    // year-month-day hours:minutes:seconds on a 24-hour clock, and stored as a
                    // string.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    String currentDateandTime = sdf.format(new Date());

                    String query = "INSERT INTO tBook(URL,BookImage,DateCreated)" + " VALUES (?,?,?)";

                    // The binding order URL, image, timestamp matches the column list (URL,
                    // BookImage, DateCreated) in the INSERT.
                    PreparedStatement stmt = con.prepareStatement(query);
                    stmt.setString(1, URL);
                    stmt.setString(2, img);
                    stmt.setString(3, currentDateandTime);
                    updateCount = stmt.executeUpdate();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return "oops something went wrong please try again";
            } finally {
                try {
                    con.close();
                } catch (Exception e) {
                }
            }
            // A single-row INSERT that succeeds reports one affected row, so this branch is the
            // normal success path.
            if (updateCount == 1) {
                return "Book Detail has been submitted successfully...";
            } else {
                return "Something went wrong.";
            }

        }
    }

    /**
     * Inserts a video into the table chosen by its category ID, storing the category ID, title,
     * description, URL and current device time.
     */
    public static class SaveVideoDetail extends AsyncTask<UploadVideoDAO, String, String> {
        private Context context;
        private int updateCount;

        public SaveVideoDetail(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(UploadVideoDAO... uploadVideoDAOS) {
            DataBaseServer dbServer = new  DataBaseServer();
            Connection con = null;
            try {
                con = dbServer.CONN();
                if (con == null) {
                    return "Check your Internet connection.";
                } else {
                    String videoTitle = uploadVideoDAOS[0].getTitle();
                    String videoDescription = uploadVideoDAOS[0].getDescription();
                    String videoURL = uploadVideoDAOS[0].getURL();
                    // Selects the target table through the map below. It must be 1 to 10, or the
                    // INSERT names a null table and fails.
                    int VideoCategoryID = uploadVideoDAOS[0].getVideoCategoryID();


                    // Each video category is stored in its own table
                    HashMap<Integer, String> videoTable = new HashMap<Integer, String>();
                    // This map must stay identical to the one in DeleteVideo so a video is deleted
                    // from the same table it was inserted into.
                    videoTable.put(1, "tGoal");
                    videoTable.put(2, "tMotivation");
                    videoTable.put(3, "tSuccess");
                    videoTable.put(4, "tNetworking");
                    videoTable.put(5, "tGrowingBusiness");
                    videoTable.put(6, "tOnlineEarning");
                    videoTable.put(7, "tCaseStudy");
                    videoTable.put(8, "tSales");
                    videoTable.put(9, "tDesire");
                    videoTable.put(10, "tOtherVideo");


                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    String currentDateandTime = sdf.format(new Date());

                    // The INSERT has no column list. Each category table must therefore accept
                    // exactly five values in the order bound below. For category 1 the statement
                    // becomes INSERT INTO tGoal VALUES (?,?,?,?,?).
                    String query = "INSERT INTO " + videoTable.get(VideoCategoryID) +
                            " VALUES (?,?,?,?,?)";

                    PreparedStatement stmt = con.prepareStatement(query);
                    // Positions 1 to 5 are category ID, title, description, URL and timestamp, and
                    // they must line up with the table's column order.
                    stmt.setInt(1, VideoCategoryID);
                    stmt.setString(2, videoTitle);
                    stmt.setString(3, videoDescription);
                    stmt.setString(4, videoURL);
                    stmt.setString(5, currentDateandTime);
                    updateCount = stmt.executeUpdate();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return "oops something went wrong please try again";
            } finally {
                try {
                    con.close();
                } catch (Exception e) {
                }
            }
            if (updateCount == 1) {
                return "Your Video detail has been Submitted Successfully...";
            } else {
                return "Something went wrong.";
            }

        }
    }

    /**
     * Reads every tVideoCategory row as an ID and name pair. It takes no arguments.
     */
    public static class getVideoCategory extends AsyncTask<String, String, List<VideoCategoryDAO>> {

        private Context context;
        private VideoCategoryDAO videoCategoryDAO;
        private List<VideoCategoryDAO> categoryList;

        public getVideoCategory(Context context) {
            this.context = context;
        }

        @Override
        protected List<VideoCategoryDAO> doInBackground(String... strings) {
            DataBaseServer dbServer = new DataBaseServer();
            Connection con = null;
            try {
                con = dbServer.CONN();
                if (con != null) {

                    String query = "SELECT ID,Name from tVideoCategory";
                    Statement stmt = con.createStatement();
                    ResultSet rs = stmt.executeQuery(query);
                    categoryList = new ArrayList<VideoCategoryDAO>();
                    while (rs.next()) {
                        videoCategoryDAO = new VideoCategoryDAO();
                        // The category's ID column is stored through setVideoID on the DAO.
                        videoCategoryDAO.setVideoID(rs.getInt("ID"));
                        videoCategoryDAO.setName(rs.getString("Name"));
                        categoryList.add(videoCategoryDAO);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                try {
                    con.close();
                } catch (Exception e) {
                }
            }
            return categoryList;
        }
    }

    /**
     * Rewrites name, profile image, number, email and password of the tUser row matching the
     * UserID of the first UserDetail passed in.
     */
    public static class UpdatUserDetailByID extends AsyncTask<UserDetail, String, String> {
        private Context context;
        private int updateCount;
        private String query;

        public UpdatUserDetailByID(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(UserDetail... userDetail) {
            DataBaseServer dbServer = new DataBaseServer();
            Connection con = null;
            try {
                con = dbServer.CONN();
                if (con == null) {
                    return "Check your Internet connection.";
                } else {

                    String name = userDetail[0].getName();
                    String img = userDetail[0].getImg_Profile();
                    String number = userDetail[0].getNumber();
                    String email = userDetail[0].getEmail();

                    String password = userDetail[0].getPassword();
                    int userDetailID = userDetail[0].getUserID();

                    // Placeholders 1 to 5 are the new values and 6 is the WHERE key. They are
                    // bound in that order below.
                    query = "UPDATE tUser set Name = ?, " +
                            "ProfileImage = ? ," +
                            "Number = ?," +
                            "Email = ?, " +
                            "Password = ?" +
                            " WHERE UserID = ?";


                    PreparedStatement stmt = con.prepareStatement(query);
                    stmt.setString(1, name);
                    stmt.setString(2, img);
                    stmt.setString(3, number);
                    stmt.setString(4, email);
                    stmt.setString(5, password);
                    stmt.setInt(6, userDetailID);
                    updateCount = stmt.executeUpdate();

                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return "oops something went wrong please try again";
            } finally {
                try {
                    con.close();
                } catch (Exception e) {
                }
            }
            // An unknown UserID updates nothing and reports the failure message.
            if (updateCount == 1) {
                return "Your Profile has been updated successfully...";
            } else {
                return "Something went wrong.";
            }
        }
    }

    /**
     * Fetches name, number, email, password and profile image for the UserID given as a string in
     * the first argument.
     */
    public static class GetUserDetailByID extends AsyncTask<String, String, List<UserDetail>> {

        private Context context;
        private UserDetail userDetail;
        private List<UserDetail> userDetailList;

        public GetUserDetailByID(Context context) {
            this.context = context;
        }

        @Override
        protected List<UserDetail> doInBackground(String... strings) {
            DataBaseServer dbServer = new DataBaseServer();
            Connection con = null;
            try {
                con = dbServer.CONN();
                if (con != null) {
                    String userID = strings[0];

                    String query = "SELECT Name,Number,Email,Password,ProfileImage FROM tUser " +
                            "WHERE UserID = ?";
                    PreparedStatement stmt = con.prepareStatement(query);
                    // The ID arrives as text and is bound with setString. SQL Server converts it
                    // when comparing against UserID.
                    stmt.setString(1, userID);
                    ResultSet rs = stmt.executeQuery();
                    userDetailList = new ArrayList<UserDetail>();
                    while (rs.next()) {
                        userDetail = new UserDetail();
                        // UserID is not selected, so it is never set on the returned objects.
                        userDetail.setImg_Profile(rs.getString("ProfileImage"));
                        userDetail.setName(rs.getString("Name"));
                        userDetail.setNumber(rs.getString("Number"));
                        userDetail.setEmail(rs.getString("Email"));
                        userDetail.setPassword(rs.getString("Password"));
                        userDetailList.add(userDetail);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {

                try {
                    con.close();
                } catch (Exception e) {
                }
            }

            return userDetailList;
        }
    }

    /**
     * Finds tUser rows whose Number equals the first argument and returns each one's number, email
     * and password. An empty list means the number is not registered.
     */
    public static class CheckNumberExist extends AsyncTask<String, String, List<UserCredential>> {

        private Context context;
        private UserCredential userCredential;
        private List<UserCredential> resetPasswordList;

        public CheckNumberExist(Context context) {
            this.context = context;
        }

        @Override
        protected List<UserCredential> doInBackground(String... strings) {
            DataBaseServer dbServer = new  DataBaseServer();
            Connection con = null;
            try {
                con = dbServer.CONN();
                if (con != null) {
                    String number = strings[0];
                    // The number is bound as a parameter and must match the stored text exactly.
                    String query = "SELECT Number,Email,Password FROM tUser WHERE Number = ?";

                    PreparedStatement stmt = con.prepareStatement(query);
                    stmt.setString(1, number);
                    ResultSet rs = stmt.executeQuery();
                    // Created only after a successful query, so null signals a failed connection
                    // or query rather than "no match".
                    resetPasswordList = new ArrayList<UserCredential>();
                    while (rs.next()) {
                        userCredential = new UserCredential();
                        userCredential.setPassword(rs.getString("Password"));
                        userCredential.setNumber(rs.getString("Number"));
                        userCredential.setEmail(rs.getString("Email"));
                        resetPasswordList.add(userCredential);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                try {
                    con.close();
                } catch (Exception e) {
                }
            }

            return resetPasswordList;
        }
    }

    /**
     * Deletes one tBanner row by the integer ID given as the first argument.
     */
    public static class DeleteSliderImgByID extends AsyncTask<Integer, String, String> {
        private Context context;
        private int updateCount;

        public DeleteSliderImgByID(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(Integer... integers) {
            DataBaseServer dbServer = new  DataBaseServer();
            Connection con = null;
            try {
                con = dbServer.CONN();
                if (con == null) {
                    return "Check your Internet connection.";
                } else {
                    int imageID = integers[0];

                    // For example, ID 3 becomes delete from tBanner where ID = '3'.
                    String query = "delete from tBanner where ID = '" + imageID + "'";

                    Statement stmt = con.createStatement();
                    updateCount = stmt.executeUpdate(query);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // Any exception, including a missing argument, returns this message after the
                // finally block closes the connection.
                return "Failed to save data";
            } finally {
                try {
                    con.close();
                } catch (Exception e) {
                }
            }
            if (updateCount == 1) {
                return "Banner is Deleted successfully...";
            } else {
                return "Something went wrong.";
            }

        }
    }

    /**
     * Inserts a banner image URL with the current device time into tBanner, taken from the first
     * BannerDAO passed in.
     */
    public static class SaveBannner extends AsyncTask<BannerDAO, String, String> {
        private Context context;
        private int updateCount;

        public SaveBannner(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(BannerDAO... bannerDAOS) {
            DataBaseServer dbServer = new  DataBaseServer();
            Connection con = null;
            try {
                con = dbServer.CONN();
                if (con == null) {
                    return "Check your Internet connection.";
                } else {
                    String bannerImgURL = bannerDAOS[0].getBannerURL();

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    String currentDateandTime = sdf.format(new Date());

                    // ImageUrl is bound first and DateCreated second, matching this column list.
                    String query = "INSERT INTO tBanner(ImageUrl,DateCreated)" + " VALUES (?,?)";

                    PreparedStatement stmt = con.prepareStatement(query);
                    stmt.setString(1, bannerImgURL);
                    stmt.setString(2, currentDateandTime);
                    updateCount = stmt.executeUpdate();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return "Failed to save data";
            } finally {
                try {
                    con.close();
                } catch (Exception e) {
                }
            }
            if (updateCount == 1) {
                return "Banner has been uploaded successfully...";
            } else {
                return "Something went wrong.";
            }
        }
    }

    /**
     * Loads every tBook row as an ID, image and URL triple, with the highest BookID first.
     */
    public static class GetBookDetail extends AsyncTask<String, String, List<BookDAO>> {

        private Context context;
        private BookDAO bookDAO;
        private List<BookDAO> bookDAOList;

        public GetBookDetail(Context context) {
            this.context = context;
        }

        @Override
        protected List<BookDAO> doInBackground(String... strings) {
            DataBaseServer dbServer = new  DataBaseServer();
            Connection con = null;
            try {
                con = dbServer.CONN();
                if (con != null) {
                    // DESC ordering puts larger BookID values at the start of the list.
                    String query = "SELECT BookID,BookImage,url FROM tBook order by BookID DESC ";
                    Statement stmt = con.createStatement();
                    ResultSet rs = stmt.executeQuery(query);
                    bookDAOList = new ArrayList<BookDAO>();
                    while (rs.next()) {
                        bookDAO = new BookDAO();
                        bookDAO.setImg(rs.getString("BookImage"));
                        bookDAO.setBookID(rs.getInt("BookID"));
                        // The query selects url but this reads URL. JDBC column labels are matched
                        // without regard to case, so both refer to the same column.
                        bookDAO.setUrl(rs.getString("URL"));
                        bookDAOList.add(bookDAO);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {

                try {
                    con.close();
                } catch (Exception e) {
                }
            }

            return bookDAOList;
        }
    }

    /**
     * Loads every tBanner row as an ID and image URL pair, with the lowest ID first.
     */
    public static class GetBanner extends AsyncTask<String, String, List<BannerDAO>> {

        private Context context;
        private BannerDAO bannerDAO;
        private List<BannerDAO> bannerDAOList;

        public GetBanner(Context context) {
            this.context = context;
        }

        @Override
        protected List<BannerDAO> doInBackground(String... strings) {
            DataBaseServer dbServer = new  DataBaseServer();
            Connection con = null;
            try {
                con = dbServer.CONN();
                if (con != null) {
                    // Ascending ID order fixes the sequence of the returned banners.
                    String query = "SELECT ID,ImageUrl FROM tBanner ORDER BY ID ASC";

                    Statement stmt = con.createStatement();
                    ResultSet rs = stmt.executeQuery(query);
                    bannerDAOList = new ArrayList<BannerDAO>();
                    while (rs.next()) {
                        bannerDAO = new BannerDAO();
                        bannerDAO.setBannerURL(rs.getString("ImageUrl"));
                        bannerDAO.setImageID(rs.getInt("ID"));
                        bannerDAOList.add(bannerDAO);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {

                try {
                    con.close();
                } catch (Exception e) {
                }
            }

            return bannerDAOList;
        }
    }

    /**
     * Runs the same email lookup as GetUserID. A non-empty list means a tUser row with that email
     * exists.
     */
    public static class CheckUserExist extends AsyncTask<String, String, List<UserDetail>> {

        private Context context;
        private String query;
        private int updateCount;
        private UserDetail userDetail;
        private List<UserDetail> userList;

        public CheckUserExist(Context context) {
            this.context = context;
        }

        @Override
        protected List<UserDetail> doInBackground(String... strings) {
            DataBaseServer dbServer = new  DataBaseServer();
            Connection con = null;
            try {
                con = dbServer.CONN();
                if (con != null) {
                    String email = strings[0];

                    // The comparison is an exact parameter match on Email. Rows are returned in
                    // server order.
                    query = "SELECT UserID,Email,Name FROM tUser " +
                            "WHERE Email = ?";

                    PreparedStatement stmt = con.prepareStatement(query);
                    stmt.setString(1, email);
                    ResultSet rs = stmt.executeQuery();
                    userList = new ArrayList<UserDetail>();
                    while (rs.next()) {
                        userDetail = new UserDetail();
                        userDetail.setUserID(rs.getInt("UserID"));
                        userDetail.setName(rs.getString("Name"));

                        userList.add(userDetail);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {

                try {
                    con.close();
                } catch (Exception e) {
                }
            }

            return userList;
        }
    }

    /**
     * Finds a user either by UserID alone or by the email and password pair, and returns each
     * match's UserID, Name and IsAdmin flag.
     */
    public static class CheckLogin extends AsyncTask<UserDetail, String, List<UserDetail>> {

        private Context context;
        private String query;
        private int updateCount;
        private UserDetail userDetail;
        private List<UserDetail> userList;

        public CheckLogin(Context context) {
            this.context = context;
        }

        @Override
        protected List<UserDetail> doInBackground(UserDetail... userDetails) {
            DataBaseServer dbServer = new  DataBaseServer();
            Connection con = null;
            try {
                con = dbServer.CONN();
                if (con != null) {
                    String email = userDetails[0].getEmail();
                    String password = userDetails[0].getPassword();
                    int userID = userDetails[0].getUserID();
                    PreparedStatement stmt;
                    // A non-zero UserID takes priority. The lookup then uses only the ID and
                    // ignores the email and password. A UserID of 0 selects the email-and-password
                    // query instead.
                    if (userDetails[0].getUserID() != 0) {
                        query = "SELECT UserID,Email,Name,Password,IsAdmin FROM tUser " +
                                "WHERE UserID = ?";
                        stmt = con.prepareStatement(query);
                        stmt.setInt(1, userID);
                    } else {
                        // Both email and password must equal the stored values for a row to be
                        // returned.
                        query = "SELECT UserID,Email,Name,Password,IsAdmin FROM tUser " +
                                "WHERE Email = ? AND " +
                                "Password = ?";
                        stmt = con.prepareStatement(query);
                        stmt.setString(1, email);
                        stmt.setString(2, password);
                    }

                    ResultSet rs = stmt.executeQuery();
                    userList = new ArrayList<UserDetail>();
                    // More than one entry appears only if several rows share the same key values.
                    while (rs.next()) {
                        userDetail = new UserDetail();
                        userDetail.setUserID(rs.getInt("UserID"));
                        userDetail.setName(rs.getString("Name"));
                        userDetail.setIsAdmin(rs.getInt("IsAdmin"));
                        userList.add(userDetail);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {

                try {
                    con.close();
                } catch (Exception e) {
                }
            }

            // An empty list means no match and null means no connection or a failed query, so
            // callers must check for both.
            return userList;
        }
    }

    /**
     * Inserts a tUser row with name, number, email and the current device time, taken from the
     * first UserDetail passed in.
     */
    public static class SaveUserDetailByType extends AsyncTask<UserDetail, String, String> {
        private Context context;
        private int updateCount;

        public SaveUserDetailByType(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(UserDetail... userDetails) {
            DataBaseServer dbServer = new  DataBaseServer();
            Connection con = null;
            try {
                con = dbServer.CONN();
                if (con == null) {
                    return "Check your Internet connection.";
                } else {
                    String name = userDetails[0].getName();
                    String number = userDetails[0].getNumber();
                    String email = userDetails[0].getEmail();


                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    String currentDateandTime = sdf.format(new Date());

                    // Password is not in this column list, so the new row gets the table's default
                    // for that column.
                    String query = "INSERT INTO tUser(Name ," +
                            "Number, email,RegisterDate)" +
                            " VALUES (?,?,?,?)";

                    PreparedStatement stmt = con.prepareStatement(query);
                    stmt.setString(1, name);
                    stmt.setString(2, number);
                    stmt.setString(3, email);
                    stmt.setString(4, currentDateandTime);
                    updateCount = stmt.executeUpdate();

                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return "Failed to save data";
            } finally {
                try {
                    con.close();
                } catch (Exception e) {
                }
            }
            // Any outcome other than one inserted row reports the failure message.
            if (updateCount == 1) {
                return "Your Detail has been submitted successfully...";
            } else {
                return "Something went wrong.";
            }
        }
    }

    /**
     * Updates one tUserDream row. Which type-specific column is written depends on which optional
     * field of the first DreamDAO is non-null.
     */
    public static class UpdateDreamDetailByID extends AsyncTask<DreamDAO, String, String> {
        private Context context;
        private int updateCount;
        private String query;

        public UpdateDreamDetailByID(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(DreamDAO... dreamDAO) {
            DataBaseServer dbServer = new  DataBaseServer();
            Connection con = null;
            try {
                con = dbServer.CONN();
                if (con == null) {
                    return "Check your Internet connection.";
                } else {
                    int id = dreamDAO[0].getDreamID();
                    String name = dreamDAO[0].getName();
                    String img = dreamDAO[0].getImg();
                    String colorCode = dreamDAO[0].getColorCode();
                    String color = dreamDAO[0].getColor();
                    String price = dreamDAO[0].getPrice();
                    String country = dreamDAO[0].getCountry();
                    String date = dreamDAO[0].getDreamDate();
                    String description = dreamDAO[0].getDescription();
                    String sqft = dreamDAO[0].getSqft();
                    String amount = dreamDAO[0].getAmount();
                    // DreamID is bound with setString like every other value, so the int is turned
                    // into text here and the server converts it back.
                    String dreamID = String.valueOf(id);
                    String[] values;

                    // The checks run in a fixed order: country, then sqft, then amount, then the
                    // colour fields. If both country and sqft are set, only the country branch
                    // runs.
                    if (dreamDAO[0].getCountry() != null) {
                        query = "UPDATE tUserDream set DreamName = ?, " +
                                "Image = ? ," +
                                "DreamCountry = ?," +
                                "Price = ?, " +
                                "DreamDate = ?," +
                                "Description = ?" +
                                " WHERE DreamID = ?";
                        // The array order must match the placeholder order of the chosen query. In
                        // this branch that is name, image, country, price, date, description, then
                        // DreamID as placeholder 7.
                        values = new String[]{name, img, country, price, date, description, dreamID};
                    } else if (dreamDAO[0].getSqft() != null) {
                        query = "UPDATE tUserDream set DreamName = ?, " +
                                "Image = ?, " +
                                "HouseSqft = ?, " +
                                "DreamDate = ?," +
                                "Price = ?," +
                                "Description = ?" +
                                " WHERE DreamID = ?";
                        // Here price comes after the date, mirroring the SET order of this
                        // branch's query.
                        values = new String[]{name, img, sqft, date, price, description, dreamID};
                    } else if (dreamDAO[0].getAmount() != null) {
                        query = "UPDATE tUserDream set DreamName = ?, " +
                                "Image = ?, " +
                                "NetWorthAmount = ?, " +
                                "DreamDate = ?," +
                                "Description = ?" +
                                " WHERE DreamID = ?";
                        // The amount branch has no Price column, so it binds six values, with
                        // DreamID at position 6.
                        values = new String[]{name, img, amount, date, description, dreamID};

                    } else {

                        // Used when country, sqft and amount are all null. It writes both
                        // ColorCode and ColorName and binds eight values.
                        query = "UPDATE tUserDream set DreamName = ?, " +
                                "Image = ? ," +
                                "ColorCode = ?," +
                                "ColorName = ?," +
                                "Price = ?, " +
                                "DreamDate = ?," +
                                "Description = ?" +
                                " WHERE DreamID = ?";
                        values = new String[]{name, img, colorCode, color, price, date, description, dreamID};
                    }
                    PreparedStatement stmt = con.prepareStatement(query);
                    // Binds values[i] to placeholder i + 1. For example, in the sqft branch
                    // values[2] (sqft) fills the third placeholder, HouseSqft.
                    for (int i = 0; i < values.length; i++) {
                        stmt.setString(i + 1, values[i]);
                    }
                    updateCount = stmt.executeUpdate();

                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return "oops something went wrong please try again";
            } finally {
                try {
                    con.close();
                } catch (Exception e) {
                }
            }
            // One updated row means success. An unknown DreamID reports the failure message.
            if (updateCount == 1) {
                return "Your Form has been updated successfully...";
            } else {
                return "Something went wrong.";
            }
        }
    }

    /**
     * Deletes one tUserDream row by the integer DreamID given as the first argument.
     */
    public static class DeleteDreamByID extends AsyncTask<Integer, String, String> {
        private Context context;
        private int updateCount;

        public DeleteDreamByID(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(Integer... ints) {
            DataBaseServer dbServer = new  DataBaseServer();
            Connection con = null;
            try {
                con = dbServer.CONN();
                if (con == null) {
                    return "Check your Internet connection.";
                } else {
                    int dreamID = ints[0];

                    // For example, DreamID 12 becomes delete from tUserDream where DreamID = '12'.
                    String query = "delete from tUserDream where DreamID = '" + dreamID + "'";
                    Statement stmt = con.createStatement();
                    updateCount = stmt.executeUpdate(query);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return "Failed to save data";
            } finally {
                try {
                    con.close();
                } catch (Exception e) {
                }
            }
            if (updateCount == 1) {
                return "Dream has been Deleted successfully.";
            } else {
                return "Something went wrong.";
            }

        }
    }

    /**
     * Fetches every stored column for one dream, matched on DreamID.
     */
    public static class GetDreamDetailByID extends AsyncTask<String, String, List<DreamDAO>> {

        private Context context;
        private DreamDAO dreamDAO;
        private List<DreamDAO> dreamDAOSList;

        public GetDreamDetailByID(Context context) {
            this.context = context;
        }

        @Override
        protected List<DreamDAO> doInBackground(String... strings) {
            DataBaseServer dbServer = new  DataBaseServer();
            Connection con = null;
            try {
                con = dbServer.CONN();
                if (con != null) {
                    // The first argument is compared against the DreamID column, even though it is
                    // held in a variable named userID.
                    String userID = strings[0];

                    String query = "SELECT DreamID,Image,NetWorthAmount,DreamName,HouseSqft,DreamCountry," +
                            "Description,ColorCode,ColorName,Price,DreamDate FROM tUserDream " +
                            "WHERE DreamID = ?";
                    PreparedStatement stmt = con.prepareStatement(query);
                    stmt.setString(1, userID);
                    ResultSet rs = stmt.executeQuery();
                    dreamDAOSList = new ArrayList<DreamDAO>();
                    while (rs.next()) {
                        dreamDAO = new DreamDAO();
                        // All type-specific columns are read. The ones a dream never had come back
                        // as null strings.
                        dreamDAO.setDreamID(rs.getInt("DreamID"));
                        dreamDAO.setImg(rs.getString("Image"));
                        dreamDAO.setDescription(rs.getString("Description"));
                        dreamDAO.setName(rs.getString("DreamName"));
                        dreamDAO.setColorCode(rs.getString("ColorCode"));
                        dreamDAO.setColor(rs.getString("ColorName"));
                        dreamDAO.setPrice(rs.getString("Price"));
                        dreamDAO.setDreamDate(rs.getString("DreamDate"));
                        dreamDAO.setCountry(rs.getString("DreamCountry"));
                        dreamDAO.setSqft(rs.getString("HouseSqft"));
                        dreamDAO.setAmount(rs.getString("NetWorthAmount"));
                        dreamDAOSList.add(dreamDAO);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {

                try {
                    con.close();
                } catch (Exception e) {
                }
            }

            // Normally holds zero or one entry, and null when the connection or query failed.
            return dreamDAOSList;
        }
    }

    /**
     * Lists dreams with the highest DreamID first, showing ID, image, date, name and description.
     */
    public static class GetDreamDetail extends AsyncTask<String, String, List<DreamDAO>> {

        /**
         * The stored context is needed to read the admin flag from shared preferences.
         */
        private Context context;
        private DreamDAO dreamDAO;
        private List<DreamDAO> dreamDAOSList;
        private String query;

        public GetDreamDetail(Context context) {
            this.context = context;
        }

        @Override
        protected List<DreamDAO> doInBackground(String... strings) {
            DataBaseServer dbServer = new  DataBaseServer();
            Connection con = null;
            try {
                con = dbServer.CONN();
                if (con != null) {
                    // The first argument is read before the admin check, so callers must pass one
                    // even when every dream will be listed.
                    String userID = strings[0];

                    PreparedStatement stmt;
                    // Admins see every dream, other users only their own
                    if (AppSharedPreference.getisAdmin(context) == 1) {
                        // Only an admin flag of exactly 1 selects the unfiltered query. Any other
                        // value falls through to the per-user query.
                        query = "SELECT DreamID,Image,DreamDate,DreamName,Description FROM tUserDream " +
                                "ORDER BY DreamID DESC";
                        stmt = con.prepareStatement(query);
                    } else {
                        query = "SELECT DreamID,Image,DreamDate,DreamName,Description FROM tUserDream " +
                                "WHERE UserID = ? order by DreamID desc";
                        stmt = con.prepareStatement(query);
                        stmt.setString(1, userID);
                    }
                    // Both branches produce the same columns, so the mapping loop below serves
                    // either query.
                    ResultSet rs = stmt.executeQuery();
                    dreamDAOSList = new ArrayList<DreamDAO>();
                    while (rs.next()) {
                        dreamDAO = new DreamDAO();
                        dreamDAO.setImg(rs.getString("Image"));
                        dreamDAO.setDescription(rs.getString("Description"));
                        dreamDAO.setName(rs.getString("DreamName"));
                        dreamDAO.setDreamID(rs.getInt("DreamID"));
                        dreamDAO.setDreamDate(rs.getString("DreamDate"));
                        dreamDAOSList.add(dreamDAO);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {

                try {
                    con.close();
                } catch (Exception e) {
                }
            }

            return dreamDAOSList;
        }
    }

    /**
     * Inserts a new tUserDream row for the user in the first DreamDAO. The optional field that is
     * filled in decides which type-specific column is written.
     */
    public static class SaveDreamForm extends AsyncTask<DreamDAO, String, String> {
        private Context context;
        private int updateCount;

        public SaveDreamForm(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(DreamDAO... dreamDAO) {
            DataBaseServer dbServer = new  DataBaseServer();
            Connection con = null;
            try {
                con = dbServer.CONN();
                if (con == null) {
                    return "Check your Internet connection.";
                } else {
                    String color = dreamDAO[0].getColor();
                    String price = dreamDAO[0].getPrice();
                    // The dream's own date goes into DreamDate, while DateCreated always records
                    // the device time at insertion.
                    String sqlDate = dreamDAO[0].getSqlDate();
                    String img = dreamDAO[0].getImg();
                    String colorCode = dreamDAO[0].getColorCode();
                    String description = dreamDAO[0].getDescription();
                    String name = dreamDAO[0].getName();
                    String sqft = dreamDAO[0].getSqft();
                    String country = dreamDAO[0].getCountry();
                    String amount = dreamDAO[0].getAmount();
                    String userID = dreamDAO[0].getUserID();


                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    String currentDateandTime = sdf.format(new Date());

                    // This colour version, with nine values, is the default. It is replaced below
                    // when country, sqft or amount is non-null.
                    String query = "INSERT INTO tUserDream (UserID,Image," +
                            "DreamName,ColorCode,ColorName,Price,DreamDate,Description,DateCreated)" +
                            "VALUES (?,?,?,?,?,?,?,?,?)";
                    String[] values = {userID, img, name, colorCode, color, price, sqlDate, description, currentDateandTime};
                    // The same priority as UpdateDreamDetailByID applies: country, then sqft, then
                    // amount. Each replacement binds eight values.
                    if (country != null) {
                        query = "INSERT INTO tUserDream (UserID,Image," +
                                "DreamName,DreamCountry,Price,DreamDate,Description,DateCreated)" +
                                "VALUES (?,?,?,?,?,?,?,?)";
                        values = new String[]{userID, img, name, country, price, sqlDate, description, currentDateandTime};
                    } else if (sqft != null) {
                        query = "INSERT INTO tUserDream (UserID,Image," +
                                "DreamName,HouseSqft,Price,DreamDate,Description,DateCreated)" +
                                "VALUES (?,?,?,?,?,?,?,?)";
                        values = new String[]{userID, img, name, sqft, price, sqlDate, description, currentDateandTime};
                    } else if (amount != null) {
                        query = "INSERT INTO tUserDream (UserID,Image," +
                                "DreamName,NetWorthAmount,Price,DreamDate,Description,DateCreated)" +
                                "VALUES (?,?,?,?,?,?,?,?)";
                        values = new String[]{userID, img, name, amount, price, sqlDate, description, currentDateandTime};
                    }
                    PreparedStatement stmt = con.prepareStatement(query);
                    // Binds values[i] to placeholder i + 1, so the array and the query chosen
                    // above must stay the same length and order.
                    for (int i = 0; i < values.length; i++) {
                        stmt.setString(i + 1, values[i]);
                    }
                    updateCount = stmt.executeUpdate();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return "Failed to save data";
            } finally {
                try {
                    con.close();
                } catch (Exception e) {
                }
            }
            // One inserted row means success.
            if (updateCount == 1) {
                return "Congratulations Your Dream has been set successfully...";
            } else {
                return "Something went wrong.";
            }

        }
    }

    /**
     * Reads videos from a table named by the first argument, filtered by the category ID given as
     * the second argument.
     */
    public static class getVideoURL extends AsyncTask<String, String, List<UrlDAO>> {

        private Context context;
        private UrlDAO urlDAO;
        private List<UrlDAO> videoUrlList;

        public getVideoURL(Context context) {
            this.context = context;
        }

        @Override
        protected List<UrlDAO> doInBackground(String... strings) {
            DataBaseServer dbServer = new  DataBaseServer();
            Connection con = null;
            try {
                con = dbServer.CONN();
                if (con != null) {
                    // The table name becomes part of the SQL text. It must exactly match an
                    // existing table, such as one listed in the category maps above, or the query
                    // fails and null is returned.
                    String tableName = strings[0];
                    String categoryID = strings[1];

                    // For the arguments tGoal and 1, this becomes SELECT
                    // ID,Title,Description,Url,CategoryID FROM tGoal WHERE CategoryID = ?, with 1
                    // bound below.
                    String query = "SELECT ID,Title,Description,Url,CategoryID FROM " + tableName + " WHERE CategoryID = ?";

                    PreparedStatement stmt = con.prepareStatement(query);
                    // Only the category ID travels as a bound parameter, as text.
                    stmt.setString(1, categoryID);
                    ResultSet rs = stmt.executeQuery();
                    videoUrlList = new ArrayList<UrlDAO>();
                    while (rs.next()) {
                        urlDAO = new UrlDAO();
                        urlDAO.setVideoUrl(rs.getString("Url"));
                        urlDAO.setVideoID(rs.getInt("ID"));
                        urlDAO.setTitle(rs.getString("Title"));
                        urlDAO.setDescription(rs.getString("Description"));
                        urlDAO.setCategoryID(rs.getInt("CategoryID"));
                        videoUrlList.add(urlDAO);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                try {
                    con.close();
                } catch (Exception e) {
                }
            }
            return videoUrlList;
        }
    }

    /**
     * Registers a user by inserting name, number, email, password and the current device time into
     * tUser, from the first UserRegisterDAO passed in.
     */
    public static class SaveUserDetail extends AsyncTask<UserRegisterDAO, String, String> {
        private Context context;
        private int updateCount;

        public SaveUserDetail(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(UserRegisterDAO... userRegisterDAO) {
            DataBaseServer dbServer = new  DataBaseServer();
            Connection con = null;
            try {
                con = dbServer.CONN();
                if (con == null) {
                    return "Check your Internet connection.";
                } else {
                    String userName = userRegisterDAO[0].getName();
                    String number = userRegisterDAO[0].getNumber();
                    String email = userRegisterDAO[0].getEmail();
                    String password = userRegisterDAO[0].getPassword();

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    String currentDateandTime = sdf.format(new Date());

                    // The five placeholders follow this column list, and the setters bind them in
                    // the same order.
                    String query = "INSERT INTO tUser (Name,Number,Email,Password,RegisterDate)" +
                            "VALUES (?,?,?,?,?)";

                    PreparedStatement stmt = con.prepareStatement(query);
                    stmt.setString(1, userName);
                    stmt.setString(2, number);
                    stmt.setString(3, email);
                    stmt.setString(4, password);
                    stmt.setString(5, currentDateandTime);
                    updateCount = stmt.executeUpdate();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return "oops something went wrong please try again";
            } finally {
                try {
                    con.close();
                } catch (Exception e) {
                }
            }
            // A successful single-row INSERT always reaches the success message.
            if (updateCount == 1) {
                return "Your Registration has been Submitted Successfully...";
            } else {
                return "Something went wrong.";
            }

        }
    }
    /**
     * Performs an HTTP GET on the URL given as the first argument and returns the response body as
     * one string.
     */
    public static class CallAPI extends AsyncTask<String, String, String> {
        private Context context;

        public CallAPI(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // The URL string must be absolute. A malformed one throws, and the catch turns
                // that into the fallback message.
                String myUrl = params[0];
                URL url = new URL(myUrl);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                // Asking for the status code sends the request. For error statuses,
                // HttpURLConnection makes getInputStream throw, which leads to the fallback
                // message.
                urlConnection.getResponseCode();
                BufferedInputStream in = new BufferedInputStream(urlConnection.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder result = new StringBuilder();
                String line;
                // readLine strips line endings, so the lines are joined with nothing between them.
                // A body of a, newline, b comes back as ab.
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
                reader.close();
                urlConnection.disconnect();
                return result.toString();

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Reached only through the catch, so callers cannot tell this text from a body that
            // happens to contain the same words.
            return "Something went wrong.";
        }
    }
}
