/*
 * Defines a proto2 message for an offer event that holds an optional request part and an optional
 * response part, each its own nested message type, with the response nesting a Query and three
 * repeated lists. Each message type pairs an immutable value class with a mutable Builder and with
 * a companion ProtoAdapter that computes encoded size, writes fields by tag, reads them back and
 * makes redacted copies. Encoding runs top-down: the outer adapter asks the request and response
 * adapters for sizes and bytes, and those adapters call the adapters of their own fields. Decoding
 * follows the same path through ProtoReader. Any tag the code does not know is kept as raw bytes
 * in unknownFields, so it survives a decode-encode round trip.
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
import okio.ByteString

/**
 * Top-level event message. Both parts are nullable and default to null, which means absent on the
 * wire, so an event may carry a request, a response, both or neither. unknownFields holds the raw
 * bytes of any tag other than 1 and 2 met while decoding. The ${'$'} in the annotation strings
 * puts a literal dollar sign into the nested class name that precedes #ADAPTER.
 */
class OfferEventV2(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.OfferEventV2${'$'}OfferRequest#ADAPTER",
  )
  @JvmField
  val offer_request: OfferEventV2.OfferRequest? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.OfferEventV2${'$'}OfferResponse#ADAPTER",
  )
  @JvmField
  val offer_response: OfferEventV2.OfferResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<OfferEventV2, OfferEventV2.Builder>(ADAPTER, unknownFields) {
  /**
   * Returns a Builder seeded with this message's current values, including its unknown bytes. A
   * caller can change one part and build a new message while this one, whose fields are all vals,
   * stays as it is.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.offer_request = offer_request
    builder.offer_response = offer_response
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two events are equal only when their unknown bytes and both parts match. Because the unknown
   * bytes are compared, messages with the same known fields that came from inputs with different
   * extra tags compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OfferEventV2) return false
    if (unknownFields != other.unknownFields) return false
    if (offer_request != other.offer_request) return false
    if (offer_response != other.offer_response) return false
    return true
  }

  override fun hashCode(): Int {
    // The hashCode read here is the cache field inherited from Message, not this method, and 0
    // means not yet computed. Caching holds because every field is a val, but a message whose hash
    // really comes out as 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0. With unknown-bytes hash u, request hash r and no response, the result is
      // (u*37 + r)*37, wrapping on Int overflow.
      result = result * 37 + (offer_request?.hashCode() ?: 0)
      result = result * 37 + (offer_response?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only present parts are listed, so an event with nothing set prints as OfferEventV2{}.
    if (offer_request != null) result += """offer_request=$offer_request"""
    if (offer_response != null) result += """offer_response=$offer_response"""
    return result.joinToString(prefix = "OfferEventV2{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a fresh instance instead of changing this one. Any argument left out keeps the current
   * value, unknown bytes included, and the new object starts with an empty hash cache.
   */
  fun copy(
    offer_request: OfferEventV2.OfferRequest? = this.offer_request,
    offer_response: OfferEventV2.OfferResponse? = this.offer_response,
    unknownFields: ByteString = this.unknownFields,
  ): OfferEventV2 = OfferEventV2(offer_request, offer_response, unknownFields)

  class Builder : Message.Builder<OfferEventV2, Builder>() {
    @JvmField
    var offer_request: OfferEventV2.OfferRequest? = null

    @JvmField
    var offer_response: OfferEventV2.OfferResponse? = null

    // Returns the builder so calls can be chained; passing null clears the part.
    fun offer_request(offer_request: OfferEventV2.OfferRequest?): Builder {
      this.offer_request = offer_request
      return this
    }

    fun offer_response(offer_response: OfferEventV2.OfferResponse?): Builder {
      this.offer_response = offer_response
      return this
    }

    // buildUnknownFields supplies the bytes added through addUnknownFields, such as those
    // newBuilder copied over, so they carry into the new message.
    override fun build(): OfferEventV2 = OfferEventV2(
      offer_request = offer_request,
      offer_response = offer_response,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Request part with seven optional fields under tags 1 to 7: three strings, two booleans and two
   * nested values whose adapters come from ClientInfo and BarState. The strings and booleans use
   * the standard scalar adapters.
   */
  class OfferRequest(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val url: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val query: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.ClientInfo#ADAPTER",
    )
    @JvmField
    val client_info: ClientInfo? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val provider_id: String? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    @JvmField
    val parser_error: Boolean? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.BarState#ADAPTER",
    )
    @JvmField
    val bar_state: BarState? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    @JvmField
    val explicit_request: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<OfferEventV2.OfferRequest, OfferEventV2.OfferRequest.Builder>(ADAPTER, unknownFields)
      {
    /**
     * Copies each field into a new Builder. The nested ClientInfo and BarState values are handed
     * over as the same references.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.url = url
      builder.query = query
      builder.client_info = client_info
      builder.provider_id = provider_id
      builder.parser_error = parser_error
      builder.bar_state = bar_state
      builder.explicit_request = explicit_request
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares fields one by one after the unknown bytes, and nested values compare through their
     * own equals. A boolean set to false is not equal to one left null.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OfferRequest) return false
      if (unknownFields != other.unknownFields) return false
      if (url != other.url) return false
      if (query != other.query) return false
      if (client_info != other.client_info) return false
      if (provider_id != other.provider_id) return false
      if (parser_error != other.parser_error) return false
      if (bar_state != other.bar_state) return false
      if (explicit_request != other.explicit_request) return false
      return true
    }

    /**
     * Uses the same cached 37-multiplier scheme as the outer event and folds the seven fields in
     * tag order. Changing that order changes every hash value but does not change equality.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (url?.hashCode() ?: 0)
        result = result * 37 + (query?.hashCode() ?: 0)
        result = result * 37 + (client_info?.hashCode() ?: 0)
        result = result * 37 + (provider_id?.hashCode() ?: 0)
        result = result * 37 + (parser_error?.hashCode() ?: 0)
        result = result * 37 + (bar_state?.hashCode() ?: 0)
        result = result * 37 + (explicit_request?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * String values pass through sanitize before printing, while booleans and nested values use
     * their plain toString. Unset fields are left out, so a request with only parser_error = false
     * and explicit_request = true prints as OfferRequest{parser_error=false,
     * explicit_request=true}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (url != null) result += """url=${sanitize(url)}"""
      if (query != null) result += """query=${sanitize(query)}"""
      if (client_info != null) result += """client_info=$client_info"""
      if (provider_id != null) result += """provider_id=${sanitize(provider_id)}"""
      if (parser_error != null) result += """parser_error=$parser_error"""
      if (bar_state != null) result += """bar_state=$bar_state"""
      if (explicit_request != null) result += """explicit_request=$explicit_request"""
      return result.joinToString(prefix = "OfferRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Calls the constructor by position, so the argument order must match the constructor's
     * parameter order exactly. Swapping two String fields such as url and query would still
     * compile.
     */
    fun copy(
      url: String? = this.url,
      query: String? = this.query,
      client_info: ClientInfo? = this.client_info,
      provider_id: String? = this.provider_id,
      parser_error: Boolean? = this.parser_error,
      bar_state: BarState? = this.bar_state,
      explicit_request: Boolean? = this.explicit_request,
      unknownFields: ByteString = this.unknownFields,
    ): OfferRequest = OfferRequest(url, query, client_info, provider_id, parser_error, bar_state,
        explicit_request, unknownFields)

    /**
     * Builder for the request. Every setter returns this for chaining and accepts null to unset a
     * field.
     */
    class Builder : Message.Builder<OfferRequest, Builder>() {
      @JvmField
      var url: String? = null

      @JvmField
      var query: String? = null

      @JvmField
      var client_info: ClientInfo? = null

      @JvmField
      var provider_id: String? = null

      @JvmField
      var parser_error: Boolean? = null

      @JvmField
      var bar_state: BarState? = null

      @JvmField
      var explicit_request: Boolean? = null

      // Each setter assigns one field without validating the value.
      fun url(url: String?): Builder {
        this.url = url
        return this
      }

      fun query(query: String?): Builder {
        this.query = query
        return this
      }

      fun client_info(client_info: ClientInfo?): Builder {
        this.client_info = client_info
        return this
      }

      fun provider_id(provider_id: String?): Builder {
        this.provider_id = provider_id
        return this
      }

      fun parser_error(parser_error: Boolean?): Builder {
        this.parser_error = parser_error
        return this
      }

      fun bar_state(bar_state: BarState?): Builder {
        this.bar_state = bar_state
        return this
      }

      fun explicit_request(explicit_request: Boolean?): Builder {
        this.explicit_request = explicit_request
        return this
      }

      // Hands the builder's current values to the constructor along with the collected unknown
      // bytes. No field is required, so building from a fresh builder yields an empty request.
      override fun build(): OfferRequest = OfferRequest(
        url = url,
        query = query,
        client_info = client_info,
        provider_id = provider_id,
        parser_error = parser_error,
        bar_state = bar_state,
        explicit_request = explicit_request,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Single adapter used for every OfferRequest value. It is length-delimited because a message
       * is written as one byte block, it is registered under its type URL, and it uses proto2
       * syntax.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<OfferRequest> = object : ProtoAdapter<OfferRequest>(
        FieldEncoding.LENGTH_DELIMITED, 
        OfferRequest::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.OfferEventV2.OfferRequest", 
        PROTO_2, 
        null
      ) {
        // Must agree byte for byte with encode below. When this message is nested, the enclosing
        // writer uses this size as the length prefix before the fields, so adding a field to one
        // method and not the other corrupts the output. A null field adds 0.
        override fun encodedSize(`value`: OfferRequest): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.query)
          size += ClientInfo.ADAPTER.encodedSizeWithTag(3, value.client_info)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.provider_id)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.parser_error)
          size += BarState.ADAPTER.encodedSizeWithTag(6, value.bar_state)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.explicit_request)
          return size
        }

        // Writes present fields in ascending tag order, skips null ones, then appends the unknown
        // bytes unchanged. Unknown tags therefore always end up after the known fields, even if
        // they came first in the input.
        override fun encode(writer: ProtoWriter, `value`: OfferRequest) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.query)
          ClientInfo.ADAPTER.encodeWithTag(writer, 3, value.client_info)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.provider_id)
          ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.parser_error)
          BarState.ADAPTER.encodeWithTag(writer, 6, value.bar_state)
          ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.explicit_request)
          writer.writeBytes(value.unknownFields)
        }

        // Starts every field as null and fills it in when its tag is met. For a tag seen twice,
        // the later value replaces the earlier one; nested values are replaced, not merged.
        override fun decode(reader: ProtoReader): OfferRequest {
          var url: String? = null
          var query: String? = null
          var client_info: ClientInfo? = null
          var provider_id: String? = null
          var parser_error: Boolean? = null
          var bar_state: BarState? = null
          var explicit_request: Boolean? = null
          // forEachTag reads tags until the end of this message's bytes and returns what
          // readUnknownField collected along the way, which becomes unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> url = ProtoAdapter.STRING.decode(reader)
              2 -> query = ProtoAdapter.STRING.decode(reader)
              3 -> client_info = ClientInfo.ADAPTER.decode(reader)
              4 -> provider_id = ProtoAdapter.STRING.decode(reader)
              5 -> parser_error = ProtoAdapter.BOOL.decode(reader)
              6 -> bar_state = BarState.ADAPTER.decode(reader)
              7 -> explicit_request = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OfferRequest(
            url = url,
            query = query,
            client_info = client_info,
            provider_id = provider_id,
            parser_error = parser_error,
            bar_state = bar_state,
            explicit_request = explicit_request,
            unknownFields = unknownFields
          )
        }

        // No field here is marked for redaction, so strings and booleans are kept. Only the nested
        // values are passed to their own adapters' redact, with null staying null, and the unknown
        // bytes are dropped.
        override fun redact(`value`: OfferRequest): OfferRequest = value.copy(
          client_info = value.client_info?.let(ClientInfo.ADAPTER::redact),
          bar_state = value.bar_state?.let(BarState.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixes the serial version id used when the message is Java-serialized through Message.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Response part with three repeated lists under tags 1, 3 and 7, an optional Query under tag 4
   * and two optional booleans under tags 5 and 6. No field uses tag 2, so a tag-2 entry in the
   * input is kept as unknown bytes and written back after the known fields.
   */
  class OfferResponse(
    product: List<Product> = emptyList(),
    accommodation: List<Accommodation> = emptyList(),
    @field:WireField(
      tag = 4,
      adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.OfferEventV2${'$'}OfferResponse${'$'}Query#ADAPTER",
    )
    @JvmField
    val query: OfferEventV2.OfferResponse.Query? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    @JvmField
    val show_offer_notification: Boolean? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    @JvmField
    val available_price_comparison: Boolean? = null,
    offer_deep_integration: List<DeepIntegrationResponse> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<OfferEventV2.OfferResponse, OfferEventV2.OfferResponse.Builder>(ADAPTER,
      unknownFields) {
    /**
     * The repeated fields are declared in the body rather than in the constructor, so the stored
     * value can be what immutableCopyOf returns for the caller's list. For the same reason the tag
     * and adapter annotation sits on this body field.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.Product#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    /**
     * immutableCopyOf receives the field's name together with the list. The emptyList() default
     * means the field is never null.
     */
    @JvmField
    val product: List<Product> = immutableCopyOf("product", product)

    @field:WireField(
      tag = 3,
      adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.Accommodation#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    @JvmField
    val accommodation: List<Accommodation> = immutableCopyOf("accommodation", accommodation)

    @field:WireField(
      tag = 7,
      adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.DeepIntegrationResponse#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    /**
     * Follows the same pattern as product, for tag 7.
     */
    @JvmField
    val offer_deep_integration: List<DeepIntegrationResponse> =
        immutableCopyOf("offer_deep_integration", offer_deep_integration)

    /**
     * The builder receives the lists as stored here. Its setters replace a whole list rather than
     * add to it, so appending means passing a new list built from the old one.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.product = product
      builder.accommodation = accommodation
      builder.query = query
      builder.show_offer_notification = show_offer_notification
      builder.available_price_comparison = available_price_comparison
      builder.offer_deep_integration = offer_deep_integration
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Lists compare element by element in order, so the same products in a different order make
     * two responses unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OfferResponse) return false
      if (unknownFields != other.unknownFields) return false
      if (product != other.product) return false
      if (accommodation != other.accommodation) return false
      if (query != other.query) return false
      if (show_offer_notification != other.show_offer_notification) return false
      if (available_price_comparison != other.available_price_comparison) return false
      if (offer_deep_integration != other.offer_deep_integration) return false
      return true
    }

    /**
     * The lists are never null, so they hash directly without the null check the scalar fields
     * need.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + product.hashCode()
        result = result * 37 + accommodation.hashCode()
        result = result * 37 + (query?.hashCode() ?: 0)
        result = result * 37 + (show_offer_notification?.hashCode() ?: 0)
        result = result * 37 + (available_price_comparison?.hashCode() ?: 0)
        result = result * 37 + offer_deep_integration.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Lists print only when non-empty and scalars only when non-null, which matches what encode
     * writes. A response with only show_offer_notification = true prints as
     * OfferResponse{show_offer_notification=true}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (product.isNotEmpty()) result += """product=$product"""
      if (accommodation.isNotEmpty()) result += """accommodation=$accommodation"""
      if (query != null) result += """query=$query"""
      if (show_offer_notification != null) result +=
          """show_offer_notification=$show_offer_notification"""
      if (available_price_comparison != null) result +=
          """available_price_comparison=$available_price_comparison"""
      if (offer_deep_integration.isNotEmpty()) result +=
          """offer_deep_integration=$offer_deep_integration"""
      return result.joinToString(prefix = "OfferResponse{", separator = ", ", postfix = "}")
    }

    /**
     * The defaults reuse the stored lists, and any list given here goes through immutableCopyOf
     * again in the constructor.
     */
    fun copy(
      product: List<Product> = this.product,
      accommodation: List<Accommodation> = this.accommodation,
      query: OfferEventV2.OfferResponse.Query? = this.query,
      show_offer_notification: Boolean? = this.show_offer_notification,
      available_price_comparison: Boolean? = this.available_price_comparison,
      offer_deep_integration: List<DeepIntegrationResponse> = this.offer_deep_integration,
      unknownFields: ByteString = this.unknownFields,
    ): OfferResponse = OfferResponse(product, accommodation, query, show_offer_notification,
        available_price_comparison, offer_deep_integration, unknownFields)

    /**
     * Builder lists start empty rather than null, so build always passes real lists to the
     * constructor.
     */
    class Builder : Message.Builder<OfferResponse, Builder>() {
      @JvmField
      var product: List<Product> = emptyList()

      @JvmField
      var accommodation: List<Accommodation> = emptyList()

      @JvmField
      var query: OfferEventV2.OfferResponse.Query? = null

      @JvmField
      var show_offer_notification: Boolean? = null

      @JvmField
      var available_price_comparison: Boolean? = null

      @JvmField
      var offer_deep_integration: List<DeepIntegrationResponse> = emptyList()

      // checkElementsNotNull rejects a list holding null before it is stored. This matters for
      // Java callers, for whom the element type's nullability is not enforced.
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

      fun query(query: OfferEventV2.OfferResponse.Query?): Builder {
        this.query = query
        return this
      }

      fun show_offer_notification(show_offer_notification: Boolean?): Builder {
        this.show_offer_notification = show_offer_notification
        return this
      }

      fun available_price_comparison(available_price_comparison: Boolean?): Builder {
        this.available_price_comparison = available_price_comparison
        return this
      }

      fun offer_deep_integration(offer_deep_integration: List<DeepIntegrationResponse>): Builder {
        checkElementsNotNull(offer_deep_integration)
        this.offer_deep_integration = offer_deep_integration
        return this
      }

      // Values go to the constructor by name, so the order here does not matter, unlike the
      // positional call in copy.
      override fun build(): OfferResponse = OfferResponse(
        product = product,
        accommodation = accommodation,
        query = query,
        show_offer_notification = show_offer_notification,
        available_price_comparison = available_price_comparison,
        offer_deep_integration = offer_deep_integration,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Nested message with an optional numeric price under tag 1 and an optional text form under
     * tag 2. The two are stored independently, and nothing here keeps them consistent with each
     * other.
     */
    class Query(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      )
      @JvmField
      val price: Double? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
      )
      @JvmField
      val formatted_price: String? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<OfferEventV2.OfferResponse.Query, OfferEventV2.OfferResponse.Query.Builder>(ADAPTER,
        unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.price = price
        builder.formatted_price = formatted_price
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Query) return false
        if (unknownFields != other.unknownFields) return false
        if (price != other.price) return false
        if (formatted_price != other.formatted_price) return false
        return true
      }

      /**
       * Both fields are nullable and add 0 when unset, so a Query with nothing set hashes to its
       * unknown-bytes hash times 37 twice, that is u*1369 with Int wrap-around.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (price?.hashCode() ?: 0)
          result = result * 37 + (formatted_price?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * formatted_price goes through sanitize, while the Double price prints through its own
       * toString; a price of 19.5 shows as price=19.5.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (price != null) result += """price=$price"""
        if (formatted_price != null) result += """formatted_price=${sanitize(formatted_price)}"""
        return result.joinToString(prefix = "Query{", separator = ", ", postfix = "}")
      }

      fun copy(
        price: Double? = this.price,
        formatted_price: String? = this.formatted_price,
        unknownFields: ByteString = this.unknownFields,
      ): Query = Query(price, formatted_price, unknownFields)

      /**
       * Builder for Query. Both fields start null, so build on a fresh builder gives a Query with
       * nothing set.
       */
      class Builder : Message.Builder<Query, Builder>() {
        @JvmField
        var price: Double? = null

        @JvmField
        var formatted_price: String? = null

        fun price(price: Double?): Builder {
          this.price = price
          return this
        }

        fun formatted_price(formatted_price: String?): Builder {
          this.formatted_price = formatted_price
          return this
        }

        override fun build(): Query = Query(
          price = price,
          formatted_price = formatted_price,
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * Adapter for Query, registered under its own type URL. The response adapter calls it for
       * tag 4.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Query> = object : ProtoAdapter<Query>(
          FieldEncoding.LENGTH_DELIMITED, 
          Query::class, 
          "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.OfferEventV2.OfferResponse.Query", 
          PROTO_2, 
          null
        ) {
          // DOUBLE is a fixed 8-byte wire value and tag 1's key fits in one byte, so a set price
          // always adds 9 bytes whatever the number is.
          override fun encodedSize(`value`: Query): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.price)
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.formatted_price)
            return size
          }

          // Field order and null skipping match encodedSize, and the unknown bytes go last.
          override fun encode(writer: ProtoWriter, `value`: Query) {
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.price)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.formatted_price)
            writer.writeBytes(value.unknownFields)
          }

          // A repeated tag overwrites the earlier value, so the last price in the input wins.
          override fun decode(reader: ProtoReader): Query {
            var price: Double? = null
            var formatted_price: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> price = ProtoAdapter.DOUBLE.decode(reader)
                2 -> formatted_price = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Query(
              price = price,
              formatted_price = formatted_price,
              unknownFields = unknownFields
            )
          }

          // Neither field is marked for redaction, so only the unknown bytes are cleared.
          override fun redact(`value`: Query): Query = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Adapter for the response. It calls the Product, Accommodation, Query and
     * DeepIntegrationResponse adapters for the nested values.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OfferResponse> = object : ProtoAdapter<OfferResponse>(
        FieldEncoding.LENGTH_DELIMITED, 
        OfferResponse::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.OfferEventV2.OfferResponse", 
        PROTO_2, 
        null
      ) {
        // asRepeated() sizes each list element as its own tagged entry, and an empty list adds 0.
        // Tag 2 does not appear because no field has it.
        override fun encodedSize(`value`: OfferResponse): Int {
          var size = value.unknownFields.size
          size += Product.ADAPTER.asRepeated().encodedSizeWithTag(1, value.product)
          size += Accommodation.ADAPTER.asRepeated().encodedSizeWithTag(3, value.accommodation)
          size += Query.ADAPTER.encodedSizeWithTag(4, value.query)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.show_offer_notification)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.available_price_comparison)
          size +=
              DeepIntegrationResponse.ADAPTER.asRepeated().encodedSizeWithTag(7,
              value.offer_deep_integration)
          return size
        }

        // Lists are written element by element in list order under their tag, and decode appends
        // in the order read, so element order survives a round trip.
        override fun encode(writer: ProtoWriter, `value`: OfferResponse) {
          Product.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.product)
          Accommodation.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.accommodation)
          Query.ADAPTER.encodeWithTag(writer, 4, value.query)
          ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.show_offer_notification)
          ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.available_price_comparison)
          DeepIntegrationResponse.ADAPTER.asRepeated().encodeWithTag(writer, 7,
              value.offer_deep_integration)
          writer.writeBytes(value.unknownFields)
        }

        // Repeated fields collect into mutable lists that grow with each matching tag, and the
        // constructor then stores them through immutableCopyOf. If a Query tag appears twice, only
        // the last one is kept.
        override fun decode(reader: ProtoReader): OfferResponse {
          val product = mutableListOf<Product>()
          val accommodation = mutableListOf<Accommodation>()
          var query: OfferEventV2.OfferResponse.Query? = null
          var show_offer_notification: Boolean? = null
          var available_price_comparison: Boolean? = null
          val offer_deep_integration = mutableListOf<DeepIntegrationResponse>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> product.add(Product.ADAPTER.decode(reader))
              3 -> accommodation.add(Accommodation.ADAPTER.decode(reader))
              4 -> query = Query.ADAPTER.decode(reader)
              5 -> show_offer_notification = ProtoAdapter.BOOL.decode(reader)
              6 -> available_price_comparison = ProtoAdapter.BOOL.decode(reader)
              7 -> offer_deep_integration.add(DeepIntegrationResponse.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return OfferResponse(
            product = product,
            accommodation = accommodation,
            query = query,
            show_offer_notification = show_offer_notification,
            available_price_comparison = available_price_comparison,
            offer_deep_integration = offer_deep_integration,
            unknownFields = unknownFields
          )
        }

        // Each list is redacted element by element through its element adapter, and the Query
        // through its own adapter. The two booleans are kept and the unknown bytes are dropped.
        override fun redact(`value`: OfferResponse): OfferResponse = value.copy(
          product = value.product.redactElements(Product.ADAPTER),
          accommodation = value.accommodation.redactElements(Accommodation.ADAPTER),
          query = value.query?.let(Query.ADAPTER::redact),
          offer_deep_integration =
              value.offer_deep_integration.redactElements(DeepIntegrationResponse.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Entry point for turning a whole event into bytes and back; it reaches the nested adapters
     * for each part that is present.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<OfferEventV2> = object : ProtoAdapter<OfferEventV2>(
      FieldEncoding.LENGTH_DELIMITED, 
      OfferEventV2::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.OfferEventV2", 
      PROTO_2, 
      null
    ) {
      // The outer size is the request and response sizes, each with its tag key and length prefix,
      // plus the stored unknown bytes. An event with neither part and no unknown bytes has size 0.
      override fun encodedSize(`value`: OfferEventV2): Int {
        var size = value.unknownFields.size
        size += OfferRequest.ADAPTER.encodedSizeWithTag(1, value.offer_request)
        size += OfferResponse.ADAPTER.encodedSizeWithTag(2, value.offer_response)
        return size
      }

      // Writes the request before the response, then the unknown bytes, and must stay in step with
      // encodedSize above.
      override fun encode(writer: ProtoWriter, `value`: OfferEventV2) {
        OfferRequest.ADAPTER.encodeWithTag(writer, 1, value.offer_request)
        OfferResponse.ADAPTER.encodeWithTag(writer, 2, value.offer_response)
        writer.writeBytes(value.unknownFields)
      }

      // Tag 1 becomes the request and tag 2 the response. Any other tag goes to readUnknownField
      // and ends up in unknownFields.
      override fun decode(reader: ProtoReader): OfferEventV2 {
        var offer_request: OfferRequest? = null
        var offer_response: OfferResponse? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> offer_request = OfferRequest.ADAPTER.decode(reader)
            2 -> offer_response = OfferResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OfferEventV2(
          offer_request = offer_request,
          offer_response = offer_response,
          unknownFields = unknownFields
        )
      }

      // Redaction is passed down the tree: each present part goes through its own adapter's
      // redact, null parts stay null, and the outer unknown bytes are cleared.
      override fun redact(`value`: OfferEventV2): OfferEventV2 = value.copy(
        offer_request = value.offer_request?.let(OfferRequest.ADAPTER::redact),
        offer_response = value.offer_response?.let(OfferResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
