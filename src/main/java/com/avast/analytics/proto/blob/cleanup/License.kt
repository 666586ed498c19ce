/*
 * Holds an immutable proto2 message with an optional string id, two unsigned 64-bit values and an
 * unsigned 32-bit count, and converts it to and from protobuf wire bytes through the companion
 * ADAPTER. Decoding reads tags 1 to 4 into locals and keeps any other tag as raw unknownFields
 * bytes, which encode writes back after the known fields, so unrecognized data is carried through
 * a decode and re-encode. Builder and copy are the two ways to derive a changed instance, and
 * newBuilder seeds a Builder from the current values.
 */
package com.avast.analytics.proto.blob.cleanup

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Every field is null when its tag was absent; UINT64 values are held in a signed Long, so a wire
 * value above Long.MAX_VALUE reads back as negative.
 */
class License(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  val issued: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  val updatevalidthru: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  val count: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<License, License.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.issued = issued
    builder.updatevalidthru = updatevalidthru
    builder.count = count
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is License) return false
    // unknownFields take part in equality, so two messages with equal known fields but different
    // extra tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (issued != other.issued) return false
    if (updatevalidthru != other.updatevalidthru) return false
    if (count != other.count) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // message whose hash really is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With empty unknownFields and all fields null, each step adds 0 and the result is just
      // unknownFields.hashCode() times 37 four times, wrapping on overflow.
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (issued?.hashCode() ?: 0)
      result = result * 37 + (updatevalidthru?.hashCode() ?: 0)
      result = result * 37 + (count?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only id goes through sanitize; null fields are skipped, so an empty message prints
    // License{}.
    if (id != null) result += """id=${sanitize(id)}"""
    if (issued != null) result += """issued=$issued"""
    if (updatevalidthru != null) result += """updatevalidthru=$updatevalidthru"""
    if (count != null) result += """count=$count"""
    return result.joinToString(prefix = "License{", separator = ", ", postfix = "}")
  }

  fun copy(
    id: String? = this.id,
    issued: Long? = this.issued,
    updatevalidthru: Long? = this.updatevalidthru,
    count: Int? = this.count,
    unknownFields: ByteString = this.unknownFields,
  ): License = License(id, issued, updatevalidthru, count, unknownFields)

  class Builder : Message.Builder<License, Builder>() {
    @JvmField
    var id: String? = null

    @JvmField
    var issued: Long? = null

    @JvmField
    var updatevalidthru: Long? = null

    @JvmField
    var count: Int? = null

    fun id(id: String?): Builder = apply {
      this.id = id
    }

    fun issued(issued: Long?): Builder = apply {
      this.issued = issued
    }

    fun updatevalidthru(updatevalidthru: Long?): Builder = apply {
      this.updatevalidthru = updatevalidthru
    }

    fun count(count: Int?): Builder = apply {
      this.count = count
    }

    // buildUnknownFields returns the bytes collected through addUnknownFields, such as those
    // copied in by newBuilder.
    override fun build(): License = License(
      id = id,
      issued = issued,
      updatevalidthru = updatevalidthru,
      count = count,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<License> = object : ProtoAdapter<License>(
      FieldEncoding.LENGTH_DELIMITED, 
      License::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.cleanup.License", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must equal the byte count encode writes; a null field adds 0 because encodedSizeWithTag
      // skips null values.
      override fun encodedSize(`value`: License): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.issued)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.updatevalidthru)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.count)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: License) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.issued)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.updatevalidthru)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.count)
        // Unknown bytes are appended after the known tags, so re-encoding a decoded message keeps
        // them but may change field order.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): License {
        var id: String? = null
        var issued: Long? = null
        var updatevalidthru: Long? = null
        var count: Int? = null
        // forEachTag runs the lambda per tag and returns the bytes that readUnknownField gathered
        // for tags other than 1 to 4.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears twice in the input, the later value overwrites the earlier one.
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> issued = ProtoAdapter.UINT64.decode(reader)
            3 -> updatevalidthru = ProtoAdapter.UINT64.decode(reader)
            4 -> count = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return License(
          id = id,
          issued = issued,
          updatevalidthru = updatevalidthru,
          count = count,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; no known field is redacted here, so all four values
      // are kept.
      override fun redact(`value`: License): License = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
