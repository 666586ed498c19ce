/*
 * Exposes scam-support screen data as cold flows, each emitting one value built by
 * ScamSupportDataFactory and then completing.
 */
package com.rendavia.scamsupport.model.support.repository

import com.rendavia.scamsupport.model.support.GetHelpScreenData
import com.rendavia.scamsupport.model.support.ScamSupportDataFactory
import com.rendavia.scamsupport.model.support.ScamSupportHomeScreenData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ScamSupportRepository : IScamSupportRepository {

    override fun getScamSupportData(
        hasTenThousandCoverage: Boolean,
        isAiAssistantAvailable: Boolean,
    ): Flow<ScamSupportHomeScreenData> = flow {
        // The coverage flag feeds the factory's isBestPlan and the assistant flag its
        // isAgentCallAvailable; the factory runs again on every collection.
        emit(
            ScamSupportDataFactory.getScamSupportData(
                isBestPlan = hasTenThousandCoverage,
                isAgentCallAvailable = isAiAssistantAvailable,
            )
        )
    }

    override fun getGetHelpScreenData(hasTenThousandCoverage: Boolean): Flow<GetHelpScreenData> =
        flow {
            // Emits once per collector, and results are not cached between collections.
            emit(ScamSupportDataFactory.getGetHelpScreenData(hasTenThousandCoverage))
        }
}
