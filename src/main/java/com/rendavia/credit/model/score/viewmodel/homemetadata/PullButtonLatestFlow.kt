package com.rendavia.credit.model.score.viewmodel.homemetadata

import com.rendavia.credit.model.report.model.NextAvailablePullDate
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.model.utils.PullDateUtils
import com.rendavia.credit.template.engine.model.Provider

import dev.icerock.moko.resources.desc.StringDesc

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * `flatMapLatest { }` block used by
 * [CreditProviderHomeScreenMetaDataViewModel.getCreditPullButtonFlow].
 *
 * Emits a Triple<isPullAllowed, isFulfilledReportAvailable, pullDateMessage>.
 *
 * The logic has three branches:
 *   1. Non-Success results are emitted as `Triple(false, false, null)`.
 *   2. `Provider.CATU` takes the fulfilled-report flag from the credit history.
 *   3. Any other provider uses the standard next-available pull date logic.
 */
internal class PullButtonLatestFlow(
    private val model: CreditProviderHomeScreenMetaDataViewModel,
    private val traceId: String,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Triple<Boolean, Boolean, StringDesc?>>,
        result: CreditResult<Map<Provider, List<NextAvailablePullDate>>>,
    ) {
        // Triple order is isPullAllowed, fulfilled report, pull-date message; a non-Success
        // pull-date result disables the button and shows no message.
        val flowToCollect = if (result is CreditResult.Success) {
            if (model.screenProvider == Provider.CATU) {
                // CATU takes the fulfilled-report flag from the credit history, not the pull-date
                // map, so this branch can emit many times; the pull-date parts are recomputed from
                // the same result each time.
                model.getCreditHistoryFlow(false, traceId)
                    // Combine the credit history flag with the pull date data.
                    .map { hasReport ->
                        Triple(
                            model.isPullAllowed(result.data),
                            hasReport,
                            model.getPullDateMessage(result.data),
                        )
                    }
                    .catch { e ->
                        PullButtonErrorHandler(model, result).invoke(this, e)
                    }
            } else {
                // Other providers emit exactly one Triple, with the fulfilled-report flag read
                // from the pull-date map itself.
                flowOf(
                    Triple(
                        model.isPullAllowed(result.data),
                        PullDateUtils.isFulfilledReportAvailable(
                            result.data,
                            model.screenProvider,
                        ),
                        model.getPullDateMessage(result.data),
                    ),
                )
            }
        } else {
            flowOf(Triple(false, false, null))
        }
        // emitAll suspends until the chosen flow ends; under flatMapLatest a newer pull-date
        // result cancels it, which stops a running CATU history stream.
        collector.emitAll(flowToCollect)
    }
}
