/*
 * Defines a proto2 protobuf message with four optional string fields, built on the Wire runtime.
 * Instances are immutable; the nested Builder collects values and build() creates a message from
 * them. The companion ADAPTER turns messages into wire bytes and back. Bytes for tags the message
 * does not know are kept as unknownFields. They are counted in size, written back on encode and
 * compared in equals, so a decode then encode cycle keeps them.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Tags 1 to 4 each carry a string, and null means the field is absent. unknownFields holds the raw
 * bytes of any other tags read while decoding.
 */
class ActivityObject(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val category: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val action: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val label: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val view: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ActivityObject, ActivityObject.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, including the unknown bytes, so calling build() on the result gives an
   * equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.category = category
    builder.action = action
    builder.label = label
    builder.view = view
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActivityObject) return false
    // Unknown bytes count for equality, so two messages with the same four strings but different
    // unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (category != other.category) return false
    if (action != other.action) return false
    if (label != other.label) return false
    if (view != other.view) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not computed yet. A null
    // field adds 0 through Kotlin's nullable hashCode extension.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + category.hashCode()
      result = result * 37 + action.hashCode()
      result = result * 37 + label.hashCode()
      result = result * 37 + view.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only fields that are not null appear. For example, with just category and view set, the
    // result is two entries joined by ", " inside "ActivityObject{" and "}".
    if (category != null) result += """category=${sanitize(category)}"""
    if (action != null) result += """action=${sanitize(action)}"""
    if (label != null) result += """label=${sanitize(label)}"""
    if (view != null) result += """view=${sanitize(view)}"""
    return result.joinToString(prefix = "ActivityObject{", separator = ", ", postfix = "}")
  }

  fun copy(
    category: String? = this.category,
    action: String? = this.action,
    label: String? = this.label,
    view: String? = this.view,
    unknownFields: ByteString = this.unknownFields
  ): ActivityObject = ActivityObject(category, action, label, view, unknownFields)

  class Builder : Message.Builder<ActivityObject, Builder>() {
    @JvmField
    var category: String? = null

    @JvmField
    var action: String? = null

    @JvmField
    var label: String? = null

    @JvmField
    var view: String? = null

    fun category(category: String?): Builder {
      this.category = category
      return this
    }

    fun action(action: String?): Builder {
      this.action = action
      return this
    }

    fun label(label: String?): Builder {
      this.label = label
      return this
    }

    fun view(view: String?): Builder {
      this.view = view
      return this
    }

    // Passes along any unknown fields added to this builder, so they survive the rebuild.
    override fun build(): ActivityObject =
        ActivityObject(category, action, label, view, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ActivityObject> = object : ProtoAdapter<ActivityObject>(
      FieldEncoding.LENGTH_DELIMITED, 
      ActivityObject::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.ActivityObject", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match what encode writes. Null fields add nothing. For example, category "ab" adds 1
      // tag byte, 1 length byte and 2 data bytes, which is 4.
      override fun encodedSize(`value`: ActivityObject): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.category)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.action)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.label)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.view)
        return size
      }

      // Known fields are written in tag order, and the saved unknown bytes are appended after them
      // unchanged.
      override fun encode(writer: ProtoWriter, `value`: ActivityObject) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.category)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.action)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.label)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.view)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ActivityObject {
        var category: String? = null
        var action: String? = null
        var label: String? = null
        var view: String? = null
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields to close
        // this message and collect its unknown bytes.
        val token = reader.beginMessage()
        while (true) {
          // Tag -1 marks the end of the message. If a tag appears more than once, the last value
          // wins. Unrecognized tags are read into the unknown-field buffer.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> category = ProtoAdapter.STRING.decode(reader)
            2 -> action = ProtoAdapter.STRING.decode(reader)
            3 -> label = ProtoAdapter.STRING.decode(reader)
            4 -> view = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ActivityObject(
          category = category,
          action = action,
          label = label,
          view = view,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only the unknown bytes are dropped; all four strings are kept as they are.
      override fun redact(`value`: ActivityObject): ActivityObject = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
