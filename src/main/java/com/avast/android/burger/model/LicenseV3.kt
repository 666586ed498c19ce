/*
 * Serializable pair of optional general license data and platform stack.
 */
package com.avast.android.burger.model

import java.io.Serializable

data class LicenseV3(
    val genLicense: GenLicenseV3?,
    val stack: PlatformStackV3?,
) : Serializable
