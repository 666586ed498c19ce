/*
 * Holds one proto2 message with an optional event name and a nested UserProperties record, and
 * keeps any fields this schema does not know as raw bytes. The companion ADAPTER reads bytes
 * through decode and writes them through encodedSize and then encode. Builder and copy make
 * changed instances, because the fields are read-only. It uses the same tags 1 and 2 as AppSession
 * but has no caller field.
 */
package com.avast.analytics.proto.blob.skyring

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class BaseMessage(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val event_name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.skyring.UserProperties#ADAPTER"
  )
  @JvmField
  val user_properties: UserProperties? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BaseMessage, BaseMessage.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown-field bytes into a new Builder, so build() without changes
   * returns an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_name = event_name
    builder.user_properties = user_properties
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BaseMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (event_name != other.event_name) return false
    if (user_properties != other.user_properties) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The inherited hashCode field caches the result, and 0 marks it as not yet computed. For
    // example, with both fields null the result is the unknown-fields hash times 37 times 37,
    // which is that hash times 1369.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event_name?.hashCode() ?: 0)
      result = result * 37 + (user_properties?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Skips null fields, so a message with nothing set prints BaseMessage{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_name != null) result += """event_name=${sanitize(event_name)}"""
    if (user_properties != null) result += """user_properties=$user_properties"""
    return result.joinToString(prefix = "BaseMessage{", separator = ", ", postfix = "}")
  }

  fun copy(
    event_name: String? = this.event_name,
    user_properties: UserProperties? = this.user_properties,
    unknownFields: ByteString = this.unknownFields
  ): BaseMessage = BaseMessage(event_name, user_properties, unknownFields)

  class Builder : Message.Builder<BaseMessage, Builder>() {
    @JvmField
    var event_name: String? = null

    @JvmField
    var user_properties: UserProperties? = null

    fun event_name(event_name: String?): Builder {
      this.event_name = event_name
      return this
    }

    fun user_properties(user_properties: UserProperties?): Builder {
      this.user_properties = user_properties
      return this
    }

    override fun build(): BaseMessage = BaseMessage(
      event_name = event_name,
      user_properties = user_properties,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<BaseMessage> = object : ProtoAdapter<BaseMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      BaseMessage::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.skyring.BaseMessage", 
      Syntax.PROTO_2, 
      null
    ) {
      // The sum must equal the bytes encode writes, since it serves as the length prefix when this
      // message is nested in another.
      override fun encodedSize(`value`: BaseMessage): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_name)
        size += UserProperties.ADAPTER.encodedSizeWithTag(2, value.user_properties)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: BaseMessage) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_name)
        UserProperties.ADAPTER.encodeWithTag(writer, 2, value.user_properties)
        // Unknown fields are appended after tags 1 and 2, so bytes from a wider schema survive a
        // decode and re-encode.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BaseMessage {
        var event_name: String? = null
        var user_properties: UserProperties? = null
        // Tag 3, which AppSession reads as caller, lands here in the unknown fields; a known tag
        // that repeats keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event_name = ProtoAdapter.STRING.decode(reader)
            2 -> user_properties = UserProperties.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BaseMessage(
          event_name = event_name,
          user_properties = user_properties,
          unknownFields = unknownFields
        )
      }

      // Keeps event_name, redacts the nested record through its own adapter and empties the
      // unknown fields, which drops any unrecognized data.
      override fun redact(`value`: BaseMessage): BaseMessage = value.copy(
        user_properties = value.user_properties?.let(UserProperties.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
