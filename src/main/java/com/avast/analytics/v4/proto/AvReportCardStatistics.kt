/*
 * Holds a proto2 message with two optional 64-bit integers and an optional nested SecurityStats,
 * and gives it value equality, hashing, text output and binary encoding through Wire. Instances
 * are immutable: newBuilder copies every field and the preserved unknown bytes into a mutable
 * Builder, whose build() creates a fresh instance. The companion ADAPTER writes the fields in tag
 * order 1, 2, 3 and then the preserved unknown bytes. Decoding accepts tags in any order, keeps
 * the last value read for a repeated tag, and collects unrecognized tags into unknownFields.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Antivirus Report Card Statistics dataclass
 */
public class AvReportCardStatistics(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val time_from: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val time_to: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.SecurityStats#ADAPTER",
  )
  @JvmField
  public val device_security: SecurityStats? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AvReportCardStatistics, AvReportCardStatistics.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.time_from = time_from
    builder.time_to = time_to
    builder.device_security = device_security
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AvReportCardStatistics) return false
    // Unknown bytes take part in equality, so two messages with identical known fields but
    // different preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (time_from != other.time_from) return false
    if (time_to != other.time_to) return false
    if (device_security != other.device_security) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed; a
    // message whose real hash is 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with 0 for null; for example,
      // if unknownFields hashes to h and time_from is 5L, result becomes h*37+5.
      result = result * 37 + (time_from?.hashCode() ?: 0)
      result = result * 37 + (time_to?.hashCode() ?: 0)
      result = result * 37 + (device_security?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with only time_to=7 prints as
    // AvReportCardStatistics{time_to=7}.
    if (time_from != null) result += """time_from=$time_from"""
    if (time_to != null) result += """time_to=$time_to"""
    if (device_security != null) result += """device_security=$device_security"""
    return result.joinToString(prefix = "AvReportCardStatistics{", separator = ", ", postfix =
        "}")
  }

  /**
   * Every parameter defaults to the current value, so callers pass only the fields they want
   * changed.
   */
  public fun copy(
    time_from: Long? = this.time_from,
    time_to: Long? = this.time_to,
    device_security: SecurityStats? = this.device_security,
    unknownFields: ByteString = this.unknownFields,
  ): AvReportCardStatistics = AvReportCardStatistics(time_from, time_to, device_security,
      unknownFields)

  public class Builder : Message.Builder<AvReportCardStatistics, Builder>() {
    @JvmField
    public var time_from: Long? = null

    @JvmField
    public var time_to: Long? = null

    @JvmField
    public var device_security: SecurityStats? = null

    public fun time_from(time_from: Long?): Builder = apply {
      this.time_from = time_from
    }

    public fun time_to(time_to: Long?): Builder = apply {
      this.time_to = time_to
    }

    public fun device_security(device_security: SecurityStats?): Builder = apply {
      this.device_security = device_security
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, including those
    // copied in by newBuilder.
    public override fun build(): AvReportCardStatistics = AvReportCardStatistics(
      time_from = time_from,
      time_to = time_to,
      device_security = device_security,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AvReportCardStatistics> = object :
        ProtoAdapter<AvReportCardStatistics>(
      FieldEncoding.LENGTH_DELIMITED, 
      AvReportCardStatistics::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.AvReportCardStatistics", 
      Syntax.PROTO_2, 
      null
    ) {
      // encodedSizeWithTag gives 0 for a null value, so absent fields add nothing to the size.
      public override fun encodedSize(value: AvReportCardStatistics): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.time_from)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.time_to)
        size += SecurityStats.ADAPTER.encodedSizeWithTag(3, value.device_security)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: AvReportCardStatistics): Unit {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.time_from)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.time_to)
        SecurityStats.ADAPTER.encodeWithTag(writer, 3, value.device_security)
        // Preserved unknown bytes are appended after the known fields, so re-encoding places them
        // after tag 3 whatever their original position.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): AvReportCardStatistics {
        var time_from: Long? = null
        var time_to: Long? = null
        var device_security: SecurityStats? = null
        // forEachTag returns the raw bytes of every tag passed to readUnknownField, and these
        // become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> time_from = ProtoAdapter.INT64.decode(reader)
            2 -> time_to = ProtoAdapter.INT64.decode(reader)
            // A second tag 3 replaces the earlier nested message instead of merging with it.
            3 -> device_security = SecurityStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AvReportCardStatistics(
          time_from = time_from,
          time_to = time_to,
          device_security = device_security,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps both time values, redacts the nested stats through its own adapter while
      // leaving a null as null, and discards all unknown bytes.
      public override fun redact(value: AvReportCardStatistics): AvReportCardStatistics =
          value.copy(
        device_security = value.device_security?.let(SecurityStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The constant is fixed at zero for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
