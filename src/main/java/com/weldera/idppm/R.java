package com.weldera.idppm;

public final class R {

    private R() {
    }

    public static final class dimen {


        public static int idppm_margin = 2131165488;

        public static int idppm_margin_large = 2131165489;

        public static int idppm_margin_medium = 2131165490;

        public static int idppm_margin_small = 2131165491;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int idppm_error_thumbnail = 2131232432;

        public static int idppm_ic_header_back_dark = 2131232433;

        public static int idppm_ic_loader = 2131232434;

        public static int idppm_singleton_thumbnail = 2131232435;

        private drawable() {
        }
    }

    public static final class id {

        public static int contact_support_cta = 2131362508;

        public static int error_cta = 2131362861;

        public static int error_group = 2131362862;

        public static int error_message_1 = 2131362869;

        public static int error_message_2 = 2131362870;

        public static int error_thumbnail = 2131362875;

        public static int progressIndicator = 2131364307;

        public static int toolbar = 2131364833;

        public static int webview = 2131365073;

        private id() {
        }
    }

    public static final class layout {

        public static int idppm_activity_idppmhost = 2131558649;

        private layout() {
        }
    }

    public static final class string {

        public static int idppm_accessibility_api_error_icon = 2132018504;

        public static int idppm_button_cancel = 2132018505;

        public static int idppm_button_retry = 2132018506;

        public static int idppm_connection_error_message = 2132018507;

        public static int idppm_connection_error_title = 2132018508;

        public static int idppm_contact_support_cta_label = 2132018509;

        public static int idppm_ok_cta_label = 2132018510;

        public static int idppm_open_dashboard_cta_label = 2132018511;

        public static int idppm_privacy_advisor_title = 2132018512;

        public static int idppm_singleton_error_description = 2132018513;

        public static int idppm_singleton_error_title = 2132018514;

        public static int idppm_subscription_approval_error = 2132018515;

        public static int idppm_subscription_approval_error_sub_text = 2132018516;

        public static int idppm_subscription_approval_error_title = 2132018517;

        public static int idppm_try_again_cta_label = 2132018518;

        private string() {
        }
    }

    public static final class style {

        public static int idppm_MaterialAlertDialogBodyStyle = 2132084558;

        public static int idppm_NorthStarAlertDialogStyle = 2132084559;

        private style() {
        }
    }
}
