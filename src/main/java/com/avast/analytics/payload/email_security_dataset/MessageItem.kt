/*
 * Wire-based proto2 record for one item of the email security dataset. It holds an id, the item's
 * type, a parsed email, content extracted from it, a source and any number of labels. Instances
 * are immutable, so changes go through newBuilder or copy, and Builder.build creates a fresh
 * instance. The companion ADAPTER turns instances into bytes and back, visiting tags 1 to 6 in
 * order. Tags and enum numbers it cannot map are kept in unknownFields, so they survive a decode
 * and re-encode instead of failing the decode.
 */
package com.avast.analytics.payload.email_security_dataset

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every single-valued field is nullable and defaults to null, meaning absent on the wire. label is
 * a plain parameter so that the body can store an immutable copy of it.
 */
public class MessageItem(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val item_uuid: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.email_security_dataset.MessageItemType#ADAPTER",
  )
  @JvmField
  public val message_type: MessageItemType? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.email_security_dataset.ParsedEmail#ADAPTER",
  )
  @JvmField
  public val parsed_email: ParsedEmail? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.payload.email_security_dataset.ExtractedFromEmail#ADAPTER",
  )
  @JvmField
  public val extracted_items: ExtractedFromEmail? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.payload.email_security_dataset.MessageSource#ADAPTER",
  )
  @JvmField
  public val source: MessageSource? = null,
  label: List<MessageLabel> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MessageItem, MessageItem.Builder>(ADAPTER, unknownFields) {
  /**
   * Repeated tag 6. immutableCopyOf keeps the stored list read-only, and an empty list means no
   * labels were encoded.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.payload.email_security_dataset.MessageLabel#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val label: List<MessageLabel> = immutableCopyOf("label", label)

  /**
   * Seeds a Builder with every field and with the unknown fields, so a message can be edited and
   * rebuilt without losing tags this class does not model.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.item_uuid = item_uuid
    builder.message_type = message_type
    builder.parsed_email = parsed_email
    builder.extracted_items = extracted_items
    builder.source = source
    builder.label = label
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only when the retained unknown-field bytes match, which is checked
   * first, and all six fields match.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MessageItem) return false
    if (unknownFields != other.unknownFields) return false
    if (item_uuid != other.item_uuid) return false
    if (message_type != other.message_type) return false
    if (parsed_email != other.parsed_email) return false
    if (extracted_items != other.extracted_items) return false
    if (source != other.source) return false
    if (label != other.label) return false
    return true
  }

  /**
   * The hash is cached in the base-class field, with 0 meaning not yet computed, so a message
   * whose real hash is 0 is recomputed on every call. Each field is folded in with factor 37 and a
   * null counts as 0. For example, with only item_uuid set the result is (uf*37 + h)*37^5 + 1,
   * where uf is the unknown-field hash and the trailing 1 is the hash of an empty label list.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (item_uuid?.hashCode() ?: 0)
      result = result * 37 + (message_type?.hashCode() ?: 0)
      result = result * 37 + (parsed_email?.hashCode() ?: 0)
      result = result * 37 + (extracted_items?.hashCode() ?: 0)
      result = result * 37 + (source?.hashCode() ?: 0)
      result = result * 37 + label.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only fields that are set, for example MessageItem{message_type=EMAIL, label=[SPAM]}.
   * item_uuid passes through sanitize, and unknown fields are never shown.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (item_uuid != null) result += """item_uuid=${sanitize(item_uuid)}"""
    if (message_type != null) result += """message_type=$message_type"""
    if (parsed_email != null) result += """parsed_email=$parsed_email"""
    if (extracted_items != null) result += """extracted_items=$extracted_items"""
    if (source != null) result += """source=$source"""
    if (label.isNotEmpty()) result += """label=$label"""
    return result.joinToString(prefix = "MessageItem{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new message with the given fields replaced. Any parameter left out keeps this
   * instance's value, including unknownFields.
   */
  public fun copy(
    item_uuid: String? = this.item_uuid,
    message_type: MessageItemType? = this.message_type,
    parsed_email: ParsedEmail? = this.parsed_email,
    extracted_items: ExtractedFromEmail? = this.extracted_items,
    source: MessageSource? = this.source,
    label: List<MessageLabel> = this.label,
    unknownFields: ByteString = this.unknownFields,
  ): MessageItem = MessageItem(item_uuid, message_type, parsed_email, extracted_items, source,
      label, unknownFields)

  public class Builder : Message.Builder<MessageItem, Builder>() {
    @JvmField
    public var item_uuid: String? = null

    @JvmField
    public var message_type: MessageItemType? = null

    @JvmField
    public var parsed_email: ParsedEmail? = null

    @JvmField
    public var extracted_items: ExtractedFromEmail? = null

    @JvmField
    public var source: MessageSource? = null

    @JvmField
    public var label: List<MessageLabel> = emptyList()

    public fun item_uuid(item_uuid: String?): Builder = apply {
      this.item_uuid = item_uuid
    }

    public fun message_type(message_type: MessageItemType?): Builder = apply {
      this.message_type = message_type
    }

    public fun parsed_email(parsed_email: ParsedEmail?): Builder = apply {
      this.parsed_email = parsed_email
    }

    public fun extracted_items(extracted_items: ExtractedFromEmail?): Builder = apply {
      this.extracted_items = extracted_items
    }

    public fun source(source: MessageSource?): Builder = apply {
      this.source = source
    }

    // Rejects a list containing null elements here, at the setter rather than later in build.
    // Assigning the label field directly skips this check.
    public fun label(label: List<MessageLabel>): Builder = apply {
      checkElementsNotNull(label)
      this.label = label
    }

    // buildUnknownFields collects whatever addUnknownFields gathered, for example in newBuilder,
    // into the new message.
    public override fun build(): MessageItem = MessageItem(
      item_uuid = item_uuid,
      message_type = message_type,
      parsed_email = parsed_email,
      extracted_items = extracted_items,
      source = source,
      label = label,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Shared codec for the message: length-delimited on the wire, proto2 syntax, identified by its
     * type URL.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<MessageItem> = object : ProtoAdapter<MessageItem>(
      FieldEncoding.LENGTH_DELIMITED, 
      MessageItem::class, 
      "type.googleapis.com/com.avast.analytics.payload.email_security_dataset.MessageItem", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode. Absent fields add nothing, each label adds its own
      // tag and value, and the retained unknown bytes are counted as they are.
      public override fun encodedSize(value: MessageItem): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.item_uuid)
        size += MessageItemType.ADAPTER.encodedSizeWithTag(2, value.message_type)
        size += ParsedEmail.ADAPTER.encodedSizeWithTag(3, value.parsed_email)
        size += ExtractedFromEmail.ADAPTER.encodedSizeWithTag(4, value.extracted_items)
        size += MessageSource.ADAPTER.encodedSizeWithTag(5, value.source)
        size += MessageLabel.ADAPTER.asRepeated().encodedSizeWithTag(6, value.label)
        return size
      }

      // Writes the known fields in tag order, then appends the unknown-field bytes unchanged.
      // encodeWithTag writes nothing for a null value.
      public override fun encode(writer: ProtoWriter, value: MessageItem) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_uuid)
        MessageItemType.ADAPTER.encodeWithTag(writer, 2, value.message_type)
        ParsedEmail.ADAPTER.encodeWithTag(writer, 3, value.parsed_email)
        ExtractedFromEmail.ADAPTER.encodeWithTag(writer, 4, value.extracted_items)
        MessageSource.ADAPTER.encodeWithTag(writer, 5, value.source)
        MessageLabel.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.label)
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags in whatever order they arrive. A second occurrence of any of tags 1 to 5
      // replaces the first, while labels accumulate. Any tag outside 1 to 6 is read into the
      // unknownFields that forEachTag returns.
      public override fun decode(reader: ProtoReader): MessageItem {
        var item_uuid: String? = null
        var message_type: MessageItemType? = null
        var parsed_email: ParsedEmail? = null
        var extracted_items: ExtractedFromEmail? = null
        var source: MessageSource? = null
        val label = mutableListOf<MessageLabel>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> item_uuid = ProtoAdapter.STRING.decode(reader)
            // An enum number with no constant, such as message_type 7, leaves the field null. The
            // number is recorded as a varint unknown field under tag 2, so re-encoding keeps it.
            2 -> try {
              message_type = MessageItemType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> parsed_email = ParsedEmail.ADAPTER.decode(reader)
            4 -> extracted_items = ExtractedFromEmail.ADAPTER.decode(reader)
            5 -> try {
              source = MessageSource.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each label element is decoded on its own. An unmapped value such as 9 is kept as an
            // unknown field, and the remaining labels still decode.
            6 -> try {
              label.add(MessageLabel.ADAPTER.decode(reader))
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return MessageItem(
          item_uuid = item_uuid,
          message_type = message_type,
          parsed_email = parsed_email,
          extracted_items = extracted_items,
          source = source,
          label = label,
          unknownFields = unknownFields
        )
      }

      // Drops the unknown bytes and redacts the two nested messages through their own adapters.
      // item_uuid, the enums and the labels are kept unchanged.
      public override fun redact(value: MessageItem): MessageItem = value.copy(
        parsed_email = value.parsed_email?.let(ParsedEmail.ADAPTER::redact),
        extracted_items = value.extracted_items?.let(ExtractedFromEmail.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for the Java-serializable message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
