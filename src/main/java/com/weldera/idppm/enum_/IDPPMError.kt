package com.weldera.idppm.enum_

/**
 * Why an IDPPM flow ended with IDPPMStatus.ERROR.
 */
enum class IDPPMError {
    INVALID_PARAM,
    ACCESS_DENIED,
    INTERNAL_ERROR,
    UPDATE_EMAIL_FAILED,
    FEATURES_ALREADY_ACTIVE,
    CREDIT_ALREADY_ACTIVE,
    UNKNOWN_ERROR
}
