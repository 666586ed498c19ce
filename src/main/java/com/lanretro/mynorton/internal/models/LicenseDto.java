/*
 * Setters that fill the licence model. Some store values directly under fixed keys through
 * putString, putInt and putLong; others go through the with- methods of the parent details type,
 * so their keys match what that type reads.
 */
package com.lanretro.mynorton.internal.models;

import com.lanretro.mynorton.MyNorton;

/**
 * The account's licence as the nag server reports it (and as the dashboard shows it), under the
 * names of {@link MyNorton.LicenseDetails}.
 */
public class LicenseDto extends MyNorton.LicenseDetails {

    public void setStatus(int status) {
        putInt("status", status);
    }

    public void setEntitlementState(int entitlementState) {
        withEntitlementState(entitlementState);
    }

    public void setSavedTimestamp(long timestamp) {
        // Read this value back with getLong; getInt would keep only the low 32 bits, through
        // Number.intValue.
        putLong("savedTimestamp", timestamp);
    }

    public void setAddDevice(boolean addDevice) {
        withAddDevice(addDevice);
    }

    public void setTrial(boolean trial) {
        withTrial(trial);
    }

    public void setPerpetual(boolean perpetual) {
        withPerpetual(perpetual);
    }

    public void setPlatformType(String platformType) {
        putString("platformType", platformType);
    }

    public void setPaidUntilDate(String paidUntilDate) {
        putString("paidUntilDate", paidUntilDate);
    }

    /**
     * LicenseDtoResolver compares this value with the account's current PSN before laying this
     * licence over the one the app supplies.
     */
    public void setPsn(String psn) {
        putString("psn", psn);
    }

    public void setRemainingDays(long remainingDays) {
        withRemainingDays(remainingDays);
    }

    public void setAutoRenew(boolean autoRenew) {
        withAutoRenew(autoRenew);
    }

    public void setDisplayName(String displayName) {
        // Stored under the parent's displayNameKey constant rather than a literal, so it matches
        // the key the parent type defines.
        putString(displayNameKey, displayName);
    }

    public void setSeatInfo(int used, int limit, boolean unlimited) {
        // Stores all three seat values in one call through the parent's withSeats.
        withSeats(used, limit, unlimited);
    }
}
