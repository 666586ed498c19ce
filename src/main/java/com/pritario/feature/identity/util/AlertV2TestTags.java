/*
 * Collects string tags for the alert detail elements (titles, labels, values, tooltip, text and
 * icons) as static constants on a singleton holder. The tags are static, so callers can read them
 * without going through INSTANCE.
 */
package com.pritario.feature.identity.util;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class AlertV2TestTags {

    @NotNull
    public static final AlertV2TestTags INSTANCE = new AlertV2TestTags();

    /**
     * Private, so INSTANCE, created when the class loads, is the only instance.
     */
    private AlertV2TestTags() {}

    //Alert Details Screen test tags
    public static final @NotNull String ALERT_DETAIL_TITLE = "ll_alert_detail_title_tv";
    public static final @NotNull String ALERT_DETAIL_SUBTITLE = "ll_alert_detail_subtitle_tv";
    /**
     * This section-title tag has no "detail_" segment, so it differs from the screen title tag
     * "ll_alert_detail_title_tv".
     */
    public static final @NotNull String ALERT_DETAIL_SECTION_TITLE = "ll_alert_title_tv";
    public static final @NotNull String ALERT_DETAIL_LABEL = "ll_alert_label_tv";
    public static final @NotNull String ALERT_DETAIL_VALUE = "ll_alert_value_tv";
    public static final @NotNull String ALERT_DETAIL_TOOLTIP = "ll_alert_tooltip";
    public static final @NotNull String ALERT_DETAIL_TEXT_TV = "ll_alert_text_tv";
    /**
     * The tooltip and icon tags drop the "_tv" suffix that the text tags use.
     */
    public static final @NotNull String ALERT_DETAIL_EYE_ICON = "ll_alert_eye_icon";
    public static final @NotNull String ALERT_DETAIL_CHECK_MARK_ICON = "ll_alert_check_mark_icon";

    public static final int $stable = 0;
}
