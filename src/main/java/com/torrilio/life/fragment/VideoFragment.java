/*
 * Shows a grid of ten video-category cards and opens YoutubeVideoListActivity with two string
 * extras, "table" and "ID", for the tapped card. Each onResume creates and starts loading a new
 * interstitial ad. onClick stores the Intent in the intent field and calls nextActivity, which
 * shows the ad if it is loaded and otherwise starts the activity directly. The ad's onAdClosed
 * listener starts whatever Intent the field holds, so after the ad the user still reaches the
 * tapped category. The context field is taken in onAttach and cleared in onDetach, and both the ad
 * and the Intents depend on it.
 */
package com.torrilio.life.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.torrilio.life.R;
import com.torrilio.life.activity.YoutubeVideoListActivity;

import net.skoumal.fragmentback.BackFragment;

public class VideoFragment extends Fragment implements View.OnClickListener, BackFragment {

    private Context context;
    private InterstitialAd mInterstitialAd;
    private CardView cvGoal, cvMotivation, cvSucces, cvNetworking, cvGrowingBusiness, cvOnlineEarning, cvCaseStudy, cvSales, cvOtherVideo, cvDesire;

    public VideoFragment() {
        // Required empty public constructor
    }

    /**
     * Shared instance returned by getInstance; it is created on the first call and reused
     * afterwards.
     */
    private static VideoFragment videoFragment;
    /**
     * Last Intent built by onClick; read later by the ad listener when the ad is closed, so it
     * must be set before nextActivity shows the ad.
     */
    private Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static VideoFragment getInstance(){
        videoFragment = (videoFragment == null) ? new VideoFragment() : videoFragment;
        return videoFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mView = inflater.inflate(R.layout.fragment_video_catagory, container, false);

        cvGoal = mView.findViewById(R.id.cvGoal);
        cvGoal.setOnClickListener(this);
        cvMotivation = mView.findViewById(R.id.cvMotivation);
        cvMotivation.setOnClickListener(this);
        cvSucces = mView.findViewById(R.id.cvSucces);
        cvSucces.setOnClickListener(this);
        cvNetworking = mView.findViewById(R.id.cvNetworking);
        cvNetworking.setOnClickListener(this);
        // This field is bound to the view id cvGrowBussiness, and onClick matches that same id, so
        // both have to change together.
        cvGrowingBusiness = mView.findViewById(R.id.cvGrowBussiness);
        cvGrowingBusiness.setOnClickListener(this);
        cvOnlineEarning = mView.findViewById(R.id.cvOnlineEarning);
        cvOnlineEarning.setOnClickListener(this);
        cvCaseStudy = mView.findViewById(R.id.cvCaseStudy);
        cvCaseStudy.setOnClickListener(this);
        cvSales = mView.findViewById(R.id.cvSales);
        cvSales.setOnClickListener(this);
        cvOtherVideo = mView.findViewById(R.id.cvOtherVideo);
        cvOtherVideo.setOnClickListener(this);
        cvDesire = mView.findViewById(R.id.cvDesire);
        cvDesire.setOnClickListener(this);

        return mView;
    }

    /**
     * In the ad branch the parameter goes unused; the deferred start reads the intent field, which
     * holds the same object here.
     */
    private void nextActivity(Intent intent) {
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }else {
            startActivity(intent);
        }
    }

    private void showInterstitial() {

        // Replaced on every resume, so isLoaded only reports the request made in this call;
        // context is set because onAttach runs before onResume.
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        // The listener is attached after loadAd, but it is only needed once the ad has been shown
        // and closed.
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
        // Coming back from the video list resumes this fragment and starts a fresh ad load for the
        // next tap.
        showInterstitial();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference means a click or resume after detach would build Intents and ads
        // with a null context.
        context = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the goal card sends table "tGoal" with ID "1"; IDs are strings, so the
            // receiver must read them as String extras.
            case R.id.cvGoal:
                intent = new Intent(context, YoutubeVideoListActivity.class);
                intent.putExtra("table", "tGoal");
                intent.putExtra("ID","1");
                nextActivity(intent);
                break;
            case R.id.cvMotivation:
                intent = new Intent(context, YoutubeVideoListActivity.class);
                intent.putExtra("table", "tMotivation");
                intent.putExtra("ID","2");
                nextActivity(intent);
                break;
            case R.id.cvSucces:
                intent = new Intent(context, YoutubeVideoListActivity.class);
                intent.putExtra("table", "tSuccess");
                intent.putExtra("ID","3");
                nextActivity(intent);
                break;
            case R.id.cvNetworking:
                intent = new Intent(context, YoutubeVideoListActivity.class);
                intent.putExtra("table", "tNetworking");
                intent.putExtra("ID","4");
                nextActivity(intent);
                break;
            case R.id.cvGrowBussiness:
                intent = new Intent(context, YoutubeVideoListActivity.class);
                intent.putExtra("table", "tGrowingBusiness");
                intent.putExtra("ID","5");
                nextActivity(intent);
                break;
            case R.id.cvOnlineEarning:
                intent = new Intent(context, YoutubeVideoListActivity.class);
                intent.putExtra("table", "tOnlineEarning");
                intent.putExtra("ID","6");
                nextActivity(intent);
                break;
            case R.id.cvCaseStudy:
                intent = new Intent(context, YoutubeVideoListActivity.class);
                intent.putExtra("table", "tCaseStudy");
                intent.putExtra("ID","7");
                nextActivity(intent);
                break;
            case R.id.cvSales:
                intent = new Intent(context, YoutubeVideoListActivity.class);
                intent.putExtra("table", "tSales");
                intent.putExtra("ID", "8");
                nextActivity(intent);
                break;
            // IDs follow this switch rather than the layout order: desire is "9" and the
            // other-videos card is "10".
            case R.id.cvDesire:
                intent = new Intent(context, YoutubeVideoListActivity.class);
                intent.putExtra("table", "tDesire");
                intent.putExtra("ID", "9");
                nextActivity(intent);
                break;
            case R.id.cvOtherVideo:
                intent = new Intent(context,YoutubeVideoListActivity.class);
                intent.putExtra("table","tOtherVideo");
                intent.putExtra("ID","10");
                nextActivity(intent);
                break;
        }
    }

    @Override
    public int getBackPriority() {
        return 0;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
