/*
 * Wraps the module's Android string and drawable ids in moko-resources objects, so code can pass
 * StringResource and ImageResource values instead of raw ints. MR itself is a namespace holding a
 * singleton. Its nested strings and images containers create all their resource objects once,
 * during class initialization. Each container exposes those objects in three ways: as public
 * static fields, as getters on its INSTANCE, and through values() in declaration order. Each
 * container also returns its own ResourcePlatformDetails from get__platformDetails(). No method
 * takes arguments and no field is ever reassigned, so calls can come in any order after the
 * classes load.
 */
package com.rendavia.scamsupport.model.resources;

import com.rendavia.scamsupport.model.R;

import dev.icerock.moko.resources.ImageResource;
import dev.icerock.moko.resources.ResourceContainer;
import dev.icerock.moko.resources.ResourcePlatformDetails;
import dev.icerock.moko.resources.StringResource;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * MR has no instance fields and no methods of its own; it only encloses the two containers,
 * reached as MR.strings and MR.images. Initializing MR does not initialize either nested class,
 * because the JVM initializes each nested class separately when one of its static members is first
 * used.
 */
public final class MR {
    /**
     * Only instance of the outer holder, created when MR is initialized. It gives no route to the
     * containers: they are static nested classes, reached through the class name rather than
     * through this object.
     */
    @NotNull
    public static final MR INSTANCE = new MR();
    
    @NotNull
    private static final String contentHash = "ef4f0e44fe8119e961c01f113d80b0c2";

    /**
     * Private, so INSTANCE stays the only MR object and no other code can create a second one.
     */
    private MR() {}

    /**
     * Container for every string resource of the module. Each entry wraps an int id from
     * com.rendavia.scamsupport.model.R.string in a StringResource. Renaming or deleting a string
     * in the Android resources removes its R field, and this class then stops compiling. A field
     * added here must also be added to values() and given a getter, or it will be missing from one
     * of them.
     */
    public static final class strings implements ResourceContainer<StringResource> {
        /**
         * Created first in the static initializer, before __platformDetails and every resource
         * field, because Java runs static initializers in textual order. The constructor is empty,
         * so this order does no harm. Any code later added to the constructor that read a resource
         * field would see null at that point. Java callers use this object to call values() and
         * the getters.
         */
        @NotNull
        public static final strings INSTANCE = new strings();
        
        /**
         * One object per container, made with the no-argument constructor and returned unchanged
         * by get__platformDetails(). The images container builds its own instance, so the two
         * containers never share this object.
         */
        @NotNull
        private static final ResourcePlatformDetails __platformDetails = new ResourcePlatformDetails();
        
        /**
         * Each field is public static final, so Java code can read
         * MR.strings.scamsupport_screen_title directly and gets the same object as the matching
         * getter. All StringResource objects are created in one pass the first time any static
         * member of strings is touched, and every R.string id is read at that moment. This field
         * is index 0 of values(). A field's index there equals its position in declaration order,
         * counting from zero.
         */
        @NotNull
        public static final StringResource scamsupport_screen_title = new StringResource(R.string.scamsupport_screen_title);
        
        @NotNull
        public static final StringResource scamsupport_main_headline = new StringResource(R.string.scamsupport_main_headline);
        
        /**
         * The check-scam title and its four descriptions fill values() indices 2 through 6.
         * Inserting a new field anywhere among them shifts every later index by one. For example,
         * scamsupport_call_agent_button would move from index 7 to 8.
         */
        @NotNull
        public static final StringResource scamsupport_check_scam_title = new StringResource(R.string.scamsupport_check_scam_title);
        
        @NotNull
        public static final StringResource scamsupport_check_scam_suspicious_description = new StringResource(R.string.scamsupport_check_scam_suspicious_description);
        
        @NotNull
        public static final StringResource scamsupport_check_scam_suspicious_description_with_ai = new StringResource(R.string.scamsupport_check_scam_suspicious_description_with_ai);
        
        @NotNull
        public static final StringResource scamsupport_check_scam_speak_with_live_agent_description = new StringResource(R.string.scamsupport_check_scam_speak_with_live_agent_description);
        
        @NotNull
        public static final StringResource scamsupport_check_scam_ai_assistant_description = new StringResource(R.string.scamsupport_check_scam_ai_assistant_description);
        
        /**
         * The three button entries are consecutive, at indices 7, 8 and 9. Each StringResource is
         * built from its int id alone, so only the field name ties it to a role. Pointing two
         * fields at each other's R.string ids would swap the texts without any compile error.
         */
        @NotNull
        public static final StringResource scamsupport_call_agent_button = new StringResource(R.string.scamsupport_call_agent_button);
        
        @NotNull
        public static final StringResource scamsupport_get_help_button = new StringResource(R.string.scamsupport_get_help_button);
        
        @NotNull
        public static final StringResource scamsupport_ai_assistant_button = new StringResource(R.string.scamsupport_ai_assistant_button);
        
        @NotNull
        public static final StringResource scamsupport_or_text = new StringResource(R.string.scamsupport_or_text);
        
        @NotNull
        public static final StringResource scamsupport_recommended_text = new StringResource(R.string.scamsupport_recommended_text);
        
        /**
         * Index 12. Like every entry here, the phone number is only a resource id; this class
         * neither formats nor checks the text it resolves to.
         */
        @NotNull
        public static final StringResource scamsupport_phone_number = new StringResource(R.string.scamsupport_phone_number);
        
        /**
         * The two link entries sit at indices 13 and 14. This class stores just their R.string ids
         * and holds no link behavior of its own.
         */
        @NotNull
        public static final StringResource scamsupport_how_support_works_link = new StringResource(R.string.scamsupport_how_support_works_link);
        
        @NotNull
        public static final StringResource scamsupport_financial_protection_details_link = new StringResource(R.string.scamsupport_financial_protection_details_link);
        
        /**
         * Title and description pair at indices 15 and 16; scamsupport_coverage_disclaimer follows
         * at 17.
         */
        @NotNull
        public static final StringResource scamsupport_post_scam_help_title = new StringResource(R.string.scamsupport_post_scam_help_title);
        
        @NotNull
        public static final StringResource scamsupport_post_scam_help_description = new StringResource(R.string.scamsupport_post_scam_help_description);
        
        @NotNull
        public static final StringResource scamsupport_coverage_disclaimer = new StringResource(R.string.scamsupport_coverage_disclaimer);
        
        /**
         * The three numbered steps each have a label, title and description, declared as triples
         * at indices 18–20, 21–23 and 24–26. There is no per-step array, so code that walks the
         * steps must name all nine fields. A fourth step would need three new fields, three
         * values() entries and three getters.
         */
        @NotNull
        public static final StringResource scamsupport_step_1_label = new StringResource(R.string.scamsupport_step_1_label);
        
