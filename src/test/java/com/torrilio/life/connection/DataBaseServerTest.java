/*
 * Runs each DataBaseServer task the way the app does and checks its answer message or the rows it
 * returns, reading back after each write to confirm the change reached the database. A clock-based
 * value keeps the rows of each run apart. List checks rely on the order the calls return: dreams
 * and books come newest first, banners oldest first. Two tests go outside the database: one
 * answers CallAPI from a local HTTP server, and the other points db.ip at an address with no
 * database.
 */
package com.torrilio.life.connection;

import android.content.Context;
import android.os.AsyncTask;

import com.sun.net.httpserver.HttpServer;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Each call as the app makes it, against the SQL Server stand-in that db.ip points at. */
@RunWith(RobolectricTestRunner.class)
public class DataBaseServerTest {

    /**
     * The Robolectric application, passed to every task as its context.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final String unique = String.valueOf(System.nanoTime());

    @SafeVarargs
    private static <P, R> R run(AsyncTask<P, ?, R> task, P... params) throws Exception {
        return task.execute(params).get();
    }

    @Test
    public void registerAndLogIn() throws Exception {
        String email = unique + "@example.com";
        UserRegisterDAO register = new UserRegisterDAO();
        register.setName("Asha");
        register.setNumber(unique);
        register.setEmail(email);
        register.setPassword("secret");
        assertEquals("Your Registration has been Submitted Successfully...", run(new DataBaseServer.SaveUserDetail(context), register));

        UserDetail login = new UserDetail();
        login.setEmail(email);
        login.setPassword("wrong");
        // A wrong password gives an empty list, not null.
        assertTrue(run(new DataBaseServer.CheckLogin(context), login).isEmpty());

        login.setPassword("secret");
        List<UserDetail> found = run(new DataBaseServer.CheckLogin(context), login);
        assertEquals(1, found.size());
        assertEquals("Asha", found.get(0).getName());
        assertEquals(0, found.get(0).getIsAdmin());
        int userID = found.get(0).getUserID();

        // IsAdmin is set directly in tUser over DataBaseServer's own connection; both resources
        // close when the block ends.
        try (Connection con = DataBaseServer.CONN();
             PreparedStatement stmt = con.prepareStatement("UPDATE tUser SET IsAdmin = 1 WHERE UserID = ?")) {
            stmt.setInt(1, userID);
            stmt.executeUpdate();
        }
        UserDetail byID = new UserDetail();
        byID.setUserID(userID);
        // With only the user ID set, CheckLogin still finds the row, which now has IsAdmin 1.
        found = run(new DataBaseServer.CheckLogin(context), byID);
        assertEquals(1, found.size());
        assertEquals(1, found.get(0).getIsAdmin());

        assertEquals(userID, run(new DataBaseServer.CheckUserExist(context), email).get(0).getUserID());
        assertEquals(userID, run(new DataBaseServer.GetUserID(context), email).get(0).getUserID());

        // The lookup by phone number returns the e-mail and password registered with it.
        List<UserCredential> credentials = run(new DataBaseServer.CheckNumberExist(context), unique);
        assertEquals(email, credentials.get(0).getEmail());
        assertEquals("secret", credentials.get(0).getPassword());
    }

    @Test
    public void readUpdateAndDeleteUsers() throws Exception {
        UserDetail user = new UserDetail();
        user.setName("Ravi");
        user.setNumber(unique);
        user.setEmail(unique + "@example.org");
        // This save carries no password.
        assertEquals("Your Detail has been submitted successfully...", run(new DataBaseServer.SaveUserDetailByType(context), user));
        int userID = run(new DataBaseServer.GetUserID(context), user.getEmail()).get(0).getUserID();

        List<UserDetail> all = run(new DataBaseServer.GetUserDetail(context));
        boolean listed = false;
        for (int i = 0; i < all.size(); i++) {
            // Serial numbers run 1, 2, 3 in list order; listed records whether the new user
            // appears anywhere in the list.
            assertEquals(i + 1, all.get(i).getSerialNumber());
            listed |= all.get(i).getUserID() == userID;
        }
        assertTrue(listed);

        user.setUserID(userID);
        user.setName("Ravi K");
        user.setImg_Profile("https://example.com/ravi.png");
        user.setPassword("new");
        // The name, picture and password all change in one update.
        assertEquals("Your Profile has been updated successfully...", run(new DataBaseServer.UpdatUserDetailByID(context), user));
        UserDetail read = run(new DataBaseServer.GetUserDetailByID(context), String.valueOf(userID)).get(0);
        assertEquals("Ravi K", read.getName());
        assertEquals("https://example.com/ravi.png", read.getImg_Profile());
        assertEquals("new", read.getPassword());

        // The expected messages must match the task's text exactly, including the double space.
        assertEquals("User has been  Deleted Successfully...", run(new DataBaseServer.DeleteUserByID(context), userID));
        // Deleting the same ID again removes nothing and reports failure.
        assertEquals("Something went wrong.", run(new DataBaseServer.DeleteUserByID(context), userID));
        assertTrue(run(new DataBaseServer.GetUserDetailByID(context), String.valueOf(userID)).isEmpty());
    }

    /**
     * Fills the fields that every kind of dream shares; the caller sets the kind's own detail.
     */
    private DreamDAO dream(String userID, String name) {
        DreamDAO dream = new DreamDAO();
        dream.setUserID(userID);
        dream.setName(name);
        dream.setPrice("100");
        dream.setSqlDate("2030-05-01");
        dream.setDescription("A " + name);
        return dream;
    }

