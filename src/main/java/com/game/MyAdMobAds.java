package com.game;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import sysano.ScreenGameplay;

/**
 * Wraps a top and bottom banner, an interstitial and a rewarded video. Calls that touch ad views
 * go through runOnUiThread, so game-thread code can call them.
 */
public class MyAdMobAds {
    private Activity activityObj;
    private RelativeLayout layout;
    private AdView adViewTop, adViewBottom;
    private String app_banner_id;
    private String app_interstitial_id;
    private String app_reward_id;
    private String app_test_device;
    private InterstitialAd interstitialAdObj;
    private RewardedVideoAd rewardedVideoAdObj;
    private boolean isFullVideoWatched, isRewardVideoLoaded;

    /**
     * The layout must contain the adViewTop and adViewBottom views. createInterstitial must run
     * before loadInterstitial, which uses the object it creates.
     */
    public MyAdMobAds(Activity activityObj, RelativeLayout layout) {
        this.activityObj = activityObj;
        this.layout = layout;
        app_banner_id = activityObj.getString(R.string.app_banner_id);
        app_interstitial_id = activityObj.getString(R.string.app_interstitial_id);
        app_reward_id = activityObj.getString(R.string.app_reward_id);
        app_test_device = activityObj.getString(R.string.app_test_device_id);
        MobileAds.initialize(this.activityObj,activityObj.getString(R.string.app_admob_id) );

        loadBanner();
        createInterstitial();
        loadInterstitial();
        createRewardVideo();
        loadRewardedVideoAd();
    }

    public void loadBanner() {
        // Both views are looked up in the given layout. If either is missing, loadAd below throws.
        adViewTop = layout.findViewById(R.id.adViewTop);
        adViewBottom = layout.findViewById(R.id.adViewBottom);
        adViewTop.loadAd(getRequest());
        adViewBottom.loadAd(getRequest());

        adViewTop.bringToFront();
        adViewBottom.bringToFront();

        adViewBottom.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdClosed() {

            }
        });
        // Start with the top banner hidden and the bottom one shown.
        showhidebanner(false,true);
    }

    public void showhidebanner(final boolean isTop, final boolean isBottom) {
        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(isTop){
                    adViewTop.setVisibility( View.VISIBLE);
                }
                else{
                    // INVISIBLE keeps the banner's layout space, unlike GONE.
                    adViewTop.setVisibility( View.INVISIBLE);
                }
                if(isBottom){
                    adViewBottom.setVisibility( View.VISIBLE);
                }
                else{
                    adViewBottom.setVisibility( View.INVISIBLE);
                }
            }
        });
    }

    public void resume() {
        // Null checks let lifecycle calls run even if the banner views were never found.
        if (adViewTop != null) {
            adViewTop.resume();
        }
        if (adViewBottom != null) {
            adViewBottom.resume();
        }
    }

    public void pause() {
        if (adViewTop != null) {
            adViewTop.pause();
        }
        if (adViewBottom != null) {
            adViewBottom.pause();
        }
    }

    public void destroy() {
        if (adViewTop != null) {
            adViewTop.destroy();
        }
        if (adViewBottom != null) {
            adViewBottom.destroy();
        }
    }

    public void createInterstitial() {
        interstitialAdObj = new InterstitialAd(activityObj);
        interstitialAdObj.setAdUnitId(app_interstitial_id);
        interstitialAdObj.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                // An interstitial shows only once, so a new one is requested as soon as it closes.
                loadInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    private void loadInterstitial() {
        interstitialAdObj.loadAd(getRequest());
    }

    public void showInterstitial() {
        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(interstitialAdObj.isLoaded()){
                    interstitialAdObj.show();
                }
                else{
                    // When nothing is loaded, this call only starts a load and shows no ad.
                    loadInterstitial();
                }
            }
        });

    }

    public boolean isInterstitialLoaded(){
        // Unlike showInterstitial, this check runs on the caller's thread.
        return interstitialAdObj.isLoaded();
    }
    private void createRewardVideo() {
        System.out.println("reward video called");
        rewardedVideoAdObj = MobileAds.getRewardedVideoAdInstance(activityObj);
        rewardedVideoAdObj.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                isRewardVideoLoaded=true;
                isFullVideoWatched=false;
            }

            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoStarted() {
            }

            @Override
            public void onRewardedVideoAdClosed() {

                // A shown video is spent, rewarded or not, until the next load reports loaded.
                isRewardVideoLoaded=false;
                loadRewardedVideoAd();
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                System.out.println("on rewarde item");
                // The reward is granted here, in the ad callback, not when the video closes. It is
                // granted only once the full video has been watched.
                isFullVideoWatched=true;
                isRewardVideoLoaded=false;
                ScreenGameplay.increaseUndoVal();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
            }

            @Override
            public void onRewardedVideoCompleted() {
                System.out.println("on reward complete");
            }
        });

        loadRewardedVideoAd();

    }

    public void loadRewardedVideoAd() {
        System.out.println("load reward video called");
        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardedVideoAdObj.loadAd(app_reward_id,new AdRequest.Builder().addTestDevice(app_test_device).build());

            }
        });

    }

    public boolean isRewardVideoLoaded() {
        // A false answer also starts another load. True appears only after onRewardedVideoAdLoaded
        // has run.
        if(!isRewardVideoLoaded){
            loadRewardedVideoAd();
        }

        return isRewardVideoLoaded;
    }

    public void showRewardVideo() {
        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows whatever is loaded; isRewardVideoLoaded reports whether an ad is ready.
                rewardedVideoAdObj.show();
            }
        });

    }

    public  void showToast(final String text){
        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activityObj,text, Toast.LENGTH_SHORT).show();
            }
        });


    }


    public void shareIt() {
        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, getRateIt());
                activityObj.startActivity(Intent.createChooser(intent, null));
            }
        });
    }

    /**
     * The store page of this app's package.
     */
    public String getRateIt() {
        return "https://play.google.com/store/apps/details?id=" + activityObj.getPackageName();
    }

    public AdRequest getRequest(){
        // Every request marks the configured test device.
        return new AdRequest.Builder()
                .addTestDevice(app_test_device)
                .build();

    }


}
