package com.pritario.appsdk

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Missing icon, title or entry_points keys fall back to defaults; name and id are required.
 */
@Serializable
data class FeatureMetadataJson(
    @SerialName("name") override val featureClass: String,
    @SerialName("id") override val featureId: String,
    // used json's name to match the resource name in JSON
    @SerialName("icon")
    val iconResName: String = "",
    // used json's name to match the resource name in JSON
    @SerialName("title")
    val titleResName: String = "",
    @SerialName("entry_points") override val staticEntryPoints: List<EntryPoint> = emptyList(),
) : FeatureMetadata {

    /**
     * Not read from or written to JSON; stays 0 until assigned after decoding.
     */
    @Transient
    override var icon: Int = 0
    @Transient
    override var title: Int = 0
}