        @NotNull
        public static final StringResource scamsupport_step_1_title = new StringResource(R.string.scamsupport_step_1_title);
        
        @NotNull
        public static final StringResource scamsupport_step_1_description = new StringResource(R.string.scamsupport_step_1_description);
        
        @NotNull
        public static final StringResource scamsupport_step_2_label = new StringResource(R.string.scamsupport_step_2_label);
        
        @NotNull
        public static final StringResource scamsupport_step_2_title = new StringResource(R.string.scamsupport_step_2_title);
        
        @NotNull
        public static final StringResource scamsupport_step_2_description = new StringResource(R.string.scamsupport_step_2_description);
        
        @NotNull
        public static final StringResource scamsupport_step_3_label = new StringResource(R.string.scamsupport_step_3_label);
        
        @NotNull
        public static final StringResource scamsupport_step_3_title = new StringResource(R.string.scamsupport_step_3_title);
        
        @NotNull
        public static final StringResource scamsupport_step_3_description = new StringResource(R.string.scamsupport_step_3_description);
        
        /**
         * The get-help block starts here at index 27, with screen title, headline and subtitle at
         * 27, 28 and 29. Unlike the triples above, its numbered steps below come as title and
         * description pairs with no label.
         */
        @NotNull
        public static final StringResource scamsupport_get_help_screen_title = new StringResource(R.string.scamsupport_get_help_screen_title);
        
        @NotNull
        public static final StringResource scamsupport_get_help_main_headline = new StringResource(R.string.scamsupport_get_help_main_headline);
        
        @NotNull
        public static final StringResource scamsupport_get_help_subtitle = new StringResource(R.string.scamsupport_get_help_subtitle);
        
        /**
         * Step pairs at indices 30–31, 32–33 and 34–35. Their names differ from
         * scamsupport_step_N_* only by the get_help infix, so the two step sets are separate
         * resources that can hold different text.
         */
        @NotNull
        public static final StringResource scamsupport_get_help_step_1_title = new StringResource(R.string.scamsupport_get_help_step_1_title);
        
        @NotNull
        public static final StringResource scamsupport_get_help_step_1_description = new StringResource(R.string.scamsupport_get_help_step_1_description);
        
        @NotNull
        public static final StringResource scamsupport_get_help_step_2_title = new StringResource(R.string.scamsupport_get_help_step_2_title);
        
        @NotNull
        public static final StringResource scamsupport_get_help_step_2_description = new StringResource(R.string.scamsupport_get_help_step_2_description);
        
        @NotNull
        public static final StringResource scamsupport_get_help_step_3_title = new StringResource(R.string.scamsupport_get_help_step_3_title);
        
        @NotNull
        public static final StringResource scamsupport_get_help_step_3_description = new StringResource(R.string.scamsupport_get_help_step_3_description);
        
        /**
         * Reimbursement title and description (indices 36 and 37) and the recovery button (38) are
         * in this part of the list. A separate group starting at
         * scamsupport_reimbursement_screen_title uses different names, so the two do not overlap.
         */
        @NotNull
        public static final StringResource scamsupport_reimbursement_title = new StringResource(R.string.scamsupport_reimbursement_title);
        
        @NotNull
        public static final StringResource scamsupport_reimbursement_description = new StringResource(R.string.scamsupport_reimbursement_description);
        
        @NotNull
        public static final StringResource scamsupport_get_started_recovery_button = new StringResource(R.string.scamsupport_get_started_recovery_button);
        
        /**
         * Financial-protection block: screen title at 39 and description at 40. Then come title
         * and description pairs: online fraud at 41–42, ransomware at 43–44, expert help at 45–46
         * and full details at 47–48.
         */
        @NotNull
        public static final StringResource scamsupport_financial_protection_screen_title = new StringResource(R.string.scamsupport_financial_protection_screen_title);
        
        @NotNull
        public static final StringResource scamsupport_financial_protection_description = new StringResource(R.string.scamsupport_financial_protection_description);
        
        @NotNull
        public static final StringResource scamsupport_online_fraud_protection_title = new StringResource(R.string.scamsupport_online_fraud_protection_title);
        
        @NotNull
        public static final StringResource scamsupport_online_fraud_protection_description = new StringResource(R.string.scamsupport_online_fraud_protection_description);
        
        @NotNull
        public static final StringResource scamsupport_ransomware_assistance_title = new StringResource(R.string.scamsupport_ransomware_assistance_title);
        
        @NotNull
        public static final StringResource scamsupport_ransomware_assistance_description = new StringResource(R.string.scamsupport_ransomware_assistance_description);
        
        @NotNull
        public static final StringResource scamsupport_expert_help_title = new StringResource(R.string.scamsupport_expert_help_title);
        
        @NotNull
        public static final StringResource scamsupport_expert_help_description = new StringResource(R.string.scamsupport_expert_help_description);
        
        @NotNull
        public static final StringResource scamsupport_full_details_title = new StringResource(R.string.scamsupport_full_details_title);
        
        @NotNull
        public static final StringResource scamsupport_full_details_description = new StringResource(R.string.scamsupport_full_details_description);
        
        /**
         * Index 49; scamsupport_key_details_title follows at 50.
         */
        @NotNull
        public static final StringResource scamsupport_summary_of_benefits = new StringResource(R.string.scamsupport_summary_of_benefits);
        
        @NotNull
        public static final StringResource scamsupport_key_details_title = new StringResource(R.string.scamsupport_key_details_title);
        
        /**
         * Expand and collapse text sit at indices 51 and 52. The images container has similarly
         * named drawables at its indices 15 and 18, but the two containers are independent.
         * Renaming a resource in one does not touch the other.
         */
        @NotNull
        public static final StringResource scamsupport_expand_section = new StringResource(R.string.scamsupport_expand_section);
        
        @NotNull
        public static final StringResource scamsupport_collapse_section = new StringResource(R.string.scamsupport_collapse_section);
        
        /**
         * Indices 53, 54 and 55 for preview-unavailable, bullet-point and back-navigation text.
         * Because the bullet is a string resource, the character it shows comes from resources at
         * run time, not from code.
         */
        @NotNull
        public static final StringResource scamsupport_preview_not_available = new StringResource(R.string.scamsupport_preview_not_available);
        
        @NotNull
        public static final StringResource scamsupport_bullet_point = new StringResource(R.string.scamsupport_bullet_point);
        
        @NotNull
        public static final StringResource scamsupport_navigate_back = new StringResource(R.string.scamsupport_navigate_back);
        
