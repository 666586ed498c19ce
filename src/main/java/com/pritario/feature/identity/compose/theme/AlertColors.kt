/*
 * Holds fixed ARGB colors for the identity alert Compose UI and offers two ways to look one up: by
 * its property name as a string, or by a theme attribute resolved through the current Android
 * context.
 */
package com.pritario.feature.identity.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import com.rendavia.weldera.util.getColorFromAttrs

object AlertColors {
    val transparent = Color(0x00000000)
    val similarityGrey = Color(0xFF767676)

    val red = Color(0xFFD40404)
    val textColorPrimary = Color(0xFF242424)
    val blue = Color(0xFF0072C6)
    val green = Color(0xFF007644)

    val LabelValuePairLabel = Color(0xFF757575)
    val LabelValuePairValue = Color(0xFF333333)

    /**
     * Keys are case-sensitive and match the property names exactly; any other string, such as
     * "Red", yields null, so callers need their own fallback.
     */
    fun getColorFromStringName(color: String): Color? {
        return when (color) {
            "transparent" -> AlertColors.transparent
            "similarityGrey" -> AlertColors.similarityGrey
            "red" -> AlertColors.red
            "blue" -> AlertColors.blue
            "green" -> AlertColors.green
            "textColorPrimary" -> AlertColors.textColorPrimary
            "LabelValuePairLabel" -> AlertColors.LabelValuePairLabel
            "LabelValuePairValue" -> AlertColors.LabelValuePairValue
            else -> null
        }
    }

    @Composable
    fun getColor(attr: Int): Color {

        // Must run in composition, since LocalContext and colorResource both read it; the
        // attribute must lead to a color resource id for colorResource to load.
        val androidColor = LocalContext.current.getColorFromAttrs(attr)
        return colorResource(androidColor.resourceId)
    }
}
