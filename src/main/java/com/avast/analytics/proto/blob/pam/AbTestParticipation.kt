/*
 * Holds one proto2 record with an optional integer test_id and an optional string group_id, and
 * converts it to and from protobuf bytes through the ADAPTER in the companion object. Instances
 * are immutable, so changes go through newBuilder or copy. Both carry over the fields and any
 * unknown fields read from input, and Builder.build makes a fresh instance. ADAPTER reads tags 1
 * and 2 into the fields and keeps every other tag as raw bytes, which it writes back after the
 * known fields so they survive a round trip.
 */
package com.avast.analytics.proto.blob.pam

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class AbTestParticipation(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val test_id: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val group_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AbTestParticipation, AbTestParticipation.Builder>(ADAPTER, unknownFields) {
  /**
   * The unknown bytes are copied into the builder so that build() keeps them; without
   * addUnknownFields, a rebuilt message would silently lose fields this class does not recognise.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.test_id = test_id
    builder.group_id = group_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AbTestParticipation) return false
    // Unknown bytes count toward equality, so two messages with the same test_id and group_id but
    // different unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (test_id != other.test_id) return false
    if (group_id != other.group_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning not yet computed; a message whose real
    // hash is 0 is simply recomputed on every call, which gives the same answer because the
    // message is immutable.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (test_id?.hashCode() ?: 0)
      result = result * 37 + (group_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with only test_id = 3 prints as
    // AbTestParticipation{test_id=3}; unknown fields are never printed.
    if (test_id != null) result += """test_id=$test_id"""
    if (group_id != null) result += """group_id=${sanitize(group_id)}"""
    return result.joinToString(prefix = "AbTestParticipation{", separator = ", ", postfix = "}")
  }

  fun copy(
    test_id: Int? = this.test_id,
    group_id: String? = this.group_id,
    unknownFields: ByteString = this.unknownFields,
  ): AbTestParticipation = AbTestParticipation(test_id, group_id, unknownFields)

  class Builder : Message.Builder<AbTestParticipation, Builder>() {
    @JvmField
    var test_id: Int? = null

    @JvmField
    var group_id: String? = null

    fun test_id(test_id: Int?): Builder {
      this.test_id = test_id
      return this
    }

    fun group_id(group_id: String?): Builder {
      this.group_id = group_id
      return this
    }

    override fun build(): AbTestParticipation = AbTestParticipation(
      test_id = test_id,
      group_id = group_id,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AbTestParticipation> = object : ProtoAdapter<AbTestParticipation>(
      FieldEncoding.LENGTH_DELIMITED, 
      AbTestParticipation::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.pam.AbTestParticipation", 
      Syntax.PROTO_2, 
      null
    ) {
      // Example: test_id = 5 and group_id = "ab" give 2 bytes for field 1 (tag byte, one-byte
      // varint) and 4 for field 2 (tag, length, two characters), so 6 bytes plus the unknown
      // bytes; a null field adds nothing.
      override fun encodedSize(value: AbTestParticipation): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.test_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AbTestParticipation) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.test_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_id)
        // Unknown bytes go out last, after the known tags, and are counted the same way in
        // encodedSize.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AbTestParticipation {
        var test_id: Int? = null
        var group_id: String? = null
        // forEachTag returns the bytes of all unrecognised tags; if tag 1 or 2 appears more than
        // once, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> test_id = ProtoAdapter.INT32.decode(reader)
            2 -> group_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AbTestParticipation(
          test_id = test_id,
          group_id = group_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; both declared fields are kept as they are.
      override fun redact(value: AbTestParticipation): AbTestParticipation = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