        /**
         * Coverage terms: the section title is at 56 and its three items at 57, 58 and 59.
         * Sections here are only a title field followed by item fields; no nested type groups
         * them, so the grouping exists only in the names and their order.
         */
        @NotNull
        public static final StringResource scamsupport_coverage_terms_title = new StringResource(R.string.scamsupport_coverage_terms_title);
        
        @NotNull
        public static final StringResource scamsupport_coverage_terms_deductible = new StringResource(R.string.scamsupport_coverage_terms_deductible);
        
        @NotNull
        public static final StringResource scamsupport_coverage_terms_filing_period = new StringResource(R.string.scamsupport_coverage_terms_filing_period);
        
        @NotNull
        public static final StringResource scamsupport_coverage_terms_ineligible_claims = new StringResource(R.string.scamsupport_coverage_terms_ineligible_claims);
        
        /**
         * Eligibility section: title at 60, items at 61 and 62.
         */
        @NotNull
        public static final StringResource scamsupport_eligibility_title = new StringResource(R.string.scamsupport_eligibility_title);
        
        @NotNull
        public static final StringResource scamsupport_eligibility_customer_status = new StringResource(R.string.scamsupport_eligibility_customer_status);
        
        @NotNull
        public static final StringResource scamsupport_eligibility_us_residents = new StringResource(R.string.scamsupport_eligibility_us_residents);
        
        /**
         * Exclusions section: title at 63, items at 64, 65 and 66.
         */
        @NotNull
        public static final StringResource scamsupport_exclusions_title = new StringResource(R.string.scamsupport_exclusions_title);
        
        @NotNull
        public static final StringResource scamsupport_exclusions_advance_fee = new StringResource(R.string.scamsupport_exclusions_advance_fee);
        
        @NotNull
        public static final StringResource scamsupport_exclusions_family_fraud = new StringResource(R.string.scamsupport_exclusions_family_fraud);
        
        @NotNull
        public static final StringResource scamsupport_exclusions_gambling_disputes = new StringResource(R.string.scamsupport_exclusions_gambling_disputes);
        
        /**
         * Additional-info section: title at 67, items at 68 and 69.
         */
        @NotNull
        public static final StringResource scamsupport_additional_info_title = new StringResource(R.string.scamsupport_additional_info_title);
        
        @NotNull
        public static final StringResource scamsupport_additional_info_claims_limit = new StringResource(R.string.scamsupport_additional_info_claims_limit);
        
        @NotNull
        public static final StringResource scamsupport_additional_info_after_filing = new StringResource(R.string.scamsupport_additional_info_after_filing);
        
        /**
         * Recovery block: screen title at 70, headline at 71 and subtitle at 72. Four title and
         * description pairs fill indices 73–80; for example, the monitor-accounts pair ends at 80.
         */
        @NotNull
        public static final StringResource scamsupport_recovery_screen_title = new StringResource(R.string.scamsupport_recovery_screen_title);
        
        @NotNull
        public static final StringResource scamsupport_recovery_main_headline = new StringResource(R.string.scamsupport_recovery_main_headline);
        
        @NotNull
        public static final StringResource scamsupport_recovery_subtitle = new StringResource(R.string.scamsupport_recovery_subtitle);
        
        @NotNull
        public static final StringResource scamsupport_recovery_contact_financial_title = new StringResource(R.string.scamsupport_recovery_contact_financial_title);
        
        @NotNull
        public static final StringResource scamsupport_recovery_contact_financial_description = new StringResource(R.string.scamsupport_recovery_contact_financial_description);
        
        @NotNull
        public static final StringResource scamsupport_recovery_block_scammer_title = new StringResource(R.string.scamsupport_recovery_block_scammer_title);
        
        @NotNull
        public static final StringResource scamsupport_recovery_block_scammer_description = new StringResource(R.string.scamsupport_recovery_block_scammer_description);
        
        @NotNull
        public static final StringResource scamsupport_recovery_report_authorities_title = new StringResource(R.string.scamsupport_recovery_report_authorities_title);
        
        @NotNull
        public static final StringResource scamsupport_recovery_report_authorities_description = new StringResource(R.string.scamsupport_recovery_report_authorities_description);
        
        @NotNull
        public static final StringResource scamsupport_recovery_monitor_accounts_title = new StringResource(R.string.scamsupport_recovery_monitor_accounts_title);
        
        @NotNull
        public static final StringResource scamsupport_recovery_monitor_accounts_description = new StringResource(R.string.scamsupport_recovery_monitor_accounts_description);
        
        /**
         * Claim prompt at 81 and the start-claim button at 82 close the recovery block.
         */
        @NotNull
        public static final StringResource scamsupport_recovery_claim_prompt = new StringResource(R.string.scamsupport_recovery_claim_prompt);
        
        @NotNull
        public static final StringResource scamsupport_start_my_claim_button = new StringResource(R.string.scamsupport_start_my_claim_button);
        
        /**
         * Reimbursement screen block: screen title at 83, headline at 84, subtitle at 85 and the
         * plan-includes description at 86.
         */
        @NotNull
        public static final StringResource scamsupport_reimbursement_screen_title = new StringResource(R.string.scamsupport_reimbursement_screen_title);
        
        @NotNull
        public static final StringResource scamsupport_reimbursement_main_headline = new StringResource(R.string.scamsupport_reimbursement_main_headline);
        
        @NotNull
        public static final StringResource scamsupport_reimbursement_subtitle = new StringResource(R.string.scamsupport_reimbursement_subtitle);
        
        @NotNull
        public static final StringResource scamsupport_reimbursement_plan_includes_description = new StringResource(R.string.scamsupport_reimbursement_plan_includes_description);
        
        /**
         * Claim steps are not evenly spaced, because the call-us button sits between steps 1 and
         * 2. Step 1 title is at 87, the button at 89, step 2 title at 90 and step 3 title at 92.
         * Any code that computed these indices arithmetically would be off by one after step 1.
         */
        @NotNull
        public static final StringResource scamsupport_claim_step_1_title = new StringResource(R.string.scamsupport_claim_step_1_title);
        
        @NotNull
        public static final StringResource scamsupport_claim_step_1_description = new StringResource(R.string.scamsupport_claim_step_1_description);
        
        @NotNull
        public static final StringResource scamsupport_claim_call_us_button = new StringResource(R.string.scamsupport_claim_call_us_button);
        
        @NotNull
        public static final StringResource scamsupport_claim_step_2_title = new StringResource(R.string.scamsupport_claim_step_2_title);
        
        @NotNull
        public static final StringResource scamsupport_claim_step_2_description = new StringResource(R.string.scamsupport_claim_step_2_description);
        
