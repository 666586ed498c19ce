/*
 * Mutable consent flags: eulaAccepted defaults to false, the other two to null.
 */
package com.rendavia.mobile.params.dynamic

data class ConsentsParameters(
    var analytics3rdPartyEnabled: Boolean? = null,
    var eulaAccepted: Boolean = false,
    var productDevResearchEnabled: Boolean? = null
)
