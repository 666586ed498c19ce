/*
 * Toggles an expandable section by rotating the toggle icon a half-turn over 200 ms and showing or
 * hiding the spacer and container together.
 */
package com.pritario.feature.identity.screens.alert

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.pritario.weldera.util.ViewAnimationUtil

internal class FlipVisibilityAction(
    private val expandToggleView: ImageView,
    private val spacer: View,
    private val container: LinearLayout
) : () -> Unit {

    override fun invoke() {
        expandToggleView.also { expandButton ->
            val targetAngle = 180 - expandButton.rotation
            ViewAnimationUtil.animateRotation(expandButton, targetAngle, 200)
        }
        // The spacer comes first, so both views read the container's old visibility. Putting the
        // container first would leave the spacer out of step.
        listOf(spacer, container).forEach { view ->
            view.visibility = if (container.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

}
