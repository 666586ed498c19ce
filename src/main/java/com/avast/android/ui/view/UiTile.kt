/*
 * Wraps the Compose UiTile in an Android View that is configured from XML attributes. The init
 * block reads android:enabled and the TileView styleable once. Content then maps those fields to
 * UiTile arguments, hiding the title or subtitle when its visibility flag is false and resolving
 * the subtitle and icon background colors from status integers. Only enabled is held in Compose
 * MutableState, so setEnabled is the one shown setter that drives recomposition, while the other
 * fields are plain vars set in init. Clicks on the composable are routed to the view's
 * performClick so that ordinary click listeners fire.
 */
package com.avast.android.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.IntDef
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiTile
import com.avast.android.ui.enums.ColorStatus
import com.avast.android.ui.utils.ColorUtils
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class UiTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private var titleMaxLines = 1

    private var titleVisible = true
    private var subtitleVisible = true

    /**
     * Holding this in MutableState lets Content, which reads enabled.value, recompose when
     * setEnabled changes it.
     */
    private var enabled: MutableState<Boolean> = mutableStateOf(true)
    private var title: String? = null
    private var subtitle: String? = null
    private var iconRes: Int = 0

    /**
     * This holds -1 when the attribute is absent, which is outside the TileStatus range and
     * triggers the fallback in the color getters.
     */
    @TileStatus
    private var tileStatus: Int = TileStatus.NORMAL

    @TileStatus
    private var subtitleStatus: Int = TileStatus.NORMAL

    @TileStatus
    private var iconStatus: Int = TileStatus.NORMAL

    init {
        // This array is requested for android.R.attr.enabled alone, so index 0 below refers to
        // that attribute.
        var a: TypedArray = context.obtainStyledAttributes(
            attrs,
            intArrayOf(android.R.attr.enabled),
            0,
            0
        )

        enabled.value =
            a.getBoolean(0, true)
        a.recycle()

        // The variable is reused only after the first array has been recycled.
        a = context.obtainStyledAttributes(
            attrs,
            R.styleable.TileView,
            0,
            0
        )

        // -1 marks a status that is not set.
        title = a.getString(R.styleable.TileView_uiTileViewTitle)
        subtitle = a.getString(R.styleable.TileView_uiTileViewSubtitle)
        iconRes = a.getResourceId(R.styleable.TileView_uiTileViewIcon, 0)
        tileStatus = a.getInt(R.styleable.TileView_uiTileViewStatus, -1)
        subtitleStatus = a.getInt(R.styleable.TileView_uiTileViewSubtitleStatus, -1)
        iconStatus = a.getInt(R.styleable.TileView_uiTileViewIconStatus, -1)
        // This defaults to a single title line when the attribute is absent.
        titleMaxLines = a.getInt(R.styleable.TileView_uiTileViewTitleMaxLines, 1)
        titleVisible = a.getBoolean(R.styleable.TileView_uiTileViewTitleVisible, true)
        subtitleVisible = a.getBoolean(R.styleable.TileView_uiTileViewSubtitleVisible, true)

        a.recycle()

    }

    @Composable
    override fun Content() {
        UiTheme {
            UiTile(

                title = if (titleVisible) title else null,
                subtitle = if (subtitleVisible) subtitle else null,
                subtitleColor = subtitleColor,
                iconRes = iconRes,
                iconBackgroundColor = iconBackgroundColor,
                maxLines = titleMaxLines,
                enabled = enabled.value,
                onClick = remember(this@UiTile) { { this@UiTile.performClick() } },
            )
        }
    }

    /**
     * The super call keeps the View's own enabled flag in step, and the state write makes the
     * composable redraw as enabled or disabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        this.enabled.value = enabled
        invalidate()
    }

    /**
     * A specific status wins over the tile status, which wins over NORMAL. For example, with
     * subtitleStatus at -1 and tileStatus at CRITICAL (3), the caption color for status 3 is used.
     */
    private val subtitleColor: Color
        get() = when {
            subtitleStatus != -1 -> subtitleColorFromStatus(subtitleStatus)
            tileStatus != -1 -> subtitleColorFromStatus(tileStatus)

            else -> subtitleColorFromStatus(TileStatus.NORMAL)
        }

    /**
     * This uses the same precedence as subtitleColor, but selects colorAttr instead of
     * captionColor.
     */
    private val iconBackgroundColor: Color
        get() = when {
            iconStatus != -1 -> iconBackgroundColorFromStatus(iconStatus)
            tileStatus != -1 -> iconBackgroundColorFromStatus(tileStatus)
            else -> iconBackgroundColorFromStatus(TileStatus.NORMAL)
        }


    private fun subtitleColorFromStatus(tileStatus: Int): Color {
        return colorFromStatus(tileStatus) { it.captionColor }
    }

    private fun iconBackgroundColorFromStatus(tileStatus: Int): Color {
        return colorFromStatus(tileStatus) { it.colorAttr }
    }

    /**
     * The int is mapped through ColorStatus.forId, the selector picks an Int from the resulting
     * ColorStatus, and ColorUtils.resolveColor resolves that Int against the view's context into
     * the ARGB value wrapped as a Compose Color.
     */
    private fun colorFromStatus(tileStatus: Int, attrSelector: (ColorStatus) -> Int): Color {

        return Color(
            ColorUtils.resolveColor(
                context,
                attrSelector(ColorStatus.forId(tileStatus)),
            )
        )
    }

    /**
     * SOURCE retention together with IntDef only limits which ints lint accepts, so at runtime the
     * status fields are plain ints and -1 still fits.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        TileStatus.NORMAL,
        TileStatus.ACCENT,
        TileStatus.ACCENT_HIGH_CONTRAST,
        TileStatus.CRITICAL,
        TileStatus.ATTENTION,
        TileStatus.OK,
        TileStatus.PREMIUM,
        TileStatus.LIGHT
    )
    annotation class TileStatus {
        companion object {
            const val NORMAL = 0
            const val ACCENT = 1
            const val ACCENT_HIGH_CONTRAST = 2
            const val CRITICAL = 3
            const val ATTENTION = 4
            const val OK = 5
            const val PREMIUM = 6
            const val LIGHT = 7
        }
    }
}
