/*
 * Holds one record of sixteen optional hotspot fields as an immutable proto2 message, with a
 * mutable Builder and a binary adapter that reads and writes it. Data enters through the
 * constructor, through Builder.build, or through ADAPTER.decode. It leaves through ADAPTER.encode,
 * which writes each present field under its tag from 1 to 16 and then appends the preserved
 * unknown-field bytes. equals and hashCode cover all sixteen fields plus those bytes, so a new
 * field has to be added to them, to toString, copy, the Builder, encodedSize, encode and decode
 * under the same tag.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every property defaults to null, meaning absent from the encoded form. The tag and adapter named
 * in each WireField tie the property to its wire number and type, so changing a tag changes how
 * existing encoded bytes are read.
 */
class HotspotBasicInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val hotspotId: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val ssid: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.wififinder.SecurityTypeEnum#ADAPTER",
  )
  @JvmField
  val type: SecurityTypeEnum? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
  )
  @JvmField
  val latitude: Double? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
  )
  @JvmField
  val longitude: Double? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val title: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
  )
  @JvmField
  val rating: Float? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val password: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val fsqreCategoryId: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val speedUpload: Int? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val speedDownload: Int? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val detectedTime: Long? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val loginType: Int? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val connectedCount: Int? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val address: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val featureName: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<HotspotBasicInfo, HotspotBasicInfo.Builder>(ADAPTER, unknownFields) {
  // Copies all sixteen fields and the unknown bytes into a fresh Builder, so calling build on an
  // untouched builder yields a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hotspotId = hotspotId
    builder.ssid = ssid
    builder.type = type
    builder.latitude = latitude
    builder.longitude = longitude
    builder.title = title
    builder.rating = rating
    builder.password = password
    builder.fsqreCategoryId = fsqreCategoryId
    builder.speedUpload = speedUpload
    builder.speedDownload = speedDownload
    builder.detectedTime = detectedTime
    builder.loginType = loginType
    builder.connectedCount = connectedCount
    builder.address = address
    builder.featureName = featureName
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Checks identity first, then type, then the unknown bytes, then each field in tag order,
  // returning false at the first difference. Two messages with the same fields but different
  // unknown bytes are therefore not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HotspotBasicInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (hotspotId != other.hotspotId) return false
    if (ssid != other.ssid) return false
    if (type != other.type) return false
    if (latitude != other.latitude) return false
    if (longitude != other.longitude) return false
    if (title != other.title) return false
    if (rating != other.rating) return false
    if (password != other.password) return false
    if (fsqreCategoryId != other.fsqreCategoryId) return false
    if (speedUpload != other.speedUpload) return false
    if (speedDownload != other.speedDownload) return false
    if (detectedTime != other.detectedTime) return false
    if (loginType != other.loginType) return false
    if (connectedCount != other.connectedCount) return false
    if (address != other.address) return false
    if (featureName != other.featureName) return false
    return true
  }

  // Folds the unknown-bytes hash and then each field in tag order as result * 37 + fieldHash, with
  // null counting as 0 and Int overflow wrapping. For example, if only featureName is set, the
  // result is unknownHash * 37^16 + featureName.hashCode().
  override fun hashCode(): Int {
    // Cached in the Message's hashCode field; 0 means not yet computed.
    var result = super.hashCode
    // A computed hash that happens to be 0 cannot be told apart from "not cached", so it is
    // recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (hotspotId?.hashCode() ?: 0)
      result = result * 37 + (ssid?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (latitude?.hashCode() ?: 0)
      result = result * 37 + (longitude?.hashCode() ?: 0)
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (rating?.hashCode() ?: 0)
      result = result * 37 + (password?.hashCode() ?: 0)
      result = result * 37 + (fsqreCategoryId?.hashCode() ?: 0)
      result = result * 37 + (speedUpload?.hashCode() ?: 0)
      result = result * 37 + (speedDownload?.hashCode() ?: 0)
      result = result * 37 + (detectedTime?.hashCode() ?: 0)
      result = result * 37 + (loginType?.hashCode() ?: 0)
      result = result * 37 + (connectedCount?.hashCode() ?: 0)
      result = result * 37 + (address?.hashCode() ?: 0)
      result = result * 37 + (featureName?.hashCode() ?: 0)
      // Reusing the stored value is valid because every property of the message is a read-only
      // val.
      super.hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in tag order. String fields pass through sanitize, while numeric
  // and enum fields print directly. For example, a message with only rating = 4.5f prints
  // HotspotBasicInfo{rating=4.5}, and one with no fields prints HotspotBasicInfo{}. Unknown bytes
  // are never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (hotspotId != null) result += """hotspotId=${sanitize(hotspotId)}"""
    if (ssid != null) result += """ssid=${sanitize(ssid)}"""
    if (type != null) result += """type=$type"""
    if (latitude != null) result += """latitude=$latitude"""
    if (longitude != null) result += """longitude=$longitude"""
    if (title != null) result += """title=${sanitize(title)}"""
    if (rating != null) result += """rating=$rating"""
    if (password != null) result += """password=${sanitize(password)}"""
    if (fsqreCategoryId != null) result += """fsqreCategoryId=${sanitize(fsqreCategoryId)}"""
    if (speedUpload != null) result += """speedUpload=$speedUpload"""
    if (speedDownload != null) result += """speedDownload=$speedDownload"""
    if (detectedTime != null) result += """detectedTime=$detectedTime"""
    if (loginType != null) result += """loginType=$loginType"""
    if (connectedCount != null) result += """connectedCount=$connectedCount"""
    if (address != null) result += """address=${sanitize(address)}"""
    if (featureName != null) result += """featureName=${sanitize(featureName)}"""
    return result.joinToString(prefix = "HotspotBasicInfo{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(ssid = null) clears only that field and
  // keeps the rest, unknown bytes included. redact below relies on this to drop just the unknown
  // bytes.
  fun copy(
    hotspotId: String? = this.hotspotId,
    ssid: String? = this.ssid,
    type: SecurityTypeEnum? = this.type,
    latitude: Double? = this.latitude,
    longitude: Double? = this.longitude,
    title: String? = this.title,
    rating: Float? = this.rating,
    password: String? = this.password,
    fsqreCategoryId: String? = this.fsqreCategoryId,
    speedUpload: Int? = this.speedUpload,
    speedDownload: Int? = this.speedDownload,
    detectedTime: Long? = this.detectedTime,
    loginType: Int? = this.loginType,
    connectedCount: Int? = this.connectedCount,
    address: String? = this.address,
    featureName: String? = this.featureName,
    unknownFields: ByteString = this.unknownFields,
  ): HotspotBasicInfo = HotspotBasicInfo(hotspotId, ssid, type, latitude, longitude, title, rating,
      password, fsqreCategoryId, speedUpload, speedDownload, detectedTime, loginType, connectedCount,
      address, featureName, unknownFields)

  // Mutable counterpart to the message, filled by newBuilder or step by step by callers. Every
  // field starts null, and nothing is checked until build, which accepts any combination because
  // all fields are optional.
  class Builder : Message.Builder<HotspotBasicInfo, Builder>() {
    // These are public JVM fields, so Java callers may assign them directly instead of calling the
    // setters below. Both routes set the same value.
    @JvmField
    var hotspotId: String? = null

    @JvmField
    var ssid: String? = null

    @JvmField
    var type: SecurityTypeEnum? = null

    @JvmField
    var latitude: Double? = null

    @JvmField
    var longitude: Double? = null

    @JvmField
    var title: String? = null

    @JvmField
    var rating: Float? = null

    @JvmField
    var password: String? = null

    @JvmField
    var fsqreCategoryId: String? = null

    @JvmField
    var speedUpload: Int? = null

    @JvmField
    var speedDownload: Int? = null

    @JvmField
    var detectedTime: Long? = null

    @JvmField
    var loginType: Int? = null

    @JvmField
    var connectedCount: Int? = null

    @JvmField
    var address: String? = null

    @JvmField
    var featureName: String? = null

    // Each setter assigns one field and returns this same builder through apply, so calls can be
    // chained. Passing null clears the field.
    fun hotspotId(hotspotId: String?) = apply { this.hotspotId = hotspotId }

    fun ssid(ssid: String?) = apply { this.ssid = ssid }

    fun type(type: SecurityTypeEnum?) = apply { this.type = type }

    fun latitude(latitude: Double?) = apply { this.latitude = latitude }

    fun longitude(longitude: Double?) = apply { this.longitude = longitude }

    fun title(title: String?) = apply { this.title = title }

    fun rating(rating: Float?) = apply { this.rating = rating }

    fun password(password: String?) = apply { this.password = password }

    fun fsqreCategoryId(fsqreCategoryId: String?) = apply { this.fsqreCategoryId = fsqreCategoryId }

    fun speedUpload(speedUpload: Int?) = apply { this.speedUpload = speedUpload }

    fun speedDownload(speedDownload: Int?) = apply { this.speedDownload = speedDownload }

    fun detectedTime(detectedTime: Long?) = apply { this.detectedTime = detectedTime }

    fun loginType(loginType: Int?) = apply { this.loginType = loginType }

    fun connectedCount(connectedCount: Int?) = apply { this.connectedCount = connectedCount }

    fun address(address: String?) = apply { this.address = address }

    fun featureName(featureName: String?) = apply { this.featureName = featureName }

    // Creates an immutable message from the current field values. buildUnknownFields gathers bytes
    // added through addUnknownFields, such as those newBuilder copies from an existing message.
    override fun build(): HotspotBasicInfo = HotspotBasicInfo(
      hotspotId = hotspotId,
      ssid = ssid,
      type = type,
      latitude = latitude,
      longitude = longitude,
      title = title,
      rating = rating,
      password = password,
      fsqreCategoryId = fsqreCategoryId,
      speedUpload = speedUpload,
      speedDownload = speedDownload,
      detectedTime = detectedTime,
      loginType = loginType,
      connectedCount = connectedCount,
      address = address,
      featureName = featureName,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * This single shared instance is passed to the Message constructor above, so serialising any
     * HotspotBasicInfo goes through it. LENGTH_DELIMITED is the encoding it uses when nested
     * inside another message. The type URL and PROTO_2 syntax identify the message schema.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<HotspotBasicInfo> = object : ProtoAdapter<HotspotBasicInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      HotspotBasicInfo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wififinder.HotspotBasicInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums the unknown bytes and each field's tag-plus-value size. encodedSizeWithTag returns 0
      // for a null value, so absent fields add nothing. The result must equal the byte count that
      // encode writes for the same value, field by field.
      override fun encodedSize(`value`: HotspotBasicInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hotspotId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.ssid)
        size += SecurityTypeEnum.ADAPTER.encodedSizeWithTag(3, value.type)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.latitude)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.longitude)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.title)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(7, value.rating)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.password)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.fsqreCategoryId)
        size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.speedUpload)
        size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.speedDownload)
        size += ProtoAdapter.INT64.encodedSizeWithTag(12, value.detectedTime)
        size += ProtoAdapter.INT32.encodedSizeWithTag(13, value.loginType)
        size += ProtoAdapter.INT32.encodedSizeWithTag(14, value.connectedCount)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.address)
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.featureName)
        return size
      }

      // Writes fields in tag order, skipping nulls, then appends the unknown bytes verbatim. Tags
      // this class does not declare therefore survive a decode-then-encode round trip.
      override fun encode(writer: ProtoWriter, `value`: HotspotBasicInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hotspotId)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ssid)
        SecurityTypeEnum.ADAPTER.encodeWithTag(writer, 3, value.type)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.latitude)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.longitude)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.title)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 7, value.rating)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.password)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.fsqreCategoryId)
        ProtoAdapter.INT32.encodeWithTag(writer, 10, value.speedUpload)
        ProtoAdapter.INT32.encodeWithTag(writer, 11, value.speedDownload)
        ProtoAdapter.INT64.encodeWithTag(writer, 12, value.detectedTime)
        ProtoAdapter.INT32.encodeWithTag(writer, 13, value.loginType)
        ProtoAdapter.INT32.encodeWithTag(writer, 14, value.connectedCount)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.address)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.featureName)
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags until the message ends and assigns each value to a local. If a tag appears
      // twice, the later value overwrites the earlier one, so the last occurrence wins. Each local
      // stays null if its tag never appears.
      override fun decode(reader: ProtoReader): HotspotBasicInfo {
        var hotspotId: String? = null
        var ssid: String? = null
        var type: SecurityTypeEnum? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var title: String? = null
        var rating: Float? = null
        var password: String? = null
        var fsqreCategoryId: String? = null
        var speedUpload: Int? = null
        var speedDownload: Int? = null
        var detectedTime: Long? = null
        var loginType: Int? = null
        var connectedCount: Int? = null
        var address: String? = null
        var featureName: String? = null
        // forEachTag returns the bytes collected by readUnknownField and addUnknownField during
        // the loop. Those bytes become the message's unknown fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hotspotId = ProtoAdapter.STRING.decode(reader)
            2 -> ssid = ProtoAdapter.STRING.decode(reader)
            // A number with no matching SecurityTypeEnum constant makes decode throw. The catch
            // leaves type null and records the raw number as a varint unknown field under tag 3,
            // so a later encode writes that value back rather than losing it.
            3 -> try {
              type = SecurityTypeEnum.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> latitude = ProtoAdapter.DOUBLE.decode(reader)
            5 -> longitude = ProtoAdapter.DOUBLE.decode(reader)
            6 -> title = ProtoAdapter.STRING.decode(reader)
            7 -> rating = ProtoAdapter.FLOAT.decode(reader)
            8 -> password = ProtoAdapter.STRING.decode(reader)
            9 -> fsqreCategoryId = ProtoAdapter.STRING.decode(reader)
            10 -> speedUpload = ProtoAdapter.INT32.decode(reader)
            11 -> speedDownload = ProtoAdapter.INT32.decode(reader)
            12 -> detectedTime = ProtoAdapter.INT64.decode(reader)
            13 -> loginType = ProtoAdapter.INT32.decode(reader)
            14 -> connectedCount = ProtoAdapter.INT32.decode(reader)
            15 -> address = ProtoAdapter.STRING.decode(reader)
            16 -> featureName = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // An empty input reaches this point with every local null and no unknown bytes, giving a
        // message in which every field is absent.
        return HotspotBasicInfo(
          hotspotId = hotspotId,
          ssid = ssid,
          type = type,
          latitude = latitude,
          longitude = longitude,
          title = title,
          rating = rating,
          password = password,
          fsqreCategoryId = fsqreCategoryId,
          speedUpload = speedUpload,
          speedDownload = speedDownload,
          detectedTime = detectedTime,
          loginType = loginType,
          connectedCount = connectedCount,
          address = address,
          featureName = featureName,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with only the unknown bytes cleared. All sixteen declared fields, strings
      // included, pass through unchanged.
      override fun redact(`value`: HotspotBasicInfo): HotspotBasicInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number used when the message is stored through Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
