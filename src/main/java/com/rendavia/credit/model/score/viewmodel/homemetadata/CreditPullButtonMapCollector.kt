/*
 * Builds a triple from each upstream value. The first and third elements come from the view model
 * applied to the result's data, and the second is the value itself.
 */
package com.rendavia.credit.model.score.viewmodel.homemetadata

import com.rendavia.credit.model.utils.CreditResult
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.flow.FlowCollector

internal class CreditPullButtonMapCollector<T>(
    private val collector: FlowCollector<Triple<Boolean, Boolean, StringDesc?>>,
    private val viewModel: CreditProviderHomeScreenMetaDataViewModel,
    private val result: CreditResult
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Both casts throw unless the result is CreditResult.Success and the value is a Boolean.
        // The view model is queried again on every emit.
        collector.emit(
            Triple(
                viewModel.isPullAllowed((result as CreditResult.Success).data),
                value as Boolean,
                viewModel.getPullDateMessage((result as CreditResult.Success).data)
            )
        )
    }
}
