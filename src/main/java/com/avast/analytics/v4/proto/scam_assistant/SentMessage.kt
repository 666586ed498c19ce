/*
 * Models a proto2 message that carries an optional trace id string, a message type enum and an
 * error, and serializes it with Wire. Values are created through the constructor, through Builder,
 * or through copy. newBuilder passes unknown fields through, so unrecognised tags survive edits.
 * The companion ADAPTER writes tags 1, 2 and 100 followed by the raw unknown bytes. Its decode
 * turns unrecognised tags, and enum numbers that MessageType does not define, back into
 * unknownFields.
 */
package com.avast.analytics.v4.proto.scam_assistant

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class SentMessage(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val trace_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.scam_assistant.MessageType#ADAPTER"
  )
  @JvmField
  val type: MessageType? = null,
  @field:WireField(
    tag = 100,
    adapter = "com.avast.analytics.v4.proto.scam_assistant.Error#ADAPTER"
  )
  @JvmField
  val error: Error? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SentMessage, SentMessage.Builder>(ADAPTER, unknownFields) {
  /**
   * All fields and the unknown bytes are copied, so build() on an unchanged builder produces an
   * equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.trace_id = trace_id
    builder.type = type
    builder.error = error
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SentMessage) return false
    // Preserved unknown bytes take part in equality alongside the three known fields.
    if (unknownFields != other.unknownFields) return false
    if (trace_id != other.trace_id) return false
    if (type != other.type) return false
    if (error != other.error) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached value lives in the inherited hashCode property; 0 marks it as uncomputed, so a
    // true hash of 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Running hash times 37 plus the field hash, with null counting as 0; for example, a running
      // value of 5 and a null trace_id give 185.
      result = result * 37 + (trace_id?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (error?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // trace_id goes through Wire's sanitize helper before printing, while the other fields use
    // their own toString.
    if (trace_id != null) result += """trace_id=${sanitize(trace_id)}"""
    if (type != null) result += """type=$type"""
    if (error != null) result += """error=$error"""
    return result.joinToString(prefix = "SentMessage{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values, so copy(type = null) changes only type.
   */
  public fun copy(
    trace_id: String? = this.trace_id,
    type: MessageType? = this.type,
    error: Error? = this.error,
    unknownFields: ByteString = this.unknownFields
  ): SentMessage = SentMessage(trace_id, type, error, unknownFields)

  public class Builder : Message.Builder<SentMessage, Builder>() {
    @JvmField
    public var trace_id: String? = null

    @JvmField
    public var type: MessageType? = null

    @JvmField
    public var error: Error? = null

    public fun trace_id(trace_id: String?): Builder {
      this.trace_id = trace_id
      return this
    }

    public fun type(type: MessageType?): Builder {
      this.type = type
      return this
    }

    public fun error(error: Error?): Builder {
      this.error = error
      return this
    }

    public override fun build(): SentMessage = SentMessage(
      trace_id = trace_id,
      type = type,
      error = error,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SentMessage> = object : ProtoAdapter<SentMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      SentMessage::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.scam_assistant.SentMessage", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field adds 0 bytes through encodedSizeWithTag; the unknown bytes add their raw
      // length because they are already encoded with their tags.
      public override fun encodedSize(`value`: SentMessage): Int = 
        ProtoAdapter.STRING.encodedSizeWithTag(1, value.trace_id) +
        MessageType.ADAPTER.encodedSizeWithTag(2, value.type) +
        Error.ADAPTER.encodedSizeWithTag(100, value.error) +
        value.unknownFields.size

      // This must write the same fields as encodedSize counts; unknown bytes go last.
      public override fun encode(writer: ProtoWriter, `value`: SentMessage): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.trace_id)
        MessageType.ADAPTER.encodeWithTag(writer, 2, value.type)
        Error.ADAPTER.encodeWithTag(writer, 100, value.error)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): SentMessage {
        var trace_id: String? = null
        var type: MessageType? = null
        var error: Error? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> trace_id = ProtoAdapter.STRING.decode(reader)
            // When MessageType has no constant for the number read, the number is kept as a varint
            // unknown field and type stays null.
            2 -> try {
              type = MessageType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated tag 100 overwrites the earlier error.
            100 -> error = Error.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SentMessage(
          trace_id = trace_id,
          type = type,
          error = error,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps trace_id and type, redacts error through its adapter, and clears the
      // unknown fields.
      public override fun redact(`value`: SentMessage): SentMessage = value.copy(
        error = value.error?.let(Error.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
