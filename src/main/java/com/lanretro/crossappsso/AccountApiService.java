package com.lanretro.crossappsso;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.p0_2;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lanretro.oidc.OidcResponse;
import com.lanretro.rpc.RpcService;

import java.util.Arrays;
import java.util.List;

/**
 * RPC service that exposes the shared single sign-on account to callers through one handler.
 */
public class AccountApiService extends RpcService {

    static final String SSO_ACCOUNT_METHOD = "getSSOAccount";

    @Override
    @NonNull
    protected List<Object> getHandlers() {
        return Arrays.asList(
                new AccountApiService.ApiHandler(this)
        );
    }

    static class ApiHandler {
        private final Context context;

        ApiHandler(Context context) {
            // Holds the application context, so the handler keeps no reference to the service
            // instance itself.
            this.context = context.getApplicationContext();
        }

        @Method(name = SSO_ACCOUNT_METHOD)
        public void getSSOAccount(@NonNull com.google.gson.f_2 ignored, @NonNull Callback callback) {
            // The request argument is ignored. The reply is built from the current account plus
            // its ID and access tokens, and the other two token fields are left null.
            AccountInfo accountInfo = SsoAccountManager.getInstance().getAccountInfo(context);
            Account account = accountInfo.getAccount();
            OidcResponse oidcTokenInfo = new OidcResponse(accountInfo.getIdToken(), accountInfo.getAccessToken(), null, null);

            // JSON keys come from the payload's SerializedName annotations: "account" and
            // "oidc_token_info".
            String data = new Gson().toJson(new SsoAccountPayload(account, oidcTokenInfo));
            callback.send(0, data, true);
        }
    }

    static class SsoAccountPayload {
        @SerializedName("account")
        private Account account;

        @SerializedName("oidc_token_info")
        private OidcResponse oidcTokenInfo;

        public SsoAccountPayload(Account account, OidcResponse oidcTokenInfo) {
            this.account = account;
            this.oidcTokenInfo = oidcTokenInfo;
        }

        public Account getAccount() {
            return account;
        }

        public OidcResponse getOidcTokenInfo() {
            return oidcTokenInfo;
        }
    }

    @p0_2
    @Override
    protected List<byte[]> getFileDescriptors() {
        return SsoAccountManager.getInstance().getConfig(this).getFileDescriptors();
    }
}
