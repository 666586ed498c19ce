/*
 * Builds a vertical header from an inflated layout holding a title, a subtitle, a second subtitle,
 * an action button, a bottom divider, a buttons group and an icon. Each constructor first inflates
 * and binds the children, then reads the styled attributes once: texts, then visibilities, then
 * the arrow, alignment, buttons group, subtitle color, icon background and icon, and finally
 * recycles the TypedArray. Texts must be read before visibilities because the subtitle's default
 * visibility depends on its text. After construction, the public setters change single children,
 * and the text setters also show or hide their view based on whether the text is empty.
 */
package com.avast.android.ui

import android.annotation.TargetApi
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleableRes
import androidx.appcompat.content.res.AppCompatResources
import com.avast.android.ui.enums.ColorStatus
import com.avast.android.ui.utils.ColorUtils
import com.avast.android.ui.utils.setVisible
import com.avast.android.ui.view.ButtonsGroup
import com.google.android.material.button.MaterialButton

class ScreenHeader : LinearLayout {

    /**
     * All child references are lateinit and assigned in initViews during construction, so reading
     * one before createViews has run throws UninitializedPropertyAccessException.
     */
    private lateinit var title: TextView
    private lateinit var subtitle: TextView
    private lateinit var action: MaterialButton
    private lateinit var bottomDivider: View
    private lateinit var secondSubtitle: TextView
    private lateinit var buttonsGroup: ButtonsGroup
    private lateinit var imageView: ImageView

    /**
     * With JvmOverloads, Java callers get one-, two- and three-argument constructors, with null
     * attrs and a zero default style attribute.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        createViews(context)
        initFromAttributes(attrs, defStyleAttr)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // defStyleRes reaches only the superclass; initFromAttributes reads attributes with style
        // resource 0 in both constructors.
        createViews(context)
        initFromAttributes(attrs, defStyleAttr)
    }

    private fun createViews(context: Context) {
        // Passing this as root attaches the inflated children to this view, so the returned view
        // is searched by the lookups in initViews.
        val v = inflate(context, R.layout.ui_view_screen_header, this)
        initViews(v)
    }

    private fun initViews(v: View) {
        orientation = VERTICAL

        title = v.findViewById(R.id.header_title)
        subtitle = v.findViewById(R.id.header_subtitle)
        action = v.findViewById(R.id.header_action_button)
        bottomDivider = v.findViewById(R.id.header_bottom_divider)
        secondSubtitle = v.findViewById(R.id.header_second_subtitle)
        buttonsGroup = v.findViewById(R.id.screen_header_buttons_group)
        imageView = v.findViewById(R.id.screen_header_image)
    }

    private fun initFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // The TypedArray is shared by every helper called below and is recycled at the end, so no
        // helper may keep it.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ScreenHeader, defStyleAttr, 0)

        // Each text attribute accepts either a string resource reference or a literal string; a
        // missing attribute sets the text to null.
        setSecondSubtitle(
            ta,
            title,
            R.styleable.ScreenHeader_uiScreenHeaderTitle
        )
        setSecondSubtitle(
            ta,
            subtitle,
            R.styleable.ScreenHeader_uiScreenHeaderSubTitle
        )
        setSecondSubtitle(
            ta,
            secondSubtitle,
            R.styleable.ScreenHeader_uiScreenHeaderSecondSubtitle,
        )
        // The action is a MaterialButton, which is a TextView, so the same text helper applies to
        // it.
        setSecondSubtitle(
            ta,
            action,
            R.styleable.ScreenHeader_uiScreenHeaderAction,
        )

        setVisibility(
            ta,
            title,
            R.styleable.ScreenHeader_uiScreenHeaderTitleVisible,
            true
        )
        // The default comes from the subtitle text set just above: with no subtitle attribute, the
        // text is empty, the default is false and the subtitle becomes GONE. A subtitle of only
        // spaces counts as blank here too.
        setVisibility(ta, subtitle, R.styleable.ScreenHeader_uiScreenHeaderSubTitleVisible, !subtitle.text.isBlank())
        setVisibility(
            ta,
            secondSubtitle,
            R.styleable.ScreenHeader_uiScreenHeaderSecondSubtitleVisible,
            false
        )
        setVisibility(ta, action, R.styleable.ScreenHeader_uiScreenHeaderActionVisible, false)
        // The last argument false makes a hidden divider INVISIBLE, so it still takes up its
        // space.
        setVisibility(
            ta,
            bottomDivider,
            R.styleable.ScreenHeader_uiScreenHeaderBottomDividerVisible,
            false,
            false
        )

        showActionArrow(ta.getBoolean(R.styleable.ScreenHeader_uiScreenHeaderShowActionArrow, false))

        setContentAlignmentCenter(ta.getBoolean(R.styleable.ScreenHeader_uiScreenHeaderContentAlignmentCenter, false))

        // The buttons group attributes are read only when the group is shown, and they come from
        // this same TypedArray, so this call must run before recycle.
        showButtonsGroup(ta.getBoolean(R.styleable.ScreenHeader_uiScreenHeaderShowButtonsGroup, false), ta)

        // -1 marks an unset status; in that case the subtitle keeps the text color from its
        // layout.
        val status: Int = ta.getInt(R.styleable.ScreenHeader_uiScreenHeaderSubtitleStatus, -1)
        if (status != -1) {
            val colorStatus: ColorStatus = ColorStatus.forId(status)
            setSubtitleStatus(colorStatus)
        }

        val iconBackground: Int = ta.getResourceId(R.styleable.ScreenHeader_uiScreenHeaderIconBackground, 0)
        if (iconBackground != 0) {
            setIconBackground(iconBackground)
        }

        // A custom icon background, or any value for the remove attribute, even false, skips the
        // default background, because only presence is checked.
        if (iconBackground == 0 && !ta.hasValue(R.styleable.ScreenHeader_uiScreenHeaderRemoveDefaultIconBackground)) {
            useDefaultIconBackground()
        }

        // The icon is applied after the background, and with no icon attribute the image view
        // becomes GONE even when a background was set.
        setIcon(ta, imageView, R.styleable.ScreenHeader_uiScreenHeaderIcon)

        ta.recycle()
    }

    /**
     * With a resource, the public setIcon overload updates imageView; the view parameter is used
     * only to hide it when the resource id is 0.
     */
    private fun setIcon(typedArray: TypedArray, view: ImageView, @StyleableRes styleable: Int) {
        val iconRes = typedArray.getResourceId(styleable, 0)
        if (iconRes != 0) {
            setIcon(AppCompatResources.getDrawable(context, iconRes))
        } else {
            view.visibility = View.GONE
        }
    }

