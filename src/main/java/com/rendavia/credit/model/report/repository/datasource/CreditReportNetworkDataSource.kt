/*
 * Hands out credit report strategies for three bureaus, building a new strategy object on every
 * call from the dependencies this data source holds.
 */
package com.rendavia.credit.model.report.repository.datasource

import com.rendavia.credit.model.report.insights.CreditInsights
import com.rendavia.credit.model.report.strategy.CreditReportStrategy
import com.rendavia.credit.model.report.strategy.EquifaxCreditReportStrategy
import com.rendavia.credit.model.report.strategy.ExperianCreditReportStrategy
import com.rendavia.credit.model.report.strategy.TransUnionCreditReportStrategy
import com.rendavia.credit.model.utils.TemplatePathHelper
import com.rendavia.credit.template.engine.TemplateFactory

/**
 * context defaults to null and is passed unchanged to the Equifax and Experian strategies.
 */
class CreditReportNetworkDataSource(
    private val templateFactory: TemplateFactory,
    private val creditInsights: CreditInsights,
    private val templatePathHelper: TemplatePathHelper,
    private val context: Any? = null
) {

    fun getEquifaxStrategy(): CreditReportStrategy {
        return EquifaxCreditReportStrategy(templateFactory, creditInsights, templatePathHelper, context)
    }

    /**
     * Only creditInsights is passed here; the template factory, path helper and context are not
     * given to this strategy.
     */
    fun getTransUnionStrategy(): CreditReportStrategy {
        return TransUnionCreditReportStrategy(creditInsights)
    }

    fun getExperianStrategy(): CreditReportStrategy {
        return ExperianCreditReportStrategy(templateFactory, creditInsights, templatePathHelper, context)
    }
}
