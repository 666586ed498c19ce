/*
 * Turns a parsed query response into license and feature records, stores them through two
 * datastores, and returns the response's overall status as an int. process maps the top-level
 * status, converts and stores the licensing section if present, then builds one FeatureDto per
 * feature section present and saves them all in one call. Each converter maps string values to
 * ints through the to...Int helpers. When a section's own status maps to 6 (SERVER_ERROR), only
 * its status and entitlement state are copied and the detail fields are left unset.
 */
package com.lanretro.mynorton.internal.nag;

import android.content.Context;

import com.lanretro.mynorton.MyNortonLog;
import com.lanretro.mynorton.internal.models.FeatureDatastore;
import com.lanretro.mynorton.internal.models.FeatureDto;
import com.lanretro.mynorton.internal.models.LicenseDatastore;
import com.lanretro.mynorton.internal.models.LicenseDto;

import java.util.ArrayList;
import java.util.List;

public class QueryResultProcessor {
    private static final String TAG = "QueryResultProcessor";

    /**
     * Both datastores are built once from the Context in the constructor, and every process call
     * writes through these same instances.
     */
    private final LicenseDatastore mLicenseDatastore;
    private final FeatureDatastore mFeatureDatastore;

    public QueryResultProcessor(Context context) {
        mLicenseDatastore = new LicenseDatastore(context);
        mFeatureDatastore = new FeatureDatastore(context);
    }

    /**
     * Convert QueryResponse object to {@link LicenseDto} and {@link FeatureDto} objects
     *
     * @param queryResponse the QueryResponse object from the response body
     * @return status code value of the response: OK (1), PARTIAL_CONTENT (2), UNAUTHORIZED (3), NOT_FOUND (4),
     * NOT_IMPLEMENTED (5), SERVER_ERROR (6), TIMEOUT (7), or 0 if unknown
     */
    public int process(QueryResponse queryResponse) {
        // The top-level status is only returned; it does not decide whether data is stored, so an
        // error response that still carries sections is persisted.
        int statusCode = toStatusInt(queryResponse.mStatus);

        // The license is written before the features. When licensing is absent, this call makes no
        // license update.
        if (queryResponse.mLicensing != null) {
            LicenseDto license = toLicenseDto(queryResponse.mLicensing);
            mLicenseDatastore.updateLicense(license);
            MyNortonLog.d(TAG, "licensing data is updated");
        }

        // Features are added in a fixed order, skipping absent sections. saveFeatureDto is still
        // called when every section is null, with an empty list.
        List<FeatureDto> features = new ArrayList<>();
        if (queryResponse.mDeviceSecurity != null) {
            FeatureDto dto = toDeviceSecurityDto(queryResponse.mDeviceSecurity);
            features.add(dto);
        }
        if (queryResponse.mDarkWebMonitoring != null) {
            FeatureDto dto = toDarkWebMonitoringDto(queryResponse.mDarkWebMonitoring);
            features.add(dto);
        }
        if (queryResponse.mBackup != null) {
            FeatureDto dto = toOnlineBackupDto(queryResponse.mBackup);
            features.add(dto);
        }
        if (queryResponse.mIdentityProtection != null) {
            FeatureDto dto = toIdentityProtectionDto(queryResponse.mIdentityProtection);
            features.add(dto);
        }
        if (queryResponse.mOnlineFamily != null) {
            FeatureDto dto = toParentControlsDto(queryResponse.mOnlineFamily);
            features.add(dto);
        }
        if (queryResponse.mCreditMonitoring != null) {
            FeatureDto dto = toCreditMonitoringDto(queryResponse.mCreditMonitoring);
            features.add(dto);
        }
        if (queryResponse.mVpn != null) {
            FeatureDto dto = toSecureVpnDto(queryResponse.mVpn);
            features.add(dto);
        }
        if (queryResponse.mPasswordManager != null) {
            FeatureDto dto = toPasswordManagerDto(queryResponse.mPasswordManager);
            features.add(dto);
        }
        mFeatureDatastore.saveFeatureDto(features);

        return statusCode;
    }

    /**
     * Uses a two-step mapping: the string becomes a 0-based index, and the index becomes index+1.
     * So ACTIVE→1, GRACE→2, EXPIRED→3, CANCELLED→4 and ENTITLED→5, while any other string reaches
     * default -1 and becomes 6. For example, "GRACE" → 1 → 2. Matching is case-sensitive, so
     * "active" gives 6.
     */
    private int toEntitlementStateInt(String entitlementState) {
        int value;
        switch (entitlementState) {
        case "ACTIVE":
            value = 0;
            break;
        case "GRACE":
            value = 1;
            break;
        case "EXPIRED":
            value = 2;
            break;
        case "CANCELLED":
            value = 3;
            break;
        case "ENTITLED":
            value = 4;
            break;
        default:
            value = -1;
        }

        switch (value) {
        case 0:
            return 1;
        case 1:
            return 2;
        case 2:
            return 3;
        case 3:
            return 4;
        case 4:
            return 5;
        default:
            return 6;
        }
    }