    private DreamDAO readDream(int dreamID) throws Exception {
        return run(new DataBaseServer.GetDreamDetailByID(context), String.valueOf(dreamID)).get(0);
    }

    @Test
    public void eachKindOfDreamKeepsItsOwnDetail() throws Exception {
        // Eight digits of the clock value make a user ID that owns only the four dreams saved
        // here.
        String userID = unique.substring(unique.length() - 8);
        DreamDAO bike = dream(userID, "Bike");
        bike.setColor("Red");
        DreamDAO tour = dream(userID, "Tour");
        tour.setCountry("Japan");
        DreamDAO house = dream(userID, "House");
        house.setSqft("1800");
        DreamDAO worth = dream(userID, "Worth");
        worth.setAmount("1000000");
        for (DreamDAO dream : new DreamDAO[]{bike, tour, house, worth}) {
            assertEquals("Congratulations Your Dream has been set successfully...", run(new DataBaseServer.SaveDreamForm(context), dream));
        }

        List<DreamDAO> dreams = run(new DataBaseServer.GetDreamDetail(context), userID);
        // The list comes back newest first: Worth, saved last, is at index 0, followed by House,
        // Tour and Bike.
        assertEquals(4, dreams.size());
        assertEquals("Worth", dreams.get(0).getName());
        DreamDAO readWorth = readDream(dreams.get(0).getDreamID());
        DreamDAO readHouse = readDream(dreams.get(1).getDreamID());
        DreamDAO readTour = readDream(dreams.get(2).getDreamID());
        DreamDAO readBike = readDream(dreams.get(3).getDreamID());
        assertEquals("1000000", readWorth.getAmount());
        assertEquals("1800", readHouse.getSqft());
        // Only the kind's own detail is stored; the other detail fields read back as null.
        assertNull(readHouse.getColor());
        assertEquals("Japan", readTour.getCountry());
        assertEquals("Red", readBike.getColor());
        // The date was written as SqlDate and comes back in DreamDate; only its first ten
        // characters are compared.
        assertEquals("2030-05-01", readBike.getDreamDate().substring(0, 10));

        readBike.setColor("Blue");
        readTour.setCountry("Peru");
        readHouse.setSqft("2400");
        readWorth.setAmount("2000000");
        for (DreamDAO dream : new DreamDAO[]{readBike, readTour, readHouse, readWorth}) {
            // For an update, the new date goes in DreamDate.
            dream.setDreamDate("2031-01-02");
            assertEquals("Your Form has been updated successfully...", run(new DataBaseServer.UpdateDreamDetailByID(context), dream));
        }
        assertEquals("Blue", readDream(readBike.getDreamID()).getColor());
        assertEquals("Peru", readDream(readTour.getDreamID()).getCountry());
        assertEquals("2400", readDream(readHouse.getDreamID()).getSqft());
        assertEquals("2000000", readDream(readWorth.getDreamID()).getAmount());
        assertEquals("2031-01-02", readDream(readWorth.getDreamID()).getDreamDate().substring(0, 10));

        assertEquals("Dream has been Deleted successfully.", run(new DataBaseServer.DeleteDreamByID(context), readBike.getDreamID()));
        assertTrue(run(new DataBaseServer.GetDreamDetailByID(context), String.valueOf(readBike.getDreamID())).isEmpty());
    }

