package com.weldera.memberapp.businesslogic.domain.creditscores

import com.rendavia.weldera.core.api.models.ProductFeatures
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * This ignores the given product features and returns the EFX access token source.
 */
private class Previous3BEfxCreditReportsAvailableMapper(
        private val efxAccessToken: Observable<String>
) : Function<ProductFeatures, ObservableSource<out String>> {
    /**
     * The product features are never read. Every call returns the same token Observable, so each
     * emission subscribes to it again.
     */
    override fun apply(productFeatures: ProductFeatures): ObservableSource<out String> {
        return efxAccessToken
    }
}
