/*
 * Holds four optional alert attributes as an immutable proto2 message and converts it to and from
 * the wire format through the companion ADAPTER. ADAPTER.decode fills local variables tag by tag
 * and then calls the constructor. ADAPTER.encode writes tags 1 to 4 in order, followed by any
 * unknown-field bytes kept from decoding. Builder and newBuilder copy the values in both
 * directions, so a message can be edited with newBuilder, the setters and build, or more briefly
 * with copy. Equality, hashing and ADAPTER all use the same five values, including unknownFields,
 * so any new field has to be added to each of them.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * This message is immutable.
 */
public class AlertDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val alert_instance_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val alert_type: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val message_category: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val action_type: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AlertDetails, AlertDetails.Builder>(ADAPTER, unknownFields) {
  /**
   * Passes unknownFields to the builder so that bytes from unrecognised tags survive a round trip
   * through build.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.alert_instance_id = alert_instance_id
    builder.alert_type = alert_type
    builder.message_category = message_category
    builder.action_type = action_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AlertDetails) return false
    // Unknown-field bytes count toward equality, so two messages with identical known fields but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (alert_instance_id != other.alert_instance_id) return false
    if (alert_type != other.alert_type) return false
    if (message_category != other.message_category) return false
    if (action_type != other.action_type) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed. A message
    // whose hash really is 0 is therefore recomputed on every call. The cache is only sound
    // because every property is immutable.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0, so a missing field and a field whose hash is 0 mix in the same way.
      result = result * 37 + (alert_instance_id?.hashCode() ?: 0)
      result = result * 37 + (alert_type?.hashCode() ?: 0)
      result = result * 37 + (message_category?.hashCode() ?: 0)
      result = result * 37 + (action_type?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed, so an empty message prints AlertDetails{}. String values
    // pass through sanitize, but the integer is printed as is.
    val result = mutableListOf<String>()
    if (alert_instance_id != null) result += """alert_instance_id=${sanitize(alert_instance_id)}"""
    if (alert_type != null) result += """alert_type=${sanitize(alert_type)}"""
    if (message_category != null) result += """message_category=$message_category"""
    if (action_type != null) result += """action_type=${sanitize(action_type)}"""
    return result.joinToString(
      prefix = "AlertDetails{",
      separator = ", ",
      postfix = "}",
    )
  }

  /**
   * Each argument defaults to the current value, so copy(alert_type = "x") changes only alert_type
   * and keeps unknownFields.
   */
  public fun copy(
    alert_instance_id: String? = this.alert_instance_id,
    alert_type: String? = this.alert_type,
    message_category: Int? = this.message_category,
    action_type: String? = this.action_type,
    unknownFields: ByteString = this.unknownFields,
  ): AlertDetails = AlertDetails(alert_instance_id, alert_type, message_category, action_type,
      unknownFields)

  /**
   * A mutable staging area. The public fields and the chaining setters write the same storage, and
   * nothing is checked before build.
   */
  public class Builder : Message.Builder<AlertDetails, Builder>() {
    @JvmField
    public var alert_instance_id: String? = null

    @JvmField
    public var alert_type: String? = null

    @JvmField
    public var message_category: Int? = null

    @JvmField
    public var action_type: String? = null

    public fun alert_instance_id(alert_instance_id: String?): Builder {
      this.alert_instance_id = alert_instance_id
      return this
    }

    public fun alert_type(alert_type: String?): Builder {
      this.alert_type = alert_type
      return this
    }

    public fun message_category(message_category: Int?): Builder {
      this.message_category = message_category
      return this
    }

    public fun action_type(action_type: String?): Builder {
      this.action_type = action_type
      return this
    }

    // buildUnknownFields returns whatever was added through addUnknownFields, for example by
    // newBuilder.
    override fun build(): AlertDetails = AlertDetails(
      alert_instance_id = alert_instance_id,
      alert_type = alert_type,
      message_category = message_category,
      action_type = action_type,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AlertDetails> = object : ProtoAdapter<AlertDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      AlertDetails::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.AlertDetails", 
      PROTO_2, 
      null
    ) {
      // Must match exactly what encode writes, and null fields add 0. For example,
      // alert_instance_id = "ab" costs one key byte, one length byte and two UTF-8 bytes, 4 in
      // all. message_category = 5 costs 2 bytes. A negative message_category costs 11 bytes,
      // because INT32 sign-extends to a 10-byte varint.
      override fun encodedSize(value: AlertDetails): Int = 
        value.unknownFields.size +
        ProtoAdapter.STRING.encodedSizeWithTag(1, value.alert_instance_id) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, value.alert_type) +
        ProtoAdapter.INT32.encodedSizeWithTag(3, value.message_category) +
        ProtoAdapter.STRING.encodedSizeWithTag(4, value.action_type)

      override fun encode(writer: ProtoWriter, value: AlertDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.alert_instance_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.alert_type)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.message_category)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.action_type)
        // Unknown fields are appended after the known tags, whatever position they held in the
        // input.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AlertDetails {
        var alert_instance_id: String? = null
        var alert_type: String? = null
        var message_category: Int? = null
        var action_type: String? = null
        // forEachTag loops to the end of the message and returns the bytes that readUnknownField
        // collected. If a tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> alert_instance_id = ProtoAdapter.STRING.decode(reader)
            2 -> alert_type = ProtoAdapter.STRING.decode(reader)
            3 -> message_category = ProtoAdapter.INT32.decode(reader)
            4 -> action_type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AlertDetails(
          alert_instance_id = alert_instance_id,
          alert_type = alert_type,
          message_category = message_category,
          action_type = action_type,
          unknownFields = unknownFields
        )
      }

      // No known field is marked for redaction, so only unknownFields is cleared and all four
      // values stay.
      override fun redact(value: AlertDetails): AlertDetails = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
