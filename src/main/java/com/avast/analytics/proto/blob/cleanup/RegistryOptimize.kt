/*
 * Holds a proto2 message with three optional counters (a hive count, a size before and a size
 * after) and converts it to and from protobuf bytes through the Wire library. Instances are
 * immutable. newBuilder copies the values into a mutable Builder, and build() makes a new instance
 * from it; copy() does the same in one step. The companion ADAPTER does the byte work: encodedSize
 * and encode walk tags 1 to 3 in order, decode reads tags back into locals, and redact strips
 * unknown fields. Unknown fields read from the wire are carried along on every path, so
 * re-encoding keeps them.
 */
package com.avast.analytics.proto.blob.cleanup

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

/**
 * A null field means its tag was absent. hives_count is a signed Kotlin Int carrying an unsigned
 * 32-bit value, so values from 2^31 up read as negative.
 */
public class RegistryOptimize(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val hives_count: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  public val size_before: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  public val size_after: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RegistryOptimize, RegistryOptimize.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hives_count = hives_count
    builder.size_before = size_before
    builder.size_after = size_after
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RegistryOptimize) return false
    // Unknown bytes count toward equality, so two instances with equal fields but different unread
    // tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (hives_count != other.hives_count) return false
    if (size_before != other.size_before) return false
    if (size_after != other.size_after) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The result is cached in the inherited hashCode field. A computed value of exactly 0 looks
    // the same as one not yet computed, so it is recomputed on every call. With hives_count = 2,
    // the other fields null and an unknown-field hash h, the result is 50653*h + 2738.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (hives_count?.hashCode() ?: 0)
      result = result * 37 + (size_before?.hashCode() ?: 0)
      result = result * 37 + (size_after?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (hives_count != null) result += """hives_count=$hives_count"""
    if (size_before != null) result += """size_before=$size_before"""
    if (size_after != null) result += """size_after=$size_after"""
    // Null fields are skipped, so a message with only size_before = 10 prints
    // RegistryOptimize{size_before=10}, and an all-null one prints RegistryOptimize{}.
    return result.joinToString(prefix = "RegistryOptimize{", separator = ", ", postfix = "}")
  }

  public fun copy(
    hives_count: Int? = this.hives_count,
    size_before: Long? = this.size_before,
    size_after: Long? = this.size_after,
    unknownFields: ByteString = this.unknownFields
  ): RegistryOptimize = RegistryOptimize(hives_count, size_before, size_after, unknownFields)

  public class Builder : Message.Builder<RegistryOptimize, Builder>() {
    @JvmField
    public var hives_count: Int? = null

    @JvmField
    public var size_before: Long? = null

    @JvmField
    public var size_after: Long? = null

    public fun hives_count(hives_count: Int?): Builder {
      this.hives_count = hives_count
      return this
    }

    public fun size_before(size_before: Long?): Builder {
      this.size_before = size_before
      return this
    }

    public fun size_after(size_after: Long?): Builder {
      this.size_after = size_after
      return this
    }

    override fun build(): RegistryOptimize = RegistryOptimize(
      hives_count = hives_count,
      size_before = size_before,
      size_after = size_after,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RegistryOptimize> = object : ProtoAdapter<RegistryOptimize>(
      FieldEncoding.LENGTH_DELIMITED, 
      RegistryOptimize::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.cleanup.RegistryOptimize", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode, since callers size buffers or length prefixes from
      // it; a null field adds nothing.
      override fun encodedSize(value: RegistryOptimize): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.hives_count)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.size_before)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.size_after)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: RegistryOptimize) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.hives_count)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.size_before)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.size_after)
        // Unknown fields are written after the known tags, so a decoded then re-encoded message
        // keeps them but may place them in a different order.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): RegistryOptimize {
        var hives_count: Int? = null
        var size_before: Long? = null
        var size_after: Long? = null
        // forEachTag returns the bytes of every tag handled by readUnknownField. If a known tag
        // appears twice, only its last value is kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hives_count = ProtoAdapter.UINT32.decode(reader)
            2 -> size_before = ProtoAdapter.UINT64.decode(reader)
            3 -> size_after = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RegistryOptimize(
          hives_count = hives_count,
          size_before = size_before,
          size_after = size_after,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; the three counters come through redaction unchanged.
      override fun redact(value: RegistryOptimize): RegistryOptimize = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