    fun setIcon(icon: Drawable?) {
        imageView.setImageDrawable(icon)
        // A null drawable both clears the image and hides the view.
        imageView.visibility = if (icon != null) View.VISIBLE else View.GONE
    }

    fun setIcon(@DrawableRes iconId: Int) {
        setIcon(AppCompatResources.getDrawable(context, iconId))
    }

    /**
     * Neither background setter changes the icon's visibility.
     */
    fun setIconBackground(iconBackground: Drawable?) {
        imageView.background = iconBackground
    }

    fun setIconBackground(@DrawableRes iconBackgroundRes: Int) {
        imageView.setBackgroundResource(iconBackgroundRes)
    }

    @Deprecated(
        message = "This is used to keep backward compatibility with old icon background. In next release default background will be removed.",
        replaceWith = ReplaceWith("setIconBackground(Drawable)"),
        level = DeprecationLevel.WARNING,
    )
    /**
     * Called only from initFromAttributes, when there is no custom icon background and no remove
     * attribute.
     */
    private fun useDefaultIconBackground() {
        imageView.setBackgroundResource(R.drawable.ui_bg_screen_header_icon)
    }

    fun setSubtitleStatus(status: ColorStatus) {
        // The status caption color is resolved through ColorUtils, with R.color.__ui_undef passed
        // as the fallback. Wrapping it in a single-color ColorStateList applies it in every state.
        val color: Int = ColorUtils.resolveColor(context, status.captionColor, R.color.__ui_undef)
        subtitle.setTextColor(ColorStateList.valueOf(color))
    }

