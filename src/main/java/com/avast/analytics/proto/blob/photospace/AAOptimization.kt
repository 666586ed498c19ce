/*
 * Holds two optional 32-bit counts as an immutable proto2 message and converts it to and from
 * protobuf bytes through the Wire library. The companion ADAPTER reads and writes tags 1 and 2.
 * Any other tag is kept as raw unknown bytes; these travel through copy, newBuilder and build and
 * are written back after the known fields. Builder is the mutable path: newBuilder copies the
 * values out, the setters change them, and build makes a new instance. Unknown bytes take part in
 * equals and hashCode, so two messages with equal counts but different unknown bytes are unequal.
 */
package com.avast.analytics.proto.blob.photospace

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

import okio.ByteString

class AAOptimization(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val files_optimized: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val files_deleted: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AAOptimization, AAOptimization.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.files_optimized = files_optimized
    builder.files_deleted = files_deleted
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AAOptimization) return false
    if (unknownFields != other.unknownFields) return false
    if (files_optimized != other.files_optimized) return false
    if (files_deleted != other.files_deleted) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode is a per-instance cache where 0 means not yet computed, so a hash that really
    // comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0, the same as an Int value of 0, so null and 0 give the same hash even
      // though equals tells them apart.
      result = result * 37 + (files_optimized?.hashCode() ?: 0)
      result = result * 37 + (files_deleted?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields and unknown bytes are left out, so files_optimized=3 alone prints
    // AAOptimization{files_optimized=3}.
    if (files_optimized != null) result += """files_optimized=$files_optimized"""
    if (files_deleted != null) result += """files_deleted=$files_deleted"""
    return result.joinToString(prefix = "AAOptimization{", separator = ", ", postfix = "}")
  }

  fun copy(
    files_optimized: Int? = this.files_optimized,
    files_deleted: Int? = this.files_deleted,
    unknownFields: ByteString = this.unknownFields
  ): AAOptimization = AAOptimization(files_optimized, files_deleted, unknownFields)

  class Builder : Message.Builder<AAOptimization, Builder>() {
    @JvmField
    var files_optimized: Int? = null

    @JvmField
    var files_deleted: Int? = null

    fun files_optimized(files_optimized: Int?): Builder {
      this.files_optimized = files_optimized
      return this
    }

    fun files_deleted(files_deleted: Int?): Builder {
      this.files_deleted = files_deleted
      return this
    }

    override fun build(): AAOptimization = AAOptimization(
      files_optimized = files_optimized,
      files_deleted = files_deleted,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AAOptimization> = object : ProtoAdapter<AAOptimization>(
      FieldEncoding.LENGTH_DELIMITED, 
      AAOptimization::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.photospace.AAOptimization", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field adds no bytes. For files_optimized=5 the size is one tag byte plus one varint
      // byte, giving 2. A negative value takes ten varint bytes.
      override fun encodedSize(value: AAOptimization): Int = ProtoAdapter.INT32.encodedSizeWithTag(1, value.files_optimized) +
          ProtoAdapter.INT32.encodedSizeWithTag(2, value.files_deleted) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: AAOptimization) {
        // Fields are written in tag order, and null fields produce no bytes. Unknown bytes are
        // appended unchanged at the end.
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.files_optimized)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.files_deleted)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AAOptimization {
        var files_optimized: Int? = null
        var files_deleted: Int? = null
        // A tag that never appears leaves its field null. If a tag repeats, the last value read
        // wins. forEachTag returns the unknown fields it collected.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> files_optimized = ProtoAdapter.INT32.decode(reader)
            2 -> files_deleted = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AAOptimization(
          files_optimized = files_optimized,
          files_deleted = files_deleted,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. Both counts stay as they are.
      override fun redact(value: AAOptimization): AAOptimization = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
