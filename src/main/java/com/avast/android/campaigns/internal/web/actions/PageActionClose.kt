package com.avast.android.campaigns.internal.web.actions

/**
 * Class that holds the ActionClose of a close page action.
 */
@JvmInline
internal value class PageActionClose(val actionClose: ActionClose) : PageAction {

    /**
     * Always returns PAGE_ACTION, whatever actionClose holds.
     */
    override val pageActionName: String get() = PAGE_ACTION

    companion object {
        const val PAGE_ACTION = "close"
    }
}
