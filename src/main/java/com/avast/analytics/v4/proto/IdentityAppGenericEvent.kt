/*
 * Represents a protocol buffer message with three optional scalar fields: two strings at tags 1
 * and 2 and an unsigned 32-bit age at tag 3. Each field is nullable, and null means the field was
 * not present. The companion ADAPTER writes the present fields in tag order and then any retained
 * unknown bytes, and computes the size with the matching per-field calls. When reading, it keeps
 * any unrecognised tags as bytes. Instances are read-only, so newBuilder, Builder and copy are how
 * a changed event is made, and each of them carries the unknown fields along.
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

public class IdentityAppGenericEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val temp_user_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val temp_device_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  public val user_age: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<IdentityAppGenericEvent, IdentityAppGenericEvent.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.temp_user_id = temp_user_id
    builder.temp_device_id = temp_device_id
    builder.user_age = user_age
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IdentityAppGenericEvent) return false
    // Unknown bytes count toward equality, so two events with identical ids and age can still
    // differ.
    if (unknownFields != other.unknownFields) return false
    if (temp_user_id != other.temp_user_id) return false
    if (temp_device_id != other.temp_device_id) return false
    if (user_age != other.user_age) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode after it is first computed; because 0 marks "not
    // computed", a result of exactly 0 is never cached and is recalculated each time.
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

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so an event with nothing set prints as
    // IdentityAppGenericEvent{}. The two strings pass through sanitize before joining, while the
    // age is printed as a plain number.
    if (temp_user_id != null) result += """temp_user_id=${sanitize(temp_user_id)}"""
    if (temp_device_id != null) result += """temp_device_id=${sanitize(temp_device_id)}"""
    if (user_age != null) result += """user_age=$user_age"""
    return result.joinToString(prefix = "IdentityAppGenericEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps its current value; passing null explicitly clears that field in
   * the new instance.
   */
  public fun copy(
    temp_user_id: String? = this.temp_user_id,
    temp_device_id: String? = this.temp_device_id,
    user_age: Int? = this.user_age,
    unknownFields: ByteString = this.unknownFields,
  ): IdentityAppGenericEvent = IdentityAppGenericEvent(temp_user_id, temp_device_id, user_age,
      unknownFields)

  public class Builder :
      Message.Builder<IdentityAppGenericEvent, Builder>() {
    @JvmField
    public var temp_user_id: String? = null

    @JvmField
    public var temp_device_id: String? = null

    @JvmField
    public var user_age: Int? = null

    public fun temp_user_id(temp_user_id: String?): Builder {
      this.temp_user_id = temp_user_id
      return this
    }

    public fun temp_device_id(temp_device_id: String?): Builder {
      this.temp_device_id = temp_device_id
      return this
    }

    public fun user_age(user_age: Int?): Builder {
      this.user_age = user_age
      return this
    }

    // buildUnknownFields supplies the bytes gathered by addUnknownFields, so an event rebuilt from
    // newBuilder keeps its unrecognised data.
    override fun build(): IdentityAppGenericEvent = IdentityAppGenericEvent(
      temp_user_id = temp_user_id,
      temp_device_id = temp_device_id,
      user_age = user_age,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<IdentityAppGenericEvent> = object :
        ProtoAdapter<IdentityAppGenericEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      IdentityAppGenericEvent::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.IdentityAppGenericEvent", 
      PROTO_2, 
      null
    ) {
      // Must total exactly what encode writes; each null field contributes 0 bytes.
      override fun encodedSize(value: IdentityAppGenericEvent): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.temp_user_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.temp_device_id)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.user_age)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IdentityAppGenericEvent) {
        // Nothing is written for a null field, so an absent field stays absent after a round trip
        // instead of turning into an empty string or 0.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.temp_user_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.temp_device_id)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.user_age)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IdentityAppGenericEvent {
        var temp_user_id: String? = null
        var temp_device_id: String? = null
        var user_age: Int? = null
        // forEachTag reads until the message ends and returns the bytes of every tag passed to
        // readUnknownField, which become the unknownFields of the new event.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A scalar tag that appears more than once is overwritten each time, so the last value
            // on the wire wins.
            1 -> temp_user_id = ProtoAdapter.STRING.decode(reader)
            2 -> temp_device_id = ProtoAdapter.STRING.decode(reader)
            // UINT32 carries an unsigned value in a signed Int, so wire values above Int.MAX_VALUE
            // come back negative; for example, 4294967295 is read as -1, and encoding -1 writes
            // 4294967295 again.
            3 -> user_age = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IdentityAppGenericEvent(
          temp_user_id = temp_user_id,
          temp_device_id = temp_device_id,
          user_age = user_age,
          unknownFields = unknownFields
        )
      }

      // Redaction only clears the unknown bytes; the copy keeps both ids and the age unchanged.
      override fun redact(value: IdentityAppGenericEvent): IdentityAppGenericEvent =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
