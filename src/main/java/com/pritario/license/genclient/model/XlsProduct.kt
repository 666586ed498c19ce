/*
 * Defines kotlinx.serialization models for a product record and its nested merchandising,
 * legal-document and pre-purchase data. Nearly every property has a default, so absent JSON keys
 * decode to empty strings, nulls, false or 0. Client directives arrive as an embedded JSON string
 * that is decoded only when first read.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.json.Json

/**
 * A product can nest another XlsProduct through previousProductDetails, so the type is recursive.
 */
@Serializable
data class XlsProduct(
    val productId: String = "",
    val productName: String? = null,
    val purchaseType: String = "",
    val seatLimit: Int? = null,
    val sku: String = "",
    val supportedPlatforms: List<String>? = null,
    val hasActiveOrder: Boolean? = null,
    val merchandizingConfig: MerchandizingConfig? = null,
    val supportedAction: String? = null,
    val promotionalOfferCallbackParams: String? = null,
    val previousProductDetails: XlsProduct? = null,
) {
    @Serializable
    data class MerchandizingConfig(
        val bestValue: Boolean? = null,
        val includedFeatures: List<String>? = null,
        val excludedFeatures: List<String>? = null,
        val legalDocuments: List<LegalDocument>? = null,
        val isAccountRequired: Boolean? = null,
        val ipm: Boolean? = null,
        @SerialName("clientDirectives") val clientDirectivesString: String? = null,
    ) {
        // The directives arrive as an embedded JSON string and are parsed on first access.
        val clientDirectives: ClientDirectives? by lazy {
            // A lazy property has no backing field, so it is neither serialized nor part of
            // equals; a malformed string throws from the first read of clientDirectives, not when
            // the product is decoded.
            clientDirectivesString?.let { Json.decodeFromString<ClientDirectives>(it) }
        }
    }

    @Serializable
    data class LegalDocument(
        val documentAcceptance: String? = null,
        val document: Document? = null,
        val applicationIds: List<Int>? = null,
    )

    /**
     * documentId, type and version have no defaults, so a document missing any of them fails to
     * decode.
     */
    @Serializable
    data class Document(
        val documentId: String,
        val type: String,
        val version: String,
        val location: String? = null
    )

    @Serializable
    data class ClientDirectives(
        val launchIdppm: Boolean = false,
        val prePurchaseSteps: PrePurchaseSteps? = null,
        val useSnapdeId: Boolean? = null
    )

    /**
     * Each step's order defaults to 0, so steps that omit it share the same order value.
     */
    @Serializable
    data class PrePurchaseSteps(
        val instructions: Instructions? = null,
        val signIn: SignIn? = null,
        val idv: Idv? = null
    )

    @Serializable
    data class Instructions(
        val order: Int = 0
    )

    @Serializable
    data class SignIn(
        val order: Int = 0,
        val showCreateAccount: Boolean = false,
        val requiredProfile: Int? = null
    )

    @Serializable
    data class Idv(
        val order: Int = 0,
        val deferred: Boolean = false
    )
}
