/*
 * Holds one immutable set of settings for queuing and sending analytics events, and AutoValue
 * supplies the implementation of the abstract getters and of the nested Builder. newBuilder starts
 * a Builder with defaults for intervals, capacities, filter and test lists, flags, log level and
 * the production backend address. The caller adds identity and product data and calls build. build
 * runs autoBuild, then checks the GUID, profile ID, optional UUID and product fields, and throws
 * IllegalStateException at the first check that fails. toBuilder copies a built config back into a
 * Builder, so a changed copy can be built and checked again.
 */
package com.avast.android.burger;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.avast.analytics.sender.proto.SkyringIdentity;
import com.avast.android.burger.model.LicenseV3;
import com.google.auto.value.AutoValue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The class stays abstract: AutoValue provides the concrete AutoValue_BurgerConfig with a field,
 * equals, hashCode and toString for every abstract getter.
 */
@AutoValue
public abstract class BurgerConfig {

    /**
     * newBuilder uses this one value as the default for both the queue capacity and the envelope
     * capacity.
     */
    public static final int DEFAULT_CAPACITY = 500;

    /**
     * One hour in milliseconds: TimeUnit.HOURS.toMillis(1) = 3,600,000.
     */
    public static final long DEFAULT_SENDING_INTERVAL = TimeUnit.HOURS.toMillis(1);

    /**
     * Twelve hours in milliseconds: 12 × 3,600,000 = 43,200,000.
     */
    public static final long DEFAULT_HEARTBEAT_INTERVAL = TimeUnit.HOURS.toMillis(12);

    /**
     * Eight hours in milliseconds: 8 × 3,600,000 = 28,800,000.
     */
    public static final long DEFAULT_OPEN_UI_THRESHOLD_INTERVAL = TimeUnit.HOURS.toMillis(8);

    /**
     * Sets only properties that have defaults. okHttpClient, profileId, guid, productCode,
     * productEventTypePrefix and productVersion have none, and they are neither nullable nor
     * defaulted, so AutoValue's builder throws IllegalStateException if any is left unset.
     * Nullable properties may stay unset and read back as null.
     */
    public static Builder newBuilder() {
        return new AutoValue_BurgerConfig.Builder()
                .setSendingInterval(DEFAULT_SENDING_INTERVAL)
                .setEnvelopeCapacity(DEFAULT_CAPACITY)
                .setQueueCapacity(DEFAULT_CAPACITY)
                .setTopicFilterRules(Collections.<String>emptyList())
                .setHeartBeatInterval(DEFAULT_HEARTBEAT_INTERVAL)
                .setOpenUIInterval(DEFAULT_OPEN_UI_THRESHOLD_INTERVAL)
                .setABNTests(Collections.<ABNTest>emptyList())
                .setLogLevel(5)
                .setBurgerBackendUrl(BACKEND_URL.SERVER_ADDRESS_PROD)
                .setConfigVersionReporting(true)
                .setClientTelemetry(false)
                .setSilentMode(false)
                .setVariant(0)
                .setConfigVersion(0)
                .setBuildVariant(0);
    }

    @NonNull
    public abstract OkHttpClient getOkHttpClient();

    /**
     * build rejects null or an empty string here.
     */
    @NonNull
    public abstract String getProfileId();

    /**
     * build requires this to parse with UUID.fromString; any other format fails the build.
     */
    @NonNull
    public abstract String getGuid();

    /**
     * Optional: null is accepted, but a non-null value must match UUID_PATTERN or build fails.
     */
    @Nullable
    public abstract String getUuid();

    @Nullable
    public abstract String getLicense();

    @Nullable
    public abstract LicenseV3 getLicenseV3();

    /**
     * build accepts zero and any positive value; only a negative code fails.
     */
    public abstract int getProductCode();

    /**
     * build requires this to be greater than zero, so 0 fails here even though 0 is a valid
     * product code.
     */
    public abstract int getProductEventTypePrefix();

    /**
     * build rejects null or an empty string here.
     */
    @NonNull
    public abstract String getProductVersion();

    public abstract int getVariant();

    public abstract int getBuildVariant();

    @Nullable
    public abstract String getPartnerId();

    @Nullable
    public abstract String getAppsFlyerId();

    @Nullable
    public abstract String getContainerId();

    @Nullable
    public abstract SkyringIdentity getSkyringIdentity();

    @Nullable
    public abstract String getIp();

    @Nullable
    public abstract String getMachineId();

    @Nullable
    public abstract String getWalletKey();

    @Nullable
    public abstract String getVpnName();

    @Nullable
    public abstract String getEndpointId();

    @Nullable
    public abstract String getBackendEnvironment();

    @Nullable
    public abstract String getBeApplicationId();

    @Nullable
    public abstract List<String> getAccountIds();

