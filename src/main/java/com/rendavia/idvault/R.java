package com.rendavia.idvault;

public final class R {
    private R() {
    }

    public static final class id {
        public static int id_vault_action_add = 2131363223;
        public static int id_vault_action_more = 2131363224;
        public static int id_vault_navigation = 2131363225;
        public static int safe_id_entry_fragment = 2131364448;

        private id() {
        }
    }

    public static final class xml {
        public static int id_vault_path_provider = 2132213764;

        private xml() {
        }
    }

    public static final class string {
        public static int id_vault_add = 2132018383;
        public static int id_vault_add_files = 2132018384;
        public static int id_vault_add_files_description = 2132018385;
        public static int id_vault_add_manually = 2132018386;
        public static int id_vault_added_on = 2132018387;
        public static int id_vault_all = 2132018388;
        public static int id_vault_allow = 2132018389;
        public static int id_vault_allow_access = 2132018390;
        public static int id_vault_are_you_sure_remove = 2132018391;
        public static int id_vault_auto_upload_subtitle = 2132018392;
        public static int id_vault_auto_upload_title = 2132018393;
        public static int id_vault_back = 2132018394;
        public static int id_vault_camera_permission_denied = 2132018395;
        public static int id_vault_cancel = 2132018396;
        public static int id_vault_cancel_scanning_dialog_text = 2132018397;
        public static int id_vault_cancel_scanning_dialog_title = 2132018398;
        public static int id_vault_category_type = 2132018399;
        public static int id_vault_cd_back = 2132018400;
        public static int id_vault_cd_content_button_add = 2132018401;
        public static int id_vault_cd_content_menu_add = 2132018402;
        public static int id_vault_cd_content_menu_more = 2132018403;
        public static int id_vault_cd_illustration_error = 2132018404;
        public static int id_vault_cd_menu_edit = 2132018405;
        public static int id_vault_cd_permission_required_icon = 2132018406;
        public static int id_vault_close = 2132018407;
        public static int id_vault_close_app = 2132018408;
        public static int id_vault_contact_support = 2132018409;
        public static int id_vault_credit_and_debit_cards = 2132018410;
        public static int id_vault_date_added = 2132018411;
        public static int id_vault_date_updated = 2132018412;
        public static int id_vault_delete = 2132018413;
        public static int id_vault_delete_all_from_vault = 2132018414;
        public static int id_vault_delete_card_descrption = 2132018415;
        public static int id_vault_delete_everything_description = 2132018416;
        public static int id_vault_delete_everything_header = 2132018417;
        public static int id_vault_delete_from_device = 2132018418;
        public static int id_vault_delete_local_file_dialog_title = 2132018419;
        public static int id_vault_delete_local_files_dialog_description = 2132018420;
        public static int id_vault_delete_local_files_dialog_title = 2132018421;
        public static int id_vault_delete_now = 2132018422;
        public static int id_vault_deleting_remove_from_vault = 2132018423;
        public static int id_vault_dont_allow = 2132018424;
        public static int id_vault_download = 2132018425;
        public static int id_vault_download_all = 2132018426;
        public static int id_vault_drivers_licenses = 2132018427;
        public static int id_vault_edit = 2132018428;
        public static int id_vault_edit_failed = 2132018429;
        public static int id_vault_feedback = 2132018430;
        public static int id_vault_file_deleted_from_vault = 2132018431;
        public static int id_vault_file_deletion_from_vault_failed = 2132018432;
        public static int id_vault_file_download_to_device = 2132018433;
        public static int id_vault_file_download_to_device_failed = 2132018434;
        public static int id_vault_file_size_exceeding_limit = 2132018435;
        public static int id_vault_foreground_service_use_explanation = 2132018436;
        public static int id_vault_general_error_text = 2132018437;
        public static int id_vault_generic_error = 2132018438;
        public static int id_vault_get_started = 2132018439;
        public static int id_vault_goto_dashboard = 2132018440;
        public static int id_vault_how_are_we_doing = 2132018441;
        public static int id_vault_import_from_device = 2132018442;
        public static int id_vault_individual_number_cards = 2132018443;
        public static int id_vault_items_scanned = 2132018444;
        public static int id_vault_items_uploaded = 2132018445;
        public static int id_vault_limit_reached = 2132018446;
        public static int id_vault_loading_with_dots = 2132018447;
        public static int id_vault_more = 2132018448;
        public static int id_vault_ok = 2132018449;
        public static int id_vault_onboarding_primary_description = 2132018450;
        public static int id_vault_onboarding_primary_heading = 2132018451;
        public static int id_vault_onboarding_secondary_description = 2132018452;
        public static int id_vault_open_with = 2132018453;
        public static int id_vault_other = 2132018454;
        public static int id_vault_passport = 2132018455;
        public static int id_vault_permission_alert_title = 2132018456;
        public static int id_vault_permission_required = 2132018457;
        public static int id_vault_permission_required_text = 2132018458;
        public static int id_vault_provide_feedback = 2132018459;
        public static int id_vault_received_feedback = 2132018460;
        public static int id_vault_retry = 2132018461;
        public static int id_vault_save = 2132018462;
        public static int id_vault_scan_complete_none = 2132018463;
        public static int id_vault_scan_complete_review = 2132018464;
        public static int id_vault_scan_complete_title = 2132018465;
        public static int id_vault_scan_now = 2132018466;
        public static int id_vault_scan_photo_library = 2132018467;
        public static int id_vault_scan_results = 2132018468;
        public static int id_vault_scanning_new_files = 2132018469;
        public static int id_vault_scanning_progress = 2132018470;
        public static int id_vault_scanning_with_dots = 2132018471;
        public static int id_vault_search_empty = 2132018472;
        public static int id_vault_search_hint = 2132018473;
        public static int id_vault_secured_files = 2132018474;
        public static int id_vault_service_notification_title = 2132018475;
        public static int id_vault_set_up = 2132018476;
        public static int id_vault_set_up_text = 2132018477;
        public static int id_vault_settings = 2132018478;
        public static int id_vault_sign_in = 2132018479;
        public static int id_vault_social_insurance_number = 2132018480;
        public static int id_vault_take_a_photo = 2132018481;
        public static int id_vault_tap_to_open = 2132018482;
        public static int id_vault_tile_title = 2132018483;
        public static int id_vault_title = 2132018484;
        public static int id_vault_total_file_count_limit = 2132018485;
        public static int id_vault_try_again = 2132018486;
        public static int id_vault_unable_to_upload = 2132018487;
        public static int id_vault_unavailable = 2132018488;
        public static int id_vault_unsupported_preview_text = 2132018489;
        public static int id_vault_upload_in_progress = 2132018490;
        public static int id_vault_upload_pdf = 2132018491;
        public static int id_vault_upload_photo = 2132018492;
        public static int id_vault_uploading = 2132018493;
        public static int id_vault_uploading_new_files = 2132018494;
        public static int id_vault_yes = 2132018495;

