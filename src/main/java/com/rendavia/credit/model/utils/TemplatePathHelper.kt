package com.rendavia.credit.model.utils

import com.rendavia.credit.model.report.repository.AppConfigRepository
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.itps.kmp.core.logging.LoggerType
import com.rendavia.itps.networking.api.models.AppConfig

/**
 * Helper class to fetch template content from AppConfig with local bundling support.
 * Checks local storage first, then fetches from server if not available.
 */
class TemplatePathHelper(
    private val appConfigRepository: AppConfigRepository,
    private val templateFileHandler: TemplateFileHandler
) {
    /**
     * Gets the template content for the given template type.
     * Checks local storage first, then fetches from server and caches locally.
     *
     * @param templateType The type of template (EQUIFAX_SCORE, EQUIFAX_REPORT, EXPERIAN_SCORE, EXPERIAN_REPORT)
     * @param logTag Optional logging tag
     * @return The template content string, or null if not found/fetch failed
     */
    suspend fun getTemplateContent(
        templateType: CreditTemplateType,
        logTag: String = "TemplatePathHelper"
    ): String? {
        // Failures from the AppConfig fetch or from the handler become null after being logged.
        return runCatching {
            // Get the path from AppConfig
            val appConfig = appConfigRepository.fetchAppConfigDirect()
            val templatePath = getTemplatePath(appConfig, templateType)
            
            if (templatePath.isNullOrBlank()) {
                CreditLoggerHelper.log(
                    LoggerType.WARN,
                    "$logTag: ${templateType.name} template path not found in AppConfig, using bundled template"
                )
                // Because runCatching is inline, this returns from getTemplateContent itself and
                // skips getOrElse. The null tells the caller to use its bundled template.
                return null
            }
            
            // Get content via TemplateFileHandler (checks local first, then server)
            templateFileHandler.getTemplateContent(templatePath)
        }.getOrElse { error ->
            CreditLoggerHelper.log(
                LoggerType.ERROR,
                "$logTag: Failed to get template content for ${templateType.name} - ${error.message}"
            )
            // Log to Sumo Logic
            CreditExceptionHandler.logToSumo(
                "$logTag: Template fetch error for ${templateType.name} - ${error.message}"
            )
            null
        }
    }
    
    /**
     * Gets the template path from AppConfig for the given template type.
     */
    private fun getTemplatePath(appConfig: AppConfig?, templateType: CreditTemplateType): String? {
        // A null appConfig or creditTemplate yields null. The when is exhaustive over the enum, so
        // a new CreditTemplateType needs its own branch here.
        return when (templateType) {
            CreditTemplateType.EQUIFAX_REPORT -> appConfig?.creditTemplate?.equifaxReport
            CreditTemplateType.EQUIFAX_SCORE -> appConfig?.creditTemplate?.equifaxScore
            CreditTemplateType.EXPERIAN_REPORT -> appConfig?.creditTemplate?.experianReport
            CreditTemplateType.EXPERIAN_SCORE -> appConfig?.creditTemplate?.experianScore
        }
    }
}
