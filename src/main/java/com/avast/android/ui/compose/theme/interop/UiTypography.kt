/*
 * Builds Compose text styles from values looked up against an Android context, each with a
 * hard-coded fallback. getUiTypographyFromResources starts from one base TextStyle that carries
 * the font family and line-height handling. It then derives eleven styles by overriding size, line
 * height, weight and letter spacing through AttrsUtils. It copies three underlined variants from
 * body1, body2 and caption, and passes all fourteen styles positionally to UiTypography.
 * getFontFamily supplies the default family by mapping four font resources, each resolvable from
 * an attribute, to the Bold, SemiBold, Normal and Light weights.
 */
package com.avast.android.ui.compose.theme.interop

import android.content.Context

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.em

import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTypography
import com.avast.android.ui.utils.AttrsUtils

/**
 * Every call resolves all attributes again and returns new TextStyle instances, so a caller that
 * needs a stable result must keep it. The density is used only to turn resolved dimensions into
 * sp. A density that doesn't match the context's display rescales every size and line height.
 */
fun getUiTypographyFromResources(
    context: Context,
    density: Density,
    fontFamily: FontFamily = getFontFamily(context)
): UiTypography {

    // The font family and line-height handling are set once here, and every style inherits them
    // through copy. Alignment.Center splits extra line height evenly above and below the glyphs.
    // Trim.None keeps that padding on the first and last lines as well, so a block is its line
    // count times lineHeight tall.
    val default = TextStyle.Default.copy(
        fontFamily = fontFamily,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )

    // Each style overrides size, line height, weight and letter spacing on top of the shared
    // default. The resolved weight must lie in 1..1000, because FontWeight rejects anything else
    // and the whole typography would fail to build. Letter spacing is in em, so it scales with the
    // font size; the fallbacks are UiTypography.getDefault's em values (h6 0.08em on 12sp is ~1sp).
    val h1 = default.copy(
        fontSize = with(density) {
            // Float.toSp divides the resolved value by density times fontScale: 90 at density 3
            // and font scale 1 gives 30sp. Rendering multiplies by the same factor, so the text is
            // drawn at the resolved pixel size.
            AttrsUtils.resolveDimension(
                context,
                R.attr.uiFontH1Size,
                30f
            ).toSp()
        },
        lineHeight = with(density) {
            // Line height is an absolute sp value, not a multiple of the font size. Changing only
            // the size attribute leaves the line height as it was: with the h1 fallbacks, that is
            // 38 over 30.
            AttrsUtils.resolveDimension(
                context,
                R.attr.uiFontH1LineHeight,
                38f
            ).toSp()
        },
        fontWeight = FontWeight(
            AttrsUtils.resolveInt(
                context,
                R.attr.uiFontH1Weight,
                FontWeight.Bold.weight
            )
        ),
        letterSpacing = AttrsUtils.resolveFloat(
            context,
            R.attr.uiFontH1LetterSpacing,
            -0.02f
        ).em
    )

    val h2 = default.copy(
        fontSize = with(density) {
            AttrsUtils.resolveDimension(
                context,
                R.attr.uiFontH2Size,
                24f
            ).toSp()
        },
        lineHeight = with(density) {
            AttrsUtils.resolveDimension(
                context,
                R.attr.uiFontH2LineHeight,
                30f
            ).toSp()
        },
        fontWeight = FontWeight(
            AttrsUtils.resolveInt(
                context,
                R.attr.uiFontH2Weight,
                FontWeight.Bold.weight
            )
        ),
        letterSpacing = AttrsUtils.resolveFloat(
            context,
            R.attr.uiFontH2LetterSpacing,
            -0.02f
        ).em
    )

    val h3 = default.copy(
        fontSize = with(density) {
            AttrsUtils.resolveDimension(
                context,
                R.attr.uiFontH3Size,
                20f
            ).toSp()
        },
        lineHeight = with(density) {
            AttrsUtils.resolveDimension(
                context,
                R.attr.uiFontH3LineHeight,
                26f
            ).toSp()
        },
        fontWeight = FontWeight(
            AttrsUtils.resolveInt(
                context,
                R.attr.uiFontH3Weight,
                FontWeight.Bold.weight
            )
        ),
        letterSpacing = AttrsUtils.resolveFloat(
            context,
            R.attr.uiFontH3LetterSpacing,
            -0.02f
        ).em
    )

    val h4 = default.copy(
        fontSize = with(density) {
            AttrsUtils.resolveDimension(
                context,
                R.attr.uiFontH4Size,
                18f
            ).toSp()
        },
        lineHeight = with(density) {
            AttrsUtils.resolveDimension(
                context,
                R.attr.uiFontH4LineHeight,
                24f
            ).toSp()
        },
        fontWeight = FontWeight(
            AttrsUtils.resolveInt(
                context,
                R.attr.uiFontH4Weight,
                FontWeight.Bold.weight
            )
        ),
        letterSpacing = AttrsUtils.resolveFloat(
            context,
            R.attr.uiFontH4LetterSpacing,
            -0.01f
        ).em
    )

    // h5 is the first heading whose letter-spacing fallback is 0em; h1 to h3 tighten by 0.02em and
    // h4 by 0.01em.
    val h5 = default.copy(
        fontSize = with(density) {
            AttrsUtils.resolveDimension(
                context,
                R.attr.uiFontH5Size,
                16f
            ).toSp()
        },
        lineHeight = with(density) {
            AttrsUtils.resolveDimension(
                context,
                R.attr.uiFontH5LineHeight,
                22f
            ).toSp()
        },
        fontWeight = FontWeight(
            AttrsUtils.resolveInt(
                context,
                R.attr.uiFontH5Weight,
                FontWeight.Bold.weight
            )
        ),
        letterSpacing = AttrsUtils.resolveFloat(
            context,
            R.attr.uiFontH5LetterSpacing,
            0f
        ).em
    )

    // h6 has the smallest heading size and is the only heading whose letter-spacing fallback is
    // positive.
    val h6 = default.copy(
        fontSize = with(density) {
            AttrsUtils.resolveDimension(
                context,
                R.attr.uiFontH6Size,
                14f
            ).toSp()
        },
        lineHeight = with(density) {
            AttrsUtils.resolveDimension(
                context,
                R.attr.uiFontH6LineHeight,
                20f
            ).toSp()
        },
        fontWeight = FontWeight(
            AttrsUtils.resolveInt(
                context,
                R.attr.uiFontH6Weight,
                FontWeight.Bold.weight
            )
        ),
        letterSpacing = AttrsUtils.resolveFloat(
            context,
            R.attr.uiFontH6LetterSpacing,
            0.08f
        ).em
    )

    // Body and caption weights fall back to FontWeight.Normal (400), which getFontFamily maps to
    // the regular face. All headings and both button styles fall back to Bold (700).
    val body1 = default.copy(
        fontSize = with(density) {
            AttrsUtils.resolveDimension(
                context,
                R.attr.uiFontBody1Size,
                16f
            ).toSp()
        },
        lineHeight = with(density) {
            AttrsUtils.resolveDimension(
                context,
                R.attr.uiFontBody1LineHeight,
                24f
            ).toSp()
        },
        fontWeight = FontWeight(
            AttrsUtils.resolveInt(
                context,
                R.attr.uiFontBody1Weight,
                FontWeight.Normal.weight
            )
        ),
        letterSpacing = AttrsUtils.resolveFloat(
            context,
            R.attr.uiFontBody1LetterSpacing,
            0f
        ).em
    )

    val body2 = default.copy(
        fontSize = with(density) {
            AttrsUtils.resolveDimension(
                context,
                R.attr.uiFontBody2Size,
                14f
            ).toSp()
        },
        lineHeight = with(density) {
            AttrsUtils.resolveDimension(
                context,
                R.attr.uiFontBody2LineHeight,
                20f
            ).toSp()
        },
        fontWeight = FontWeight(
            AttrsUtils.resolveInt(
                context,
                R.attr.uiFontBody2Weight,
                FontWeight.Normal.weight
            )
        ),
        letterSpacing = AttrsUtils.resolveFloat(
            context,
            R.attr.uiFontBody2LetterSpacing,
            0f
        ).em
    )

    // Caption has the smallest fallback size; its 0.03em tracking on 12sp comes to 0.36sp.
    val caption = default.copy(
        fontSize = with(density) {
            AttrsUtils.resolveDimension(
                context,
                R.attr.uiFontCaptionSize,
                12f
            ).toSp()
        },
        lineHeight = with(density) {
            AttrsUtils.resolveDimension(
                context,
                R.attr.uiFontCaptionLineHeight,
                16f
            ).toSp()
        },
        fontWeight = FontWeight(
            AttrsUtils.resolveInt(
                context,
                R.attr.uiFontCaptionWeight,
                FontWeight.Normal.weight
            )
        ),
        letterSpacing = AttrsUtils.resolveFloat(
            context,
            R.attr.uiFontCaptionLetterSpacing,
            0.03f
        ).em
    )

    // Button uses the same fallback size and line height as body1 (16 and 24) with zero tracking,
    // and differs only in its Bold weight fallback.
    val button = default.copy(
        fontSize = with(density) {
            AttrsUtils.resolveDimension(
                context,
                R.attr.uiFontButtonSize,
                16f
            ).toSp()
        },
        lineHeight = with(density) {
            AttrsUtils.resolveDimension(
                context,
                R.attr.uiFontButtonLineHeight,
                24f
            ).toSp()
        },
        fontWeight = FontWeight(
            AttrsUtils.resolveInt(
                context,
                R.attr.uiFontButtonWeight,
                FontWeight.Bold.weight
            )
        ),
        letterSpacing = AttrsUtils.resolveFloat(
            context,
            R.attr.uiFontButtonLetterSpacing,
            0f
        ).em
    )

    // smallButton reads the uiFontButtonSmall attributes. Its fallback geometry matches body2 (14
    // and 20), but it falls back to Bold and 0.03em tracking.
    val smallButton = default.copy(
        fontSize = with(density) {
            AttrsUtils.resolveDimension(
                context,
                R.attr.uiFontButtonSmallSize,
                14f
            ).toSp()
        },
        lineHeight = with(density) {
            AttrsUtils.resolveDimension(
                context,
                R.attr.uiFontButtonSmallLineHeight,
                20f
            ).toSp()
        },
        fontWeight = FontWeight(
            AttrsUtils.resolveInt(
                context,
                R.attr.uiFontButtonSmallWeight,
                FontWeight.Bold.weight
            )
        ),
        letterSpacing = AttrsUtils.resolveFloat(
            context,
            R.attr.uiFontButtonSmallLetterSpacing,
            0.03f
        ).em
    )

    // The underlined styles copy the already resolved base styles, so any attribute that changes
    // body1 also reaches body1Underline. Only the decoration is added.
    val body1Underline =
        body1.copy(textDecoration = TextDecoration.Underline)

    val body2Underline =
        body2.copy(textDecoration = TextDecoration.Underline)

    val captionUnderline =
        caption.copy(textDecoration = TextDecoration.Underline)

    // The arguments are positional and all of type TextStyle, so the compiler cannot catch a
    // swapped pair. This order must match UiTypography's constructor parameters exactly, with the
    // three underlined variants last.
    return UiTypography(
        h1,
        h2,
        h3,
        h4,
        h5,
        h6,
        body1,
        body2,
        caption,
        button,
        smallButton,
        body1Underline,
        body2Underline,
        captionUnderline,
    )

}

