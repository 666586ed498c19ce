/*
 * Pairs the score tab model with a list of score responses and builds a diff model from the first
 * two responses' EFX scores and generated dates, plus the model's own score.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditScoresResponse
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.utility.AvastLog
import io.reactivex.rxjava3.functions.BiFunction

class CreditScoreDiffCombiner : BiFunction<CreditScoreTabModel,
        List<EquifaxCreditScoresResponse>, CreditScoreDiffModel> {
    override fun apply(model: CreditScoreTabModel, responses: List<EquifaxCreditScoresResponse>): CreditScoreDiffModel {

        AvastLog.app.d("${CreditScoresManager::class.java.simpleName}: Score Sub $model, $responses")

        val resp0Score = responses.firstOrNull()?.providerViews?.firstOrNull { it.provider == Provider.EFX }?.score
        val resp0UpdateDate = responses.firstOrNull()?.generatedDate
        val resp1Score = responses.getOrNull(1)?.providerViews?.firstOrNull { it.provider == Provider.EFX }?.score
        // Only the second date gets a default of 0; the first date is unwrapped with !! when the
        // model is built.
        val resp1UpdateDate = responses.getOrNull(1)?.generatedDate ?: 0L

        // Fewer than two responses, or a missing EFX score in either one, gives the sentinel model
        // with every field set to -1.
        if (resp0Score == null || resp1Score == null) {
            return CreditScoreDiffModel(-1L, -1L, -1, -1)
        }

        // The first response's score minus the second's, so 720 and 700 give 20, and 700 and 720
        // give -20.
        val diff = resp0Score - resp1Score
        val latestScore = model.score

        return CreditScoreDiffModel(resp0UpdateDate!!, resp1UpdateDate, diff, latestScore)
    }
}
