/*
 * Builds one Material Shapes theme value once at class load, using rounded corners of 8, 12 and 16
 * dp for the small, medium and large slots.
 */
package com.pritario.feature.identity.compose.theme;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.Shapes;
import androidx.compose.ui.unit.Dp;

import org.jetbrains.annotations.NotNull;

public final class ShapesKt {

    @NotNull
    private static final Shapes shapes = new Shapes(RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl((float) 8)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl((float) 12)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl((float) 16)));

    /**
     * Returns that shared instance on every call, so each caller gets the same object.
     */
    @NotNull
    public static final Shapes getShapes() {
        return shapes;
    }
}
