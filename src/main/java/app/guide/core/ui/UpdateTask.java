package app.guide.core.ui;

import android.widget.ImageButton;

import com.FenviTec.FreeTipsterforStreamerLifemobile.Activity.MainActivity;

/**
 * Enables Show More once an interstitial is loaded; until then it keeps the button disabled and
 * checks again every second.
 */
public class UpdateTask implements Runnable {

    private final MainActivity activity;

    public UpdateTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ImageButton button = MainActivity.getShowMoreButton(activity);
        if (MainActivity.getHelper(activity).isLoaded()) {
            button.setEnabled(true);
        } else {
            button.setEnabled(false);
            MainActivity.getHandler(activity).postDelayed(this, 1000);
        }
    }
}
