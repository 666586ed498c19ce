/*
 * Builds an activity with a CardSpec1 configured from a Robolectric attribute set and a TileSpec1
 * configured by setters, then checks their inflated title and subtitle views by id. The tile's
 * subtitle view must be VISIBLE while it has text and GONE after setSubtitle(null), and both views
 * must end up attached to the window.
 */
package com.avast.android.ui.view

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.avast.android.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** UI kit views on a screen: XML attributes of their styleables and their setters reach the views they inflate. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KitViewsTest {

    class Screen : AppCompatActivity() {
        lateinit var card: CardSpec1
        lateinit var tile: TileSpec1
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so that views inflated afterwards resolve
            // Material Components attributes.
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            val attrs = Robolectric.buildAttributeSet()
                .addAttribute(com.weldera.memberapp.R.attr.cardTitle, "Protected")
                .addAttribute(com.weldera.memberapp.R.attr.cardSubtitle, "All good")
                .build()
            // The card reads cardTitle and cardSubtitle from the attribute set while it is
            // constructed.
            card = CardSpec1(this, attrs)
            tile = TileSpec1(this)
            setContentView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(card)
                addView(tile)
            })
        }
    }

    @Test
    fun cardAndTileShowWhatTheScreenGivesThem() {
        // setup() runs create, start, resume and makes the activity visible, which is what puts
        // both views into a window for the final assertion.
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        assertEquals("Protected", screen.card.findViewById<TextView>(R.id.naw_card_title).text.toString())
        assertEquals("All good", screen.card.findViewById<TextView>(R.id.naw_card_subtitle).text.toString())

        screen.tile.setTitle("Wi-Fi")
        screen.tile.setSubtitle("Secured")
        // The view is looked up once and reused, so the GONE check applies to the same view that
        // was VISIBLE.
        val subtitle = screen.tile.findViewById<TextView>(R.id.naw_tile_subtitle)
        assertEquals("Wi-Fi", screen.tile.findViewById<TextView>(R.id.naw_tile_title).text.toString())
        assertEquals(View.VISIBLE, subtitle.visibility)
        // null hides the subtitle view instead of leaving it visible and empty.
        screen.tile.setSubtitle(null)
        assertEquals(View.GONE, subtitle.visibility)
        assertTrue(screen.card.isAttachedToWindow && screen.tile.isAttachedToWindow)
    }
}
