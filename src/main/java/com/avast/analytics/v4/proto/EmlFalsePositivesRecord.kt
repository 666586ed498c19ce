/*
 * Defines an immutable protobuf (proto2) record that bundles up to nine optional nested messages:
 * eight context messages under tags 1 to 8 and a report under tag 1000. Wire's Message base class
 * holds the unknown bytes and caches the hash code. Builder is the mutable counterpart: newBuilder
 * copies a record into it, and build turns it back into a record. The companion ADAPTER converts
 * between records and the wire format. Its encodedSize and encode must visit the same fields, and
 * decode reassembles a record from the tags it reads.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is nullable and defaults to null, so an empty record is valid. A null field is not
 * written to the wire. Each field's adapter string names the nested type's ADAPTER used for that
 * tag.
 */
class EmlFalsePositivesRecord(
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
    adapter = "com.avast.analytics.v4.proto.EmlFalsePositivesReport#ADAPTER"
  )
  @JvmField
  val eml_false_positives_report: EmlFalsePositivesReport? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EmlFalsePositivesRecord, EmlFalsePositivesRecord.Builder>(ADAPTER, unknownFields) {
  // Copies every known field and the retained unknown bytes, so calling build() on the result
  // yields a record equal to this one.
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
    builder.eml_false_positives_report = eml_false_positives_report
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown bytes take part in equality, so two records with identical known fields but different
  // unrecognised data are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmlFalsePositivesRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (shepherd != other.shepherd) return false
    if (eml_false_positives_report != other.eml_false_positives_report) return false
    return true
  }

  // Wire's base class caches the hash code, and 0 means it has not been computed yet. A record
  // whose computed hash happens to be 0 is therefore recomputed on every call. Example: if
  // unknownFields hashes to 1 and event hashes to 2, the result after the event step is 1*37+2 =
  // 39. Each later null field then multiplies by 37 and adds 0.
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
      result = result * 37 + (shepherd?.hashCode() ?: 0)
      result = result * 37 + (eml_false_positives_report?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Null fields are left out and unknown bytes are never shown. A record with every field null
  // prints as EmlFalsePositivesRecord{}.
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
    if (eml_false_positives_report != null) result +=
        """eml_false_positives_report=$eml_false_positives_report"""
    return result.joinToString(prefix = "EmlFalsePositivesRecord{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so callers name only the fields they change.
  // Unknown bytes carry over unless they are replaced.
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    shepherd: Shepherd? = this.shepherd,
    eml_false_positives_report: EmlFalsePositivesReport? = this.eml_false_positives_report,
    unknownFields: ByteString = this.unknownFields
  ): EmlFalsePositivesRecord = EmlFalsePositivesRecord(event, identity, product, platform, geo,
      installation, license, shepherd, eml_false_positives_report, unknownFields)

  // Mutable counterpart of the record. Unknown bytes that newBuilder passes in through
  // addUnknownFields are emitted again by buildUnknownFields in build().
  class Builder : Message.Builder<EmlFalsePositivesRecord, Builder>() {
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
    var eml_false_positives_report: EmlFalsePositivesReport? = null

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

    fun eml_false_positives_report(eml_false_positives_report: EmlFalsePositivesReport?): Builder {
      this.eml_false_positives_report = eml_false_positives_report
      return this
    }

    // Performs no validation, because every field is optional and any combination of nulls builds.
    override fun build(): EmlFalsePositivesRecord = EmlFalsePositivesRecord(
        event = event,
        identity = identity,
        product = product,
        platform = platform,
        geo = geo,
        installation = installation,
        license = license,
        shepherd = shepherd,
        eml_false_positives_report = eml_false_positives_report,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Registered as a length-delimited proto2 message under its type URL. Its encodedSize, encode
     * and decode all use the same tag-to-field mapping.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<EmlFalsePositivesRecord> = object :
        ProtoAdapter<EmlFalsePositivesRecord>(
      FieldEncoding.LENGTH_DELIMITED,
      EmlFalsePositivesRecord::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.EmlFalsePositivesRecord",
      Syntax.PROTO_2,
      null
    ) {
      // The sum must equal the number of bytes encode writes, because the size is used to prefix
      // this message when it is nested. Null fields add 0. Tag 1000 needs a two-byte key, since
      // (1000<<3)|2 = 8002 exceeds 127, while tags 1 to 8 need one byte each.
      override fun encodedSize(value: EmlFalsePositivesRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd)
        size += EmlFalsePositivesReport.ADAPTER.encodedSizeWithTag(1000,
            value.eml_false_positives_report)
        return size
      }

      // Fields are written in ascending tag order and null fields are skipped. The raw unknown
      // bytes go last, so data this schema does not recognise survives a decode/encode round trip.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: EmlFalsePositivesRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
        EmlFalsePositivesReport.ADAPTER.encodeWithTag(writer, 1000,
            value.eml_false_positives_report)
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts as null and stays null when its tag never appears. If a tag appears more
      // than once, the later value replaces the earlier one rather than being merged with it.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): EmlFalsePositivesRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var shepherd: Shepherd? = null
        var eml_false_positives_report: EmlFalsePositivesReport? = null
        // forEachTag loops over every tag until the message ends and returns the bytes collected
        // by readUnknownField for tags outside this schema.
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
            1000 -> eml_false_positives_report = EmlFalsePositivesReport.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EmlFalsePositivesRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          shepherd = shepherd,
          eml_false_positives_report = eml_false_positives_report,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested message with its own adapter, leaves null fields null and drops all
      // unknown bytes, since their content cannot be inspected.
      override fun redact(value: EmlFalsePositivesRecord): EmlFalsePositivesRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
        eml_false_positives_report =
        value.eml_false_positives_report?.let(EmlFalsePositivesReport.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for the Java-serializable message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
