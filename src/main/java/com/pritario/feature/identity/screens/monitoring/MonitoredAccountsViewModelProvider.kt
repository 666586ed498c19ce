/*
 * Looks up the MonitoredAccountsViewModel in Koin when invoked. It uses the caller's scope if the
 * caller implements KoinScopeComponent, and the root scope otherwise.
 */
package com.pritario.feature.identity.screens.monitoring

import com.pritario.feature.identity.viewmodel.MonitoredAccountsViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class MonitoredAccountsViewModelProvider: Function0<MonitoredAccountsViewModel> {
  private val thisInject: KoinComponent

  private val qualifier: Qualifier?

  private val parameters: Function0<ParametersHolder>?

  constructor(thisInject: KoinComponent, qualifier: Qualifier?, parameters: Function0<ParametersHolder>?) {
    this.thisInject = thisInject
    this.qualifier = qualifier
    this.parameters = parameters
  }

  /**
   * This is a direct scope lookup with no ViewModelStore involved, so the instance's lifetime is
   * set by the Koin definition.
   */
  override operator fun invoke(): MonitoredAccountsViewModel {
    return with(if (thisInject is KoinScopeComponent) (thisInject.scope) else
        (thisInject.koin.scopeRegistry.rootScope)) { get(MonitoredAccountsViewModel::class, qualifier,
        parameters) }
  }
}
