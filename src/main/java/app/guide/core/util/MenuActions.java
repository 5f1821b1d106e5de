package app.guide.core.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.FenviTec.FreeTipsterforStreamerLifemobile.R;

/**
 * The Share and Rate items of the options menu.
 */
public class MenuActions {

    /**
     * Both methods append the package name here, e.g.
     * id=com.FenviTec.FreeTipsterforStreamerLifemobile.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    private final Activity activity;

    public MenuActions(Activity activity) {
        this.activity = activity;
    }

    public void shareApp() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + "\n"
                + STORE_PAGE + activity.getPackageName());
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share)));
    }

    public void rateApp() {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(STORE_PAGE + packageName)));
        }
    }
}
