/*
 * Keeps the state a NagClient needs between runs, with secrets split from the rest. The app token
 * goes to an SSOSecureCache and the OIDC tokens go to NagTokenHelper. The authority state and the
 * bind response are stored with those tokens blanked, the bind response as JSON in a private
 * SharedPreferences file. Readers put the secrets back: getAppAuthorityState refills an empty
 * token from the cache, and getNagAuthentication fetches an access token before returning the
 * stored authentication.
 */
package com.lanretro.mynorton.internal.nag;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanretro.internal.SSOSecureCache;
import com.lanretro.mynorton.internal.models.AuthorityStateDatastore;
import com.lanretro.mynorton.internal.models.AuthorityStateDto;
import com.lanretro.mynorton.internal.models.Cleanable;
import com.lanretro.oidc.OidcTokens;

import javax.inject.Inject;

class NagClientDatastore implements Cleanable {

  private static final String TAG = "NagClientDatastore";
  private static final String PREF_NAME = "nag_client_datastore";
  private static final String PREF_KEY_AUTHENTICATION_STRING = "authentication";
  private static final String PREF_KEY_SPOC_STRING = "spoc";

  private final Context mContext;
  private final NagTokenHelper mNagTokenHelper;

  @Inject
  NagClientDatastore(Context context, NagTokenHelper tokenHelper) {
    // Only the application context is kept, so the store does not hold on to a short-lived context
    // such as an Activity.
    mContext = context.getApplicationContext();
    mNagTokenHelper = tokenHelper;
  }

  /**
   * The copy keeps every other field of the given DTO, and only its token becomes the empty
   * string. getAppAuthorityState later reads that empty string as the cue to fetch the token from
   * the secure cache.
   */
  void updateAppAuthorityState(AuthorityStateDto authorityStateDto) {
    // Store the app token to secure cache
    new SecureCache(mContext).updateAppToken(authorityStateDto.getTokenValue());

    // Create a new object with empty token value, and save it to the authority state datastore
    final AuthorityStateDto newDto = new AuthorityStateDto(authorityStateDto);
    newDto.setTokenValue("");

    new AuthorityStateDatastore(mContext).update(newDto);
  }

  AuthorityStateDto getAppAuthorityState() {
    // retrieve stored authority state
    AuthorityStateDto dto = new AuthorityStateDatastore(mContext).getAuthorityState();

    // populate the dto with the app token if its stored token is empty
    if (TextUtils.isEmpty(dto.getTokenValue())) {
      // A non-empty stored token is returned as it is, without touching the cache.
      dto.setTokenValue(new SecureCache(mContext).getAppToken());
    }

    return dto;
  }

  /**
   * response.mAuthentication must be non-null, or building the copy below throws
   * NullPointerException. A null mSPOCEntity is written by Gson as the text null, which
   * getSpocEntity reads back as null.
   */
  void updateBindResponse(BindResponse response) {
    // Save OIDC tokens
    mNagTokenHelper.updateToken(response);

    // Keep tokens empty in the locally stored copy
    final BindResponse.Authentication authentication = new BindResponse.Authentication();
    authentication.mRefreshToken = "";
    authentication.mAccessToken = "";
    authentication.mAdditionalHeaders = response.mAuthentication.mAdditionalHeaders;
    authentication.mAuthority = response.mAuthentication.mAuthority;

    // Save to local
    final SharedPreferences sharedPreferences = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    final Gson gson = new Gson();

    // apply writes to disk in the background, but later reads in this process see the new values
    // at once.
    sharedPreferences.edit()
        .putString(PREF_KEY_AUTHENTICATION_STRING, gson.toJson(authentication))
        .putString(PREF_KEY_SPOC_STRING, gson.toJson(response.mSPOCEntity))
        .apply();
  }

