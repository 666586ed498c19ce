/*
 * Holds the string identifiers for the elements of a menu screen. The constants form groups by
 * prefix: a header, menu cards, subscription sub-cards, rows, and the footer items (version text,
 * logout button, legal link). Each group has its own title, subtitle, icon or badge keys. The
 * private constructor leaves INSTANCE as the only instance.
 */
package com.weldera.memberapp.ui.reimagine.components;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ReimagineMenuIds {
    public static final int $stable = 0;
    @NotNull
    public static final com.weldera.memberapp.ui.reimagine.components.ReimagineMenuIds INSTANCE = new ReimagineMenuIds();
    @NotNull
    public static final java.lang.String MENU_HEADER_TV = "menu_header_tv";
    /**
     * Menu card keys: a title, a subtitle, a leading icon and an action icon.
     */
    @NotNull
    public static final java.lang.String MENU_CARD_TITLE_TV = "menu_card_title_tv";
    @NotNull
    public static final java.lang.String MENU_CARD_SUBTITLE_TV = "menu_card_subtitle_tv";
    @NotNull
    public static final java.lang.String MENU_CARD_ICON = "menu_card_iconv";
    @NotNull
    public static final java.lang.String MENU_CARD_ACTION_ICON = "menu_card_action_icon";
    /**
     * Sub-card keys carry a plan name, an expiry date and an icon, separate from the general menu
     * card keys.
     */
    @NotNull
    public static final java.lang.String MENU_SUB_CARD_PLAN_NAME_TV = "menu_sub_card_plan_name_tv";
    @NotNull
    public static final java.lang.String MENU_SUB_CARD_EXPIRE_DATE_TV = "menu_sub_card_expire_date_tv";
    @NotNull
    public static final java.lang.String MENU_SUB_CARD_ICON = "menu_sub_card_icon";
    /**
     * Row keys include a badge text as well as title, subtitle, leading icon and action icon.
     */
    @NotNull
    public static final java.lang.String MENU_ROW_TITLE_TV = "menu_row_title_tv";
    @NotNull
    public static final java.lang.String MENU_ROW_SUBTITLE_TV = "menu_row_subtitle_tv";
    @NotNull
    public static final java.lang.String MENU_ROW_BADGE_TV = "menu_row_badge_tv";
    @NotNull
    public static final java.lang.String MENU_ROW_ACTION_ICON = "menu_row_action_icon";
    @NotNull
    public static final java.lang.String MENU_ROW_ICON = "menu_row_icon";
    /**
     * Footer keys for the version text, logout button and legal text.
     */
    @NotNull
    public static final java.lang.String MENU_VERSION_TV = "menu_version_tv";
    @NotNull
    public static final java.lang.String MENU_LOGOUT_BTN = "menu_logout_btn";
    @NotNull
    public static final java.lang.String MENU_LEGAL_AND_ACKNOWLEDGEMENTS_TV = "menu_legal_and_acknowledgements_tv";
    
    /**
     * Private, so no object besides INSTANCE is created.
     */
    private ReimagineMenuIds() {
        super();
    }
}
