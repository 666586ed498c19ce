package com.weldera.memberapp.ui.extension

import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.load
import coil.request.ImageRequest
import com.rendavia.weldera.util.OsUtil

/**
 * Shows or hides [viewId] in this layout through [constraintSet], animating the change.
 */
fun ConstraintLayout.animateVisibility(constraintSet: ConstraintSet, viewId: Int, visibility: Int) {
    TransitionManager.beginDelayedTransition(this)
    constraintSet.setVisibility(viewId, visibility)
    constraintSet.applyTo(this)
}

/**
 * A click runs [onClick] when the device is online; offline it runs [onAbsentNetwork], or without
 * one shows the no-connection message.
 */
fun View.setNetworkAwareClickListener(onAbsentNetwork: (() -> Unit)? = null, onClick: () -> Unit) {
    setOnClickListener {
        if (OsUtil.isConnected(context)) {
            onClick()
        } else if (onAbsentNetwork != null) {
            onAbsentNetwork()
        } else {
            Toast.makeText(context, com.rendavia.weldera.util.R.string.ll_error_no_connection, Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * Loads the image at [url] into this view (SVG files decoded as such); [builder] adds to the request.
 */
fun ImageView.loadImage(url: String?, builder: ImageRequest.Builder.() -> Unit = {}) {
    val loader = ImageLoader.Builder(context)
        .apply { if (url?.endsWith(".svg", true) == true) components { add(SvgDecoder.Factory()) } }
        .build()
    load(url, loader, builder)
}

/**
 * Fades this view out over [duration] ms, runs [onFadedOut] with [animation] (for an animation view,
 * the next animation to set), then fades back in.
 */
fun View.startFadeOutThenInAnimation(animation: Int, duration: Long, onFadedOut: (Int) -> Unit) {
    animate().alpha(0f).setDuration(duration).withEndAction {
        onFadedOut(animation)
        animate().alpha(1f).setDuration(duration).start()
    }.start()
}

/**
 * Slides this view up from its own height to its place over [duration] ms, starting after [startDelay] ms.
 */
fun View.slideUp(duration: Long, startDelay: Long) {
    visibility = View.VISIBLE
    startAnimation(TranslateAnimation(0f, 0f, height.toFloat(), 0f).apply {
        this.duration = duration
        this.startOffset = startDelay
        fillAfter = true
    })
}

/**
 * Scales this view in from 80% while sliding it up from its own height, over [duration] ms after [startDelay] ms.
 */
fun View.scaleAndSlideUp(duration: Long, startDelay: Long) {
    visibility = View.VISIBLE
    scaleX = 0.8f
    scaleY = 0.8f
    translationY = height.toFloat()
    animate().scaleX(1f).scaleY(1f).translationY(0f).setDuration(duration).setStartDelay(startDelay).start()
}

/**
 * Slides this view in from its own width on the right while scaling it from 80%, over [duration] ms after
 * [delay] ms; at the end, [changeAlphaOnEnd] (if given) is shown in full.
 */
fun View.scaleAndSlideLeft(duration: Long, delay: Long, changeAlphaOnEnd: View? = null) {
    visibility = View.VISIBLE
    scaleX = 0.8f
    scaleY = 0.8f
    translationX = width.toFloat()
    animate().scaleX(1f).scaleY(1f).translationX(0f).setDuration(duration).setStartDelay(delay)
        .withEndAction { changeAlphaOnEnd?.alpha = 1f }
        .start()
}

/**
 * Shows this loader in place of [button] while [isLoading] (the button is disabled so it cannot be
 * tapped twice), and the button again when loading ends.
 */
fun View.toggleLoadingUi(button: View, isLoading: Boolean) {
    visibility = if (isLoading) View.VISIBLE else View.GONE
    button.isEnabled = !isLoading
}

/** Shows [startDrawable] in this image and plays the delete-success animation on it (a short pop). */
fun ImageView.startDeleteAnimation(startDrawable: android.graphics.drawable.Drawable) {
    setImageDrawable(startDrawable)
    scaleX = 0.8f
    scaleY = 0.8f
    animate().scaleX(1f).scaleY(1f).setDuration(800).start()
}
