package com.pritario.license.genclient.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any key is absent.
 */
@Serializable
data class ProductInstance(
    val data: Data,
    val id: String,
    val metaData: MetaData,
    val validation: Validation,
) {

    val psn: String get() = data.services.olp.productSerialNumber
    val connectToken: String get() = data.services.olp.connectToken

    /**
     * Reads the top-level category, not Schema.category.
     */
    val manifestId: String get() = metaData.category

    /**
     * App-config URLs come first, then resource URLs, each list keeping its order; if both are
     * empty the result is empty.
     */
    val urls: List<String> get() = listOf(data.appConfigUrls, data.resourcesUrls).flatten()

    @Serializable
    data class Data(
        @SerialName("appConfig")
        val appConfigUrls: List<String>,
        @SerialName("resources")
        val resourcesUrls: List<String>,
        @SerialName("Services")
        val services: Services,
    ) {
        // The JSON keys "Services" and "OLP" are capitalized, unlike the property names.
        @Serializable
        data class Services(
            @SerialName("OLP")
            val olp: Olp,
        ) {
            @Serializable
            data class Olp(
                val connectToken: String,
                val productSerialNumber: String,
            )
        }
    }

    @Serializable
    data class MetaData(
        val category: String,
        @SerialName("Schema")
        val schema: Schema,
        val version: String,
    ) {
        @Serializable
        data class Schema(
            val category: String,
            val version: String,
        )
    }

    @Serializable
    data class Validation(
        val clientData: String,
    )
}