    public abstract boolean isConfigVersionReporting();

    public abstract boolean isClientTelemetry();

    public abstract boolean isSilentMode();

    @Nullable
    public abstract String getFingerprint();

    public abstract int getQueueCapacity();

    public abstract int getEnvelopeCapacity();

    public abstract long getSendingInterval();

    public abstract long getConfigVersion();

    /**
     * Defaults to Collections.emptyList(), which cannot be modified, so callers who need rules
     * must pass their own list.
     */
    @NonNull
    public abstract List<String> getTopicFilterRules();

    public abstract long getHeartBeatInterval();

    public abstract long getOpenUIInterval();

    /**
     * Defaults to an unmodifiable empty list, in the same way as the topic filter rules.
     */
    @NonNull
    public abstract List<ABNTest> getABNTests();

    @Nullable
    public abstract BurgerUserContextProvider getUserContextProvider();

    public abstract int getLogLevel();

    /**
     * Defaults to BACKEND_URL.SERVER_ADDRESS_PROD through newBuilder.
     */
    @NonNull
    public abstract String getBurgerBackendUrl();

    /**
     * Returns a Builder pre-filled with this config's values. Calling build on it runs every check
     * again, so a copy given, say, a 15-character UUID fails.
     */
    public abstract Builder toBuilder();

    /**
     * Always returns false, and the matching builder setter ignores its argument, so no config
     * reports short intervals as allowed.
     */
    @Deprecated
    public boolean isAllowShortIntervals() {
        return false;
    }

    public static final String PARAMETER_ALPHA_WALLET_KEY = "alphaWalletKey";
    public static final String PARAMETER_ALPHA_CONTAINER_ID = "alphaContainerId";
    public static final String PARAMETER_VPN_VPN_NAME = "vpnVpnName";
    public static final String PARAMETER_CONFIG_VERSION = "configVersion";
    public static final String PARAMETER_CLIENT_IP_ADDRESS = "clientIpAddress";
    public static final String PARAMETER_CLIENT_TELEMETRY = "clientTelemetry";
    public static final String PARAMETER_LICENSE_V3 = "licenseV3";
    public static final String PARAMETER_ACCOUNT_IDS = "accountIds";
    public static final String PARAMETER_BACKEND_ENVIRONMENT = "backendEnvironment";
    public static final String PARAMETER_BE_APPLICATION_ID = "beApplicationId";
    public static final String PARAMETER_APPSFLYER_ID = "appsFlyerId";
    public static final String PARAMETER_LICENSE = "license";
    public static final String PARAMETER_FINGERPRINT = "fingerprint";
    public static final String PARAMETER_HEARTBEAT_INTERVAL = "burgerHeartBeatInterval";
    public static final String PARAMETER_OPEN_UI_INTERVAL = "openUIInterval";
    public static final String PARAMETER_FILTERING_RULES = "burgerFilteringRules";
    public static final String PARAMETER_ABN_TESTS = "burgerABNTests";
    public static final String PARAMETER_SENDING_INTERVAL = "burgerSendingInterval";
    public static final String PARAMETER_UUID = "uuid";
    public static final String PARAMETER_ENABLED = "burgerEnabled";
    public static final String PARAMETER_SILENT_MODE = "silentMode";
    public static final String PARAMETER_QUEUE_CAPACITY = "burgerQueueCapacity";
    public static final String PARAMETER_ENVELOPE_CAPACITY = "burgerEnvelopeCapacity";
    public static final String PARAMETER_PARTNER_ID = "partnerId";
    public static final String PARAMETER_APP_VARIANT = "appVariant";
    public static final String PARAMETER_SKYRING_IDENTITY = "skyringIdentity";
    public static final String PARAMETER_ENDPOINT_ID = "endpointId";

    /**
     * Matches exactly 16 ASCII letters or digits, anchored at both ends. "abcdEFGH12345678"
     * passes; a 15-character string, or one that contains '-', fails.
     */
    public static final String UUID_PATTERN = "^[a-zA-Z0-9]{16}$";