        @NotNull
        public static final StringResource scamsupport_claim_step_3_title = new StringResource(R.string.scamsupport_claim_step_3_title);
        
        @NotNull
        public static final StringResource scamsupport_claim_step_3_description = new StringResource(R.string.scamsupport_claim_step_3_description);
        
        /**
         * Index 94, directly after the last claim step description.
         */
        @NotNull
        public static final StringResource scamsupport_done_button = new StringResource(R.string.scamsupport_done_button);
        
        /**
         * Header title and subtitle at indices 95 and 96.
         */
        @NotNull
        public static final StringResource scamsupport_get_help_header_title = new StringResource(R.string.scamsupport_get_help_header_title);
        
        @NotNull
        public static final StringResource scamsupport_get_help_header_subtitle = new StringResource(R.string.scamsupport_get_help_header_subtitle);
        
        /**
         * The how-it-works group declares only a step 3 title and description, at indices 97 and
         * 98.
         */
        @NotNull
        public static final StringResource scamsupport_how_it_works_step_3_title = new StringResource(R.string.scamsupport_how_it_works_step_3_title);
        
        @NotNull
        public static final StringResource scamsupport_how_it_works_step_3_description = new StringResource(R.string.scamsupport_how_it_works_step_3_description);
        
        /**
         * Tile subtitle at 99. The service-unavailable, setup and unavailable subtitle entries
         * follow at 100, 101 and 102.
         */
        @NotNull
        public static final StringResource scamsupport_tile_subtitle = new StringResource(R.string.scamsupport_tile_subtitle);
        
        @NotNull
        public static final StringResource scamsupport_service_unavailable = new StringResource(R.string.scamsupport_service_unavailable);
        
        @NotNull
        public static final StringResource scamsupport_setup_subtitle = new StringResource(R.string.scamsupport_setup_subtitle);
        
        @NotNull
        public static final StringResource scamsupport_unavailable_subtitle = new StringResource(R.string.scamsupport_unavailable_subtitle);
        
        /**
         * Last field, index 103, so values().size() is 104. A new field appended after it would
         * take index 104, and no existing index would change.
         */
        @NotNull
        public static final StringResource scamsupport_loading_text = new StringResource(R.string.scamsupport_loading_text);

        /**
         * Private, so INSTANCE is the only strings object. Instance methods are reached only
         * through it.
         */
        private strings() {}

        /**
         * Implements the ResourceContainer contract by returning every StringResource field of
         * this class exactly once, in the same order as the declarations above.
         */
        @Override
        @NotNull
        public List<StringResource> values() {
            // Builds a new list on every call; nothing is cached, so each call allocates a list of
            // 104 references. Kotlin's listOf does not remove duplicates. Naming a field twice
            // would make it appear twice and raise the size to 105. Leaving a field out would hide
            // it from any code that walks values(), though the field and its getter would still
            // work.
            return CollectionsKt.listOf(
                    scamsupport_screen_title,
                    scamsupport_main_headline,
                    scamsupport_check_scam_title,
                    scamsupport_check_scam_suspicious_description,
                    scamsupport_check_scam_suspicious_description_with_ai,
                    scamsupport_check_scam_speak_with_live_agent_description,
                    scamsupport_check_scam_ai_assistant_description,
                    scamsupport_call_agent_button,
                    scamsupport_get_help_button,
                    scamsupport_ai_assistant_button,
                    scamsupport_or_text,
                    scamsupport_recommended_text,
                    scamsupport_phone_number,
                    scamsupport_how_support_works_link,
                    scamsupport_financial_protection_details_link,
                    scamsupport_post_scam_help_title,
                    scamsupport_post_scam_help_description,
                    scamsupport_coverage_disclaimer,
                    scamsupport_step_1_label,
                    scamsupport_step_1_title,
                    scamsupport_step_1_description,
                    scamsupport_step_2_label,
                    scamsupport_step_2_title,
                    scamsupport_step_2_description,
                    scamsupport_step_3_label,
                    scamsupport_step_3_title,
                    scamsupport_step_3_description,
                    scamsupport_get_help_screen_title,
                    scamsupport_get_help_main_headline,
                    scamsupport_get_help_subtitle,
                    scamsupport_get_help_step_1_title,
                    scamsupport_get_help_step_1_description,
                    scamsupport_get_help_step_2_title,
                    scamsupport_get_help_step_2_description,
                    scamsupport_get_help_step_3_title,
                    scamsupport_get_help_step_3_description,
                    scamsupport_reimbursement_title,
                    scamsupport_reimbursement_description,
                    scamsupport_get_started_recovery_button,
                    scamsupport_financial_protection_screen_title,
                    scamsupport_financial_protection_description,
                    scamsupport_online_fraud_protection_title,
                    scamsupport_online_fraud_protection_description,
                    scamsupport_ransomware_assistance_title,
                    scamsupport_ransomware_assistance_description,
                    scamsupport_expert_help_title,
                    scamsupport_expert_help_description,
                    scamsupport_full_details_title,
                    scamsupport_full_details_description,
                    scamsupport_summary_of_benefits,
                    scamsupport_key_details_title,
                    scamsupport_expand_section,
                    scamsupport_collapse_section,
                    scamsupport_preview_not_available,
                    scamsupport_bullet_point,
                    scamsupport_navigate_back,
                    scamsupport_coverage_terms_title,
                    scamsupport_coverage_terms_deductible,
                    scamsupport_coverage_terms_filing_period,
                    scamsupport_coverage_terms_ineligible_claims,
                    scamsupport_eligibility_title,
                    scamsupport_eligibility_customer_status,
                    scamsupport_eligibility_us_residents,
                    scamsupport_exclusions_title,
                    scamsupport_exclusions_advance_fee,
                    scamsupport_exclusions_family_fraud,
                    scamsupport_exclusions_gambling_disputes,
                    scamsupport_additional_info_title,
                    scamsupport_additional_info_claims_limit,
                    scamsupport_additional_info_after_filing,
                    scamsupport_recovery_screen_title,
                    scamsupport_recovery_main_headline,
                    scamsupport_recovery_subtitle,
                    scamsupport_recovery_contact_financial_title,
                    scamsupport_recovery_contact_financial_description,
                    scamsupport_recovery_block_scammer_title,
                    scamsupport_recovery_block_scammer_description,
                    scamsupport_recovery_report_authorities_title,
                    scamsupport_recovery_report_authorities_description,
                    scamsupport_recovery_monitor_accounts_title,
                    scamsupport_recovery_monitor_accounts_description,
                    scamsupport_recovery_claim_prompt,
                    scamsupport_start_my_claim_button,
                    scamsupport_reimbursement_screen_title,
                    scamsupport_reimbursement_main_headline,
                    scamsupport_reimbursement_subtitle,
                    scamsupport_reimbursement_plan_includes_description,
                    scamsupport_claim_step_1_title,
                    scamsupport_claim_step_1_description,
                    scamsupport_claim_call_us_button,
                    scamsupport_claim_step_2_title,
                    scamsupport_claim_step_2_description,
                    scamsupport_claim_step_3_title,
                    scamsupport_claim_step_3_description,
                    scamsupport_done_button,
                    scamsupport_get_help_header_title,
                    scamsupport_get_help_header_subtitle,
                    scamsupport_how_it_works_step_3_title,
                    scamsupport_how_it_works_step_3_description,
                    scamsupport_tile_subtitle,
                    scamsupport_service_unavailable,
                    scamsupport_setup_subtitle,
                    scamsupport_unavailable_subtitle,
                    scamsupport_loading_text
            );
        }

