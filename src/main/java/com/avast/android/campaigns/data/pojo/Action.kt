/*
 * Defines a serializable notification action whose colour and currentApp flag are decoded by
 * custom serializers.
 */
package com.avast.android.campaigns.data.pojo

import com.avast.android.campaigns.data.pojo.notifications.Color
import com.avast.android.campaigns.data.pojo.notifications.Extra
import com.avast.android.campaigns.data.serializer.ColorAsStringSerializer
import com.avast.android.campaigns.data.serializer.SafeBooleanSerializer
import kotlinx.serialization.Serializable

/**
 * Only id is required when decoding; every other property has a default, so a missing currentApp
 * becomes true and missing optional fields become null.
 */
@Serializable
data class Action(
    val id: String,
    val title: String? = null,
    val uri: String? = null,
    val clazz: String? = null,
    val titleExpanded: String? = null,
    val backgroundColor: @Serializable(with = ColorAsStringSerializer::class) Color? = null,
    val iconUrl: String? = null,
    val categories: List<String>? = null,
    val extras: List<Extra>? = null,
    @Serializable(with = SafeBooleanSerializer::class)
    val currentApp: Boolean = true,
    // Local file of the downloaded icon, filled in when the notification is cached
    val iconPath: String? = null
)
