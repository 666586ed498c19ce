/*
 * Defines a protobuf (proto2) message that bundles one DNS-over-HTTPS vote with eight context
 * sub-messages: event, identity, product, platform, geo, installation, license and shepherd. Every
 * field is an optional nested message, so null means absent. Instances are immutable; they change
 * only through copy or a Builder, which carries unknown fields across. The companion ADAPTER
 * encodes and decodes the wire format. Tags 1 to 8 hold the context and tag 1000 holds the vote,
 * and unrecognized tags are kept as raw bytes so they survive a decode and re-encode.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

import okio.ByteString

/**
 * Immutable record whose nine nullable fields map to wire tags 1 to 8 and 1000. unknownFields
 * holds the raw bytes of any tags the decoder did not recognize.
 */
class DnsDohVoteRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
  )
  @JvmField
  val event: Event? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
  )
  @JvmField
  val identity: Identity? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
  )
  @JvmField
  val product: Product? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
  )
  @JvmField
  val platform: Platform? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
  )
  @JvmField
  val geo: Geo? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
  )
  @JvmField
  val installation: Installation? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
  )
  @JvmField
  val license: License? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.v4.proto.Shepherd#ADAPTER"
  )
  @JvmField
  val shepherd: Shepherd? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.DnsDohVote#ADAPTER"
  )
  @JvmField
  val vote: DnsDohVote? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DnsDohVoteRecord, DnsDohVoteRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a fresh Builder with this record's field references and unknown bytes, so calling
   * build() without changes yields an equal record.
   */
  override fun newBuilder(): DnsDohVoteRecord.Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.installation = installation
    builder.license = license
    builder.shepherd = shepherd
    builder.vote = vote
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two records are equal only when they match field by field, unknown bytes included; a record
   * carrying an extra unrecognized tag is therefore not equal to one without it.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DnsDohVoteRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (shepherd != other.shepherd) return false
    if (vote != other.vote) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field, with 0 meaning not yet computed. A record
   * whose hash really works out to 0 is recomputed on every call, which still gives the same
   * value.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // result is 0 on entry, so this step simply yields the unknown-bytes hash; each later field
      // multiplies by 37 and adds its own hash, or 0 when null.
      result = 37 * result + unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (shepherd?.hashCode() ?: 0)
      result = result * 37 + (vote?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields in declaration order. With just geo set, the output is
   * DnsDohVoteRecord{geo=...}, and with nothing set it is DnsDohVoteRecord{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (installation != null) result += """installation=$installation"""
    if (license != null) result += """license=$license"""
    if (shepherd != null) result += """shepherd=$shepherd"""
    if (vote != null) result += """vote=$vote"""
    return result.joinToString(prefix = "DnsDohVoteRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so copy(vote = null) keeps the other eight
   * fields and the unknown bytes and drops only the vote.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    shepherd: Shepherd? = this.shepherd,
    vote: DnsDohVote? = this.vote,
    unknownFields: ByteString = this.unknownFields
  ): DnsDohVoteRecord = DnsDohVoteRecord(event, identity, product, platform, geo, installation,
      license, shepherd, vote, unknownFields)

  /**
   * Mutable counterpart of the record. Each setter stores its argument, null included, and returns
   * the same Builder so calls can be chained.
   */
  class Builder : Message.Builder<DnsDohVoteRecord, Builder>() {
    @JvmField
    var event: Event? = null

    @JvmField
    var identity: Identity? = null

    @JvmField
    var product: Product? = null

    @JvmField
    var platform: Platform? = null

    @JvmField
    var geo: Geo? = null

    @JvmField
    var installation: Installation? = null

    @JvmField
    var license: License? = null

    @JvmField
    var shepherd: Shepherd? = null

    @JvmField
    var vote: DnsDohVote? = null

    fun event(event: Event?): Builder {
      this.event = event
      return this
    }

    fun identity(identity: Identity?): Builder {
      this.identity = identity
      return this
    }

    fun product(product: Product?): Builder {
      this.product = product
      return this
    }

    fun platform(platform: Platform?): Builder {
      this.platform = platform
      return this
    }

    fun geo(geo: Geo?): Builder {
      this.geo = geo
      return this
    }

    fun installation(installation: Installation?): Builder {
      this.installation = installation
      return this
    }

    fun license(license: License?): Builder {
      this.license = license
      return this
    }

    fun shepherd(shepherd: Shepherd?): Builder {
      this.shepherd = shepherd
      return this
    }

    fun vote(vote: DnsDohVote?): Builder {
      this.vote = vote
      return this
    }

    // Freezes the current field values together with whatever unknown bytes were added, for
    // example through newBuilder, into a new record.
    override fun build(): DnsDohVoteRecord = DnsDohVoteRecord(
      event,
      identity,
      product,
      platform,
      geo,
      installation,
      license,
      shepherd,
      vote,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * Wire adapter for the whole message. It is registered as length-delimited proto2 with the
     * type URL shown, and nested messages are delegated to their own ADAPTERs.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DnsDohVoteRecord> = object : ProtoAdapter<DnsDohVoteRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      DnsDohVoteRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.DnsDohVoteRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sizes each field through encodedSizeWithTag, which counts 0 for a null value. Tag 1000
      // needs a two-byte key, because (1000 << 3) | 2 = 8002 does not fit in one varint byte. The
      // raw unknown bytes are added unchanged, since encode writes them verbatim.
      override fun encodedSize(value: DnsDohVoteRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd)
        size += DnsDohVote.ADAPTER.encodedSizeWithTag(1000, value.vote)
        return size
      }

      // Writes the fields in tag order and appends the unknown bytes last. The bytes written must
      // add up to exactly what encodedSize reports, so any field added here also needs its size
      // added there.
      override fun encode(writer: ProtoWriter, value: DnsDohVoteRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
        DnsDohVote.ADAPTER.encodeWithTag(writer, 1000, value.vote)
        writer.writeBytes(value.unknownFields)
      }

      // Starts with every field null and fills one slot per recognized tag. If a tag appears
      // twice, the later occurrence replaces the earlier one.
      override fun decode(reader: ProtoReader): DnsDohVoteRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var shepherd: Shepherd? = null
        var vote: DnsDohVote? = null
        // forEachTag collects the bytes skipped by readUnknownField and returns them, so tags this
        // class does not know are carried into the new record.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            8 -> shepherd = Shepherd.ADAPTER.decode(reader)
            1000 -> vote = DnsDohVote.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DnsDohVoteRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          shepherd = shepherd,
          vote = vote,
          unknownFields = unknownFields
        )
      }

      // Runs each present nested message through its own adapter's redact and leaves absent ones
      // null. The unknown bytes are dropped because they cannot be inspected.
      override fun redact(value: DnsDohVoteRecord): DnsDohVoteRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
        vote = value.vote?.let(DnsDohVote.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
