/*
 * Defines an immutable protobuf message that holds up to ten optional nested messages, one per
 * field, and converts it to and from the proto2 wire format through the Wire library. Instances
 * come from the constructor, from copy, or from the nested Builder, and newBuilder turns an
 * instance back into a Builder. The companion ADAPTER does the byte work: encodedSize and encode
 * write fields in tag order 1 to 9 and then 1000, decode reads tags in any order, and redact
 * strips unrecognised bytes. Bytes for tags this class does not know are kept in unknownFields, so
 * they survive a decode and re-encode.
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
 * Every field is nullable and defaults to null, and a null field is left out of the encoded bytes
 * and out of toString. The tag numbers in these annotations must match the numbers used by ADAPTER
 * below, since both describe the same wire layout.
 */
public class UpdateRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
  )
  @kotlin.jvm.JvmField
  public val event: Event? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
  )
  @kotlin.jvm.JvmField
  public val identity: Identity? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
  )
  @kotlin.jvm.JvmField
  public val product: Product? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
  )
  @kotlin.jvm.JvmField
  public val platform: Platform? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
  )
  @kotlin.jvm.JvmField
  public val geo: Geo? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
  )
  @kotlin.jvm.JvmField
  public val installation: Installation? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
  )
  @kotlin.jvm.JvmField
  public val license: License? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.v4.proto.Shepherd#ADAPTER"
  )
  @kotlin.jvm.JvmField
  public val shepherd: Shepherd? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.v4.proto.Browser#ADAPTER"
  )
  @kotlin.jvm.JvmField
  public val browser: Browser? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.Update#ADAPTER"
  )
  @kotlin.jvm.JvmField
  public val updates: Update? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateRecord, UpdateRecord.Builder>(ADAPTER, unknownFields) {
  // Carries unknownFields into the builder as well, so calling build() on an unchanged builder
  // gives a record equal to this one.
  public override fun newBuilder(): Builder {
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
    builder.updates = updates
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown bytes take part in equality, so two records with identical known fields differ if one
  // was decoded from input carrying extra tags. Nested messages are compared with their own
  // equals.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateRecord) return false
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
    if (updates != other.updates) return false
    return true
  }

  public override fun hashCode(): Int {
    // The value is cached in the hashCode field inherited from Message, where 0 means not yet
    // computed. Caching holds only because every field is a val.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds one field's hash, with null counting as 0. Field order
      // therefore matters, and swapping two values changes the result.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (shepherd?.hashCode() ?: 0)
      result = result * 37 + (browser?.hashCode() ?: 0)
      result = result * 37 + (updates?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Only non-null fields appear. A record with just geo set prints UpdateRecord{geo=...}, and a
  // record with nothing set prints UpdateRecord{}. unknownFields are never printed.
  public override fun toString(): String {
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
    if (updates != null) result += """updates=$updates"""
    return result.joinToString(prefix = "UpdateRecord{", separator = ", ", postfix = "}")
  }

  // Arguments that are not named keep their current values. The same nested message instances are
  // passed to the new record, not copies of them.
  public fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    shepherd: Shepherd? = this.shepherd,
    browser: Browser? = this.browser,
    updates: Update? = this.updates,
    unknownFields: ByteString = this.unknownFields
  ): UpdateRecord = UpdateRecord(event, identity, product, platform, geo, installation, license,
      shepherd, browser, updates, unknownFields)

  public companion object {
    // A single adapter is shared by all records. The type URL is the name used when a record is
    // packed into a protobuf Any.
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateRecord> = object : ProtoAdapter<UpdateRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.UpdateRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode, since callers size buffers from it, and null fields
      // add 0. The key for tags 1 to 9 fits in one varint byte ((9 << 3) | 2 = 74). Tag 1000 needs
      // two bytes ((1000 << 3) | 2 = 8002, above 127).
      public override fun encodedSize(`value`: UpdateRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd)
        size += Browser.ADAPTER.encodedSizeWithTag(9, value.browser)
        size += Update.ADAPTER.encodedSizeWithTag(1000, value.updates)
        return size
      }

      // Fields go out in ascending tag order and unknown bytes go last. A record decoded with
      // unknown tags between known ones therefore comes back with those tags moved to the end.
      public override fun encode(writer: ProtoWriter, `value`: UpdateRecord): Unit {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
        Browser.ADAPTER.encodeWithTag(writer, 9, value.browser)
        Update.ADAPTER.encodeWithTag(writer, 1000, value.updates)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts null and stays null if its tag never shows up, so an empty input
      // decodes to a record with all fields null.
      public override fun decode(reader: ProtoReader): UpdateRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var shepherd: Shepherd? = null
        var browser: Browser? = null
        var updates: Update? = null
        // forEachTag runs the block once per field on the wire and returns the bytes kept by
        // readUnknownField as unknownFields. A repeated tag overwrites the earlier value, so the
        // last occurrence wins.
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
            9 -> browser = Browser.ADAPTER.decode(reader)
            // Tag 1000 is matched like the others. Because of the gap after 9, tags 10 to 999 fall
            // through to the unknown-field branch below.
            1000 -> updates = Update.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each decoded local to its field, so reordering the constructor
        // parameters cannot swap values here.
        return UpdateRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          shepherd = shepherd,
          browser = browser,
          updates = updates,
          unknownFields = unknownFields
        )
      }

      // Redacts each present nested message with that message's own adapter and leaves null fields
      // null. It drops all unknown bytes, since this adapter cannot tell what they hold.
      public override fun redact(`value`: UpdateRecord): UpdateRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
        browser = value.browser?.let(Browser.ADAPTER::redact),
        updates = value.updates?.let(Update.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serialization id for the Java-serializable Message base class.
    private const val serialVersionUID: Long = 0L
  }

  // Mutable counterpart of the record. Each setter returns the same builder so calls can be
  // chained, and nothing is validated because every field is optional.
  public class Builder : Message.Builder<UpdateRecord, Builder>() {
    @JvmField
    public var event: Event? = null

    @JvmField
    public var identity: Identity? = null

    @JvmField
    public var product: Product? = null

    @JvmField
    public var platform: Platform? = null

    @JvmField
    public var geo: Geo? = null

    @JvmField
    public var installation: Installation? = null

    @JvmField
    public var license: License? = null

    @JvmField
    public var shepherd: Shepherd? = null

    @JvmField
    public var browser: Browser? = null

    @JvmField
    public var updates: Update? = null

    public fun event(event: Event?): Builder = apply {
      this.event = event
    }

    public fun identity(identity: Identity?): Builder = apply {
      this.identity = identity
    }

    public fun product(product: Product?): Builder = apply {
      this.product = product
    }

    public fun platform(platform: Platform?): Builder = apply {
      this.platform = platform
    }

    public fun geo(geo: Geo?): Builder = apply {
      this.geo = geo
    }

    public fun installation(installation: Installation?): Builder = apply {
      this.installation = installation
    }

    public fun license(license: License?): Builder = apply {
      this.license = license
    }

    public fun shepherd(shepherd: Shepherd?): Builder = apply {
      this.shepherd = shepherd
    }

    public fun browser(browser: Browser?): Builder = apply {
      this.browser = browser
    }

    public fun updates(updates: Update?): Builder = apply {
      this.updates = updates
    }

    /**
     * Takes the current field values plus any unknown bytes added through addUnknownFields, as
     * newBuilder does. Fields that were never set stay null.
     */
    public override fun build(): UpdateRecord = UpdateRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      shepherd = shepherd,
      browser = browser,
      updates = updates,
      unknownFields = buildUnknownFields()
    )
  }
}
