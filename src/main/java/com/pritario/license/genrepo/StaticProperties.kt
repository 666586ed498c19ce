package com.pritario.license.genrepo

data class StaticProperties(
    /**
     * Environment to be used (INT, PROD)
     */
    val environment: Environment,
    /**
     * Name of tenant
     */
    val tenantId: String,
    /**
     * User agent string
     */
    val userAgent: String,
    val applicationId: Int,
    val xlokSkuId: Int,
    val skum: String,
    val applicationMajorVersionId: Int,
    /**
     * Id of the requesting application
     */
    val requesterId: String? = null,
    /**
     * Host address of Cloud Connect
     */
    val cloudConnectHost: String = "cloudconnect2.example",
    /**
     * Host address of the license service
     */
    val licenseServiceHost: String = "csas.example",
    /**
     * Host address of XLS
     */
    val xlsHost: String = "xls.example",
    /**
     * SSD category
     */
    val supportSsdCat: String = DEFAULT_SSD_CAT,
    /**
     * Mapping country code to associated Brand ID
     * The Default (application specific) brandID has it's own key
     * Map<Country Code, Brand ID>
     */
    val brandIds: Map<String, String> = emptyMap(),
    /**
     * The partner unit Id the device is associated with
     */
    val partnerUnitId: Long? = null,
    /**
     * Whether the client is auth only
     */
    val authOnlyClient: Boolean = false,
    /**
     * Early sync factor to be applied while determination of early sync timestamp
     */
    val earlySyncFactor: Float = DEFAULT_EARLY_SYNC_FACTOR,
) {
    enum class Environment {
        /**
         * Integration
         */
        INT,

        /**
         * Production
         */
        PROD
    }

    /**
     * The country is lowercased with the invariant locale, so keys must be stored in lowercase:
     * "US" looks up "us". If that key is missing, the "default" entry is used, and the result is
     * null only when neither exists.
     */
    fun getBrandId(country: String): String? {
        return brandIds[country.lowercase()] ?: brandIds[KEY_BRAND_ID_DEFAULT]
    }

    companion object {
        const val DEFAULT_SSD_CAT = "500"
        const val DEFAULT_EARLY_SYNC_FACTOR = .7f
        /**
         * This key lives in the same map as country codes, so it must not be used as a real
         * country code.
         */
        const val KEY_BRAND_ID_DEFAULT = "default"
    }
}
