/*
 * Holds a web modal as three optional proto2 string fields, component, id and path, and converts
 * it to and from the protobuf wire format through the Wire runtime. Instances are immutable, and
 * changed versions come from copy or from the Builder returned by newBuilder, which carries the
 * fields and the unknown-field bytes over. ADAPTER handles size calculation, encoding, decoding
 * and redaction. Tags it does not recognise during decode are kept in unknownFields and written
 * back on encode.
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

class WebModal(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val component: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val path: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<WebModal, WebModal.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.component = component
    builder.id = id
    builder.path = path
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality needs matching unknown-field bytes as well as matching component, id and path, and
   * null equals only null.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebModal) return false
    if (unknownFields != other.unknownFields) return false
    if (component != other.component) return false
    if (id != other.id) return false
    if (path != other.path) return false
    return true
  }

  /**
   * The result is cached in the base-class hashCode field, where 0 means not yet computed, so a
   * hash of exactly 0 is recomputed on each call; null fields add 0.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + component.hashCode()
    result = result * 37 + id.hashCode()
    result = result * 37 + path.hashCode()
    hashCode = result
    return result
  }

  /**
   * Null fields are omitted, so a message with only id "m1" prints WebModal{id=m1}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (component != null) result += """component=${sanitize(component)}"""
    if (id != null) result += """id=${sanitize(id)}"""
    if (path != null) result += """path=${sanitize(path)}"""
    return result.joinToString(prefix = "WebModal{", separator = ", ", postfix = "}")
  }

  /**
   * Fields not passed in, unknownFields included, are copied from this instance.
   */
  fun copy(
    component: String? = this.component,
    id: String? = this.id,
    path: String? = this.path,
    unknownFields: ByteString = this.unknownFields,
  ): WebModal = WebModal(component, id, path, unknownFields)

  /**
   * Setters return the same Builder for chaining, and build can be called repeatedly to get fresh
   * immutable messages.
   */
  class Builder : Message.Builder<WebModal, Builder>() {
    @JvmField
    public var component: String? = null

    @JvmField
    public var id: String? = null

    @JvmField
    public var path: String? = null

    fun component(component: String?): Builder {
      this.component = component
      return this
    }

    fun id(id: String?): Builder {
      this.id = id
      return this
    }

    fun path(path: String?): Builder {
      this.path = path
      return this
    }

    public override fun build(): WebModal = WebModal(component = component, id = id, path = path,
        unknownFields = buildUnknownFields())
  }

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<WebModal> = object : ProtoAdapter<WebModal>(
      FieldEncoding.LENGTH_DELIMITED,
      WebModal::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.WebModal",
      Syntax.PROTO_2,
      null) {
      // The size must agree with encode, and null fields add 0. For example, path "/a" adds 4
      // bytes: key byte 26 for tag 3 (3 shl 3 or 2), a length byte of 2, and the two characters.
      public override fun encodedSize(`value`: WebModal): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.component)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.path)
        return size
      }

      // Writes tags 1 to 3 in order, skipping null values, then appends the raw unknown-field
      // bytes.
      public override fun encode(writer: ProtoWriter, `value`: WebModal): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.component)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.path)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): WebModal {
        var component: String? = null
        var id: String? = null
        var path: String? = null
        // The block runs once per field in input order. A repeated tag keeps the last value read,
        // a missing tag leaves its field null, and unrecognised tags are collected as the returned
        // bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> component = ProtoAdapter.STRING.decode(reader)
            2 -> id = ProtoAdapter.STRING.decode(reader)
            3 -> path = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebModal(
          component = component,
          id = id,
          path = path,
          unknownFields = unknownFields
        )
      }

      // All three strings are kept and only the unknown-field bytes are dropped.
      public override fun redact(`value`: WebModal): WebModal = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
