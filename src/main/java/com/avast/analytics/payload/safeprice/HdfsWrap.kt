/*
 * Models one immutable proto2 record in which all eight fields are optional and null when absent:
 * a timestamp, a request type, a request, a response, a status, an offer, a guid and a client
 * value. Builder gathers values and build() produces the message, while newBuilder and copy derive
 * new values from an existing one. The companion ADAPTER writes the fields in tag order and then
 * the raw unknown-field bytes. decode reverses this and moves unrecognized tags and enum codes
 * into unknownFields, so re-encoding preserves them.
 */
package com.avast.analytics.payload.safeprice

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Each parameter defaults to null, meaning its tag is absent. unknownFields holds the bytes of
 * tags this class does not model.
 */
class HdfsWrap(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val timestamp: Long? = null,

  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.safeprice.HdfsWrap${'$'}Type#ADAPTER"
  )
  @JvmField
  val request_type: Type? = null,

  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.safeprice.OfferRequestLite#ADAPTER"
  )
  @JvmField
  val request: OfferRequestLite? = null,

  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.payload.safeprice.OfferResponseLite#ADAPTER"
  )
  @JvmField
  val response: OfferResponseLite? = null,

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val status: String? = null,

  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.payload.safeprice.Offer#ADAPTER"
  )
  @JvmField
  val offer: Offer? = null,

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val guid: ByteString? = null,

  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.payload.safeprice.HdfsWrap${'$'}AvClient#ADAPTER"
  )
  @JvmField
  val av_client: AvClient? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HdfsWrap, HdfsWrap.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, including the retained unknown bytes, into a fresh Builder, so a caller
   * can change a few values without affecting this message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.timestamp = timestamp
    builder.request_type = request_type
    builder.request = request
    builder.response = response
    builder.status = status
    builder.offer = offer
    builder.guid = guid
    builder.av_client = av_client
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields takes part in the comparison, so two messages with the same eight fields but
   * different unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HdfsWrap) return false
    if (unknownFields != other.unknownFields) return false
    if (timestamp != other.timestamp) return false
    if (request_type != other.request_type) return false
    if (request != other.request) return false
    if (response != other.response) return false
    if (status != other.status) return false
    if (offer != other.offer) return false
    if (guid != other.guid) return false
    if (av_client != other.av_client) return false
    return true
  }

  /**
   * Folds the fields in tag order as result * 37 + hash, with null counting as 0. For example,
   * unknown hash h and only timestamp 5 gives h*37 + 5, then multiplied by 37 once per remaining
   * field.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    // 0 in the inherited slot means the hash has not been computed yet. A message whose real hash
    // is 0 is therefore recomputed on each call, with the same result each time.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (timestamp?.hashCode() ?: 0)
      result = result * 37 + (request_type?.hashCode() ?: 0)
      result = result * 37 + (request?.hashCode() ?: 0)
      result = result * 37 + (response?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (offer?.hashCode() ?: 0)
      result = result * 37 + (guid?.hashCode() ?: 0)
      result = result * 37 + (av_client?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, and never unknownFields. A message holding only timestamp 5 prints
   * HdfsWrap{timestamp=5}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (timestamp != null) result += """timestamp=$timestamp"""
    if (request_type != null) result += """request_type=$request_type"""
    if (request != null) result += """request=$request"""
    if (response != null) result += """response=$response"""
    if (status != null) result += """status=${sanitize(status)}"""
    if (offer != null) result += """offer=$offer"""
    if (guid != null) result += """guid=$guid"""
    if (av_client != null) result += """av_client=$av_client"""
    return result.joinToString(prefix = "HdfsWrap{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(status = "ok") changes only status.
   * redact uses this to swap out just the nested messages.
   */
  fun copy(
    timestamp: Long? = this.timestamp,
    request_type: Type? = this.request_type,
    request: OfferRequestLite? = this.request,
    response: OfferResponseLite? = this.response,
    status: String? = this.status,
    offer: Offer? = this.offer,
    guid: ByteString? = this.guid,
    av_client: AvClient? = this.av_client,
    unknownFields: ByteString = this.unknownFields
  ): HdfsWrap = HdfsWrap(timestamp, request_type, request, response, status, offer, guid, av_client,
      unknownFields)

  /**
   * Nested enum for request_type with codes 0 and 1. Any other code yields null from fromValue.
   */
  enum class Type(override val value: Int) : WireEnum {
    OFFER(0),

    PICKED(1);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
        Type::class, 
        Syntax.PROTO_2, 
        OFFER
      ) {
        override fun fromValue(value: Int) = Type.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Type? = when (value) {
        0 -> OFFER
        1 -> PICKED
        else -> null
      }
    }
  }

  /**
   * Nested enum for av_client with codes 0 and 1. As with Type, an unmatched code yields null,
   * which decode turns into an unknown field.
   */
  enum class AvClient(override val value: Int) : WireEnum {
    AVAST(0),

    AVG(1);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<AvClient> = object : EnumAdapter<AvClient>(
        AvClient::class, 
        Syntax.PROTO_2, 
        AVAST
      ) {
        override fun fromValue(value: Int) = AvClient.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): AvClient? = when (value) {
        0 -> AVAST
        1 -> AVG
        else -> null
      }
    }
  }

  /**
   * Mutable counterpart of the message. Each setter assigns one field and returns the same Builder
   * for chaining, and there is no validation because every field is optional.
   */
  class Builder : Message.Builder<HdfsWrap, Builder>() {
    @JvmField
    var timestamp: Long? = null

    @JvmField
    var request_type: Type? = null

    @JvmField
    var request: OfferRequestLite? = null

    @JvmField
    var response: OfferResponseLite? = null

    @JvmField
    var status: String? = null

    @JvmField
    var offer: Offer? = null

    @JvmField
    var guid: ByteString? = null

    @JvmField
    var av_client: AvClient? = null

    fun timestamp(timestamp: Long?): Builder {
      this.timestamp = timestamp
      return this
    }

    fun request_type(request_type: Type?): Builder {
      this.request_type = request_type
      return this
    }

    fun request(request: OfferRequestLite?): Builder {
      this.request = request
      return this
    }

    fun response(response: OfferResponseLite?): Builder {
      this.response = response
      return this
    }

    fun status(status: String?): Builder {
      this.status = status
      return this
    }

    fun offer(offer: Offer?): Builder {
      this.offer = offer
      return this
    }

    fun guid(guid: ByteString?): Builder {
      this.guid = guid
      return this
    }

    fun av_client(av_client: AvClient?): Builder {
      this.av_client = av_client
      return this
    }

    /**
     * unknownFields comes from buildUnknownFields, which gathers whatever newBuilder or
     * addUnknownFields placed in the base builder.
     */
    override fun build(): HdfsWrap = HdfsWrap(
      timestamp = timestamp,
      request_type = request_type,
      request = request,
      response = response,
      status = status,
      offer = offer,
      guid = guid,
      av_client = av_client,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The message is length-delimited when nested in another message. The type URL identifies it
     * for Any packing, and the identity value is null.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<HdfsWrap> = object : ProtoAdapter<HdfsWrap>(
      FieldEncoding.LENGTH_DELIMITED, 
      HdfsWrap::class, 
      "type.googleapis.com/com.avast.analytics.payload.safeprice.HdfsWrap", 
      Syntax.PROTO_2, 
      null
    ) {
      // encodedSizeWithTag returns 0 for null, so absent fields add nothing. Unknown bytes are
      // counted at their raw size because encode writes them unchanged.
      override fun encodedSize(value: HdfsWrap): Int = ProtoAdapter.INT64.encodedSizeWithTag(1, value.timestamp) +
          Type.ADAPTER.encodedSizeWithTag(2, value.request_type) +
          OfferRequestLite.ADAPTER.encodedSizeWithTag(3, value.request) +
          OfferResponseLite.ADAPTER.encodedSizeWithTag(4, value.response) +
          ProtoAdapter.STRING.encodedSizeWithTag(5, value.status) +
          Offer.ADAPTER.encodedSizeWithTag(6, value.offer) +
          ProtoAdapter.BYTES.encodedSizeWithTag(7, value.guid) +
          AvClient.ADAPTER.encodedSizeWithTag(8, value.av_client) +
          value.unknownFields.size

      // Null fields produce no bytes. unknownFields is appended last and verbatim, so unmodeled
      // tags survive a decode-then-encode round trip.
      override fun encode(writer: ProtoWriter, value: HdfsWrap) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp)
        Type.ADAPTER.encodeWithTag(writer, 2, value.request_type)
        OfferRequestLite.ADAPTER.encodeWithTag(writer, 3, value.request)
        OfferResponseLite.ADAPTER.encodeWithTag(writer, 4, value.response)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.status)
        Offer.ADAPTER.encodeWithTag(writer, 6, value.offer)
        ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.guid)
        AvClient.ADAPTER.encodeWithTag(writer, 8, value.av_client)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts as null, so a tag missing from the input stays absent. If a tag
      // repeats, the later value overwrites the earlier one.
      override fun decode(reader: ProtoReader): HdfsWrap {
        var timestamp: Long? = null
        var request_type: Type? = null
        var request: OfferRequestLite? = null
        var response: OfferResponseLite? = null
        var status: String? = null
        var offer: Offer? = null
        var guid: ByteString? = null
        var av_client: AvClient? = null
        // forEachTag runs the block once per tag and returns the collected unknown bytes, which
        // become the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> timestamp = ProtoAdapter.INT64.decode(reader)
            // An unmatched code such as request_type 7 makes the adapter throw. The catch records
            // tag 2 with value 7 as a VARINT unknown field, leaves request_type null and lets
            // decoding continue.
            2 -> try {
              request_type = Type.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> request = OfferRequestLite.ADAPTER.decode(reader)
            4 -> response = OfferResponseLite.ADAPTER.decode(reader)
            5 -> status = ProtoAdapter.STRING.decode(reader)
            6 -> offer = Offer.ADAPTER.decode(reader)
            7 -> guid = ProtoAdapter.BYTES.decode(reader)
            // Same fallback for av_client: an unmatched code is kept under tag 8 instead of
            // failing the decode.
            8 -> try {
              av_client = AvClient.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return HdfsWrap(
          timestamp = timestamp,
          request_type = request_type,
          request = request,
          response = response,
          status = status,
          offer = offer,
          guid = guid,
          av_client = av_client,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested message through its own adapter and keeps the scalar and enum fields
      // unchanged. It also empties unknownFields, so unmodeled data is dropped.
      override fun redact(value: HdfsWrap): HdfsWrap = value.copy(
        request = value.request?.let(OfferRequestLite.ADAPTER::redact),
        response = value.response?.let(OfferResponseLite.ADAPTER::redact),
        offer = value.offer?.let(Offer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for Java serialization. Changing it makes previously serialized
     * instances fail to deserialize.
     */
    private const val serialVersionUID: Long = 0L
  }
}
