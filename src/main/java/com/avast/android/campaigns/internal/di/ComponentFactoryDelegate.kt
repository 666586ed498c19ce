/*
 * Hook for supplying a custom campaigns component; unless overridden, it builds the
 * Dagger-generated component from context, config and dynamic config provider.
 */
package com.avast.android.campaigns.internal.di

import android.content.Context
import com.avast.android.campaigns.config.CampaignsConfig
import com.avast.android.utils.config.ConfigProvider

interface ComponentFactoryDelegate {

    fun initCampaignsComponent(
        context: Context,
        campaignConfig: CampaignsConfig,
        dynamicConfigProvider: ConfigProvider<*>
    ): CampaignsComponent {
        return DaggerDefaultCampaignsComponent.factory()
            .create(context, campaignConfig, dynamicConfigProvider)
    }

}
