/*
 * Pairs each template failure with a numeric code and a fixed message, which callers read through
 * getCode and getMessage. After the two input codes, the codes run from 2001 to 2021 with no gaps
 * or repeats. Declaration order differs from numeric order, so ordinal() and getEntries() do not
 * sort by code.
 */
package com.rendavia.credit.template.engine.exception;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Error codes specific to template processing and validation.
 */
public enum TemplateErrorCode {
    
    // Input validation errors
    MISSING_REQUIRED_DATA(1006, "Missing required data for template processing"),
    INVALID_TEMPLATE_TYPE(1007, "No template found for the specified template type"),
    
    // Template processing errors
    EQUIFAX_TEMPLATE_PARSING_ERROR(2001, "Error parsing equifax template"),
    TRANSUNION_TEMPLATE_PARSING_ERROR(2002, "Error parsing transunion template"),
    INVALID_XML(2003, "Invalid XML format detected"),
    TEMPLATE_RENDERING_ERROR(2004, "Error rendering template"),
    
    // Deserialization errors
    SCORE_DESERIALIZATION_ERROR(2005, "Error deserializing score data from template"),
    REPORT_DESERIALIZATION_ERROR(2006, "Error deserializing report data from template"),
    /**
     * Code 2021 is declared here, between 2006 and 2007, so it takes that place in getEntries()
     * and ordinal(). Look up a code by its number, not by its position.
     */
    ALERT_DESERIALIZATION_ERROR(2021, "Error deserializing alert data from template"),
    
    // Template resource errors
    TEMPLATE_NOT_FOUND(2007, "Template not found"),
    
    // Generic template errors
    UNKNOWN_ERROR(2008, "Unknown template processing error"),
    
    // Validation errors
    SCORE_VALIDATION_ERROR(2009, "Error validating score model"),
    REPORT_VALIDATION_ERROR(2010, "Error validating report model"),
    EMPTY_CONTENT(2011, "Empty content provided for template processing"),
    XML_PARSING_ERROR(2012, "Error parsing xml data"),
    JSON_PARSING_ERROR(2013, "Error parsing json data"),

    // Bureau-specific validation errors
    EQUIFAX_SCORE_DESERIALIZATION_ERROR(2014, "Error validating efx score model"),
    EQUIFAX_REPORT_DESERIALIZATION_ERROR(2015, "Error validating efx report model"),
    EXPERIAN_REPORT_DESERIALIZATION_ERROR(2016, "Error validating Experian report model"),
    EXPERIAN_SCORE_DESERIALIZATION_ERROR(2017, "Error validating Experian score model"),
    TRANSUNION_SCORE_DESERIALIZATION_ERROR(2018, "Error validating TU score model"),
    TRANSUNION_REPORT_DESERIALIZATION_ERROR(2019, "Error validating TU report model"),

    /**
     * Takes 2020, the last number below 2021, and the semicolon ends the constants, so any new
     * constant goes before it.
     */
    EXPERIAN_TEMPLATE_PARSING_ERROR(2020, "Error parsing experian template");

    /**
     * Converts the values() array to a Kotlin list once, so getEntries avoids the array copy that
     * values() makes on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Numeric code sent alongside the message. Input validation errors use 1006 and 1007, and
     * processing, deserialization and validation errors use 2001 to 2021.
     */
    private final int code;
    @NotNull
    private final String message;

    /**
     * Enum constructors are implicitly private, so these code and message pairs are fixed at class
     * load and cannot be created anywhere else.
     */
    TemplateErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return code;
    }

    @NotNull
    public final String getMessage() {
        return message;
    }

    @NotNull
    public static EnumEntries<TemplateErrorCode> getEntries() {
        return $ENTRIES;
    }
}
