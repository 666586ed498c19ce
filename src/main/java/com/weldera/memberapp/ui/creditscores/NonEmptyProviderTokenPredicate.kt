/*
 * Passes only provider and token pairs whose token string has at least one character.
 */
package com.weldera.memberapp.ui.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import io.reactivex.rxjava3.functions.Predicate

/**
 * [Predicate] used to filter out empty tokens.
 */
internal object NonEmptyProviderTokenPredicate : Predicate<Pair<Provider, String>> {
    override fun test(providerTokenPair: Pair<Provider, String>): Boolean {
        // Blank tokens such as " " still pass; only length zero fails.
        return providerTokenPair.second.isNotEmpty()
    }
}
