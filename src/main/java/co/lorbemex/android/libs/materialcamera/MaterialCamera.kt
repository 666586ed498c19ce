package co.lorbemex.android.libs.materialcamera

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Settings of one capture, then [a] starts [CaptureActivity] for a result. The result's data is
 * the file Uri of the captured photo or video, saved under [e]; a failed capture answers
 * RESULT_CANCELED with the extra [ERROR_EXTRA].
 *
 * Fields as the callers set them: [e] the folder to save into, [m] a still shot instead of a
 * video, [o] the frame rate, [p] the frame height, [q] the aspect ratio, [r] the size limit in
 * bytes, [s] the camcorder quality; the flags c, d, g, h, i, j, k, l, n are kept with the request.
 */
class MaterialCamera private constructor(private val context: Context, private val fragment: Fragment?) {

    constructor(fragment: Fragment) : this(fragment.requireContext(), fragment)
    constructor(activity: Activity) : this(activity, null)

    @JvmField var c = false
    @JvmField var d = true
    @JvmField var e: String? = null
    @JvmField var g = false
    @JvmField var h = false
    @JvmField var i = false
    @JvmField var j = false
    @JvmField var k = false
    @JvmField var l = false
    @JvmField var m = false
    @JvmField var n = false
    @JvmField var o = -1
    @JvmField var p = -1
    @JvmField var q = 0f
    @JvmField var r = -1L
    @JvmField var s = -1

    /**
     * The intent that starts the capture.
     */
    fun intent(): Intent = Intent(context, CaptureActivity::class.java)
        .putExtra(EXTRA_SAVE_DIR, e)
        .putExtra(EXTRA_STILL_SHOT, m)
        .putExtra(EXTRA_SIZE_LIMIT, r)
        .putExtra(EXTRA_QUALITY, s)
        .putExtra(EXTRA_FRAME_RATE, o)
        .putExtra(EXTRA_FLAGS, booleanArrayOf(c, d, g, h, i, j, k, l, n))

    /**
     * Starts the capture; its result comes back to the fragment or activity under requestCode.
     */
    fun a(requestCode: Int) {
        val intent = intent()
        if (fragment != null) {
            @Suppress("DEPRECATION")
            fragment.startActivityForResult(intent, requestCode)
        } else {
            (context as Activity).startActivityForResult(intent, requestCode)
        }
    }

    companion object {
        const val ERROR_EXTRA = "mcam_error"
        const val EXTRA_SAVE_DIR = "mcam_save_dir"
        const val EXTRA_STILL_SHOT = "mcam_still_shot"
        const val EXTRA_SIZE_LIMIT = "mcam_size_limit"
        const val EXTRA_QUALITY = "mcam_quality"
        const val EXTRA_FRAME_RATE = "mcam_frame_rate"
        const val EXTRA_FLAGS = "mcam_flags"
    }
}
