/*
 * Holds an immutable proto2 message describing one entity by an id string and two unsigned 32-bit
 * numbers, channel and revision, along with any unrecognised wire bytes. It is built directly,
 * through copy, or through the mutable Builder, and newBuilder turns an instance back into a
 * builder. The companion ADAPTER sizes, writes and reads the three fields in ascending tag order
 * and carries unknown tags through unchanged. SpocClientStats relies on this adapter for each
 * element of its repeated list.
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

class SpocEntity(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val entity_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val channel: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val revision: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SpocEntity, SpocEntity.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.entity_id = entity_id
    builder.channel = channel
    builder.revision = revision
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpocEntity) return false
    // Unknown bytes count toward equality, matching hashCode, which also mixes them in first.
    if (unknownFields != other.unknownFields) return false
    if (entity_id != other.entity_id) return false
    if (channel != other.channel) return false
    if (revision != other.revision) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero marks the cached hash as absent, so a genuine zero hash is simply recomputed on each
    // call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (entity_id?.hashCode() ?: 0)
      result = result * 37 + (channel?.hashCode() ?: 0)
      result = result * 37 + (revision?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are omitted, so an empty entity prints as SpocEntity{}.
    if (entity_id != null) result += """entity_id=${sanitize(entity_id)}"""
    if (channel != null) result += """channel=$channel"""
    if (revision != null) result += """revision=$revision"""
    return result.joinToString(prefix = "SpocEntity{", separator = ", ", postfix = "}")
  }

  fun copy(
    entity_id: String? = this.entity_id,
    channel: Int? = this.channel,
    revision: Int? = this.revision,
    unknownFields: ByteString = this.unknownFields
  ): SpocEntity = SpocEntity(entity_id, channel, revision, unknownFields)

  class Builder : Message.Builder<SpocEntity, Builder>() {
    @JvmField
    var entity_id: String? = null

    @JvmField
    var channel: Int? = null

    @JvmField
    var revision: Int? = null

    fun entity_id(entity_id: String?): Builder {
      this.entity_id = entity_id
      return this
    }

    fun channel(channel: Int?): Builder {
      this.channel = channel
      return this
    }

    fun revision(revision: Int?): Builder {
      this.revision = revision
      return this
    }

    // The result takes a snapshot of the builder's current values, so later setter calls do not
    // affect messages that were already built.
    override fun build(): SpocEntity = SpocEntity(entity_id, channel, revision, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SpocEntity> = object : ProtoAdapter<SpocEntity>(
      FieldEncoding.LENGTH_DELIMITED, 
      SpocEntity::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.SpocEntity", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode, since callers use this size for length prefixes.
      // Null fields contribute zero, and each tag key here fits in one byte.
      override fun encodedSize(value: SpocEntity): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.entity_id)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.channel)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.revision)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SpocEntity) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.entity_id)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.channel)
        // A negative Int is written as its unsigned 32-bit varint, so -1 takes five bytes rather
        // than one.
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.revision)
        // Unrecognised bytes go last, after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SpocEntity {
        var entity_id: String? = null
        var channel: Int? = null
        var revision: Int? = null
        // The returned ByteString holds every field whose tag is not 1, 2 or 3, so newer fields
        // are preserved on re-encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> entity_id = ProtoAdapter.STRING.decode(reader)
            // A repeated tag overwrites the earlier value, so the last occurrence on the wire
            // wins.
            2 -> channel = ProtoAdapter.UINT32.decode(reader)
            3 -> revision = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SpocEntity(
          entity_id = entity_id,
          channel = channel,
          revision = revision,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; entity_id, channel and revision are returned
      // unchanged.
      override fun redact(value: SpocEntity): SpocEntity = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
