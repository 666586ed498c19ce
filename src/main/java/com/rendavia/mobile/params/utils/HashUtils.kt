package com.rendavia.mobile.params.utils

import com.avast.android.utils.crypto.HashUtils as CryptoHashUtils

object HashUtils {
    /**
     * Hex SHA-256 of the UTF-8 text.
     */
    @JvmStatic
    fun generateHash(text: String): String = CryptoHashUtils.hashAsHex(text, "SHA-256", "UTF-8")
}
