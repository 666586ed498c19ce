/*
 * Holds the theme id that the camera screen compares against, and compresses a bitmap to JPEG
 * bytes at quality 50, then recycles it.
 */
@file:JvmName("CameraPreviewActivityKt")

package com.weldera.memberapp.ui.restoration

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

const val NORTON_THEME_ID = "norton"

fun Bitmap.convertToByteArray(): ByteArray {
    val stream = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, 50, stream)
    val byteArray: ByteArray = stream.toByteArray()
    recycle()
    return byteArray
}
