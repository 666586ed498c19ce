/*
 * Describes a notification decoded with kotlinx.serialization. The file-level annotation makes
 * every Color property here use ColorAsStringSerializer, so colors are read and written as
 * strings. The priority and boolean fields name their own serializers instead.
 */
@file:UseSerializers(ColorAsStringSerializer::class)

package com.avast.android.campaigns.data.pojo.notifications

import com.avast.android.campaigns.data.pojo.Action
import com.avast.android.campaigns.data.serializer.ColorAsStringSerializer
import com.avast.android.campaigns.data.serializer.PriorityAsIntSerializer
import com.avast.android.campaigns.data.serializer.SafeBooleanSerializer
import com.avast.android.notifications.safeguard.api.Priority
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * Only id, rich and actionClick have no default, so decoding fails without them. If the priority
 * key is absent, it becomes MUST_BE_DELIVERED. If safeGuard is absent, it becomes true.
 */
@Serializable
data class Notification(
    val id: String,
    @Serializable(PriorityAsIntSerializer::class)
    val priority: Priority? = Priority.MUST_BE_DELIVERED,
    @Serializable(SafeBooleanSerializer::class)
    val rich: Boolean,
    @Serializable(SafeBooleanSerializer::class)
    val safeGuard: Boolean = true,
    val backgroundColor: Color? = null,
    val title: String? = null,
    val body: String? = null,
    val bodyExpanded: String? = null,
    val iconUrl: String? = null,
    val iconBackground: Color? = null,
    val subIconUrl: String? = null,
    val subIconBackground: Color? = null,
    val bigImageUrl: String? = null,
    val actionClick: Action, // On click action
    val actions: List<Action>? = null,
    // Local files of the downloaded images, filled in when the notification is cached
    val iconPath: String? = null,
    val subIconPath: String? = null,
    val bigImagePath: String? = null
)
