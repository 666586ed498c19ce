package com.pritario.appsdk

/**
 * Runs the initializer on a fresh Builder, then returns what build() makes.
 */
public fun FeatureGroup(initializer: FeatureGroup.Builder.() -> Unit): FeatureGroup =
    FeatureGroup.Builder().apply(initializer).build()

public fun FeatureExtra(initializer: FeatureExtra.Builder.() -> Unit): FeatureExtra =
    FeatureExtra.Builder().apply(initializer).build()
