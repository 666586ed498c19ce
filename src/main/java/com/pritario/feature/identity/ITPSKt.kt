/*
 * Holds client identifiers and helpers that set up the ITPS networking SDK and resolve the support
 * URL. The SDK environment is picked by matching substrings of an endpoint string. The support URL
 * comes from the app config's endpoints: the BT help URL when the CLIENT_ID property equals
 * BT_CLIENT_ID, the language-specific help URL otherwise. If the config or that field is null, it
 * falls back to a fixed address.
 */
@file:JvmName("ITPSKt")

package com.pritario.feature.identity

import android.content.Context
import com.rendavia.itps.networking.ITPSNetworkingSDK
import com.rendavia.itps.networking.api.models.AppConfig
import com.rendavia.itps.networking.api.models.getNortonHelp
import com.rendavia.weldera.util.i18n.Language
import com.lanretro.propertymanager.PropertyManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

const val CLIENT_ID = "LL_CLIENT_ID"
const val BT_CLIENT_ID = "bt_n360"
const val NORTON_N360_CLIENT_ID = "norton_n360"
const val MEMBERAPP_DSP_CLIENT_ID = "memberapp_dsp"

fun initKmpNetworkingSDK(context: Context, clientId: String, environment: String?) {
    // The "-b" variant of int1 is tested before the plain one because the plain string is a
    // substring of it. For example, "int1-fe-memex-api-b" would otherwise map to INT1. A null or
    // unmatched string gives PROD.
    val appEnvironment = when {
        environment?.contains("dev1-fe-memex-api") == true -> com.rendavia.itps.kmp.core.AppEnvironment.DEV
        environment?.contains("int1-fe-memex-api-b") == true -> com.rendavia.itps.kmp.core.AppEnvironment.INT_B
        environment?.contains("int1-fe-memex-api") == true -> com.rendavia.itps.kmp.core.AppEnvironment.INT1
        environment?.contains("prod1-fe-memex-api-b") == true -> com.rendavia.itps.kmp.core.AppEnvironment.PROD_B
        else -> com.rendavia.itps.kmp.core.AppEnvironment.PROD
    }
    ITPSNetworkingSDK.initialize(appEnvironment, clientId, context)
}


/**
 * Evaluated once when this file's class loads, so it keeps the language code current at that time.
 */
private val supportNortonUrl = "https://support.pritario.com?lg=${Language.code}"

fun getNortonSupportUrl(appConfig: Observable<AppConfig>): Observable<String> {

    // The config is subscribed to on the IO scheduler, and each emitted config is mapped to a URL
    // on the main thread.
    return appConfig
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                return@map getNortonSupportUrl(it)
            }
}

fun getNortonSupportUrl(appConfig: AppConfig?): String {

    // Reads the client id through a new PropertyManager on every call.
    return when (PropertyManager().getProperty(CLIENT_ID)) {
        BT_CLIENT_ID -> {
            appConfig?.endPoints?.nortonHelpBTUrl
        }
        else -> {
            appConfig?.endPoints?.getNortonHelp(Language.code)
        }
    } ?: supportNortonUrl
}
