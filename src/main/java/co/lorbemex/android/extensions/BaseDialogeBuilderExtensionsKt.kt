/*
 * Caps a DialogBuilder's maximum height and width at the display's pixel size when the Degrees.a
 * check on the context passes, and returns the builder for chaining.
 */
package co.lorbemex.android.extensions

import android.content.Context

import co.lorbemex.android.app.common.DialogBuilder
import co.lorbemex.android.libs.materialcamera.util.Degrees
import co.lorbemex.android.ui.util.DesignUtil

internal fun DialogBuilder.applyDisplayMetrics(context: Context): DialogBuilder {
    if (Degrees.a(Degrees.a(context))) {
        maxHeight = DesignUtil.getDisplayMetrics(context).heightPixels
        maxWidth = DesignUtil.getDisplayMetrics(context).widthPixels
    }

    return this
}
