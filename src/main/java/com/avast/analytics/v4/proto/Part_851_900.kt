/*
 * Models one protobuf message of 38 fields, 35 nullable scalars and three lists, with tags from
 * 852 to 898, and converts it to and from the binary protobuf format through the Wire runtime.
 * Values enter by the constructor, by copy, by the Builder or by ADAPTER.decode. They leave
 * through ADAPTER.encodedSize and encode, which must agree byte for byte. Bytes under tags the
 * message does not declare travel in unknownFields through decode, newBuilder, copy, equals,
 * hashCode and encode, and only redact drops them. hashCode stores its result in the inherited
 * hashCode field, so an instance is treated as unchanging once built.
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
 * The constructor takes every field by name with a default, so callers pass only the fields they
 * set. A singular field left null is absent: encodedSize counts nothing for it, encode writes
 * nothing and toString skips it. The three list parameters are plain parameters, not properties,
 * because the body copies them before storing them. unknownFields defaults to an empty ByteString
 * and is handed with ADAPTER to the Message base class, which owns both.
 */
class Part_851_900(
    @field:WireField(
        tag = 852,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val PrivacySoftwareCount: Long? = null,
    @field:WireField(
        tag = 853,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val SecurelineBrowserExtensionStatus: Long? = null,
    @field:WireField(
        tag = 854,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val NetworkType: String? = null,
    NetworkVulnerabilities: List<String> = listOf(),
    @field:WireField(
        tag = 856,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val OmniBoxEnvironment: String? = null,
    @field:WireField(
        tag = 857,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val OmniBoxLicenseType: String? = null,
    OmniBoxFirmwareVersion: List<Int> = listOf(),
    @field:WireField(
        tag = 860,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val VpsListID: Long? = null,
    @field:WireField(
        tag = 865,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val PaymentUpdateLink: String? = null,
    @field:WireField(
        tag = 867,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val CcleanerSubscriptionStatus: Long? = null,
    @field:WireField(
        tag = 868,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val AvAlphaLicensingType: String? = null,
    @field:WireField(
        tag = 869,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val FamilySpaceLicensingStatus: Long? = null,
    @field:WireField(
        tag = 870,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val ScheduledSmartScan: Boolean? = null,
    @field:WireField(
        tag = 871,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val ComputerAge: Long? = null,
    AVRunningVersion: List<Int> = listOf(),
    @field:WireField(
        tag = 873,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val CleanupAlphaLicensingType: String? = null,
    @field:WireField(
        tag = 874,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val SecurelineAlphaLicensingType: String? = null,
    @field:WireField(
        tag = 875,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val BatterySaverAlphaLicensingType: String? = null,
    @field:WireField(
        tag = 876,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val BatterySaverLicenseType: Boolean? = null,
    @field:WireField(
        tag = 877,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val BatterySaverExpirationDaysRemaining: Long? = null,
    @field:WireField(
        tag = 878,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val BatterySaverLicenseNumber: String? = null,
    @field:WireField(
        tag = 879,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val BatterySaverSeatsNumber: Long? = null,
    @field:WireField(
        tag = 881,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val DaysSinceLastCCBOffer: Long? = null,
    @field:WireField(
        tag = 882,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val HealthCheckMode: Long? = null,
    @field:WireField(
        tag = 883,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val CloseOfferPromotedProduct: String? = null,
    @field:WireField(
        tag = 884,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val MacCleanupPhotosFound: Long? = null,
    @field:WireField(
        tag = 885,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val MacCleanupLastPhotoScan: Long? = null,
    @field:WireField(
        tag = 886,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val RemainingBatteryPercentage: Long? = null,
    @field:WireField(
        tag = 887,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val RemainingBatteryTime: Long? = null,
    @field:WireField(
        tag = 888,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val BatteryUnplugged: Long? = null,
    @field:WireField(
        tag = 889,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val EulaAccepted: Boolean? = null,
    @field:WireField(
        tag = 890,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val CloseOfferAdditionalInfo: String? = null,
    @field:WireField(
        tag = 893,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val BrowserExtensionStatusChrome: Boolean? = null,
    @field:WireField(
        tag = 894,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val BrowserExtensionStatusFirefox: Boolean? = null,
    @field:WireField(
        tag = 895,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val BrowserExtensionStatusEdge: Boolean? = null,
    @field:WireField(
        tag = 896,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val BrowserExtensionStatusOpera: Boolean? = null,
    @field:WireField(
        tag = 897,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val BatterySaverLockedMode: Long? = null,
    @field:WireField(
        tag = 898,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val AntivirusUninstallTimestamp: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Part_851_900, Part_851_900.Builder>(ADAPTER, unknownFields) {
    // REPEATED without packing means each string goes out as its own tag-855 record. encode and
    // decode in ADAPTER follow that layout, so an element order of ["a", "b"] survives a round
    // trip unchanged.
    @field:WireField(
        tag = 855,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    // immutableCopyOf stores a read-only copy, so a caller who later changes the list it passed in
    // does not change this message. A null element is rejected with an error that names the field.
    // The builder and decode both rely on this copy and pass lists through unchanged.
    @JvmField
    val NetworkVulnerabilities: List<String> = immutableCopyOf("NetworkVulnerabilities", NetworkVulnerabilities)

    // PACKED means every Int in the list shares one length-delimited record under tag 859, not one
    // record per value. An empty list writes nothing at all, which a reader cannot tell apart from
    // a list that was never set.
    @field:WireField(
        tag = 859,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.PACKED
    )
    // Copied the same way as the string list above, so the stored list cannot change after
    // construction however the caller's list is changed later.
    @JvmField
    val OmniBoxFirmwareVersion: List<Int> = immutableCopyOf("OmniBoxFirmwareVersion", OmniBoxFirmwareVersion)

    // Same packed int32 layout as tag 859. The value sequence keeps its order, and duplicate
    // values are kept, not merged.
    @field:WireField(
        tag = 872,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.PACKED
    )
    // Read-only copy, so equals and the cached hashCode stay valid for the life of the instance.
    @JvmField
    val AVRunningVersion: List<Int> = immutableCopyOf("AVRunningVersion", AVRunningVersion)

    // Returns a Builder preloaded with every current value, so a caller can change a few fields
    // and build a new message while this one stays as it is. Nothing is validated here; checks
    // happen again only when the builder's list setters or build run.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.PrivacySoftwareCount = PrivacySoftwareCount
        builder.SecurelineBrowserExtensionStatus = SecurelineBrowserExtensionStatus
        builder.NetworkType = NetworkType
        // The builder gets the same read-only list instance, not a copy. That is enough because
        // the builder's list type offers no mutation, so a change means assigning a new list.
        builder.NetworkVulnerabilities = NetworkVulnerabilities
        builder.OmniBoxEnvironment = OmniBoxEnvironment
        builder.OmniBoxLicenseType = OmniBoxLicenseType
        builder.OmniBoxFirmwareVersion = OmniBoxFirmwareVersion
        builder.VpsListID = VpsListID
        builder.PaymentUpdateLink = PaymentUpdateLink
        builder.CcleanerSubscriptionStatus = CcleanerSubscriptionStatus
        builder.AvAlphaLicensingType = AvAlphaLicensingType
        builder.FamilySpaceLicensingStatus = FamilySpaceLicensingStatus
        builder.ScheduledSmartScan = ScheduledSmartScan
        builder.ComputerAge = ComputerAge
        builder.AVRunningVersion = AVRunningVersion
        builder.CleanupAlphaLicensingType = CleanupAlphaLicensingType
        builder.SecurelineAlphaLicensingType = SecurelineAlphaLicensingType
        builder.BatterySaverAlphaLicensingType = BatterySaverAlphaLicensingType
        builder.BatterySaverLicenseType = BatterySaverLicenseType
        builder.BatterySaverExpirationDaysRemaining = BatterySaverExpirationDaysRemaining
        builder.BatterySaverLicenseNumber = BatterySaverLicenseNumber
        builder.BatterySaverSeatsNumber = BatterySaverSeatsNumber
        builder.DaysSinceLastCCBOffer = DaysSinceLastCCBOffer
        builder.HealthCheckMode = HealthCheckMode
        builder.CloseOfferPromotedProduct = CloseOfferPromotedProduct
        builder.MacCleanupPhotosFound = MacCleanupPhotosFound
        builder.MacCleanupLastPhotoScan = MacCleanupLastPhotoScan
        builder.RemainingBatteryPercentage = RemainingBatteryPercentage
        builder.RemainingBatteryTime = RemainingBatteryTime
        builder.BatteryUnplugged = BatteryUnplugged
        builder.EulaAccepted = EulaAccepted
        builder.CloseOfferAdditionalInfo = CloseOfferAdditionalInfo
        builder.BrowserExtensionStatusChrome = BrowserExtensionStatusChrome
        builder.BrowserExtensionStatusFirefox = BrowserExtensionStatusFirefox
        builder.BrowserExtensionStatusEdge = BrowserExtensionStatusEdge
        builder.BrowserExtensionStatusOpera = BrowserExtensionStatusOpera
        builder.BatterySaverLockedMode = BatterySaverLockedMode
        builder.AntivirusUninstallTimestamp = AntivirusUninstallTimestamp
        // Without this step, bytes from tags this message does not declare would be lost when a
        // decoded message is rebuilt from its builder.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only if their unknown bytes and all 38 declared fields match.
    // Nullable boxed values are compared with equals, so two null fields are equal and null never
    // equals a set value, including a set 0 or false.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Part_851_900) return false
        // Compared first, so two messages with identical declared fields still differ if one
        // carries extra unknown bytes, for example from a tag-858 record that the other lacks.
        if (unknownFields != other.unknownFields) return false
        if (PrivacySoftwareCount != other.PrivacySoftwareCount) return false
        if (SecurelineBrowserExtensionStatus != other.SecurelineBrowserExtensionStatus) return false
        if (NetworkType != other.NetworkType) return false
        // Lists compare by content and order: [1, 2] and [2, 1] under tag 859 are not equal, and
        // an empty list equals any other empty list.
        if (NetworkVulnerabilities != other.NetworkVulnerabilities) return false
        if (OmniBoxEnvironment != other.OmniBoxEnvironment) return false
        if (OmniBoxLicenseType != other.OmniBoxLicenseType) return false
        if (OmniBoxFirmwareVersion != other.OmniBoxFirmwareVersion) return false
        if (VpsListID != other.VpsListID) return false
        if (PaymentUpdateLink != other.PaymentUpdateLink) return false
        if (CcleanerSubscriptionStatus != other.CcleanerSubscriptionStatus) return false
        if (AvAlphaLicensingType != other.AvAlphaLicensingType) return false
        if (FamilySpaceLicensingStatus != other.FamilySpaceLicensingStatus) return false
        if (ScheduledSmartScan != other.ScheduledSmartScan) return false
        if (ComputerAge != other.ComputerAge) return false
        if (AVRunningVersion != other.AVRunningVersion) return false
        if (CleanupAlphaLicensingType != other.CleanupAlphaLicensingType) return false
        if (SecurelineAlphaLicensingType != other.SecurelineAlphaLicensingType) return false
        if (BatterySaverAlphaLicensingType != other.BatterySaverAlphaLicensingType) return false
        if (BatterySaverLicenseType != other.BatterySaverLicenseType) return false
        if (BatterySaverExpirationDaysRemaining != other.BatterySaverExpirationDaysRemaining) return false
        if (BatterySaverLicenseNumber != other.BatterySaverLicenseNumber) return false
        if (BatterySaverSeatsNumber != other.BatterySaverSeatsNumber) return false
        if (DaysSinceLastCCBOffer != other.DaysSinceLastCCBOffer) return false
        if (HealthCheckMode != other.HealthCheckMode) return false
        if (CloseOfferPromotedProduct != other.CloseOfferPromotedProduct) return false
        if (MacCleanupPhotosFound != other.MacCleanupPhotosFound) return false
        if (MacCleanupLastPhotoScan != other.MacCleanupLastPhotoScan) return false
        if (RemainingBatteryPercentage != other.RemainingBatteryPercentage) return false
        if (RemainingBatteryTime != other.RemainingBatteryTime) return false
        if (BatteryUnplugged != other.BatteryUnplugged) return false
        if (EulaAccepted != other.EulaAccepted) return false
        if (CloseOfferAdditionalInfo != other.CloseOfferAdditionalInfo) return false
        if (BrowserExtensionStatusChrome != other.BrowserExtensionStatusChrome) return false
        if (BrowserExtensionStatusFirefox != other.BrowserExtensionStatusFirefox) return false
        if (BrowserExtensionStatusEdge != other.BrowserExtensionStatusEdge) return false
        if (BrowserExtensionStatusOpera != other.BrowserExtensionStatusOpera) return false
        if (BatterySaverLockedMode != other.BatterySaverLockedMode) return false
        if (AntivirusUninstallTimestamp != other.AntivirusUninstallTimestamp) return false
        return true
    }

    // Combines unknownFields and every field in the same order that equals checks them, so equal
    // messages always hash alike. Each step multiplies by 37 and adds the field's hash, with null
    // counting as 0. Int overflow wraps silently, which is harmless for a hash.
    override fun hashCode(): Int {
        var result = hashCode
        // Zero in the inherited field means "not yet computed". A message whose real hash happens
        // to be 0 is therefore recomputed on every call, though the answer is the same each time.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Worked example: if unknownFields hashed to 5 and PrivacySoftwareCount were 2L (a
            // Long of 2 hashes to 2), this line gives 5 * 37 + 2 = 187. A null
            // SecurelineBrowserExtensionStatus on the next line then gives 187 * 37 + 0 = 6919.
            result = result * 37 + (PrivacySoftwareCount?.hashCode() ?: 0)
            result = result * 37 + (SecurelineBrowserExtensionStatus?.hashCode() ?: 0)
            result = result * 37 + (NetworkType?.hashCode() ?: 0)
            // The list properties are never null, so they are hashed directly. An empty list still
            // adds its own fixed list hash rather than 0.
            result = result * 37 + NetworkVulnerabilities.hashCode()
            result = result * 37 + (OmniBoxEnvironment?.hashCode() ?: 0)
            result = result * 37 + (OmniBoxLicenseType?.hashCode() ?: 0)
            result = result * 37 + OmniBoxFirmwareVersion.hashCode()
            result = result * 37 + (VpsListID?.hashCode() ?: 0)
            result = result * 37 + (PaymentUpdateLink?.hashCode() ?: 0)
            result = result * 37 + (CcleanerSubscriptionStatus?.hashCode() ?: 0)
            result = result * 37 + (AvAlphaLicensingType?.hashCode() ?: 0)
            result = result * 37 + (FamilySpaceLicensingStatus?.hashCode() ?: 0)
            result = result * 37 + (ScheduledSmartScan?.hashCode() ?: 0)
            result = result * 37 + (ComputerAge?.hashCode() ?: 0)
            result = result * 37 + AVRunningVersion.hashCode()
            result = result * 37 + (CleanupAlphaLicensingType?.hashCode() ?: 0)
            result = result * 37 + (SecurelineAlphaLicensingType?.hashCode() ?: 0)
            result = result * 37 + (BatterySaverAlphaLicensingType?.hashCode() ?: 0)
            result = result * 37 + (BatterySaverLicenseType?.hashCode() ?: 0)
            result = result * 37 + (BatterySaverExpirationDaysRemaining?.hashCode() ?: 0)
            result = result * 37 + (BatterySaverLicenseNumber?.hashCode() ?: 0)
            result = result * 37 + (BatterySaverSeatsNumber?.hashCode() ?: 0)
            result = result * 37 + (DaysSinceLastCCBOffer?.hashCode() ?: 0)
            result = result * 37 + (HealthCheckMode?.hashCode() ?: 0)
            result = result * 37 + (CloseOfferPromotedProduct?.hashCode() ?: 0)
            result = result * 37 + (MacCleanupPhotosFound?.hashCode() ?: 0)
            result = result * 37 + (MacCleanupLastPhotoScan?.hashCode() ?: 0)
            result = result * 37 + (RemainingBatteryPercentage?.hashCode() ?: 0)
            result = result * 37 + (RemainingBatteryTime?.hashCode() ?: 0)
            result = result * 37 + (BatteryUnplugged?.hashCode() ?: 0)
            result = result * 37 + (EulaAccepted?.hashCode() ?: 0)
            result = result * 37 + (CloseOfferAdditionalInfo?.hashCode() ?: 0)
            result = result * 37 + (BrowserExtensionStatusChrome?.hashCode() ?: 0)
            result = result * 37 + (BrowserExtensionStatusFirefox?.hashCode() ?: 0)
            result = result * 37 + (BrowserExtensionStatusEdge?.hashCode() ?: 0)
            result = result * 37 + (BrowserExtensionStatusOpera?.hashCode() ?: 0)
            result = result * 37 + (BatterySaverLockedMode?.hashCode() ?: 0)
            result = result * 37 + (AntivirusUninstallTimestamp?.hashCode() ?: 0)
            // Caches the result on the instance. Concurrent first calls may each compute it, but
            // they store the same number.
            hashCode = result
        }
        return result
    }

    // Builds a readable summary that lists only fields that are set: non-null scalars and
    // non-empty lists, in declaration order. Field values are shown, so the output may contain
    // whatever data the message holds.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (PrivacySoftwareCount != null) result += """PrivacySoftwareCount=$PrivacySoftwareCount"""
        if (SecurelineBrowserExtensionStatus != null) result +=
            """SecurelineBrowserExtensionStatus=$SecurelineBrowserExtensionStatus"""
        // String values go through Wire's sanitize before being embedded. Numbers, booleans and
        // integer lists are printed with their normal toString.
        if (NetworkType != null) result += """NetworkType=${sanitize(NetworkType)}"""
        // An empty list is left out the same way a null scalar is, so the output cannot show
        // whether an empty list was set explicitly.
        if (NetworkVulnerabilities.isNotEmpty()) result +=
            """NetworkVulnerabilities=${sanitize(NetworkVulnerabilities)}"""
        if (OmniBoxEnvironment != null) result += """OmniBoxEnvironment=${sanitize(OmniBoxEnvironment)}"""
        if (OmniBoxLicenseType != null) result += """OmniBoxLicenseType=${sanitize(OmniBoxLicenseType)}"""
        if (OmniBoxFirmwareVersion.isNotEmpty()) result +=
            """OmniBoxFirmwareVersion=$OmniBoxFirmwareVersion"""
        if (VpsListID != null) result += """VpsListID=$VpsListID"""
        if (PaymentUpdateLink != null) result += """PaymentUpdateLink=${sanitize(PaymentUpdateLink)}"""
        if (CcleanerSubscriptionStatus != null) result +=
            """CcleanerSubscriptionStatus=$CcleanerSubscriptionStatus"""
        if (AvAlphaLicensingType != null) result +=
            """AvAlphaLicensingType=${sanitize(AvAlphaLicensingType)}"""
        if (FamilySpaceLicensingStatus != null) result +=
            """FamilySpaceLicensingStatus=$FamilySpaceLicensingStatus"""
        if (ScheduledSmartScan != null) result += """ScheduledSmartScan=$ScheduledSmartScan"""
        if (ComputerAge != null) result += """ComputerAge=$ComputerAge"""
        if (AVRunningVersion.isNotEmpty()) result += """AVRunningVersion=$AVRunningVersion"""
        if (CleanupAlphaLicensingType != null) result +=
            """CleanupAlphaLicensingType=${sanitize(CleanupAlphaLicensingType)}"""
        if (SecurelineAlphaLicensingType != null) result +=
            """SecurelineAlphaLicensingType=${sanitize(SecurelineAlphaLicensingType)}"""
        if (BatterySaverAlphaLicensingType != null) result +=
            """BatterySaverAlphaLicensingType=${sanitize(BatterySaverAlphaLicensingType)}"""
        if (BatterySaverLicenseType != null) result +=
            """BatterySaverLicenseType=$BatterySaverLicenseType"""
        if (BatterySaverExpirationDaysRemaining != null) result +=
            """BatterySaverExpirationDaysRemaining=$BatterySaverExpirationDaysRemaining"""
        if (BatterySaverLicenseNumber != null) result +=
            """BatterySaverLicenseNumber=${sanitize(BatterySaverLicenseNumber)}"""
        if (BatterySaverSeatsNumber != null) result +=
            """BatterySaverSeatsNumber=$BatterySaverSeatsNumber"""
        if (DaysSinceLastCCBOffer != null) result +=
            """DaysSinceLastCCBOffer=$DaysSinceLastCCBOffer"""
        if (HealthCheckMode != null) result += """HealthCheckMode=$HealthCheckMode"""
        if (CloseOfferPromotedProduct != null) result +=
            """CloseOfferPromotedProduct=${sanitize(CloseOfferPromotedProduct)}"""
        if (MacCleanupPhotosFound != null) result +=
            """MacCleanupPhotosFound=$MacCleanupPhotosFound"""
        if (MacCleanupLastPhotoScan != null) result +=
            """MacCleanupLastPhotoScan=$MacCleanupLastPhotoScan"""
        if (RemainingBatteryPercentage != null) result +=
            """RemainingBatteryPercentage=$RemainingBatteryPercentage"""
        if (RemainingBatteryTime != null) result += """RemainingBatteryTime=$RemainingBatteryTime"""
        if (BatteryUnplugged != null) result += """BatteryUnplugged=$BatteryUnplugged"""
        if (EulaAccepted != null) result += """EulaAccepted=$EulaAccepted"""
        if (CloseOfferAdditionalInfo != null) result +=
            """CloseOfferAdditionalInfo=${sanitize(CloseOfferAdditionalInfo)}"""
        if (BrowserExtensionStatusChrome != null) result +=
            """BrowserExtensionStatusChrome=$BrowserExtensionStatusChrome"""
        if (BrowserExtensionStatusFirefox != null) result +=
            """BrowserExtensionStatusFirefox=$BrowserExtensionStatusFirefox"""
        if (BrowserExtensionStatusEdge != null) result +=
            """BrowserExtensionStatusEdge=$BrowserExtensionStatusEdge"""
        if (BrowserExtensionStatusOpera != null) result +=
            """BrowserExtensionStatusOpera=$BrowserExtensionStatusOpera"""
        if (BatterySaverLockedMode != null) result +=
            """BatterySaverLockedMode=$BatterySaverLockedMode"""
        if (AntivirusUninstallTimestamp != null) result +=
            """AntivirusUninstallTimestamp=$AntivirusUninstallTimestamp"""
        // With only VpsListID = 7 and EulaAccepted = true set, this returns
        // "Part_851_900{VpsListID=7, EulaAccepted=true}". With nothing set it returns
        // "Part_851_900{}".
        return result.joinToString(prefix = "Part_851_900{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to this instance's value, so copy(ComputerAge = 3) changes one field
    // and keeps the rest, including unknownFields. Passing null clears a scalar. The new instance
    // goes through the constructor, so list arguments are again copied read-only and checked for
    // null elements.
    fun copy(
        PrivacySoftwareCount: Long? = this.PrivacySoftwareCount,
        SecurelineBrowserExtensionStatus: Long? = this.SecurelineBrowserExtensionStatus,
        NetworkType: String? = this.NetworkType,
        NetworkVulnerabilities: List<String> = this.NetworkVulnerabilities,
        OmniBoxEnvironment: String? = this.OmniBoxEnvironment,
        OmniBoxLicenseType: String? = this.OmniBoxLicenseType,
        OmniBoxFirmwareVersion: List<Int> = this.OmniBoxFirmwareVersion,
        VpsListID: Long? = this.VpsListID,
        PaymentUpdateLink: String? = this.PaymentUpdateLink,
        CcleanerSubscriptionStatus: Long? = this.CcleanerSubscriptionStatus,
        AvAlphaLicensingType: String? = this.AvAlphaLicensingType,
        FamilySpaceLicensingStatus: Long? = this.FamilySpaceLicensingStatus,
        ScheduledSmartScan: Boolean? = this.ScheduledSmartScan,
        ComputerAge: Long? = this.ComputerAge,
        AVRunningVersion: List<Int> = this.AVRunningVersion,
        CleanupAlphaLicensingType: String? = this.CleanupAlphaLicensingType,
        SecurelineAlphaLicensingType: String? = this.SecurelineAlphaLicensingType,
        BatterySaverAlphaLicensingType: String? = this.BatterySaverAlphaLicensingType,
        BatterySaverLicenseType: Boolean? = this.BatterySaverLicenseType,
        BatterySaverExpirationDaysRemaining: Long? = this.BatterySaverExpirationDaysRemaining,
        BatterySaverLicenseNumber: String? = this.BatterySaverLicenseNumber,
        BatterySaverSeatsNumber: Long? = this.BatterySaverSeatsNumber,
        DaysSinceLastCCBOffer: Long? = this.DaysSinceLastCCBOffer,
        HealthCheckMode: Long? = this.HealthCheckMode,
        CloseOfferPromotedProduct: String? = this.CloseOfferPromotedProduct,
        MacCleanupPhotosFound: Long? = this.MacCleanupPhotosFound,
        MacCleanupLastPhotoScan: Long? = this.MacCleanupLastPhotoScan,
        RemainingBatteryPercentage: Long? = this.RemainingBatteryPercentage,
        RemainingBatteryTime: Long? = this.RemainingBatteryTime,
        BatteryUnplugged: Long? = this.BatteryUnplugged,
        EulaAccepted: Boolean? = this.EulaAccepted,
        CloseOfferAdditionalInfo: String? = this.CloseOfferAdditionalInfo,
        BrowserExtensionStatusChrome: Boolean? = this.BrowserExtensionStatusChrome,
        BrowserExtensionStatusFirefox: Boolean? = this.BrowserExtensionStatusFirefox,
        BrowserExtensionStatusEdge: Boolean? = this.BrowserExtensionStatusEdge,
        BrowserExtensionStatusOpera: Boolean? = this.BrowserExtensionStatusOpera,
        BatterySaverLockedMode: Long? = this.BatterySaverLockedMode,
        AntivirusUninstallTimestamp: Long? = this.AntivirusUninstallTimestamp,
        unknownFields: ByteString = this.unknownFields
    ): Part_851_900 = Part_851_900(
        PrivacySoftwareCount = PrivacySoftwareCount,
        SecurelineBrowserExtensionStatus = SecurelineBrowserExtensionStatus,
        NetworkType = NetworkType,
        NetworkVulnerabilities = NetworkVulnerabilities,
        OmniBoxEnvironment = OmniBoxEnvironment,
        OmniBoxLicenseType = OmniBoxLicenseType,
        OmniBoxFirmwareVersion = OmniBoxFirmwareVersion,
        VpsListID = VpsListID,
        PaymentUpdateLink = PaymentUpdateLink,
        CcleanerSubscriptionStatus = CcleanerSubscriptionStatus,
        AvAlphaLicensingType = AvAlphaLicensingType,
        FamilySpaceLicensingStatus = FamilySpaceLicensingStatus,
        ScheduledSmartScan = ScheduledSmartScan,
        ComputerAge = ComputerAge,
        AVRunningVersion = AVRunningVersion,
        CleanupAlphaLicensingType = CleanupAlphaLicensingType,
        SecurelineAlphaLicensingType = SecurelineAlphaLicensingType,
        BatterySaverAlphaLicensingType = BatterySaverAlphaLicensingType,
        BatterySaverLicenseType = BatterySaverLicenseType,
        BatterySaverExpirationDaysRemaining = BatterySaverExpirationDaysRemaining,
        BatterySaverLicenseNumber = BatterySaverLicenseNumber,
        BatterySaverSeatsNumber = BatterySaverSeatsNumber,
        DaysSinceLastCCBOffer = DaysSinceLastCCBOffer,
        HealthCheckMode = HealthCheckMode,
        CloseOfferPromotedProduct = CloseOfferPromotedProduct,
        MacCleanupPhotosFound = MacCleanupPhotosFound,
        MacCleanupLastPhotoScan = MacCleanupLastPhotoScan,
        RemainingBatteryPercentage = RemainingBatteryPercentage,
        RemainingBatteryTime = RemainingBatteryTime,
        BatteryUnplugged = BatteryUnplugged,
        EulaAccepted = EulaAccepted,
        CloseOfferAdditionalInfo = CloseOfferAdditionalInfo,
        BrowserExtensionStatusChrome = BrowserExtensionStatusChrome,
        BrowserExtensionStatusFirefox = BrowserExtensionStatusFirefox,
        BrowserExtensionStatusEdge = BrowserExtensionStatusEdge,
        BrowserExtensionStatusOpera = BrowserExtensionStatusOpera,
        BatterySaverLockedMode = BatterySaverLockedMode,
        AntivirusUninstallTimestamp = AntivirusUninstallTimestamp,
        unknownFields = unknownFields
    )

    // Mutable collector for building a message step by step, for example from Java, where the
    // constructor's default arguments are not available. It is not synchronized and is meant for
    // one thread. Unknown bytes gathered through the base class's addUnknownFields are attached in
    // build.
    class Builder : Message.Builder<Part_851_900, Builder>() {
        // Each property is exposed as a public field, so Java code can assign
        // builder.PrivacySoftwareCount directly instead of calling the chaining setter below.
        @JvmField
        var PrivacySoftwareCount: Long? = null

        @JvmField
        var SecurelineBrowserExtensionStatus: Long? = null

        @JvmField
        var NetworkType: String? = null

        // List fields start empty, not null, so build always has a list to copy even when no
        // setter was called.
        @JvmField
        var NetworkVulnerabilities: List<String> = listOf()

        @JvmField
        var OmniBoxEnvironment: String? = null

        @JvmField
        var OmniBoxLicenseType: String? = null

        @JvmField
        var OmniBoxFirmwareVersion: List<Int> = listOf()

        @JvmField
        var VpsListID: Long? = null

        @JvmField
        var PaymentUpdateLink: String? = null

        @JvmField
        var CcleanerSubscriptionStatus: Long? = null

        @JvmField
        var AvAlphaLicensingType: String? = null

        @JvmField
        var FamilySpaceLicensingStatus: Long? = null

        @JvmField
        var ScheduledSmartScan: Boolean? = null

        @JvmField
        var ComputerAge: Long? = null

        @JvmField
        var AVRunningVersion: List<Int> = listOf()

        @JvmField
        var CleanupAlphaLicensingType: String? = null

        @JvmField
        var SecurelineAlphaLicensingType: String? = null

        @JvmField
        var BatterySaverAlphaLicensingType: String? = null

        @JvmField
        var BatterySaverLicenseType: Boolean? = null

        @JvmField
        var BatterySaverExpirationDaysRemaining: Long? = null

        @JvmField
        var BatterySaverLicenseNumber: String? = null

        @JvmField
        var BatterySaverSeatsNumber: Long? = null

        @JvmField
        var DaysSinceLastCCBOffer: Long? = null

        @JvmField
        var HealthCheckMode: Long? = null

        @JvmField
        var CloseOfferPromotedProduct: String? = null

        @JvmField
        var MacCleanupPhotosFound: Long? = null

        @JvmField
        var MacCleanupLastPhotoScan: Long? = null

        @JvmField
        var RemainingBatteryPercentage: Long? = null

        @JvmField
        var RemainingBatteryTime: Long? = null

        @JvmField
        var BatteryUnplugged: Long? = null

        @JvmField
        var EulaAccepted: Boolean? = null

        @JvmField
        var CloseOfferAdditionalInfo: String? = null

        @JvmField
        var BrowserExtensionStatusChrome: Boolean? = null

        @JvmField
        var BrowserExtensionStatusFirefox: Boolean? = null

        @JvmField
        var BrowserExtensionStatusEdge: Boolean? = null

        @JvmField
        var BrowserExtensionStatusOpera: Boolean? = null

        @JvmField
        var BatterySaverLockedMode: Long? = null

        @JvmField
        var AntivirusUninstallTimestamp: Long? = null

        // Each setter stores its argument and returns this for chaining, as in
        // Builder().VpsListID(1).EulaAccepted(true).build(). Passing null resets the field to
        // absent.
        fun PrivacySoftwareCount(PrivacySoftwareCount: Long?): Builder {
            this.PrivacySoftwareCount = PrivacySoftwareCount
            return this
        }

        fun SecurelineBrowserExtensionStatus(SecurelineBrowserExtensionStatus: Long?): Builder {
            this.SecurelineBrowserExtensionStatus = SecurelineBrowserExtensionStatus
            return this
        }

        fun NetworkType(NetworkType: String?): Builder {
            this.NetworkType = NetworkType
            return this
        }

        // Fails fast on a null element at the time of the call, rather than later inside build.
        // The list itself is stored by reference; the read-only copy is made only when build calls
        // the constructor.
        fun NetworkVulnerabilities(NetworkVulnerabilities: List<String>): Builder {
            checkElementsNotNull(NetworkVulnerabilities)
            this.NetworkVulnerabilities = NetworkVulnerabilities
            return this
        }

        fun OmniBoxEnvironment(OmniBoxEnvironment: String?): Builder {
            this.OmniBoxEnvironment = OmniBoxEnvironment
            return this
        }

        fun OmniBoxLicenseType(OmniBoxLicenseType: String?): Builder {
            this.OmniBoxLicenseType = OmniBoxLicenseType
            return this
        }

        fun OmniBoxFirmwareVersion(OmniBoxFirmwareVersion: List<Int>): Builder {
            checkElementsNotNull(OmniBoxFirmwareVersion)
            this.OmniBoxFirmwareVersion = OmniBoxFirmwareVersion
            return this
        }

        fun VpsListID(VpsListID: Long?): Builder {
            this.VpsListID = VpsListID
            return this
        }

        fun PaymentUpdateLink(PaymentUpdateLink: String?): Builder {
            this.PaymentUpdateLink = PaymentUpdateLink
            return this
        }

        fun CcleanerSubscriptionStatus(CcleanerSubscriptionStatus: Long?): Builder {
            this.CcleanerSubscriptionStatus = CcleanerSubscriptionStatus
            return this
        }

        fun AvAlphaLicensingType(AvAlphaLicensingType: String?): Builder {
            this.AvAlphaLicensingType = AvAlphaLicensingType
            return this
        }

        fun FamilySpaceLicensingStatus(FamilySpaceLicensingStatus: Long?): Builder {
            this.FamilySpaceLicensingStatus = FamilySpaceLicensingStatus
            return this
        }

        fun ScheduledSmartScan(ScheduledSmartScan: Boolean?): Builder {
            this.ScheduledSmartScan = ScheduledSmartScan
            return this
        }

        fun ComputerAge(ComputerAge: Long?): Builder {
            this.ComputerAge = ComputerAge
            return this
        }

        fun AVRunningVersion(AVRunningVersion: List<Int>): Builder {
            checkElementsNotNull(AVRunningVersion)
            this.AVRunningVersion = AVRunningVersion
            return this
        }

        fun CleanupAlphaLicensingType(CleanupAlphaLicensingType: String?): Builder {
            this.CleanupAlphaLicensingType = CleanupAlphaLicensingType
            return this
        }

        fun SecurelineAlphaLicensingType(SecurelineAlphaLicensingType: String?): Builder {
            this.SecurelineAlphaLicensingType = SecurelineAlphaLicensingType
            return this
        }

        fun BatterySaverAlphaLicensingType(BatterySaverAlphaLicensingType: String?): Builder {
            this.BatterySaverAlphaLicensingType = BatterySaverAlphaLicensingType
            return this
        }

        fun BatterySaverLicenseType(BatterySaverLicenseType: Boolean?): Builder {
            this.BatterySaverLicenseType = BatterySaverLicenseType
            return this
        }

        fun BatterySaverExpirationDaysRemaining(BatterySaverExpirationDaysRemaining: Long?): Builder {
            this.BatterySaverExpirationDaysRemaining = BatterySaverExpirationDaysRemaining
            return this
        }

        fun BatterySaverLicenseNumber(BatterySaverLicenseNumber: String?): Builder {
            this.BatterySaverLicenseNumber = BatterySaverLicenseNumber
            return this
        }

        fun BatterySaverSeatsNumber(BatterySaverSeatsNumber: Long?): Builder {
            this.BatterySaverSeatsNumber = BatterySaverSeatsNumber
            return this
        }

        fun DaysSinceLastCCBOffer(DaysSinceLastCCBOffer: Long?): Builder {
            this.DaysSinceLastCCBOffer = DaysSinceLastCCBOffer
            return this
        }

        fun HealthCheckMode(HealthCheckMode: Long?): Builder {
            this.HealthCheckMode = HealthCheckMode
            return this
        }

        fun CloseOfferPromotedProduct(CloseOfferPromotedProduct: String?): Builder {
            this.CloseOfferPromotedProduct = CloseOfferPromotedProduct
            return this
        }

        fun MacCleanupPhotosFound(MacCleanupPhotosFound: Long?): Builder {
            this.MacCleanupPhotosFound = MacCleanupPhotosFound
            return this
        }

        fun MacCleanupLastPhotoScan(MacCleanupLastPhotoScan: Long?): Builder {
            this.MacCleanupLastPhotoScan = MacCleanupLastPhotoScan
            return this
        }

        fun RemainingBatteryPercentage(RemainingBatteryPercentage: Long?): Builder {
            this.RemainingBatteryPercentage = RemainingBatteryPercentage
            return this
        }

        fun RemainingBatteryTime(RemainingBatteryTime: Long?): Builder {
            this.RemainingBatteryTime = RemainingBatteryTime
            return this
        }

        fun BatteryUnplugged(BatteryUnplugged: Long?): Builder {
            this.BatteryUnplugged = BatteryUnplugged
            return this
        }

        fun EulaAccepted(EulaAccepted: Boolean?): Builder {
            this.EulaAccepted = EulaAccepted
            return this
        }

        fun CloseOfferAdditionalInfo(CloseOfferAdditionalInfo: String?): Builder {
            this.CloseOfferAdditionalInfo = CloseOfferAdditionalInfo
            return this
        }

        fun BrowserExtensionStatusChrome(BrowserExtensionStatusChrome: Boolean?): Builder {
            this.BrowserExtensionStatusChrome = BrowserExtensionStatusChrome
            return this
        }

        fun BrowserExtensionStatusFirefox(BrowserExtensionStatusFirefox: Boolean?): Builder {
            this.BrowserExtensionStatusFirefox = BrowserExtensionStatusFirefox
            return this
        }

        fun BrowserExtensionStatusEdge(BrowserExtensionStatusEdge: Boolean?): Builder {
            this.BrowserExtensionStatusEdge = BrowserExtensionStatusEdge
            return this
        }

        fun BrowserExtensionStatusOpera(BrowserExtensionStatusOpera: Boolean?): Builder {
            this.BrowserExtensionStatusOpera = BrowserExtensionStatusOpera
            return this
        }

        fun BatterySaverLockedMode(BatterySaverLockedMode: Long?): Builder {
            this.BatterySaverLockedMode = BatterySaverLockedMode
            return this
        }

        fun AntivirusUninstallTimestamp(AntivirusUninstallTimestamp: Long?): Builder {
            this.AntivirusUninstallTimestamp = AntivirusUninstallTimestamp
            return this
        }

        // Creates an immutable message from the builder's current state. The builder remains
        // usable, so calling build twice gives two equal but separate messages. buildUnknownFields
        // collects any bytes added through addUnknownFields into one ByteString.
        override fun build(): Part_851_900 = Part_851_900(
            PrivacySoftwareCount = PrivacySoftwareCount,
            SecurelineBrowserExtensionStatus = SecurelineBrowserExtensionStatus,
            NetworkType = NetworkType,
            NetworkVulnerabilities = NetworkVulnerabilities,
            OmniBoxEnvironment = OmniBoxEnvironment,
            OmniBoxLicenseType = OmniBoxLicenseType,
            OmniBoxFirmwareVersion = OmniBoxFirmwareVersion,
            VpsListID = VpsListID,
            PaymentUpdateLink = PaymentUpdateLink,
            CcleanerSubscriptionStatus = CcleanerSubscriptionStatus,
            AvAlphaLicensingType = AvAlphaLicensingType,
            FamilySpaceLicensingStatus = FamilySpaceLicensingStatus,
            ScheduledSmartScan = ScheduledSmartScan,
            ComputerAge = ComputerAge,
            AVRunningVersion = AVRunningVersion,
            CleanupAlphaLicensingType = CleanupAlphaLicensingType,
            SecurelineAlphaLicensingType = SecurelineAlphaLicensingType,
            BatterySaverAlphaLicensingType = BatterySaverAlphaLicensingType,
            BatterySaverLicenseType = BatterySaverLicenseType,
            BatterySaverExpirationDaysRemaining = BatterySaverExpirationDaysRemaining,
            BatterySaverLicenseNumber = BatterySaverLicenseNumber,
            BatterySaverSeatsNumber = BatterySaverSeatsNumber,
            DaysSinceLastCCBOffer = DaysSinceLastCCBOffer,
            HealthCheckMode = HealthCheckMode,
            CloseOfferPromotedProduct = CloseOfferPromotedProduct,
            MacCleanupPhotosFound = MacCleanupPhotosFound,
            MacCleanupLastPhotoScan = MacCleanupLastPhotoScan,
            RemainingBatteryPercentage = RemainingBatteryPercentage,
            RemainingBatteryTime = RemainingBatteryTime,
            BatteryUnplugged = BatteryUnplugged,
            EulaAccepted = EulaAccepted,
            CloseOfferAdditionalInfo = CloseOfferAdditionalInfo,
            BrowserExtensionStatusChrome = BrowserExtensionStatusChrome,
            BrowserExtensionStatusFirefox = BrowserExtensionStatusFirefox,
            BrowserExtensionStatusEdge = BrowserExtensionStatusEdge,
            BrowserExtensionStatusOpera = BrowserExtensionStatusOpera,
            BatterySaverLockedMode = BatterySaverLockedMode,
            AntivirusUninstallTimestamp = AntivirusUninstallTimestamp,
            unknownFields = buildUnknownFields()
        )
    }

    // Holds the single adapter that all encoding and decoding of this message goes through, plus
    // the serialization constant.
    companion object {
        /**
         * Stateless and shared by every instance; the constructor passes it to the Message base
         * class. LENGTH_DELIMITED is how a whole message of this type is framed when nested inside
         * another. PROTO_2 marks the syntax these fields follow, such as the nullable singular
         * values.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Part_851_900> = object : ProtoAdapter<Part_851_900>(
            FieldEncoding.LENGTH_DELIMITED, 
            Part_851_900::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.Part_851_900", 
            Syntax.PROTO_2, 
            null
        ) {
            // Returns the exact byte count that encode will write, which Wire uses to size buffers
            // and length prefixes. Any field added to encode must be added here with the same tag
            // and adapter, or nested length prefixes will be wrong and readers will misparse what
            // follows.
            override fun encodedSize(value: Part_851_900): Int {
                // Unknown bytes are counted as their raw length because encode copies them out
                // unchanged.
                var size = value.unknownFields.size
                // encodedSizeWithTag returns 0 for a null value. For PrivacySoftwareCount = 5: key
                // (852 << 3) | 0 = 6816 fits a 2-byte varint, and 5 takes 1 byte, for 3 bytes. A
                // negative INT64 such as -1 takes a 10-byte varint, for 12 bytes.
                size += ProtoAdapter.INT64.encodedSizeWithTag(852, value.PrivacySoftwareCount)
                size += ProtoAdapter.INT64.encodedSizeWithTag(853, value.SecurelineBrowserExtensionStatus)
                // Every tag here, 852 to 898, gives a key below 16384, so each key costs 2 bytes.
                // NetworkType = "ab" costs 2 key bytes, 1 length byte and 2 data bytes, 5 in
                // total.
                size += ProtoAdapter.STRING.encodedSizeWithTag(854, value.NetworkType)
                // Repeated strings are sized per element. ["a", "bc"] costs (2 + 1 + 1) + (2 + 1 +
                // 2) = 9 bytes, and an empty list costs 0.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(855, value.NetworkVulnerabilities)
                size += ProtoAdapter.STRING.encodedSizeWithTag(856, value.OmniBoxEnvironment)
                size += ProtoAdapter.STRING.encodedSizeWithTag(857, value.OmniBoxLicenseType)
                // Packed sizing counts one key, one length prefix and all the varints together.
                // [1, 300] gives a 3-byte payload (1 byte for 1, 2 bytes for 300), 1 length byte
                // and 2 key bytes, for 6 bytes.
                size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(859, value.OmniBoxFirmwareVersion)
                size += ProtoAdapter.INT64.encodedSizeWithTag(860, value.VpsListID)
                size += ProtoAdapter.STRING.encodedSizeWithTag(865, value.PaymentUpdateLink)
                size += ProtoAdapter.INT64.encodedSizeWithTag(867, value.CcleanerSubscriptionStatus)
                size += ProtoAdapter.STRING.encodedSizeWithTag(868, value.AvAlphaLicensingType)
                size += ProtoAdapter.INT64.encodedSizeWithTag(869, value.FamilySpaceLicensingStatus)
                // A set Boolean costs 3 bytes, 2 for the key and 1 for the value, whether it is
                // true or false. Only null costs nothing.
                size += ProtoAdapter.BOOL.encodedSizeWithTag(870, value.ScheduledSmartScan)
                size += ProtoAdapter.INT64.encodedSizeWithTag(871, value.ComputerAge)
                size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(872, value.AVRunningVersion)
                size += ProtoAdapter.STRING.encodedSizeWithTag(873, value.CleanupAlphaLicensingType)
                size += ProtoAdapter.STRING.encodedSizeWithTag(874, value.SecurelineAlphaLicensingType)
                size += ProtoAdapter.STRING.encodedSizeWithTag(875, value.BatterySaverAlphaLicensingType)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(876, value.BatterySaverLicenseType)
                size += ProtoAdapter.INT64.encodedSizeWithTag(877, value.BatterySaverExpirationDaysRemaining)
                size += ProtoAdapter.STRING.encodedSizeWithTag(878, value.BatterySaverLicenseNumber)
                size += ProtoAdapter.INT64.encodedSizeWithTag(879, value.BatterySaverSeatsNumber)
                size += ProtoAdapter.INT64.encodedSizeWithTag(881, value.DaysSinceLastCCBOffer)
                size += ProtoAdapter.INT64.encodedSizeWithTag(882, value.HealthCheckMode)
                size += ProtoAdapter.STRING.encodedSizeWithTag(883, value.CloseOfferPromotedProduct)
                size += ProtoAdapter.INT64.encodedSizeWithTag(884, value.MacCleanupPhotosFound)
                size += ProtoAdapter.INT64.encodedSizeWithTag(885, value.MacCleanupLastPhotoScan)
                size += ProtoAdapter.INT64.encodedSizeWithTag(886, value.RemainingBatteryPercentage)
                size += ProtoAdapter.INT64.encodedSizeWithTag(887, value.RemainingBatteryTime)
                size += ProtoAdapter.INT64.encodedSizeWithTag(888, value.BatteryUnplugged)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(889, value.EulaAccepted)
                size += ProtoAdapter.STRING.encodedSizeWithTag(890, value.CloseOfferAdditionalInfo)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(893, value.BrowserExtensionStatusChrome)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(894, value.BrowserExtensionStatusFirefox)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(895, value.BrowserExtensionStatusEdge)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(896, value.BrowserExtensionStatusOpera)
                size += ProtoAdapter.INT64.encodedSizeWithTag(897, value.BatterySaverLockedMode)
                size += ProtoAdapter.INT64.encodedSizeWithTag(898, value.AntivirusUninstallTimestamp)
                return size
            }

            // Writes each set field in ascending tag order, using the same adapters and tags as
            // encodedSize. Null scalars and empty lists write nothing, so an empty message with no
            // unknown bytes encodes to zero bytes.
            override fun encode(writer: ProtoWriter, value: Part_851_900) {
                ProtoAdapter.INT64.encodeWithTag(writer, 852, value.PrivacySoftwareCount)
                ProtoAdapter.INT64.encodeWithTag(writer, 853, value.SecurelineBrowserExtensionStatus)
                ProtoAdapter.STRING.encodeWithTag(writer, 854, value.NetworkType)
                // Writes one tag-855 record per string, in list order, which is what lets decode
                // rebuild the list by appending.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 855, value.NetworkVulnerabilities)
                ProtoAdapter.STRING.encodeWithTag(writer, 856, value.OmniBoxEnvironment)
                ProtoAdapter.STRING.encodeWithTag(writer, 857, value.OmniBoxLicenseType)
                // One length-delimited record holding every Int back to back. Negative values
                // still take 10 bytes each inside the packed payload.
                ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 859, value.OmniBoxFirmwareVersion)
                ProtoAdapter.INT64.encodeWithTag(writer, 860, value.VpsListID)
                ProtoAdapter.STRING.encodeWithTag(writer, 865, value.PaymentUpdateLink)
                ProtoAdapter.INT64.encodeWithTag(writer, 867, value.CcleanerSubscriptionStatus)
                ProtoAdapter.STRING.encodeWithTag(writer, 868, value.AvAlphaLicensingType)
                ProtoAdapter.INT64.encodeWithTag(writer, 869, value.FamilySpaceLicensingStatus)
                ProtoAdapter.BOOL.encodeWithTag(writer, 870, value.ScheduledSmartScan)
                ProtoAdapter.INT64.encodeWithTag(writer, 871, value.ComputerAge)
                ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 872, value.AVRunningVersion)
                ProtoAdapter.STRING.encodeWithTag(writer, 873, value.CleanupAlphaLicensingType)
                ProtoAdapter.STRING.encodeWithTag(writer, 874, value.SecurelineAlphaLicensingType)
                ProtoAdapter.STRING.encodeWithTag(writer, 875, value.BatterySaverAlphaLicensingType)
                ProtoAdapter.BOOL.encodeWithTag(writer, 876, value.BatterySaverLicenseType)
                ProtoAdapter.INT64.encodeWithTag(writer, 877, value.BatterySaverExpirationDaysRemaining)
                ProtoAdapter.STRING.encodeWithTag(writer, 878, value.BatterySaverLicenseNumber)
                ProtoAdapter.INT64.encodeWithTag(writer, 879, value.BatterySaverSeatsNumber)
                ProtoAdapter.INT64.encodeWithTag(writer, 881, value.DaysSinceLastCCBOffer)
                ProtoAdapter.INT64.encodeWithTag(writer, 882, value.HealthCheckMode)
                ProtoAdapter.STRING.encodeWithTag(writer, 883, value.CloseOfferPromotedProduct)
                ProtoAdapter.INT64.encodeWithTag(writer, 884, value.MacCleanupPhotosFound)
                ProtoAdapter.INT64.encodeWithTag(writer, 885, value.MacCleanupLastPhotoScan)
                ProtoAdapter.INT64.encodeWithTag(writer, 886, value.RemainingBatteryPercentage)
                ProtoAdapter.INT64.encodeWithTag(writer, 887, value.RemainingBatteryTime)
                ProtoAdapter.INT64.encodeWithTag(writer, 888, value.BatteryUnplugged)
                ProtoAdapter.BOOL.encodeWithTag(writer, 889, value.EulaAccepted)
                ProtoAdapter.STRING.encodeWithTag(writer, 890, value.CloseOfferAdditionalInfo)
                ProtoAdapter.BOOL.encodeWithTag(writer, 893, value.BrowserExtensionStatusChrome)
                ProtoAdapter.BOOL.encodeWithTag(writer, 894, value.BrowserExtensionStatusFirefox)
                ProtoAdapter.BOOL.encodeWithTag(writer, 895, value.BrowserExtensionStatusEdge)
                ProtoAdapter.BOOL.encodeWithTag(writer, 896, value.BrowserExtensionStatusOpera)
                ProtoAdapter.INT64.encodeWithTag(writer, 897, value.BatterySaverLockedMode)
                ProtoAdapter.INT64.encodeWithTag(writer, 898, value.AntivirusUninstallTimestamp)
                // Unknown bytes always follow the known fields. A decoded message whose unknown
                // tag sat between known ones is re-encoded with that record moved to the end;
                // readers accept this because protobuf does not require tag order.
                writer.writeBytes(value.unknownFields)
            }

            // Reads records until the message ends, filling one local per field, then builds the
            // message in one constructor call. Fields that never appear stay null or empty. The
            // code checks no required field, so input with none of these tags decodes to an empty
            // message.
            override fun decode(reader: ProtoReader): Part_851_900 {
                // Locals start null so that "absent" can be told apart from an explicit 0, false
                // or empty string sent on the wire.
                var PrivacySoftwareCount: Long? = null
                var SecurelineBrowserExtensionStatus: Long? = null
                var NetworkType: String? = null
                // List locals are mutable so each matching record can append. The constructor
                // later replaces them with read-only copies.
                val NetworkVulnerabilities = mutableListOf<String>()
                var OmniBoxEnvironment: String? = null
                var OmniBoxLicenseType: String? = null
                val OmniBoxFirmwareVersion = mutableListOf<Int>()
                var VpsListID: Long? = null
                var PaymentUpdateLink: String? = null
                var CcleanerSubscriptionStatus: Long? = null
                var AvAlphaLicensingType: String? = null
                var FamilySpaceLicensingStatus: Long? = null
                var ScheduledSmartScan: Boolean? = null
                var ComputerAge: Long? = null
                val AVRunningVersion = mutableListOf<Int>()
                var CleanupAlphaLicensingType: String? = null
                var SecurelineAlphaLicensingType: String? = null
                var BatterySaverAlphaLicensingType: String? = null
                var BatterySaverLicenseType: Boolean? = null
                var BatterySaverExpirationDaysRemaining: Long? = null
                var BatterySaverLicenseNumber: String? = null
                var BatterySaverSeatsNumber: Long? = null
                var DaysSinceLastCCBOffer: Long? = null
                var HealthCheckMode: Long? = null
                var CloseOfferPromotedProduct: String? = null
                var MacCleanupPhotosFound: Long? = null
                var MacCleanupLastPhotoScan: Long? = null
                var RemainingBatteryPercentage: Long? = null
                var RemainingBatteryTime: Long? = null
                var BatteryUnplugged: Long? = null
                var EulaAccepted: Boolean? = null
                var CloseOfferAdditionalInfo: String? = null
                var BrowserExtensionStatusChrome: Boolean? = null
                var BrowserExtensionStatusFirefox: Boolean? = null
                var BrowserExtensionStatusEdge: Boolean? = null
                var BrowserExtensionStatusOpera: Boolean? = null
                var BatterySaverLockedMode: Long? = null
                var AntivirusUninstallTimestamp: Long? = null
                // The token marks where this message's bytes end, so nextTag can return -1 at the
                // boundary of a nested message and not only at the end of the input.
                val token = reader.beginMessage()
                while (true) {
                    // -1 means the message is finished; any other tag is handled by the branch for
                    // that tag number, or stored as unknown by the else branch.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // If a singular tag appears more than once, each assignment replaces the
                        // last, so the final occurrence wins: 852 sent as 4 and then 9 decodes as
                        // 9.
                        852 -> PrivacySoftwareCount = ProtoAdapter.INT64.decode(reader)
                        853 -> SecurelineBrowserExtensionStatus = ProtoAdapter.INT64.decode(reader)
                        854 -> NetworkType = ProtoAdapter.STRING.decode(reader)
                        // Appends, so repeated tag-855 records build the list in arrival order,
                        // and records with other tags between them do not break it.
                        855 -> NetworkVulnerabilities.add(ProtoAdapter.STRING.decode(reader))
                        856 -> OmniBoxEnvironment = ProtoAdapter.STRING.decode(reader)
                        857 -> OmniBoxLicenseType = ProtoAdapter.STRING.decode(reader)
                        // The reader returns tag 859 once per element, whether the values arrived
                        // packed in one record or one per record, so each pass adds exactly one
                        // Int and both layouts decode to the same list.
                        859 -> OmniBoxFirmwareVersion.add(ProtoAdapter.INT32.decode(reader))
                        860 -> VpsListID = ProtoAdapter.INT64.decode(reader)
                        865 -> PaymentUpdateLink = ProtoAdapter.STRING.decode(reader)
                        867 -> CcleanerSubscriptionStatus = ProtoAdapter.INT64.decode(reader)
                        868 -> AvAlphaLicensingType = ProtoAdapter.STRING.decode(reader)
                        869 -> FamilySpaceLicensingStatus = ProtoAdapter.INT64.decode(reader)
                        870 -> ScheduledSmartScan = ProtoAdapter.BOOL.decode(reader)
                        871 -> ComputerAge = ProtoAdapter.INT64.decode(reader)
                        872 -> AVRunningVersion.add(ProtoAdapter.INT32.decode(reader))
                        873 -> CleanupAlphaLicensingType = ProtoAdapter.STRING.decode(reader)
                        874 -> SecurelineAlphaLicensingType = ProtoAdapter.STRING.decode(reader)
                        875 -> BatterySaverAlphaLicensingType = ProtoAdapter.STRING.decode(reader)
                        876 -> BatterySaverLicenseType = ProtoAdapter.BOOL.decode(reader)
                        877 -> BatterySaverExpirationDaysRemaining = ProtoAdapter.INT64.decode(reader)
                        878 -> BatterySaverLicenseNumber = ProtoAdapter.STRING.decode(reader)
                        879 -> BatterySaverSeatsNumber = ProtoAdapter.INT64.decode(reader)
                        881 -> DaysSinceLastCCBOffer = ProtoAdapter.INT64.decode(reader)
                        882 -> HealthCheckMode = ProtoAdapter.INT64.decode(reader)
                        883 -> CloseOfferPromotedProduct = ProtoAdapter.STRING.decode(reader)
                        884 -> MacCleanupPhotosFound = ProtoAdapter.INT64.decode(reader)
                        885 -> MacCleanupLastPhotoScan = ProtoAdapter.INT64.decode(reader)
                        886 -> RemainingBatteryPercentage = ProtoAdapter.INT64.decode(reader)
                        887 -> RemainingBatteryTime = ProtoAdapter.INT64.decode(reader)
                        888 -> BatteryUnplugged = ProtoAdapter.INT64.decode(reader)
                        889 -> EulaAccepted = ProtoAdapter.BOOL.decode(reader)
                        890 -> CloseOfferAdditionalInfo = ProtoAdapter.STRING.decode(reader)
                        893 -> BrowserExtensionStatusChrome = ProtoAdapter.BOOL.decode(reader)
                        894 -> BrowserExtensionStatusFirefox = ProtoAdapter.BOOL.decode(reader)
                        895 -> BrowserExtensionStatusEdge = ProtoAdapter.BOOL.decode(reader)
                        896 -> BrowserExtensionStatusOpera = ProtoAdapter.BOOL.decode(reader)
                        897 -> BatterySaverLockedMode = ProtoAdapter.INT64.decode(reader)
                        898 -> AntivirusUninstallTimestamp = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // endMessageAndGetUnknownFields closes the token from beginMessage and returns
                // every record stored by readUnknownField. These include tags in the gaps between
                // the declared numbers, such as 858 or 880, so they survive re-encoding.
                return Part_851_900(
                    PrivacySoftwareCount = PrivacySoftwareCount,
                    SecurelineBrowserExtensionStatus = SecurelineBrowserExtensionStatus,
                    NetworkType = NetworkType,
                    NetworkVulnerabilities = NetworkVulnerabilities,
                    OmniBoxEnvironment = OmniBoxEnvironment,
                    OmniBoxLicenseType = OmniBoxLicenseType,
                    OmniBoxFirmwareVersion = OmniBoxFirmwareVersion,
                    VpsListID = VpsListID,
                    PaymentUpdateLink = PaymentUpdateLink,
                    CcleanerSubscriptionStatus = CcleanerSubscriptionStatus,
                    AvAlphaLicensingType = AvAlphaLicensingType,
                    FamilySpaceLicensingStatus = FamilySpaceLicensingStatus,
                    ScheduledSmartScan = ScheduledSmartScan,
                    ComputerAge = ComputerAge,
                    AVRunningVersion = AVRunningVersion,
                    CleanupAlphaLicensingType = CleanupAlphaLicensingType,
                    SecurelineAlphaLicensingType = SecurelineAlphaLicensingType,
                    BatterySaverAlphaLicensingType = BatterySaverAlphaLicensingType,
                    BatterySaverLicenseType = BatterySaverLicenseType,
                    BatterySaverExpirationDaysRemaining = BatterySaverExpirationDaysRemaining,
                    BatterySaverLicenseNumber = BatterySaverLicenseNumber,
                    BatterySaverSeatsNumber = BatterySaverSeatsNumber,
                    DaysSinceLastCCBOffer = DaysSinceLastCCBOffer,
                    HealthCheckMode = HealthCheckMode,
                    CloseOfferPromotedProduct = CloseOfferPromotedProduct,
                    MacCleanupPhotosFound = MacCleanupPhotosFound,
                    MacCleanupLastPhotoScan = MacCleanupLastPhotoScan,
                    RemainingBatteryPercentage = RemainingBatteryPercentage,
                    RemainingBatteryTime = RemainingBatteryTime,
                    BatteryUnplugged = BatteryUnplugged,
                    EulaAccepted = EulaAccepted,
                    CloseOfferAdditionalInfo = CloseOfferAdditionalInfo,
                    BrowserExtensionStatusChrome = BrowserExtensionStatusChrome,
                    BrowserExtensionStatusFirefox = BrowserExtensionStatusFirefox,
                    BrowserExtensionStatusEdge = BrowserExtensionStatusEdge,
                    BrowserExtensionStatusOpera = BrowserExtensionStatusOpera,
                    BatterySaverLockedMode = BatterySaverLockedMode,
                    AntivirusUninstallTimestamp = AntivirusUninstallTimestamp,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Keeps every declared field and drops only the unknown bytes, because no field here
            // is marked for redaction. A redacted message therefore still shows all known values.
            override fun redact(value: Part_851_900): Part_851_900 = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
        /**
         * Fixes the Java serialization version of this type at 0, so serialized forms stay
         * compatible across builds of the same class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
