/*
 * Converts a page action into tracking data. Page events pass on their section, action type and
 * extras. Link actions are reported as notifications, and every other kind is reported as unknown.
 */
package com.avast.android.campaigns.internal.web.actions

import com.avast.android.purchaseflow.tracking.data.WebAction

internal fun PageAction.toWebActionData(): WebActionData {
    return when (this) {
        is PageActionEvent -> WebActionData(
            webAction = WebAction.EVENT,
            section = this.actionPageEvent.section,
            webActionEventType = this.actionPageEvent.action,
            webActionExtras = this.actionPageEvent.extras,
        )
        is PageActionLink -> WebActionData(
            webAction = WebAction.NOTIFICATION,
        )
        else -> WebActionData(
            webAction = WebAction.UNKNOWN,
        )
    }
}
