/*
 * Carries a failure message, which may be null, taken from a thrown exception.
 */
package com.rendavia.locksfreezes.model.freezes

data class FreezesError(val message: String?)
