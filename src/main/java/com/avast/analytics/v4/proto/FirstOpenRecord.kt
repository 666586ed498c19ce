/*
 * Defines an immutable protobuf message that groups ten optional sub-messages describing a
 * first-open record, such as event, identity, product, platform and geo. The companion ADAPTER
 * turns the record into Wire bytes and back by delegating each field to that field type's own
 * adapter under a fixed tag. Any tag it does not know is kept as raw bytes in unknownFields, so it
 * survives a decode, copy or rebuild and is written out again. Builder is the mutable way in, and
 * newBuilder and build convert between the two forms.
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
 * Each field is nullable, and null means the field is absent on the wire. The tags used are 1 to
 * 8, 10 and 12, and the encoder, decoder and size calculation must all agree on them.
 * unknownFields holds the encoded bytes of tags this class does not recognize.
 */
class FirstOpenRecord(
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
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FirstOpenRecord, FirstOpenRecord.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so calling build() on it with
  // no changes gives a record equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.installation = installation
    builder.license = license
    builder.shepherd = shepherd
    builder.browser = browser
    builder.settings = settings
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields is part of equality, so two records with the same known fields but different
  // preserved unknown bytes are not equal. The sub-messages are compared with their own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FirstOpenRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (shepherd != other.shepherd) return false
    if (browser != other.browser) return false
    if (settings != other.settings) return false
    return true
  }

  // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A hash
  // that really works out to 0 is therefore recomputed on every call, but it stays correct. Each
  // step multiplies by 37 and adds the next field's hash, with 0 for null, so field order affects
  // the result.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (shepherd?.hashCode() ?: 0)
      result = result * 37 + (browser?.hashCode() ?: 0)
      result = result * 37 + (settings?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Only non-null fields are listed, and unknownFields is never printed. A record with every field
  // null prints as FirstOpenRecord{}.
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
    if (browser != null) result += """browser=$browser"""
    if (settings != null) result += """settings=$settings"""
    return result.joinToString(prefix = "FirstOpenRecord{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this record's value, including the unknown bytes. To clear a
  // field, pass null for it explicitly.
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    shepherd: Shepherd? = this.shepherd,
    browser: Browser? = this.browser,
    settings: Settings? = this.settings,
    unknownFields: ByteString = this.unknownFields
  ): FirstOpenRecord = FirstOpenRecord(event, identity, product, platform, geo, installation,
      license, shepherd, browser, settings, unknownFields)

  companion object {
    // Length-delimited proto2 adapter, registered under the type URL given here. Other messages
    // that embed this record use it through the "#ADAPTER" reference.
    @JvmField
    val ADAPTER: ProtoAdapter<FirstOpenRecord> = object : ProtoAdapter<FirstOpenRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      FirstOpenRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.FirstOpenRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up exactly what encode writes. A null field adds 0 through encodedSizeWithTag,
      // and the unknown bytes are counted at their raw length because they are copied out
      // unchanged.
      override fun encodedSize(value: FirstOpenRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd)
        size += Browser.ADAPTER.encodedSizeWithTag(10, value.browser)
        size += Settings.ADAPTER.encodedSizeWithTag(12, value.settings)
        return size
      }

      // Fields are written in ascending tag order, and null fields write nothing. The preserved
      // unknown bytes are appended after all known fields.
      override fun encode(writer: ProtoWriter, value: FirstOpenRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
        Browser.ADAPTER.encodeWithTag(writer, 10, value.browser)
        Settings.ADAPTER.encodeWithTag(writer, 12, value.settings)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts as null, so a tag missing from the input leaves that field null in the
      // result.
      override fun decode(reader: ProtoReader): FirstOpenRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var shepherd: Shepherd? = null
        var browser: Browser? = null
        var settings: Settings? = null
        // forEachTag reads the message to its end, calls the block once per tag, and returns the
        // bytes that readUnknownField buffered. Because each branch assigns, a tag that appears
        // twice keeps only its last decoded value.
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
            10 -> browser = Browser.ADAPTER.decode(reader)
            12 -> settings = Settings.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each decoded local to its constructor parameter. This guards against
        // a mix-up, because every parameter is a nullable message type in a long list.
        return FirstOpenRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          shepherd = shepherd,
          browser = browser,
          settings = settings,
          unknownFields = unknownFields
        )
      }

      // Each present sub-message is passed through its own adapter's redact, and null stays null.
      // The unknown bytes are always dropped, because their contents cannot be inspected for
      // redaction.
      override fun redact(value: FirstOpenRecord): FirstOpenRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
        browser = value.browser?.let(Browser.ADAPTER::redact),
        settings = value.settings?.let(Settings.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serial version for Java serialization of the record.
    private const val serialVersionUID: Long = 0L
  }

  // Mutable counterpart of the record. Its fields are public through @JvmField and can be set
  // directly or through the chained setters below.
  class Builder : Message.Builder<FirstOpenRecord, Builder>() {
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
    var browser: Browser? = null

    @JvmField
    var settings: Settings? = null

    /**
     * Each setter assigns a single field and returns this, so calls can be chained. Passing null
     * clears the field.
     */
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

    fun browser(browser: Browser?): Builder {
      this.browser = browser
      return this
    }

    fun settings(settings: Settings?): Builder {
      this.settings = settings
      return this
    }

    /**
     * Takes a snapshot of the current field values into a new immutable record. buildUnknownFields
     * returns the bytes gathered through addUnknownFields, such as those copied in by newBuilder.
     */
    override fun build(): FirstOpenRecord = FirstOpenRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      shepherd = shepherd,
      browser = browser,
      settings = settings,
      unknownFields = buildUnknownFields()
    )
  }
}
