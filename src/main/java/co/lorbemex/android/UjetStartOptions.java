/*
 * Holds the parameters for starting the SDK, built through the nested Builder. Each setter stores
 * one value in the builder's mutable fields and returns the builder, so calls can be chained.
 * build() then copies every builder field into the final fields of a new instance. An options
 * object therefore never changes after it is built, and one builder can produce several
 * independent snapshots.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * What Ujet.start opens: a menu key, custom data, a preferred channel and splash handling.
 */
public class UjetStartOptions {
    /**
     * Null means no menu key was set; the builder leaves it null unless setMenuKey is called.
     */
    @Nullable
    private final String menuKey;
    @Nullable
    private final String ivrPhoneNumber;
    @Nullable
    private final String ticketId;
    /**
     * The builder stores the reference as given; it is not copied here.
     */
    @Nullable
    private final UjetCustomData unsignedCustomData;
    /**
     * Defaults to false through the builder's primitive field.
     */
    private final boolean skipSplash;
    private final boolean ivrMode;
    /**
     * Non-null as long as setPreferredChannel is never handed null, because the builder starts
     * from UjetPreferredChannel.None.
     */
    @NonNull
    private final UjetPreferredChannel preferredChannel;

    /**
     * Private, so instances come only from Builder.build(). Each field is read once from the
     * builder, so later builder changes do not reach this object.
     */
    private UjetStartOptions(Builder builder) {
        menuKey = builder.menuKey;
        ivrPhoneNumber = builder.ivrPhoneNumber;
        ticketId = builder.ticketId;
        unsignedCustomData = builder.unsignedCustomData;
        skipSplash = builder.skipSplash;
        ivrMode = builder.ivrMode;
        preferredChannel = builder.preferredChannel;
    }

    @Nullable
    public String getMenuKey() {
        return menuKey;
    }

    @Nullable
    public String getIvrPhoneNumber() {
        return ivrPhoneNumber;
    }

    @Nullable
    public String getTicketId() {
        return ticketId;
    }

    @Nullable
    public UjetCustomData getUnsignedCustomData() {
        return unsignedCustomData;
    }

    public boolean isSkipSplash() {
        return skipSplash;
    }

    public boolean isIvrMode() {
        return ivrMode;
    }

    @NonNull
    public UjetPreferredChannel getPreferredChannel() {
        return preferredChannel;
    }

    public static class Builder {
        private String menuKey;
        private String ivrPhoneNumber;
        private String ticketId;
        private UjetCustomData unsignedCustomData;
        private boolean skipSplash;
        private boolean ivrMode;
        /**
         * This default is the only reason getPreferredChannel can promise a non-null value when no
         * channel was chosen.
         */
        private UjetPreferredChannel preferredChannel = UjetPreferredChannel.None;

        public Builder setMenuKey(@Nullable String menuKey) {
            this.menuKey = menuKey;
            return this;
        }

        public Builder setUnsignedCustomData(@Nullable UjetCustomData unsignedCustomData) {
            this.unsignedCustomData = unsignedCustomData;
            return this;
        }

        public Builder setSkipSplashEnabled(boolean skipSplash) {
            this.skipSplash = skipSplash;
            return this;
        }

        public Builder setPreferredChannel(@NonNull UjetPreferredChannel preferredChannel) {
            this.preferredChannel = preferredChannel;
            return this;
        }

        /**
         * Each call makes a new snapshot. Building twice with a change in between gives two
         * different options objects.
         */
        public UjetStartOptions build() {
            return new UjetStartOptions(this);
        }
    }
}
