@file:JvmName("RegisteredLicenseKt")

package com.pritario.license.provider.model

/**
 * Create a new [RegisteredLicense] instance from the given [block]
 */
fun RegisteredLicense(block: RegisteredLicense.Builder.() -> Unit): RegisteredLicense {
    val builder = RegisteredLicense.Builder()
    // The block must assign id and displayName, or build throws.
    block.invoke(builder)
    return builder.build()
}
