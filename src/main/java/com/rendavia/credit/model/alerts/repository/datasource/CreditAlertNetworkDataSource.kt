/*
 * Builds the alert strategy from the injected template factory and optional context, passing both
 * through unchanged.
 */
package com.rendavia.credit.model.alerts.repository.datasource

import com.rendavia.credit.model.alerts.strategy.CreditAlertStrategy
import com.rendavia.credit.model.alerts.strategy.EquifaxCreditAlertStrategy
import com.rendavia.credit.template.engine.TemplateFactory

class CreditAlertNetworkDataSource(
    private val templateFactory: TemplateFactory,
    private val context: Any? = null
) {

    /**
     * Each read runs the getter and yields a new strategy instance.
     */
    val equifaxStrategy: CreditAlertStrategy
        get() = EquifaxCreditAlertStrategy(
            templateFactory = templateFactory,
            context = context
        )
}
