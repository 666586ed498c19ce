/*
 * Defines a proto2 message with an optional zigzag-encoded integer index, an optional string
 * value, and the raw bytes of any fields it does not recognize. Instances are immutable. Changes
 * go through newBuilder or copy, and Builder.build creates a fresh instance. The companion ADAPTER
 * does all wire work: encodedSize and encode emit tag 1, then tag 2, then the kept unknown bytes.
 * Decode fills the two known tags and hands every other tag to the reader's unknown-field buffer,
 * so a decode–encode round trip keeps fields this class lacks.
 */
package com.avast.analytics.proto.blob.ccleaner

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

class Cccustomdimension(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#SINT32"
  )
  @JvmField
  val index: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val value: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Cccustomdimension, Cccustomdimension.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with the current fields and unknown bytes, so build() on an untouched
   * builder yields an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.index = index
    builder.value = value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Cccustomdimension) return false
    // Unknown bytes take part in equality, so two messages with the same index and value but
    // different unrecognized fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (index != other.index) return false
    if (value != other.value) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that truly works out to 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field contributes 0, and each step multiplies by 37 so that field order affects the
      // result.
      result = result * 37 + (index?.hashCode() ?: 0)
      result = result * 37 + (value?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so an empty message prints as Cccustomdimension{}; value is passed
    // through sanitize before printing.
    if (index != null) result += """index=$index"""
    if (value != null) result += """value=${sanitize(value)}"""
    return result.joinToString(prefix = "Cccustomdimension{", separator = ", ", postfix = "}")
  }

  public fun copy(
    index: Int? = this.index,
    value: String? = this.value,
    unknownFields: ByteString = this.unknownFields
  ): Cccustomdimension = Cccustomdimension(index, value, unknownFields)

  public class Builder : Message.Builder<Cccustomdimension, Builder>() {
    @JvmField
    public var index: Int? = null

    @JvmField
    public var value: String? = null

    public fun index(index: Int?): Builder = apply {
      this.index = index
    }

    public fun value(value: String?): Builder = apply {
      this.value = value
    }

    public override fun build(): Cccustomdimension = Cccustomdimension(
      index = index,
      value = value,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Cccustomdimension> = object :
        ProtoAdapter<Cccustomdimension>(
      FieldEncoding.LENGTH_DELIMITED, 
      Cccustomdimension::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.ccleaner.Cccustomdimension", 
      Syntax.PROTO_2, 
      null
    ) {
      // Absent optional fields add 0 bytes. SINT32 zigzag-encodes, so an index of -1 becomes 1 and
      // takes one varint byte instead of the ten a plain negative int32 needs.
      public override fun encodedSize(`value`: Cccustomdimension): Int = value.unknownFields.size +
          ProtoAdapter.SINT32.encodedSizeWithTag(1, value.index) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: Cccustomdimension): Unit {
        ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.index)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): Cccustomdimension {
        var index: Int? = null
        var value: String? = null
        // forEachTag runs the lambda once per field and returns the bytes gathered by
        // readUnknownField; if tag 1 or 2 appears twice, the later value overwrites the earlier
        // one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> index = ProtoAdapter.SINT32.decode(reader)
            2 -> value = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Cccustomdimension(
          index = index,
          value = value,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes; index and value are kept unchanged.
      public override fun redact(`value`: Cccustomdimension): Cccustomdimension = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
