/*
 * A material card that frames a RecyclerView with a title, an optional subtitle, an optional icon
 * and a shadow color, set from XML attributes or the public setters. The init block inflates one
 * of two layouts depending on elevatedList, then reads the styled attributes and routes each value
 * through the same setters that callers use later. Every setter finds its target view by id
 * through withView, which does nothing when the inflated layout lacks that id. The XML attributes
 * do not set an adapter, so callers supply one with setAdapter.
 */
package com.avast.android.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.avast.android.ui.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.color.MaterialColors

class CardListSpec2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * This is the root returned by inflate; because this card is passed as the parent, the result
     * is the card itself with the chosen layout attached as a child.
     */
    private val view: View
    private val recyclerView: RecyclerView

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CardListSpec2, defStyleAttr, 0)

        view = if (a.getBoolean(R.styleable.CardListSpec2_elevatedList, false)) {
            inflate(context, R.layout.ui_card_list_spec2_elevated, this)
        } else {
            inflate(context, R.layout.ui_card_list_spec2, this)
        }

        recyclerView = view.findViewById(R.id.card_list)

        // if no style has been set explicitly
        if ((attrs == null || attrs.styleAttribute == 0) && defStyleAttr == 0) {
            isFocusable = true
            isClickable = true
        }

        a.getText(R.styleable.CardListSpec2_title)?.let {
            setTitle(it)
        }

        a.getText(R.styleable.CardListSpec2_subTitle)?.let {
            setSubTitle(it)
        }

        // The default is 0, so the card stays flat unless the attribute sets an elevation.
        setCardElevation(a.getDimension(R.styleable.CardListSpec2_cardElevation, 0f))

        a.getResourceId(R.styleable.CardListSpec2_icon, 0).let { iconRes ->
            if (iconRes != 0) {
                setIcon(iconRes)
            }
        }

        // When the attribute is absent, this falls back to the library's
        // card_icon_content_description string.
        a.getResourceId(R.styleable.CardListSpec2_iconContentDescription, R.string.card_icon_content_description).let { iconContentDescriptionRes ->
            if (iconContentDescriptionRes != 0) {
                setIconContentDescription(iconContentDescriptionRes)
            }
        }

        // This passes an attribute id, not a color. setShadowColor resolves it against the inner
        // card's theme.
        setShadowColor(a.getResourceId(R.styleable.CardListSpec2_shadowColor, R.attr.colorOnCritical))

        // The default is vertical, and the value becomes the orientation of the
        // LinearLayoutManager.
        setOrientation(a.getInt(R.styleable.CardListSpec2_android_orientation, RecyclerView.VERTICAL))

        // This releases the TypedArray, so every attribute read must come before it.
        a.recycle()
    }

    fun setTitle(text: CharSequence) = withView<TextView>(R.id.card_title) {
        it.text = text
    }

    /**
     * Unlike setTitle, this also makes the view visible, as setIcon does for the icon.
     */
    fun setSubTitle(text: CharSequence) = withView<TextView>(R.id.card_subtitle) {
        it.visibility = VISIBLE
        it.text = text
    }

    fun setIcon(@DrawableRes iconRes: Int) = withView<ImageView>(R.id.card_icon) {
        it.visibility = VISIBLE
        it.setImageResource(iconRes)
    }

    fun setIconContentDescription(@StringRes iconContentDescriptionRes: Int) {
        // The string is resolved before the lookup; an id that is not a string resource throws
        // Resources.NotFoundException.
        val iconContentDescription = resources.getString(iconContentDescriptionRes)
        withView<ImageView>(R.id.card_icon) {
            it.contentDescription = iconContentDescription
        }
    }

    fun setIconContentDescription(iconContentDescription: String) {
        withView<ImageView>(R.id.card_icon) {
            it.contentDescription = iconContentDescription
        }
    }

    fun setOrientation(@RecyclerView.Orientation orientation: Int) {
        // This replaces the layout manager each time, so the list is laid out again under the new
        // orientation.
        recyclerView.layoutManager = LinearLayoutManager(context, orientation, false)
    }

    fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        recyclerView.adapter = adapter
    }

    fun setIconClickListener(listener: View.OnClickListener) = withView<ImageView>(R.id.card_icon) {
        // The listener receives the icon view itself as the clicked view.
        it.setOnClickListener { listener.onClick(it) }
    }

    @RequiresApi(28)
    fun setShadowColor(@AttrRes shadowColor: Int) = withView<MaterialCardView>(R.id.cardlistspec_card) {
        // The attribute is resolved from the inner card's context; if it cannot be resolved, the
        // color is transparent.
        val shadowColorValue = MaterialColors.getColor(it, shadowColor, Color.TRANSPARENT)
        // The outline shadow color properties exist only from API 28 onward, which matches the
        // annotation.
        it.outlineAmbientShadowColor = shadowColorValue
        it.outlineSpotShadowColor = shadowColorValue
    }

    @Suppress("UNCHECKED_CAST")
    private inline fun <T : View> withView(@IdRes id: Int, func: (T) -> Unit) {
        view.findViewById<T>(id)?.let {
            func(it)
        }
    }
}
