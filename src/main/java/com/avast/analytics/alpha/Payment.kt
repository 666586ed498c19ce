/*
 * Defines a proto2 message that carries only a repeated list of ExtendedAttribute entries under
 * tag 1, together with its Wire adapter. The adapter writes each element as its own tag 1 entry,
 * followed by the retained unknown bytes. decode collects those entries back in wire order.
 * Changes go through copy, or through newBuilder, the builder setter and build.
 */
package com.avast.analytics.alpha

import com.avast.hera.ExtendedAttribute
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class Payment(
  extended_attributes: List<ExtendedAttribute> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Payment, Payment.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.hera.ExtendedAttribute#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Holds the result of immutableCopyOf applied to the constructor argument. Tag 1 here must match
   * the tag used by the adapter.
   */
  @JvmField
  val extended_attributes: List<ExtendedAttribute> = immutableCopyOf("extended_attributes",
      extended_attributes)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.extended_attributes = extended_attributes
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * List equality is order-sensitive, so the same attributes in a different order give unequal
   * messages. Unknown bytes must match as well.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Payment) return false
    return unknownFields == other.unknownFields
        && extended_attributes == other.extended_attributes
  }

  /**
   * Caches the hash in the inherited slot, with 0 as not yet computed. The hash then combines the
   * unknown bytes and the list's element-order hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + extended_attributes.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty list is left out, so a message with no attributes prints as Payment{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (extended_attributes.isNotEmpty()) result += """extended_attributes=$extended_attributes"""
    return result.joinToString(prefix = "Payment{", separator = ", ", postfix = "}")
  }

  fun copy(extended_attributes: List<ExtendedAttribute> = this.extended_attributes,
      unknownFields: ByteString = this.unknownFields): Payment = Payment(extended_attributes,
      unknownFields)

  class Builder : Message.Builder<Payment, Builder>() {
    @JvmField
    var extended_attributes: List<ExtendedAttribute> = emptyList()

    // checkElementsNotNull guards this setter against null elements. Assigning the public field
    // directly skips that check.
    fun extended_attributes(extended_attributes: List<ExtendedAttribute>): Builder = apply {
      checkElementsNotNull(extended_attributes)
      this.extended_attributes = extended_attributes
    }

    override fun build(): Payment = Payment(
      extended_attributes = extended_attributes,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Payment> = object : ProtoAdapter<Payment>(
      FieldEncoding.LENGTH_DELIMITED, 
      Payment::class, 
      "type.googleapis.com/com.avast.analytics.alpha.Payment", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: Payment): Int {
        var size = value.unknownFields.size
        size += ExtendedAttribute.ADAPTER.asRepeated().encodedSizeWithTag(1, value.extended_attributes)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Payment) {
        ExtendedAttribute.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.extended_attributes)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Payment {
        // Each tag 1 occurrence decodes one complete ExtendedAttribute and appends it, so wire
        // order becomes list order. A message with no tag 1 yields an empty list.
        val extended_attributes = mutableListOf<ExtendedAttribute>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> extended_attributes.add(ExtendedAttribute.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Payment(
          extended_attributes = extended_attributes,
          unknownFields = unknownFields
        )
      }

      // Redacts every element with ExtendedAttribute's own adapter, so whatever that adapter hides
      // is hidden here too, and drops the unknown bytes.
      override fun redact(value: Payment): Payment = value.copy(
        extended_attributes = value.extended_attributes.redactElements(ExtendedAttribute.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
