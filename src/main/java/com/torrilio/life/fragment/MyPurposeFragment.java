/*
 * Shows a grid of six cards and opens DreamActivity with a "title" extra naming the tapped card.
 * Each time the fragment resumes it builds a fresh interstitial ad and starts loading it. A click
 * stores the new Intent in the intent field and passes it to nextActivity. If the ad has finished
 * loading, the ad is shown and the ad listener starts the stored Intent when the ad is closed;
 * otherwise the activity starts at once. mContext is set in onAttach and cleared in onDetach, and
 * both the ad and the Intents are built from it.
 */
package com.torrilio.life.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.torrilio.life.R;
import com.torrilio.life.activity.DreamActivity;

import net.skoumal.fragmentback.BackFragment;

public class MyPurposeFragment extends Fragment implements BackFragment, View.OnClickListener {

    /**
     * Lazily created by getInstance and then reused; being static, it outlives any single
     * attach/detach of the fragment.
     */
    public static MyPurposeFragment purposeFragment;
    private Context mContext;
    private InterstitialAd mInterstitialAd;
    private CardView cvBike,cvCar,cvHouse,cvForeigenTour,cvNetWorth,cvOtherDream;
    /**
     * Holds the Intent from the most recent click; the ad listener reads this field in onAdClosed,
     * so onClick must assign it before nextActivity can show the ad.
     */
    private Intent intent;

    @Override
    public int getBackPriority() {
        return 0;
    }

    /**
     * Returning false tells the back-handling library that this fragment has not consumed the back
     * press, so the activity handles it and back leaves the screen.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }
    /**
     * The first call creates the instance and every later call returns that same object.
     */
    public static MyPurposeFragment getInstance() {
        purposeFragment = (purposeFragment == null) ? new MyPurposeFragment(): purposeFragment;
        return purposeFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View mView = inflater.inflate(R.layout.dream_gridlayout, container, false);

        // Every card uses this fragment as its click listener, and onClick tells the cards apart
        // by view id.
        cvBike = mView.findViewById(R.id.cvBike);
        cvBike.setOnClickListener(this);
        cvCar = mView.findViewById(R.id.cvCar);
        cvCar.setOnClickListener(this);
        cvHouse = mView.findViewById(R.id.cvHouse);
        cvHouse.setOnClickListener(this);
        cvForeigenTour = mView.findViewById(R.id.cvForeigenTour);
        cvForeigenTour.setOnClickListener(this);
        cvNetWorth = mView.findViewById(R.id.cvNetWorth);
        cvNetWorth.setOnClickListener(this);
        cvOtherDream = mView.findViewById(R.id.cvOtherDream);
        cvOtherDream.setOnClickListener(this);
        return mView;
    }

    /**
     * When the ad is shown, this parameter is not used; onAdClosed starts the intent field
     * instead, which onClick has just set to this same object.
     */
    private void nextActivity(Intent intent) {
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }else {
            startActivity(intent);
        }
    }

    private void showInterstitial() {

        // A new ad object replaces the previous one on every resume, so isLoaded reflects only the
        // request made here; mContext is non-null at this point because onAttach runs before
        // onResume.
        mInterstitialAd = new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        // Once the ad is dismissed, continue to the screen that was clicked
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from DreamActivity resumes the fragment, which loads a new ad for the next
        // click.
        showInterstitial();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.cvBike:
                // For example, tapping the bike card sends title "Bike"; the other cases differ
                // only in the title text.
                intent = new Intent(mContext, DreamActivity.class);
                intent.putExtra("title", "Bike");
                nextActivity(intent);
                break;
            case R.id.cvCar:
                intent = new Intent(mContext, DreamActivity.class);
                intent.putExtra("title", "Car");
                nextActivity(intent);
                break;
            case R.id.cvHouse:
                intent = new Intent(mContext, DreamActivity.class);
                intent.putExtra("title", "House");
                nextActivity(intent);
                break;
            case R.id.cvForeigenTour:
                intent = new Intent(mContext, DreamActivity.class);
                intent.putExtra("title", "Foreigen Tour");
                nextActivity(intent);
                break;
            case R.id.cvNetWorth:
                intent = new Intent(mContext, DreamActivity.class);
                intent.putExtra("title", "Net Worth");
                nextActivity(intent);
                break;
            case R.id.cvOtherDream:
                intent = new Intent(mContext, DreamActivity.class);
                intent.putExtra("title", "Other Dream");
                nextActivity(intent);
                break;
        }
    }
}
