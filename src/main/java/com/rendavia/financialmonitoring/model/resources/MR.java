/*
 * Wraps the library's Android resource ids in moko-resources objects so code written against that
 * library can refer to them by name. Two nested singleton containers, images and strings, read
 * their ids from R.drawable or R.string when each nested class is first initialised and build one
 * ImageResource or StringResource per id. Each container answers values() with every resource it
 * holds, in field declaration order, and returns one platform-details object created once. The
 * outer MR object only groups the two containers; callers reach resources through the static
 * fields, the INSTANCE getters or values(), all of which return the same objects.
 */
package com.rendavia.financialmonitoring.model.resources;

import com.rendavia.financialmonitoring.model.R;

import dev.icerock.moko.resources.ImageResource;
import dev.icerock.moko.resources.ResourceContainer;
import dev.icerock.moko.resources.ResourcePlatformDetails;
import dev.icerock.moko.resources.StringResource;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * The private constructor leaves INSTANCE as the only MR object; it has no instance fields, so all
 * resources live in the static nested containers.
 */
public final class MR {
  @NotNull
  public static final MR INSTANCE = new MR();

  @NotNull
  private static final String contentHash = "880aadbad6404ea112f8b5274ad70dcc";

  private MR() {
  }

  /**
   * Container for the five image resources; as a ResourceContainer it must supply platform details
   * and a values() list, which lets callers treat the images as one set.
   */
  public static final class images implements ResourceContainer<ImageResource> {
    /**
     * Created before the resource fields below during static initialisation, so the empty
     * constructor must not read them: at that point they are still null.
     */
    @NotNull
    public static final images INSTANCE = new images();

    /**
     * One details object for this container, built once at class initialisation and returned
     * unchanged by get__platformDetails.
     */
    @NotNull
    private static final ResourcePlatformDetails __platformDetails = new ResourcePlatformDetails();

    /**
     * Each wrapper captures its drawable id from R.drawable when this class initialises; because
     * those R fields are not final, the id is read at run time rather than copied into this class
     * at compile time.
     */
    @NotNull
    public static final ImageResource fm_investments = new ImageResource(R.drawable.fm_investments);

    @NotNull
    public static final ImageResource fm_credit_card = new ImageResource(R.drawable.fm_credit_card);

    @NotNull
    public static final ImageResource fm_error_state = new ImageResource(R.drawable.fm_error_state);

    @NotNull
    public static final ImageResource fm_loan = new ImageResource(R.drawable.fm_loan);

    @NotNull
    public static final ImageResource fm_bank = new ImageResource(R.drawable.fm_bank);

    private images() {
    }

    /**
     * Required by ResourceContainer; returns the shared static instance, so every call yields the
     * same object.
     */
    @Override
    @NotNull
    public ResourcePlatformDetails get__platformDetails() {
      return __platformDetails;
    }

    /**
     * Instance getters return the static fields themselves, giving Kotlin-style property access
     * through INSTANCE to the very same objects as direct field access.
     */
    @NotNull
    public final ImageResource getFm_investments() {
      return fm_investments;
    }

    @NotNull
    public final ImageResource getFm_credit_card() {
      return fm_credit_card;
    }

    @NotNull
    public final ImageResource getFm_error_state() {
      return fm_error_state;
    }

    @NotNull
    public final ImageResource getFm_loan() {
      return fm_loan;
    }

    @NotNull
    public final ImageResource getFm_bank() {
      return fm_bank;
    }

    /**
     * Lists all five images in field declaration order; adding an image field means adding it here
     * too, or values() will silently leave it out.
     */
    @Override
    @NotNull
    public List<ImageResource> values() {
      // A new array, and so a new list, is built on each call, but its elements are the same
      // static ImageResource objects every time.
      return CollectionsKt.listOf(new ImageResource[] {fm_investments, fm_credit_card, fm_error_state, fm_loan, fm_bank});
    }
  }

  /**
   * Container for the 43 string resources, built the same way as images: static fields wrap
   * R.string ids, getters return those fields, and values() lists them all.
   */
  public static final class strings implements ResourceContainer<StringResource> {
    /**
     * As with images.INSTANCE, this is created before the resource fields, so the empty
     * constructor must leave them alone.
     */
    @NotNull
    public static final strings INSTANCE = new strings();

