/*
 * Holds relative endpoint paths for the member API as string constants, each beginning with "v1/"
 * and written out in full rather than built from V1. Braced segments such as {bureau} or
 * {lockType} are placeholders that must be filled in before a path is usable. Only MEMBER_APP and
 * DEFAULT_SORT are public; the rest are private, so only code inside this class can refer to them.
 */
package com.weldera.memberapp.apimiddletier.memapi;

import org.jetbrains.annotations.NotNull;

public final class MemberApiKt {

    @NotNull
    private static final String V1 = "v1";

    @NotNull
    private static final String PUSH_NOTIFICATION = "v1/mobile/push-notification/registration";

    @NotNull
    private static final String SUPPORT = "v1/support";

    @NotNull
    private static final String RESTORATION_CASES = "v1/restoration/cases";

    @NotNull
    private static final String UPLOAD_DOCUMENT = "v1/restoration/uploadDocument";

    @NotNull
    private static final String TICKET = "v1/support/ticket";

    /**
     * Public like DEFAULT_SORT; the value has no slash or "v1/" prefix, so it is not one of the
     * endpoint paths.
     */
    @NotNull
    public static final String MEMBER_APP = "memberapp_dsp";

    @NotNull
    private static final String LOGOUT = "v1/logout";

    @NotNull
    private static final String CREDIT = "v1/credit";

    @NotNull
    private static final String CREDIT_JWT = "v1/credit/jwtToken";

    @NotNull
    private static final String CREDIT_PULL_DATE = "v1/credit/nextPullDate";

    @NotNull
    private static final String MOBILE = "v1/mobile";

    @NotNull
    private static final String ALERT_PREFERENCES = "v1/members/contactPreferences";

    @NotNull
    private static final String TRANSACTION_PREFERENCES = "v1/transactions/txmAlertPreference";

    @NotNull
    private static final String CREDIT_PORTAL_REGISTER = "v1/transunionUk/register";

    @NotNull
    private static final String TRANSACTIONS = "v1/transactions";

    @NotNull
    private static final String INSTITUTIONS = "v1/transactions/institutionAccounts";

    @NotNull
    private static final String SSO_TOKEN = "v1/ssoToken";

    @NotNull
    private static final String CREDIT_HISTORY = "v1/credit/reportHistory/{bureau}";

    @NotNull
    private static final String CREDIT_REPORT = "v1/credit/report/{bureau}";

    /**
     * Same root as CREDIT_REPORT with a trailing {id} segment, so both placeholders need values.
     */
    @NotNull
    private static final String CREDIT_REPORT_BY_ID = "v1/credit/report/{bureau}/{id}";

    @NotNull
    private static final String BREACH_SEARCH = "v1/breach/search";

    @NotNull
    private static final String RECURRING = "v1/transactions/recurring";

    /**
     * Its {transactionId} placeholder sits one level below the RECURRING path.
     */
    @NotNull
    private static final String RECURRING_TXM = "v1/transactions/recurring/{transactionId}";

    @NotNull
    private static final String LOCKS = "v1/locks";

    @NotNull
    private static final String LOCKS_ONBOARDING_STATUS = "v1/locks/onboard";

    @NotNull
    private static final String LOCKS_STATUS = "v1/locks/{lockType}";

    /**
     * Takes two placeholders; for {operation}, the LockOperation values are the lowercase strings
     * "lock" and "unlock".
     */
    @NotNull
    private static final String LOCKS_LOCK_UNLOCK = "v1/locks/{lockType}/{operation}";

    @NotNull
    public static final String DEFAULT_SORT = "postedDate";

    @NotNull
    private static final String MONEYTREE_INIT = "v1/transactions/moneytree/init";

    /**
     * {accountGroup} is the only placeholder among the moneytree paths; MONEYTREE_INIT takes none.
     */
    @NotNull
    private static final String MONEYTREE_ACCOUNT = "v1/transactions/moneytree/account/{accountGroup}";

    @NotNull
    private static final String FASTLINK_TOKEN = "v1/transactions/fastLinkToken";
}
