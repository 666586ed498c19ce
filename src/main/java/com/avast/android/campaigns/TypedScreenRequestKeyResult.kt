/*
 * Adds the screen type to a key-and-parameters screen request result.
 */
package com.avast.android.campaigns

data class TypedScreenRequestKeyResult(
    val type: ScreenType,
    val screenRequestKeyResult: ScreenRequestKeyResult
)
