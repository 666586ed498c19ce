/*
 * Holds one flat proto2 record of optional scalar values under tags 51 to 100 and converts it to
 * and from the protobuf wire format with the Wire library. The immutable message keeps each value
 * as a nullable Long or String, where null means the tag is absent. Builder collects values
 * mutably and build() fixes them, while newBuilder() and copy() go from a message back to editable
 * or altered values. The companion ADAPTER does all byte work: encodedSize and encode walk the
 * fields in ascending tag order and then append preserved unknown bytes, and decode reads tags
 * until the end marker, keeping any tag it has no case for as unknown bytes. equals, hashCode,
 * toString, copy, Builder and all three adapter methods each list the same 48 values, so a field
 * added in one of them must be added in all.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each constructor parameter is both a public field readable from Java and, through its WireField
 * annotation, the pairing of a tag number with the INT64 or STRING adapter. Every value defaults
 * to null, so Part_51_100() with no arguments is a valid message that encodes only its unknown
 * bytes. Tags 74 and 87 have no parameter, so input under those numbers survives only inside
 * unknownFields. unknownFields defaults to ByteString.EMPTY and is passed to the Message base
 * class together with ADAPTER.
 */
class Part_51_100(
    @field:WireField(
        tag = 51,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val SoftTrialSwitchDate: Long? = null,
    @field:WireField(
        tag = 52,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val AvastAccountStatus: Long? = null,
    @field:WireField(
        tag = 53,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val AvastAccountEmail: String? = null,
    @field:WireField(
        tag = 54,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val AvastAccountMachineId: String? = null,
    @field:WireField(
        tag = 55,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val ComputerName: String? = null,
    @field:WireField(
        tag = 56,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val ResellerId: Long? = null,
    @field:WireField(
        tag = 57,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val HardwareGuid: String? = null,
    @field:WireField(
        tag = 58,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val RegistrationGuid: String? = null,
    @field:WireField(
        tag = 59,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val AffinityBrandingId: Long? = null,
    @field:WireField(
        tag = 60,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val OtherAvastProducts: String? = null,
    @field:WireField(
        tag = 61,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val SessionId: String? = null,
    @field:WireField(
        tag = 62,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val RAMSize: String? = null,
    @field:WireField(
        tag = 63,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val CPURating: String? = null,
    @field:WireField(
        tag = 64,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val WindowsExperienceIndex: String? = null,
    @field:WireField(
        tag = 65,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val ActiveDirectoryPCsCount: String? = null,
    @field:WireField(
        tag = 66,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val FranceBussinessRegistrationType: String? = null,
    @field:WireField(
        tag = 67,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val SoftTrialInstallationSource: Long? = null,
    @field:WireField(
        tag = 68,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val InstallationDiscId: Long? = null,
    @field:WireField(
        tag = 69,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val SecureLineLicenseId: String? = null,
    @field:WireField(
        tag = 70,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val SecureLineLicenseStatus: Long? = null,
    @field:WireField(
        tag = 71,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val SecureLineExpirationDaysRemaining: Long? = null,
    @field:WireField(
        tag = 72,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val SecureLineLicenseType: Long? = null,
    @field:WireField(
        tag = 73,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val SecureLineConnectionStatus: Long? = null,
    @field:WireField(
        tag = 75,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val InterstitialId: String? = null,
    @field:WireField(
        tag = 76,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val ActivationCodeStatus: String? = null,
    @field:WireField(
        tag = 77,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val RedirectRefreshCode: String? = null,
    @field:WireField(
        tag = 78,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val GeoIp: String? = null,
    @field:WireField(
        tag = 79,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val Timezone: String? = null,
    @field:WireField(
        tag = 80,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val IsChromeInstalled: Long? = null,
    @field:WireField(
        tag = 81,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val GfBloatwareCount: Long? = null,
    @field:WireField(
        tag = 82,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val GfServicesToDisableCount: Long? = null,
    @field:WireField(
        tag = 83,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val GfToolbarsToRemoveCount: Long? = null,
    @field:WireField(
        tag = 84,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val GfPerformanceTweaksCount: Long? = null,
    @field:WireField(
        tag = 85,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val GfSpaceToBeFreed: Long? = null,
    @field:WireField(
        tag = 86,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val GfPerformanceKarmaGained: Long? = null,
    @field:WireField(
        tag = 88,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val GfExpirationDate: Long? = null,
    @field:WireField(
        tag = 89,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val GrimeFighterId: String? = null,
    @field:WireField(
        tag = 90,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val GfPurchasedScansCount: Long? = null,
    @field:WireField(
        tag = 91,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val GfLicenseType: String? = null,
    @field:WireField(
        tag = 92,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val IsGfFreeScanAvailable: Long? = null,
    @field:WireField(
        tag = 93,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val GfToken: String? = null,
    @field:WireField(
        tag = 94,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val GfRemainingScans: Long? = null,
    @field:WireField(
        tag = 95,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val IsGfCleanSuccessfull: Long? = null,
    @field:WireField(
        tag = 96,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val GfErrorCode: Long? = null,
    @field:WireField(
        tag = 97,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val GfAutoRenewalType: Long? = null,
    @field:WireField(
        tag = 98,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val GfTutorialPageId: Long? = null,
    @field:WireField(
        tag = 99,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val BclSearchProviders: String? = null,
    @field:WireField(
        tag = 100,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val SoftonicProductId: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Part_51_100, Part_51_100.Builder>(ADAPTER, unknownFields) {
    // Copies all 48 known values and the unknown bytes into a fresh Builder, so edits on the
    // builder never touch this instance; calling build() on it right away yields a message equal
    // to this one.
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.SoftTrialSwitchDate = SoftTrialSwitchDate
        builder.AvastAccountStatus = AvastAccountStatus
        builder.AvastAccountEmail = AvastAccountEmail
        builder.AvastAccountMachineId = AvastAccountMachineId
        builder.ComputerName = ComputerName
        builder.ResellerId = ResellerId
        builder.HardwareGuid = HardwareGuid
        builder.RegistrationGuid = RegistrationGuid
        builder.AffinityBrandingId = AffinityBrandingId
        builder.OtherAvastProducts = OtherAvastProducts
        builder.SessionId = SessionId
        builder.RAMSize = RAMSize
        builder.CPURating = CPURating
        builder.WindowsExperienceIndex = WindowsExperienceIndex
        builder.ActiveDirectoryPCsCount = ActiveDirectoryPCsCount
        builder.FranceBussinessRegistrationType = FranceBussinessRegistrationType
        builder.SoftTrialInstallationSource = SoftTrialInstallationSource
        builder.InstallationDiscId = InstallationDiscId
        builder.SecureLineLicenseId = SecureLineLicenseId
        builder.SecureLineLicenseStatus = SecureLineLicenseStatus
        builder.SecureLineExpirationDaysRemaining = SecureLineExpirationDaysRemaining
        builder.SecureLineLicenseType = SecureLineLicenseType
        builder.SecureLineConnectionStatus = SecureLineConnectionStatus
        builder.InterstitialId = InterstitialId
        builder.ActivationCodeStatus = ActivationCodeStatus
        builder.RedirectRefreshCode = RedirectRefreshCode
        builder.GeoIp = GeoIp
        builder.Timezone = Timezone
        builder.IsChromeInstalled = IsChromeInstalled
        builder.GfBloatwareCount = GfBloatwareCount
        builder.GfServicesToDisableCount = GfServicesToDisableCount
        builder.GfToolbarsToRemoveCount = GfToolbarsToRemoveCount
        builder.GfPerformanceTweaksCount = GfPerformanceTweaksCount
        builder.GfSpaceToBeFreed = GfSpaceToBeFreed
        builder.GfPerformanceKarmaGained = GfPerformanceKarmaGained
        builder.GfExpirationDate = GfExpirationDate
        builder.GrimeFighterId = GrimeFighterId
        builder.GfPurchasedScansCount = GfPurchasedScansCount
        builder.GfLicenseType = GfLicenseType
        builder.IsGfFreeScanAvailable = IsGfFreeScanAvailable
        builder.GfToken = GfToken
        builder.GfRemainingScans = GfRemainingScans
        builder.IsGfCleanSuccessfull = IsGfCleanSuccessfull
        builder.GfErrorCode = GfErrorCode
        builder.GfAutoRenewalType = GfAutoRenewalType
        builder.GfTutorialPageId = GfTutorialPageId
        builder.BclSearchProviders = BclSearchProviders
        builder.SoftonicProductId = SoftonicProductId
        // Without this step, unknown tags read during decode would be lost in a
        // newBuilder().build() round trip, and the rebuilt message would no longer equal this one.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only when the unknown bytes match and every one of the 48 tags
    // matches, with both sides absent counting as a match; Kotlin's != on Long? and String?
    // compares by value and handles null on either side.
    public override fun equals(other: Any?): Boolean {
        // The same reference is equal at once, skipping the 49 comparisons below.
        if (other === this) return true
        // Any other type, and null, is never equal; the check also smart-casts other so its fields
        // can be read below.
        if (other !is Part_51_100) return false
        // ByteString compares by content, so the same unknown values stored in a different byte
        // order count as different, and such a pair is unequal even if every known value agrees.
        if (unknownFields != other.unknownFields) return false
        if (SoftTrialSwitchDate != other.SoftTrialSwitchDate) return false
        if (AvastAccountStatus != other.AvastAccountStatus) return false
        if (AvastAccountEmail != other.AvastAccountEmail) return false
        if (AvastAccountMachineId != other.AvastAccountMachineId) return false
        if (ComputerName != other.ComputerName) return false
        if (ResellerId != other.ResellerId) return false
        if (HardwareGuid != other.HardwareGuid) return false
        if (RegistrationGuid != other.RegistrationGuid) return false
        if (AffinityBrandingId != other.AffinityBrandingId) return false
        if (OtherAvastProducts != other.OtherAvastProducts) return false
        if (SessionId != other.SessionId) return false
        if (RAMSize != other.RAMSize) return false
        if (CPURating != other.CPURating) return false
        if (WindowsExperienceIndex != other.WindowsExperienceIndex) return false
        if (ActiveDirectoryPCsCount != other.ActiveDirectoryPCsCount) return false
        if (FranceBussinessRegistrationType != other.FranceBussinessRegistrationType) return false
        if (SoftTrialInstallationSource != other.SoftTrialInstallationSource) return false
        if (InstallationDiscId != other.InstallationDiscId) return false
        if (SecureLineLicenseId != other.SecureLineLicenseId) return false
        if (SecureLineLicenseStatus != other.SecureLineLicenseStatus) return false
        if (SecureLineExpirationDaysRemaining != other.SecureLineExpirationDaysRemaining) return false
        if (SecureLineLicenseType != other.SecureLineLicenseType) return false
        if (SecureLineConnectionStatus != other.SecureLineConnectionStatus) return false
        if (InterstitialId != other.InterstitialId) return false
        if (ActivationCodeStatus != other.ActivationCodeStatus) return false
        if (RedirectRefreshCode != other.RedirectRefreshCode) return false
        if (GeoIp != other.GeoIp) return false
        if (Timezone != other.Timezone) return false
        if (IsChromeInstalled != other.IsChromeInstalled) return false
        if (GfBloatwareCount != other.GfBloatwareCount) return false
        if (GfServicesToDisableCount != other.GfServicesToDisableCount) return false
        if (GfToolbarsToRemoveCount != other.GfToolbarsToRemoveCount) return false
        if (GfPerformanceTweaksCount != other.GfPerformanceTweaksCount) return false
        if (GfSpaceToBeFreed != other.GfSpaceToBeFreed) return false
        if (GfPerformanceKarmaGained != other.GfPerformanceKarmaGained) return false
        if (GfExpirationDate != other.GfExpirationDate) return false
        if (GrimeFighterId != other.GrimeFighterId) return false
        if (GfPurchasedScansCount != other.GfPurchasedScansCount) return false
        if (GfLicenseType != other.GfLicenseType) return false
        if (IsGfFreeScanAvailable != other.IsGfFreeScanAvailable) return false
        if (GfToken != other.GfToken) return false
        if (GfRemainingScans != other.GfRemainingScans) return false
        if (IsGfCleanSuccessfull != other.IsGfCleanSuccessfull) return false
        if (GfErrorCode != other.GfErrorCode) return false
        if (GfAutoRenewalType != other.GfAutoRenewalType) return false
        if (GfTutorialPageId != other.GfTutorialPageId) return false
        if (BclSearchProviders != other.BclSearchProviders) return false
        if (SoftonicProductId != other.SoftonicProductId) return false
        // Reached only when every one of the 49 checks above passed.
        return true
    }

    // Mixes unknownFields and every known value, in tag order, with a multiply-by-37-and-add
    // scheme, and caches the result in the inherited hashCode property; since it reads exactly the
    // values equals compares, equal messages always hash alike.
    public override fun hashCode(): Int {
        // A cached 0 means not yet computed; if the mixed result itself happens to be 0, nothing
        // useful is cached and every call walks the fields again.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null field adds 0, because Kotlin's hashCode on a null reference is 0; with
            // unknown bytes hashing to 5 and only tag 51 set to 2, this step gives 5 * 37 + 2 =
            // 187, and every later null step just multiplies by 37.
            result = result * 37 + SoftTrialSwitchDate.hashCode()
            // Int arithmetic wraps silently on overflow, so long chains of multiplications only
            // scramble the value and never throw.
            result = result * 37 + AvastAccountStatus.hashCode()
            result = result * 37 + AvastAccountEmail.hashCode()
            result = result * 37 + AvastAccountMachineId.hashCode()
            result = result * 37 + ComputerName.hashCode()
            result = result * 37 + ResellerId.hashCode()
            result = result * 37 + HardwareGuid.hashCode()
            result = result * 37 + RegistrationGuid.hashCode()
            result = result * 37 + AffinityBrandingId.hashCode()
            result = result * 37 + OtherAvastProducts.hashCode()
            result = result * 37 + SessionId.hashCode()
            result = result * 37 + RAMSize.hashCode()
            result = result * 37 + CPURating.hashCode()
            result = result * 37 + WindowsExperienceIndex.hashCode()
            result = result * 37 + ActiveDirectoryPCsCount.hashCode()
            result = result * 37 + FranceBussinessRegistrationType.hashCode()
            result = result * 37 + SoftTrialInstallationSource.hashCode()
            result = result * 37 + InstallationDiscId.hashCode()
            result = result * 37 + SecureLineLicenseId.hashCode()
            result = result * 37 + SecureLineLicenseStatus.hashCode()
            result = result * 37 + SecureLineExpirationDaysRemaining.hashCode()
            result = result * 37 + SecureLineLicenseType.hashCode()
            result = result * 37 + SecureLineConnectionStatus.hashCode()
            result = result * 37 + InterstitialId.hashCode()
            result = result * 37 + ActivationCodeStatus.hashCode()
            result = result * 37 + RedirectRefreshCode.hashCode()
            result = result * 37 + GeoIp.hashCode()
            result = result * 37 + Timezone.hashCode()
            result = result * 37 + IsChromeInstalled.hashCode()
            result = result * 37 + GfBloatwareCount.hashCode()
            result = result * 37 + GfServicesToDisableCount.hashCode()
            result = result * 37 + GfToolbarsToRemoveCount.hashCode()
            result = result * 37 + GfPerformanceTweaksCount.hashCode()
            result = result * 37 + GfSpaceToBeFreed.hashCode()
            result = result * 37 + GfPerformanceKarmaGained.hashCode()
            result = result * 37 + GfExpirationDate.hashCode()
            result = result * 37 + GrimeFighterId.hashCode()
            result = result * 37 + GfPurchasedScansCount.hashCode()
            result = result * 37 + GfLicenseType.hashCode()
            result = result * 37 + IsGfFreeScanAvailable.hashCode()
            result = result * 37 + GfToken.hashCode()
            result = result * 37 + GfRemainingScans.hashCode()
            result = result * 37 + IsGfCleanSuccessfull.hashCode()
            result = result * 37 + GfErrorCode.hashCode()
            result = result * 37 + GfAutoRenewalType.hashCode()
            result = result * 37 + GfTutorialPageId.hashCode()
            result = result * 37 + BclSearchProviders.hashCode()
            result = result * 37 + SoftonicProductId.hashCode()
            // Stored only here; later calls on this immutable message return it without walking
            // the fields again.
            hashCode = result
        }
        return result
    }

    // Lists only the fields that are set, in tag order, as name=value pairs; Long values are
    // interpolated directly and every String value goes through sanitize first, while unknown
    // bytes never appear. With ResellerId = 7 and AffinityBrandingId = 3 the result is
    // Part_51_100{ResellerId=7, AffinityBrandingId=3}.
    public override fun toString(): String {
        // Pieces are gathered first so joinToString can put separators only between present
        // entries.
        val result = mutableListOf<String>()
        if (SoftTrialSwitchDate != null) result += """SoftTrialSwitchDate=$SoftTrialSwitchDate"""
        if (AvastAccountStatus != null) result += """AvastAccountStatus=$AvastAccountStatus"""
        // This is the first string field, so it is the first to be passed through sanitize;
        // numeric fields such as the two above skip that call.
        if (AvastAccountEmail != null) result += """AvastAccountEmail=${sanitize(AvastAccountEmail)}"""
        // The assignment wraps onto the next line here and in similar spots below; behaviour
        // matches the one-line form.
        if (AvastAccountMachineId != null) result +=
            """AvastAccountMachineId=${sanitize(AvastAccountMachineId)}"""
        if (ComputerName != null) result += """ComputerName=${sanitize(ComputerName)}"""
        if (ResellerId != null) result += """ResellerId=$ResellerId"""
        if (HardwareGuid != null) result += """HardwareGuid=${sanitize(HardwareGuid)}"""
        if (RegistrationGuid != null) result +=
            """RegistrationGuid=${sanitize(RegistrationGuid)}"""
        if (AffinityBrandingId != null) result += """AffinityBrandingId=$AffinityBrandingId"""
        if (OtherAvastProducts != null) result +=
            """OtherAvastProducts=${sanitize(OtherAvastProducts)}"""
        if (SessionId != null) result += """SessionId=${sanitize(SessionId)}"""
        if (RAMSize != null) result += """RAMSize=${sanitize(RAMSize)}"""
        if (CPURating != null) result += """CPURating=${sanitize(CPURating)}"""
        if (WindowsExperienceIndex != null) result +=
            """WindowsExperienceIndex=${sanitize(WindowsExperienceIndex)}"""
        if (ActiveDirectoryPCsCount != null) result +=
            """ActiveDirectoryPCsCount=${sanitize(ActiveDirectoryPCsCount)}"""
        if (FranceBussinessRegistrationType != null) result +=
            """FranceBussinessRegistrationType=${sanitize(FranceBussinessRegistrationType)}"""
        if (SoftTrialInstallationSource != null) result +=
            """SoftTrialInstallationSource=$SoftTrialInstallationSource"""
        if (InstallationDiscId != null) result += """InstallationDiscId=$InstallationDiscId"""
        if (SecureLineLicenseId != null) result +=
            """SecureLineLicenseId=${sanitize(SecureLineLicenseId)}"""
        if (SecureLineLicenseStatus != null) result +=
            """SecureLineLicenseStatus=$SecureLineLicenseStatus"""
        if (SecureLineExpirationDaysRemaining != null) result +=
            """SecureLineExpirationDaysRemaining=$SecureLineExpirationDaysRemaining"""
        if (SecureLineLicenseType != null) result +=
            """SecureLineLicenseType=$SecureLineLicenseType"""
        if (SecureLineConnectionStatus != null) result +=
            """SecureLineConnectionStatus=$SecureLineConnectionStatus"""
        if (InterstitialId != null) result += """InterstitialId=${sanitize(InterstitialId)}"""
        if (ActivationCodeStatus != null) result +=
            """ActivationCodeStatus=${sanitize(ActivationCodeStatus)}"""
        if (RedirectRefreshCode != null) result +=
            """RedirectRefreshCode=${sanitize(RedirectRefreshCode)}"""
        if (GeoIp != null) result += """GeoIp=${sanitize(GeoIp)}"""
        if (Timezone != null) result += """Timezone=${sanitize(Timezone)}"""
        if (IsChromeInstalled != null) result += """IsChromeInstalled=$IsChromeInstalled"""
        if (GfBloatwareCount != null) result += """GfBloatwareCount=$GfBloatwareCount"""
        if (GfServicesToDisableCount != null) result +=
            """GfServicesToDisableCount=$GfServicesToDisableCount"""
        if (GfToolbarsToRemoveCount != null) result +=
            """GfToolbarsToRemoveCount=$GfToolbarsToRemoveCount"""
        if (GfPerformanceTweaksCount != null) result +=
            """GfPerformanceTweaksCount=$GfPerformanceTweaksCount"""
        if (GfSpaceToBeFreed != null) result += """GfSpaceToBeFreed=$GfSpaceToBeFreed"""
        if (GfPerformanceKarmaGained != null) result +=
            """GfPerformanceKarmaGained=$GfPerformanceKarmaGained"""
        if (GfExpirationDate != null) result += """GfExpirationDate=$GfExpirationDate"""
        if (GrimeFighterId != null) result += """GrimeFighterId=${sanitize(GrimeFighterId)}"""
        if (GfPurchasedScansCount != null) result +=
            """GfPurchasedScansCount=$GfPurchasedScansCount"""
        if (GfLicenseType != null) result += """GfLicenseType=${sanitize(GfLicenseType)}"""
        if (IsGfFreeScanAvailable != null) result +=
            """IsGfFreeScanAvailable=$IsGfFreeScanAvailable"""
        if (GfToken != null) result += """GfToken=${sanitize(GfToken)}"""
        if (GfRemainingScans != null) result += """GfRemainingScans=$GfRemainingScans"""
        if (IsGfCleanSuccessfull != null) result += """IsGfCleanSuccessfull=$IsGfCleanSuccessfull"""
        if (GfErrorCode != null) result += """GfErrorCode=$GfErrorCode"""
        if (GfAutoRenewalType != null) result += """GfAutoRenewalType=$GfAutoRenewalType"""
        if (GfTutorialPageId != null) result += """GfTutorialPageId=$GfTutorialPageId"""
        if (BclSearchProviders != null) result +=
            """BclSearchProviders=${sanitize(BclSearchProviders)}"""
        if (SoftonicProductId != null) result += """SoftonicProductId=$SoftonicProductId"""
        // With no field set the list is empty and the result is just prefix plus postfix,
        // Part_51_100{}.
        return result.joinToString(prefix = "Part_51_100{", separator = ", ", postfix = "}")
    }

    // Returns a new message in which each argument defaults to the current value, so
    // copy(ResellerId = 9) changes only tag 56, and passing null explicitly removes a tag.
    // unknownFields is kept unless replaced, which redact relies on. The body passes arguments by
    // position, so their order must match the constructor's parameter order; a swap between two
    // parameters of the same type would compile and silently put values under the wrong tag.
    public fun copy(
        SoftTrialSwitchDate: Long? = this.SoftTrialSwitchDate,
        AvastAccountStatus: Long? = this.AvastAccountStatus,
        AvastAccountEmail: String? = this.AvastAccountEmail,
        AvastAccountMachineId: String? = this.AvastAccountMachineId,
        ComputerName: String? = this.ComputerName,
        ResellerId: Long? = this.ResellerId,
        HardwareGuid: String? = this.HardwareGuid,
        RegistrationGuid: String? = this.RegistrationGuid,
        AffinityBrandingId: Long? = this.AffinityBrandingId,
        OtherAvastProducts: String? = this.OtherAvastProducts,
        SessionId: String? = this.SessionId,
        RAMSize: String? = this.RAMSize,
        CPURating: String? = this.CPURating,
        WindowsExperienceIndex: String? = this.WindowsExperienceIndex,
        ActiveDirectoryPCsCount: String? = this.ActiveDirectoryPCsCount,
        FranceBussinessRegistrationType: String? = this.FranceBussinessRegistrationType,
        SoftTrialInstallationSource: Long? = this.SoftTrialInstallationSource,
        InstallationDiscId: Long? = this.InstallationDiscId,
        SecureLineLicenseId: String? = this.SecureLineLicenseId,
        SecureLineLicenseStatus: Long? = this.SecureLineLicenseStatus,
        SecureLineExpirationDaysRemaining: Long? = this.SecureLineExpirationDaysRemaining,
        SecureLineLicenseType: Long? = this.SecureLineLicenseType,
        SecureLineConnectionStatus: Long? = this.SecureLineConnectionStatus,
        InterstitialId: String? = this.InterstitialId,
        ActivationCodeStatus: String? = this.ActivationCodeStatus,
        RedirectRefreshCode: String? = this.RedirectRefreshCode,
        GeoIp: String? = this.GeoIp,
        Timezone: String? = this.Timezone,
        IsChromeInstalled: Long? = this.IsChromeInstalled,
        GfBloatwareCount: Long? = this.GfBloatwareCount,
        GfServicesToDisableCount: Long? = this.GfServicesToDisableCount,
        GfToolbarsToRemoveCount: Long? = this.GfToolbarsToRemoveCount,
        GfPerformanceTweaksCount: Long? = this.GfPerformanceTweaksCount,
        GfSpaceToBeFreed: Long? = this.GfSpaceToBeFreed,
        GfPerformanceKarmaGained: Long? = this.GfPerformanceKarmaGained,
        GfExpirationDate: Long? = this.GfExpirationDate,
        GrimeFighterId: String? = this.GrimeFighterId,
        GfPurchasedScansCount: Long? = this.GfPurchasedScansCount,
        GfLicenseType: String? = this.GfLicenseType,
        IsGfFreeScanAvailable: Long? = this.IsGfFreeScanAvailable,
        GfToken: String? = this.GfToken,
        GfRemainingScans: Long? = this.GfRemainingScans,
        IsGfCleanSuccessfull: Long? = this.IsGfCleanSuccessfull,
        GfErrorCode: Long? = this.GfErrorCode,
        GfAutoRenewalType: Long? = this.GfAutoRenewalType,
        GfTutorialPageId: Long? = this.GfTutorialPageId,
        BclSearchProviders: String? = this.BclSearchProviders,
        SoftonicProductId: Long? = this.SoftonicProductId,
        unknownFields: ByteString = this.unknownFields
    ): Part_51_100 = Part_51_100(SoftTrialSwitchDate, AvastAccountStatus, AvastAccountEmail,
            AvastAccountMachineId, ComputerName, ResellerId, HardwareGuid, RegistrationGuid,
            AffinityBrandingId, OtherAvastProducts, SessionId, RAMSize, CPURating,
            WindowsExperienceIndex, ActiveDirectoryPCsCount, FranceBussinessRegistrationType,
            SoftTrialInstallationSource, InstallationDiscId, SecureLineLicenseId,
            SecureLineLicenseStatus, SecureLineExpirationDaysRemaining, SecureLineLicenseType,
            SecureLineConnectionStatus, InterstitialId, ActivationCodeStatus, RedirectRefreshCode,
            GeoIp, Timezone, IsChromeInstalled, GfBloatwareCount, GfServicesToDisableCount,
            GfToolbarsToRemoveCount, GfPerformanceTweaksCount, GfSpaceToBeFreed,
            GfPerformanceKarmaGained, GfExpirationDate, GrimeFighterId, GfPurchasedScansCount,
            GfLicenseType, IsGfFreeScanAvailable, GfToken, GfRemainingScans, IsGfCleanSuccessfull,
            GfErrorCode, GfAutoRenewalType, GfTutorialPageId, BclSearchProviders,
            SoftonicProductId, unknownFields)

    // Mutable counterpart used to assemble a message value by value; every property starts null,
    // meaning absent, and build() reads whatever is set at the moment it is called, so one builder
    // can produce several messages, each holding the values of its own call.
    public class Builder : Message.Builder<Part_51_100, Builder>() {
        // Value for tag 51, written as an INT64 varint after the two-byte key 408 (51 * 8 + 0); a
        // value from 0 to 127 takes one byte, and any negative value takes ten.
        @JvmField
        public var SoftTrialSwitchDate: Long? = null

        // Value for tag 52, encoded after key 416 (52 * 8); 300 would take two varint bytes, so
        // three bytes in all with the key.
        @JvmField
        public var AvastAccountStatus: Long? = null

        // Value for tag 53, written after key 426 (53 * 8 + 2) as a length prefix plus UTF-8
        // bytes, so "abc" costs 2 + 1 + 3 = 6 bytes.
        @JvmField
        public var AvastAccountEmail: String? = null

        // Value for tag 54, a String encoded after key 434 (54 * 8 + 2); its length prefix stays
        // one byte up to 127 bytes of UTF-8 text.
        @JvmField
        public var AvastAccountMachineId: String? = null

        // ComputerName, tag 55, key 442; a String, so toString passes it through sanitize rather
        // than printing it raw.
        @JvmField
        public var ComputerName: String? = null

        // ResellerId, tag 56, key 448; a Long varint, so 7 encodes as one byte and the whole field
        // as three.
        @JvmField
        public var ResellerId: Long? = null

        // Value for tag 57, a String behind key 458 (57 * 8 + 2), length-delimited on the wire.
        @JvmField
        public var HardwareGuid: String? = null

        // Value for tag 58, a String behind key 466; like the other strings it is stored as given,
        // with no format check.
        @JvmField
        public var RegistrationGuid: String? = null

        // Value for tag 59, an INT64 behind key 472; any Long is accepted, nothing here limits its
        // range.
        @JvmField
        public var AffinityBrandingId: Long? = null

        // Value for tag 60, a String behind key 482 (60 * 8 + 2), written as length and UTF-8
        // bytes.
        @JvmField
        public var OtherAvastProducts: String? = null

        // SessionId, tag 61, key 490; kept as free text, so any String is accepted and sent as is.
        @JvmField
        public var SessionId: String? = null

        // RAMSize, tag 62, key 498; held as a String, not a number, so the adapter does no numeric
        // parsing of it.
        @JvmField
        public var RAMSize: String? = null

        // CPURating, tag 63, key 506; also a String, encoded length-delimited and sanitized in
        // toString.
        @JvmField
        public var CPURating: String? = null

        // Value for tag 64, a String behind key 514 (64 * 8 + 2).
        @JvmField
        public var WindowsExperienceIndex: String? = null

        // Value for tag 65, a String behind key 522; despite a count-like name elsewhere, the type
        // here is text.
        @JvmField
        public var ActiveDirectoryPCsCount: String? = null

        // Value for tag 66, a String behind key 530 (66 * 8 + 2).
        @JvmField
        public var FranceBussinessRegistrationType: String? = null

        // Value for tag 67, an INT64 behind key 536; a negative value would take ten varint bytes.
        @JvmField
        public var SoftTrialInstallationSource: Long? = null

        // Value for tag 68, an INT64 behind key 544 (68 * 8).
        @JvmField
        public var InstallationDiscId: Long? = null

        // Value for tag 69, a String behind key 554 (69 * 8 + 2).
        @JvmField
        public var SecureLineLicenseId: String? = null

        // Value for tag 70, an INT64 behind key 560; 1 encodes as key plus one byte, three bytes
        // total.
        @JvmField
        public var SecureLineLicenseStatus: Long? = null

        // Value for tag 71, an INT64 behind key 568; no check stops a negative count from being
        // set.
        @JvmField
        public var SecureLineExpirationDaysRemaining: Long? = null

        // Value for tag 72, an INT64 behind key 576 (72 * 8).
        @JvmField
        public var SecureLineLicenseType: Long? = null

        // Value for tag 73, an INT64 behind key 584; the next tag used is 75, as nothing here
        // holds 74.
        @JvmField
        public var SecureLineConnectionStatus: Long? = null

        // Value for tag 75, a String behind key 602 (75 * 8 + 2).
        @JvmField
        public var InterstitialId: String? = null

        // Value for tag 76, a String behind key 610, sanitized when printed.
        @JvmField
        public var ActivationCodeStatus: String? = null

        // Value for tag 77, a String behind key 618 (77 * 8 + 2).
        @JvmField
        public var RedirectRefreshCode: String? = null

        // GeoIp, tag 78, key 626; stored and sent as plain text.
        @JvmField
        public var GeoIp: String? = null

        // Timezone, tag 79, key 634; a String, so no time-zone validation happens here.
        @JvmField
        public var Timezone: String? = null

        // Value for tag 80, an INT64 behind key 640; any Long is accepted, not only 0 or 1.
        @JvmField
        public var IsChromeInstalled: Long? = null

        // Value for tag 81, an INT64 behind key 648 (81 * 8).
        @JvmField
        public var GfBloatwareCount: Long? = null

        // Value for tag 82, an INT64 behind key 656.
        @JvmField
        public var GfServicesToDisableCount: Long? = null

        // Value for tag 83, an INT64 behind key 664.
        @JvmField
        public var GfToolbarsToRemoveCount: Long? = null

        // Value for tag 84, an INT64 behind key 672 (84 * 8).
        @JvmField
        public var GfPerformanceTweaksCount: Long? = null

        // Value for tag 85, an INT64 behind key 680; a value of 1,000,000 takes three varint
        // bytes, five with the key.
        @JvmField
        public var GfSpaceToBeFreed: Long? = null

        // Value for tag 86, an INT64 behind key 688; the next tag used is 88, as nothing here
        // holds 87.
        @JvmField
        public var GfPerformanceKarmaGained: Long? = null

        // Value for tag 88, an INT64 behind key 704 (88 * 8).
        @JvmField
        public var GfExpirationDate: Long? = null

        // Value for tag 89, a String behind key 714 (89 * 8 + 2).
        @JvmField
        public var GrimeFighterId: String? = null

        // Value for tag 90, an INT64 behind key 720.
        @JvmField
        public var GfPurchasedScansCount: Long? = null

        // Value for tag 91, a String behind key 730, though several neighbouring values are Longs.
        @JvmField
        public var GfLicenseType: String? = null

        // Value for tag 92, an INT64 behind key 736; any Long is accepted.
        @JvmField
        public var IsGfFreeScanAvailable: Long? = null

        // Value for tag 93, a String behind key 746; toString prints it through sanitize like
        // every other string.
        @JvmField
        public var GfToken: String? = null

        // Value for tag 94, an INT64 behind key 752 (94 * 8).
        @JvmField
        public var GfRemainingScans: Long? = null

        // Value for tag 95, an INT64 behind key 760.
        @JvmField
        public var IsGfCleanSuccessfull: Long? = null

        // Value for tag 96, an INT64 behind key 768.
        @JvmField
        public var GfErrorCode: Long? = null

        // Value for tag 97, an INT64 behind key 776.
        @JvmField
        public var GfAutoRenewalType: Long? = null

        // Value for tag 98, an INT64 behind key 784 (98 * 8).
        @JvmField
        public var GfTutorialPageId: Long? = null

        // Value for tag 99, a String behind key 794 (99 * 8 + 2).
        @JvmField
        public var BclSearchProviders: String? = null

        // Value for tag 100, the highest tag modelled, behind key 800, still a two-byte varint
        // key.
        @JvmField
        public var SoftonicProductId: Long? = null

        // Like every setter below, assigns the property and returns this same builder, so calls
        // chain; passing null removes the tag from the next built message.
        public fun SoftTrialSwitchDate(SoftTrialSwitchDate: Long?): Builder {
            this.SoftTrialSwitchDate = SoftTrialSwitchDate
            return this
        }

        public fun AvastAccountStatus(AvastAccountStatus: Long?): Builder {
            this.AvastAccountStatus = AvastAccountStatus
            return this
        }

        public fun AvastAccountEmail(AvastAccountEmail: String?): Builder {
            this.AvastAccountEmail = AvastAccountEmail
            return this
        }

        public fun AvastAccountMachineId(AvastAccountMachineId: String?): Builder {
            this.AvastAccountMachineId = AvastAccountMachineId
            return this
        }

        public fun ComputerName(ComputerName: String?): Builder {
            this.ComputerName = ComputerName
            return this
        }

        // Builder().ResellerId(7).build() with no unknown bytes added encodes to exactly three
        // bytes: the two-byte key 448 and the one-byte varint 7.
        public fun ResellerId(ResellerId: Long?): Builder {
            this.ResellerId = ResellerId
            return this
        }

        public fun HardwareGuid(HardwareGuid: String?): Builder {
            this.HardwareGuid = HardwareGuid
            return this
        }

        public fun RegistrationGuid(RegistrationGuid: String?): Builder {
            this.RegistrationGuid = RegistrationGuid
            return this
        }

        public fun AffinityBrandingId(AffinityBrandingId: Long?): Builder {
            this.AffinityBrandingId = AffinityBrandingId
            return this
        }

        public fun OtherAvastProducts(OtherAvastProducts: String?): Builder {
            this.OtherAvastProducts = OtherAvastProducts
            return this
        }

        public fun SessionId(SessionId: String?): Builder {
            this.SessionId = SessionId
            return this
        }

        // Takes a String, so any text passes; nothing converts or checks it as a size.
        public fun RAMSize(RAMSize: String?): Builder {
            this.RAMSize = RAMSize
            return this
        }

        public fun CPURating(CPURating: String?): Builder {
            this.CPURating = CPURating
            return this
        }

        public fun WindowsExperienceIndex(WindowsExperienceIndex: String?): Builder {
            this.WindowsExperienceIndex = WindowsExperienceIndex
            return this
        }

        public fun ActiveDirectoryPCsCount(ActiveDirectoryPCsCount: String?): Builder {
            this.ActiveDirectoryPCsCount = ActiveDirectoryPCsCount
            return this
        }

        // Same contract as the other setters; only the signature wraps.
        public fun FranceBussinessRegistrationType(FranceBussinessRegistrationType: String?):
                Builder {
            this.FranceBussinessRegistrationType = FranceBussinessRegistrationType
            return this
        }

        public fun SoftTrialInstallationSource(SoftTrialInstallationSource: Long?): Builder {
            this.SoftTrialInstallationSource = SoftTrialInstallationSource
            return this
        }

        public fun InstallationDiscId(InstallationDiscId: Long?): Builder {
            this.InstallationDiscId = InstallationDiscId
            return this
        }

        public fun SecureLineLicenseId(SecureLineLicenseId: String?): Builder {
            this.SecureLineLicenseId = SecureLineLicenseId
            return this
        }

        public fun SecureLineLicenseStatus(SecureLineLicenseStatus: Long?): Builder {
            this.SecureLineLicenseStatus = SecureLineLicenseStatus
            return this
        }

        // Any Long is stored as given; zero or negative values are not rejected.
        public fun SecureLineExpirationDaysRemaining(SecureLineExpirationDaysRemaining: Long?):
                Builder {
            this.SecureLineExpirationDaysRemaining = SecureLineExpirationDaysRemaining
            return this
        }

        public fun SecureLineLicenseType(SecureLineLicenseType: Long?): Builder {
            this.SecureLineLicenseType = SecureLineLicenseType
            return this
        }

        public fun SecureLineConnectionStatus(SecureLineConnectionStatus: Long?): Builder {
            this.SecureLineConnectionStatus = SecureLineConnectionStatus
            return this
        }

        public fun InterstitialId(InterstitialId: String?): Builder {
            this.InterstitialId = InterstitialId
            return this
        }

        public fun ActivationCodeStatus(ActivationCodeStatus: String?): Builder {
            this.ActivationCodeStatus = ActivationCodeStatus
            return this
        }

        public fun RedirectRefreshCode(RedirectRefreshCode: String?): Builder {
            this.RedirectRefreshCode = RedirectRefreshCode
            return this
        }

        // Overwrites any earlier value; a builder keeps only the last value set for each tag.
        public fun GeoIp(GeoIp: String?): Builder {
            this.GeoIp = GeoIp
            return this
        }

        public fun Timezone(Timezone: String?): Builder {
            this.Timezone = Timezone
            return this
        }

        public fun IsChromeInstalled(IsChromeInstalled: Long?): Builder {
            this.IsChromeInstalled = IsChromeInstalled
            return this
        }

        public fun GfBloatwareCount(GfBloatwareCount: Long?): Builder {
            this.GfBloatwareCount = GfBloatwareCount
            return this
        }

        public fun GfServicesToDisableCount(GfServicesToDisableCount: Long?): Builder {
            this.GfServicesToDisableCount = GfServicesToDisableCount
            return this
        }

        public fun GfToolbarsToRemoveCount(GfToolbarsToRemoveCount: Long?): Builder {
            this.GfToolbarsToRemoveCount = GfToolbarsToRemoveCount
            return this
        }

        public fun GfPerformanceTweaksCount(GfPerformanceTweaksCount: Long?): Builder {
            this.GfPerformanceTweaksCount = GfPerformanceTweaksCount
            return this
        }

        public fun GfSpaceToBeFreed(GfSpaceToBeFreed: Long?): Builder {
            this.GfSpaceToBeFreed = GfSpaceToBeFreed
            return this
        }

        public fun GfPerformanceKarmaGained(GfPerformanceKarmaGained: Long?): Builder {
            this.GfPerformanceKarmaGained = GfPerformanceKarmaGained
            return this
        }

        // Accepts any Long; negative values are legal but cost ten varint bytes each.
        public fun GfExpirationDate(GfExpirationDate: Long?): Builder {
            this.GfExpirationDate = GfExpirationDate
            return this
        }

        public fun GrimeFighterId(GrimeFighterId: String?): Builder {
            this.GrimeFighterId = GrimeFighterId
            return this
        }

        public fun GfPurchasedScansCount(GfPurchasedScansCount: Long?): Builder {
            this.GfPurchasedScansCount = GfPurchasedScansCount
            return this
        }

        public fun GfLicenseType(GfLicenseType: String?): Builder {
            this.GfLicenseType = GfLicenseType
            return this
        }

        // Nothing here limits the argument to particular values; whatever Long is set is encoded.
        public fun IsGfFreeScanAvailable(IsGfFreeScanAvailable: Long?): Builder {
            this.IsGfFreeScanAvailable = IsGfFreeScanAvailable
            return this
        }

        public fun GfToken(GfToken: String?): Builder {
            this.GfToken = GfToken
            return this
        }

        public fun GfRemainingScans(GfRemainingScans: Long?): Builder {
            this.GfRemainingScans = GfRemainingScans
            return this
        }

        public fun IsGfCleanSuccessfull(IsGfCleanSuccessfull: Long?): Builder {
            this.IsGfCleanSuccessfull = IsGfCleanSuccessfull
            return this
        }

        public fun GfErrorCode(GfErrorCode: Long?): Builder {
            this.GfErrorCode = GfErrorCode
            return this
        }

        public fun GfAutoRenewalType(GfAutoRenewalType: Long?): Builder {
            this.GfAutoRenewalType = GfAutoRenewalType
            return this
        }

        public fun GfTutorialPageId(GfTutorialPageId: Long?): Builder {
            this.GfTutorialPageId = GfTutorialPageId
            return this
        }

        public fun BclSearchProviders(BclSearchProviders: String?): Builder {
            this.BclSearchProviders = BclSearchProviders
            return this
        }

        // Tag 100 is the highest one modelled; decoded input with larger tags ends up in
        // unknownFields instead.
        public fun SoftonicProductId(SoftonicProductId: Long?): Builder {
            this.SoftonicProductId = SoftonicProductId
            return this
        }

        // Creates an immutable message from the current builder values; buildUnknownFields
        // supplies the unknown bytes added through addUnknownFields, which is how newBuilder's
        // copy of them reaches the new message.
        public override fun build(): Part_51_100 = Part_51_100(
                SoftTrialSwitchDate = SoftTrialSwitchDate,
                AvastAccountStatus = AvastAccountStatus,
                AvastAccountEmail = AvastAccountEmail,
                AvastAccountMachineId = AvastAccountMachineId,
                ComputerName = ComputerName,
                ResellerId = ResellerId,
                HardwareGuid = HardwareGuid,
                RegistrationGuid = RegistrationGuid,
                AffinityBrandingId = AffinityBrandingId,
                OtherAvastProducts = OtherAvastProducts,
                SessionId = SessionId,
                RAMSize = RAMSize,
                CPURating = CPURating,
                WindowsExperienceIndex = WindowsExperienceIndex,
                ActiveDirectoryPCsCount = ActiveDirectoryPCsCount,
                FranceBussinessRegistrationType = FranceBussinessRegistrationType,
                SoftTrialInstallationSource = SoftTrialInstallationSource,
                InstallationDiscId = InstallationDiscId,
                SecureLineLicenseId = SecureLineLicenseId,
                SecureLineLicenseStatus = SecureLineLicenseStatus,
                SecureLineExpirationDaysRemaining = SecureLineExpirationDaysRemaining,
                SecureLineLicenseType = SecureLineLicenseType,
                SecureLineConnectionStatus = SecureLineConnectionStatus,
                InterstitialId = InterstitialId,
                ActivationCodeStatus = ActivationCodeStatus,
                RedirectRefreshCode = RedirectRefreshCode,
                GeoIp = GeoIp,
                Timezone = Timezone,
                IsChromeInstalled = IsChromeInstalled,
                GfBloatwareCount = GfBloatwareCount,
                GfServicesToDisableCount = GfServicesToDisableCount,
                GfToolbarsToRemoveCount = GfToolbarsToRemoveCount,
                GfPerformanceTweaksCount = GfPerformanceTweaksCount,
                GfSpaceToBeFreed = GfSpaceToBeFreed,
                GfPerformanceKarmaGained = GfPerformanceKarmaGained,
                GfExpirationDate = GfExpirationDate,
                GrimeFighterId = GrimeFighterId,
                GfPurchasedScansCount = GfPurchasedScansCount,
                GfLicenseType = GfLicenseType,
                IsGfFreeScanAvailable = IsGfFreeScanAvailable,
                GfToken = GfToken,
                GfRemainingScans = GfRemainingScans,
                IsGfCleanSuccessfull = IsGfCleanSuccessfull,
                GfErrorCode = GfErrorCode,
                GfAutoRenewalType = GfAutoRenewalType,
                GfTutorialPageId = GfTutorialPageId,
                BclSearchProviders = BclSearchProviders,
                SoftonicProductId = SoftonicProductId,
                unknownFields = buildUnknownFields()
            )
    }

    // Holds the adapter passed to the Message base class in the constructor and used by callers
    // for all byte conversion of this type.
    public companion object {
        /**
         * Single shared codec for this message: it declares length-delimited encoding, which is
         * how an enclosing message embeds it, names the type URL under which it can be packed, and
         * applies proto2 rules, where an unset scalar is null rather than a zero default.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Part_51_100> = object : ProtoAdapter<Part_51_100>(
            FieldEncoding.LENGTH_DELIMITED, 
            Part_51_100::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.Part_51_100", 
            Syntax.PROTO_2, 
            null
        ) {
            // Sums the unknown bytes plus each set field's key and payload, with a null field
            // adding nothing. Every key here takes two bytes, since tags 51 to 100 give keys from
            // 408 to 802, so a message with only ResellerId = 7 and no unknown bytes measures 2 +
            // 1 = 3. This sum must describe exactly what encode writes.
            public override fun encodedSize(value: Part_51_100): Int {
                // Unknown bytes are already fully encoded, keys included, so their raw length is
                // added unchanged.
                var size = value.unknownFields.size
                size += ProtoAdapter.INT64.encodedSizeWithTag(51, value.SoftTrialSwitchDate)
                size += ProtoAdapter.INT64.encodedSizeWithTag(52, value.AvastAccountStatus)
                size += ProtoAdapter.STRING.encodedSizeWithTag(53, value.AvastAccountEmail)
                size += ProtoAdapter.STRING.encodedSizeWithTag(54, value.AvastAccountMachineId)
                size += ProtoAdapter.STRING.encodedSizeWithTag(55, value.ComputerName)
                size += ProtoAdapter.INT64.encodedSizeWithTag(56, value.ResellerId)
                size += ProtoAdapter.STRING.encodedSizeWithTag(57, value.HardwareGuid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(58, value.RegistrationGuid)
                size += ProtoAdapter.INT64.encodedSizeWithTag(59, value.AffinityBrandingId)
                size += ProtoAdapter.STRING.encodedSizeWithTag(60, value.OtherAvastProducts)
                size += ProtoAdapter.STRING.encodedSizeWithTag(61, value.SessionId)
                size += ProtoAdapter.STRING.encodedSizeWithTag(62, value.RAMSize)
                size += ProtoAdapter.STRING.encodedSizeWithTag(63, value.CPURating)
                size += ProtoAdapter.STRING.encodedSizeWithTag(64, value.WindowsExperienceIndex)
                size += ProtoAdapter.STRING.encodedSizeWithTag(65, value.ActiveDirectoryPCsCount)
                // Tag and adapter here must stay identical to the matching encode call, or the
                // reported size will disagree with the bytes written.
                size += ProtoAdapter.STRING.encodedSizeWithTag(66,
                    value.FranceBussinessRegistrationType)
                size += ProtoAdapter.INT64.encodedSizeWithTag(67,
                    value.SoftTrialInstallationSource)
                size += ProtoAdapter.INT64.encodedSizeWithTag(68, value.InstallationDiscId)
                size += ProtoAdapter.STRING.encodedSizeWithTag(69, value.SecureLineLicenseId)
                size += ProtoAdapter.INT64.encodedSizeWithTag(70, value.SecureLineLicenseStatus)
                size += ProtoAdapter.INT64.encodedSizeWithTag(71,
                    value.SecureLineExpirationDaysRemaining)
                size += ProtoAdapter.INT64.encodedSizeWithTag(72, value.SecureLineLicenseType)
                size += ProtoAdapter.INT64.encodedSizeWithTag(73,
                    value.SecureLineConnectionStatus)
                // No field uses tag 74, so the sum moves from 73 to 75.
                size += ProtoAdapter.STRING.encodedSizeWithTag(75, value.InterstitialId)
                size += ProtoAdapter.STRING.encodedSizeWithTag(76, value.ActivationCodeStatus)
                size += ProtoAdapter.STRING.encodedSizeWithTag(77, value.RedirectRefreshCode)
                size += ProtoAdapter.STRING.encodedSizeWithTag(78, value.GeoIp)
                size += ProtoAdapter.STRING.encodedSizeWithTag(79, value.Timezone)
                size += ProtoAdapter.INT64.encodedSizeWithTag(80, value.IsChromeInstalled)
                size += ProtoAdapter.INT64.encodedSizeWithTag(81, value.GfBloatwareCount)
                size += ProtoAdapter.INT64.encodedSizeWithTag(82, value.GfServicesToDisableCount)
                size += ProtoAdapter.INT64.encodedSizeWithTag(83, value.GfToolbarsToRemoveCount)
                size += ProtoAdapter.INT64.encodedSizeWithTag(84, value.GfPerformanceTweaksCount)
                size += ProtoAdapter.INT64.encodedSizeWithTag(85, value.GfSpaceToBeFreed)
                size += ProtoAdapter.INT64.encodedSizeWithTag(86,
                    value.GfPerformanceKarmaGained)
                // No field uses tag 87 either, so the sum moves from 86 to 88.
                size += ProtoAdapter.INT64.encodedSizeWithTag(88, value.GfExpirationDate)
                size += ProtoAdapter.STRING.encodedSizeWithTag(89, value.GrimeFighterId)
                size += ProtoAdapter.INT64.encodedSizeWithTag(90, value.GfPurchasedScansCount)
                size += ProtoAdapter.STRING.encodedSizeWithTag(91, value.GfLicenseType)
                size += ProtoAdapter.INT64.encodedSizeWithTag(92, value.IsGfFreeScanAvailable)
                size += ProtoAdapter.STRING.encodedSizeWithTag(93, value.GfToken)
                size += ProtoAdapter.INT64.encodedSizeWithTag(94, value.GfRemainingScans)
                size += ProtoAdapter.INT64.encodedSizeWithTag(95, value.IsGfCleanSuccessfull)
                size += ProtoAdapter.INT64.encodedSizeWithTag(96, value.GfErrorCode)
                size += ProtoAdapter.INT64.encodedSizeWithTag(97, value.GfAutoRenewalType)
                size += ProtoAdapter.INT64.encodedSizeWithTag(98, value.GfTutorialPageId)
                size += ProtoAdapter.STRING.encodedSizeWithTag(99, value.BclSearchProviders)
                // Key 800 for tag 100 is still two bytes, so no field in this message needs a
                // three-byte key.
                size += ProtoAdapter.INT64.encodedSizeWithTag(100, value.SoftonicProductId)
                return size
            }

            // Writes each set field in ascending tag order and then the preserved unknown bytes,
            // so a decode-then-encode round trip keeps unknown tags but places them after the
            // known ones, whatever their original position.
            public override fun encode(writer: ProtoWriter, value: Part_51_100) {
                // A null value writes nothing, neither key nor payload, which is how an absent
                // proto2 field stays absent.
                ProtoAdapter.INT64.encodeWithTag(writer, 51, value.SoftTrialSwitchDate)
                ProtoAdapter.INT64.encodeWithTag(writer, 52, value.AvastAccountStatus)
                ProtoAdapter.STRING.encodeWithTag(writer, 53, value.AvastAccountEmail)
                ProtoAdapter.STRING.encodeWithTag(writer, 54, value.AvastAccountMachineId)
                ProtoAdapter.STRING.encodeWithTag(writer, 55, value.ComputerName)
                ProtoAdapter.INT64.encodeWithTag(writer, 56, value.ResellerId)
                ProtoAdapter.STRING.encodeWithTag(writer, 57, value.HardwareGuid)
                ProtoAdapter.STRING.encodeWithTag(writer, 58, value.RegistrationGuid)
                ProtoAdapter.INT64.encodeWithTag(writer, 59, value.AffinityBrandingId)
                ProtoAdapter.STRING.encodeWithTag(writer, 60, value.OtherAvastProducts)
                ProtoAdapter.STRING.encodeWithTag(writer, 61, value.SessionId)
                ProtoAdapter.STRING.encodeWithTag(writer, 62, value.RAMSize)
                ProtoAdapter.STRING.encodeWithTag(writer, 63, value.CPURating)
                ProtoAdapter.STRING.encodeWithTag(writer, 64, value.WindowsExperienceIndex)
                ProtoAdapter.STRING.encodeWithTag(writer, 65, value.ActiveDirectoryPCsCount)
                ProtoAdapter.STRING.encodeWithTag(writer, 66,
                    value.FranceBussinessRegistrationType)
                ProtoAdapter.INT64.encodeWithTag(writer, 67, value.SoftTrialInstallationSource)
                ProtoAdapter.INT64.encodeWithTag(writer, 68, value.InstallationDiscId)
                ProtoAdapter.STRING.encodeWithTag(writer, 69, value.SecureLineLicenseId)
                ProtoAdapter.INT64.encodeWithTag(writer, 70, value.SecureLineLicenseStatus)
                ProtoAdapter.INT64.encodeWithTag(writer, 71,
                    value.SecureLineExpirationDaysRemaining)
                ProtoAdapter.INT64.encodeWithTag(writer, 72, value.SecureLineLicenseType)
                ProtoAdapter.INT64.encodeWithTag(writer, 73, value.SecureLineConnectionStatus)
                // Output jumps from tag 73 to 75; bytes for 74 can appear only through the
                // unknown-field block at the end.
                ProtoAdapter.STRING.encodeWithTag(writer, 75, value.InterstitialId)
                ProtoAdapter.STRING.encodeWithTag(writer, 76, value.ActivationCodeStatus)
                ProtoAdapter.STRING.encodeWithTag(writer, 77, value.RedirectRefreshCode)
                ProtoAdapter.STRING.encodeWithTag(writer, 78, value.GeoIp)
                ProtoAdapter.STRING.encodeWithTag(writer, 79, value.Timezone)
                ProtoAdapter.INT64.encodeWithTag(writer, 80, value.IsChromeInstalled)
                ProtoAdapter.INT64.encodeWithTag(writer, 81, value.GfBloatwareCount)
                ProtoAdapter.INT64.encodeWithTag(writer, 82, value.GfServicesToDisableCount)
                ProtoAdapter.INT64.encodeWithTag(writer, 83, value.GfToolbarsToRemoveCount)
                ProtoAdapter.INT64.encodeWithTag(writer, 84, value.GfPerformanceTweaksCount)
                ProtoAdapter.INT64.encodeWithTag(writer, 85, value.GfSpaceToBeFreed)
                ProtoAdapter.INT64.encodeWithTag(writer, 86, value.GfPerformanceKarmaGained)
                // Output jumps from tag 86 to 88, matching the gap in encodedSize and decode.
                ProtoAdapter.INT64.encodeWithTag(writer, 88, value.GfExpirationDate)
                ProtoAdapter.STRING.encodeWithTag(writer, 89, value.GrimeFighterId)
                ProtoAdapter.INT64.encodeWithTag(writer, 90, value.GfPurchasedScansCount)
                ProtoAdapter.STRING.encodeWithTag(writer, 91, value.GfLicenseType)
                ProtoAdapter.INT64.encodeWithTag(writer, 92, value.IsGfFreeScanAvailable)
                ProtoAdapter.STRING.encodeWithTag(writer, 93, value.GfToken)
                ProtoAdapter.INT64.encodeWithTag(writer, 94, value.GfRemainingScans)
                ProtoAdapter.INT64.encodeWithTag(writer, 95, value.IsGfCleanSuccessfull)
                ProtoAdapter.INT64.encodeWithTag(writer, 96, value.GfErrorCode)
                ProtoAdapter.INT64.encodeWithTag(writer, 97, value.GfAutoRenewalType)
                ProtoAdapter.INT64.encodeWithTag(writer, 98, value.GfTutorialPageId)
                ProtoAdapter.STRING.encodeWithTag(writer, 99, value.BclSearchProviders)
                ProtoAdapter.INT64.encodeWithTag(writer, 100, value.SoftonicProductId)
                // Appended verbatim, since these bytes already carry their own keys and must not
                // be tagged again.
                writer.writeBytes(value.unknownFields)
            }

            // Reads one message: each recognised tag overwrites its local variable, so when a tag
            // appears twice the last value wins, and any other tag is copied into the
            // unknown-field buffer rather than rejected. Tags never seen leave their variables
            // null.
            public override fun decode(reader: ProtoReader): Part_51_100 {
                // All locals start null so any tag missing from the input stays absent in the
                // result.
                var SoftTrialSwitchDate: Long? = null
                var AvastAccountStatus: Long? = null
                var AvastAccountEmail: String? = null
                var AvastAccountMachineId: String? = null
                var ComputerName: String? = null
                var ResellerId: Long? = null
                var HardwareGuid: String? = null
                var RegistrationGuid: String? = null
                var AffinityBrandingId: Long? = null
                var OtherAvastProducts: String? = null
                var SessionId: String? = null
                var RAMSize: String? = null
                var CPURating: String? = null
                var WindowsExperienceIndex: String? = null
                var ActiveDirectoryPCsCount: String? = null
                var FranceBussinessRegistrationType: String? = null
                var SoftTrialInstallationSource: Long? = null
                var InstallationDiscId: Long? = null
                var SecureLineLicenseId: String? = null
                var SecureLineLicenseStatus: Long? = null
                var SecureLineExpirationDaysRemaining: Long? = null
                var SecureLineLicenseType: Long? = null
                var SecureLineConnectionStatus: Long? = null
                var InterstitialId: String? = null
                var ActivationCodeStatus: String? = null
                var RedirectRefreshCode: String? = null
                var GeoIp: String? = null
                var Timezone: String? = null
                var IsChromeInstalled: Long? = null
                var GfBloatwareCount: Long? = null
                var GfServicesToDisableCount: Long? = null
                var GfToolbarsToRemoveCount: Long? = null
                var GfPerformanceTweaksCount: Long? = null
                var GfSpaceToBeFreed: Long? = null
                var GfPerformanceKarmaGained: Long? = null
                var GfExpirationDate: Long? = null
                var GrimeFighterId: String? = null
                var GfPurchasedScansCount: Long? = null
                var GfLicenseType: String? = null
                var IsGfFreeScanAvailable: Long? = null
                var GfToken: String? = null
                var GfRemainingScans: Long? = null
                var IsGfCleanSuccessfull: Long? = null
                var GfErrorCode: Long? = null
                var GfAutoRenewalType: Long? = null
                var GfTutorialPageId: Long? = null
                var BclSearchProviders: String? = null
                var SoftonicProductId: Long? = null
                // Opens this message's scope; the token must be handed to
                // endMessageAndGetUnknownFields below to close the same scope.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once this message's bytes are used up, the only way out
                    // of the loop.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // A second occurrence of tag 51 replaces the first value, with no error.
                        51 -> SoftTrialSwitchDate = ProtoAdapter.INT64.decode(reader)
                        52 -> AvastAccountStatus = ProtoAdapter.INT64.decode(reader)
                        // String tags are read as a length prefix followed by that many bytes of
                        // UTF-8 text.
                        53 -> AvastAccountEmail = ProtoAdapter.STRING.decode(reader)
                        54 -> AvastAccountMachineId = ProtoAdapter.STRING.decode(reader)
                        55 -> ComputerName = ProtoAdapter.STRING.decode(reader)
                        56 -> ResellerId = ProtoAdapter.INT64.decode(reader)
                        57 -> HardwareGuid = ProtoAdapter.STRING.decode(reader)
                        58 -> RegistrationGuid = ProtoAdapter.STRING.decode(reader)
                        59 -> AffinityBrandingId = ProtoAdapter.INT64.decode(reader)
                        60 -> OtherAvastProducts = ProtoAdapter.STRING.decode(reader)
                        61 -> SessionId = ProtoAdapter.STRING.decode(reader)
                        62 -> RAMSize = ProtoAdapter.STRING.decode(reader)
                        63 -> CPURating = ProtoAdapter.STRING.decode(reader)
                        64 -> WindowsExperienceIndex = ProtoAdapter.STRING.decode(reader)
                        65 -> ActiveDirectoryPCsCount = ProtoAdapter.STRING.decode(reader)
                        66 -> FranceBussinessRegistrationType = ProtoAdapter.STRING.decode(reader)
                        67 -> SoftTrialInstallationSource = ProtoAdapter.INT64.decode(reader)
                        68 -> InstallationDiscId = ProtoAdapter.INT64.decode(reader)
                        69 -> SecureLineLicenseId = ProtoAdapter.STRING.decode(reader)
                        70 -> SecureLineLicenseStatus = ProtoAdapter.INT64.decode(reader)
                        71 -> SecureLineExpirationDaysRemaining = ProtoAdapter.INT64.decode(reader)
                        72 -> SecureLineLicenseType = ProtoAdapter.INT64.decode(reader)
                        73 -> SecureLineConnectionStatus = ProtoAdapter.INT64.decode(reader)
                        // No case exists for tag 74, so it falls to the else branch with every
                        // other unmodelled tag.
                        75 -> InterstitialId = ProtoAdapter.STRING.decode(reader)
                        76 -> ActivationCodeStatus = ProtoAdapter.STRING.decode(reader)
                        77 -> RedirectRefreshCode = ProtoAdapter.STRING.decode(reader)
                        78 -> GeoIp = ProtoAdapter.STRING.decode(reader)
                        79 -> Timezone = ProtoAdapter.STRING.decode(reader)
                        80 -> IsChromeInstalled = ProtoAdapter.INT64.decode(reader)
                        81 -> GfBloatwareCount = ProtoAdapter.INT64.decode(reader)
                        82 -> GfServicesToDisableCount = ProtoAdapter.INT64.decode(reader)
                        83 -> GfToolbarsToRemoveCount = ProtoAdapter.INT64.decode(reader)
                        84 -> GfPerformanceTweaksCount = ProtoAdapter.INT64.decode(reader)
                        85 -> GfSpaceToBeFreed = ProtoAdapter.INT64.decode(reader)
                        86 -> GfPerformanceKarmaGained = ProtoAdapter.INT64.decode(reader)
                        // Tag 87 likewise has no case and falls to the else branch.
                        88 -> GfExpirationDate = ProtoAdapter.INT64.decode(reader)
                        89 -> GrimeFighterId = ProtoAdapter.STRING.decode(reader)
                        90 -> GfPurchasedScansCount = ProtoAdapter.INT64.decode(reader)
                        91 -> GfLicenseType = ProtoAdapter.STRING.decode(reader)
                        92 -> IsGfFreeScanAvailable = ProtoAdapter.INT64.decode(reader)
                        93 -> GfToken = ProtoAdapter.STRING.decode(reader)
                        94 -> GfRemainingScans = ProtoAdapter.INT64.decode(reader)
                        95 -> IsGfCleanSuccessfull = ProtoAdapter.INT64.decode(reader)
                        96 -> GfErrorCode = ProtoAdapter.INT64.decode(reader)
                        97 -> GfAutoRenewalType = ProtoAdapter.INT64.decode(reader)
                        98 -> GfTutorialPageId = ProtoAdapter.INT64.decode(reader)
                        99 -> BclSearchProviders = ProtoAdapter.STRING.decode(reader)
                        // Tag 100 ends the known cases; anything above it is kept as an unknown
                        // field.
                        100 -> SoftonicProductId = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Unknown bytes are fetched only after the loop has consumed the whole message, so
                // the result holds all of them.
                return Part_51_100(
                    SoftTrialSwitchDate = SoftTrialSwitchDate,
                    AvastAccountStatus = AvastAccountStatus,
                    AvastAccountEmail = AvastAccountEmail,
                    AvastAccountMachineId = AvastAccountMachineId,
                    ComputerName = ComputerName,
                    ResellerId = ResellerId,
                    HardwareGuid = HardwareGuid,
                    RegistrationGuid = RegistrationGuid,
                    AffinityBrandingId = AffinityBrandingId,
                    OtherAvastProducts = OtherAvastProducts,
                    SessionId = SessionId,
                    RAMSize = RAMSize,
                    CPURating = CPURating,
                    WindowsExperienceIndex = WindowsExperienceIndex,
                    ActiveDirectoryPCsCount = ActiveDirectoryPCsCount,
                    FranceBussinessRegistrationType = FranceBussinessRegistrationType,
                    SoftTrialInstallationSource = SoftTrialInstallationSource,
                    InstallationDiscId = InstallationDiscId,
                    SecureLineLicenseId = SecureLineLicenseId,
                    SecureLineLicenseStatus = SecureLineLicenseStatus,
                    SecureLineExpirationDaysRemaining = SecureLineExpirationDaysRemaining,
                    SecureLineLicenseType = SecureLineLicenseType,
                    SecureLineConnectionStatus = SecureLineConnectionStatus,
                    InterstitialId = InterstitialId,
                    ActivationCodeStatus = ActivationCodeStatus,
                    RedirectRefreshCode = RedirectRefreshCode,
                    GeoIp = GeoIp,
                    Timezone = Timezone,
                    IsChromeInstalled = IsChromeInstalled,
                    GfBloatwareCount = GfBloatwareCount,
                    GfServicesToDisableCount = GfServicesToDisableCount,
                    GfToolbarsToRemoveCount = GfToolbarsToRemoveCount,
                    GfPerformanceTweaksCount = GfPerformanceTweaksCount,
                    GfSpaceToBeFreed = GfSpaceToBeFreed,
                    GfPerformanceKarmaGained = GfPerformanceKarmaGained,
                    GfExpirationDate = GfExpirationDate,
                    GrimeFighterId = GrimeFighterId,
                    GfPurchasedScansCount = GfPurchasedScansCount,
                    GfLicenseType = GfLicenseType,
                    IsGfFreeScanAvailable = IsGfFreeScanAvailable,
                    GfToken = GfToken,
                    GfRemainingScans = GfRemainingScans,
                    IsGfCleanSuccessfull = IsGfCleanSuccessfull,
                    GfErrorCode = GfErrorCode,
                    GfAutoRenewalType = GfAutoRenewalType,
                    GfTutorialPageId = GfTutorialPageId,
                    BclSearchProviders = BclSearchProviders,
                    SoftonicProductId = SoftonicProductId,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Keeps every known value, since no WireField here is marked for redaction, and drops
            // only unknownFields, so the result prints and compares on the same 48 values as the
            // input.
            public override fun redact(value: Part_51_100): Part_51_100 = value.copy(
                    unknownFields = ByteString.EMPTY)
        }

        /**
         * Java serialization version for this class; changing it makes previously serialized
         * instances unreadable.
         */
        private const val serialVersionUID: Long = 0L
    }
}
