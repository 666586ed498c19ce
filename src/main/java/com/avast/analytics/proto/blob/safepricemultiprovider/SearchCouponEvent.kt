/*
 * Defines a protocol-buffer message, using the Wire library, that pairs a coupon search request
 * with its response. A SearchCouponEvent holds an optional SearchCouponRequest and an optional
 * SearchCouponResponse, each a nested message with its own Builder and ADAPTER. Encoding goes from
 * the outer ADAPTER down into the nested adapters, which handle ClientInfo and Voucher values in
 * turn. Decoding rebuilds each level from the ProtoReader and keeps any tags it does not know as
 * unknownFields bytes. Instances are immutable: changes go through copy or newBuilder followed by
 * build.
 */
package com.avast.analytics.proto.blob.safepricemultiprovider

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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Both fields are optional, so null means the field is absent. A null field is left out of the
 * encoding, and the decoder sets a field to null when its tag never appears.
 */
public class SearchCouponEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.SearchCouponEvent\$SearchCouponRequest#ADAPTER"
  )
  @JvmField
  public val request: SearchCouponRequest? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.SearchCouponEvent\$SearchCouponResponse#ADAPTER"
  )
  @JvmField
  public val response: SearchCouponResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SearchCouponEvent, SearchCouponEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Starts a Builder from the current values and unknown bytes, so calling build on it without
   * edits gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.request = request
    builder.response = response
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchCouponEvent) return false
    // Unknown bytes take part in equality, so two events with the same request and response but
    // different unread tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (request != other.request) return false
    if (response != other.response) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. A real
   * hash of 0 is therefore recomputed on every call. With both fields null, the result is
   * unknownFields.hashCode() * 37 * 37.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (request?.hashCode() ?: 0)
      result = result * 37 + (response?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Absent fields are left out, so an event with neither field prints as SearchCouponEvent{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (request != null) result += """request=$request"""
    if (response != null) result += """response=$response"""
    return result.joinToString(prefix = "SearchCouponEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(response = null) keeps request and
   * unknownFields and drops only the response.
   */
  public fun copy(
    request: SearchCouponRequest? = this.request,
    response: SearchCouponResponse? = this.response,
    unknownFields: ByteString = this.unknownFields
  ): SearchCouponEvent = SearchCouponEvent(request, response, unknownFields)

  /**
   * Mutable holder whose public fields can be set directly or through the chaining setters.
   * Unknown bytes added with addUnknownFields end up in the built message.
   */
  public class Builder : Message.Builder<SearchCouponEvent, Builder>() {
    @JvmField
    public var request: SearchCouponRequest? = null

    @JvmField
    public var response: SearchCouponResponse? = null

    public fun request(request: SearchCouponRequest?): Builder {
      this.request = request
      return this
    }

    public fun response(response: SearchCouponResponse?): Builder {
      this.response = response
      return this
    }

    // buildUnknownFields collects the bytes passed to addUnknownFields, so bytes from newBuilder
    // carry over into the new message.
    public override fun build(): SearchCouponEvent = SearchCouponEvent(
      request = request,
      response = response,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Request half of the event: optional client details (ClientInfo), a query string and a URL,
   * with tags 1 to 3 in that order.
   */
  public class SearchCouponRequest(
    @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.ClientInfo#ADAPTER"
    )
    @JvmField
    public val client_info: ClientInfo? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val query: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val url: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SearchCouponRequest, SearchCouponRequest.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.client_info = client_info
      builder.query = query
      builder.url = url
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares the unknown bytes first, then client_info, query and url, and returns false at the
     * first one that differs.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SearchCouponRequest) return false
      if (unknownFields != other.unknownFields) return false
      if (client_info != other.client_info) return false
      if (query != other.query) return false
      if (url != other.url) return false
      return true
    }

    /**
     * Uses the same lazy caching as the outer hashCode, mixing the three fields in tag order with
     * the multiplier 37, and null counts as 0.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (client_info?.hashCode() ?: 0)
        result = result * 37 + (query?.hashCode() ?: 0)
        result = result * 37 + (url?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (client_info != null) result += """client_info=$client_info"""
      // The two string fields pass through sanitize before they are printed. client_info is
      // printed through its own toString.
      if (query != null) result += """query=${sanitize(query)}"""
      if (url != null) result += """url=${sanitize(url)}"""
      return result.joinToString(prefix = "SearchCouponRequest{", separator = ", ", postfix = "}")
    }

    public fun copy(
      client_info: ClientInfo? = this.client_info,
      query: String? = this.query,
      url: String? = this.url,
      unknownFields: ByteString = this.unknownFields
    ): SearchCouponRequest = SearchCouponRequest(client_info, query, url, unknownFields)

    /**
     * All three fields start as null, so a Builder built without any setter calls gives a request
     * with every field absent.
     */
    public class Builder : Message.Builder<SearchCouponRequest, Builder>() {
      @JvmField
      public var client_info: ClientInfo? = null

      @JvmField
      public var query: String? = null

      @JvmField
      public var url: String? = null

      public fun client_info(client_info: ClientInfo?): Builder {
        this.client_info = client_info
        return this
      }

      public fun query(query: String?): Builder {
        this.query = query
        return this
      }

      public fun url(url: String?): Builder {
        this.url = url
        return this
      }

      public override fun build(): SearchCouponRequest = SearchCouponRequest(
        client_info = client_info,
        query = query,
        url = url,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * Length-delimited adapter for SearchCouponRequest, registered under its type URL with
       * proto2 syntax. The outer ADAPTER and any other message that embeds this type call it.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<SearchCouponRequest> = object :
          ProtoAdapter<SearchCouponRequest>(
        FieldEncoding.LENGTH_DELIMITED,
        SearchCouponRequest::class,
        "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.SearchCouponEvent.SearchCouponRequest",
        Syntax.PROTO_2,
        null
      ) {
        // Adds up the tagged sizes of the fields that are present plus the raw unknown bytes. This
        // total must match what encode writes, because an enclosing message writes it as this
        // message's length prefix.
        public override fun encodedSize(value: SearchCouponRequest): Int {
          var size = value.unknownFields.size
          size += ClientInfo.ADAPTER.encodedSizeWithTag(1, value.client_info)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.query)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.url)
          return size
        }

        // Writes the known fields in tag order, then appends the unknown bytes unchanged, so tags
        // this code does not know survive a decode and re-encode.
        public override fun encode(writer: ProtoWriter, value: SearchCouponRequest) {
          ClientInfo.ADAPTER.encodeWithTag(writer, 1, value.client_info)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.query)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): SearchCouponRequest {
          var client_info: ClientInfo? = null
          var query: String? = null
          var url: String? = null
          // forEachTag reads until the message ends and returns the bytes that readUnknownField
          // collected for unknown tags. If a tag occurs more than once, the later value replaces
          // the earlier one.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> client_info = ClientInfo.ADAPTER.decode(reader)
              2 -> query = ProtoAdapter.STRING.decode(reader)
              3 -> url = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SearchCouponRequest(
            client_info = client_info,
            query = query,
            url = url,
            unknownFields = unknownFields
          )
        }

        // Clears the unknown bytes and redacts client_info through its own adapter. query and url
        // are kept as they are.
        public override fun redact(value: SearchCouponRequest): SearchCouponRequest =
            value.copy(
          client_info = value.client_info?.let(ClientInfo.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed version for Java serialization of this message type.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Response half of the event: repeated Voucher entries and repeated provider strings, either of
   * which may be empty.
   */
  public class SearchCouponResponse(
    voucher: List<Voucher> = emptyList(),
    called_provider: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SearchCouponResponse, SearchCouponResponse.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.Voucher#ADAPTER",
      label = WireField.Label.REPEATED
    )
    /**
     * The list passed to the constructor is stored through immutableCopyOf, under the field name
     * used in its checks.
     */
    @JvmField
    public val voucher: List<Voucher> = immutableCopyOf("voucher", voucher)

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    public val called_provider: List<String> = immutableCopyOf("called_provider", called_provider)

    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.voucher = voucher
      builder.called_provider = called_provider
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Lists compare element by element in order, so the same vouchers in a different order make
     * the messages unequal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SearchCouponResponse) return false
      if (unknownFields != other.unknownFields) return false
      if (voucher != other.voucher) return false
      if (called_provider != other.called_provider) return false
      return true
    }

    /**
     * Uses the lists' own hashCode directly with no null check, since the list fields are never
     * null. Empty lists still add to the result.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + voucher.hashCode()
        result = result * 37 + called_provider.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * An empty list is left out, so a response with no vouchers and no providers prints as
     * SearchCouponResponse{}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (voucher.isNotEmpty()) result += """voucher=$voucher"""
      if (called_provider.isNotEmpty()) result += """called_provider=${sanitize(called_provider)}"""
      return result.joinToString(prefix = "SearchCouponResponse{", separator = ", ", postfix = "}")
    }

    public fun copy(
      voucher: List<Voucher> = this.voucher,
      called_provider: List<String> = this.called_provider,
      unknownFields: ByteString = this.unknownFields
    ): SearchCouponResponse = SearchCouponResponse(voucher, called_provider, unknownFields)

    /**
     * Both lists start empty rather than null, which matches the non-null list fields of the
     * message.
     */
    public class Builder : Message.Builder<SearchCouponResponse, Builder>() {
      @JvmField
      public var voucher: List<Voucher> = emptyList()

      @JvmField
      public var called_provider: List<String> = emptyList()

      // checkElementsNotNull rejects a list with null elements here, in the setter, instead of
      // later during build.
      public fun voucher(voucher: List<Voucher>): Builder {
        checkElementsNotNull(voucher)
        this.voucher = voucher
        return this
      }

      public fun called_provider(called_provider: List<String>): Builder {
        checkElementsNotNull(called_provider)
        this.called_provider = called_provider
        return this
      }

      public override fun build(): SearchCouponResponse = SearchCouponResponse(
        voucher = voucher,
        called_provider = called_provider,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * Adapter for the response message. Both repeated fields go through asRepeated, so each
       * element is written as its own tagged record.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<SearchCouponResponse> = object :
          ProtoAdapter<SearchCouponResponse>(
        FieldEncoding.LENGTH_DELIMITED,
        SearchCouponResponse::class,
        "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.SearchCouponEvent.SearchCouponResponse",
        Syntax.PROTO_2,
        null
      ) {
        public override fun encodedSize(value: SearchCouponResponse): Int {
          var size = value.unknownFields.size
          // A repeated adapter sums one tagged entry per element, so an empty list adds nothing.
          // For example, two vouchers add two tag-plus-length-prefixed records.
          size += Voucher.ADAPTER.asRepeated().encodedSizeWithTag(1, value.voucher)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.called_provider)
          return size
        }

        public override fun encode(writer: ProtoWriter, value: SearchCouponResponse) {
          Voucher.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.voucher)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.called_provider)
          writer.writeBytes(value.unknownFields)
        }

        // The lists start empty and gain one element for each matching tag read, so entries of the
        // same field keep the order they had on the wire, even when other tags come between them.
        public override fun decode(reader: ProtoReader): SearchCouponResponse {
          val voucher = mutableListOf<Voucher>()
          val called_provider = mutableListOf<String>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> voucher.add(Voucher.ADAPTER.decode(reader))
              2 -> called_provider.add(ProtoAdapter.STRING.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return SearchCouponResponse(
            voucher = voucher,
            called_provider = called_provider,
            unknownFields = unknownFields
          )
        }

        // Redacts every voucher through Voucher.ADAPTER and clears the unknown bytes.
        // called_provider is kept as it is.
        public override fun redact(value: SearchCouponResponse): SearchCouponResponse =
            value.copy(
          voucher = value.voucher.redactElements(Voucher.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Outer adapter. Its methods hand the nested messages to SearchCouponRequest.ADAPTER and
   * SearchCouponResponse.ADAPTER.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SearchCouponEvent> = object : ProtoAdapter<SearchCouponEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      SearchCouponEvent::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.SearchCouponEvent",
      Syntax.PROTO_2,
      null
    ) {
      // Each nested size from encodedSizeWithTag covers the tag, the length prefix and the body,
      // and an absent field adds 0.
      public override fun encodedSize(value: SearchCouponEvent): Int {
        var size = value.unknownFields.size
        size += SearchCouponRequest.ADAPTER.encodedSizeWithTag(1, value.request)
        size += SearchCouponResponse.ADAPTER.encodedSizeWithTag(2, value.response)
        return size
      }

      // The request goes out before the response, and the unknown bytes go last.
      public override fun encode(writer: ProtoWriter, value: SearchCouponEvent) {
        SearchCouponRequest.ADAPTER.encodeWithTag(writer, 1, value.request)
        SearchCouponResponse.ADAPTER.encodeWithTag(writer, 2, value.response)
        writer.writeBytes(value.unknownFields)
      }

      // Both fields start as null and stay null if their tag is missing, so an empty input decodes
      // to an event with no request or response.
      public override fun decode(reader: ProtoReader): SearchCouponEvent {
        var request: SearchCouponRequest? = null
        var response: SearchCouponResponse? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> request = SearchCouponRequest.ADAPTER.decode(reader)
            2 -> response = SearchCouponResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SearchCouponEvent(
          request = request,
          response = response,
          unknownFields = unknownFields
        )
      }

      // Redacts recursively: each nested message that is present is redacted by its own adapter,
      // and the unknown bytes at this level are cleared.
      public override fun redact(value: SearchCouponEvent): SearchCouponEvent = value.copy(
        request = value.request?.let(SearchCouponRequest.ADAPTER::redact),
        response = value.response?.let(SearchCouponResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version for Java serialization of the outer message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
