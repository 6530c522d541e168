/*
 * Starts the home screen fresh before each test and tears it down afterwards. The tests check that
 * every card shows its label, and that the dream and video cards start the right screen with the
 * extras those screens read.
 */
package com.torrilio.life.activity;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.widget.TextView;

import com.torrilio.life.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /**
     * Kept so the teardown can take the same activity through pause, stop and destroy.
     */
    private ActivityController<SplashScreen> controller;
    private SplashScreen activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(SplashScreen.class).setup();
        activity = controller.get();
    }

    /** The fragments are shared instances: they leave with this activity, ready for the next. */
    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    @Test
    public void startShowsEveryCardWithItsLabel() {
        // Parallel to labels: the card at each index must show the label at the same index.
        int[] cards = {R.id.cvBike, R.id.cvCar, R.id.cvHouse, R.id.cvForeigenTour, R.id.cvNetWorth,
                R.id.cvOtherDream, R.id.cvGoal, R.id.cvMotivation, R.id.cvSucces, R.id.cvNetworking,
                R.id.cvGrowBussiness, R.id.cvOnlineEarning, R.id.cvCaseStudy, R.id.cvSales, R.id.cvDesire,
                R.id.cvOtherVideo};
        String[] labels = {"Bike", "Car", "House", "Foreign Tour", "Net Worth", "Other Dream", "Goal",
                "Motivation", "Success", "Networking", "Growing Business", "Online Earning", "Case Study",
                "Sales", "Desire", "Other Video"};
        for (int i = 0; i < cards.length; i++) {
            CardView card = (CardView) activity.findViewById(cards[i]);
            assertTrue(labels[i], card.isShown());
            // The card's first child is its label.
            assertEquals(labels[i], ((TextView) card.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void dreamCardOpensItsForm() {
        activity.findViewById(R.id.cvForeigenTour).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DreamActivity.class.getName(), next.getComponent().getClassName());
        // The extra is spelled the way DreamActivity's switch expects, even though the card's
        // label reads Foreign Tour.
        assertEquals("Foreigen Tour", next.getStringExtra("title"));
    }

    @Test
    public void videoCardOpensItsList() {
        activity.findViewById(R.id.cvDesire).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubeVideoListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tDesire", next.getStringExtra("table"));
        // The table name and category ID that YoutubeVideoListActivity passes to its list task.
        assertEquals("9", next.getStringExtra("ID"));
    }

    @Test
    public void backPressLeavesTheHomeScreen() {
        // The test expects no fragment to consume the press, so the default handling finishes the
        // activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