        /**
         * Returns the container's single ResourcePlatformDetails, the same object on every call
         * and never a fresh one.
         */
        @Override
        @NotNull
        public ResourcePlatformDetails get__platformDetails() {
            return __platformDetails;
        }

        /**
         * Each getter is named get plus the field name with its first letter upper-cased and
         * underscores kept. So scamsupport_screen_title becomes getScamsupport_screen_title.
         * Getters are instance methods reached through MR.strings.INSTANCE. They return the static
         * field itself, so MR.strings.INSTANCE.getScamsupport_screen_title() ==
         * MR.strings.scamsupport_screen_title is true by reference.
         */
        @NotNull
        public final StringResource getScamsupport_screen_title() {
            return scamsupport_screen_title;
        }

        @NotNull
        public final StringResource getScamsupport_main_headline() {
            return scamsupport_main_headline;
        }

        @NotNull
        public final StringResource getScamsupport_check_scam_title() {
            return scamsupport_check_scam_title;
        }

        @NotNull
        public final StringResource getScamsupport_check_scam_suspicious_description() {
            return scamsupport_check_scam_suspicious_description;
        }

        @NotNull
        public final StringResource getScamsupport_check_scam_suspicious_description_with_ai() {
            return scamsupport_check_scam_suspicious_description_with_ai;
        }

        @NotNull
        public final StringResource getScamsupport_check_scam_speak_with_live_agent_description() {
            return scamsupport_check_scam_speak_with_live_agent_description;
        }

        @NotNull
        public final StringResource getScamsupport_check_scam_ai_assistant_description() {
            return scamsupport_check_scam_ai_assistant_description;
        }

        @NotNull
        public final StringResource getScamsupport_call_agent_button() {
            return scamsupport_call_agent_button;
        }

        @NotNull
        public final StringResource getScamsupport_get_help_button() {
            return scamsupport_get_help_button;
        }

        @NotNull
        public final StringResource getScamsupport_ai_assistant_button() {
            return scamsupport_ai_assistant_button;
        }

        @NotNull
        public final StringResource getScamsupport_or_text() {
            return scamsupport_or_text;
        }

        @NotNull
        public final StringResource getScamsupport_recommended_text() {
            return scamsupport_recommended_text;
        }

        @NotNull
        public final StringResource getScamsupport_phone_number() {
            return scamsupport_phone_number;
        }

        @NotNull
        public final StringResource getScamsupport_how_support_works_link() {
            return scamsupport_how_support_works_link;
        }

        @NotNull
        public final StringResource getScamsupport_financial_protection_details_link() {
            return scamsupport_financial_protection_details_link;
        }

        @NotNull
        public final StringResource getScamsupport_post_scam_help_title() {
            return scamsupport_post_scam_help_title;
        }

        @NotNull
        public final StringResource getScamsupport_post_scam_help_description() {
            return scamsupport_post_scam_help_description;
        }

        @NotNull
        public final StringResource getScamsupport_coverage_disclaimer() {
            return scamsupport_coverage_disclaimer;
        }

        /**
         * Step getters mirror the field triples one for one. No getter takes a step number, so
         * picking step n at run time needs a switch or a caller-built list of these results.
         */
        @NotNull
        public final StringResource getScamsupport_step_1_label() {
            return scamsupport_step_1_label;
        }

        @NotNull
        public final StringResource getScamsupport_step_1_title() {
            return scamsupport_step_1_title;
        }

        @NotNull
        public final StringResource getScamsupport_step_1_description() {
            return scamsupport_step_1_description;
        }

        @NotNull
        public final StringResource getScamsupport_step_2_label() {
            return scamsupport_step_2_label;
        }

        @NotNull
        public final StringResource getScamsupport_step_2_title() {
            return scamsupport_step_2_title;
        }

        @NotNull
        public final StringResource getScamsupport_step_2_description() {
            return scamsupport_step_2_description;
        }

        @NotNull
        public final StringResource getScamsupport_step_3_label() {
            return scamsupport_step_3_label;
        }

        @NotNull
        public final StringResource getScamsupport_step_3_title() {
            return scamsupport_step_3_title;
        }

        @NotNull
        public final StringResource getScamsupport_step_3_description() {
            return scamsupport_step_3_description;
        }

        @NotNull
        public final StringResource getScamsupport_get_help_screen_title() {
            return scamsupport_get_help_screen_title;
        }

        @NotNull
        public final StringResource getScamsupport_get_help_main_headline() {
            return scamsupport_get_help_main_headline;
        }

        @NotNull
        public final StringResource getScamsupport_get_help_subtitle() {
            return scamsupport_get_help_subtitle;
        }

        @NotNull
        public final StringResource getScamsupport_get_help_step_1_title() {
            return scamsupport_get_help_step_1_title;
        }

        @NotNull
        public final StringResource getScamsupport_get_help_step_1_description() {
            return scamsupport_get_help_step_1_description;
        }

        @NotNull
        public final StringResource getScamsupport_get_help_step_2_title() {
            return scamsupport_get_help_step_2_title;
        }

        @NotNull
        public final StringResource getScamsupport_get_help_step_2_description() {
            return scamsupport_get_help_step_2_description;
        }

        @NotNull
        public final StringResource getScamsupport_get_help_step_3_title() {
            return scamsupport_get_help_step_3_title;
        }

        @NotNull
        public final StringResource getScamsupport_get_help_step_3_description() {
            return scamsupport_get_help_step_3_description;
        }

        /**
         * These getters return the reimbursement title and description from the get-help block,
         * not the later fields whose names contain reimbursement_screen or
         * reimbursement_main_headline.
         */
        @NotNull
        public final StringResource getScamsupport_reimbursement_title() {
            return scamsupport_reimbursement_title;
        }

