/*
 * Defines an immutable protobuf message with 31 optional fields (byte strings, strings, 32- and
 * 64-bit integers, doubles, booleans and one enum), a mutable Builder for it, and the Wire
 * ProtoAdapter that converts it to and from the protobuf wire format. Values come in through the
 * constructor, Builder.build(), copy() or ADAPTER.decode(), and go out through ADAPTER.encode(),
 * whose byte count encodedSize() must predict exactly. Every field is nullable, and null means
 * absent on the wire. Any tag the adapter does not recognize is kept in unknownFields, so a
 * decode-then-encode round trip preserves it. The tag numbers in the field annotations,
 * encodedSize, encode and decode must agree for data to survive that round trip.
 */
package com.avast.analytics.proto.blob.wififinder

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

class FullHotspotUpdateRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val guid: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val hotspotId: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ssid: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val bssid: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val rssi: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val frequency: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val capabilities: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val latitude: Double? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val longitude: Double? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val locationPrecision: Int? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val detectedTime: Long? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val speedUpload: Int? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val speedDownload: Int? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.avast.analytics.proto.blob.wififinder.SecurityTypeEnum#ADAPTER"
  )
  @JvmField
  val type: SecurityTypeEnum? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val password: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val publicIp: String? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val country: String? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val debugInfo: String? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val hardwareId: ByteString? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val internet: Boolean? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val locatedPoi: Boolean? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val title: String? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val gatewayMac: ByteString? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val loginType: Int? = null,
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val root: Boolean? = null,
  @field:WireField(
    tag = 26,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val foursquareId: String? = null,
  @field:WireField(
    tag = 27,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val fsqreCategoryId: String? = null,
  @field:WireField(
    tag = 28,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val source: Int? = null,
  @field:WireField(
    tag = 29,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val captiveFormData: ByteString? = null,
  @field:WireField(
    tag = 30,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val countryCode: String? = null,
  @field:WireField(
    tag = 31,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val language: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FullHotspotUpdateRequest, FullHotspotUpdateRequest.Builder>(ADAPTER, unknownFields) {
  // Produces a mutable Builder preloaded with every current field value and the stored unknown
  // fields, so editing the builder and calling build() yields a new message while this one stays
  // unchanged. A field added to the class must also be copied here, or it would reset to null on a
  // newBuilder().build() round trip.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.guid = guid
    builder.hotspotId = hotspotId
    builder.ssid = ssid
    builder.bssid = bssid
    builder.rssi = rssi
    builder.frequency = frequency
    builder.capabilities = capabilities
    builder.latitude = latitude
    builder.longitude = longitude
    builder.locationPrecision = locationPrecision
    builder.detectedTime = detectedTime
    builder.speedUpload = speedUpload
    builder.speedDownload = speedDownload
    builder.type = type
    builder.password = password
    builder.publicIp = publicIp
    builder.country = country
    builder.debugInfo = debugInfo
    builder.hardwareId = hardwareId
    builder.internet = internet
    builder.locatedPoi = locatedPoi
    builder.title = title
    builder.gatewayMac = gatewayMac
    builder.loginType = loginType
    builder.root = root
    builder.foursquareId = foursquareId
    builder.fsqreCategoryId = fsqreCategoryId
    builder.source = source
    builder.captiveFormData = captiveFormData
    builder.countryCode = countryCode
    builder.language = language
    // Without this step, unrecognized tags kept from decoding would be lost when the builder is
    // rebuilt.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares field by field after the identity and type checks. unknownFields is compared first,
  // so two messages with identical known fields but different unrecognized data are unequal. The
  // order of the checks only affects how early a mismatch returns, not the result.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FullHotspotUpdateRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (guid != other.guid) return false
    if (hotspotId != other.hotspotId) return false
    if (ssid != other.ssid) return false
    if (bssid != other.bssid) return false
    if (rssi != other.rssi) return false
    if (frequency != other.frequency) return false
    if (capabilities != other.capabilities) return false
    if (latitude != other.latitude) return false
    if (longitude != other.longitude) return false
    if (locationPrecision != other.locationPrecision) return false
    if (detectedTime != other.detectedTime) return false
    if (speedUpload != other.speedUpload) return false
    if (speedDownload != other.speedDownload) return false
    if (type != other.type) return false
    if (password != other.password) return false
    if (publicIp != other.publicIp) return false
    if (country != other.country) return false
    if (debugInfo != other.debugInfo) return false
    if (hardwareId != other.hardwareId) return false
    if (internet != other.internet) return false
    if (locatedPoi != other.locatedPoi) return false
    if (title != other.title) return false
    if (gatewayMac != other.gatewayMac) return false
    if (loginType != other.loginType) return false
    if (root != other.root) return false
    if (foursquareId != other.foursquareId) return false
    if (fsqreCategoryId != other.fsqreCategoryId) return false
    if (source != other.source) return false
    if (captiveFormData != other.captiveFormData) return false
    if (countryCode != other.countryCode) return false
    if (language != other.language) return false
    return true
  }

  // Computes the hash once and caches it. Each step multiplies the running value by 37 and adds
  // one field's hash, or 0 for null, letting Int overflow wrap silently. For example, if the
  // unknownFields hash were 1 and guid and hotspotId were both null, the value would be 37 after
  // guid and 1369 after hotspotId. A message whose final hash happens to be exactly 0 is
  // recomputed on every call, because 0 is the "not yet computed" marker.
  override fun hashCode(): Int {
    // hashCode here is the cached property inherited from Message, not a recursive call to this
    // method.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (guid?.hashCode() ?: 0)
      result = result * 37 + (hotspotId?.hashCode() ?: 0)
      result = result * 37 + (ssid?.hashCode() ?: 0)
      result = result * 37 + (bssid?.hashCode() ?: 0)
      result = result * 37 + (rssi?.hashCode() ?: 0)
      result = result * 37 + (frequency?.hashCode() ?: 0)
      result = result * 37 + (capabilities?.hashCode() ?: 0)
      result = result * 37 + (latitude?.hashCode() ?: 0)
      result = result * 37 + (longitude?.hashCode() ?: 0)
      result = result * 37 + (locationPrecision?.hashCode() ?: 0)
      result = result * 37 + (detectedTime?.hashCode() ?: 0)
      result = result * 37 + (speedUpload?.hashCode() ?: 0)
      result = result * 37 + (speedDownload?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (password?.hashCode() ?: 0)
      result = result * 37 + (publicIp?.hashCode() ?: 0)
      result = result * 37 + (country?.hashCode() ?: 0)
      result = result * 37 + (debugInfo?.hashCode() ?: 0)
      result = result * 37 + (hardwareId?.hashCode() ?: 0)
      result = result * 37 + (internet?.hashCode() ?: 0)
      result = result * 37 + (locatedPoi?.hashCode() ?: 0)
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (gatewayMac?.hashCode() ?: 0)
      result = result * 37 + (loginType?.hashCode() ?: 0)
      result = result * 37 + (root?.hashCode() ?: 0)
      result = result * 37 + (foursquareId?.hashCode() ?: 0)
      result = result * 37 + (fsqreCategoryId?.hashCode() ?: 0)
      result = result * 37 + (source?.hashCode() ?: 0)
      result = result * 37 + (captiveFormData?.hashCode() ?: 0)
      result = result * 37 + (countryCode?.hashCode() ?: 0)
      result = result * 37 + (language?.hashCode() ?: 0)
      // Caching works because no field can change after construction, so the stored value never
      // goes stale.
      hashCode = result
    }
    return result
  }

  // Builds a readable summary listing only non-null fields in tag order, wrapped in
  // FullHotspotUpdateRequest{...}; a message with nothing set prints as
  // FullHotspotUpdateRequest{}. String fields go through Wire's sanitize helper, while numbers,
  // booleans, the enum and ByteString values use their own toString. unknownFields is not included
  // in the output.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (guid != null) result += """guid=$guid"""
    if (hotspotId != null) result += """hotspotId=${sanitize(hotspotId)}"""
    if (ssid != null) result += """ssid=${sanitize(ssid)}"""
    if (bssid != null) result += """bssid=${sanitize(bssid)}"""
    if (rssi != null) result += """rssi=$rssi"""
    if (frequency != null) result += """frequency=$frequency"""
    if (capabilities != null) result += """capabilities=${sanitize(capabilities)}"""
    if (latitude != null) result += """latitude=$latitude"""
    if (longitude != null) result += """longitude=$longitude"""
    if (locationPrecision != null) result += """locationPrecision=$locationPrecision"""
    if (detectedTime != null) result += """detectedTime=$detectedTime"""
    if (speedUpload != null) result += """speedUpload=$speedUpload"""
    if (speedDownload != null) result += """speedDownload=$speedDownload"""
    if (type != null) result += """type=$type"""
    if (password != null) result += """password=${sanitize(password)}"""
    if (publicIp != null) result += """publicIp=${sanitize(publicIp)}"""
    if (country != null) result += """country=${sanitize(country)}"""
    if (debugInfo != null) result += """debugInfo=${sanitize(debugInfo)}"""
    if (hardwareId != null) result += """hardwareId=$hardwareId"""
    if (internet != null) result += """internet=$internet"""
    if (locatedPoi != null) result += """locatedPoi=$locatedPoi"""
    if (title != null) result += """title=${sanitize(title)}"""
    if (gatewayMac != null) result += """gatewayMac=$gatewayMac"""
    if (loginType != null) result += """loginType=$loginType"""
    if (root != null) result += """root=$root"""
    if (foursquareId != null) result += """foursquareId=${sanitize(foursquareId)}"""
    if (fsqreCategoryId != null) result += """fsqreCategoryId=${sanitize(fsqreCategoryId)}"""
    if (source != null) result += """source=$source"""
    if (captiveFormData != null) result += """captiveFormData=$captiveFormData"""
    if (countryCode != null) result += """countryCode=${sanitize(countryCode)}"""
    if (language != null) result += """language=${sanitize(language)}"""
    return result.joinToString(prefix = "FullHotspotUpdateRequest{", separator = ", ", postfix =
        "}")
  }

  // Returns a new message with any named arguments replaced and the rest taken from this one.
  // Passing null explicitly clears a field, since defaults apply only to omitted arguments:
  // msg.copy(rssi = null) keeps every other field and unknownFields but drops rssi from the
  // encoding. The constructor call passes all arguments by position, so their order must match the
  // constructor's parameter order exactly.
  fun copy(
    guid: ByteString? = this.guid,
    hotspotId: String? = this.hotspotId,
    ssid: String? = this.ssid,
    bssid: String? = this.bssid,
    rssi: Int? = this.rssi,
    frequency: Int? = this.frequency,
    capabilities: String? = this.capabilities,
    latitude: Double? = this.latitude,
    longitude: Double? = this.longitude,
    locationPrecision: Int? = this.locationPrecision,
    detectedTime: Long? = this.detectedTime,
    speedUpload: Int? = this.speedUpload,
    speedDownload: Int? = this.speedDownload,
    type: SecurityTypeEnum? = this.type,
    password: String? = this.password,
    publicIp: String? = this.publicIp,
    country: String? = this.country,
    debugInfo: String? = this.debugInfo,
    hardwareId: ByteString? = this.hardwareId,
    internet: Boolean? = this.internet,
    locatedPoi: Boolean? = this.locatedPoi,
    title: String? = this.title,
    gatewayMac: ByteString? = this.gatewayMac,
    loginType: Int? = this.loginType,
    root: Boolean? = this.root,
    foursquareId: String? = this.foursquareId,
    fsqreCategoryId: String? = this.fsqreCategoryId,
    source: Int? = this.source,
    captiveFormData: ByteString? = this.captiveFormData,
    countryCode: String? = this.countryCode,
    language: String? = this.language,
    unknownFields: ByteString = this.unknownFields
  ): FullHotspotUpdateRequest = FullHotspotUpdateRequest(guid, hotspotId, ssid, bssid, rssi,
      frequency, capabilities, latitude, longitude, locationPrecision, detectedTime, speedUpload,
      speedDownload, type, password, publicIp, country, debugInfo, hardwareId, internet, locatedPoi,
      title, gatewayMac, loginType, root, foursquareId, fsqreCategoryId, source, captiveFormData,
      countryCode, language, unknownFields)

  // Mutable counterpart for step-by-step construction. Its fields are plain public vars, so Java
  // callers can set them directly through @JvmField as well as through the fluent setters. The
  // base Message.Builder holds any unknown fields added with addUnknownFields, which build()
  // collects.
  class Builder : Message.Builder<FullHotspotUpdateRequest, Builder>() {
    // Every builder field starts as null, so anything not set before build() is absent from the
    // resulting message.
    @JvmField
    var guid: ByteString? = null

    @JvmField
    var hotspotId: String? = null

    @JvmField
    var ssid: String? = null

    @JvmField
    var bssid: String? = null

    @JvmField
    var rssi: Int? = null

    @JvmField
    var frequency: Int? = null

    @JvmField
    var capabilities: String? = null

    @JvmField
    var latitude: Double? = null

    @JvmField
    var longitude: Double? = null

    @JvmField
    var locationPrecision: Int? = null

    @JvmField
    var detectedTime: Long? = null

    @JvmField
    var speedUpload: Int? = null

    @JvmField
    var speedDownload: Int? = null

    @JvmField
    var type: SecurityTypeEnum? = null

    @JvmField
    var password: String? = null

    @JvmField
    var publicIp: String? = null

    @JvmField
    var country: String? = null

    @JvmField
    var debugInfo: String? = null

    @JvmField
    var hardwareId: ByteString? = null

    @JvmField
    var internet: Boolean? = null

    @JvmField
    var locatedPoi: Boolean? = null

    @JvmField
    var title: String? = null

    @JvmField
    var gatewayMac: ByteString? = null

    @JvmField
    var loginType: Int? = null

    @JvmField
    var root: Boolean? = null

    @JvmField
    var foursquareId: String? = null

    @JvmField
    var fsqreCategoryId: String? = null

    @JvmField
    var source: Int? = null

    @JvmField
    var captiveFormData: ByteString? = null

    @JvmField
    var countryCode: String? = null

    @JvmField
    var language: String? = null

    // Each setter assigns one field and returns the same builder, so calls can be chained, as in
    // Builder().ssid(s).rssi(r).build(). Passing null unsets the field.
    fun guid(guid: ByteString?): Builder {
      this.guid = guid
      return this
    }

    fun hotspotId(hotspotId: String?): Builder {
      this.hotspotId = hotspotId
      return this
    }

    fun ssid(ssid: String?): Builder {
      this.ssid = ssid
      return this
    }

    fun bssid(bssid: String?): Builder {
      this.bssid = bssid
      return this
    }

    fun rssi(rssi: Int?): Builder {
      this.rssi = rssi
      return this
    }

    fun frequency(frequency: Int?): Builder {
      this.frequency = frequency
      return this
    }

    fun capabilities(capabilities: String?): Builder {
      this.capabilities = capabilities
      return this
    }

    fun latitude(latitude: Double?): Builder {
      this.latitude = latitude
      return this
    }

    fun longitude(longitude: Double?): Builder {
      this.longitude = longitude
      return this
    }

    fun locationPrecision(locationPrecision: Int?): Builder {
      this.locationPrecision = locationPrecision
      return this
    }

    fun detectedTime(detectedTime: Long?): Builder {
      this.detectedTime = detectedTime
      return this
    }

    fun speedUpload(speedUpload: Int?): Builder {
      this.speedUpload = speedUpload
      return this
    }

    fun speedDownload(speedDownload: Int?): Builder {
      this.speedDownload = speedDownload
      return this
    }

    fun type(type: SecurityTypeEnum?): Builder {
      this.type = type
      return this
    }

    fun password(password: String?): Builder {
      this.password = password
      return this
    }

    fun publicIp(publicIp: String?): Builder {
      this.publicIp = publicIp
      return this
    }

    fun country(country: String?): Builder {
      this.country = country
      return this
    }

    fun debugInfo(debugInfo: String?): Builder {
      this.debugInfo = debugInfo
      return this
    }

    fun hardwareId(hardwareId: ByteString?): Builder {
      this.hardwareId = hardwareId
      return this
    }

    fun internet(internet: Boolean?): Builder {
      this.internet = internet
      return this
    }

    fun locatedPoi(locatedPoi: Boolean?): Builder {
      this.locatedPoi = locatedPoi
      return this
    }

    fun title(title: String?): Builder {
      this.title = title
      return this
    }

    fun gatewayMac(gatewayMac: ByteString?): Builder {
      this.gatewayMac = gatewayMac
      return this
    }

    fun loginType(loginType: Int?): Builder {
      this.loginType = loginType
      return this
    }

    fun root(root: Boolean?): Builder {
      this.root = root
      return this
    }

    fun foursquareId(foursquareId: String?): Builder {
      this.foursquareId = foursquareId
      return this
    }

    fun fsqreCategoryId(fsqreCategoryId: String?): Builder {
      this.fsqreCategoryId = fsqreCategoryId
      return this
    }

    fun source(source: Int?): Builder {
      this.source = source
      return this
    }

    fun captiveFormData(captiveFormData: ByteString?): Builder {
      this.captiveFormData = captiveFormData
      return this
    }

    fun countryCode(countryCode: String?): Builder {
      this.countryCode = countryCode
      return this
    }

    fun language(language: String?): Builder {
      this.language = language
      return this
    }

    // Creates an immutable message from the current builder state. The builder remains usable
    // afterwards, and later setter calls do not affect messages already built.
    // buildUnknownFields() supplies whatever unknown data was added to the builder, such as what
    // newBuilder() copied over.
    override fun build(): FullHotspotUpdateRequest = FullHotspotUpdateRequest(guid, hotspotId, ssid,
        bssid, rssi, frequency, capabilities, latitude, longitude, locationPrecision, detectedTime,
        speedUpload, speedDownload, type, password, publicIp, country, debugInfo, hardwareId,
        internet, locatedPoi, title, gatewayMac, loginType, root, foursquareId, fsqreCategoryId,
        source, captiveFormData, countryCode, language, buildUnknownFields())
  }

  // Holds the single ProtoAdapter shared by every instance; the Message base class receives it
  // through the constructor.
  companion object {
    /**
     * LENGTH_DELIMITED is the encoding used when this message is nested inside another one.
     * PROTO_2 means field presence is tracked by null rather than by default values. The string
     * argument is the type URL used when the message is packed into an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<FullHotspotUpdateRequest> = object : ProtoAdapter<FullHotspotUpdateRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      FullHotspotUpdateRequest::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wififinder.FullHotspotUpdateRequest", 
      Syntax.PROTO_2, 
      null
    ) {
      // Returns the exact byte count encode() will write, which Wire uses for length prefixes when
      // the message is nested. A null field adds 0, and a set field adds its key plus its payload.
      // The key takes one byte for tags 1–15 and two bytes from tag 16 up, since (16 shl 3) or 2 =
      // 130 no longer fits in seven bits. For example, rssi = 5 costs 2 bytes, latitude always
      // costs 1 + 8 = 9 bytes, and rssi = -60 costs 11 bytes because a negative INT32 is
      // sign-extended to a ten-byte varint.
      override fun encodedSize(value: FullHotspotUpdateRequest): Int {
        // Unknown fields are already raw wire bytes, so their length counts as is.
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.guid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.hotspotId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.ssid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.bssid)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.rssi)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.frequency)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.capabilities)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(8, value.latitude)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(9, value.longitude)
        size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.locationPrecision)
        // INT64 is a plain varint, so detectedTime costs 1 to 10 payload bytes depending on
        // magnitude, and a negative value always takes 10.
        size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.detectedTime)
        size += ProtoAdapter.INT32.encodedSizeWithTag(12, value.speedUpload)
        size += ProtoAdapter.INT32.encodedSizeWithTag(13, value.speedDownload)
        // The enum is sized as a varint of its numeric value through its own adapter.
        size += SecurityTypeEnum.ADAPTER.encodedSizeWithTag(14, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.password)
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.publicIp)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.country)
        size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.debugInfo)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(19, value.hardwareId)
        // Tags 20, 21 and 25 need two-byte keys, so each set boolean costs 3 bytes: for tag 20,
        // the key is (20 shl 3) = 160, which takes two varint bytes, plus 1 byte for the value.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(20, value.internet)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(21, value.locatedPoi)
        size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.title)
        // BYTES fields carry a length varint before the data, so a 6-byte value under tag 23 costs
        // 2 key bytes + 1 length byte + 6 = 9 bytes.
        size += ProtoAdapter.BYTES.encodedSizeWithTag(23, value.gatewayMac)
        size += ProtoAdapter.INT32.encodedSizeWithTag(24, value.loginType)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(25, value.root)
        size += ProtoAdapter.STRING.encodedSizeWithTag(26, value.foursquareId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(27, value.fsqreCategoryId)
        size += ProtoAdapter.INT32.encodedSizeWithTag(28, value.source)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(29, value.captiveFormData)
        size += ProtoAdapter.STRING.encodedSizeWithTag(30, value.countryCode)
        size += ProtoAdapter.STRING.encodedSizeWithTag(31, value.language)
        return size
      }

      // Writes each set field as key plus payload in ascending tag order, skipping nulls, then
      // appends the unknown fields' raw bytes at the end. The total written must equal
      // encodedSize() for the same value; changing one without the other would corrupt the length
      // prefixes of enclosing messages. Because unknown fields are always written last, a
      // decoded-then-encoded message may place them after the known fields even if they came
      // earlier in the input, which protobuf readers accept.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: FullHotspotUpdateRequest) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.guid)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.hotspotId)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ssid)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.bssid)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.rssi)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.frequency)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.capabilities)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.latitude)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.longitude)
        ProtoAdapter.INT32.encodeWithTag(writer, 10, value.locationPrecision)
        ProtoAdapter.INT64.encodeWithTag(writer, 11, value.detectedTime)
        ProtoAdapter.INT32.encodeWithTag(writer, 12, value.speedUpload)
        ProtoAdapter.INT32.encodeWithTag(writer, 13, value.speedDownload)
        SecurityTypeEnum.ADAPTER.encodeWithTag(writer, 14, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.password)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.publicIp)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.country)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.debugInfo)
        ProtoAdapter.BYTES.encodeWithTag(writer, 19, value.hardwareId)
        ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.internet)
        ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.locatedPoi)
        ProtoAdapter.STRING.encodeWithTag(writer, 22, value.title)
        ProtoAdapter.BYTES.encodeWithTag(writer, 23, value.gatewayMac)
        ProtoAdapter.INT32.encodeWithTag(writer, 24, value.loginType)
        ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.root)
        ProtoAdapter.STRING.encodeWithTag(writer, 26, value.foursquareId)
        ProtoAdapter.STRING.encodeWithTag(writer, 27, value.fsqreCategoryId)
        ProtoAdapter.INT32.encodeWithTag(writer, 28, value.source)
        ProtoAdapter.BYTES.encodeWithTag(writer, 29, value.captiveFormData)
        ProtoAdapter.STRING.encodeWithTag(writer, 30, value.countryCode)
        ProtoAdapter.STRING.encodeWithTag(writer, 31, value.language)
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags until the end of the current message and returns a new instance. Each known tag
      // overwrites its local, so if a tag appears twice the last value wins, as protobuf expects
      // for non-repeated fields. A tag that never appears leaves its field null.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): FullHotspotUpdateRequest {
        // Locals start as null so that a field absent on the wire stays null in the message.
        var guid: ByteString? = null
        var hotspotId: String? = null
        var ssid: String? = null
        var bssid: String? = null
        var rssi: Int? = null
        var frequency: Int? = null
        var capabilities: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var locationPrecision: Int? = null
        var detectedTime: Long? = null
        var speedUpload: Int? = null
        var speedDownload: Int? = null
        var type: SecurityTypeEnum? = null
        var password: String? = null
        var publicIp: String? = null
        var country: String? = null
        var debugInfo: String? = null
        var hardwareId: ByteString? = null
        var internet: Boolean? = null
        var locatedPoi: Boolean? = null
        var title: String? = null
        var gatewayMac: ByteString? = null
        var loginType: Int? = null
        var root: Boolean? = null
        var foursquareId: String? = null
        var fsqreCategoryId: String? = null
        var source: Int? = null
        var captiveFormData: ByteString? = null
        var countryCode: String? = null
        var language: String? = null
        // forEachTag hands each field's tag to the lambda, which must consume that field's value,
        // by a decode call or readUnknownField, before the next tag is read. The else branch does
        // this for tags outside 1–31 so their bytes are recorded rather than dropped. forEachTag
        // then returns every recorded unknown field as one ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> guid = ProtoAdapter.BYTES.decode(reader)
            2 -> hotspotId = ProtoAdapter.STRING.decode(reader)
            3 -> ssid = ProtoAdapter.STRING.decode(reader)
            4 -> bssid = ProtoAdapter.STRING.decode(reader)
            5 -> rssi = ProtoAdapter.INT32.decode(reader)
            6 -> frequency = ProtoAdapter.INT32.decode(reader)
            7 -> capabilities = ProtoAdapter.STRING.decode(reader)
            8 -> latitude = ProtoAdapter.DOUBLE.decode(reader)
            9 -> longitude = ProtoAdapter.DOUBLE.decode(reader)
            10 -> locationPrecision = ProtoAdapter.INT32.decode(reader)
            11 -> detectedTime = ProtoAdapter.INT64.decode(reader)
            12 -> speedUpload = ProtoAdapter.INT32.decode(reader)
            13 -> speedDownload = ProtoAdapter.INT32.decode(reader)
            // A number with no matching SecurityTypeEnum constant raises
            // EnumConstantNotFoundException. Catching it keeps decoding going and re-records the
            // number as an unknown varint under tag 14, so it is written back out on re-encode.
            // type keeps whatever it already held, which is null unless an earlier tag 14 carried
            // a known value. For example, if 99 has no constant, type stays null and unknownFields
            // gains tag 14 with varint 99.
            14 -> try {
              type = SecurityTypeEnum.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            15 -> password = ProtoAdapter.STRING.decode(reader)
            16 -> publicIp = ProtoAdapter.STRING.decode(reader)
            17 -> country = ProtoAdapter.STRING.decode(reader)
            18 -> debugInfo = ProtoAdapter.STRING.decode(reader)
            19 -> hardwareId = ProtoAdapter.BYTES.decode(reader)
            20 -> internet = ProtoAdapter.BOOL.decode(reader)
            21 -> locatedPoi = ProtoAdapter.BOOL.decode(reader)
            22 -> title = ProtoAdapter.STRING.decode(reader)
            23 -> gatewayMac = ProtoAdapter.BYTES.decode(reader)
            24 -> loginType = ProtoAdapter.INT32.decode(reader)
            25 -> root = ProtoAdapter.BOOL.decode(reader)
            26 -> foursquareId = ProtoAdapter.STRING.decode(reader)
            27 -> fsqreCategoryId = ProtoAdapter.STRING.decode(reader)
            28 -> source = ProtoAdapter.INT32.decode(reader)
            29 -> captiveFormData = ProtoAdapter.BYTES.decode(reader)
            30 -> countryCode = ProtoAdapter.STRING.decode(reader)
            31 -> language = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments keep this call correct regardless of the constructor's parameter order.
        return FullHotspotUpdateRequest(
          guid = guid,
          hotspotId = hotspotId,
          ssid = ssid,
          bssid = bssid,
          rssi = rssi,
          frequency = frequency,
          capabilities = capabilities,
          latitude = latitude,
          longitude = longitude,
          locationPrecision = locationPrecision,
          detectedTime = detectedTime,
          speedUpload = speedUpload,
          speedDownload = speedDownload,
          type = type,
          password = password,
          publicIp = publicIp,
          country = country,
          debugInfo = debugInfo,
          hardwareId = hardwareId,
          internet = internet,
          locatedPoi = locatedPoi,
          title = title,
          gatewayMac = gatewayMac,
          loginType = loginType,
          root = root,
          foursquareId = foursquareId,
          fsqreCategoryId = fsqreCategoryId,
          source = source,
          captiveFormData = captiveFormData,
          countryCode = countryCode,
          language = language,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted; only the unknown fields are dropped.
      override fun redact(value: FullHotspotUpdateRequest): FullHotspotUpdateRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
