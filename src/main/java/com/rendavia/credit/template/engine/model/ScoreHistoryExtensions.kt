/*
 * Shows a history date as localized text, or "-" when the formatter returns null; non-numeric date
 * text makes toLong throw.
 */
package com.rendavia.credit.template.engine.model

import com.rendavia.itps.kmp.core.formatters.date.DateFormatter

val ScoreHistory.dateFormatted: String get() =  DateFormatter.toLocalizedDateString(date.toLong()) ?: "-"
