/*
 * Defines an immutable proto2 message with five optional string fields on tags 2 through 6, along
 * with a mutable Builder and a ProtoAdapter that encodes and decodes it. Decoding reads each known
 * tag into a local, then builds the message, and keeps any tag it does not recognise as raw
 * unknownFields bytes. Encoding writes the known fields in tag order and then appends those bytes,
 * so unrecognised data survives a decode-encode round trip. Equality, hashing and copy all take
 * unknownFields into account, while redact only clears them.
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

class WebActivity(
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val action: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val label: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val view: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val locale: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val component: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<WebActivity, WebActivity.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown field bytes, so calling build() on an unchanged builder
   * gives a message equal to this one.
   */
  override fun newBuilder(): Builder = Builder().apply {
    action = this@WebActivity.action
    label = this@WebActivity.label
    view = this@WebActivity.view
    locale = this@WebActivity.locale
    component = this@WebActivity.component
    addUnknownFields(unknownFields)
  }

  /**
   * Unknown field bytes are compared first, so two messages with the same five strings but
   * different unrecognised data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebActivity) return false
    if (unknownFields != other.unknownFields) return false
    if (action != other.action) return false
    if (label != other.label) return false
    if (view != other.view) return false
    if (locale != other.locale) return false
    if (component != other.component) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. A
   * message whose hash really is 0 is recomputed on every call but still returns the same value.
   * The caching relies on every field being a read-only val.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (action?.hashCode() ?: 0)
      result = result * 37 + (label?.hashCode() ?: 0)
      result = result * 37 + (view?.hashCode() ?: 0)
      result = result * 37 + (locale?.hashCode() ?: 0)
      result = result * 37 + (component?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a message with only view="home" prints as WebActivity{view=home}.
   * Unknown fields never appear in the output.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (action != null) result += """action=${sanitize(action)}"""
    if (label != null) result += """label=${sanitize(label)}"""
    if (view != null) result += """view=${sanitize(view)}"""
    if (locale != null) result += """locale=${sanitize(locale)}"""
    if (component != null) result += """component=${sanitize(component)}"""
    return result.joinToString(prefix = "WebActivity{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, and passing null clears that field.
   */
  fun copy(
    action: String? = this.action,
    label: String? = this.label,
    view: String? = this.view,
    locale: String? = this.locale,
    component: String? = this.component,
    unknownFields: ByteString = this.unknownFields,
  ): WebActivity = WebActivity(action, label, view, locale, component, unknownFields)

  /**
   * Mutable counterpart of the message, filled through its public fields or through the chained
   * setters, each of which returns the same builder.
   */
  class Builder : Message.Builder<WebActivity, Builder>() {
    @JvmField
    var action: String? = null

    @JvmField
    var label: String? = null

    @JvmField
    var view: String? = null

    @JvmField
    var locale: String? = null

    @JvmField
    var component: String? = null

    fun action(action: String?): Builder = apply {
      this.action = action
    }

    fun label(label: String?): Builder = apply {
      this.label = label
    }

    fun view(view: String?): Builder = apply {
      this.view = view
    }

    fun locale(locale: String?): Builder = apply {
      this.locale = locale
    }

    fun component(component: String?): Builder = apply {
      this.component = component
    }

    // Takes the current field values plus the unknown fields gathered by the builder. Nothing is
    // checked here, since every field is optional.
    override fun build(): WebActivity = WebActivity(
      action = action,
      label = label,
      view = view,
      locale = locale,
      component = component,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED means that, when this message is nested inside another, it is written as
     * one length-prefixed block.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<WebActivity> = object : ProtoAdapter<WebActivity>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebActivity::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebActivity", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode. A null field adds 0, and a set field adds a key
      // byte, a length and its UTF-8 bytes; for example, action="ab" adds 1+1+2=4.
      override fun encodedSize(`value`: WebActivity): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.action)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.label)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.view)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.locale)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.component)
        return size
      }

      // Fields are written in tag order, null ones are skipped, and the unknown bytes go last,
      // unchanged.
      override fun encode(writer: ProtoWriter, `value`: WebActivity) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.action)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.label)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.view)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.locale)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.component)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): WebActivity {
        var action: String? = null
        var label: String? = null
        var view: String? = null
        var locale: String? = null
        var component: String? = null
        // forEachTag returns the bytes of every tag passed to readUnknownField. If a known tag
        // appears twice, the later value wins, because each branch simply overwrites its local.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> action = ProtoAdapter.STRING.decode(reader)
            3 -> label = ProtoAdapter.STRING.decode(reader)
            4 -> view = ProtoAdapter.STRING.decode(reader)
            5 -> locale = ProtoAdapter.STRING.decode(reader)
            6 -> component = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebActivity(
          action = action,
          label = label,
          view = view,
          locale = locale,
          component = component,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; none of the five strings is cleared.
      override fun redact(`value`: WebActivity): WebActivity = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
