/*
 * Holds three optional string identifiers for child, group and device as an immutable proto2
 * message, and converts it to and from wire bytes through the companion ADAPTER. Instances come
 * from the constructor, from copy, or from the mutable Builder, whose build() takes a snapshot of
 * its fields plus any collected unknown fields. On decode, tags 1–3 are read into locals and every
 * other tag is kept as raw unknownFields. Encode writes those unknown bytes back after the known
 * fields, so unrecognised data survives a round trip. equals, hashCode and toString all work from
 * the same three fields and unknownFields.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class FamilyCommon(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val child_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val group_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val device_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FamilyCommon, FamilyCommon.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the retained unknown bytes into a fresh Builder, so calling build() on
   * an untouched builder yields an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.child_id = child_id
    builder.group_id = group_id
    builder.device_id = device_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FamilyCommon) return false
    // Unknown fields take part in equality, so two messages with the same identifiers but
    // different unrecognised bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (child_id != other.child_id) return false
    if (group_id != other.group_id) return false
    if (device_id != other.device_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet. A message whose hash really is 0 is therefore recomputed on every call. Null
    // identifiers contribute 0 through Kotlin's nullable hashCode.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + child_id.hashCode()
      result = result * 37 + group_id.hashCode()
      result = result * 37 + device_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out entirely; with only child_id set to "a", the result is
    // FamilyCommon{child_id=a}.
    if (child_id != null) result += """child_id=${sanitize(child_id)}"""
    if (group_id != null) result += """group_id=${sanitize(group_id)}"""
    if (device_id != null) result += """device_id=${sanitize(device_id)}"""
    return result.joinToString(prefix = "FamilyCommon{", separator = ", ", postfix = "}")
  }

  /**
   * Keeps unknownFields unless a replacement is passed; redact relies on this to drop them.
   */
  fun copy(
    child_id: String? = this.child_id,
    group_id: String? = this.group_id,
    device_id: String? = this.device_id,
    unknownFields: ByteString = this.unknownFields,
  ): FamilyCommon = FamilyCommon(child_id, group_id, device_id, unknownFields)

  class Builder : Message.Builder<FamilyCommon, Builder>() {
    @JvmField
    public var child_id: String? = null

    @JvmField
    public var group_id: String? = null

    @JvmField
    public var device_id: String? = null

    fun child_id(child_id: String?): Builder {
      this.child_id = child_id
      return this
    }

    fun group_id(group_id: String?): Builder {
      this.group_id = group_id
      return this
    }

    fun device_id(device_id: String?): Builder {
      this.device_id = device_id
      return this
    }

    override fun build(): FamilyCommon = FamilyCommon(
      child_id = child_id,
      group_id = group_id,
      device_id = device_id,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FamilyCommon> = object : ProtoAdapter<FamilyCommon>(
      FieldEncoding.LENGTH_DELIMITED, 
      FamilyCommon::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.FamilyCommon", 
      PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: FamilyCommon): Int {
        var size = value.unknownFields.size
        // A null identifier adds 0 bytes here and writes nothing in encode. This sum must match
        // exactly what encode writes, field for field.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.child_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.device_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FamilyCommon) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.child_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_id)
        // Unknown bytes always go after tags 1–3, so re-encoding a decoded message can move them
        // relative to their position in the input.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): FamilyCommon {
        var child_id: String? = null
        var group_id: String? = null
        var device_id: String? = null
        // forEachTag reads to the end of the message and returns the bytes of every tag that was
        // handed to readUnknownField. If tag 1, 2 or 3 appears twice, the later value overwrites
        // the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> child_id = ProtoAdapter.STRING.decode(reader)
            2 -> group_id = ProtoAdapter.STRING.decode(reader)
            3 -> device_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FamilyCommon(
          child_id = child_id,
          group_id = group_id,
          device_id = device_id,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared; the three identifiers are copied into the result
      // unchanged.
      override fun redact(`value`: FamilyCommon): FamilyCommon = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
