/*
 * Models a proto2 message with four required fields: a 64-bit instance id, a key string, a value
 * string and a 64-bit change timestamp, plus any unrecognised fields kept as raw bytes. The
 * companion ADAPTER converts it to and from the wire format. Encode writes tags 1 to 4 in order
 * and then the unknown bytes, while decode collects tags into nullable locals before it builds the
 * message. The Builder holds the same fields as nullable vars and, like decode, throws when a
 * required one is still null.
 */
package com.avast.analytics.payload.avglicsrv

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

/**
 * Both Long fields are unsigned 64-bit on the wire but are held in a signed Long, so wire values
 * of 2^63 and above read back as negative numbers.
 */
class InstanceMark(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val instance_id: Long,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val key: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val value: String,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val changed_ts: Long,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InstanceMark, InstanceMark.Builder>(ADAPTER, unknownFields) {
  /**
   * The unknown fields are carried across too, so a message rebuilt from this builder encodes them
   * again.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.instance_id = instance_id
    builder.key = key
    builder.value = value
    builder.changed_ts = changed_ts
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InstanceMark) return false
    // Unknown fields count toward equality, so two messages with the same four fields but
    // different unrecognised bytes are not equal.
    return unknownFields == other.unknownFields
        && instance_id == other.instance_id
        && key == other.key
        && value == other.value
        && changed_ts == other.changed_ts
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really is 0 simply recomputes it on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + instance_id.hashCode()
      result = result * 37 + key.hashCode()
      result = result * 37 + value.hashCode()
      result = result * 37 + changed_ts.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """instance_id=$instance_id"""
    // Both strings pass through sanitize, and unknown fields are left out of the text.
    result += """key=${sanitize(key)}"""
    result += """value=${sanitize(value)}"""
    result += """changed_ts=$changed_ts"""
    return result.joinToString(prefix = "InstanceMark{", separator = ", ", postfix = "}")
  }

  fun copy(
    instance_id: Long = this.instance_id,
    key: String = this.key,
    value: String = this.value,
    changed_ts: Long = this.changed_ts,
    unknownFields: ByteString = this.unknownFields
  ): InstanceMark = InstanceMark(instance_id, key, value, changed_ts, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InstanceMark> = object : ProtoAdapter<InstanceMark>(
      FieldEncoding.LENGTH_DELIMITED, 
      InstanceMark::class, 
      "type.googleapis.com/com.avast.analytics.payload.avglicsrv.InstanceMark", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must sum the same fields that encode writes, or a length prefix computed from this
      // size will not match the bytes actually written.
      override fun encodedSize(value: InstanceMark): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.instance_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.value)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.changed_ts)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: InstanceMark) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.instance_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.key)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.value)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.changed_ts)
        // Unknown fields are written last and unchanged, so bytes this schema does not know
        // survive a decode followed by an encode.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): InstanceMark {
        // Nullable locals let decode tell a missing required field from a zero or empty one; if a
        // tag repeats, the last value read wins.
        var instance_id: Long? = null
        var key: String? = null
        var value: String? = null
        var changed_ts: Long? = null
        // forEachTag reads until the message ends and returns the bytes that readUnknownField
        // collected for tags other than 1 to 4.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> instance_id = ProtoAdapter.UINT64.decode(reader)
            2 -> key = ProtoAdapter.STRING.decode(reader)
            3 -> value = ProtoAdapter.STRING.decode(reader)
            4 -> changed_ts = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Any required field that is still null throws through missingRequiredFields, so input
        // lacking tag 3, for example, fails to decode instead of getting an empty value.
        return InstanceMark(
          instance_id = instance_id ?: throw missingRequiredFields(instance_id, "instance_id"),
          key = key ?: throw missingRequiredFields(key, "key"),
          value = value ?: throw missingRequiredFields(value, "value"),
          changed_ts = changed_ts ?: throw missingRequiredFields(changed_ts, "changed_ts"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; all four declared fields are kept as they are.
      override fun redact(value: InstanceMark): InstanceMark = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Fields start as null so that build can detect required ones that were never set, and each
   * setter returns the builder for chaining.
   */
  class Builder : Message.Builder<InstanceMark, Builder>() {
    @JvmField
    var instance_id: Long? = null

    @JvmField
    var key: String? = null

    @JvmField
    var value: String? = null

    @JvmField
    var changed_ts: Long? = null

    fun instance_id(instance_id: Long): Builder {
      this.instance_id = instance_id
      return this
    }

    fun key(key: String): Builder {
      this.key = key
      return this
    }

    fun value(value: String): Builder {
      this.value = value
      return this
    }

    fun changed_ts(changed_ts: Long): Builder {
      this.changed_ts = changed_ts
      return this
    }

    /**
     * This throws just as decode does when a required field is unset; the unknown fields are
     * whatever was added to the builder, for example by newBuilder.
     */
    override fun build(): InstanceMark {
      return InstanceMark(
        instance_id = instance_id ?: throw missingRequiredFields(instance_id, "instance_id"),
        key = key ?: throw missingRequiredFields(key, "key"),
        value = value ?: throw missingRequiredFields(value, "value"),
        changed_ts = changed_ts ?: throw missingRequiredFields(changed_ts, "changed_ts"),
        unknownFields = buildUnknownFields()
      )
    }
  }
}
