package com.rendavia.weldera.util;

public final class R {

    private R() {
    }


    public static final class id {
        public static int msg_tv = 2131363931;
        private id() {
        }
    }



    public static final class layout {
        public static int ll_util_alert_text_view = 2131558827;
        private layout() {
        }
    }



    public static final class string {
        public static int ll_are_you_sure = 2132019073;
        public static int ll_browser_not_installed = 2132019081;
        public static int ll_cancel = 2132019087;
        public static int ll_cap_cancel = 2132019088;
        public static int ll_cap_yes = 2132019093;
        public static int ll_did_not_get_email = 2132019157;
        public static int ll_enter_the_code_sent_to_email_address = 2132019167;
        public static int ll_error_default = 2132019169;
        public static int ll_error_no_connection = 2132019171;
        public static int ll_get_started = 2132019183;
        public static int ll_hr = 2132019246;
        public static int ll_malformed_url_error = 2132019271;
        public static int ll_no_email_client = 2132019306;
        public static int ll_no_phone_client = 2132019309;
        public static int ll_permanently_delete_information = 2132019327;
        public static int ll_today = 2132019435;
        public static int ll_yesterday = 2132019476;
        private string() {
        }
    }



    public static final class style {
        public static int LL_MaterialAlertDialogBodyStyle = 2132083057;
        public static int LL_NorthStarAlertDialogStyle = 2132083061;
        private style() {
        }
    }

}
