/*
 * Checks that the theme and font chosen on Settings reach the list screen after going back, and
 * that choosing the default font leaves the row text without an asset font. The font is read from
 * a row's text view, and the theme from the isLightTheme attribute.
 */
package com.FenviTec.FreeTipsterforStreamerLifemobile.Activity;

import static com.FenviTec.FreeTipsterforStreamerLifemobile.Activity.MainActivityTest.row;
import static com.FenviTec.FreeTipsterforStreamerLifemobile.Activity.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.FenviTec.FreeTipsterforStreamerLifemobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The family name here is the asset path the Typeface came from, e.g. fonts/secondfont.ttf; a
     * view with no typeface gives null.
     */
    private static String rowFont(MainActivity activity) {
        Typeface typeface = ((TextView) row(activity, 0).findViewById(R.id.text)).getTypeface();
        return typeface == null ? null : shadowOf(typeface).getFontDescription().getFamilyName();
    }

    /**
     * isLightTheme resolves to nonzero for light themes and 0 for dark ones.
     */
    private static boolean isLightTheme(MainActivity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, value, true);
        return value.data != 0;
    }

    @Test
    public void darkThemeAndFontChosenInSettingsShowOnTheListScreen() {
        MainActivity main = start(null);
        assertTrue(isLightTheme(main));
        shadowOf(main).clickMenuItem(R.id.settings);
        // Settings is built from the intent the menu item started, as the platform would.
        Settings settings = Robolectric.buildActivity(Settings.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        // Both clicks go through the real listeners, so theme and font 2 are written before going
        // back.
        settings.findViewById(R.id.darkSwitch).performClick();
        settings.findViewById(R.id.fontSecond).performClick();
        settings.onBackPressed();

        Intent back = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Starting from the intent Settings sent checks that the new screen reads both values on
        // creation.
        MainActivity again = start(back);
        assertFalse(isLightTheme(again));
        assertEquals("fonts/secondfont.ttf", rowFont(again));

        // A fresh Settings must show the saved choices, which tests onCreate's restore path.
        Settings reopened = Robolectric.buildActivity(Settings.class).setup().get();
        assertTrue(((SwitchCompat) reopened.findViewById(R.id.darkSwitch)).isChecked());
        assertEquals(R.id.fontSecond,
                ((RadioGroup) reopened.findViewById(R.id.fontGroup)).getCheckedRadioButtonId());
    }

    @Test
    public void defaultFontLeavesTheTypefaceAlone() {
        SharedPreferences fonts = RuntimeEnvironment.getApplication()
                .getSharedPreferences("filename", Context.MODE_PRIVATE);
        // Font 1 is stored first, so that picking the default has something to undo.
        fonts.edit().putInt("font", 1).commit();
        assertEquals("fonts/firstfont.ttf", rowFont(start(null)));

        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        // fontDefault matches no entry of FONT_BUTTONS, so -1 is stored.
        settings.findViewById(R.id.fontDefault).performClick();

        assertEquals(-1, fonts.getInt("font", 0));
        String font = rowFont(start(null));
        // Without an asset font the row keeps the theme's typeface, whose family name, if any, is
        // not an asset path.
        assertTrue(font, font == null || !font.startsWith("fonts/"));
    }
}
