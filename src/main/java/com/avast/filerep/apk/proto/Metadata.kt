/*
 * Defines a proto2 message on the Wire runtime with five optional fields, including a scan type
 * enum, plus an unknownFields buffer that keeps tags no field maps to. Data enters through
 * ADAPTER.decode or Builder.build and leaves through ADAPTER.encode, which writes the known fields
 * and then the kept unknown bytes, so unrecognized input survives a decode followed by an encode.
 */
package com.avast.filerep.apk.proto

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
 * Every field is nullable and null means absent on the wire; the adapter named in each WireField
 * annotation must match the one used for that tag in ADAPTER.
 */
class Metadata(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val timestamp_ms: Long? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val ip: ByteString? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val geo_ip_country: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val sdk_key: ByteString? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.filerep.apk.proto.Metadata${'$'}ScanType#ADAPTER"
    )
    @JvmField
    val scan_type: ScanType? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Metadata, Metadata.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.timestamp_ms = timestamp_ms
    builder.ip = ip
    builder.geo_ip_country = geo_ip_country
    builder.sdk_key = sdk_key
    builder.scan_type = scan_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality: two messages with identical known fields but different
   * retained unknown tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Metadata) return false
    if (unknownFields != other.unknownFields) return false
    if (timestamp_ms != other.timestamp_ms) return false
    if (ip != other.ip) return false
    if (geo_ip_country != other.geo_ip_country) return false
    if (sdk_key != other.sdk_key) return false
    if (scan_type != other.scan_type) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode slot, with 0 meaning not yet computed, so a
   * result that happens to be 0 is recomputed on every call; each step multiplies by 37 and adds a
   * field's hash, with null adding 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (timestamp_ms?.hashCode() ?: 0)
      result = result * 37 + (ip?.hashCode() ?: 0)
      result = result * 37 + (geo_ip_country?.hashCode() ?: 0)
      result = result * 37 + (sdk_key?.hashCode() ?: 0)
      result = result * 37 + (scan_type?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a message with only timestamp_ms=5 and scan_type SCAN_ON_DEMAND
   * prints Metadata{timestamp_ms=5, scan_type=SCAN_ON_DEMAND} and an empty one prints Metadata{};
   * only the string field goes through sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (timestamp_ms != null) result += """timestamp_ms=$timestamp_ms"""
    if (ip != null) result += """ip=$ip"""
    if (geo_ip_country != null) result += """geo_ip_country=${sanitize(geo_ip_country)}"""
    if (sdk_key != null) result += """sdk_key=$sdk_key"""
    if (scan_type != null) result += """scan_type=$scan_type"""
    return result.joinToString(prefix = "Metadata{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value; passing null explicitly clears a field.
   */
  fun copy(
    timestamp_ms: Long? = this.timestamp_ms,
    ip: ByteString? = this.ip,
    geo_ip_country: String? = this.geo_ip_country,
    sdk_key: ByteString? = this.sdk_key,
    scan_type: ScanType? = this.scan_type,
    unknownFields: ByteString = this.unknownFields
  ): Metadata = Metadata(timestamp_ms, ip, geo_ip_country, sdk_key, scan_type, unknownFields)

  /**
   * Setters return the builder for chaining, and build() attaches any unknown fields added through
   * addUnknownFields.
   */
  class Builder : Message.Builder<Metadata, Builder>() {
    @JvmField
    var timestamp_ms: Long? = null

    @JvmField
    var ip: ByteString? = null

    @JvmField
    var geo_ip_country: String? = null

    @JvmField
    var sdk_key: ByteString? = null

    @JvmField
    var scan_type: ScanType? = null

    fun timestamp_ms(timestamp_ms: Long?): Builder {
      this.timestamp_ms = timestamp_ms
      return this
    }

    fun ip(ip: ByteString?): Builder {
      this.ip = ip
      return this
    }

    fun geo_ip_country(geo_ip_country: String?): Builder {
      this.geo_ip_country = geo_ip_country
      return this
    }

    fun sdk_key(sdk_key: ByteString?): Builder {
      this.sdk_key = sdk_key
      return this
    }

    fun scan_type(scan_type: ScanType?): Builder {
      this.scan_type = scan_type
      return this
    }

    override fun build(): Metadata = Metadata(
      timestamp_ms,
      ip,
      geo_ip_country,
      sdk_key,
      scan_type,
      buildUnknownFields()
    )
  }

  enum class ScanType(
    override val value: Int
  ) : WireEnum {
    UNSPECIFIED(0),

    SCAN_ON_INSTALL(1),

    SCAN_ON_DEMAND(2),

    SCAN_ON_DEMAND_MULTI(3),

    SCAN_ON_VERIFY(4);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ScanType> = object : EnumAdapter<ScanType>(
        ScanType::class,
        Syntax.PROTO_2,
        UNSPECIFIED
      ) {
        // Routing through fromValue makes the adapter reject an undefined number with an exception
        // rather than return a constant, which decode below turns into an unknown field.
        override fun fromValue(value: Int): ScanType? = ScanType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): ScanType? = when (value) {
        0 -> UNSPECIFIED
        1 -> SCAN_ON_INSTALL
        2 -> SCAN_ON_DEMAND
        3 -> SCAN_ON_DEMAND_MULTI
        4 -> SCAN_ON_VERIFY
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Metadata> = object : ProtoAdapter<Metadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      Metadata::class, 
      "type.googleapis.com/com.avast.filerep.apk.proto.Metadata", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must sum exactly the fields encode writes, with the unknown bytes counted once; null
      // fields add 0 bytes.
      override fun encodedSize(value: Metadata): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.timestamp_ms)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.ip)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.geo_ip_country)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.sdk_key)
        size += ScanType.ADAPTER.encodedSizeWithTag(5, value.scan_type)
        return size
      }

      // Known fields go out in tag order and null ones are skipped; the retained unknown bytes are
      // appended unchanged at the end.
      override fun encode(writer: ProtoWriter, value: Metadata) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp_ms)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.ip)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.geo_ip_country)
        ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.sdk_key)
        ScanType.ADAPTER.encodeWithTag(writer, 5, value.scan_type)
        writer.writeBytes(value.unknownFields)
      }

      // Fields start null and each occurrence of a tag overwrites the last, so if tag 1 appears
      // twice the second value wins; unrecognized tags are collected by forEachTag into the
      // returned unknown bytes.
      override fun decode(reader: ProtoReader): Metadata {
        var timestamp_ms: Long? = null
        var ip: ByteString? = null
        var geo_ip_country: String? = null
        var sdk_key: ByteString? = null
        var scan_type: ScanType? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> timestamp_ms = ProtoAdapter.INT64.decode(reader)
            2 -> ip = ProtoAdapter.BYTES.decode(reader)
            3 -> geo_ip_country = ProtoAdapter.STRING.decode(reader)
            4 -> sdk_key = ProtoAdapter.BYTES.decode(reader)
            5 -> try {
              scan_type = ScanType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return Metadata(
          timestamp_ms = timestamp_ms,
          ip = ip,
          geo_ip_country = geo_ip_country,
          sdk_key = sdk_key,
          scan_type = scan_type,
          unknownFields = unknownFields
        )
      }

      // No field here is marked redacted, so redaction only drops the unknown bytes and keeps all
      // five values.
      override fun redact(value: Metadata): Metadata = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
