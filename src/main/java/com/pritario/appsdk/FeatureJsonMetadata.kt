/*
 * Implements FeatureMetadata by reading fields from a JSON object string, each property computed
 * lazily on first access and then cached. The string is parsed once into jsonConfig, which every
 * other property reads. The "title" and "icon" values are resource names that are resolved against
 * the app package through the Context.
 */
package com.pritario.appsdk

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class FeatureJsonMetadata(private val context: Context, private val jsonString: String) :
    FeatureMetadata {
    /**
     * The string must hold a JSON object, or asJsonObject throws the first time any property is
     * read.
     */
    private val jsonConfig: JsonObject by lazy {
        val jsonParser = JsonParser()
        val parsedResult = jsonParser.parse(jsonString)
        parsedResult.asJsonObject
    }

    override val featureId: String by lazy {
        val value = jsonConfig.getAsJsonPrimitive("id")
        value.asString
    }
    override val featureClass: String by lazy {
        val value = jsonConfig.getAsJsonPrimitive("name")
        value.asString
    }
    override val title: String by lazy {
        // A missing or empty title skips the resource lookup and yields an empty string; a
        // non-empty one is looked up with a null type, so it must name its type too, as in
        // "string/x".
        val titleValue = jsonConfig.getAsJsonPrimitive("title")?.asString ?: ""
        if (titleValue.isNotEmpty()) {
            val resourceId = context.resources.getIdentifier(
                titleValue,
                null,
                context.packageName
            )
            context.resources.getString(resourceId)
        } else {
            ""
        }
    }

    override val entryPoints: List<EntryPoint> by lazy {
        val entryPointList = mutableListOf<EntryPoint>()

        // A missing "entry_points" array leaves the list empty, and each element must have both
        // fragment_name and fragment_tag.
        jsonConfig.getAsJsonArray("entry_points")?.forEach { entryPointElement ->
            val entryPointJson = entryPointElement.asJsonObject
            entryPointList.add(
                EntryPoint(
                    entryPointJson.getAsJsonPrimitive("fragment_name").asString,
                    entryPointJson.getAsJsonPrimitive("fragment_tag").asString)
            )
        }

        entryPointList
    }

    override val icon: Int by lazy {
        val iconValue = jsonConfig.getAsJsonPrimitive("icon")?.asString ?: ""
        // A missing or empty icon gives 0, the same value getIdentifier returns for an unknown
        // name.
        if (iconValue.isNotEmpty()) {
            context.resources.getIdentifier(iconValue, null, context.packageName)
        } else {
            0
        }
    }
}
