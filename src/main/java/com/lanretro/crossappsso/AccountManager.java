/*
 * Keeps the signed-in cross-app SSO account for this app in three places: as JSON in an
 * SSOSecureCache under one keystore alias, as OIDC tokens in the Provider's OidcTokens store under
 * one token type, and as a copy in memory. getAccount, saveAccount and clearAccount keep these in
 * step and push changes to a LiveData when it has active observers. queryAccounts finds other
 * apps' services that answer the SSO bind intent and calls getSSOAccount on each over RpcClient.
 * It gathers the valid, de-duplicated replies into one callback. The token getters all go to
 * OidcTokens with the same token type, so they address only the tokens that saveAccount added.
 */
package com.lanretro.crossappsso;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.lanretro.internal.SSOSecureCache;
import com.lanretro.nsl.LegacyTokens;
import com.lanretro.oidc.OidcTokenInfo;
import com.lanretro.oidc.OidcTokens;
import com.lanretro.rpc.RpcClient;
import com.lanretro.symlog.SymLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class AccountManager {
    private static final String ACCOUNT_MANAGER_KEYSTORE_ALIAS =
            "com.lanretro.crossappsso.AccountManager";
    /**
     * 21 * 24 * 3600 is 1,814,400 and fits in an int; multiplying by 1000L turns the product into
     * the long 1,814,400,000 ms.
     */
    private static final long OIDC_TOKEN_TTL = 21 * 24 * 3600 * 1000L; // Set to 21 days.

    private static final String TAG = "crossappsso.manager";
    private static final String KEY_ACCOUNT = "Account";
    private static final String SSO_CATEGORY = "rpc.intent.category.CROSS_APP_SSO";
    /**
     * saveAccount adds tokens under this key, and every token getter, remove and validity check
     * looks them up by it.
     */
    private static final String OIDC_TOKEN_TYPE =
            "com.lanretro.crossappsso.AccountManager.oidcToken";
    private static final String TOKEN_ENDPOINT_PATH = "/sso/oidc1/tokens";

    /**
     * Created lazily by getInstance; the context passed on later calls is ignored.
     */
    private static AccountManager sInstance;
    private final Context mCtx;
    private Account mAccount;
    private MutableLiveData<Account> mAccountLiveData;

    @Keep
    public static AccountManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AccountManager(context);
        }
        return sInstance;
    }

    private AccountManager(Context context) {
        // Only the application context is held, so the singleton does not keep alive whichever
        // component first called getInstance.
        mCtx = context.getApplicationContext();
        // Each time the LiveData gains its first active observer, onActive posts the current
        // account, loading it from the cache if needed, so observers that subscribe late still get
        // a value.
        mAccountLiveData = new MutableLiveData<Account>() {
            @Override
            protected void onActive() {
                mAccountLiveData.postValue(getAccount());
            }
        };
    }

    /**
     * Returns the in-memory account, or else decodes it from the secure cache and keeps it in
     * memory. An empty or unparseable stored value leads to clearAccount, which also removes the
     * tokens, and then null is returned.
     */
    public Account getAccount() {
        // If we have one in memory. Just get it.
        if (mAccount != null) {
            return mAccount;
        }

        SSOSecureCache ssoSecureCache =
                Provider.get().getSSOSecureCache(mCtx, ACCOUNT_MANAGER_KEYSTORE_ALIAS);

        if (ssoSecureCache.contains(KEY_ACCOUNT)) {
            String accountJson = ssoSecureCache.getString(KEY_ACCOUNT, null);
            if (!TextUtils.isEmpty(accountJson)) {
                try {
                    mAccount = new Gson().fromJson(accountJson, Account.class);
                    // Only pushed when someone is observing; otherwise onActive delivers it later.
                    // LiveData requires setValue to run on the main thread.
                    if (mAccountLiveData.hasActiveObservers()) {
                        mAccountLiveData.setValue(mAccount);
                    }
                    return mAccount;
                } catch (JsonSyntaxException e) {
                    SymLog.e(TAG, "Failed to convert the account.");
                }
            } else {
                SymLog.e(TAG, "Failed to get the account.");
            }
            // Could not get the account. Delete it.
            clearAccount();
        }
        return null;
    }

    /**
     * Return livedata object to get Account data.
     *
     * @return Livedata Object of {@link Account}.
     */
    @Keep
    public LiveData<Account> getAccountLiveData() {
        return mAccountLiveData;
    }

    /**
     * The account JSON and the in-memory copy are written before the tokens are added. The return
     * value reflects only the token add, so a false result still leaves the account stored.
     */
    @Keep
    public boolean saveAccount(@NonNull Account account, @NonNull OidcTokenInfo oidcTokenInfo) {
        Provider.get().getSSOSecureCache(mCtx, ACCOUNT_MANAGER_KEYSTORE_ALIAS)
                .putString(KEY_ACCOUNT, new Gson().toJson(account))
                .apply();

        mAccount = account;
        final AccountManagerConfig config = Provider.get().getAccountManagerConfig(mCtx);
        // Tokens are stored with the 21-day TTL and a token endpoint built from the configured
        // hostname plus TOKEN_ENDPOINT_PATH.
        boolean result = Provider.get().getOidcTokens(mCtx).add(
                OIDC_TOKEN_TYPE,
                oidcTokenInfo,
                OIDC_TOKEN_TTL,
                Provider.get().getAccountManagerConfig(mCtx).getHostname() + TOKEN_ENDPOINT_PATH,
                config.getMachineId(),
                config.getUserAgent());
        if (mAccountLiveData.hasActiveObservers()) {
            mAccountLiveData.setValue(mAccount);
        }
        return result;
    }

    @Keep
    public void clearAccount() {
        mAccount = null;
        Provider.get().getOidcTokens(mCtx).remove(OIDC_TOKEN_TYPE);

        // clear() empties the whole cache under this alias, not only KEY_ACCOUNT.
        Provider.get().getSSOSecureCache(mCtx, ACCOUNT_MANAGER_KEYSTORE_ALIAS)
                .clear()
                .apply();
        if (mAccountLiveData.hasActiveObservers()) {
            // postValue queues null for observers, unlike the setValue calls in getAccount and
            // saveAccount.
            mAccountLiveData.postValue(mAccount);
        }
    }

    /**
     * Queries accounts from other apps that expose the cross-app SSO service.
     *
     * @param callback Callback to provide list of available accounts.
     */
    @Keep
    public void queryAccounts(QueryCallback callback) {
        // Matches every service that declares this action and the SSO category; services from this
        // app's own package are dropped, so the app never queries itself.
        Intent i = new Intent("rpc.intent.action.RPC_SERVICE_BIND");
        i.addCategory(SSO_CATEGORY);
        PackageManager pm = mCtx.getPackageManager();
        List<ResolveInfo> resolveInfos = pm.queryIntentServices(i, 0);

        if (resolveInfos != null && !resolveInfos.isEmpty()) {
            SymLog.v(TAG, "Found services: " + resolveInfos.size());
            List<ResolveInfo> listToQuery = new ArrayList<>();
            for (ResolveInfo resolveInfo : resolveInfos) {
                if (TextUtils.equals(mCtx.getApplicationContext().getPackageName(),
                        resolveInfo.serviceInfo.packageName)) {
                    // If the service is from self, then do not add.
                    continue;
                }
                listToQuery.add(resolveInfo);
            }
            queryService(listToQuery, callback);
        } else {
            SymLog.v(TAG, "No available service found.");
            // When no service matches, an empty list is delivered straight away on the calling
            // thread.
            callback.onAccountListQueried(new ArrayList());
        }
    }

    /**
     * counter starts at the number of services, and each response decrements it; the callback
     * fires on the response that brings it to zero. Example: with three services, the counts go 2,
     * 1, 0, and only the third reply delivers accountList.
     */
    void queryService(List<ResolveInfo> resolveInfoList, QueryCallback queryCallback) {
        List<Pair<Account, OidcTokenInfo>> accountList = new ArrayList<>();

        // With nothing to call, the counter would never reach zero, so the empty list is delivered
        // here instead.
        if (resolveInfoList.isEmpty()) {
            queryCallback.onAccountListQueried(accountList);
            return;
        }

        AtomicInteger counter = new AtomicInteger(resolveInfoList.size());
        for (ResolveInfo resolveInfo : resolveInfoList) {
            Intent i = new Intent("rpc.intent.action.RPC_SERVICE_BIND");
            i.setPackage(resolveInfo.serviceInfo.packageName);
            i.addCategory(SSO_CATEGORY);

            // Setting the class name binds the exact service that was found, not just any service
            // in that package with the same action.
            i.setClassName(resolveInfo.serviceInfo.packageName, resolveInfo.serviceInfo.name);
            RpcClient rpcClient = new RpcClient.Builder(mCtx)
                    .setService(i)
                    .setTrustedPublicKeys(
                            Provider.get().getAccountManagerConfig(mCtx).getTrustedPublicKeySet())
                    .build();
            rpcClient.callApi(new RpcClient.ApiResponse() {
                @Override
                public void onResponse(int errorCode, JsonElement result, boolean isProgress) {
                    SymLog.v(TAG, "Response code: " + errorCode);
                    handleResponse(accountList, errorCode, result);
                    int count = counter.decrementAndGet();
                    if (count <= 0) {
                        queryCallback.onAccountListQueried(accountList);
                    }
                    // Each client is disconnected after its one reply, once the list and the
                    // counter have been updated.
                    rpcClient.disconnect();
                }
            }, "getSSOAccount");
        }
    }

    @Keep
    public void getAccessToken(String scope, OidcTokens.AccessTokenCallback callback) {
        // The token calls below all use OIDC_TOKEN_TYPE, so they address the tokens that
        // saveAccount added.
        Provider.get().getOidcTokens(mCtx).getAccessToken(OIDC_TOKEN_TYPE, scope, callback);
    }

    /**
     * Returns refresh token of the signed in user.
     *
     * @return Refresh token of signed in user.
     */
    @Keep
    public String getRefreshToken() {
        return Provider.get().getOidcTokens(mCtx).getRefreshToken(OIDC_TOKEN_TYPE);
    }

    public boolean isOidcTokenValid() {
        return Provider.get().getOidcTokens(mCtx).isOidcTokenValid(OIDC_TOKEN_TYPE);
    }

    public String getIdToken() {
        return Provider.get().getOidcTokens(mCtx).getIdToken(OIDC_TOKEN_TYPE);
    }

    @Deprecated
    public void getServiceTicket(@NonNull LegacyTokens.ServiceTicketCallback callback) {
        // Unlike the other methods, this builds its own AccountManagerConfig instead of asking
        // Provider, and it passes the stored refresh token to LegacyTokens.
        AccountManagerConfig config = new AccountManagerConfig(mCtx);
        LegacyTokens.getServiceTicket(mCtx, config.getHostname(),
                config.getUserAgent(), config.getMachineId(), getRefreshToken(),
                callback);
    }

    private void handleResponse(
            List<Pair<Account, OidcTokenInfo>> accountList,
            int errorCode,
            JsonElement result) {

        // A non-zero errorCode or a null result adds nothing to the list, but it still counts as a
        // reply in queryService.
        if (errorCode != 0) {
            SymLog.v(TAG, "Failed to get response: " + errorCode);
            return;
        }

        if (result == null) {
            SymLog.w(TAG, "Unknown response.");
            return;
        }

        try {
            AccountApiService.AccountAndTokenBundle accountAndTokenBundle =
                    new Gson().fromJson(result, AccountApiService.AccountAndTokenBundle.class);
            // Duplicates are matched on account GUID, and the first reply for a GUID wins.
            // Example: if two apps both return GUID X, the second is dropped even if its tokens
            // differ.
            if (isValidAccountAndTokenBundle(accountAndTokenBundle)) {
                boolean isAccountExists = false;
                // Checking if it is already in the list.
                for (Pair<Account, OidcTokenInfo> storedTokenBundle : accountList) {
                    if (TextUtils.equals(storedTokenBundle.first.getAccountGuid(),
                            accountAndTokenBundle.getAccount().getAccountGuid())) {
                        isAccountExists = true;
                    }
                }
                if (!isAccountExists) {
                    accountList.add(new Pair<>(
                            accountAndTokenBundle.getAccount(),
                            accountAndTokenBundle.getOidcTokenInfo()));
                }
            }
        } catch (JsonSyntaxException e) {
            SymLog.d(TAG, "Error on Json.", e);
        }
    }

    private boolean isValidAccountAndTokenBundle(
            @Nullable AccountApiService.AccountAndTokenBundle bundle) {
        // A bundle counts only if its account has a non-empty GUID and its token info has a
        // non-empty refresh token; the de-duplication in handleResponse relies on the GUID check.
        return bundle != null
                && bundle.getAccount() != null
                && !TextUtils.isEmpty(bundle.getAccount().getAccountGuid())
                && bundle.getOidcTokenInfo() != null
                && !TextUtils.isEmpty(bundle.getOidcTokenInfo().refreshToken);
    }

    @Keep
    @FunctionalInterface
    public interface QueryCallback {
        @Keep
        void onAccountListQueried(List<Pair<Account, OidcTokenInfo>> accountListWithOidcTokenInfo);
    }
}
