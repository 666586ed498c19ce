/*
 * Defines a protobuf (proto2) record for one scam-analyzer report and the Wire ProtoAdapter that
 * turns it into wire bytes and back. Ten optional single fields hold nested messages or the
 * data_source value, and three repeated fields hold per-hit text, url and video results.
 * ScamAnalyzerRecord is immutable: changes go through newBuilder() or copy(), and Builder.build()
 * or the constructor produces a new instance. ADAPTER.encodedSize and ADAPTER.encode must walk the
 * same tags with the same adapters, because Wire sizes a message before writing it. Unrecognised
 * tags are kept as raw bytes in unknownFields, so a record can be decoded and re-encoded without
 * losing them.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Ten optional fields default to null and three lists default to empty, so ScamAnalyzerRecord() is
 * a valid record with no fields set. Tags 1–8 hold shared context, 100–101 hold scanner-level
 * data, and 200–202 hold the repeated hit lists.
 */
class ScamAnalyzerRecord(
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
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER",
  )
  @JvmField
  val installation: Installation? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER",
  )
  @JvmField
  val license: License? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.v4.proto.Shepherd#ADAPTER",
  )
  @JvmField
  val shepherd: Shepherd? = null,
  @field:WireField(
    tag = 100,
    adapter = "com.avast.analytics.v4.proto.ScamAnalyzerProduct#ADAPTER",
  )
  @JvmField
  val data_source: ScamAnalyzerProduct? = null,
  @field:WireField(
    tag = 101,
    adapter = "com.avast.analytics.v4.proto.ScamAnalyzerReport#ADAPTER",
  )
  @JvmField
  val common_report: ScamAnalyzerReport? = null,
  text_reports: List<CommonHitInfo> = emptyList(),
  url_reports: List<CommonHitInfo> = emptyList(),
  video_reports: List<VideoHitInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ScamAnalyzerRecord, ScamAnalyzerRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Fields for text and url reports
   */
  @field:WireField(
    tag = 200,
    adapter = "com.avast.analytics.v4.proto.CommonHitInfo#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  // The list from the constructor is passed through immutableCopyOf, so later changes to the
  // caller's list do not reach this record.
  @JvmField
  val text_reports: List<CommonHitInfo> = immutableCopyOf("text_reports", text_reports)

  // This field shares the CommonHitInfo element type with text_reports. Only the tag, 200 or 201,
  // decides which list a decoded element lands in.
  @field:WireField(
    tag = 201,
    adapter = "com.avast.analytics.v4.proto.CommonHitInfo#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val url_reports: List<CommonHitInfo> = immutableCopyOf("url_reports", url_reports)

  /**
   * Field for video reports
   */
  @field:WireField(
    tag = 202,
    adapter = "com.avast.analytics.v4.proto.VideoHitInfo#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val video_reports: List<VideoHitInfo> = immutableCopyOf("video_reports", video_reports)

  // Copies every field, plus the raw unknown-field bytes, into a new Builder. The lists are
  // assigned directly rather than through the setters, which skips checkElementsNotNull, and the
  // next build() passes them through immutableCopyOf again.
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
    builder.data_source = data_source
    builder.common_report = common_report
    builder.text_reports = text_reports
    builder.url_reports = url_reports
    builder.video_reports = video_reports
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields is compared first, so two records with the same known fields but different
  // unrecognised bytes are not equal. The lists compare element by element in order, so the same
  // hits in another order make the records unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScamAnalyzerRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (shepherd != other.shepherd) return false
    if (data_source != other.data_source) return false
    if (common_report != other.common_report) return false
    if (text_reports != other.text_reports) return false
    if (url_reports != other.url_reports) return false
    if (video_reports != other.video_reports) return false
    return true
  }

  // The result is cached in the inherited hashCode field, and 0 means "not yet computed". A record
  // whose hash happens to be 0 is therefore recomputed on every call. Each step multiplies the
  // running value by 37 and adds the next field's hash. A null field adds 0 but still shifts the
  // value, so event=null with geo=X hashes differently from event=X with geo=null.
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
      result = result * 37 + (data_source?.hashCode() ?: 0)
      result = result * 37 + (common_report?.hashCode() ?: 0)
      result = result * 37 + text_reports.hashCode()
      result = result * 37 + url_reports.hashCode()
      result = result * 37 + video_reports.hashCode()
      hashCode = result
    }
    return result
  }

  // Lists only the fields that are set, leaving out null singles and empty lists; a record with
  // nothing set prints as ScamAnalyzerRecord{}. unknownFields is never printed.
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
    if (data_source != null) result += """data_source=$data_source"""
    if (common_report != null) result += """common_report=$common_report"""
    if (text_reports.isNotEmpty()) result += """text_reports=$text_reports"""
    if (url_reports.isNotEmpty()) result += """url_reports=$url_reports"""
    if (video_reports.isNotEmpty()) result += """video_reports=$video_reports"""
    return result.joinToString(prefix = "ScamAnalyzerRecord{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(geo = g) changes only geo. The result
  // goes through the primary constructor, so the lists are copied again by immutableCopyOf.
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    shepherd: Shepherd? = this.shepherd,
    data_source: ScamAnalyzerProduct? = this.data_source,
    common_report: ScamAnalyzerReport? = this.common_report,
    text_reports: List<CommonHitInfo> = this.text_reports,
    url_reports: List<CommonHitInfo> = this.url_reports,
    video_reports: List<VideoHitInfo> = this.video_reports,
    unknownFields: ByteString = this.unknownFields,
  ) = ScamAnalyzerRecord(event, identity, product, platform, geo, installation, license, shepherd,
      data_source, common_report, text_reports, url_reports, video_reports, unknownFields)

  // A mutable, chainable builder. Its fields are public @JvmField vars, so Java callers can assign
  // them directly and bypass the null-element checks in the list setters.
  class Builder : Message.Builder<ScamAnalyzerRecord, Builder>() {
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
    var data_source: ScamAnalyzerProduct? = null

    @JvmField
    var common_report: ScamAnalyzerReport? = null

    /**
     * Fields for text and url reports
     */
    @JvmField
    var text_reports: List<CommonHitInfo> = emptyList()

    @JvmField
    var url_reports: List<CommonHitInfo> = emptyList()

    /**
     * Field for video reports
     */
    @JvmField
    var video_reports: List<VideoHitInfo> = emptyList()

    // Each singular setter stores its argument as given and returns this for chaining. Passing
    // null clears the field, which is then left out when the record is encoded.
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

    fun data_source(data_source: ScamAnalyzerProduct?): Builder {
      this.data_source = data_source
      return this
    }

    fun common_report(common_report: ScamAnalyzerReport?): Builder {
      this.common_report = common_report
      return this
    }

    /**
     * Fields for text and url reports
     */
    fun text_reports(text_reports: List<CommonHitInfo>): Builder {
      // The check runs before the assignment, so a list holding a null element is rejected and the
      // builder keeps its previous list.
      checkElementsNotNull(text_reports)
      this.text_reports = text_reports
      return this
    }

    fun url_reports(url_reports: List<CommonHitInfo>): Builder {
      checkElementsNotNull(url_reports)
      this.url_reports = url_reports
      return this
    }

    /**
     * Field for video reports
     */
    fun video_reports(video_reports: List<VideoHitInfo>): Builder {
      checkElementsNotNull(video_reports)
      this.video_reports = video_reports
      return this
    }

    // The record gets unknown fields from buildUnknownFields(), which holds whatever newBuilder()
    // or addUnknownFields() put into the builder. The lists pass through immutableCopyOf in the
    // constructor.
    override fun build(): ScamAnalyzerRecord = ScamAnalyzerRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      shepherd = shepherd,
      data_source = data_source,
      common_report = common_report,
      text_reports = text_reports,
      url_reports = url_reports,
      video_reports = video_reports,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Messages of this type are LENGTH_DELIMITED when nested and are identified by the given type
     * URL. All four overrides must use the same tag-to-adapter mapping.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ScamAnalyzerRecord> = object :
        ProtoAdapter<ScamAnalyzerRecord>(
      FieldEncoding.LENGTH_DELIMITED,
      ScamAnalyzerRecord::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.ScamAnalyzerRecord",
      Syntax.PROTO_2,
      null
    ) {
      // An absent singular field or an empty list adds nothing. For example, a record with only
      // geo set and two text_reports has size = unknownFields.size + Geo's tagged size + the two
      // CommonHitInfo entries, each with its own tag 200 and length prefix. This total must match
      // what encode writes.
      override fun encodedSize(value: ScamAnalyzerRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd)
        size += ScamAnalyzerProduct.ADAPTER.encodedSizeWithTag(100, value.data_source)
        size += ScamAnalyzerReport.ADAPTER.encodedSizeWithTag(101, value.common_report)
        size += CommonHitInfo.ADAPTER.asRepeated().encodedSizeWithTag(200, value.text_reports)
        size += CommonHitInfo.ADAPTER.asRepeated().encodedSizeWithTag(201, value.url_reports)
        size += VideoHitInfo.ADAPTER.asRepeated().encodedSizeWithTag(202, value.video_reports)
        return size
      }

      // Fields are written in ascending tag order, and the saved unknown bytes come last. Unknown
      // fields that sat between known tags in the input therefore move to the end when the record
      // is re-encoded.
      override fun encode(writer: ProtoWriter, value: ScamAnalyzerRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
        ScamAnalyzerProduct.ADAPTER.encodeWithTag(writer, 100, value.data_source)
        ScamAnalyzerReport.ADAPTER.encodeWithTag(writer, 101, value.common_report)
        CommonHitInfo.ADAPTER.asRepeated().encodeWithTag(writer, 200, value.text_reports)
        CommonHitInfo.ADAPTER.asRepeated().encodeWithTag(writer, 201, value.url_reports)
        VideoHitInfo.ADAPTER.asRepeated().encodeWithTag(writer, 202, value.video_reports)
        writer.writeBytes(value.unknownFields)
      }

      // A singular tag that appears more than once overwrites the earlier value, so the last
      // occurrence wins. Repeated tags append in wire order. The lists are built mutably here and
      // copied by the constructor.
      override fun decode(reader: ProtoReader): ScamAnalyzerRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var shepherd: Shepherd? = null
        var data_source: ScamAnalyzerProduct? = null
        var common_report: ScamAnalyzerReport? = null
        val text_reports = mutableListOf<CommonHitInfo>()
        val url_reports = mutableListOf<CommonHitInfo>()
        val video_reports = mutableListOf<VideoHitInfo>()
        // forEachTag returns the bytes of every tag handed to readUnknownField or addUnknownField,
        // and these become the record's unknownFields.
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
            // When the number is not recognised, data_source keeps whatever value an earlier tag
            // 100 gave it, or null. The raw number is still written back on encode through
            // unknownFields.
            100 -> try {
              data_source = ScamAnalyzerProduct.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unknown enum values are kept as unknown varint fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            101 -> common_report = ScamAnalyzerReport.ADAPTER.decode(reader)
            200 -> text_reports.add(CommonHitInfo.ADAPTER.decode(reader))
            201 -> url_reports.add(CommonHitInfo.ADAPTER.decode(reader))
            202 -> video_reports.add(VideoHitInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists built above are handed to the constructor, which stores read-only
        // copies, so the record does not share them with this method.
        return ScamAnalyzerRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          shepherd = shepherd,
          data_source = data_source,
          common_report = common_report,
          text_reports = text_reports,
          url_reports = url_reports,
          video_reports = video_reports,
          unknownFields = unknownFields
        )
      }

      // Each set nested message and each list element is redacted by its own adapter, and null
      // fields stay null. data_source is not passed to copy, so it keeps its value unchanged.
      // unknownFields is emptied, because the adapter cannot tell what those bytes contain.
      override fun redact(value: ScamAnalyzerRecord): ScamAnalyzerRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
        common_report = value.common_report?.let(ScamAnalyzerReport.ADAPTER::redact),
        text_reports = value.text_reports.redactElements(CommonHitInfo.ADAPTER),
        url_reports = value.url_reports.redactElements(CommonHitInfo.ADAPTER),
        video_reports = value.video_reports.redactElements(VideoHitInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialVersionUID keeps the Java serialization identity stable if the class layout
     * changes.
     */
    private const val serialVersionUID: Long = 0L
  }
}
