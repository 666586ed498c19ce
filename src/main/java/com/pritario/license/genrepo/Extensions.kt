/*
 * Converts license-service models (LicenseInfo, XlsResponse, XlsProduct) into provider models
 * (SubscriptionLifecycle, License, StoreProduct) and adds helpers for signed zip bundles, JSON
 * trees, environment URLs and refresh-timing flows. getSubscriptionLifecycle derives the lifecycle
 * from the license state, substate, end time and cancel code, and getLicense wraps that lifecycle
 * with seat, billing, alias and feature-setting data. verifyAllZipFiles checks each zip's comment,
 * a JWS read by JwsVerifier, against a SHA-256 of the zip bytes with that comment removed, while
 * readAllZipFiles parses every zip entry as JSON. The Flow extensions at the end feed
 * LicenseRepository.Data through collector classes to produce a SPOC stream and refresh delays.
 */
package com.pritario.license.genrepo

import com.pritario.license.genclient.model.AutoBilling
import com.pritario.license.genclient.model.LicenseInfo
import com.pritario.license.genclient.model.LicenseState
import com.pritario.license.genclient.model.LicenseSubState
import com.pritario.license.genclient.model.LicenseType
import com.pritario.license.genclient.model.ProductInstance
import com.pritario.license.genclient.model.XlsProduct
import com.pritario.license.genclient.model.XlsResponse
import com.pritario.license.genrepo.StaticProperties.Environment
import com.pritario.license.genrepo.data.LicenseRepository
import com.pritario.license.logger.LH
import com.pritario.license.provider.model.ActiveSubscriptionState
import com.pritario.license.provider.model.AuthPage
import com.pritario.license.provider.model.FeatureSetting
import com.pritario.license.provider.model.InactiveSubscriptionState
import com.pritario.license.provider.model.LegalDocument
import com.pritario.license.provider.model.License
import com.pritario.license.provider.model.RequiredProfile
import com.pritario.license.provider.model.StoreProduct
import com.pritario.license.provider.model.StorePurchaseType
import com.pritario.license.provider.model.Subscription
import com.pritario.license.provider.model.SubscriptionLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.datetime.Instant
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import okio.ByteString.Companion.toByteString
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.buffer
import okio.openZip
import okio.use
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.seconds

const val REFRESH_LICENSE_MIN_SECONDS = 60L
/**
 * Default delay of getUpdateLicenseDelayFlow, read as seconds.
 */
const val UPDATE_LICENSE_SECONDS = 10L
/**
 * Default delay of getAppConfigRefreshDelayFlow, read as days.
 */
const val REFRESH_APP_CONFIG_DAYS = 3L
const val REFRESH_ON_FAILURE_DAYS = 1L
const val TRACE_ID_PREFIX_SPOC: String = "SPOC"
const val TRACE_ID_PREFIX_T8: String = "T8"
const val TRACE_ID_PREFIX_SCHEDULE: String = "SCHEDULE"
const val TRACE_ID_PREFIX_JOB: String = "JOB"
const val TRACE_ID_PREFIX_EXTERNAL: String = "EXT"
const val TRACE_ID_PREFIX_MANIFEST: String = "MANIFEST"
const val TRACE_ID_PREFIX_PI: String = "PI"
const val TRACE_ID_PREFIX_AMV: String = "AMV"

private const val TID_SPOC_CHANNEL = 6
private const val PSN_SPOC_CHANNEL = 12

/**
 * The branches are checked in order and the first match wins. ENABLED/ENABLED is the only path
 * that reads `now`, so an injected clock only changes that case. Any other state and substate pair
 * falls through to the cancel-code mapping.
 */
