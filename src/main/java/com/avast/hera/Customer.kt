/*
 * Customer is a Wire proto2 message with three optional strings, each absent when null. Its
 * ADAPTER writes tags 1 to 3 in order and then appends the unrecognised bytes collected during
 * decode, so fields this schema does not define survive a round trip. Builder, newBuilder and copy
 * let callers derive changed instances without mutating one. newBuilder also copies the unknown
 * bytes, so build yields an equal message. Every field here is a plain string, so decoding has no
 * enum fallback path.
 */
package com.avast.hera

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
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val account_uuid: String? = null,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val sfdc_customer_id: String? = null,
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val uss_email_hash: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Customer, Customer.Builder>(ADAPTER, unknownFields) {
  /**
   * The fields are copied first and the unknown bytes are then added to the builder, so calling
   * build straight away gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.account_uuid = account_uuid
    builder.sfdc_customer_id = sfdc_customer_id
    builder.uss_email_hash = uss_email_hash
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Customer) return false
    // Equality checks the unrecognised bytes as well as the three strings, and a difference in
    // either makes the messages unequal.
    if (unknownFields != other.unknownFields) return false
    if (account_uuid != other.account_uuid) return false
    if (sfdc_customer_id != other.sfdc_customer_id) return false
    if (uss_email_hash != other.uss_email_hash) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero in the base message's cached hash means it has not been computed yet, so a real hash of
    // zero is recomputed on each call. For example, with only account_uuid set, the result is
    // (unknownFields.hashCode() * 37 + account_uuid.hashCode()) * 37 * 37, since both null fields
    // add 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (account_uuid?.hashCode() ?: 0)
      result = result * 37 + (sfdc_customer_id?.hashCode() ?: 0)
      result = result * 37 + (uss_email_hash?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // toString lists only the non-null fields, so a message with nothing set prints as Customer{}.
    if (account_uuid != null) result += """account_uuid=${sanitize(account_uuid)}"""
    if (sfdc_customer_id != null) result += """sfdc_customer_id=${sanitize(sfdc_customer_id)}"""
    if (uss_email_hash != null) result += """uss_email_hash=${sanitize(uss_email_hash)}"""
    return result.joinToString(prefix = "Customer{", separator = ", ", postfix = "}")
  }

  fun copy(
    account_uuid: String? = this.account_uuid,
    sfdc_customer_id: String? = this.sfdc_customer_id,
    uss_email_hash: String? = this.uss_email_hash,
    unknownFields: ByteString = this.unknownFields
  ): Customer = Customer(account_uuid, sfdc_customer_id, uss_email_hash, unknownFields)

  class Builder : Message.Builder<Customer, Builder>() {
    @JvmField
    var account_uuid: String? = null

    @JvmField
    var sfdc_customer_id: String? = null

    @JvmField
    var uss_email_hash: String? = null

    fun account_uuid(account_uuid: String?): Builder {
      this.account_uuid = account_uuid
      return this
    }

    fun sfdc_customer_id(sfdc_customer_id: String?): Builder {
      this.sfdc_customer_id = sfdc_customer_id
      return this
    }

    fun uss_email_hash(uss_email_hash: String?): Builder {
      this.uss_email_hash = uss_email_hash
      return this
    }

    // buildUnknownFields collects the bytes added through addUnknownFields, such as those copied
    // in by newBuilder.
    override fun build(): Customer = Customer(
      account_uuid = account_uuid,
      sfdc_customer_id = sfdc_customer_id,
      uss_email_hash = uss_email_hash,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Customer> = object : ProtoAdapter<Customer>(
      FieldEncoding.LENGTH_DELIMITED, 
      Customer::class, 
      "type.googleapis.com/com.avast.hera.Customer", 
      Syntax.PROTO_2, 
      null
    ) {
      // Null fields contribute 0 bytes, and this total must agree, field for field, with what
      // encode writes.
      override fun encodedSize(value: Customer): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.account_uuid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sfdc_customer_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.uss_email_hash)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Customer) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account_uuid)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sfdc_customer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uss_email_hash)
        // Unknown bytes are written last, after the known tags, which matches the order used in
        // encodedSize.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Customer {
        var account_uuid: String? = null
        var sfdc_customer_id: String? = null
        var uss_email_hash: String? = null
        // The loop reads tags in whatever order they arrive. A repeated tag overwrites the earlier
        // value, and any tag other than 1 to 3 is stored as an unknown field.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> account_uuid = ProtoAdapter.STRING.decode(reader)
            2 -> sfdc_customer_id = ProtoAdapter.STRING.decode(reader)
            3 -> uss_email_hash = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Customer(
          account_uuid = account_uuid,
          sfdc_customer_id = sfdc_customer_id,
          uss_email_hash = uss_email_hash,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps all three strings and only clears the unknown bytes.
      override fun redact(value: Customer): Customer = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
