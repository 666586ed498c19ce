/*
 * Holds one proto2 record about browser traces with four optional fields: a Browsers value, a
 * TraceKind, a size sent as fixed 64-bit and a count sent as an unsigned 32-bit varint. The
 * message is immutable, and copy and the Builder from newBuilder create changed instances that
 * carry unrecognized bytes along. ADAPTER does all encoding. encodedSize and encode emit tags 1 to
 * 4 in order with unknown bytes last, decode accepts tags in any order, and redact only removes
 * unknown data.
 */
package com.avast.analytics.proto.blob.maccleanup

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class TracesInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.maccleanup.Browsers#ADAPTER"
  )
  @JvmField
  public val browser: Browsers? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.maccleanup.TraceKind#ADAPTER"
  )
  @JvmField
  public val trace_kind: TraceKind? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64"
  )
  @JvmField
  public val size: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val count: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TracesInfo, TracesInfo.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.browser = browser
    builder.trace_kind = trace_kind
    builder.size = size
    builder.count = count
    // Unknown bytes go into the builder too, so newBuilder().build() equals the original even when
    // it carried fields this class cannot read.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TracesInfo) return false
    // Equality includes unknown fields, so messages with the same four fields but different
    // unrecognized bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (browser != other.browser) return false
    if (trace_kind != other.trace_kind) return false
    if (size != other.size) return false
    if (count != other.count) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses the hash cached in the Message base when it is non-zero; a computed hash of zero is
    // recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (browser?.hashCode() ?: 0)
      result = result * 37 + (trace_kind?.hashCode() ?: 0)
      result = result * 37 + (size?.hashCode() ?: 0)
      // count is an Int holding an unsigned 32-bit value, so a count above 2147483647 is stored,
      // compared and hashed as a negative number.
      result = result * 37 + (count?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (browser != null) result += """browser=$browser"""
    if (trace_kind != null) result += """trace_kind=$trace_kind"""
    if (size != null) result += """size=$size"""
    if (count != null) result += """count=$count"""
    // Only non-null fields are listed, so a message holding just size 5 prints as
    // TracesInfo{size=5}.
    return result.joinToString(prefix = "TracesInfo{", separator = ", ", postfix = "}")
  }

  public fun copy(
    browser: Browsers? = this.browser,
    trace_kind: TraceKind? = this.trace_kind,
    size: Long? = this.size,
    count: Int? = this.count,
    unknownFields: ByteString = this.unknownFields
  ): TracesInfo = TracesInfo(browser, trace_kind, size, count, unknownFields)

  public class Builder : Message.Builder<TracesInfo, Builder>() {
    @JvmField
    public var browser: Browsers? = null

    @JvmField
    public var trace_kind: TraceKind? = null

    @JvmField
    public var size: Long? = null

    @JvmField
    public var count: Int? = null

    public fun browser(browser: Browsers?): Builder {
      this.browser = browser
      return this
    }

    public fun trace_kind(trace_kind: TraceKind?): Builder {
      this.trace_kind = trace_kind
      return this
    }

    public fun size(size: Long?): Builder {
      this.size = size
      return this
    }

    public fun count(count: Int?): Builder {
      this.count = count
      return this
    }

    public override fun build(): TracesInfo = TracesInfo(
      browser = browser,
      trace_kind = trace_kind,
      size = size,
      count = count,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TracesInfo> = object : ProtoAdapter<TracesInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      TracesInfo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.maccleanup.TracesInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: TracesInfo): Int {
        var size = value.unknownFields.size
        size += Browsers.ADAPTER.encodedSizeWithTag(1, value.browser)
        size += TraceKind.ADAPTER.encodedSizeWithTag(2, value.trace_kind)
        // FIXED64 always takes eight bytes plus a one-byte key, so a present size adds 9 whatever
        // its value. UINT32 is a varint, so a count of 300 adds a one-byte key and two value
        // bytes, 3 in all. Null fields add nothing.
        size += ProtoAdapter.FIXED64.encodedSizeWithTag(3, value.size)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.count)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: TracesInfo): Unit {
        Browsers.ADAPTER.encodeWithTag(writer, 1, value.browser)
        TraceKind.ADAPTER.encodeWithTag(writer, 2, value.trace_kind)
        ProtoAdapter.FIXED64.encodeWithTag(writer, 3, value.size)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.count)
        // Unknown bytes follow the known fields, so data from a newer schema survives decoding and
        // re-encoding.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): TracesInfo {
        var browser: Browsers? = null
        var trace_kind: TraceKind? = null
        var size: Long? = null
        var count: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Both enum fields follow one rule. A number the enum does not define, such as trace
            // kind 7, leaves the field null and records the raw varint under the same tag as
            // unknown data.
            1 -> try {
              browser = Browsers.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              trace_kind = TraceKind.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> size = ProtoAdapter.FIXED64.decode(reader)
            // A repeated tag overwrites the earlier value, so the last occurrence of a field in
            // the input wins.
            4 -> count = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TracesInfo(
          browser = browser,
          trace_kind = trace_kind,
          size = size,
          count = count,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps browser, kind, size and count unchanged and only clears the unknown
      // fields.
      public override fun redact(value: TracesInfo): TracesInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
