/*
 * Returns a new HtmlMessagingFragment built with its no-argument constructor.
 */
package com.avast.android.campaigns.fragment.html.ui

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.createNewHtmlMessagingFragment(): HtmlMessagingFragment = HtmlMessagingFragment()
