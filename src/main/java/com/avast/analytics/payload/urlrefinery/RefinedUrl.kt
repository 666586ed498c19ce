/*
 * Defines an immutable proto2 message for URL record data: four required fields (url,
 * insertion_time, message_id, source_name), thirteen optional ones and three repeated lists,
 * together with a Builder and a binary ProtoAdapter. Values come in through the constructor,
 * through Builder.build(), or through ADAPTER.decode reading tagged fields from a ProtoReader;
 * every one of these routes ends in the primary constructor, where the three lists are stored as
 * read-only copies. ADAPTER.encodedSize and ADAPTER.encode walk the same twenty tags in the same
 * order, so the size reported matches the bytes written. newBuilder and copy carry every field
 * across, unknown fields included, while redact keeps scalars but redacts nested messages and
 * clears unknown fields.
 */
package com.avast.analytics.payload.urlrefinery

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The required fields (tags 1 to 4) have non-null types, so a RefinedUrl cannot exist without
 * them. Optional fields default to null and repeated fields to empty lists. The repeated
 * parameters info_dh, detections and brands are plain constructor parameters, not properties; they
 * become properties in the class body, where they are copied. unknownFields holds bytes of tags
 * this class does not know, so they survive a decode and re-encode round trip.
 */
public class RefinedUrl(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
  )
  @JvmField
  public val url: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.REQUIRED,
  )
  @JvmField
  public val insertion_time: Long,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
  )
  @JvmField
  public val message_id: String,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
  )
  @JvmField
  public val source_name: String,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val source_geo: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val source_geo_country: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val source_isp: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val source_platform: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.payload.urlrefinery.NormalizedUrl#ADAPTER",
  )
  @JvmField
  public val normalized_url: NormalizedUrl? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.payload.urlrefinery.Connection#ADAPTER",
  )
  @JvmField
  public val connection: Connection? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.payload.urlrefinery.VPS#ADAPTER",
  )
  @JvmField
  public val vps: VPS? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.avast.analytics.payload.urlrefinery.TPA#ADAPTER",
  )
  @JvmField
  public val info_tpa: TPA? = null,
  info_dh: List<DirtyHydra> = emptyList(),
  @field:WireField(
    tag = 14,
    adapter = "com.avast.analytics.payload.urlrefinery.ODP#ADAPTER",
  )
  @JvmField
  public val info_odp: ODP? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.avast.analytics.payload.urlrefinery.File2Url#ADAPTER",
  )
  @JvmField
  public val info_f2u: File2Url? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.avast.analytics.payload.urlrefinery.DynamicAnalysis#ADAPTER",
  )
  @JvmField
  public val info_dyna: DynamicAnalysis? = null,
  detections: List<Detection> = emptyList(),
  brands: List<String> = emptyList(),
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val batch_id: String? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val comment: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RefinedUrl, RefinedUrl.Builder>(ADAPTER, unknownFields) {
  // Tag 13 is declared on the class-body property rather than on the constructor parameter,
  // because the stored value is the copied list, not the argument.
  @field:WireField(
    tag = 13,
    adapter = "com.avast.analytics.payload.urlrefinery.DirtyHydra#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  // Stored through immutableCopyOf, the Wire helper that yields a read-only list; the "info_dh"
  // string is the name it reports if the list is rejected.
  @JvmField
  public val info_dh: List<DirtyHydra> = immutableCopyOf("info_dh", info_dh)

  @field:WireField(
    tag = 17,
    adapter = "com.avast.analytics.payload.urlrefinery.Detection#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  // Same handling as info_dh: the detections argument, from the constructor, copy, build or
  // decode, is stored only through immutableCopyOf.
  @JvmField
  public val detections: List<Detection> = immutableCopyOf("detections", detections)

  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  // Tag 18 strings are kept in list order; equals and hashCode depend on that order, so ["a","b"]
  // and ["b","a"] give unequal messages.
  @JvmField
  public val brands: List<String> = immutableCopyOf("brands", brands)

  // Fills a fresh Builder with every field and the unknown bytes, so build() on an unchanged
  // builder gives a message equal to this one. The builder's list fields receive this message's
  // read-only lists; to change them, assign a new list through the list setters rather than
  // modifying the received list.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.url = url
    builder.insertion_time = insertion_time
    builder.message_id = message_id
    builder.source_name = source_name
    builder.source_geo = source_geo
    builder.source_geo_country = source_geo_country
    builder.source_isp = source_isp
    builder.source_platform = source_platform
    builder.normalized_url = normalized_url
    builder.connection = connection
    builder.vps = vps
    builder.info_tpa = info_tpa
    builder.info_dh = info_dh
    builder.info_odp = info_odp
    builder.info_f2u = info_f2u
    builder.info_dyna = info_dyna
    builder.detections = detections
    builder.brands = brands
    builder.batch_id = batch_id
    builder.comment = comment
    // Without this step, tags this class does not know, kept from a decode, would be lost when the
    // builder builds a new message.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Field-by-field equality, starting with unknownFields, so two messages with the same known
  // fields but different unknown bytes are unequal. Nested messages and lists are compared with
  // their own equals; null equals only null.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RefinedUrl) return false
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    if (insertion_time != other.insertion_time) return false
    if (message_id != other.message_id) return false
    if (source_name != other.source_name) return false
    if (source_geo != other.source_geo) return false
    if (source_geo_country != other.source_geo_country) return false
    if (source_isp != other.source_isp) return false
    if (source_platform != other.source_platform) return false
    if (normalized_url != other.normalized_url) return false
    if (connection != other.connection) return false
    if (vps != other.vps) return false
    if (info_tpa != other.info_tpa) return false
    if (info_dh != other.info_dh) return false
    if (info_odp != other.info_odp) return false
    if (info_f2u != other.info_f2u) return false
    if (info_dyna != other.info_dyna) return false
    if (detections != other.detections) return false
    if (brands != other.brands) return false
    if (batch_id != other.batch_id) return false
    if (comment != other.comment) return false
    return true
  }

  // Computes once and caches the result in the hashCode field inherited from Message; 0 means "not
  // yet computed", so a message whose hash truly comes out as 0 is recomputed on each call. Each
  // step is result*37 plus the next field's hash, with Int overflow wrapping silently. Null
  // optional fields add 0; for example, with all optional fields null, each of their steps just
  // multiplies by 37. The field order here must stay the same as in equals only in coverage, not
  // order, but every field compared in equals must be hashed, or equal messages could hash
  // differently.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + insertion_time.hashCode()
      result = result * 37 + message_id.hashCode()
      result = result * 37 + source_name.hashCode()
      result = result * 37 + (source_geo?.hashCode() ?: 0)
      result = result * 37 + (source_geo_country?.hashCode() ?: 0)
      result = result * 37 + (source_isp?.hashCode() ?: 0)
      result = result * 37 + (source_platform?.hashCode() ?: 0)
      result = result * 37 + (normalized_url?.hashCode() ?: 0)
      result = result * 37 + (connection?.hashCode() ?: 0)
      result = result * 37 + (vps?.hashCode() ?: 0)
      result = result * 37 + (info_tpa?.hashCode() ?: 0)
      result = result * 37 + info_dh.hashCode()
      result = result * 37 + (info_odp?.hashCode() ?: 0)
      result = result * 37 + (info_f2u?.hashCode() ?: 0)
      result = result * 37 + (info_dyna?.hashCode() ?: 0)
      result = result * 37 + detections.hashCode()
      result = result * 37 + brands.hashCode()
      result = result * 37 + (batch_id?.hashCode() ?: 0)
      result = result * 37 + (comment?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Builds "RefinedUrl{...}" from name=value pairs joined by ", ". The four required fields are
  // always listed; optional fields appear only when non-null and lists only when non-empty. With
  // only required fields set and insertion_time of 5, the output has exactly four entries, the
  // second being insertion_time=5. String values go through sanitize; nested messages use their
  // own toString.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """url=${sanitize(url)}"""
    result += """insertion_time=$insertion_time"""
    result += """message_id=${sanitize(message_id)}"""
    result += """source_name=${sanitize(source_name)}"""
    if (source_geo != null) result += """source_geo=${sanitize(source_geo)}"""
    if (source_geo_country != null) result +=
        """source_geo_country=${sanitize(source_geo_country)}"""
    if (source_isp != null) result += """source_isp=${sanitize(source_isp)}"""
    if (source_platform != null) result += """source_platform=${sanitize(source_platform)}"""
    if (normalized_url != null) result += """normalized_url=$normalized_url"""
    if (connection != null) result += """connection=$connection"""
    if (vps != null) result += """vps=$vps"""
    if (info_tpa != null) result += """info_tpa=$info_tpa"""
    if (info_dh.isNotEmpty()) result += """info_dh=$info_dh"""
    if (info_odp != null) result += """info_odp=$info_odp"""
    if (info_f2u != null) result += """info_f2u=$info_f2u"""
    if (info_dyna != null) result += """info_dyna=$info_dyna"""
    if (detections.isNotEmpty()) result += """detections=$detections"""
    if (brands.isNotEmpty()) result += """brands=${sanitize(brands)}"""
    if (batch_id != null) result += """batch_id=${sanitize(batch_id)}"""
    if (comment != null) result += """comment=${sanitize(comment)}"""
    return result.joinToString(prefix = "RefinedUrl{", separator = ", ", postfix = "}")
  }

  // Every argument defaults to the current value, so copy(comment = null) changes only comment. It
  // goes through the primary constructor, so passed lists are copied again through
  // immutableCopyOf.
  public fun copy(
    url: String = this.url,
    insertion_time: Long = this.insertion_time,
    message_id: String = this.message_id,
    source_name: String = this.source_name,
    source_geo: String? = this.source_geo,
    source_geo_country: String? = this.source_geo_country,
    source_isp: String? = this.source_isp,
    source_platform: String? = this.source_platform,
    normalized_url: NormalizedUrl? = this.normalized_url,
    connection: Connection? = this.connection,
    vps: VPS? = this.vps,
    info_tpa: TPA? = this.info_tpa,
    info_dh: List<DirtyHydra> = this.info_dh,
    info_odp: ODP? = this.info_odp,
    info_f2u: File2Url? = this.info_f2u,
    info_dyna: DynamicAnalysis? = this.info_dyna,
    detections: List<Detection> = this.detections,
    brands: List<String> = this.brands,
    batch_id: String? = this.batch_id,
    comment: String? = this.comment,
    unknownFields: ByteString = this.unknownFields,
  ): RefinedUrl = RefinedUrl(url, insertion_time, message_id, source_name, source_geo,
      source_geo_country, source_isp, source_platform, normalized_url, connection, vps, info_tpa,
      info_dh, info_odp, info_f2u, info_dyna, detections, brands, batch_id, comment, unknownFields)

  // Mutable counterpart of RefinedUrl. The required fields are nullable here so build() can tell
  // "never set" from a real value; nothing is checked until build() is called.
  public class Builder : Message.Builder<RefinedUrl, Builder>() {
    @JvmField
    public var url: String? = null

    @JvmField
    public var insertion_time: Long? = null

    @JvmField
    public var message_id: String? = null

    @JvmField
    public var source_name: String? = null

    @JvmField
    public var source_geo: String? = null

    @JvmField
    public var source_geo_country: String? = null

    @JvmField
    public var source_isp: String? = null

    @JvmField
    public var source_platform: String? = null

    @JvmField
    public var normalized_url: NormalizedUrl? = null

    @JvmField
    public var connection: Connection? = null

    @JvmField
    public var vps: VPS? = null

    @JvmField
    public var info_tpa: TPA? = null

    // List fields start empty, matching the message's default, so a builder that never sets them
    // builds a message with empty lists.
    @JvmField
    public var info_dh: List<DirtyHydra> = emptyList()

    @JvmField
    public var info_odp: ODP? = null

    @JvmField
    public var info_f2u: File2Url? = null

    @JvmField
    public var info_dyna: DynamicAnalysis? = null

    @JvmField
    public var detections: List<Detection> = emptyList()

    @JvmField
    public var brands: List<String> = emptyList()

    @JvmField
    public var batch_id: String? = null

    @JvmField
    public var comment: String? = null

    // Each setter assigns one field and returns this builder so calls can be chained; none of them
    // validates the value, apart from the list setters.
    public fun url(url: String): Builder {
      this.url = url
      return this
    }

    public fun insertion_time(insertion_time: Long): Builder {
      this.insertion_time = insertion_time
      return this
    }

    public fun message_id(message_id: String): Builder {
      this.message_id = message_id
      return this
    }

    public fun source_name(source_name: String): Builder {
      this.source_name = source_name
      return this
    }

    public fun source_geo(source_geo: String?): Builder {
      this.source_geo = source_geo
      return this
    }

    public fun source_geo_country(source_geo_country: String?): Builder {
      this.source_geo_country = source_geo_country
      return this
    }

    public fun source_isp(source_isp: String?): Builder {
      this.source_isp = source_isp
      return this
    }

    public fun source_platform(source_platform: String?): Builder {
      this.source_platform = source_platform
      return this
    }

    public fun normalized_url(normalized_url: NormalizedUrl?): Builder {
      this.normalized_url = normalized_url
      return this
    }

    public fun connection(connection: Connection?): Builder {
      this.connection = connection
      return this
    }

    public fun vps(vps: VPS?): Builder {
      this.vps = vps
      return this
    }

    public fun info_tpa(info_tpa: TPA?): Builder {
      this.info_tpa = info_tpa
      return this
    }

    // checkElementsNotNull rejects a list holding null before it is stored; the list itself is
    // kept as given, and is copied only when build() calls the constructor.
    public fun info_dh(info_dh: List<DirtyHydra>): Builder {
      checkElementsNotNull(info_dh)
      this.info_dh = info_dh
      return this
    }

    public fun info_odp(info_odp: ODP?): Builder {
      this.info_odp = info_odp
      return this
    }

    public fun info_f2u(info_f2u: File2Url?): Builder {
      this.info_f2u = info_f2u
      return this
    }

    public fun info_dyna(info_dyna: DynamicAnalysis?): Builder {
      this.info_dyna = info_dyna
      return this
    }

    // Same null-element check as info_dh, applied to the detections list before it is stored.
    public fun detections(detections: List<Detection>): Builder {
      checkElementsNotNull(detections)
      this.detections = detections
      return this
    }

    // Rejects a brands list containing a null string, so encode never meets a null element of tag
    // 18.
    public fun brands(brands: List<String>): Builder {
      checkElementsNotNull(brands)
      this.brands = brands
      return this
    }

    public fun batch_id(batch_id: String?): Builder {
      this.batch_id = batch_id
      return this
    }

    public fun comment(comment: String?): Builder {
      this.comment = comment
      return this
    }

    // Checks the required fields in tag order and throws on the first unset one, reported by
    // missingRequiredFields with the field's name; for example, a builder with only url set fails
    // on insertion_time. Copying each field to a local val lets Kotlin treat it as non-null after
    // the check.
    public override fun build(): RefinedUrl {
      val url = this.url
      if (url == null) throw missingRequiredFields(url, "url")
      val insertion_time = this.insertion_time
      if (insertion_time == null) throw missingRequiredFields(insertion_time, "insertion_time")
      val message_id = this.message_id
      if (message_id == null) throw missingRequiredFields(message_id, "message_id")
      val source_name = this.source_name
      if (source_name == null) throw missingRequiredFields(source_name, "source_name")
      // buildUnknownFields passes on the unknown bytes gathered through addUnknownFields, such as
      // those added in newBuilder.
      return RefinedUrl(
        url,
        insertion_time,
        message_id,
        source_name,
        source_geo,
        source_geo_country,
        source_isp,
        source_platform,
        normalized_url,
        connection,
        vps,
        info_tpa,
        info_dh,
        info_odp,
        info_f2u,
        info_dyna,
        detections,
        brands,
        batch_id,
        comment,
        buildUnknownFields()
      )
    }
  }

  // Holds the shared ADAPTER; the constructor passes ADAPTER to Message, so every instance is
  // encoded and decoded through this one object.
  public companion object {
    /**
     * Registered as a length-delimited proto2 message under the given type URL; the null last
     * argument leaves the source-file name unset.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<RefinedUrl> = object : ProtoAdapter<RefinedUrl>(
      FieldEncoding.LENGTH_DELIMITED, 
      RefinedUrl::class, 
      "type.googleapis.com/com.avast.analytics.payload.urlrefinery.RefinedUrl", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums the tagged encoded sizes of all fields plus the raw unknown bytes. Absent optional
      // fields add 0, and a repeated field adds one tagged entry per element, so an empty list
      // adds 0. Any field added to encode must be added here too, or the reported size will differ
      // from the bytes written.
      public override fun encodedSize(`value`: RefinedUrl): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.insertion_time)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.source_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.source_geo)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.source_geo_country)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.source_isp)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.source_platform)
        size += NormalizedUrl.ADAPTER.encodedSizeWithTag(9, value.normalized_url)
        size += Connection.ADAPTER.encodedSizeWithTag(10, value.connection)
        size += VPS.ADAPTER.encodedSizeWithTag(11, value.vps)
        size += TPA.ADAPTER.encodedSizeWithTag(12, value.info_tpa)
        size += DirtyHydra.ADAPTER.asRepeated().encodedSizeWithTag(13, value.info_dh)
        size += ODP.ADAPTER.encodedSizeWithTag(14, value.info_odp)
        size += File2Url.ADAPTER.encodedSizeWithTag(15, value.info_f2u)
        size += DynamicAnalysis.ADAPTER.encodedSizeWithTag(16, value.info_dyna)
        size += Detection.ADAPTER.asRepeated().encodedSizeWithTag(17, value.detections)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(18, value.brands)
        size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.batch_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.comment)
        return size
      }

      // Writes fields in tag order 1 to 20, then the unknown bytes last, unchanged. Null optional
      // fields and empty lists produce no bytes. Nested messages are written through their own
      // adapters.
      public override fun encode(writer: ProtoWriter, `value`: RefinedUrl) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.insertion_time)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.source_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.source_geo)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.source_geo_country)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.source_isp)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.source_platform)
        NormalizedUrl.ADAPTER.encodeWithTag(writer, 9, value.normalized_url)
        Connection.ADAPTER.encodeWithTag(writer, 10, value.connection)
        VPS.ADAPTER.encodeWithTag(writer, 11, value.vps)
        TPA.ADAPTER.encodeWithTag(writer, 12, value.info_tpa)
        DirtyHydra.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.info_dh)
        ODP.ADAPTER.encodeWithTag(writer, 14, value.info_odp)
        File2Url.ADAPTER.encodeWithTag(writer, 15, value.info_f2u)
        DynamicAnalysis.ADAPTER.encodeWithTag(writer, 16, value.info_dyna)
        Detection.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.detections)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.brands)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.batch_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.comment)
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags until the message ends. A singular field seen twice keeps the last value,
      // because each occurrence overwrites the local variable; repeated tags append, so elements
      // keep their wire order. Tags not in the table are handed to readUnknownField, and
      // forEachTag returns those bytes as unknownFields.
      public override fun decode(reader: ProtoReader): RefinedUrl {
        var url: String? = null
        var insertion_time: Long? = null
        var message_id: String? = null
        var source_name: String? = null
        var source_geo: String? = null
        var source_geo_country: String? = null
        var source_isp: String? = null
        var source_platform: String? = null
        var normalized_url: NormalizedUrl? = null
        var connection: Connection? = null
        var vps: VPS? = null
        var info_tpa: TPA? = null
        val info_dh = mutableListOf<DirtyHydra>()
        var info_odp: ODP? = null
        var info_f2u: File2Url? = null
        var info_dyna: DynamicAnalysis? = null
        val detections = mutableListOf<Detection>()
        val brands = mutableListOf<String>()
        var batch_id: String? = null
        var comment: String? = null
        // The when branch must consume each field's payload; a tag that matched no branch and
        // skipped readUnknownField would leave the reader misaligned for the next tag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> url = ProtoAdapter.STRING.decode(reader)
            2 -> insertion_time = ProtoAdapter.INT64.decode(reader)
            3 -> message_id = ProtoAdapter.STRING.decode(reader)
            4 -> source_name = ProtoAdapter.STRING.decode(reader)
            5 -> source_geo = ProtoAdapter.STRING.decode(reader)
            6 -> source_geo_country = ProtoAdapter.STRING.decode(reader)
            7 -> source_isp = ProtoAdapter.STRING.decode(reader)
            8 -> source_platform = ProtoAdapter.STRING.decode(reader)
            9 -> normalized_url = NormalizedUrl.ADAPTER.decode(reader)
            10 -> connection = Connection.ADAPTER.decode(reader)
            11 -> vps = VPS.ADAPTER.decode(reader)
            12 -> info_tpa = TPA.ADAPTER.decode(reader)
            13 -> info_dh.add(DirtyHydra.ADAPTER.decode(reader))
            14 -> info_odp = ODP.ADAPTER.decode(reader)
            15 -> info_f2u = File2Url.ADAPTER.decode(reader)
            16 -> info_dyna = DynamicAnalysis.ADAPTER.decode(reader)
            17 -> detections.add(Detection.ADAPTER.decode(reader))
            18 -> brands.add(ProtoAdapter.STRING.decode(reader))
            19 -> batch_id = ProtoAdapter.STRING.decode(reader)
            20 -> comment = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Required fields are checked only after the whole input is read, so input missing, say,
        // message_id fails here even if every other field decoded; the order of checks means the
        // first missing one in tag order is reported.
        return RefinedUrl(
          url = url ?: throw missingRequiredFields(url, "url"),
          insertion_time = insertion_time ?: throw missingRequiredFields(insertion_time,
              "insertion_time"),
          message_id = message_id ?: throw missingRequiredFields(message_id, "message_id"),
          source_name = source_name ?: throw missingRequiredFields(source_name, "source_name"),
          source_geo = source_geo,
          source_geo_country = source_geo_country,
          source_isp = source_isp,
          source_platform = source_platform,
          normalized_url = normalized_url,
          connection = connection,
          vps = vps,
          info_tpa = info_tpa,
          info_dh = info_dh,
          info_odp = info_odp,
          info_f2u = info_f2u,
          info_dyna = info_dyna,
          detections = detections,
          brands = brands,
          batch_id = batch_id,
          comment = comment,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which each nested message, single or repeated, is redacted by its own
      // adapter, while null nested fields stay null. The string and number fields, including
      // brands, are passed through unchanged, since no redaction is declared for them. Unknown
      // fields are replaced with empty bytes, so unrecognized data does not survive redaction.
      public override fun redact(`value`: RefinedUrl): RefinedUrl = value.copy(
        normalized_url = value.normalized_url?.let(NormalizedUrl.ADAPTER::redact),
        connection = value.connection?.let(Connection.ADAPTER::redact),
        vps = value.vps?.let(VPS.ADAPTER::redact),
        info_tpa = value.info_tpa?.let(TPA.ADAPTER::redact),
        info_dh = value.info_dh.redactElements(DirtyHydra.ADAPTER),
        info_odp = value.info_odp?.let(ODP.ADAPTER::redact),
        info_f2u = value.info_f2u?.let(File2Url.ADAPTER::redact),
        info_dyna = value.info_dyna?.let(DynamicAnalysis.ADAPTER::redact),
        detections = value.detections.redactElements(Detection.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Version number used by Java serialization for this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
