/*
 * Base model for the account's features. Each subclass fixes its numeric id through the
 * constructor and adds setters that store its extra values under fixed keys in the inherited value
 * map. newInstance maps an id to its subclass, and isAvailable reads back the stored entitlement
 * state. The values shared by all features (status, entitlementState and enrolled) use the same
 * keys in every subclass.
 */
package com.lanretro.mynorton.internal.models;

/**
 * One feature of the account as the nag server reports it: its id (10 device security, 20 dark
 * web monitoring, 30 identity protection, 40 credit monitoring, 50 secure VPN, 60 online backup,
 * 70 password manager, 80 parental controls), the status of its section and its entitlement.
 */
public abstract class FeatureDto extends AbstractModel {
    /**
     * The id is held apart from the value map, so copyFrom, writeToSharedPref and
     * readFromSharedPref never carry or change it.
     */
    private final int mId;

    FeatureDto(int id) {
        mId = id;
    }

    /**
     * Only the eight ids from 10 to 80 in steps of ten are accepted; any other id, such as 15,
     * throws IllegalArgumentException rather than returning null.
     */
    public static FeatureDto newInstance(int id) {
        switch (id) {
            case 10: return new DeviceSecurityDto();
            case 20: return new DarkWebMonitoringDto();
            case 30: return new IdentityProtectionDto();
            case 40: return new CreditMonitoringDto();
            case 50: return new SecureVpnDto();
            case 60: return new OnlineBackupDto();
            case 70: return new PasswordManagerDto();
            case 80: return new ParentControlsDto();
            default: throw new IllegalArgumentException("unknown feature id " + id);
        }
    }

    public int getId() {
        return mId;
    }

    /** Entitled: active (1) or entitled (5). */
    public boolean isAvailable() {
        // A feature with no stored entitlement state reads 0 here, so it counts as not available.
        int state = getInt("entitlementState");
        // For example, a state of 5 gives true and a state of 2 gives false.
        return state == 1 || state == 5;
    }

    public void setStatus(int status) {
        putInt("status", status);
    }

    public void setEntitlementState(int entitlementState) {
        putInt("entitlementState", entitlementState);
    }

    /**
     * This setter is package-private. The dark web, identity, credit, backup and parental controls
     * subclasses expose it as a public setEnrolled; the device security, VPN and password manager
     * subclasses cannot set it from outside the package.
     */
    void setEnrolledValue(boolean enrolled) {
        putBoolean("enrolled", enrolled);
    }

    public static class DeviceSecurityDto extends FeatureDto {
        public DeviceSecurityDto() { super(10); }
    }

    public static class DarkWebMonitoringDto extends FeatureDto {
        public DarkWebMonitoringDto() { super(20); }
        public void setEnrolled(boolean enrolled) { setEnrolledValue(enrolled); }
        public void setAlertsCount(int count) { putInt("darkweb_alerts", count); }
        /**
         * The dark web, identity and credit subclasses share the key "enrollment_state", an int
         * that is kept apart from the boolean "enrolled".
         */
        public void setEnrollmentState(int state) { putInt("enrollment_state", state); }
    }

    public static class IdentityProtectionDto extends FeatureDto {
        public IdentityProtectionDto() { super(30); }
        public void setEnrolled(boolean enrolled) { setEnrolledValue(enrolled); }
        public void setAlertsCount(int count) { putInt("identity_alerts", count); }
        public void setEnrollmentState(int state) { putInt("enrollment_state", state); }
    }

    public static class CreditMonitoringDto extends FeatureDto {
        public CreditMonitoringDto() { super(40); }
        public void setEnrolled(boolean enrolled) { setEnrolledValue(enrolled); }
        public void setBureauCount(int count) { putInt("bureau_count", count); }
        public void setEnrollmentState(int state) { putInt("enrollment_state", state); }
    }

    public static class SecureVpnDto extends FeatureDto {
        public SecureVpnDto() { super(50); }
    }

    public static class OnlineBackupDto extends FeatureDto {
        public OnlineBackupDto() { super(60); }
        /**
         * Used and limit are stored as floats, with the unit kept separately as an int under
         * "unit".
         */
        public void setUsed(float used) { putFloat("used", used); }
        public void setLimit(float limit) { putFloat("limit", limit); }
        public void setUnits(int unit) { putInt("unit", unit); }
        public void setEnrolled(boolean enrolled) { setEnrolledValue(enrolled); }
    }

    public static class PasswordManagerDto extends FeatureDto {
        public PasswordManagerDto() { super(70); }
    }

    public static class ParentControlsDto extends FeatureDto {
        public ParentControlsDto() { super(80); }
        public void setEnrolled(boolean enrolled) { setEnrolledValue(enrolled); }
    }
}
