/*
 * Pairs a success flag with a retry flag defaulting to false.
 */
package com.lanretro.nlt.internal.productinstance

internal class ApplyProductInstanceResult(val success: Boolean, val retry: Boolean = false)
