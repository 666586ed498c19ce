/*
 * Saves, reads and removes a license JWS and a product instance JWS in the platform's secure
 * storage through Provider, each under its own fixed key, and the class keeps no state of its own.
 */
package com.pritario.license.genrepo.data

import com.pritario.license.genrepo.Provider

/**
 * A wrapper around the platform's secure user storage.
 */
class SecurePreferences() {
    companion object {
        /**
         * Save, get and clear share these key names, so renaming one leaves values already stored
         * under the old name unreachable.
         */
        private const val KEY_LICENSE_JWS = "key_license_jws"
        private const val KEY_PRODUCT_INSTANCE_JWS = "key_product_instance_jws"
    }

    suspend fun saveLicenseJws(licenseJws: String) = Provider.saveSecureString(KEY_LICENSE_JWS, licenseJws)

    suspend fun getLicenseJws(): String? = Provider.getSecureString(KEY_LICENSE_JWS, null)

    suspend fun clearLicenseJws() = Provider.removeSecureKey(KEY_LICENSE_JWS)

    suspend fun saveProductInstance(productInstanceJws: String) =
        Provider.saveSecureString(KEY_PRODUCT_INSTANCE_JWS, productInstanceJws)

    suspend fun getProductInstance(): String? = Provider.getSecureString(KEY_PRODUCT_INSTANCE_JWS, "")

    suspend fun clearProductInstance() = Provider.removeSecureKey(KEY_PRODUCT_INSTANCE_JWS)
}
