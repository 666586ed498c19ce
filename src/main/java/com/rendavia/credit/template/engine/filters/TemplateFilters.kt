package com.rendavia.credit.template.engine.filters

import korlibs.template.Filter

/**
 * Custom filters specific to credit report templates.
 */
class TemplateFilters {

    /**
     * Filter to map bureau names to their provider codes.
     */
    val mapBureauToProvider = Filter("mapBureauToProvider") {
        when (subject?.toString()?.uppercase()) {
            "TRANSUNION" -> "TU"
            "EXPERIAN" -> "EXP"
            "EQUIFAX" -> "EFX"
            else -> subject?.toString()?.uppercase()
        }
    }

    /**
     * Filter to map score models for credit report text creation.
     */
    val mapScoreModel = Filter("mapScoreModel") {
        when (subject?.toString()?.uppercase()) {
            "FICO8" -> "FICO"
            "FICO9" -> "FICO"
            "FICOMORTGAGE2" -> "FICO"
            "VANTAGE30" -> "VANTAGE"
            // A null subject gives "UNKNOWN". Other unmatched values are returned unchanged, so
            // "fico8" becomes "FICO" but "vantage40" stays lowercase.
            null -> "UNKNOWN"
            else -> subject.toString()
        }
    }
}
