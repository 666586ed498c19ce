/*
 * Holds a heartbeat event carrying a temporary user ID, a temporary device ID and a user age,
 * together with its Wire adapter for protobuf encoding and decoding. Values go from the decoder's
 * per-tag locals into the constructor, and from an instance back out through encode in tag order
 * 1, 2, 3 with unrecognised bytes appended. The Builder and copy reproduce the same three fields,
 * and newBuilder carries the unknown bytes along so re-encoding does not lose them.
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
import kotlin.jvm.JvmField
import okio.ByteString

public class IdentityAppHearbeatEvent(
  /**
   * --- Temporary user ID
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val temp_user_id: String? = null,
  /**
   * Temporary device ID
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val temp_device_id: String? = null,
  /**
   * Age of the user.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  public val user_age: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<IdentityAppHearbeatEvent, IdentityAppHearbeatEvent.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.temp_user_id = temp_user_id
    builder.temp_device_id = temp_device_id
    builder.user_age = user_age
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown field bytes count toward equality, so events with the same three values but different
   * unrecognised bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IdentityAppHearbeatEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (temp_user_id != other.temp_user_id) return false
    if (temp_device_id != other.temp_device_id) return false
    if (user_age != other.user_age) return false
    return true
  }

  /**
   * The hash is cached in the Message slot, where 0 means not yet computed; the 37 multiplier
   * makes field order matter, and a null field adds 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (temp_user_id?.hashCode() ?: 0)
      result = result * 37 + (temp_device_id?.hashCode() ?: 0)
      result = result * 37 + (user_age?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * String fields go through sanitize, the age is printed as is, and null fields are omitted, so
   * an event with only an age of 30 prints IdentityAppHearbeatEvent{user_age=30}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (temp_user_id != null) result += """temp_user_id=${sanitize(temp_user_id)}"""
    if (temp_device_id != null) result += """temp_device_id=${sanitize(temp_device_id)}"""
    if (user_age != null) result += """user_age=$user_age"""
    return result.joinToString(prefix = "IdentityAppHearbeatEvent{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    temp_user_id: String? = this.temp_user_id,
    temp_device_id: String? = this.temp_device_id,
    user_age: Int? = this.user_age,
    unknownFields: ByteString = this.unknownFields,
  ): IdentityAppHearbeatEvent = IdentityAppHearbeatEvent(temp_user_id, temp_device_id, user_age,
      unknownFields)

  public class Builder : Message.Builder<IdentityAppHearbeatEvent, Builder>() {
    @JvmField
    public var temp_user_id: String? = null

    @JvmField
    public var temp_device_id: String? = null

    // A uint32 is held in a signed Int, so wire values above Int.MAX_VALUE appear negative, for
    // example 4294967295 decodes as -1.
    @JvmField
    public var user_age: Int? = null

    /**
     * --- Temporary user ID
     */
    public fun temp_user_id(temp_user_id: String?): Builder {
      this.temp_user_id = temp_user_id
      return this
    }

    /**
     * Temporary device ID
     */
    public fun temp_device_id(temp_device_id: String?): Builder {
      this.temp_device_id = temp_device_id
      return this
    }

    /**
     * Age of the user.
     */
    public fun user_age(user_age: Int?): Builder {
      this.user_age = user_age
      return this
    }

    public override fun build(): IdentityAppHearbeatEvent = IdentityAppHearbeatEvent(
      temp_user_id = temp_user_id,
      temp_device_id = temp_device_id,
      user_age = user_age,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<IdentityAppHearbeatEvent> = object :
        ProtoAdapter<IdentityAppHearbeatEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      IdentityAppHearbeatEvent::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.IdentityAppHearbeatEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must match the bytes encode writes; for example, temp_user_id "abc" adds 5 bytes (1
      // key, 1 length, 3 data), a user_age of 30 adds 2 (key and a one-byte varint), and null
      // fields add 0.
      override fun encodedSize(value: IdentityAppHearbeatEvent): Int = 
        ProtoAdapter.STRING.encodedSizeWithTag(1, value.temp_user_id) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, value.temp_device_id) +
        ProtoAdapter.UINT32.encodedSizeWithTag(3, value.user_age) +
        value.unknownFields.size

      // Null fields are skipped, so an event with no fields set encodes as only its unknown bytes.
      override fun encode(writer: ProtoWriter, value: IdentityAppHearbeatEvent) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.temp_user_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.temp_device_id)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.user_age)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IdentityAppHearbeatEvent {
        var temp_user_id: String? = null
        var temp_device_id: String? = null
        var user_age: Int? = null
        // A repeated tag overwrites the earlier value, so the last occurrence wins; tags other
        // than 1 to 3 are collected as unknown bytes and returned by forEachTag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> temp_user_id = ProtoAdapter.STRING.decode(reader)
            2 -> temp_device_id = ProtoAdapter.STRING.decode(reader)
            3 -> user_age = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IdentityAppHearbeatEvent(
          temp_user_id = temp_user_id,
          temp_device_id = temp_device_id,
          user_age = user_age,
          unknownFields = unknownFields
        )
      }

      // None of the three fields is declared redacted in its WireField, so all values are kept and
      // only the unknown bytes are cleared.
      override fun redact(value: IdentityAppHearbeatEvent): IdentityAppHearbeatEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version of the event at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
