package com.FenviTec.FreeTipsterforStreamerLifemobile.Activity;

import static com.FenviTec.FreeTipsterforStreamerLifemobile.Activity.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.FenviTec.FreeTipsterforStreamerLifemobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuActionsTest {

    /**
     * The store page prefix plus the test build's package name, which MenuActions appends from
     * getPackageName.
     */
    private static final String PAGE =
            "https://play.google.com/store/apps/details?id=com.FenviTec.FreeTipsterforStreamerLifemobile";

    @Test
    public void shareStartsAChooserWithTheAppNameAndItsStorePage() {
        MainActivity activity = start(null);
        shadowOf(activity).clickMenuItem(R.id.action_share);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real intent under EXTRA_INTENT, so the SEND is read from there.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(activity.getString(R.string.app_name)) && text.contains(PAGE));
    }

    @Test
    public void rateOpensTheMarketElseTheStorePage() {
        MainActivity activity = start(null);
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        // By default Robolectric does not check that an activity resolves an intent, so the market
        // link is started as is.
        assertEquals("market://details?id=com.FenviTec.FreeTipsterforStreamerLifemobile",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // From here an intent nothing resolves makes startActivity throw
        // ActivityNotFoundException, which the market link now does.
        shadowOf(activity.getApplication()).checkActivities(true);
        // An invented browser entry registered for the web page intent lets the fallback start
        // succeed instead of throwing too.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(PAGE)), browser);
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        assertEquals(PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
