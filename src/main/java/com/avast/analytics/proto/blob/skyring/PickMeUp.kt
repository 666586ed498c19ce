/*
 * Defines an immutable proto2 message with four optional string fields and one nested
 * UserProperties message, plus the Wire adapter that converts it to and from wire bytes. Instances
 * come from the constructor, from copy, or from a Builder via build, and newBuilder turns an
 * existing message back into an editable builder. The companion ADAPTER is passed to the Message
 * base class and does all sizing, encoding, decoding and redaction, handing field 2 to
 * UserProperties.ADAPTER. Tags the class does not define are kept in unknownFields, so they
 * survive a decode and re-encode.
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
 * Every field is optional, and null means the field is absent on the wire; unknownFields holds the
 * raw bytes of tags this class does not define and defaults to empty.
 */
class PickMeUp(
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
  val type: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val pmu_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val code: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PickMeUp, PickMeUp.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, including the unknown-field bytes, into a fresh Builder, so build() on an
   * unchanged builder gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_name = event_name
    builder.user_properties = user_properties
    builder.type = type
    builder.pmu_id = pmu_id
    builder.code = code
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PickMeUp) return false
    // Unknown-field bytes take part in equality, so two messages with the same known fields but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (event_name != other.event_name) return false
    if (user_properties != other.user_properties) return false
    if (type != other.type) return false
    if (pmu_id != other.pmu_id) return false
    if (code != other.code) return false
    return true
  }

  override fun hashCode(): Int {
    // The computed value is cached in the inherited hashCode field, with 0 meaning not yet
    // computed; a message whose hash really is 0 is recomputed on every call, which still gives
    // the same answer because the fields are immutable.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event_name?.hashCode() ?: 0)
      result = result * 37 + (user_properties?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (pmu_id?.hashCode() ?: 0)
      result = result * 37 + (code?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, strings pass through sanitize, and the nested message uses
    // its own toString; a message with nothing set prints PickMeUp{}.
    if (event_name != null) result += """event_name=${sanitize(event_name)}"""
    if (user_properties != null) result += """user_properties=$user_properties"""
    if (type != null) result += """type=${sanitize(type)}"""
    if (pmu_id != null) result += """pmu_id=${sanitize(pmu_id)}"""
    if (code != null) result += """code=${sanitize(code)}"""
    return result.joinToString(prefix = "PickMeUp{", separator = ", ", postfix = "}")
  }

  fun copy(
    event_name: String? = this.event_name,
    user_properties: UserProperties? = this.user_properties,
    type: String? = this.type,
    pmu_id: String? = this.pmu_id,
    code: String? = this.code,
    unknownFields: ByteString = this.unknownFields
  ): PickMeUp = PickMeUp(event_name, user_properties, type, pmu_id, code, unknownFields)

  /**
   * Mutable counterpart of the message; each setter returns the same builder so calls can be
   * chained, and fields that are never set stay null.
   */
  class Builder : Message.Builder<PickMeUp, Builder>() {
    @JvmField
    var event_name: String? = null

    @JvmField
    var user_properties: UserProperties? = null

    @JvmField
    var type: String? = null

    @JvmField
    var pmu_id: String? = null

    @JvmField
    var code: String? = null

    fun event_name(event_name: String?): Builder {
      this.event_name = event_name
      return this
    }

    fun user_properties(user_properties: UserProperties?): Builder {
      this.user_properties = user_properties
      return this
    }

    fun type(type: String?): Builder {
      this.type = type
      return this
    }

    fun pmu_id(pmu_id: String?): Builder {
      this.pmu_id = pmu_id
      return this
    }

    fun code(code: String?): Builder {
      this.code = code
      return this
    }

    // buildUnknownFields supplies any unknown bytes added through addUnknownFields, such as those
    // copied in by newBuilder.
    public override fun build(): PickMeUp = PickMeUp(
      event_name,
      user_properties,
      type,
      pmu_id,
      code,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PickMeUp> = object : ProtoAdapter<PickMeUp>(
      FieldEncoding.LENGTH_DELIMITED,
      PickMeUp::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.skyring.PickMeUp",
      Syntax.PROTO_2,
      null
    ) {
      // Must count exactly the bytes that encode writes: a null field adds nothing, a set field
      // adds its tag, length and content, and the unknown bytes are added at their stored size.
      override fun encodedSize(value: PickMeUp): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_name)
        size += UserProperties.ADAPTER.encodedSizeWithTag(2, value.user_properties)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.pmu_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.code)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PickMeUp) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_name)
        UserProperties.ADAPTER.encodeWithTag(writer, 2, value.user_properties)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pmu_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.code)
        // Unknown fields are written after the known ones, so a decoded and re-encoded message can
        // have its tags in a different order from the input.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PickMeUp {
        var event_name: String? = null
        var user_properties: UserProperties? = null
        var type: String? = null
        var pmu_id: String? = null
        var code: String? = null
        // forEachTag walks every tag in the input and returns the bytes that readUnknownField
        // collected for tags outside 1 to 5.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            1 -> event_name = ProtoAdapter.STRING.decode(reader)
            2 -> user_properties = UserProperties.ADAPTER.decode(reader)
            3 -> type = ProtoAdapter.STRING.decode(reader)
            4 -> pmu_id = ProtoAdapter.STRING.decode(reader)
            5 -> code = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PickMeUp(
          event_name = event_name,
          user_properties = user_properties,
          type = type,
          pmu_id = pmu_id,
          code = code,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the nested UserProperties and drops all unknown bytes; the string
      // fields are kept unchanged.
      override fun redact(value: PickMeUp): PickMeUp = value.copy(
        user_properties = value.user_properties?.let(UserProperties.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