fun LicenseInfo.getSubscriptionLifecycle(
    now: Instant = Provider.getClockUtc()
): SubscriptionLifecycle {
    return SubscriptionLifecycle {
        // The `this@` label is needed because inside the builder a bare `state` would mean the
        // lifecycle's own property.
        state = if (this@getSubscriptionLifecycle.state == LicenseState.ENABLED && subState == LicenseSubState.ENABLED) {
            // The end-time check runs first, so the grace flag is only computed for subscriptions
            // that isEndTimeReached does not report as ended.
            if (subscription.isEndTimeReached(now)) {
                InactiveSubscriptionState {
                    code = InactiveSubscriptionState.Expired
                }
            } else {
                ActiveSubscriptionState {
                    grace = subscription.isEndTimeInGrace(now)
                }
            }
        } else if (this@getSubscriptionLifecycle.state == LicenseState.DISABLED && subState == LicenseSubState.SUBSCRIPTION_EXPIRED) {
            InactiveSubscriptionState {
                code = InactiveSubscriptionState.Expired
            }
        } else if (this@getSubscriptionLifecycle.state == LicenseState.DISABLED && subState == LicenseSubState.LICENSE_CONSUMER_DISABLED) {
            InactiveSubscriptionState {
                code = InactiveSubscriptionState.Disabled.SEAT
            }
        } else {
            InactiveSubscriptionState {
                // Matching is exact and case-sensitive, so "Refund", "Refunded", "Return" and
                // "Rma" all map to REFUNDED, but "REFUND" would not. Any unlisted or null cancel
                // code leaves `code` null.
                code = when(subscription.cancelCode) {
                    "100" -> InactiveSubscriptionState.Partner.NO_LONGER_CUSTOMER
                    "101" -> InactiveSubscriptionState.Partner.CANCELED
                    "102" -> InactiveSubscriptionState.Partner.USER_CANCELED
                    "103" -> InactiveSubscriptionState.Partner.ON_HOLD
                    "105" -> InactiveSubscriptionState.Partner.NO_LONGER_SUPPORTED
                    "106" -> InactiveSubscriptionState.Partner.CHANGE_COVERAGE
                    "107" -> InactiveSubscriptionState.Partner.ON_EXPIRATION
                    "108" -> InactiveSubscriptionState.Partner.REPLACED
                    "109" -> InactiveSubscriptionState.Partner.FULFILLMENT_FAILURE
                    "ACCOUNT_PURGED" -> InactiveSubscriptionState.Disabled.ACCOUNT_PURGED
                    "Abuse" -> InactiveSubscriptionState.Disabled.ABUSE
                    "ON_HOLD" -> InactiveSubscriptionState.Billing.ON_HOLD
                    "EXCHANGED" -> InactiveSubscriptionState.Disabled.EXCHANGED
                    "Embargoed" -> InactiveSubscriptionState.Disabled.EMBARGOED
                    "Fraud" -> InactiveSubscriptionState.Disabled.FRAUD
                    "PAUSED" -> InactiveSubscriptionState.Billing.PAUSED
                    "REPLACED" -> InactiveSubscriptionState.Disabled.REPLACED
                    "Refund" -> InactiveSubscriptionState.Disabled.REFUNDED
                    "Refunded" -> InactiveSubscriptionState.Disabled.REFUNDED
                    "Return" -> InactiveSubscriptionState.Disabled.REFUNDED
                    "Rma" -> InactiveSubscriptionState.Disabled.REFUNDED
                    else -> null
                }
            }
        }
        // The times are copied on every branch, so inactive lifecycles still carry their issued,
        // start and end times.
        issuedTime = this@getSubscriptionLifecycle.issuedTime
        startTime = subscription.startTime
        endTime = subscription.endTime
        endTimeWithGrace = subscription.endTimeWithGrace
    }
}

/**
 * Uses the first meter whose type is exactly "SEAT". The result is null when the usage block, its
 * meters or a SEAT meter is missing.
 */
private fun LicenseInfo.getLicenseSeatLimit() = subscription.licenseTermsUsage?.meters
    ?.find {
        it.meterType == "SEAT"
    }?.limit

/**
 * Reads the same first SEAT meter as getLicenseSeatLimit, so the limit and the used count always
 * come from one entry.
 */
