/*
 * Stand-in for the banner ad service, which can't be had here: it puts a plain placeholder banner
 * with the word "Ad" into the given frame.
 */
package app.guide.core.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BannerLoader {

    private final Activity activity;

    public BannerLoader(Activity activity) {
        this.activity = activity;
    }

    public void load(FrameLayout frame) {
        TextView banner = new TextView(activity);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setBackgroundColor(Color.LTGRAY);
        banner.setTextColor(Color.BLACK);
        banner.setMinHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
        frame.removeAllViews();
        frame.addView(banner, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }
}
