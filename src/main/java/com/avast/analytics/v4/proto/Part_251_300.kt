/*
 * Holds one protobuf (proto2) message of fifteen optional fields, ten 64-bit integers and five
 * strings, with sparse tags from 281 to 300, plus any unrecognized wire bytes. Values enter either
 * through the Builder, whose chained setters fill mutable fields that build() freezes into an
 * immutable instance, or through ADAPTER.decode, which reads tags from a ProtoReader.
 * ADAPTER.encodedSize and encode walk the same fields in the same tag order, skip nulls, and write
 * the unknown bytes last. newBuilder and copy carry every field plus unknownFields across, so a
 * round trip through a builder or copy keeps the message equal. hashCode is computed once and
 * cached in the inherited field.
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

/**
 * Immutable message: every field is nullable and defaults to null, meaning "absent on the wire",
 * and unknownFields keeps bytes for tags this class does not list, so they survive decode and
 * re-encode. Field order in the constructor is the positional order that copy relies on, so adding
 * or reordering parameters must be matched there, in the Builder, equals, hashCode, toString and
 * all three ADAPTER methods.
 */
class Part_251_300(
  @field:WireField(
    tag = 281,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val SecureLineTriggerType: Long? = null,
  @field:WireField(
    tag = 282,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val SecureLineUserAction: Long? = null,
  @field:WireField(
    tag = 284,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val ShowDebugBar: Long? = null,
  @field:WireField(
    tag = 286,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val BusinessConsoleAdministrator: Long? = null,
  @field:WireField(
    tag = 287,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val BusinessConsoleAdministratorLastLogin: Long? = null,
  @field:WireField(
    tag = 289,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val SecureLineWindowsDefenderStatus: Long? = null,
  @field:WireField(
    tag = 290,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val UnprotectedStateDetectionTime: Long? = null,
  @field:WireField(
    tag = 293,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val GoogleAdvertisingId: String? = null,
  @field:WireField(
    tag = 294,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val DeviceType: Long? = null,
  @field:WireField(
    tag = 295,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val MobileCarrier: String? = null,
  @field:WireField(
    tag = 296,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val DeviceModel: String? = null,
  @field:WireField(
    tag = 297,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val DeviceManufacturer: String? = null,
  @field:WireField(
    tag = 298,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val ScreenDpi: Long? = null,
  @field:WireField(
    tag = 299,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val AmsGuid: String? = null,
  @field:WireField(
    tag = 300,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val LicenseSubscriptionDaysCount: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Part_251_300, Part_251_300.Builder>(ADAPTER, unknownFields) {
  // Builds a mutable copy by assigning each field in turn; a field left null here stays absent
  // after build(). A new field added to the class must also be copied here, or
  // newBuilder().build() will silently drop it.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.SecureLineTriggerType = SecureLineTriggerType
    builder.SecureLineUserAction = SecureLineUserAction
    builder.ShowDebugBar = ShowDebugBar
    builder.BusinessConsoleAdministrator = BusinessConsoleAdministrator
    builder.BusinessConsoleAdministratorLastLogin = BusinessConsoleAdministratorLastLogin
    builder.SecureLineWindowsDefenderStatus = SecureLineWindowsDefenderStatus
    builder.UnprotectedStateDetectionTime = UnprotectedStateDetectionTime
    builder.GoogleAdvertisingId = GoogleAdvertisingId
    builder.DeviceType = DeviceType
    builder.MobileCarrier = MobileCarrier
    builder.DeviceModel = DeviceModel
    builder.DeviceManufacturer = DeviceManufacturer
    builder.ScreenDpi = ScreenDpi
    builder.AmsGuid = AmsGuid
    builder.LicenseSubscriptionDaysCount = LicenseSubscriptionDaysCount
    // Copies the preserved unknown bytes into the builder so build() returns them through
    // buildUnknownFields(); without this, tags outside 281–300 would be lost on a builder round
    // trip.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when unknownFields and all fifteen fields match; boxed Long and
  // String values are compared with equals, so two instances holding 5L compare equal, and null
  // equals only null.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Part_251_300) return false
    // Unknown bytes are checked first, so two messages with identical known fields but different
    // extra tags, or the same extras in a different byte order, are not equal.
    if (unknownFields != other.unknownFields) return false
    if (SecureLineTriggerType != other.SecureLineTriggerType) return false
    if (SecureLineUserAction != other.SecureLineUserAction) return false
    if (ShowDebugBar != other.ShowDebugBar) return false
    if (BusinessConsoleAdministrator != other.BusinessConsoleAdministrator) return false
    if (BusinessConsoleAdministratorLastLogin != other.BusinessConsoleAdministratorLastLogin) return false
    if (SecureLineWindowsDefenderStatus != other.SecureLineWindowsDefenderStatus) return false
    if (UnprotectedStateDetectionTime != other.UnprotectedStateDetectionTime) return false
    if (GoogleAdvertisingId != other.GoogleAdvertisingId) return false
    if (DeviceType != other.DeviceType) return false
    if (MobileCarrier != other.MobileCarrier) return false
    if (DeviceModel != other.DeviceModel) return false
    if (DeviceManufacturer != other.DeviceManufacturer) return false
    if (ScreenDpi != other.ScreenDpi) return false
    if (AmsGuid != other.AmsGuid) return false
    if (LicenseSubscriptionDaysCount != other.LicenseSubscriptionDaysCount) return false
    return true
  }

  // Lazily computes and caches the hash in the inherited hashCode field, which starts at 0.
  override fun hashCode(): Int {
    var result = hashCode
    // A cached non-zero value is returned at once; a hash that really works out to 0 is not
    // distinguishable from "not yet computed", so it is recomputed on every call, which still
    // gives the same answer.
    if (result != 0) return result
    // Starts from the unknown bytes, then folds each field in constructor order as result * 37 +
    // fieldHash, with 0 for null. For example, from a start of 10 with the first field null and
    // the second holding 3L, the result goes 10 → 370 → 13693; the Int arithmetic may overflow and
    // wrap, which is harmless for hashing.
    result = unknownFields.hashCode()
    result = result * 37 + (SecureLineTriggerType?.hashCode() ?: 0)
    result = result * 37 + (SecureLineUserAction?.hashCode() ?: 0)
    result = result * 37 + (ShowDebugBar?.hashCode() ?: 0)
    result = result * 37 + (BusinessConsoleAdministrator?.hashCode() ?: 0)
    result = result * 37 + (BusinessConsoleAdministratorLastLogin?.hashCode() ?: 0)
    result = result * 37 + (SecureLineWindowsDefenderStatus?.hashCode() ?: 0)
    result = result * 37 + (UnprotectedStateDetectionTime?.hashCode() ?: 0)
    result = result * 37 + (GoogleAdvertisingId?.hashCode() ?: 0)
    result = result * 37 + (DeviceType?.hashCode() ?: 0)
    result = result * 37 + (MobileCarrier?.hashCode() ?: 0)
    result = result * 37 + (DeviceModel?.hashCode() ?: 0)
    result = result * 37 + (DeviceManufacturer?.hashCode() ?: 0)
    result = result * 37 + (ScreenDpi?.hashCode() ?: 0)
    result = result * 37 + (AmsGuid?.hashCode() ?: 0)
    result = result * 37 + (LicenseSubscriptionDaysCount?.hashCode() ?: 0)
    // Caching is safe only because every field is a val; the message cannot change after
    // construction.
    hashCode = result
    return result
  }

  // Lists only non-null fields, in tag order, as name=value pairs; a message with every field null
  // prints "Part_251_300{}", and one with only tag 298 set to 320 prints
  // "Part_251_300{ScreenDpi=320}". unknownFields never appear in the output.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (SecureLineTriggerType != null) result += """SecureLineTriggerType=$SecureLineTriggerType"""
    if (SecureLineUserAction != null) result += """SecureLineUserAction=$SecureLineUserAction"""
    if (ShowDebugBar != null) result += """ShowDebugBar=$ShowDebugBar"""
    if (BusinessConsoleAdministrator != null) result += """BusinessConsoleAdministrator=$BusinessConsoleAdministrator"""
    if (BusinessConsoleAdministratorLastLogin != null) result +=
        """BusinessConsoleAdministratorLastLogin=$BusinessConsoleAdministratorLastLogin"""
    if (SecureLineWindowsDefenderStatus != null) result +=
        """SecureLineWindowsDefenderStatus=$SecureLineWindowsDefenderStatus"""
    if (UnprotectedStateDetectionTime != null) result +=
        """UnprotectedStateDetectionTime=$UnprotectedStateDetectionTime"""
    // The five string fields pass through Wire's sanitize before printing, while the ten Long
    // fields are printed as they are.
    if (GoogleAdvertisingId != null) result += """GoogleAdvertisingId=${sanitize(GoogleAdvertisingId)}"""
    if (DeviceType != null) result += """DeviceType=$DeviceType"""
    if (MobileCarrier != null) result += """MobileCarrier=${sanitize(MobileCarrier)}"""
    if (DeviceModel != null) result += """DeviceModel=${sanitize(DeviceModel)}"""
    if (DeviceManufacturer != null) result += """DeviceManufacturer=${sanitize(DeviceManufacturer)}"""
    if (ScreenDpi != null) result += """ScreenDpi=$ScreenDpi"""
    if (AmsGuid != null) result += """AmsGuid=${sanitize(AmsGuid)}"""
    if (LicenseSubscriptionDaysCount != null) result += """LicenseSubscriptionDaysCount=$LicenseSubscriptionDaysCount"""
    return result.joinToString(prefix = "Part_251_300{", separator = ", ", postfix = "}")
  }

  // Returns a new instance with any named arguments replaced and the rest taken from this one.
  // Passing null explicitly clears a field, and unknownFields is kept unless overridden. The
  // arguments are passed positionally, so they must stay in constructor order.
  public fun copy(
    SecureLineTriggerType: Long? = this.SecureLineTriggerType,
    SecureLineUserAction: Long? = this.SecureLineUserAction,
    ShowDebugBar: Long? = this.ShowDebugBar,
    BusinessConsoleAdministrator: Long? = this.BusinessConsoleAdministrator,
    BusinessConsoleAdministratorLastLogin: Long? = this.BusinessConsoleAdministratorLastLogin,
    SecureLineWindowsDefenderStatus: Long? = this.SecureLineWindowsDefenderStatus,
    UnprotectedStateDetectionTime: Long? = this.UnprotectedStateDetectionTime,
    GoogleAdvertisingId: String? = this.GoogleAdvertisingId,
    DeviceType: Long? = this.DeviceType,
    MobileCarrier: String? = this.MobileCarrier,
    DeviceModel: String? = this.DeviceModel,
    DeviceManufacturer: String? = this.DeviceManufacturer,
    ScreenDpi: Long? = this.ScreenDpi,
    AmsGuid: String? = this.AmsGuid,
    LicenseSubscriptionDaysCount: Long? = this.LicenseSubscriptionDaysCount,
    unknownFields: ByteString = this.unknownFields
  ): Part_251_300 = Part_251_300(SecureLineTriggerType, SecureLineUserAction, ShowDebugBar, BusinessConsoleAdministrator,
      BusinessConsoleAdministratorLastLogin, SecureLineWindowsDefenderStatus, UnprotectedStateDetectionTime,
      GoogleAdvertisingId, DeviceType, MobileCarrier, DeviceModel, DeviceManufacturer, ScreenDpi, AmsGuid,
      LicenseSubscriptionDaysCount, unknownFields)

  // Mutable counterpart of the message used to assemble it step by step; it does no validation,
  // since proto2 here declares no required fields, so build() accepts any mix of nulls.
  class Builder : Message.Builder<Part_251_300, Builder>() {
    // Each builder field mirrors the message field of the same name and starts null, meaning the
    // tag is omitted when the built message is encoded.
    @JvmField
    public var SecureLineTriggerType: Long? = null

    @JvmField
    public var SecureLineUserAction: Long? = null

    @JvmField
    public var ShowDebugBar: Long? = null

    @JvmField
    public var BusinessConsoleAdministrator: Long? = null

    @JvmField
    public var BusinessConsoleAdministratorLastLogin: Long? = null

    @JvmField
    public var SecureLineWindowsDefenderStatus: Long? = null

    @JvmField
    public var UnprotectedStateDetectionTime: Long? = null

    @JvmField
    public var GoogleAdvertisingId: String? = null

    @JvmField
    public var DeviceType: Long? = null

    @JvmField
    public var MobileCarrier: String? = null

    @JvmField
    public var DeviceModel: String? = null

    @JvmField
    public var DeviceManufacturer: String? = null

    @JvmField
    public var ScreenDpi: Long? = null

    @JvmField
    public var AmsGuid: String? = null

    @JvmField
    public var LicenseSubscriptionDaysCount: Long? = null

    // Each setter assigns one field and returns this builder so calls can be chained; passing null
    // unsets the field, and calling a setter twice keeps only the last value.
    public fun SecureLineTriggerType(SecureLineTriggerType: Long?): Builder {
      this.SecureLineTriggerType = SecureLineTriggerType
      return this
    }

    public fun SecureLineUserAction(SecureLineUserAction: Long?): Builder {
      this.SecureLineUserAction = SecureLineUserAction
      return this
    }

    public fun ShowDebugBar(ShowDebugBar: Long?): Builder {
      this.ShowDebugBar = ShowDebugBar
      return this
    }

    public fun BusinessConsoleAdministrator(BusinessConsoleAdministrator: Long?): Builder {
      this.BusinessConsoleAdministrator = BusinessConsoleAdministrator
      return this
    }

    public
        fun BusinessConsoleAdministratorLastLogin(BusinessConsoleAdministratorLastLogin: Long?): Builder {
      this.BusinessConsoleAdministratorLastLogin = BusinessConsoleAdministratorLastLogin
      return this
    }

    public fun SecureLineWindowsDefenderStatus(SecureLineWindowsDefenderStatus: Long?): Builder {
      this.SecureLineWindowsDefenderStatus = SecureLineWindowsDefenderStatus
      return this
    }

    public fun UnprotectedStateDetectionTime(UnprotectedStateDetectionTime: Long?): Builder {
      this.UnprotectedStateDetectionTime = UnprotectedStateDetectionTime
      return this
    }

    /**
     * Google Advertising ID
     */
    public fun GoogleAdvertisingId(GoogleAdvertisingId: String?): Builder {
      this.GoogleAdvertisingId = GoogleAdvertisingId
      return this
    }

    public fun DeviceType(DeviceType: Long?): Builder {
      this.DeviceType = DeviceType
      return this
    }

    public fun MobileCarrier(MobileCarrier: String?): Builder {
      this.MobileCarrier = MobileCarrier
      return this
    }

    public fun DeviceModel(DeviceModel: String?): Builder {
      this.DeviceModel = DeviceModel
      return this
    }

    public fun DeviceManufacturer(DeviceManufacturer: String?): Builder {
      this.DeviceManufacturer = DeviceManufacturer
      return this
    }

    public fun ScreenDpi(ScreenDpi: Long?): Builder {
      this.ScreenDpi = ScreenDpi
      return this
    }

    public fun AmsGuid(AmsGuid: String?): Builder {
      this.AmsGuid = AmsGuid
      return this
    }

    public fun LicenseSubscriptionDaysCount(LicenseSubscriptionDaysCount: Long?): Builder {
      this.LicenseSubscriptionDaysCount = LicenseSubscriptionDaysCount
      return this
    }

    // Creates the immutable message from the current builder state; the builder stays usable
    // afterwards, so later setter calls do not affect instances already built.
    override fun build(): Part_251_300 = Part_251_300(
      SecureLineTriggerType = SecureLineTriggerType,
      SecureLineUserAction = SecureLineUserAction,
      ShowDebugBar = ShowDebugBar,
      BusinessConsoleAdministrator = BusinessConsoleAdministrator,
      BusinessConsoleAdministratorLastLogin = BusinessConsoleAdministratorLastLogin,
      SecureLineWindowsDefenderStatus = SecureLineWindowsDefenderStatus,
      UnprotectedStateDetectionTime = UnprotectedStateDetectionTime,
      GoogleAdvertisingId = GoogleAdvertisingId,
      DeviceType = DeviceType,
      MobileCarrier = MobileCarrier,
      DeviceModel = DeviceModel,
      DeviceManufacturer = DeviceManufacturer,
      ScreenDpi = ScreenDpi,
      AmsGuid = AmsGuid,
      LicenseSubscriptionDaysCount = LicenseSubscriptionDaysCount,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Wire adapter registered under the type URL below with proto2 syntax; the message as a whole
     * is length-delimited when nested, and its encodedSize, encode and decode must agree on the
     * same tags and scalar adapters.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Part_251_300> = object : ProtoAdapter<Part_251_300>(
      FieldEncoding.LENGTH_DELIMITED, 
      Part_251_300::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Part_251_300", 
      Syntax.PROTO_2, 
      null
    ) {
      // Predicts the byte count encode will write, field by field. For example, tag 281 holding 5L
      // takes a 2-byte key ((281 << 3) | 0 = 2248 needs two varint bytes) plus 1 value byte, so 3
      // bytes; a negative INT64 value always takes 10 value bytes. Null fields add 0.
      override fun encodedSize(value: Part_251_300): Int {
        // Starts from the raw length of the preserved unknown bytes, since encode appends them
        // unchanged.
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(281, value.SecureLineTriggerType)
        size += ProtoAdapter.INT64.encodedSizeWithTag(282, value.SecureLineUserAction)
        size += ProtoAdapter.INT64.encodedSizeWithTag(284, value.ShowDebugBar)
        size += ProtoAdapter.INT64.encodedSizeWithTag(286, value.BusinessConsoleAdministrator)
        size += ProtoAdapter.INT64.encodedSizeWithTag(287, value.BusinessConsoleAdministratorLastLogin)
        size += ProtoAdapter.INT64.encodedSizeWithTag(289, value.SecureLineWindowsDefenderStatus)
        size += ProtoAdapter.INT64.encodedSizeWithTag(290, value.UnprotectedStateDetectionTime)
        // A string field costs key plus length prefix plus UTF-8 bytes; tag 293 holding "abc"
        // gives 2 + 1 + 3 = 6.
        size += ProtoAdapter.STRING.encodedSizeWithTag(293, value.GoogleAdvertisingId)
        size += ProtoAdapter.INT64.encodedSizeWithTag(294, value.DeviceType)
        size += ProtoAdapter.STRING.encodedSizeWithTag(295, value.MobileCarrier)
        size += ProtoAdapter.STRING.encodedSizeWithTag(296, value.DeviceModel)
        size += ProtoAdapter.STRING.encodedSizeWithTag(297, value.DeviceManufacturer)
        size += ProtoAdapter.INT64.encodedSizeWithTag(298, value.ScreenDpi)
        size += ProtoAdapter.STRING.encodedSizeWithTag(299, value.AmsGuid)
        size += ProtoAdapter.INT64.encodedSizeWithTag(300, value.LicenseSubscriptionDaysCount)
        return size
      }

      // Writes fields in ascending tag order; encodeWithTag writes nothing for a null value, so
      // absent fields take no space on the wire.
      override fun encode(writer: ProtoWriter, value: Part_251_300) {
        ProtoAdapter.INT64.encodeWithTag(writer, 281, value.SecureLineTriggerType)
        ProtoAdapter.INT64.encodeWithTag(writer, 282, value.SecureLineUserAction)
        ProtoAdapter.INT64.encodeWithTag(writer, 284, value.ShowDebugBar)
        ProtoAdapter.INT64.encodeWithTag(writer, 286, value.BusinessConsoleAdministrator)
        ProtoAdapter.INT64.encodeWithTag(writer, 287, value.BusinessConsoleAdministratorLastLogin)
        ProtoAdapter.INT64.encodeWithTag(writer, 289, value.SecureLineWindowsDefenderStatus)
        ProtoAdapter.INT64.encodeWithTag(writer, 290, value.UnprotectedStateDetectionTime)
        ProtoAdapter.STRING.encodeWithTag(writer, 293, value.GoogleAdvertisingId)
        ProtoAdapter.INT64.encodeWithTag(writer, 294, value.DeviceType)
        ProtoAdapter.STRING.encodeWithTag(writer, 295, value.MobileCarrier)
        ProtoAdapter.STRING.encodeWithTag(writer, 296, value.DeviceModel)
        ProtoAdapter.STRING.encodeWithTag(writer, 297, value.DeviceManufacturer)
        ProtoAdapter.INT64.encodeWithTag(writer, 298, value.ScreenDpi)
        ProtoAdapter.STRING.encodeWithTag(writer, 299, value.AmsGuid)
        ProtoAdapter.INT64.encodeWithTag(writer, 300, value.LicenseSubscriptionDaysCount)
        // Unknown bytes go last, after every known field, so a message decoded with extra tags
        // re-encodes them, although possibly at a different position than in the original input.
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags until the message ends, filling locals that start null; any tag not listed
      // remains null in the result.
      override fun decode(reader: ProtoReader): Part_251_300 {
        // Locals mirror the constructor parameters so the message can be built once, after all
        // tags have been read, rather than mutated as values arrive.
        var SecureLineTriggerType: Long? = null
        var SecureLineUserAction: Long? = null
        var ShowDebugBar: Long? = null
        var BusinessConsoleAdministrator: Long? = null
        var BusinessConsoleAdministratorLastLogin: Long? = null
        var SecureLineWindowsDefenderStatus: Long? = null
        var UnprotectedStateDetectionTime: Long? = null
        var GoogleAdvertisingId: String? = null
        var DeviceType: Long? = null
        var MobileCarrier: String? = null
        var DeviceModel: String? = null
        var DeviceManufacturer: String? = null
        var ScreenDpi: Long? = null
        var AmsGuid: String? = null
        var LicenseSubscriptionDaysCount: Long? = null
        // forEachTag returns the bytes gathered by readUnknownField for unlisted tags, which
        // become the new message's unknownFields. If a known tag appears more than once, the later
        // assignment overwrites the earlier one, so the last value on the wire wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            281 -> SecureLineTriggerType = ProtoAdapter.INT64.decode(reader)
            282 -> SecureLineUserAction = ProtoAdapter.INT64.decode(reader)
            284 -> ShowDebugBar = ProtoAdapter.INT64.decode(reader)
            286 -> BusinessConsoleAdministrator = ProtoAdapter.INT64.decode(reader)
            287 -> BusinessConsoleAdministratorLastLogin = ProtoAdapter.INT64.decode(reader)
            289 -> SecureLineWindowsDefenderStatus = ProtoAdapter.INT64.decode(reader)
            290 -> UnprotectedStateDetectionTime = ProtoAdapter.INT64.decode(reader)
            293 -> GoogleAdvertisingId = ProtoAdapter.STRING.decode(reader)
            294 -> DeviceType = ProtoAdapter.INT64.decode(reader)
            295 -> MobileCarrier = ProtoAdapter.STRING.decode(reader)
            296 -> DeviceModel = ProtoAdapter.STRING.decode(reader)
            297 -> DeviceManufacturer = ProtoAdapter.STRING.decode(reader)
            298 -> ScreenDpi = ProtoAdapter.INT64.decode(reader)
            299 -> AmsGuid = ProtoAdapter.STRING.decode(reader)
            300 -> LicenseSubscriptionDaysCount = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the immutable result with named arguments, so the positional order used by copy
        // does not matter here.
        return Part_251_300(
          SecureLineTriggerType = SecureLineTriggerType,
          SecureLineUserAction = SecureLineUserAction,
          ShowDebugBar = ShowDebugBar,
          BusinessConsoleAdministrator = BusinessConsoleAdministrator,
          BusinessConsoleAdministratorLastLogin = BusinessConsoleAdministratorLastLogin,
          SecureLineWindowsDefenderStatus = SecureLineWindowsDefenderStatus,
          UnprotectedStateDetectionTime = UnprotectedStateDetectionTime,
          GoogleAdvertisingId = GoogleAdvertisingId,
          DeviceType = DeviceType,
          MobileCarrier = MobileCarrier,
          DeviceModel = DeviceModel,
          DeviceManufacturer = DeviceManufacturer,
          ScreenDpi = ScreenDpi,
          AmsGuid = AmsGuid,
          LicenseSubscriptionDaysCount = LicenseSubscriptionDaysCount,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps all fifteen known fields unchanged and only drops the unknown bytes, since
      // no field in this class is marked for redaction.
      override fun redact(value: Part_251_300): Part_251_300 = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
