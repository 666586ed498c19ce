/*
 * Renders a TOP side strip that fills a 40 dp box and checks the drawn pixels. The main looper is
 * idled so composition and layout finish, then the content view is drawn into a bitmap. One pixel
 * well inside the strip must carry its colour, and one pixel near the top-start corner must not.
 */
package com.pritario.feature.identity.compose.components

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The side strip as drawn: its colour fills the strip inside its rounded corners. */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own for Compose's main dispatcher (why: KitComposeTest)
@Config(application = Application::class, instrumentedPackages = ["com.pritario.feature.identity.compose.components.sidestripsandbox"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SideStripBackgroundTest {

    @Test
    fun aTopStripIsDrawnWithItsRoundedCorners() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply {
            setContent {
                Box(Modifier.size(40.dp)) {
                    // The strip is as wide as the box, and the 20 dp radius is half of that, so
                    // the corner curve spans half the box on each side.
                    SideStripBackground(color = Color.Red, width = 40.dp, cornerRadius = 20.dp, orientation = BackgroundOrientation.TOP)
                }
            }
        }
        // Without idling, the content view may not be laid out yet, and a zero width or height
        // would make createBitmap throw.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.findViewById<View>(android.R.id.content)
        // ARGB_8888 keeps full colour channels, so getPixel can be compared exactly with
        // Color.Red.toArgb().
        val image = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        // at 1 dp a pixel, (1, 1) lies outside the 20 px top-start corner and (20, 20) inside the strip
        assertEquals(Color.Red.toArgb(), image.getPixel(20, 20))
        // This only asserts that the corner pixel is not red; whatever lies behind the rounded
        // corner is left unchecked.
        assertNotEquals(Color.Red.toArgb(), image.getPixel(1, 1))
    }
}
