/*
 * Models a proto2 event that pairs a scraper request with a scraper response. The request holds
 * client info, a URL and an affiliate flag. The response holds a list of provider id and script
 * pairs, plus a country and a continue flag. Each message is an immutable value with a Builder for
 * stepwise construction, copy for changed clones, and a companion ADAPTER that sizes, writes,
 * reads and redacts it. Outer adapters hand nested fields to the nested types' adapters, so
 * encoding and decoding recurse down the tree, and tags a reader does not declare are kept as raw
 * bytes and written back.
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
import okio.ByteString

/**
 * Top-level message. Both fields are optional and stay null when absent on the wire, and
 * unknownFields holds the raw bytes of tags this class does not declare.
 */
class ScraperRequestEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.ScraperRequestEvent${'$'}ScraperRequest#ADAPTER"
  )
  @JvmField
  val scraper_request: ScraperRequest? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.ScraperRequestEvent${'$'}ScraperResponse#ADAPTER"
  )
  @JvmField
  val scraper_response: ScraperResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ScraperRequestEvent, ScraperRequestEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Returns a mutable Builder preloaded with this message's values and unknown bytes, so calling
   * build() on it without changes yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.scraper_request = scraper_request
    builder.scraper_response = scraper_response
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two events are equal only when their unknown bytes and both nested messages match. A message
   * decoded with extra unrecognized tags is therefore unequal to one built without them.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScraperRequestEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (scraper_request != other.scraper_request) return false
    if (scraper_response != other.scraper_response) return false
    return true
  }

  /**
   * Computes the hash lazily and caches it in the inherited hashCode field, where 0 means not yet
   * computed. The unknown bytes seed it, and each field folds in as result * 37 + fieldHash, with
   * null counting as 0. With unknown hash u, request hash r and no response, the result is (u * 37
   * + r) * 37. A hash that truly comes out as 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (scraper_request?.hashCode() ?: 0)
      result = result * 37 + (scraper_response?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so an empty event prints as ScraperRequestEvent{} and one with
   * only a request prints ScraperRequestEvent{scraper_request=ScraperRequest{...}}. Unknown bytes
   * are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (scraper_request != null) result += """scraper_request=$scraper_request"""
    if (scraper_response != null) result += """scraper_response=$scraper_response"""
    return result.joinToString(prefix = "ScraperRequestEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(scraper_response = null) keeps the
   * request and the unknown bytes and drops only the response.
   */
  fun copy(
    scraper_request: ScraperRequest? = this.scraper_request,
    scraper_response: ScraperResponse? = this.scraper_response,
    unknownFields: ByteString = this.unknownFields
  ): ScraperRequestEvent = ScraperRequestEvent(scraper_request, scraper_response, unknownFields)

  /**
   * Mutable counterpart filled by newBuilder. Setters return the builder for chaining, and build()
   * attaches any unknown bytes added through addUnknownFields.
   */
  class Builder : Message.Builder<ScraperRequestEvent, Builder>() {
    @JvmField
    var scraper_request: ScraperRequest? = null

    @JvmField
    var scraper_response: ScraperResponse? = null

    fun scraper_request(scraper_request: ScraperRequest?): Builder {
      this.scraper_request = scraper_request
      return this
    }

    fun scraper_response(scraper_response: ScraperResponse?): Builder {
      this.scraper_response = scraper_response
      return this
    }

    // No field is required, so unset fields simply stay null and build never fails for missing
    // values.
    override fun build(): ScraperRequestEvent {
      return ScraperRequestEvent(
          scraper_request = scraper_request,
          scraper_response = scraper_response,
          unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Request half of the event. All three fields are optional and default to null, and each is read
   * and written through the adapter named in its WireField annotation.
   */
  class ScraperRequest(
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
    val url: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val is_affiliate: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ScraperRequest, ScraperRequest.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.client_info = client_info
      builder.url = url
      builder.is_affiliate = is_affiliate
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ScraperRequest) return false
      if (unknownFields != other.unknownFields) return false
      if (client_info != other.client_info) return false
      if (url != other.url) return false
      if (is_affiliate != other.is_affiliate) return false
      return true
    }

    /**
     * Uses the same caching scheme as the outer hash, folding in client_info, url and is_affiliate
     * in that order.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (client_info?.hashCode() ?: 0)
        result = result * 37 + (url?.hashCode() ?: 0)
        result = result * 37 + (is_affiliate?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (client_info != null) result += """client_info=$client_info"""
      // Only the string field goes through sanitize; the Boolean and the nested message are
      // printed as they are.
      if (url != null) result += """url=${sanitize(url)}"""
      if (is_affiliate != null) result += """is_affiliate=$is_affiliate"""
      return result.joinToString(prefix = "ScraperRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
      client_info: ClientInfo? = this.client_info,
      url: String? = this.url,
      is_affiliate: Boolean? = this.is_affiliate,
      unknownFields: ByteString = this.unknownFields
    ): ScraperRequest = ScraperRequest(client_info, url, is_affiliate, unknownFields)

    class Builder : Message.Builder<ScraperRequest, Builder>() {
      @JvmField
      var client_info: ClientInfo? = null

      @JvmField
      var url: String? = null

      @JvmField
      var is_affiliate: Boolean? = null

      fun client_info(client_info: ClientInfo?): Builder {
        this.client_info = client_info
        return this
      }

      fun url(url: String?): Builder {
        this.url = url
        return this
      }

      fun is_affiliate(is_affiliate: Boolean?): Builder {
        this.is_affiliate = is_affiliate
        return this
      }

      override fun build(): ScraperRequest {
        return ScraperRequest(
            client_info = client_info,
            url = url,
            is_affiliate = is_affiliate,
            unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * Length-delimited proto2 adapter. The type URL string names this message, and each field is
       * handled by the adapter its tag maps to.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ScraperRequest> = object : ProtoAdapter<ScraperRequest>(
        FieldEncoding.LENGTH_DELIMITED,
        ScraperRequest::class,
        "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.ScraperRequestEvent.ScraperRequest",
        Syntax.PROTO_2,
        null
      ) {
        // Sums the raw unknown bytes and each present field together with its tag. A null field
        // contributes 0 bytes, so an empty request sizes to just its unknown bytes. This must stay
        // in step with encode, which writes the same fields.
        override fun encodedSize(value: ScraperRequest): Int {
          var size = value.unknownFields.size
          size += ClientInfo.ADAPTER.encodedSizeWithTag(1, value.client_info)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_affiliate)
          return size
        }

        // Writes known fields in tag order 1, 2, 3, skipping nulls, then appends the unknown bytes
        // last, so unrecognized tags survive a decode and re-encode round trip.
        override fun encode(writer: ProtoWriter, value: ScraperRequest) {
          ClientInfo.ADAPTER.encodeWithTag(writer, 1, value.client_info)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
          ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_affiliate)
          writer.writeBytes(value.unknownFields)
        }

        // Reads tags until the message ends. A repeated singular tag overwrites the earlier value,
        // so the last occurrence wins. Any other tag is read as an unknown field and collected
        // into the returned bytes.
        override fun decode(reader: ProtoReader): ScraperRequest {
          var client_info: ClientInfo? = null
          var url: String? = null
          var is_affiliate: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> client_info = ClientInfo.ADAPTER.decode(reader)
              2 -> url = ProtoAdapter.STRING.decode(reader)
              3 -> is_affiliate = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ScraperRequest(
              client_info = client_info,
              url = url,
              is_affiliate = is_affiliate,
              unknownFields = unknownFields
          )
        }

        // Drops the unknown bytes and redacts the nested client info. url and is_affiliate are
        // kept as they are, since no field here is marked for redaction.
        override fun redact(value: ScraperRequest): ScraperRequest = value.copy(
          client_info = value.client_info?.let(ClientInfo.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Response half. The repeated scraper list is taken as a plain constructor parameter and stored
   * in the property below. continue_ carries a trailing underscore because continue is a Kotlin
   * keyword, and declaredName keeps the wire-side name continue.
   */
  class ScraperResponse(
    scraper: List<ProviderScraper> = emptyList(),
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val country: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      declaredName = "continue"
    )
    @JvmField
    val continue_: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ScraperResponse, ScraperResponse.Builder>(ADAPTER, unknownFields) {
    /**
     * Repeated field with tag 1. Each element goes on the wire as its own tagged entry.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.ScraperRequestEvent${'$'}ScraperResponse${'$'}ProviderScraper#ADAPTER",
      label = WireField.Label.REPEATED
    )
    /**
     * An empty list, not null, means no entries, and toString, equals and the adapter all treat it
     * that way.
     */
    @JvmField
    val scraper: List<ProviderScraper> = immutableCopyOf("scraper", scraper)

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.scraper = scraper
      builder.country = country
      builder.continue_ = continue_
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ScraperResponse) return false
      if (unknownFields != other.unknownFields) return false
      if (scraper != other.scraper) return false
      if (country != other.country) return false
      if (continue_ != other.continue_) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // The list hash is element-wise and order-sensitive, so the same providers in a different
        // order usually hash differently and are never equal.
        result = result * 37 + scraper.hashCode()
        result = result * 37 + (country?.hashCode() ?: 0)
        result = result * 37 + (continue_?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The list is shown only when non-empty, mirroring how null singular fields are skipped.
      if (scraper.isNotEmpty()) result += """scraper=$scraper"""
      if (country != null) result += """country=${sanitize(country)}"""
      if (continue_ != null) result += """continue_=$continue_"""
      return result.joinToString(prefix = "ScraperResponse{", separator = ", ", postfix = "}")
    }

    fun copy(
      scraper: List<ProviderScraper> = this.scraper,
      country: String? = this.country,
      continue_: Boolean? = this.continue_,
      unknownFields: ByteString = this.unknownFields
    ): ScraperResponse = ScraperResponse(scraper, country, continue_, unknownFields)

    class Builder : Message.Builder<ScraperResponse, Builder>() {
      @JvmField
      var scraper: List<ProviderScraper> = emptyList()

      @JvmField
      var country: String? = null

      @JvmField
      var continue_: Boolean? = null

      // checkElementsNotNull rejects a list containing a null element before it is stored. The
      // list is held by reference until build passes it to the constructor.
      fun scraper(scraper: List<ProviderScraper>): Builder {
        checkElementsNotNull(scraper)
        this.scraper = scraper
        return this
      }

      fun country(country: String?): Builder {
        this.country = country
        return this
      }

      fun continue_(continue_: Boolean?): Builder {
        this.continue_ = continue_
        return this
      }

      override fun build(): ScraperResponse {
        return ScraperResponse(
            scraper = scraper,
            country = country,
            continue_ = continue_,
            unknownFields = buildUnknownFields()
        )
      }
    }

    /**
     * One provider entry: an id and a script, both optional strings.
     */
    class ProviderScraper(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val provider_id: String? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val scraper_script: String? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<ProviderScraper, ProviderScraper.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.provider_id = provider_id
        builder.scraper_script = scraper_script
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProviderScraper) return false
        if (unknownFields != other.unknownFields) return false
        if (provider_id != other.provider_id) return false
        if (scraper_script != other.scraper_script) return false
        return true
      }

      /**
       * Same lazy, cached 37-multiplier hash, over provider_id and then scraper_script.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (provider_id?.hashCode() ?: 0)
          result = result * 37 + (scraper_script?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        // Both strings go through sanitize before printing.
        if (provider_id != null) result += """provider_id=${sanitize(provider_id)}"""
        if (scraper_script != null) result += """scraper_script=${sanitize(scraper_script)}"""
        return result.joinToString(prefix = "ProviderScraper{", separator = ", ", postfix = "}")
      }

      fun copy(
        provider_id: String? = this.provider_id,
        scraper_script: String? = this.scraper_script,
        unknownFields: ByteString = this.unknownFields
      ): ProviderScraper = ProviderScraper(provider_id, scraper_script, unknownFields)

      class Builder : Message.Builder<ProviderScraper, Builder>() {
        @JvmField
        var provider_id: String? = null

        @JvmField
        var scraper_script: String? = null

        fun provider_id(provider_id: String?): Builder {
          this.provider_id = provider_id
          return this
        }

        fun scraper_script(scraper_script: String?): Builder {
          this.scraper_script = scraper_script
          return this
        }

        override fun build(): ProviderScraper {
          return ProviderScraper(
              provider_id = provider_id,
              scraper_script = scraper_script,
              unknownFields = buildUnknownFields()
          )
        }
      }

      companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ProviderScraper> = object : ProtoAdapter<ProviderScraper>(
          FieldEncoding.LENGTH_DELIMITED,
          ProviderScraper::class,
          "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.ScraperRequestEvent.ScraperResponse.ProviderScraper",
          Syntax.PROTO_2,
          null
        ) {
          override fun encodedSize(value: ProviderScraper): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.provider_id)
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.scraper_script)
            return size
          }

          override fun encode(writer: ProtoWriter, value: ProviderScraper) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.provider_id)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.scraper_script)
            writer.writeBytes(value.unknownFields)
          }

          // A repeated tag 1 or 2 replaces the earlier string, and unrecognized tags are gathered
          // as unknown bytes.
          override fun decode(reader: ProtoReader): ProviderScraper {
            var provider_id: String? = null
            var scraper_script: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> provider_id = ProtoAdapter.STRING.decode(reader)
                2 -> scraper_script = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return ProviderScraper(
                provider_id = provider_id,
                scraper_script = scraper_script,
                unknownFields = unknownFields
            )
          }

          // There are no nested messages here, so redaction only empties the unknown bytes;
          // provider_id and scraper_script are kept.
          override fun redact(value: ProviderScraper): ProviderScraper = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }
      }
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<ScraperResponse> = object : ProtoAdapter<ScraperResponse>(
        FieldEncoding.LENGTH_DELIMITED,
        ScraperResponse::class,
        "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.ScraperRequestEvent.ScraperResponse",
        Syntax.PROTO_2,
        null
      ) {
        override fun encodedSize(value: ScraperResponse): Int {
          var size = value.unknownFields.size
          // asRepeated sizes each element as a separate tag 1 entry and sums them, so an empty
          // list adds 0 bytes. Lists of messages are not packed.
          size += ProviderScraper.ADAPTER.asRepeated().encodedSizeWithTag(1, value.scraper)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.country)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.continue_)
          return size
        }

        override fun encode(writer: ProtoWriter, value: ScraperResponse) {
          // Writes each list element in list order under tag 1, before country and continue_.
          ProviderScraper.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.scraper)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.country)
          ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.continue_)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): ScraperResponse {
          // Collects into a fresh mutable list. Each tag 1 occurrence appends one element, so wire
          // order becomes list order, even when tag 1 entries are interleaved with other tags.
          val scraper = mutableListOf<ProviderScraper>()
          var country: String? = null
          var continue_: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> scraper.add(ProviderScraper.ADAPTER.decode(reader))
              2 -> country = ProtoAdapter.STRING.decode(reader)
              3 -> continue_ = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ScraperResponse(
              scraper = scraper,
              country = country,
              continue_ = continue_,
              unknownFields = unknownFields
          )
        }

        // Redacts each list element with the ProviderScraper adapter and clears the unknown bytes;
        // country and continue_ stay.
        override fun redact(value: ScraperResponse): ScraperResponse = value.copy(
          scraper = value.scraper.redactElements(ProviderScraper.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Top-level adapter. It hands tags 1 and 2 to the request and response adapters, so changes in
     * those nested formats take effect here without edits.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ScraperRequestEvent> = object :
        ProtoAdapter<ScraperRequestEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScraperRequestEvent::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.ScraperRequestEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // The size is the unknown bytes plus each present nested message, each counted with its tag
      // and length prefix because both are length-delimited.
      override fun encodedSize(value: ScraperRequestEvent): Int {
        var size = value.unknownFields.size
        size += ScraperRequest.ADAPTER.encodedSizeWithTag(1, value.scraper_request)
        size += ScraperResponse.ADAPTER.encodedSizeWithTag(2, value.scraper_response)
        return size
      }

      // Nested messages are written request first, then response, with the outer unknown bytes
      // last.
      override fun encode(writer: ProtoWriter, value: ScraperRequestEvent) {
        ScraperRequest.ADAPTER.encodeWithTag(writer, 1, value.scraper_request)
        ScraperResponse.ADAPTER.encodeWithTag(writer, 2, value.scraper_response)
        writer.writeBytes(value.unknownFields)
      }

      // A second tag 1 or 2 replaces the earlier nested message rather than merging with it. Tags
      // other than 1 and 2 are kept as unknown bytes.
      override fun decode(reader: ProtoReader): ScraperRequestEvent {
        var scraper_request: ScraperRequest? = null
        var scraper_response: ScraperResponse? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> scraper_request = ScraperRequest.ADAPTER.decode(reader)
            2 -> scraper_response = ScraperResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ScraperRequestEvent(
            scraper_request = scraper_request,
            scraper_response = scraper_response,
            unknownFields = unknownFields
        )
      }

      // Redacts both nested messages when present, leaving null ones null, and drops the outer
      // unknown bytes. The result therefore holds no unknown bytes at any level.
      override fun redact(value: ScraperRequestEvent): ScraperRequestEvent = value.copy(
        scraper_request = value.scraper_request?.let(ScraperRequest.ADAPTER::redact),
        scraper_response = value.scraper_response?.let(ScraperResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
