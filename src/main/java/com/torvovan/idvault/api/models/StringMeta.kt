/*
 * Serializable record of three nullable strings: keyId, encrypted and IV.
 */
package com.torvovan.idvault.api.models

import kotlinx.serialization.Serializable

@Serializable
data class StringMeta(val keyId: String?, val encrypted: String?,
                      val IV: String?) {
}
