/*
 * Defines an immutable proto2 message with 43 optional scalar fields under tags 501 to 547, plus a
 * mutable Builder and a companion ProtoAdapter that converts it to and from protobuf wire bytes.
 * Data enters in one of two ways. Callers can set values on Builder and call build(), or
 * ADAPTER.decode can read tags from a ProtoReader into locals and call the constructor.
 * ADAPTER.encodedSize and encode then walk the same fields in the same tag order to write them
 * out. Every field is nullable, and null means absent on the wire, so an unset field stays
 * distinct from one holding 0 or false through encode, decode, equals and hashCode.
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

public class Part_501_550(
  @field:WireField(
    tag = 501,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val BavVersionPrimary: Long? = null,
  @field:WireField(
    tag = 502,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val BavVersionSecondary: Long? = null,
  @field:WireField(
    tag = 503,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val BavBuildNumber: Long? = null,
  @field:WireField(
    tag = 504,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val BavId: Long? = null,
  @field:WireField(
    tag = 505,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val AavAppState: Boolean? = null,
  @field:WireField(
    tag = 506,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val AavLicState: String? = null,
  @field:WireField(
    tag = 507,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val AavLicType: String? = null,
  @field:WireField(
    tag = 508,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val AavProductType: String? = null,
  @field:WireField(
    tag = 509,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val AavInstalldDate: Long? = null,
  @field:WireField(
    tag = 510,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val AavExpirationDate: Long? = null,
  @field:WireField(
    tag = 511,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val AavDaysAfterInstallation: Long? = null,
  @field:WireField(
    tag = 512,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val AavDaysLicToExpire: Long? = null,
  @field:WireField(
    tag = 513,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val AavDaysLicToDeath: Long? = null,
  @field:WireField(
    tag = 514,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val AavSourceID: Long? = null,
  @field:WireField(
    tag = 515,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val AavVersion: String? = null,
  @field:WireField(
    tag = 516,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val TuAppState: Boolean? = null,
  @field:WireField(
    tag = 517,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val TuLicState: String? = null,
  @field:WireField(
    tag = 518,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val TuLicType: String? = null,
  @field:WireField(
    tag = 519,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val TuProductType: String? = null,
  @field:WireField(
    tag = 520,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val TuInstallDate: Long? = null,
  @field:WireField(
    tag = 521,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val TuExpirationDate: Long? = null,
  @field:WireField(
    tag = 522,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val TuDaysAfterInstallation: Long? = null,
  @field:WireField(
    tag = 523,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val TuDaysLicToExpire: Long? = null,
  @field:WireField(
    tag = 524,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val TuSourceId: Long? = null,
  @field:WireField(
    tag = 525,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val TuVersion: String? = null,
  @field:WireField(
    tag = 526,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val WtuAppState: Boolean? = null,
  @field:WireField(
    tag = 527,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val WtuGlobal: Boolean? = null,
  @field:WireField(
    tag = 528,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val WtuSiteSafety: Boolean? = null,
  @field:WireField(
    tag = 529,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val WtuDoNotTrack: Boolean? = null,
  @field:WireField(
    tag = 530,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val WtuBrowserCleaner: Boolean? = null,
  @field:WireField(
    tag = 531,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val WtuSecureSearch: Boolean? = null,
  @field:WireField(
    tag = 532,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val VpnAppState: Boolean? = null,
  @field:WireField(
    tag = 533,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val SlvpnAppState: Boolean? = null,
  @field:WireField(
    tag = 536,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val AvgAccountId: String? = null,
  @field:WireField(
    tag = 538,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val IsItunesInstalled: Boolean? = null,
  @field:WireField(
    tag = 540,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val SlvpnLicState: String? = null,
  @field:WireField(
    tag = 541,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val SlvpnIsConnected: Boolean? = null,
  @field:WireField(
    tag = 542,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val SlvpnDaysLicToExpire: Long? = null,
  @field:WireField(
    tag = 543,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val SlvpnLicRenewal: Boolean? = null,
  @field:WireField(
    tag = 544,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val SecureLineInstalled: Long? = null,
  @field:WireField(
    tag = 545,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val BrowserExtensionStatus: String? = null,
  @field:WireField(
    tag = 546,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val ZenMarketingId: String? = null,
  @field:WireField(
    tag = 547,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val MessagingId: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Part_501_550, Part_501_550.Builder>(ADAPTER, unknownFields) {
  // Copies every property into a fresh Builder, so editing the builder never touches this
  // immutable message. Calling build() on an untouched result gives a message equal to this one.
  override public fun newBuilder(): Builder {
    val builder = Builder()
    builder.BavVersionPrimary = BavVersionPrimary
    builder.BavVersionSecondary = BavVersionSecondary
    builder.BavBuildNumber = BavBuildNumber
    builder.BavId = BavId
    builder.AavAppState = AavAppState
    builder.AavLicState = AavLicState
    builder.AavLicType = AavLicType
    builder.AavProductType = AavProductType
    builder.AavInstalldDate = AavInstalldDate
    builder.AavExpirationDate = AavExpirationDate
    builder.AavDaysAfterInstallation = AavDaysAfterInstallation
    builder.AavDaysLicToExpire = AavDaysLicToExpire
    builder.AavDaysLicToDeath = AavDaysLicToDeath
    builder.AavSourceID = AavSourceID
    builder.AavVersion = AavVersion
    builder.TuAppState = TuAppState
    builder.TuLicState = TuLicState
    builder.TuLicType = TuLicType
    builder.TuProductType = TuProductType
    builder.TuInstallDate = TuInstallDate
    builder.TuExpirationDate = TuExpirationDate
    builder.TuDaysAfterInstallation = TuDaysAfterInstallation
    builder.TuDaysLicToExpire = TuDaysLicToExpire
    builder.TuSourceId = TuSourceId
    builder.TuVersion = TuVersion
    builder.WtuAppState = WtuAppState
    builder.WtuGlobal = WtuGlobal
    builder.WtuSiteSafety = WtuSiteSafety
    builder.WtuDoNotTrack = WtuDoNotTrack
    builder.WtuBrowserCleaner = WtuBrowserCleaner
    builder.WtuSecureSearch = WtuSecureSearch
    builder.VpnAppState = VpnAppState
    builder.SlvpnAppState = SlvpnAppState
    builder.AvgAccountId = AvgAccountId
    builder.IsItunesInstalled = IsItunesInstalled
    builder.SlvpnLicState = SlvpnLicState
    builder.SlvpnIsConnected = SlvpnIsConnected
    builder.SlvpnDaysLicToExpire = SlvpnDaysLicToExpire
    builder.SlvpnLicRenewal = SlvpnLicRenewal
    builder.SecureLineInstalled = SecureLineInstalled
    builder.BrowserExtensionStatus = BrowserExtensionStatus
    builder.ZenMarketingId = ZenMarketingId
    builder.MessagingId = MessagingId
    // addUnknownFields appends to whatever the builder already holds, which is nothing on a fresh
    // builder. The builder therefore ends with exactly these unknown bytes, and
    // newBuilder().build() keeps tags this class does not recognise.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Checks unknownFields before the declared fields, so two messages with identical known values
  // but different unrecognised bytes are unequal. Fields compare with Kotlin's null-aware !=, so
  // null differs from 0L and from false. A decoded message whose tag 505 carried false does not
  // equal one where tag 505 was absent.
  override public fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (other === this) return true
    // Returns false for null and for any other type, and the smart cast that follows is what lets
    // the lines below read other's fields.
    if (other !is Part_501_550) return false
    if (unknownFields != other.unknownFields) return false
    if (BavVersionPrimary != other.BavVersionPrimary) return false
    if (BavVersionSecondary != other.BavVersionSecondary) return false
    if (BavBuildNumber != other.BavBuildNumber) return false
    if (BavId != other.BavId) return false
    if (AavAppState != other.AavAppState) return false
    if (AavLicState != other.AavLicState) return false
    if (AavLicType != other.AavLicType) return false
    if (AavProductType != other.AavProductType) return false
    if (AavInstalldDate != other.AavInstalldDate) return false
    if (AavExpirationDate != other.AavExpirationDate) return false
    if (AavDaysAfterInstallation != other.AavDaysAfterInstallation) return false
    if (AavDaysLicToExpire != other.AavDaysLicToExpire) return false
    if (AavDaysLicToDeath != other.AavDaysLicToDeath) return false
    if (AavSourceID != other.AavSourceID) return false
    if (AavVersion != other.AavVersion) return false
    if (TuAppState != other.TuAppState) return false
    if (TuLicState != other.TuLicState) return false
    if (TuLicType != other.TuLicType) return false
    if (TuProductType != other.TuProductType) return false
    if (TuInstallDate != other.TuInstallDate) return false
    if (TuExpirationDate != other.TuExpirationDate) return false
    if (TuDaysAfterInstallation != other.TuDaysAfterInstallation) return false
    if (TuDaysLicToExpire != other.TuDaysLicToExpire) return false
    if (TuSourceId != other.TuSourceId) return false
    if (TuVersion != other.TuVersion) return false
    if (WtuAppState != other.WtuAppState) return false
    if (WtuGlobal != other.WtuGlobal) return false
    if (WtuSiteSafety != other.WtuSiteSafety) return false
    if (WtuDoNotTrack != other.WtuDoNotTrack) return false
    if (WtuBrowserCleaner != other.WtuBrowserCleaner) return false
    if (WtuSecureSearch != other.WtuSecureSearch) return false
    if (VpnAppState != other.VpnAppState) return false
    if (SlvpnAppState != other.SlvpnAppState) return false
    if (AvgAccountId != other.AvgAccountId) return false
    if (IsItunesInstalled != other.IsItunesInstalled) return false
    if (SlvpnLicState != other.SlvpnLicState) return false
    if (SlvpnIsConnected != other.SlvpnIsConnected) return false
    if (SlvpnDaysLicToExpire != other.SlvpnDaysLicToExpire) return false
    if (SlvpnLicRenewal != other.SlvpnLicRenewal) return false
    if (SecureLineInstalled != other.SecureLineInstalled) return false
    if (BrowserExtensionStatus != other.BrowserExtensionStatus) return false
    if (ZenMarketingId != other.ZenMarketingId) return false
    if (MessagingId != other.MessagingId) return false
    // Reached only when the unknown bytes and all 43 fields match pairwise.
    return true
  }

  // Hashes exactly the values equals compares, so equal messages always hash alike. The result is
  // cached in the base class's hashCode property, where 0 stands for not yet computed.
  override public fun hashCode(): kotlin.Int {
    var result = super.hashCode
    // A non-zero cached value is returned at once, skipping the 44 folding steps below. A message
    // whose hash works out to 0 is recomputed on each call, with the same result every time.
    if (result != 0) return result
    result = unknownFields.hashCode()
    // Each step computes result*37 plus the field's hash, using 0 for null, in declaration order.
    // For example, if unknownFields hashed to h and only BavVersionPrimary were 5, this line
    // yields h*37+5, and each of the 42 later null fields just multiplies by 37 again. Int
    // arithmetic wraps on overflow, which leaves the hash consistent.
    result = result * 37 + (BavVersionPrimary?.hashCode() ?: 0)
    result = result * 37 + (BavVersionSecondary?.hashCode() ?: 0)
    result = result * 37 + (BavBuildNumber?.hashCode() ?: 0)
    result = result * 37 + (BavId?.hashCode() ?: 0)
    // Boolean fields contribute 1231 for true and 1237 for false, so setting a flag changes the
    // hash relative to leaving it null.
    result = result * 37 + (AavAppState?.hashCode() ?: 0)
    result = result * 37 + (AavLicState?.hashCode() ?: 0)
    result = result * 37 + (AavLicType?.hashCode() ?: 0)
    result = result * 37 + (AavProductType?.hashCode() ?: 0)
    result = result * 37 + (AavInstalldDate?.hashCode() ?: 0)
    result = result * 37 + (AavExpirationDate?.hashCode() ?: 0)
    result = result * 37 + (AavDaysAfterInstallation?.hashCode() ?: 0)
    result = result * 37 + (AavDaysLicToExpire?.hashCode() ?: 0)
    result = result * 37 + (AavDaysLicToDeath?.hashCode() ?: 0)
    result = result * 37 + (AavSourceID?.hashCode() ?: 0)
    result = result * 37 + (AavVersion?.hashCode() ?: 0)
    result = result * 37 + (TuAppState?.hashCode() ?: 0)
    result = result * 37 + (TuLicState?.hashCode() ?: 0)
    result = result * 37 + (TuLicType?.hashCode() ?: 0)
    result = result * 37 + (TuProductType?.hashCode() ?: 0)
    result = result * 37 + (TuInstallDate?.hashCode() ?: 0)
    result = result * 37 + (TuExpirationDate?.hashCode() ?: 0)
    result = result * 37 + (TuDaysAfterInstallation?.hashCode() ?: 0)
    result = result * 37 + (TuDaysLicToExpire?.hashCode() ?: 0)
    result = result * 37 + (TuSourceId?.hashCode() ?: 0)
    result = result * 37 + (TuVersion?.hashCode() ?: 0)
    result = result * 37 + (WtuAppState?.hashCode() ?: 0)
    result = result * 37 + (WtuGlobal?.hashCode() ?: 0)
    result = result * 37 + (WtuSiteSafety?.hashCode() ?: 0)
    result = result * 37 + (WtuDoNotTrack?.hashCode() ?: 0)
    result = result * 37 + (WtuBrowserCleaner?.hashCode() ?: 0)
    result = result * 37 + (WtuSecureSearch?.hashCode() ?: 0)
    result = result * 37 + (VpnAppState?.hashCode() ?: 0)
    result = result * 37 + (SlvpnAppState?.hashCode() ?: 0)
    // String fields hash by content, so two messages holding equal but distinct String objects
    // still produce the same hash.
    result = result * 37 + (AvgAccountId?.hashCode() ?: 0)
    result = result * 37 + (IsItunesInstalled?.hashCode() ?: 0)
    result = result * 37 + (SlvpnLicState?.hashCode() ?: 0)
    result = result * 37 + (SlvpnIsConnected?.hashCode() ?: 0)
    result = result * 37 + (SlvpnDaysLicToExpire?.hashCode() ?: 0)
    result = result * 37 + (SlvpnLicRenewal?.hashCode() ?: 0)
    result = result * 37 + (SecureLineInstalled?.hashCode() ?: 0)
    result = result * 37 + (BrowserExtensionStatus?.hashCode() ?: 0)
    result = result * 37 + (ZenMarketingId?.hashCode() ?: 0)
    result = result * 37 + (MessagingId?.hashCode() ?: 0)
    // Caching is sound only because every property is a val, so the message cannot change after
    // construction.
    super.hashCode = result
    return result
  }

  // Lists only the fields that are set, in tag order, as name=value entries. unknownFields never
  // appear. For example, a message with just BavId=7 and WtuGlobal=true prints as
  // Part_501_550{BavId=7, WtuGlobal=true}.
  override public fun toString(): kotlin.String {
    val result = mutableListOf<kotlin.String>()
    if (BavVersionPrimary != null) result += """BavVersionPrimary=$BavVersionPrimary"""
    if (BavVersionSecondary != null) result += """BavVersionSecondary=$BavVersionSecondary"""
    if (BavBuildNumber != null) result += """BavBuildNumber=$BavBuildNumber"""
    if (BavId != null) result += """BavId=$BavId"""
    if (AavAppState != null) result += """AavAppState=$AavAppState"""
    // String values pass through Wire's sanitize before interpolation, while Long and Boolean
    // values print through their own toString. A new string field should follow the same pattern.
    if (AavLicState != null) result += """AavLicState=${sanitize(AavLicState)}"""
    if (AavLicType != null) result += """AavLicType=${sanitize(AavLicType)}"""
    if (AavProductType != null) result += """AavProductType=${sanitize(AavProductType)}"""
    if (AavInstalldDate != null) result += """AavInstalldDate=$AavInstalldDate"""
    if (AavExpirationDate != null) result += """AavExpirationDate=$AavExpirationDate"""
    // The statement continues onto the next line but still adds a single entry to the list.
    if (AavDaysAfterInstallation != null) result +=
        """AavDaysAfterInstallation=$AavDaysAfterInstallation"""
    if (AavDaysLicToExpire != null) result += """AavDaysLicToExpire=$AavDaysLicToExpire"""
    if (AavDaysLicToDeath != null) result += """AavDaysLicToDeath=$AavDaysLicToDeath"""
    if (AavSourceID != null) result += """AavSourceID=$AavSourceID"""
    if (AavVersion != null) result += """AavVersion=${sanitize(AavVersion)}"""
    if (TuAppState != null) result += """TuAppState=$TuAppState"""
    if (TuLicState != null) result += """TuLicState=${sanitize(TuLicState)}"""
    if (TuLicType != null) result += """TuLicType=${sanitize(TuLicType)}"""
    if (TuProductType != null) result += """TuProductType=${sanitize(TuProductType)}"""
    if (TuInstallDate != null) result += """TuInstallDate=$TuInstallDate"""
    if (TuExpirationDate != null) result += """TuExpirationDate=$TuExpirationDate"""
    if (TuDaysAfterInstallation != null) result +=
        """TuDaysAfterInstallation=$TuDaysAfterInstallation"""
    if (TuDaysLicToExpire != null) result += """TuDaysLicToExpire=$TuDaysLicToExpire"""
    if (TuSourceId != null) result += """TuSourceId=$TuSourceId"""
    if (TuVersion != null) result += """TuVersion=${sanitize(TuVersion)}"""
    if (WtuAppState != null) result += """WtuAppState=$WtuAppState"""
    if (WtuGlobal != null) result += """WtuGlobal=$WtuGlobal"""
    if (WtuSiteSafety != null) result += """WtuSiteSafety=$WtuSiteSafety"""
    if (WtuDoNotTrack != null) result += """WtuDoNotTrack=$WtuDoNotTrack"""
    if (WtuBrowserCleaner != null) result += """WtuBrowserCleaner=$WtuBrowserCleaner"""
    if (WtuSecureSearch != null) result += """WtuSecureSearch=$WtuSecureSearch"""
    if (VpnAppState != null) result += """VpnAppState=$VpnAppState"""
    if (SlvpnAppState != null) result += """SlvpnAppState=$SlvpnAppState"""
    if (AvgAccountId != null) result += """AvgAccountId=${sanitize(AvgAccountId)}"""
    if (IsItunesInstalled != null) result += """IsItunesInstalled=$IsItunesInstalled"""
    if (SlvpnLicState != null) result += """SlvpnLicState=${sanitize(SlvpnLicState)}"""
    if (SlvpnIsConnected != null) result += """SlvpnIsConnected=$SlvpnIsConnected"""
    if (SlvpnDaysLicToExpire != null) result += """SlvpnDaysLicToExpire=$SlvpnDaysLicToExpire"""
    if (SlvpnLicRenewal != null) result += """SlvpnLicRenewal=$SlvpnLicRenewal"""
    if (SecureLineInstalled != null) result += """SecureLineInstalled=$SecureLineInstalled"""
    if (BrowserExtensionStatus != null) result += """BrowserExtensionStatus=${sanitize(BrowserExtensionStatus)}"""
    if (ZenMarketingId != null) result += """ZenMarketingId=${sanitize(ZenMarketingId)}"""
    if (MessagingId != null) result += """MessagingId=${sanitize(MessagingId)}"""
    // joinToString writes the prefix and postfix even for an empty list, so a message with every
    // field null prints as Part_501_550{}.
    return result.joinToString(prefix = "Part_501_550{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so a call names only what it changes. For
  // example, copy(BavId = 9) keeps the other 42 fields and the unknown bytes. Passing null
  // explicitly clears a field. The arguments reach the constructor by position, so their order
  // must match its parameter list exactly. Swapping two neighbours of the same type would compile
  // and silently exchange their values.
  public fun copy(
    BavVersionPrimary: Long? = this.BavVersionPrimary,
    BavVersionSecondary: Long? = this.BavVersionSecondary,
    BavBuildNumber: Long? = this.BavBuildNumber,
    BavId: Long? = this.BavId,
    AavAppState: Boolean? = this.AavAppState,
    AavLicState: String? = this.AavLicState,
    AavLicType: String? = this.AavLicType,
    AavProductType: String? = this.AavProductType,
    AavInstalldDate: Long? = this.AavInstalldDate,
    AavExpirationDate: Long? = this.AavExpirationDate,
    AavDaysAfterInstallation: Long? = this.AavDaysAfterInstallation,
    AavDaysLicToExpire: Long? = this.AavDaysLicToExpire,
    AavDaysLicToDeath: Long? = this.AavDaysLicToDeath,
    AavSourceID: Long? = this.AavSourceID,
    AavVersion: String? = this.AavVersion,
    TuAppState: Boolean? = this.TuAppState,
    TuLicState: String? = this.TuLicState,
    TuLicType: String? = this.TuLicType,
    TuProductType: String? = this.TuProductType,
    TuInstallDate: Long? = this.TuInstallDate,
    TuExpirationDate: Long? = this.TuExpirationDate,
    TuDaysAfterInstallation: Long? = this.TuDaysAfterInstallation,
    TuDaysLicToExpire: Long? = this.TuDaysLicToExpire,
    TuSourceId: Long? = this.TuSourceId,
    TuVersion: String? = this.TuVersion,
    WtuAppState: Boolean? = this.WtuAppState,
    WtuGlobal: Boolean? = this.WtuGlobal,
    WtuSiteSafety: Boolean? = this.WtuSiteSafety,
    WtuDoNotTrack: Boolean? = this.WtuDoNotTrack,
    WtuBrowserCleaner: Boolean? = this.WtuBrowserCleaner,
    WtuSecureSearch: Boolean? = this.WtuSecureSearch,
    VpnAppState: Boolean? = this.VpnAppState,
    SlvpnAppState: Boolean? = this.SlvpnAppState,
    AvgAccountId: String? = this.AvgAccountId,
    IsItunesInstalled: Boolean? = this.IsItunesInstalled,
    SlvpnLicState: String? = this.SlvpnLicState,
    SlvpnIsConnected: Boolean? = this.SlvpnIsConnected,
    SlvpnDaysLicToExpire: Long? = this.SlvpnDaysLicToExpire,
    SlvpnLicRenewal: Boolean? = this.SlvpnLicRenewal,
    SecureLineInstalled: Long? = this.SecureLineInstalled,
    BrowserExtensionStatus: String? = this.BrowserExtensionStatus,
    ZenMarketingId: String? = this.ZenMarketingId,
    MessagingId: String? = this.MessagingId,
    unknownFields: ByteString = this.unknownFields,
  ): Part_501_550 = Part_501_550(BavVersionPrimary, BavVersionSecondary, BavBuildNumber, BavId,
      AavAppState, AavLicState, AavLicType, AavProductType, AavInstalldDate, AavExpirationDate,
      AavDaysAfterInstallation, AavDaysLicToExpire, AavDaysLicToDeath, AavSourceID, AavVersion,
      TuAppState, TuLicState, TuLicType, TuProductType, TuInstallDate, TuExpirationDate,
      TuDaysAfterInstallation, TuDaysLicToExpire, TuSourceId, TuVersion, WtuAppState, WtuGlobal,
      WtuSiteSafety, WtuDoNotTrack, WtuBrowserCleaner, WtuSecureSearch, VpnAppState, SlvpnAppState,
      AvgAccountId, IsItunesInstalled, SlvpnLicState, SlvpnIsConnected, SlvpnDaysLicToExpire,
      SlvpnLicRenewal, SecureLineInstalled, BrowserExtensionStatus, ZenMarketingId, MessagingId,
      unknownFields)

  // Mutable counterpart for assembling a message piece by piece, with vars that can be assigned
  // directly or through the chainable setters. build() reads the vars at the moment it is called.
  // Changing the builder afterwards does not affect messages already built, and calling build()
  // twice gives two equal messages.
  public class Builder : Message.Builder<Part_501_550, Builder>() {
    // One var per message property, with the same name and nullable type, and each starts null. A
    // var left null gives an absent field in the built message.
    @JvmField
    public var BavVersionPrimary: Long? = null

    @JvmField
    public var BavVersionSecondary: Long? = null

    @JvmField
    public var BavBuildNumber: Long? = null

    @JvmField
    public var BavId: Long? = null

    // Boolean vars have three states: null (absent), false and true. false and true are each
    // written as a field, while null writes nothing.
    @JvmField
    public var AavAppState: Boolean? = null

    // String vars hold the value as given. Conversion to UTF-8 bytes happens only when the built
    // message is encoded.
    @JvmField
    public var AavLicState: String? = null

    @JvmField
    public var AavLicType: String? = null

    @JvmField
    public var AavProductType: String? = null

    @JvmField
    public var AavInstalldDate: Long? = null

    @JvmField
    public var AavExpirationDate: Long? = null

    @JvmField
    public var AavDaysAfterInstallation: Long? = null

    @JvmField
    public var AavDaysLicToExpire: Long? = null

    @JvmField
    public var AavDaysLicToDeath: Long? = null

    @JvmField
    public var AavSourceID: Long? = null

    @JvmField
    public var AavVersion: String? = null

    @JvmField
    public var TuAppState: Boolean? = null

    @JvmField
    public var TuLicState: String? = null

    @JvmField
    public var TuLicType: String? = null

    @JvmField
    public var TuProductType: String? = null

    @JvmField
    public var TuInstallDate: Long? = null

    @JvmField
    public var TuExpirationDate: Long? = null

    @JvmField
    public var TuDaysAfterInstallation: Long? = null

    @JvmField
    public var TuDaysLicToExpire: Long? = null

    @JvmField
    public var TuSourceId: Long? = null

    @JvmField
    public var TuVersion: String? = null

    @JvmField
    public var WtuAppState: Boolean? = null

    @JvmField
    public var WtuGlobal: Boolean? = null

    @JvmField
    public var WtuSiteSafety: Boolean? = null

    @JvmField
    public var WtuDoNotTrack: Boolean? = null

    @JvmField
    public var WtuBrowserCleaner: Boolean? = null

    @JvmField
    public var WtuSecureSearch: Boolean? = null

    @JvmField
    public var VpnAppState: Boolean? = null

    @JvmField
    public var SlvpnAppState: Boolean? = null

    @JvmField
    public var AvgAccountId: String? = null

    @JvmField
    public var IsItunesInstalled: Boolean? = null

    @JvmField
    public var SlvpnLicState: String? = null

    @JvmField
    public var SlvpnIsConnected: Boolean? = null

    @JvmField
    public var SlvpnDaysLicToExpire: Long? = null

    @JvmField
    public var SlvpnLicRenewal: Boolean? = null

    // Typed Long and encoded as INT64 rather than Boolean like the flags around it, so callers
    // must pass a number.
    @JvmField
    public var SecureLineInstalled: Long? = null

    @JvmField
    public var BrowserExtensionStatus: String? = null

    @JvmField
    public var ZenMarketingId: String? = null

    // A new field needs its own var, setter and build argument, plus matching entries in the
    // constructor, newBuilder, equals, hashCode, toString, copy, encodedSize, encode and decode.
    @JvmField
    public var MessagingId: String? = null

    // Each setter of this form assigns its argument and returns the same builder through apply, so
    // calls chain, as in Builder().BavId(1).WtuGlobal(true).build(). Passing null clears a value
    // set earlier.
    public fun BavVersionPrimary(BavVersionPrimary: Long?): Builder = apply {
      this.BavVersionPrimary = BavVersionPrimary
    }

    public fun BavVersionSecondary(BavVersionSecondary: Long?): Builder = apply {
      this.BavVersionSecondary = BavVersionSecondary
    }

    public fun BavBuildNumber(BavBuildNumber: Long?): Builder = apply {
      this.BavBuildNumber = BavBuildNumber
    }

    public fun BavId(BavId: Long?): Builder = apply {
      this.BavId = BavId
    }

    public fun AavAppState(AavAppState: Boolean?): Builder = apply {
      this.AavAppState = AavAppState
    }

    public fun AavLicState(AavLicState: String?): Builder = apply {
      this.AavLicState = AavLicState
    }

    public fun AavLicType(AavLicType: String?): Builder = apply {
      this.AavLicType = AavLicType
    }

    public fun AavProductType(AavProductType: String?): Builder = apply {
      this.AavProductType = AavProductType
    }

    public fun AavInstalldDate(AavInstalldDate: Long?): Builder = apply {
      this.AavInstalldDate = AavInstalldDate
    }

    public fun AavExpirationDate(AavExpirationDate: Long?): Builder = apply {
      this.AavExpirationDate = AavExpirationDate
    }

    public fun AavDaysAfterInstallation(AavDaysAfterInstallation: Long?): Builder = apply {
      this.AavDaysAfterInstallation = AavDaysAfterInstallation
    }

    public fun AavDaysLicToExpire(AavDaysLicToExpire: Long?): Builder = apply {
      this.AavDaysLicToExpire = AavDaysLicToExpire
    }

    public fun AavDaysLicToDeath(AavDaysLicToDeath: Long?): Builder = apply {
      this.AavDaysLicToDeath = AavDaysLicToDeath
    }

    public fun AavSourceID(AavSourceID: Long?): Builder = apply {
      this.AavSourceID = AavSourceID
    }

    public fun AavVersion(AavVersion: String?): Builder = apply {
      this.AavVersion = AavVersion
    }

    public fun TuAppState(TuAppState: Boolean?): Builder = apply {
      this.TuAppState = TuAppState
    }

    public fun TuLicState(TuLicState: String?): Builder = apply {
      this.TuLicState = TuLicState
    }

    public fun TuLicType(TuLicType: String?): Builder = apply {
      this.TuLicType = TuLicType
    }

    public fun TuProductType(TuProductType: String?): Builder = apply {
      this.TuProductType = TuProductType
    }

    public fun TuInstallDate(TuInstallDate: Long?): Builder = apply {
      this.TuInstallDate = TuInstallDate
    }

    public fun TuExpirationDate(TuExpirationDate: Long?): Builder = apply {
      this.TuExpirationDate = TuExpirationDate
    }

    public fun TuDaysAfterInstallation(TuDaysAfterInstallation: Long?): Builder = apply {
      this.TuDaysAfterInstallation = TuDaysAfterInstallation
    }

    public fun TuDaysLicToExpire(TuDaysLicToExpire: Long?): Builder = apply {
      this.TuDaysLicToExpire = TuDaysLicToExpire
    }

    public fun TuSourceId(TuSourceId: Long?): Builder = apply {
      this.TuSourceId = TuSourceId
    }

    public fun TuVersion(TuVersion: String?): Builder = apply {
      this.TuVersion = TuVersion
    }

    public fun WtuAppState(WtuAppState: Boolean?): Builder = apply {
      this.WtuAppState = WtuAppState
    }

    public fun WtuGlobal(WtuGlobal: Boolean?): Builder = apply {
      this.WtuGlobal = WtuGlobal
    }

    public fun WtuSiteSafety(WtuSiteSafety: Boolean?): Builder = apply {
      this.WtuSiteSafety = WtuSiteSafety
    }

    public fun WtuDoNotTrack(WtuDoNotTrack: Boolean?): Builder = apply {
      this.WtuDoNotTrack = WtuDoNotTrack
    }

    public fun WtuBrowserCleaner(WtuBrowserCleaner: Boolean?): Builder = apply {
      this.WtuBrowserCleaner = WtuBrowserCleaner
    }

    public fun WtuSecureSearch(WtuSecureSearch: Boolean?): Builder = apply {
      this.WtuSecureSearch = WtuSecureSearch
    }

    public fun VpnAppState(VpnAppState: Boolean?): Builder = apply {
      this.VpnAppState = VpnAppState
    }

    public fun SlvpnAppState(SlvpnAppState: Boolean?): Builder = apply {
      this.SlvpnAppState = SlvpnAppState
    }

    public fun AvgAccountId(AvgAccountId: String?): Builder = apply {
      this.AvgAccountId = AvgAccountId
    }

    public fun IsItunesInstalled(IsItunesInstalled: Boolean?): Builder = apply {
      this.IsItunesInstalled = IsItunesInstalled
    }

    public fun SlvpnLicState(SlvpnLicState: String?): Builder = apply {
      this.SlvpnLicState = SlvpnLicState
    }

    public fun SlvpnIsConnected(SlvpnIsConnected: Boolean?): Builder = apply {
      this.SlvpnIsConnected = SlvpnIsConnected
    }

    public fun SlvpnDaysLicToExpire(SlvpnDaysLicToExpire: Long?): Builder = apply {
      this.SlvpnDaysLicToExpire = SlvpnDaysLicToExpire
    }

    public fun SlvpnLicRenewal(SlvpnLicRenewal: Boolean?): Builder = apply {
      this.SlvpnLicRenewal = SlvpnLicRenewal
    }

    public fun SecureLineInstalled(SecureLineInstalled: Long?): Builder = apply {
      this.SecureLineInstalled = SecureLineInstalled
    }

    public fun BrowserExtensionStatus(BrowserExtensionStatus: String?): Builder = apply {
      this.BrowserExtensionStatus = BrowserExtensionStatus
    }

    public fun ZenMarketingId(ZenMarketingId: String?): Builder = apply {
      this.ZenMarketingId = ZenMarketingId
    }

    public fun MessagingId(MessagingId: String?): Builder = apply {
      this.MessagingId = MessagingId
    }

    // Creates the message from the current vars by parameter name, so unlike in copy the argument
    // order here cannot misplace values.
    override public fun build(): Part_501_550 = Part_501_550(
      BavVersionPrimary = BavVersionPrimary,
      BavVersionSecondary = BavVersionSecondary,
      BavBuildNumber = BavBuildNumber,
      BavId = BavId,
      AavAppState = AavAppState,
      AavLicState = AavLicState,
      AavLicType = AavLicType,
      AavProductType = AavProductType,
      AavInstalldDate = AavInstalldDate,
      AavExpirationDate = AavExpirationDate,
      AavDaysAfterInstallation = AavDaysAfterInstallation,
      AavDaysLicToExpire = AavDaysLicToExpire,
      AavDaysLicToDeath = AavDaysLicToDeath,
      AavSourceID = AavSourceID,
      AavVersion = AavVersion,
      TuAppState = TuAppState,
      TuLicState = TuLicState,
      TuLicType = TuLicType,
      TuProductType = TuProductType,
      TuInstallDate = TuInstallDate,
      TuExpirationDate = TuExpirationDate,
      TuDaysAfterInstallation = TuDaysAfterInstallation,
      TuDaysLicToExpire = TuDaysLicToExpire,
      TuSourceId = TuSourceId,
      TuVersion = TuVersion,
      WtuAppState = WtuAppState,
      WtuGlobal = WtuGlobal,
      WtuSiteSafety = WtuSiteSafety,
      WtuDoNotTrack = WtuDoNotTrack,
      WtuBrowserCleaner = WtuBrowserCleaner,
      WtuSecureSearch = WtuSecureSearch,
      VpnAppState = VpnAppState,
      SlvpnAppState = SlvpnAppState,
      AvgAccountId = AvgAccountId,
      IsItunesInstalled = IsItunesInstalled,
      SlvpnLicState = SlvpnLicState,
      SlvpnIsConnected = SlvpnIsConnected,
      SlvpnDaysLicToExpire = SlvpnDaysLicToExpire,
      SlvpnLicRenewal = SlvpnLicRenewal,
      SecureLineInstalled = SecureLineInstalled,
      BrowserExtensionStatus = BrowserExtensionStatus,
      ZenMarketingId = ZenMarketingId,
      MessagingId = MessagingId,
      unknownFields = buildUnknownFields()
    )
  }

  // Holds the one adapter that every instance shares, and the constructor hands it to the Message
  // superclass.
  public companion object {
    /**
     * LENGTH_DELIMITED describes how this message is framed when nested as a field of another
     * message: a length prefix followed by the bytes encode writes. Syntax.PROTO_2 fits the
     * explicit presence used throughout this adapter, where null fields are skipped and set zeros
     * are still written. The type URL string identifies this message type, for instance when it is
     * packed into a google.protobuf.Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Part_501_550> = object : ProtoAdapter<Part_501_550>(
      FieldEncoding.LENGTH_DELIMITED, 
      Part_501_550::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Part_501_550", 
      Syntax.PROTO_2, 
      null
    ) {
      // Returns the exact number of bytes encode will write. encodedSizeWithTag yields 0 for null,
      // so absent fields cost nothing. Every tag from 501 to 547 needs a two-byte key, since tag
      // shifted left by 3 stays below 16384; tag 501 gives key 4008. Some sizes:
      // BavVersionPrimary=5 costs 2+1 = 3 bytes, a negative Long costs 2+10 = 12, a Boolean costs
      // 3, and the string abc at tag 506 costs 2 key bytes plus 1 length byte plus 3 UTF-8 bytes,
      // 6 in all.
      override public fun encodedSize(`value`: Part_501_550): kotlin.Int {
        // Starts from the raw size of unknownFields because encode appends those bytes unchanged
        // after the known fields.
        var size = value.unknownFields.size
        // INT64 writes a plain varint with no zigzag step, so any negative value takes the full
        // ten bytes while small positive values take one.
        size += ProtoAdapter.INT64.encodedSizeWithTag(501, value.BavVersionPrimary)
        size += ProtoAdapter.INT64.encodedSizeWithTag(502, value.BavVersionSecondary)
        size += ProtoAdapter.INT64.encodedSizeWithTag(503, value.BavBuildNumber)
        size += ProtoAdapter.INT64.encodedSizeWithTag(504, value.BavId)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(505, value.AavAppState)
        // STRING fields are length-delimited: key, then a varint of the UTF-8 byte count, then the
        // bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(506, value.AavLicState)
        size += ProtoAdapter.STRING.encodedSizeWithTag(507, value.AavLicType)
        size += ProtoAdapter.STRING.encodedSizeWithTag(508, value.AavProductType)
        size += ProtoAdapter.INT64.encodedSizeWithTag(509, value.AavInstalldDate)
        size += ProtoAdapter.INT64.encodedSizeWithTag(510, value.AavExpirationDate)
        size += ProtoAdapter.INT64.encodedSizeWithTag(511, value.AavDaysAfterInstallation)
        size += ProtoAdapter.INT64.encodedSizeWithTag(512, value.AavDaysLicToExpire)
        size += ProtoAdapter.INT64.encodedSizeWithTag(513, value.AavDaysLicToDeath)
        size += ProtoAdapter.INT64.encodedSizeWithTag(514, value.AavSourceID)
        size += ProtoAdapter.STRING.encodedSizeWithTag(515, value.AavVersion)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(516, value.TuAppState)
        size += ProtoAdapter.STRING.encodedSizeWithTag(517, value.TuLicState)
        size += ProtoAdapter.STRING.encodedSizeWithTag(518, value.TuLicType)
        size += ProtoAdapter.STRING.encodedSizeWithTag(519, value.TuProductType)
        size += ProtoAdapter.INT64.encodedSizeWithTag(520, value.TuInstallDate)
        size += ProtoAdapter.INT64.encodedSizeWithTag(521, value.TuExpirationDate)
        size += ProtoAdapter.INT64.encodedSizeWithTag(522, value.TuDaysAfterInstallation)
        size += ProtoAdapter.INT64.encodedSizeWithTag(523, value.TuDaysLicToExpire)
        size += ProtoAdapter.INT64.encodedSizeWithTag(524, value.TuSourceId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(525, value.TuVersion)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(526, value.WtuAppState)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(527, value.WtuGlobal)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(528, value.WtuSiteSafety)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(529, value.WtuDoNotTrack)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(530, value.WtuBrowserCleaner)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(531, value.WtuSecureSearch)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(532, value.VpnAppState)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(533, value.SlvpnAppState)
        // Tags skip from 533 to 536 and from 536 to 538 here, matching the same gaps in encode and
        // decode.
        size += ProtoAdapter.STRING.encodedSizeWithTag(536, value.AvgAccountId)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(538, value.IsItunesInstalled)
        size += ProtoAdapter.STRING.encodedSizeWithTag(540, value.SlvpnLicState)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(541, value.SlvpnIsConnected)
        size += ProtoAdapter.INT64.encodedSizeWithTag(542, value.SlvpnDaysLicToExpire)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(543, value.SlvpnLicRenewal)
        size += ProtoAdapter.INT64.encodedSizeWithTag(544, value.SecureLineInstalled)
        size += ProtoAdapter.STRING.encodedSizeWithTag(545, value.BrowserExtensionStatus)
        size += ProtoAdapter.STRING.encodedSizeWithTag(546, value.ZenMarketingId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(547, value.MessagingId)
        // This total must stay in step with encode field by field, since it becomes the length
        // prefix when this message is nested. A mismatch would leave the outer bytes unparseable.
        return size
      }

      // Writes the set fields in ascending tag order, then the unrecognised bytes. Because
      // unknownFields always go last, re-encoding a decoded message moves any unknown tags after
      // the known ones even if they came first in the input. The output bytes can then differ from
      // the input while still decoding to an equal message.
      override public fun encode(writer: ProtoWriter, `value`: Part_501_550) {
        // A null value makes encodeWithTag return without writing anything, whereas 0L or false is
        // still written as a three-byte field.
        ProtoAdapter.INT64.encodeWithTag(writer, 501, value.BavVersionPrimary)
        ProtoAdapter.INT64.encodeWithTag(writer, 502, value.BavVersionSecondary)
        ProtoAdapter.INT64.encodeWithTag(writer, 503, value.BavBuildNumber)
        ProtoAdapter.INT64.encodeWithTag(writer, 504, value.BavId)
        ProtoAdapter.BOOL.encodeWithTag(writer, 505, value.AavAppState)
        ProtoAdapter.STRING.encodeWithTag(writer, 506, value.AavLicState)
        ProtoAdapter.STRING.encodeWithTag(writer, 507, value.AavLicType)
        ProtoAdapter.STRING.encodeWithTag(writer, 508, value.AavProductType)
        ProtoAdapter.INT64.encodeWithTag(writer, 509, value.AavInstalldDate)
        ProtoAdapter.INT64.encodeWithTag(writer, 510, value.AavExpirationDate)
        ProtoAdapter.INT64.encodeWithTag(writer, 511, value.AavDaysAfterInstallation)
        ProtoAdapter.INT64.encodeWithTag(writer, 512, value.AavDaysLicToExpire)
        ProtoAdapter.INT64.encodeWithTag(writer, 513, value.AavDaysLicToDeath)
        ProtoAdapter.INT64.encodeWithTag(writer, 514, value.AavSourceID)
        ProtoAdapter.STRING.encodeWithTag(writer, 515, value.AavVersion)
        ProtoAdapter.BOOL.encodeWithTag(writer, 516, value.TuAppState)
        ProtoAdapter.STRING.encodeWithTag(writer, 517, value.TuLicState)
        ProtoAdapter.STRING.encodeWithTag(writer, 518, value.TuLicType)
        ProtoAdapter.STRING.encodeWithTag(writer, 519, value.TuProductType)
        ProtoAdapter.INT64.encodeWithTag(writer, 520, value.TuInstallDate)
        ProtoAdapter.INT64.encodeWithTag(writer, 521, value.TuExpirationDate)
        ProtoAdapter.INT64.encodeWithTag(writer, 522, value.TuDaysAfterInstallation)
        ProtoAdapter.INT64.encodeWithTag(writer, 523, value.TuDaysLicToExpire)
        ProtoAdapter.INT64.encodeWithTag(writer, 524, value.TuSourceId)
        ProtoAdapter.STRING.encodeWithTag(writer, 525, value.TuVersion)
        ProtoAdapter.BOOL.encodeWithTag(writer, 526, value.WtuAppState)
        ProtoAdapter.BOOL.encodeWithTag(writer, 527, value.WtuGlobal)
        ProtoAdapter.BOOL.encodeWithTag(writer, 528, value.WtuSiteSafety)
        ProtoAdapter.BOOL.encodeWithTag(writer, 529, value.WtuDoNotTrack)
        ProtoAdapter.BOOL.encodeWithTag(writer, 530, value.WtuBrowserCleaner)
        ProtoAdapter.BOOL.encodeWithTag(writer, 531, value.WtuSecureSearch)
        ProtoAdapter.BOOL.encodeWithTag(writer, 532, value.VpnAppState)
        ProtoAdapter.BOOL.encodeWithTag(writer, 533, value.SlvpnAppState)
        ProtoAdapter.STRING.encodeWithTag(writer, 536, value.AvgAccountId)
        ProtoAdapter.BOOL.encodeWithTag(writer, 538, value.IsItunesInstalled)
        ProtoAdapter.STRING.encodeWithTag(writer, 540, value.SlvpnLicState)
        ProtoAdapter.BOOL.encodeWithTag(writer, 541, value.SlvpnIsConnected)
        ProtoAdapter.INT64.encodeWithTag(writer, 542, value.SlvpnDaysLicToExpire)
        ProtoAdapter.BOOL.encodeWithTag(writer, 543, value.SlvpnLicRenewal)
        ProtoAdapter.INT64.encodeWithTag(writer, 544, value.SecureLineInstalled)
        ProtoAdapter.STRING.encodeWithTag(writer, 545, value.BrowserExtensionStatus)
        ProtoAdapter.STRING.encodeWithTag(writer, 546, value.ZenMarketingId)
        ProtoAdapter.STRING.encodeWithTag(writer, 547, value.MessagingId)
        // Writes the saved bytes verbatim so unrecognised data survives a decode and encode cycle.
        // After redact this writes nothing.
        writer.writeBytes(value.unknownFields)
      }

      // Reads fields until the message ends, in whatever order they arrive, into locals that start
      // as null. Tags never seen stay null, which means absent. A tag that appears twice
      // overwrites the earlier value, so the last occurrence wins, as proto2 specifies for scalar
      // fields.
      override public fun decode(reader: ProtoReader): Part_501_550 {
        // Plain locals rather than a Builder; they are passed straight to the constructor once
        // reading ends.
        var BavVersionPrimary: Long? = null
        var BavVersionSecondary: Long? = null
        var BavBuildNumber: Long? = null
        var BavId: Long? = null
        var AavAppState: Boolean? = null
        var AavLicState: String? = null
        var AavLicType: String? = null
        var AavProductType: String? = null
        var AavInstalldDate: Long? = null
        var AavExpirationDate: Long? = null
        var AavDaysAfterInstallation: Long? = null
        var AavDaysLicToExpire: Long? = null
        var AavDaysLicToDeath: Long? = null
        var AavSourceID: Long? = null
        var AavVersion: String? = null
        var TuAppState: Boolean? = null
        var TuLicState: String? = null
        var TuLicType: String? = null
        var TuProductType: String? = null
        var TuInstallDate: Long? = null
        var TuExpirationDate: Long? = null
        var TuDaysAfterInstallation: Long? = null
        var TuDaysLicToExpire: Long? = null
        var TuSourceId: Long? = null
        var TuVersion: String? = null
        var WtuAppState: Boolean? = null
        var WtuGlobal: Boolean? = null
        var WtuSiteSafety: Boolean? = null
        var WtuDoNotTrack: Boolean? = null
        var WtuBrowserCleaner: Boolean? = null
        var WtuSecureSearch: Boolean? = null
        var VpnAppState: Boolean? = null
        var SlvpnAppState: Boolean? = null
        var AvgAccountId: String? = null
        var IsItunesInstalled: Boolean? = null
        var SlvpnLicState: String? = null
        var SlvpnIsConnected: Boolean? = null
        var SlvpnDaysLicToExpire: Long? = null
        var SlvpnLicRenewal: Boolean? = null
        var SecureLineInstalled: Long? = null
        var BrowserExtensionStatus: String? = null
        var ZenMarketingId: String? = null
        var MessagingId: String? = null
        // forEachTag runs the block once per field key and returns the bytes of every field handed
        // to readUnknownField, which become this message's unknownFields. Each branch must consume
        // its field's value, or the reader would lose its position in the stream.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each branch uses the same adapter that encode uses for that tag. Pairing a tag with
            // an adapter of a different wire type would make the read fail or return a wrong
            // value.
            501 -> BavVersionPrimary = ProtoAdapter.INT64.decode(reader)
            502 -> BavVersionSecondary = ProtoAdapter.INT64.decode(reader)
            503 -> BavBuildNumber = ProtoAdapter.INT64.decode(reader)
            504 -> BavId = ProtoAdapter.INT64.decode(reader)
            505 -> AavAppState = ProtoAdapter.BOOL.decode(reader)
            // STRING decoding reads a length prefix and then that many bytes as UTF-8.
            506 -> AavLicState = ProtoAdapter.STRING.decode(reader)
            507 -> AavLicType = ProtoAdapter.STRING.decode(reader)
            508 -> AavProductType = ProtoAdapter.STRING.decode(reader)
            509 -> AavInstalldDate = ProtoAdapter.INT64.decode(reader)
            510 -> AavExpirationDate = ProtoAdapter.INT64.decode(reader)
            511 -> AavDaysAfterInstallation = ProtoAdapter.INT64.decode(reader)
            512 -> AavDaysLicToExpire = ProtoAdapter.INT64.decode(reader)
            513 -> AavDaysLicToDeath = ProtoAdapter.INT64.decode(reader)
            514 -> AavSourceID = ProtoAdapter.INT64.decode(reader)
            515 -> AavVersion = ProtoAdapter.STRING.decode(reader)
            516 -> TuAppState = ProtoAdapter.BOOL.decode(reader)
            517 -> TuLicState = ProtoAdapter.STRING.decode(reader)
            518 -> TuLicType = ProtoAdapter.STRING.decode(reader)
            519 -> TuProductType = ProtoAdapter.STRING.decode(reader)
            520 -> TuInstallDate = ProtoAdapter.INT64.decode(reader)
            521 -> TuExpirationDate = ProtoAdapter.INT64.decode(reader)
            522 -> TuDaysAfterInstallation = ProtoAdapter.INT64.decode(reader)
            523 -> TuDaysLicToExpire = ProtoAdapter.INT64.decode(reader)
            524 -> TuSourceId = ProtoAdapter.INT64.decode(reader)
            525 -> TuVersion = ProtoAdapter.STRING.decode(reader)
            526 -> WtuAppState = ProtoAdapter.BOOL.decode(reader)
            527 -> WtuGlobal = ProtoAdapter.BOOL.decode(reader)
            528 -> WtuSiteSafety = ProtoAdapter.BOOL.decode(reader)
            529 -> WtuDoNotTrack = ProtoAdapter.BOOL.decode(reader)
            530 -> WtuBrowserCleaner = ProtoAdapter.BOOL.decode(reader)
            531 -> WtuSecureSearch = ProtoAdapter.BOOL.decode(reader)
            532 -> VpnAppState = ProtoAdapter.BOOL.decode(reader)
            533 -> SlvpnAppState = ProtoAdapter.BOOL.decode(reader)
            // Tags 534 and 535 have no branch, so they fall to the else case and are stored in
            // unknownFields. Tags 537 and 539 below are handled the same way.
            536 -> AvgAccountId = ProtoAdapter.STRING.decode(reader)
            538 -> IsItunesInstalled = ProtoAdapter.BOOL.decode(reader)
            540 -> SlvpnLicState = ProtoAdapter.STRING.decode(reader)
            541 -> SlvpnIsConnected = ProtoAdapter.BOOL.decode(reader)
            542 -> SlvpnDaysLicToExpire = ProtoAdapter.INT64.decode(reader)
            543 -> SlvpnLicRenewal = ProtoAdapter.BOOL.decode(reader)
            544 -> SecureLineInstalled = ProtoAdapter.INT64.decode(reader)
            545 -> BrowserExtensionStatus = ProtoAdapter.STRING.decode(reader)
            546 -> ZenMarketingId = ProtoAdapter.STRING.decode(reader)
            // Tag 547 is the highest one recognised, and any larger tag also goes to
            // unknownFields.
            547 -> MessagingId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Passes the locals by parameter name, so they cannot be misassigned by position.
        return Part_501_550(
          BavVersionPrimary = BavVersionPrimary,
          BavVersionSecondary = BavVersionSecondary,
          BavBuildNumber = BavBuildNumber,
          BavId = BavId,
          AavAppState = AavAppState,
          AavLicState = AavLicState,
          AavLicType = AavLicType,
          AavProductType = AavProductType,
          AavInstalldDate = AavInstalldDate,
          AavExpirationDate = AavExpirationDate,
          AavDaysAfterInstallation = AavDaysAfterInstallation,
          AavDaysLicToExpire = AavDaysLicToExpire,
          AavDaysLicToDeath = AavDaysLicToDeath,
          AavSourceID = AavSourceID,
          AavVersion = AavVersion,
          TuAppState = TuAppState,
          TuLicState = TuLicState,
          TuLicType = TuLicType,
          TuProductType = TuProductType,
          TuInstallDate = TuInstallDate,
          TuExpirationDate = TuExpirationDate,
          TuDaysAfterInstallation = TuDaysAfterInstallation,
          TuDaysLicToExpire = TuDaysLicToExpire,
          TuSourceId = TuSourceId,
          TuVersion = TuVersion,
          WtuAppState = WtuAppState,
          WtuGlobal = WtuGlobal,
          WtuSiteSafety = WtuSiteSafety,
          WtuDoNotTrack = WtuDoNotTrack,
          WtuBrowserCleaner = WtuBrowserCleaner,
          WtuSecureSearch = WtuSecureSearch,
          VpnAppState = VpnAppState,
          SlvpnAppState = SlvpnAppState,
          AvgAccountId = AvgAccountId,
          IsItunesInstalled = IsItunesInstalled,
          SlvpnLicState = SlvpnLicState,
          SlvpnIsConnected = SlvpnIsConnected,
          SlvpnDaysLicToExpire = SlvpnDaysLicToExpire,
          SlvpnLicRenewal = SlvpnLicRenewal,
          SecureLineInstalled = SecureLineInstalled,
          BrowserExtensionStatus = BrowserExtensionStatus,
          ZenMarketingId = ZenMarketingId,
          MessagingId = MessagingId,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with unknownFields emptied and every declared field kept, since none of the
      // @WireField annotations here marks a field as redacted. The result encodes only known tags,
      // and it is unequal to the input whenever the input carried unknown bytes.
      override public fun redact(`value`: Part_501_550): Part_501_550 = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version identifier for this class, so Java serialization does not derive
     * one from the class's shape.
     */
    private const val serialVersionUID: Long = 0L
  }
}