    /**
     * Separate from the images container's details object; this one is returned only by
     * strings.get__platformDetails.
     */
    @NotNull
    private static final ResourcePlatformDetails __platformDetails = new ResourcePlatformDetails();

    /**
     * Ids are read from the non-final R.string fields when this class initialises; the field order
     * from here down is the order values() reproduces.
     */
    @NotNull
    public static final StringResource fm_reconnect = new StringResource(R.string.fm_reconnect);

    @NotNull
    public static final StringResource fm_remove = new StringResource(R.string.fm_remove);

    @NotNull
    public static final StringResource fm_default_empty_string = new StringResource(R.string.fm_default_empty_string);

    @NotNull
    public static final StringResource fm_credentials_need_verification = new StringResource(R.string.fm_credentials_need_verification);

    @NotNull
    public static final StringResource fm_technical_error_occurred = new StringResource(R.string.fm_technical_error_occurred);

    @NotNull
    public static final StringResource fm_account_not_found = new StringResource(R.string.fm_account_not_found);

    @NotNull
    public static final StringResource fm_account_no_longer_connected = new StringResource(R.string.fm_account_no_longer_connected);

    @NotNull
    public static final StringResource fm_account_no_longer_supported = new StringResource(R.string.fm_account_no_longer_supported);

    @NotNull
    public static final StringResource fm_accounts_being_updated = new StringResource(R.string.fm_accounts_being_updated);

    @NotNull
    public static final StringResource fm_banks = new StringResource(R.string.fm_banks);

    @NotNull
    public static final StringResource fm_credit_cards = new StringResource(R.string.fm_credit_cards);

    @NotNull
    public static final StringResource fm_investments = new StringResource(R.string.fm_investments);

    @NotNull
    public static final StringResource fm_loans = new StringResource(R.string.fm_loans);

    @NotNull
    public static final StringResource fm_disconnected = new StringResource(R.string.fm_disconnected);

    /**
     * Six transaction filter labels, purchases through past_12_months, kept together here and in
     * the same order in values().
     */
    @NotNull
    public static final StringResource fm_trans_filter_purchases = new StringResource(R.string.fm_trans_filter_purchases);

    @NotNull
    public static final StringResource fm_trans_filter_withdrawals = new StringResource(R.string.fm_trans_filter_withdrawals);

    @NotNull
    public static final StringResource fm_trans_filter_deposits = new StringResource(R.string.fm_trans_filter_deposits);

    @NotNull
    public static final StringResource fm_trans_filter_recurring = new StringResource(R.string.fm_trans_filter_recurring);

    @NotNull
    public static final StringResource fm_trans_filter_all_accounts = new StringResource(R.string.fm_trans_filter_all_accounts);

    @NotNull
    public static final StringResource fm_trans_filter_past_12_months = new StringResource(R.string.fm_trans_filter_past_12_months);

    @NotNull
    public static final StringResource fm_last_paid_for = new StringResource(R.string.fm_last_paid_for);

    @NotNull
    public static final StringResource fm_paid_last_year = new StringResource(R.string.fm_paid_last_year);

    /**
     * fm_all_recurring_error through fm_all_recurring_header_text form one run of eight fields,
     * matched position for position in values().
     */
    @NotNull
    public static final StringResource fm_all_recurring_error = new StringResource(R.string.fm_all_recurring_error);

    @NotNull
    public static final StringResource fm_subscriptions = new StringResource(R.string.fm_subscriptions);

    @NotNull
    public static final StringResource fm_bills_and_utilities = new StringResource(R.string.fm_bills_and_utilities);

    @NotNull
    public static final StringResource fm_credit_card_payments = new StringResource(R.string.fm_credit_card_payments);

    @NotNull
    public static final StringResource fm_buy_now_pay_later = new StringResource(R.string.fm_buy_now_pay_later);

    @NotNull
    public static final StringResource fm_transfers = new StringResource(R.string.fm_transfers);

    @NotNull
    public static final StringResource fm_other = new StringResource(R.string.fm_other);

    @NotNull
    public static final StringResource fm_all_recurring_header_text = new StringResource(R.string.fm_all_recurring_header_text);

    @NotNull
    public static final StringResource fm_learn_more = new StringResource(R.string.fm_learn_more);

    /**
     * Nine institution key error strings, auth_required through default, held in one contiguous
     * block so they stay adjacent in values() as well.
     */
    @NotNull
    public static final StringResource fm_institution_key_error_auth_required = new StringResource(R.string.fm_institution_key_error_auth_required);

