/*
 * Builds the Android-backed database provider, platform info and a currency formatter from the
 * Context, then passes them, with the language code and feature provider, to Provider.init.
 */
package com.rendavia.financialmonitoring.model.accounts

import android.content.Context
import com.rendavia.financialmonitoring.model.FMProductFeatureProvider
import com.rendavia.financialmonitoring.model.accounts.utils.AndroidPlatformInfo
import com.rendavia.itps.kmp.core.formatters.CurrencyFormatter

object MemberModel {
    fun init(
        context: Context,
        languageCode: String,
        productFeatureProvider: FMProductFeatureProvider
    ) = Provider.init(
        DatabaseProvider(context),
        AndroidPlatformInfo(context),
        CurrencyFormatter(),
        languageCode,
        productFeatureProvider
    )
}
