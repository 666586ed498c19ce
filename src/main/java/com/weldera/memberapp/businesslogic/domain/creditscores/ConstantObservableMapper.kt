/*
 * Ignores the incoming ProductFeatures and returns the Observable given at construction, so a
 * flatMap switches to that token stream once features arrive. Every call returns that same
 * instance.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.rendavia.weldera.core.api.models.ProductFeatures
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class ConstantObservableMapper(private val efxAccessToken: Observable<String>) :
    Function<ProductFeatures, ObservableSource<out String>> {

    @Throws(Exception::class)
    override fun apply(t: ProductFeatures): ObservableSource<out String> {
        return efxAccessToken
    }
}
