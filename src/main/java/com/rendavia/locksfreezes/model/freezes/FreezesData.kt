/*
 * Bundles the optional freeze-versus-locks link with the ordered freeze rows shown together.
 */
package com.rendavia.locksfreezes.model.freezes

data class FreezesData(val freezeVsLocksUrl: String?, val rows: List<FreezeRow>)
