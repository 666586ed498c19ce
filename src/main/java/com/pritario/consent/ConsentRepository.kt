package com.pritario.consent

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Type-safe builder function for [ConsentRepository.Consent].
 */
fun Consent(initializer: ConsentRepository.Consent.Builder.() -> Unit): ConsentRepository.Consent =
    ConsentRepository.Consent.Builder().apply(initializer).build()

/**
 * A null consent reads as neither accepted nor required; both checks compare the raw state string.
 */
val ConsentRepository.Consent?.isAccepted: Boolean
    get() = this?.state == "ACCEPTED"

val ConsentRepository.Consent?.isRequired: Boolean
    get() = this?.state == "REQUIRED"

/**
 * Serializes the list of consents to a JSON array.
 */
fun List<ConsentRepository.Consent>.toJson(): String = Json.encodeToString(this)
