/*
 * Hosts a Compose icon-with-badge inside a classic Android View so it can be used from XML layouts
 * and View code. The constructor reads the XML attributes once into Compose state holders, falling
 * back to theme colors where an attribute is missing. Content() reads those holders, so any later
 * setter call triggers recomposition. Content() then chooses a badge and a size set and hands
 * everything to UiIconWithBadgeBase inside UiTheme.
 */
package com.avast.android.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.platform.AbstractComposeView
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiIconModel
import com.avast.android.ui.compose.components.UiIconWithBadgeBase
import com.avast.android.ui.utils.ColorUtils
import com.avast.android.ui.utils.getColorFromTheme
import com.avast.android.ui.compose.components.UiIconWithBadge as UiIconWithBadgeComponent

class UiIconWithBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs) {

    companion object {

        /**
         * Sentinels passed as defaults to the TypedArray getters so an attribute missing from XML
         * can be told apart from a set one; a progress attribute of exactly Float.MIN_VALUE (the
         * smallest positive float) is therefore read as absent.
         */
        private const val ATTR_FLOAT_UNDEF = Float.MIN_VALUE
        private const val ATTR_COLOR_UNDEF = Int.MIN_VALUE
        private const val ATTR_DRAWABLE_UNDEF = -1
    }

    enum class Type {
        ICON_24,
        ICON_48;

        companion object {
            @JvmStatic
            fun forId(id: Int): Type {
                return values().firstOrNull { it.ordinal == id }
                    ?: Type.ICON_48
            }
        }
    }

    // icon properties
    @DrawableRes
    private val iconRes = mutableStateOf(ATTR_DRAWABLE_UNDEF)
    private val iconTint = mutableStateOf(Color.Unspecified)
    // progress properties
    private val progress = mutableStateOf<Float?>(null)
    private val progressColor = mutableStateOf(Color.Unspecified)
    // badge properties
    private val badgeColor = mutableStateOf(Color.Unspecified)
    private val badgeContentColor = mutableStateOf(Color.Unspecified)
    @DrawableRes
    private val badgeIconRes = mutableStateOf<Int?>(null)
    /**
     * Badge icon, badge text and badge color together decide which badge Content() draws; see the
     * priority there.
     */
    private val badgeText = mutableStateOf<String?>(null)
    private val type = mutableStateOf(Type.ICON_48)
    /**
     * Kept in state so replacing the listener recomposes and reaches onClick; null passes no
     * handler.
     */
    private val clickListener = mutableStateOf<(() -> Unit)?>(null)

    init {
        val styledAttrs =
            context.obtainStyledAttributes(attrs, R.styleable.IconWithBadge, 0, 0)

        // Theme colors used when the matching XML color attribute is absent: the icon color for
        // tint, progress and badge, the text color for badge content.
        val defaultColor = context.getColorFromTheme(R.attr.icon, -1)
        val defaultBadgeTextColor = context.getColorFromTheme(R.attr.text, -1)

        val defaultIconWithBadgeType = Type.ICON_48

        badgeText.value = styledAttrs.getString(R.styleable.IconWithBadge_uiIconWithBadgeBadgeText)
        type.value = Type.forId(
            styledAttrs.getInt(
                R.styleable.IconWithBadge_uiIconWithBadgeType,
                defaultIconWithBadgeType.ordinal
            )
        )
        // Without an icon attribute the icon stays at the -1 sentinel, and that value is still
        // passed to the icon model.
        iconRes.value = styledAttrs.getResourceId(R.styleable.IconWithBadge_uiIconWithBadgeIcon, ATTR_DRAWABLE_UNDEF)

        iconTint.value = getColorAttrOrDefault(styledAttrs, R.styleable.IconWithBadge_uiIconWithBadgeIconTint, Color(defaultColor))

        // Absent progress becomes null rather than a number, so it is passed on as null.
        progress.value = styledAttrs.getFloat(R.styleable.IconWithBadge_uiIconWithBadgeProgress, ATTR_FLOAT_UNDEF).takeIf { it != ATTR_FLOAT_UNDEF }

        progressColor.value = getColorAttrOrDefault(styledAttrs, R.styleable.IconWithBadge_uiIconWithBadgeProgressColor, Color(defaultColor))
        badgeColor.value = getColorAttrOrDefault(styledAttrs, R.styleable.IconWithBadge_uiIconWithBadgeBadgeColor, Color(defaultColor))
        badgeContentColor.value = getColorAttrOrDefault(styledAttrs, R.styleable.IconWithBadge_uiIconWithBadgeBadgeContentColor, Color(defaultBadgeTextColor))

        // Null rather than the sentinel when unset, so Content() can fall through to the text or
        // dot badge.
        badgeIconRes.value = styledAttrs.getResourceId(R.styleable.IconWithBadge_uiIconWithBadgeBadgeIcon, ATTR_DRAWABLE_UNDEF)
            .takeIf { it != ATTR_DRAWABLE_UNDEF }

        // Recycled only after every attribute has been read, since the TypedArray must not be used
        // afterwards.
        styledAttrs.recycle()
    }

