/*
 * Represents a page action that could not be produced. params holds the error text, which includes
 * the raw JSON, and toString shows it.
 */
package com.avast.android.campaigns.internal.web.actions

class PageActionUnknown(val params: String) : PageAction {
    companion object {
        const val PAGE_ACTION = "unknown"
    }

    override val pageActionName: String get() = PAGE_ACTION

    override fun toString(): String {
        return "PageActionUnknown(params='$params')"
    }
}
