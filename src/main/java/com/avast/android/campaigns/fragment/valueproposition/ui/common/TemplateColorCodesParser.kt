package com.avast.android.campaigns.fragment.valueproposition.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.fromHtml
import com.avast.android.ui.compose.UiTheme
import java.util.Locale

private const val COLOR_CODE_MACRO_PREFIX = "@{"
private const val COLOR_CODE_MACRO_PREFIX_LENGTH = 2
private const val COLOR_CODE_MACRO_SUFFIX = "}"

/**
 * The values are composable lambdas rather than colours, so each lookup reads the theme in effect
 * at the call site.
 */
internal val RECOGNIZED_GDS_PALETTE_COLOR_MAP: Map<String, @Composable () -> Color> = mapOf(
    "background" to { UiTheme.colors.background },
    "onBackground" to { UiTheme.colors.onBackground },
    "onBackgroundSecondary" to { UiTheme.colors.onBackgroundSecondary },
    "onBackgroundDisabled" to { UiTheme.colors.onBackgroundDisabled },
    "onBackgroundLight" to { UiTheme.colors.onBackgroundLight },
    "onBackgroundExtraLight" to { UiTheme.colors.onBackgroundExtraLight },

    "main" to { UiTheme.colors.main },
    "onMain" to { UiTheme.colors.onMain },
    "onMainSecondary" to { UiTheme.colors.onMainSecondary },
    "onMainDisabled" to { UiTheme.colors.onMainDisabled },
    "onMainLight" to { UiTheme.colors.onMainLight },
    "onMainExtraLight" to { UiTheme.colors.onMainExtraLight },

    "accent" to { UiTheme.colors.accent },
    "onAccent" to { UiTheme.colors.onAccent },
    "onAccentSecondary" to { UiTheme.colors.onAccentSecondary },
    "onAccentDisabled" to { UiTheme.colors.onAccentDisabled },
    "onAccentLight" to { UiTheme.colors.onAccentLight },
    "onAccentExtraLight" to { UiTheme.colors.onAccentExtraLight },
    "accentHighContrast" to { UiTheme.colors.accentHighContrast },

    "surface" to { UiTheme.colors.surface },
    "onSurface" to { UiTheme.colors.onSurface },
    "onSurfaceSecondary" to { UiTheme.colors.onSurfaceSecondary },
    "onSurfaceDisabled" to { UiTheme.colors.onSurfaceDisabled },
    "onSurfaceLight" to { UiTheme.colors.onSurfaceLight },
    "onSurfaceExtraLight" to { UiTheme.colors.onSurfaceExtraLight },

    "critical" to { UiTheme.colors.critical },
    "onCritical" to { UiTheme.colors.onCritical },
    "onCriticalSecondary" to { UiTheme.colors.onCriticalSecondary },
    "onCriticalDisabled" to { UiTheme.colors.onCriticalDisabled },
    "onCriticalLight" to { UiTheme.colors.onCriticalLight },
    "onCriticalExtraLight" to { UiTheme.colors.onCriticalExtraLight },

    "attention" to { UiTheme.colors.attention },
    "onAttention" to { UiTheme.colors.onAttention },
    "onAttentionSecondary" to { UiTheme.colors.onAttentionSecondary },
    "onAttentionDisabled" to { UiTheme.colors.onAttentionDisabled },
    "onAttentionLight" to { UiTheme.colors.onAttentionLight },
    "onAttentionExtraLight" to { UiTheme.colors.onAttentionExtraLight },

    "success" to { UiTheme.colors.success },
    "onSuccess" to { UiTheme.colors.onSuccess },
    "onSuccessSecondary" to { UiTheme.colors.onSuccessSecondary },
    "onSuccessDisabled" to { UiTheme.colors.onSuccessDisabled },
    "onSuccessLight" to { UiTheme.colors.onSuccessLight },
    "onSuccessExtraLight" to { UiTheme.colors.onSuccessExtraLight },

    "premium" to { UiTheme.colors.premium },
    "onPremium" to { UiTheme.colors.onPremium },
    "onPremiumSecondary" to { UiTheme.colors.onPremiumSecondary },
    "onPremiumDisabled" to { UiTheme.colors.onPremiumDisabled },
    "onPremiumLight" to { UiTheme.colors.onPremiumLight },
    "onPremiumExtraLight" to { UiTheme.colors.onPremiumExtraLight },

)

/**
 * Color code macros starts with <b>@&#123;</b> followed by a mapped/recognized color name and finished
 * with <b>&#125;</b> character.
 * For example color code macro for <i>UiTheme.colors.background</i>: "@&#123;background&#125;".
 * @param colorMap Map of the recognized color names and their corresponding colors.
 * @param customColor Default color which will be used when a color name is not recognized.
 */
@Composable
internal fun String.buildAnnotatedStringWithResolvedColorCodes(
    colorMap: Map<String, @Composable () -> Color> = RECOGNIZED_GDS_PALETTE_COLOR_MAP,
    customColor: Color = UiTheme.colors.onBackground
): AnnotatedString {
    val builder = AnnotatedString.Builder()
    // transformed no longer contains any resolved macros, and colors lines up with the order in
    // which the colours were substituted.
    val (transformed, colors) = withResolvedColorCodes(this, colorMap, customColor)
    val transformedHtml = AnnotatedString.fromHtml(htmlString = transformed)
    // The HTML must be appended before the overriding styles are added, so that the later styles
    // win where they overlap.
    builder.append(transformedHtml)
    overrideStylesUsingAlphaRetainingColors(builder, transformedHtml, colors)

    return builder.toAnnotatedString()
}

