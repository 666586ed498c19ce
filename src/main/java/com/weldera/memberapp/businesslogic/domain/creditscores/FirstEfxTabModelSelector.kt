/*
 * Picks the first tab model whose provider is EFX and emits it as a one-element list. No match, or
 * an empty input, emits an empty list instead, then the stream completes.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

object FirstEfxTabModelSelector :
    Function<List<CreditScoreTabModel>, ObservableSource<out List<CreditScoreTabModel>>> {
    override fun apply(tabModels: List<CreditScoreTabModel>): ObservableSource<out List<CreditScoreTabModel>> {
        return Observable.just(tabModels.firstOrNull { it.provider == Provider.EFX }.let {
            return@let if (it == null) emptyList<CreditScoreTabModel>() else listOf(it)
        })
    }
}