        @NotNull
        public final StringResource getScamsupport_reimbursement_description() {
            return scamsupport_reimbursement_description;
        }

        @NotNull
        public final StringResource getScamsupport_get_started_recovery_button() {
            return scamsupport_get_started_recovery_button;
        }

        @NotNull
        public final StringResource getScamsupport_financial_protection_screen_title() {
            return scamsupport_financial_protection_screen_title;
        }

        @NotNull
        public final StringResource getScamsupport_financial_protection_description() {
            return scamsupport_financial_protection_description;
        }

        @NotNull
        public final StringResource getScamsupport_online_fraud_protection_title() {
            return scamsupport_online_fraud_protection_title;
        }

        @NotNull
        public final StringResource getScamsupport_online_fraud_protection_description() {
            return scamsupport_online_fraud_protection_description;
        }

        @NotNull
        public final StringResource getScamsupport_ransomware_assistance_title() {
            return scamsupport_ransomware_assistance_title;
        }

        @NotNull
        public final StringResource getScamsupport_ransomware_assistance_description() {
            return scamsupport_ransomware_assistance_description;
        }

        @NotNull
        public final StringResource getScamsupport_expert_help_title() {
            return scamsupport_expert_help_title;
        }

        @NotNull
        public final StringResource getScamsupport_expert_help_description() {
            return scamsupport_expert_help_description;
        }

        @NotNull
        public final StringResource getScamsupport_full_details_title() {
            return scamsupport_full_details_title;
        }

        @NotNull
        public final StringResource getScamsupport_full_details_description() {
            return scamsupport_full_details_description;
        }

        @NotNull
        public final StringResource getScamsupport_summary_of_benefits() {
            return scamsupport_summary_of_benefits;
        }

        @NotNull
        public final StringResource getScamsupport_key_details_title() {
            return scamsupport_key_details_title;
        }

        @NotNull
        public final StringResource getScamsupport_expand_section() {
            return scamsupport_expand_section;
        }

        @NotNull
        public final StringResource getScamsupport_collapse_section() {
            return scamsupport_collapse_section;
        }

        @NotNull
        public final StringResource getScamsupport_preview_not_available() {
            return scamsupport_preview_not_available;
        }

        @NotNull
        public final StringResource getScamsupport_bullet_point() {
            return scamsupport_bullet_point;
        }

        @NotNull
        public final StringResource getScamsupport_navigate_back() {
            return scamsupport_navigate_back;
        }

        /**
         * The coverage, eligibility, exclusions and additional-info getters follow in the same
         * section order as their fields. Reordering getters has no effect on values(); only the
         * order of the listOf arguments decides indices there.
         */
        @NotNull
        public final StringResource getScamsupport_coverage_terms_title() {
            return scamsupport_coverage_terms_title;
        }

        @NotNull
        public final StringResource getScamsupport_coverage_terms_deductible() {
            return scamsupport_coverage_terms_deductible;
        }

        @NotNull
        public final StringResource getScamsupport_coverage_terms_filing_period() {
            return scamsupport_coverage_terms_filing_period;
        }

        @NotNull
        public final StringResource getScamsupport_coverage_terms_ineligible_claims() {
            return scamsupport_coverage_terms_ineligible_claims;
        }

        @NotNull
        public final StringResource getScamsupport_eligibility_title() {
            return scamsupport_eligibility_title;
        }

        @NotNull
        public final StringResource getScamsupport_eligibility_customer_status() {
            return scamsupport_eligibility_customer_status;
        }

        @NotNull
        public final StringResource getScamsupport_eligibility_us_residents() {
            return scamsupport_eligibility_us_residents;
        }

        @NotNull
        public final StringResource getScamsupport_exclusions_title() {
            return scamsupport_exclusions_title;
        }

        @NotNull
        public final StringResource getScamsupport_exclusions_advance_fee() {
            return scamsupport_exclusions_advance_fee;
        }

        @NotNull
        public final StringResource getScamsupport_exclusions_family_fraud() {
            return scamsupport_exclusions_family_fraud;
        }

        @NotNull
        public final StringResource getScamsupport_exclusions_gambling_disputes() {
            return scamsupport_exclusions_gambling_disputes;
        }

        @NotNull
        public final StringResource getScamsupport_additional_info_title() {
            return scamsupport_additional_info_title;
        }

        @NotNull
        public final StringResource getScamsupport_additional_info_claims_limit() {
            return scamsupport_additional_info_claims_limit;
        }

        @NotNull
        public final StringResource getScamsupport_additional_info_after_filing() {
            return scamsupport_additional_info_after_filing;
        }

        @NotNull
        public final StringResource getScamsupport_recovery_screen_title() {
            return scamsupport_recovery_screen_title;
        }

        @NotNull
        public final StringResource getScamsupport_recovery_main_headline() {
            return scamsupport_recovery_main_headline;
        }

        @NotNull
        public final StringResource getScamsupport_recovery_subtitle() {
            return scamsupport_recovery_subtitle;
        }

        @NotNull
        public final StringResource getScamsupport_recovery_contact_financial_title() {
            return scamsupport_recovery_contact_financial_title;
        }

        @NotNull
        public final StringResource getScamsupport_recovery_contact_financial_description() {
            return scamsupport_recovery_contact_financial_description;
        }

        @NotNull
        public final StringResource getScamsupport_recovery_block_scammer_title() {
            return scamsupport_recovery_block_scammer_title;
        }

        @NotNull
        public final StringResource getScamsupport_recovery_block_scammer_description() {
            return scamsupport_recovery_block_scammer_description;
        }

        @NotNull
        public final StringResource getScamsupport_recovery_report_authorities_title() {
            return scamsupport_recovery_report_authorities_title;
        }

        @NotNull
        public final StringResource getScamsupport_recovery_report_authorities_description() {
            return scamsupport_recovery_report_authorities_description;
        }

        @NotNull
        public final StringResource getScamsupport_recovery_monitor_accounts_title() {
            return scamsupport_recovery_monitor_accounts_title;
        }

        @NotNull
        public final StringResource getScamsupport_recovery_monitor_accounts_description() {
            return scamsupport_recovery_monitor_accounts_description;
        }

        @NotNull
        public final StringResource getScamsupport_recovery_claim_prompt() {
            return scamsupport_recovery_claim_prompt;
        }

        @NotNull
        public final StringResource getScamsupport_start_my_claim_button() {
            return scamsupport_start_my_claim_button;
        }

        @NotNull
        public final StringResource getScamsupport_reimbursement_screen_title() {
            return scamsupport_reimbursement_screen_title;
        }

