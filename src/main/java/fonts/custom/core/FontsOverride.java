package fonts.custom.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Sets a font from the assets on the text of an activity's content.
 */
public class FontsOverride {

    private final Context context;

    public FontsOverride(Context context) {
        this.context = context;
    }

    /**
     * Sets the font at assetPath on every TextView of the activity's content. With followNewViews,
     * views added later (list rows, the toolbar's title) get it on the next layout pass too.
     */
    public void applyFont(Activity activity, String assetPath, boolean followNewViews) {
        final Typeface typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
        final View content = activity.findViewById(android.R.id.content);
        setTypeface(content, typeface);
        if (followNewViews) {
            content.getViewTreeObserver().addOnGlobalLayoutListener(
                    () -> setTypeface(content, typeface));
        }
    }

    private static void setTypeface(View view, Typeface typeface) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setTypeface(group.getChildAt(i), typeface);
            }
        }
    }
}
