/*
 * Groups four parameter objects in one mutable data class; each property defaults to a newly
 * constructed instance, so a caller can start from defaults and swap parts later.
 */
package com.rendavia.mobile.params

import com.rendavia.mobile.params.dynamic.AlphaLicenseParameters
import com.rendavia.mobile.params.dynamic.ApplicationParameters
import com.rendavia.mobile.params.dynamic.ConsentsParameters
import com.rendavia.mobile.params.dynamic.GenLicenseParameters

data class DynamicParameters(
    var alphaLicenseParameters: AlphaLicenseParameters = AlphaLicenseParameters(),
    var applicationParameters: ApplicationParameters = ApplicationParameters(),
    var consentsParameters: ConsentsParameters = ConsentsParameters(),
    var genLicenseParameters: GenLicenseParameters = GenLicenseParameters()
)
