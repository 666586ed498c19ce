/*
 * Bundles four separately typed states into one value; the credit freeze state may be left out and
 * then defaults to null.
 */
package com.rendavia.feature.credit.ui.provider.childfragments

data class CombinedUiStates<T1, T2, T3, T4>(
    val scoreState: T1,
    val metaState: T2,
    val appConfig: T3,
    val creditFreezeState: T4? = null,
)
