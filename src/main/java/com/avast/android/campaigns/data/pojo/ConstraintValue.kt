/*
 * Takes a map's first entry in iteration order as a pair and ignores any others; an empty map
 * throws NoSuchElementException.
 */
package com.avast.android.campaigns.data.pojo

import kotlinx.serialization.json.JsonPrimitive

fun Map<ConstraintKey, JsonPrimitive>.toConstraintValue(): Pair<ConstraintKey, JsonPrimitive> =
    toList().first()
