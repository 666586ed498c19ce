/*
 * Holds only public static final String constants and no behavior, grouped by name prefix into
 * ACTION_ and MANAGE_ values, JSON_KEY_ names, STYLE_ names and a few credit event phrases. Each
 * is a compile-time constant, so Java copies the literal into every class that reads it, and
 * changing a value means recompiling those classes too. Matches on these strings are exact, so
 * case, spacing and punctuation all matter.
 */
package com.pritario.feature.identity.compose.components;

import org.jetbrains.annotations.NotNull;

public final class AlertDetailV2ConstantsKt {
    @NotNull
    public static final String ACTION_BUTTON = "button";
    @NotNull
    public static final String ACTION_IDENTITY_THEFT = "identity_theft";
    @NotNull
    public static final String ACTION_PASSWORD_MANAGER = "password_manager";
    @NotNull
    public static final String ACTION_PHONE_CALL = "call";
    @NotNull
    public static final String ACTION_RESTORATION_INSURANCE = "restoration_insurance";
    @NotNull
    public static final String ACTION_SUPPORT = "support";
    @NotNull
    public static final String ALERT_PREFERENCES = "alert_preferences";
    @NotNull
    public static final String CREDIT = "credit";
    /**
     * Like CREDIT_INQUIRY, CREDIT_LIMIT_CHANGE, INSTANT_CREDIT_INQUIRY and NEW_ACCOUNT, this value
     * is a title-case phrase with spaces, so String.equals matches it only against text with
     * exactly that case and spacing.
     */
    @NotNull
    public static final String CREDIT_BALANCE_CHANGE = "Credit Balance Change";
    @NotNull
    public static final String CREDIT_INQUIRY = "Credit Inquiry";
    @NotNull
    public static final String CREDIT_LIMIT_CHANGE = "Credit Limit Change";
    /**
     * Uses hyphens, while the value of MANAGE_CREDIT_MONITOR uses underscores.
     */
    @NotNull
    public static final String CREDIT_MONITOR = "credit-monitor";
    @NotNull
    public static final String DATA_STYLE_TYPE_HREF = "href";
    @NotNull
    public static final String DATA_STYLE_TYPE_LABEL_WITH_ICON = "labelWithIcon";
    /**
     * EMAIL and PHONE hold upper-case values, distinct from the camel-case PHONE_NUMBER,
     * SEND_EMAIL, VERIFY_EMAIL and VERIFIED_EMAIL values.
     */
    @NotNull
    public static final String EMAIL = "EMAIL";
    @NotNull
    public static final String INSTANT_CREDIT_INQUIRY = "Instant Credit Inquiry";
    @NotNull
    public static final String JSON_KEY_COLOR = "color";
    @NotNull
    public static final String JSON_KEY_CTA = "cta";
    @NotNull
    public static final String JSON_KEY_CTA_DISPLAY_TEXT = "ctaDisplayText";
    @NotNull
    public static final String JSON_KEY_CTA_TARGET = "ctaTarget";
    @NotNull
    public static final String JSON_KEY_DISPLAY_IMAGE = "displayImage";
    @NotNull
    public static final String JSON_KEY_DISPLAY_NAME = "displayName";
    @NotNull
    public static final String JSON_KEY_ICON = "icon";
    @NotNull
    public static final String JSON_KEY_INPUT = "input";
    @NotNull
    public static final String JSON_KEY_LABEL = "label";
    @NotNull
    public static final String JSON_KEY_LINK = "link";
    /**
     * The value is the plural params although the name is singular.
     */
    @NotNull
    public static final String JSON_KEY_PARAM = "params";
    @NotNull
    public static final String JSON_KEY_RISK_TYPE = "riskType";
    @NotNull
    public static final String JSON_KEY_TAG = "tag";
    @NotNull
    public static final String JSON_KEY_TEXT = "text";
    @NotNull
    public static final String JSON_KEY_TITLE = "title";
    @NotNull
    public static final String JSON_KEY_TOGGLE = "toggle";
    @NotNull
    public static final String JSON_KEY_USER_PROFILE = "userProfile";
    @NotNull
    public static final String JSON_KEY_VALUE = "value";
    @NotNull
    public static final String MANAGE_CONTACT_PREFERENCES = "manage_contact_preferences";
    @NotNull
    public static final String MANAGE_CREDIT = "manage_credit";
    @NotNull
    public static final String MANAGE_CREDIT_MONITOR = "manage_credit_monitor";
    @NotNull
    public static final String MANAGE_DWM = "manage_dwm";
    @NotNull
    public static final String MANAGE_FEEDBACK = "manage_feedback";
    /**
     * This value and the one below end in _link, singular, and this one omits the word identity,
     * so search by value rather than by name when tracing a match.
     */
    @NotNull
    public static final String MANAGE_IDENTITY_FREEZES_LINKS = "manage_freezes_link";
    @NotNull
    public static final String MANAGE_IDENTITY_LOCKS_LINKS = "manage_identity_locks_link";
    @NotNull
    public static final String MANAGE_ID_NEWS = "manage_id_news";
    @NotNull
    public static final String MANAGE_ID_RESTORATION = "manage_id_restoration";
    /**
     * The value manage_pii does not echo the name, and MANAGE_TRANSACTIONS below holds manage_txm,
     * so look these up by value.
     */
    @NotNull
    public static final String MANAGE_MONITORING = "manage_pii";
    @NotNull
    public static final String MANAGE_SMM = "manage_smm";
    @NotNull
    public static final String MANAGE_TRANSACTIONS = "manage_txm";
    @NotNull
    public static final String NEW_ACCOUNT = "New Account";
    @NotNull
    public static final String PHONE = "PHONE";
    @NotNull
    public static final String PHONE_NUMBER = "phoneNumber";
    @NotNull
    public static final String SEND_EMAIL = "sendEmail";
    @NotNull
    public static final String STYLE_BANNER = "banner-simple";
    /**
     * Because this equals ACTION_BUTTON, a switch on strings cannot list both as separate case
     * labels, since Java rejects duplicate case constants.
     */
    @NotNull
    public static final String STYLE_BUTTON = "button";
    @NotNull
    public static final String STYLE_ORDERED_LIST = "orderedList";
    @NotNull
    public static final String STYLE_PAIR = "pair";
    @NotNull
    public static final String STYLE_PARAGRAPH = "paragraph";
    @NotNull
    public static final String STYLE_POST = "post";
    @NotNull
    public static final String STYLE_RADIO_BUTTON = "radiobutton";
    /**
     * The only STYLE_ value with a leading capital, so a case-sensitive comparison must use it
     * exactly as written.
     */
    @NotNull
    public static final String STYLE_STEPPER = "Stepper";
    @NotNull
    public static final String STYLE_TABLE = "table";
    @NotNull
    public static final String STYLE_UNORDERED_LIST = "unorderedList";
    @NotNull
    public static final String TOGGLE_PASSWORD = "togglePassword";
    /**
     * The value puts the words in the reverse order of the name, as emailVerified.
     */
    @NotNull
    public static final String VERIFIED_EMAIL = "emailVerified";
    @NotNull
    public static final String VERIFY_EMAIL = "verifyEmail";
    @NotNull
    public static final String VIEW_RECURRING_TXM_DETAILS = "view_recurring_txm_details";
}
