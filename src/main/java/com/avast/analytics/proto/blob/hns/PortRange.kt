/*
 * Represents a proto2 message holding an optional first and last port, each a uint32 kept as a
 * nullable Int, plus any unrecognized fields. Instances are immutable, and changes go through copy
 * or through newBuilder, whose chained Builder setters end in build. The companion ADAPTER does
 * all wire work. encodedSize and encode handle tags 1 and 2 and then the raw unknown bytes, and
 * decode reads tags until the message ends.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

class PortRange(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val first_port: Int? = null,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val last_port: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PortRange, PortRange.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries the unknown fields over, so a message rebuilt from a decoded one re-encodes them
   * unchanged.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.first_port = this.first_port
    builder.last_port = this.last_port
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PortRange) return false
    if (unknownFields != other.unknownFields) return false
    if (first_port != other.first_port) return false
    if (last_port != other.last_port) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a hash
   * that really is 0 is recomputed on each call. With unknown-field hash u, ports 80 and 443 give
   * (u*37 + 80)*37 + 443.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (first_port?.hashCode() ?: 0)
      result = result * 37 + (last_port?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a range with only first_port 80 prints PortRange{first_port=80}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (first_port != null) result += """first_port=$first_port"""
    if (last_port != null) result += """last_port=$last_port"""
    return result.joinToString(prefix = "PortRange{", separator = ", ", postfix = "}")
  }

  public fun copy(
    first_port: Int? = this.first_port,
    last_port: Int? = this.last_port,
    unknownFields: ByteString = this.unknownFields
  ): PortRange = PortRange(first_port, last_port, unknownFields)

  public class Builder : Message.Builder<PortRange, Builder>() {
    @JvmField
    public var first_port: Int? = null

    @JvmField
    public var last_port: Int? = null

    public fun first_port(first_port: Int?): Builder {
      this.first_port = first_port
      return this
    }

    public fun last_port(last_port: Int?): Builder {
      this.last_port = last_port
      return this
    }

    public override fun build(): PortRange = PortRange(
      first_port = first_port,
      last_port = last_port,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PortRange> = object : ProtoAdapter<PortRange>(
      FieldEncoding.LENGTH_DELIMITED, 
      PortRange::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.PortRange", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: PortRange): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.first_port)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.last_port)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: PortRange) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.first_port)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.last_port)
        writer.writeBytes(value.unknownFields)
      }

      // A tag of -1 marks the end of this message. A repeated tag overwrites the earlier value,
      // and tags other than 1 and 2 are kept as unknown fields instead of failing.
      public override fun decode(reader: ProtoReader): PortRange {
        val messageDecoder = reader.beginMessage()
        var first_port: Int? = null
        var last_port: Int? = null
        loop@ while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break@loop
            1 -> first_port = ProtoAdapter.UINT32.decode(reader)
            2 -> last_port = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PortRange(
          first_port = first_port,
          last_port = last_port,
          unknownFields = reader.endMessageAndGetUnknownFields(messageDecoder)
        )
      }

      // Only unknown fields are dropped; neither port is marked for redaction, so both values
      // stay.
      public override fun redact(value: PortRange): PortRange = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
