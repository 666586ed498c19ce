package com.avast.android.utils.common;

/**
 * Configuration object for {@link AvastCommon} init.
 */
public class AvastCommonConfig {

    /**
     * There are no setters, so a config does not change after construction.
     */
    private String mGuid;

    private String mPartnerId;

    /**
     * Initializes configuration object from builder.
     *
     * @param builder builder to be used
     */
    private AvastCommonConfig(Builder builder) {
        // Values are taken at build time, so changing the builder afterwards does not affect
        // configs already built.
        mGuid = builder.mGuid;
        mPartnerId = builder.mPartnerId;
    }

    /**
     * Creates an instance of builder that can be used to create config object.
     *
     * @return instance of builder that can be used to create config object
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * @return PartnerId
     */
    public String getPartnerId() {
        return mPartnerId;
    }

    /**
     * @return Guid (global unique identifier)
     */
    public String getGuid() {
        return mGuid;
    }

    /**
     * Builder for AvastCommonConfig.
     */
    public static class Builder {

        /**
         * Both fields may be left unset. build does no validation, so the config getters can
         * return null.
         */
        private String mGuid;

        private String mPartnerId;

        /**
         * Sets global unique identifier for guid parameter
         *
         * @param guid identifier to be set
         * @return builder itself
         */
        public Builder setGuid(String guid) {
            mGuid = guid;
            return this;
        }

        /**
         * Sets partner identification
         *
         * @param partnerId partner id to be set
         * @return builder itself
         */
        public Builder setPartnerId(String partnerId) {
            mPartnerId = partnerId;
            return this;
        }

        /**
         * Creates AvastCommonConfig
         *
         * @return configuration object
         */
        public AvastCommonConfig build() {
            // Each call creates a new config, so one builder can produce several configs with
            // different values.
            return new AvastCommonConfig(this);
        }
    }
}
