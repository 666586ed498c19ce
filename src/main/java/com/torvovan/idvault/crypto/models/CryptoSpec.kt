/*
 * Lists the supported cipher setups, each with its JCA algorithm, mode, padding and size
 * parameters.
 */
package com.torvovan.idvault.crypto.models

enum class CryptoSpec(val algorithm: String, val mode: String, val padding: String,
                      val keySize: Int, val ivLength: Int, val tagSize: Int) {
    RSA_ECB_PKCS1("RSA", "ECB", "PKCS1Padding",2048,0,0),
    AES256_GCM_PKCS7("AES", "GCM", "NoPadding", 256,12,16),
    NONE("","", "",0,0,0),
    ;

    companion object {
        /**
         * Chosen from the algorithm alone, case-sensitively: "AES" and "AES256" both give
         * AES256_GCM_PKCS7, while "rsa" or "" give NONE.
         */
        fun getSpec(algorithm: String, mode: String, padding: String): CryptoSpec {
            return when {
                algorithm == "RSA" -> RSA_ECB_PKCS1
                algorithm == "AES" -> AES256_GCM_PKCS7
                algorithm == "AES256" -> AES256_GCM_PKCS7
                else -> NONE
            }
        }
    }
}