/**
 * getUiTypographyFromResources calls this through its default parameter whenever no fontFamily is
 * passed. The family is then built from the same context as the sizes.
 */
fun getFontFamily(context: Context): FontFamily {

    // Each face is resolved from its own attribute, with a bundled font as the fallback, so
    // individual weights can be replaced independently.
    val fontFamilyBold = AttrsUtils.resolveResourceId(
        context,
        R.attr.fontFamilyBold,
        R.font.font_family_bold
    )

    val fontFamilySemiBold = AttrsUtils.resolveResourceId(
        context,
        R.attr.fontFamilySemibold,
        R.font.font_family_semibold
    )

    val fontFamilyRegular = AttrsUtils.resolveResourceId(
        context,
        R.attr.fontFamilyRegular,
        R.font.font_family_regular
    )

    val fontFamilyLight = AttrsUtils.resolveResourceId(
        context,
        R.attr.fontFamilyLight,
        R.font.font_family_light
    )

    // All four faces are registered with FontStyle.Normal, so the family has no dedicated italic
    // face. Requests are matched by weight. The Bold (700) and Normal (400) fallbacks used above
    // hit the bold and regular faces exactly. Other weights read from attributes, such as 500,
    // resolve through Compose's font matching to one of these four faces.
    return FontFamily(
        Font(
            resId = fontFamilyBold,
            weight = FontWeight.Bold,
            style = FontStyle.Normal
        ),
        Font(
            resId = fontFamilySemiBold,
            weight = FontWeight.SemiBold,
            style = FontStyle.Normal
        ),
        Font(
            resId = fontFamilyRegular,
            weight = FontWeight.Normal,
            style = FontStyle.Normal
        ),
        Font(
            resId = fontFamilyLight,
            weight = FontWeight.Light,
            style = FontStyle.Normal
        )
    )
}
