/*
 * Open base class of nullable, overridable static settings, all defaulting to null.
 */
package com.rendavia.mobile.params

open class StaticParameters(
    open val burgerProductId: Long? = null,
    open val endpointId: String? = null,
    open val fingerprint: String? = null,
    open val sdkParameters: SdkParameters? = null
)
