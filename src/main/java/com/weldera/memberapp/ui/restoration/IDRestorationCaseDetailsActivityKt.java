/*
 * Holds two private string constants for the case details screen: a screen name and a case type
 * label for stolen identity claims.
 */
package com.weldera.memberapp.ui.restoration;

import org.jetbrains.annotations.NotNull;

public final class IDRestorationCaseDetailsActivityKt {
    
    @NotNull
    private static final java.lang.String SCREEN_NAME = "ID Restoration - Case details";
    
    @NotNull
    private static final java.lang.String STOLEN_IDENTITY_EVENT_CLAIM_CASE_TYPE = "Stolen Identity";
}
