/*
 * Keeps the nag service's OIDC tokens in OidcTokens under one fixed token type, and reads the
 * expiry of a JWT access token. updateToken stores the tokens from a bind reply, getAccessToken
 * hands back the stored one through a callback, and clear removes them. isTokenExpired, which
 * NagRequestFactory calls before each request, relies on getAccessTokenExp to pull the exp claim
 * out of the token's payload.
 */
package com.lanretro.mynorton.internal.nag;

import android.content.Context;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.lanretro.mynorton.internal.controls.ComponentContext;
import com.lanretro.oidc.OidcTokenInfo;
import com.lanretro.oidc.OidcTokens;
import com.lanretro.propertymanager.PropertyManager;

import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

class NagTokenHelper {
    private static final String TAG = "NagTokenHelper";
    private static final String NAG_TOKEN_TYPE = "com.lanretro.mynorton.nag";
    /**
     * 21 days in milliseconds: 21 × 24 × 60 × 60 × 1000 = 1,814,400,000.
     */
    private static final long NAG_REFRESH_TOKEN_LIFE_TIME = 21 * 24 * 60 * 60 * 1000L;//21days

    private final Context mContext;

    NagTokenHelper(Context context) {
        mContext = context;
    }

    void clear() {
        new OidcTokens(mContext).remove(NAG_TOKEN_TYPE);
    }

    void updateToken(BindResponse bindResponse) {
        String accessToken = bindResponse.mAuthentication.mAccessToken;
        String refreshToken = bindResponse.mAuthentication.mRefreshToken;
        String authority = bindResponse.mAuthentication.mAuthority;
        String machineId = new ComponentContext().getConfig(mContext).getString("machineId");
        String userAgent = new PropertyManager().getUserAgent();

        OidcTokenInfo info = new OidcTokenInfo();
        info.accessToken = accessToken;
        info.refreshToken = refreshToken;

        // The refresh lifetime, the bind reply's authority, the machine id and the user agent are
        // stored together with both tokens.
        new OidcTokens(mContext).add(NAG_TOKEN_TYPE, info, NAG_REFRESH_TOKEN_LIFE_TIME, authority, machineId, userAgent);
    }

    void getAccessToken(OidcTokens.AccessTokenCallback callback) {
        new OidcTokens(mContext).getAccessToken(NAG_TOKEN_TYPE, null, callback);
    }

    static boolean isTokenExpired(String token) {
        long exp = getAccessTokenExp(token);
        // JWT exp is in seconds since the epoch, so the current milliseconds are divided by 1000.
        // For example, exp 1000 against now 1001 is expired, while exp equal to now is not. An exp
        // of 0 means the claim could not be read, and the token is treated as not expired.
        long timestamp = System.currentTimeMillis() / 1000L;
        Log.d(TAG, "Expired timestamp = " + exp + " currentTimestamp = " + timestamp);
        return exp != 0 && exp < timestamp;
    }

    /**
    * Access token in JWT format
    */
    static long getAccessTokenExp(String accessToken) {
        JsonReader jsonReader = null;
        try {

            String bodyEncoded = null;
            // The regex escapes the dot. The token must split into exactly three parts (header,
            // payload, signature); anything else returns 0.
            String[] jwt = accessToken.split("\\.");
            if (jwt.length == 3) {
                bodyEncoded = jwt[1];
            } else {
                Log.e(TAG, "Invalid JWT format");
                return 0;
            }

            String body;
            byte[] bytes = bodyEncoded.getBytes(Charset.forName("UTF-8"));
            // The payload uses the URL-safe base64 alphabet, and the decoded bytes become text in
            // the platform default charset.
            byte[] encodedBytes = Base64.decode(bytes, android.util.Base64.URL_SAFE);
            body = new String(encodedBytes);
            jsonReader = new JsonReader(new StringReader(body));

            jsonReader.beginObject();
            // Scans the top-level keys and returns the value of the first key equal to exp
            // ignoring case, skipping all others. A payload with no exp leaves the loop and
            // returns 0.
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if ("exp".equalsIgnoreCase(name)) {
                    return jsonReader.nextLong();
                }
                jsonReader.skipValue();
            }
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "Failed to decode token body");
        } catch (IOException e) {
            Log.e(TAG, "Invalid token body format");
        } finally {
            // The reader is closed on every path, including the early return of the exp value.
            if (jsonReader != null) {
                try {
                    jsonReader.close();
                } catch (IOException e) {
                   //NO-OP
                }
            }
        }

        return 0;
    }
}