    @NotNull
    public static final StringResource fm_institution_key_error_txn_not_available = new StringResource(R.string.fm_institution_key_error_txn_not_available);

    @NotNull
    public static final StringResource fm_institution_key_error_account_data_not_available = new StringResource(R.string.fm_institution_key_error_account_data_not_available);

    @NotNull
    public static final StringResource fm_institution_key_error_user_action_required = new StringResource(R.string.fm_institution_key_error_user_action_required);

    @NotNull
    public static final StringResource fm_institution_key_error_internal = new StringResource(R.string.fm_institution_key_error_internal);

    @NotNull
    public static final StringResource fm_institution_key_error_not_supported = new StringResource(R.string.fm_institution_key_error_not_supported);

    @NotNull
    public static final StringResource fm_institution_key_error_reconnect = new StringResource(R.string.fm_institution_key_error_reconnect);

    @NotNull
    public static final StringResource fm_institution_key_error_pending = new StringResource(R.string.fm_institution_key_error_pending);

    @NotNull
    public static final StringResource fm_institution_key_error_default = new StringResource(R.string.fm_institution_key_error_default);

    @NotNull
    public static final StringResource fm_sorry = new StringResource(R.string.fm_sorry);

    /**
     * fm_error_message_with_error_code and fm_error_message_generic close the list; any new string
     * field placed after them must also be appended at the end of values() to keep the two orders
     * matching.
     */
    @NotNull
    public static final StringResource fm_error_message_with_error_code = new StringResource(R.string.fm_error_message_with_error_code);

    @NotNull
    public static final StringResource fm_error_message_generic = new StringResource(R.string.fm_error_message_generic);

    private strings() {
    }

    /**
     * Returns this container's own details object, built once, on every call.
     */
    @Override
    @NotNull
    public ResourcePlatformDetails get__platformDetails() {
      return __platformDetails;
    }

    /**
     * Each getter below returns its static field directly, so INSTANCE.getFm_reconnect() and
     * strings.fm_reconnect are the same object; the getters add no caching or lookup.
     */
    @NotNull
    public final StringResource getFm_reconnect() {
      return fm_reconnect;
    }

    @NotNull
    public final StringResource getFm_remove() {
      return fm_remove;
    }

    @NotNull
    public final StringResource getFm_default_empty_string() {
      return fm_default_empty_string;
    }

    @NotNull
    public final StringResource getFm_credentials_need_verification() {
      return fm_credentials_need_verification;
    }

    @NotNull
    public final StringResource getFm_technical_error_occurred() {
      return fm_technical_error_occurred;
    }

    @NotNull
    public final StringResource getFm_account_not_found() {
      return fm_account_not_found;
    }

    @NotNull
    public final StringResource getFm_account_no_longer_connected() {
      return fm_account_no_longer_connected;
    }

    @NotNull
    public final StringResource getFm_account_no_longer_supported() {
      return fm_account_no_longer_supported;
    }

    @NotNull
    public final StringResource getFm_accounts_being_updated() {
      return fm_accounts_being_updated;
    }

    @NotNull
    public final StringResource getFm_banks() {
      return fm_banks;
    }

    @NotNull
    public final StringResource getFm_credit_cards() {
      return fm_credit_cards;
    }

    @NotNull
    public final StringResource getFm_investments() {
      return fm_investments;
    }

    @NotNull
    public final StringResource getFm_loans() {
      return fm_loans;
    }

    @NotNull
    public final StringResource getFm_disconnected() {
      return fm_disconnected;
    }

    @NotNull
    public final StringResource getFm_trans_filter_purchases() {
      return fm_trans_filter_purchases;
    }

    @NotNull
    public final StringResource getFm_trans_filter_withdrawals() {
      return fm_trans_filter_withdrawals;
    }

    @NotNull
    public final StringResource getFm_trans_filter_deposits() {
      return fm_trans_filter_deposits;
    }

    @NotNull
    public final StringResource getFm_trans_filter_recurring() {
      return fm_trans_filter_recurring;
    }

    @NotNull
    public final StringResource getFm_trans_filter_all_accounts() {
      return fm_trans_filter_all_accounts;
    }

    @NotNull
    public final StringResource getFm_trans_filter_past_12_months() {
      return fm_trans_filter_past_12_months;
    }

    @NotNull
    public final StringResource getFm_last_paid_for() {
      return fm_last_paid_for;
    }

