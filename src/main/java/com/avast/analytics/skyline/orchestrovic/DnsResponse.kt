/*
 * Holds one DNS response as an immutable proto2 message with three optional fields: a raw
 * transaction id, the DnsResolve.Query it answers and an integer response code, plus any unknown
 * fields kept from decoding. The companion ADAPTER turns these objects into bytes and back. encode
 * writes tags 1 to 3 in order and then the unknown bytes, decode accepts tags in any order and
 * keeps the ones it does not recognise, and encodedSize must add up exactly what encode writes.
 * Every field is a val, so newBuilder/build and copy are the ways to get a changed message.
 */
package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * DNS response
 */
class DnsResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val transaction_id: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.skyline.orchestrovic.DnsResolve${'$'}Query#ADAPTER"
  )
  @JvmField
  val query: DnsResolve.Query? = null,
  /**
   * response code of a response
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val rcode: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DnsResponse, DnsResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so calling build() without
   * changes gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.transaction_id = transaction_id
    builder.query = query
    builder.rcode = rcode
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DnsResponse) return false
    // Unknown fields count toward equality, so two messages with the same known values but
    // different preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (transaction_id != other.transaction_id) return false
    if (query != other.query) return false
    if (rcode != other.rcode) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is the cached value inherited from Message, and 0 means not yet computed; a hash
    // that really comes out as 0 is therefore recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, and a null field adds 0; with
      // all three fields null the result is h*37*37*37, where h is the unknown-fields hash.
      result = result * 37 + (transaction_id?.hashCode() ?: 0)
      result = result * 37 + (query?.hashCode() ?: 0)
      result = result * 37 + (rcode?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so a message with every field null prints as DnsResponse{}.
    if (transaction_id != null) result += """transaction_id=$transaction_id"""
    if (query != null) result += """query=$query"""
    if (rcode != null) result += """rcode=$rcode"""
    return result.joinToString(prefix = "DnsResponse{", separator = ", ", postfix = "}")
  }

  /**
   * An argument that is left out keeps this message's value, and passing null clears that field.
   */
  fun copy(
    transaction_id: ByteString? = this.transaction_id,
    query: DnsResolve.Query? = this.query,
    rcode: Int? = this.rcode,
    unknownFields: ByteString = this.unknownFields
  ): DnsResponse = DnsResponse(transaction_id, query, rcode, unknownFields)

  /**
   * Mutable counterpart filled by newBuilder; each setter returns the same builder so calls can be
   * chained.
   */
  class Builder : Message.Builder<DnsResponse, Builder>() {
    @JvmField
    var transaction_id: ByteString? = null

    @JvmField
    var query: DnsResolve.Query? = null

    @JvmField
    var rcode: Int? = null

    fun transaction_id(transaction_id: ByteString?): Builder {
      this.transaction_id = transaction_id
      return this
    }

    fun query(query: DnsResolve.Query?): Builder {
      this.query = query
      return this
    }

    fun rcode(rcode: Int?): Builder {
      this.rcode = rcode
      return this
    }

    // No checks are made because every field is optional, so all-null input builds a valid empty
    // message.
    public override fun build(): DnsResponse = DnsResponse(
      transaction_id = transaction_id,
      query = query,
      rcode = rcode,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DnsResponse> = object : ProtoAdapter<DnsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      DnsResponse::class, 
      "type.googleapis.com/DnsResponse", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: DnsResponse): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag gives 0 for a null value, so absent fields add nothing, just as
        // encodeWithTag writes nothing for them.
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.transaction_id)
        size += DnsResolve.Query.ADAPTER.encodedSizeWithTag(2, value.query)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.rcode)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: DnsResponse) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.transaction_id)
        DnsResolve.Query.ADAPTER.encodeWithTag(writer, 2, value.query)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.rcode)
        // Unknown bytes go last, so decoding and then re-encoding keeps fields this class does not
        // define.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): DnsResponse {
        var transaction_id: ByteString? = null
        var query: DnsResolve.Query? = null
        var rcode: Int? = null
        // forEachTag visits every tag and returns the bytes collected by readUnknownField; if a
        // tag repeats, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> transaction_id = ProtoAdapter.BYTES.decode(reader)
            2 -> query = DnsResolve.Query.ADAPTER.decode(reader)
            3 -> rcode = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DnsResponse(
          transaction_id = transaction_id,
          query = query,
          rcode = rcode,
          unknownFields = unknownFields
        )
      }

      // Redaction hands the nested query to its own adapter's redact and drops all unknown fields;
      // transaction_id and rcode are copied unchanged.
      public override fun redact(value: DnsResponse): DnsResponse = value.copy(
        query = value.query?.let(DnsResolve.Query.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