    @Test
    public void onlyAnAdminSeesOtherUsersDreams() throws Exception {
        // Two user IDs from one clock value that differ only in their first digit; for a value
        // ending in 123456 they are 1123456 and 2123456.
        String mine = "1" + unique.substring(unique.length() - 6);
        String theirs = "2" + unique.substring(unique.length() - 6);
        run(new DataBaseServer.SaveDreamForm(context), dream(mine, "Mine"));
        run(new DataBaseServer.SaveDreamForm(context), dream(theirs, "Theirs"));

        // Without the admin flag, GetDreamDetail returns only the given user's dreams.
        List<DreamDAO> own = run(new DataBaseServer.GetDreamDetail(context), mine);
        assertEquals(1, own.size());
        assertEquals("Mine", own.get(0).getName());

        // With the admin flag stored, the same call returns every user's dreams, newest first, so
        // Theirs, which was saved last, comes before Mine.
        AppSharedPreference.setIsAdmin(context, 1);
        List<DreamDAO> all = run(new DataBaseServer.GetDreamDetail(context), mine);
        assertEquals("Theirs", all.get(0).getName());
        assertEquals("Mine", all.get(1).getName());
    }

    @Test
    public void videosAreStoredInTheirCategoryTable() throws Exception {
        List<VideoCategoryDAO> categories = run(new DataBaseServer.getVideoCategory(context));
        // There are ten categories; the ninth, at index 8, has ID 9 and is named Desire.
        assertEquals(10, categories.size());
        assertEquals(9, categories.get(8).getVideoID());
        assertEquals("Desire", categories.get(8).getName());

        UploadVideoDAO video = new UploadVideoDAO();
        video.setVideoCategoryID(9);
        video.setTitle("Want it " + unique);
        video.setDescription("How to want");
        video.setURL("https://www.youtube.com/watch?v=" + unique);
        assertEquals("Your Video detail has been Submitted Successfully...", run(new DataBaseServer.SaveVideoDetail(context), video));

        UrlDAO saved = null;
        // The list call takes the table name and the category ID as text; the saved video is
        // picked out by its unique title.
        for (UrlDAO url : run(new DataBaseServer.getVideoURL(context), "tDesire", "9")) {
            if (url.getTitle().equals(video.getTitle())) {
                saved = url;
            }
        }
        assertEquals(video.getURL(), saved.getVideoUrl());
        assertEquals(9, saved.getCategoryID());

        // Deleting needs both the video ID and its category ID.
        assertEquals("Video is Deleted successfully...", run(new DataBaseServer.DeleteVideo(context), saved.getVideoID(), 9));
        // No row left in the category may carry the deleted ID.
        for (UrlDAO url : run(new DataBaseServer.getVideoURL(context), "tDesire", "9")) {
            assertTrue(url.getVideoID() != saved.getVideoID());
        }
    }

