/*
 * Holds one protocol-buffer message of twenty-two optional fields under tags 775 to 800, and
 * converts it to and from the wire format with the Wire library. Values come in through the
 * constructor, the Builder or ADAPTER.decode. They go out through ADAPTER.encode, which writes the
 * known fields in ascending tag order and then the saved unknown bytes. The message itself is
 * read-only, so changes go through copy, or through newBuilder followed by build, and each yields
 * a new instance. equals, hashCode, toString, copy, the Builder and the three adapter methods each
 * walk the same field list, so adding a field means touching every one of them.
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
import java.io.IOException

/**
 * Every field is nullable and defaults to null, which marks it as absent. Under proto2 presence a
 * null field is not written at all, while an explicit 0, false or empty string is written. Tags
 * 779, 785, 789 and 791 are not declared, so input carrying them lands in unknownFields and is
 * kept rather than dropped. The tag numbers in these annotations are repeated by hand in ADAPTER,
 * so renumbering a field means changing both places.
 */
class Part_751_800(
  @field:WireField(
    tag = 775,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val PerformedCleansTotalNumber: Long? = null,
  @field:WireField(
    tag = 776,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val SecureBrowserCampaignId: Long? = null,
  @field:WireField(
    tag = 777,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val BrowserWithExtension: Long? = null,
  @field:WireField(
    tag = 778,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val CampaignMarker: String? = null,
  @field:WireField(
    tag = 780,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val QuickCleanMode: Boolean? = null,
  @field:WireField(
    tag = 781,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val VersionType: String? = null,
  @field:WireField(
    tag = 782,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val TimeSinceLastTaskbarNotification: Long? = null,
  @field:WireField(
    tag = 783,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val TimeSinceLastTaskbarNotificationUserClick: Long? = null,
  @field:WireField(
    tag = 784,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val InstalledProductName: String? = null,
  @field:WireField(
    tag = 786,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val UserBusinessScore: Long? = null,
  @field:WireField(
    tag = 787,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val AntiTrackTrackersDetected: Long? = null,
  @field:WireField(
    tag = 788,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val ApplicationOffer: Long? = null,
  @field:WireField(
    tag = 790,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val AntivirusState: String? = null,
  @field:WireField(
    tag = 792,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val AntiTrackAutomaticCookieClearing: Long? = null,
  @field:WireField(
    tag = 793,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val NetworkDeviceCount: Long? = null,
  @field:WireField(
    tag = 794,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val NetworkIoTDeviceCount: Long? = null,
  @field:WireField(
    tag = 795,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val IsHomeNetwork: Long? = null,
  @field:WireField(
    tag = 796,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val IsParentalControlSuitable: Long? = null,
  @field:WireField(
    tag = 797,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val IsSmartHome: Long? = null,
  @field:WireField(
    tag = 798,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val IsVulnerableHome: Long? = null,
  @field:WireField(
    tag = 799,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val ProtocolVersion: Long? = null,
  @field:WireField(
    tag = 800,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val SecureLineConnectionsCount: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Part_751_800, Part_751_800.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder. The message's own values are
  // read-only, so editing the builder never changes this instance, and calling build on it
  // produces a separate message.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.PerformedCleansTotalNumber = PerformedCleansTotalNumber
    builder.SecureBrowserCampaignId = SecureBrowserCampaignId
    builder.BrowserWithExtension = BrowserWithExtension
    builder.CampaignMarker = CampaignMarker
    builder.QuickCleanMode = QuickCleanMode
    builder.VersionType = VersionType
    builder.TimeSinceLastTaskbarNotification = TimeSinceLastTaskbarNotification
    builder.TimeSinceLastTaskbarNotificationUserClick = TimeSinceLastTaskbarNotificationUserClick
    builder.InstalledProductName = InstalledProductName
    builder.UserBusinessScore = UserBusinessScore
    builder.AntiTrackTrackersDetected = AntiTrackTrackersDetected
    builder.ApplicationOffer = ApplicationOffer
    builder.AntivirusState = AntivirusState
    builder.AntiTrackAutomaticCookieClearing = AntiTrackAutomaticCookieClearing
    builder.NetworkDeviceCount = NetworkDeviceCount
    builder.NetworkIoTDeviceCount = NetworkIoTDeviceCount
    builder.IsHomeNetwork = IsHomeNetwork
    builder.IsParentalControlSuitable = IsParentalControlSuitable
    builder.IsSmartHome = IsSmartHome
    builder.IsVulnerableHome = IsVulnerableHome
    builder.ProtocolVersion = ProtocolVersion
    builder.SecureLineConnectionsCount = SecureLineConnectionsCount
    // Without this step, unknown tags read during decode would be lost on a newBuilder().build()
    // round trip.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when both are Part_751_800 and all twenty-two fields plus the
  // unknown bytes match. A null field is unequal to one holding 0 or false, so presence counts as
  // well as value.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Part_751_800) return false
    // Unknown bytes are compared first, as raw content. Two messages with the same known fields
    // are unequal if their unrecognised tags differ, or if the same tags appear in a different
    // byte order.
    if (unknownFields != other.unknownFields) return false
    if (PerformedCleansTotalNumber != other.PerformedCleansTotalNumber) return false
    if (SecureBrowserCampaignId != other.SecureBrowserCampaignId) return false
    if (BrowserWithExtension != other.BrowserWithExtension) return false
    if (CampaignMarker != other.CampaignMarker) return false
    if (QuickCleanMode != other.QuickCleanMode) return false
    if (VersionType != other.VersionType) return false
    if (TimeSinceLastTaskbarNotification != other.TimeSinceLastTaskbarNotification) return false
    if (TimeSinceLastTaskbarNotificationUserClick != other.TimeSinceLastTaskbarNotificationUserClick) return false
    if (InstalledProductName != other.InstalledProductName) return false
    if (UserBusinessScore != other.UserBusinessScore) return false
    if (AntiTrackTrackersDetected != other.AntiTrackTrackersDetected) return false
    if (ApplicationOffer != other.ApplicationOffer) return false
    if (AntivirusState != other.AntivirusState) return false
    if (AntiTrackAutomaticCookieClearing != other.AntiTrackAutomaticCookieClearing) return false
    if (NetworkDeviceCount != other.NetworkDeviceCount) return false
    if (NetworkIoTDeviceCount != other.NetworkIoTDeviceCount) return false
    if (IsHomeNetwork != other.IsHomeNetwork) return false
    if (IsParentalControlSuitable != other.IsParentalControlSuitable) return false
    if (IsSmartHome != other.IsSmartHome) return false
    if (IsVulnerableHome != other.IsVulnerableHome) return false
    if (ProtocolVersion != other.ProtocolVersion) return false
    if (SecureLineConnectionsCount != other.SecureLineConnectionsCount) return false
    return true
  }

  // Computes the hash once and stores it in the hashCode property inherited from Message, where 0
  // means not yet computed. A message whose hash happens to come out as 0 is therefore recomputed
  // on every call; the result is correct, just uncached.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // The seed is the unknown bytes' hash, and each field then folds in as result*37 plus its
      // hash, with null counting as 0. Example: with seed u and only ProtocolVersion = 2 set, the
      // twenty fields before it give u*37^20. ProtocolVersion then gives u*37^21 + 2, since
      // Long.hashCode(2) is 2. The last field gives (u*37^21 + 2)*37, and the arithmetic wraps on
      // Int overflow.
      result = unknownFields.hashCode()
      result = result * 37 + (PerformedCleansTotalNumber?.hashCode() ?: 0)
      result = result * 37 + (SecureBrowserCampaignId?.hashCode() ?: 0)
      result = result * 37 + (BrowserWithExtension?.hashCode() ?: 0)
      result = result * 37 + (CampaignMarker?.hashCode() ?: 0)
      result = result * 37 + (QuickCleanMode?.hashCode() ?: 0)
      result = result * 37 + (VersionType?.hashCode() ?: 0)
      result = result * 37 + (TimeSinceLastTaskbarNotification?.hashCode() ?: 0)
      result = result * 37 + (TimeSinceLastTaskbarNotificationUserClick?.hashCode() ?: 0)
      result = result * 37 + (InstalledProductName?.hashCode() ?: 0)
      result = result * 37 + (UserBusinessScore?.hashCode() ?: 0)
      result = result * 37 + (AntiTrackTrackersDetected?.hashCode() ?: 0)
      result = result * 37 + (ApplicationOffer?.hashCode() ?: 0)
      result = result * 37 + (AntivirusState?.hashCode() ?: 0)
      result = result * 37 + (AntiTrackAutomaticCookieClearing?.hashCode() ?: 0)
      result = result * 37 + (NetworkDeviceCount?.hashCode() ?: 0)
      result = result * 37 + (NetworkIoTDeviceCount?.hashCode() ?: 0)
      result = result * 37 + (IsHomeNetwork?.hashCode() ?: 0)
      result = result * 37 + (IsParentalControlSuitable?.hashCode() ?: 0)
      result = result * 37 + (IsSmartHome?.hashCode() ?: 0)
      result = result * 37 + (IsVulnerableHome?.hashCode() ?: 0)
      result = result * 37 + (ProtocolVersion?.hashCode() ?: 0)
      result = result * 37 + (SecureLineConnectionsCount?.hashCode() ?: 0)
      // The cache is written only after every field has been folded in, so the stored value is
      // always the complete hash.
      hashCode = result
    }
    return result
  }

  // Lists only the non-null fields as name=value pairs in tag order, so a message with every field
  // null prints as Part_751_800{}. The unknown bytes are never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (PerformedCleansTotalNumber != null) result +=
        """PerformedCleansTotalNumber=$PerformedCleansTotalNumber"""
    if (SecureBrowserCampaignId != null) result +=
        """SecureBrowserCampaignId=$SecureBrowserCampaignId"""
    if (BrowserWithExtension != null) result += """BrowserWithExtension=$BrowserWithExtension"""
    // The four String fields pass through Wire's sanitize, which escapes separator characters such
    // as commas and braces so a value cannot blur the layout. Numbers and the Boolean print as
    // they are.
    if (CampaignMarker != null) result += """CampaignMarker=${sanitize(CampaignMarker)}"""
    if (QuickCleanMode != null) result += """QuickCleanMode=$QuickCleanMode"""
    if (VersionType != null) result += """VersionType=${sanitize(VersionType)}"""
    if (TimeSinceLastTaskbarNotification != null) result +=
        """TimeSinceLastTaskbarNotification=$TimeSinceLastTaskbarNotification"""
    if (TimeSinceLastTaskbarNotificationUserClick != null) result +=
        """TimeSinceLastTaskbarNotificationUserClick=$TimeSinceLastTaskbarNotificationUserClick"""
    if (InstalledProductName != null) result += """InstalledProductName=${sanitize(InstalledProductName)}"""
    if (UserBusinessScore != null) result += """UserBusinessScore=$UserBusinessScore"""
    if (AntiTrackTrackersDetected != null) result += """AntiTrackTrackersDetected=$AntiTrackTrackersDetected"""
    if (ApplicationOffer != null) result += """ApplicationOffer=$ApplicationOffer"""
    if (AntivirusState != null) result += """AntivirusState=${sanitize(AntivirusState)}"""
    if (AntiTrackAutomaticCookieClearing != null) result +=
        """AntiTrackAutomaticCookieClearing=$AntiTrackAutomaticCookieClearing"""
    if (NetworkDeviceCount != null) result += """NetworkDeviceCount=$NetworkDeviceCount"""
    if (NetworkIoTDeviceCount != null) result += """NetworkIoTDeviceCount=$NetworkIoTDeviceCount"""
    if (IsHomeNetwork != null) result += """IsHomeNetwork=$IsHomeNetwork"""
    if (IsParentalControlSuitable != null) result += """IsParentalControlSuitable=$IsParentalControlSuitable"""
    if (IsSmartHome != null) result += """IsSmartHome=$IsSmartHome"""
    if (IsVulnerableHome != null) result += """IsVulnerableHome=$IsVulnerableHome"""
    if (ProtocolVersion != null) result += """ProtocolVersion=$ProtocolVersion"""
    if (SecureLineConnectionsCount != null) result += """SecureLineConnectionsCount=$SecureLineConnectionsCount"""
    // joinToString wraps the pairs in the class name and braces. For example, ProtocolVersion = 3
    // and IsSmartHome = 1 print as Part_751_800{IsSmartHome=1, ProtocolVersion=3}.
    return result.joinToString(prefix = "Part_751_800{", separator = ", ", postfix = "}")
  }

  // Returns a new message in which each argument left out keeps this message's value, and passing
  // null explicitly clears that field. The positional call below must follow the constructor's
  // declared order: most neighbouring parameters share the type Long?, so a swapped pair would
  // still compile and silently move values between tags.
  fun copy(
    PerformedCleansTotalNumber: Long? = this.PerformedCleansTotalNumber,
    SecureBrowserCampaignId: Long? = this.SecureBrowserCampaignId,
    BrowserWithExtension: Long? = this.BrowserWithExtension,
    CampaignMarker: String? = this.CampaignMarker,
    QuickCleanMode: Boolean? = this.QuickCleanMode,
    VersionType: String? = this.VersionType,
    TimeSinceLastTaskbarNotification: Long? = this.TimeSinceLastTaskbarNotification,
    TimeSinceLastTaskbarNotificationUserClick: Long? = this.TimeSinceLastTaskbarNotificationUserClick,
    InstalledProductName: String? = this.InstalledProductName,
    UserBusinessScore: Long? = this.UserBusinessScore,
    AntiTrackTrackersDetected: Long? = this.AntiTrackTrackersDetected,
    ApplicationOffer: Long? = this.ApplicationOffer,
    AntivirusState: String? = this.AntivirusState,
    AntiTrackAutomaticCookieClearing: Long? = this.AntiTrackAutomaticCookieClearing,
    NetworkDeviceCount: Long? = this.NetworkDeviceCount,
    NetworkIoTDeviceCount: Long? = this.NetworkIoTDeviceCount,
    IsHomeNetwork: Long? = this.IsHomeNetwork,
    IsParentalControlSuitable: Long? = this.IsParentalControlSuitable,
    IsSmartHome: Long? = this.IsSmartHome,
    IsVulnerableHome: Long? = this.IsVulnerableHome,
    ProtocolVersion: Long? = this.ProtocolVersion,
    SecureLineConnectionsCount: Long? = this.SecureLineConnectionsCount,
    unknownFields: ByteString = this.unknownFields
  ): Part_751_800 = Part_751_800(PerformedCleansTotalNumber, SecureBrowserCampaignId, BrowserWithExtension,
      CampaignMarker, QuickCleanMode, VersionType, TimeSinceLastTaskbarNotification,
      TimeSinceLastTaskbarNotificationUserClick, InstalledProductName, UserBusinessScore,
      AntiTrackTrackersDetected, ApplicationOffer, AntivirusState, AntiTrackAutomaticCookieClearing,
      NetworkDeviceCount, NetworkIoTDeviceCount, IsHomeNetwork, IsParentalControlSuitable, IsSmartHome,
      IsVulnerableHome, ProtocolVersion, SecureLineConnectionsCount, unknownFields)

  // Mutable counterpart of the message. Its fields are public and can be set directly or through
  // the chaining setters, and build turns them into a read-only Part_751_800. Unknown bytes come
  // from addUnknownFields calls on the inherited builder state.
  class Builder : Message.Builder<Part_751_800, Builder>() {
    // Each builder field starts as null, so a field that is never set stays absent in the built
    // message and is not encoded.
    @JvmField
    var PerformedCleansTotalNumber: Long? = null

    @JvmField
    var SecureBrowserCampaignId: Long? = null

    @JvmField
    var BrowserWithExtension: Long? = null

    @JvmField
    var CampaignMarker: String? = null

    @JvmField
    var QuickCleanMode: Boolean? = null

    @JvmField
    var VersionType: String? = null

    @JvmField
    var TimeSinceLastTaskbarNotification: Long? = null

    @JvmField
    var TimeSinceLastTaskbarNotificationUserClick: Long? = null

    @JvmField
    var InstalledProductName: String? = null

    @JvmField
    var UserBusinessScore: Long? = null

    @JvmField
    var AntiTrackTrackersDetected: Long? = null

    @JvmField
    var ApplicationOffer: Long? = null

    @JvmField
    var AntivirusState: String? = null

    @JvmField
    var AntiTrackAutomaticCookieClearing: Long? = null

    @JvmField
    var NetworkDeviceCount: Long? = null

    @JvmField
    var NetworkIoTDeviceCount: Long? = null

    @JvmField
    var IsHomeNetwork: Long? = null

    @JvmField
    var IsParentalControlSuitable: Long? = null

    @JvmField
    var IsSmartHome: Long? = null

    @JvmField
    var IsVulnerableHome: Long? = null

    @JvmField
    var ProtocolVersion: Long? = null

    @JvmField
    var SecureLineConnectionsCount: Long? = null

    // Every setter below stores its argument, null included, and returns this same builder so
    // calls can be chained, as in Builder().ProtocolVersion(3).IsSmartHome(1).build(). None of
    // them checks or converts its value.
    fun PerformedCleansTotalNumber(PerformedCleansTotalNumber: Long?): Builder {
      this.PerformedCleansTotalNumber = PerformedCleansTotalNumber
      return this
    }

    fun SecureBrowserCampaignId(SecureBrowserCampaignId: Long?): Builder {
      this.SecureBrowserCampaignId = SecureBrowserCampaignId
      return this
    }

    fun BrowserWithExtension(BrowserWithExtension: Long?): Builder {
      this.BrowserWithExtension = BrowserWithExtension
      return this
    }

    fun CampaignMarker(CampaignMarker: String?): Builder {
      this.CampaignMarker = CampaignMarker
      return this
    }

    // QuickCleanMode is the only Boolean field; every other setter takes Long? or String?.
    fun QuickCleanMode(QuickCleanMode: Boolean?): Builder {
      this.QuickCleanMode = QuickCleanMode
      return this
    }

    fun VersionType(VersionType: String?): Builder {
      this.VersionType = VersionType
      return this
    }

    fun TimeSinceLastTaskbarNotification(TimeSinceLastTaskbarNotification: Long?): Builder {
      this.TimeSinceLastTaskbarNotification = TimeSinceLastTaskbarNotification
      return this
    }

    fun TimeSinceLastTaskbarNotificationUserClick(TimeSinceLastTaskbarNotificationUserClick: Long?): Builder {
      this.TimeSinceLastTaskbarNotificationUserClick = TimeSinceLastTaskbarNotificationUserClick
      return this
    }

    fun InstalledProductName(InstalledProductName: String?): Builder {
      this.InstalledProductName = InstalledProductName
      return this
    }

    fun UserBusinessScore(UserBusinessScore: Long?): Builder {
      this.UserBusinessScore = UserBusinessScore
      return this
    }

    fun AntiTrackTrackersDetected(AntiTrackTrackersDetected: Long?): Builder {
      this.AntiTrackTrackersDetected = AntiTrackTrackersDetected
      return this
    }

    fun ApplicationOffer(ApplicationOffer: Long?): Builder {
      this.ApplicationOffer = ApplicationOffer
      return this
    }

    fun AntivirusState(AntivirusState: String?): Builder {
      this.AntivirusState = AntivirusState
      return this
    }

    fun AntiTrackAutomaticCookieClearing(AntiTrackAutomaticCookieClearing: Long?): Builder {
      this.AntiTrackAutomaticCookieClearing = AntiTrackAutomaticCookieClearing
      return this
    }

    fun NetworkDeviceCount(NetworkDeviceCount: Long?): Builder {
      this.NetworkDeviceCount = NetworkDeviceCount
      return this
    }

    fun NetworkIoTDeviceCount(NetworkIoTDeviceCount: Long?): Builder {
      this.NetworkIoTDeviceCount = NetworkIoTDeviceCount
      return this
    }

    fun IsHomeNetwork(IsHomeNetwork: Long?): Builder {
      this.IsHomeNetwork = IsHomeNetwork
      return this
    }

    fun IsParentalControlSuitable(IsParentalControlSuitable: Long?): Builder {
      this.IsParentalControlSuitable = IsParentalControlSuitable
      return this
    }

    fun IsSmartHome(IsSmartHome: Long?): Builder {
      this.IsSmartHome = IsSmartHome
      return this
    }

    fun IsVulnerableHome(IsVulnerableHome: Long?): Builder {
      this.IsVulnerableHome = IsVulnerableHome
      return this
    }

    fun ProtocolVersion(ProtocolVersion: Long?): Builder {
      this.ProtocolVersion = ProtocolVersion
      return this
    }

    fun SecureLineConnectionsCount(SecureLineConnectionsCount: Long?): Builder {
      this.SecureLineConnectionsCount = SecureLineConnectionsCount
      return this
    }

    // Passes the fields positionally in constructor order, so reordering the constructor's
    // parameters means reordering this list too. buildUnknownFields supplies the bytes gathered
    // through addUnknownFields, or an empty ByteString when none were added.
    override fun build(): Part_751_800 = Part_751_800(PerformedCleansTotalNumber, SecureBrowserCampaignId,
        BrowserWithExtension, CampaignMarker, QuickCleanMode, VersionType, TimeSinceLastTaskbarNotification,
        TimeSinceLastTaskbarNotificationUserClick, InstalledProductName, UserBusinessScore,
        AntiTrackTrackersDetected, ApplicationOffer, AntivirusState, AntiTrackAutomaticCookieClearing,
        NetworkDeviceCount, NetworkIoTDeviceCount, IsHomeNetwork, IsParentalControlSuitable, IsSmartHome,
        IsVulnerableHome, ProtocolVersion, SecureLineConnectionsCount, buildUnknownFields())
  }

  // Holds the single shared ADAPTER. Message's constructor receives it in the class header, and
  // every size, encode and decode call for this type goes through it.
  companion object {
    /**
     * LENGTH_DELIMITED is the wire type used when this message is nested inside another, where it
     * is written as a byte count followed by its bytes. PROTO_2 selects presence-based optional
     * fields, and the last argument passes null as the identity value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Part_751_800> = object : ProtoAdapter<Part_751_800>(
      FieldEncoding.LENGTH_DELIMITED, 
      Part_751_800::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Part_751_800", 
      Syntax.PROTO_2, 
      null
    ) {
      // The total must equal exactly the number of bytes encode writes, because a parent message
      // writes this count as the length prefix before calling encode. A field added to encode but
      // not here leaves the prefix out of step with the bytes. Each non-null field costs its tag
      // key plus its payload, and a null field adds nothing. Example: every tag from 775 to 800
      // needs a two-byte key (775*8 = 6200, which is below 16384), so PerformedCleansTotalNumber =
      // 5 costs 2 + 1 = 3 bytes, while a negative INT64 costs 2 + 10 = 12.
      override fun encodedSize(value: Part_751_800): Int {
        // Starts from the raw unknown bytes, which encode copies out unchanged at the end.
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(775, value.PerformedCleansTotalNumber)
        size += ProtoAdapter.INT64.encodedSizeWithTag(776, value.SecureBrowserCampaignId)
        size += ProtoAdapter.INT64.encodedSizeWithTag(777, value.BrowserWithExtension)
        // A String field costs its key plus a length varint plus its UTF-8 bytes, so
        // CampaignMarker = "abc" takes 2 + 1 + 3 = 6 bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(778, value.CampaignMarker)
        // A BOOL takes a single varint byte, so QuickCleanMode = false still costs 3 bytes; only
        // null costs nothing.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(780, value.QuickCleanMode)
        size += ProtoAdapter.STRING.encodedSizeWithTag(781, value.VersionType)
        size += ProtoAdapter.INT64.encodedSizeWithTag(782, value.TimeSinceLastTaskbarNotification)
        size += ProtoAdapter.INT64.encodedSizeWithTag(783, value.TimeSinceLastTaskbarNotificationUserClick)
        size += ProtoAdapter.STRING.encodedSizeWithTag(784, value.InstalledProductName)
        size += ProtoAdapter.INT64.encodedSizeWithTag(786, value.UserBusinessScore)
        size += ProtoAdapter.INT64.encodedSizeWithTag(787, value.AntiTrackTrackersDetected)
        size += ProtoAdapter.INT64.encodedSizeWithTag(788, value.ApplicationOffer)
        size += ProtoAdapter.STRING.encodedSizeWithTag(790, value.AntivirusState)
        size += ProtoAdapter.INT64.encodedSizeWithTag(792, value.AntiTrackAutomaticCookieClearing)
        size += ProtoAdapter.INT64.encodedSizeWithTag(793, value.NetworkDeviceCount)
        size += ProtoAdapter.INT64.encodedSizeWithTag(794, value.NetworkIoTDeviceCount)
        size += ProtoAdapter.INT64.encodedSizeWithTag(795, value.IsHomeNetwork)
        size += ProtoAdapter.INT64.encodedSizeWithTag(796, value.IsParentalControlSuitable)
        size += ProtoAdapter.INT64.encodedSizeWithTag(797, value.IsSmartHome)
        size += ProtoAdapter.INT64.encodedSizeWithTag(798, value.IsVulnerableHome)
        size += ProtoAdapter.INT64.encodedSizeWithTag(799, value.ProtocolVersion)
        size += ProtoAdapter.INT64.encodedSizeWithTag(800, value.SecureLineConnectionsCount)
        return size
      }

      // Writes the non-null fields in ascending tag order and appends the unknown bytes last.
      // After a decode and encode, unknown tags therefore always follow the known ones, even if
      // they were interleaved in the input. Every call here must use the same tag and adapter as
      // the matching line in encodedSize and decode.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: Part_751_800) {
        ProtoAdapter.INT64.encodeWithTag(writer, 775, value.PerformedCleansTotalNumber)
        ProtoAdapter.INT64.encodeWithTag(writer, 776, value.SecureBrowserCampaignId)
        ProtoAdapter.INT64.encodeWithTag(writer, 777, value.BrowserWithExtension)
        ProtoAdapter.STRING.encodeWithTag(writer, 778, value.CampaignMarker)
        ProtoAdapter.BOOL.encodeWithTag(writer, 780, value.QuickCleanMode)
        ProtoAdapter.STRING.encodeWithTag(writer, 781, value.VersionType)
        ProtoAdapter.INT64.encodeWithTag(writer, 782, value.TimeSinceLastTaskbarNotification)
        ProtoAdapter.INT64.encodeWithTag(writer, 783, value.TimeSinceLastTaskbarNotificationUserClick)
        ProtoAdapter.STRING.encodeWithTag(writer, 784, value.InstalledProductName)
        ProtoAdapter.INT64.encodeWithTag(writer, 786, value.UserBusinessScore)
        ProtoAdapter.INT64.encodeWithTag(writer, 787, value.AntiTrackTrackersDetected)
        ProtoAdapter.INT64.encodeWithTag(writer, 788, value.ApplicationOffer)
        ProtoAdapter.STRING.encodeWithTag(writer, 790, value.AntivirusState)
        ProtoAdapter.INT64.encodeWithTag(writer, 792, value.AntiTrackAutomaticCookieClearing)
        ProtoAdapter.INT64.encodeWithTag(writer, 793, value.NetworkDeviceCount)
        ProtoAdapter.INT64.encodeWithTag(writer, 794, value.NetworkIoTDeviceCount)
        ProtoAdapter.INT64.encodeWithTag(writer, 795, value.IsHomeNetwork)
        ProtoAdapter.INT64.encodeWithTag(writer, 796, value.IsParentalControlSuitable)
        ProtoAdapter.INT64.encodeWithTag(writer, 797, value.IsSmartHome)
        ProtoAdapter.INT64.encodeWithTag(writer, 798, value.IsVulnerableHome)
        ProtoAdapter.INT64.encodeWithTag(writer, 799, value.ProtocolVersion)
        ProtoAdapter.INT64.encodeWithTag(writer, 800, value.SecureLineConnectionsCount)
        // Re-emits the tags this class does not read, such as 779, so those fields survive a
        // decode and encode round trip byte for byte.
        writer.writeBytes(value.unknownFields)
      }

      // Reads tag after tag until the message ends, storing each known field in a local variable.
      // Every other tag goes to readUnknownField, and forEachTag collects those into the
      // ByteString it returns.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): Part_751_800 {
        // The locals start as null, so a tag absent from the input leaves its field absent rather
        // than zero.
        var PerformedCleansTotalNumber: Long? = null
        var SecureBrowserCampaignId: Long? = null
        var BrowserWithExtension: Long? = null
        var CampaignMarker: String? = null
        var QuickCleanMode: Boolean? = null
        var VersionType: String? = null
        var TimeSinceLastTaskbarNotification: Long? = null
        var TimeSinceLastTaskbarNotificationUserClick: Long? = null
        var InstalledProductName: String? = null
        var UserBusinessScore: Long? = null
        var AntiTrackTrackersDetected: Long? = null
        var ApplicationOffer: Long? = null
        var AntivirusState: String? = null
        var AntiTrackAutomaticCookieClearing: Long? = null
        var NetworkDeviceCount: Long? = null
        var NetworkIoTDeviceCount: Long? = null
        var IsHomeNetwork: Long? = null
        var IsParentalControlSuitable: Long? = null
        var IsSmartHome: Long? = null
        var IsVulnerableHome: Long? = null
        var ProtocolVersion: Long? = null
        var SecureLineConnectionsCount: Long? = null
        // forEachTag returns the unknown fields gathered during the loop, so its result must be
        // captured before the constructor call below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A tag seen twice is decoded twice and the later value overwrites the earlier one, so
            // the last occurrence wins.
            775 -> PerformedCleansTotalNumber = ProtoAdapter.INT64.decode(reader)
            776 -> SecureBrowserCampaignId = ProtoAdapter.INT64.decode(reader)
            777 -> BrowserWithExtension = ProtoAdapter.INT64.decode(reader)
            778 -> CampaignMarker = ProtoAdapter.STRING.decode(reader)
            780 -> QuickCleanMode = ProtoAdapter.BOOL.decode(reader)
            781 -> VersionType = ProtoAdapter.STRING.decode(reader)
            782 -> TimeSinceLastTaskbarNotification = ProtoAdapter.INT64.decode(reader)
            783 -> TimeSinceLastTaskbarNotificationUserClick = ProtoAdapter.INT64.decode(reader)
            784 -> InstalledProductName = ProtoAdapter.STRING.decode(reader)
            786 -> UserBusinessScore = ProtoAdapter.INT64.decode(reader)
            787 -> AntiTrackTrackersDetected = ProtoAdapter.INT64.decode(reader)
            788 -> ApplicationOffer = ProtoAdapter.INT64.decode(reader)
            790 -> AntivirusState = ProtoAdapter.STRING.decode(reader)
            792 -> AntiTrackAutomaticCookieClearing = ProtoAdapter.INT64.decode(reader)
            793 -> NetworkDeviceCount = ProtoAdapter.INT64.decode(reader)
            794 -> NetworkIoTDeviceCount = ProtoAdapter.INT64.decode(reader)
            795 -> IsHomeNetwork = ProtoAdapter.INT64.decode(reader)
            796 -> IsParentalControlSuitable = ProtoAdapter.INT64.decode(reader)
            797 -> IsSmartHome = ProtoAdapter.INT64.decode(reader)
            798 -> IsVulnerableHome = ProtoAdapter.INT64.decode(reader)
            799 -> ProtocolVersion = ProtoAdapter.INT64.decode(reader)
            800 -> SecureLineConnectionsCount = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the result with named arguments, so unlike build and copy this call does not
        // depend on parameter order.
        return Part_751_800(
          PerformedCleansTotalNumber = PerformedCleansTotalNumber,
          SecureBrowserCampaignId = SecureBrowserCampaignId,
          BrowserWithExtension = BrowserWithExtension,
          CampaignMarker = CampaignMarker,
          QuickCleanMode = QuickCleanMode,
          VersionType = VersionType,
          TimeSinceLastTaskbarNotification = TimeSinceLastTaskbarNotification,
          TimeSinceLastTaskbarNotificationUserClick = TimeSinceLastTaskbarNotificationUserClick,
          InstalledProductName = InstalledProductName,
          UserBusinessScore = UserBusinessScore,
          AntiTrackTrackersDetected = AntiTrackTrackersDetected,
          ApplicationOffer = ApplicationOffer,
          AntivirusState = AntivirusState,
          AntiTrackAutomaticCookieClearing = AntiTrackAutomaticCookieClearing,
          NetworkDeviceCount = NetworkDeviceCount,
          NetworkIoTDeviceCount = NetworkIoTDeviceCount,
          IsHomeNetwork = IsHomeNetwork,
          IsParentalControlSuitable = IsParentalControlSuitable,
          IsSmartHome = IsSmartHome,
          IsVulnerableHome = IsVulnerableHome,
          ProtocolVersion = ProtocolVersion,
          SecureLineConnectionsCount = SecureLineConnectionsCount,
          unknownFields = unknownFields
        )
      }

      // Redaction here only drops the unknown bytes. No field carries a redacted marker in its
      // annotation, so every known value, strings included, stays in the redacted copy.
      override fun redact(value: Part_751_800): Part_751_800 = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version of this message class at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
