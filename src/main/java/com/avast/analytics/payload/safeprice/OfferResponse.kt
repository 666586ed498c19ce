/*
 * OfferResponse is an immutable proto2 message built on Wire. It holds five optional scalar fields
 * and a repeated list of Item, along with the raw bytes of any fields it did not recognize. To
 * change a message, use copy, or use newBuilder and then build. The companion ADAPTER does all the
 * wire work. encodedSize and encode walk tags 1 to 6 in order and then append the preserved
 * unknown bytes, decode rebuilds a message from a ProtoReader, and redact strips the items and
 * unknown bytes.
 */
package com.avast.analytics.payload.safeprice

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every scalar field is nullable, and null means the field is absent on the wire. status is
 * declared uint32 but held in a signed Int, so a wire value of 4294967295 reads back as -1.
 */
class OfferResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val status: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val morepending: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val query: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val version: String? = null,
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OfferResponse, OfferResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Each element is written as its own tag-6 record, and decode appends one Item per tag-6 record
   * in the order they arrive.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.payload.safeprice.Item#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * The builder gets the same items list and the unknown bytes, so calling build without changes
   * yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.status = status
    builder.morepending = morepending
    builder.query = query
    builder.version = version
    builder.items = items
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality. Two messages with identical known fields still differ if
   * one was decoded from a payload carrying extra tags.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OfferResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (status != other.status) return false
    if (morepending != other.morepending) return false
    if (query != other.query) return false
    if (version != other.version) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A value of 0 means the hash has not been computed yet, so the first call caches it in the
    // base class. A message whose hash really is 0 recomputes it on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (morepending?.hashCode() ?: 0)
      result = result * 37 + (query?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty item list are left out. For example, a message with only status 1 and
   * morepending true prints as OfferResponse{status=1, morepending=true}. String fields pass
   * through sanitize first.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=${sanitize(id)}"""
    if (status != null) result += """status=$status"""
    if (morepending != null) result += """morepending=$morepending"""
    if (query != null) result += """query=${sanitize(query)}"""
    if (version != null) result += """version=${sanitize(version)}"""
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "OfferResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    id: String? = this.id,
    status: Int? = this.status,
    morepending: Boolean? = this.morepending,
    query: String? = this.query,
    version: String? = this.version,
    items: List<Item> = this.items,
    unknownFields: ByteString = this.unknownFields
  ): OfferResponse = OfferResponse(id, status, morepending, query, version, items, unknownFields)

  class Builder : Message.Builder<OfferResponse, Builder>() {
    @JvmField
    var id: String? = null

    @JvmField
    var status: Int? = null

    @JvmField
    var morepending: Boolean? = null

    @JvmField
    var query: String? = null

    @JvmField
    var version: String? = null

    @JvmField
    var items: List<Item> = emptyList()

    fun id(id: String?): Builder {
      this.id = id
      return this
    }

    fun status(status: Int?): Builder {
      this.status = status
      return this
    }

    fun morepending(morepending: Boolean?): Builder {
      this.morepending = morepending
      return this
    }

    fun query(query: String?): Builder {
      this.query = query
      return this
    }

    fun version(version: String?): Builder {
      this.version = version
      return this
    }

    fun items(items: List<Item>): Builder {
      // A list holding a null element is rejected here, at set time, so build never receives one.
      checkElementsNotNull(items)
      this.items = items
      return this
    }

    override fun build(): OfferResponse = OfferResponse(
      id = id,
      status = status,
      morepending = morepending,
      query = query,
      version = version,
      items = items,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<OfferResponse> = object : ProtoAdapter<OfferResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      OfferResponse::class, 
      "type.googleapis.com/com.avast.analytics.payload.safeprice.OfferResponse",
      Syntax.PROTO_2, 
      null
    ) {
      // This must agree with encode byte for byte: the same adapters and tags, plus the unknown
      // bytes. Null scalars and an empty list add nothing.
      override fun encodedSize(`value`: OfferResponse): Int {
        var size = `value`.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, `value`.id)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, `value`.status)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, `value`.morepending)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, `value`.query)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, `value`.version)
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(6, `value`.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OfferResponse) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.id)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, `value`.status)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, `value`.morepending)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, `value`.query)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, `value`.version)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 6, `value`.items)
        // Unknown bytes are written last, after all known tags. A decode and encode round trip
        // keeps them, but they may move behind the known fields.
        writer.writeBytes(`value`.unknownFields)
      }

      override fun decode(reader: ProtoReader): OfferResponse {
        var id: String? = null
        var status: Int? = null
        var morepending: Boolean? = null
        var query: String? = null
        var version: String? = null
        val items = mutableListOf<Item>()
        // forEachTag runs the block once per field read. It returns the bytes that
        // readUnknownField gathered for any tag outside 1 to 6.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A scalar tag seen twice overwrites the earlier value. For example, tag 2 arriving
            // first with 3 and then with 5 leaves status 5, while each tag 6 adds another Item.
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> status = ProtoAdapter.UINT32.decode(reader)
            3 -> morepending = ProtoAdapter.BOOL.decode(reader)
            4 -> query = ProtoAdapter.STRING.decode(reader)
            5 -> version = ProtoAdapter.STRING.decode(reader)
            6 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return OfferResponse(
          id = id,
          status = status,
          morepending = morepending,
          query = query,
          version = version,
          items = items,
          unknownFields = unknownFields
        )
      }

      // Scalar fields are kept unchanged. Only each Item goes through Item.ADAPTER's redaction,
      // and the unknown bytes are dropped.
      override fun redact(`value`: OfferResponse): OfferResponse = `value`.copy(
        items = `value`.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