        @NotNull
        public final StringResource getScamsupport_reimbursement_main_headline() {
            return scamsupport_reimbursement_main_headline;
        }

        @NotNull
        public final StringResource getScamsupport_reimbursement_subtitle() {
            return scamsupport_reimbursement_subtitle;
        }

        @NotNull
        public final StringResource getScamsupport_reimbursement_plan_includes_description() {
            return scamsupport_reimbursement_plan_includes_description;
        }

        /**
         * Claim getters keep the fields' order, including the call-us button between step 1 and
         * step 2. Like every getter here, none of them can return null.
         */
        @NotNull
        public final StringResource getScamsupport_claim_step_1_title() {
            return scamsupport_claim_step_1_title;
        }

        @NotNull
        public final StringResource getScamsupport_claim_step_1_description() {
            return scamsupport_claim_step_1_description;
        }

        @NotNull
        public final StringResource getScamsupport_claim_call_us_button() {
            return scamsupport_claim_call_us_button;
        }

        @NotNull
        public final StringResource getScamsupport_claim_step_2_title() {
            return scamsupport_claim_step_2_title;
        }

        @NotNull
        public final StringResource getScamsupport_claim_step_2_description() {
            return scamsupport_claim_step_2_description;
        }

        @NotNull
        public final StringResource getScamsupport_claim_step_3_title() {
            return scamsupport_claim_step_3_title;
        }

        @NotNull
        public final StringResource getScamsupport_claim_step_3_description() {
            return scamsupport_claim_step_3_description;
        }

        @NotNull
        public final StringResource getScamsupport_done_button() {
            return scamsupport_done_button;
        }

        @NotNull
        public final StringResource getScamsupport_get_help_header_title() {
            return scamsupport_get_help_header_title;
        }

        @NotNull
        public final StringResource getScamsupport_get_help_header_subtitle() {
            return scamsupport_get_help_header_subtitle;
        }

        @NotNull
        public final StringResource getScamsupport_how_it_works_step_3_title() {
            return scamsupport_how_it_works_step_3_title;
        }

        @NotNull
        public final StringResource getScamsupport_how_it_works_step_3_description() {
            return scamsupport_how_it_works_step_3_description;
        }

        @NotNull
        public final StringResource getScamsupport_tile_subtitle() {
            return scamsupport_tile_subtitle;
        }

        @NotNull
        public final StringResource getScamsupport_service_unavailable() {
            return scamsupport_service_unavailable;
        }

        @NotNull
        public final StringResource getScamsupport_setup_subtitle() {
            return scamsupport_setup_subtitle;
        }

        @NotNull
        public final StringResource getScamsupport_unavailable_subtitle() {
            return scamsupport_unavailable_subtitle;
        }

        /**
         * Closes the string getters. A new field such as scamsupport_example_text would need a
         * getter named getScamsupport_example_text placed here, following the same naming rule.
         */
        @NotNull
        public final StringResource getScamsupport_loading_text() {
            return scamsupport_loading_text;
        }
    }

    /**
     * Container for the module's image resources. Each entry wraps an int id from
     * com.rendavia.scamsupport.model.R.drawable in an ImageResource. The same rules as for
     * strings apply: a new field needs an entry in values() and a getter, and renaming a drawable
     * breaks compilation here.
     */
    public static final class images implements ResourceContainer<ImageResource> {
        /**
         * Created first in this class's static initializer, before __platformDetails and every
         * ImageResource field. The empty constructor reads none of them, so this order causes no
         * nulls.
         */
        @NotNull
        public static final images INSTANCE = new images();
        
        /**
         * This container's own platform-details object, separate from the one in strings and
         * returned by this class's get__platformDetails().
         */
        @NotNull
        private static final ResourcePlatformDetails __platformDetails = new ResourcePlatformDetails();
        
        /**
         * Index 0 of values(). All image fields are created together the first time any static
         * member of images is used, and each R.drawable id is read at that moment. Each
         * ImageResource is built from the int id alone.
         */
        @NotNull
        public static final ImageResource scam_support_bank_icon = new ImageResource(R.drawable.scam_support_bank_icon);
        
        /**
         * Index 1. This id is separate from scam_support_document at index 20; the two fields
         * point at different R.drawable entries.
         */
        @NotNull
        public static final ImageResource scam_support_get_help_document = new ImageResource(R.drawable.scam_support_get_help_document);
        
        @NotNull
        public static final ImageResource scam_support_info = new ImageResource(R.drawable.scam_support_info);
        
        /**
         * Index 3. The other start-claim drawables are not next to it:
         * scam_support_start_claim_report is at 10 and scam_support_start_claim_file at 13.
         */
        @NotNull
        public static final ImageResource scam_support_start_claim_followup = new ImageResource(R.drawable.scam_support_start_claim_followup);
        
        /**
         * The numeric suffixes do not match list order here. img2 is at index 4, img3 at 5 and
         * img1 at 6. Code that maps a suffix to a values() position would get the wrong drawable.
         */
        @NotNull
        public static final ImageResource scam_support_get_help_img2 = new ImageResource(R.drawable.scam_support_get_help_img2);
        
        @NotNull
        public static final ImageResource scam_support_get_help_img3 = new ImageResource(R.drawable.scam_support_get_help_img3);
        
        @NotNull
        public static final ImageResource scam_support_get_help_img1 = new ImageResource(R.drawable.scam_support_get_help_img1);
        
        /**
         * Index 7.
         */
        @NotNull
        public static final ImageResource scam_support_block_report = new ImageResource(R.drawable.scam_support_block_report);
        
        /**
         * The step drawables are out of step order as well: step3 is at index 8, step1 at 9 and
         * step2 at 12.
         */
        @NotNull
        public static final ImageResource scam_support_step3_peace_of_mind = new ImageResource(R.drawable.scam_support_step3_peace_of_mind);
        
        @NotNull
        public static final ImageResource scam_support_step1_call_agent = new ImageResource(R.drawable.scam_support_step1_call_agent);
        
        @NotNull
        public static final ImageResource scam_support_start_claim_report = new ImageResource(R.drawable.scam_support_start_claim_report);
        
        /**
         * Index 11, between the start-claim report drawable at 10 and the step2 drawable at 12.
         */
        @NotNull
        public static final ImageResource scam_support_flag_scam = new ImageResource(R.drawable.scam_support_flag_scam);
        
        @NotNull
        public static final ImageResource scam_support_step2_describe_the_scam = new ImageResource(R.drawable.scam_support_step2_describe_the_scam);
        
        @NotNull
        public static final ImageResource scam_support_start_claim_file = new ImageResource(R.drawable.scam_support_start_claim_file);
        
