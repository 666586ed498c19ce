/*
 * Wraps a client control message: an optional type and an optional nested Ping, with unrecognized
 * field bytes kept alongside. It converts the message to and from the proto2 wire format. ADAPTER
 * encodes the type through the nested enum's adapter and the ping through Ping.ADAPTER, then
 * appends the saved bytes. Decode reverses this and keeps every other tag as raw bytes. The
 * ControlMessageType enum maps wire numbers 0 and 1 to its two constants. The fields are
 * read-only, so newBuilder, Builder and copy are the ways to get a changed instance.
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
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

class ClientControlMessage(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.skyline.orchestrovic.ClientControlMessage${'$'}ControlMessageType#ADAPTER"
  )
  @JvmField
  val control_message_type: ControlMessageType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.skyline.orchestrovic.Ping#ADAPTER"
  )
  @JvmField
  val ping: Ping? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientControlMessage, ClientControlMessage.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
      val builder = Builder()
      builder.control_message_type = control_message_type
      builder.ping = ping
      builder.addUnknownFields(unknownFields)
      return builder
  }

  /**
   * Equality includes the unknown bytes and leaves the ping comparison to Ping's own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientControlMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (control_message_type != other.control_message_type) return false
    if (ping != other.ping) return false
    return true
  }

  /**
   * The hash is computed once and stored in the base class's cache. The ping contributes through
   * its own hashCode, and the multiplier 37 mixes the fields in order.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (control_message_type?.hashCode() ?: 0)
      result = result * 37 + (ping?.hashCode() ?: 0)

      super.hashCode = result
    }
    return result
  }

  /**
   * Only present fields are listed. For example, type PING with no ping gives
   * ClientControlMessage{control_message_type=PING}.
   */
  override fun toString(): String {
      val result = mutableListOf<String>()
      control_message_type?.let { result.add("control_message_type=$it") }
      ping?.let { result.add("ping=$it") }
      return result.joinToString(prefix = "ClientControlMessage{", separator = ", ", postfix = "}")
  }

  fun copy(
    control_message_type: ControlMessageType? = this.control_message_type,
    ping: Ping? = this.ping,
    unknownFields: ByteString = this.unknownFields
  ): ClientControlMessage = ClientControlMessage(control_message_type, ping, unknownFields)

  class Builder : Message.Builder<ClientControlMessage, Builder>() {
      @JvmField
      var control_message_type: ControlMessageType? = null

      @JvmField
      var ping: Ping? = null

    fun control_message_type(control_message_type: ControlMessageType?): Builder {
      this.control_message_type = control_message_type
      return this
    }

    fun ping(ping: Ping?): Builder {
      this.ping = ping
      return this
    }

      // buildUnknownFields gathers the bytes added through addUnknownFields, such as those copied
      // in by newBuilder.
      override fun build(): ClientControlMessage = ClientControlMessage(
        control_message_type = control_message_type,
        ping = ping,
        unknownFields = buildUnknownFields()
      )
  }

  /**
   * Each constant carries its wire number in value, which the adapter writes as a varint.
   */
  enum class ControlMessageType(override val value: Int) : WireEnum {
    UNDEFINED_CONTROL_MESSAGE_TYPE(0),

    PING(1);

    companion object {
      @JvmField
      public val ADAPTER : ProtoAdapter<ControlMessageType> = object : EnumAdapter<ControlMessageType>(
        ControlMessageType::class,
        Syntax.PROTO_2,
        UNDEFINED_CONTROL_MESSAGE_TYPE
      ) {
        override fun fromValue(value: Int): ControlMessageType? = ControlMessageType.fromValue(value)
        }

      @JvmStatic
      fun fromValue(value: Int): ControlMessageType? = when (value) {
        0 -> UNDEFINED_CONTROL_MESSAGE_TYPE
        1 -> PING
        else -> null
      }
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER : ProtoAdapter<ClientControlMessage> = object : ProtoAdapter<ClientControlMessage>(
      FieldEncoding.LENGTH_DELIMITED,
      ClientControlMessage::class,
      "type.googleapis.com/ClientControlMessage",
      Syntax.PROTO_2
    ) {
      override fun encodedSize(value: ClientControlMessage): Int {
        var size = value.unknownFields.size
        size += ControlMessageType.ADAPTER.encodedSizeWithTag(1, value.control_message_type)
        size += Ping.ADAPTER.encodedSizeWithTag(2, value.ping)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ClientControlMessage) {
        ControlMessageType.ADAPTER.encodeWithTag(writer, 1, value.control_message_type)
        Ping.ADAPTER.encodeWithTag(writer, 2, value.ping)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ClientControlMessage {
        var control_message_type: ControlMessageType? = null
        var ping: Ping? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A type number this enum does not know, say 7, is not dropped. The field stays null
            // and 7 is saved as an unknown varint under tag 1, so encode writes it back after the
            // known fields.
            1 -> try {
              control_message_type = ControlMessageType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> ping = Ping.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClientControlMessage(
          control_message_type = control_message_type,
          ping = ping,
          unknownFields = unknownFields
        )
      }

      // The nested ping is redacted through Ping's adapter rather than kept as it is, and the
      // unknown bytes are dropped; a null ping stays null.
      override fun redact(value: ClientControlMessage): ClientControlMessage = value.copy(
        ping = value.ping?.let(Ping.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
