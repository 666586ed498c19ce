/*
 * Checks the kit theme's derived values against the light palette: window indents scaled from base
 * sizes, content colors looked up by background role, the Material 3 mapping of surface, and the
 * premium gradient list built from the palette's two gradient ends. Each test reads one shared
 * palette and compares computed results to literal dp values or to the palette's own fields.
 */
package com.avast.android.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaColorPalette
import com.avast.android.ui.compose.weldera.theme.colors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Rules of the kit theme: indents scale from their base sizes, content colors follow the background role, the premium gradient needs both ends. */
class KitThemeRulesTest {

    /**
     * Assertions compare against this palette's own fields, so they hold whatever its concrete
     * colors are.
     */
    private val colors = UiThemeWeldeRaColorPalette.LIGHT.colors

    @Test
    fun windowIndentsAreTheirBaseSizesTimesTheScale() {
        val indent = UiDimens.WindowIndent(scale = 1.5f)
        // Each base size is multiplied by 1.5. For example, _10 gives 10 × 1.5 = 15dp and _32
        // gives 48dp.
        assertEquals(listOf(6.dp, 12.dp, 15.dp, 18.dp, 24.dp, 30.dp, 36.dp, 48.dp),
            listOf(indent._4, indent._8, indent._10, indent._12, indent._16, indent._20, indent._24, indent._32))
        // custom scales any base the same way: 10dp × 1.5 = 15dp.
        assertEquals(15.dp, indent.custom(10.dp))
    }

    @Test
    fun contentColorsFollowTheBackgroundRoleAndAreUnspecifiedElsewhere() {
        assertEquals(colors.onAccent, colors.contentColorFor(colors.accent))
        assertEquals(colors.onCriticalSecondary, colors.secondaryContentColorFor(colors.critical))
        assertEquals(colors.onBackgroundDisabled, colors.disabledContentColorFor(colors.background))
        // A color that matches no palette role yields Color.Unspecified instead of some default
        // content color.
        assertEquals(Color.Unspecified, colors.contentColorFor(Color(0xFF123456)))
        assertEquals(colors.surface, colors.getMaterial3Colors().surfaceContainerHighest)
    }

    @Test
    fun premiumGradientNeedsBothEnds() {
        val start = colors.premiumGradientStart!!
        // The start color appears twice, so the list has three entries with the start color first
        // and second.
        assertEquals(listOf(start, start, colors.premiumGradientEnd), UiGradients.getDefault(colors).premium)
        // Clearing only the end makes premium null rather than a list with one color.
        assertNull(UiGradients.getDefault(colors.copy(premiumGradientEnd = null)).premium)
    }
}
