package com.pritario.license.provider.model

/**
 * Creates a [LegalDocument] using the provided [initializer] block.
 * It takes care of creating the [LegalDocument.Builder] and calling the [LegalDocument.Builder.build] function.
 */
@Suppress("FunctionName")
public fun LegalDocument(initializer: LegalDocument.Builder.() -> Unit): LegalDocument {
    val builder = LegalDocument.Builder()
    // Leaving acceptance, id, type or version unassigned here makes build() throw.
    builder.initializer()
    return builder.build()
}
