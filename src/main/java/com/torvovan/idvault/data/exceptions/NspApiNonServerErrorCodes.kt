package com.torvovan.idvault.data.exceptions

/**
 * Failures of a vault API call that are not an HTTP error status; [code] is the three-digit
 * detail of the resulting error code.
 */
enum class NspApiNonServerErrorCodes(val code: Int) {
    DE_SERIALIZATION_ERROR(101),
    UNKNOWN_ERROR(999)
}
