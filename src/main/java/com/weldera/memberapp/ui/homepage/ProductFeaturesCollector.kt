package com.weldera.memberapp.ui.homepage

import com.rendavia.weldera.core.api.models.ProductFeatures

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for product feature changes.
 *
 * Listens for changes in [ProductFeatures] and triggers re-loading of the
 * dashboard widget list on every emission.
 *
 * @param viewModel The [HomePageViewModel] instance used to trigger widget reloads
 */
internal class ProductFeaturesCollector(
    private val viewModel: HomePageViewModel
) : FlowCollector<ProductFeatures> {
    override suspend fun emit(value: ProductFeatures) {
        // The emitted features are never read; every emission, whatever its content, triggers a
        // full widget reload.
        viewModel.loadWidgets()
    }
}
