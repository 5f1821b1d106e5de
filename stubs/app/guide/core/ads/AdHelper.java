/*
 * Stand-in for the interstitial ad service, which can't be had here. It shows no ad: one is ready
 * at once, show() reports it closed to the listener, and the next one is ready right after.
 */
package app.guide.core.ads;

import android.app.Activity;

public class AdHelper {

    /** Told when an interstitial closes. */
    public interface Listener {
        void onAdClosed();
    }

    private Listener listener;
    private boolean loaded = true;

    public AdHelper(Activity activity) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
        loaded = true;
    }
}
