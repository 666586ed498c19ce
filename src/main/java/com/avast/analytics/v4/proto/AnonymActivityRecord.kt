/*
 * Holds one record made of up to ten optional nested messages, each under a fixed proto2 tag, and
 * keeps the bytes of any field it does not recognise as `unknownFields`. Records come from the
 * constructor, from `Builder.build`, or from `ADAPTER.decode`, and `newBuilder` and `copy` derive
 * new records from an existing one. `ADAPTER` sizes, writes, reads and redacts records by passing
 * each field to that nested type's own `ADAPTER` under the same tag. `equals` and `hashCode` both
 * cover `unknownFields` and all ten fields, and the hash is cached once computed.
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
 * Every field is nullable, and null means the field is absent, so it is not written on encode.
 * Tags 2, 9 and 11 have no field here, so input carrying them ends up in `unknownFields`.
 */
class AnonymActivityRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
  )
  @JvmField
  val event: Event? = null,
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
    tag = 10,
    adapter = "com.avast.analytics.v4.proto.Browser#ADAPTER"
  )
  @JvmField
  val browser: Browser? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.avast.analytics.v4.proto.Settings#ADAPTER"
  )
  @JvmField
  val settings: Settings? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.AnonymActivity#ADAPTER"
  )
  @JvmField
  val anonym_activity: AnonymActivity? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AnonymActivityRecord, AnonymActivityRecord.Builder>(ADAPTER, unknownFields) {
  // The builder receives the same nested message references and the same unknown bytes, so
  // changing the builder's fields leaves this record untouched.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.installation = installation
    builder.license = license
    builder.shepherd = shepherd
    builder.browser = browser
    builder.settings = settings
    builder.anonym_activity = anonym_activity
    // Without this step a record rebuilt through the builder would lose fields that decoding did
    // not recognise.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // The check is `!is`, so an instance of any other type is unequal even when it has the same
    // fields.
    if (other !is AnonymActivityRecord) return false
    // Unknown bytes take part in equality, so two records whose known fields match but whose
    // unrecognised data differs are unequal.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (shepherd != other.shepherd) return false
    if (browser != other.browser) return false
    if (settings != other.settings) return false
    if (anonym_activity != other.anonym_activity) return false
    return true
  }

  override fun hashCode(): Int {
    // `hashCode` here is the cache field inherited from `Message`, where 0 means not yet computed,
    // so a record whose real hash is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step computes `result * 37 + fieldHash` with Int overflow wrapping silently, and a
      // null field still multiplies by 37 but adds 0. With `result` 2 and an event hash of 5, the
      // step yields 2 * 37 + 5 = 79.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (shepherd?.hashCode() ?: 0)
      result = result * 37 + (browser?.hashCode() ?: 0)
      result = result * 37 + (settings?.hashCode() ?: 0)
      result = result * 37 + (anonym_activity?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Only non-null fields appear, in declaration order, and unknown bytes are never shown.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (installation != null) result += """installation=$installation"""
    if (license != null) result += """license=$license"""
    if (shepherd != null) result += """shepherd=$shepherd"""
    if (browser != null) result += """browser=$browser"""
    if (settings != null) result += """settings=$settings"""
    if (anonym_activity != null) result += """anonym_activity=$anonym_activity"""
    // With only geo and browser set, the output reads `AnonymActivityRecord{geo=...,
    // browser=...}`, and with nothing set it reads `AnonymActivityRecord{}`.
    return result.joinToString(prefix = "AnonymActivityRecord{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so only the named arguments change, and passing
  // an explicit null clears that field. `redact` relies on this.
  fun copy(
    event: Event? = this.event,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    shepherd: Shepherd? = this.shepherd,
    browser: Browser? = this.browser,
    settings: Settings? = this.settings,
    anonym_activity: AnonymActivity? = this.anonym_activity,
    unknownFields: ByteString = this.unknownFields
  ): AnonymActivityRecord = AnonymActivityRecord(event, product, platform, geo, installation,
      license, shepherd, browser, settings, anonym_activity, unknownFields)

  // A mutable counterpart of the record. Its public fields and its chaining setters can be mixed
  // freely before `build`.
  class Builder : Message.Builder<AnonymActivityRecord, Builder>() {
    @JvmField
    var event: Event? = null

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
    var browser: Browser? = null

    @JvmField
    var settings: Settings? = null

    @JvmField
    var anonym_activity: AnonymActivity? = null

    // Each setter stores its argument, null included, and returns the same builder so that calls
    // can be chained.
    fun event(event: Event?): Builder {
      this.event = event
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

    fun browser(browser: Browser?): Builder {
      this.browser = browser
      return this
    }

    fun settings(settings: Settings?): Builder {
      this.settings = settings
      return this
    }

    fun anonym_activity(anonym_activity: AnonymActivity?): Builder {
      this.anonym_activity = anonym_activity
      return this
    }

    // Each call creates a new record from the builder's current state, so the builder can be
    // reused afterwards without affecting records already built.
    override fun build(): AnonymActivityRecord = AnonymActivityRecord(
      event = event,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      shepherd = shepherd,
      browser = browser,
      settings = settings,
      anonym_activity = anonym_activity,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Fixes the version number used by Java serialization of the record.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Uses `LENGTH_DELIMITED` encoding because the record travels as a byte run whenever it is
     * nested in another message. The string is the type URL that identifies this message type, and
     * the final `null` means no source file is named.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AnonymActivityRecord> = object :
        ProtoAdapter<AnonymActivityRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      AnonymActivityRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.AnonymActivityRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with `encode`, because the writer sizes length prefixes from it.
      // `encodedSizeWithTag` adds nothing for a null field. The key for tag 1 is (1 << 3) | 2 =
      // 10, which fits in one byte. The key for tag 1000 is (1000 << 3) | 2 = 8002, which needs
      // two varint bytes.
      override fun encodedSize(value: AnonymActivityRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd)
        size += Browser.ADAPTER.encodedSizeWithTag(10, value.browser)
        size += Settings.ADAPTER.encodedSizeWithTag(12, value.settings)
        size += AnonymActivity.ADAPTER.encodedSizeWithTag(1000, value.anonym_activity)
        return size
      }

      // Writes the fields in ascending tag order and skips null ones.
      override fun encode(writer: ProtoWriter, value: AnonymActivityRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
        Browser.ADAPTER.encodeWithTag(writer, 10, value.browser)
        Settings.ADAPTER.encodeWithTag(writer, 12, value.settings)
        AnonymActivity.ADAPTER.encodeWithTag(writer, 1000, value.anonym_activity)
        // Unknown bytes are written after all known fields, so a decoded record can be written
        // again without losing them, although their position relative to the known fields may
        // change.
        writer.writeBytes(value.unknownFields)
      }

      // Every local starts as null, so any field missing from the input stays null in the result.
      override fun decode(reader: ProtoReader): AnonymActivityRecord {
        var event: Event? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var shepherd: Shepherd? = null
        var browser: Browser? = null
        var settings: Settings? = null
        var anonym_activity: AnonymActivity? = null
        // `forEachTag` runs the block once per field read and returns the unknown fields it has
        // collected. If a tag appears more than once, each assignment replaces the earlier value,
        // so the last occurrence is kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            8 -> shepherd = Shepherd.ADAPTER.decode(reader)
            10 -> browser = Browser.ADAPTER.decode(reader)
            12 -> settings = Settings.ADAPTER.decode(reader)
            1000 -> anonym_activity = AnonymActivity.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AnonymActivityRecord(
          event = event,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          shepherd = shepherd,
          browser = browser,
          settings = settings,
          anonym_activity = anonym_activity,
          unknownFields = unknownFields
        )
      }

      // Builds a new record in which every present nested message is passed through its own
      // adapter's `redact` and null fields stay null. Unknown bytes are dropped entirely, because
      // nothing is known about which parts of them are sensitive.
      override fun redact(value: AnonymActivityRecord): AnonymActivityRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
        browser = value.browser?.let(Browser.ADAPTER::redact),
        settings = value.settings?.let(Settings.ADAPTER::redact),
        anonym_activity = value.anonym_activity?.let(AnonymActivity.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
