/*
 * Holds the string tags used to locate scam protection UI elements; each value is its constant's
 * name in lowercase. The private constructor and single INSTANCE leave the class as a namespace of
 * constants. ScamProcessPager reads the three how-scam-works tags for its heading and carousel
 * texts.
 */
package com.rendavia.scamprotect.util;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ScamProtectTestTags {
    /**
     * Anti-scam support section tags: contact, footer, hours and title. Renaming any value breaks
     * lookups that still use the old string, because tag matching compares the exact text.
     */
    public static final String SCAM_PROTECT_ANTI_SCAM_SUPPORT_CONTACT = "scam_protect_anti_scam_support_contact";
    public static final String SCAM_PROTECT_ANTI_SCAM_SUPPORT_FOOTER = "scam_protect_anti_scam_support_footer";
    public static final String SCAM_PROTECT_ANTI_SCAM_SUPPORT_HOURS = "scam_protect_anti_scam_support_hours";
    public static final String SCAM_PROTECT_ANTI_SCAM_SUPPORT_TITLE = "scam_protect_anti_scam_support_title";
    /**
     * Tags for a case summary: the date here, with the icon, id and status further down. They are
     * kept in alphabetical order, so the case details tags sit between them.
     */
    public static final String SCAM_PROTECT_CASE_DATE = "scam_protect_case_date";
    /**
     * Case details screen tags, including those for the add-document bottom sheet. That sheet
     * offers a camera and a file picker, each with a separate label tag.
     */
    public static final String SCAM_PROTECT_CASE_DETAILS_ADD_DOCUMENT_BUTTON = "scam_protect_case_details_add_document_button";
    public static final String SCAM_PROTECT_CASE_DETAILS_ADD_LABEL = "scam_protect_case_details_add_label";
    public static final String SCAM_PROTECT_CASE_DETAILS_BOTTOM_SHEET_CAMERA = "scam_protect_case_details_bottom_sheet_camera";
    public static final String SCAM_PROTECT_CASE_DETAILS_BOTTOM_SHEET_CAMERA_LABEL = "scam_protect_case_details_bottom_sheet_camera_label";
    public static final String SCAM_PROTECT_CASE_DETAILS_BOTTOM_SHEET_FILE_PICKER = "scam_protect_case_details_bottom_sheet_file_picker";
    public static final String SCAM_PROTECT_CASE_DETAILS_BOTTOM_SHEET_FILE_PICKER_LABEL = "scam_protect_case_details_bottom_sheet_file_picker_label";
    public static final String SCAM_PROTECT_CASE_DETAILS_BOTTOM_SHEET_HEADER = "scam_protect_case_details_bottom_sheet_header";
    public static final String SCAM_PROTECT_CASE_DETAILS_DATE = "scam_protect_case_details_date";
    public static final String SCAM_PROTECT_CASE_DETAILS_DESCRIPTION = "scam_protect_case_details_description";
    public static final String SCAM_PROTECT_CASE_DETAILS_DOCUMENT_NAME = "scam_protect_case_details_document_name";
    public static final String SCAM_PROTECT_CASE_DETAILS_DOCUMENT_STATUS = "scam_protect_case_details_document_status";
    public static final String SCAM_PROTECT_CASE_DETAILS_FILE_EXCEEDED_TEXT = "scam_protect_case_details_file_exceeded_text";
    public static final String SCAM_PROTECT_CASE_DETAILS_GREETING = "scam_protect_case_details_greeting";
    public static final String SCAM_PROTECT_CASE_DETAILS_SUB_HEADER = "scam_protect_case_details_sub_header";
    public static final String SCAM_PROTECT_CASE_ICON = "scam_protect_case_icon";
    public static final String SCAM_PROTECT_CASE_ID = "scam_protect_case_id";
    public static final String SCAM_PROTECT_CASE_STATUS = "scam_protect_case_status";
    /**
     * Education carousel tags, parallel to the how-scam-works set below but with an added subtitle
     * tag.
     */
    public static final String SCAM_PROTECT_EDUCATION_CAROUSEL_DESCRIPTION = "scam_protect_education_carousel_description";
    public static final String SCAM_PROTECT_EDUCATION_CAROUSEL_TITLE = "scam_protect_education_carousel_title";
    public static final String SCAM_PROTECT_EDUCATION_SUBTITLE = "scam_protect_education_subtitle";
    public static final String SCAM_PROTECT_EDUCATION_TITLE = "scam_protect_education_title";
    /**
     * ScamProcessPager passes these three to CarouselCard together with the heading text and the
     * slide list.
     */
    public static final String SCAM_PROTECT_HOW_SCAM_WORKS_CAROUSEL_DESCRIPTION = "scam_protect_how_scam_works_carousel_description";
    public static final String SCAM_PROTECT_HOW_SCAM_WORKS_CAROUSEL_TITLE = "scam_protect_how_scam_works_carousel_title";
    public static final String SCAM_PROTECT_HOW_SCAM_WORKS_TITLE = "scam_protect_how_scam_works_title";
    public static final String SCAM_PROTECT_SCREEN_HEADER = "scam_protect_screen_header";
    /**
     * Singleton instance; the private constructor below keeps it the only one, though every member
     * is static.
     */
    public static final ScamProtectTestTags INSTANCE = new ScamProtectTestTags();
    public static final int $stable = 0;

    private ScamProtectTestTags() {
    }
}
