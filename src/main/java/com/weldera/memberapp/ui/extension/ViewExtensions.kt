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