    @Test
    public void booksBannersAndSmsSettings() throws Exception {
        BookDAO book = new BookDAO();
        book.setImg("https://example.com/cover.png");
        // One object is saved twice with only the URL changed, first and then second.
        for (String url : new String[]{"https://example.com/first-" + unique, "https://example.com/second-" + unique}) {
            book.setUrl(url);
            assertEquals("Book Detail has been submitted successfully...", run(new DataBaseServer.SaveBookDetail(context), book));
        }
        List<BookDAO> books = run(new DataBaseServer.GetBookDetail(context));
        // Books come back newest first, so second comes before first.
        assertEquals("https://example.com/second-" + unique, books.get(0).getUrl());
        assertEquals("https://example.com/first-" + unique, books.get(1).getUrl());
        // Deleting the newest book leaves first at the head of the list.
        assertEquals("Book is Deleted successfully...", run(new DataBaseServer.DeleteBook(context), books.get(0).getBookID()));
        assertEquals("https://example.com/first-" + unique, run(new DataBaseServer.GetBookDetail(context)).get(0).getUrl());

        BannerDAO banner = new BannerDAO();
        banner.setBannerURL("https://example.com/banner-" + unique);
        assertEquals("Banner has been uploaded successfully...", run(new DataBaseServer.SaveBannner(context), banner));
        List<BannerDAO> banners = run(new DataBaseServer.GetBanner(context));
        // Banners come back oldest first, so the one just saved is last.
        BannerDAO last = banners.get(banners.size() - 1);
        assertEquals(banner.getBannerURL(), last.getBannerURL());
        assertEquals("Banner is Deleted successfully...", run(new DataBaseServer.DeleteSliderImgByID(context), last.getImageID()));
        // The count drops by exactly one.
        assertEquals(banners.size() - 1, run(new DataBaseServer.GetBanner(context)).size());

        SMSConfigDAO sms = new SMSConfigDAO();
        // The settings are saved under ID 1, and the first row read back is the one checked.
        sms.setID(1);
        sms.setUserName("gateway");
        sms.setPassword("pass");
        sms.setSenderID("LIFEAP");
        sms.setRoute("4");
        assertEquals("Detail has been save successfully...", run(new DataBaseServer.SMSDetail(context), sms));
        SMSConfigDAO read = run(new DataBaseServer.GetSmsDetail(context)).get(0);
        assertEquals("gateway", read.getUserName());
        assertEquals("LIFEAP", read.getSenderID());
        assertEquals("4", read.getRoute());
    }

    @Test
    public void callApiAnswersWithTheServersBody() throws Exception {
        // Port 0 lets the system pick a free port; the handler answers with "sent" followed by the
        // request's query string.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sms", exchange -> {
            byte[] body = ("sent " + exchange.getRequestURI().getQuery()).getBytes(StandardCharsets.UTF_8);
            // The response length is set before the body is written.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/sms?to=123";
            // For a query of to=123 the handler replies "sent to=123", which CallAPI returns as
            // its answer.
            assertEquals("sent to=123", run(new DataBaseServer.CallAPI(context), url));
        } finally {
            // The server stops with no delay, even when the check fails.
            server.stop(0);
        }
    }

    @Test
    public void withoutADatabaseWritesSayCheckTheConnectionAndReadsGiveNull() throws Exception {
        System.setProperty("db.ip", "127.0.0.2");
        try {
            BookDAO book = new BookDAO();
            book.setUrl("https://example.com/book");
            // Writes answer with a message instead of throwing.
            assertEquals("Check your Internet connection.", run(new DataBaseServer.SaveBookDetail(context), book));
            // Reads answer null, not an empty list.
            assertNull(run(new DataBaseServer.GetBanner(context)));
        } finally {
            System.setProperty("db.ip", "127.0.0.1");
        }
    }
}
