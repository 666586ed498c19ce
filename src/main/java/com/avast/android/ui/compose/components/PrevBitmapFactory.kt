package com.avast.android.ui.compose.components

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap

/**
 * Creates an icon preview.
 */
internal val PrevBitmapFactory: @Composable Context.() -> ImageBitmap = {
    val size = 48
    val imageBitmap = ImageBitmap(
        width = size,
        height = size
    )

    val nativeCanvas = Canvas(imageBitmap.asAndroidBitmap())
    val paint = Paint()
    val rect = RectF(
        0f, 0f,
        nativeCanvas.width.toFloat(),
        nativeCanvas.height.toFloat()
    )

    nativeCanvas.drawRoundRect(
        rect,
        nativeCanvas.width / 4f,
        nativeCanvas.height / 4f,
        paint
    )

    imageBitmap
}
