/*
 * Finds the launcher activity through the package manager instead of naming a class, so it follows
 * whatever the manifest declares. It then builds that activity and prints the title, each row's
 * name, the Show More state and the banner text. It asserts nothing and fails only if a step
 * throws.
 */
package com.FenviTec.FreeTipsterforStreamerLifemobile.Activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.FenviTec.FreeTipsterforStreamerLifemobile.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: Robolectric plays the phone. It launches the manifest's launcher activity and
 * prints what its first screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // setPackage limits the lookup to this app; with no launcher entry, launcher is null and
        // the next line throws.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(context, launcher.activityInfo.name);
        // asSubclass throws ClassCastException if the launcher class is not an Activity, before
        // anything is built.
        Class<? extends Activity> type =
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        // Idling one second lets posted work, such as the Show More check, run before anything is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        System.out.println("Screen: " + launcher.activityInfo.name);
        System.out.println("Title: " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling and idling first lays the row out, since rows off screen have no holder.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            System.out.println("Row " + (i + 1) + ": " + ((TextView) row.findViewById(R.id.name)).getText());
        }
        boolean shown = activity.findViewById(R.id.ShowMore).getVisibility() == View.VISIBLE;
        // Show More is reported as gone, or as shown and enabled or disabled.
        System.out.println("Show More: " + (!shown ? "gone"
                : activity.findViewById(R.id.btnShowMore).isEnabled() ? "shown, enabled" : "shown, disabled"));
        FrameLayout banner = activity.findViewById(R.id.layout_ad);
        // The banner frame is read as empty or as the text of its first child, cast to TextView.
        System.out.println("Banner: " + (banner.getChildCount() == 0 ? "none"
                : ((TextView) banner.getChildAt(0)).getText()));
    }
}
