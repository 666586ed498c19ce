/*
 * Holds one startup-manager record as an immutable proto2 message with seven optional parts:
 * event, identity, product, platform, geo and license under tags 1–6, and the stats under tag
 * 1000. StartupManagerEnvelope sends these records as its repeated tag-1 field. ADAPTER encodes
 * the parts in tag order followed by unknown bytes. Decoding fills local variables in whatever
 * order the tags arrive, then builds the message once at the end. Builder, newBuilder and copy
 * carry all seven parts plus unknown fields, so a new part must be added to each of them, and to
 * equals, hashCode, toString and the adapter as well.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every part is nullable and defaults to null, so an empty record is valid and encodes to zero
 * bytes unless it carries unknown fields.
 */
class StartupManagerRecord @JvmOverloads constructor(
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
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
  )
  @JvmField
  val license: License? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.StartupManagerStats#ADAPTER"
  )
  @JvmField
  val startup_manager_stats: StartupManagerStats? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<StartupManagerRecord, StartupManagerRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all seven parts and the unknown fields into a fresh builder, so changes made to the
   * builder never touch this instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.license = license
    builder.startup_manager_stats = startup_manager_stats
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknown fields first and then each part in declaration order, and every comparison
   * must match for the records to be equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StartupManagerRecord) return false
    return unknownFields == other.unknownFields
        && event == other.event
        && identity == other.identity
        && product == other.product
        && platform == other.platform
        && geo == other.geo
        && license == other.license
        && startup_manager_stats == other.startup_manager_stats
  }

  /**
   * Each null part contributes 0 before the running total is multiplied by 37, so setting a part
   * that hashes to 0 leaves the result unchanged.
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
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (startup_manager_stats?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null parts, in declaration order, so a record with just geo set prints as
   * StartupManagerRecord{geo=...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (license != null) result += """license=$license"""
    if (startup_manager_stats != null) result += """startup_manager_stats=$startup_manager_stats"""
    return result.joinToString(prefix = "StartupManagerRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this record's value, including its unknown fields.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    license: License? = this.license,
    startup_manager_stats: StartupManagerStats? = this.startup_manager_stats,
    unknownFields: ByteString = this.unknownFields
  ): StartupManagerRecord = StartupManagerRecord(event, identity, product, platform, geo, license,
      startup_manager_stats, unknownFields)

  /**
   * Each setter assigns one part and returns the builder so calls can be chained, and passing null
   * clears that part.
   */
  class Builder : Message.Builder<StartupManagerRecord, Builder>() {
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
    var license: License? = null

    @JvmField
    var startup_manager_stats: StartupManagerStats? = null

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

    fun license(license: License?): Builder {
      this.license = license
      return this
    }

    fun startup_manager_stats(startup_manager_stats: StartupManagerStats?): Builder {
      this.startup_manager_stats = startup_manager_stats
      return this
    }

    // Missing parts stay null, and no part is required, so build() never fails for lack of a
    // value.
    override fun build(): StartupManagerRecord = StartupManagerRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      license = license,
      startup_manager_stats = startup_manager_stats,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Uses length-delimited encoding because the record is a nested message, and the type URL
     * names it when it is packed into an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<StartupManagerRecord> = object : ProtoAdapter<StartupManagerRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      StartupManagerRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.StartupManagerRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null part adds 0 bytes, so the total covers only the parts present plus the unknown
      // bytes. Tag 6 has the key (6 << 3) | 2 = 50, which fits in one byte, but tag 1000 has the
      // key (1000 << 3) | 2 = 8002, which takes two varint bytes.
      override fun encodedSize(value: StartupManagerRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += License.ADAPTER.encodedSizeWithTag(6, value.license)
        size += StartupManagerStats.ADAPTER.encodedSizeWithTag(1000, value.startup_manager_stats)
        return size
      }

      // The write order matches encodedSize, and unknown fields come last, so they follow all
      // known parts on the wire.
      override fun encode(writer: ProtoWriter, value: StartupManagerRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        License.ADAPTER.encodeWithTag(writer, 6, value.license)
        StartupManagerStats.ADAPTER.encodeWithTag(writer, 1000, value.startup_manager_stats)
        writer.writeBytes(value.unknownFields)
      }

      // Starts every part as null, so any tag that is absent from the input leaves that part null
      // in the result.
      override fun decode(reader: ProtoReader): StartupManagerRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var license: License? = null
        var startup_manager_stats: StartupManagerStats? = null
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> license = License.ADAPTER.decode(reader)
            // If a tag repeats, the later value replaces the earlier one, which is the proto2
            // behaviour for a single message field here.
            1000 -> startup_manager_stats = StartupManagerStats.ADAPTER.decode(reader)
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        // endMessageAndGetUnknownFields must be called with the token from beginMessage, and it
        // returns the bytes gathered by readUnknownField for tags not matched above.
        return StartupManagerRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          license = license,
          startup_manager_stats = startup_manager_stats,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redacts each non-null part through its own adapter, leaves null parts null, and clears
      // unknown fields.
      override fun redact(value: StartupManagerRecord): StartupManagerRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        startup_manager_stats =
            value.startup_manager_stats?.let(StartupManagerStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