private fun LicenseInfo.getLicenseSeatUsed() = subscription.licenseTermsUsage?.meters
    ?.find { it.meterType == "SEAT" }
    ?.used

/**
 * A missing auto-billing block or provider maps to UNKNOWN, and so does any provider not listed
 * here.
 */
private fun LicenseInfo.getLicenseBillingProvider(): Subscription.BillingProvider {
    return when(subscription.autoBilling?.provider) {
        null -> Subscription.BillingProvider.UNKNOWN
        AutoBilling.Provider.APP_STORE -> Subscription.BillingProvider.APP_STORE
        AutoBilling.Provider.AMAZON_STORE -> Subscription.BillingProvider.AMAZON_STORE
        AutoBilling.Provider.BITPAY -> Subscription.BillingProvider.BITPAY
        AutoBilling.Provider.ESTORE_SERVICE -> Subscription.BillingProvider.E_STORE
        AutoBilling.Provider.MS_STORE -> Subscription.BillingProvider.MS_STORE
        AutoBilling.Provider.PLAY_STORE -> Subscription.BillingProvider.PLAY_STORE
        AutoBilling.Provider.RECURLY -> Subscription.BillingProvider.RECURLY
        AutoBilling.Provider.SBT -> Subscription.BillingProvider.SBT
        else -> Subscription.BillingProvider.UNKNOWN
    }
}

/**
 * This `when` is an expression with no else branch, so a new LicenseType constant stops
 * compilation until it is mapped here.
 */
private fun LicenseInfo.getLicenseType(): Subscription.LicenseType {
    return when (subscription.licenseType) {
        LicenseType.AWARD_ONLY -> Subscription.LicenseType.AWARD_ONLY
        LicenseType.EMPLOYEE_BENEFITS -> Subscription.LicenseType.EMPLOYEE_BENEFITS
        LicenseType.ENHANCED_TRIALWARE -> Subscription.LicenseType.ENHANCED_TRIALWARE
        LicenseType.FREEMIUM -> Subscription.LicenseType.FREEMIUM
        LicenseType.LIMITED_OEM -> Subscription.LicenseType.LIMITED_OEM
        LicenseType.GLOBALLY_UNMANAGED -> Subscription.LicenseType.GLOBALLY_UNMANAGED
        LicenseType.OPT_OUT_TRIALWARE -> Subscription.LicenseType.OPT_OUT_TRIALWARE
        LicenseType.PARTNER_MANAGED_RETAIL -> Subscription.LicenseType.PARTNER_MANAGED_RETAIL
        LicenseType.PARTNER_REFERRAL -> Subscription.LicenseType.PARTNER_REFERRAL
        LicenseType.PREPAID_OEM -> Subscription.LicenseType.PREPAID_OEM
        LicenseType.PROVISIONAL -> Subscription.LicenseType.PROVISIONAL
        LicenseType.RETAIL -> Subscription.LicenseType.RETAIL
        LicenseType.SESD -> Subscription.LicenseType.SESD
        LicenseType.SOS -> Subscription.LicenseType.SOS
        LicenseType.TRANSITION -> Subscription.LicenseType.TRANSITION
        LicenseType.UNKNOWN -> Subscription.LicenseType.UNKNOWN
    }
}

/**
 * The lifecycle is passed in rather than computed here, so the caller decides which clock it was
 * evaluated against. A null fingerprint, endpoint ID or product display name becomes an empty
 * string, not null.
 */