/**
 * Extracts color names from <i>receiver</i> String, in which they are embedded in the color code
 * macros, and replaces each macro with the hex code (#RRGGBB, without alpha) of its color, so the
 * HTML string can be parsed and used as <i>AnnotatedString</i>.
 * Additionally, the corresponding colors to the extracted color names are collected.
 * @param colorMap Map of the recognized color names and their corresponding colors.
 * @param customColor Default color which will be used when a color name is not recognized.
 * @return <i>Pair of String and List<Color></i> in which the first item in the pair
 * is the input string with the color code macros replaced by hex color codes,
 * and the second item is a list of the corresponding colors in order of resolution.
 * So, for example "&lt;font color=\"@&#123;main&#125;\"&gt;Hello&lt;/font&gt;" will be transformed to
 * Pair(first = "&lt;font color=\"#RRGGBB\"&gt;Hello&lt;/font&gt;", second = [main color]).
 */
@Composable
private fun withResolvedColorCodes(
    input: String,
    colorMap: Map<String, @Composable () -> Color>,
    customColor: Color
): Pair<String, List<Color>> {
    val colors = mutableListOf<Color>()
    var transformed = input
    while (transformed.contains(COLOR_CODE_MACRO_PREFIX)) {
        val tokenStart = transformed.indexOf(COLOR_CODE_MACRO_PREFIX)
        if (tokenStart == -1) {
            break
        }
        val tokenEnd = transformed.indexOf(COLOR_CODE_MACRO_SUFFIX, tokenStart)
        // A "@{" with no closing "}" after it ends processing. That macro and everything after it
        // stay in the text unresolved.
        if (tokenEnd == -1) {
            break
        }
        // The token is the text between "@{" and "}". "@{}" gives an empty name, which resolves to
        // customColor unless the map has an empty key.
        val token = transformed.substring(tokenStart + COLOR_CODE_MACRO_PREFIX_LENGTH, tokenEnd)
        val color = toColor(token, colorMap, customColor)
        val orig = "$COLOR_CODE_MACRO_PREFIX$token$COLOR_CODE_MACRO_SUFFIX"
        // The alpha byte is masked off because the HTML colour attribute takes #RRGGBB only. For
        // example, ARGB 0x80112233 becomes "#112233". The full colour, alpha included, is kept in
        // colors and reapplied afterwards.
        val converted = "#%06X".format(Locale.getDefault(), (0xFFFFFF and color.toArgb()))
        // replaceFirst() swaps only this occurrence of the macro, so a name repeated in the input
        // adds one entry to colors per occurrence. The list holds one color per macro, in order of
        // appearance.
        transformed = transformed.replaceFirst(orig, converted)
        colors.add(color)
    }
    return Pair(transformed, colors)
}

/**
 * Override styles from the <i>source</i> <i>AnnotatedString</i> into the <i>destination</i>
 * <i>AnnotatedString.Builder</i> using colors from <i>colors</i> list which are retaining alpha
 * of their own.
 */
private fun overrideStylesUsingAlphaRetainingColors(
    destination: AnnotatedString.Builder,
    source: AnnotatedString,
    colors: List<Color>
) {
    // Spans are matched to colors strictly in order. The index moves only when a span's colour
    // equals the next resolved colour, so spans from plain HTML colours are skipped without using
    // up an entry.
    var colorCodeIndex = 0
    source.spanStyles.forEach {
        // In case the desired color contains some alpha, it has to be applied.
        val colorWithAlpha = if (colorCodeIndex < colors.size) {
            val color = colors[colorCodeIndex]
            // The resolved color is used only when the style's color matches it (ignoring alpha),
            // otherwise the style keeps the color from the HTML.
            if (isSameColorIgnoringAlpha(color, it.item.color)) {
                colorCodeIndex++
                color
            } else {
                it.item.color
            }
        } else {
            // All resolved colors are consumed,
            // color will be produced only from the HTML
            it.item.color
        }
        // Only colour, size, weight and family are copied. Because the HTML string was already
        // appended with all its styles, this added style overrides just those attributes and
        // leaves the others (such as decoration) as parsed.
        destination.addStyle(
            style = SpanStyle(
                color = colorWithAlpha,
                fontSize = it.item.fontSize,
                fontWeight = it.item.fontWeight,
                fontFamily = it.item.fontFamily
            ),
            start = it.start,
            end = it.end
        )
    }
}

/**
 * Compare <i>Color</i>s ignoring their alphas so only color's tints are compared.
 * @return <i>true</i> if colors are the same regardless to their alphas, <i>false</i> if not.
 */
private fun isSameColorIgnoringAlpha(color1: Color, color2: Color): Boolean =
    (color1.toArgb() and 0x00FFFFFF).compareTo(color2.toArgb() and 0x00FFFFFF) == 0

/**
 * The lambda is invoked here, during composition, so the colour reflects the current UiTheme.
 * Unknown names fall back to customColor.
 */
@Composable
private fun toColor(colorName: String, colorMap: Map<String, @Composable () -> Color>, customColor: Color): Color {
    return colorMap[colorName]?.let {
        it()
    } ?: customColor
}
