/*
 * Holds one proto2 message with an optional event name, a nested UserProperties record and an
 * optional caller string, and keeps any fields this schema does not know as raw bytes. The
 * companion ADAPTER reads bytes through decode and writes them through encodedSize and then
 * encode. Builder and copy are the two ways to make a changed instance, because the fields are
 * read-only. Unknown fields read during decode are written back after the known ones, so data from
 * a wider schema survives a round trip, while redact clears them.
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

class AppSession(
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
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val caller: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AppSession, AppSession.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a Builder with every current field and the unknown-field bytes, so calling build() on an
   * unchanged builder gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_name = event_name
    builder.user_properties = user_properties
    builder.caller = caller
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages with the same known fields but different
   * unrecognized data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppSession) return false
    if (unknownFields != other.unknownFields) return false
    if (event_name != other.event_name) return false
    if (user_properties != other.user_properties) return false
    if (caller != other.caller) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // Zero in the inherited cache means the hash has not been computed yet, and the read-only
    // fields let it be stored once; a hash that really is zero is recomputed on every call. Each
    // null field adds 0 before the next multiply by 37.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event_name?.hashCode() ?: 0)
      result = result * 37 + (user_properties?.hashCode() ?: 0)
      result = result * 37 + (caller?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null fields, so a message with nothing set prints AppSession{}; string
   * fields go through sanitize first.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_name != null) result += """event_name=${sanitize(event_name)}"""
    if (user_properties != null) result += """user_properties=$user_properties"""
    if (caller != null) result += """caller=${sanitize(caller)}"""
    return result.joinToString(prefix = "AppSession{", separator = ", ", postfix = "}")
  }

  fun copy(
    event_name: String? = this.event_name,
    user_properties: UserProperties? = this.user_properties,
    caller: String? = this.caller,
    unknownFields: ByteString = this.unknownFields
  ): AppSession = AppSession(event_name, user_properties, caller, unknownFields)

  class Builder : Message.Builder<AppSession, Builder>() {
    @JvmField
    var event_name: String? = null

    @JvmField
    var user_properties: UserProperties? = null

    @JvmField
    var caller: String? = null

    fun event_name(event_name: String?): Builder {
      this.event_name = event_name
      return this
    }

    fun user_properties(user_properties: UserProperties?): Builder {
      this.user_properties = user_properties
      return this
    }

    fun caller(caller: String?): Builder {
      this.caller = caller
      return this
    }

    override fun build(): AppSession = AppSession(
      event_name = event_name,
      user_properties = user_properties,
      caller = caller,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<AppSession> = object : ProtoAdapter<AppSession>(
      FieldEncoding.LENGTH_DELIMITED, 
      AppSession::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.skyring.AppSession", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must equal the byte count encode writes, because a length-delimited encoding uses it
      // as the length prefix when an AppSession is nested in another message.
      override fun encodedSize(`value`: AppSession): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_name)
        size += UserProperties.ADAPTER.encodedSizeWithTag(2, value.user_properties)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.caller)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: AppSession) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_name)
        UserProperties.ADAPTER.encodeWithTag(writer, 2, value.user_properties)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.caller)
        // Unknown bytes go last, after tags 1 to 3, so a message that is decoded and then
        // re-encoded keeps data this schema does not name.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AppSession {
        var event_name: String? = null
        var user_properties: UserProperties? = null
        var caller: String? = null
        // forEachTag returns the bytes of every tag passed to readUnknownField; if a known tag
        // appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event_name = ProtoAdapter.STRING.decode(reader)
            2 -> user_properties = UserProperties.ADAPTER.decode(reader)
            3 -> caller = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AppSession(
          event_name = event_name,
          user_properties = user_properties,
          caller = caller,
          unknownFields = unknownFields
        )
      }

      // event_name and caller are kept unchanged, only the nested record is redacted by its own
      // adapter, and a null record stays null through the safe call.
      override fun redact(`value`: AppSession): AppSession = value.copy(
        user_properties = value.user_properties?.let(UserProperties.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
