/*
 * Shared contract: the label, field order and validation can be changed, while visibility is
 * read-only.
 */
package com.pritario.weldera.api.models

interface PIIFieldInterface {
    var fieldOrder: List<String>
    var label: String
    var validation: Validation

    val isVisible: Boolean
}
