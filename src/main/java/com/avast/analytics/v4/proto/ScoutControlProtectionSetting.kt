/*
 * Models one protection-settings change record as an immutable proto2 message with eleven optional
 * fields, and converts it to and from protobuf bytes through the companion ADAPTER. Instances come
 * from the constructor, from copy, or from Builder.build; newBuilder goes the other way and seeds
 * a Builder from an existing message. The adapter's decode fills local variables tag by tag and
 * keeps unrecognised bytes in unknownFields. encode writes those bytes back after the known
 * fields, so a decode-then-encode round trip does not lose them. Adding a field means touching the
 * constructor, newBuilder, equals, hashCode, toString, copy, Builder, build and every adapter
 * method together.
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

import java.io.IOException

import kotlin.jvm.JvmField

import okio.ByteString

/**
 * Every field is nullable with a null default, and null means the field is absent on the wire. The
 * tag numbers in the WireField annotations are the wire identity of each field, so renaming a
 * property is harmless but changing a tag breaks compatibility with already encoded data.
 */
class ScoutControlProtectionSetting(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val received_timestamp_ms: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val group_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val scout_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val hwid: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.ProtectionSettingsChangeType#ADAPTER"
  )
  @JvmField
  val type: ProtectionSettingsChangeType? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val iot_protection: Boolean? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val anomaly_detection: Boolean? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val safebrowsing: Boolean? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val password_shield: Boolean? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val tv_shield: Boolean? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val upnp: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ScoutControlProtectionSetting, ScoutControlProtectionSetting.Builder>(ADAPTER,
    unknownFields) {
  // Each value, including the retained unknown fields, is copied into a fresh Builder. Edits made
  // through the builder therefore never reach this instance, whose properties are all read-only.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.received_timestamp_ms = received_timestamp_ms
    builder.group_id = group_id
    builder.scout_id = scout_id
    builder.hwid = hwid
    builder.type = type
    builder.iot_protection = iot_protection
    builder.anomaly_detection = anomaly_detection
    builder.safebrowsing = safebrowsing
    builder.password_shield = password_shield
    builder.tv_shield = tv_shield
    builder.upnp = upnp
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields is compared first. Two messages with identical known fields but different
  // retained unknown bytes, for example one decoded from newer data, are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScoutControlProtectionSetting) return false
    if (unknownFields != other.unknownFields) return false
    if (received_timestamp_ms != other.received_timestamp_ms) return false
    if (group_id != other.group_id) return false
    if (scout_id != other.scout_id) return false
    if (hwid != other.hwid) return false
    if (type != other.type) return false
    if (iot_protection != other.iot_protection) return false
    if (anomaly_detection != other.anomaly_detection) return false
    if (safebrowsing != other.safebrowsing) return false
    if (password_shield != other.password_shield) return false
    if (tv_shield != other.tv_shield) return false
    if (upnp != other.upnp) return false
    return true
  }

  // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
  // message whose hash really is 0 is therefore recomputed on every call. With every field null,
  // each step multiplies by 37 and adds 0, giving unknownFields.hashCode() times 37 to the 11th
  // power in overflowing Int arithmetic.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (received_timestamp_ms?.hashCode() ?: 0)
      result = result * 37 + (group_id?.hashCode() ?: 0)
      result = result * 37 + (scout_id?.hashCode() ?: 0)
      result = result * 37 + (hwid?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (iot_protection?.hashCode() ?: 0)
      result = result * 37 + (anomaly_detection?.hashCode() ?: 0)
      result = result * 37 + (safebrowsing?.hashCode() ?: 0)
      result = result * 37 + (password_shield?.hashCode() ?: 0)
      result = result * 37 + (tv_shield?.hashCode() ?: 0)
      result = result * 37 + (upnp?.hashCode() ?: 0)
      // Caching is sound only because every property is immutable. Concurrent callers compute the
      // same number, so whichever write lands last stores the same value.
      hashCode = result
    }
    return result
  }

  // Null fields are left out and unknownFields is never shown. String fields pass through sanitize
  // before being embedded. With only received_timestamp_ms = 5 and upnp = true set, the result is
  // ScoutControlProtectionSetting{received_timestamp_ms=5, upnp=true}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (received_timestamp_ms != null) result +=
        """received_timestamp_ms=$received_timestamp_ms"""
    if (group_id != null) result += """group_id=${sanitize(group_id)}"""
    if (scout_id != null) result += """scout_id=${sanitize(scout_id)}"""
    if (hwid != null) result += """hwid=${sanitize(hwid)}"""
    if (type != null) result += """type=$type"""
    if (iot_protection != null) result += """iot_protection=$iot_protection"""
    if (anomaly_detection != null) result += """anomaly_detection=$anomaly_detection"""
    if (safebrowsing != null) result += """safebrowsing=$safebrowsing"""
    if (password_shield != null) result += """password_shield=$password_shield"""
    if (tv_shield != null) result += """tv_shield=$tv_shield"""
    if (upnp != null) result += """upnp=$upnp"""
    return result.joinToString(prefix = "ScoutControlProtectionSetting{", separator = ", ",
        postfix = "}")
  }

  // Each parameter defaults to the current value, so callers name only what changes. Passing null
  // explicitly clears a field. unknownFields is carried over unless it is overridden, which is how
  // redact strips it.
  fun copy(
    received_timestamp_ms: Long? = this.received_timestamp_ms,
    group_id: String? = this.group_id,
    scout_id: String? = this.scout_id,
    hwid: String? = this.hwid,
    type: ProtectionSettingsChangeType? = this.type,
    iot_protection: Boolean? = this.iot_protection,
    anomaly_detection: Boolean? = this.anomaly_detection,
    safebrowsing: Boolean? = this.safebrowsing,
    password_shield: Boolean? = this.password_shield,
    tv_shield: Boolean? = this.tv_shield,
    upnp: Boolean? = this.upnp,
    unknownFields: ByteString = this.unknownFields
  ): ScoutControlProtectionSetting = ScoutControlProtectionSetting(received_timestamp_ms, group_id,
      scout_id, hwid, type, iot_protection, anomaly_detection, safebrowsing, password_shield,
      tv_shield, upnp, unknownFields)

  // A mutable, unvalidated counterpart of the message. Its fields are public and each setter
  // returns this so calls can be chained. Nothing is required, so build succeeds even when every
  // field is still null.
  class Builder : Message.Builder<ScoutControlProtectionSetting, Builder>() {
    @JvmField
    var received_timestamp_ms: Long? = null

    @JvmField
    var group_id: String? = null

    @JvmField
    var scout_id: String? = null

    @JvmField
    var hwid: String? = null

    @JvmField
    var type: ProtectionSettingsChangeType? = null

    @JvmField
    var iot_protection: Boolean? = null

    @JvmField
    var anomaly_detection: Boolean? = null

    @JvmField
    var safebrowsing: Boolean? = null

    @JvmField
    var password_shield: Boolean? = null

    @JvmField
    var tv_shield: Boolean? = null

    @JvmField
    var upnp: Boolean? = null

    fun received_timestamp_ms(received_timestamp_ms: Long?): Builder {
      this.received_timestamp_ms = received_timestamp_ms
      return this
    }

    fun group_id(group_id: String?): Builder {
      this.group_id = group_id
      return this
    }

    fun scout_id(scout_id: String?): Builder {
      this.scout_id = scout_id
      return this
    }

    fun hwid(hwid: String?): Builder {
      this.hwid = hwid
      return this
    }

    fun type(type: ProtectionSettingsChangeType?): Builder {
      this.type = type
      return this
    }

    fun iot_protection(iot_protection: Boolean?): Builder {
      this.iot_protection = iot_protection
      return this
    }

    fun anomaly_detection(anomaly_detection: Boolean?): Builder {
      this.anomaly_detection = anomaly_detection
      return this
    }

    fun safebrowsing(safebrowsing: Boolean?): Builder {
      this.safebrowsing = safebrowsing
      return this
    }

    fun password_shield(password_shield: Boolean?): Builder {
      this.password_shield = password_shield
      return this
    }

    fun tv_shield(tv_shield: Boolean?): Builder {
      this.tv_shield = tv_shield
      return this
    }

    fun upnp(upnp: Boolean?): Builder {
      this.upnp = upnp
      return this
    }

    // buildUnknownFields supplies whatever was added through addUnknownFields, such as the bytes
    // newBuilder copied over. A fresh builder therefore produces a message with empty
    // unknownFields.
    override fun build(): ScoutControlProtectionSetting = ScoutControlProtectionSetting(
      received_timestamp_ms = received_timestamp_ms,
      group_id = group_id,
      scout_id = scout_id,
      hwid = hwid,
      type = type,
      iot_protection = iot_protection,
      anomaly_detection = anomaly_detection,
      safebrowsing = safebrowsing,
      password_shield = password_shield,
      tv_shield = tv_shield,
      upnp = upnp,
      unknownFields = buildUnknownFields())
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the encoding used when this message is nested inside another, where it
     * is written as a length-prefixed byte block. The type URL and PROTO_2 syntax identify the
     * schema to Wire.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ScoutControlProtectionSetting> = object :
        ProtoAdapter<ScoutControlProtectionSetting>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScoutControlProtectionSetting::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.ScoutControlProtectionSetting", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must match exactly the number of bytes encode writes, because Wire uses it to write
      // length prefixes. A null field contributes 0. With only upnp = true, the key (11 shifted
      // left by 3, wire type 0, which is 88) fits in one varint byte and the value in one more, so
      // the size is 2.
      override fun encodedSize(value: ScoutControlProtectionSetting): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.received_timestamp_ms)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.scout_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.hwid)
        size += ProtectionSettingsChangeType.ADAPTER.encodedSizeWithTag(5, value.type)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.iot_protection)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.anomaly_detection)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.safebrowsing)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.password_shield)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.tv_shield)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.upnp)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: ScoutControlProtectionSetting) {
        // Known fields are written in ascending tag order, and the with-tag helpers skip null
        // values.
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.received_timestamp_ms)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.scout_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.hwid)
        ProtectionSettingsChangeType.ADAPTER.encodeWithTag(writer, 5, value.type)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.iot_protection)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.anomaly_detection)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.safebrowsing)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.password_shield)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.tv_shield)
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.upnp)
        // Retained unknown bytes always go last. A field that arrived before known fields on input
        // is therefore moved after them on output.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): ScoutControlProtectionSetting {
        var received_timestamp_ms: Long? = null
        var group_id: String? = null
        var scout_id: String? = null
        var hwid: String? = null
        var type: ProtectionSettingsChangeType? = null
        var iot_protection: Boolean? = null
        var anomaly_detection: Boolean? = null
        var safebrowsing: Boolean? = null
        var password_shield: Boolean? = null
        var tv_shield: Boolean? = null
        var upnp: Boolean? = null
        // forEachTag reads tags until the end of this message and returns the bytes of every field
        // recorded as unknown. If a tag appears more than once, the later assignment overwrites
        // the earlier one, so the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> received_timestamp_ms = ProtoAdapter.INT64.decode(reader)
            2 -> group_id = ProtoAdapter.STRING.decode(reader)
            3 -> scout_id = ProtoAdapter.STRING.decode(reader)
            4 -> hwid = ProtoAdapter.STRING.decode(reader)
            // An enum number this code does not recognise is not dropped. type stays null while
            // the raw number is stored as a varint unknown field under tag 5, so re-encoding emits
            // the same number again.
            5 -> try {
              type = ProtectionSettingsChangeType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> iot_protection = ProtoAdapter.BOOL.decode(reader)
            7 -> anomaly_detection = ProtoAdapter.BOOL.decode(reader)
            8 -> safebrowsing = ProtoAdapter.BOOL.decode(reader)
            9 -> password_shield = ProtoAdapter.BOOL.decode(reader)
            10 -> tv_shield = ProtoAdapter.BOOL.decode(reader)
            11 -> upnp = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ScoutControlProtectionSetting(
          received_timestamp_ms = received_timestamp_ms,
          group_id = group_id,
          scout_id = scout_id,
          hwid = hwid,
          type = type,
          iot_protection = iot_protection,
          anomaly_detection = anomaly_detection,
          safebrowsing = safebrowsing,
          password_shield = password_shield,
          tv_shield = tv_shield,
          upnp = upnp,
          unknownFields = unknownFields
        )
      }

      // No field here is marked as redacted, so every known value survives. Only the retained
      // unknown bytes are removed.
      override fun redact(value: ScoutControlProtectionSetting): ScoutControlProtectionSetting =
          value.copy(
        unknownFields = ByteString.EMPTY)
    }

    /**
     * Fixes the Java serialization version for this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
