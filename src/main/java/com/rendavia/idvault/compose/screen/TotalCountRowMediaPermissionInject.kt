/*
 * Acts as a deferred provider that resolves a MediaPermissionHandler from a Koin scope when
 * invoked.
 */
package com.rendavia.idvault.compose.screen

import com.rendavia.idvault.extensions.MediaPermissionHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class TotalCountRowMediaPermissionInject(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MediaPermissionHandler {

    override fun invoke(): MediaPermissionHandler {
        // Each call performs a new lookup with the stored qualifier and parameters.
        return scope.get(MediaPermissionHandler::class, qualifier, parameters)
    }
}
