/*
 * Zero-argument function that obtains a MonitoredAccountsViewModel via Koin's resolveViewModel for
 * a fragment. The store comes from the owner supplier, the extras from the optional extras
 * supplier or else the fragment, and the scope from the fragment, while the nullable qualifier and
 * parameters are passed through unchanged.
 */
package com.weldera.memberapp.ui.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.pritario.feature.identity.viewmodel.MonitoredAccountsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MonitoredAccountsProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Lambda<MonitoredAccountsViewModel>(0), () -> MonitoredAccountsViewModel {

    override fun invoke(): MonitoredAccountsViewModel {
        val viewModelStore = ownerProducer.invoke().viewModelStore
        // Falls back to the fragment's own extras when no producer is given or it yields none
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The scope is looked up from the fragment, not from the store owner, even when the owner
        // supplier returns a different owner.
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            MonitoredAccountsViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
