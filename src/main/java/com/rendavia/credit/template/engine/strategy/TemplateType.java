/*
 * Enumerates the template kinds and exposes them through a single shared list of entries.
 */
package com.rendavia.credit.template.engine.strategy;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TemplateType {
    EFX_SCORE,
    EFX_REPORT,
    TU_SCORE,
    TU_REPORT,
    EXP_SCORE,
    EXP_REPORT,
    EQUIFAX,
    TRANSUNION,
    EXPERIAN,
    EFX_ALERT,
    TU_ALERT;

    /**
     * Built once at class load from values(), so getEntries returns this same list object on each
     * call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TemplateType> getEntries() {
        return $ENTRIES;
    }
}
