/*
 * Defines SetupUI, an immutable protobuf (proto2) message holding four optional strings (category,
 * action, label and view) together with any unrecognised field bytes read from the wire. Instances
 * are made directly, through copy, through the Builder, or by ADAPTER.decode. ADAPTER writes the
 * four fields in tag order and then appends the retained unknown bytes, so fields this class does
 * not model survive a decode–encode round trip. The hash is computed lazily and stored in the
 * inherited hashCode field, so it relies on the message never changing after construction.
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
 * Each property maps to proto tag 1–4 through its WireField annotation, and null means the field
 * is absent, not an empty string.
 */
class SetupUI(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val category: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val action: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val label: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val view: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SetupUI, SetupUI.Builder>(ADAPTER, unknownFields) {
  /**
   * The new builder starts with every field of this message plus the unknown bytes, so calling
   * build() without changes gives an equal message.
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
    if (other !is SetupUI) return false
    // Unknown bytes take part in equality, so two messages with the same four strings but
    // different retained unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (category != other.category) return false
    if (action != other.action) return false
    if (label != other.label) return false
    if (view != other.view) return false
    return true
  }

  override fun hashCode(): Int {
    // A stored value of 0 means "not yet computed", so a hash that itself works out to 0 is
    // recalculated on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (category?.hashCode() ?: 0)
      result = result * 37 + (action?.hashCode() ?: 0)
      result = result * 37 + (label?.hashCode() ?: 0)
      result = result * 37 + (view?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out of the text, so a message with all four unset prints as
    // "SetupUI{}", and unknown fields never appear.
    if (category != null) result += """category=${sanitize(category)}"""
    if (action != null) result += """action=${sanitize(action)}"""
    if (label != null) result += """label=${sanitize(label)}"""
    if (view != null) result += """view=${sanitize(view)}"""
    return result.joinToString(prefix = "SetupUI{", separator = ", ", postfix = "}")
  }

  /**
   * Any parameter left out keeps this message's value, so copy(view = null) clears only view and
   * keeps the unknown bytes.
   */
  fun copy(
    category: String? = this.category,
    action: String? = this.action,
    label: String? = this.label,
    view: String? = this.view,
    unknownFields: ByteString = this.unknownFields
  ): SetupUI = SetupUI(category, action, label, view, unknownFields)

  /**
   * The fields are public and mutable, and build() reads whatever they hold at the time it is
   * called.
   */
  class Builder : Message.Builder<SetupUI, Builder>() {
    @JvmField
    var category: String? = null

    @JvmField
    var action: String? = null

    @JvmField
    var label: String? = null

    @JvmField
    var view: String? = null

    fun category(category: String?): Builder = apply {
      this.category = category
    }

    fun action(action: String?): Builder = apply {
      this.action = action
    }

    fun label(label: String?): Builder = apply {
      this.label = label
    }

    fun view(view: String?): Builder = apply {
      this.view = view
    }

    // buildUnknownFields() gathers the bytes added through addUnknownFields, for example those
    // carried over by newBuilder.
    override fun build(): SetupUI {
      return SetupUI(
        category = category,
        action = action,
        label = label,
        view = view,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * Declared as length-delimited because this message is always nested or framed with a byte
     * length when embedded elsewhere.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SetupUI> = object : ProtoAdapter<SetupUI>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetupUI::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.SetupUI", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field adds 0, and a set one adds key, length and UTF-8 bytes: category "ab" costs 1
      // + 1 + 2 = 4 bytes. This sum must match what encode writes.
      override fun encodedSize(value: SetupUI): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.category)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.action)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.label)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.view)
        return size
      }

      // Known fields are written first in tag order, then the unknown bytes are copied out
      // unchanged.
      override fun encode(writer: ProtoWriter, value: SetupUI) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.category)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.action)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.label)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.view)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SetupUI {
        var category: String? = null
        var action: String? = null
        var label: String? = null
        var view: String? = null
        // forEachTag returns the bytes of every tag routed to readUnknownField, and if a known tag
        // repeats, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> category = ProtoAdapter.STRING.decode(reader)
            2 -> action = ProtoAdapter.STRING.decode(reader)
            3 -> label = ProtoAdapter.STRING.decode(reader)
            4 -> view = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetupUI(
          category = category,
          action = action,
          label = label,
          view = view,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes, because none of the four string fields is marked
      // as redacted.
      override fun redact(value: SetupUI): SetupUI = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
