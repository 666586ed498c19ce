package com.rendavia.credit.network.client.utils;

import com.rendavia.credit.network.client.models.CreditProductFeatureDetails;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface for providing network configuration to the Credit SDK.
 *
 * Consumers must implement this interface to supply necessary credentials,
 * identifiers, and environment settings for network communication.
 */
public interface CreditNetworkInfo {
    /** The app environment (e.g., DEV, PROD) */
    @NotNull CreditAppEnvironment getAppEnvironment();
    /** The client identifier for API access */
    @NotNull String getClientId();
    /** Suspend function to retrieve LL Access Token */
    @Nullable Object getLLAccessToken(@NotNull Continuation<? super String> cont);
    /** Whether Access Token fetch is enabled */
    boolean isAccessTokenEnabled();

    /** Suspend function to retrieve the Norton GUID */
    @Nullable Object getNortonGuid(@NotNull Continuation<? super String> cont);
    /** Suspend function to retrieve the account ID */
    @Nullable Object getAccountId(@NotNull Continuation<? super String> cont);

    /** The user agent header value */
    @NotNull String getUserAgent();
    /** The product capability feature set */
    @NotNull CreditProductFeatureDetails getProductFeatures();

    /** Default implementations of the interface's optional members. */
    final class DefaultImpls {
        /**
         * Fallback for implementers that don't override isAccessTokenEnabled. It ignores info and
         * always returns false, so the access token fetch stays off unless a consumer overrides it
         * to opt in.
         */
        public static boolean isAccessTokenEnabled(@NotNull CreditNetworkInfo info) {
            return false;
        }
    }
}
