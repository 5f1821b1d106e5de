package app.guide.core.ui;

import android.view.View;

import com.FenviTec.FreeTipsterforStreamerLifemobile.Activity.MainActivity;

/**
 * The "Dimiss" action of the hint snackbar: it dismisses the snackbar.
 */
public class DismissClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public DismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.snackbar.dismiss();
    }
}
