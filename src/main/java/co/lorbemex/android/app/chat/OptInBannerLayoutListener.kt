/*
 * Slides the opt-in banner up into place over 300 ms once layout has given it a height. It removes
 * itself on its first call, so the animation runs once for each registration.
 */
package co.lorbemex.android.app.chat

import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

internal class OptInBannerLayoutListener(
    private val fragment: ChatFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val viewTreeObserver: ViewTreeObserver? = fragment.optInBannerContainer?.viewTreeObserver
        viewTreeObserver?.removeOnGlobalLayoutListener(this@OptInBannerLayoutListener)
        // The height is known only after layout; a 120 px banner starts 120 px lower and moves to
        // 0, and a null container gives 0, so there is no movement.
        val animateFrom: Float = fragment.optInBannerContainer?.height?.toFloat() ?: 0f
        val slideUp: Animation = TranslateAnimation(0f, 0f, animateFrom, 0f).apply {
            duration = 300
        }
        fragment.optInBannerContainer?.startAnimation(slideUp)
    }
}