    @NotNull
    public final StringResource getFm_paid_last_year() {
      return fm_paid_last_year;
    }

    @NotNull
    public final StringResource getFm_all_recurring_error() {
      return fm_all_recurring_error;
    }

    @NotNull
    public final StringResource getFm_subscriptions() {
      return fm_subscriptions;
    }

    @NotNull
    public final StringResource getFm_bills_and_utilities() {
      return fm_bills_and_utilities;
    }

    @NotNull
    public final StringResource getFm_credit_card_payments() {
      return fm_credit_card_payments;
    }

    @NotNull
    public final StringResource getFm_buy_now_pay_later() {
      return fm_buy_now_pay_later;
    }

    @NotNull
    public final StringResource getFm_transfers() {
      return fm_transfers;
    }

    @NotNull
    public final StringResource getFm_other() {
      return fm_other;
    }

    @NotNull
    public final StringResource getFm_all_recurring_header_text() {
      return fm_all_recurring_header_text;
    }

    @NotNull
    public final StringResource getFm_learn_more() {
      return fm_learn_more;
    }

    /**
     * Getters for the nine institution key errors follow the same order as their fields.
     */
    @NotNull
    public final StringResource getFm_institution_key_error_auth_required() {
      return fm_institution_key_error_auth_required;
    }

    @NotNull
    public final StringResource getFm_institution_key_error_txn_not_available() {
      return fm_institution_key_error_txn_not_available;
    }

    @NotNull
    public final StringResource getFm_institution_key_error_account_data_not_available() {
      return fm_institution_key_error_account_data_not_available;
    }

    @NotNull
    public final StringResource getFm_institution_key_error_user_action_required() {
      return fm_institution_key_error_user_action_required;
    }

    @NotNull
    public final StringResource getFm_institution_key_error_internal() {
      return fm_institution_key_error_internal;
    }

    @NotNull
    public final StringResource getFm_institution_key_error_not_supported() {
      return fm_institution_key_error_not_supported;
    }

    @NotNull
    public final StringResource getFm_institution_key_error_reconnect() {
      return fm_institution_key_error_reconnect;
    }

    @NotNull
    public final StringResource getFm_institution_key_error_pending() {
      return fm_institution_key_error_pending;
    }

    @NotNull
    public final StringResource getFm_institution_key_error_default() {
      return fm_institution_key_error_default;
    }

    @NotNull
    public final StringResource getFm_sorry() {
      return fm_sorry;
    }

    @NotNull
    public final StringResource getFm_error_message_with_error_code() {
      return fm_error_message_with_error_code;
    }

    @NotNull
    public final StringResource getFm_error_message_generic() {
      return fm_error_message_generic;
    }

    /**
     * Returns all 43 string resources, from fm_reconnect to fm_error_message_generic, in field
     * declaration order; a field left out of this array is not reported by values() even though
     * its getter still works.
     */
    @Override
    @NotNull
    public List<StringResource> values() {
      // Each call allocates a new 43-element array wrapped as a list; the elements are the shared
      // static StringResource objects, so comparing them by identity across calls works.
      return CollectionsKt.listOf(new StringResource[] {fm_reconnect, fm_remove, fm_default_empty_string, fm_credentials_need_verification, fm_technical_error_occurred, fm_account_not_found, fm_account_no_longer_connected, fm_account_no_longer_supported, fm_accounts_being_updated, fm_banks, fm_credit_cards, fm_investments, fm_loans, fm_disconnected, fm_trans_filter_purchases, fm_trans_filter_withdrawals, fm_trans_filter_deposits, fm_trans_filter_recurring, fm_trans_filter_all_accounts, fm_trans_filter_past_12_months, fm_last_paid_for, fm_paid_last_year, fm_all_recurring_error, fm_subscriptions, fm_bills_and_utilities, fm_credit_card_payments, fm_buy_now_pay_later, fm_transfers, fm_other, fm_all_recurring_header_text, fm_learn_more, fm_institution_key_error_auth_required, fm_institution_key_error_txn_not_available, fm_institution_key_error_account_data_not_available, fm_institution_key_error_user_action_required, fm_institution_key_error_internal, fm_institution_key_error_not_supported, fm_institution_key_error_reconnect, fm_institution_key_error_pending, fm_institution_key_error_default, fm_sorry, fm_error_message_with_error_code, fm_error_message_generic});
    }
  }
}