        private string() {
        }
    }

    public static final class plurals {
        public static int id_vault_delete_files = 2131886098;
        public static int id_vault_recommend_delete = 2131886099;

        private plurals() {
        }
    }

    public static final class navigation {
        public static int id_vault_navigation = 2131820546;

        private navigation() {
        }
    }

    public static final class raw {
        public static int id_vault_feature_config = 2131951640;

        private raw() {
        }
    }

    public static final class menu {
        public static int id_vault_list_items_menu = 2131689479;

        private menu() {
        }
    }

    public static final class drawable {
        public static int id_vault_auto_upload = 2131232384;
        public static int id_vault_camera = 2131232385;
        public static int id_vault_category_icon = 2131232386;
        public static int id_vault_category_list_item = 2131232387;
        public static int id_vault_checkmark = 2131232388;
        public static int id_vault_chevron_down = 2131232389;
        public static int id_vault_chevron_right = 2131232390;
        public static int id_vault_close = 2131232391;
        public static int id_vault_credit_card = 2131232392;
        public static int id_vault_document_placeholder = 2131232393;
        public static int id_vault_feature_icon = 2131232394;
        public static int id_vault_illu_s_180 = 2131232395;
        public static int id_vault_illus_error = 2131232396;
        public static int id_vault_illus_limit = 2131232397;
        public static int id_vault_image_placeholder = 2131232398;
        public static int id_vault_image_placeholder_icon = 2131232399;
        public static int id_vault_image_progress_placeholder = 2131232400;
        public static int id_vault_image_progress_unsupported = 2131232401;
        public static int id_vault_info = 2131232402;
        public static int id_vault_license = 2131232403;
        public static int id_vault_weldera_icon = 2131232404;
        public static int id_vault_weldera_icon_small = 2131232405;
        public static int id_vault_list_icon_driver_license = 2131232406;
        public static int id_vault_list_icon_individual_number_card = 2131232407;
        public static int id_vault_list_icon_other = 2131232408;
        public static int id_vault_list_icon_passport = 2131232409;
        public static int id_vault_list_icon_payment_card = 2131232410;
        public static int id_vault_menu_add = 2131232411;
        public static int id_vault_menu_edit = 2131232412;
        public static int id_vault_menu_more = 2131232413;
        public static int id_vault_passport = 2131232414;
        public static int id_vault_pdf = 2131232415;
        public static int id_vault_permission_required = 2131232416;
        public static int id_vault_profile_details = 2131232417;
        public static int id_vault_scan_photo_library_icon = 2131232418;
        public static int id_vault_search_empty = 2131232419;
        public static int id_vault_swipe_delete = 2131232420;
        public static int id_vault_swipe_download = 2131232421;
        public static int id_vault_swipe_edit = 2131232422;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int id_vault_ic_stat_weldera = 2131755011;

        private mipmap() {
        }
    }
}
