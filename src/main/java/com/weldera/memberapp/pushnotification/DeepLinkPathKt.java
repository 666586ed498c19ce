/*
 * Constants for recognising deep-link paths. Each String[] groups the alternative path spellings
 * for one destination, for example "credit/report" and "credit-report" for the credit report.
 * Alongside them sit query keys, the UTF-8 charset name and a regex that pulls an alert id out of
 * a path. All of them are static finals set when the class loads.
 */
package com.weldera.memberapp.pushnotification;

import com.rendavia.idvault.compose.screen.Screen;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

public final class DeepLinkPathKt {
    /**
     * Ends with '=', so the text right after a match of this key is the value itself, not the
     * separator.
     */
    @NotNull
    public static final String KEY_REDIRECT_URL = "redirectUrl=";

    @NotNull
    public static final String LINK = "link";

    @NotNull
    public static final String SOURCE = "source";

    @NotNull
    private static final String UTF8 = "UTF-8";

    @NotNull
    private static final String WELDERA = "weldera";

    /**
     * Group 1 captures the digits after "/alerts/"; for "/alerts/42" it yields "42". A non-numeric
     * id such as "/alerts/abc" does not match.
     */
    @NotNull
    static final Regex REGEX_ALERT_ID = new Regex("/alerts/(\\d+)");

    @NotNull
    static final String[] DEEPLINK_ALERTS_INBOX = {"alerts/inbox", "alerts-inbox"};

    @NotNull
    static final String[] DEEPLINK_CREDITS_SCORE = {"credit/efx", "credit-efx", "credit"};

    @NotNull
    static final String[] DEEPLINK_CREDITS_OFFERS = {"credit/efx/offers"};

    @NotNull
    static final String[] DEEPLINK_CREDITS_REPORT = {"credit/report", "credit-report"};

    @NotNull
    static final String[] DEEPLINK_CREDITS_MONITOR = {"credit/monitor", "credit-monitor"};

    @NotNull
    static final String[] DEEPLINK_MONITORING = {"monitoring"};

    /**
     * Four spellings, covering both the list and the add paths for financial accounts as well as
     * two transaction paths, are grouped under this one destination.
     */
    @NotNull
    static final String[] DEEPLINK_ADD_TXM = {"monitoring/financial-accounts", "monitoring/financial-accounts/add", "transactions", "monitoring/transaction-monitoring"};

    @NotNull
    static final String[] DEEPLINK_LOCKS = {"locks"};

    @NotNull
    static final String[] DEEPLINK_FREEZES = {"freezes"};

    @NotNull
    static final String[] DEEPLINK_CONTACT_PREFERENCES = {"contact-preferences"};

    @NotNull
    static final String[] DEEPLINK_ALERT_PREFERENCES = {"alert-preferences"};

    @NotNull
    static final String[] DEEPLINK_ID_RESTORATION = {"id-restoration", "restoration"};

    @NotNull
    static final String[] DEEPLINK_FEEDBACK = {"feedback"};

    @NotNull
    static final String[] DEEPLINK_SMM = {"smm", "smm/list"};

    @NotNull
    static final String[] DEEPLINK_DWM = {"dwm"};

    @NotNull
    static final String[] DEEPLINK_ALERT_DETAIL = {"alerts/detail"};

    @NotNull
    static final String[] DEEPLINK_RECURRING_DETAILS = {"view-recurring-txm-details"};

    @NotNull
    static final String[] DEEPLINK_PLAN_DETAILS = {"plandetails"};

    @NotNull
    static final String[] DEEPLINK_PENDING_PII = {"idppe/enroll"};

    @NotNull
    static final String[] DEEPLINK_DASHBOARD = {"dashboard"};

    /**
     * Built at class load from the Screen content route, so the path is "idvault/" followed by
     * whatever Screen.ContentScreen.Default returns. Loading this class therefore also initialises
     * that Screen object.
     */
    @NotNull
    static final String[] DEEPLINK_ID_VAULT = {new StringBuilder("idvault/").append(Screen.ContentScreen.Default.INSTANCE.getRoute()).toString()};

    @NotNull
    static final String[] DEEPLINK_SCAM_PROTECT = {"scamprotect"};

    @NotNull
    static final String[] DEEPLINK_PRIVACY_ADVISOR = {"privacy-advisor"};

    @NotNull
    static final String[] DEEPLINK_PRIVACY_MONITOR = {"privacy-monitor"};

    @NotNull
    static final String[] DEEPLINK_BILLING = {"billing"};

    @NotNull
    static final String[] DEEPLINK_AI_ASSISTANT = {"ai-assistant"};
}
