/*
 * Exercises smart-action pieces one at a time, each test building only what it needs. A push event
 * is turned into an in-session action and launched. A TextRequestPresenter runs with a view that
 * records setSendEnabled. BitmapUtil.takeScreenshot runs on a bare activity, and MaterialCamera's
 * capture activity is opened with no camera. A CircleImageView is drawn with native graphics, and
 * AudioPlayer is given no file. Tests whose work is posted to the main looper idle it before
 * asserting.
 */
package co.lorbemex.android.smartaction

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import co.lorbemex.android.common.audio.AudioPlayer
import co.lorbemex.android.common.ui.CircleImageView
import co.lorbemex.android.common.util.BitmapUtil
import co.lorbemex.android.data.constant.CommunicationType
import co.lorbemex.android.libs.materialcamera.CaptureActivity
import co.lorbemex.android.libs.materialcamera.MaterialCamera
import co.lorbemex.android.smartaction.data.SmartActionType
import co.lorbemex.android.smartaction.insession.PhotoSmartAction
import co.lorbemex.android.smartaction.manager.SmartActionManagerKt
import co.lorbemex.android.smartaction.ui.host.SmartActionActivity
import co.lorbemex.android.smartaction.ui.screenshot.preview.ScreenshotPreviewBitmapCallback
import co.lorbemex.android.smartaction.ui.text.TextRequestContract
import co.lorbemex.android.smartaction.ui.text.TextRequestPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Smart actions: a pushed photo request opens the smart-action screen, the text request's length
 * rule, the screenshot of the app, the camera capture's fallback signal, and the pieces the call
 * and chat screens draw and play with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SmartActionJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aPushedPhotoRequestOpensTheSmartActionScreenForThatChannel() {
        val event = PhotoSmartActionPushEvent(5, CommunicationType.Chat, 101, "Please send a photo")
        // Converts the push event into the in-session action that the session acts on.
        val action = SmartActionManagerKt.toInSessionSmartAction(event)
        assertTrue(action is PhotoSmartAction)
        assertEquals(SmartActionType.PHOTO, action.type)

        // Launched with the application context. The application's shadow records the activity
        // start.
        action.launch(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SmartActionActivity::class.java.name, started.component?.className)
    }

    @Test
    fun aTextRequestCanBeSentOnlyWithOneTo255VisibleCharacters() {
        // Each value passed to setSendEnabled, in call order.
        val enabled = mutableListOf<Boolean>()
        // Only setSendEnabled records anything. The other view methods do nothing.
        val view = object : TextRequestContract.View {
            override fun isActive() = true
            override fun setSendEnabled(isEnabled: Boolean) { enabled.add(isEnabled) }
            override fun clearInput() {}
            override fun showLoading() {}
            override fun setMaxLength(maxLength: Int) {}
            override fun showText(text: String?) {}
        }
        val presenter = TextRequestPresenter(view, false)
        // Text with surrounding spaces but visible characters in between enables sending.
        presenter.onTextChange("  My account number is 42  ")
        // Spaces alone disable it.
        presenter.onTextChange("   ")
        // 256 characters is one over the 255 limit, so sending is disabled.
        presenter.onTextChange("x".repeat(256))
        // One entry per onTextChange, which requires setSendEnabled to be called exactly once for
        // each change.
        assertEquals(listOf(true, false, false), enabled)
    }

    @Test
    fun aScreenshotIsTheActivitysWindowDrawnIntoABitmap() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setContentView(View(activity).apply { setBackgroundColor(Color.RED) })
        // Idling lets the new content view be laid out, so the decor view has a size before the
        // capture.
        shadowOf(Looper.getMainLooper()).idle()
        var captured: Bitmap? = null
        // The capture goes through the main-looper handler, so the callback runs only when the
        // looper is idled below.
        BitmapUtil.takeScreenshot(activity, Handler(Looper.getMainLooper()), object : ScreenshotPreviewBitmapCallback {
            override fun onBitmapCaptured(bitmap: Bitmap) { captured = bitmap }
            override fun onCaptureFailed() {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        val window = activity.window.decorView
        // The bitmap has the decor view's own width and height. The !! fails the test if
        // onCaptureFailed ran instead.
        assertEquals(window.width, captured!!.width)
        assertEquals(window.height, captured!!.height)
    }

    @Test
    fun aCaptureWithoutACameraAsksTheCallerToFallBack() {
        // A directory under the cache dir, passed to the camera builder.
        val dir = File(app.cacheDir, "UjetMovies")
        val intent = MaterialCamera(Robolectric.buildActivity(Activity::class.java).setup().get())
            .apply { e = dir.path; n = true }.intent()
        // Only create() is called: the activity is already finishing by the end of onCreate.
        val controller = Robolectric.buildActivity(CaptureActivity::class.java, intent).create()
        val result = shadowOf(controller.get())
        assertTrue(controller.get().isFinishing)
        assertEquals(Activity.RESULT_CANCELED, result.resultCode)
        // The error extra is the signal the caller reads to fall back to another way.
        assertNotNull(result.resultIntent.getStringExtra(MaterialCamera.ERROR_EXTRA))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anAvatarIsCroppedToACircle() {
        val avatar = CircleImageView(app)
        avatar.setImageDrawable(ColorDrawable(Color.BLUE))
        // Measured and laid out at exactly 100×100, so the drawing has a known size.
        avatar.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        avatar.layout(0, 0, 100, 100)
        val out = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        avatar.draw(android.graphics.Canvas(out))
        // The centre lies inside the circle and keeps the drawable's colour.
        assertEquals(Color.BLUE, out.getPixel(50, 50))
        // Pixel (2,2) is about 67.9 px from the centre (50,50), beyond the radius of 50, so it is
        // cropped away.
        assertEquals(Color.TRANSPARENT, out.getPixel(2, 2))
    }

    @Test
    fun anAudibleMessageWithoutAFileEndsInAnError() {
        var errors = 0
        // No file is given, so the listener should report an error rather than completion.
        AudioPlayer().play(null, object : AudioPlayer.Listener {
            override fun onComplete() {}
            override fun onError() { errors++ }
        })
        // Counted right after play returns: onError ran once, before play returned.
        assertEquals(1, errors)
    }
}
