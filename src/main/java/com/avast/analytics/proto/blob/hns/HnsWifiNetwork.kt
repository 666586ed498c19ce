/*
 * Holds one Wi-Fi network record as an immutable proto2 message: an optional auth, encryption and
 * connection mode, an SSID, two boolean flags and a repeated list of beacon entries, plus any wire
 * bytes the decoder did not recognise. Builder collects values and build() produces a message, and
 * newBuilder() goes back the other way, so one field can be changed without touching the others.
 * The companion ADAPTER is the single path to and from bytes. Decoding keeps unrecognised enum
 * numbers and unknown tags in unknownFields, and encoding appends them after the known fields, so
 * they survive a decode and re-encode.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each scalar is nullable, and null means the field is absent, so it is neither encoded nor
 * printed. No field uses tag 3, so a tag-3 value on the wire ends up in unknownFields.
 */
class HnsWifiNetwork(
    @field:WireField(tag = 1, adapter = "com.avast.analytics.proto.blob.hns.HnsWifiAuth#ADAPTER")
    @JvmField
    val auth: HnsWifiAuth? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.hns.HnsWifiEncryption#ADAPTER"
    )
    @JvmField
    val encryption: HnsWifiEncryption? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.proto.blob.hns.HnsWifiConnectionMode#ADAPTER"
    )
    @JvmField
    val mode: HnsWifiConnectionMode? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val ssid: String? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField
    val is_password: Boolean? = null,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField
    val is_connected: Boolean? = null,
    beacon: List<HnsWifiBeaconInfo> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<HnsWifiNetwork, HnsWifiNetwork.Builder>(ADAPTER, unknownFields) {
  /**
   * Repeated field declared in the body so the constructor argument can be copied before it is
   * stored.
   */
  @field:WireField(
      tag = 8,
      adapter = "com.avast.analytics.proto.blob.hns.HnsWifiBeaconInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val beacon: List<HnsWifiBeaconInfo> = immutableCopyOf("beacon", beacon)

  /**
   * Also carries unknownFields over, so build() on an unchanged builder gives a message equal to
   * this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.auth = auth
    builder.encryption = encryption
    builder.mode = mode
    builder.ssid = ssid
    builder.is_password = is_password
    builder.is_connected = is_connected
    builder.beacon = beacon
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields first, so two messages with the same known fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HnsWifiNetwork) return false
    if (unknownFields != other.unknownFields) return false
    if (auth != other.auth) return false
    if (encryption != other.encryption) return false
    if (mode != other.mode) return false
    if (ssid != other.ssid) return false
    if (is_password != other.is_password) return false
    if (is_connected != other.is_connected) return false
    if (beacon != other.beacon) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means "not computed yet", so a
   * hash that really is 0 is recomputed on every call. Each field folds in as result * 37 +
   * fieldHash, with null counting as 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (auth?.hashCode() ?: 0)
      result = result * 37 + (encryption?.hashCode() ?: 0)
      result = result * 37 + (mode?.hashCode() ?: 0)
      result = result * 37 + (ssid?.hashCode() ?: 0)
      result = result * 37 + (is_password?.hashCode() ?: 0)
      result = result * 37 + (is_connected?.hashCode() ?: 0)
      result = result * 37 + beacon.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty beacon list are left out. With only ssid "home" and is_connected
   * true, the output is HnsWifiNetwork{ssid=home, is_connected=true}. The SSID passes through
   * sanitize before it is printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (auth != null) result += """auth=$auth"""
    if (encryption != null) result += """encryption=$encryption"""
    if (mode != null) result += """mode=$mode"""
    if (ssid != null) result += """ssid=${sanitize(ssid)}"""
    if (is_password != null) result += """is_password=$is_password"""
    if (is_connected != null) result += """is_connected=$is_connected"""
    if (beacon.isNotEmpty()) result += """beacon=$beacon"""
    return result.joinToString(prefix = "HnsWifiNetwork{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so a passed beacon list is copied and checked again.
   */
  fun copy(
    auth: HnsWifiAuth? = this.auth,
    encryption: HnsWifiEncryption? = this.encryption,
    mode: HnsWifiConnectionMode? = this.mode,
    ssid: String? = this.ssid,
    is_password: Boolean? = this.is_password,
    is_connected: Boolean? = this.is_connected,
    beacon: List<HnsWifiBeaconInfo> = this.beacon,
    unknownFields: ByteString = this.unknownFields
  ): HnsWifiNetwork =
      HnsWifiNetwork(auth, encryption, mode, ssid, is_password, is_connected, beacon, unknownFields)

  /**
   * Mutable counterpart used to assemble a message, and its defaults match the constructor's
   * defaults.
   */
  class Builder : Message.Builder<HnsWifiNetwork, Builder>() {
    @JvmField
    var auth: HnsWifiAuth? = null

    @JvmField
    var encryption: HnsWifiEncryption? = null

    @JvmField
    var mode: HnsWifiConnectionMode? = null

    @JvmField
    var ssid: String? = null

    @JvmField
    var is_password: Boolean? = null

    @JvmField
    var is_connected: Boolean? = null

    @JvmField
    var beacon: List<HnsWifiBeaconInfo> = emptyList()

    fun auth(auth: HnsWifiAuth?): Builder {
      this.auth = auth
      return this
    }

    fun encryption(encryption: HnsWifiEncryption?): Builder {
      this.encryption = encryption
      return this
    }

    fun mode(mode: HnsWifiConnectionMode?): Builder {
      this.mode = mode
      return this
    }

    fun ssid(ssid: String?): Builder {
      this.ssid = ssid
      return this
    }

    fun is_password(is_password: Boolean?): Builder {
      this.is_password = is_password
      return this
    }

    fun is_connected(is_connected: Boolean?): Builder {
      this.is_connected = is_connected
      return this
    }

    // Null elements are rejected here, when the list is set, but the list itself is not copied
    // until build().
    fun beacon(beacon: List<HnsWifiBeaconInfo>): Builder {
      checkElementsNotNull(beacon)
      this.beacon = beacon
      return this
    }

    // buildUnknownFields() returns the bytes added through addUnknownFields, for example by
    // newBuilder().
    override fun build(): HnsWifiNetwork = HnsWifiNetwork(
        auth = auth,
        encryption = encryption,
        mode = mode,
        ssid = ssid,
        is_password = is_password,
        is_connected = is_connected,
        beacon = beacon,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Encoded as LENGTH_DELIMITED, so this message can be nested inside others. The type URL and
     * PROTO_2 identify the schema.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<HnsWifiNetwork> = object : ProtoAdapter<HnsWifiNetwork>(
        FieldEncoding.LENGTH_DELIMITED, 
        HnsWifiNetwork::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.hns.HnsWifiNetwork", 
        Syntax.PROTO_2, 
        null
    ) {
      // Must add up exactly the bytes that encode writes. Null fields and an empty beacon list add
      // 0, and unknownFields adds its raw length.
      override fun encodedSize(value: HnsWifiNetwork): Int {
        var size = value.unknownFields.size
        size += HnsWifiAuth.ADAPTER.encodedSizeWithTag(1, value.auth)
        size += HnsWifiEncryption.ADAPTER.encodedSizeWithTag(2, value.encryption)
        size += HnsWifiConnectionMode.ADAPTER.encodedSizeWithTag(4, value.mode)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.ssid)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_password)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_connected)
        size += HnsWifiBeaconInfo.ADAPTER.asRepeated().encodedSizeWithTag(8, value.beacon)
        return size
      }

      // Known fields are written in tag order, and unknownFields is written last. Input whose
      // unknown tags were interleaved therefore re-encodes in a different order.
      override fun encode(writer: ProtoWriter, value: HnsWifiNetwork) {
        HnsWifiAuth.ADAPTER.encodeWithTag(writer, 1, value.auth)
        HnsWifiEncryption.ADAPTER.encodeWithTag(writer, 2, value.encryption)
        HnsWifiConnectionMode.ADAPTER.encodeWithTag(writer, 4, value.mode)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ssid)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_password)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_connected)
        HnsWifiBeaconInfo.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.beacon)
        writer.writeBytes(value.unknownFields)
      }

      // Locals start out absent. For singular fields the last occurrence on the wire wins, and
      // each tag-8 occurrence adds one beacon.
      override fun decode(reader: ProtoReader): HnsWifiNetwork {
        var auth: HnsWifiAuth? = null
        var encryption: HnsWifiEncryption? = null
        var mode: HnsWifiConnectionMode? = null
        var ssid: String? = null
        var is_password: Boolean? = null
        var is_connected: Boolean? = null
        val beacon = mutableListOf<HnsWifiBeaconInfo>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no matching constant leaves auth unchanged and is kept as a
            // VARINT unknown field, so it is written back on encode.
            1 -> try {
              auth = HnsWifiAuth.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Same handling of unrecognised enum numbers as for auth.
            2 -> try {
              encryption = HnsWifiEncryption.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Same handling of unrecognised enum numbers as for auth.
            4 -> try {
              mode = HnsWifiConnectionMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> ssid = ProtoAdapter.STRING.decode(reader)
            6 -> is_password = ProtoAdapter.BOOL.decode(reader)
            7 -> is_connected = ProtoAdapter.BOOL.decode(reader)
            // Each tag-8 record is decoded as a nested message and kept in wire order.
            8 -> beacon.add(HnsWifiBeaconInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable beacon list is copied into an immutable list by the constructor.
        return HnsWifiNetwork(
            auth = auth,
            encryption = encryption,
            mode = mode,
            ssid = ssid,
            is_password = is_password,
            is_connected = is_connected,
            beacon = beacon,
            unknownFields = unknownFields
        )
      }

      // Drops all unknown bytes and redacts each beacon through its own adapter. The scalar fields
      // are copied over unchanged.
      override fun redact(value: HnsWifiNetwork): HnsWifiNetwork = value.copy(
        beacon = value.beacon.redactElements(HnsWifiBeaconInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for the message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
