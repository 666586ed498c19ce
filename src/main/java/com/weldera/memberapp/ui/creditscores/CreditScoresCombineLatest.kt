package com.weldera.memberapp.ui.creditscores

import com.rendavia.weldera.core.api.models.ProductFeatures
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.businesslogic.domain.creditscores.hasEfxApiCreditReports
import com.weldera.memberapp.businesslogic.domain.creditscores.hasTuApiCreditReports
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Combines the Credit Features with the Credit Score to determine if this customer should see
 * the Credit Scores list.
 */
internal class CreditScoresCombineLatest<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
    override fun apply(productFeatures: T1, creditScore: T2): R {
        // The first source must emit ProductFeatures and the second an Either, or these casts
        // throw ClassCastException. Without either credit report feature, an empty Left replaces
        // whatever score arrived.
        val features = productFeatures as ProductFeatures
        @Suppress("UNCHECKED_CAST")
        return if (hasEfxApiCreditReports(features) || hasTuApiCreditReports(features)) {
            (creditScore as Either<*, *>)
        } else {
            //Do not expose credit score information if consumer doesn't have
            //access to any credit reports product
            Either.Left("")
        } as R
    }
}
