/*
 * Wraps a Compose bottom sheet header so it can be placed as an ordinary Android View, in XML
 * layouts or from code. XML attributes are read once in init as starting values. Each displayed
 * value lives in Compose state, so calling a setter after inflation makes Content recompose with
 * the new value. The close-click callback is a plain field that is read only when a click happens.
 */
package com.avast.android.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiBottomSheetHeader
import com.avast.android.ui.utils.ColorUtils

/**
 * JvmOverloads generates the constructor overloads, including the (Context, AttributeSet) form
 * that layout inflation calls.
 */
class UiBottomSheetHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private var title = mutableStateOf<String?>(null)
    private var subtitle = mutableStateOf<String?>(null)
    private var subtitleColor = mutableStateOf(Color.Unspecified)
    private var showCloseButton = mutableStateOf(false)
    private var showSeparator = mutableStateOf(true)
    /**
     * This is not Compose state, so replacing it does not cause recomposition. The click lambda in
     * Content reads this field at click time, so a listener set after the first composition still
     * takes effect.
     */
    private var onCloseButtonClick: (() -> Unit)? = null
    private var titleMaxLines = mutableIntStateOf(1)
    private var subtitleMaxLines = mutableIntStateOf(2)
    private var titleCenteredAlign = mutableStateOf(false)

    init {
        // Passing 0 for both the default style attribute and the default style resource means only
        // the XML attributes and the theme supply values. The constructor's defStyleAttr is not
        // used here.
        val array = context.obtainStyledAttributes(attrs, R.styleable.UiBottomSheetHeader, 0, 0).apply {
            title.value = getString(R.styleable.UiBottomSheetHeader_uiBottomSheetHeaderTitle)
            subtitle.value = getString(R.styleable.UiBottomSheetHeader_uiBottomSheetHeaderSubtitle)
            // If the attribute is absent, the subtitle colour falls back to the theme's
            // colorOnSurface.
            subtitleColor.value = Color(getColor(R.styleable.UiBottomSheetHeader_uiBottomSheetHeaderSubtitleTextColor, ColorUtils.resolveColor(context, R.attr.colorOnSurface)))
            showCloseButton.value = getBoolean(R.styleable.UiBottomSheetHeader_uiBottomSheetHeaderShowCloseButton, false)
            showSeparator.value = getBoolean(R.styleable.UiBottomSheetHeader_uiBottomSheetHeaderShowBottomSeparator, true)
            titleMaxLines.intValue = getInt(R.styleable.UiBottomSheetHeader_uiBottomSheetHeaderTitleMaxLines, 1)
            subtitleMaxLines.intValue = getInt(R.styleable.UiBottomSheetHeader_uiBottomSheetHeaderSubtitleMaxLines, 2)
            titleCenteredAlign.value = getBoolean(R.styleable.UiBottomSheetHeader_uiBottomSheetHeaderTitleCenterAligned, false)
        }
        // The TypedArray must be recycled only after all reads. Reading from it after recycle is
        // not allowed.
        array.recycle()
    }

    @Composable
    override fun Content() {
        UiTheme {
            // A null title becomes an empty string, while a null subtitle is passed through as
            // null.
            UiBottomSheetHeader(
                title = title.value ?: "",
                subtitle = subtitle.value,
                showCloseButton = showCloseButton.value,
                showDivider = showSeparator.value,
                titleMaxLines = titleMaxLines.intValue,
                subtitleMaxLines = subtitleMaxLines.intValue,
                subtitleColor = subtitleColor.value,
                centered = titleCenteredAlign.value,
            ) {
                // If no listener has been set, a click does nothing.
                onCloseButtonClick?.let { it() }
            }
        }
    }

    public fun setTitle(text: String) {
        this.title.value = text
    }

    public fun setSubtitle(text: String) {
        this.subtitle.value = text
    }

    /**
     * The ARGB int is converted directly; for example, 0xFFFF0000 becomes opaque red.
     */
    public fun setSubtitleTextColor(@ColorInt color: Int) {
        this.subtitleColor.value = Color(color)
    }

    public fun showCloseButton(show: Boolean) {
        this.showCloseButton.value = show
    }

    public fun setCloseButtonOnClickListener(onClick: () -> Unit) {
        this.onCloseButtonClick = onClick
    }

    public fun showSeparator(show: Boolean) {
        this.showSeparator.value = show
    }

    public fun setTitleMaxLines(maxLines: Int) {
        this.titleMaxLines.intValue = maxLines
    }

    public fun setSubtitleMaxLines(maxLines: Int) {
        this.subtitleMaxLines.intValue = maxLines
    }

    public fun setTitleCenterAligned(titleCenterAligned: Boolean) {
        this.titleCenteredAlign.value = titleCenterAligned
    }
}
