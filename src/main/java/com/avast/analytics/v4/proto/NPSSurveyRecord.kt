/*
 * Defines an immutable proto2 record that bundles twelve optional nested messages, each under a
 * fixed field tag, plus any unrecognized wire bytes kept in unknownFields. The companion ADAPTER
 * turns records into bytes and back. encodedSize and encode walk the fields in tag order, and
 * decode rebuilds a record from a ProtoReader. redact returns a copy with each nested message
 * redacted by its own adapter and the unknown bytes dropped. Every property is a read-only val, so
 * a changed record comes from copy or from newBuilder followed by build; both carry the unknown
 * bytes across. equals, hashCode and toString read the same twelve fields, and equals and hashCode
 * also read unknownFields.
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
 * Each property is nullable and defaults to null. A record built with no arguments therefore
 * encodes to nothing beyond its unknown bytes. The WireField tag and adapter string tie each
 * property to its wire number and to the adapter of its nested type. The tags run 1 to 8, 10 to 12
 * and 1000, so input carrying tag 9 ends up in unknownFields.
 */
class NPSSurveyRecord(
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
        tag = 11,
        adapter = "com.avast.analytics.v4.proto.Campaign#ADAPTER"
    )
    @JvmField
    val campaign: Campaign? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.avast.analytics.v4.proto.Settings#ADAPTER"
    )
    @JvmField
    val settings: Settings? = null,
    @field:WireField(
        tag = 1000,
        adapter = "com.avast.analytics.v4.proto.NPSSurvey#ADAPTER"
    )
    @JvmField
    val nps_survey: NPSSurvey? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NPSSurveyRecord, NPSSurveyRecord.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so editing the builder and
  // calling build yields a new record while this one stays unchanged.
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
    builder.campaign = campaign
    builder.settings = settings
    builder.nps_survey = nps_survey
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two records are equal only when their unknown bytes and all twelve fields match. A record
  // decoded from bytes with an extra unrecognized field therefore differs from one built with the
  // same known fields.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NPSSurveyRecord) return false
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
    if (campaign != other.campaign) return false
    if (settings != other.settings) return false
    if (nps_survey != other.nps_survey) return false
    return true
  }

  // The result is cached in the hashCode field inherited from Message. A computed value of zero
  // cannot be told apart from "not yet computed", so in that case it is recomputed on every call.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, using 0 for null. With only
      // event set to hash h and unknown bytes hashing to u, the result is u*37^12 + h*37^11,
      // wrapping on Int overflow.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (shepherd?.hashCode() ?: 0)
      result = result * 37 + (browser?.hashCode() ?: 0)
      result = result * 37 + (campaign?.hashCode() ?: 0)
      result = result * 37 + (settings?.hashCode() ?: 0)
      result = result * 37 + (nps_survey?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in declaration order, and leaves out unknownFields. A record with
  // only geo set prints as NPSSurveyRecord{geo=...}, and one with no fields set prints as
  // NPSSurveyRecord{}.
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
    if (campaign != null) result += """campaign=$campaign"""
    if (settings != null) result += """settings=$settings"""
    if (nps_survey != null) result += """nps_survey=$nps_survey"""
    return result.joinToString(prefix = "NPSSurveyRecord{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so copy(geo = null) drops just geo. The unknown
  // bytes are kept unless a new unknownFields is passed.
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
    campaign: Campaign? = this.campaign,
    settings: Settings? = this.settings,
    nps_survey: NPSSurvey? = this.nps_survey,
    unknownFields: ByteString = this.unknownFields
  ): NPSSurveyRecord = NPSSurveyRecord(event, identity, product, platform, geo, installation,
      license, shepherd, browser, campaign, settings, nps_survey, unknownFields)

  // Mutable counterpart filled by newBuilder or by callers. Its fields are public for Java access
  // and start at null, and each setter returns the builder so calls can be chained.
  class Builder : Message.Builder<NPSSurveyRecord, Builder>() {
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
    var campaign: Campaign? = null

    @JvmField
    var settings: Settings? = null

    @JvmField
    var nps_survey: NPSSurvey? = null

    // Passing null clears the field, and a cleared field is then left out when the built record is
    // encoded.
    fun event(event: Event?) = apply {
      this.event = event
    }

    fun identity(identity: Identity?) = apply {
      this.identity = identity
    }

    fun product(product: Product?) = apply {
      this.product = product
    }

    fun platform(platform: Platform?) = apply {
      this.platform = platform
    }

    fun geo(geo: Geo?) = apply {
      this.geo = geo
    }

    fun installation(installation: Installation?) = apply {
      this.installation = installation
    }

    fun license(license: License?) = apply {
      this.license = license
    }

    fun shepherd(shepherd: Shepherd?) = apply {
      this.shepherd = shepherd
    }

    fun browser(browser: Browser?) = apply {
      this.browser = browser
    }

    fun campaign(campaign: Campaign?) = apply {
      this.campaign = campaign
    }

    fun settings(settings: Settings?) = apply {
      this.settings = settings
    }

    fun nps_survey(nps_survey: NPSSurvey?) = apply {
      this.nps_survey = nps_survey
    }

    // Nothing is validated here, since every field is optional. buildUnknownFields supplies the
    // bytes gathered through addUnknownFields, such as those copied in by newBuilder.
    override fun build(): NPSSurveyRecord = NPSSurveyRecord(event, identity, product, platform, geo,
        installation, license, shepherd, browser, campaign, settings, nps_survey,
        buildUnknownFields())
  }

  companion object {
    /**
     * Fixed version number for Java serialization of records.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Single shared adapter, passed to the Message superclass and named in WireField strings
     * elsewhere. It treats the record as a length-delimited proto2 message under the given type
     * URL.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<NPSSurveyRecord> = object : ProtoAdapter<NPSSurveyRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      NPSSurveyRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.NPSSurveyRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode. Each nested adapter reports its tagged size, which
      // is zero when the field is null, and the unknown bytes are added as they are. Tag 1000
      // gives key 1000<<3|2 = 8002, which takes a two-byte varint, while tags 1 to 12 need a
      // one-byte key.
      override fun encodedSize(value: NPSSurveyRecord): Int {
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
        size += Campaign.ADAPTER.encodedSizeWithTag(11, value.campaign)
        size += Settings.ADAPTER.encodedSizeWithTag(12, value.settings)
        size += NPSSurvey.ADAPTER.encodedSizeWithTag(1000, value.nps_survey)
        return size
      }

      // Writes fields in ascending tag order, skipping nulls, then appends the unknown bytes
      // unchanged. Anything decode could not recognize is therefore written back out.
      override fun encode(writer: ProtoWriter, value: NPSSurveyRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
        Browser.ADAPTER.encodeWithTag(writer, 10, value.browser)
        Campaign.ADAPTER.encodeWithTag(writer, 11, value.campaign)
        Settings.ADAPTER.encodeWithTag(writer, 12, value.settings)
        NPSSurvey.ADAPTER.encodeWithTag(writer, 1000, value.nps_survey)
        writer.writeBytes(value.unknownFields)
      }

      // Every local starts at null, so a tag absent from the input leaves its field null in the
      // result.
      override fun decode(reader: ProtoReader): NPSSurveyRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var shepherd: Shepherd? = null
        var browser: Browser? = null
        var campaign: Campaign? = null
        var settings: Settings? = null
        var nps_survey: NPSSurvey? = null
        // forEachTag reads tags until the message ends and returns the bytes collected by
        // readUnknownField. A tag seen twice keeps only the later decoded value. Any tag not
        // listed, such as 9, is preserved as unknown.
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
            11 -> campaign = Campaign.ADAPTER.decode(reader)
            12 -> settings = Settings.ADAPTER.decode(reader)
            1000 -> nps_survey = NPSSurvey.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Unknown bytes returned by forEachTag are stored on the record, so encode can write them
        // back out.
        return NPSSurveyRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          shepherd = shepherd,
          browser = browser,
          campaign = campaign,
          settings = settings,
          nps_survey = nps_survey,
          unknownFields = unknownFields
        )
      }

      // Each present nested message goes through its own adapter's redact, null fields stay null,
      // and the unknown bytes are dropped. None of this type's own fields is marked for removal,
      // so all twelve survive redaction.
      override fun redact(value: NPSSurveyRecord): NPSSurveyRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
        browser = value.browser?.let(Browser.ADAPTER::redact),
        campaign = value.campaign?.let(Campaign.ADAPTER::redact),
        settings = value.settings?.let(Settings.ADAPTER::redact),
        nps_survey = value.nps_survey?.let(NPSSurvey.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
