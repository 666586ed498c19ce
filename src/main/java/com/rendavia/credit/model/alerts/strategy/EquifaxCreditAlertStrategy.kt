/*
 * Fetches one credit alert by id from the remote alert API and turns the raw response into a
 * normalised string through the template factory. The API client is created lazily on first use.
 * Fetch and template failures are logged and rethrown as separately worded exceptions, so callers
 * can tell from the message which step failed while keeping the original cause.
 */
package com.rendavia.credit.model.alerts.strategy

import com.rendavia.credit.network.client.CreditNetworkClientProvider
import com.rendavia.credit.network.client.api.equifax.alert.CreditAlertApi
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.template.engine.TemplateFactory
import com.rendavia.credit.template.engine.strategy.TemplateType
import com.rendavia.itps.kmp.core.logging.LoggerType
import kotlin.coroutines.cancellation.CancellationException

internal class EquifaxCreditAlertStrategy(
    private val templateFactory: TemplateFactory,
    private val context: Any? = null
) : CreditAlertStrategy {

    /**
     * Resolved once per strategy instance, on the first getAlertDetail call, from the shared
     * client provider.
     */
    private val equifaxCreditAlertAPI: CreditAlertApi by lazy {
        CreditNetworkClientProvider.getInstance().getEfxAlertApi()
    }

    override suspend fun getAlertDetail(
        alertId: String
    ): String {
        CreditLoggerHelper.log(LoggerType.DEBUG, "EquifaxCreditAlertStrategy: Fetching credit alert details for alertId: $alertId")

        // Step 1: Fetch raw response from Equifax API
        val rawResponse = try {
            equifaxCreditAlertAPI.getCreditAlert(alertId)
        } catch (e: CancellationException) {
            // Rethrown unchanged so coroutine cancellation propagates instead of being reported as
            // a fetch failure.
            throw e
        } catch (e: Throwable) {
            CreditLoggerHelper.log(LoggerType.ERROR, "EquifaxCreditAlertStrategy: Failed to fetch credit alert details from Equifax - ${e.message}")
            // Any other throwable from the fetch comes back as an Exception with its cause kept, and the
            // template step never runs.
            throw Exception("Failed to fetch credit alert details from Equifax", e)
        }

        // Step 2: Process template with normalization
        return try {
            // The raw response goes in with the alert template type and version "v1"; the caller
            // receives the string the factory returns.
            templateFactory.getNormalisedData<String>(
                type = TemplateType.EFX_ALERT,
                templateVersion = "v1",
                providerResponse = rawResponse,
                context = context
            ).also {
                CreditLoggerHelper.log(LoggerType.DEBUG, "EquifaxCreditAlertStrategy: Successfully processed alert data")
            }
        } catch (e: Exception) {
            CreditLoggerHelper.log(LoggerType.ERROR, "EquifaxCreditAlertStrategy: Template processing failed - ${e.message}")
            throw Exception("Failed to process credit alert template", e)
        }
    }
}
