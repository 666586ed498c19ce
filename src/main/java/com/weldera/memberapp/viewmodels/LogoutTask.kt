/*
 * Runs the steps of signing a member out. The first method chains two access token requests, push
 * logout and member API logout into one Rx pipeline on the io scheduler; its outcome is only
 * logged, never returned. The second method logs out the two SDKs and clears the app's feature
 * data without any network call. The third method adjusts launcher shortcuts. The methods share no
 * state beyond the injected dependencies, and the code sets no order among them.
 */
package com.weldera.memberapp.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.ShortcutManager
import com.rendavia.idvault.IDVault
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.weldera.util.ICoroutineContextProvider
import com.weldera.memberapp.apimiddletier.memapi.MemberApi
import com.weldera.memberapp.businesslogic.domain.pushnotification.PushNotificationManager
import com.weldera.memberapp.utility.AvastLog
import com.pritario.appsdk.requireApp
import com.pritario.feature.identity.ITPS
import com.pritario.feature.identity.data.accessTokenObservable
import com.pritario.feature.identity.util.ISchedulerProvider
import javax.inject.Inject

class LogoutTask @Inject constructor(
    private val application: Application,
    private val api: MemberApi,
    private val schedulers: ISchedulerProvider,
    private val coroutineContextProvider: ICoroutineContextProvider,
    private val pushNotification: PushNotificationManager
) {

    /**
     * The Disposable from subscribe is dropped, so once started the chain runs to its end and
     * cannot be cancelled from here.
     */
    @SuppressLint("CheckResult")
    fun unregisterPushAndLogOutAtMemberApi(deviceId: String) {
        accessTokenObservable(coroutineContextProvider)
            .flatMap { accessToken ->
                pushNotification.logout(accessToken, deviceId)
            }
            .flatMap {
                // A false push result is only logged, and the chain still goes on to the member
                // API logout, so a failed push unregistration does not stop the server logout.
                if (!it) {
                    AvastLog.app.e("${javaClass.simpleName}: Push unregistration failed")
                }

                // A second token request is made for the member API call instead of reusing the
                // one from the push step.
                accessTokenObservable(coroutineContextProvider)
                    .flatMap { accessToken ->
                        api.logout(accessToken)
                    }
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                    // A non-null errorCode marks a failed logout; it is logged to analytics and
                    // nothing is retried or reported to the caller.
                    logoutResponse ->
                if (logoutResponse.errorCode != null) {
                    WeldeRaAnalytics.log("Logout API call failed: " + logoutResponse.errorCode)
                }
            }, {
                // An error thrown at any stage lands here, whether from either token request, the
                // push call or the member API call, and its message is logged, or an empty string
                // when the message is null.
                WeldeRaAnalytics.log("Push unregistration failed: ${it.message ?: ""}")
            })
    }

    fun logoutFromITPSSDK() {
        ITPS.logout()
        IDVault.logout()
        requireApp(application).clearFeatureData()
    }

    /**
     * Disables pinned shortcuts that are no longer declared in the manifest
     * and removes all dynamic shortcuts.
     */
    fun disableUnavailableShortcuts() {
        val scManager = application.getSystemService(Application.SHORTCUT_SERVICE) as ShortcutManager
        val oldShortcutList: MutableList<String> = mutableListOf()

        // Example: pinned ids a, b and c with manifest id b leave a and c in the list, so only
        // those two are disabled.
        for (shortcut in scManager.pinnedShortcuts) {
            oldShortcutList.add(shortcut.id)
        }

        for (newShortcut in scManager.manifestShortcuts) {
            oldShortcutList.remove(newShortcut.id)
        }

        scManager.disableShortcuts(oldShortcutList)
        scManager.removeAllDynamicShortcuts()
        scManager.updateShortcuts(ArrayList())
    }
}
