/*
 * Holds the OIDC refresh, ID and access tokens plus expires_in, mapped to their JSON names by
 * Gson. The Exclude annotation marks the access token and the expiry. ExcludeAnnotationStrategy
 * makes a Gson skip those fields only when the strategy is registered, as Provider.getGson does.
 * fromJson and toJson here use a plain Gson, so they read and write all four fields.
 */
package com.lanretro.oidc;

import android.util.Log;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * OIDC tokens
 */
public class OidcTokenInfo {
    @SerializedName("refresh_token")
    public String refreshToken;

    @SerializedName("id_token")
    public String idToken;

    @SerializedName("access_token")
    @Exclude
    public String accessToken;

    @SerializedName("expires_in")
    @Exclude
    public String expiresIn;

    public OidcTokenInfo(){

    }

    public OidcTokenInfo(String idToken, String refreshToken, String accessToken,
                             String expiresIn) {
        this.idToken = idToken;
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }

    /**
     * Returns null when the JSON is malformed, logging at debug level, and, through Gson, also for
     * null or empty input.
     */
    public static OidcTokenInfo fromJson(String json) {
        OidcTokenInfo tokens = null;
        try {
            Gson gson = new Gson();
            tokens = gson.fromJson(json, OidcTokenInfo.class);
        } catch (JsonSyntaxException e) {
            Log.d("OidcTokenInfo", "Error converting json to OidcTokenInfo class", e);
        }
        return tokens;
    }

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Marks fields that are skipped by {@link ExcludeAnnotationStrategy}.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    @interface Exclude {
    }

    /**
     * Gson can use an ExclusionStrategy to prevent certain fields from being serialized/deserialized
     */
    static class ExcludeAnnotationStrategy implements ExclusionStrategy {

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // Skips any field that carries Exclude, in whatever class it is declared; classes
            // themselves are never skipped.
            return f.getAnnotation(Exclude.class) != null;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }
}
