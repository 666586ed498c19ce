package com.pritario.license.provider.model

/**
 * Marks the license model builders, so a nested builder block cannot reach an outer one.
 */
@DslMarker
annotation class ProductLicenseDsl