    @Composable
    override fun Content() {
        UiTheme {
            val localBadgeRes = badgeIconRes.value
            val localBadgeText = badgeText.value
            val localBadgeColor = badgeColor.value
            // Rebuilt only when one of its three keys changes. An icon wins over text, text over a
            // plain dot, and with none of them and an unspecified color there is no badge; e.g.
            // text "3" with no badge icon gives a Text badge even though a color is also set.
            val badge = remember(localBadgeRes, localBadgeText, localBadgeColor) {
                when {
                    localBadgeRes != null -> UiIconWithBadgeComponent.Badge.Icon(localBadgeRes, localBadgeColor)
                    localBadgeText != null -> UiIconWithBadgeComponent.Badge.Text(localBadgeText, localBadgeColor)
                    localBadgeColor.isSpecified -> UiIconWithBadgeComponent.Badge.Dot(localBadgeColor)
                    else -> null
                }
            }

            val localType = type.value
            // ICON_24 and ICON_48 each select their own size set from the component.
            val dimens = remember(localType) {
                when (localType) {
                    Type.ICON_24 -> UiIconWithBadgeComponent.dimensIcon24
                    Type.ICON_48 -> UiIconWithBadgeComponent.dimensIcon48
                }
            }

            UiIconWithBadgeBase(
                model = UiIconModel.Res.new(
                    iconRes = iconRes.value,
                    iconTint = iconTint.value,
                ),
                badge = badge,
                progress = progress.value,
                outlineColor = progressColor.value,
                dimens = dimens,
                onClick = clickListener.value,
            )
        }
    }

    fun setIconRes(@DrawableRes icon: Int) {
        iconRes.value = icon
    }

    fun setTintColor(@AttrRes color: Int) {
        // The argument is a theme attribute, resolved to a concrete color via ColorUtils against
        // this view's context.
        iconTint.value = Color(ColorUtils.resolveColor(context, color))
    }

    fun setProgress(@FloatRange(from = 0.0, to = 1.0) progress: Float?) {
        this.progress.value = progress
    }

    fun setProgressColor(@AttrRes color: Int) {
        progressColor.value = Color(ColorUtils.resolveColor(context, color))
    }

    /**
     * Passing null sets the badge color to Unspecified, which removes the dot badge when no icon
     * or text is set.
     */
    fun setBadgeColor(@AttrRes color: Int?) {
        badgeColor.value = color?.let { Color(ColorUtils.resolveColor(context, it)) } ?: Color.Unspecified
    }

    fun setBadgeColor(@AttrRes color: Int) {
        badgeColor.value = Color(ColorUtils.resolveColor(context, color))
    }

    fun setBadgeDrawable(@DrawableRes badgeIconRes: Int?) {
        this.badgeIconRes.value = badgeIconRes
    }

    fun setBadgeText(text: String?) {
        this.badgeText.value = text
    }

    fun setType(value: Type) {
        type.value = value
    }

    fun setOnClickListener(l: (() -> Unit)?) {
        clickListener.value = l
    }

    private fun getColorAttrOrDefault(
        styledAttrs: TypedArray,
        index: Int,
        default: Color = Color.Unspecified
    ): Color {
        // Reads the color with the sentinel as default and wraps it in a Compose Color, returning
        // the given default only when the sentinel comes back.
        return styledAttrs
            .getColor(index, ATTR_COLOR_UNDEF)
            .takeIf { it != ATTR_COLOR_UNDEF }
            ?.let { color -> Color(color) }
            ?: default
    }
}
