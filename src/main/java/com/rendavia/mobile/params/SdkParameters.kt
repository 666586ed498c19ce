/*
 * Holds configured SDKs in a set, deduplicated by name and apiKey.
 */
package com.rendavia.mobile.params

data class SdkParameters(val sdkSet: Set<Sdk> = setOf())
