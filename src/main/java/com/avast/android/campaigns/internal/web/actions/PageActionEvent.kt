/*
 * Wraps a decoded page event as a page action whose name is always "event".
 */
package com.avast.android.campaigns.internal.web.actions

@JvmInline
value class PageActionEvent(val actionPageEvent: ActionPageEvent) : PageAction {
    companion object {
        const val PAGE_ACTION = "event"
    }

    override val pageActionName: String get() = PAGE_ACTION
}
