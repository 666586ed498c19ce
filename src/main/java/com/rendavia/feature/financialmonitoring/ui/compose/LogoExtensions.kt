/*
 * Turns a Logo into a Compose Painter: logos held as bytes are decoded into a high-quality bitmap
 * painter, while initials are drawn as centered text on a filled circle. Each path caches its work
 * with remember, so decoding and painter creation repeat only when their keys change. A null
 * result means the bytes could not be decoded into a bitmap.
 */
package com.rendavia.feature.financialmonitoring.ui.compose

import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.sp
import com.avast.android.ui.compose.UiTheme
import com.rendavia.financialmonitoring.model.accounts.Logo

/**
 * Initials are cut to three characters and uppercased first, so "jane" is drawn as "JAN". The
 * image branch is keyed on the array reference, so a new array with equal bytes is decoded again.
 */
@Composable
fun Logo.toPainter(
    backgroundColor: Color = UiTheme.colors.onBackgroundLight,
    textColor: Color = UiTheme.colors.onBackground,
    style: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
): Painter? = when (val img = this) {
    is Logo.Image.FromBytes -> remember(img.value) {
        BitmapFactory.decodeByteArray(img.value, 0, img.value.size)?.asImageBitmap()
    }?.let { BitmapPainter(it, filterQuality = FilterQuality.High) }

    is Logo.Initials -> img.text.take(3).uppercase()
        .let { rememberInitialsPainter(it, backgroundColor, textColor, style) }
}

@Composable
private fun rememberInitialsPainter(
    text: String,
    backgroundColor: Color,
    textColor: Color,
    textStyle: TextStyle
): Painter {
    val textMeasurer = rememberTextMeasurer()
    return remember(text, backgroundColor, textColor, textStyle) {
        object : Painter() {
            /**
             * An unspecified intrinsic size lets the painter fill whatever bounds the layout gives
             * it.
             */
            override val intrinsicSize = Size.Unspecified
            override fun DrawScope.onDraw() {
                drawCircle(color = backgroundColor)
                val result = textMeasurer.measure(text, textStyle)
                val textWidth = result.size.width
                val textHeight = result.size.height
                // Centers the text: on a 40-pixel-wide canvas, text 22 pixels wide starts at x =
                // 9.
                val startX = (this@onDraw.size.width - textWidth) / 2
                val startY = (this@onDraw.size.height - textHeight) / 2
                drawText(result, color = textColor, topLeft = Offset(startX, startY))
            }
        }
    }
}
