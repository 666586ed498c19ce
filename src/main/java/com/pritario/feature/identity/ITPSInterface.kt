/*
 * Contract for the identity feature: callers initialize it with a Context, log in and query
 * enrollment through suspending calls, build Intents that open alert and home screens, and observe
 * the unread alert count as a stream.
 */
package com.pritario.feature.identity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.rendavia.weldera.core.api.Referrer
import com.pritario.feature.identity.data.MemberStatus
import io.reactivex.rxjava3.core.Observable

interface ITPSInterface {

    fun initialize(context: Context)
    suspend fun login(referrer: Referrer, replay: Boolean): Boolean
    suspend fun checkEnrollmentStatus(): MemberStatus?
    fun makeAlertDetailIntent(context: Context, alertId: String, source: String?, isUnread: Boolean, isArchived: Boolean = false, alertData: Bundle? = null): Intent
    fun makeHomeTitleIntent(context: Context): Intent
    fun makeAlertDetailWebIntent(context: Context, alertId: String, source: String?, isUnread: Boolean): Intent
    fun unreadAlertCount(): Observable<Int>
}