fun getLicense(
    licenseInfo: LicenseInfo,
    subscriptionLifecycle: SubscriptionLifecycle,
    updatePending: Boolean,
    featureSettingJsonObject: JsonObject
): License = License {
    id = licenseInfo.issuedTo.licenseConsumerId
    this.updatePending = updatePending
    suppressWarnings = licenseInfo.licenseAttributes.contains(LicenseInfo.LicenseAttributes.HIDE_SUB_WARNINGS)
    fingerprint = licenseInfo.issuedTo.fingerprint ?: ""
    endpointId = licenseInfo.issuedTo.endpointId ?: ""
    subscription = Subscription {
        lifecycle = subscriptionLifecycle
        licenseType = licenseInfo.getLicenseType()
        userAccountId = licenseInfo.userAccountId
        userAccountOwner = licenseInfo.isOwner
        psn = licenseInfo.subscription.psn
        productSku = licenseInfo.subscription.skup
        productId = licenseInfo.subscription.productId
        productName = licenseInfo.subscription.productDisplayName ?: ""
        productFamilyId = licenseInfo.subscription.productFamilyId
        partnerId = licenseInfo.subscription.partnerDetails?.partnerId
        partnerUnitId = licenseInfo.subscription.partnerDetails?.partnerUnitId
        partnerName = licenseInfo.subscription.partnerDetails?.partnerName
        partnerUnitName = licenseInfo.subscription.partnerDetails?.partnerUnitName
        trial = licenseInfo.subscription.isTrial
        seatLimit = licenseInfo.getLicenseSeatLimit()
        seatUsed = licenseInfo.getLicenseSeatUsed()
        // True only when an auto-billing block exists and its autoRenew is exactly true. A null
        // autoRenew or a missing block gives false.
        autoRenew =
            licenseInfo.subscription.autoBilling?.run { autoRenew == true } ?: false
        hasAutoRenewBillingFailure = licenseInfo.licenseAttributes.contains(LicenseInfo.LicenseAttributes.CC_AUTH_FAIL)
        billingProvider = licenseInfo.getLicenseBillingProvider()
        // Takes the first attribute keyed "IAP_PRODUCT_ID". If there is none, storeProductId is
        // null.
        storeProductId = licenseInfo.subscription.subscriptionAttributes
            .firstOrNull {
                it.key == "IAP_PRODUCT_ID"
            }?.value
        // The whole feature-setting JSON object is stored as its serialized string. For example,
        // {"a":1} becomes configJson "{\"a\":1}".
        featureSetting =
            FeatureSetting {
                this@FeatureSetting.featureSetId = licenseInfo.subscription.featureSet?.featureSetId
                this@FeatureSetting.configJson = featureSettingJsonObject.toString()
            }
        // The alias lookups take the first matching key. If there is no WALLET_KEY or CONTAINER_ID
        // alias, the field is null.
        walletKey = licenseInfo.subscription.subscriptionAliases
                                .find { it.key == "WALLET_KEY" }?.value
        containerId = licenseInfo.subscription.subscriptionAliases
                                .find { it.key == "CONTAINER_ID" }?.value
    }
}

/**
 * Produces one StoreProduct per XlsProduct, in the same order.
 */
fun XlsResponse.toStoreProducts(): List<StoreProduct> = products.map {
    it.toStoreProduct()
}