    /**
     * Null and unrecognised states both give 0, and known states are 1-based: ENROLLED→1,
     * NOT_SETUP→2, PENDING→3, ERROR→4. For example, "PENDING" → 2 → 3.
     */
    private int toEnrollmentStateInt(String enrollmentState) {
        if (enrollmentState == null) {
            return 0;
        }

        int value;
        switch (enrollmentState) {
        case "ENROLLED":
            value = 0;
            break;
        case "NOT_SETUP":
            value = 1;
            break;
        case "PENDING":
            value = 2;
            break;
        case "ERROR":
            value = 3;
            break;
        default:
            value = -1;
        }

        switch (value) {
        case 0:
            return 1;
        case 1:
            return 2;
        case 2:
            return 3;
        case 3:
            return 4;
        default:
            return 0;
        }
    }

    /**
     * The codes match the ones listed in process's javadoc, but the cases are not in numeric
     * order, so check the returned values when adding a code. Any string not listed gives 0.
     */
    private int toStatusInt(String statusCode) {
        switch (statusCode) {
        case "OK":
            return 1;
        case "PARTIAL_CONTENT":
            return 2;
        case "SERVER_ERROR":
            return 6;
        case "TIMEOUT":
            return 7;
        case "UNAUTHORIZED":
            return 3;
        case "NOT_FOUND":
            return 4;
        case "NOT_IMPLEMENTED":
            return 5;
        default:
            return 0;
        }
    }

    /**
     * The licensing section's own status decides whether detail fields are copied; the top-level
     * status does not.
     */
    private LicenseDto toLicenseDto(QueryResponse.Licensing licensing) {
        LicenseDto license = new LicenseDto();

        int status = toStatusInt(licensing.mStatus);
        license.setStatus(status);

        if (licensing.mData != null) {
            int entitlementState = toEntitlementStateInt(licensing.mData.mEntitlementState);
            license.setEntitlementState(entitlementState);

            // 6 is SERVER_ERROR
            if (status != 6) {
                // The saved timestamp is set only together with the copied detail fields, so a
                // server-error license carries none.
                license.setSavedTimestamp(System.currentTimeMillis());
                license.setAddDevice(licensing.mData.mAddDevice);
                license.setTrial(licensing.mData.mTrial);
                license.setPerpetual(licensing.mData.mPerpetual);
                license.setPlatformType(licensing.mData.mPlatformType);
                license.setPaidUntilDate(licensing.mData.mPaidUntilDate);
                license.setPsn(licensing.mData.mPsn);
                // A missing remaining-days value is stored as Long.MIN_VALUE, which differs from
                // every real count including 0. A non-numeric string makes Long.parseLong throw
                // NumberFormatException, which nothing here catches, so process exits before
                // anything is saved.
                license.setRemainingDays(licensing.mData.mRemainingDays == null
                        ? Long.MIN_VALUE
                        : Long.parseLong(licensing.mData.mRemainingDays));
                license.setAutoRenew(licensing.mData.mAutoRenew);
                license.setDisplayName(licensing.mData.mDisplayName);

                // Missing seat counts become Integer.MIN_VALUE in the same way, and the unlimited
                // flag is passed through as is. Without a seat-info object, setSeatInfo is not
                // called.
                if (licensing.mData.mSeatInfo != null) {
                    license.setSeatInfo(
                            licensing.mData.mSeatInfo.mUsedSeat == null ? Integer.MIN_VALUE
                                    : Integer.parseInt(licensing.mData.mSeatInfo.mUsedSeat),
                            licensing.mData.mSeatInfo.mLimitedSeat == null ? Integer.MIN_VALUE
                                    : Integer.parseInt(licensing.mData.mSeatInfo.mLimitedSeat),
                            licensing.mData.mSeatInfo.mUnlimited);
                }
            }
        }

        return license;
    }

    /**
     * Copies only status and entitlement state, so there is no server-error check here.
     */
    private FeatureDto toDeviceSecurityDto(QueryResponse.DeviceSecurity deviceSecurity) {
        FeatureDto.DeviceSecurityDto featureDto = new FeatureDto.DeviceSecurityDto();
        featureDto.setStatus(toStatusInt(deviceSecurity.mStatus));

        if (deviceSecurity.mData != null) {
            featureDto.setEntitlementState(toEntitlementStateInt(deviceSecurity.mData.mEntitlementState));
        }

        return featureDto;
    }

    private FeatureDto toDarkWebMonitoringDto(QueryResponse.DarkWebMonitoring darkWebMonitoring) {
        FeatureDto.DarkWebMonitoringDto featureDto = new FeatureDto.DarkWebMonitoringDto();

        int status = toStatusInt(darkWebMonitoring.mStatus);
        featureDto.setStatus(status);

        if (darkWebMonitoring.mData != null) {
            featureDto.setEntitlementState(toEntitlementStateInt(darkWebMonitoring.mData.mEntitlementState));
            // With status 6 (SERVER_ERROR), only status and entitlement are set; the enrolled
            // flag, alert count and enrollment state stay unset.
            if (status != 6) {
                featureDto.setEnrolled(darkWebMonitoring.mData.mEnrolled);
                featureDto.setAlertsCount(darkWebMonitoring.mData.mInboxAlertsCount);
                featureDto.setEnrollmentState(toEnrollmentStateInt(darkWebMonitoring.mData.mEnrollmentState));
            }
        }
        return featureDto;
    }

