/*
 * Defines a proto2 protobuf message, built on the Wire library, that pairs an offer-search request
 * with its response, plus the nested request and response messages it carries. Each message is
 * immutable: changes go through newBuilder() and a Builder, or through copy(), and build() passes
 * the builder's collected unknown-field bytes back to the constructor. Each companion ADAPTER
 * writes known fields in tag order and then appends the retained unknown bytes. Decoding loops
 * over tags, so fields this schema does not know survive a decode/encode round trip. hashCode is
 * computed lazily and cached in the base Message, and redact returns a copy with nested messages
 * redacted and unknown fields dropped.
 */
package com.avast.analytics.proto.blob.safepricemultiprovider

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString

/**
 * Both fields are optional, and null means the field is absent on the wire. The tag numbers in the
 * WireField annotations must match the numbers used in ADAPTER's encode and decode, or
 * reflection-based tooling and the hand-written adapter will disagree.
 */
class SearchOfferEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.SearchOfferEvent${'$'}SearchOfferRequest#ADAPTER"
  )
  @JvmField
  val request: SearchOfferRequest? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.SearchOfferEvent${'$'}SearchOfferResponse#ADAPTER"
  )
  @JvmField
  val response: SearchOfferResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SearchOfferEvent, SearchOfferEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the current values and unknown fields, so calling build() on an unmodified builder
   * yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.request = request
    builder.response = response
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two events with identical request and response but
   * different unrecognized bytes compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchOfferEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (request != other.request) return false
    if (response != other.response) return false
    return true
  }

  /**
   * A cached value of 0 means "not computed yet". A real hash of 0 is simply recomputed on every
   * call. With both fields null, the result is the unknownFields hash times 37 times 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (request?.hashCode() ?: 0)
      result = result * 37 + (response?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so an empty event prints as SearchOfferEvent{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (request != null) result += """request=$request"""
    if (response != null) result += """response=$response"""
    return result.joinToString(prefix = "SearchOfferEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so passing an explicit null clears that field
   * and leaves the others intact.
   */
  fun copy(
    request: SearchOfferRequest? = this.request,
    response: SearchOfferResponse? = this.response,
    unknownFields: ByteString = this.unknownFields
  ): SearchOfferEvent = SearchOfferEvent(request, response, unknownFields)

  /**
   * The setter methods return the builder for chaining, and the fields are also public through
   * JvmField for direct assignment.
   */
  class Builder : Message.Builder<SearchOfferEvent, Builder>() {
    @JvmField
    var request: SearchOfferRequest? = null

    @JvmField
    var response: SearchOfferResponse? = null

    fun request(request: SearchOfferRequest?): Builder {
      this.request = request
      return this
    }

    fun response(response: SearchOfferResponse?): Builder {
      this.response = response
      return this
    }

    // buildUnknownFields returns whatever was added through addUnknownFields, which includes bytes
    // carried over by newBuilder.
    override fun build(): SearchOfferEvent = SearchOfferEvent(
      request = request,
      response = response,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Uses LENGTH_DELIMITED because this message is embedded as a length-prefixed record inside
     * others. The type URL string identifies the message when it is packed into an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SearchOfferEvent> = object : ProtoAdapter<SearchOfferEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      SearchOfferEvent::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.SearchOfferEvent",
      PROTO_2,
      null
    ) {
      // The result must agree byte-for-byte with what encode writes. encodedSizeWithTag returns 0
      // for a null value, so absent fields cost nothing.
      override fun encodedSize(`value`: SearchOfferEvent): Int {
        var size = value.unknownFields.size
        size += SearchOfferRequest.ADAPTER.encodedSizeWithTag(1, value.request)
        size += SearchOfferResponse.ADAPTER.encodedSizeWithTag(2, value.response)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: SearchOfferEvent) {
        // encodeWithTag writes nothing for null values. Unknown fields are appended after the
        // known ones rather than in their original position.
        SearchOfferRequest.ADAPTER.encodeWithTag(writer, 1, value.request)
        SearchOfferResponse.ADAPTER.encodeWithTag(writer, 2, value.response)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): SearchOfferEvent {
        var request: SearchOfferRequest? = null
        var response: SearchOfferResponse? = null
        // forEachTag reads to the end of this message and returns the bytes gathered by
        // readUnknownField. If tag 1 or 2 appears twice, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> request = SearchOfferRequest.ADAPTER.decode(reader)
            2 -> response = SearchOfferResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SearchOfferEvent(
          request = request,
          response = response,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted by their own adapters. Unknown fields are emptied because
      // their contents cannot be inspected for sensitive data.
      override fun redact(`value`: SearchOfferEvent): SearchOfferEvent = value.copy(
        request = value.request?.let(SearchOfferRequest.ADAPTER::redact),
        response = value.response?.let(SearchOfferResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version shared by all instances.
     */
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Holds optional client info plus the query and url strings. Each stays null when absent.
   */
  class SearchOfferRequest(
    @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.ClientInfo#ADAPTER"
    )
    @JvmField
    val client_info: ClientInfo? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val query: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val url: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SearchOfferRequest, SearchOfferRequest.Builder>(ADAPTER, unknownFields) {
    /**
     * Same carry-over as the outer newBuilder, so an untouched builder rebuilds an equal request.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.client_info = client_info
      builder.query = query
      builder.url = url
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SearchOfferRequest) return false
      if (unknownFields != other.unknownFields) return false
      if (client_info != other.client_info) return false
      if (query != other.query) return false
      if (url != other.url) return false
      return true
    }

    /**
     * Fields are mixed in declaration order. Reordering these lines changes hash values, but not
     * equality.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (client_info?.hashCode() ?: 0)
        result = result * 37 + (query?.hashCode() ?: 0)
        result = result * 37 + (url?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * The string fields pass through Wire's sanitize helper before printing, while client_info is
     * printed using its own toString.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (client_info != null) result += """client_info=$client_info"""
      if (query != null) result += """query=${sanitize(query)}"""
      if (url != null) result += """url=${sanitize(url)}"""
      return result.joinToString(prefix = "SearchOfferRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
      client_info: ClientInfo? = this.client_info,
      query: String? = this.query,
      url: String? = this.url,
      unknownFields: ByteString = this.unknownFields
    ): SearchOfferRequest = SearchOfferRequest(client_info, query, url, unknownFields)

    class Builder : Message.Builder<SearchOfferRequest, Builder>() {
      @JvmField
      var client_info: ClientInfo? = null

      @JvmField
      var query: String? = null

      @JvmField
      var url: String? = null

      fun client_info(client_info: ClientInfo?): Builder {
        this.client_info = client_info
        return this
      }

      fun query(query: String?): Builder {
        this.query = query
        return this
      }

      fun url(url: String?): Builder {
        this.url = url
        return this
      }

      // Absent fields stay null, and unknown bytes come from the builder.
      override fun build(): SearchOfferRequest = SearchOfferRequest(
        client_info = client_info,
        query = query,
        url = url,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SearchOfferRequest> = object : ProtoAdapter<SearchOfferRequest>(
        FieldEncoding.LENGTH_DELIMITED,
        SearchOfferRequest::class,
        "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.SearchOfferEvent.SearchOfferRequest",
        PROTO_2,
        null
      ) {
        // Sums tag, length and payload sizes for each present field. For example, an empty request
        // with no unknown fields measures 0.
        override fun encodedSize(`value`: SearchOfferRequest): Int {
          var size = value.unknownFields.size
          size += ClientInfo.ADAPTER.encodedSizeWithTag(1, value.client_info)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.query)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.url)
          return size
        }

        @Throws(IOException::class)
        override fun encode(writer: ProtoWriter, `value`: SearchOfferRequest) {
          // Writes fields in ascending tag order 1, 2, 3, followed by the retained unknown bytes.
          ClientInfo.ADAPTER.encodeWithTag(writer, 1, value.client_info)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.query)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): SearchOfferRequest {
          var client_info: ClientInfo? = null
          var query: String? = null
          var url: String? = null
          // Any tag other than 1–3 is kept as unknown bytes instead of being discarded. A repeated
          // string tag overwrites its earlier value.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> client_info = ClientInfo.ADAPTER.decode(reader)
              2 -> query = ProtoAdapter.STRING.decode(reader)
              3 -> url = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SearchOfferRequest(
            client_info = client_info,
            query = query,
            url = url,
            unknownFields = unknownFields
          )
        }

        // Only client_info is redacted recursively, query and url are copied unchanged, and
        // unknown fields are dropped.
        override fun redact(`value`: SearchOfferRequest): SearchOfferRequest = value.copy(
          client_info = value.client_info?.let(ClientInfo.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed serialization version for the nested request type.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Carries three repeated fields. The constructor takes plain lists and stores immutable copies
   * in the properties below.
   */
  class SearchOfferResponse(
    product: List<Product> = emptyList(),
    accommodation: List<Accommodation> = emptyList(),
    called_provider: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SearchOfferResponse, SearchOfferResponse.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.Product#ADAPTER",
      label = WireField.Label.REPEATED
    )
    /**
     * immutableCopyOf copies the caller's list, so later mutation of that list does not reach the
     * message. The name argument labels the field in the error raised for a null element.
     */
    @JvmField
    val product: List<Product> = immutableCopyOf("product", product)

    @field:WireField(
      tag = 2,
      adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.Accommodation#ADAPTER",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val accommodation: List<Accommodation> = immutableCopyOf("accommodation", accommodation)

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val called_provider: List<String> = immutableCopyOf("called_provider", called_provider)

    /**
     * Hands the immutable lists to the builder. Replacing a builder field swaps the list rather
     * than mutating the message.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.product = product
      builder.accommodation = accommodation
      builder.called_provider = called_provider
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Lists compare element by element in order, so the same products in a different order make
     * the responses unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SearchOfferResponse) return false
      if (unknownFields != other.unknownFields) return false
      if (product != other.product) return false
      if (accommodation != other.accommodation) return false
      if (called_provider != other.called_provider) return false
      return true
    }

    /**
     * The lists are never null, so they are hashed directly. An empty list still contributes its
     * own hash.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + product.hashCode()
        result = result * 37 + accommodation.hashCode()
        result = result * 37 + called_provider.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Empty lists are omitted, so a response with no data prints as SearchOfferResponse{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (product.isNotEmpty()) result += """product=$product"""
      if (accommodation.isNotEmpty()) result += """accommodation=$accommodation"""
      if (called_provider.isNotEmpty()) result += """called_provider=${sanitize(called_provider)}"""
      return result.joinToString(prefix = "SearchOfferResponse{", separator = ", ", postfix = "}")
    }

    fun copy(
      product: List<Product> = this.product,
      accommodation: List<Accommodation> = this.accommodation,
      called_provider: List<String> = this.called_provider,
      unknownFields: ByteString = this.unknownFields
    ): SearchOfferResponse = SearchOfferResponse(product, accommodation, called_provider,
        unknownFields)

    /**
     * All three lists default to empty, never null.
     */
    class Builder : Message.Builder<SearchOfferResponse, Builder>() {
      @JvmField
      var product: List<Product> = emptyList()

      @JvmField
      var accommodation: List<Accommodation> = emptyList()

      @JvmField
      var called_provider: List<String> = emptyList()

      // checkElementsNotNull rejects null elements when the list is set, rather than later at
      // build time.
      fun product(product: List<Product>): Builder {
        checkElementsNotNull(product)
        this.product = product
        return this
      }

      fun accommodation(accommodation: List<Accommodation>): Builder {
        checkElementsNotNull(accommodation)
        this.accommodation = accommodation
        return this
      }

      fun called_provider(called_provider: List<String>): Builder {
        checkElementsNotNull(called_provider)
        this.called_provider = called_provider
        return this
      }

      // The constructor makes immutable copies of these lists, so further changes to the builder's
      // lists do not reach the built message.
      override fun build(): SearchOfferResponse = SearchOfferResponse(
        product = product,
        accommodation = accommodation,
        called_provider = called_provider,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SearchOfferResponse> = object : ProtoAdapter<SearchOfferResponse>(
        FieldEncoding.LENGTH_DELIMITED,
        SearchOfferResponse::class,
        "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.SearchOfferEvent.SearchOfferResponse",
        PROTO_2,
        null
      ) {
        // asRepeated treats each element as a separate tagged record, which is the unpacked proto2
        // form. Two products give two tag-1 records, and an empty list adds 0.
        override fun encodedSize(`value`: SearchOfferResponse): Int {
          var size = value.unknownFields.size
          size += Product.ADAPTER.asRepeated().encodedSizeWithTag(1, value.product)
          size += Accommodation.ADAPTER.asRepeated().encodedSizeWithTag(2, value.accommodation)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.called_provider)
          return size
        }

        @Throws(IOException::class)
        override fun encode(writer: ProtoWriter, `value`: SearchOfferResponse) {
          // Elements are written in list order, so decoding reproduces the same order.
          Product.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.product)
          Accommodation.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.accommodation)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.called_provider)
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): SearchOfferResponse {
          // Mutable accumulators are used because each occurrence of a repeated tag appends
          // exactly one element.
          val product = mutableListOf<Product>()
          val accommodation = mutableListOf<Accommodation>()
          val called_provider = mutableListOf<String>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> product.add(Product.ADAPTER.decode(reader))
              2 -> accommodation.add(Accommodation.ADAPTER.decode(reader))
              3 -> called_provider.add(ProtoAdapter.STRING.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          // These mutable lists are copied into immutable ones by the constructor, so the
          // accumulators do not escape.
          return SearchOfferResponse(
            product = product,
            accommodation = accommodation,
            called_provider = called_provider,
            unknownFields = unknownFields
          )
        }

        // Products and accommodations are redacted element by element. called_provider strings are
        // kept unchanged, and unknown fields are dropped.
        override fun redact(`value`: SearchOfferResponse): SearchOfferResponse = value.copy(
          product = value.product.redactElements(Product.ADAPTER),
          accommodation = value.accommodation.redactElements(Accommodation.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed serialization version for the nested response type.
       */
      private const val serialVersionUID: Long = 0L
    }
  }
}
