/*
 * Shows and saves the dark-theme switch and the font choice, each written at once on change.
 * onCreate applies the saved theme first, then sets both controls from the stored values before
 * attaching their listeners, so restoring them writes nothing.
 */
package com.FenviTec.FreeTipsterforStreamerLifemobile.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import app.guide.core.util.ThemePreferences;

import com.FenviTec.FreeTipsterforStreamerLifemobile.R;

/**
 * Settings screen: the dark-theme switch and the font choice, saved as the int "font" (-1 default,
 * 1, 2 or 3) in the "filename" preferences that MainActivity reads.
 */
public class Settings extends AppCompatActivity {

    /**
     * Slot i holds the button for font value i + 1, so font 2 maps to fontSecond and fontSecond
     * back to 2.
     */
    private static final int[] FONT_BUTTONS = {R.id.fontFirst, R.id.fontSecond, R.id.fontThird};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final ThemePreferences prefs = new ThemePreferences(this);
        // The theme must be set before super.onCreate and setContentView, or the views would
        // inflate with the previous theme.
        setTheme(prefs.isDarkTheme() ? R.style.darktheme : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        SwitchCompat darkSwitch = findViewById(R.id.darkSwitch);
        darkSwitch.setChecked(prefs.isDarkTheme());
        darkSwitch.setOnCheckedChangeListener((button, checked) -> prefs.setDarkTheme(checked));

        final SharedPreferences p = getSharedPreferences("filename", Context.MODE_PRIVATE);
        int font = p.getInt("font", -1);
        RadioGroup fontGroup = findViewById(R.id.fontGroup);
        // Any stored value outside 1 to 3, including the default -1, checks fontDefault.
        fontGroup.check(font >= 1 && font <= 3 ? FONT_BUTTONS[font - 1] : R.id.fontDefault);
        fontGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // A checked id matching none of the three buttons, such as fontDefault, leaves -1 to
            // be stored.
            int choice = -1;
            for (int i = 0; i < FONT_BUTTONS.length; i++) {
                if (FONT_BUTTONS[i] == checkedId) {
                    choice = i + 1;
                }
            }
            // commit writes synchronously, so the list screen started on back already reads the
            // new value.
            p.edit().putInt("font", choice).commit();
        });
    }

    /** The list screen is created anew, so that the chosen theme and font show at once. */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
