package com.torrilio.life.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.torrilio.life.R;
import com.torrilio.life.fragment.MyPurposeFragment;
import com.torrilio.life.fragment.VideoFragment;

import net.skoumal.fragmentback.BackFragmentHelper;

/**
 * The start: the dream categories above the video categories, in one scrolling screen.
 */
public class SplashScreen extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // After a restart the fragment manager brings the fragments back by itself.
        if (savedInstanceState == null) {
            // Both fragments are added in one transaction, so they appear together.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flPurpose, MyPurposeFragment.getInstance())
                    .add(R.id.flVideo, VideoFragment.getInstance())
                    .commit();
        }
    }

    /**
     * The fragments are asked first; the default only runs when none of them consumes the press.
     */
    @Override
    public void onBackPressed() {
        // When no fragment consumes the press, the default handling finishes the activity, as the
        // home screen test expects.
        if (!BackFragmentHelper.fireOnBackPressedEvent(this)) {
            super.onBackPressed();
        }
    }
}
