/*
 * Deferred Koin lookup that resolves a Gson instance on each call, passing the optional qualifier
 * and parameters through unchanged.
 */
package com.pritario.feature.identity.screens.alert

import android.content.ComponentCallbacks
import com.google.gson.Gson
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectGson(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : () -> Gson {

    override fun invoke(): Gson =
        callbacks.get<Gson>(qualifier, parameters)

}
