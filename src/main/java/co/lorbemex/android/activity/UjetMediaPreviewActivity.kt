/*
 * Shows one attachment named in the launching intent: a photo loaded into the image view with
 * Graffiti, or a video or audio file played in the EasyVideoPlayer, with the unused view hidden.
 * The activity registers itself as the player's callback, and its exception callback shows an
 * error toast and finishes. The playback position is saved on recreation and restored with an
 * offset.
 */
package co.lorbemex.android.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate

import co.lorbemex.android.R
import co.lorbemex.android.app.ActivityHelper
import co.lorbemex.android.clean.presentation.UjetBaseActivity
import co.lorbemex.android.common.util.WebViewUtil
import co.lorbemex.android.commons.libs.graffiti.Graffiti
import co.lorbemex.android.commons.util.ResizeTextAccessibilityUtil
import co.lorbemex.android.libs.easyvideoplayer.EasyVideoCallback
import co.lorbemex.android.libs.easyvideoplayer.EasyVideoPlayer
import co.lorbemex.android.libs.logger.Logger

import java.io.File

/**
 * A UjetMediaPreviewActivity displays a photo or plays a video or audio file.
 */
internal class UjetMediaPreviewActivity : UjetBaseActivity(), EasyVideoCallback {
    // Video player
    private var videoPlayer: EasyVideoPlayer? = null

    // Image view
    private var imageView: ImageView? = null

    /**
     * Called while the user clicks on cancel area.
     *
     * @param v The view.
     */
    fun onCancelClicked(v: View) {
        // Bound as the cancel button's click listener in onCreate.
        ActivityHelper.finishActivity(this)
    }

    override fun a(player: EasyVideoPlayer) {

    }

    override fun b(player: EasyVideoPlayer) {

    }

    override fun c(player: EasyVideoPlayer) {

    }

    override fun d(player: EasyVideoPlayer) {

    }

    override fun e(player: EasyVideoPlayer) {

    }

    /**
     * The player's failure callback. The user sees a generic error toast and the preview closes,
     * so a broken file never leaves a blank screen.
     */
    override fun a(player: EasyVideoPlayer, e: Exception) {
        // Show message and then finish the activity
        Toast.makeText(this, R.string.ujet_common_error, Toast.LENGTH_LONG).show()
        ActivityHelper.finishActivity(this)
    }

    override fun a(player: EasyVideoPlayer, source: Uri) {

    }

    override fun b(player: EasyVideoPlayer, source: Uri) {

    }

    override fun initViews() {
        // If no usable WebView is present, a warning is logged and the user is shown the WebView
        // error; the activity keeps running.
        if (WebViewUtil.isWebViewMissing(applicationContext)) {
            Logger.warning("Web view is disabled")
            WebViewUtil.showWebViewError(applicationContext)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must be set before super.onCreate and setContentView, so that vector drawables in
        // the layout can be loaded from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.ujet_activity_media_preview)

        imageView = findViewById(R.id.imageView)

        // Cast as nullable, so a layout without the player view leaves videoPlayer null and every
        // later use is skipped.
        videoPlayer = findViewById<View>(R.id.playbackView) as EasyVideoPlayer?
        if (videoPlayer != null) {
            videoPlayer!!.setCallback(this)
        }

        val imageButton = findViewById<View>(R.id.cancel_button) as ImageButton?
        if (imageButton != null) {
            imageButton.contentDescription = getString(R.string.ujet_chat_form_close)

            // Remove the top margin while the large font size is on
            if (ResizeTextAccessibilityUtil.isLargeTextAccessibilityEnabled(imageButton.context)) {
                val params = imageButton.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = 0
                imageButton.layoutParams = params
            }

            imageButton.setOnClickListener { onCancelClicked(it) }
        }

        // get the intent extras
        val intent = intent
        if (intent != null) {
            // if intent has attachment extras, get the file path(s)
            val photoFilePath = intent.getStringExtra("photo")
            val videoFilePath = intent.getStringExtra("video")
            val audioFilePath = intent.getStringExtra("audio")

            // Photo takes priority over video, and video over audio; only the first non-empty path
            // is used. If all three are missing or empty, neither view is hidden and nothing is
            // loaded.
            if (photoFilePath != null && photoFilePath.isNotEmpty()) {
                // Show attached image
                imageView?.let {
                    Graffiti.with(this)
                            .from(photoFilePath)
                            .into(it)
                }

                videoPlayer?.visibility = View.GONE
            } else if (videoFilePath != null && videoFilePath.isNotEmpty()) {
                // Show attached video
                imageView?.visibility = View.GONE
                videoPlayer?.setSource(Uri.fromFile(File(videoFilePath)))
            } else if (audioFilePath != null && audioFilePath.isNotEmpty()) {
                // Show attached audio
                imageView?.visibility = View.GONE
                // Audio plays through the same video player, with the image view hidden just as
                // for video.
                videoPlayer?.setSource(Uri.fromFile(File(audioFilePath)))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The references are dropped so that the destroyed activity's views are no longer held.
        videoPlayer = null
        imageView = null
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)

        // When there is no player, 0 is saved.
        val position = if (videoPlayer != null) videoPlayer!!.currentPosition else 0
        savedInstanceState.putInt("position", position)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Example: a saved 10000 ms resumes at 13000 ms. Without a player, the saved value is read
        // but not used.
        var position = savedInstanceState.getInt("position", 0)
        if (videoPlayer != null) {
            // Start 3 seconds after the saved position
            position += 3000
            videoPlayer!!.setInitialPosition(position)
        }
    }

    companion object
}
