/*
 * Creates the campaigns component through a replaceable delegate, and derives the provider
 * subcomponent from an existing component.
 */
package com.avast.android.campaigns.internal.di

import android.content.Context
import com.avast.android.campaigns.config.CampaignsConfig
import com.avast.android.campaigns.offers.data.SubscriptionOffersProvider
import com.avast.android.campaigns.purchases.data.PurchaseHistoryProvider
import com.avast.android.utils.config.ConfigProvider

object ComponentFactory {

    /**
     * Overrides nothing, so it builds the Dagger-generated default component through the interface
     * method; lazy delays creating it until first use.
     */
    private val defaultCampaignComponentFactoryDelegate by lazy { object : ComponentFactoryDelegate {} }

    fun initComponent(
        context: Context,
        campaignsConfig: CampaignsConfig,
        dynamicConfigProvider: ConfigProvider<*>,
        delegate: ComponentFactoryDelegate? = defaultCampaignComponentFactoryDelegate
    ): CampaignsComponent {
        // The elvis branch runs only when the caller passes null explicitly, because a delegate's
        // initCampaignsComponent returns a non-null component.
        return delegate?.initCampaignsComponent(
            context,
            campaignsConfig,
            dynamicConfigProvider
        ) ?: defaultCampaignComponentFactoryDelegate.initCampaignsComponent(
            context,
            campaignsConfig,
            dynamicConfigProvider
        )
    }

    fun initProviderSubcomponent(
        component: CampaignsComponent,
        subscriptionOffersProvider: SubscriptionOffersProvider,
        purchaseHistoryProvider: PurchaseHistoryProvider,
    ): ProviderSubcomponent {
        // The subcomponent factory takes the purchase history provider before the offers provider,
        // the opposite of this method's parameter order.
        return component.providerSubcomponentFactory()
            .create(purchaseHistoryProvider, subscriptionOffersProvider)
    }
}
