/*
 * Holds an immutable protocol buffer record with four optional fields (an event name, nested user
 * properties, a blocked app and a blocked web page) and converts it to and from the proto2 wire
 * format. Instances never change: newBuilder and copy carry every field plus the unknown-field
 * bytes into a mutable Builder or a new instance, and build turns a Builder back into a message.
 * The companion ADAPTER encodes and decodes by tags 1 to 4 and keeps unrecognized tags as raw
 * bytes, so re-encoding passes them through unchanged.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * A null field means the tag is absent on the wire; unknownFields holds the bytes of any tags this
 * type does not recognize.
 */
class ChildBlocked(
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
  val blocked_app: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val blocked_web_page: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ChildBlocked, ChildBlocked.Builder>(ADAPTER, unknownFields) {
  /**
   * The unknown fields are copied as well, so a message rebuilt from this builder still re-encodes
   * the unrecognized data.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_name = event_name
    builder.user_properties = user_properties
    builder.blocked_app = blocked_app
    builder.blocked_web_page = blocked_web_page
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChildBlocked) return false
    // Unknown bytes take part in equality, so two messages with the same four fields but different
    // unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (event_name != other.event_name) return false
    if (user_properties != other.user_properties) return false
    if (blocked_app != other.blocked_app) return false
    if (blocked_web_page != other.blocked_web_page) return false
    return true
  }

  override fun hashCode(): Int {
    // The value is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0.
      result = result * 37 + (event_name?.hashCode() ?: 0)
      result = result * 37 + (user_properties?.hashCode() ?: 0)
      result = result * 37 + (blocked_app?.hashCode() ?: 0)
      result = result * 37 + (blocked_web_page?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Null fields are left out, so a message with nothing set prints as ChildBlocked{}.
    val result = mutableListOf<String>()
    if (event_name != null) result += """event_name=${sanitize(event_name)}"""
    if (user_properties != null) result += """user_properties=$user_properties"""
    if (blocked_app != null) result += """blocked_app=${sanitize(blocked_app)}"""
    if (blocked_web_page != null) result += """blocked_web_page=${sanitize(blocked_web_page)}"""
    return result.joinToString(prefix = "ChildBlocked{", separator = ", ", postfix = "}")
  }

  fun copy(
    event_name: String? = this.event_name,
    user_properties: UserProperties? = this.user_properties,
    blocked_app: String? = this.blocked_app,
    blocked_web_page: String? = this.blocked_web_page,
    unknownFields: ByteString = this.unknownFields
  ): ChildBlocked = ChildBlocked(event_name, user_properties, blocked_app, blocked_web_page,
      unknownFields)

  class Builder : Message.Builder<ChildBlocked, Builder>() {
    @JvmField
    var event_name: String? = null

    @JvmField
    var user_properties: UserProperties? = null

    @JvmField
    var blocked_app: String? = null

    @JvmField
    var blocked_web_page: String? = null

    fun event_name(event_name: String?): Builder {
      this.event_name = event_name
      return this
    }

    fun user_properties(user_properties: UserProperties?): Builder {
      this.user_properties = user_properties
      return this
    }

    fun blocked_app(blocked_app: String?): Builder {
      this.blocked_app = blocked_app
      return this
    }

    fun blocked_web_page(blocked_web_page: String?): Builder {
      this.blocked_web_page = blocked_web_page
      return this
    }

    override fun build(): ChildBlocked = ChildBlocked(
      event_name,
      user_properties,
      blocked_app,
      blocked_web_page,
      buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ChildBlocked> = object : ProtoAdapter<ChildBlocked>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChildBlocked::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.skyring.ChildBlocked", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must agree with encode byte for byte; a null field adds 0, matching encode, which
      // writes nothing for it.
      override fun encodedSize(value: ChildBlocked): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_name)
        size += UserProperties.ADAPTER.encodedSizeWithTag(2, value.user_properties)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.blocked_app)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.blocked_web_page)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ChildBlocked) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_name)
        UserProperties.ADAPTER.encodeWithTag(writer, 2, value.user_properties)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.blocked_app)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.blocked_web_page)
        // Unknown bytes go last, after the known tags, which are written in ascending order.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ChildBlocked {
        var event_name: String? = null
        var user_properties: UserProperties? = null
        var blocked_app: String? = null
        var blocked_web_page: String? = null
        // forEachTag returns the unrecognized bytes gathered by readUnknownField; if a known tag
        // appears twice, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event_name = ProtoAdapter.STRING.decode(reader)
            2 -> user_properties = UserProperties.ADAPTER.decode(reader)
            3 -> blocked_app = ProtoAdapter.STRING.decode(reader)
            4 -> blocked_web_page = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChildBlocked(
          event_name = event_name,
          user_properties = user_properties,
          blocked_app = blocked_app,
          blocked_web_page = blocked_web_page,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the nested user properties and drops the unknown bytes; the three
      // string fields are copied unchanged.
      override fun redact(value: ChildBlocked): ChildBlocked = value.copy(
        user_properties = value.user_properties?.let(UserProperties.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
