/*
 * Wraps a decoded page subview payload as a page action whose name is always "subview".
 */
package com.avast.android.campaigns.internal.web.actions

@JvmInline
value class PageActionSubview(val actionPageSubview: ActionPageSubview) : PageAction {
    companion object {
        const val PAGE_ACTION = "subview"
    }

    override val pageActionName: String get() = PAGE_ACTION
}
