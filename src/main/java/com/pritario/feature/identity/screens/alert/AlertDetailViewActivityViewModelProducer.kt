/*
 * Supplies an AlertDetailViewModel on demand by asking Koin to resolve it against the activity's
 * ViewModelStore and Koin scope. Repeated calls for the same store and qualifier therefore get the
 * instance that store already holds.
 */
package com.pritario.feature.identity.screens.alert

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.pritario.feature.identity.viewmodel.AlertDetailViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AlertDetailViewActivityViewModelProducer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AlertDetailViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): AlertDetailViewModel {
        return resolveViewModel(
            AlertDetailViewModel::class,
            viewModelStore = activity.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }
}
