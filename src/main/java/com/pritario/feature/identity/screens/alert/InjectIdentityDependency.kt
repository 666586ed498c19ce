/*
 * Deferred Koin lookup that fetches IdentityDependency only when invoked, using the given
 * qualifier and parameters. Whether each call yields a new object depends on the Koin definition.
 */
package com.pritario.feature.identity.screens.alert

import android.content.ComponentCallbacks
import com.pritario.feature.identity.IdentityDependency
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectIdentityDependency(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : () -> IdentityDependency {

    override fun invoke(): IdentityDependency =
        callbacks.get<IdentityDependency>(qualifier, parameters)

}
