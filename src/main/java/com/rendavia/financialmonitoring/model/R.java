package com.rendavia.financialmonitoring.model;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int fm_bank = 2131232060;

    public static int fm_credit_card = 2131232067;

    public static int fm_error_state = 2131232071;

    public static int fm_investments = 2131232089;

    public static int fm_loan = 2131232095;

    private drawable() {
    }
  }

  public static final class string {
    public static int fm_account_no_longer_connected = 2132018146;

    public static int fm_account_no_longer_supported = 2132018147;

    public static int fm_account_not_found = 2132018148;

    public static int fm_accounts_being_updated = 2132018150;

    public static int fm_all_recurring_error = 2132018157;

    public static int fm_all_recurring_header_text = 2132018158;

    public static int fm_banks = 2132018160;

    public static int fm_bills_and_utilities = 2132018162;

    public static int fm_buy_now_pay_later = 2132018163;

    public static int fm_credentials_need_verification = 2132018169;

    public static int fm_credit_card_payments = 2132018171;

    public static int fm_credit_cards = 2132018172;

    public static int fm_default_empty_string = 2132018174;

    public static int fm_disconnected = 2132018176;

    public static int fm_error_message_generic = 2132018181;

    public static int fm_error_message_with_error_code = 2132018182;

    public static int fm_institution_key_error_account_data_not_available = 2132018190;

    public static int fm_institution_key_error_auth_required = 2132018191;

    public static int fm_institution_key_error_default = 2132018192;

    public static int fm_institution_key_error_internal = 2132018193;

    public static int fm_institution_key_error_not_supported = 2132018194;

    public static int fm_institution_key_error_pending = 2132018195;

    public static int fm_institution_key_error_reconnect = 2132018196;

    public static int fm_institution_key_error_txn_not_available = 2132018197;

    public static int fm_institution_key_error_user_action_required = 2132018198;

    public static int fm_investments = 2132018199;

    public static int fm_last_paid_for = 2132018200;

    public static int fm_learn_more = 2132018201;

    public static int fm_loans = 2132018203;

    public static int fm_other = 2132018213;

    public static int fm_paid_last_year = 2132018215;

    public static int fm_reconnect = 2132018221;

    public static int fm_remove = 2132018236;

    public static int fm_sorry = 2132018241;

    public static int fm_subscriptions = 2132018242;

    public static int fm_technical_error_occurred = 2132018244;

    public static int fm_trans_filter_all_accounts = 2132018247;

    public static int fm_trans_filter_deposits = 2132018250;

    public static int fm_trans_filter_past_12_months = 2132018251;

    public static int fm_trans_filter_purchases = 2132018253;

    public static int fm_trans_filter_recurring = 2132018254;

    public static int fm_trans_filter_withdrawals = 2132018256;

    public static int fm_transfers = 2132018260;

    private string() {
    }
  }
}
