/*
 * Holds the immutable device conditions that non-urgent ping uploads must wait for, created
 * through the nested Builder. All three builder flags default to false, so DEFAULT adds no wifi,
 * roaming or battery requirement. PingController.getConstraints reads the package-private getters
 * when it builds upload work.
 */
package com.lanretro.ping;

/**
 * Represents configuration parameters for performing the ping engine work.
 */
public class PingConfig {

    /**
     * The default values for {@code PingConfig} parameters.
     */
    public static final PingConfig DEFAULT = new Builder().build();

    private final boolean wifiOnly;
    private final boolean requiresNotRoaming;
    private final boolean requiresBatteryNotLow;

    /**
     * The flags are copied, so changing the builder later does not alter a config that was already
     * built.
     */
    private PingConfig(Builder builder) {
        wifiOnly = builder.wifiOnly;
        requiresNotRoaming = builder.requiresNotRoaming;
        requiresBatteryNotLow = builder.requiresBatteryNotLow;
    }

    boolean isWifiOnly() {
        return wifiOnly;
    }

    boolean requiresNotRoaming() {
        return requiresNotRoaming;
    }

    boolean requiresBatteryNotLow() {
        return requiresBatteryNotLow;
    }

    /**
     * Builder class for {@link PingConfig} objects.
     */
    public static final class Builder {

        private boolean wifiOnly;
        private boolean requiresNotRoaming;
        private boolean requiresBatteryNotLow;

        public Builder setWifiOnly(boolean wifiOnly) {
            this.wifiOnly = wifiOnly;
            return this;
        }

        public Builder setRequiresNotRoaming(boolean requiresNotRoaming) {
            this.requiresNotRoaming = requiresNotRoaming;
            return this;
        }

        public Builder setRequiresBatteryNotLow(boolean requiresBatteryNotLow) {
            this.requiresBatteryNotLow = requiresBatteryNotLow;
            return this;
        }

        /**
         * Each call returns a new instance, so one builder can produce several configs.
         */
        public PingConfig build() {
            return new PingConfig(this);
        }
    }
}
