/*
 * Holds three optional strings (action, result, session_id) as an immutable proto2 message and
 * converts it to and from the protobuf wire format. The companion ADAPTER does the conversion.
 * encodedSize and encode handle tags 1 to 3 and then the preserved unknown-field bytes. decode
 * reads those tags back and keeps the bytes of any other tag as unknownFields. newBuilder copies
 * the current values and unknown fields into a Builder, so calling build on an untouched builder
 * gives a message equal to the original.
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
import okio.ByteString
import kotlin.jvm.JvmField

class OverseerActions(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val action: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val result: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val session_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<OverseerActions, OverseerActions.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.action = action
    builder.result = result
    builder.session_id = session_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with the same three strings but
   * different unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OverseerActions) return false
    if (unknownFields != other.unknownFields) return false
    if (action != other.action) return false
    if (result != other.result) return false
    if (session_id != other.session_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with 0 meaning not yet computed. A hash that really
    // comes out as 0 is therefore recomputed on every call. Null fields contribute 0 through
    // Kotlin's nullable hashCode, giving ((u*37 + a)*37 + r)*37 + s.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + action.hashCode()
      // The local variable result shadows the property, so the field must be reached through this.
      result = result * 37 + this.result.hashCode()
      result = result * 37 + session_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields appear, with values passed through sanitize, so a message with all
    // fields null prints as OverseerActions{}.
    if (action != null) result += """action=${sanitize(action)}"""
    if (this.result != null) result += """result=${sanitize(this.result)}"""
    if (session_id != null) result += """session_id=${sanitize(session_id)}"""
    return result.joinToString(prefix = "OverseerActions{", separator = ", ", postfix = "}")
  }

  fun copy(
    action: String? = this.action,
    result: String? = this.result,
    session_id: String? = this.session_id,
    unknownFields: ByteString = this.unknownFields,
  ): OverseerActions = OverseerActions(action, result, session_id, unknownFields)

  class Builder : Message.Builder<OverseerActions, Builder>() {
    @JvmField
    var action: String? = null

    @JvmField
    var result: String? = null

    @JvmField
    var session_id: String? = null

    fun action(action: String?): Builder {
      this.action = action
      return this
    }

    fun result(result: String?): Builder {
      this.result = result
      return this
    }

    fun session_id(session_id: String?): Builder {
      this.session_id = session_id
      return this
    }

    // buildUnknownFields carries over whatever was added with addUnknownFields, for example from
    // newBuilder.
    override fun build(): OverseerActions =
        OverseerActions(action, result, session_id, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OverseerActions> = object : ProtoAdapter<OverseerActions>(
      FieldEncoding.LENGTH_DELIMITED, 
      OverseerActions::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.OverseerActions", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: OverseerActions): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag returns 0 for a null value, so absent fields add nothing to the size.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.action)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.result)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.session_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: OverseerActions) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.action)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.session_id)
        // Unknown fields are written after all known tags, matching the size counted in
        // encodedSize.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OverseerActions {
        var action: String? = null
        var result: String? = null
        var session_id: String? = null
        // If a tag repeats, the later value overwrites the earlier one. Tags other than 1 to 3 are
        // read as unknown and returned as one ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> action = ProtoAdapter.STRING.decode(reader)
            2 -> result = ProtoAdapter.STRING.decode(reader)
            3 -> session_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OverseerActions(
          action = action,
          result = result,
          session_id = session_id,
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknown fields and keeps all three strings unchanged.
      override fun redact(value: OverseerActions): OverseerActions = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
