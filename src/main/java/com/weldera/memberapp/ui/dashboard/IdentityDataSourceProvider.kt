/*
 * Acts as a deferred lookup: each invocation resolves an IdentityDataSource from the Koin
 * container reached through the given component callbacks. The optional qualifier and parameter
 * factory are passed through unchanged.
 */
package com.weldera.memberapp.ui.dashboard

import android.content.ComponentCallbacks
import com.pritario.feature.identity.data.IdentityDataSource
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class IdentityDataSourceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> IdentityDataSource {
    override fun invoke(): IdentityDataSource {
        return callbacks.getKoin().get(IdentityDataSource::class, qualifier, parameters)
    }
}
