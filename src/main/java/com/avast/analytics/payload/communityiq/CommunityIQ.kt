/*
 * Defines an immutable proto2 message with twenty-three optional fields (strings, 64-bit integers
 * and three nested enums), along with the Wire adapter that turns it into protobuf bytes and back.
 * Values are made through the constructor, copy, or the mutable Builder, whose build call hands
 * every field plus the collected unknown fields to the constructor; newBuilder goes the other way.
 * The companion ADAPTER does the wire work: encodedSize and encode walk tags 1 to 23 in order and
 * then append unknown bytes, while decode reads tags in any order into locals and constructs one
 * instance. Enum numbers the decoder does not recognise are kept as unknown fields rather than
 * dropped, so they survive a decode-encode round trip and take part in equals and hashCode.
 */
package com.avast.analytics.payload.communityiq

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import okio.ByteString

/**
 * Every property is nullable and defaults to null, which stands for a field absent from the wire.
 * The WireField annotation pairs each property with its tag and the adapter used to read it
 * reflectively. The ${'$'} in the adapter strings yields a literal dollar sign naming the nested
 * enum class, because a bare dollar would start a Kotlin string template. unknownFields holds the
 * bytes of tags this class does not map, plus unrecognised enum numbers that decode moves there.
 */
class CommunityIQ(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val guid: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.communityiq.CommunityIQ${'$'}EventType#ADAPTER"
  )
  @JvmField
  val eventType: EventType? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val mobileSecurityVersion: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val antiTheftVersion: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val VPSVersion: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val firmwareInstalled: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val buildNumber: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val modelNumber: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val carrier: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.payload.communityiq.CommunityIQ${'$'}UpdateCheckResult#ADAPTER"
  )
  @JvmField
  val updateCheckResult: UpdateCheckResult? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.payload.communityiq.CommunityIQ${'$'}UpdateResult#ADAPTER"
  )
  @JvmField
  val updateResult: UpdateResult? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val brand: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val language: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val manufacturer: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val installationGuid: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val productBitmap: Long? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val oemPartnerName: String? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val sender: Long? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val backupVersion: String? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val secureLineVersion: String? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val logdate: Long? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val wanip: String? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val country_maxmind: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CommunityIQ, CommunityIQ.Builder>(ADAPTER, unknownFields) {
  // Copies every property and the unknown-field bytes into a fresh Builder, so calling build on it
  // without changes yields a message equal to this one. A new property must be added here, in
  // Builder, build, copy and all adapter methods, or it is silently lost on that path.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.guid = guid
    builder.eventType = eventType
    builder.mobileSecurityVersion = mobileSecurityVersion
    builder.antiTheftVersion = antiTheftVersion
    builder.VPSVersion = VPSVersion
    builder.firmwareInstalled = firmwareInstalled
    builder.buildNumber = buildNumber
    builder.modelNumber = modelNumber
    builder.carrier = carrier
    builder.updateCheckResult = updateCheckResult
    builder.updateResult = updateResult
    builder.brand = brand
    builder.language = language
    builder.manufacturer = manufacturer
    builder.installationGuid = installationGuid
    builder.productBitmap = productBitmap
    builder.oemPartnerName = oemPartnerName
    builder.sender = sender
    builder.backupVersion = backupVersion
    builder.secureLineVersion = secureLineVersion
    builder.logdate = logdate
    builder.wanip = wanip
    builder.country_maxmind = country_maxmind
    // Without this step a builder round trip would drop preserved unknown tags and unrecognised
    // enum numbers, and the rebuilt message would no longer equal this one.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares the unknown-field bytes first and then each property with ==, which treats two nulls
  // as equal and null against a value as different; the checks stop at the first mismatch.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CommunityIQ) return false
    // Two messages with identical known fields still differ if one carries, say, an unrecognised
    // eventType number 9 kept as an unknown field and the other does not.
    if (unknownFields != other.unknownFields) return false
    if (guid != other.guid) return false
    if (eventType != other.eventType) return false
    if (mobileSecurityVersion != other.mobileSecurityVersion) return false
    if (antiTheftVersion != other.antiTheftVersion) return false
    if (VPSVersion != other.VPSVersion) return false
    if (firmwareInstalled != other.firmwareInstalled) return false
    if (buildNumber != other.buildNumber) return false
    if (modelNumber != other.modelNumber) return false
    if (carrier != other.carrier) return false
    if (updateCheckResult != other.updateCheckResult) return false
    if (updateResult != other.updateResult) return false
    if (brand != other.brand) return false
    if (language != other.language) return false
    if (manufacturer != other.manufacturer) return false
    if (installationGuid != other.installationGuid) return false
    if (productBitmap != other.productBitmap) return false
    if (oemPartnerName != other.oemPartnerName) return false
    if (sender != other.sender) return false
    if (backupVersion != other.backupVersion) return false
    if (secureLineVersion != other.secureLineVersion) return false
    if (logdate != other.logdate) return false
    if (wanip != other.wanip) return false
    if (country_maxmind != other.country_maxmind) return false
    return true
  }

  // Caches the hash in the hashCode property inherited from Message, where 0 means not yet
  // computed. A message whose hash really comes out as 0 therefore recomputes it on every call,
  // though it gets the same value each time because all properties are val.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0, so field order matters: from a running value of 2, a guid hashing to 5
      // gives 2 * 37 + 5 = 79. Int overflow wraps, as Kotlin Int arithmetic does.
      result = result * 37 + (guid?.hashCode() ?: 0)
      result = result * 37 + (eventType?.hashCode() ?: 0)
      result = result * 37 + (mobileSecurityVersion?.hashCode() ?: 0)
      result = result * 37 + (antiTheftVersion?.hashCode() ?: 0)
      result = result * 37 + (VPSVersion?.hashCode() ?: 0)
      result = result * 37 + (firmwareInstalled?.hashCode() ?: 0)
      result = result * 37 + (buildNumber?.hashCode() ?: 0)
      result = result * 37 + (modelNumber?.hashCode() ?: 0)
      result = result * 37 + (carrier?.hashCode() ?: 0)
      result = result * 37 + (updateCheckResult?.hashCode() ?: 0)
      result = result * 37 + (updateResult?.hashCode() ?: 0)
      result = result * 37 + (brand?.hashCode() ?: 0)
      result = result * 37 + (language?.hashCode() ?: 0)
      result = result * 37 + (manufacturer?.hashCode() ?: 0)
      result = result * 37 + (installationGuid?.hashCode() ?: 0)
      result = result * 37 + (productBitmap?.hashCode() ?: 0)
      result = result * 37 + (oemPartnerName?.hashCode() ?: 0)
      result = result * 37 + (sender?.hashCode() ?: 0)
      result = result * 37 + (backupVersion?.hashCode() ?: 0)
      result = result * 37 + (secureLineVersion?.hashCode() ?: 0)
      result = result * 37 + (logdate?.hashCode() ?: 0)
      result = result * 37 + (wanip?.hashCode() ?: 0)
      result = result * 37 + (country_maxmind?.hashCode() ?: 0)
      // Stored only after all fields are folded into the local, so the cached property never holds
      // a partial sum.
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields in declaration order, joined with commas inside braces. An all-null
  // message prints CommunityIQ{}, and one with only sender 3 and logdate 7 prints
  // CommunityIQ{sender=3, logdate=7}. String values pass through sanitize, enums print their
  // constant name, Long fields print their decimal value, and unknown bytes are not shown.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (guid != null) result += """guid=${sanitize(guid)}"""
    if (eventType != null) result += """eventType=$eventType"""
    if (mobileSecurityVersion != null) result +=
        """mobileSecurityVersion=${sanitize(mobileSecurityVersion)}"""
    if (antiTheftVersion != null) result += """antiTheftVersion=${sanitize(antiTheftVersion)}"""
    if (VPSVersion != null) result += """VPSVersion=${sanitize(VPSVersion)}"""
    if (firmwareInstalled != null) result += """firmwareInstalled=${sanitize(firmwareInstalled)}"""
    if (buildNumber != null) result += """buildNumber=${sanitize(buildNumber)}"""
    if (modelNumber != null) result += """modelNumber=${sanitize(modelNumber)}"""
    if (carrier != null) result += """carrier=${sanitize(carrier)}"""
    if (updateCheckResult != null) result += """updateCheckResult=$updateCheckResult"""
    if (updateResult != null) result += """updateResult=$updateResult"""
    if (brand != null) result += """brand=${sanitize(brand)}"""
    if (language != null) result += """language=${sanitize(language)}"""
    if (manufacturer != null) result += """manufacturer=${sanitize(manufacturer)}"""
    if (installationGuid != null) result += """installationGuid=${sanitize(installationGuid)}"""
    if (productBitmap != null) result += """productBitmap=$productBitmap"""
    if (oemPartnerName != null) result += """oemPartnerName=${sanitize(oemPartnerName)}"""
    if (sender != null) result += """sender=$sender"""
    if (backupVersion != null) result += """backupVersion=${sanitize(backupVersion)}"""
    if (secureLineVersion != null) result += """secureLineVersion=${sanitize(secureLineVersion)}"""
    if (logdate != null) result += """logdate=$logdate"""
    if (wanip != null) result += """wanip=${sanitize(wanip)}"""
    if (country_maxmind != null) result += """country_maxmind=${sanitize(country_maxmind)}"""
    return result.joinToString(prefix = "CommunityIQ{", separator = ", ", postfix = "}")
  }

  // Returns a new message in which any argument left out keeps this instance's value, including
  // unknownFields. Passing null explicitly clears a field, and redact relies on this to replace
  // only the unknown bytes.
  fun copy(
    guid: String? = this.guid,
    eventType: EventType? = this.eventType,
    mobileSecurityVersion: String? = this.mobileSecurityVersion,
    antiTheftVersion: String? = this.antiTheftVersion,
    VPSVersion: String? = this.VPSVersion,
    firmwareInstalled: String? = this.firmwareInstalled,
    buildNumber: String? = this.buildNumber,
    modelNumber: String? = this.modelNumber,
    carrier: String? = this.carrier,
    updateCheckResult: UpdateCheckResult? = this.updateCheckResult,
    updateResult: UpdateResult? = this.updateResult,
    brand: String? = this.brand,
    language: String? = this.language,
    manufacturer: String? = this.manufacturer,
    installationGuid: String? = this.installationGuid,
    productBitmap: Long? = this.productBitmap,
    oemPartnerName: String? = this.oemPartnerName,
    sender: Long? = this.sender,
    backupVersion: String? = this.backupVersion,
    secureLineVersion: String? = this.secureLineVersion,
    logdate: Long? = this.logdate,
    wanip: String? = this.wanip,
    country_maxmind: String? = this.country_maxmind,
    unknownFields: ByteString = this.unknownFields
  ): CommunityIQ = CommunityIQ(guid, eventType, mobileSecurityVersion, antiTheftVersion, VPSVersion, 
      firmwareInstalled, buildNumber, modelNumber, carrier, updateCheckResult, updateResult, brand,
      language, manufacturer, installationGuid, productBitmap, oemPartnerName, sender, backupVersion,
      secureLineVersion, logdate, wanip, country_maxmind, unknownFields)

  // Mutable counterpart of the message, with one public var per property and a fluent setter for
  // each. Unknown fields live in the Message.Builder base: newBuilder fills them through
  // addUnknownFields, and build reads them back through buildUnknownFields.
  class Builder : Message.Builder<CommunityIQ, Builder>() {
    @JvmField
    var guid: String? = null

    @JvmField
    var eventType: EventType? = null

    @JvmField
    var mobileSecurityVersion: String? = null

    @JvmField
    var antiTheftVersion: String? = null

    @JvmField
    var VPSVersion: String? = null

    @JvmField
    var firmwareInstalled: String? = null

    @JvmField
    var buildNumber: String? = null

    @JvmField
    var modelNumber: String? = null

    @JvmField
    var carrier: String? = null

    @JvmField
    var updateCheckResult: UpdateCheckResult? = null

    @JvmField
    var updateResult: UpdateResult? = null

    @JvmField
    var brand: String? = null

    @JvmField
    var language: String? = null

    @JvmField
    var manufacturer: String? = null

    @JvmField
    var installationGuid: String? = null

    @JvmField
    var productBitmap: Long? = null

    @JvmField
    var oemPartnerName: String? = null

    @JvmField
    var sender: Long? = null

    @JvmField
    var backupVersion: String? = null

    @JvmField
    var secureLineVersion: String? = null

    @JvmField
    var logdate: Long? = null

    @JvmField
    var wanip: String? = null

    @JvmField
    var country_maxmind: String? = null

    // Each setter just assigns its argument, null included, and returns this builder so calls can
    // be chained, as in Builder().guid(g).sender(3L).build().
    fun guid(guid: String?): Builder {
      this.guid = guid
      return this
    }

    fun eventType(eventType: EventType?): Builder {
      this.eventType = eventType
      return this
    }

    fun mobileSecurityVersion(mobileSecurityVersion: String?): Builder {
      this.mobileSecurityVersion = mobileSecurityVersion
      return this
    }

    fun antiTheftVersion(antiTheftVersion: String?): Builder {
      this.antiTheftVersion = antiTheftVersion
      return this
    }

    fun VPSVersion(VPSVersion: String?): Builder {
      this.VPSVersion = VPSVersion
      return this
    }

    fun firmwareInstalled(firmwareInstalled: String?): Builder {
      this.firmwareInstalled = firmwareInstalled
      return this
    }

    fun buildNumber(buildNumber: String?): Builder {
      this.buildNumber = buildNumber
      return this
    }

    fun modelNumber(modelNumber: String?): Builder {
      this.modelNumber = modelNumber
      return this
    }

    fun carrier(carrier: String?): Builder {
      this.carrier = carrier
      return this
    }

    fun updateCheckResult(updateCheckResult: UpdateCheckResult?): Builder {
      this.updateCheckResult = updateCheckResult
      return this
    }

    fun updateResult(updateResult: UpdateResult?): Builder {
      this.updateResult = updateResult
      return this
    }

    fun brand(brand: String?): Builder {
      this.brand = brand
      return this
    }

    fun language(language: String?): Builder {
      this.language = language
      return this
    }

    fun manufacturer(manufacturer: String?): Builder {
      this.manufacturer = manufacturer
      return this
    }

    fun installationGuid(installationGuid: String?): Builder {
      this.installationGuid = installationGuid
      return this
    }

    // The same assignment can be done directly through the JvmField var; no setter validates or
    // converts its argument.
    fun productBitmap(productBitmap: Long?): Builder {
      this.productBitmap = productBitmap
      return this
    }

    fun oemPartnerName(oemPartnerName: String?): Builder {
      this.oemPartnerName = oemPartnerName
      return this
    }

    fun sender(sender: Long?): Builder {
      this.sender = sender
      return this
    }

    fun backupVersion(backupVersion: String?): Builder {
      this.backupVersion = backupVersion
      return this
    }

    fun secureLineVersion(secureLineVersion: String?): Builder {
      this.secureLineVersion = secureLineVersion
      return this
    }

    fun logdate(logdate: Long?): Builder {
      this.logdate = logdate
      return this
    }

    fun wanip(wanip: String?): Builder {
      this.wanip = wanip
      return this
    }

    fun country_maxmind(country_maxmind: String?): Builder {
      this.country_maxmind = country_maxmind
      return this
    }

    // Passes the fields by position in constructor order. Reordering either parameter list without
    // the other would put values into the wrong properties wherever the types match, such as any
    // two String fields.
    override fun build(): CommunityIQ = CommunityIQ(guid, eventType, mobileSecurityVersion,
        antiTheftVersion, VPSVersion, firmwareInstalled, buildNumber, modelNumber, carrier,
        updateCheckResult, updateResult, brand, language, manufacturer, installationGuid,
        productBitmap, oemPartnerName, sender, backupVersion, secureLineVersion, logdate, wanip,
        country_maxmind, buildUnknownFields())
  }

  // Each constant carries the protobuf number it is encoded as in field tag 2. The Kotlin ordinal
  // is never written to the wire, so constants may be reordered, but their numbers must stay fixed
  // for earlier encoded data to decode to the same constant.
  enum class EventType(
    override val value: Int
  ) : WireEnum {
    MOBILE_SECURITY_INSTALL(1),

    MOBILE_SECURITY_UPDATE(2),

    ANTI_THEFT_INSTALL(3),

    ANTI_THEFT_UPDATE(4),

    VPS_UPDATE_CHECK(5),

    VPS_UPDATE(6);

    companion object {
      /**
       * Adapter named in the WireField annotation of eventType and also used directly by the
       * message adapter. It encodes a constant as its value and decodes through fromValue below,
       * reporting numbers that map to null as unrecognised by throwing
       * EnumConstantNotFoundException.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<EventType> = object : EnumAdapter<EventType>(
          EventType::class,
          Syntax.PROTO_2
      ) {
        override fun fromValue(value: Int) = EventType.fromValue(value)
      }

      /**
       * Maps a wire number back to its constant with an explicit when and returns null for
       * anything else, such as 0 or 7, since the numbering here runs from 1 to 6.
       */
      @JvmStatic
      fun fromValue(value: Int): EventType? = when (value) {
        1 -> MOBILE_SECURITY_INSTALL
        2 -> MOBILE_SECURITY_UPDATE
        3 -> ANTI_THEFT_INSTALL
        4 -> ANTI_THEFT_UPDATE
        5 -> VPS_UPDATE_CHECK
        6 -> VPS_UPDATE
        else -> null
      }
    }
  }

  // Outcome codes for field tag 10, numbered 1 to 8; as with the other enums, the constructor
  // argument is what travels on the wire.
  enum class UpdateCheckResult(
    override val value: Int
  ) : WireEnum {
    UPDATE_CHECK_RESULT_UPDATE_AVAILABLE(1),

    UPDATE_CHECK_RESULT_UP_TO_DATE(2),

    UPDATE_CHECK_ERROR_OLD_APPLICATION_VERSION(3),

    UPDATE_CHECK_ERROR_CONNECTION_PROBLEMS(4),

    UPDATE_CHECK_ERROR_SIGNATURE_NOT_VALID(5),

    UPDATE_CHECK_ERROR_WRONG_PROTO_FILE(6),

    UPDATE_CHECK_ERROR_BROKEN_VERSION_STRINGS(7),

    UPDATE_CHECK_ERROR_CURRENT_VPS_INVALID(8);

    companion object {
      /**
       * Same pattern as the EventType adapter: encode writes value, decode delegates to fromValue,
       * and an unmatched number surfaces as an exception that the message decoder catches.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<UpdateCheckResult> = object : EnumAdapter<UpdateCheckResult>(
          UpdateCheckResult::class,
          Syntax.PROTO_2
      ) {
        override fun fromValue(value: Int) = UpdateCheckResult.fromValue(value)
      }

      /**
       * Returns null outside 1 to 8, for example for 9, which makes the message decoder keep the
       * number as an unknown field of tag 10.
       */
      @JvmStatic
      fun fromValue(value: Int): UpdateCheckResult? = when (value) {
        1 -> UPDATE_CHECK_RESULT_UPDATE_AVAILABLE
        2 -> UPDATE_CHECK_RESULT_UP_TO_DATE
        3 -> UPDATE_CHECK_ERROR_OLD_APPLICATION_VERSION
        4 -> UPDATE_CHECK_ERROR_CONNECTION_PROBLEMS
        5 -> UPDATE_CHECK_ERROR_SIGNATURE_NOT_VALID
        6 -> UPDATE_CHECK_ERROR_WRONG_PROTO_FILE
        7 -> UPDATE_CHECK_ERROR_BROKEN_VERSION_STRINGS
        8 -> UPDATE_CHECK_ERROR_CURRENT_VPS_INVALID
        else -> null
      }
    }
  }

  // Outcome codes for field tag 11, numbered 1 to 7.
  enum class UpdateResult(
    override val value: Int
  ) : WireEnum {
    UPDATE_RESULT_UP_TO_DATE(1),

    UPDATE_RESULT_UPDATED(2),

    UPDATE_RESULT_OLD_APPLICATION_VERSION(3),

    UPDATE_RESULT_CONNECTION_PROBLEMS(4),

    UPDATE_RESULT_NOT_ENOUGH_INTERNAL_SPACE_TO_UPDATE(5),

    UPDATE_RESULT_INVALID_VPS(6),

    UPDATE_RESULT_UNKNOWN_ERROR(7);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<UpdateResult> = object : EnumAdapter<UpdateResult>(
          UpdateResult::class,
          Syntax.PROTO_2
      ) {
        override fun fromValue(value: Int) = UpdateResult.fromValue(value)
      }

      /**
       * Returns null outside 1 to 7. A new constant needs a matching branch here, or its number
       * would decode as unrecognised even though encoding it works, since encode uses value
       * directly.
       */
      @JvmStatic
      fun fromValue(value: Int): UpdateResult? = when (value) {
        1 -> UPDATE_RESULT_UP_TO_DATE
        2 -> UPDATE_RESULT_UPDATED
        3 -> UPDATE_RESULT_OLD_APPLICATION_VERSION
        4 -> UPDATE_RESULT_CONNECTION_PROBLEMS
        5 -> UPDATE_RESULT_NOT_ENOUGH_INTERNAL_SPACE_TO_UPDATE
        6 -> UPDATE_RESULT_INVALID_VPS
        7 -> UPDATE_RESULT_UNKNOWN_ERROR
        else -> null
      }
    }
  }

  companion object {
    /**
     * Single shared adapter used for this message's encode, decode and size calculation. It
     * declares length-delimited encoding, which is how the message is framed when nested inside
     * another message, and gives the type URL used when it is packed into an Any, along with
     * proto2 syntax.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CommunityIQ> = object : ProtoAdapter<CommunityIQ>(
      FieldEncoding.LENGTH_DELIMITED, 
      CommunityIQ::class, 
      "type.googleapis.com/com.avast.analytics.payload.communityiq.CommunityIQ", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode, since a writer can use it to size length prefixes
      // before encode runs. Each encodedSizeWithTag returns 0 for a null value, so absent fields
      // cost nothing. A present field costs its key plus payload: a three-character ASCII guid
      // under tag 1 costs 1 key byte + 1 length byte + 3 = 5 bytes.
      override fun encodedSize(value: CommunityIQ): Int {
        // Unknown bytes count at their stored size because encode copies them out verbatim.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.guid)
        size += EventType.ADAPTER.encodedSizeWithTag(2, value.eventType)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.mobileSecurityVersion)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.antiTheftVersion)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.VPSVersion)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.firmwareInstalled)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.buildNumber)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.modelNumber)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.carrier)
        size += UpdateCheckResult.ADAPTER.encodedSizeWithTag(10, value.updateCheckResult)
        size += UpdateResult.ADAPTER.encodedSizeWithTag(11, value.updateResult)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.brand)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.language)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.manufacturer)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.installationGuid)
        // Tags 16 and above need a two-byte key, because 16 << 3 = 128 no longer fits in one
        // varint byte. INT64 is written as a plain varint, so a negative productBitmap such as -1
        // takes 10 bytes of payload, 12 with its key.
        size += ProtoAdapter.INT64.encodedSizeWithTag(16, value.productBitmap)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.oemPartnerName)
        size += ProtoAdapter.INT64.encodedSizeWithTag(18, value.sender)
        size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.backupVersion)
        size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.secureLineVersion)
        size += ProtoAdapter.INT64.encodedSizeWithTag(21, value.logdate)
        size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.wanip)
        size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.country_maxmind)
        return size
      }

      // Writes the fields in ascending tag order, with each null field producing no bytes, and
      // then writes the preserved unknown bytes.
      override fun encode(writer: ProtoWriter, value: CommunityIQ) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.guid)
        EventType.ADAPTER.encodeWithTag(writer, 2, value.eventType)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mobileSecurityVersion)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.antiTheftVersion)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.VPSVersion)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.firmwareInstalled)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.buildNumber)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.modelNumber)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.carrier)
        UpdateCheckResult.ADAPTER.encodeWithTag(writer, 10, value.updateCheckResult)
        UpdateResult.ADAPTER.encodeWithTag(writer, 11, value.updateResult)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.brand)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.language)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.manufacturer)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.installationGuid)
        ProtoAdapter.INT64.encodeWithTag(writer, 16, value.productBitmap)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.oemPartnerName)
        ProtoAdapter.INT64.encodeWithTag(writer, 18, value.sender)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.backupVersion)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.secureLineVersion)
        ProtoAdapter.INT64.encodeWithTag(writer, 21, value.logdate)
        ProtoAdapter.STRING.encodeWithTag(writer, 22, value.wanip)
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.country_maxmind)
        // Unknown bytes go last. After decoding a message that had an unrecognised eventType,
        // re-encoding places that tag-2 entry after tag 23; protobuf readers accept fields in any
        // order, and decode below handles that too.
        writer.writeBytes(value.unknownFields)
      }

      // Reads into nullable locals rather than a Builder and then calls the constructor once. A
      // field missing from the input stays null, and because none is required, no presence check
      // follows.
      override fun decode(reader: ProtoReader): CommunityIQ {
        var guid: String? = null
        var eventType: EventType? = null
        var mobileSecurityVersion: String? = null
        var antiTheftVersion: String? = null
        var VPSVersion: String? = null
        var firmwareInstalled: String? = null
        var buildNumber: String? = null
        var modelNumber: String? = null
        var carrier: String? = null
        var updateCheckResult: UpdateCheckResult? = null
        var updateResult: UpdateResult? = null
        var brand: String? = null
        var language: String? = null
        var manufacturer: String? = null
        var installationGuid: String? = null
        var productBitmap: Long? = null
        var oemPartnerName: String? = null
        var sender: Long? = null
        var backupVersion: String? = null
        var secureLineVersion: String? = null
        var logdate: Long? = null
        var wanip: String? = null
        var country_maxmind: String? = null
        // forEachTag loops over every field key to the end of the message and returns the bytes
        // collected through readUnknownField and addUnknownField as a ByteString. If a tag appears
        // twice, the later assignment overwrites the earlier one, so the last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> guid = ProtoAdapter.STRING.decode(reader)
            // EnumAdapter throws EnumConstantNotFoundException when fromValue returns null;
            // catching it lets decoding continue and leaves eventType null.
            2 -> try {
              eventType = EventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Records the unrecognised number as a varint under the same tag. For input
              // eventType 9, the message gets eventType null and unknown bytes holding tag 2 with
              // value 9, which encode later writes back unchanged.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> mobileSecurityVersion = ProtoAdapter.STRING.decode(reader)
            4 -> antiTheftVersion = ProtoAdapter.STRING.decode(reader)
            5 -> VPSVersion = ProtoAdapter.STRING.decode(reader)
            6 -> firmwareInstalled = ProtoAdapter.STRING.decode(reader)
            7 -> buildNumber = ProtoAdapter.STRING.decode(reader)
            8 -> modelNumber = ProtoAdapter.STRING.decode(reader)
            9 -> carrier = ProtoAdapter.STRING.decode(reader)
            // Same recovery as tag 2: an updateCheckResult number outside 1 to 8 is kept as an
            // unknown varint of tag 10 instead of failing the whole decode.
            10 -> try {
              updateCheckResult = UpdateCheckResult.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Same recovery for updateResult numbers outside 1 to 7 under tag 11.
            11 -> try {
              updateResult = UpdateResult.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            12 -> brand = ProtoAdapter.STRING.decode(reader)
            13 -> language = ProtoAdapter.STRING.decode(reader)
            14 -> manufacturer = ProtoAdapter.STRING.decode(reader)
            15 -> installationGuid = ProtoAdapter.STRING.decode(reader)
            // INT64 reads the varint as a signed 64-bit value, so the ten-byte form written for
            // negatives comes back as the same negative Long.
            16 -> productBitmap = ProtoAdapter.INT64.decode(reader)
            17 -> oemPartnerName = ProtoAdapter.STRING.decode(reader)
            18 -> sender = ProtoAdapter.INT64.decode(reader)
            19 -> backupVersion = ProtoAdapter.STRING.decode(reader)
            20 -> secureLineVersion = ProtoAdapter.STRING.decode(reader)
            21 -> logdate = ProtoAdapter.INT64.decode(reader)
            22 -> wanip = ProtoAdapter.STRING.decode(reader)
            23 -> country_maxmind = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments make this call independent of the constructor's parameter order, unlike
        // build and copy, which pass values by position.
        return CommunityIQ(
          guid = guid,
          eventType = eventType,
          mobileSecurityVersion = mobileSecurityVersion,
          antiTheftVersion = antiTheftVersion,
          VPSVersion = VPSVersion,
          firmwareInstalled = firmwareInstalled,
          buildNumber = buildNumber,
          modelNumber = modelNumber,
          carrier = carrier,
          updateCheckResult = updateCheckResult,
          updateResult = updateResult,
          brand = brand,
          language = language,
          manufacturer = manufacturer,
          installationGuid = installationGuid,
          productBitmap = productBitmap,
          oemPartnerName = oemPartnerName,
          sender = sender,
          backupVersion = backupVersion,
          secureLineVersion = secureLineVersion,
          logdate = logdate,
          wanip = wanip,
          country_maxmind = country_maxmind,
          unknownFields = unknownFields
        )
      }

      // Clears only the unknown bytes and keeps every known field, since no property is marked as
      // redacted. Redacting a message whose eventType was unrecognised therefore also drops that
      // preserved number.
      override fun redact(value: CommunityIQ): CommunityIQ = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed Java serialization version for this class, which Message makes serializable; changing
     * it would make previously serialised instances fail to deserialise.
     */
    private const val serialVersionUID: Long = 0L
  }
}
