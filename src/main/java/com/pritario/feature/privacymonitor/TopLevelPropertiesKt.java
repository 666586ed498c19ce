package com.pritario.feature.privacymonitor;

import org.jetbrains.annotations.NotNull;

/**
 * Shared string keys. Writers and readers must use these constants so the keys match exactly.
 */
public final class TopLevelPropertiesKt {
/**
 * Key for indicating return code.
 */
@NotNull
public static final String RETURN_CODE_KEY = "return_code";

/**
 * Key for the current landing page.
 */
@NotNull
public static final String LANDING_PAGE = "landing_page";

/**
 * Key for indicating whether the agreement flow is shown.
 */
@NotNull
public static final String IS_SHOW_AGREEMENT_FLOW = "is_show_agreement_flow";
}
