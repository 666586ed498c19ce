/*
 * Hands token and account lookups, and token clearing, to MemberNetworkClientProvider.instance,
 * running them in this object's IO scope context. Each call suspends until that work completes,
 * and both clearing paths take the same mutex.
 */
package com.rendavia.financialmonitoring.network.client

import com.rendavia.itps.networking.logger.LH
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object TokenProvider {
    // Use a SupervisorJob to prevent one failed coroutine from canceling others
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Serializes clearing of the access token
    internal val mutex = Mutex()

    /**
     * Returns whatever the instance gives, null included.
     */
    suspend fun getValidAccessToken(): String? =
        withContext(scope.coroutineContext) {
            MemberNetworkClientProvider.instance.getNSlToken()
        }

    suspend fun getAccountId(): String? =
        withContext(scope.coroutineContext) {
            MemberNetworkClientProvider.instance.getAccountId()
        }

    suspend fun invalidateToken() {
        withContext(scope.coroutineContext) {
            // The message is logged before waiting for the lock.
            LH.financialMonitoring.d("Invalidating token")
            mutex.withLock {
                MemberNetworkClientProvider.instance.clearAccessToken()
            }
        }
    }

    suspend fun clearAccessToken() {
        withContext(scope.coroutineContext) {
            mutex.withLock {
                MemberNetworkClientProvider.instance.clearAccessToken()
            }
        }
    }
}
