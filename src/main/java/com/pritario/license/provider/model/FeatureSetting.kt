/*
 * Holds an optional feature set ID and a JSON config string, built only through Builder with
 * defaults of null and "{}"; equals, hashCode and toString all use both fields.
 */
package com.pritario.license.provider.model

/** Feature setting */
class FeatureSetting private constructor(
    /** Optional feature set ID */
    val featureSetId: Int?,
    /** config json */
    val configJson: String
) {
    override fun equals(other: Any?): Boolean =
        other is FeatureSetting && featureSetId == other.featureSetId && configJson == other.configJson

    override fun hashCode(): Int {
        // A null featureSetId hashes to 0 through Kotlin's nullable hashCode extension.
        var result = featureSetId.hashCode()
        result = 31 * result + configJson.hashCode()
        return result
    }

    override fun toString(): String = "FeatureSetting(featureSetId=$featureSetId, configJson=$configJson, )"

    @ProductLicenseDsl
    class Builder internal constructor() {
        var featureSetId: Int? = null
        var configJson: String = "{}"
        internal fun build(): FeatureSetting =
            FeatureSetting(
                featureSetId = featureSetId,
                configJson = configJson
            )
    }
}
