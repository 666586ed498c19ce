/*
 * Holds one immutable proto2 message with 22 optional fields and converts it to and from protobuf
 * bytes through Wire. Instances come from the constructor, from copy, or from the mutable Builder,
 * whose build call passes every field plus the buffered unknown bytes into the constructor. The
 * companion ADAPTER does the byte work: encodedSize and encode walk tags 1 to 22 in ascending
 * order and append the unknown bytes last, while decode fills local variables tag by tag and
 * constructs the message once the input ends. Unrecognized input read by decode is carried in
 * unknownFields, which equals, hashCode, newBuilder and encode all take into account.
 */
package com.avast.analytics.proto.blob.wififinder

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each property is nullable and defaults to null, so an absent field and a field that was never
 * set look the same. The WireField annotation ties each property to a tag number and an adapter,
 * and ADAPTER below repeats those tag numbers as literals, so the two must stay in step.
 */
public class HotspotUpdateRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  public val guid: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val ssid: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val bssid: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  public val rssi: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  public val frequency: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val capabilities: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
  )
  public val latitude: Double? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
  )
  public val longitude: Double? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  public val locationPrecision: Int? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  public val detectedTime: Long? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val country: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.avast.analytics.proto.blob.wififinder.SecurityTypeEnum#ADAPTER",
  )
  public val type: SecurityTypeEnum? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val debugInfo: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  public val hardwareId: ByteString? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val internet: Boolean? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  public val loginType: Int? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val root: Boolean? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  public val source: Int? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  public val loginPage: ByteString? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val countryCode: String? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val language: String? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  public val portalPage: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<HotspotUpdateRequest, HotspotUpdateRequest.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so calling build on an
  // unchanged builder yields an instance equal to this one. A field added to the class must also
  // be added here, or it is lost on a round trip through the builder.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.guid = guid
    builder.ssid = ssid
    builder.bssid = bssid
    builder.rssi = rssi
    builder.frequency = frequency
    builder.capabilities = capabilities
    builder.latitude = latitude
    builder.longitude = longitude
    builder.locationPrecision = locationPrecision
    builder.detectedTime = detectedTime
    builder.country = country
    builder.type = type
    builder.debugInfo = debugInfo
    builder.hardwareId = hardwareId
    builder.internet = internet
    builder.loginType = loginType
    builder.root = root
    builder.source = source
    builder.loginPage = loginPage
    builder.countryCode = countryCode
    builder.language = language
    builder.portalPage = portalPage
    // Without this step, unknown tags and unrecognized enum values kept from decoding would vanish
    // from the rebuilt message.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // The identity check short-circuits comparing an instance with itself. After that, two messages
  // are equal only if their unknown bytes and all 22 fields match, with null equal only to null.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HotspotUpdateRequest) return false
    // Because unknown bytes are compared first, two messages with identical known fields but
    // different preserved data, such as an unrecognized tag-12 number, are not equal.
    if (unknownFields != other.unknownFields) return false
    if (guid != other.guid) return false
    if (ssid != other.ssid) return false
    if (bssid != other.bssid) return false
    if (rssi != other.rssi) return false
    if (frequency != other.frequency) return false
    if (capabilities != other.capabilities) return false
    if (latitude != other.latitude) return false
    if (longitude != other.longitude) return false
    if (locationPrecision != other.locationPrecision) return false
    if (detectedTime != other.detectedTime) return false
    if (country != other.country) return false
    if (type != other.type) return false
    if (debugInfo != other.debugInfo) return false
    if (hardwareId != other.hardwareId) return false
    if (internet != other.internet) return false
    if (loginType != other.loginType) return false
    if (root != other.root) return false
    if (source != other.source) return false
    if (loginPage != other.loginPage) return false
    if (countryCode != other.countryCode) return false
    if (language != other.language) return false
    if (portalPage != other.portalPage) return false
    return true
  }

  // Caches the result in the hashCode property inherited from Wire's Message, so it is computed
  // once per instance. If the mixed result happens to be zero, it is recomputed on every call.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null adding 0, and Int
      // overflow wraps silently. For example, if unknownFields hashed to 2 and guid hashed to 5,
      // the result after this line would be 2 * 37 + 5 = 79. This chain must cover the same fields
      // that equals compares.
      result = result * 37 + (guid?.hashCode() ?: 0)
      result = result * 37 + (ssid?.hashCode() ?: 0)
      result = result * 37 + (bssid?.hashCode() ?: 0)
      result = result * 37 + (rssi?.hashCode() ?: 0)
      result = result * 37 + (frequency?.hashCode() ?: 0)
      result = result * 37 + (capabilities?.hashCode() ?: 0)
      result = result * 37 + (latitude?.hashCode() ?: 0)
      result = result * 37 + (longitude?.hashCode() ?: 0)
      result = result * 37 + (locationPrecision?.hashCode() ?: 0)
      result = result * 37 + (detectedTime?.hashCode() ?: 0)
      result = result * 37 + (country?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (debugInfo?.hashCode() ?: 0)
      result = result * 37 + (hardwareId?.hashCode() ?: 0)
      result = result * 37 + (internet?.hashCode() ?: 0)
      result = result * 37 + (loginType?.hashCode() ?: 0)
      result = result * 37 + (root?.hashCode() ?: 0)
      result = result * 37 + (source?.hashCode() ?: 0)
      result = result * 37 + (loginPage?.hashCode() ?: 0)
      result = result * 37 + (countryCode?.hashCode() ?: 0)
      result = result * 37 + (language?.hashCode() ?: 0)
      result = result * 37 + (portalPage?.hashCode() ?: 0)
      // Racing threads would both store the same number, since every field is a val and the
      // computation is deterministic for a given instance.
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields, so a message with every field null prints as
  // HotspotUpdateRequest{}. String fields go through Wire's sanitize, ByteString fields use Okio's
  // own toString, the enum prints through its own toString, and unknown bytes are never printed.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (guid != null) result += """guid=$guid"""
    if (ssid != null) result += """ssid=${sanitize(ssid)}"""
    if (bssid != null) result += """bssid=${sanitize(bssid)}"""
    if (rssi != null) result += """rssi=$rssi"""
    if (frequency != null) result += """frequency=$frequency"""
    if (capabilities != null) result += """capabilities=${sanitize(capabilities)}"""
    if (latitude != null) result += """latitude=$latitude"""
    if (longitude != null) result += """longitude=$longitude"""
    if (locationPrecision != null) result += """locationPrecision=$locationPrecision"""
    if (detectedTime != null) result += """detectedTime=$detectedTime"""
    if (country != null) result += """country=${sanitize(country)}"""
    if (type != null) result += """type=$type"""
    if (debugInfo != null) result += """debugInfo=${sanitize(debugInfo)}"""
    if (hardwareId != null) result += """hardwareId=$hardwareId"""
    if (internet != null) result += """internet=$internet"""
    if (loginType != null) result += """loginType=$loginType"""
    if (root != null) result += """root=$root"""
    if (source != null) result += """source=$source"""
    if (loginPage != null) result += """loginPage=$loginPage"""
    if (countryCode != null) result += """countryCode=${sanitize(countryCode)}"""
    if (language != null) result += """language=${sanitize(language)}"""
    if (portalPage != null) result += """portalPage=$portalPage"""
    // Example: with ssid "home" and rssi -70 set and everything else null, the output is
    // HotspotUpdateRequest{ssid=home, rssi=-70}.
    return result.joinToString(prefix = "HotspotUpdateRequest{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so naming a single argument replaces just that
  // field in a new instance, whose cached hash starts at zero. unknownFields carries over unless
  // it is passed explicitly, which redact relies on.
  public fun copy(
    guid: ByteString? = this.guid,
    ssid: String? = this.ssid,
    bssid: String? = this.bssid,
    rssi: Int? = this.rssi,
    frequency: Int? = this.frequency,
    capabilities: String? = this.capabilities,
    latitude: Double? = this.latitude,
    longitude: Double? = this.longitude,
    locationPrecision: Int? = this.locationPrecision,
    detectedTime: Long? = this.detectedTime,
    country: String? = this.country,
    type: SecurityTypeEnum? = this.type,
    debugInfo: String? = this.debugInfo,
    hardwareId: ByteString? = this.hardwareId,
    internet: Boolean? = this.internet,
    loginType: Int? = this.loginType,
    root: Boolean? = this.root,
    source: Int? = this.source,
    loginPage: ByteString? = this.loginPage,
    countryCode: String? = this.countryCode,
    language: String? = this.language,
    portalPage: ByteString? = this.portalPage,
    unknownFields: ByteString = this.unknownFields,
  ): HotspotUpdateRequest = HotspotUpdateRequest(guid, ssid, bssid, rssi, frequency, capabilities,
      latitude, longitude, locationPrecision, detectedTime, country, type, debugInfo, hardwareId,
      internet, loginType, root, source, loginPage, countryCode, language, portalPage, unknownFields)

  // Mutable counterpart that newBuilder fills. No field is checked, so build succeeds for any
  // combination, including all nulls.
  public class Builder : Message.Builder<HotspotUpdateRequest, Builder>() {
    // JvmField exposes each property as a plain public Java field, so Java callers can assign it
    // directly as well as through the chaining setters below.
    @JvmField
    public var guid: ByteString? = null

    @JvmField
    public var ssid: String? = null

    @JvmField
    public var bssid: String? = null

    @JvmField
    public var rssi: Int? = null

    @JvmField
    public var frequency: Int? = null

    @JvmField
    public var capabilities: String? = null

    @JvmField
    public var latitude: Double? = null

    @JvmField
    public var longitude: Double? = null

    @JvmField
    public var locationPrecision: Int? = null

    @JvmField
    public var detectedTime: Long? = null

    @JvmField
    public var country: String? = null

    @JvmField
    public var type: SecurityTypeEnum? = null

    @JvmField
    public var debugInfo: String? = null

    @JvmField
    public var hardwareId: ByteString? = null

    @JvmField
    public var internet: Boolean? = null

    @JvmField
    public var loginType: Int? = null

    @JvmField
    public var root: Boolean? = null

    @JvmField
    public var source: Int? = null

    @JvmField
    public var loginPage: ByteString? = null

    @JvmField
    public var countryCode: String? = null

    @JvmField
    public var language: String? = null

    @JvmField
    public var portalPage: ByteString? = null

    // Each setter only stores the value, where null clears the field, and returns this so calls
    // can be chained before build.
    public fun guid(guid: ByteString?): Builder {
      this.guid = guid
      return this
    }

    public fun ssid(ssid: String?): Builder {
      this.ssid = ssid
      return this
    }

    public fun bssid(bssid: String?): Builder {
      this.bssid = bssid
      return this
    }

    public fun rssi(rssi: Int?): Builder {
      this.rssi = rssi
      return this
    }

    public fun frequency(frequency: Int?): Builder {
      this.frequency = frequency
      return this
    }

    public fun capabilities(capabilities: String?): Builder {
      this.capabilities = capabilities
      return this
    }

    public fun latitude(latitude: Double?): Builder {
      this.latitude = latitude
      return this
    }

    public fun longitude(longitude: Double?): Builder {
      this.longitude = longitude
      return this
    }

    public fun locationPrecision(locationPrecision: Int?): Builder {
      this.locationPrecision = locationPrecision
      return this
    }

    public fun detectedTime(detectedTime: Long?): Builder {
      this.detectedTime = detectedTime
      return this
    }

    public fun country(country: String?): Builder {
      this.country = country
      return this
    }

    public fun type(type: SecurityTypeEnum?): Builder {
      this.type = type
      return this
    }

    public fun debugInfo(debugInfo: String?): Builder {
      this.debugInfo = debugInfo
      return this
    }

    public fun hardwareId(hardwareId: ByteString?): Builder {
      this.hardwareId = hardwareId
      return this
    }

    public fun internet(internet: Boolean?): Builder {
      this.internet = internet
      return this
    }

    public fun loginType(loginType: Int?): Builder {
      this.loginType = loginType
      return this
    }

    public fun root(root: Boolean?): Builder {
      this.root = root
      return this
    }

    public fun source(source: Int?): Builder {
      this.source = source
      return this
    }

    public fun loginPage(loginPage: ByteString?): Builder {
      this.loginPage = loginPage
      return this
    }

    public fun countryCode(countryCode: String?): Builder {
      this.countryCode = countryCode
      return this
    }

    public fun language(language: String?): Builder {
      this.language = language
      return this
    }

    public fun portalPage(portalPage: ByteString?): Builder {
      this.portalPage = portalPage
      return this
    }

    // Passes the fields in constructor order plus the unknown bytes gathered through
    // addUnknownFields. The builder stays usable afterwards, and reassigning its fields later does
    // not change a message already built.
    public override fun build(): HotspotUpdateRequest = HotspotUpdateRequest(
      guid,
      ssid,
      bssid,
      rssi,
      frequency,
      capabilities,
      latitude,
      longitude,
      locationPrecision,
      detectedTime,
      country,
      type,
      debugInfo,
      hardwareId,
      internet,
      loginType,
      root,
      source,
      loginPage,
      countryCode,
      language,
      portalPage,
      buildUnknownFields()
    )
  }

  // Holds the shared adapter and the serialization version constant.
  public companion object {
    /**
     * LENGTH_DELIMITED is the encoding this message takes when nested inside another message. The
     * type URL names the message for protobuf Any packing, and PROTO_2 selects proto2 rules, where
     * an unset optional field is simply absent from the bytes.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<HotspotUpdateRequest> = object :
        ProtoAdapter<HotspotUpdateRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      HotspotUpdateRequest::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wififinder.HotspotUpdateRequest", 
      PROTO_2, 
      null
    ) {
      // Must agree exactly with what encode writes, because Wire uses this size for the length
      // prefix of a nested message. A null field adds 0, and a set field adds its tag key plus its
      // value bytes. For example, rssi = -70 as INT32 costs 1 key byte plus 10 varint bytes, since
      // negative int32 values are sign-extended to 64 bits.
      public override fun encodedSize(`value`: HotspotUpdateRequest): Int {
        // Starts from the raw length of the unknown bytes because encode writes them out verbatim
        // after the known fields.
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.guid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.ssid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.bssid)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.rssi)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.frequency)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.capabilities)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.latitude)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(8, value.longitude)
        size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.locationPrecision)
        size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.detectedTime)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.country)
        size += SecurityTypeEnum.ADAPTER.encodedSizeWithTag(12, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.debugInfo)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(14, value.hardwareId)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(15, value.internet)
        size += ProtoAdapter.INT32.encodedSizeWithTag(16, value.loginType)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(17, value.root)
        size += ProtoAdapter.INT32.encodedSizeWithTag(18, value.source)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(19, value.loginPage)
        size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.countryCode)
        size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.language)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(22, value.portalPage)
        return size
      }

      // Writes tags 1 through 22 in ascending order and skips nulls, so equal messages produce the
      // same bytes.
      public override fun encode(writer: ProtoWriter, `value`: HotspotUpdateRequest) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.guid)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ssid)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bssid)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.rssi)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.frequency)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.capabilities)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.latitude)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.longitude)
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.locationPrecision)
        ProtoAdapter.INT64.encodeWithTag(writer, 10, value.detectedTime)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.country)
        SecurityTypeEnum.ADAPTER.encodeWithTag(writer, 12, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.debugInfo)
        ProtoAdapter.BYTES.encodeWithTag(writer, 14, value.hardwareId)
        ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.internet)
        ProtoAdapter.INT32.encodeWithTag(writer, 16, value.loginType)
        ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.root)
        ProtoAdapter.INT32.encodeWithTag(writer, 18, value.source)
        ProtoAdapter.BYTES.encodeWithTag(writer, 19, value.loginPage)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.countryCode)
        ProtoAdapter.STRING.encodeWithTag(writer, 21, value.language)
        ProtoAdapter.BYTES.encodeWithTag(writer, 22, value.portalPage)
        // Unknown bytes, including unrecognized tag-12 numbers kept by decode, go last. A
        // decode-then-encode round trip therefore keeps foreign data but can move those tags after
        // the known ones.
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field at null and overwrites it each time its tag appears, so when a tag
      // repeats in the input, the last occurrence wins. A tag missing from the bytes stays null,
      // and empty input yields a message with all fields null.
      public override fun decode(reader: ProtoReader): HotspotUpdateRequest {
        var guid: ByteString? = null
        var ssid: String? = null
        var bssid: String? = null
        var rssi: Int? = null
        var frequency: Int? = null
        var capabilities: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var locationPrecision: Int? = null
        var detectedTime: Long? = null
        var country: String? = null
        var type: SecurityTypeEnum? = null
        var debugInfo: String? = null
        var hardwareId: ByteString? = null
        var internet: Boolean? = null
        var loginType: Int? = null
        var root: Boolean? = null
        var source: Int? = null
        var loginPage: ByteString? = null
        var countryCode: String? = null
        var language: String? = null
        var portalPage: ByteString? = null
        // forEachTag loops until the message ends and returns the bytes gathered by
        // readUnknownField and addUnknownField, which become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each branch must use the same adapter as the matching encode call; decoding a tag
            // with a different scalar adapter would misread the values encode wrote.
            1 -> guid = ProtoAdapter.BYTES.decode(reader)
            2 -> ssid = ProtoAdapter.STRING.decode(reader)
            3 -> bssid = ProtoAdapter.STRING.decode(reader)
            4 -> rssi = ProtoAdapter.INT32.decode(reader)
            5 -> frequency = ProtoAdapter.INT32.decode(reader)
            6 -> capabilities = ProtoAdapter.STRING.decode(reader)
            7 -> latitude = ProtoAdapter.DOUBLE.decode(reader)
            8 -> longitude = ProtoAdapter.DOUBLE.decode(reader)
            9 -> locationPrecision = ProtoAdapter.INT32.decode(reader)
            10 -> detectedTime = ProtoAdapter.INT64.decode(reader)
            11 -> country = ProtoAdapter.STRING.decode(reader)
            // The enum adapter throws EnumConstantNotFoundException when a number has no matching
            // constant. The catch stores the raw number as a varint unknown field under tag 12 so
            // it is written back on re-encoding, while type stays null or keeps a value from an
            // earlier tag-12 entry.
            12 -> try {
              type = SecurityTypeEnum.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognized enum values are kept as unknown fields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            13 -> debugInfo = ProtoAdapter.STRING.decode(reader)
            14 -> hardwareId = ProtoAdapter.BYTES.decode(reader)
            15 -> internet = ProtoAdapter.BOOL.decode(reader)
            16 -> loginType = ProtoAdapter.INT32.decode(reader)
            17 -> root = ProtoAdapter.BOOL.decode(reader)
            18 -> source = ProtoAdapter.INT32.decode(reader)
            19 -> loginPage = ProtoAdapter.BYTES.decode(reader)
            20 -> countryCode = ProtoAdapter.STRING.decode(reader)
            21 -> language = ProtoAdapter.STRING.decode(reader)
            22 -> portalPage = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // unknownFields is the ByteString returned by forEachTag, which is empty when nothing
        // unrecognized was read.
        return HotspotUpdateRequest(
          guid = guid,
          ssid = ssid,
          bssid = bssid,
          rssi = rssi,
          frequency = frequency,
          capabilities = capabilities,
          latitude = latitude,
          longitude = longitude,
          locationPrecision = locationPrecision,
          detectedTime = detectedTime,
          country = country,
          type = type,
          debugInfo = debugInfo,
          hardwareId = hardwareId,
          internet = internet,
          loginType = loginType,
          root = root,
          source = source,
          loginPage = loginPage,
          countryCode = countryCode,
          language = language,
          portalPage = portalPage,
          unknownFields = unknownFields
        )
      }

      // Keeps all 22 fields, since none is marked redacted in its WireField annotation, and drops
      // only the preserved unknown bytes. A redacted message therefore re-encodes to just its
      // known fields.
      public override fun redact(`value`: HotspotUpdateRequest): HotspotUpdateRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Fixed version number for Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
