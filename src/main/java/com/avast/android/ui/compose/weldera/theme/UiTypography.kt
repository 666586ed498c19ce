/*
 * Builds the WeldeRa typography from the library defaults on the Inter font family. It resizes and
 * reweights most styles and sets each letter spacing to −0.3sp, and it derives the link styles
 * from the adjusted body and caption styles.
 */
package com.avast.android.ui.compose.weldera.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.avast.android.ui.compose.UiTypography
import com.avast.android.ui.theme.lifelock.R

@Composable
fun rememberWeldeRaTypography(): UiTypography = remember {
    with(UiTypography.getDefault(getWeldeRaFontFamily())) {
        // Body and caption are adjusted first and kept as locals so that their link variants reuse
        // them. For example, linkBody1 is 15sp, Medium and −0.3sp, plus an underline.
        val body1 = this.body1.copy(fontSize = 15.sp, fontWeight = FontWeight.Medium, letterSpacing = (-0.3).sp)
        val body2 = this.body2.copy(fontSize = 13.sp, fontWeight = FontWeight.Medium, letterSpacing = (-0.3).sp)
        val caption = this.caption.copy(fontSize = 11.sp, letterSpacing = (-0.3).sp)
        // Fields not passed here keep their defaults. h4–h6 and caption keep the default weight,
        // and button keeps the default size.
        this.copy(
            h1 = this.h1.copy(fontSize = 27.sp, fontWeight = FontWeight.ExtraBold, letterSpacing = (-0.3).sp, lineHeight = 36.sp),
            h2 = this.h2.copy(fontSize = 23.sp, fontWeight = FontWeight.ExtraBold, letterSpacing = (-0.3).sp),
            h3 = this.h3.copy(fontSize = 19.sp, fontWeight = FontWeight.ExtraBold, letterSpacing = (-0.3).sp),
            h4 = this.h4.copy(fontSize = 15.sp, letterSpacing = (-0.3).sp),
            h5 = this.h5.copy(fontSize = 13.sp, letterSpacing = (-0.3).sp),
            h6 = this.h6.copy(fontSize = 11.sp, letterSpacing = (-0.3).sp),
            body1 = body1,
            body2 = body2,
            caption = caption,
            button = this.button.copy(fontWeight = FontWeight.ExtraBold, letterSpacing = (-0.3).sp),
            buttonSmall = this.buttonSmall.copy(fontSize = 13.sp, fontWeight = FontWeight.ExtraBold, letterSpacing = (-0.3).sp),
            linkBody1 = body1.copy(textDecoration = TextDecoration.Underline),
            linkBody2 = body2.copy(textDecoration = TextDecoration.Underline),
            linkCaption = caption.copy(textDecoration = TextDecoration.Underline)
        )
    }
}

/**
 * The weight labels are shifted: the extrabold file is registered as Bold and the bold file as
 * SemiBold. An ExtraBold request has no exact 800 entry, so Compose's weight matching picks the
 * nearest entry, Bold, which is inter_extrabold.
 */
private fun getWeldeRaFontFamily() = FontFamily(
    Font(R.font.inter_extrabold, weight = FontWeight.Bold, style = FontStyle.Normal),
    Font(R.font.inter_bold, weight = FontWeight.SemiBold, style = FontStyle.Normal),
    Font(R.font.inter_regular, weight = FontWeight.Normal, style = FontStyle.Normal),
)
