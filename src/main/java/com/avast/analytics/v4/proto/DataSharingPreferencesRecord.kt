/*
 * Holds a proto2 protobuf message, built on the Wire library, that bundles eight optional
 * sub-messages (event, identity, product, platform, geo, installation, license and data-sharing
 * preferences) and converts it to and from bytes. The class itself cannot be changed after
 * construction. New values come from the constructor, from copy, or from the mutable Builder,
 * which newBuilder fills in from an existing record. The companion ADAPTER does the size
 * calculation, encoding, decoding and redaction, and hands each field to that field's own adapter
 * under its tag number. Tags that decoding does not recognise are kept as raw unknownFields, so
 * encoding the record again writes them back out.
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
 * Every field is nullable, and null means the field is absent, so it is left out of the output.
 * Tags run 1 to 7 and then jump to 1000 for preferences. Decoding stores any other tag number in
 * unknownFields instead of failing.
 */
class DataSharingPreferencesRecord(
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
    adapter = "com.avast.analytics.v4.proto.DataSharingPreferences#ADAPTER"
  )
  val preferences: DataSharingPreferences? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DataSharingPreferencesRecord, DataSharingPreferencesRecord.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies every field and the unknown bytes, so calling build() on a builder that has not been
   * changed gives a record equal to this one.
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
    builder.preferences = preferences
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared first. Two records whose typed fields match but whose unrecognised
   * bytes differ are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DataSharingPreferencesRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (preferences != other.preferences) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, where 0 means not yet computed. If the real hash happens
   * to be 0, it is recomputed on every call. Multiplying by 37 before each field makes the result
   * depend on field order, so swapping two equal-typed values changes the hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (preferences?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only fields that are not null are listed, and unknown fields never appear. A record with
   * nothing set prints as "DataSharingPreferencesRecord{}".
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
    if (preferences != null) result += """preferences=$preferences"""
    return result.joinToString(prefix = "DataSharingPreferencesRecord{", separator = ", ",
        postfix = "}")
  }

  /**
   * Each parameter defaults to the current value. Passing null explicitly clears that field in the
   * new record, and this record is left unchanged.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    preferences: DataSharingPreferences? = this.preferences,
    unknownFields: ByteString = this.unknownFields
  ): DataSharingPreferencesRecord = DataSharingPreferencesRecord(event, identity, product, platform,
      geo, installation, license, preferences, unknownFields)

  class Builder : Message.Builder<DataSharingPreferencesRecord, Builder>() {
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
    var preferences: DataSharingPreferences? = null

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

    fun preferences(preferences: DataSharingPreferences?): Builder {
      this.preferences = preferences
      return this
    }

    // buildUnknownFields() returns the bytes gathered through addUnknownFields, for example those
    // copied in by newBuilder.
    override fun build(): DataSharingPreferencesRecord = DataSharingPreferencesRecord(event,
        identity, product, platform, geo, installation, license, preferences, buildUnknownFields())
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the encoding used for embedded messages. The type URL string names this
     * message when it is packed into an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DataSharingPreferencesRecord> = object :
        ProtoAdapter<DataSharingPreferencesRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      DataSharingPreferencesRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.DataSharingPreferencesRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must stay in step with encode, because the writer relies on this size for the length
      // prefix when the record is nested. A field that is null adds nothing.
      override fun encodedSize(value: DataSharingPreferencesRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += DataSharingPreferences.ADAPTER.encodedSizeWithTag(1000, value.preferences)
        return size
      }

      // Writes the known fields in tag order (1 through 7, then 1000) and then appends the unknown
      // bytes exactly as they were received. Null fields produce no output.
      override fun encode(writer: ProtoWriter, value: DataSharingPreferencesRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        DataSharingPreferences.ADAPTER.encodeWithTag(writer, 1000, value.preferences)
        writer.writeBytes(value.unknownFields)
      }

      // Starts with every field null, so any tag missing from the input stays null in the result.
      override fun decode(reader: ProtoReader): DataSharingPreferencesRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var preferences: DataSharingPreferences? = null
        // forEachTag calls the block once for each field it finds and returns the bytes kept by
        // readUnknownField. If the same tag appears twice, the plain assignment means the later
        // value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            1000 -> preferences = DataSharingPreferences.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DataSharingPreferencesRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          preferences = preferences,
          unknownFields = unknownFields
        )
      }

      // Each sub-message that is present is passed through its own adapter's redact. Unknown
      // fields are removed entirely, because their contents cannot be inspected field by field.
      override fun redact(value: DataSharingPreferencesRecord): DataSharingPreferencesRecord =
          value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        preferences = value.preferences?.let(DataSharingPreferences.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version id for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
