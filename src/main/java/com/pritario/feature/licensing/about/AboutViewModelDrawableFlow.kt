/*
 * Cold flow that, on collect, collects the UIState flow through a drawable-mapping collector, so
 * its emissions follow the upstream states one for one.
 */
package com.pritario.feature.licensing.about

import android.graphics.drawable.Drawable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AboutViewModelDrawableFlow(
    private val flow: Flow<AboutViewModel.UIState>,
    private val model: AboutViewModel
) : Flow<Drawable?> {
    override suspend fun collect(collector: FlowCollector<Drawable?>) {
        flow.collect(AboutViewModelDrawableCollector(collector, model))
    }
}
