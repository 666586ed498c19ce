/*
 * Builds the campaigns Dagger component and then its provider subcomponent, and registers each in
 * ComponentHolder so code that is not injected can still reach them. initCampaignsComponent must
 * run first and only once, because the holder throws if a component is already set. The
 * subcomponent step needs the returned component. It may be repeated, and each call replaces the
 * previously held subcomponent.
 */
package com.avast.android.campaigns.internal.di

import com.avast.android.campaigns.config.CampaignsConfig
import com.avast.android.campaigns.offers.data.SubscriptionOffersProvider
import com.avast.android.campaigns.purchases.data.PurchaseHistoryProvider
import com.avast.android.utils.config.ConfigProvider

object CampaignsComponentInitializer {
    fun initCampaignsComponent(
        config: CampaignsConfig,
        configProvider: ConfigProvider<*>,
        delegate: ComponentFactoryDelegate?
    ): CampaignsComponent {
        // The application context is taken from the config. A null delegate makes the factory use
        // its default delegate.
        val component = ComponentFactory.initComponent(
            context = config.applicationContext,
            campaignsConfig = config,
            dynamicConfigProvider = configProvider,
            delegate = delegate
        )

        ComponentHolder.init(component)
        return component
    }

    fun initCampaignsProviderSubcomponent(
        component: CampaignsComponent,
        subscriptionOffersProvider: SubscriptionOffersProvider,
        purchaseHistoryProvider: PurchaseHistoryProvider,
    ): ProviderSubcomponent {
        val providerSubcomponent = ComponentFactory.initProviderSubcomponent(
            component = component,
            subscriptionOffersProvider = subscriptionOffersProvider,
            purchaseHistoryProvider = purchaseHistoryProvider
        )

        ComponentHolder.initProviders(providerSubcomponent)
        return providerSubcomponent
    }
}
