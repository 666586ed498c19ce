/*
 * Deferred Koin lookup: each call resolves an AlertDependency through the component callbacks,
 * passing the optional qualifier and parameters, which makes it usable for lazy injection.
 */
package com.pritario.feature.identity.screens.alert

import android.content.ComponentCallbacks
import dependency.AlertDependency
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectAlertDependency(
        val callbacks: ComponentCallbacks,
        val qualifier: Qualifier?,
        val parameters: ParametersDefinition?
    ) : () -> AlertDependency {

    override fun invoke(): AlertDependency =
        callbacks.get<AlertDependency>(qualifier, parameters)

}
