/*
 * Defines an immutable proto2 message with four optional string fields on tags 1 to 4, a mutable
 * Builder, and a ProtoAdapter for the wire format. A value comes from the constructor, from
 * Builder.build(), or from decoding with ADAPTER; newBuilder() and copy() start from an existing
 * value. encodedSize and encode walk the same fields in tag order, while decode gathers fields
 * into locals before building the message. Bytes under tags it does not recognise stay in
 * unknownFields through decode, builders and copies, and are written back after the known fields.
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
import java.io.IOException

class WebElement(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val action_type: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val component: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val path: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<WebElement, WebElement.Builder>(ADAPTER, unknownFields) {
  /**
   * Puts every field, unknown bytes included, into a fresh Builder, so build() on an unchanged
   * builder gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.action_type = action_type
    builder.component = component
    builder.path = path
    builder.id = id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only when their unknown bytes match too, so values that differ only in
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebElement) return false
    if (unknownFields != other.unknownFields) return false
    if (action_type != other.action_type) return false
    if (component != other.component) return false
    if (path != other.path) return false
    if (id != other.id) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed; a hash that really comes
    // out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, so the
      // field order changes the result.
      result = result * 37 + (action_type?.hashCode() ?: 0)
      result = result * 37 + (component?.hashCode() ?: 0)
      result = result * 37 + (path?.hashCode() ?: 0)
      result = result * 37 + (id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Null fields are left out and unknown bytes are never printed, so a message with only id set
    // reads as WebElement{id=...}.
    val result = mutableListOf<String>()
    if (action_type != null) result += """action_type=${sanitize(action_type)}"""
    if (component != null) result += """component=${sanitize(component)}"""
    if (path != null) result += """path=${sanitize(path)}"""
    if (id != null) result += """id=${sanitize(id)}"""
    return result.joinToString(prefix = "WebElement{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(id = "x") changes only id and keeps the
   * unknown bytes.
   */
  fun copy(
    action_type: String? = this.action_type,
    component: String? = this.component,
    path: String? = this.path,
    id: String? = this.id,
    unknownFields: ByteString = this.unknownFields
  ): WebElement = WebElement(action_type, component, path, id, unknownFields)

  /**
   * Mutable counterpart of the message; setters return the builder for chaining, and nothing is
   * checked until build().
   */
  class Builder : Message.Builder<WebElement, Builder>() {
    @JvmField
    var action_type: String? = null

    @JvmField
    var component: String? = null

    @JvmField
    var path: String? = null

    @JvmField
    var id: String? = null

    fun action_type(action_type: String?): Builder {
      this.action_type = action_type
      return this
    }

    fun component(component: String?): Builder {
      this.component = component
      return this
    }

    fun path(path: String?): Builder {
      this.path = path
      return this
    }

    fun id(id: String?): Builder {
      this.id = id
      return this
    }

    // buildUnknownFields() supplies whatever bytes were added through addUnknownFields, for
    // example by newBuilder().
    override fun build(): WebElement = WebElement(action_type, component, path, id,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WebElement> = object : ProtoAdapter<WebElement>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebElement::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebElement", 
      Syntax.PROTO_2, 
      null
    ) {
      // encodedSizeWithTag gives 0 for a null field, so an empty message is just the size of its
      // unknown bytes.
      override fun encodedSize(value: WebElement): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.action_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.component)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.path)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.id)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: WebElement) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.action_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.component)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.path)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.id)
        // Unknown bytes go out after the known tags, so a round trip can put them in a different
        // order than they were read.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): WebElement {
        var action_type: String? = null
        var component: String? = null
        var path: String? = null
        var id: String? = null
        // forEachTag runs the block once per field read and returns the bytes that
        // readUnknownField kept for unrecognised tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When a tag appears more than once, the later value overwrites the earlier one.
            1 -> action_type = ProtoAdapter.STRING.decode(reader)
            2 -> component = ProtoAdapter.STRING.decode(reader)
            3 -> path = ProtoAdapter.STRING.decode(reader)
            4 -> id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebElement(
          action_type = action_type,
          component = component,
          path = path,
          id = id,
          unknownFields = unknownFields
        )
      }

      // No field here is marked for redaction, so only the unknown bytes are dropped and all four
      // strings stay.
      override fun redact(value: WebElement): WebElement = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
