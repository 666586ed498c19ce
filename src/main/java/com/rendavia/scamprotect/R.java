package com.rendavia.scamprotect;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int scam_protect_add = 2131232870;
        public static int scam_protect_camera = 2131232871;
        public static int scam_protect_check = 2131232872;
        public static int scam_protect_dashboard_icon = 2131232873;
        public static int scam_protect_gallery = 2131232874;
        public static int scam_protect_ic_call_live_support = 2131232875;
        public static int scam_protect_ic_case = 2131232876;
        public static int scam_protect_ic_complete_the_identity_theft_claims_kit = 2131232877;
        public static int scam_protect_ic_family_emergency = 2131232878;
        public static int scam_protect_ic_loan_investment = 2131232879;
        public static int scam_protect_ic_phishing_scam = 2131232880;
        public static int scam_protect_ic_scam_case_icon = 2131232881;
        public static int scam_protect_ic_sync_with_your_dedicated_restoration_specialist = 2131232882;
        public static int scam_protect_ic_tech_support_scam = 2131232883;
        public static int scam_protect_illus_error = 2131232884;
        public static int scam_protect_sorry_image = 2131232885;

        private drawable() {
        }
    }

    public static final class id {
        public static int scam_protect_entry_fragment = 2131364457;
        public static int scam_protect_navigation = 2131364458;

        private id() {
        }
    }

    public static final class layout {
        public static int scam_protect_entry_fragment = 2131558940;

        private layout() {
        }
    }

    public static final class navigation {
        public static int scam_protect_navigation = 2131820565;

        private navigation() {
        }
    }

    public static final class raw {
        public static int scam_protect_feature_config = 2131951665;

        private raw() {
        }
    }

    public static final class string {
        public static int scam_protect_add = 2132020130;
        public static int scam_protect_camera = 2132020131;
        public static int scam_protect_case_closed_date = 2132020132;
        public static int scam_protect_case_id = 2132020133;
        public static int scam_protect_case_number = 2132020134;
        public static int scam_protect_case_opened_date = 2132020135;
        public static int scam_protect_case_status = 2132020136;
        public static int scam_protect_case_was_closed = 2132020137;
        public static int scam_protect_cd_illustration_error = 2132020138;
        public static int scam_protect_cd_sorry_image = 2132020139;
        public static int scam_protect_closed = 2132020140;
        public static int scam_protect_common_scam_four_description = 2132020141;
        public static int scam_protect_common_scam_four_title = 2132020142;
        public static int scam_protect_common_scam_one_description = 2132020143;
        public static int scam_protect_common_scam_one_title = 2132020144;
        public static int scam_protect_common_scam_subtitle = 2132020145;
        public static int scam_protect_common_scam_three_description = 2132020146;
        public static int scam_protect_common_scam_three_title = 2132020147;
        public static int scam_protect_common_scam_title = 2132020148;
        public static int scam_protect_common_scam_two_description = 2132020149;
        public static int scam_protect_common_scam_two_title = 2132020150;
        public static int scam_protect_content_desc_carousel_slide_image = 2132020151;
        public static int scam_protect_dashboard_title = 2132020152;
        public static int scam_protect_fragment = 2132020153;
        public static int scam_protect_gallery_files = 2132020154;
        public static int scam_protect_general_error_text = 2132020155;
        public static int scam_protect_investigation_closed_case = 2132020156;
        public static int scam_protect_investigation_open_case = 2132020157;
        public static int scam_protect_live_member_support_agent_footer = 2132020158;
        public static int scam_protect_live_member_support_agent_subtitle = 2132020159;
        public static int scam_protect_live_member_support_agent_support_hours = 2132020160;
        public static int scam_protect_live_member_support_agent_title = 2132020161;
        public static int scam_protect_needed_documents = 2132020162;
        public static int scam_protect_no_connection_text = 2132020163;
        public static int scam_protect_not_uploaded_yet = 2132020164;
        public static int scam_protect_ok = 2132020165;
        public static int scam_protect_ordered_list_item = 2132020166;
        public static int scam_protect_scam_case_process_step_one_description = 2132020167;
        public static int scam_protect_scam_case_process_step_one_title = 2132020168;
        public static int scam_protect_scam_case_process_step_three_description = 2132020169;
        public static int scam_protect_scam_case_process_step_three_title = 2132020170;
        public static int scam_protect_scam_case_process_step_two_description = 2132020171;
        public static int scam_protect_scam_case_process_step_two_title = 2132020172;
        public static int scam_protect_scam_case_process_title = 2132020173;
        public static int scam_protect_scam_validation_case = 2132020174;
        public static int scam_protect_screen_label = 2132020175;
        public static int scam_protect_status = 2132020176;
        public static int scam_protect_status_document_collection = 2132020177;
        public static int scam_protect_title = 2132020178;
        public static int scam_protect_try_again = 2132020179;
        public static int scam_protect_upload_document_from = 2132020180;
        public static int scam_protect_upload_file_exceeded = 2132020181;
        public static int scam_protect_uploaded = 2132020182;
        public static int scam_protect_uploaded_approved = 2132020183;
        public static int scam_protect_uploaded_denied = 2132020184;
        public static int scam_protect_uploaded_documents = 2132020185;
        public static int scam_protect_uploaded_received = 2132020186;
        public static int scam_protect_verification = 2132020187;
        public static int scam_protect_we_are_here_to_help = 2132020188;

        private string() {
        }
    }

    public static final class xml {
        public static int scam_protect_path_provider = 2132213771;

        private xml() {
        }
    }
}
