/*
 * Declares a contract for streaming app configuration and loading member info as observables.
 */
package com.pritario.feature.identity.data

import com.rendavia.itps.networking.api.models.AppConfig
import com.rendavia.weldera.core.api.models.MemberInfo
import io.reactivex.rxjava3.core.Observable

interface IMemberManager
{
    val appConfigObservable: Observable<AppConfig>

    // Callers omitting refresh pass false; what refreshing changes is up to each implementation.
    fun loadMemberData(refresh: Boolean = false): Observable<MemberInfo>
}
