/*
 * Holds one message of six optional scalar and byte fields and converts it to and from protobuf
 * wire format through the Wire runtime. ADAPTER is the only codec. Its encode writes each non-null
 * field under its tag and then the unknown-field bytes, and its decode rebuilds an instance from a
 * ProtoReader. Its encodedSize must match what encode writes. Instances are immutable, so changes
 * go through copy or through newBuilder, whose Builder carries the fields and unknown bytes back
 * into build. Tags this type does not declare are kept on decode and written again on encode.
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
 * Every field is nullable, and null means the field is absent on the wire rather than set to a
 * default value. unknownFields holds the raw bytes of undeclared tags.
 */
public class PrivacyMonitorStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val last_scan_time: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val num_broker_sites: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val num_compromised_sites: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val is_pii_exposed: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  @JvmField
  public val raw_scan_result: ByteString? = null,
  @field:WireField(
    tag = 100,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val device_name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrivacyMonitorStats, PrivacyMonitorStats.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown-field bytes, so calling build() on an untouched builder
   * gives a message equal to this one.
   */
  public override fun newBuilder(): Builder = Builder().apply {
    last_scan_time = this@PrivacyMonitorStats.last_scan_time
    num_broker_sites = this@PrivacyMonitorStats.num_broker_sites
    num_compromised_sites = this@PrivacyMonitorStats.num_compromised_sites
    is_pii_exposed = this@PrivacyMonitorStats.is_pii_exposed
    raw_scan_result = this@PrivacyMonitorStats.raw_scan_result
    device_name = this@PrivacyMonitorStats.device_name
    addUnknownFields(unknownFields)
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrivacyMonitorStats) return false
    // Unknown bytes count toward equality, so two messages with identical declared fields are
    // unequal if only one was decoded with extra tags.
    if (unknownFields != other.unknownFields) return false
    if (last_scan_time != other.last_scan_time) return false
    if (num_broker_sites != other.num_broker_sites) return false
    if (num_compromised_sites != other.num_compromised_sites) return false
    if (is_pii_exposed != other.is_pii_exposed) return false
    if (raw_scan_result != other.raw_scan_result) return false
    if (device_name != other.device_name) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed. A message whose hash
    // really works out to 0 is recomputed on every call, which costs time but gives the same
    // value.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding, so field order matters and a null field adds 0.
      // For example, with all fields null the result is the unknown-fields hash times 37 six
      // times, with Int overflow.
      result = result * 37 + (last_scan_time?.hashCode() ?: 0)
      result = result * 37 + (num_broker_sites?.hashCode() ?: 0)
      result = result * 37 + (num_compromised_sites?.hashCode() ?: 0)
      result = result * 37 + (is_pii_exposed?.hashCode() ?: 0)
      result = result * 37 + (raw_scan_result?.hashCode() ?: 0)
      result = result * 37 + (device_name?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so a message with nothing set prints as
    // PrivacyMonitorStats{}.
    if (last_scan_time != null) result += """last_scan_time=$last_scan_time"""
    if (num_broker_sites != null) result += """num_broker_sites=$num_broker_sites"""
    if (num_compromised_sites != null) result += """num_compromised_sites=$num_compromised_sites"""
    if (is_pii_exposed != null) result += """is_pii_exposed=$is_pii_exposed"""
    if (raw_scan_result != null) result += """raw_scan_result=$raw_scan_result"""
    // Only the string field goes through sanitize. raw_scan_result is printed by ByteString's own
    // toString.
    if (device_name != null) result += """device_name=${sanitize(device_name)}"""
    return result.joinToString(prefix = "PrivacyMonitorStats{", separator = ", ", postfix = "}")
  }

  /**
   * An argument left out keeps the current value, including unknownFields. Passing null clears
   * that field.
   */
  public fun copy(
    last_scan_time: Long? = this.last_scan_time,
    num_broker_sites: Int? = this.num_broker_sites,
    num_compromised_sites: Int? = this.num_compromised_sites,
    is_pii_exposed: Boolean? = this.is_pii_exposed,
    raw_scan_result: ByteString? = this.raw_scan_result,
    device_name: String? = this.device_name,
    unknownFields: ByteString = this.unknownFields,
  ): PrivacyMonitorStats = PrivacyMonitorStats(last_scan_time, num_broker_sites, num_compromised_sites, is_pii_exposed, raw_scan_result, device_name, unknownFields)

  /**
   * Mutable counterpart of the message. Each setter returns the builder for chaining and accepts
   * null to clear its field.
   */
  public class Builder : Message.Builder<PrivacyMonitorStats, Builder>() {
    @JvmField
    public var last_scan_time: Long? = null

    @JvmField
    public var num_broker_sites: Int? = null

    @JvmField
    public var num_compromised_sites: Int? = null

    @JvmField
    public var is_pii_exposed: Boolean? = null

    @JvmField
    public var raw_scan_result: ByteString? = null

    @JvmField
    public var device_name: String? = null

    public fun last_scan_time(last_scan_time: Long?): Builder {
      this.last_scan_time = last_scan_time
      return this
    }

    public fun num_broker_sites(num_broker_sites: Int?): Builder {
      this.num_broker_sites = num_broker_sites
      return this
    }

    public fun num_compromised_sites(num_compromised_sites: Int?): Builder {
      this.num_compromised_sites = num_compromised_sites
      return this
    }

    public fun is_pii_exposed(is_pii_exposed: Boolean?): Builder {
      this.is_pii_exposed = is_pii_exposed
      return this
    }

    public fun raw_scan_result(raw_scan_result: ByteString?): Builder {
      this.raw_scan_result = raw_scan_result
      return this
    }

    public fun device_name(device_name: String?): Builder {
      this.device_name = device_name
      return this
    }

    // buildUnknownFields collects the bytes given to addUnknownFields, such as those copied in by
    // newBuilder.
    public override fun build(): PrivacyMonitorStats = PrivacyMonitorStats(
      last_scan_time = last_scan_time,
      num_broker_sites = num_broker_sites,
      num_compromised_sites = num_compromised_sites,
      is_pii_exposed = is_pii_exposed,
      raw_scan_result = raw_scan_result,
      device_name = device_name,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PrivacyMonitorStats> = object : ProtoAdapter<PrivacyMonitorStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrivacyMonitorStats::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.PrivacyMonitorStats", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode, and a null field adds 0. Tags 1 to 5 need a one-byte
      // key, but tag 100 needs two because its key varint (100 shl 3 or 2 = 802) exceeds 127. So a
      // device_name of "ab" costs 2 key bytes + 1 length byte + 2 data bytes = 5 bytes.
      public override fun encodedSize(value: PrivacyMonitorStats): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.last_scan_time)
        // A negative INT32 value is sign-extended to a ten-byte varint, so num_broker_sites = -1
        // costs 11 bytes including its key.
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.num_broker_sites)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.num_compromised_sites)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_pii_exposed)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.raw_scan_result)
        size += ProtoAdapter.STRING.encodedSizeWithTag(100, value.device_name)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: PrivacyMonitorStats) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.last_scan_time)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.num_broker_sites)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.num_compromised_sites)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_pii_exposed)
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.raw_scan_result)
        ProtoAdapter.STRING.encodeWithTag(writer, 100, value.device_name)
        // Unknown bytes are written after the known fields, so on re-encoding they move to the end
        // whatever their original position in the input.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): PrivacyMonitorStats {
        var last_scan_time: Long? = null
        var num_broker_sites: Int? = null
        var num_compromised_sites: Int? = null
        var is_pii_exposed: Boolean? = null
        var raw_scan_result: ByteString? = null
        var device_name: String? = null
        // forEachTag loops until the message ends and returns the bytes kept by readUnknownField.
        // A tag seen twice keeps its last value, and a tag absent from the input leaves its field
        // null.
        val unknownFields = reader.forEachTag { tag -> when (tag) {
          1 -> last_scan_time = ProtoAdapter.INT64.decode(reader)
          2 -> num_broker_sites = ProtoAdapter.INT32.decode(reader)
          3 -> num_compromised_sites = ProtoAdapter.INT32.decode(reader)
          4 -> is_pii_exposed = ProtoAdapter.BOOL.decode(reader)
          5 -> raw_scan_result = ProtoAdapter.BYTES.decode(reader)
          100 -> device_name = ProtoAdapter.STRING.decode(reader)
          else -> reader.readUnknownField(tag)
        } }
        return PrivacyMonitorStats(
          last_scan_time = last_scan_time,
          num_broker_sites = num_broker_sites,
          num_compromised_sites = num_compromised_sites,
          is_pii_exposed = is_pii_exposed,
          raw_scan_result = raw_scan_result,
          device_name = device_name,
          unknownFields = unknownFields
        )
      }

      // Keeps every declared field unchanged and drops only the unknown bytes.
      public override fun redact(value: PrivacyMonitorStats): PrivacyMonitorStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