    /**
     * Every setter returns the same Builder for chaining; AutoValue implements the abstract
     * setters, autoBuild and toBuilder's counterpart.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setBurgerBackendUrl(@NonNull String burgerBackendUrl);

        public abstract Builder setOkHttpClient(@NonNull OkHttpClient okHttpClient);

        public abstract Builder setProfileId(@NonNull String guid);

        public abstract Builder setGuid(@NonNull String guid);

        public abstract Builder setUuid(@Nullable String uuid);

        public abstract Builder setProductCode(int productCode);

        public abstract Builder setProductVersion(@NonNull String productVersion);

        public abstract Builder setVariant(int variant);

        public abstract Builder setBuildVariant(int buildVariant);

        public abstract Builder setProductEventTypePrefix(int productEventTypePrefix);

        public abstract Builder setLicense(@Nullable String license);

        public abstract Builder setLicenseV3(@Nullable LicenseV3 licenseV3);

        public abstract Builder setPartnerId(@Nullable String partnerId);

        public abstract Builder setAppsFlyerId(@Nullable String appsFlyerId);

        public abstract Builder setEndpointId(@Nullable String endpointId);

        public abstract Builder setContainerId(@Nullable String containerId);

        public abstract Builder setSkyringIdentity(@Nullable SkyringIdentity skyringIdentity);

        public abstract Builder setIp(@Nullable String ip);

        public abstract Builder setMachineId(@Nullable String machineId);

        public abstract Builder setWalletKey(@Nullable String walletKey);

        public abstract Builder setVpnName(@Nullable String vpnName);

        public abstract Builder setBackendEnvironment(@Nullable String backendEnvironment);

        public abstract Builder setBeApplicationId(@Nullable String beApplicationId);

        public abstract Builder setAccountIds(@Nullable List<String> accountIds);

        public abstract Builder setConfigVersion(long configVersion);

        public abstract Builder setConfigVersionReporting(boolean configVersionReporting);

        public abstract Builder setClientTelemetry(boolean clientTelemetry);

        public abstract Builder setSilentMode(boolean silentMode);

        public abstract Builder setFingerprint(@Nullable String fingerprint);

        public abstract Builder setQueueCapacity(int queueCapacity);

        public abstract Builder setEnvelopeCapacity(int maxEnvelopeCount);

        public abstract Builder setSendingInterval(long interval);

        public abstract Builder setTopicFilterRules(@NonNull List<String> rules);

        public abstract Builder setHeartBeatInterval(long interval);

        public abstract Builder setOpenUIInterval(long interval);

        public abstract Builder setUserContextProvider(@Nullable BurgerUserContextProvider userContextProvider);

        public abstract Builder setLogLevel(int internalLogLevel);

        /**
         * Returns this without storing the flag; both isAllowShortIntervals methods return false
         * whatever is passed here.
         */
        @Deprecated
        public Builder setAllowShortIntervals(boolean allow) {
            return this;
        }

        public abstract Builder setABNTests(@NonNull List<ABNTest> abnTests);

        /**
         * Protected, so outside callers go through build and its checks. autoBuild itself only
         * enforces that required properties are set.
         */
        protected abstract BurgerConfig autoBuild();

        /**
         * @throws IllegalStateException If GUID, profile ID, UUID or product data are missing or invalid.
         */
        public BurgerConfig build() throws IllegalArgumentException {
            // Runs first, so a missing required property fails with AutoValue's own
            // IllegalStateException before any of the format checks below.
            BurgerConfig config = autoBuild();

            // UUID.fromString throws IllegalArgumentException on a malformed string. Catching
            // Exception turns any failure into IllegalStateException, so every validation error in
            // build has one type.
            try {
                UUID.fromString(config.getGuid());
            } catch (Exception e) {
                throw new IllegalStateException("GUID null or in invalid format", e);
            }

            // TextUtils.isEmpty is true for null and for "", so a non-null empty ID still fails.
            if (TextUtils.isEmpty(config.getProfileId())) {
                throw new IllegalStateException("Profile ID is not set");
            }

            String uuid = config.getUuid();
            // A null UUID skips the pattern check, because the UUID is optional.
            if (uuid != null && !uuid.matches(UUID_PATTERN)) {
                throw new IllegalStateException("UUID in invalid format. It has to match pattern: " + UUID_PATTERN);
            }

            // Only negative values fail; 0 passes.
            if (config.getProductCode() < 0) {
                throw new IllegalStateException("Product Code is not set");
            }

            // Zero or a negative prefix fails, so this is stricter than the product code check
            // above.
            if (config.getProductEventTypePrefix() <= 0) {
                throw new IllegalStateException("Product EventType Prefix is not set");
            }

            if (TextUtils.isEmpty(config.getProductVersion())) {
                throw new IllegalStateException("Product Version is not set");
            }

            // The value returned is the same instance autoBuild produced, now known to pass every
            // check.
            return config;
        }

        /**
         * Package-private; it always returns false, like the getter on the config.
         */
        @Deprecated
        boolean isAllowShortIntervals() {
            return false;
        }
    }

    /**
     * SOURCE retention keeps this annotation out of class files. The type serves as a holder for
     * two String constants, which are implicitly public static final in an annotation type.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BACKEND_URL {

        /**
         * newBuilder uses this address by default.
         */
        String SERVER_ADDRESS_PROD = "https://analytics.avcdn.net";

        /**
         * Used only when a caller passes it to setBurgerBackendUrl, since the defaults never pick
         * it.
         */
        String SERVER_ADDRESS_TEST = "https://analytics-stage.avcdn.net";
    }
}
