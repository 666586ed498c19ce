/*
 * Supplies a CCAI auth token from MemberManager to the Ujet SDK through a UjetTokenCallback, and
 * on failure logs the error and tears down the Ujet session. The constructor injects memberManager
 * from the member component, so the object must be fully built before requestSign runs. A 401
 * response clears Ujet user data, and if a chat is live it disconnects first and then ends the
 * process. Other failures go through disconnectAndClearUjetSession, which also disconnects only
 * when in chat.
 */
package com.weldera.memberapp

import android.content.Context
import android.os.Process
import androidx.compose.runtime.internal.StabilityInferred
import co.lorbemex.android.Ujet
import co.lorbemex.android.UjetStatus
import co.lorbemex.android.UjetTokenCallback
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.utility.AvastLog
import io.ktor.client.plugins.ClientRequestException
import io.ktor.http.HttpStatusCode
import javax.inject.Inject
import kotlin.system.exitProcess

@StabilityInferred(parameters = 0)
class CcaiSignRequestHelper(val context: Context) {

    @Inject
    lateinit var memberManager: MemberManager

    init {
        // Injection fills the lateinit memberManager here; reading it before this would throw
        // UninitializedPropertyAccessException.
        App.get(context).memberComponent().inject(this)
    }

    /**
     * Hands the token to the callback only on success. On any failure the callback is never
     * invoked. Other non-401 ClientRequestExceptions are logged and the UJET session is cleared.
     */
    suspend fun requestSign(callback: UjetTokenCallback) {
        try {
            val authToken: String = memberManager.getCcaiAuthToken()

            // Send the token to Ujet
            callback.onToken(authToken)

        } catch (ex: ClientRequestException) {
            // A 401 is handled apart from other HTTP errors because it means the member is logged
            // in but the token expired; during a chat this path ends the whole process instead of
            // only clearing data.
            if (ex.response.status == HttpStatusCode.Unauthorized) {
                // Member is logged in but the authToken is expired
                AvastLog.app.e(ex, "${javaClass.simpleName}: authToken is expired!")
                WeldeRaAnalytics.log(
                    "[CCAI Auth] Unauthorized - auth token expired (ujet_status=${Ujet.getStatus().name}, message=${ex.message})"
                )
                // Clear the UJET session and user data
                if (Ujet.getStatus() == UjetStatus.InChat) {
                    WeldeRaAnalytics.log(
                        "[CCAI Auth] Unauthorized while in chat - killing process"
                    )
                    // Clearing and killing run inside the disconnect callback, so the chat is
                    // closed before user data is wiped and the process exits.
                    Ujet.disconnect {
                        Ujet.clearUserData()

                        // Kill the app once the chat is disconnected
                        Process.killProcess(Process.myPid())
                        exitProcess(0)
                    }
                } else {
                    Ujet.clearUserData()
                }
            } else {
                AvastLog.app.e(ex, "${javaClass.simpleName}: error fetching CCAI Token")
                WeldeRaAnalytics.log(
                    "[CCAI Auth] Error fetching CCAI token " +
                        "(ujet_status=${Ujet.getStatus().name}, message=${ex.message})"
                )
                disconnectAndClearUjetSession()
            }
        } catch (ex: Exception) {
            AvastLog.app.e(ex, "${javaClass.simpleName}: error fetching CCAI Token")
            // The exact message text only picks which analytics line is logged; both branches
            // still clear the session afterwards.
            if (ex.message == "Cannot get CCAI Auth Token when member is not logged in") {
                WeldeRaAnalytics.log(
                    "[CCAI Auth] Member not logged in - returning error to SDK " +
                        "(ujet_status=${Ujet.getStatus().name})"
                )
            } else {
                WeldeRaAnalytics.log(
                    "[CCAI Auth] Error fetching CCAI token " +
                        "(ujet_status=${Ujet.getStatus().name}, message=${ex.message})"
                )
            }
            disconnectAndClearUjetSession()
        }
    }

    /**
     * When in chat, clearing waits for the disconnect callback. Otherwise user data is cleared at
     * once with no disconnect.
     */
    private fun disconnectAndClearUjetSession() {
        if (Ujet.getStatus() == UjetStatus.InChat) {
            Ujet.disconnect {
                Ujet.clearUserData()
            }
        } else {
            Ujet.clearUserData()
        }
    }
}
