/*
 * An action a page reports, identified by its name string.
 */
package com.avast.android.campaigns.internal.web.actions

interface PageAction {
    val pageActionName: String
}
