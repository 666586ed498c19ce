package co.lorbemex.android.commons.libs.graffiti.decoder

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.media.ExifInterface

import co.lorbemex.android.commons.util.IOUtil

import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * Decodes image files, optionally downsampled toward the DecodeOptions size and turned upright
 * from EXIF orientation, and builds rounded-corner copies.
 */
class BitmapDecoder(private val decodeOptions: DecodeOptions) {

    fun decode(file: File): Bitmap? {
        return try {
            val inputStream = FileInputStream(file)
            val fd = inputStream.fd
            val options = BitmapFactory.Options()
            // Downsampling applies only when both target dimensions are positive; otherwise the
            // image decodes at full size.
            if (decodeOptions.resizeWidth > 0 && decodeOptions.resizeHeight > 0) {
                // This pass only fills outWidth and outHeight, without allocating pixels, for
                // calculateInSampleSize to read.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFileDescriptor(fd, null, options)
                options.inSampleSize = calculateInSampleSize(options)
            }
            // This must be reset, or the second decode returns no bitmap.
            options.inJustDecodeBounds = false
            val rawBitmap = BitmapFactory.decodeFileDescriptor(fd, null, options)
            IOUtil.closeQuietly(inputStream)
            rotate(file, rawBitmap)
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
    }

    fun rotate(file: File, bitmap: Bitmap): Bitmap {
        val angle = getOrientation(file)
        if (angle == 0) {
            return bitmap
        }
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())
        // The result is a new bitmap; width and height swap for 90 and 270.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    @Suppress("DEPRECATION")
    private fun getOrientation(file: File): Int {
        try {
            val exif = ExifInterface(file.path)
            // A missing tag counts as normal orientation, giving 0.
            val orientation =
                exif.getAttribute(ExifInterface.TAG_ORIENTATION)?.toInt() ?: ExifInterface.ORIENTATION_NORMAL
            // Only the three plain rotations map to angles; mirrored orientations give 0.
            return when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: IOException) {
            // An unreadable file is treated as upright.
            return 0
        }

    }

    /**
     * Calculates the desired inSampleSize based on the desired width/height
     * and the width/height of the source image. This method calculates the closest
     * inSampleSize that will result in the final decoded bitmap having a width and
     * height equal to or larger than the desired width and height.
     *
     * @param options
     * @return inSampleSize
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        // Example: a 4000x3000 source with a 1000x750 target gives halves of 2000x1500, so the
        // loop goes 1 to 2 to 4 and stops, decoding at 1000x750.
        if (height > decodeOptions.resizeHeight || width > decodeOptions.resizeWidth) {

            val halfHeight = height / 2
            val halfWidth = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both height and width larger than the desired height and width.
            while (halfHeight / inSampleSize >= decodeOptions.resizeHeight && halfWidth / inSampleSize >= decodeOptions.resizeWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * @param srcbitmap source bitmap need corners to be rounded
     * @param radius    radius to round the corner of the image
     * @return bitmap is returned as output
     */
    fun getRoundedCornerBitmap(srcbitmap: Bitmap, radius: Int): Bitmap {
        // create a bitmap with given width and height
        val rounded = Bitmap.createBitmap(srcbitmap.width, srcbitmap.height, Bitmap.Config.ARGB_8888)

        // canvas will help us in drawing shapes, images for given bitmap
        val canvas = Canvas(rounded)

        // create a paint object with defined parameters
        val paint = Paint()
        val rect = Rect(0, 0, srcbitmap.width, srcbitmap.height)
        val rectF = RectF(rect)
        paint.isAntiAlias = true

        // This clears to full transparency, so the pixels outside the rounded rectangle stay
        // clear.
        canvas.drawARGB(0, 0, 0, 0)

        // add rounded rectangle to canvas
        canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), paint)

        // adds a source that will blend with destination that won't be drawn (canvas)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        // draw the source to destination (in other words over given object (canvas) )
        canvas.drawBitmap(srcbitmap, rect, rect, paint)

        return rounded
    }

    fun getBitmapWithLimitedRoundedCorners(sourceBitmap: Bitmap, radius: Float): Bitmap {
        val width = sourceBitmap.width
        val height = sourceBitmap.height

        val roundedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(roundedBitmap)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        // Source and output share a size, so the shader maps pixels one to one.
        val shader = BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.shader = shader

        val path = Path()
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // Values are x,y radius pairs in order top-left, top-right, bottom-right, bottom-left.
        val radii = floatArrayOf(
            0f,
            0f,
            radius,
            radius,
            radius,
            radius,
            radius,
            radius
        ) // The top-left corner stays square
        path.addRoundRect(rectF, radii, Path.Direction.CW)

        canvas.drawPath(path, paint)

        return roundedBitmap
    }
}
