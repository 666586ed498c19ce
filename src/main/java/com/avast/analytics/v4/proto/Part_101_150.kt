/*
 * Holds one protocol buffer message made of 38 optional fields, with tags from 101 to 144: 17 are
 * 64-bit integers and 21 are strings. Each field is nullable and defaults to null. Part_101_150 is
 * an immutable value, and Builder gathers values that build() turns into one. newBuilder() and
 * copy() derive a changed message from an existing one. The ADAPTER in the companion converts
 * between a message and protobuf bytes: decode fills the fields and keeps unrecognized tags in
 * unknownFields, and encode writes the fields back in tag order with those bytes appended after
 * them. unknownFields is carried through every one of these paths, and hashCode caches its result
 * in state inherited from Message.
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
import okio.ByteString

class Part_101_150(
    @field:WireField(tag = 101, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val SecureLineSubscriptionLength: Long? = null,
    @field:WireField(tag = 102, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val WscString: String? = null,
    @field:WireField(tag = 103, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val BclTemplateId: String? = null,
    @field:WireField(tag = 104, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val BclWhitelabelingPartnerId: String? = null,
    @field:WireField(tag = 106, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val CustomerId: Long? = null,
    @field:WireField(tag = 107, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val MyAvastElementId: Long? = null,
    @field:WireField(tag = 108, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val PurchasedProduct: String? = null,
    @field:WireField(tag = 109, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val BclExitCode: Long? = null,
    @field:WireField(tag = 110, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val BclToolbarsData: String? = null,
    @field:WireField(tag = 111, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val PushPinStatus: Long? = null,
    @field:WireField(tag = 112, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val IEVersion: Long? = null,
    @field:WireField(tag = 113, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val GoogleAccount: String? = null,
    @field:WireField(tag = 114, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val PurchaseProbability: Long? = null,
    @field:WireField(tag = 115, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val ASUProductIdsToUpdate: String? = null,
    @field:WireField(tag = 116, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val Domain: String? = null,
    @field:WireField(tag = 117, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val SecureLineFUPLimit: Long? = null,
    @field:WireField(tag = 118, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val SecureLineFUPLeft: Long? = null,
    @field:WireField(tag = 120, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val IsSalesOnlineContentEnabled: Long? = null,
    @field:WireField(tag = 125, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val VpsVersion: String? = null,
    @field:WireField(tag = 126, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val ProductVersionInternal: Long? = null,
    @field:WireField(tag = 127, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val LocaleUserDefault: Long? = null,
    @field:WireField(tag = 128, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val IsAvastInCompatibleMode: Long? = null,
    @field:WireField(tag = 129, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val WindowsDevicesInNetworkCount: Long? = null,
    @field:WireField(tag = 130, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val MacDevicesInNetworkCount: Long? = null,
    @field:WireField(tag = 131, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val AndroidDevicesInNetwork: String? = null,
    @field:WireField(tag = 132, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val Blacklisted: Long? = null,
    @field:WireField(tag = 133, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val TimeSinceLastUserAction: Long? = null,
    @field:WireField(tag = 134, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val DropBoxStatus: String? = null,
    @field:WireField(tag = 135, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val TraficSource: String? = null,
    @field:WireField(tag = 136, adapter = "com.squareup.wire.ProtoAdapter#STRING", declaredName = "Campaign")
    @JvmField
    val com_avast_analytics_v4_proto_Campaign: String? = null,
    @field:WireField(tag = 137, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val LineOfBusiness: String? = null,
    @field:WireField(tag = 138, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val DownloadName: String? = null,
    @field:WireField(tag = 139, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val DownloadServer: String? = null,
    @field:WireField(tag = 140, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val ProgramSource: String? = null,
    @field:WireField(tag = 141, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val DownloadSource: String? = null,
    @field:WireField(tag = 142, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val SetGeoIpRegion: String? = null,
    @field:WireField(tag = 143, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val TurnOffGeoFilter: String? = null,
    @field:WireField(tag = 144, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val Midex: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Part_101_150, Part_101_150.Builder>(ADAPTER, unknownFields) {

    // Returns a new Builder holding this message's values, so editing the builder never affects
    // this instance. The builder's setters then override single values, and build() produces a
    // separate message.
    override fun newBuilder(): Builder {
        // A fresh Builder starts with every field null, so each assignment below is needed. A
        // field that exists on the class but is not copied here would be dropped by
        // newBuilder().build() without any error.
        val builder = Builder()
        builder.SecureLineSubscriptionLength = SecureLineSubscriptionLength
        builder.WscString = WscString
        builder.BclTemplateId = BclTemplateId
        builder.BclWhitelabelingPartnerId = BclWhitelabelingPartnerId
        builder.CustomerId = CustomerId
        builder.MyAvastElementId = MyAvastElementId
        builder.PurchasedProduct = PurchasedProduct
        builder.BclExitCode = BclExitCode
        builder.BclToolbarsData = BclToolbarsData
        builder.PushPinStatus = PushPinStatus
        builder.IEVersion = IEVersion
        builder.GoogleAccount = GoogleAccount
        builder.PurchaseProbability = PurchaseProbability
        builder.ASUProductIdsToUpdate = ASUProductIdsToUpdate
        builder.Domain = Domain
        builder.SecureLineFUPLimit = SecureLineFUPLimit
        builder.SecureLineFUPLeft = SecureLineFUPLeft
        builder.IsSalesOnlineContentEnabled = IsSalesOnlineContentEnabled
        builder.VpsVersion = VpsVersion
        builder.ProductVersionInternal = ProductVersionInternal
        builder.LocaleUserDefault = LocaleUserDefault
        builder.IsAvastInCompatibleMode = IsAvastInCompatibleMode
        builder.WindowsDevicesInNetworkCount = WindowsDevicesInNetworkCount
        builder.MacDevicesInNetworkCount = MacDevicesInNetworkCount
        builder.AndroidDevicesInNetwork = AndroidDevicesInNetwork
        builder.Blacklisted = Blacklisted
        builder.TimeSinceLastUserAction = TimeSinceLastUserAction
        builder.DropBoxStatus = DropBoxStatus
        builder.TraficSource = TraficSource
        builder.com_avast_analytics_v4_proto_Campaign = com_avast_analytics_v4_proto_Campaign
        builder.LineOfBusiness = LineOfBusiness
        builder.DownloadName = DownloadName
        builder.DownloadServer = DownloadServer
        builder.ProgramSource = ProgramSource
        builder.DownloadSource = DownloadSource
        builder.SetGeoIpRegion = SetGeoIpRegion
        builder.TurnOffGeoFilter = TurnOffGeoFilter
        builder.Midex = Midex
        // Copies the unrecognized bytes as well, so a message decoded with tags this class does
        // not declare still holds them after newBuilder().build(). Without this call, build()
        // would start from an empty unknown-field buffer.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only when their unknownFields match and every one of the 38 known
    // fields matches. The Long? and String? values are compared with equals, so two nulls count as
    // equal. A null never equals 0 or an empty string, which mirrors proto2 presence.
    override fun equals(other: Any?): Boolean {
        // The same reference is equal to itself, so this check skips the 39 comparisons that
        // follow.
        if (other === this) return true
        if (other !is Part_101_150) return false
        // The unrecognized bytes are compared as raw ByteString contents. Two messages with
        // identical known fields are therefore unequal if one carries extra unknown tags, or the
        // same unknown tags in a different byte order.
        if (unknownFields != other.unknownFields) return false
        if (SecureLineSubscriptionLength != other.SecureLineSubscriptionLength) return false
        if (WscString != other.WscString) return false
        if (BclTemplateId != other.BclTemplateId) return false
        if (BclWhitelabelingPartnerId != other.BclWhitelabelingPartnerId) return false
        if (CustomerId != other.CustomerId) return false
        if (MyAvastElementId != other.MyAvastElementId) return false
        if (PurchasedProduct != other.PurchasedProduct) return false
        if (BclExitCode != other.BclExitCode) return false
        if (BclToolbarsData != other.BclToolbarsData) return false
        if (PushPinStatus != other.PushPinStatus) return false
        if (IEVersion != other.IEVersion) return false
        if (GoogleAccount != other.GoogleAccount) return false
        if (PurchaseProbability != other.PurchaseProbability) return false
        if (ASUProductIdsToUpdate != other.ASUProductIdsToUpdate) return false
        if (Domain != other.Domain) return false
        if (SecureLineFUPLimit != other.SecureLineFUPLimit) return false
        if (SecureLineFUPLeft != other.SecureLineFUPLeft) return false
        // IsSalesOnlineContentEnabled, IsAvastInCompatibleMode and Blacklisted are INT64 fields,
        // not booleans. They compare by numeric value, and any long is kept, not only 0 and 1.
        if (IsSalesOnlineContentEnabled != other.IsSalesOnlineContentEnabled) return false
        if (VpsVersion != other.VpsVersion) return false
        if (ProductVersionInternal != other.ProductVersionInternal) return false
        if (LocaleUserDefault != other.LocaleUserDefault) return false
        if (IsAvastInCompatibleMode != other.IsAvastInCompatibleMode) return false
        if (WindowsDevicesInNetworkCount != other.WindowsDevicesInNetworkCount) return false
        if (MacDevicesInNetworkCount != other.MacDevicesInNetworkCount) return false
        if (AndroidDevicesInNetwork != other.AndroidDevicesInNetwork) return false
        if (Blacklisted != other.Blacklisted) return false
        if (TimeSinceLastUserAction != other.TimeSinceLastUserAction) return false
        if (DropBoxStatus != other.DropBoxStatus) return false
        if (TraficSource != other.TraficSource) return false
        // The comparison uses the Kotlin property name. The schema name Campaign from the
        // annotation plays no part in equality.
        if (com_avast_analytics_v4_proto_Campaign != other.com_avast_analytics_v4_proto_Campaign) return false
        if (LineOfBusiness != other.LineOfBusiness) return false
        if (DownloadName != other.DownloadName) return false
        if (DownloadServer != other.DownloadServer) return false
        if (ProgramSource != other.ProgramSource) return false
        if (DownloadSource != other.DownloadSource) return false
        if (SetGeoIpRegion != other.SetGeoIpRegion) return false
        if (TurnOffGeoFilter != other.TurnOffGeoFilter) return false
        if (Midex != other.Midex) return false
        return true
    }

    // Folds unknownFields and then each field, in tag order, into one Int using the multiplier 37,
    // counting a null field as 0. The result is cached in the hashCode property inherited from
    // Message. The order of the lines matters: with unknown hash u and only two fields a and b,
    // the result is (u * 37 + hash(a)) * 37 + hash(b), so reordering lines changes every hash. Int
    // arithmetic wraps silently on overflow, which is harmless for hashing.
    override fun hashCode(): Int {
        // A cached 0 means the hash has not been computed yet. A message whose hash really comes
        // out as 0 is recomputed on every call, which costs time but always gives the same answer
        // because the fields never change.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Worked example: if only SecureLineSubscriptionLength is set, to 3, Long's hash of 3
            // is 3, so this line gives u * 37 + 3. Each of the 37 later fields is null, so each
            // one multiplies by 37 and adds 0.
            result = result * 37 + (SecureLineSubscriptionLength?.hashCode() ?: 0)
            result = result * 37 + (WscString?.hashCode() ?: 0)
            result = result * 37 + (BclTemplateId?.hashCode() ?: 0)
            result = result * 37 + (BclWhitelabelingPartnerId?.hashCode() ?: 0)
            result = result * 37 + (CustomerId?.hashCode() ?: 0)
            result = result * 37 + (MyAvastElementId?.hashCode() ?: 0)
            result = result * 37 + (PurchasedProduct?.hashCode() ?: 0)
            result = result * 37 + (BclExitCode?.hashCode() ?: 0)
            result = result * 37 + (BclToolbarsData?.hashCode() ?: 0)
            result = result * 37 + (PushPinStatus?.hashCode() ?: 0)
            result = result * 37 + (IEVersion?.hashCode() ?: 0)
            result = result * 37 + (GoogleAccount?.hashCode() ?: 0)
            result = result * 37 + (PurchaseProbability?.hashCode() ?: 0)
            result = result * 37 + (ASUProductIdsToUpdate?.hashCode() ?: 0)
            result = result * 37 + (Domain?.hashCode() ?: 0)
            result = result * 37 + (SecureLineFUPLimit?.hashCode() ?: 0)
            result = result * 37 + (SecureLineFUPLeft?.hashCode() ?: 0)
            result = result * 37 + (IsSalesOnlineContentEnabled?.hashCode() ?: 0)
            result = result * 37 + (VpsVersion?.hashCode() ?: 0)
            result = result * 37 + (ProductVersionInternal?.hashCode() ?: 0)
            result = result * 37 + (LocaleUserDefault?.hashCode() ?: 0)
            result = result * 37 + (IsAvastInCompatibleMode?.hashCode() ?: 0)
            result = result * 37 + (WindowsDevicesInNetworkCount?.hashCode() ?: 0)
            result = result * 37 + (MacDevicesInNetworkCount?.hashCode() ?: 0)
            result = result * 37 + (AndroidDevicesInNetwork?.hashCode() ?: 0)
            result = result * 37 + (Blacklisted?.hashCode() ?: 0)
            result = result * 37 + (TimeSinceLastUserAction?.hashCode() ?: 0)
            result = result * 37 + (DropBoxStatus?.hashCode() ?: 0)
            result = result * 37 + (TraficSource?.hashCode() ?: 0)
            result = result * 37 + (com_avast_analytics_v4_proto_Campaign?.hashCode() ?: 0)
            result = result * 37 + (LineOfBusiness?.hashCode() ?: 0)
            result = result * 37 + (DownloadName?.hashCode() ?: 0)
            result = result * 37 + (DownloadServer?.hashCode() ?: 0)
            result = result * 37 + (ProgramSource?.hashCode() ?: 0)
            result = result * 37 + (DownloadSource?.hashCode() ?: 0)
            result = result * 37 + (SetGeoIpRegion?.hashCode() ?: 0)
            result = result * 37 + (TurnOffGeoFilter?.hashCode() ?: 0)
            result = result * 37 + (Midex?.hashCode() ?: 0)
            // Concurrent callers may each compute and store the value, but they all store the same
            // number because the message is immutable.
            hashCode = result
        }
        return result
    }

    // Lists only the non-null fields, as name=value pairs in tag order, inside Part_101_150{...}.
    // With every field null the result is Part_101_150{}. With only CustomerId = 5 and BclExitCode
    // = 2 set, it is Part_101_150{CustomerId=5, BclExitCode=2}. A field set to 0 or an empty
    // string still appears, because only null is skipped.
    override fun toString(): String {
        // The parts are collected first so that joinToString can put separators only between
        // fields that are present.
        val result = mutableListOf<String>()
        // Long values are interpolated as they are. String values in the lines below go through
        // Wire's sanitize helper first.
        if (SecureLineSubscriptionLength != null) result += """SecureLineSubscriptionLength=$SecureLineSubscriptionLength"""
        if (WscString != null) result += """WscString=${sanitize(WscString)}"""
        if (BclTemplateId != null) result += """BclTemplateId=${sanitize(BclTemplateId)}"""
        if (BclWhitelabelingPartnerId != null) result += """BclWhitelabelingPartnerId=${sanitize(BclWhitelabelingPartnerId)}"""
        if (CustomerId != null) result += """CustomerId=$CustomerId"""
        if (MyAvastElementId != null) result += """MyAvastElementId=$MyAvastElementId"""
        if (PurchasedProduct != null) result += """PurchasedProduct=${sanitize(PurchasedProduct)}"""
        if (BclExitCode != null) result += """BclExitCode=$BclExitCode"""
        if (BclToolbarsData != null) result += """BclToolbarsData=${sanitize(BclToolbarsData)}"""
        if (PushPinStatus != null) result += """PushPinStatus=$PushPinStatus"""
        if (IEVersion != null) result += """IEVersion=$IEVersion"""
        if (GoogleAccount != null) result += """GoogleAccount=${sanitize(GoogleAccount)}"""
        if (PurchaseProbability != null) result += """PurchaseProbability=$PurchaseProbability"""
        if (ASUProductIdsToUpdate != null) result += """ASUProductIdsToUpdate=${sanitize(ASUProductIdsToUpdate)}"""
        if (Domain != null) result += """Domain=${sanitize(Domain)}"""
        if (SecureLineFUPLimit != null) result += """SecureLineFUPLimit=$SecureLineFUPLimit"""
        if (SecureLineFUPLeft != null) result += """SecureLineFUPLeft=$SecureLineFUPLeft"""
        if (IsSalesOnlineContentEnabled != null) result += """IsSalesOnlineContentEnabled=$IsSalesOnlineContentEnabled"""
        if (VpsVersion != null) result += """VpsVersion=${sanitize(VpsVersion)}"""
        if (ProductVersionInternal != null) result += """ProductVersionInternal=$ProductVersionInternal"""
        if (LocaleUserDefault != null) result += """LocaleUserDefault=$LocaleUserDefault"""
        if (IsAvastInCompatibleMode != null) result += """IsAvastInCompatibleMode=$IsAvastInCompatibleMode"""
        if (WindowsDevicesInNetworkCount != null) result += """WindowsDevicesInNetworkCount=$WindowsDevicesInNetworkCount"""
        if (MacDevicesInNetworkCount != null) result += """MacDevicesInNetworkCount=$MacDevicesInNetworkCount"""
        if (AndroidDevicesInNetwork != null) result += """AndroidDevicesInNetwork=${sanitize(AndroidDevicesInNetwork)}"""
        if (Blacklisted != null) result += """Blacklisted=$Blacklisted"""
        if (TimeSinceLastUserAction != null) result += """TimeSinceLastUserAction=$TimeSinceLastUserAction"""
        if (DropBoxStatus != null) result += """DropBoxStatus=${sanitize(DropBoxStatus)}"""
        if (TraficSource != null) result += """TraficSource=${sanitize(TraficSource)}"""
        // The printed label is the Kotlin property name, not the schema's declared name Campaign.
        if (com_avast_analytics_v4_proto_Campaign != null) result += """com_avast_analytics_v4_proto_Campaign=${sanitize(com_avast_analytics_v4_proto_Campaign)}"""
        if (LineOfBusiness != null) result += """LineOfBusiness=${sanitize(LineOfBusiness)}"""
        if (DownloadName != null) result += """DownloadName=${sanitize(DownloadName)}"""
        if (DownloadServer != null) result += """DownloadServer=${sanitize(DownloadServer)}"""
        if (ProgramSource != null) result += """ProgramSource=${sanitize(ProgramSource)}"""
        if (DownloadSource != null) result += """DownloadSource=${sanitize(DownloadSource)}"""
        if (SetGeoIpRegion != null) result += """SetGeoIpRegion=${sanitize(SetGeoIpRegion)}"""
        if (TurnOffGeoFilter != null) result += """TurnOffGeoFilter=${sanitize(TurnOffGeoFilter)}"""
        if (Midex != null) result += """Midex=${sanitize(Midex)}"""
        // The prefix and postfix are added even when the list is empty, which is what produces
        // Part_101_150{} for a message with no fields set.
        return result.joinToString(prefix = "Part_101_150{", separator = ", ", postfix = "}")
    }

    // Returns a new message in which each argument defaults to this instance's value, so a caller
    // names only what changes. For example, copy(CustomerId = 7) equals this message except for
    // CustomerId. Passing null explicitly clears a field. unknownFields is kept unless it is
    // replaced, which is how redact below drops it.
    fun copy(
        SecureLineSubscriptionLength: Long? = this.SecureLineSubscriptionLength,
        WscString: String? = this.WscString,
        BclTemplateId: String? = this.BclTemplateId,
        BclWhitelabelingPartnerId: String? = this.BclWhitelabelingPartnerId,
        CustomerId: Long? = this.CustomerId,
        MyAvastElementId: Long? = this.MyAvastElementId,
        PurchasedProduct: String? = this.PurchasedProduct,
        BclExitCode: Long? = this.BclExitCode,
        BclToolbarsData: String? = this.BclToolbarsData,
        PushPinStatus: Long? = this.PushPinStatus,
        IEVersion: Long? = this.IEVersion,
        GoogleAccount: String? = this.GoogleAccount,
        PurchaseProbability: Long? = this.PurchaseProbability,
        ASUProductIdsToUpdate: String? = this.ASUProductIdsToUpdate,
        Domain: String? = this.Domain,
        SecureLineFUPLimit: Long? = this.SecureLineFUPLimit,
        SecureLineFUPLeft: Long? = this.SecureLineFUPLeft,
        IsSalesOnlineContentEnabled: Long? = this.IsSalesOnlineContentEnabled,
        VpsVersion: String? = this.VpsVersion,
        ProductVersionInternal: Long? = this.ProductVersionInternal,
        LocaleUserDefault: Long? = this.LocaleUserDefault,
        IsAvastInCompatibleMode: Long? = this.IsAvastInCompatibleMode,
        WindowsDevicesInNetworkCount: Long? = this.WindowsDevicesInNetworkCount,
        MacDevicesInNetworkCount: Long? = this.MacDevicesInNetworkCount,
        AndroidDevicesInNetwork: String? = this.AndroidDevicesInNetwork,
        Blacklisted: Long? = this.Blacklisted,
        TimeSinceLastUserAction: Long? = this.TimeSinceLastUserAction,
        DropBoxStatus: String? = this.DropBoxStatus,
        TraficSource: String? = this.TraficSource,
        com_avast_analytics_v4_proto_Campaign: String? = this.com_avast_analytics_v4_proto_Campaign,
        LineOfBusiness: String? = this.LineOfBusiness,
        DownloadName: String? = this.DownloadName,
        DownloadServer: String? = this.DownloadServer,
        ProgramSource: String? = this.ProgramSource,
        DownloadSource: String? = this.DownloadSource,
        SetGeoIpRegion: String? = this.SetGeoIpRegion,
        TurnOffGeoFilter: String? = this.TurnOffGeoFilter,
        Midex: String? = this.Midex,
        unknownFields: ByteString = this.unknownFields
    ): Part_101_150 = Part_101_150(
        SecureLineSubscriptionLength = SecureLineSubscriptionLength,
        WscString = WscString,
        BclTemplateId = BclTemplateId,
        BclWhitelabelingPartnerId = BclWhitelabelingPartnerId,
        CustomerId = CustomerId,
        MyAvastElementId = MyAvastElementId,
        PurchasedProduct = PurchasedProduct,
        BclExitCode = BclExitCode,
        BclToolbarsData = BclToolbarsData,
        PushPinStatus = PushPinStatus,
        IEVersion = IEVersion,
        GoogleAccount = GoogleAccount,
        PurchaseProbability = PurchaseProbability,
        ASUProductIdsToUpdate = ASUProductIdsToUpdate,
        Domain = Domain,
        SecureLineFUPLimit = SecureLineFUPLimit,
        SecureLineFUPLeft = SecureLineFUPLeft,
        IsSalesOnlineContentEnabled = IsSalesOnlineContentEnabled,
        VpsVersion = VpsVersion,
        ProductVersionInternal = ProductVersionInternal,
        LocaleUserDefault = LocaleUserDefault,
        IsAvastInCompatibleMode = IsAvastInCompatibleMode,
        WindowsDevicesInNetworkCount = WindowsDevicesInNetworkCount,
        MacDevicesInNetworkCount = MacDevicesInNetworkCount,
        AndroidDevicesInNetwork = AndroidDevicesInNetwork,
        Blacklisted = Blacklisted,
        TimeSinceLastUserAction = TimeSinceLastUserAction,
        DropBoxStatus = DropBoxStatus,
        TraficSource = TraficSource,
        com_avast_analytics_v4_proto_Campaign = com_avast_analytics_v4_proto_Campaign,
        LineOfBusiness = LineOfBusiness,
        DownloadName = DownloadName,
        DownloadServer = DownloadServer,
        ProgramSource = ProgramSource,
        DownloadSource = DownloadSource,
        SetGeoIpRegion = SetGeoIpRegion,
        TurnOffGeoFilter = TurnOffGeoFilter,
        Midex = Midex,
        unknownFields = unknownFields
    )

    // A mutable collector with no synchronization of its own. Start from Builder() for an empty
    // message or from newBuilder() to edit an existing one. Each setter returns the same builder
    // so that calls chain. One builder can be built several times, and each build() captures the
    // values held at that moment into an independent message.
    class Builder : Message.Builder<Part_101_150, Builder>() {
        // Each builder field is public through @JvmField and starts at null. Java callers can
        // therefore assign a field directly instead of using its setter. A field never assigned
        // stays null, so it is absent from the built message and from its encoding.
        @JvmField
        var SecureLineSubscriptionLength: Long? = null

        @JvmField
        var WscString: String? = null

        @JvmField
        var BclTemplateId: String? = null

        @JvmField
        var BclWhitelabelingPartnerId: String? = null

        @JvmField
        var CustomerId: Long? = null

        @JvmField
        var MyAvastElementId: Long? = null

        @JvmField
        var PurchasedProduct: String? = null

        @JvmField
        var BclExitCode: Long? = null

        @JvmField
        var BclToolbarsData: String? = null

        @JvmField
        var PushPinStatus: Long? = null

        @JvmField
        var IEVersion: Long? = null

        @JvmField
        var GoogleAccount: String? = null

        @JvmField
        var PurchaseProbability: Long? = null

        @JvmField
        var ASUProductIdsToUpdate: String? = null

        @JvmField
        var Domain: String? = null

        @JvmField
        var SecureLineFUPLimit: Long? = null

        @JvmField
        var SecureLineFUPLeft: Long? = null

        @JvmField
        var IsSalesOnlineContentEnabled: Long? = null

        @JvmField
        var VpsVersion: String? = null

        @JvmField
        var ProductVersionInternal: Long? = null

        @JvmField
        var LocaleUserDefault: Long? = null

        @JvmField
        var IsAvastInCompatibleMode: Long? = null

        @JvmField
        var WindowsDevicesInNetworkCount: Long? = null

        @JvmField
        var MacDevicesInNetworkCount: Long? = null

        @JvmField
        var AndroidDevicesInNetwork: String? = null

        @JvmField
        var Blacklisted: Long? = null

        @JvmField
        var TimeSinceLastUserAction: Long? = null

        @JvmField
        var DropBoxStatus: String? = null

        @JvmField
        var TraficSource: String? = null

        // The builder uses the same prefixed name as the message property, so the setter below and
        // copy() take this name, not Campaign.
        @JvmField
        var com_avast_analytics_v4_proto_Campaign: String? = null

        @JvmField
        var LineOfBusiness: String? = null

        @JvmField
        var DownloadName: String? = null

        @JvmField
        var DownloadServer: String? = null

        @JvmField
        var ProgramSource: String? = null

        @JvmField
        var DownloadSource: String? = null

        @JvmField
        var SetGeoIpRegion: String? = null

        @JvmField
        var TurnOffGeoFilter: String? = null

        @JvmField
        var Midex: String? = null

        // Each setter stores its argument, including null, and returns this builder. Calling the
        // same setter twice keeps only the last value, and passing null clears a value set
        // earlier.
        fun SecureLineSubscriptionLength(SecureLineSubscriptionLength: Long?): Builder {
            this.SecureLineSubscriptionLength = SecureLineSubscriptionLength
            return this
        }

        fun WscString(WscString: String?): Builder {
            this.WscString = WscString
            return this
        }

        fun BclTemplateId(BclTemplateId: String?): Builder {
            this.BclTemplateId = BclTemplateId
            return this
        }

        fun BclWhitelabelingPartnerId(BclWhitelabelingPartnerId: String?): Builder {
            this.BclWhitelabelingPartnerId = BclWhitelabelingPartnerId
            return this
        }

        fun CustomerId(CustomerId: Long?): Builder {
            this.CustomerId = CustomerId
            return this
        }

        fun MyAvastElementId(MyAvastElementId: Long?): Builder {
            this.MyAvastElementId = MyAvastElementId
            return this
        }

        fun PurchasedProduct(PurchasedProduct: String?): Builder {
            this.PurchasedProduct = PurchasedProduct
            return this
        }

        fun BclExitCode(BclExitCode: Long?): Builder {
            this.BclExitCode = BclExitCode
            return this
        }

        fun BclToolbarsData(BclToolbarsData: String?): Builder {
            this.BclToolbarsData = BclToolbarsData
            return this
        }

        fun PushPinStatus(PushPinStatus: Long?): Builder {
            this.PushPinStatus = PushPinStatus
            return this
        }

        fun IEVersion(IEVersion: Long?): Builder {
            this.IEVersion = IEVersion
            return this
        }

        fun GoogleAccount(GoogleAccount: String?): Builder {
            this.GoogleAccount = GoogleAccount
            return this
        }

        fun PurchaseProbability(PurchaseProbability: Long?): Builder {
            this.PurchaseProbability = PurchaseProbability
            return this
        }

        fun ASUProductIdsToUpdate(ASUProductIdsToUpdate: String?): Builder {
            this.ASUProductIdsToUpdate = ASUProductIdsToUpdate
            return this
        }

        fun Domain(Domain: String?): Builder {
            this.Domain = Domain
            return this
        }

        fun SecureLineFUPLimit(SecureLineFUPLimit: Long?): Builder {
            this.SecureLineFUPLimit = SecureLineFUPLimit
            return this
        }

        fun SecureLineFUPLeft(SecureLineFUPLeft: Long?): Builder {
            this.SecureLineFUPLeft = SecureLineFUPLeft
            return this
        }

        fun IsSalesOnlineContentEnabled(IsSalesOnlineContentEnabled: Long?): Builder {
            this.IsSalesOnlineContentEnabled = IsSalesOnlineContentEnabled
            return this
        }

        fun VpsVersion(VpsVersion: String?): Builder {
            this.VpsVersion = VpsVersion
            return this
        }

        fun ProductVersionInternal(ProductVersionInternal: Long?): Builder {
            this.ProductVersionInternal = ProductVersionInternal
            return this
        }

        fun LocaleUserDefault(LocaleUserDefault: Long?): Builder {
            this.LocaleUserDefault = LocaleUserDefault
            return this
        }

        fun IsAvastInCompatibleMode(IsAvastInCompatibleMode: Long?): Builder {
            this.IsAvastInCompatibleMode = IsAvastInCompatibleMode
            return this
        }

        fun WindowsDevicesInNetworkCount(WindowsDevicesInNetworkCount: Long?): Builder {
            this.WindowsDevicesInNetworkCount = WindowsDevicesInNetworkCount
            return this
        }

        fun MacDevicesInNetworkCount(MacDevicesInNetworkCount: Long?): Builder {
            this.MacDevicesInNetworkCount = MacDevicesInNetworkCount
            return this
        }

        fun AndroidDevicesInNetwork(AndroidDevicesInNetwork: String?): Builder {
            this.AndroidDevicesInNetwork = AndroidDevicesInNetwork
            return this
        }

        fun Blacklisted(Blacklisted: Long?): Builder {
            this.Blacklisted = Blacklisted
            return this
        }

        fun TimeSinceLastUserAction(TimeSinceLastUserAction: Long?): Builder {
            this.TimeSinceLastUserAction = TimeSinceLastUserAction
            return this
        }

        fun DropBoxStatus(DropBoxStatus: String?): Builder {
            this.DropBoxStatus = DropBoxStatus
            return this
        }

        fun TraficSource(TraficSource: String?): Builder {
            this.TraficSource = TraficSource
            return this
        }

        // Sets the field that ADAPTER writes under tag 136, whose schema name is Campaign.
        fun com_avast_analytics_v4_proto_Campaign(com_avast_analytics_v4_proto_Campaign: String?): Builder {
            this.com_avast_analytics_v4_proto_Campaign = com_avast_analytics_v4_proto_Campaign
            return this
        }

        fun LineOfBusiness(LineOfBusiness: String?): Builder {
            this.LineOfBusiness = LineOfBusiness
            return this
        }

        fun DownloadName(DownloadName: String?): Builder {
            this.DownloadName = DownloadName
            return this
        }

        fun DownloadServer(DownloadServer: String?): Builder {
            this.DownloadServer = DownloadServer
            return this
        }

        fun ProgramSource(ProgramSource: String?): Builder {
            this.ProgramSource = ProgramSource
            return this
        }

        fun DownloadSource(DownloadSource: String?): Builder {
            this.DownloadSource = DownloadSource
            return this
        }

        fun SetGeoIpRegion(SetGeoIpRegion: String?): Builder {
            this.SetGeoIpRegion = SetGeoIpRegion
            return this
        }

        fun TurnOffGeoFilter(TurnOffGeoFilter: String?): Builder {
            this.TurnOffGeoFilter = TurnOffGeoFilter
            return this
        }

        // This is the last of 38 setters, one for each builder field.
        fun Midex(Midex: String?): Builder {
            this.Midex = Midex
            return this
        }

        // Creates the immutable message from the current builder fields. buildUnknownFields()
        // supplies any bytes added through addUnknownFields, as newBuilder() does, and an empty
        // ByteString when none were added. No field is required, so build() succeeds even when
        // nothing was set.
        override fun build(): Part_101_150 = Part_101_150(
            SecureLineSubscriptionLength = SecureLineSubscriptionLength,
            WscString = WscString,
            BclTemplateId = BclTemplateId,
            BclWhitelabelingPartnerId = BclWhitelabelingPartnerId,
            CustomerId = CustomerId,
            MyAvastElementId = MyAvastElementId,
            PurchasedProduct = PurchasedProduct,
            BclExitCode = BclExitCode,
            BclToolbarsData = BclToolbarsData,
            PushPinStatus = PushPinStatus,
            IEVersion = IEVersion,
            GoogleAccount = GoogleAccount,
            PurchaseProbability = PurchaseProbability,
            ASUProductIdsToUpdate = ASUProductIdsToUpdate,
            Domain = Domain,
            SecureLineFUPLimit = SecureLineFUPLimit,
            SecureLineFUPLeft = SecureLineFUPLeft,
            IsSalesOnlineContentEnabled = IsSalesOnlineContentEnabled,
            VpsVersion = VpsVersion,
            ProductVersionInternal = ProductVersionInternal,
            LocaleUserDefault = LocaleUserDefault,
            IsAvastInCompatibleMode = IsAvastInCompatibleMode,
            WindowsDevicesInNetworkCount = WindowsDevicesInNetworkCount,
            MacDevicesInNetworkCount = MacDevicesInNetworkCount,
            AndroidDevicesInNetwork = AndroidDevicesInNetwork,
            Blacklisted = Blacklisted,
            TimeSinceLastUserAction = TimeSinceLastUserAction,
            DropBoxStatus = DropBoxStatus,
            TraficSource = TraficSource,
            com_avast_analytics_v4_proto_Campaign = com_avast_analytics_v4_proto_Campaign,
            LineOfBusiness = LineOfBusiness,
            DownloadName = DownloadName,
            DownloadServer = DownloadServer,
            ProgramSource = ProgramSource,
            DownloadSource = DownloadSource,
            SetGeoIpRegion = SetGeoIpRegion,
            TurnOffGeoFilter = TurnOffGeoFilter,
            Midex = Midex,
            unknownFields = buildUnknownFields()
        )
    }

    // Holds the single ADAPTER shared by every instance of this type. The class constructor also
    // passes it to Message, whose encoding entry points use it.
    companion object {
        /**
         * LENGTH_DELIMITED means that when this message is nested inside another, it is written as
         * a length prefix followed by its bytes. The type URL names the message when it is wrapped
         * in google.protobuf.Any. Because the syntax is PROTO_2, field presence is kept: a null
         * field is omitted from the output, while a field set to 0 or an empty string is still
         * written.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Part_101_150> = object : ProtoAdapter<Part_101_150>(
            FieldEncoding.LENGTH_DELIMITED,
            Part_101_150::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.Part_101_150",
            Syntax.PROTO_2,
            null
        ) {
            // Must add up to exactly the number of bytes encode writes, because it is used to size
            // length prefixes. It starts from the raw size of unknownFields because encode appends
            // those bytes unchanged. encodedSizeWithTag counts 0 for a null field, matching
            // encode, which skips it.
            override fun encodedSize(value: Part_101_150): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT64.encodedSizeWithTag(101, value.SecureLineSubscriptionLength)
                // Worked example: for WscString = "ab", the key is 102 * 8 + 2 = 818, which takes
                // 2 varint bytes. The length prefix takes 1 byte and the UTF-8 text 2 bytes, 5 in
                // total. Every tag here is above 15, so every key costs 2 bytes.
                size += ProtoAdapter.STRING.encodedSizeWithTag(102, value.WscString)
                size += ProtoAdapter.STRING.encodedSizeWithTag(103, value.BclTemplateId)
                size += ProtoAdapter.STRING.encodedSizeWithTag(104, value.BclWhitelabelingPartnerId)
                // Worked example: for CustomerId = 5, the key is 106 * 8 + 0 = 848, which takes 2
                // bytes, and 5 takes 1 byte, 3 in total. A negative INT64 such as -1 takes 10
                // value bytes, so a key and value together take 12.
                size += ProtoAdapter.INT64.encodedSizeWithTag(106, value.CustomerId)
                size += ProtoAdapter.INT64.encodedSizeWithTag(107, value.MyAvastElementId)
                size += ProtoAdapter.STRING.encodedSizeWithTag(108, value.PurchasedProduct)
                size += ProtoAdapter.INT64.encodedSizeWithTag(109, value.BclExitCode)
                size += ProtoAdapter.STRING.encodedSizeWithTag(110, value.BclToolbarsData)
                size += ProtoAdapter.INT64.encodedSizeWithTag(111, value.PushPinStatus)
                size += ProtoAdapter.INT64.encodedSizeWithTag(112, value.IEVersion)
                size += ProtoAdapter.STRING.encodedSizeWithTag(113, value.GoogleAccount)
                size += ProtoAdapter.INT64.encodedSizeWithTag(114, value.PurchaseProbability)
                size += ProtoAdapter.STRING.encodedSizeWithTag(115, value.ASUProductIdsToUpdate)
                size += ProtoAdapter.STRING.encodedSizeWithTag(116, value.Domain)
                size += ProtoAdapter.INT64.encodedSizeWithTag(117, value.SecureLineFUPLimit)
                size += ProtoAdapter.INT64.encodedSizeWithTag(118, value.SecureLineFUPLeft)
                size += ProtoAdapter.INT64.encodedSizeWithTag(120, value.IsSalesOnlineContentEnabled)
                size += ProtoAdapter.STRING.encodedSizeWithTag(125, value.VpsVersion)
                size += ProtoAdapter.INT64.encodedSizeWithTag(126, value.ProductVersionInternal)
                size += ProtoAdapter.INT64.encodedSizeWithTag(127, value.LocaleUserDefault)
                size += ProtoAdapter.INT64.encodedSizeWithTag(128, value.IsAvastInCompatibleMode)
                size += ProtoAdapter.INT64.encodedSizeWithTag(129, value.WindowsDevicesInNetworkCount)
                size += ProtoAdapter.INT64.encodedSizeWithTag(130, value.MacDevicesInNetworkCount)
                size += ProtoAdapter.STRING.encodedSizeWithTag(131, value.AndroidDevicesInNetwork)
                size += ProtoAdapter.INT64.encodedSizeWithTag(132, value.Blacklisted)
                size += ProtoAdapter.INT64.encodedSizeWithTag(133, value.TimeSinceLastUserAction)
                size += ProtoAdapter.STRING.encodedSizeWithTag(134, value.DropBoxStatus)
                size += ProtoAdapter.STRING.encodedSizeWithTag(135, value.TraficSource)
                size += ProtoAdapter.STRING.encodedSizeWithTag(136, value.com_avast_analytics_v4_proto_Campaign)
                size += ProtoAdapter.STRING.encodedSizeWithTag(137, value.LineOfBusiness)
                size += ProtoAdapter.STRING.encodedSizeWithTag(138, value.DownloadName)
                size += ProtoAdapter.STRING.encodedSizeWithTag(139, value.DownloadServer)
                size += ProtoAdapter.STRING.encodedSizeWithTag(140, value.ProgramSource)
                size += ProtoAdapter.STRING.encodedSizeWithTag(141, value.DownloadSource)
                size += ProtoAdapter.STRING.encodedSizeWithTag(142, value.SetGeoIpRegion)
                size += ProtoAdapter.STRING.encodedSizeWithTag(143, value.TurnOffGeoFilter)
                // Tag 144 is the highest known tag. Anything above it is counted only through
                // unknownFields at the top of this method.
                size += ProtoAdapter.STRING.encodedSizeWithTag(144, value.Midex)
                return size
            }

            // Writes the present fields in ascending tag order, each with the same adapter its
            // WireField annotation names, and then appends the unknown bytes. A decoded message
            // with unknown tags is therefore re-encoded with those tags after every known field.
            // Decoding the result gives back the same fields, but the bytes may differ from the
            // input.
            override fun encode(writer: ProtoWriter, value: Part_101_150) {
                // encodeWithTag writes nothing for a null value, so an absent field costs no
                // bytes. This matches the 0 that encodedSize counted for it.
                ProtoAdapter.INT64.encodeWithTag(writer, 101, value.SecureLineSubscriptionLength)
                ProtoAdapter.STRING.encodeWithTag(writer, 102, value.WscString)
                ProtoAdapter.STRING.encodeWithTag(writer, 103, value.BclTemplateId)
                ProtoAdapter.STRING.encodeWithTag(writer, 104, value.BclWhitelabelingPartnerId)
                ProtoAdapter.INT64.encodeWithTag(writer, 106, value.CustomerId)
                ProtoAdapter.INT64.encodeWithTag(writer, 107, value.MyAvastElementId)
                ProtoAdapter.STRING.encodeWithTag(writer, 108, value.PurchasedProduct)
                ProtoAdapter.INT64.encodeWithTag(writer, 109, value.BclExitCode)
                ProtoAdapter.STRING.encodeWithTag(writer, 110, value.BclToolbarsData)
                ProtoAdapter.INT64.encodeWithTag(writer, 111, value.PushPinStatus)
                ProtoAdapter.INT64.encodeWithTag(writer, 112, value.IEVersion)
                ProtoAdapter.STRING.encodeWithTag(writer, 113, value.GoogleAccount)
                ProtoAdapter.INT64.encodeWithTag(writer, 114, value.PurchaseProbability)
                ProtoAdapter.STRING.encodeWithTag(writer, 115, value.ASUProductIdsToUpdate)
                ProtoAdapter.STRING.encodeWithTag(writer, 116, value.Domain)
                ProtoAdapter.INT64.encodeWithTag(writer, 117, value.SecureLineFUPLimit)
                ProtoAdapter.INT64.encodeWithTag(writer, 118, value.SecureLineFUPLeft)
                ProtoAdapter.INT64.encodeWithTag(writer, 120, value.IsSalesOnlineContentEnabled)
                ProtoAdapter.STRING.encodeWithTag(writer, 125, value.VpsVersion)
                ProtoAdapter.INT64.encodeWithTag(writer, 126, value.ProductVersionInternal)
                ProtoAdapter.INT64.encodeWithTag(writer, 127, value.LocaleUserDefault)
                ProtoAdapter.INT64.encodeWithTag(writer, 128, value.IsAvastInCompatibleMode)
                ProtoAdapter.INT64.encodeWithTag(writer, 129, value.WindowsDevicesInNetworkCount)
                ProtoAdapter.INT64.encodeWithTag(writer, 130, value.MacDevicesInNetworkCount)
                ProtoAdapter.STRING.encodeWithTag(writer, 131, value.AndroidDevicesInNetwork)
                ProtoAdapter.INT64.encodeWithTag(writer, 132, value.Blacklisted)
                ProtoAdapter.INT64.encodeWithTag(writer, 133, value.TimeSinceLastUserAction)
                ProtoAdapter.STRING.encodeWithTag(writer, 134, value.DropBoxStatus)
                ProtoAdapter.STRING.encodeWithTag(writer, 135, value.TraficSource)
                ProtoAdapter.STRING.encodeWithTag(writer, 136, value.com_avast_analytics_v4_proto_Campaign)
                ProtoAdapter.STRING.encodeWithTag(writer, 137, value.LineOfBusiness)
                ProtoAdapter.STRING.encodeWithTag(writer, 138, value.DownloadName)
                ProtoAdapter.STRING.encodeWithTag(writer, 139, value.DownloadServer)
                ProtoAdapter.STRING.encodeWithTag(writer, 140, value.ProgramSource)
                ProtoAdapter.STRING.encodeWithTag(writer, 141, value.DownloadSource)
                ProtoAdapter.STRING.encodeWithTag(writer, 142, value.SetGeoIpRegion)
                ProtoAdapter.STRING.encodeWithTag(writer, 143, value.TurnOffGeoFilter)
                ProtoAdapter.STRING.encodeWithTag(writer, 144, value.Midex)
                // The unknown bytes were captured during decode as complete key-and-value records,
                // so writing them as they are keeps the output decodable.
                writer.writeBytes(value.unknownFields)
            }

            // Reads one tag at a time until the message ends, keeping each value in a local
            // variable, and builds one immutable message at the end. A field whose tag never
            // appears in the input stays null.
            override fun decode(reader: ProtoReader): Part_101_150 {
                // The locals start at null so that an absent tag decodes as absent, not as 0 or an
                // empty string, which preserves the proto2 presence that encode relies on.
                var SecureLineSubscriptionLength: Long? = null
                var WscString: String? = null
                var BclTemplateId: String? = null
                var BclWhitelabelingPartnerId: String? = null
                var CustomerId: Long? = null
                var MyAvastElementId: Long? = null
                var PurchasedProduct: String? = null
                var BclExitCode: Long? = null
                var BclToolbarsData: String? = null
                var PushPinStatus: Long? = null
                var IEVersion: Long? = null
                var GoogleAccount: String? = null
                var PurchaseProbability: Long? = null
                var ASUProductIdsToUpdate: String? = null
                var Domain: String? = null
                var SecureLineFUPLimit: Long? = null
                var SecureLineFUPLeft: Long? = null
                var IsSalesOnlineContentEnabled: Long? = null
                var VpsVersion: String? = null
                var ProductVersionInternal: Long? = null
                var LocaleUserDefault: Long? = null
                var IsAvastInCompatibleMode: Long? = null
                var WindowsDevicesInNetworkCount: Long? = null
                var MacDevicesInNetworkCount: Long? = null
                var AndroidDevicesInNetwork: String? = null
                var Blacklisted: Long? = null
                var TimeSinceLastUserAction: Long? = null
                var DropBoxStatus: String? = null
                var TraficSource: String? = null
                var com_avast_analytics_v4_proto_Campaign: String? = null
                var LineOfBusiness: String? = null
                var DownloadName: String? = null
                var DownloadServer: String? = null
                var ProgramSource: String? = null
                var DownloadSource: String? = null
                var SetGeoIpRegion: String? = null
                var TurnOffGeoFilter: String? = null
                var Midex: String? = null
                // beginMessage returns a token that must be passed back to
                // endMessageAndGetUnknownFields below. The reader uses it to find this message's
                // end and its collected unknown fields, even when the message is nested in a
                // longer stream.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once this message's bytes are used up, which breaks out
                    // of the otherwise endless loop.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // When a tag is repeated in the input, its variable is assigned again, so
                        // the last occurrence wins, as protobuf specifies for scalar fields.
                        101 -> SecureLineSubscriptionLength = ProtoAdapter.INT64.decode(reader)
                        102 -> WscString = ProtoAdapter.STRING.decode(reader)
                        103 -> BclTemplateId = ProtoAdapter.STRING.decode(reader)
                        104 -> BclWhitelabelingPartnerId = ProtoAdapter.STRING.decode(reader)
                        // Tag 105 has no branch, so like any unlisted tag it goes to the else
                        // branch and is kept through readUnknownField.
                        106 -> CustomerId = ProtoAdapter.INT64.decode(reader)
                        107 -> MyAvastElementId = ProtoAdapter.INT64.decode(reader)
                        108 -> PurchasedProduct = ProtoAdapter.STRING.decode(reader)
                        109 -> BclExitCode = ProtoAdapter.INT64.decode(reader)
                        110 -> BclToolbarsData = ProtoAdapter.STRING.decode(reader)
                        111 -> PushPinStatus = ProtoAdapter.INT64.decode(reader)
                        112 -> IEVersion = ProtoAdapter.INT64.decode(reader)
                        113 -> GoogleAccount = ProtoAdapter.STRING.decode(reader)
                        114 -> PurchaseProbability = ProtoAdapter.INT64.decode(reader)
                        115 -> ASUProductIdsToUpdate = ProtoAdapter.STRING.decode(reader)
                        116 -> Domain = ProtoAdapter.STRING.decode(reader)
                        117 -> SecureLineFUPLimit = ProtoAdapter.INT64.decode(reader)
                        118 -> SecureLineFUPLeft = ProtoAdapter.INT64.decode(reader)
                        // Tags 119 and 121 to 124 have no branch either, so they also end up in
                        // unknownFields instead of being discarded.
                        120 -> IsSalesOnlineContentEnabled = ProtoAdapter.INT64.decode(reader)
                        125 -> VpsVersion = ProtoAdapter.STRING.decode(reader)
                        126 -> ProductVersionInternal = ProtoAdapter.INT64.decode(reader)
                        127 -> LocaleUserDefault = ProtoAdapter.INT64.decode(reader)
                        128 -> IsAvastInCompatibleMode = ProtoAdapter.INT64.decode(reader)
                        129 -> WindowsDevicesInNetworkCount = ProtoAdapter.INT64.decode(reader)
                        130 -> MacDevicesInNetworkCount = ProtoAdapter.INT64.decode(reader)
                        131 -> AndroidDevicesInNetwork = ProtoAdapter.STRING.decode(reader)
                        132 -> Blacklisted = ProtoAdapter.INT64.decode(reader)
                        133 -> TimeSinceLastUserAction = ProtoAdapter.INT64.decode(reader)
                        134 -> DropBoxStatus = ProtoAdapter.STRING.decode(reader)
                        135 -> TraficSource = ProtoAdapter.STRING.decode(reader)
                        // Tag 136 fills the property whose schema name is Campaign.
                        136 -> com_avast_analytics_v4_proto_Campaign = ProtoAdapter.STRING.decode(reader)
                        137 -> LineOfBusiness = ProtoAdapter.STRING.decode(reader)
                        138 -> DownloadName = ProtoAdapter.STRING.decode(reader)
                        139 -> DownloadServer = ProtoAdapter.STRING.decode(reader)
                        140 -> ProgramSource = ProtoAdapter.STRING.decode(reader)
                        141 -> DownloadSource = ProtoAdapter.STRING.decode(reader)
                        142 -> SetGeoIpRegion = ProtoAdapter.STRING.decode(reader)
                        143 -> TurnOffGeoFilter = ProtoAdapter.STRING.decode(reader)
                        144 -> Midex = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // endMessageAndGetUnknownFields returns every record that went through
                // readUnknownField. Tags this class does not declare therefore survive a decode
                // and encode round trip.
                return Part_101_150(
                    SecureLineSubscriptionLength = SecureLineSubscriptionLength,
                    WscString = WscString,
                    BclTemplateId = BclTemplateId,
                    BclWhitelabelingPartnerId = BclWhitelabelingPartnerId,
                    CustomerId = CustomerId,
                    MyAvastElementId = MyAvastElementId,
                    PurchasedProduct = PurchasedProduct,
                    BclExitCode = BclExitCode,
                    BclToolbarsData = BclToolbarsData,
                    PushPinStatus = PushPinStatus,
                    IEVersion = IEVersion,
                    GoogleAccount = GoogleAccount,
                    PurchaseProbability = PurchaseProbability,
                    ASUProductIdsToUpdate = ASUProductIdsToUpdate,
                    Domain = Domain,
                    SecureLineFUPLimit = SecureLineFUPLimit,
                    SecureLineFUPLeft = SecureLineFUPLeft,
                    IsSalesOnlineContentEnabled = IsSalesOnlineContentEnabled,
                    VpsVersion = VpsVersion,
                    ProductVersionInternal = ProductVersionInternal,
                    LocaleUserDefault = LocaleUserDefault,
                    IsAvastInCompatibleMode = IsAvastInCompatibleMode,
                    WindowsDevicesInNetworkCount = WindowsDevicesInNetworkCount,
                    MacDevicesInNetworkCount = MacDevicesInNetworkCount,
                    AndroidDevicesInNetwork = AndroidDevicesInNetwork,
                    Blacklisted = Blacklisted,
                    TimeSinceLastUserAction = TimeSinceLastUserAction,
                    DropBoxStatus = DropBoxStatus,
                    TraficSource = TraficSource,
                    com_avast_analytics_v4_proto_Campaign = com_avast_analytics_v4_proto_Campaign,
                    LineOfBusiness = LineOfBusiness,
                    DownloadName = DownloadName,
                    DownloadServer = DownloadServer,
                    ProgramSource = ProgramSource,
                    DownloadSource = DownloadSource,
                    SetGeoIpRegion = SetGeoIpRegion,
                    TurnOffGeoFilter = TurnOffGeoFilter,
                    Midex = Midex,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Returns a copy with unknownFields emptied and all 38 known fields unchanged. Only
            // the unknown bytes differ from the input, so a redacted message equals the original
            // whenever the original had no unknown fields.
            override fun redact(value: Part_101_150): Part_101_150 = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Kotlin compiles a const in a companion object to a static field of the enclosing class,
         * which is where Java serialization looks for this version number.
         */
        private const val serialVersionUID: Long = 0L
    }
}
