package com.weldera.memberapp.businesslogic;

public final class R {

    private R() { };

    public static final class drawable {

        private drawable() { };

        public static int ic_visa = 2131232376;
        public static int ic_discover = 2131232216;
        public static int ic_diners = 2131232214;
        public static int ic_amex = 2131232136;
        public static int ic_cirrus = 2131232190;
        public static int ic_default_card = 2131232213;
        public static int ic_maestro = 2131232289;
        public static int ic_master = 2131232293;
        public static int ic_jcb = 2131232273;
        public static int ic_unionpay = 2131232372;
        public static int ic_visa_disabled = 2131232377;
        public static int ic_discover_disabled = 2131232217;
        public static int ic_diners_disabled = 2131232215;
        public static int ic_amex_disabled = 2131232137;
        public static int ic_cirrus_disabled = 2131232191;
        public static int ic_maestro_disabled = 2131232290;
        public static int ic_mastercard_disabled = 2131232294;
        public static int ic_jcb_disabled = 2131232274;
        public static int ic_unionpay_disabled = 2131232373;
        public static int ic_revolving_accounts = 2131232336;
        public static int ic_installment_accounts = 2131232272;
        public static int ic_other_accounts = 2131232315;
        public static int ic_mortgage_accounts = 2131232306;

    }

    public static final class string {

        private string() { };

        public static int alert_notification_channel_id = 2132017252;
        public static int alert_notification_channel_name = 2132017253;
        public static int support_notification_channel_id = 2132020576;
        public static int support_notification_channel_name = 2132020577;
        public static int error_18000_member_not_enrolled = 2132018074;
        public static int error_18001_equifax_auth_failed = 2132018075;
        public static int credit_cards = 2132017788;
        public static int installment_accounts = 2132018525;
        public static int others = 2132019926;
        public static int mortgage = 2132019712;
        public static int error_no_connection = 2132018080;
        public static int error_default = 2132018077;
        public static int accessibility_credit_account_utilization_revolving = 2132017189;
        public static int accessibility_credit_account_utilization_installment = 2132017186;
        public static int accessibility_credit_account_utilization_other = 2132017188;
        public static int accessibility_credit_account_utilization_mortgage = 2132017187;

    }

}
