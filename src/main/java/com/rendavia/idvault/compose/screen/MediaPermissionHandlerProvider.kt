/*
 * Wraps a Koin scope lookup as a function, so a MediaPermissionHandler is resolved, with the
 * stored qualifier and parameters, only when the provider is invoked.
 */
package com.rendavia.idvault.compose.screen

import com.rendavia.idvault.extensions.MediaPermissionHandler
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class MediaPermissionHandlerProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<MediaPermissionHandler> {
    override fun invoke(): MediaPermissionHandler {
        // Each invocation does a new lookup; whether the same instance comes back depends on how
        // the definition is registered in the scope.
        return scope.get<MediaPermissionHandler>(MediaPermissionHandler::class,
            qualifier,
            parameters
        )
    }
}
