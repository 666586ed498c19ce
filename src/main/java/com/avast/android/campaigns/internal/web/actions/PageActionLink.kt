/*
 * Wraps a model Action, decoded from a link event, as a page action whose name is always "action".
 */
package com.avast.android.campaigns.internal.web.actions

import com.avast.android.campaigns.model.Action

@JvmInline
value class PageActionLink(val action: Action) : PageAction {
    companion object {
        const val PAGE_ACTION = "action"
    }

    override val pageActionName: String get() = PAGE_ACTION
}
