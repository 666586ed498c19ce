/*
 * Collects the string tags that Compose UI elements and UI tests both refer to, so a test can
 * locate a node by the same value the screen assigns to it. The constants are grouped by screen or
 * sheet: list, onboarding, permission sheet, scan, settings sheet, upload sheet and upload error
 * sheet. A tag lookup matches on the string value, not on the constant's name, so two constants
 * that hold equal strings point a test at the same node. The class keeps no state, and its single
 * instance exists only so the constants can be reached through INSTANCE.
 */
package com.rendavia.idvault.util;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class IdVaultTestTags {
    public static final int $stable = 0;
    /**
     * Tag for the settings entry in the vault's dropdown menu.
     */
    @NotNull
    public static final String ID_VAULT_DROPDOWN_SETTINGS_ITEM = "id_vault_dropdown_settings_item";
    @NotNull
    public static final String ID_VAULT_LIST_ICON = "id_vault_list_icon";
    /**
     * Tags for the parts of each vault list row: the leading icon, the number button, and the main
     * and secondary text.
     */
    @NotNull
    public static final String ID_VAULT_LIST_NUMBER_BTN = "id_vault_list_number_btn";
    @NotNull
    public static final String ID_VAULT_LIST_SUBTEXT = "id_vault_list_subtext";
    @NotNull
    public static final String ID_VAULT_LIST_TEXT = "id_vault_list_text";
    /**
     * Onboarding tags. Each document type (card, driver's license, ID card, passport) has a paired
     * icon tag and text tag, so a test can check both halves of an entry separately.
     */
    @NotNull
    public static final String ID_VAULT_ONBOARDING_ADD_MANUALLY_BTN = "id_vault_onboarding_add_manually_btn";
    @NotNull
    public static final String ID_VAULT_ONBOARDING_CREDIT_AND_DEBIT_CARD_ICON = "id_vault_onboarding_credit_and_debit_card_icon";
    @NotNull
    public static final String ID_VAULT_ONBOARDING_CREDIT_AND_DEBIT_CARD_TEXT = "id_vault_onboarding_credit_and_debit_card_text";
    @NotNull
    public static final String ID_VAULT_ONBOARDING_DRIVERS_LICENSE_ICON = "id_vault_onboarding_drivers_license_icon";
    @NotNull
    public static final String ID_VAULT_ONBOARDING_DRIVERS_LICENSE_TEXT = "id_vault_onboarding_drivers_license_text";
    @NotNull
    public static final String ID_VAULT_ONBOARDING_GET_STARTED_BTN = "id_vault_onboarding_get_started_btn";
    @NotNull
    public static final String ID_VAULT_ONBOARDING_ICON = "id_vault_onboarding_icon";
    @NotNull
    public static final String ID_VAULT_ONBOARDING_ID_CARD_ICON = "id_vault_onboarding_id_card_icon";
    @NotNull
    public static final String ID_VAULT_ONBOARDING_ID_CARD_TEXT = "id_vault_onboarding_id_card_text";
    @NotNull
    public static final String ID_VAULT_ONBOARDING_PASSPORT_ICON = "id_vault_onboarding_passport_icon";
    @NotNull
    public static final String ID_VAULT_ONBOARDING_PASSPORT_TEXT = "id_vault_onboarding_passport_text";
    @NotNull
    public static final String ID_VAULT_ONBOARDING_PRIMARY_DESCRIPTION = "id_vault_onboarding_primary_description";
    @NotNull
    public static final String ID_VAULT_ONBOARDING_SECONDARY_DESCRIPTION = "id_vault_onboarding_secondary_description";
    @NotNull
    public static final String ID_VAULT_ONBOARDING_TITLE = "id_vault_onboarding_title";
    /**
     * Permission sheet tags, covering the sheet's icon, title, subtitle and action button.
     */
    @NotNull
    public static final String ID_VAULT_PERMISSION_SHEET_BTN = "id_vault_permission_sheet_btn";
    @NotNull
    public static final String ID_VAULT_PERMISSION_SHEET_ICON = "id_vault_permission_sheet_icon";
    @NotNull
    public static final String ID_VAULT_PERMISSION_SHEET_SUBTITLE = "id_vault_permission_sheet_subtitle";
    @NotNull
    public static final String ID_VAULT_PERMISSION_SHEET_TITLE = "id_vault_permission_sheet_title";
    /**
     * Scan screen tags, covering the title, the description and the two buttons that leave the
     * screen.
     */
    @NotNull
    public static final String ID_VAULT_SCAN_CANCEL_BTN = "id_vault_scan_cancel_btn";
    @NotNull
    public static final String ID_VAULT_SCAN_DESCRIPTION = "id_vault_scan_description";
    @NotNull
    public static final String ID_VAULT_SCAN_GOTO_DASH_BTN = "id_vault_scan_goto_dash_btn";
    @NotNull
    public static final String ID_VAULT_SCAN_TITLE = "id_vault_scan_title";
    /**
     * Settings sheet tags; the switch tag marks the toggle a test flips to change the setting.
     */
    @NotNull
    public static final String ID_VAULT_SETTINGS_SHEET_BTN = "id_vault_settings_sheet_btn";
    @NotNull
    public static final String ID_VAULT_SETTINGS_SHEET_ICON = "id_vault_settings_sheet_icon";
    @NotNull
    public static final String ID_VAULT_SETTINGS_SHEET_SUBTEXT = "id_vault_settings_sheet_subtext";
    @NotNull
    public static final String ID_VAULT_SETTINGS_SHEET_SWITCH = "id_vault_settings_sheet_switch";
    @NotNull
    public static final String ID_VAULT_SETTINGS_SHEET_TEXT = "id_vault_settings_sheet_text";
    @NotNull
    public static final String ID_VAULT_SETTINGS_SHEET_TITLE = "id_vault_settings_sheet_title";
    /**
     * Upload error sheet tags. The string values here begin with the permission sheet prefix
     * rather than an upload error prefix, so a lookup for one of these finds whichever node
     * carries that exact string.
     */
    @NotNull
    public static final String ID_VAULT_UPLOAD_ERROR_SHEET_DESCRIPTION = "id_vault_permission_sheet_description";
    @NotNull
    public static final String ID_VAULT_UPLOAD_ERROR_SHEET_ICON = "id_vault_permission_sheet_icon";
    @NotNull
    public static final String ID_VAULT_UPLOAD_ERROR_SHEET_NEGATIVE_BTN = "id_vault_permission_sheet_negative_btn";
    @NotNull
    public static final String ID_VAULT_UPLOAD_ERROR_SHEET_POSITIVE_BTN = "id_vault_permission_sheet_positive_btn";
    /**
     * Upload sheet tags for the row's icon, text, subtext and arrow button.
     */
    @NotNull
    public static final String ID_VAULT_UPLOAD_SHEET_ARROW_BTN = "id_vault_upload_sheet_arrow_btn";
    @NotNull
    public static final String ID_VAULT_UPLOAD_SHEET_ICON = "id_vault_upload_sheet_icon";
    @NotNull
    public static final String ID_VAULT_UPLOAD_SHEET_SUBTEXT = "id_vault_upload_sheet_subtext";
    @NotNull
    public static final String ID_VAULT_UPLOAD_SHEET_TEXT = "id_vault_upload_sheet_text";
    /**
     * A single shared instance; the constants themselves are static and can be read without it.
     */
    @NotNull
    public static final IdVaultTestTags INSTANCE = new IdVaultTestTags();

    /**
     * The private constructor means no instance can be made other than INSTANCE.
     */
    private IdVaultTestTags() {
    }
}
