/*
 * Handles the result of loading alert details when the web page finishes. A failure or a missing
 * SSO token goes to the activity's error handler; otherwise the alert detail is serialized with
 * the activity's Gson and posted into the page along with the token.
 */
package com.pritario.feature.identity.screens.alert

import android.webkit.WebView
import com.pritario.weldera.util.Result2
import model.AlertDetailWrapper

internal class PageFinishedHandler(
    private val activity: AlertDetailViewActivity,
    private val view: WebView
) :
    (Result2<CharSequence, AlertDetailWrapper>) -> Unit {
    override fun invoke(result: Result2<CharSequence, AlertDetailWrapper>) {
        when (result) {
            is Result2.Failure -> activity.handlePageLoadError()
            is Result2.Success -> if (activity.ssoToken == null) {
                activity.handlePageLoadError()
            } else {
                activity.ssoToken?.let { token ->
                    val alertDetailsMap = activity.gson.toJson(result.data.alertDetail)
                    view.post {
                        view.evaluateJavascript(
                            """javascript: postMessage({"type":"SSO_INIT", "isMobileApp":"true", "alertDetail":$alertDetailsMap, "payload":"$token"}, "*")""",
                            null
                        )
                    }
                }
                // Cleared after one hand-off, so a later page-finished event without a new token
                // takes the error path.
                activity.ssoToken = null
            }
        }
    }
}
