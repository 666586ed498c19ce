/*
 * Singleton page action whose reported name is restorePurchases.
 */
package com.avast.android.campaigns.internal.web.actions

data object PageActionRedeem : PageAction {
    private const val PAGE_ACTION = "restorePurchases"

    override val pageActionName: String get() = PAGE_ACTION
}
