/*
 * Serves one RPC method that returns the signed-in SSO account together with its OIDC tokens.
 * RpcService gets the handler list from getApiHandlers and the trusted key list from
 * getTrustedPublicKeys. The handler's getSSOAccount reads the account, ID token and refresh token
 * from the AccountManager supplied by Provider, and Gson turns them into a JSON tree for the
 * callback. No state is kept between calls, so each call reads the current values again.
 */
package com.lanretro.crossappsso;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;
import com.lanretro.oidc.OidcTokenInfo;
import com.lanretro.rpc.RpcService;

import java.util.Arrays;
import java.util.List;

public class AccountApiService extends RpcService {

    static final String SSO_ACCOUNT_METHOD = "getSSOAccount";

    @Override
    @NonNull
    protected List<Object> getApiHandlers() {
        // Only one handler is registered, and it is built with the service itself as its Context.
        return Arrays.asList(
                new AccountApiService.ApiHandler(this)
        );
    }

    // Public, so that RpcService (another package) can invoke its API method by reflection.
    public static class ApiHandler {
        private final Context context;

        ApiHandler(Context context) {
            // Only the application context is kept, so the handler holds no reference to the
            // service instance that created it.
            this.context = context.getApplicationContext();
        }

        @Api(name = SSO_ACCOUNT_METHOD)
        public void getSSOAccount(@NonNull JsonArray ignored, @NonNull ApiResponse callback) {
            // The request argument is ignored. The reply is built from the current account plus
            // its ID and refresh tokens, and the other two token fields are left null.
            AccountManager accountManager = Provider.get().getAccountManager(context);
            Account account = accountManager.getAccount();
            OidcTokenInfo oidcTokenInfo = new OidcTokenInfo(accountManager.getIdToken(), accountManager.getRefreshToken(), null, null);

            // The tree has two keys, "account" and "oidc_token_info", taken from the
            // @SerializedName values on the bundle. The code 0 and the final true are passed on
            // unchanged.
            callback.onResponse(0, new Gson().toJsonTree(new AccountAndTokenBundle(account, oidcTokenInfo)), true);
        }
    }

    /**
     * Exists only to give Gson the nested JSON shape of the reply. The getters are not used in
     * this document.
     */
    static class AccountAndTokenBundle {
        @SerializedName("account")
        private Account account;

        @SerializedName("oidc_token_info")
        private OidcTokenInfo oidcTokenInfo;

        public AccountAndTokenBundle(Account account, OidcTokenInfo oidcTokenInfo) {
            this.account = account;
            this.oidcTokenInfo = oidcTokenInfo;
        }

        public Account getAccount() {
            return account;
        }

        public OidcTokenInfo getOidcTokenInfo() {
            return oidcTokenInfo;
        }
    }

    @Nullable
    @Override
    protected List<byte[]> getTrustedPublicKeys() {
        // The key set comes from this service's account-manager config and may be null, as
        // @Nullable allows.
        return Provider.get().getAccountManagerConfig(this).getTrustedPublicKeySet();
    }
}