fun XlsProduct.toStoreProduct(): StoreProduct = StoreProduct {
    productId = this@toStoreProduct.productId
    // Only the exact string "CONSUMABLE" gives IN_APP. Every other value, including different
    // casing, gives SUBSCRIPTION.
    purchaseType = if(this@toStoreProduct.purchaseType == "CONSUMABLE") {
        StorePurchaseType.IN_APP
    } else {
        StorePurchaseType.SUBSCRIPTION
    }
    productName = this@toStoreProduct.productName
    seatLimit = this@toStoreProduct.seatLimit
    productSku = this@toStoreProduct.sku
    supportedPlatforms = this@toStoreProduct.supportedPlatforms
    hasActiveOrder = this@toStoreProduct.hasActiveOrder
    supportedAction = this@toStoreProduct.supportedAction
    bestValue = this@toStoreProduct.merchandizingConfig?.bestValue
    includedFeatures = this@toStoreProduct.merchandizingConfig?.includedFeatures
    excludedFeatures = this@toStoreProduct.merchandizingConfig?.excludedFeatures
    // Legal documents without a `document` body return null from toProviderLegalDocument, and
    // mapNotNull drops them.
    legalDocuments = this@toStoreProduct.merchandizingConfig?.legalDocuments
        ?.mapNotNull { it.toProviderLegalDocument() }
    ipm = this@toStoreProduct.merchandizingConfig?.ipm
    useSnapdeId = this@toStoreProduct.merchandizingConfig?.clientDirectives?.useSnapdeId
    val signInProperties = this@toStoreProduct.merchandizingConfig?.clientDirectives
        ?.prePurchaseSteps?.signIn
    // authPage is set only when sign-in pre-purchase steps exist; otherwise it keeps the builder's
    // default. When it is set, startSignIn and signUp are always opposite. For example,
    // showCreateAccount = true gives signUp = true and startSignIn = false.
    if (signInProperties != null) {
        authPage = AuthPage {
            startSignIn = !signInProperties.showCreateAccount
            signUp = signInProperties.showCreateAccount
            // The profile code is turned into a profile through decodeToRequiredProfile, which
            // sets at most one flag.
            requiredProfile = signInProperties.requiredProfile
                ?.let { decodeToRequiredProfile(it) }
        }
    }
    useSnapdeId = this@toStoreProduct.merchandizingConfig?.clientDirectives?.useSnapdeId
    deferredIdentityVerification = this@toStoreProduct.merchandizingConfig?.clientDirectives?.prePurchaseSteps?.idv?.deferred
    // Converts the previous product recursively, so the nesting depth follows the chain of
    // previousProductDetails.
    previousStoreProduct = this@toStoreProduct.previousProductDetails?.toStoreProduct()
}

/**
 * Returns null when `document` is null. That is how toStoreProduct filters out empty entries.
 */
fun XlsProduct.LegalDocument.toProviderLegalDocument() = document?.let { legalDocument ->
    LegalDocument {
        // Acceptance comes from the outer entry, not from the document. Any string other than the
        // three listed becomes UNKNOWN.
        acceptance = when(this@toProviderLegalDocument.documentAcceptance) {
            "REQUIRED" -> LegalDocument.Acceptance.REQUIRED
            "OPTIONAL" -> LegalDocument.Acceptance.OPTIONAL
            "PROVIDED" -> LegalDocument.Acceptance.PROVIDED
            else -> LegalDocument.Acceptance.UNKNOWN
        }
        id = legalDocument.documentId
        // Only "FCRA" and "LSA" are recognised. Any other type, including different casing,
        // becomes UNKNOWN.
        type = when(legalDocument.type) {
            "FCRA" -> LegalDocument.Type.FCRA
            "LSA" -> LegalDocument.Type.LSA
            else -> LegalDocument.Type.UNKNOWN
        }
        version = legalDocument.version
        location = legalDocument.location
    }
}

// codici dei campi richiesti, separati da virgola
fun RequiredProfile.encodeToString(): String = listOfNotNull(
    if (fullAddress) 1 else null,
    if (state) 2 else null,
    if (city) 3 else null,
    if (zipcode) 4 else null,
    if (country) 5 else null,
    if (name) 6 else null,
    if (language) 7 else null,
    if (phoneNumber) 8 else null
).joinToString(",")

/**
 * Sets only the flag for the given code, so 3 yields a profile with just `city`, which
 * encodeToString writes back as "3". Codes outside 1..8 yield a profile with no flags set.
 */
fun decodeToRequiredProfile(i: Int) = RequiredProfile {
    when (i) {
        1 -> fullAddress = true
        2 -> state = true
        3 -> city = true
        4 -> zipcode = true
        5 -> country = true
        6 -> name = true
        7 -> language = true
        8 -> phoneNumber = true
        else -> {}
    }
}

/**
 * Each file in the directory is read fully into memory and checked with verifyZipFile. The first
 * failure throws, runCatching catches it, and the error is logged before returning false. An empty
 * directory returns true. A failing `list` or read returns false.
 */
