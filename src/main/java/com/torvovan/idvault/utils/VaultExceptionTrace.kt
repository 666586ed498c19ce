/*
 * Bundles a failure's major and minor error codes, which default to the UNKNOWN codes, with a
 * required message and an optional exception.
 */
package com.torvovan.idvault.utils

import com.torvovan.idvault.data.exceptions.MajorErrorCode
import com.torvovan.idvault.data.exceptions.MinorErrorCode

data class VaultExceptionTrace(
    val majorCode: Int = MajorErrorCode.UNKNOWN.code,
    val minorCode: Int = MinorErrorCode.UNKNOWN.code,
    val message: String,
    val exception: Exception? = null
)
