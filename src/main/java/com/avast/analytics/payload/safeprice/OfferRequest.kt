/*
 * OfferRequest is an immutable proto2 message with twelve optional fields: ten strings, one
 * Boolean, a nested Identity message and a UserStatus enum. It also keeps any bytes it could not
 * interpret in unknownFields. Values enter through the constructor, the Builder or ADAPTER.decode,
 * and leave as bytes through ADAPTER.encode. newBuilder, Builder.build and copy move values
 * between the immutable form and the mutable builder. encodedSize and encode must walk the same
 * tags with the same per-field adapters, or the length written ahead of an enclosing message will
 * not match the bytes that follow it.
 */
package com.avast.analytics.payload.safeprice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each constructor property's WireField tag and adapter must agree with the tag used for that
 * property in ADAPTER. Null means the field is absent, and Wire writes nothing for it.
 * unknownFields goes to the Message superclass, so bytes for tags this class does not know survive
 * a decode and re-encode.
 */
class OfferRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val tag: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val campaign: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val uuid: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val url: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val query: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val limit: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.payload.safeprice.Identity#ADAPTER"
  )
  @JvmField
  public val identity: Identity? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.payload.safeprice.UserStatus#ADAPTER"
  )
  @JvmField
  public val status: UserStatus? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val country: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val voucherSearch: Boolean? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val lang: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val referer: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OfferRequest, OfferRequest.Builder>(ADAPTER, unknownFields) {
  // Every property and the unknown bytes are copied into the builder so that build() gives back an
  // equal message. A property added to the class but left out here would be silently dropped on a
  // builder round trip.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.tag = tag
    builder.campaign = campaign
    builder.uuid = uuid
    builder.url = url
    builder.query = query
    builder.limit = limit
    builder.identity = identity
    builder.status = status
    builder.country = country
    builder.voucherSearch = voucherSearch
    builder.lang = lang
    builder.referer = referer
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields is compared first, so two messages whose known fields match but whose retained
  // unread bytes differ are not equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OfferRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (tag != other.tag) return false
    if (campaign != other.campaign) return false
    if (uuid != other.uuid) return false
    if (url != other.url) return false
    if (query != other.query) return false
    if (limit != other.limit) return false
    if (identity != other.identity) return false
    if (status != other.status) return false
    if (country != other.country) return false
    if (voucherSearch != other.voucherSearch) return false
    if (lang != other.lang) return false
    if (referer != other.referer) return false
    return true
  }

  // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
  // message whose hash really is 0 just recomputes it on each call, which gives the same answer
  // because every property is a val. In Kotlin, calling hashCode() on a null property yields 0, so
  // an absent field only multiplies the running value by 37 and adds nothing.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tag.hashCode()
      result = result * 37 + campaign.hashCode()
      result = result * 37 + uuid.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + query.hashCode()
      result = result * 37 + limit.hashCode()
      result = result * 37 + identity.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + country.hashCode()
      result = result * 37 + voucherSearch.hashCode()
      result = result * 37 + lang.hashCode()
      result = result * 37 + referer.hashCode()
      hashCode = result
    }
    return result
  }

  // Only non-null fields are listed, so a message with every field absent prints OfferRequest{}.
  // String values go through sanitize, while identity, status and voucherSearch print with their
  // own toString.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (tag != null) result += """tag=${sanitize(tag)}"""
    if (campaign != null) result += """campaign=${sanitize(campaign)}"""
    if (uuid != null) result += """uuid=${sanitize(uuid)}"""
    if (url != null) result += """url=${sanitize(url)}"""
    if (query != null) result += """query=${sanitize(query)}"""
    if (limit != null) result += """limit=${sanitize(limit)}"""
    if (identity != null) result += """identity=$identity"""
    if (status != null) result += """status=$status"""
    if (country != null) result += """country=${sanitize(country)}"""
    if (voucherSearch != null) result += """voucherSearch=$voucherSearch"""
    if (lang != null) result += """lang=${sanitize(lang)}"""
    if (referer != null) result += """referer=${sanitize(referer)}"""
    return result.joinToString(prefix = "OfferRequest{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(url = "x") changes only url and keeps
  // the other eleven fields and the unknown bytes. redact relies on this to replace only identity
  // and unknownFields.
  public fun copy(
    tag: String? = this.tag,
    campaign: String? = this.campaign,
    uuid: String? = this.uuid,
    url: String? = this.url,
    query: String? = this.query,
    limit: String? = this.limit,
    identity: Identity? = this.identity,
    status: UserStatus? = this.status,
    country: String? = this.country,
    voucherSearch: Boolean? = this.voucherSearch,
    lang: String? = this.lang,
    referer: String? = this.referer,
    unknownFields: ByteString = this.unknownFields
  ): OfferRequest = OfferRequest(tag, campaign, uuid, url, query, limit, identity, status, country,
      voucherSearch, lang, referer, unknownFields)

  // Mutable counterpart of OfferRequest. Each field defaults to null, and build() enforces nothing
  // because every field is optional.
  public class Builder : Message.Builder<OfferRequest, Builder>() {
    @JvmField
    public var tag: String? = null

    @JvmField
    public var campaign: String? = null

    @JvmField
    public var uuid: String? = null

    @JvmField
    public var url: String? = null

    @JvmField
    public var query: String? = null

    @JvmField
    public var limit: String? = null

    @JvmField
    public var identity: Identity? = null

    @JvmField
    public var status: UserStatus? = null

    @JvmField
    public var country: String? = null

    @JvmField
    public var voucherSearch: Boolean? = null

    @JvmField
    public var lang: String? = null

    @JvmField
    public var referer: String? = null

    // Like every setter below, it stores the argument as given, null included, and returns this so
    // calls can be chained before build().
    public fun tag(tag: String?): Builder {
      this.tag = tag
      return this
    }

    public fun campaign(campaign: String?): Builder {
      this.campaign = campaign
      return this
    }

    public fun uuid(uuid: String?): Builder {
      this.uuid = uuid
      return this
    }

    public fun url(url: String?): Builder {
      this.url = url
      return this
    }

    public fun query(query: String?): Builder {
      this.query = query
      return this
    }

    public fun limit(limit: String?): Builder {
      this.limit = limit
      return this
    }

    public fun identity(identity: Identity?): Builder {
      this.identity = identity
      return this
    }

    public fun status(status: UserStatus?): Builder {
      this.status = status
      return this
    }

    public fun country(country: String?): Builder {
      this.country = country
      return this
    }

    public fun voucherSearch(voucherSearch: Boolean?): Builder {
      this.voucherSearch = voucherSearch
      return this
    }

    public fun lang(lang: String?): Builder {
      this.lang = lang
      return this
    }

    public fun referer(referer: String?): Builder {
      this.referer = referer
      return this
    }

    // buildUnknownFields() gathers whatever was passed to addUnknownFields, such as the bytes
    // newBuilder carries over, so they reach the new message.
    public override fun build(): OfferRequest = OfferRequest(
      tag = tag,
      campaign = campaign,
      uuid = uuid,
      url = url,
      query = query,
      limit = limit,
      identity = identity,
      status = status,
      country = country,
      voucherSearch = voucherSearch,
      lang = lang,
      referer = referer,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED is used because a message is written as a length prefix plus its bytes when
     * nested in another message. The type URL and PROTO_2 record the schema name and syntax that
     * the adapter reports.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<OfferRequest> = object : ProtoAdapter<OfferRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      OfferRequest::class, 
      "type.googleapis.com/com.avast.analytics.payload.safeprice.OfferRequest", 
      Syntax.PROTO_2, 
      null
    ) {
      // The size is the retained unknown bytes plus each present field with its key. A null field
      // adds 0. For example, tag = "ab" costs one key byte for field 1, one length byte and two
      // data bytes, so four bytes in all.
      public override fun encodedSize(`value`: OfferRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tag)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.campaign)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.uuid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.query)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.limit)
        size += Identity.ADAPTER.encodedSizeWithTag(7, value.identity)
        size += UserStatus.ADAPTER.encodedSizeWithTag(8, value.status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.country)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.voucherSearch)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.lang)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.referer)
        return size
      }

      // Fields are written in tag order, and the retained unknown bytes are appended last. An
      // unrecognized field read from input therefore reappears on output, but after the known
      // fields rather than at its original position.
      public override fun encode(writer: ProtoWriter, `value`: OfferRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.campaign)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uuid)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.query)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.limit)
        Identity.ADAPTER.encodeWithTag(writer, 7, value.identity)
        UserStatus.ADAPTER.encodeWithTag(writer, 8, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.country)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.voucherSearch)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.lang)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.referer)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts as null, so any tag missing from the input stays absent in the result.
      public override fun decode(reader: ProtoReader): OfferRequest {
        var tag: String? = null
        var campaign: String? = null
        var uuid: String? = null
        var url: String? = null
        var query: String? = null
        var limit: String? = null
        var identity: Identity? = null
        var status: UserStatus? = null
        var country: String? = null
        var voucherSearch: Boolean? = null
        var lang: String? = null
        var referer: String? = null
        // forEachTag reads keys until the end of this message and returns the bytes collected for
        // fields that were not consumed. If a tag occurs more than once, the later value replaces
        // the earlier one, including the nested identity at tag 7.
        val unknownFields = reader.forEachTag { nextTag ->
          when (nextTag) {
            1 -> tag = ProtoAdapter.STRING.decode(reader)
            2 -> campaign = ProtoAdapter.STRING.decode(reader)
            3 -> uuid = ProtoAdapter.STRING.decode(reader)
            4 -> url = ProtoAdapter.STRING.decode(reader)
            5 -> query = ProtoAdapter.STRING.decode(reader)
            6 -> limit = ProtoAdapter.STRING.decode(reader)
            // The nested message is read through Identity's own adapter, which consumes exactly
            // its length-delimited bytes.
            7 -> identity = Identity.ADAPTER.decode(reader)
            // An enum number that UserStatus does not define raises EnumConstantNotFoundException
            // rather than producing a value. The raw number is then kept as an unknown varint
            // under tag 8, so status stays null but encode still writes the number back out.
            8 -> try {
              status = UserStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(nextTag, FieldEncoding.VARINT, e.value.toLong())
            }
            9 -> country = ProtoAdapter.STRING.decode(reader)
            10 -> voucherSearch = ProtoAdapter.BOOL.decode(reader)
            11 -> lang = ProtoAdapter.STRING.decode(reader)
            12 -> referer = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(nextTag)
          }
        }
        // unknownFields comes from the forEachTag call above, so a message decoded from bytes
        // keeps anything it did not recognize.
        return OfferRequest(
          tag = tag,
          campaign = campaign,
          uuid = uuid,
          url = url,
          query = query,
          limit = limit,
          identity = identity,
          status = status,
          country = country,
          voucherSearch = voucherSearch,
          lang = lang,
          referer = referer,
          unknownFields = unknownFields
        )
      }

      // Only the nested identity is passed through its adapter's redact, and the unknown bytes are
      // discarded. No WireField here is marked redacted, so every other field keeps its value.
      public override fun redact(`value`: OfferRequest): OfferRequest = value.copy(
        identity = value.identity?.let(Identity.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The serialVersionUID is fixed so the class keeps a stable identifier for Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
