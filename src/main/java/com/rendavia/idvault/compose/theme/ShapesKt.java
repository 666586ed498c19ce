/*
 * Defines the app's Material shape set, with rounded corners of 8, 12 and 20 dp for the small,
 * medium and large slots. The set is built once and the same object is returned by every getShapes
 * call.
 */
package com.rendavia.idvault.compose.theme;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.Shapes;
import androidx.compose.ui.unit.Dp;

import org.jetbrains.annotations.NotNull;

public final class ShapesKt {
    @NotNull
    private static final Shapes shapes = new Shapes(RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(8)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(12)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(20)));

    @NotNull
    public static final Shapes getShapes() {
        return shapes;
    }
}
