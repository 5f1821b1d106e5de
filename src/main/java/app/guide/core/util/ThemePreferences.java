package app.guide.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences file: the unlock count ("index"), the hint flag ("guide") and the
 * dark-theme flag.
 */
public class ThemePreferences {

    private static final String DARK_THEME = "darkTheme";

    public SharedPreferences preferences;

    public ThemePreferences(Context context) {
        preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public boolean isDarkTheme() {
        return preferences.getBoolean(DARK_THEME, false);
    }

    public void setDarkTheme(boolean dark) {
        preferences.edit().putBoolean(DARK_THEME, dark).commit();
    }
}
