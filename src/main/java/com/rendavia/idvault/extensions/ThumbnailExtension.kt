/*
 * Turns an image file into a square thumbnail bitmap and writes bitmaps as JPEG files in the app
 * cache. getThumbnail decodes the whole file and passes the bitmap through setOrientationToNormal,
 * so the EXIF orientation tag is applied before it crops and scales. saveBitmapToCache is separate
 * and accepts any bitmap.
 */
package com.rendavia.idvault.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ThumbnailUtils

import androidx.exifinterface.media.ExifInterface

import com.rendavia.idvault.service.upload.IdVaultUploadHelper
import com.rendavia.weldera.util.AvastLog

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Returns null when the file can't be decoded or when reorienting fails. Otherwise the result is
 * centre-cropped and scaled to THUMBNAIL_SIZE on both sides.
 */
fun getThumbnail(filePath: String): Bitmap? {
    val thumbnail: Bitmap =
        BitmapFactory.decodeFile(filePath) ?: return null
    val finalThumbnail = thumbnail.setOrientationToNormal(filePath)
    return finalThumbnail?.let {
        ThumbnailUtils.extractThumbnail(
            it,
            IdVaultUploadHelper.THUMBNAIL_SIZE, IdVaultUploadHelper.THUMBNAIL_SIZE
        )
    }
}

/**
 * Returns the receiver itself for a normal, missing or unlisted orientation tag, so callers can't
 * assume they get a new bitmap. Otherwise it returns a new filtered bitmap drawn through the
 * matrix, or null if that fails.
 */
fun Bitmap.setOrientationToNormal(referenceFilePath: String): Bitmap? {
    val ei = ExifInterface(referenceFilePath)
    val orientation: Int = ei.getAttributeInt(
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_NORMAL
    )
    val matrix = Matrix()
    when (orientation) {
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.postScale(-1f, 1f)
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.postScale(1f, -1f)
        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
        ExifInterface.ORIENTATION_NORMAL -> {return this}
        else -> return this
    }
    return try {
        Bitmap.createBitmap(
            this,
            0,
            0,
            width,
            height,
            matrix,
            true
        )
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        null
    }

}

fun Context.saveBitmapToCache(bitmap: Bitmap, fileName: String): File? {
    // Get the thumbnail directory inside the app's cache
    val cacheDir = File(this.cacheDir, "uploadsThumbnailTempDir")
    AvastLog.app.d("update ${cacheDir.absolutePath} => $fileName")
    if (!cacheDir.exists()) {
        cacheDir.mkdirs()
    }
    // Create a file in that directory
    val file = File(cacheDir, fileName)
    // Any IOException while writing is printed, and the method then returns null.
    try {
        var stream = FileOutputStream(file)
        // Write the bitmap to the file
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        stream.flush()
        stream.close()
        //recompress to aim for a thumbnail of about 10KB or less
        val actualImageSize = file.length().toInt()
        // A first pass of 10 KB or less is kept. A larger one is overwritten at a quality scaled
        // by the size ratio; for example, 40960 bytes gives 10240 / 40960 * 100 = 25.
        if (actualImageSize > 10*1024) {
            val maxThumbnailSize = 10*1024 // 10 KB
            val compressQuality = (maxThumbnailSize.toFloat() / actualImageSize.toFloat() * 100).toInt()
            stream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, stream)
            stream.flush()
            stream.close()
        }
        return file
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return null
}
