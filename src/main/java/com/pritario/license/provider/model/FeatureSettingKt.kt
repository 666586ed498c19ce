package com.pritario.license.provider.model

/**
 * Creates a [FeatureSetting] using the provided [initializer] block.
 * It takes care of creating the [FeatureSetting.Builder] and calling the [FeatureSetting.Builder.build] function.
 */
@Suppress("FunctionName")
public fun FeatureSetting(initializer: FeatureSetting.Builder.() -> Unit): FeatureSetting {
    val builder = FeatureSetting.Builder()
    // An empty initializer yields featureSetId null and configJson "{}".
    builder.initializer()
    return builder.build()
}