fun FileSystem.verifyAllZipFiles(path: Path, jwsVerifier: JwsVerifier = Provider.getJwsVerifier()): Boolean = runCatching {
    list(path).forEach { filePath ->
        val bytes = source(filePath).buffer().use { it.readByteArray() }
        if (!bytes.verifyZipFile(jwsVerifier)) throw Exception("verifyAllZipFiles failed $filePath")
    }
    true
}.onFailure {
    LH.pi.e("verifyAllZipFiles failed $it")
}.getOrDefault(false)

/**
 * Only regular files inside each zip are parsed, and each becomes one map entry. The key joins the
 * entry's path segments with "_", so "/config/app.json" becomes "config_app.json". An entry with
 * the same key in a later zip overwrites the earlier one. Any open or JSON parse failure discards
 * the whole map and returns null.
 */
fun FileSystem.readAllZipFiles(path: Path): Map<String, JsonObject>? = runCatching {
    val result = mutableMapOf<String, JsonObject>()
    list(path).forEach { zipFilePath ->
        openZip(zipFilePath).let { zipFileSystem ->
            zipFileSystem.listRecursively("/".toPath())
                .filter { zipFileSystem.metadata(it).isRegularFile }
                .forEach { zipEntryPath ->
                    val key = zipEntryPath.segments.joinToString("_")
                    zipFileSystem.source(zipEntryPath).buffer().use { source ->
                        result[key] = Json.decodeFromString<JsonObject>(source.readUtf8())
                    }
                }
        }
    }
    result
}.onFailure {
    LH.pi.e("readAllZipFiles failed $it")
}.getOrNull()

/**
 * The comment must be the final bytes of the array. Stripping removes the comment plus the 2-byte
 * comment-length field before it, then appends two zero bytes, so the hash covers the zip as if
 * its comment length were 0. For example, a 300-byte comment drops 302 bytes and adds 2, leaving
 * the array 300 bytes shorter.
 */
fun ByteArray.verifyZipFile(jwsVerifier: JwsVerifier = Provider.getJwsVerifier()): Boolean {
    val zipComment = getZipComment() ?: return false
    val commentSize = zipComment.size
    if (commentSize == 0) return false
    //remove base64Sha256File comment from bytes
    val bytesStrip = dropLast(commentSize + 2).toByteArray() + byteArrayOf(0x0, 0x0)
    val result = jwsVerifier.verifyAppConfig(zipComment.decodeToString())
        .onFailure { LH.pi.e("verifyZipFile failed $it") }
        .getOrNull()
    // If JWS verification fails, `result` is null and the comparison against the computed hash
    // yields false.
    return result?.base64Sha256File == bytesStrip.getBase64Sha256()
}

/**
 * Scans backwards for the ZIP end-of-central-directory signature PK\x05\x06, starting at the last
 * offset where a full 22-byte record fits. The first match found from the end is used.
 */
fun ByteArray.getZipComment(): ByteArray? {
    val pkSig = byteArrayOf(0x50, 0x4b, 0x05, 0x06)
    // 22 is the size of the end-of-central-directory record when it has no comment.
    val minEocdSize = 22

    if (size < minEocdSize) return null

    // Cerca l'EOCD record
    for (i in size - minEocdSize downTo 0) {
        // Reading i+3, i+20 and i+21 stays in bounds because i is never above size - 22.
        if (this[i] == pkSig[0] &&
            this[i + 1] == pkSig[1] &&
            this[i + 2] == pkSig[2] &&
            this[i + 3] == pkSig[3]
        ) {
            // Legge la lunghezza del commento (2 byte, little endian)
            val commentLength = (this[i+20].toInt() and 0xFF) or
                    ((this[i+21].toInt() and 0xFF) shl 8)
            // Both a zero-length comment and a comment that runs past the end of the array return
            // null, the same result as finding no record.
            if (commentLength == 0) return null
            val commentStart = i + 22
            val commentEnd = commentStart + commentLength
            if (commentEnd <= size) {
                return sliceArray(commentStart until commentEnd)
            }
            return null
        }
    }
    return null
}

