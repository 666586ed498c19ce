/*
 * Fetches an OIDC access token for one fixed scope from the shared AccountManager and reports the
 * result through a simpler two-method callback.
 */
package com.lanretro.oxygen.util;

import android.content.Context;

import com.evtevo.authenticator.account.AccountManager;
import com.evtevo.authenticator.oidctoken.OidcTokens;
import com.lanretro.symlog.SymLog;

public class OxygenUtil {
    private static final String TAG = "OxygenUtil";
    private static final String OIDC_SCOPE = "nms_device_locate";
    private AccountManager mAccountManager;

    public OxygenUtil(Context context) {
        mAccountManager = AccountManager.getInstance();
    }

    /**
     * Requests a token for OIDC_SCOPE only. The invalid-token and failure outcomes both end in
     * onFailure, so callers cannot tell them apart.
     */
    public void getAccessToken(final AccessTokenCallback callback) {
        mAccountManager.getAccessToken(OIDC_SCOPE, new OidcTokens.AccessTokenCallback() {
            @Override
            public void onOidcAccessTokenSuccess(String token) {
                SymLog.d(TAG, "onOidcAccessTokenSuccess");
                callback.onSuccess(token);
            }

            @Override
            public void onOidcAccessTokenInvalid() {
                SymLog.d(TAG, "onOidcAccessTokenInvalid");
                callback.onFailure();
            }

            @Override
            public void onOidcAccessTokenFailure() {
                SymLog.d(TAG, "onOidcAccessTokenFailure");
                callback.onFailure();
            }
        });
    }

    /**
     * onSuccess receives the token string as delivered, and onFailure carries no reason.
     */
    public interface AccessTokenCallback {
        void onSuccess(String accessToken);

        void onFailure();
    }
}
