/*
 * Serializable immutable value of license fields; replacedPsn and accountId may be null.
 */
package com.avast.android.burger.model

import java.io.Serializable

data class GenLicenseV3(
    val licenseType: ModeTypeV3,
    val partnerId: Long,
    val psn: String,
    val replacedPsn: String?,
    val skup: String,
    val accountId: String?,
) : Serializable
