/*
 * Maps each UIState to its partner logo drawable and forwards it downstream, one emission per
 * incoming state.
 */
package com.pritario.feature.licensing.about

import android.graphics.drawable.Drawable
import com.pritario.feature.licensing.getDrawableFromUrl
import kotlinx.coroutines.flow.FlowCollector

class AboutViewModelDrawableCollector<T>(
    private val collector: FlowCollector<T>,
    private val model: AboutViewModel
) : FlowCollector<AboutViewModel.UIState> {
    override suspend fun emit(value: AboutViewModel.UIState) {
        val emitTo = collector as FlowCollector<Drawable?>
        // A null or empty partnerLogoUrl yields null, and that null is still emitted, so
        // downstream sees the logo cleared.
        val drawable =
            value.partnerLogoUrl?.takeIf { it.isNotEmpty() }?.let { model.context.getDrawableFromUrl(it, false) }
        emitTo.emit(drawable)
    }
}
