/*
 * Loads member details from the authenticator, then passes them to the member manager, whose
 * Boolean result becomes the task's result.
 */
package com.weldera.memberapp.businesslogic.domain.member

import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.rendavia.weldera.core.api.Referrer
import com.rendavia.weldera.core.api.models.MemberInfoResponse
import com.weldera.memberapp.utility.AvastLog

import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the member details and hands them to the manager for processing
 */
internal class GetMemberDataTask(val referrer: Referrer, val ignoreCache: Boolean, val manager: MemberManager, val source: String) {
    suspend fun execute(scope: CoroutineScope): Boolean {

        // ignoreCache is passed straight through, so the authenticator decides whether a cached
        // result may be reused.
        val response: MemberInfoResponse = try {
            WeldeRaAuthenticator.instance.getMemberDetails(referrer, ignoreCache)
        } catch (e: Throwable) {
            AvastLog.app.e("${scope::class.java.simpleName}: Error getting member data")
            // The failure is reported only when logger returns a non-null logger for this source.
            logger(source)?.failure("failed, could not get member data")
            // Rethrowing means processMemberResponse is never reached on failure, and the caller's
            // coroutine receives the original error.
            throw e
        }

        return manager.processMemberResponse(response, source)
    }
}
