package com.pritario.appsdk

/**
 * Runs the initializer on a fresh Builder, then returns what build() makes.
 */
public fun FeatureGroup(initializer: FeatureGroup.Builder.() -> Unit): FeatureGroup =
    FeatureGroup.Builder().apply(initializer).build()

public fun FeatureExtra(initializer: FeatureExtra.Builder.() -> Unit): FeatureExtra =
    FeatureExtra.Builder().apply(initializer).build()

/**
 * What the app knows of a feature before creating it: its class and id, its title and icon
 * resources and the entry points it declares.
 */
interface FeatureMetadata {
    val featureId: String
    val featureClass: String
    val staticEntryPoints: List<EntryPoint>
    val icon: Int
    val title: Int
}