  BindResponse.SPOCEntity getSpocEntity() {
    final SharedPreferences sharedPreferences = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    final String json = sharedPreferences.getString(PREF_KEY_SPOC_STRING, "");

    try {
      if (TextUtils.isEmpty(json)) {
        return null;
      }

      final BindResponse.SPOCEntity spocEntity = new Gson().fromJson(json, BindResponse.SPOCEntity.class);
      // A missing field counts as no SPOC entity, so {"channel":"x"} without an entityId returns
      // null.
      if (spocEntity == null || TextUtils.isEmpty(spocEntity.mSpocChannel) || TextUtils.isEmpty(spocEntity.mSpocEntityId)) {
        return null;
      }

      return spocEntity;
    } catch (JsonSyntaxException e) {
      Log.e(TAG, "Deserialize Spoc failed. ", e);
    }

    return null;
  }

  /**
   * Checks only that an authentication with a non-empty authority is stored. It does not check
   * that an access token can still be fetched.
   */
  boolean hasNagAuthentication() {
    return getRawNagAuthentication() != null;
  }

  void getNagAuthentication(final NagAuthenticationCallback callback) {
    mNagTokenHelper.getAccessToken(new OidcTokens.AccessTokenCallback() {
      @Override
      public void onOidcAccessTokenSuccess(String oidcAccessToken) {
        // The stored copy has empty tokens, so the fresh OIDC access token is filled in here while
        // the refresh token stays empty. If nothing is stored, the callback still receives null.
        BindResponse.Authentication authentication = getRawNagAuthentication();
        if (authentication != null) {
          authentication.mAccessToken = oidcAccessToken;
        }
        callback.onGetAuthentication(authentication);
      }

      @Override
      public void onOidcAccessTokenInvalid() {
        // An invalid token is reported as expired, kept apart from the network failure case below.
        callback.onTokenExpired();
      }

      @Override
      public void onOidcAccessTokenFailure() {
        // We let our caller decide what to do when we have network failure.
        callback.onNetworkError();
      }
    });
  }

  private BindResponse.Authentication getRawNagAuthentication() {

    try {
      final SharedPreferences sharedPreferences = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
      final String json = sharedPreferences.getString(PREF_KEY_AUTHENTICATION_STRING, "");

      if (TextUtils.isEmpty(json)) {
        return null;
      }

      final BindResponse.Authentication authentication = new Gson().fromJson(json, BindResponse.Authentication.class);
      // An entry without an authority is treated as absent, which also makes hasNagAuthentication
      // return false.
      if (authentication == null || TextUtils.isEmpty(authentication.mAuthority)) {
        return null;
      }

      return authentication;
    } catch (JsonSyntaxException e) {
      Log.e(TAG, "Deserialize Authentication failed. ", e);
    }

    return null;
  }

  @Override
  public void clear() {
    // clear cached app token and OIDC tokens
    new SecureCache(mContext).clear();
    mNagTokenHelper.clear();

    // Clear app authority state
    new AuthorityStateDatastore(mContext).clear();

    // Clear the shared preferences
    final SharedPreferences sharedPreferences =
        mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    // Clearing the whole file removes both the authentication and the spoc entries.
    sharedPreferences.edit().clear().apply();
  }

  interface NagAuthenticationCallback {

    void onGetAuthentication(BindResponse.Authentication authentication);

    void onTokenExpired();

    void onNetworkError();
  }

  /**
   * Every instance opens the same cache name and alias, so the short-lived instances this class
   * creates per call all reach one store.
   */
  static class SecureCache {

    private static final String APP_TOKEN_KEY = "app_token";
    private static final String APP_TOKEN_CACHE_NAME = "com.lanretro.mynorton.securecache";
    private static final String APP_TOKEN_CACHE_KEYSTORE_ALIAS =
        "com.lanretro.mynorton.securecache.keystore.alias";

    private final SSOSecureCache mSecureCache;

    SecureCache(Context context) {
      mSecureCache = new SSOSecureCache(
          context, APP_TOKEN_CACHE_NAME, APP_TOKEN_CACHE_KEYSTORE_ALIAS);
    }

    void clear() {
      mSecureCache.clear().apply();
    }

    void updateAppToken(String appToken) {
      mSecureCache.putString(APP_TOKEN_KEY, appToken).apply();
    }

    String getAppToken() {
      return mSecureCache.getString(APP_TOKEN_KEY, "");
    }
  }
}