/**
 * Hashes the bytes with SHA-256 and encodes the digest as standard Base64, the same form
 * verifyZipFile compares against base64Sha256File.
 */
fun ByteArray.getBase64Sha256(): String = toByteString().sha256().base64()

/**
 * Returns null for a null receiver, an object or an array. JsonNull is a JsonPrimitive, so it
 * yields the string "null".
 */
fun JsonElement?.getJsonPrimitiveContent() = (this as? JsonPrimitive)?.content

/**
 * Rebuilds the tree with the same keys and array order, applying `block` to every primitive leaf,
 * JsonNull included. Only the leaves can be changed by `block`.
 */
fun JsonElement.traverse(block: (JsonPrimitive) -> JsonPrimitive): JsonElement = when (this) {
    is JsonObject -> {
        JsonObject(this.mapValues { (_, value) ->
            value.traverse(block)
        })
    }
    is JsonArray -> {
        JsonArray(this.map { it.traverse(block) })
    }
    else -> {
        block(this.jsonPrimitive)
    }
}

/**
 * Every app-config URL gets the environment substitution from replaceEnvPlaceholder.
 */
fun ProductInstance.getAppConfigUrls(
    environment: Environment
): List<String> = data.appConfigUrls.map { it.replaceEnvPlaceholder(environment) }

/**
 * Resource URLs are rewritten in the same way as the app-config URLs.
 */
fun ProductInstance.getResourceUrls(
    environment: Environment
): List<String> = data.resourcesUrls.map { it.replaceEnvPlaceholder(environment) }

/**
 * Replaces every occurrence of the literal "$[ENV]$". PROD gives "prod" and any other environment
 * gives "staging", so "cfg-$[ENV]$.json" becomes "cfg-prod.json" under PROD.
 */
fun String.replaceEnvPlaceholder(environment: Environment): String = this.replace(
    "$[ENV]$",
    if (environment == Environment.PROD) "prod" else "staging"
)

/**
 * distinctUntilChanged resubscribes only when the register value changes. transformLatest cancels
 * the previous SPOC flow when a new value arrives. A null register switches to an empty flow, so
 * nothing is emitted until a non-null register appears.
 */
internal fun Flow<LicenseRepository.Data>.getLicenseSpocBumpFlow(): Flow<String> =
    flow { this@getLicenseSpocBumpFlow.collect(LicenseSpocBumpCollector(this)) }
        .distinctUntilChanged()
        .transformLatest { register ->
            LH.backgroundRefresh.d("getLicenseSpocBumpFlow: register=$register")
            emitAll(register?.let { Provider.getSpocFlow(it) } ?: emptyFlow())
        }

/**
 * Works in two stages: one collector turns each Data into a pair, and a second collector turns the
 * pairs into delays.
 */
internal fun Flow<LicenseRepository.Data>.getRefreshLicenseDelayFlow(): Flow<Duration?> =
    flow { this@getRefreshLicenseDelayFlow.collect(RefreshLicenseDelayPairCollector(this)) }
        .let { pairs -> flow { pairs.collect(RefreshLicenseDelayCollector(this)) } }

/**
 * The delay passed here, three days by default, is handed to AppConfigRefreshDelayCollector for
 * each Data it receives.
 */
internal fun Flow<LicenseRepository.Data>.getAppConfigRefreshDelayFlow(
    refreshDelay: Duration = REFRESH_APP_CONFIG_DAYS.days
): Flow<Duration?> = flow { this@getAppConfigRefreshDelayFlow.collect(AppConfigRefreshDelayCollector(this, refreshDelay)) }

/**
 * UpdateLicenseDelayCollector receives the given delay, ten seconds by default, along with the
 * downstream collector.
 */
internal fun Flow<LicenseRepository.Data>.getUpdateLicenseDelayFlow(
    refreshDelay: Duration = UPDATE_LICENSE_SECONDS.seconds
): Flow<Duration?> = flow { this@getUpdateLicenseDelayFlow.collect(UpdateLicenseDelayCollector(this, refreshDelay)) }
