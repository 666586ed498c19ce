/*
 * Holds an immutable proto2 message with an optional hostname, a 64-bit timestamp and a Source
 * enum, and converts it to and from the protobuf wire format through Wire. Values are made either
 * by the constructor or by the Builder, whose build() collects any unknown-field bytes added to
 * it. ADAPTER writes fields 1 to 3 and then the unknown bytes it kept, and reads them back by
 * filling local variables tag by tag. Unknown tags and unrecognised Source numbers are kept in
 * unknownFields, so a decode followed by an encode keeps them. The hash is cached in the hashCode
 * field inherited from Message.
 */
package com.avast.analytics.payload.dod

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class NewListMessage(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val hostname: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val seen_timestamp: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.dod.NewListMessage${'$'}Source#ADAPTER"
  )
  @JvmField
  val src: NewListMessage.Source? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NewListMessage, NewListMessage.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hostname = hostname
    builder.seen_timestamp = seen_timestamp
    builder.src = src
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NewListMessage) return false
    // Unknown bytes count toward equality, so two messages with the same hostname, timestamp and
    // src are unequal if one kept extra unknown fields from decoding.
    if (unknownFields != other.unknownFields) return false
    if (hostname != other.hostname) return false
    if (seen_timestamp != other.seen_timestamp) return false
    if (src != other.src) return false
    return true
  }

  override fun hashCode(): Int {
    // A value of 0 means the hash has not been computed yet. A hash that really works out to 0 is
    // just computed again on each call, which gives the same result.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (hostname?.hashCode() ?: 0)
      result = result * 37 + (seen_timestamp?.hashCode() ?: 0)
      result = result * 37 + (src?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize is applied only to the string field, so characters such as commas or braces in a
    // hostname cannot confuse the comma-joined output.
    if (hostname != null) result += """hostname=${sanitize(hostname)}"""
    if (seen_timestamp != null) result += """seen_timestamp=$seen_timestamp"""
    if (src != null) result += """src=$src"""
    return result.joinToString(prefix = "NewListMessage{", separator = ", ", postfix = "}")
  }

  fun copy(
    hostname: String? = this.hostname,
    seen_timestamp: Long? = this.seen_timestamp,
    src: NewListMessage.Source? = this.src,
    unknownFields: ByteString = this.unknownFields
  ): NewListMessage = NewListMessage(hostname, seen_timestamp, src, unknownFields)

  class Builder : Message.Builder<NewListMessage, Builder>() {
    @JvmField
    var hostname: String? = null

    @JvmField
    var seen_timestamp: Long? = null

    @JvmField
    var src: NewListMessage.Source? = null

    fun hostname(hostname: String?): Builder {
      this.hostname = hostname
      return this
    }

    fun seen_timestamp(seen_timestamp: Long?): Builder {
      this.seen_timestamp = seen_timestamp
      return this
    }

    fun src(src: NewListMessage.Source?): Builder {
      this.src = src
      return this
    }

    // buildUnknownFields() carries over bytes added with addUnknownFields, so newBuilder().build()
    // keeps unknown data from a decoded message.
    override fun build(): NewListMessage = NewListMessage(
      hostname = hostname,
      seen_timestamp = seen_timestamp,
      src = src,
      unknownFields = buildUnknownFields()
    )
  }

  enum class Source(
    override val `value`: Int
  ) : WireEnum {
    DOMAINS(1),
    HOSTS(2),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Source> = object : EnumAdapter<Source>(
        Source::class,
        Syntax.PROTO_2,
        null
      ) {
        // Uses the companion lookup, so an unlisted number gives null, and EnumAdapter turns that
        // into the EnumConstantNotFoundException that decode catches.
        public override fun fromValue(`value`: Int): Source? = Source.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Source? = when (value) {
        1 -> DOMAINS
        2 -> HOSTS
        else -> null
      }
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<NewListMessage> = object : ProtoAdapter<NewListMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      NewListMessage::class, 
      "type.googleapis.com/com.avast.analytics.payload.dod.NewListMessage",
      Syntax.PROTO_2, 
      null
    ) {
      // Null fields add nothing, because encodedSizeWithTag skips them. For example, hostname "ab"
      // alone costs 1 tag byte, 1 length byte and 2 data bytes, so 4 bytes.
      override fun encodedSize(`value`: NewListMessage): Int = value.unknownFields.size +
        ProtoAdapter.STRING.encodedSizeWithTag(1, value.hostname) +
        ProtoAdapter.INT64.encodedSizeWithTag(2, value.seen_timestamp) +
        NewListMessage.Source.ADAPTER.encodedSizeWithTag(3, value.src)

      // Known fields are written in tag order and null ones are skipped. Kept unknown bytes go
      // last, so after a round trip they may sit after fields that came before them originally.
      override fun encode(writer: ProtoWriter, `value`: NewListMessage) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hostname)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.seen_timestamp)
        NewListMessage.Source.ADAPTER.encodeWithTag(writer, 3, value.src)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): NewListMessage {
        var hostname: String? = null
        var seen_timestamp: Long? = null
        var src: NewListMessage.Source? = null
        // forEachTag hands each tag to this lambda and returns the bytes of every field recorded
        // as unknown. If a tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hostname = ProtoAdapter.STRING.decode(reader)
            2 -> seen_timestamp = ProtoAdapter.INT64.decode(reader)
            3 -> try {
              src = NewListMessage.Source.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unrecognised enum number is kept as a varint unknown field at tag 3 and src
              // stays null. For example, value 5 decodes to src=null, and re-encoding writes tag 3
              // with 5 again.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return NewListMessage(
          hostname = hostname,
          seen_timestamp = seen_timestamp,
          src = src,
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknown bytes. hostname, seen_timestamp and src are copied
      // unchanged.
      override fun redact(`value`: NewListMessage): NewListMessage = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
