/*
 * Drives MainActivity under Robolectric and checks the unlock flow against the "prefs" file. The
 * first start stores index 6 and lists six entries. Each online Show More click finishes the
 * screen and starts a new one with two more entries, up to twelve, where the button is gone. Other
 * tests cover the offline toast, the one-time hint snackbar and the button's enabled state. The
 * tests rely on each starting with empty preferences, which Robolectric resets between tests.
 */
package com.FenviTec.FreeTipsterforStreamerLifemobile.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.guide.core.ads.AdHelper;
import app.guide.core.util.ThemePreferences;

import com.FenviTec.FreeTipsterforStreamerLifemobile.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs everything posted on the main looper within the next second; UpdateTask reposts itself
     * after exactly that delay, so one call reaches its next run.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * setup() takes the activity through create, start, post-create, resume and visible; idle()
     * then runs what those posted. A null intent is a plain launch.
     */
    static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Opens the same "prefs" file through ThemePreferences, so tests can seed and read the unlock
     * count under "index".
     */
    static SharedPreferences prefs() {
        return new ThemePreferences(RuntimeEnvironment.getApplication()).preferences;
    }

    /**
     * Only rows laid out on screen have a holder; for any other position this throws a
     * NullPointerException.
     */
    static View row(MainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rows(MainActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /**
     * Reads back, through Robolectric's shadow, the resource id the ImageView's drawable was
     * created from.
     */
    private static int imageRes(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * An online click ends with this activity finishing and a new MainActivity intent started,
     * because AdHelper.show reports the close at once. The helper asserts the first and starts the
     * second.
     */
    private static MainActivity clickShowMoreAndFollow(MainActivity activity) {
        activity.findViewById(R.id.btnShowMore).performClick();
        assertTrue(activity.isFinishing());
        return start(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void firstStartStoresSixAndListsTheFirstSixItems() {
        MainActivity activity = start(null);

        // The -1 fallback tells an unwritten key apart from a stored 6.
        assertEquals(6, prefs().getInt("index", -1));
        assertEquals(6, rows(activity));
        View row = row(activity, 0);
        assertEquals("Tip 1", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.text)).getText().toString()
                .startsWith("Ways to get in the house"));
        assertTrue(((TextView) row.findViewById(R.id.text2)).getText().toString()
                .startsWith("Green Key: Have access to the barn."));
        assertEquals(R.drawable.a0, imageRes(row, R.id.image));
        assertEquals(R.drawable.guid0, imageRes(row, R.id.guideImage));
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ShowMore).getVisibility());
        // One child in the ad frame means a banner was put into it.
        assertEquals(1, ((FrameLayout) activity.findViewById(R.id.layout_ad)).getChildCount());
    }

    @Test
    public void showMoreUnlocksTwoItemsAtATimeUpToTwelve() {
        MainActivity activity = start(null);
        // Three rounds: 6 becomes 8, then 10, then 12.
        for (int expected = 8; expected <= 12; expected += 2) {
            activity = clickShowMoreAndFollow(activity);
            assertEquals(expected, prefs().getInt("index", -1));
            assertEquals(expected, rows(activity));
        }
        assertEquals(View.GONE, activity.findViewById(R.id.ShowMore).getVisibility());
        // items is indexed from 0, so slot 11 is the twelfth entry.
        assertEquals("Tip 12", activity.items[11].name);
        assertEquals(R.drawable.guid11, activity.items[11].guideImage);
    }

    @Test
    public void atTwelveAdvanceStageOnlyShowsAToast() {
        // Seeding 12 before the start makes the first screen the last stage.
        prefs().edit().putInt("index", 12).commit();
        MainActivity activity = start(null);
        assertEquals(12, rows(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.ShowMore).getVisibility());

        MainActivity.advanceStage(activity);

        assertEquals("Hello ! That's enough", ShadowToast.getTextOfLatestToast());
        assertEquals(12, prefs().getInt("index", -1));
        // No started intent and no finishing show that advanceStage did not restart the screen at
        // the cap.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void offlineShowMoreOnlySaysThereIsNoConnection() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active default network, the click must take ShowMoreClickListener's offline
        // branch: a no_internet toast, index still 6 and nothing started.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setDefaultNetworkActive(false);
        MainActivity activity = start(null);

        activity.findViewById(R.id.btnShowMore).performClick();

        assertEquals(context.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertEquals(6, prefs().getInt("index", -1));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void hintShowsOnceAfterAnUnlockAndDimissDismissesIt() {
        // The hint is expected on the screen started by the first unlock, not on a first start.
        MainActivity activity = clickShowMoreAndFollow(start(null));

        assertTrue(activity.snackbar.isShown());
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimaryDark),
                ((ColorDrawable) activity.snackbar.getView().getBackground()).getColor());
        SnackbarContentLayout content =
                (SnackbarContentLayout) ((ViewGroup) activity.snackbar.getView()).getChildAt(0);
        assertEquals("Swip up to show More", content.getMessageView().getText().toString());
        assertEquals("Dimiss", content.getActionView().getText().toString());
        // The action click runs DismissClickListener; idle() lets the dismissal finish before it
        // is checked.
        content.getActionView().performClick();
        idle();
        assertFalse(activity.snackbar.isShownOrQueued());

        // A later plain start leaves snackbar null, so the hint does not come back.
        assertNull(start(null).snackbar);
    }

    @Test
    public void updateTaskEnablesShowMoreOnlyOnceAnAdIsLoaded() {
        MainActivity activity = start(null);
        ImageButton button = activity.findViewById(R.id.btnShowMore);
        // The default AdHelper reports an ad loaded from the start, so the button is enabled here.
        assertTrue(button.isEnabled());
        // Kept so the test can check that disabling also changes the drawable's current state, not
        // just the flag.
        Drawable enabledLook = button.getDrawable().getCurrent();
        boolean[] loaded = {false};
        // The one-cell array lets the anonymous subclass read a value the test changes later.
        activity.helper = new AdHelper(activity) {
            @Override
            public boolean isLoaded() {
                return loaded[0];
            }
        };

        // Run directly with nothing loaded, the task disables the button and reposts itself after
        // 1000 ms.
        activity.updateTask.run();
        assertFalse(button.isEnabled());
        assertNotSame(enabledLook, button.getDrawable().getCurrent());

        // The reposted run, reached by idle(), now sees an ad and enables the button.
        loaded[0] = true;
        idle();
        assertTrue(button.isEnabled());
    }
}
