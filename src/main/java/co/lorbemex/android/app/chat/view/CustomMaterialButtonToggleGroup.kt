/*
 * Runs after the toggle group's own measure pass on every measure, so the configured corners
 * replace whatever shapes the group assigned to its buttons. The radius is read from the
 * Configuration singleton each time, and a style change takes effect on the next layout. When no
 * radius is configured, the method returns early and the group's own shapes stay.
 */
package co.lorbemex.android.app.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.ui.util.DesignUtil

import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup

/**
 * Applies the configured system message button corner radius to every visible child button of the
 * [MaterialButtonToggleGroup] programmatically.
 */
internal class CustomMaterialButtonToggleGroup : MaterialButtonToggleGroup {
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Any null along the styles chain leaves cornerRadius null, which triggers the early
        // return below.
        val buttonStyle = Configuration.getInstance()
            .stylesOptions?.chatStyles?.systemMessages?.buttonStyle
        val context = this.context
        val cornerRadius = buttonStyle?.cornerRadius?.let { cornerRadius ->
            DesignUtil.dpToPx(context, cornerRadius.toFloat())
        } ?: return

        for (i in 0 until childCount) {
            val child = this.getChildAt(i)
            // The cast assumes every child is a MaterialButton; any other child type throws
            // ClassCastException.
            val materialButton: MaterialButton = child as MaterialButton

            if (materialButton.visibility == View.GONE) {
                // Skip
                continue
            }

            materialButton.run {
                // Building from the current model keeps its other shape settings and sets all four
                // corners to the same pixel size.
                shapeAppearanceModel = shapeAppearanceModel
                    .toBuilder()
                    .setTopLeftCornerSize(cornerRadius)
                    .setBottomLeftCornerSize(cornerRadius)
                    .setTopRightCornerSize(cornerRadius)
                    .setBottomRightCornerSize(cornerRadius)
                    .build()
            }
        }
    }
}
