/*
 * Builds the relative endpoint paths as private string constants by joining segments onto a v1
 * root. The results match the texts that MemberApi's annotations spell out; for example,
 * SMM_UPDATE_ALERT is v1/socialMedia/updateAlert.
 */
package com.pritario.feature.identity.networking.api;

import org.jetbrains.annotations.NotNull;

/**
 * The paths for all supported endpoints
 */
public final class MemberApiKt {
    @NotNull
    private static final String V1 = "v1";

    @NotNull
    private static final String AUTH = V1 + "/auth";
    @NotNull
    private static final String MEMBERS = V1 + "/members";
    @NotNull
    private static final String ALERTS = V1 + "/alerts";
    @NotNull
    private static final String SSO_TOKEN = V1 + "/ssoToken";
    @NotNull
    private static final String MODIFY_ACCOUNT = V1 + "/modifyAccount";
    @NotNull
    private static final String PII_FIELD_RULES = V1 + "/piiFieldRules";
    @NotNull
    private static final String MOBILE = V1 + "/mobile";
    @NotNull
    private static final String SMM = V1 + "/socialMedia";
    @NotNull
    private static final String SMM_UPDATE_ALERT = SMM + "/updateAlert";
    @NotNull
    private static final String ALERTS_DETAIL = ALERTS + "/detail/{alertId}";
    @NotNull
    private static final String ALERTS_DETAIL_VIEW = ALERTS + "/detailView/{alertId}";
    @NotNull
    private static final String GENERATE_VERIFICATION_CODE = AUTH + "/email";
    /**
     * Expands to v1/mobile/push-notification/registration, the path MemberApi uses for both
     * registering and unregistering push.
     */
    @NotNull
    private static final String PUSH_NOTIFICATION = MOBILE + "/push-notification/registration";
    @NotNull
    private static final String VERIFY_EMAIL = AUTH + "/email/verify";
}
