/*
 * Supplies the ISchedulerProvider on demand by looking it up in Koin. It uses the caller's scope
 * when the caller is a KoinScopeComponent, and the root scope otherwise.
 */
package com.pritario.feature.identity.screens.monitoring

import com.pritario.feature.identity.util.ISchedulerProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class SchedulerProviderProvider: Function0<ISchedulerProvider> {
  private val thisInject: KoinComponent

  private val qualifier: Qualifier?

  private val parameters: Function0<ParametersHolder>?

  constructor(thisInject: KoinComponent, qualifier: Qualifier?, parameters: Function0<ParametersHolder>?) {
    this.thisInject = thisInject
    this.qualifier = qualifier
    this.parameters = parameters
  }

  /**
   * The lookup happens at call time, so Koin must already hold a matching definition when invoke
   * runs, or the lookup fails.
   */
  override operator fun invoke(): ISchedulerProvider {
    return with(if (thisInject is KoinScopeComponent) (thisInject.scope) else (thisInject.getKoin().scopeRegistry.rootScope)) {
      get(ISchedulerProvider::class, qualifier, parameters) }
  }
}
