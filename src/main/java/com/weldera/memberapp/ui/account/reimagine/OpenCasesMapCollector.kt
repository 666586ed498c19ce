package com.weldera.memberapp.ui.account.reimagine

import com.rendavia.weldera.util.Either
import com.weldera.memberapp.apimiddletier.memapi.model.RestorationCaseModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a restoration case result to whether any case is open.
 */
class OpenCasesMapCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Either<*, *>?> {
    /**
     * A Right must hold a RestorationCaseModel; any other value throws ClassCastException.
     */
    override suspend fun emit(value: Either<*, *>?) {
        // Only a Right with at least one case whose parent status reports isOpen() gives true;
        // null response data or case list gives false.
        val hasOpen = when (val result = value) {
            is Either.Right -> {
                (result.value as RestorationCaseModel).responseData?.casesList
                    ?.any { it.parentCaseStatus?.isOpen() == true } == true
            }
            is Either.Left -> false
            null -> false
        }
        downstream.emit(hasOpen)
    }
}
