/*
 * Uses the dream form and the video list the way a person would, then checks what reached the
 * database by reading it back through the same DataBaseServer calls the app uses. Each test saves
 * or types data marked with a unique value and runs the screen's task. It then idles the main
 * looper so the task's answer reaches the screen, and checks the toast, the list rows or the
 * started intent.
 */
package com.torrilio.life.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.torrilio.life.R;
import com.torrilio.life.connection.DataBaseServer;
import com.torrilio.life.manager.AppSharedPreference;
import com.torrilio.life.model.DreamDAO;
import com.torrilio.life.model.UploadVideoDAO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The screens that write and read the database, used as a person would. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Taken from the clock when each test object is made, so titles, URLs and user IDs differ from
     * run to run and rows from earlier runs don't get in the way.
     */
    private final String unique = String.valueOf(System.nanoTime());

    /** The database calls run at once, and their answers reach the screen when the looper idles. */
    @Before
    public void runTasksInPlace() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static void type(DreamActivity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    @Test
    public void houseFormSavesTheDreamWithItsSize() throws Exception {
        // The last seven digits give a user ID with no other dreams, so this user's list holds
        // only the dream saved here.
        String userID = unique.substring(unique.length() - 7);
        AppSharedPreference.setUserID(context, userID);
        Intent intent = new Intent(context, DreamActivity.class).putExtra("title", "House");
        DreamActivity activity = Robolectric.buildActivity(DreamActivity.class, intent).setup().get();
        assertEquals("House", activity.getTitle().toString());
        assertEquals("Size in sq ft", ((EditText) activity.findViewById(R.id.etDreamDetail)).getHint().toString());

        type(activity, R.id.etDreamName, "Lake house");
        type(activity, R.id.etDreamDetail, "2200");
        type(activity, R.id.etPrice, "350000");
        // This goes into SqlDate and is read back below through DreamDate.
        type(activity, R.id.etDate, "2031-07-01");
        type(activity, R.id.etDescription, "By the lake");
        activity.findViewById(R.id.btnSave).performClick();
        // The click sends the dream off; idling the looper delivers onPostExecute, which shows the
        // toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Congratulations Your Dream has been set successfully...", ShadowToast.getTextOfLatestToast());

        List<DreamDAO> dreams = new DataBaseServer.GetDreamDetail(context).execute(userID).get();
        // With only one dream for this user, the first row is the one saved above; the lookup by
        // its ID gives the row that the checks below read.
        DreamDAO saved = new DataBaseServer.GetDreamDetailByID(context).execute(String.valueOf(dreams.get(0).getDreamID())).get().get(0);
        assertEquals("Lake house", saved.getName());
        assertEquals("2200", saved.getSqft());
        assertEquals("350000", saved.getPrice());
        // Only the first ten characters, the date part, are compared.
        assertEquals("2031-07-01", saved.getDreamDate().substring(0, 10));
    }

    @Test
    public void videoListShowsTheCategorysVideosAndOpensOne() throws Exception {
        UploadVideoDAO video = new UploadVideoDAO();
        // Category 9 is the one whose videos are read from table tDesire, which matches the extras
        // below.
        video.setVideoCategoryID(9);
        video.setTitle("Burning desire " + unique);
        video.setDescription("Why it matters");
        video.setURL("https://www.youtube.com/watch?v=d" + unique);
        new DataBaseServer.SaveVideoDetail(context).execute(video).get();

        Intent intent = new Intent(context, YoutubeVideoListActivity.class).putExtra("table", "tDesire").putExtra("ID", "9");
        YoutubeVideoListActivity activity = Robolectric.buildActivity(YoutubeVideoListActivity.class, intent).setup().get();
        // Idling delivers the list task's answer, which sets the adapter.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) activity.findViewById(R.id.lvVideo);
        int position = -1;
        // The category may already hold videos from earlier runs, so the row is found by its
        // unique title; if it is missing, position stays -1 and the lookup below throws.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (video.getTitle().equals(((Map<?, ?>) list.getAdapter().getItem(i)).get("title"))) {
                position = i;
            }
        }
        assertEquals("Why it matters", ((Map<?, ?>) list.getAdapter().getItem(position)).get("description"));

        // The view argument can be null because onItemClick reads only the position.
        list.performItemClick(null, position, position);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(video.getURL(), opened.getDataString());
    }

    @Test
    public void videoListOfAnEmptyCategorySaysNoVideos() {
        // Category 8 in table tSales is expected to hold no videos, so the empty text must show.
        Intent intent = new Intent(context, YoutubeVideoListActivity.class).putExtra("table", "tSales").putExtra("ID", "8");
        YoutubeVideoListActivity activity = Robolectric.buildActivity(YoutubeVideoListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView noVideo = (TextView) activity.findViewById(R.id.tvNoVideo);
        assertEquals(View.VISIBLE, noVideo.getVisibility());
        assertEquals("No videos", noVideo.getText().toString());
    }
}
