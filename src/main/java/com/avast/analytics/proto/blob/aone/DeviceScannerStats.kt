/*
 * Holds three optional 64-bit scan counters as an immutable proto2 message and converts it to and
 * from bytes through the companion ADAPTER. Decoding reads known tags into locals and builds an
 * instance. Encoding writes the same tags in order and then appends any bytes kept from
 * unrecognized tags, so unknown data survives a decode-encode round trip. newBuilder seeds a
 * Builder from an existing message, including its unknown fields.
 */
package com.avast.analytics.proto.blob.aone

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * A counter is null when its tag was absent on the wire, which is distinct from an explicit zero.
 */
public class DeviceScannerStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  public val quick_scan_count: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  public val deep_scan_count: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  public val automatic_scan_count: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeviceScannerStats, DeviceScannerStats.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.quick_scan_count = quick_scan_count
    builder.deep_scan_count = deep_scan_count
    builder.automatic_scan_count = automatic_scan_count
    // Carries the unknown bytes over so that build() on the returned Builder reproduces them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceScannerStats) return false
    // Unknown fields count toward equality, so two messages with equal counters but different
    // unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (quick_scan_count != other.quick_scan_count) return false
    if (deep_scan_count != other.deep_scan_count) return false
    if (automatic_scan_count != other.automatic_scan_count) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed, so a hash
    // that comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field, and a null field contributes 0.
      result = result * 37 + (quick_scan_count?.hashCode() ?: 0)
      result = result * 37 + (deep_scan_count?.hashCode() ?: 0)
      result = result * 37 + (automatic_scan_count?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null counters are left out, so a message with only deep_scan_count = 4 prints as
    // DeviceScannerStats{deep_scan_count=4}.
    if (quick_scan_count != null) result += """quick_scan_count=$quick_scan_count"""
    if (deep_scan_count != null) result += """deep_scan_count=$deep_scan_count"""
    if (automatic_scan_count != null) result += """automatic_scan_count=$automatic_scan_count"""
    return result.joinToString(prefix = "DeviceScannerStats{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, so callers pass only the fields they want to
   * change.
   */
  public fun copy(
    quick_scan_count: Long? = this.quick_scan_count,
    deep_scan_count: Long? = this.deep_scan_count,
    automatic_scan_count: Long? = this.automatic_scan_count,
    unknownFields: ByteString = this.unknownFields,
  ): DeviceScannerStats = DeviceScannerStats(quick_scan_count, deep_scan_count, automatic_scan_count,
      unknownFields)

  public class Builder : Message.Builder<DeviceScannerStats, Builder>() {
    @JvmField
    public var quick_scan_count: Long? = null

    @JvmField
    public var deep_scan_count: Long? = null

    @JvmField
    public var automatic_scan_count: Long? = null

    public fun quick_scan_count(quick_scan_count: Long?): Builder {
      this.quick_scan_count = quick_scan_count
      return this
    }

    public fun deep_scan_count(deep_scan_count: Long?): Builder {
      this.deep_scan_count = deep_scan_count
      return this
    }

    public fun automatic_scan_count(automatic_scan_count: Long?): Builder {
      this.automatic_scan_count = automatic_scan_count
      return this
    }

    // buildUnknownFields collects whatever was added through addUnknownFields, such as the bytes
    // copied in by newBuilder.
    public override fun build(): DeviceScannerStats = DeviceScannerStats(
      quick_scan_count = quick_scan_count,
      deep_scan_count = deep_scan_count,
      automatic_scan_count = automatic_scan_count,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DeviceScannerStats> = object :
        ProtoAdapter<DeviceScannerStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceScannerStats::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.aone.DeviceScannerStats", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode, because the writer relies on this size when the
      // message is length-prefixed. A null counter adds 0, and quick_scan_count = 5 adds 2 bytes:
      // one for the key (tag 1, varint) and one for the value.
      public override fun encodedSize(`value`: DeviceScannerStats): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.quick_scan_count)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.deep_scan_count)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.automatic_scan_count)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DeviceScannerStats): Unit {
        // Null counters write nothing, and the unknown bytes follow the known fields.
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.quick_scan_count)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.deep_scan_count)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.automatic_scan_count)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): DeviceScannerStats {
        var quick_scan_count: Long? = null
        var deep_scan_count: Long? = null
        var automatic_scan_count: Long? = null
        // The token from beginMessage is needed by endMessageAndGetUnknownFields to close this
        // message.
        val beginMessage = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // -1 marks the end of the message
          if (tag == -1) break
          // A tag seen twice overwrites the earlier value, so the last occurrence wins.
          when (tag) {
            1 -> quick_scan_count = ProtoAdapter.INT64.decode(reader)
            2 -> deep_scan_count = ProtoAdapter.INT64.decode(reader)
            3 -> automatic_scan_count = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
        return DeviceScannerStats(
          quick_scan_count = quick_scan_count,
          deep_scan_count = deep_scan_count,
          automatic_scan_count = automatic_scan_count,
          unknownFields = unknownFields
        )
      }

      // No field carries a redaction marker, so redaction keeps all three counters and drops only
      // the unknown bytes.
      public override fun redact(`value`: DeviceScannerStats): DeviceScannerStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
