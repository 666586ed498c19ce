package androidx.core.view;

import android.content.res.ColorStateList;
import android.widget.ImageView;

/**
 * Stand-in under the name the my-account dashboard's FeatureStateIconView imports: a view helper
 * of the core library that its build names this way. P1 tints an image view with a colour (the
 * feature's state colour).
 */
public final class x1_2 {
    private x1_2() {}

    public static void P1(ImageView view, int color) {
        view.setImageTintList(ColorStateList.valueOf(color));
    }
}
