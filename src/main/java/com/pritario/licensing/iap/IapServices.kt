package com.pritario.licensing.iap

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.volley.toolbox.Volley
import com.pritario.analytics.firebaseremoteconfig.FirebaseRemoteConfigFetcher
import com.lanretro.propertymanager.PropertyManager

/**
 * Where the in-app purchase classes get their collaborators: the Play billing client, the xls
 * (store catalogue) client, remote config and the settings.
 */
internal object IapServices {

    /** The settings that change how the purchase flow signs in. */
    class Config(val isAuthOnly: Boolean)

    fun config(): Config = Config(PropertyManager().isAuthOnly())

    fun billing(context: Context): Billing = Billing(context.applicationContext)

    fun playBillingClient(context: Context): PlayBillingClient = PlayBillingClient(context.applicationContext)

    fun createBillingClient(context: Context, listener: PurchasesUpdatedListener): BillingClient =
        BillingClient.newBuilder(context.applicationContext)
            .setListener(listener)
            .enablePendingPurchases()
            .build()

    @Suppress("LongParameterList")
    fun createXlsClient(
        context: Context,
        applicationId: String,
        userAgent: String,
        isoCountry: String,
        endpointId: String,
        tenantId: String,
        host: String,
    ): XlsClient = XlsClient(
        applicationId, userAgent, isoCountry, endpointId, tenantId,
        Volley.newRequestQueue(context.applicationContext), host
    )

    val remoteConfigFetcher: FirebaseRemoteConfigFetcher
        get() = FirebaseRemoteConfigFetcher.getInstance()
}
