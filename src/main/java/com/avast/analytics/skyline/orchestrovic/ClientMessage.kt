/*
 * Holds a protobuf message with an optional type tag, a numeric client id, a control message and
 * an event, and converts it to and from protobuf bytes through Wire. Instances are immutable:
 * changes go through copy() or through a Builder from newBuilder(), whose build() makes a new
 * instance. The companion ADAPTER does all encoding and decoding. It hands nested fields to the
 * ADAPTERs of MessageType, ClientControlMessage and Event, and keeps unrecognised tags as raw
 * unknownFields bytes so they survive a decode and re-encode.
 */
package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField

import okio.ByteString

/**
 * Each property maps to the tag in its WireField annotation, and every one may be null, in which
 * case it is left out of the encoded bytes.
 */
class ClientMessage(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.skyline.orchestrovic.ClientMessage\$MessageType#ADAPTER"
  )
  @JvmField
  val message_type: MessageType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val client_message_id: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.skyline.orchestrovic.ClientControlMessage#ADAPTER"
  )
  @JvmField
  val control_message: ClientControlMessage? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.skyline.orchestrovic.Event#ADAPTER"
  )
  @JvmField
  val event: Event? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientMessage, ClientMessage.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.message_type = message_type
    builder.client_message_id = client_message_id
    builder.control_message = control_message
    builder.event = event
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientMessage) return false
    // Unknown bytes count toward equality, so two messages with the same declared fields but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (message_type != other.message_type) return false
    if (client_message_id != other.client_message_id) return false
    if (control_message != other.control_message) return false
    if (event != other.event) return false
    return true
  }

  override fun hashCode(): Int {
    // The Message base class caches the hash in hashCode, where 0 means not yet computed, so a
    // hash that comes out as 0 is recomputed on each call. Each step multiplies by 37 and adds the
    // next field's hash, with null counting as 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (message_type?.hashCode() ?: 0)
      result = result * 37 + (client_message_id?.hashCode() ?: 0)
      result = result * 37 + (control_message?.hashCode() ?: 0)
      result = result * 37 + (event?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed, so an empty message prints as ClientMessage{}.
    val result = mutableListOf<String>()
    if (message_type != null) result += """message_type=$message_type"""
    if (client_message_id != null) result += """client_message_id=$client_message_id"""
    if (control_message != null) result += """control_message=$control_message"""
    if (event != null) result += """event=$event"""
    return result.joinToString(prefix = "ClientMessage{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so copy(event = null) keeps the type, id,
   * control message and unknown bytes and clears only the event.
   */
  fun copy(
    message_type: MessageType? = this.message_type,
    client_message_id: Long? = this.client_message_id,
    control_message: ClientControlMessage? = this.control_message,
    event: Event? = this.event,
    unknownFields: ByteString = this.unknownFields
  ): ClientMessage = ClientMessage(message_type, client_message_id, control_message, event,
      unknownFields)

  /**
   * Mutable counterpart filled by newBuilder(); each setter returns the same builder for chaining,
   * and nothing is checked before build().
   */
  class Builder : Message.Builder<ClientMessage, Builder>() {
    @JvmField
    var message_type: MessageType? = null

    @JvmField
    var client_message_id: Long? = null

    @JvmField
    var control_message: ClientControlMessage? = null

    @JvmField
    var event: Event? = null

    fun message_type(message_type: MessageType?): Builder {
      this.message_type = message_type
      return this
    }

    fun client_message_id(client_message_id: Long?): Builder {
      this.client_message_id = client_message_id
      return this
    }

    fun control_message(control_message: ClientControlMessage?): Builder {
      this.control_message = control_message
      return this
    }

    fun event(event: Event?): Builder {
      this.event = event
      return this
    }

    override fun build(): ClientMessage = ClientMessage(
      message_type = message_type,
      client_message_id = client_message_id,
      control_message = control_message,
      event = event,
      unknownFields = buildUnknownFields()
    )
  }

  enum class MessageType(
    override val value: Int
  ) : WireEnum {
    UNDEFINED_MESSAGE_TYPE(0),
    CONTROL(1),
    EVENT(2);

    companion object {
      /**
       * UNDEFINED_MESSAGE_TYPE is given as the adapter's identity value. A number that fromValue
       * cannot map makes decode throw EnumConstantNotFoundException, which ClientMessage's decode
       * catches.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<MessageType> = object : EnumAdapter<MessageType>(
          MessageType::class,
          Syntax.PROTO_2,
          UNDEFINED_MESSAGE_TYPE
      ) {
        override fun fromValue(`value`: Int): MessageType? = MessageType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): MessageType? = when (value) {
        0 -> UNDEFINED_MESSAGE_TYPE
        1 -> CONTROL
        2 -> EVENT
        else -> null
      }
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ClientMessage> = object : ProtoAdapter<ClientMessage>(
        FieldEncoding.LENGTH_DELIMITED, 
        ClientMessage::class, 
        "type.googleapis.com/ClientMessage", 
        Syntax.PROTO_2, 
        null
    ) {
      // Must total exactly what encode() writes, because the writer relies on it for length
      // prefixes; a null field adds 0.
      override fun encodedSize(`value`: ClientMessage): Int {
        var size = value.unknownFields.size
        size += MessageType.ADAPTER.encodedSizeWithTag(1, value.message_type)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.client_message_id)
        size += ClientControlMessage.ADAPTER.encodedSizeWithTag(3, value.control_message)
        size += Event.ADAPTER.encodedSizeWithTag(4, value.event)
        return size
      }

      // Known fields are written in tag order 1 to 4, then the unknown bytes are appended
      // unchanged, so tags this class doesn't declare are passed through.
      override fun encode(writer: ProtoWriter, `value`: ClientMessage) {
        MessageType.ADAPTER.encodeWithTag(writer, 1, value.message_type)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.client_message_id)
        ClientControlMessage.ADAPTER.encodeWithTag(writer, 3, value.control_message)
        Event.ADAPTER.encodeWithTag(writer, 4, value.event)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ClientMessage {
        var message_type: MessageType? = null
        var client_message_id: Long? = null
        var control_message: ClientControlMessage? = null
        var event: Event? = null
        // forEachTag reads to the end of the message and returns the bytes stored by
        // readUnknownField and addUnknownField. A tag seen twice is decoded twice, and the later
        // value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unmapped number such as 7 leaves message_type unchanged and is kept as an unknown
            // varint under tag 1, so encode() writes the 7 back out.
            1 -> try {
              message_type = MessageType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> client_message_id = ProtoAdapter.INT64.decode(reader)
            3 -> control_message = ClientControlMessage.ADAPTER.decode(reader)
            4 -> event = Event.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClientMessage(
          message_type = message_type,
          client_message_id = client_message_id,
          control_message = control_message,
          event = event,
          unknownFields = unknownFields
        )
      }

      // message_type and client_message_id are kept, the nested messages go through their own
      // adapters' redact, and all unknown bytes are dropped.
      override fun redact(`value`: ClientMessage): ClientMessage = value.copy(
        control_message = value.control_message?.let(ClientControlMessage.ADAPTER::redact),
        event = value.event?.let(Event.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
