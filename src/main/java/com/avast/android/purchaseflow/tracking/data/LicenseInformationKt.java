/*
 * Decides whether a license record carries no identifiers; a null record, or a subtype other than
 * the two checked here, also counts as empty.
 */
package com.avast.android.purchaseflow.tracking.data;

import org.jetbrains.annotations.Nullable;

public final class LicenseInformationKt {
    public static final boolean isEmpty(@Nullable LicenseInformation info) {
        if (info instanceof LicenseInformation.AvastLicenseInfo) {
            LicenseInformation.AvastLicenseInfo avastLicenseInfo = (LicenseInformation.AvastLicenseInfo) info;
            // Only both ids missing means empty, so a record with just a current schema id still
            // counts as filled.
            return avastLicenseInfo.getNewLicensingSchemaId() == null && avastLicenseInfo.getCurrentLicensingSchemaId() == null;
        }
        if (info instanceof LicenseInformation.GenLicenseInfo) {
            LicenseInformation.GenLicenseInfo genLicenseInfo = (LicenseInformation.GenLicenseInfo) info;
            return genLicenseInfo.getNewOlpSku() == null && genLicenseInfo.getOldOlpSku() == null;
        }
        return true;
    }
}
