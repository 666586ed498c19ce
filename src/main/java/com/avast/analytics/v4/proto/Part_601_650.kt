/*
 * Holds one protobuf message of optional telemetry values and moves it between Kotlin objects and
 * the protobuf wire format. Part_601_650 is the immutable value, Builder is its mutable
 * counterpart, and the ADAPTER in the companion object does the byte-level work. When encoding,
 * encodedSize and encode walk the same fields in the same tag order. When decoding, decode gathers
 * fields into locals and calls the constructor once at the end. newBuilder, copy and Builder.build
 * all end up in the same constructor, and unknownFields travel with every path so bytes this class
 * does not recognize survive a decode and re-encode.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Constructor parameters are lowerCamel while the stored fields are UpperCamel, so decode passes
 * named arguments in lowerCamel and everything else passes positional arguments. The positional
 * order is a contract shared by copy and Builder.build. Inserting or reordering a parameter shifts
 * values silently wherever types match, for example two adjacent String? or Long? slots.
 * unknownFields defaults to ByteString.EMPTY and is handed to the Message base together with
 * ADAPTER, which is how the base class can encode and carry unrecognized bytes.
 */
class Part_601_650(
    uuid: String? = null,
    activeCampaigns: String? = null,
    avgHardwareId: String? = null,
    activeTests: String? = null,
    allowCaching: Boolean? = null,
    configurationId: Long? = null,
    applicationGuid: String? = null,
    campaignCategory: String? = null,
    cleanupScanOnlyMode: Long? = null,
    activePasswordsUser: Long? = null,
    trackOffStatus: Long? = null,
    leakedBrowserPasswords: Long? = null,
    gaCustomerId: String? = null,
    activeFeatures: List<String> = emptyList(),
    daysFromLastOffer: Long? = null,
    windowsSecurityCenterInformation: String? = null,
    windowsSecurityCenterAvCategory: String? = null,
    windowsSecurityCenterAvCategoryValues: String? = null,
    antivirusIDRecordsValues: List<String> = emptyList(),
    antivirusIDRecords: String? = null,
    vpnIDRecordsValues: List<String> = emptyList(),
    operatingSystemType: Long? = null,
    lastTipName: String? = null,
    installedProductsId: Long? = null,
    activeSegments: String? = null,
    extensionGuid: String? = null,
    installationTimestamp: Long? = null,
    cleanupBrowserName: String? = null,
    cleanupBrowserHistory: Long? = null,
    cleanupTrackingCookies: Long? = null,
    cleanupDownloadHistory: Long? = null,
    cleanupOtherCookies: Long? = null,
    cleanupBrowserCache: Long? = null,
    cleanupSlowDownSeverity: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Part_601_650, Part_601_650.Builder>(ADAPTER, unknownFields) {
    // Every scalar field here is nullable, and null means the field is absent: the adapter writes
    // nothing for it, and decode leaves it null when its tag never appears. Tag 601 is a
    // length-delimited string, so its key is (601 << 3) | 2 = 4810, which takes two varint bytes
    // before the length and the UTF-8 body.
    @WireField(
        tag = 601,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val UUID: String? = uuid

    @WireField(
        tag = 602,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val ActiveCampaigns: String? = activeCampaigns

    @WireField(
        tag = 603,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val AvgHardwareId: String? = avgHardwareId

    @WireField(
        tag = 604,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val ActiveTests: String? = activeTests

    // Tag 605 has no field in this class, so a tag 605 arriving on the wire goes to
    // readUnknownField in decode and ends up in unknownFields, not in a typed property. A BOOL is
    // written as a one-byte varint, and false is still written when non-null because the adapter
    // declares no identity value.
    @WireField(
        tag = 606,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val AllowCaching: Boolean? = allowCaching

    // INT64 values are plain varints, not zigzag. A non-negative value such as 5 costs one byte
    // after the two-byte key, but any negative Long costs ten bytes. Keep that in mind for the
    // INT64 fields below if they can be negative.
    @WireField(
        tag = 607,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val ConfigurationId: Long? = configurationId

    @WireField(
        tag = 608,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val ApplicationGuid: String? = applicationGuid

    @WireField(
        tag = 609,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val CampaignCategory: String? = campaignCategory

    @WireField(
        tag = 610,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val CleanupScanOnlyMode: Long? = cleanupScanOnlyMode

    // Tags 611 through 620 are not declared, so the numbering jumps from 610 to 621 and any of
    // those tags on the wire is kept only as unknown bytes.
    @WireField(
        tag = 621,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val ActivePasswordsUser: Long? = activePasswordsUser

    @WireField(
        tag = 622,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val TrackOffStatus: Long? = trackOffStatus

    @WireField(
        tag = 623,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val LeakedBrowserPasswords: Long? = leakedBrowserPasswords

    // Tag 624 is not declared between LeakedBrowserPasswords and this field, so a 624 on the wire
    // is preserved only in unknownFields.
    @WireField(
        tag = 625,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val GaCustomerId: String? = gaCustomerId

    // A repeated string is stored as a List that is never null and defaults to empty, with
    // emptiness standing for absence. The field name passed to immutableCopyOf labels any error
    // that call raises, so it must match the property if renamed. On the wire each element is
    // written as its own tag-626 record, not packed.
    @WireField(
        tag = 626,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val ActiveFeatures: List<String> = immutableCopyOf("ActiveFeatures", activeFeatures)

    // Tags 627 and 628 are not declared, so the numbering skips from 626 to 629.
    @WireField(
        tag = 629,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val DaysFromLastOffer: Long? = daysFromLastOffer

    @WireField(
        tag = 630,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val WindowsSecurityCenterInformation: String? = windowsSecurityCenterInformation

    @WireField(
        tag = 631,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val WindowsSecurityCenterAvCategory: String? = windowsSecurityCenterAvCategory

    @WireField(
        tag = 632,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val WindowsSecurityCenterAvCategoryValues: String? = windowsSecurityCenterAvCategoryValues

    // A second repeated string list with the same rules as ActiveFeatures: each element is its own
    // tag-633 record, and decode appends elements in arrival order, so list order is wire order.
    @WireField(
        tag = 633,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val AntivirusIDRecordsValues: List<String> = immutableCopyOf("AntivirusIDRecordsValues", antivirusIDRecordsValues)

    @WireField(
        tag = 634,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val AntivirusIDRecords: String? = antivirusIDRecords

    // Repeated strings under tag 635, decoded by appending. An empty list contributes zero bytes
    // to encodedSize and is omitted from toString.
    @WireField(
        tag = 635,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val VpnIDRecordsValues: List<String> = immutableCopyOf("VpnIDRecordsValues", vpnIDRecordsValues)

    @WireField(
        tag = 636,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val OperatingSystemType: Long? = operatingSystemType

    @WireField(
        tag = 637,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val LastTipName: String? = lastTipName

    @WireField(
        tag = 638,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val InstalledProductsId: Long? = installedProductsId

    @WireField(
        tag = 639,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val ActiveSegments: String? = activeSegments

    // Tags 640 and 641 are not declared, so the numbering jumps from 639 to 642.
    @WireField(
        tag = 642,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val ExtensionGuid: String? = extensionGuid

    @WireField(
        tag = 643,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val InstallationTimestamp: Long? = installationTimestamp

    @WireField(
        tag = 644,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val CleanupBrowserName: String? = cleanupBrowserName

    @WireField(
        tag = 645,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val CleanupBrowserHistory: Long? = cleanupBrowserHistory

    @WireField(
        tag = 646,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val CleanupTrackingCookies: Long? = cleanupTrackingCookies

    @WireField(
        tag = 647,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val CleanupDownloadHistory: Long? = cleanupDownloadHistory

    @WireField(
        tag = 648,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val CleanupOtherCookies: Long? = cleanupOtherCookies

    @WireField(
        tag = 649,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val CleanupBrowserCache: Long? = cleanupBrowserCache

    @WireField(
        tag = 650,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val CleanupSlowDownSeverity: Long? = cleanupSlowDownSeverity

    // Produces a Builder seeded with every current field and the unknown bytes, so build() on an
    // untouched result gives a message equal to this one. The list fields are handed over by
    // reference. When a setter later replaces a list, the message is unaffected because the
    // message's own field is a val.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.UUID = UUID
        builder.ActiveCampaigns = ActiveCampaigns
        builder.AvgHardwareId = AvgHardwareId
        builder.ActiveTests = ActiveTests
        builder.AllowCaching = AllowCaching
        builder.ConfigurationId = ConfigurationId
        builder.ApplicationGuid = ApplicationGuid
        builder.CampaignCategory = CampaignCategory
        builder.CleanupScanOnlyMode = CleanupScanOnlyMode
        builder.ActivePasswordsUser = ActivePasswordsUser
        builder.TrackOffStatus = TrackOffStatus
        builder.LeakedBrowserPasswords = LeakedBrowserPasswords
        builder.GaCustomerId = GaCustomerId
        builder.ActiveFeatures = ActiveFeatures
        builder.DaysFromLastOffer = DaysFromLastOffer
        builder.WindowsSecurityCenterInformation = WindowsSecurityCenterInformation
        builder.WindowsSecurityCenterAvCategory = WindowsSecurityCenterAvCategory
        builder.WindowsSecurityCenterAvCategoryValues = WindowsSecurityCenterAvCategoryValues
        builder.AntivirusIDRecordsValues = AntivirusIDRecordsValues
        builder.AntivirusIDRecords = AntivirusIDRecords
        builder.VpnIDRecordsValues = VpnIDRecordsValues
        builder.OperatingSystemType = OperatingSystemType
        builder.LastTipName = LastTipName
        builder.InstalledProductsId = InstalledProductsId
        builder.ActiveSegments = ActiveSegments
        builder.ExtensionGuid = ExtensionGuid
        builder.InstallationTimestamp = InstallationTimestamp
        builder.CleanupBrowserName = CleanupBrowserName
        builder.CleanupBrowserHistory = CleanupBrowserHistory
        builder.CleanupTrackingCookies = CleanupTrackingCookies
        builder.CleanupDownloadHistory = CleanupDownloadHistory
        builder.CleanupOtherCookies = CleanupOtherCookies
        builder.CleanupBrowserCache = CleanupBrowserCache
        builder.CleanupSlowDownSeverity = CleanupSlowDownSeverity
        // Without this step a builder round-trip would drop any unrecognized tags read during
        // decode, and the rebuilt message would no longer equal the original.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Equality is structural over all thirty-four fields plus unknownFields. Two messages with
    // identical typed fields but different unrecognized bytes are therefore unequal. The checks
    // stop at the first mismatch, and comparing unknownFields first is cheap when both are empty.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Part_601_650) return false
        // ByteString compares by content, so two messages decoded from separate buffers holding
        // the same extra bytes still count as equal here.
        if (unknownFields != other.unknownFields) return false
        if (UUID != other.UUID) return false
        if (ActiveCampaigns != other.ActiveCampaigns) return false
        if (AvgHardwareId != other.AvgHardwareId) return false
        if (ActiveTests != other.ActiveTests) return false
        if (AllowCaching != other.AllowCaching) return false
        if (ConfigurationId != other.ConfigurationId) return false
        if (ApplicationGuid != other.ApplicationGuid) return false
        if (CampaignCategory != other.CampaignCategory) return false
        if (CleanupScanOnlyMode != other.CleanupScanOnlyMode) return false
        if (ActivePasswordsUser != other.ActivePasswordsUser) return false
        if (TrackOffStatus != other.TrackOffStatus) return false
        if (LeakedBrowserPasswords != other.LeakedBrowserPasswords) return false
        if (GaCustomerId != other.GaCustomerId) return false
        if (ActiveFeatures != other.ActiveFeatures) return false
        if (DaysFromLastOffer != other.DaysFromLastOffer) return false
        if (WindowsSecurityCenterInformation != other.WindowsSecurityCenterInformation) return false
        if (WindowsSecurityCenterAvCategory != other.WindowsSecurityCenterAvCategory) return false
        if (WindowsSecurityCenterAvCategoryValues != other.WindowsSecurityCenterAvCategoryValues) return false
        if (AntivirusIDRecordsValues != other.AntivirusIDRecordsValues) return false
        if (AntivirusIDRecords != other.AntivirusIDRecords) return false
        if (VpnIDRecordsValues != other.VpnIDRecordsValues) return false
        if (OperatingSystemType != other.OperatingSystemType) return false
        if (LastTipName != other.LastTipName) return false
        if (InstalledProductsId != other.InstalledProductsId) return false
        if (ActiveSegments != other.ActiveSegments) return false
        if (ExtensionGuid != other.ExtensionGuid) return false
        if (InstallationTimestamp != other.InstallationTimestamp) return false
        if (CleanupBrowserName != other.CleanupBrowserName) return false
        if (CleanupBrowserHistory != other.CleanupBrowserHistory) return false
        if (CleanupTrackingCookies != other.CleanupTrackingCookies) return false
        if (CleanupDownloadHistory != other.CleanupDownloadHistory) return false
        if (CleanupOtherCookies != other.CleanupOtherCookies) return false
        if (CleanupBrowserCache != other.CleanupBrowserCache) return false
        if (CleanupSlowDownSeverity != other.CleanupSlowDownSeverity) return false
        return true
    }

    // Mixes unknownFields and every field in declaration order with the usual multiply-by-37
    // scheme and caches the total in the inherited hashCode property. Because 0 is the marker for
    // "not computed yet", a message whose real hash happens to be 0 is recomputed on every call,
    // which is only a cost and never a wrong result. The arithmetic wraps on Int overflow, which
    // is expected.
    override fun hashCode(): Int {
        // Reading the cached value first makes repeated hashing O(1) after the first call. This is
        // consistent only because all fields are vals and the message cannot change afterwards.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null field adds 0 after multiplying. For example, if the running result were 1 and
            // UUID were null, the result becomes 37, and the next null field makes it 1369.
            result = result * 37 + (UUID?.hashCode() ?: 0)
            result = result * 37 + (ActiveCampaigns?.hashCode() ?: 0)
            result = result * 37 + (AvgHardwareId?.hashCode() ?: 0)
            result = result * 37 + (ActiveTests?.hashCode() ?: 0)
            result = result * 37 + (AllowCaching?.hashCode() ?: 0)
            result = result * 37 + (ConfigurationId?.hashCode() ?: 0)
            result = result * 37 + (ApplicationGuid?.hashCode() ?: 0)
            result = result * 37 + (CampaignCategory?.hashCode() ?: 0)
            result = result * 37 + (CleanupScanOnlyMode?.hashCode() ?: 0)
            result = result * 37 + (ActivePasswordsUser?.hashCode() ?: 0)
            result = result * 37 + (TrackOffStatus?.hashCode() ?: 0)
            result = result * 37 + (LeakedBrowserPasswords?.hashCode() ?: 0)
            result = result * 37 + (GaCustomerId?.hashCode() ?: 0)
            // List fields are never null, so they are hashed directly. An empty List hashes to 1
            // under the java.util.List contract, unlike the 0 a null scalar contributes, so an
            // empty list still changes the running total by one.
            result = result * 37 + ActiveFeatures.hashCode()
            result = result * 37 + (DaysFromLastOffer?.hashCode() ?: 0)
            result = result * 37 + (WindowsSecurityCenterInformation?.hashCode() ?: 0)
            result = result * 37 + (WindowsSecurityCenterAvCategory?.hashCode() ?: 0)
            result = result * 37 + (WindowsSecurityCenterAvCategoryValues?.hashCode() ?: 0)
            result = result * 37 + AntivirusIDRecordsValues.hashCode()
            result = result * 37 + (AntivirusIDRecords?.hashCode() ?: 0)
            result = result * 37 + VpnIDRecordsValues.hashCode()
            result = result * 37 + (OperatingSystemType?.hashCode() ?: 0)
            result = result * 37 + (LastTipName?.hashCode() ?: 0)
            result = result * 37 + (InstalledProductsId?.hashCode() ?: 0)
            result = result * 37 + (ActiveSegments?.hashCode() ?: 0)
            result = result * 37 + (ExtensionGuid?.hashCode() ?: 0)
            result = result * 37 + (InstallationTimestamp?.hashCode() ?: 0)
            result = result * 37 + (CleanupBrowserName?.hashCode() ?: 0)
            result = result * 37 + (CleanupBrowserHistory?.hashCode() ?: 0)
            result = result * 37 + (CleanupTrackingCookies?.hashCode() ?: 0)
            result = result * 37 + (CleanupDownloadHistory?.hashCode() ?: 0)
            result = result * 37 + (CleanupOtherCookies?.hashCode() ?: 0)
            result = result * 37 + (CleanupBrowserCache?.hashCode() ?: 0)
            result = result * 37 + (CleanupSlowDownSeverity?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Builds a readable summary that skips null scalars and empty lists, so a message with no
    // fields set prints as Part_601_650{}. Setting only AllowCaching = true and ConfigurationId =
    // 5 yields Part_601_650{AllowCaching=true, ConfigurationId=5}, with fields appearing in
    // declaration order.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // String values and string lists go through sanitize before interpolation, while Boolean
        // and Long values are interpolated as they are.
        if (UUID != null) result += """UUID=${sanitize(UUID)}"""
        if (ActiveCampaigns != null) result += """ActiveCampaigns=${sanitize(ActiveCampaigns)}"""
        if (AvgHardwareId != null) result += """AvgHardwareId=${sanitize(AvgHardwareId)}"""
        if (ActiveTests != null) result += """ActiveTests=${sanitize(ActiveTests)}"""
        if (AllowCaching != null) result += """AllowCaching=$AllowCaching"""
        if (ConfigurationId != null) result += """ConfigurationId=$ConfigurationId"""
        if (ApplicationGuid != null) result += """ApplicationGuid=${sanitize(ApplicationGuid)}"""
        if (CampaignCategory != null) result += """CampaignCategory=${sanitize(CampaignCategory)}"""
        if (CleanupScanOnlyMode != null) result += """CleanupScanOnlyMode=$CleanupScanOnlyMode"""
        if (ActivePasswordsUser != null) result += """ActivePasswordsUser=$ActivePasswordsUser"""
        if (TrackOffStatus != null) result += """TrackOffStatus=$TrackOffStatus"""
        if (LeakedBrowserPasswords != null) result += """LeakedBrowserPasswords=$LeakedBrowserPasswords"""
        if (GaCustomerId != null) result += """GaCustomerId=${sanitize(GaCustomerId)}"""
        // Lists are shown only when non-empty, mirroring how they are omitted on the wire.
        if (ActiveFeatures.isNotEmpty()) result += """ActiveFeatures=${sanitize(ActiveFeatures)}"""
        if (DaysFromLastOffer != null) result += """DaysFromLastOffer=$DaysFromLastOffer"""
        if (WindowsSecurityCenterInformation != null) result += """WindowsSecurityCenterInformation=${sanitize(WindowsSecurityCenterInformation)}"""
        if (WindowsSecurityCenterAvCategory != null) result += """WindowsSecurityCenterAvCategory=${sanitize(WindowsSecurityCenterAvCategory)}"""
        if (WindowsSecurityCenterAvCategoryValues != null) result += """WindowsSecurityCenterAvCategoryValues=${sanitize(WindowsSecurityCenterAvCategoryValues)}"""
        if (AntivirusIDRecordsValues.isNotEmpty()) result += """AntivirusIDRecordsValues=${sanitize(AntivirusIDRecordsValues)}"""
        if (AntivirusIDRecords != null) result += """AntivirusIDRecords=${sanitize(AntivirusIDRecords)}"""
        if (VpnIDRecordsValues.isNotEmpty()) result += """VpnIDRecordsValues=${sanitize(VpnIDRecordsValues)}"""
        if (OperatingSystemType != null) result += """OperatingSystemType=$OperatingSystemType"""
        if (LastTipName != null) result += """LastTipName=${sanitize(LastTipName)}"""
        if (InstalledProductsId != null) result += """InstalledProductsId=$InstalledProductsId"""
        if (ActiveSegments != null) result += """ActiveSegments=${sanitize(ActiveSegments)}"""
        if (ExtensionGuid != null) result += """ExtensionGuid=${sanitize(ExtensionGuid)}"""
        if (InstallationTimestamp != null) result += """InstallationTimestamp=$InstallationTimestamp"""
        if (CleanupBrowserName != null) result += """CleanupBrowserName=${sanitize(CleanupBrowserName)}"""
        if (CleanupBrowserHistory != null) result += """CleanupBrowserHistory=$CleanupBrowserHistory"""
        if (CleanupTrackingCookies != null) result += """CleanupTrackingCookies=$CleanupTrackingCookies"""
        if (CleanupDownloadHistory != null) result += """CleanupDownloadHistory=$CleanupDownloadHistory"""
        if (CleanupOtherCookies != null) result += """CleanupOtherCookies=$CleanupOtherCookies"""
        if (CleanupBrowserCache != null) result += """CleanupBrowserCache=$CleanupBrowserCache"""
        if (CleanupSlowDownSeverity != null) result += """CleanupSlowDownSeverity=$CleanupSlowDownSeverity"""
        // joinToString adds the class-name prefix and braces even when result is empty, so the
        // output is never a bare empty string.
        return result.joinToString(prefix = "Part_601_650{", separator = ", ", postfix = "}")
    }

    // Returns a new message with any named arguments replaced and the rest taken from this
    // instance, including unknownFields unless that argument is given. Passing null for a scalar
    // clears it, and passing emptyList() clears a list. The arguments go positionally into the
    // constructor, so their order must stay aligned with the constructor's parameter order.
    fun copy(
        UUID: String? = this.UUID,
        ActiveCampaigns: String? = this.ActiveCampaigns,
        AvgHardwareId: String? = this.AvgHardwareId,
        ActiveTests: String? = this.ActiveTests,
        AllowCaching: Boolean? = this.AllowCaching,
        ConfigurationId: Long? = this.ConfigurationId,
        ApplicationGuid: String? = this.ApplicationGuid,
        CampaignCategory: String? = this.CampaignCategory,
        CleanupScanOnlyMode: Long? = this.CleanupScanOnlyMode,
        ActivePasswordsUser: Long? = this.ActivePasswordsUser,
        TrackOffStatus: Long? = this.TrackOffStatus,
        LeakedBrowserPasswords: Long? = this.LeakedBrowserPasswords,
        GaCustomerId: String? = this.GaCustomerId,
        ActiveFeatures: List<String> = this.ActiveFeatures,
        DaysFromLastOffer: Long? = this.DaysFromLastOffer,
        WindowsSecurityCenterInformation: String? = this.WindowsSecurityCenterInformation,
        WindowsSecurityCenterAvCategory: String? = this.WindowsSecurityCenterAvCategory,
        WindowsSecurityCenterAvCategoryValues: String? = this.WindowsSecurityCenterAvCategoryValues,
        AntivirusIDRecordsValues: List<String> = this.AntivirusIDRecordsValues,
        AntivirusIDRecords: String? = this.AntivirusIDRecords,
        VpnIDRecordsValues: List<String> = this.VpnIDRecordsValues,
        OperatingSystemType: Long? = this.OperatingSystemType,
        LastTipName: String? = this.LastTipName,
        InstalledProductsId: Long? = this.InstalledProductsId,
        ActiveSegments: String? = this.ActiveSegments,
        ExtensionGuid: String? = this.ExtensionGuid,
        InstallationTimestamp: Long? = this.InstallationTimestamp,
        CleanupBrowserName: String? = this.CleanupBrowserName,
        CleanupBrowserHistory: Long? = this.CleanupBrowserHistory,
        CleanupTrackingCookies: Long? = this.CleanupTrackingCookies,
        CleanupDownloadHistory: Long? = this.CleanupDownloadHistory,
        CleanupOtherCookies: Long? = this.CleanupOtherCookies,
        CleanupBrowserCache: Long? = this.CleanupBrowserCache,
        CleanupSlowDownSeverity: Long? = this.CleanupSlowDownSeverity,
        unknownFields: ByteString = this.unknownFields
    ): Part_601_650 = Part_601_650(UUID, ActiveCampaigns, AvgHardwareId, ActiveTests, AllowCaching, ConfigurationId, ApplicationGuid, CampaignCategory, CleanupScanOnlyMode, ActivePasswordsUser, TrackOffStatus, LeakedBrowserPasswords, GaCustomerId, ActiveFeatures, DaysFromLastOffer, WindowsSecurityCenterInformation, WindowsSecurityCenterAvCategory, WindowsSecurityCenterAvCategoryValues, AntivirusIDRecordsValues, AntivirusIDRecords, VpnIDRecordsValues, OperatingSystemType, LastTipName, InstalledProductsId, ActiveSegments, ExtensionGuid, InstallationTimestamp, CleanupBrowserName, CleanupBrowserHistory, CleanupTrackingCookies, CleanupDownloadHistory, CleanupOtherCookies, CleanupBrowserCache, CleanupSlowDownSeverity, unknownFields)

    // A mutable holder whose public fields start out null or empty, matching an absent field on
    // the wire. Each setter assigns and returns the same Builder so calls can be chained. The
    // Builder keeps no link to any message it came from, and build() can be called repeatedly,
    // producing a new message each time from the current field values.
    class Builder : Message.Builder<Part_601_650, Builder>() {
        // The fields are @JvmField vars, so Java callers can assign them directly as well as
        // through the fluent setters below.
        @JvmField
        var UUID: String? = null

        @JvmField
        var ActiveCampaigns: String? = null

        @JvmField
        var AvgHardwareId: String? = null

        @JvmField
        var ActiveTests: String? = null

        @JvmField
        var AllowCaching: Boolean? = null

        @JvmField
        var ConfigurationId: Long? = null

        @JvmField
        var ApplicationGuid: String? = null

        @JvmField
        var CampaignCategory: String? = null

        @JvmField
        var CleanupScanOnlyMode: Long? = null

        @JvmField
        var ActivePasswordsUser: Long? = null

        @JvmField
        var TrackOffStatus: Long? = null

        @JvmField
        var LeakedBrowserPasswords: Long? = null

        @JvmField
        var GaCustomerId: String? = null

        // Defaults to emptyList(), never null, matching the message's non-null list field.
        @JvmField
        var ActiveFeatures: List<String> = emptyList()

        @JvmField
        var DaysFromLastOffer: Long? = null

        @JvmField
        var WindowsSecurityCenterInformation: String? = null

        @JvmField
        var WindowsSecurityCenterAvCategory: String? = null

        @JvmField
        var WindowsSecurityCenterAvCategoryValues: String? = null

        @JvmField
        var AntivirusIDRecordsValues: List<String> = emptyList()

        @JvmField
        var AntivirusIDRecords: String? = null

        @JvmField
        var VpnIDRecordsValues: List<String> = emptyList()

        @JvmField
        var OperatingSystemType: Long? = null

        @JvmField
        var LastTipName: String? = null

        @JvmField
        var InstalledProductsId: Long? = null

        @JvmField
        var ActiveSegments: String? = null

        @JvmField
        var ExtensionGuid: String? = null

        @JvmField
        var InstallationTimestamp: Long? = null

        @JvmField
        var CleanupBrowserName: String? = null

        @JvmField
        var CleanupBrowserHistory: Long? = null

        @JvmField
        var CleanupTrackingCookies: Long? = null

        @JvmField
        var CleanupDownloadHistory: Long? = null

        @JvmField
        var CleanupOtherCookies: Long? = null

        @JvmField
        var CleanupBrowserCache: Long? = null

        @JvmField
        var CleanupSlowDownSeverity: Long? = null

        // Fluent setter: stores the value, with null allowed to clear it, and returns this Builder
        // for chaining. The other scalar setters below follow the same pattern.
        fun UUID(UUID: String?): Builder {
            this.UUID = UUID
            return this
        }

        fun ActiveCampaigns(ActiveCampaigns: String?): Builder {
            this.ActiveCampaigns = ActiveCampaigns
            return this
        }

        fun AvgHardwareId(AvgHardwareId: String?): Builder {
            this.AvgHardwareId = AvgHardwareId
            return this
        }

        fun ActiveTests(ActiveTests: String?): Builder {
            this.ActiveTests = ActiveTests
            return this
        }

        fun AllowCaching(AllowCaching: Boolean?): Builder {
            this.AllowCaching = AllowCaching
            return this
        }

        fun ConfigurationId(ConfigurationId: Long?): Builder {
            this.ConfigurationId = ConfigurationId
            return this
        }

        fun ApplicationGuid(ApplicationGuid: String?): Builder {
            this.ApplicationGuid = ApplicationGuid
            return this
        }

        fun CampaignCategory(CampaignCategory: String?): Builder {
            this.CampaignCategory = CampaignCategory
            return this
        }

        fun CleanupScanOnlyMode(CleanupScanOnlyMode: Long?): Builder {
            this.CleanupScanOnlyMode = CleanupScanOnlyMode
            return this
        }

        fun ActivePasswordsUser(ActivePasswordsUser: Long?): Builder {
            this.ActivePasswordsUser = ActivePasswordsUser
            return this
        }

        fun TrackOffStatus(TrackOffStatus: Long?): Builder {
            this.TrackOffStatus = TrackOffStatus
            return this
        }

        fun LeakedBrowserPasswords(LeakedBrowserPasswords: Long?): Builder {
            this.LeakedBrowserPasswords = LeakedBrowserPasswords
            return this
        }

        fun GaCustomerId(GaCustomerId: String?): Builder {
            this.GaCustomerId = GaCustomerId
            return this
        }

        // Unlike the scalar setters, this one checks the list's elements with checkElementsNotNull
        // before storing the list. The list itself is kept by reference until build() hands it to
        // the constructor.
        fun ActiveFeatures(ActiveFeatures: List<String>): Builder {
            checkElementsNotNull(ActiveFeatures)
            this.ActiveFeatures = ActiveFeatures
            return this
        }

        fun DaysFromLastOffer(DaysFromLastOffer: Long?): Builder {
            this.DaysFromLastOffer = DaysFromLastOffer
            return this
        }

        fun WindowsSecurityCenterInformation(WindowsSecurityCenterInformation: String?): Builder {
            this.WindowsSecurityCenterInformation = WindowsSecurityCenterInformation
            return this
        }

        fun WindowsSecurityCenterAvCategory(WindowsSecurityCenterAvCategory: String?): Builder {
            this.WindowsSecurityCenterAvCategory = WindowsSecurityCenterAvCategory
            return this
        }

        fun WindowsSecurityCenterAvCategoryValues(WindowsSecurityCenterAvCategoryValues: String?): Builder {
            this.WindowsSecurityCenterAvCategoryValues = WindowsSecurityCenterAvCategoryValues
            return this
        }

        // Same element check as ActiveFeatures before the list is stored.
        fun AntivirusIDRecordsValues(AntivirusIDRecordsValues: List<String>): Builder {
            checkElementsNotNull(AntivirusIDRecordsValues)
            this.AntivirusIDRecordsValues = AntivirusIDRecordsValues
            return this
        }

        fun AntivirusIDRecords(AntivirusIDRecords: String?): Builder {
            this.AntivirusIDRecords = AntivirusIDRecords
            return this
        }

        // Same element check as the other list setters before the list is stored.
        fun VpnIDRecordsValues(VpnIDRecordsValues: List<String>): Builder {
            checkElementsNotNull(VpnIDRecordsValues)
            this.VpnIDRecordsValues = VpnIDRecordsValues
            return this
        }

        fun OperatingSystemType(OperatingSystemType: Long?): Builder {
            this.OperatingSystemType = OperatingSystemType
            return this
        }

        fun LastTipName(LastTipName: String?): Builder {
            this.LastTipName = LastTipName
            return this
        }

        fun InstalledProductsId(InstalledProductsId: Long?): Builder {
            this.InstalledProductsId = InstalledProductsId
            return this
        }

        fun ActiveSegments(ActiveSegments: String?): Builder {
            this.ActiveSegments = ActiveSegments
            return this
        }

        fun ExtensionGuid(ExtensionGuid: String?): Builder {
            this.ExtensionGuid = ExtensionGuid
            return this
        }

        fun InstallationTimestamp(InstallationTimestamp: Long?): Builder {
            this.InstallationTimestamp = InstallationTimestamp
            return this
        }

        fun CleanupBrowserName(CleanupBrowserName: String?): Builder {
            this.CleanupBrowserName = CleanupBrowserName
            return this
        }

        fun CleanupBrowserHistory(CleanupBrowserHistory: Long?): Builder {
            this.CleanupBrowserHistory = CleanupBrowserHistory
            return this
        }

        fun CleanupTrackingCookies(CleanupTrackingCookies: Long?): Builder {
            this.CleanupTrackingCookies = CleanupTrackingCookies
            return this
        }

        fun CleanupDownloadHistory(CleanupDownloadHistory: Long?): Builder {
            this.CleanupDownloadHistory = CleanupDownloadHistory
            return this
        }

        fun CleanupOtherCookies(CleanupOtherCookies: Long?): Builder {
            this.CleanupOtherCookies = CleanupOtherCookies
            return this
        }

        fun CleanupBrowserCache(CleanupBrowserCache: Long?): Builder {
            this.CleanupBrowserCache = CleanupBrowserCache
            return this
        }

        fun CleanupSlowDownSeverity(CleanupSlowDownSeverity: Long?): Builder {
            this.CleanupSlowDownSeverity = CleanupSlowDownSeverity
            return this
        }

        // Builds through the same positional constructor call as copy, so the argument order must
        // match the constructor's parameter order. buildUnknownFields supplies whatever bytes were
        // added through addUnknownFields, for example from newBuilder, or an empty ByteString if
        // nothing was added.
        override fun build(): Part_601_650 = Part_601_650(UUID, ActiveCampaigns, AvgHardwareId, ActiveTests, AllowCaching, ConfigurationId, ApplicationGuid, CampaignCategory, CleanupScanOnlyMode, ActivePasswordsUser, TrackOffStatus, LeakedBrowserPasswords, GaCustomerId, ActiveFeatures, DaysFromLastOffer, WindowsSecurityCenterInformation, WindowsSecurityCenterAvCategory, WindowsSecurityCenterAvCategoryValues, AntivirusIDRecordsValues, AntivirusIDRecords, VpnIDRecordsValues, OperatingSystemType, LastTipName, InstalledProductsId, ActiveSegments, ExtensionGuid, InstallationTimestamp, CleanupBrowserName, CleanupBrowserHistory, CleanupTrackingCookies, CleanupDownloadHistory, CleanupOtherCookies, CleanupBrowserCache, CleanupSlowDownSeverity, buildUnknownFields())
    }

    companion object {
        /**
         * Message is serializable through its base class, and this pins the serialization version
         * id of this class to a fixed value.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * The single adapter used by the Message base class, by nested encoding and by decode.
         * LENGTH_DELIMITED means an embedded Part_601_650 is written as a length prefix followed
         * by its bytes. PROTO_2 together with a null identity means only null counts as absent, so
         * a 0, false or empty string that is non-null is still encoded.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Part_601_650> = object : ProtoAdapter<Part_601_650>(
            FieldEncoding.LENGTH_DELIMITED,
            Part_601_650::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.Part_601_650",
            Syntax.PROTO_2,
            null
        ) {
            // Computes the exact byte count encode will produce, which the writer relies on when
            // it writes a length prefix for an embedded message. Each encodedSizeWithTag returns 0
            // for null. For example, ConfigurationId = 5 at tag 607 costs two key bytes, since
            // (607 << 3) = 4856 is below 16384, plus one value byte, for 3 bytes. UUID = "abc"
            // costs 2 + 1 + 3 = 6 bytes.
            override fun encodedSize(`value`: Part_601_650): Int {
                // Unknown bytes are counted at their raw size because encode writes them back
                // unchanged.
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(601, value.UUID)
                size += ProtoAdapter.STRING.encodedSizeWithTag(602, value.ActiveCampaigns)
                size += ProtoAdapter.STRING.encodedSizeWithTag(603, value.AvgHardwareId)
                size += ProtoAdapter.STRING.encodedSizeWithTag(604, value.ActiveTests)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(606, value.AllowCaching)
                size += ProtoAdapter.INT64.encodedSizeWithTag(607, value.ConfigurationId)
                size += ProtoAdapter.STRING.encodedSizeWithTag(608, value.ApplicationGuid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(609, value.CampaignCategory)
                size += ProtoAdapter.INT64.encodedSizeWithTag(610, value.CleanupScanOnlyMode)
                size += ProtoAdapter.INT64.encodedSizeWithTag(621, value.ActivePasswordsUser)
                size += ProtoAdapter.INT64.encodedSizeWithTag(622, value.TrackOffStatus)
                size += ProtoAdapter.INT64.encodedSizeWithTag(623, value.LeakedBrowserPasswords)
                size += ProtoAdapter.STRING.encodedSizeWithTag(625, value.GaCustomerId)
                // asRepeated sums tag plus length plus body for each element. Two one-character
                // elements under tag 626 therefore cost 2 × (2 + 1 + 1) = 8 bytes.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(626, value.ActiveFeatures)
                size += ProtoAdapter.INT64.encodedSizeWithTag(629, value.DaysFromLastOffer)
                size += ProtoAdapter.STRING.encodedSizeWithTag(630, value.WindowsSecurityCenterInformation)
                size += ProtoAdapter.STRING.encodedSizeWithTag(631, value.WindowsSecurityCenterAvCategory)
                size += ProtoAdapter.STRING.encodedSizeWithTag(632, value.WindowsSecurityCenterAvCategoryValues)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(633, value.AntivirusIDRecordsValues)
                size += ProtoAdapter.STRING.encodedSizeWithTag(634, value.AntivirusIDRecords)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(635, value.VpnIDRecordsValues)
                size += ProtoAdapter.INT64.encodedSizeWithTag(636, value.OperatingSystemType)
                size += ProtoAdapter.STRING.encodedSizeWithTag(637, value.LastTipName)
                size += ProtoAdapter.INT64.encodedSizeWithTag(638, value.InstalledProductsId)
                size += ProtoAdapter.STRING.encodedSizeWithTag(639, value.ActiveSegments)
                size += ProtoAdapter.STRING.encodedSizeWithTag(642, value.ExtensionGuid)
                size += ProtoAdapter.INT64.encodedSizeWithTag(643, value.InstallationTimestamp)
                size += ProtoAdapter.STRING.encodedSizeWithTag(644, value.CleanupBrowserName)
                size += ProtoAdapter.INT64.encodedSizeWithTag(645, value.CleanupBrowserHistory)
                size += ProtoAdapter.INT64.encodedSizeWithTag(646, value.CleanupTrackingCookies)
                size += ProtoAdapter.INT64.encodedSizeWithTag(647, value.CleanupDownloadHistory)
                size += ProtoAdapter.INT64.encodedSizeWithTag(648, value.CleanupOtherCookies)
                size += ProtoAdapter.INT64.encodedSizeWithTag(649, value.CleanupBrowserCache)
                size += ProtoAdapter.INT64.encodedSizeWithTag(650, value.CleanupSlowDownSeverity)
                return size
            }

            // Writes the fields in ascending tag order, skipping nulls and empty lists. Every
            // field written here must also be counted in encodedSize with the same adapter and
            // tag, or a surrounding length prefix would not match the bytes actually written.
            override fun encode(writer: ProtoWriter, `value`: Part_601_650) {
                ProtoAdapter.STRING.encodeWithTag(writer, 601, value.UUID)
                ProtoAdapter.STRING.encodeWithTag(writer, 602, value.ActiveCampaigns)
                ProtoAdapter.STRING.encodeWithTag(writer, 603, value.AvgHardwareId)
                ProtoAdapter.STRING.encodeWithTag(writer, 604, value.ActiveTests)
                ProtoAdapter.BOOL.encodeWithTag(writer, 606, value.AllowCaching)
                ProtoAdapter.INT64.encodeWithTag(writer, 607, value.ConfigurationId)
                ProtoAdapter.STRING.encodeWithTag(writer, 608, value.ApplicationGuid)
                ProtoAdapter.STRING.encodeWithTag(writer, 609, value.CampaignCategory)
                ProtoAdapter.INT64.encodeWithTag(writer, 610, value.CleanupScanOnlyMode)
                ProtoAdapter.INT64.encodeWithTag(writer, 621, value.ActivePasswordsUser)
                ProtoAdapter.INT64.encodeWithTag(writer, 622, value.TrackOffStatus)
                ProtoAdapter.INT64.encodeWithTag(writer, 623, value.LeakedBrowserPasswords)
                ProtoAdapter.STRING.encodeWithTag(writer, 625, value.GaCustomerId)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 626, value.ActiveFeatures)
                ProtoAdapter.INT64.encodeWithTag(writer, 629, value.DaysFromLastOffer)
                ProtoAdapter.STRING.encodeWithTag(writer, 630, value.WindowsSecurityCenterInformation)
                ProtoAdapter.STRING.encodeWithTag(writer, 631, value.WindowsSecurityCenterAvCategory)
                ProtoAdapter.STRING.encodeWithTag(writer, 632, value.WindowsSecurityCenterAvCategoryValues)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 633, value.AntivirusIDRecordsValues)
                ProtoAdapter.STRING.encodeWithTag(writer, 634, value.AntivirusIDRecords)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 635, value.VpnIDRecordsValues)
                ProtoAdapter.INT64.encodeWithTag(writer, 636, value.OperatingSystemType)
                ProtoAdapter.STRING.encodeWithTag(writer, 637, value.LastTipName)
                ProtoAdapter.INT64.encodeWithTag(writer, 638, value.InstalledProductsId)
                ProtoAdapter.STRING.encodeWithTag(writer, 639, value.ActiveSegments)
                ProtoAdapter.STRING.encodeWithTag(writer, 642, value.ExtensionGuid)
                ProtoAdapter.INT64.encodeWithTag(writer, 643, value.InstallationTimestamp)
                ProtoAdapter.STRING.encodeWithTag(writer, 644, value.CleanupBrowserName)
                ProtoAdapter.INT64.encodeWithTag(writer, 645, value.CleanupBrowserHistory)
                ProtoAdapter.INT64.encodeWithTag(writer, 646, value.CleanupTrackingCookies)
                ProtoAdapter.INT64.encodeWithTag(writer, 647, value.CleanupDownloadHistory)
                ProtoAdapter.INT64.encodeWithTag(writer, 648, value.CleanupOtherCookies)
                ProtoAdapter.INT64.encodeWithTag(writer, 649, value.CleanupBrowserCache)
                ProtoAdapter.INT64.encodeWithTag(writer, 650, value.CleanupSlowDownSeverity)
                // Unrecognized bytes are appended after all known fields, so after a decode and
                // re-encode they end up at the end of the output no matter where they sat in the
                // input. Protobuf readers accept fields in any order.
                writer.writeBytes(value.unknownFields)
            }

            // Collects each field into a local as its tag arrives, then builds the message once.
            // Fields that never appear stay null, or empty for lists. If a scalar tag appears more
            // than once, the last value wins, while repeated tags append in order. An empty input
            // produces a message with every field absent.
            override fun decode(reader: ProtoReader): Part_601_650 {
                var UUID: String? = null
                var ActiveCampaigns: String? = null
                var AvgHardwareId: String? = null
                var ActiveTests: String? = null
                var AllowCaching: Boolean? = null
                var ConfigurationId: Long? = null
                var ApplicationGuid: String? = null
                var CampaignCategory: String? = null
                var CleanupScanOnlyMode: Long? = null
                var ActivePasswordsUser: Long? = null
                var TrackOffStatus: Long? = null
                var LeakedBrowserPasswords: Long? = null
                var GaCustomerId: String? = null
                // Mutable lists are needed here because elements arrive one tag at a time. The
                // constructor's immutableCopyOf then turns them into the stored list.
                val ActiveFeatures = mutableListOf<String>()
                var DaysFromLastOffer: Long? = null
                var WindowsSecurityCenterInformation: String? = null
                var WindowsSecurityCenterAvCategory: String? = null
                var WindowsSecurityCenterAvCategoryValues: String? = null
                val AntivirusIDRecordsValues = mutableListOf<String>()
                var AntivirusIDRecords: String? = null
                val VpnIDRecordsValues = mutableListOf<String>()
                var OperatingSystemType: Long? = null
                var LastTipName: String? = null
                var InstalledProductsId: Long? = null
                var ActiveSegments: String? = null
                var ExtensionGuid: String? = null
                var InstallationTimestamp: Long? = null
                var CleanupBrowserName: String? = null
                var CleanupBrowserHistory: Long? = null
                var CleanupTrackingCookies: Long? = null
                var CleanupDownloadHistory: Long? = null
                var CleanupOtherCookies: Long? = null
                var CleanupBrowserCache: Long? = null
                var CleanupSlowDownSeverity: Long? = null
                // The token from beginMessage must be passed back to
                // endMessageAndGetUnknownFields, which pairs this message's start and end so
                // nested reads stay aligned and the unknown bytes gathered in between are
                // returned.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once the message's bytes are used up, which is the only
                    // exit from this loop.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // Each scalar case overwrites the local, so a second tag-601 record
                        // replaces the first rather than raising an error.
                        601 -> UUID = ProtoAdapter.STRING.decode(reader)
                        602 -> ActiveCampaigns = ProtoAdapter.STRING.decode(reader)
                        603 -> AvgHardwareId = ProtoAdapter.STRING.decode(reader)
                        604 -> ActiveTests = ProtoAdapter.STRING.decode(reader)
                        606 -> AllowCaching = ProtoAdapter.BOOL.decode(reader)
                        607 -> ConfigurationId = ProtoAdapter.INT64.decode(reader)
                        608 -> ApplicationGuid = ProtoAdapter.STRING.decode(reader)
                        609 -> CampaignCategory = ProtoAdapter.STRING.decode(reader)
                        610 -> CleanupScanOnlyMode = ProtoAdapter.INT64.decode(reader)
                        621 -> ActivePasswordsUser = ProtoAdapter.INT64.decode(reader)
                        622 -> TrackOffStatus = ProtoAdapter.INT64.decode(reader)
                        623 -> LeakedBrowserPasswords = ProtoAdapter.INT64.decode(reader)
                        625 -> GaCustomerId = ProtoAdapter.STRING.decode(reader)
                        // Each tag-626 record adds one element. Three records arrive as a
                        // three-element list in wire order.
                        626 -> ActiveFeatures.add(ProtoAdapter.STRING.decode(reader))
                        629 -> DaysFromLastOffer = ProtoAdapter.INT64.decode(reader)
                        630 -> WindowsSecurityCenterInformation = ProtoAdapter.STRING.decode(reader)
                        631 -> WindowsSecurityCenterAvCategory = ProtoAdapter.STRING.decode(reader)
                        632 -> WindowsSecurityCenterAvCategoryValues = ProtoAdapter.STRING.decode(reader)
                        633 -> AntivirusIDRecordsValues.add(ProtoAdapter.STRING.decode(reader))
                        634 -> AntivirusIDRecords = ProtoAdapter.STRING.decode(reader)
                        635 -> VpnIDRecordsValues.add(ProtoAdapter.STRING.decode(reader))
                        636 -> OperatingSystemType = ProtoAdapter.INT64.decode(reader)
                        637 -> LastTipName = ProtoAdapter.STRING.decode(reader)
                        638 -> InstalledProductsId = ProtoAdapter.INT64.decode(reader)
                        639 -> ActiveSegments = ProtoAdapter.STRING.decode(reader)
                        642 -> ExtensionGuid = ProtoAdapter.STRING.decode(reader)
                        643 -> InstallationTimestamp = ProtoAdapter.INT64.decode(reader)
                        644 -> CleanupBrowserName = ProtoAdapter.STRING.decode(reader)
                        645 -> CleanupBrowserHistory = ProtoAdapter.INT64.decode(reader)
                        646 -> CleanupTrackingCookies = ProtoAdapter.INT64.decode(reader)
                        647 -> CleanupDownloadHistory = ProtoAdapter.INT64.decode(reader)
                        648 -> CleanupOtherCookies = ProtoAdapter.INT64.decode(reader)
                        649 -> CleanupBrowserCache = ProtoAdapter.INT64.decode(reader)
                        650 -> CleanupSlowDownSeverity = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments keep this call correct even though the locals use UpperCamel
                // names and the parameters use lowerCamel ones. The unknown bytes are collected
                // and the message is ended inside this call, after the loop has consumed every
                // tag.
                return Part_601_650(
                    uuid = UUID,
                    activeCampaigns = ActiveCampaigns,
                    avgHardwareId = AvgHardwareId,
                    activeTests = ActiveTests,
                    allowCaching = AllowCaching,
                    configurationId = ConfigurationId,
                    applicationGuid = ApplicationGuid,
                    campaignCategory = CampaignCategory,
                    cleanupScanOnlyMode = CleanupScanOnlyMode,
                    activePasswordsUser = ActivePasswordsUser,
                    trackOffStatus = TrackOffStatus,
                    leakedBrowserPasswords = LeakedBrowserPasswords,
                    gaCustomerId = GaCustomerId,
                    activeFeatures = ActiveFeatures,
                    daysFromLastOffer = DaysFromLastOffer,
                    windowsSecurityCenterInformation = WindowsSecurityCenterInformation,
                    windowsSecurityCenterAvCategory = WindowsSecurityCenterAvCategory,
                    windowsSecurityCenterAvCategoryValues = WindowsSecurityCenterAvCategoryValues,
                    antivirusIDRecordsValues = AntivirusIDRecordsValues,
                    antivirusIDRecords = AntivirusIDRecords,
                    vpnIDRecordsValues = VpnIDRecordsValues,
                    operatingSystemType = OperatingSystemType,
                    lastTipName = LastTipName,
                    installedProductsId = InstalledProductsId,
                    activeSegments = ActiveSegments,
                    extensionGuid = ExtensionGuid,
                    installationTimestamp = InstallationTimestamp,
                    cleanupBrowserName = CleanupBrowserName,
                    cleanupBrowserHistory = CleanupBrowserHistory,
                    cleanupTrackingCookies = CleanupTrackingCookies,
                    cleanupDownloadHistory = CleanupDownloadHistory,
                    cleanupOtherCookies = CleanupOtherCookies,
                    cleanupBrowserCache = CleanupBrowserCache,
                    cleanupSlowDownSeverity = CleanupSlowDownSeverity,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction keeps every typed field, since none is marked for removal, and only
            // discards the unrecognized bytes by replacing unknownFields with an empty ByteString
            // through copy.
            override fun redact(`value`: Part_601_650): Part_601_650 = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
