/*
 * Accepts an access token and its AuthTokenPayload at construction but declares no fields or other
 * members.
 */
package co.lorbemex.android.clean.entity.auth;

import androidx.annotation.NonNull;

import co.lorbemex.android.api.lib.AuthTokenPayload;

public class AuthToken {

    public AuthToken(@NonNull String accessToken, @NonNull AuthTokenPayload payload) {
    }
}
