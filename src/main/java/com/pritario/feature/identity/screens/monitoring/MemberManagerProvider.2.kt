/*
 * Looks up the MemberManager in Koin when invoked. It uses the scope of a KoinScopeComponent
 * caller, or else the root scope, and forwards the stored qualifier and parameters.
 */
package com.pritario.feature.identity.screens.monitoring

import com.pritario.feature.identity.data.MemberManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class MemberManagerProvider: Function0<MemberManager> {
  private val thisInject: KoinComponent

  private val qualifier: Qualifier?

  private val parameters: Function0<ParametersHolder>?

  constructor(thisInject: KoinComponent, qualifier: Qualifier?, parameters: Function0<ParametersHolder>?) {
    this.thisInject = thisInject
    this.qualifier = qualifier
    this.parameters = parameters
  }

  /**
   * Nothing is cached here, so whether repeated calls return one instance depends on how the Koin
   * definition was declared.
   */
  override operator fun invoke(): MemberManager {
    return with(if (thisInject is KoinScopeComponent) (thisInject.scope) else (thisInject.koin.scopeRegistry.rootScope)) {
      get(MemberManager::class, qualifier, parameters) }
  }
}
