/*
 * Defines how screens get scam support content, each kind as a Flow of ready-made screen data.
 */
package com.rendavia.scamsupport.model.support.repository

import com.rendavia.scamsupport.model.support.GetHelpScreenData
import com.rendavia.scamsupport.model.support.ScamSupportHomeScreenData
import kotlinx.coroutines.flow.Flow

interface IScamSupportRepository {
    /**
     * Callers that pass no flags get refresh set to true and withHelp set to false.
     */
    fun getScamSupportData(refresh: Boolean = true, withHelp: Boolean = false): Flow<ScamSupportHomeScreenData>

    fun getGetHelpScreenData(refresh: Boolean = true): Flow<GetHelpScreenData>
}
