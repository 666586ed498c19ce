/*
 * Holds the Gson-mapped data for a purchasable product. Each JSON key is bound through
 * @SerializedName, and nested classes mirror the nested objects. The merchandizing config is the
 * one exception. It gets its client directives as a JSON-encoded string, and only turns that
 * string into a ClientDirectives object when the value is first read. A product can also contain
 * its own earlier details as another XlsProduct.
 */
package com.pritario.licensing.iap

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default. Because of that, Kotlin generates a no-arg
 * constructor, and keys missing from the payload keep these defaults instead of being left null by
 * Gson.
 */
data class XlsProduct(
    @SerializedName("productId")
    val productId: String = "",
    @SerializedName("productName")
    val productName: String? = null,
    @SerializedName("purchaseType")
    val purchaseType: String = "",
    @SerializedName("seatLimit")
    val seatLimit: Int? = null,
    @SerializedName("sku")
    val sku: String = "",
    @SerializedName("supportedPlatforms")
    val supportedPlatforms: List<String>? = null,
    @SerializedName("hasActiveOrder")
    val hasActiveOrder: Boolean? = null,
    @SerializedName("merchandizingConfig")
    val merchandizingConfig: MerchandizingConfig? = null,
    @SerializedName("supportedAction")
    val supportedAction: String? = null,
    @SerializedName("promotionalOfferCallbackParams")
    val promotionalOfferCallbackParams: String? = null,
    @SerializedName("previousProductDetails")
    val previousProductDetails: XlsProduct? = null
) {
    data class MerchandizingConfig(
        @SerializedName("bestValue")
        val bestValue: Boolean? = null,
        @SerializedName("includedFeatures")
        val includedFeatures: List<String>? = null,
        @SerializedName("excludedFeatures")
        val excludedFeatures: List<String>? = null,
        @SerializedName("legalDocuments")
        val legalDocuments: List<LegalDocument>? = null,
        @SerializedName("isAccountRequired")
        val isAccountRequired: Boolean? = null,
        @SerializedName("clientDirectives")
        val clientDirectivesString: String? = null // this is a JSON string
    ) {
        /**
         * It is declared in the class body, so it is left out of equals, hashCode, copy and
         * toString. The lazy delegate caches a successful parse for later reads. If the parse
         * throws, the next read runs it again.
         */
        val clientDirectives: ClientDirectives? by lazy {
            // A null string becomes an empty string, which Gson parses to null. Malformed JSON
            // throws when this value is first read, not while the product is being deserialized.
            Gson().fromJson(clientDirectivesString ?: "", ClientDirectives::class.java)
        }
    }

    /**
     * Each step has an integer order that defaults to 0. The steps themselves are nullable, so a
     * step can be absent.
     */
    data class PrePurchaseSteps(
        @SerializedName("instructions")
        val instructions: Instructions? = null,
        @SerializedName("signIn")
        val signIn: SignIn? = null,
        @SerializedName("idv")
        val idv: Idv? = null
    )

    data class Instructions(
        @SerializedName("order")
        val order: Int = 0
    )

    data class SignIn(
        @SerializedName("order")
        val order: Int = 0,
        @SerializedName("showCreateAccount")
        val showCreateAccount: Boolean = false,
        @SerializedName("requiredProfile")
        val requiredProfile: String? = null
    )

    data class Idv(
        @SerializedName("order")
        val order: Int = 0,
        @SerializedName("deferred")
        val deferred: Boolean = false
    )

    data class LegalDocument(
        @SerializedName("documentAcceptance")
        val documentAcceptance: String? = null,
        @SerializedName("document")
        val document: Document? = null,
        @SerializedName("applicationIds")
        val applicationIds: List<Int>? = null
    )

    data class Document(
        @SerializedName("documentId")
        val documentId: String? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("version")
        val version: String? = null,
        @SerializedName("location")
        val location: String? = null
    )

    /**
     * This is the target type for the lazy string parse in MerchandizingConfig.
     */
    data class ClientDirectives(
        @SerializedName("launchIdppm")
        val launchIdppm: Boolean = false,
        @SerializedName("prePurchaseSteps")
        val prePurchaseSteps: PrePurchaseSteps? = null,
        @SerializedName("useSnapdeId")
        val useSnapdeId: Boolean? = null
    )
}
