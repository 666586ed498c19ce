/*
 * Holds shared keys for alert-detail intents, query extras and CTA deeplinks, plus small helpers.
 * The helpers read a bundle's query string and map an alert's status to a red or green colour
 * resource. The builder wrapper passes an alert item, its status and optional callbacks to
 * AlertLayoutBuilder in one chain, with build() called last.
 */
package com.pritario.feature.identity.screens.alert

import android.os.Bundle
import android.widget.LinearLayout
import com.pritario.feature.identity.AlertLayoutBuilder
import com.pritario.feature.identity.R
import com.pritario.feature.identity.viewmodel.isDisputedYes
import com.pritario.weldera.api.models.AlertDetailStatus
import com.pritario.weldera.api.models.AlertItem

const val ALERT_DETAIL = "ALERT_DETAIL"
const val KEY_ALERT_TYPE = "alertType"

internal const val EXTRA_IS_ARCHIVED = "AlertDetailView.isArchived"

const val EXTRA_DISPOSITION_NO = "AlertDetailView.DispositionedNo"
private const val TAG_ADVANCED_DISPOSITION = "advanced_disposition"

private const val EXTRA_QUERY = "extra_query"
const val QUERY_ALERT_ID = "alertId"
const val QUERY_NO_PRESSED = "noPressed"

/**
 * Returns the string stored under EXTRA_QUERY, or an empty string when the key is missing or holds
 * null, so callers never get null.
 */
fun Bundle.query(): String =  getString(EXTRA_QUERY) ?: ""


/**
 * Green is chosen only when the status is non-null and isDisputedYes returns true. A null status
 * makes the safe call yield null, which is not true, so it falls through to red.
 */
internal fun AlertDetailStatus?.statusBarColor():Int {
    return if (this?.isDisputedYes() != true) R.color.ll_status_bar_red
    else R.color.ll_status_bar_green

}

/**
 * Uses the same rule as statusBarColor, returning the red or credit-green background resource for
 * the same status.
 */
internal fun AlertDetailStatus?.bgColor():Int {
    return if (this?.isDisputedYes() != true) R.color.ll_red
    else R.color.ll_credit_green

}

/**
 * Every callback defaults to null, so a caller supplies only the actions it handles. The item,
 * status, layout and alertType must always be given.
 */
private fun build(
    item: AlertItem,
    status: AlertDetailStatus,
    layout: LinearLayout,
    dispositionFunction: ((Boolean) -> Unit)? = null,
    scrollViewFunction: (() -> Unit)? = null,
    bottomViewFunction: (() -> Unit)? = null,
    alertType : String,
    buttonAction: ((String) -> Unit)? = null,
    deeplinkAction: ((String) -> Unit)? = null,
    ctaAction: ((String,String) -> Unit)? = null
) {
    // The style is taken from the item itself, not passed separately. Each with-call is applied
    // before build() runs at the end of the chain.
    AlertLayoutBuilder(layout, alertType)
        .withItem(item).withStatus(status).withStyle(item.style).withButtonAction(
            buttonAction
        ).withDeeplinkAction(deeplinkAction).withCTAAction(ctaAction)
        .withDispositionAction(dispositionFunction).withScrollViewAction(
            scrollViewFunction
        ).withBottomViewAction(bottomViewFunction).build()
}
// CTA deeplinks keys
const val LL_DWM_DEEPLINK = "LL_DWM_DEEPLINK"
const val LL_LOCKS_DEEPLINK = "LL_LOCKS_DEEPLINK"
const val LL_CREDIT_DEEPLINK = "LL_CREDIT_DEEPLINK"
const val LL_TRANSACTIONS_DEEPLINK = "LL_TRANSACTIONS_DEEPLINK"
const val LL_MONITORING_DEEPLINK = "LL_MONITORING_DEEPLINK"
const val LL_FEEDBACK_DEEPLINK = "LL_FEEDBACK_DEEPLINK"
const val LL_FREEZES_DEEPLINK = "LL_FREEZES_DEEPLINK"
const val LL_ID_RESTORATION_DEEPLINK = "LL_ID_RESTORATION_DEEPLINK"
const val LL_CONTACT_PREFERENCES_DEEPLINK = "LL_CONTACT_PREFERENCES_DEEPLINK"
const val LL_IDNEWS_DEEPLINK = "LL_IDNEWS_DEEPLINK"
const val LL_SMM_DEEPLINK = "LL_SMM_DEEPLINK"

const val TRACKING_TITLE_ALERT_DETAILS = "Alert Details Webview"

const val LL_ALERTS_BROADCAST_ACTION = "LL_ALERTS_BROADCAST_ACTION"
const val EXTRA_ALERT_ID = "AlertDetailViewScreen.alertId"
