/*
 * Maps a Shepherd2 remote config into the flat Bundle of campaign settings, keyed by the names the
 * bundle's readers use. Nearly every value comes from the "CampaignDefinitions" section, each read
 * with its own default, such as "0" for Version or -1 for DefaultDialogSmallestSide. The campaign
 * and messaging definition arrays are flattened to strings. The init block turns on config change
 * listening as soon as the provider is constructed.
 */
package com.avast.android.campaigns.providers.shepherd2

import android.os.Bundle
import androidx.core.os.bundleOf
import com.avast.android.campaigns.remoteconfig.RemoteConfigParams
import com.avast.android.shepherd2.Shepherd2Config
import com.avast.android.shepherd2.configproviders.BaseShepherd2ConfigProvider

class Shepherd2CampaignsConfigProvider :
    BaseShepherd2ConfigProvider() {
    init {
        enableShepherd2ConfigChangeListening()
    }

    override fun createConfigBundle(newConfig: Shepherd2Config): Bundle {
        // ActiveTests and RemoteConfigVersion come from properties of the config object itself.
        // Every other entry is read from the CampaignDefinitions section.
        return bundleOf(
            "Version" to newConfig.getString("CampaignDefinitions", "Version", "0"),
            "Campaigns" to getCampaignDefinitions(newConfig),
            "Messaging" to getMessagingDefinitions(newConfig),
            "ActiveTests" to newConfig.activeTestVariantsAsString,
            "IpmServer" to newConfig.getString("CampaignDefinitions", "IpmServer", "https://ipm.example"),
            "RemoteConfigVersion" to newConfig.configVersion,
            "DefaultDialogSmallestSide" to newConfig.getInt("CampaignDefinitions", "DefaultDialogSmallestSide", -1),
            "IpmSafeguardPeriod" to newConfig.getLong("CampaignDefinitions", "IpmSafeguardPeriod", RemoteConfigParams.DEFAULT_IPM_REFRESH_SAFEGUARD_INTERVAL_MILLIS),
            "PurchaseExitOverlayDelay" to newConfig.getLong("CampaignDefinitions", "PurchaseExitOverlayDelay", RemoteConfigParams.DEFAULT_EXIT_OVERLAY_DELAY),
            // Content id of the `purchase` element used as the default purchase screen
            "DefaultPurchaseScreenElementId" to newConfig.getInt("CampaignDefinitions", "DefaultPurchaseScreenElementId", 340),
            // Which notification UI style to use
            "NotificationTemplate" to newConfig.getInt("CampaignDefinitions", "NotificationTemplate", 0),
            "CampaignsDisabled" to newConfig.getBoolean("CampaignDefinitions", "CampaignsDisabled", false),
            "GenStackMobileReady" to isGenStackMobileReady(newConfig)
        )
    }

    private fun getCampaignDefinitions(config: Shepherd2Config): String {
        // contentToString renders the array as "[a, b]", so the empty default array gives the
        // string "[]" rather than null.
        return config.getStringArray("CampaignDefinitions", "Campaigns", emptyArray()).contentToString()
    }

    private fun getMessagingDefinitions(config: Shepherd2Config): String {
        return config.getStringArray("CampaignDefinitions", "Messaging", emptyArray()).contentToString()
    }

    private fun isGenStackMobileReady(config: Shepherd2Config): Boolean {
        // The config key has an "Is" prefix that the bundle key "GenStackMobileReady" drops.
        return config.getBoolean("CampaignDefinitions", "IsGenStackMobileReady", false)
    }
}
