/*
 * Models a proto2 record of a sha256 string, a guid, a Type enum, a 64-bit time and a source
 * string, and converts it to and from the protobuf wire format with the Wire runtime. The message
 * is immutable; newBuilder copies it into a mutable Builder whose build creates a new message, and
 * copy does the same in one step. Unrecognised tags are kept as unknownFields across decode and
 * re-encode. The nested Type enum has its own adapter, and the outer ADAPTER catches unknown enum
 * numbers during decode, so they are preserved rather than lost.
 */
package com.avast.analytics.payload.phx

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

class IncomingInput(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val sha256: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val guid: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.phx.IncomingInput${'$'}Type#ADAPTER"
  )
  @JvmField
  val type: IncomingInput.Type? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val time: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val source: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IncomingInput, IncomingInput.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sha256 = sha256
    builder.guid = guid
    builder.type = type
    builder.time = time
    builder.source = source
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IncomingInput) return false
    // Unknown bytes take part in equality, so messages that differ only in retained unknown fields
    // are unequal.
    if (unknownFields != other.unknownFields) return false
    if (sha256 != other.sha256) return false
    if (guid != other.guid) return false
    if (type != other.type) return false
    if (time != other.time) return false
    if (source != other.source) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash that
    // really is 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (sha256?.hashCode() ?: 0)
      result = result * 37 + (guid?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      // Null fields add 0, so with all five null the result is unknownFields.hashCode() times 37^5
      // = 69343957, wrapping on Int overflow.
      result = result * 37 + (time?.hashCode() ?: 0)
      result = result * 37 + (source?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed; type and time are printed as they are, and only the three
    // strings go through sanitize.
    val result = mutableListOf<String>()
    if (sha256 != null) result += """sha256=${sanitize(sha256)}"""
    if (guid != null) result += """guid=${sanitize(guid)}"""
    if (type != null) result += """type=$type"""
    if (time != null) result += """time=$time"""
    if (source != null) result += """source=${sanitize(source)}"""
    return result.joinToString(prefix = "IncomingInput{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments default to the current values, which lets redact replace only unknownFields.
   */
  fun copy(
    sha256: String? = this.sha256,
    guid: String? = this.guid,
    type: IncomingInput.Type? = this.type,
    time: Long? = this.time,
    source: String? = this.source,
    unknownFields: ByteString = this.unknownFields
  ): IncomingInput = IncomingInput(sha256, guid, type, time, source, unknownFields)

  class Builder : Message.Builder<IncomingInput, Builder>() {
    @JvmField
    var sha256: String? = null

    @JvmField
    var guid: String? = null

    @JvmField
    var type: IncomingInput.Type? = null

    @JvmField
    var time: Long? = null

    @JvmField
    var source: String? = null

    fun sha256(sha256: String?): Builder {
      this.sha256 = sha256
      return this
    }

    fun guid(guid: String?): Builder {
      this.guid = guid
      return this
    }

    fun type(type: IncomingInput.Type?): Builder {
      this.type = type
      return this
    }

    fun time(time: Long?): Builder {
      this.time = time
      return this
    }

    fun source(source: String?): Builder {
      this.source = source
      return this
    }

    // buildUnknownFields supplies the bytes collected through addUnknownFields, including those
    // copied in by newBuilder.
    override fun build(): IncomingInput =
        IncomingInput(sha256, guid, type, time, source, buildUnknownFields())
  }

  /**
   * Each constant carries its wire number in value, which is what the enum adapter writes and
   * reads as a varint.
   */
  enum class Type(
    override val value: Int
  ) : WireEnum {
    Haruspex(0),
    File(1),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
        Type::class, 
        Syntax.PROTO_2, 
        Type.Haruspex
      ) {
        // Delegates to the companion mapping; a null result for an unknown number makes the
        // EnumAdapter throw EnumConstantNotFoundException, which decode below catches.
        override fun fromValue(value: Int) = Type.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Type? = when (value) {
        0 -> Haruspex
        1 -> File
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IncomingInput> = object : ProtoAdapter<IncomingInput>(
      FieldEncoding.LENGTH_DELIMITED, 
      IncomingInput::class, 
      "type.googleapis.com/com.avast.analytics.payload.phx.IncomingInput", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field contributes 0 bytes here and is skipped by encode, so encodedSize and encode
      // stay in step.
      override fun encodedSize(value: IncomingInput): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sha256)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.guid)
        size += IncomingInput.Type.ADAPTER.encodedSizeWithTag(3, value.type)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.time)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.source)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IncomingInput) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sha256)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.guid)
        IncomingInput.Type.ADAPTER.encodeWithTag(writer, 3, value.type)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.time)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.source)
        // Unknown bytes, including any enum numbers kept by decode, are written after all known
        // fields.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IncomingInput {
        var sha256: String? = null
        var guid: String? = null
        var type: IncomingInput.Type? = null
        var time: Long? = null
        var source: String? = null
        // The token opened here must be returned to endMessageAndGetUnknownFields, which hands
        // back everything buffered by readUnknownField and addUnknownField.
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> sha256 = ProtoAdapter.STRING.decode(reader)
            2 -> guid = ProtoAdapter.STRING.decode(reader)
            // An unknown enum number, say 7 on tag 3, leaves type null but is stored as a varint
            // unknown field, so re-encoding writes the 7 back.
            3 -> try {
              type = IncomingInput.Type.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> time = ProtoAdapter.INT64.decode(reader)
            5 -> source = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IncomingInput(
          sha256 = sha256,
          guid = guid,
          type = type,
          time = time,
          source = source,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // No field is redacted, so sha256, guid and the rest pass through untouched; only the
      // unknown bytes are cleared.
      override fun redact(value: IncomingInput): IncomingInput = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for the JVM's Serializable mechanism.
     */
    private const val serialVersionUID: Long = 0L
  }
}
