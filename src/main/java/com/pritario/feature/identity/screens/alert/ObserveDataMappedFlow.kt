/*
 * Turns an upstream flow of Either values into a flow of alert lists by routing it through
 * ObserveDataMappedCollector. Any Left ends collection with an exception.
 */
package com.pritario.feature.identity.screens.alert

import com.rendavia.weldera.util.Either
import com.pritario.feature.identity.data.Alert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveDataMappedFlow(
  private val unsafeTransformInlined: Flow<Either<CharSequence, List<Alert>>>,
) : Flow<List<Alert>> {
  override suspend fun collect(collector: FlowCollector<List<Alert>>) {
    unsafeTransformInlined.collect(ObserveDataMappedCollector(collector))
  }
}
