/*
 * Resolves the DataStoreRepository from this Koin scope, passing through an optional qualifier and
 * definition parameters.
 */
package com.rendavia.idvault

import com.rendavia.idvault.util.DataStoreRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

private fun Scope.injectDataStoreRepository(
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null,
): DataStoreRepository = get(qualifier, parameters)
