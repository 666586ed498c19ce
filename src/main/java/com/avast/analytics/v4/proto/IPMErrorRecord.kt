/*
 * Bundles six optional sub-messages into one record: event, identity, product, platform and geo at
 * tags 1 to 5 and ipm_error at tag 1000, plus unrecognized fields kept as raw bytes. The companion
 * ADAPTER writes the present fields in tag order and then the kept bytes. It reads fields back as
 * their tags arrive, keeping only the last value when a tag repeats and saving any other tag as an
 * unknown field. Builder gathers fields through chained setters and build() attaches its collected
 * unknown fields. newBuilder and copy start from an existing record instead.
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

class IPMErrorRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER",
  )
  @JvmField
  val event: Event? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER",
  )
  @JvmField
  val identity: Identity? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER",
  )
  @JvmField
  val product: Product? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER",
  )
  @JvmField
  val platform: Platform? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER",
  )
  @JvmField
  val geo: Geo? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.IPMErrorData#ADAPTER",
  )
  @JvmField
  val ipm_error: IPMErrorData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<IPMErrorRecord, IPMErrorRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Every field and the unknown bytes are carried over, so calling build() on the result with no
   * changes gives a record equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.ipm_error = ipm_error
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares the unknown bytes and all six fields, relying on the equals of each nested message
   * type.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IPMErrorRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (ipm_error != other.ipm_error) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field with 0 meaning "not computed", so a true hash of 0 is
   * recomputed each call. Each null field contributes 0. A new field has to be added here and to
   * equals together, or equal records could hash differently.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (ipm_error?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Fields that are null are skipped, so a record with only geo set prints as
   * IPMErrorRecord{geo=...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (ipm_error != null) result += """ipm_error=$ipm_error"""
    return result.joinToString(prefix = "IPMErrorRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep the current value; passing null explicitly clears that field in the
   * new record.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    ipm_error: IPMErrorData? = this.ipm_error,
    unknownFields: ByteString = this.unknownFields,
  ): IPMErrorRecord = IPMErrorRecord(event, identity, product, platform, geo, ipm_error,
      unknownFields)

  class Builder : Message.Builder<IPMErrorRecord, Builder>() {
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
    var ipm_error: IPMErrorData? = null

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

    fun ipm_error(ipm_error: IPMErrorData?): Builder {
      this.ipm_error = ipm_error
      return this
    }

    // Fields never set stay null in the built record.
    override fun build(): IPMErrorRecord = IPMErrorRecord(event, identity, product, platform, geo,
        ipm_error, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IPMErrorRecord> = object : ProtoAdapter<IPMErrorRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      IPMErrorRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.IPMErrorRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // The sum has to equal what encode writes. Each absent field adds 0. A present field pays
      // for its key as well: tags 1 to 5 have one-byte keys ((5 << 3) | 2 = 42, below 128), while
      // tag 1000 gives (1000 << 3) | 2 = 8002, which needs a two-byte varint key.
      override fun encodedSize(value: IPMErrorRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += IPMErrorData.ADAPTER.encodedSizeWithTag(1000, value.ipm_error)
        return size
      }

      // Fields are written in ascending tag order, with ipm_error last among them, and the kept
      // unknown bytes follow at the end; null fields write nothing.
      override fun encode(writer: ProtoWriter, value: IPMErrorRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        IPMErrorData.ADAPTER.encodeWithTag(writer, 1000, value.ipm_error)
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts as null so that a tag missing from the input leaves that field null in
      // the result.
      override fun decode(reader: ProtoReader): IPMErrorRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var ipm_error: IPMErrorData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            // Tag 1000 is handled like the low tags; only its number differs.
            1000 -> ipm_error = IPMErrorData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IPMErrorRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          ipm_error = ipm_error,
          unknownFields = unknownFields
        )
      }

      // Each present sub-message is redacted through its own adapter, null fields stay null, and
      // all unknown bytes are discarded so unrecognized data cannot slip through.
      override fun redact(value: IPMErrorRecord): IPMErrorRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        ipm_error = value.ipm_error?.let(IPMErrorData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
