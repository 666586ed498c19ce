package com.pritario.license.provider.model

/**
 * What a store product is bought as: a subscription or a one-time in-app product.
 */
enum class StorePurchaseType {
    SUBSCRIPTION,
    IN_APP,
}
