package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

/**
 * Web addresses the app config names ("endpoints"); each key is the property's name, and absent
 * keys stay null. The extension functions in AppConfigApiModelExtensionsKt pick a country's or
 * language's address.
 */
@Serializable
class EndPoints {
    var idRestorationSupport: String? = null
    var idRestorationSupport_AU: String? = null
    var idRestorationSupport_BE: String? = null
    var idRestorationSupport_BR: String? = null
    var idRestorationSupport_CA: String? = null
    var idRestorationSupport_CH: String? = null
    var idRestorationSupport_DE: String? = null
    var idRestorationSupport_ES: String? = null
    var idRestorationSupport_FR: String? = null
    var idRestorationSupport_GB: String? = null
    var idRestorationSupport_IE: String? = null
    var idRestorationSupport_IT: String? = null
    var idRestorationSupport_JP: String? = null
    var idRestorationSupport_MX: String? = null
    var idRestorationSupport_NL: String? = null
    var idRestorationSupport_NZ: String? = null
    var idRestorationSupport_PL: String? = null
    var idRestorationSupport_SE: String? = null
    var nortonHelpBRUrl: String? = null
    var nortonHelpCAUrl: String? = null
    var nortonHelpJPUrl: String? = null
    var nortonHelpMXUrl: String? = null
    var nortonHelpSharedUrl: String? = null
    var nortonHelpUrl: String? = null
    var privacyPolicyCAWebViewUrl: String? = null
    var privacyPolicyJPWebViewUrl: String? = null
    var privacyPolicyWebViewUrl: String? = null
    var summaryOfRights: String? = null
    var summaryOfRightsAU: String? = null
    var summaryOfRightsCA: String? = null
    var summaryOfRightsNZ: String? = null
    var termsAndConditionsWebViewUrl: String? = null
    var transunionManageFreezeCA: String? = null
    var transunionManageFreezeCAFR: String? = null
    var transunionSupportFreezeCA: String? = null
    var transunionSupportFreezeCAFR: String? = null
    var txmErrorInfoGB: String? = null
    var txmErrorInfoJP: String? = null
    var txmErrorInfoUrl: String? = null
    var acknowledgementsWebViewUrl: String? = null
    var bankFreezeChexSystemsUrl: String? = null
    var childFreezesLearnMoreUrl: String? = null
    var creditFreezeEquifaxUrl: String? = null
    var creditFreezeExperianSDUrl: String? = null
    var creditFreezeTransunionUrl: String? = null
    var dwmSpaUrl: String? = null
    var employmentDataFreezeEVerifyExternalLink: String? = null
    var employmentDataFreezeEquifaxExternalLink: String? = null
    var enrollUrl: String? = null
    var equifaxDisputeUrl: String? = null
    var experianDisputeUrl: String? = null
    var freezeVsLocksSupportSDUrl: String? = null
    var hppBillingSpaUrl: String? = null
    var nortonErrorSubNonAcceptedUrl: String? = null
    var nortonHelpBTUrl: String? = null
    var qualtrics: String? = null
    var taxFreezeGetIPPinUrl: String? = null
    var transunionDisputeUrl: String? = null
    var transunionReportInaccuracyCA: String? = null
    var transunionSupportFreezeCASDUrl: String? = null
    var utilityFreezeNCTUEUrl: String? = null
    var weldeRaHelpSiteDirectorUrl: String? = null
    var weldeRaHelpUrl: String? = null
    var weldeRaLegalUrl: String? = null
    var scamProtectLearnMoreUrl: String? = null
    var error20008Url: String? = null
    var alertListIconPath: String? = null
    var alertsDetailCSPWebViewUrl: String? = null
    var homeTitleCSPWebViewUrl: String? = null
    var memberChatCSPWebViewUrl: String? = null
    var nStarIconPath: String? = null
    var editPrimaryEmailWebViewUrl: String? = null
    var whyLocksSupportSDUrl: String? = null
    var paydayLoanLockLearnMoreSDUrl: String? = null
    var additionalResourceFederalTradeCommissionIdentityTheftUrl: String? = null
    var additionalResourceFraudAlertEquifaxUrl: String? = null
    var additionalResourceFraudAlertExperianUrl: String? = null
    var additionalResourceFraudAlertTransUnionUrl: String? = null
    var additionalResourceReviewEvidenceOfCoverageUrl: String? = null
    var aiAssistantCSPWebViewUrl: String? = null
    var breachSignupUrl: String? = null
    var creditViewTransunionUrl: String? = null
    var deleteAccountUrl: String? = null
    var globalSupportUrl: String? = null
    var idNavigatorSupport: String? = null
    var nortonExtSpaUrl: String? = null
    var nortonManageAccount: String? = null
    var privacyPolicyUrl: String? = null
    var signMeUpUrl: String? = null
    var termsAndConditionsUrl: String? = null
}
