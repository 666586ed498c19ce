/*
 * Carries a session identifier and an optional ended flag as an immutable proto2 message, written
 * and read as protobuf bytes by the companion ADAPTER through the Wire library. Builder,
 * newBuilder and copy are the ways to make changed instances, and all three keep the unknown
 * fields. Tags the decoder does not know are kept rather than discarded, so they survive a round
 * trip.
 */
package com.avast.analytics.honeypots

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * session_ended is a nullable Boolean with three states, unset, false and true; unset differs from
 * false in equals, toString and the encoded bytes.
 */
class SessionData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val session_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val session_ended: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SessionData, SessionData.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.session_id = session_id
    builder.session_ended = session_ended
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SessionData) return false
    // Unknown bytes take part in equality, so two messages with the same id and flag can still
    // differ.
    if (unknownFields != other.unknownFields) return false
    if (session_id != other.session_id) return false
    if (session_ended != other.session_ended) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (session_id?.hashCode() ?: 0)
      // A null flag adds 0, while false adds Boolean's own hash of 1237, so unset and false
      // usually hash differently. A total of exactly 0 is not cached and is recomputed on each
      // call.
      result = result * 37 + (session_ended?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (session_id != null) result += """session_id=${sanitize(session_id)}"""
    // The flag is printed as is, and only the string id goes through sanitize; for example
    // SessionData{session_id=a, session_ended=false}.
    if (session_ended != null) result += """session_ended=$session_ended"""
    return result.joinToString(prefix = "SessionData{", separator = ", ", postfix = "}")
  }

  fun copy(
    session_id: String? = this.session_id,
    session_ended: Boolean? = this.session_ended,
    unknownFields: ByteString = this.unknownFields
  ): SessionData = SessionData(session_id, session_ended, unknownFields)

  class Builder : Message.Builder<SessionData, Builder>() {
    @JvmField
    var session_id: String? = null

    @JvmField
    var session_ended: Boolean? = null

    fun session_id(session_id: String?): Builder {
      this.session_id = session_id
      return this
    }

    fun session_ended(session_ended: Boolean?): Builder {
      this.session_ended = session_ended
      return this
    }

    override fun build(): SessionData = SessionData(
      session_id,
      session_ended,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SessionData> = object : ProtoAdapter<SessionData>(
      FieldEncoding.LENGTH_DELIMITED, 
      SessionData::class, 
      "type.googleapis.com/com.avast.analytics.honeypots.SessionData", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: SessionData): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_id)
        // A set flag costs 2 bytes, one key byte for tag 2 and one varint byte, even when it is
        // false; a null flag costs nothing.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.session_ended)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SessionData) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.session_ended)
        // Unknown bytes follow the known fields, whatever position they had in the input.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SessionData {
        var session_id: String? = null
        var session_ended: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> session_id = ProtoAdapter.STRING.decode(reader)
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            2 -> session_ended = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SessionData(
          session_id = session_id,
          session_ended = session_ended,
          unknownFields = unknownFields
        )
      }

      // Both fields are kept; only the unknown fields are cleared.
      override fun redact(value: SessionData): SessionData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
