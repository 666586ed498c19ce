/*
 * Wraps a repeated list of ExternalSaleId messages at tag 1 as an immutable proto2 message, and
 * ADAPTER converts it to and from wire bytes. The constructor stores an immutable copy of the
 * incoming list, made with immutableCopyOf. Decoding appends one element for each occurrence of
 * tag 1. Encoding writes every element under tag 1, followed by the saved unknown bytes. Redaction
 * is handed to ExternalSaleId.ADAPTER one element at a time.
 */
package com.avast.hera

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
import java.io.IOException
import okio.ByteString

class ExternalReference(
  external_sale_ids: List<ExternalSaleId> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ExternalReference, ExternalReference.Builder>(ADAPTER, unknownFields) {
  /**
   * The field is repeated, so it is a list and never null; a message with no tag 1 gives an empty
   * list.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.hera.ExternalSaleId#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val external_sale_ids: List<ExternalSaleId> = immutableCopyOf("external_sale_ids",
      external_sale_ids)

  /**
   * The builder receives this instance's immutable list itself. Assigning a new list in the
   * builder does not affect this instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.external_sale_ids = external_sale_ids
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExternalReference) return false
    if (unknownFields != other.unknownFields) return false
    if (external_sale_ids != other.external_sale_ids) return false
    return true
  }

  /**
   * The list's own hash is used without a null check because the field is never null. The order of
   * the elements changes the result.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + external_sale_ids.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty list is omitted, which gives ExternalReference{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (external_sale_ids.isNotEmpty()) result += """external_sale_ids=$external_sale_ids"""
    return result.joinToString(
        prefix = "ExternalReference{",
        separator = ", ",
        postfix = "}"
    )
  }

  fun copy(external_sale_ids: List<ExternalSaleId> = this.external_sale_ids, unknownFields: ByteString
      = this.unknownFields): ExternalReference = ExternalReference(external_sale_ids, unknownFields)

  class Builder : Message.Builder<ExternalReference, Builder>() {
    @JvmField
    public var external_sale_ids: List<ExternalSaleId> = listOf()

    // checkElementsNotNull rejects a list that contains null before it is stored. Assigning the
    // public field directly does not go through this check.
    fun external_sale_ids(external_sale_ids: List<ExternalSaleId>): Builder {
      checkElementsNotNull(external_sale_ids)
      this.external_sale_ids = external_sale_ids
      return this
    }

    // The constructor called here makes the immutable copy, so later changes to the builder's list
    // do not reach the built message.
    override fun build(): ExternalReference = ExternalReference(external_sale_ids,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ExternalReference> = object :
        ProtoAdapter<ExternalReference>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExternalReference::class, 
      "type.googleapis.com/com.avast.hera.ExternalReference", 
      Syntax.PROTO_2, 
      null
    ) {
      // The repeated adapter adds the tag-1 size of each element, so an empty list adds 0.
      override fun encodedSize(value: ExternalReference): Int {
        var size = value.unknownFields.size
        size += ExternalSaleId.ADAPTER.asRepeated().encodedSizeWithTag(1, value.external_sale_ids)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: ExternalReference) {
        ExternalSaleId.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.external_sale_ids)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): ExternalReference {
        // The list starts empty, so a message without tag 1 decodes to an empty list.
        val external_sale_ids = mutableListOf<ExternalSaleId>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence is decoded as one element and appended in the order it was
            // read.
            1 -> external_sale_ids.add(ExternalSaleId.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ExternalReference(
          external_sale_ids = external_sale_ids,
          unknownFields = unknownFields
        )
      }

      // Each element is redacted by ExternalSaleId.ADAPTER, and the unknown fields are dropped.
      override fun redact(value: ExternalReference): ExternalReference = value.copy(
        external_sale_ids = value.external_sale_ids.redactElements(ExternalSaleId.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