        /**
         * Index 14. The other get-help drawable with a word suffix, stop_communication, is last at
         * 22.
         */
        @NotNull
        public static final ImageResource scam_support_get_help_stay_calm = new ImageResource(R.drawable.scam_support_get_help_stay_calm);
        
        /**
         * Expand is at index 15 and collapse at 18, not side by side like the matching strings.
         * Chevron-right and phone icon sit between them at 16 and 17.
         */
        @NotNull
        public static final ImageResource scam_support_expand = new ImageResource(R.drawable.scam_support_expand);
        
        @NotNull
        public static final ImageResource scam_support_chevron_right = new ImageResource(R.drawable.scam_support_chevron_right);
        
        @NotNull
        public static final ImageResource scam_support_phone_icon = new ImageResource(R.drawable.scam_support_phone_icon);
        
        @NotNull
        public static final ImageResource scam_support_collapse = new ImageResource(R.drawable.scam_support_collapse);
        
        /**
         * Index 19. It shares its name stem with the expert-help strings but is a separate
         * drawable id.
         */
        @NotNull
        public static final ImageResource scam_support_expert_help = new ImageResource(R.drawable.scam_support_expert_help);
        
        @NotNull
        public static final ImageResource scam_support_document = new ImageResource(R.drawable.scam_support_document);
        
        /**
         * Index 21.
         */
        @NotNull
        public static final ImageResource scam_support_ai_assistant = new ImageResource(R.drawable.scam_support_ai_assistant);
        
        /**
         * Last field, index 22, so values().size() is 23. Appending a new drawable after it leaves
         * every existing index unchanged.
         */
        @NotNull
        public static final ImageResource scam_support_get_help_stop_communication = new ImageResource(R.drawable.scam_support_get_help_stop_communication);

        /**
         * Private, so INSTANCE is the only images object.
         */
        private images() {}

        /**
         * Implements ResourceContainer for images by returning each ImageResource field once, in
         * declaration order, including the out-of-sequence img and step drawables.
         */
        @Override
        @NotNull
        public List<ImageResource> values() {
            // Allocates a new 23-element list on every call and keeps no copy. Callers that need
            // the list repeatedly can hold on to one result, since the fields it contains never
            // change.
            return CollectionsKt.listOf(
                    scam_support_bank_icon,
                    scam_support_get_help_document,
                    scam_support_info,
                    scam_support_start_claim_followup,
                    scam_support_get_help_img2,
                    scam_support_get_help_img3,
                    scam_support_get_help_img1,
                    scam_support_block_report,
                    scam_support_step3_peace_of_mind,
                    scam_support_step1_call_agent,
                    scam_support_start_claim_report,
                    scam_support_flag_scam,
                    scam_support_step2_describe_the_scam,
                    scam_support_start_claim_file,
                    scam_support_get_help_stay_calm,
                    scam_support_expand,
                    scam_support_chevron_right,
                    scam_support_phone_icon,
                    scam_support_collapse,
                    scam_support_expert_help,
                    scam_support_document,
                    scam_support_ai_assistant,
                    scam_support_get_help_stop_communication
            );
        }

        /**
         * Returns this container's single platform-details object, identical on every call.
         */
        @Override
        @NotNull
        public ResourcePlatformDetails get__platformDetails() {
            return __platformDetails;
        }

        /**
         * Image getters follow the same naming rule as the string getters: scam_support_bank_icon
         * becomes getScam_support_bank_icon. Each returns the static field, so the getter and the
         * field are the same object by reference.
         */
        @NotNull
        public final ImageResource getScam_support_bank_icon() {
            return scam_support_bank_icon;
        }

        @NotNull
        public final ImageResource getScam_support_get_help_document() {
            return scam_support_get_help_document;
        }

        @NotNull
        public final ImageResource getScam_support_info() {
            return scam_support_info;
        }

        @NotNull
        public final ImageResource getScam_support_start_claim_followup() {
            return scam_support_start_claim_followup;
        }

        /**
         * Getter order copies field order, so img2 and img3 come before img1 here too. That order
         * only affects how the source reads; these getters play no part in values().
         */
        @NotNull
        public final ImageResource getScam_support_get_help_img2() {
            return scam_support_get_help_img2;
        }

        @NotNull
        public final ImageResource getScam_support_get_help_img3() {
            return scam_support_get_help_img3;
        }

        @NotNull
        public final ImageResource getScam_support_get_help_img1() {
            return scam_support_get_help_img1;
        }

        @NotNull
        public final ImageResource getScam_support_block_report() {
            return scam_support_block_report;
        }

        /**
         * Step getters appear as step3, then step1, later step2, matching the fields. No getter
         * takes a step number.
         */
        @NotNull
        public final ImageResource getScam_support_step3_peace_of_mind() {
            return scam_support_step3_peace_of_mind;
        }

        @NotNull
        public final ImageResource getScam_support_step1_call_agent() {
            return scam_support_step1_call_agent;
        }

        @NotNull
        public final ImageResource getScam_support_start_claim_report() {
            return scam_support_start_claim_report;
        }

        @NotNull
        public final ImageResource getScam_support_flag_scam() {
            return scam_support_flag_scam;
        }

        @NotNull
        public final ImageResource getScam_support_step2_describe_the_scam() {
            return scam_support_step2_describe_the_scam;
        }

        @NotNull
        public final ImageResource getScam_support_start_claim_file() {
            return scam_support_start_claim_file;
        }

        @NotNull
        public final ImageResource getScam_support_get_help_stay_calm() {
            return scam_support_get_help_stay_calm;
        }

        /**
         * The expand and collapse getters are separated by the chevron and phone icon getters, as
         * their fields are.
         */
        @NotNull
        public final ImageResource getScam_support_expand() {
            return scam_support_expand;
        }

        @NotNull
        public final ImageResource getScam_support_chevron_right() {
            return scam_support_chevron_right;
        }

        @NotNull
        public final ImageResource getScam_support_phone_icon() {
            return scam_support_phone_icon;
        }

        @NotNull
        public final ImageResource getScam_support_collapse() {
            return scam_support_collapse;
        }

        @NotNull
        public final ImageResource getScam_support_expert_help() {
            return scam_support_expert_help;
        }

        @NotNull
        public final ImageResource getScam_support_document() {
            return scam_support_document;
        }

        @NotNull
        public final ImageResource getScam_support_ai_assistant() {
            return scam_support_ai_assistant;
        }

        /**
         * Last image getter. A new drawable field needs a getter added after it, named get plus
         * the field name with its first letter upper-cased.
         */
        @NotNull
        public final ImageResource getScam_support_get_help_stop_communication() {
            return scam_support_get_help_stop_communication;
        }
    }
}
