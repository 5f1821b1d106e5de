/*
 * Links the interstitial to the list screen: when AdHelper reports an ad closed, this passes its
 * activity to MainActivity.advanceStage.
 */
package app.guide.core.ui;

import app.guide.core.ads.AdHelper;

import com.FenviTec.FreeTipsterforStreamerLifemobile.Activity.MainActivity;

/**
 * Unlocks the next items when the interstitial closes.
 */
public class MainAdListener implements AdHelper.Listener {

    private final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        MainActivity.advanceStage(activity);
    }
}
