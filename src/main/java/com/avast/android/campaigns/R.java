package com.avast.android.campaigns;

/**
 * Wrapper class for referencing Android resources.
 */
public final class R {

    private R() {
        // No instances
    }

    public static final class color {

        private color() {
            // No instances
        }

        public static int amc_notification_2021_accent = 2131099682;

        public static int amc_notification_2021_divider = 2131099683;

        public static int amc_notification_2021_subtitle = 2131099684;

        public static int amc_notification_2021_title = 2131099685;

        public static int notification_custom_background_default = 2131100971;

        public static int notification_custom_btn_text = 2131100972;

        public static int notification_custom_stroke_button_white_focused = 2131100973;

        public static int notification_custom_subtitle = 2131100974;

        public static int notification_custom_title = 2131100975;

        public static int notification_custom_white_normal = 2131100976;

        public static int notification_custom_white_ripple = 2131100977;

        public static int overlay_dialog_frame = 2131100980;
    }

    public static final class dimen {

        private dimen() {
            // No instances
        }

        public static int notification_custom_action_button_container_width = 2131166829;

        public static int notification_custom_big_image_margin_end = 2131166830;

        public static int notification_custom_big_image_margin_start = 2131166831;

        public static int notification_custom_big_image_margin_top = 2131166832;

        public static int notification_custom_button_container_margin_end = 2131166833;

        public static int notification_custom_button_container_margin_horizontal = 2131166834;

        public static int notification_custom_button_container_margin_start = 2131166835;

        public static int notification_custom_button_container_margin_top = 2131166836;

        public static int notification_custom_button_container_max_width = 2131166837;

        public static int notification_custom_button_elevation = 2131166838;

        public static int notification_custom_button_height = 2131166839;

        public static int notification_custom_button_settings_container_margin_left = 2131166840;

        public static int notification_custom_button_settings_padding_horizontal = 2131166841;

        public static int notification_custom_button_text_padding_horizontal = 2131166842;

        public static int notification_custom_corner_radius_small = 2131166843;

        public static int notification_custom_icon_container_margin_left = 2131166844;

        public static int notification_custom_icon_container_padding_horizontal = 2131166845;

        public static int notification_custom_icon_container_padding_vertical = 2131166846;

        public static int notification_custom_large_circle_size = 2131166847;

        public static int notification_custom_large_icon_padding = 2131166848;

        public static int notification_custom_large_icon_padding_no_background = 2131166849;

        public static int notification_custom_large_icon_size = 2131166850;

        public static int notification_custom_large_icon_size_no_background = 2131166851;

        public static int notification_custom_settings_button_width = 2131166852;

        public static int notification_custom_small_circle_margin_left = 2131166853;

        public static int notification_custom_small_circle_margin_top = 2131166854;

        public static int notification_custom_small_circle_size = 2131166855;

        public static int notification_custom_small_icon_padding = 2131166856;

        public static int notification_custom_small_icon_size = 2131166857;

        public static int notification_custom_title_margin_end = 2131166858;

        public static int notification_custom_title_margin_start = 2131166859;
    }

    public static final class drawable {

        private drawable() {
            // No instances
        }

        public static int amc_notification_action_divider = 2131231826;

        public static int amc_notification_action_divider_2 = 2131231827;

        public static int bg_custom_notification = 2131231888;
    }

    public static final class id {

        private id() {
            // No instances
        }

        public static int amc_ntf_action2_button = 2131362124;

        public static int custom_ntf_action1_button = 2131362631;

        public static int custom_ntf_big_image = 2131362632;

        public static int custom_ntf_button_container = 2131362633;

        public static int custom_ntf_button_settings = 2131362634;

        public static int custom_ntf_button_settings_container = 2131362635;

        public static int custom_ntf_container = 2131362636;

        public static int custom_ntf_icon_container = 2131362637;

        public static int custom_ntf_large_icon = 2131362638;

        public static int custom_ntf_small_icon_problem = 2131362639;

        public static int custom_ntf_subtitle = 2131362640;

        public static int custom_ntf_text_container = 2131362641;

        public static int custom_ntf_title = 2131362642;

        public static int html_page = 2131363177;

        public static int html_page_frame = 2131363178;

        public static int html_page_progress_bar = 2131363179;

        public static int overlay_dialog_bottom_guideline = 2131364125;

        public static int overlay_dialog_content_frame = 2131364126;

        public static int overlay_dialog_content_stub = 2131364127;

        public static int overlay_dialog_left_guideline = 2131364128;

        public static int overlay_dialog_right_guideline = 2131364129;

        public static int overlay_dialog_top_guideline = 2131364130;

        public static int toolbar = 2131364833;

        public static int toolbar_end_btn = 2131364834;

        public static int toolbar_title = 2131364835;
    }

    public static final class layout {

        private layout() {
            // No instances
        }

        public static int amc_notification_2021 = 2131558476;

        public static int amc_notification_2021_expanded = 2131558477;

        public static int campaigns_html_page = 2131558488;

        public static int custom_notification = 2131558544;

        public static int custom_notification_expanded = 2131558545;

        public static int custom_notification_expanded_big_image = 2131558546;

        public static int custom_notification_expanded_settings = 2131558547;

        public static int dialog_layout = 2131558564;
    }

    public static final class string {

        private string() {
            // No instances
        }

        public static int a11y_close = 2132017152;
    }

    public static final class style {

        private style() {
            // No instances
        }

        public static int AmcNotificationTextAppearance_2021_Notification_Button = 2132082692;

        public static int AmcNotificationTextAppearance_2021_Notification_Subtitle = 2132082693;

        public static int AmcNotificationTextAppearance_2021_Notification_Title = 2132082694;

        public static int AutoSizeText = 2132082709;

        public static int CustomNotificationTextAppearance_Notification = 2132083015;

        public static int CustomNotificationTextAppearance_Notification_Button = 2132083016;

        public static int CustomNotificationTextAppearance_Notification_Subtitle = 2132083017;

        public static int CustomNotificationTextAppearance_Notification_Title = 2132083018;

        public static int Overlay_Text_Primary = 2132083113;

        public static int Overlay_Text_Secondary = 2132083114;

        public static int Overlay_Text_Title = 2132083115;
    }
}
