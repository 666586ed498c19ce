/*
 * Holds a map from string keys to lists of FeatureGroup, compared by value, and builds it from
 * JSON by decoding FeatureExtraJson and turning each decoded group into a FeatureGroup through a
 * builder block. Construction goes through Builder.build, which rejects a missing or empty map.
 */
package com.pritario.appsdk

import java.util.Objects
import kotlinx.serialization.json.Json

/**
 * The constructor is internal, so code outside the module obtains instances through fromJson.
 */
class FeatureExtra internal constructor(val featureGroups: Map<String, List<FeatureGroup>>) {

    override fun equals(other: Any?): Boolean {
        return other is FeatureExtra && featureGroups == other.featureGroups
    }

    override fun hashCode(): Int = Objects.hash(featureGroups)

    override fun toString(): String {
        return "FeatureExtra(featureGroups=$featureGroups)"
    }

    class Builder {
        var featureGroups: Map<String, List<FeatureGroup>>? = null

        internal fun build(): FeatureExtra {
            // isNullOrEmpty covers both an unset and an empty map, so the !! below cannot fail; a
            // JSON with no group entries therefore makes fromJson throw.
            if (featureGroups.isNullOrEmpty()) {
                throw IllegalArgumentException("feature_groups is empty")
            }
            return FeatureExtra(featureGroups!!)
        }
    }

    companion object {
        fun fromJson(json: String): FeatureExtra {
            // Malformed JSON fails here with the serializer's exception, before any builder runs.
            val extraJson = Json.decodeFromString<FeatureExtraJson>(json)
            return FeatureExtra {
                // mapValues keeps every key and the order of each list, so an entry "a" holding
                // two groups becomes "a" mapped to two FeatureGroups.
                featureGroups = extraJson.featureGroupJsonMap.mapValues { groupEntry ->
                    groupEntry.value.map { featureGroupJson ->
                        FeatureGroup {
                            featureId = featureGroupJson.featureId
                            groupStatus = featureGroupJson.groupStatus
                        }
                    }
                }
            }
        }
    }
}
