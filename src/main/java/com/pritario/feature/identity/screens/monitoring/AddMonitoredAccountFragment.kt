/*
 * Adapts the shared add/update monitored-account screen for adding a new account. Its hooks point
 * the result dialog at the add navigation graph and send the account to
 * MemberManager.addAccountToMonitor. Once the view exists, the screen marks its item as new and
 * logs an add-screen event.
 */
package com.pritario.feature.identity.screens.monitoring

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.core.api.models.MonitoredItem
import com.pritario.feature.identity.R
import com.pritario.feature.identity.data.MemberManager
import io.reactivex.rxjava3.core.Observable
import org.koin.core.component.inject

/**
 * Fragment for adding a new monitored account.
 */
@StabilityInferred(parameters = 0)
class AddMonitoredAccountFragment : AddUpdateMonitoredAccountFragment() {

    override val resultDialogViewModelNavScope: Int
        get() = R.id.ll_pii_add_navigation

    /**
     * Dialog actions are offered only while below the limit; accountCount 4 with maxCount 5 gives
     * true, 5 of 5 gives false.
     */
    override val showDialogActions: Boolean
        get() = accountCount < maxCount

    private val memberManager: MemberManager by inject()

    override fun restApiObservable(account: MonitoredItem): Observable<Boolean> {
        return memberManager.addAccountToMonitor(account)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isPIINew = true
        logMonitoredAccountScreen(
            getAccount(),
            WeldeRaIdentityConstants.ScreenAction.ADD.value
        )
    }
}