    /**
     * Maps size-unit strings to 1–9 in ascending size, from B→1 to YB→9, and anything else to 0.
     * For example, "GB" gives 4.
     */
    private int toUnitsInt(String units) {
        switch (units) {
        case "B":
            return 1;
        case "KB":
            return 2;
        case "MB":
            return 3;
        case "GB":
            return 4;
        case "TB":
            return 5;
        case "PB":
            return 6;
        case "EB":
            return 7;
        case "ZB":
            return 8;
        case "YB":
            return 9;
        default:
            return 0;
        }
    }

    private FeatureDto toOnlineBackupDto(QueryResponse.Backup backup) {
        FeatureDto.OnlineBackupDto featureDto = new FeatureDto.OnlineBackupDto();

        int status = toStatusInt(backup.mStatus);
        featureDto.setStatus(status);

        if (backup.mData != null) {
            featureDto.setEntitlementState(toEntitlementStateInt(backup.mData.mEntitlementState));
            // Used and limit are copied raw, and the units code says how to read them. For
            // example, used 12, limit 50 and units "GB" are stored as 12, 50 and 4.
            if (status != 6) {
                featureDto.setUsed(backup.mData.mUsed);
                featureDto.setLimit(backup.mData.mLimit);
                featureDto.setUnits(toUnitsInt(backup.mData.mUnits));
                featureDto.setEnrolled(backup.mData.mEnrolled);
            }
        }

        return featureDto;
    }

    private FeatureDto toIdentityProtectionDto(QueryResponse.IdentityProtection identityProtection) {
        FeatureDto.IdentityProtectionDto featureDto = new FeatureDto.IdentityProtectionDto();

        int status = toStatusInt(identityProtection.mStatus);
        featureDto.setStatus(status);

        if (identityProtection.mData != null) {
            featureDto.setEntitlementState(toEntitlementStateInt(identityProtection.mData.mEntitlementState));
            if (status != 6) {
                featureDto.setEnrolled(identityProtection.mData.mEnrolled);
                featureDto.setAlertsCount(identityProtection.mData.mInboxAlertsCount);
                featureDto.setEnrollmentState(toEnrollmentStateInt(identityProtection.mData.mEnrollmentState));
            }
        }

        return featureDto;
    }

    /**
     * Beyond status and entitlement, only the enrolled flag is copied from the onlineFamily
     * section.
     */
    private FeatureDto toParentControlsDto(QueryResponse.OnlineFamily onlineFamily) {
        FeatureDto.ParentControlsDto featureDto = new FeatureDto.ParentControlsDto();

        int status = toStatusInt(onlineFamily.mStatus);
        featureDto.setStatus(status);

        if (onlineFamily.mData != null) {
            featureDto.setEntitlementState(toEntitlementStateInt(onlineFamily.mData.mEntitlementState));
            if (status != 6) {
                featureDto.setEnrolled(onlineFamily.mData.mEnrolled);
            }
        }

        return featureDto;
    }

    private FeatureDto toCreditMonitoringDto(QueryResponse.CreditMonitoring creditMonitoring) {
        FeatureDto.CreditMonitoringDto featureDto = new FeatureDto.CreditMonitoringDto();

        int status = toStatusInt(creditMonitoring.mStatus);
        featureDto.setStatus(status);

        if (creditMonitoring.mData != null) {
            featureDto.setEntitlementState(toEntitlementStateInt(creditMonitoring.mData.mEntitlementState));
            // On a non-error status, the bureau count and enrollment state are copied alongside
            // the enrolled flag; with status 6 all three stay unset.
            if (status != 6) {
                featureDto.setEnrolled(creditMonitoring.mData.mEnrolled);
                featureDto.setBureauCount(creditMonitoring.mData.mBureauCount);
                featureDto.setEnrollmentState(toEnrollmentStateInt(creditMonitoring.mData.mEnrollmentState));
            }
        }

        return featureDto;
    }

    /**
     * Like device security, only status and entitlement state are copied.
     */
    private FeatureDto toSecureVpnDto(QueryResponse.Vpn vpn) {
        FeatureDto.SecureVpnDto featureDto = new FeatureDto.SecureVpnDto();
        featureDto.setStatus(toStatusInt(vpn.mStatus));

        if (vpn.mData != null) {
            featureDto.setEntitlementState(toEntitlementStateInt(vpn.mData.mEntitlementState));
        }

        return featureDto;
    }

    /**
     * Only status and entitlement state are copied, with no server-error branch.
     */
    private FeatureDto toPasswordManagerDto(QueryResponse.PasswordManager passwordManager) {
        FeatureDto.PasswordManagerDto featureDto = new FeatureDto.PasswordManagerDto();
        featureDto.setStatus(toStatusInt(passwordManager.mStatus));

        if (passwordManager.mData != null) {
            featureDto.setEntitlementState(toEntitlementStateInt(passwordManager.mData.mEntitlementState));
        }

        return featureDto;
    }
}
