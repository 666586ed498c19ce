/*
 * A serializable implementation of FeatureMetadata that maps the JSON keys name, id, icon, title
 * and entry_points onto its properties; the integer icon and title are not part of the JSON.
 */
package com.pritario.appsdk

import android.annotation.SuppressLint
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@SuppressLint("UnsafeOptInUsageError")
@Serializable
public data class FeatureJson(
    @SerialName("name")
    override val featureClass: String,
    @SerialName("id")
    override val featureId: String,
    @SerialName("icon")
    public val iconResName: String = "",
    @SerialName("title")
    public val titleResName: String = "",
    @SerialName("entry_points")
    override val staticEntryPoints: List<EntryPoint> = emptyList()
) : FeatureMetadata {

    /**
     * Not serialized, so it stays 0 until something assigns it after decoding.
     */
    @Transient
    override var icon: Int = 0

    @Transient
    override var title: Int = 0
}
