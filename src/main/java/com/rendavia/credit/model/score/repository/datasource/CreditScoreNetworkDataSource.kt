/*
 * Supplies credit score strategies that are all built from one shared set of dependencies. The
 * Equifax and Experian strategies receive the template factory, mapper, path helper and context,
 * while the TransUnion strategy receives only the mapper.
 */
package com.rendavia.credit.model.score.repository.datasource

import com.rendavia.credit.model.score.mapper.CreditScoreMapper
import com.rendavia.credit.model.score.strategy.CreditScoreStrategy
import com.rendavia.credit.model.score.strategy.EquifaxCreditScoreStrategy
import com.rendavia.credit.model.score.strategy.ExperianCreditScoreStrategy
import com.rendavia.credit.model.score.strategy.TransUnionCreditScoreStrategy
import com.rendavia.credit.model.utils.TemplatePathHelper
import com.rendavia.credit.template.engine.TemplateFactory

/**
 * context is untyped and defaults to null; it is passed on unchanged to the Equifax and Experian
 * strategies.
 */
class CreditScoreNetworkDataSource(
    private val templateFactory: TemplateFactory,
    private val creditScoreMapper: CreditScoreMapper,
    private val templatePathHelper: TemplatePathHelper,
    private val context: Any? = null
) {
    // Each access builds a new strategy instance
    val equifaxStrategy: CreditScoreStrategy
        get() = EquifaxCreditScoreStrategy(
            templateFactory,
            creditScoreMapper,
            templatePathHelper,
            context
        )


    val experianStrategy: CreditScoreStrategy
        get() = ExperianCreditScoreStrategy(
            templateFactory,
            creditScoreMapper,
            templatePathHelper,
            context
        )
    /**
     * Built from the mapper alone, so templateFactory, templatePathHelper and context have no
     * effect on it.
     */
    val transUnionStrategy: CreditScoreStrategy
        get() = TransUnionCreditScoreStrategy(
            creditScoreMapper
        )
}
