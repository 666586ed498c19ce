package com.rendavia.credit.template.engine.strategy

import com.rendavia.credit.template.engine.Normalizer
import com.rendavia.credit.template.engine.parser.JsonParser
import com.rendavia.credit.template.engine.parser.XMLParser

/**
 * Unified base interface for all template strategies
 *
 * @param T The type returned by the strategy (Map<String, Any?>, List<UnifiedCreditReportModel>, etc.)
 */
interface TemplateStrategy<T> {

    /**
     * One normalizer and one instance of each parser, shared by every strategy through this
     * companion.
     */
    companion object {
        val normalizer = Normalizer()
        val jsonParser = JsonParser()
        val xmlParser = XMLParser()
    }

    /**
     * template defaults to null (the strategy's bundled template); context has no default but may be null.
     */
    suspend fun normaliseData(
        templateVersion: String,
        providerResponse: String,
        allowFallback: Boolean,
        template: String? = null,
        context: Any?,
    ): T
}
