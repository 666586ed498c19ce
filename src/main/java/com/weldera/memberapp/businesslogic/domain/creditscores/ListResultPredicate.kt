/*
 * Rx filter over Either results holding lists of score tab models; every Left is dropped along
 * with its String.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.rendavia.weldera.util.Either
import io.reactivex.rxjava3.functions.Predicate

/** Selects only successful credit score results */
class ListResultPredicate : Predicate<Either<String, List<CreditScoreTabModel>>> {
    @Throws(Exception::class)
    override fun test(either: Either<String, List<CreditScoreTabModel>>): Boolean {
        return either is Either.Right
    }
}
