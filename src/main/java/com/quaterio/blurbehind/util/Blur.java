package com.quaterio.blurbehind.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class Blur {

    /**
     * apply blur to a given bitmap
     * @param c Context
     * @param sentBitmap Bitmap to apply blur
     * @return Blurred Bitmap
     */
    public static Bitmap apply(Context c, Bitmap sentBitmap) {
        // Uses a default blur radius of 10.
        return apply(c, sentBitmap, 10);
    }

    /*
     * Blurs a half-size copy of the bitmap; a greater radius gives a stronger blur
     */
    public static Bitmap apply(Context c, Bitmap sentBitmap, int radius) {
        // Halving uses integer division, so 801x600 gives 400x300. A side of 1 gives 0, which
        // createScaledBitmap rejects.
        Bitmap yourBitmap = Bitmap.createScaledBitmap(sentBitmap, sentBitmap.getWidth()/2, sentBitmap.getHeight()/2, false);

        // The blur result overwrites this scaled copy, so sentBitmap itself is never written.
        Bitmap outBitmap = yourBitmap;

        RenderScript rs = RenderScript.create(c);
        Allocation input = Allocation.createFromBitmap(
                rs, yourBitmap, Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT);
        Allocation output = Allocation.createTyped(rs, input.getType());
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // ScriptIntrinsicBlur accepts radii above 0 up to 25, and other values throw.
        script.setRadius(radius);
        script.setInput(input);
        script.forEach(output);
        output.copyTo(outBitmap);
        script.destroy();
        input.destroy();
        output.destroy();
        rs.destroy();

        return outBitmap;
    }

}
