/*
 * Holds six fixed string keys, prefixed scam_support_detail_, for the detail screen's root, main
 * content, intro text, protection items, key-details title and expandable section. A key matches
 * only by exact text, so renaming a value breaks lookups that use the old one.
 */
package com.rendavia.feature.scamsupport.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 1
)
public final class ScamSupportDetailScreenTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final String DETAIL_SCREEN_ROOT = "scam_support_detail_screen_root";
    @NotNull
    public static final String DETAIL_MAIN_CONTENT = "scam_support_detail_main_content";
    @NotNull
    public static final String DETAIL_INTRO_TEXT = "scam_support_detail_intro_text";
    /**
     * Singular key with no index; any protection items sharing it differ only by position or
     * content.
     */
    @NotNull
    public static final String DETAIL_PROTECTION_ITEM = "scam_support_detail_protection_item";
    @NotNull
    public static final String DETAIL_KEY_DETAILS_TITLE = "scam_support_detail_key_details_title";
    @NotNull
    public static final String DETAIL_EXPANDABLE_SECTION = "scam_support_detail_expandable_section";
    @NotNull
    public static final ScamSupportDetailScreenTestTags INSTANCE = new ScamSupportDetailScreenTestTags();

    private ScamSupportDetailScreenTestTags() {
        super();
    }
}
