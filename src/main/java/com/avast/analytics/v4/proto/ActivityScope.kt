/*
 * Models an immutable protobuf message with three optional 64-bit integers and converts it to and
 * from bytes through the companion ADAPTER. Decoding gathers tags into local variables and then
 * calls the constructor once. Encoding writes the fields in tag order, and encodedSize must report
 * exactly that many bytes. Builder, newBuilder, copy and redact each produce a new instance and
 * leave this one unchanged. Tags 1 to 3 must match across the WireField annotations, encodedSize,
 * encode and decode.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

class ActivityScope(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val hit: Long? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val session: Long? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val user_level: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ActivityScope, ActivityScope.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the three values and the preserved unknown bytes, so calling build with no changes
   * gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hit = hit
    builder.session = session
    builder.user_level = user_level
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActivityScope) return false
    // Unknown bytes count toward equality, so two messages with the same three values but
    // different unrecognized tags compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (hit != other.hit) return false
    if (session != other.session) return false
    if (user_level != other.user_level) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed, so a hash that really is 0
    // is recomputed on every call. Example: if the unknown bytes hash to U, hit = 1 and the other
    // two are null, the result is ((U*37+1)*37+0)*37+0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (hit?.hashCode() ?: 0)
      result = result * 37 + (session?.hashCode() ?: 0)
      result = result * 37 + (user_level?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Null fields are left out, so a message with all three null prints as ActivityScope{};
    // unknown bytes are never printed.
    val result = mutableListOf<String>()
    if (hit != null) result += """hit=$hit"""
    if (session != null) result += """session=$session"""
    if (user_level != null) result += """user_level=$user_level"""
    return result.joinToString(prefix = "ActivityScope{", separator = ", ", postfix = "}")
  }

  fun copy(
    hit: Long? = this.hit,
    session: Long? = this.session,
    user_level: Long? = this.user_level,
    unknownFields: ByteString = this.unknownFields
  ): ActivityScope = ActivityScope(hit, session, user_level, unknownFields)

  class Builder : Message.Builder<ActivityScope, Builder>() {
    @JvmField
    var hit: Long? = null

    @JvmField
    var session: Long? = null

    @JvmField
    var user_level: Long? = null

    fun hit(hit: Long?): Builder {
      this.hit = hit
      return this
    }

    fun session(session: Long?): Builder {
      this.session = session
      return this
    }

    fun user_level(user_level: Long?): Builder {
      this.user_level = user_level
      return this
    }

    override fun build(): ActivityScope = ActivityScope(
        hit,
        session,
        user_level,
        buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ActivityScope> = object : ProtoAdapter<ActivityScope>(
        FieldEncoding.LENGTH_DELIMITED, 
        ActivityScope::class, 
        "type.googleapis.com/com.avast.analytics.v4.proto.ActivityScope", 
        Syntax.PROTO_2, 
        null
    ) {
      // A null field adds nothing here because encodedSizeWithTag skips nulls, matching encode,
      // which writes nothing for them.
      override fun encodedSize(value: ActivityScope): Int = value.unknownFields.size +
          ProtoAdapter.INT64.encodedSizeWithTag(1, value.hit) +
          ProtoAdapter.INT64.encodedSizeWithTag(2, value.session) +
          ProtoAdapter.INT64.encodedSizeWithTag(3, value.user_level)

      override fun encode(writer: ProtoWriter, `value`: ActivityScope) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.hit)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.session)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.user_level)
        // Unrecognized tags kept from decoding are written after the known fields, so a round trip
        // preserves data this class does not model.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ActivityScope {
        var hit: Long? = null
        var session: Long? = null
        var user_level: Long? = null
        // A repeated tag overwrites the earlier value, so the last occurrence wins. Any other tag
        // is stored in the bytes that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hit = ProtoAdapter.INT64.decode(reader)
            2 -> session = ProtoAdapter.INT64.decode(reader)
            3 -> user_level = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ActivityScope(
          hit = hit,
          session = session,
          user_level = user_level,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown bytes; hit, session and user_level are kept unchanged.
      override fun redact(`value`: ActivityScope): ActivityScope = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
