/*
 * Holds one campaign notification as an immutable model built from its data-layer counterpart by
 * the companion extension toModel, which turns color objects into ARGB ints and nested actions
 * into action models. Missing content never stops construction; the init block only logs warnings.
 */
package com.avast.android.campaigns.model.notifications

import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.model.Action
import com.avast.android.campaigns.model.Action.Companion.toModel
import com.avast.android.notifications.safeguard.api.Priority
import com.avast.android.campaigns.data.pojo.notifications.Notification as NotificationPojo

data class Notification(
    val id: String,
    val priority: Priority?,
    val isRich: Boolean,
    val isSafeGuard: Boolean,
    val backgroundColor: Int?,
    val title: String?,
    val body: String?,
    val bodyExpanded: String?,
    val iconUrl: String?,
    val iconBackground: Int?,
    val subIconUrl: String?,
    val subIconBackground: Int?,
    val bigImageUrl: String?,
    val actionClick: Action,
    val actions: List<Action>?
) {
    /**
     * Runs on every construction, copy() included; each missing item logs one warning, so a pojo
     * lacking both title and body gives two warnings, and backgroundColor is checked only when
     * isRich is true.
     */
    init {
        if (isRich && backgroundColor == null) {
            LH.campaigns.w("Parameter backgroundColor is missing in notification $id")
        }
        if (title.isNullOrEmpty()) {
            LH.campaigns.w("Parameter title is missing in notification $id")
        }
        if (body.isNullOrEmpty()) {
            LH.campaigns.w("Parameter body is missing in notification $id")
        }
        if (iconUrl.isNullOrEmpty()) {
            LH.campaigns.w("Parameter iconUrl is missing in notification $id")
        }
    }

    companion object {
        fun NotificationPojo.toModel(): Notification {
            return Notification(
                id = id,
                priority = priority,
                isRich = rich,
                isSafeGuard = safeGuard,
                backgroundColor = backgroundColor?.argb,
                title = title,
                body = body,
                bodyExpanded = bodyExpanded,
                iconUrl = iconUrl,
                iconBackground = iconBackground?.argb,
                subIconUrl = subIconUrl,
                subIconBackground = subIconBackground?.argb,
                bigImageUrl = bigImageUrl,
                actionClick = actionClick.toModel(),
                actions = actions?.let { actions ->
                    actions.map { action ->
                        action.toModel()
                    }
                }
            )
        }
    }
}
