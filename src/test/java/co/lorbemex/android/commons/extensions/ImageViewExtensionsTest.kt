/*
 * Checks that loadRemoteImage puts a RoundedBitmapDrawable with the requested corner radius on the
 * ImageView. The bitmap comes from Graffiti's memory cache, seeded under the URL's cache key.
 */
package co.lorbemex.android.commons.extensions

import android.app.Application
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.test.core.app.ApplicationProvider
import co.lorbemex.android.commons.libs.graffiti.GraffitiUtil
import co.lorbemex.android.commons.libs.graffiti.cache.BitmapMemCache
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageViewExtensionsTest {

    @Test
    fun loadedRemoteImageKeepsItsRoundedCorners() {
        val url = "https://images.example.com/rounded.png"
        // A memory-cache hit is delivered at once, so no network is needed.
        BitmapMemCache(GraffitiUtil.getCacheKey(url)).cache(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        val view = ImageView(ApplicationProvider.getApplicationContext<Application>())

        // 8f is the corner radius the loaded drawable must carry.
        view.loadRemoteImage(url, 8f)

        // A delta of 0 means the radius must match exactly.
        assertEquals(8f, (view.drawable as RoundedBitmapDrawable).cornerRadius, 0f)
    }
}
