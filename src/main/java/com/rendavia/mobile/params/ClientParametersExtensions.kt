/*
 * Derives a hash from a ClientParameters object and passes the text to HashUtils.generateHash. It
 * joins a fixed, ordered list of the object's properties into one newline-separated string and
 * appends any extra strings. String templates render a null property as "null". Reordering, adding
 * or removing a line changes the hash for the same data.
 */
package com.rendavia.mobile.params

import com.avast.mobile.ipm.ClientParameters
import com.rendavia.mobile.params.utils.HashUtils

fun ClientParameters.generateHash(vararg additionalParameters: String): String {
    // The "// COMMON PART" and "// FEED PART" lines are literal text inside the raw string, not
    // Kotlin comments, so they are part of the hashed input. trimIndent strips the shared leading
    // indentation and the blank first and last lines.
    val fixedParams = """
        // COMMON PART
        $productVersionPrimary
        $productVersionSecondary
        $productBuildNumber
        $programLanguageIsoCode
        $osRegionalSettings
        $installationTimestamp
        $licenseNumber
        $licenseType
        $licenseSubscriptionDaysCount
        $mobileCarrier
        $deviceModel
        $deviceManufacturer
        $mobilePartnerID
        $internalVersion
        $applicationId
        $androidBuildApiLevel
        $androidBuildBrand
        $androidBuildNumber
        $uuid
        $avgHardwareId
        $otherAppsActiveFeatures
        $activeFeatures
        $eulaAccepted
        $mobileAppAlphaLicenseType
        $campaignLibrary
        $isThirdPartyAnalyticsEnabled
        $isSalesOnlineContentEnabled
        $isProductDevelopmentResearchEnabled
        $deviceType
        $isThirdPartyOfferEnabled
        $mobileReferer
        $partnerId
        $secureLineConnectionsCountLastThirtyDays
        $licenseSubscriptionLength
        $mobileOSVersion
        $platform
        $marketingVersion
        $applicationVersion
        $appsFlyerId
        $activeProducts
        $avAlphaLicensingType
        $daysSinceLastPayment
        $hasAutoRenewPaymentFailure
        $licensesCount
        $licensesLeft
        $nonActiveProducts
        $olpAccountId
        $olpAccountOwner
        $olpEndpointId
        $olpFreeLicenseExpirationTimestamp
        $olpFingerprint
        $olpLicenseAttributes
        $olpLicenseEndTimestamp
        $olpLicenseEndWithGraceTimestamp
        $olpLicenseIsTrial
        $olpLicenseStartTimestamp
        $olpLicenseState
        $olpLicenseType
        $olpPartnerId
        $olpProductFamilyId
        $olpProductId
        $olpSku
        $olpFeatureSetId
        $previousProductSerialNumber
        $previousOlpLicenseType
        $previousSubscriptionMode
        $previousOlpLicenseIsTrial
        $previousOlpLicenseState
        $previousOlpLicenseStartTimestamp
        $previousOlpLicenseEndTimestamp
        $productSerialNumber
        $resellerId
        $sharedLicense
        $stackVersion
        $subscriptionMode
        $clientBurgerProductId
        $licenseName
        $autoRenewalStatus
        $licenseCreatedTimestamp
        $usedSdks
        $androidAatSdkApiKey
        $androidAvSdkApiKey
        $avSDKVersion
        $androidHnsSdkApiKey
        $hnsSDKVersion
        $androidAwfSdkApiKey
        $androidFeedSdkApiKey
        $androidUrlInfoSdkApiKey
        $androidUrlInfoSdkVersion
        $aslblSDKVersion
        $product
        $amsGuid
        $applicationGuid
        $mobileHardwareId
        // FEED PART
        $element
        $feedId
        $feedProtocolVersion
        $screenDpi
    """.trimIndent()

    var finalParams = fixedParams
    // With no extra arguments the fixed text is hashed unchanged. Otherwise each extra string goes
    // on its own line after it: generateHash("a", "b") hashes fixedParams followed by "\na\nb", so
    // argument order changes the result.
    if (additionalParameters.isNotEmpty()) {
        val dynamicParams = StringBuilder(fixedParams)
        additionalParameters.forEach { dynamicParams.append("\n$it") }
        finalParams = dynamicParams.toString()
    }
    return HashUtils.generateHash(finalParams)
}
