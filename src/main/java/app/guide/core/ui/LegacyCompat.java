package app.guide.core.ui;

import android.os.StrictMode;

/**
 * Old-platform setup: lets file:// URIs leave the app without StrictMode killing it.
 */
public class LegacyCompat {

    public static void apply() throws Exception {
        StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
    }
}
