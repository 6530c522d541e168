/*
 * Stand-in for the app's SQL Server database, for the tests and the start command: no SQL Server
 * can be had here. A java.sql.Driver registered through META-INF/services, it answers the jTDS URLs
 * of this machine (127.0.0.1 or localhost, which the db.ip setting points CONN() at) and hands
 * the SQL to one in-memory H2 database in MSSQLServer mode, loaded once from the app's schema.sql.
 */
package standin.sqlserver;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Pattern;

public class SqlServerDriver implements Driver {

    private static final Pattern THIS_MACHINE =
            Pattern.compile("jdbc:jtds:sqlserver://(127\\.0\\.0\\.1|localhost)([:/;].*)?", Pattern.CASE_INSENSITIVE);
    private static final String DATABASE = "jdbc:h2:mem:life;MODE=MSSQLServer;DB_CLOSE_DELAY=-1";
    private static boolean loaded;

    static {
        try {
            DriverManager.registerDriver(new SqlServerDriver());
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        Connection connection = new org.h2.Driver().connect(DATABASE, new Properties());
        synchronized (SqlServerDriver.class) {
            if (!loaded) {
                load(connection);
                loaded = true;
            }
        }
        return connection;
    }

    /**
     * Runs the schema, then hides the identity columns, so that an INSERT without a column list
     * leaves them out as SQL Server does.
     */
    private static void load(Connection connection) throws SQLException {
        try (Statement statement = connection.createStatement()) {
            statement.execute("RUNSCRIPT FROM 'classpath:/schema.sql'");
            List<String> hide = new ArrayList<>();
            try (ResultSet rs = statement.executeQuery("SELECT TABLE_NAME, COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS"
                    + " WHERE IS_IDENTITY = 'YES'")) {
                while (rs.next()) {
                    hide.add("ALTER TABLE " + rs.getString(1) + " ALTER COLUMN " + rs.getString(2) + " SET INVISIBLE");
                }
            }
            for (String sql : hide) {
                statement.execute(sql);
            }
        }
    }

    @Override
    public boolean acceptsURL(String url) {
        // Only jTDS URLs for this machine are accepted, unlike the jTDS driver, which takes any
        // host.
        return url != null && THIS_MACHINE.matcher(url).matches();
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
