/*
 * Singleton page action whose reported name is contentReady.
 */
package com.avast.android.campaigns.internal.web.actions

data object PageActionContentReady : PageAction {
    private const val PAGE_ACTION = "contentReady"

    override val pageActionName: String get() = PAGE_ACTION
}
