/*
 * Holds one proto2 message with eight optional nested messages at tags 1 to 7 and 1000, plus the
 * raw bytes of any tags it does not recognise. Bytes come in through ADAPTER.decode, which
 * collects the fields into locals and builds one immutable instance. They go out through encode,
 * which writes each present field by tag and then the kept unknown bytes. Changes go through copy,
 * or through newBuilder, a Builder's setters and build. equals and hashCode cover all eight fields
 * and the unknown bytes, and hashCode caches its result in the inherited field.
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
 * A null property means the tag was absent. unknownFields is handed to the Message base so that
 * re-encoding writes back bytes this class cannot interpret.
 */
class FamilyAppMonitoringRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
  )
  val event: Event? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
  )
  val identity: Identity? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
  )
  val product: Product? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
  )
  val platform: Platform? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
  )
  val geo: Geo? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
  )
  val installation: Installation? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
  )
  val license: License? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.AppMonitoring#ADAPTER"
  )
  val app_monitoring: AppMonitoring? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FamilyAppMonitoringRecord, FamilyAppMonitoringRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Produces a mutable Builder preloaded with every current value, so that build() with no changes
   * yields a record equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.installation = installation
    builder.license = license
    builder.app_monitoring = app_monitoring
    // Without this step the rebuilt record would lose the unrecognised bytes and would no longer
    // compare equal to the original.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Checks for the same concrete type, then compares unknown bytes first and each nested message
   * by its own equals; any single mismatch returns false.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FamilyAppMonitoringRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (app_monitoring != other.app_monitoring) return false
    return true
  }

  /**
   * The value is cached in the inherited hashCode field, where 0 means not yet computed; a result
   * that truly is 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field, with null counting as 0. With
      // unknown-bytes hash h and only event set, with hash e, the result is h·37^8 + e·37^7,
      // wrapping silently on Int overflow.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (app_monitoring?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so an empty record prints FamilyAppMonitoringRecord{}; unknown
   * bytes are never shown.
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
    if (app_monitoring != null) result += """app_monitoring=$app_monitoring"""
    return result.joinToString(prefix = "FamilyAppMonitoringRecord{", separator = ", ", postfix =
        "}")
  }

  /**
   * Each argument defaults to the current value, so only the named ones change; passing null
   * explicitly clears a field.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    app_monitoring: AppMonitoring? = this.app_monitoring,
    unknownFields: ByteString = this.unknownFields
  ): FamilyAppMonitoringRecord = FamilyAppMonitoringRecord(event, identity, product, platform,
      geo, installation, license, app_monitoring, unknownFields)

  class Builder : Message.Builder<FamilyAppMonitoringRecord, Builder>() {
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
    var app_monitoring: AppMonitoring? = null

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

    fun app_monitoring(app_monitoring: AppMonitoring?): Builder {
      this.app_monitoring = app_monitoring
      return this
    }

    // Unknown bytes come from buildUnknownFields, which gathers whatever addUnknownFields
    // received.
    override fun build(): FamilyAppMonitoringRecord = FamilyAppMonitoringRecord(
        event = event,
        identity = identity,
        product = product,
        platform = platform,
        geo = geo,
        installation = installation,
        license = license,
        app_monitoring = app_monitoring,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Serializes this message as a length-delimited proto2 value identified by the type URL below;
     * nested fields are delegated to each type's own ADAPTER.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<FamilyAppMonitoringRecord> = object :
        ProtoAdapter<FamilyAppMonitoringRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      FamilyAppMonitoringRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.FamilyAppMonitoringRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up exactly what encode writes: every field's tag-plus-body size, where an absent
      // field contributes 0, plus the raw unknown bytes.
      override fun encodedSize(value: FamilyAppMonitoringRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += AppMonitoring.ADAPTER.encodedSizeWithTag(1000, value.app_monitoring)
        return size
      }

      // Fields are written in ascending tag order; a null field writes nothing at all.
      override fun encode(writer: ProtoWriter, value: FamilyAppMonitoringRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        AppMonitoring.ADAPTER.encodeWithTag(writer, 1000, value.app_monitoring)
        // Unknown bytes always go last, so bytes that sat between known tags in the input end up
        // after them when re-encoded.
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field as null and fills it only when its tag is seen.
      override fun decode(reader: ProtoReader): FamilyAppMonitoringRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var app_monitoring: AppMonitoring? = null
        // forEachTag calls the block once per tag and returns the bytes kept by readUnknownField
        // for tags not listed here. If a tag repeats, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            // Tag 1000 is handled like the others and gets no special treatment, despite the gap
            // after tag 7.
            1000 -> app_monitoring = AppMonitoring.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Any tag missing from the input leaves its field null, so empty input yields a record
        // with no fields set.
        return FamilyAppMonitoringRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          app_monitoring = app_monitoring,
          unknownFields = unknownFields
        )
      }

      // Redacts each present nested message through its own adapter, leaves nulls as null, and
      // drops all unknown bytes, since their contents cannot be inspected.
      override fun redact(value: FamilyAppMonitoringRecord): FamilyAppMonitoringRecord =
          value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        app_monitoring = value.app_monitoring?.let(AppMonitoring.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version tag for Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
