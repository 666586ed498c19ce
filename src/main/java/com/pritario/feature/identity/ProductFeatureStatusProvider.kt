/*
 * Derives boolean feature checks for one product from a ProductFeatures snapshot, supplemented by
 * a country, a DWM mode flag and an optional list of associated products supplied by the
 * implementer. Implementers must provide productFeatures, getCountry, isDWMMode and
 * isRestorationIntlCountryWithHours, while associatedProductFeatures defaults to an empty list.
 * Each check is recomputed on every read, so results follow the current productFeatures.
 * Restoration variants compare restorationSummary's serviceCode with one IDRestorationStatusCode
 * each, and most other checks test a single feature's status.
 */
package com.pritario.feature.identity

import com.rendavia.itps.networking.api.models.Country
import com.rendavia.weldera.core.api.isFeatureStatusAvailable
import com.rendavia.weldera.core.api.isFeatureStatusNotAvailable
import com.rendavia.weldera.core.api.models.FeatureStatus
import com.rendavia.weldera.core.api.models.IDRestorationStatusCode
import com.rendavia.weldera.core.api.models.ProductFeatures

/**
 * Shared helper interface for feature availability checks on ProductFeatures.
 * Classes conforming to this interface can provide productFeatures, and automatically get convenience methods
 * to check different feature statuses.
 */
interface ProductFeatureStatusProvider {

    /**
     * When null, every serviceCode comparison below is false.
     */
    val productFeatures: ProductFeatures?
    val associatedProductFeatures: List<ProductFeatures?>
        get() = emptyList()
    /**
     * Only isDisputedAlertsAvailable reads this, to allow Canada when international restoration is
     * available.
     */
    val getCountry: Country
    /**
     * When true, isDisputedAlertsAvailable is always false.
     */
    val isDWMMode: Boolean
    val isRestorationIntlCountryWithHours: Boolean

    fun isRestorationANZ(): Boolean = productFeatures?.restorationSummary?.serviceCode == IDRestorationStatusCode.LLS_RESTORATION_ANZ

    val isRestorationIN
        get() = productFeatures?.restorationSummary?.serviceCode == IDRestorationStatusCode.LLS_RESTORATION_IND

    val isRestorationINTL
        get() = productFeatures?.restorationSummary?.serviceCode == IDRestorationStatusCode.LLS_RESTORATION_INTL

    val isRestorationLite
        get() = productFeatures?.restorationLite.isFeatureStatusAvailable()

    val isRestorationLiteNoCases
        get() = productFeatures?.restorationLiteNoCases.isFeatureStatusAvailable()

    val isRestorationIdNavigator
        get() = productFeatures?.restorationSummary?.serviceCode == IDRestorationStatusCode.LLS_RESTORATIONASST

    /**
     * Needs both the home-title service code and an available homeTitle feature.
     */
    val isRestorationHT
        get() = productFeatures?.restorationSummary?.serviceCode == IDRestorationStatusCode.LLS_RESTORATION_HOMETITLE &&
                productFeatures?.homeTitle.isFeatureStatusAvailable()

    val isPlanDetailsAvailable
        get() = productFeatures?.planDetails.isFeatureStatusAvailable()

    val isCreditMonitoringAvailable: Boolean
        get() = productFeatures?.creditMonitoring1b.isFeatureStatusAvailable()

    /**
     * True if the main features or any associated entry is AVAILABLE; null entries simply fail
     * their test.
     */
    val isSocialMediaMonitoring
        get() = productFeatures?.socialMediaMonitoring?.featureStatus == FeatureStatus.AVAILABLE ||
                associatedProductFeatures.any { it?.socialMediaMonitoring?.featureStatus == FeatureStatus.AVAILABLE }

    /**
     * Matches only UPGRADE, so an AVAILABLE credit score gives false.
     */
    val isCreditScore1bUpgrade
        get() = productFeatures?.creditScore1b?.featureStatus == FeatureStatus.UPGRADE

    val isCreditMonitoringActivate
        get() = productFeatures?.creditMonitoring1b?.featureStatus == FeatureStatus.ACTIVATE

    val isTransactionMonitoringJp
        get() = productFeatures?.transactionMonitoringJp.isFeatureStatusAvailable() ||
                associatedProductFeatures.any { it?.transactionMonitoringJp.isFeatureStatusAvailable() }

    val isImpersonationAvailable
        get() = productFeatures?.impersonation.isFeatureStatusAvailable()

    /**
     * With disputedAlerts available, restorationLiteNoCases not available,
     * restorationInternational available and DWM off, the result is true for Canada and false for
     * any other country.
     */
    val isDisputedAlertsAvailable: Boolean
        get() = productFeatures?.disputedAlerts.isFeatureStatusAvailable() &&
                productFeatures?.restorationLiteNoCases.isFeatureStatusNotAvailable() &&
                (productFeatures?.restorationInternational.isFeatureStatusNotAvailable() ||
                        productFeatures?.restorationInternational.isFeatureStatusAvailable() && getCountry == Country.CANADA) &&
                !isDWMMode

    val isDarkWebMonitoringForBusinesses
        get() = productFeatures?.darkWebMonitoringForBusinesses.isFeatureStatusAvailable()

}
