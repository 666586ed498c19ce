/*
 * Unwraps each Either by casting it to Either.Right and emitting its list downstream. A Left value
 * makes the cast throw ClassCastException.
 */
package com.pritario.feature.identity.screens.alert

import com.rendavia.weldera.util.Either
import com.pritario.feature.identity.data.Alert
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveDataMappedCollector(
  private val unsafeFlow: FlowCollector<List<Alert>>,
) : FlowCollector<Either<CharSequence, List<Alert>>> {
  override suspend fun emit(value: Either<CharSequence, List<Alert>>) = unsafeFlow.emit((value as Either.Right).value)
}
