package com.rendavia.credit.template.engine

import com.rendavia.credit.template.engine.filters.ArrayFilter
import com.rendavia.credit.template.engine.filters.EpocFilter
import com.rendavia.credit.template.engine.filters.ObjectFilter
import com.rendavia.credit.template.engine.filters.TemplateFilters
import com.rendavia.credit.template.engine.parser.JsonParser

import korlibs.template.Template
import korlibs.template.TemplateConfig

class Normalizer {
    // TemplateConfig holds all the filter and functions that are used during transformation

    private val config = TemplateConfig().apply {
        // register common filters
        with(ObjectFilter()) {
            register(stringFilter)
            register(defaultFilter)
            register(getFilter)
            register(isSameFilter)
            register(isNotSameFilter)
            register(rangeMapFilter)
            register(toIntFilter)
            register(nullifySameFilter)
            register(nullifyEmptyFilter)
            register(jsonFilter)
            register(orElseFilter)
            register(toStringFilter)
        }

        // register epoc filters
        with(EpocFilter()) {
            register(formattedDateFilter)
            register(yearFilter)
            register(monthFilter)
            register(currentEpochMillisFilter)
            register(currentEpochMillisFunction)
        }

        // register array filters
        with(ArrayFilter()) {
            register(arrayFilter)
            register(allElementsFilter)
            register(fetchAllElements)
            register(fetchByKey)
            register(transformMonthlyPayStatus)
            register(keysForMap)
            register(isStringFilter)
            register(excludeElementsFilter)
            register(isArrayFilter)
        }

        // register other filters
        with(TemplateFilters()) {
            register(mapBureauToProvider)
            register(mapScoreModel)
        }
    }

    suspend fun transform(template: String, data: Map<String, Any?>): String {
        // The template string is parsed again on every call. Only the filter config is built once
        // per Normalizer.
        val templateFile = Template(template, config)
        val result = templateFile(data)
        // Escaped entities are turned back into their literal characters before the JSON is parsed.
        // &amp; is handled last so that text which already contained an entity is kept as it was.
        val fixQuoteIssue = result.replace("&quot;", "\"")
            .replace("&#39;", "'")
            .replace("&apos;", "'")
            .replace("&lt;", "<")
            .replace("&gt;", ">")
            .replace("&amp;", "&")
        return JsonParser().prettyPrintJson(fixQuoteIssue)
    }
}
