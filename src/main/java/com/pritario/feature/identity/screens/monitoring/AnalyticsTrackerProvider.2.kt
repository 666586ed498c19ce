/*
 * Looks up an AnalyticsTracker in Koin each time the provider is invoked. It uses the caller's own
 * scope when the caller is a KoinScopeComponent, and the root scope otherwise.
 */
package com.pritario.feature.identity.screens.monitoring

import com.rendavia.weldera.util.analytics.AnalyticsTracker
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class ScopedAnalyticsTrackerProvider: Function0<AnalyticsTracker> {
  private val thisInject: KoinComponent

  private val qualifier: Qualifier?

  private val parameters: Function0<ParametersHolder>?

  constructor(thisInject: KoinComponent, qualifier: Qualifier?, parameters: Function0<ParametersHolder>?) {
    this.thisInject = thisInject
    this.qualifier = qualifier
    this.parameters = parameters
  }

  /**
   * The stored qualifier and parameter producer are passed through unchanged. A null qualifier
   * selects the unqualified definition, and a null producer supplies no parameters.
   */
  override operator fun invoke(): AnalyticsTracker {
    return with(if (thisInject is KoinScopeComponent) (thisInject.scope) else
        (thisInject.getKoin().scopeRegistry.rootScope)) { get(AnalyticsTracker::class, qualifier,
        parameters) }
  }
}
