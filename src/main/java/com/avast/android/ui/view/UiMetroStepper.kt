package com.avast.android.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.viewpager2.widget.ViewPager2
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiMetroStepper as ComposeMetroStepper
import com.avast.android.ui.compose.utils.LazyString
import com.google.android.material.color.MaterialColors

/**
 * A Kotlin view that represents a metro stepper. It's a row of items that can be scrolled,
 * where one item is selected. The selected item is determined by its position in the row.
 * Each item has a unique ID, an icon, an icon tint color (optional) and a text label.
 *
 * It can be linked with a ViewPager2 to scroll it altogether, look at [UiMetroStepper.attachToViewPager] method.
 */
class UiMetroStepper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private val itemClickEnabledState = mutableStateOf(false)
    private val modelState = mutableStateOf(ComposeMetroStepper.Model())
    private val positionState = mutableFloatStateOf(0f)
    /**
     * Items are clickable only while a listener is set. Assigning null also turns off item clicks
     * in the composable.
     */
    private var clickListener: OnItemClickListener? = null
        set(value) {
            itemClickEnabledState.value = value != null
            field = value
        }

    @Composable
    override fun Content() {
        UiTheme {
            ComposeMetroStepper(
                model = modelState.value,
                position = positionState.floatValue,
                modifier = Modifier.fillMaxWidth(),
                itemClickEnabled = itemClickEnabledState.value,
                onItemClicked = { id ->
                    clickListener?.onItemClicked(id)
                }
            )
        }
    }

    /**
     * Sets data model to be displayed.
     *
     * @param items list of [Item]s to be displayed
     */
    fun setItems(items: List<Item>) {
        // This replaces the whole model, and the current position is left as it was.
        modelState.value = ComposeMetroStepper.Model(items.map { it.toComposeItem() })
    }

    /**
     * Sets position of the selected item.
     *
     * @param position position of the item to be selected
     * @param offset offset ratio <0,1> between the selected item and the next item; useful when the view is scrolled with [ViewPager2] (used in [attachToViewPager] method)
     */
    fun setPosition(@IntRange(from = 0) position: Int, @FloatRange(from = 0.0, to = 1.0, toInclusive = false) offset: Float) {
        // The position and offset are merged into one fractional value. For example, position 2
        // with offset 0.25 gives 2.25, which places the selection a quarter of the way from item 2
        // to item 3.
        positionState.value = position + offset
    }

    /**
     * Sets [UiMetroStepper.OnItemClickListener] if you want to handle clicks manually.
     * Makes items clickable for a11y purposes.
     * Note that if you use [ViewPager2], you should use [attachToViewPager] method instead.
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        clickListener = listener
    }

    /**
     * Helper function to attach the view to a [ViewPager2].
     * It handles scrolling and clicking on items, taking care of its data model for you.
     */
    fun attachToViewPager(pager: ViewPager2) {
        // first part is on ViewPager
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // This is called repeatedly during drags and smooth scrolls, so the stepper follows
            // the pager continuously, not only when a page settles.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                setPosition(position, positionOffset)
            }
        })

        // second part is on real stepper
        setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClicked(id: String) {
                // Items map to pages by their list index, so the items must be in the same order
                // as the pager's pages. An id not found in the model yields -1, which is passed to
                // the pager unchanged.
                val position = modelState.value.items.indexOfFirst { it.id == id }
                pager.setCurrentItem(position, true)
            }
        })
    }

    /**
     * Listener for item click states.
     */
    interface OnItemClickListener {
        /**
         * Called when an item is clicked.
         *
         * @param id id of the clicked item
         */
        fun onItemClicked(id: String)
    }

    /**
     * Data class describing an item in the [UiMetroStepper].
     *
     * @param id unique identifier of the item
     * @param iconRes resource id of the icon to be displayed
     * @param iconTintColorAttr attribute id of the color to be used for the icon; if not set, original icon colors are used
     * @param textRes resource id of the text to be displayed
     */
    data class Item(
        val id: String,
        @DrawableRes val iconRes: Int,
        @AttrRes val iconTintColorAttr: Int,
        @StringRes val textRes: Int,
    )

    private fun Item.toComposeItem(): ComposeMetroStepper.Item {
        val id = id
        val iconRes = iconRes
        /**
         * 0 means no tint attribute. The icon then gets Color.Unspecified and keeps its own
         * colors.
         */
        val iconTintColorAttr = iconTintColorAttr.takeIf { it != 0 }
        val iconTint = if (iconTintColorAttr != null) {
            // If the theme does not resolve the attribute, 0 is used, which is a fully transparent
            // color.
            val iconTintColor = MaterialColors.getColor(context, iconTintColorAttr, 0)
            Color(iconTintColor)
        } else {
            Color.Unspecified
        }

        /**
         * The text is passed as a resource id wrapped in LazyString, not as a resolved string.
         */
        return ComposeMetroStepper.Item(
            id = id,
            icon = iconRes,
            iconTint = iconTint,
            text = LazyString.Res(textRes),
        )
    }
}
