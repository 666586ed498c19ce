/*
 * Shape of a PII field: label, field order, visibility and validation.
 */
package com.pritario.feature.identity.networking.api.models

interface PIIFieldInterface {
    var label: String?

    var fieldOrder: List<String>?

    val isVisible: Boolean

    var validation: Validation?
}