    private fun showButtonsGroup(show: Boolean, typedArray: TypedArray) {
        buttonsGroup.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            initButtonsGroup(typedArray)
        }
    }

    private fun initButtonsGroup(typedArray: TypedArray) {
        // A missing orientation attribute gives 0, which is passed on to setProperLayout
        // unchanged.
        val orientation: Int =
            typedArray.getInt(R.styleable.ScreenHeader_uiButtonsGroupOrientation, 0)

        buttonsGroup.setProperLayout(orientation)

        // Button texts follow the same reference-or-literal rule as the header texts.
        val primaryButtonResId = typedArray.getResourceId(R.styleable.ScreenHeader_uiButtonsGroupPrimaryButtonText, 0)
        if (primaryButtonResId != 0) {
            buttonsGroup.setPrimaryButtonText(context.getString(primaryButtonResId))
        } else {
            buttonsGroup.setPrimaryButtonText(typedArray.getString(R.styleable.ScreenHeader_uiButtonsGroupPrimaryButtonText))
        }
        val secondaryButtonResId = typedArray.getResourceId(R.styleable.ScreenHeader_uiButtonsGroupSecondaryButtonText, 0)
        if (secondaryButtonResId != 0) {
            buttonsGroup.setSecondaryButtonText(context.getString(secondaryButtonResId))
        } else {
            buttonsGroup.setSecondaryButtonText(typedArray.getString(R.styleable.ScreenHeader_uiButtonsGroupSecondaryButtonText))
        }
        val gravityCenter: Boolean =
            typedArray.getBoolean(R.styleable.ScreenHeader_uiButtonsGroupGravityCenter, false)

        // Gravity is only ever set to center here; with false, the group keeps its own default.
        if (gravityCenter) buttonsGroup.setButtonsPositionCenter()

        buttonsGroup.updateButtonWidth()
    }

    private fun setSecondSubtitle(
        typedArray: TypedArray,
        view: TextView,
        @StyleableRes styleable: Int
    ) {
        // getResourceId returns 0 when the value is an inline string or absent; then getString
        // returns the literal or null.
        val id = typedArray.getResourceId(styleable, 0)

        if (id != 0) {
            view.text = context.getString(id)
        } else {
            view.text = typedArray.getString(styleable)
        }
    }

    fun setContentAlignmentCenter(centered: Boolean) {
        if (centered) {
            title.gravity = Gravity.CENTER
            subtitle.gravity = Gravity.CENTER
            secondSubtitle.gravity = Gravity.CENTER
        } else {
            // START follows the layout direction, so these texts align right in RTL layouts.
            title.gravity = Gravity.START
            subtitle.gravity = Gravity.START
            secondSubtitle.gravity = Gravity.START
        }
    }

    private fun showActionArrow(showArrow: Boolean) {
        if (showArrow) {
            // The arrow goes in the end slot and replaces any compound drawables the button
            // already had.
            action.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ui_icon_arrow_right, 0)
            // The button's layout params are replaced with wrap-content params whose start margin
            // is the grid_2 dimension truncated to an int.
            val params = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            params.marginStart = resources.getDimension(R.dimen.grid_2).toInt()
            action.layoutParams = params
        }
    }

    // A hidden view becomes GONE when hideAsGone is set, INVISIBLE otherwise.
    private fun setVisibility(
        typedArray: TypedArray,
        view: View,
        @StyleableRes styleable: Int,
        defaultValue: Boolean,
        hideAsGone: Boolean = true
    ) {
        // A reference to a boolean resource is resolved first, so visibility can vary by
        // configuration; otherwise an inline boolean or defaultValue is used.
        val id = typedArray.getResourceId(styleable, 0)
        val show: Boolean = if (id != 0) {
            context.resources.getBoolean(id)
        } else {
            typedArray.getBoolean(styleable, defaultValue)
        }

        view.visibility = when {
            show -> View.VISIBLE
            hideAsGone -> View.GONE
            else -> View.INVISIBLE
        }
    }

    fun setSubtitle(@StringRes stringRes: Int) {
        setSubtitle(resources.getString(stringRes))
    }

    fun setSubtitle(text: CharSequence?) {
        // Visibility follows the text: null or "" hides the subtitle. " " shows it here, although
        // a blank subtitle attribute hides it at inflation.
        ensureTextVisible(subtitle, text)
        subtitle.text = text
    }

    fun setSecondSubtitle(@StringRes stringRes: Int) {
        setSecondSubtitle(resources.getString(stringRes))
    }

    fun setSecondSubtitle(text: CharSequence?) {
        ensureTextVisible(secondSubtitle, text)
        secondSubtitle.text = text
    }

    fun setSubtitleContentDescription(text: CharSequence?) {
        // Content descriptions are independent of the text; setting the text does not change them.
        subtitle.contentDescription = text
    }

    fun setTitle(@StringRes stringRes: Int) {
        setTitle(resources.getString(stringRes))
    }

    fun setTitle(text: CharSequence?) {
        ensureTextVisible(title, text)
        title.text = text
    }

    fun setTitleContentDescription(text: CharSequence?) {
        title.contentDescription = text
    }

    fun setActionText(@StringRes stringRes: Int) {
        setActionText(resources.getString(stringRes))
    }

    /**
     * Unlike the other text setters, this leaves the action's visibility alone, and the action is
     * hidden by default, so callers also need setActionVisibility.
     */
    fun setActionText(text: String?) {
        action.text = text
    }

    /**
     * The visibility setters hide views as GONE, including the divider, which the attribute path
     * hides as INVISIBLE.
     */
    fun setTitleVisibility(show: Boolean) {
        title.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setSubtitleVisibility(show: Boolean) {
        subtitle.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setActionVisibility(show: Boolean) {
        action.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setOnClickActionListener(onClickListener: OnClickListener?) {
        action.setOnClickListener(onClickListener)
    }

    fun setOnClickActionListener(block: (view: View) -> Unit) {
        // The lambda is wrapped in a listener, so it replaces any listener set earlier.
        action.setOnClickListener { view -> block(view) }
    }

    fun setBottomDividerVisibility(show: Boolean) {
        bottomDivider.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Button group listeners are set even when the group is GONE; they take effect once it is
     * shown.
     */
    fun setButtonGroupPrimaryClickListener(onClickListener: OnClickListener?) {
        buttonsGroup.setPrimaryButtonOnClickListener(onClickListener)
    }

    fun setButtonGroupSecondaryClickListener(onClickListener: OnClickListener?) {
        buttonsGroup.setSecondaryButtonOnClickListener(onClickListener)
    }

    fun setButtonGroupTextSecondaryClickListener(onClickListener: OnClickListener?) {
        buttonsGroup.setSecondaryTextButtonOnClickListener(onClickListener)
    }

    private fun ensureTextVisible(view: TextView, text: CharSequence?) {
        // Passes true when the text has at least one character, including whitespace.
        view.setVisible(!text.isNullOrEmpty())
    }

}
