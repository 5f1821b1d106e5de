package app.guide.core.ui;

import android.view.View;
import android.widget.Toast;

import com.FenviTec.FreeTipsterforStreamerLifemobile.Activity.MainActivity;
import com.FenviTec.FreeTipsterforStreamerLifemobile.R;

/**
 * Show More: online it shows the interstitial, whose closing unlocks the next items; offline it
 * only says so.
 */
public class ShowMoreClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public ShowMoreClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (MainActivity.isConnected(activity)) {
            MainActivity.getHelper(activity).show();
        } else {
            Toast.makeText(activity, R.string.no_internet, Toast.LENGTH_SHORT).show();
        }
    }
}
