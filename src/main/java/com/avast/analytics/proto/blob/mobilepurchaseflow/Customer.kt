/*
 * Defines a proto2 message with two optional string fields and converts it to and from the
 * protobuf wire format through the Wire library. Instances are immutable, so changes go through
 * newBuilder or copy, and the Builder collects values until build creates a new Customer. The
 * companion ADAPTER does the byte work: encode writes tags 1 and 2 and then any unknown fields,
 * and decode reads them back while keeping unrecognized tags as raw bytes. Keeping unknown fields
 * lets a message pass through this code and be re-encoded without losing data it does not model.
 */
package com.avast.analytics.proto.blob.mobilepurchaseflow

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Customer(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val product_option: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val customer_info: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Customer, Customer.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies unknownFields into the builder as well, so calling build right after newBuilder gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder = Builder().apply {
    product_option = this@Customer.product_option
    customer_info = this@Customer.customer_info
    addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Customer) return false
    if (unknownFields != other.unknownFields) return false
    if (product_option != other.product_option) return false
    if (customer_info != other.customer_info) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode slot, where zero means not yet computed, so a
   * hash that comes out as zero is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (product_option?.hashCode() ?: 0)
      result = result * 37 + (customer_info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with neither field set prints as Customer{}.
    if (product_option != null) result += """product_option=${sanitize(product_option)}"""
    if (customer_info != null) result += """customer_info=${sanitize(customer_info)}"""
    return result.joinToString(prefix = "Customer{", separator = ", ", postfix = "}")
  }

  fun copy(
    product_option: String? = this.product_option,
    customer_info: String? = this.customer_info,
    unknownFields: ByteString = this.unknownFields
  ): Customer = Customer(product_option, customer_info, unknownFields)

  class Builder : Message.Builder<Customer, Builder>() {
    @JvmField
    var product_option: String? = null

    @JvmField
    var customer_info: String? = null

    fun product_option(product_option: String?): Builder {
      this.product_option = product_option
      return this
    }

    fun customer_info(customer_info: String?): Builder {
      this.customer_info = customer_info
      return this
    }

    override fun build(): Customer = Customer(
      product_option = product_option,
      customer_info = customer_info,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Customer> = object : ProtoAdapter<Customer>(
      FieldEncoding.LENGTH_DELIMITED,
      Customer::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.mobilepurchaseflow.Customer",
      Syntax.PROTO_2,
      null
    ) {
      // Must match what encode writes byte for byte, because the size is used for length prefixes;
      // a null field adds nothing because it is skipped when written.
      override fun encodedSize(value: Customer): Int = value.unknownFields.size +
          STRING.encodedSizeWithTag(1, value.product_option) +
          STRING.encodedSizeWithTag(2, value.customer_info)

      override fun encode(writer: ProtoWriter, value: Customer) {
        STRING.encodeWithTag(writer, 1, value.product_option)
        STRING.encodeWithTag(writer, 2, value.customer_info)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Customer {
        var product_option: String? = null
        var customer_info: String? = null
        // A tag that never appears leaves its field null, a repeated tag overwrites the earlier
        // value, and any other tag is kept in the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> product_option = STRING.decode(reader)
            2 -> customer_info = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Customer(
          product_option = product_option,
          customer_info = customer_info,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are removed; both strings are kept because neither field is marked as
      // redacted.
      override fun redact(value: Customer): Customer = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
