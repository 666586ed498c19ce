/*
 * Defines a tree of immutable proto2 messages for the Wire runtime. EmlFalsePositivesReport sits
 * at the root and holds an INT64, two strings and an optional ReScanResults. ReScanResults holds
 * two strings, three repeated strings and repeated MaliciousUrl, MaliciousAvScan and SsdScan
 * entries, and each MaliciousUrl nests repeated Detection entries. Every type follows one pattern:
 * constructor values become read-only fields, a Builder collects values for build(), copy() makes
 * a changed clone, and a companion ADAPTER converts between instances and protobuf bytes. Decoding
 * descends from the root ADAPTER into each nested ADAPTER by tag number, and encoding walks the
 * same tree in tag order. Tag numbers appear both in the WireField annotations and in each
 * adapter's when branches and write calls, so changing a tag means changing both places.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Root message. Every field is nullable, and null means the field is absent, so nothing is written
 * for it. unknownFields keeps the bytes of tags this type does not recognise, so a decode followed
 * by an encode carries them through unchanged.
 */
class EmlFalsePositivesReport(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val received_timestamp_ms: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val email_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val uri_to_eml: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.EmlFalsePositivesReport${'$'}ReScanResults#ADAPTER"
  )
  @JvmField
  val re_scan_results: ReScanResults? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EmlFalsePositivesReport, EmlFalsePositivesReport.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies each field and the unknown bytes into a fresh Builder, so later edits on the builder
   * never reach this instance. re_scan_results is passed by reference, which is harmless because
   * ReScanResults is itself immutable.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.received_timestamp_ms = received_timestamp_ms
    builder.email_id = email_id
    builder.uri_to_eml = uri_to_eml
    builder.re_scan_results = re_scan_results
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared first. Two reports with identical known fields are therefore unequal
   * if one was decoded with extra tags the other lacks. The nested re_scan_results is compared
   * through ReScanResults.equals.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmlFalsePositivesReport) return false
    if (unknownFields != other.unknownFields) return false
    if (received_timestamp_ms != other.received_timestamp_ms) return false
    if (email_id != other.email_id) return false
    if (uri_to_eml != other.uri_to_eml) return false
    if (re_scan_results != other.re_scan_results) return false
    return true
  }

  /**
   * Computes the hash lazily and caches it in the inherited hashCode field, using 0 as the
   * not-yet-computed marker. A hash that really comes out as 0 is simply recomputed on every call.
   * It mixes exactly the values equals compares, so equal reports always hash alike.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, with a null field adding 0, and Int
      // overflow simply wraps. For example, if unknownFields hashes to h and all four fields are
      // null, the result is h*37^4 = h*1874161.
      result = result * 37 + (received_timestamp_ms?.hashCode() ?: 0)
      result = result * 37 + (email_id?.hashCode() ?: 0)
      result = result * 37 + (uri_to_eml?.hashCode() ?: 0)
      result = result * 37 + (re_scan_results?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the fields that are set, in tag order. Strings pass through sanitize, while the
   * nested message prints through its own toString. For example, received_timestamp_ms = 5 with
   * email_id = "x" prints EmlFalsePositivesReport{received_timestamp_ms=5, email_id=x}, and a
   * report with nothing set prints EmlFalsePositivesReport{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (received_timestamp_ms != null) result += "received_timestamp_ms=$received_timestamp_ms"
    if (email_id != null) result += "email_id=${sanitize(email_id)}"
    if (uri_to_eml != null) result += "uri_to_eml=${sanitize(uri_to_eml)}"
    if (re_scan_results != null) result += "re_scan_results=$re_scan_results"
    return result.joinToString(prefix = "EmlFalsePositivesReport{", separator = ", ", postfix =
        "}")
  }

  /**
   * Every argument left out keeps this instance's value, including unknownFields. Pass
   * ByteString.EMPTY explicitly to drop the preserved unknown tags.
   */
  public fun copy(
    received_timestamp_ms: Long? = this.received_timestamp_ms,
    email_id: String? = this.email_id,
    uri_to_eml: String? = this.uri_to_eml,
    re_scan_results: ReScanResults? = this.re_scan_results,
    unknownFields: ByteString = this.unknownFields
  ): EmlFalsePositivesReport = EmlFalsePositivesReport(received_timestamp_ms, email_id, uri_to_eml,
      re_scan_results, unknownFields)

  /**
   * Mutable collector for a report. Its public fields can be assigned directly or through the
   * chained setters below, and build() turns the current values into an immutable report.
   */
  public class Builder : Message.Builder<EmlFalsePositivesReport, Builder>() {
    // Left null, the built report has no timestamp and its encoding contains no tag 1.
    @JvmField
    public var received_timestamp_ms: Long? = null

    @JvmField
    public var email_id: String? = null

    @JvmField
    public var uri_to_eml: String? = null

    @JvmField
    public var re_scan_results: ReScanResults? = null

    // Each setter returns this Builder so calls can be chained. Passing null clears a value set
    // earlier.
    public fun received_timestamp_ms(received_timestamp_ms: Long?): Builder {
      this.received_timestamp_ms = received_timestamp_ms
      return this
    }

    public fun email_id(email_id: String?): Builder {
      this.email_id = email_id
      return this
    }

    public fun uri_to_eml(uri_to_eml: String?): Builder {
      this.uri_to_eml = uri_to_eml
      return this
    }

    public fun re_scan_results(re_scan_results: ReScanResults?): Builder {
      this.re_scan_results = re_scan_results
      return this
    }

    // unknownFields comes from buildUnknownFields, which gathers the bytes added through
    // addUnknownFields, such as those that newBuilder copied from an existing report.
    public override fun build(): EmlFalsePositivesReport = EmlFalsePositivesReport(
      received_timestamp_ms = received_timestamp_ms,
      email_id = email_id,
      uri_to_eml = uri_to_eml,
      re_scan_results = re_scan_results,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Nested message carried in tag 4 of the report. The two singular strings live in the
   * constructor, while the six repeated fields are declared in the body. This lets each incoming
   * list be turned into an immutable copy by immutableCopyOf, so later changes to a mutable list
   * the caller still holds do not reach this message.
   */
  public class ReScanResults(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val decision: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val reason: String? = null,
    detection_names: List<String> = emptyList(),
    taxonomies: List<String> = emptyList(),
    taxonomy_names: List<String> = emptyList(),
    malicious_urls: List<MaliciousUrl> = emptyList(),
    malicious_av_scan: List<MaliciousAvScan> = emptyList(),
    ssd_scan: List<SsdScan> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ReScanResults, ReScanResults.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 3, repeated. Strings are length-delimited, so each element is written as its own tag-3
     * entry, never as one packed block.
     */
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val detection_names: List<String> = immutableCopyOf("detection_names", detection_names)

    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val taxonomies: List<String> = immutableCopyOf("taxonomies", taxonomies)

    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val taxonomy_names: List<String> = immutableCopyOf("taxonomy_names", taxonomy_names)

    /**
     * Tag 6 holds MaliciousUrl messages, one length-prefixed entry per element, encoded and
     * decoded through MaliciousUrl.ADAPTER.
     */
    @field:WireField(
      tag = 6,
      adapter =
          "com.avast.analytics.v4.proto.EmlFalsePositivesReport${'$'}MaliciousUrl#ADAPTER",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val malicious_urls: List<MaliciousUrl> = immutableCopyOf("malicious_urls", malicious_urls)

    @field:WireField(
      tag = 7,
      adapter =
          "com.avast.analytics.v4.proto.EmlFalsePositivesReport${'$'}MaliciousAvScan#ADAPTER",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val malicious_av_scan: List<MaliciousAvScan> = immutableCopyOf("malicious_av_scan",
        malicious_av_scan)

    @field:WireField(
      tag = 8,
      adapter = "com.avast.analytics.v4.proto.EmlFalsePositivesReport${'$'}SsdScan#ADAPTER",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val ssd_scan: List<SsdScan> = immutableCopyOf("ssd_scan", ssd_scan)

    /**
     * The immutable lists are handed to the builder as the same instances. The builder replaces a
     * list wholesale through its setter and never mutates it in place.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.decision = decision
      builder.reason = reason
      builder.detection_names = detection_names
      builder.taxonomies = taxonomies
      builder.taxonomy_names = taxonomy_names
      builder.malicious_urls = malicious_urls
      builder.malicious_av_scan = malicious_av_scan
      builder.ssd_scan = ssd_scan
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Lists compare element by element in order. The same entries in a different order make two
     * results unequal, matching the order-preserving decode below.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ReScanResults) return false
      if (unknownFields != other.unknownFields) return false
      if (decision != other.decision) return false
      if (reason != other.reason) return false
      if (detection_names != other.detection_names) return false
      if (taxonomies != other.taxonomies) return false
      if (taxonomy_names != other.taxonomy_names) return false
      if (malicious_urls != other.malicious_urls) return false
      if (malicious_av_scan != other.malicious_av_scan) return false
      if (ssd_scan != other.ssd_scan) return false
      return true
    }

    /**
     * Lists add their own hashCode, so an empty list still contributes, unlike a null string,
     * which adds 0. The same 0-means-uncached rule as the root applies.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (decision?.hashCode() ?: 0)
        result = result * 37 + (reason?.hashCode() ?: 0)
        result = result * 37 + detection_names.hashCode()
        result = result * 37 + taxonomies.hashCode()
        result = result * 37 + taxonomy_names.hashCode()
        result = result * 37 + malicious_urls.hashCode()
        result = result * 37 + malicious_av_scan.hashCode()
        result = result * 37 + ssd_scan.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Empty lists are skipped. String lists go through sanitize as a whole list, while message
     * lists rely on their elements' toString. For example, decision "ok" with detection_names
     * ["a", "b"] prints ReScanResults{decision=ok, detection_names=[a, b]}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (decision != null) result += "decision=${sanitize(decision)}"
      if (reason != null) result += "reason=${sanitize(reason)}"
      if (detection_names.isNotEmpty()) result += "detection_names=${sanitize(detection_names)}"
      if (taxonomies.isNotEmpty()) result += "taxonomies=${sanitize(taxonomies)}"
      if (taxonomy_names.isNotEmpty()) result += "taxonomy_names=${sanitize(taxonomy_names)}"
      if (malicious_urls.isNotEmpty()) result += "malicious_urls=$malicious_urls"
      if (malicious_av_scan.isNotEmpty()) result += "malicious_av_scan=$malicious_av_scan"
      if (ssd_scan.isNotEmpty()) result += "ssd_scan=$ssd_scan"
      return result.joinToString(prefix = "ReScanResults{", separator = ", ", postfix = "}")
    }

    /**
     * Any list passed here goes through the constructor's immutableCopyOf again. Arguments are
     * passed by position, so the constructor's parameter order must stay in step with this call.
     */
    public fun copy(
      decision: String? = this.decision,
      reason: String? = this.reason,
      detection_names: List<String> = this.detection_names,
      taxonomies: List<String> = this.taxonomies,
      taxonomy_names: List<String> = this.taxonomy_names,
      malicious_urls: List<MaliciousUrl> = this.malicious_urls,
      malicious_av_scan: List<MaliciousAvScan> = this.malicious_av_scan,
      ssd_scan: List<SsdScan> = this.ssd_scan,
      unknownFields: ByteString = this.unknownFields
    ): ReScanResults = ReScanResults(decision, reason, detection_names, taxonomies, taxonomy_names,
        malicious_urls, malicious_av_scan, ssd_scan, unknownFields)

    /**
     * List fields start as empty lists rather than null, so calling build() without touching them
     * yields empty repeated fields.
     */
    public class Builder : Message.Builder<ReScanResults, Builder>() {
      @JvmField
      public var decision: String? = null

      @JvmField
      public var reason: String? = null

      @JvmField
      public var detection_names: List<String> = emptyList()

      @JvmField
      public var taxonomies: List<String> = emptyList()

      @JvmField
      public var taxonomy_names: List<String> = emptyList()

      @JvmField
      public var malicious_urls: List<MaliciousUrl> = emptyList()

      @JvmField
      public var malicious_av_scan: List<MaliciousAvScan> = emptyList()

      @JvmField
      public var ssd_scan: List<SsdScan> = emptyList()

      public fun decision(decision: String?): Builder {
        this.decision = decision
        return this
      }

      public fun reason(reason: String?): Builder {
        this.reason = reason
        return this
      }

      // checkElementsNotNull rejects a list that contains null before it is stored, so a bad list
      // fails at this call. Assigning the public field directly does not go through this check.
      public fun detection_names(detection_names: List<String>): Builder {
        checkElementsNotNull(detection_names)
        this.detection_names = detection_names
        return this
      }

      public fun taxonomies(taxonomies: List<String>): Builder {
        checkElementsNotNull(taxonomies)
        this.taxonomies = taxonomies
        return this
      }

      public fun taxonomy_names(taxonomy_names: List<String>): Builder {
        checkElementsNotNull(taxonomy_names)
        this.taxonomy_names = taxonomy_names
        return this
      }

      public fun malicious_urls(malicious_urls: List<MaliciousUrl>): Builder {
        checkElementsNotNull(malicious_urls)
        this.malicious_urls = malicious_urls
        return this
      }

      public fun malicious_av_scan(malicious_av_scan: List<MaliciousAvScan>): Builder {
        checkElementsNotNull(malicious_av_scan)
        this.malicious_av_scan = malicious_av_scan
        return this
      }

      public fun ssd_scan(ssd_scan: List<SsdScan>): Builder {
        checkElementsNotNull(ssd_scan)
        this.ssd_scan = ssd_scan
        return this
      }

      // Each list passes through the constructor's immutableCopyOf, so a mutable list the builder
      // still holds can change later without affecting the built result.
      public override fun build(): ReScanResults = ReScanResults(
        decision = decision,
        reason = reason,
        detection_names = detection_names,
        taxonomies = taxonomies,
        taxonomy_names = taxonomy_names,
        malicious_urls = malicious_urls,
        malicious_av_scan = malicious_av_scan,
        ssd_scan = ssd_scan,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * The ADAPTER is referenced by name in the WireField annotation for tag 4 of the report.
     * LENGTH_DELIMITED means the message is embedded as a length prefix followed by its bytes. The
     * type URL is the name used when a message is packed into a protobuf Any.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ReScanResults> = object : ProtoAdapter<ReScanResults>(
        FieldEncoding.LENGTH_DELIMITED,
        ReScanResults::class,
        "type.googleapis.com/com.avast.analytics.v4.proto.EmlFalsePositivesReport.ReScanResults",
        Syntax.PROTO_2,
        null
      ) {
        // Must equal exactly the number of bytes encode writes, because a parent writes this
        // number as the length prefix. encodedSizeWithTag gives 0 for a null value or an empty
        // list. For example, decision = "ok" alone costs 1 tag byte + 1 length byte + 2 data bytes
        // = 4, plus the size of any unknown bytes.
        public override fun encodedSize(`value`: ReScanResults): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.decision)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.reason)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.detection_names)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.taxonomies)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.taxonomy_names)
          size += MaliciousUrl.ADAPTER.asRepeated().encodedSizeWithTag(6, value.malicious_urls)
          size += MaliciousAvScan.ADAPTER.asRepeated().encodedSizeWithTag(7,
              value.malicious_av_scan)
          size += SsdScan.ADAPTER.asRepeated().encodedSizeWithTag(8, value.ssd_scan)
          return size
        }

        // Writes fields in ascending tag order and appends the preserved unknown bytes last. Null
        // values and empty lists write nothing. Decoding the output yields an equal ReScanResults,
        // even though the unknown tags now follow the known ones.
        public override fun encode(writer: ProtoWriter, `value`: ReScanResults) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.decision)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reason)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.detection_names)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.taxonomies)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.taxonomy_names)
          MaliciousUrl.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.malicious_urls)
          MaliciousAvScan.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.malicious_av_scan)
          SsdScan.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.ssd_scan)
          writer.writeBytes(value.unknownFields)
        }

        // Reads tags until the end of this message. When a singular tag repeats, the last value
        // wins. Repeated tags append in the order they arrive. Any other tag number is kept by
        // readUnknownField, and forEachTag returns those bytes as unknownFields.
        public override fun decode(reader: ProtoReader): ReScanResults {
          var decision: String? = null
          var reason: String? = null
          // The mutable lists here are turned into immutable copies by the constructor, so they
          // never escape as mutable.
          val detection_names = mutableListOf<String>()
          val taxonomies = mutableListOf<String>()
          val taxonomy_names = mutableListOf<String>()
          val malicious_urls = mutableListOf<MaliciousUrl>()
          val malicious_av_scan = mutableListOf<MaliciousAvScan>()
          val ssd_scan = mutableListOf<SsdScan>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> decision = ProtoAdapter.STRING.decode(reader)
              2 -> reason = ProtoAdapter.STRING.decode(reader)
              3 -> detection_names.add(ProtoAdapter.STRING.decode(reader))
              4 -> taxonomies.add(ProtoAdapter.STRING.decode(reader))
              5 -> taxonomy_names.add(ProtoAdapter.STRING.decode(reader))
              6 -> malicious_urls.add(MaliciousUrl.ADAPTER.decode(reader))
              7 -> malicious_av_scan.add(MaliciousAvScan.ADAPTER.decode(reader))
              8 -> ssd_scan.add(SsdScan.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return ReScanResults(
            decision = decision,
            reason = reason,
            detection_names = detection_names,
            taxonomies = taxonomies,
            taxonomy_names = taxonomy_names,
            malicious_urls = malicious_urls,
            malicious_av_scan = malicious_av_scan,
            ssd_scan = ssd_scan,
            unknownFields = unknownFields
          )
        }

        // Clears unknownFields and redacts each nested message through its own adapter. The string
        // and string-list fields are kept, because none of their WireField annotations carries a
        // redacted flag.
        public override fun redact(`value`: ReScanResults): ReScanResults = value.copy(
          malicious_urls = value.malicious_urls.redactElements(MaliciousUrl.ADAPTER),
          malicious_av_scan = value.malicious_av_scan.redactElements(MaliciousAvScan.ADAPTER),
          ssd_scan = value.ssd_scan.redactElements(SsdScan.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed version id used when a message is written with Java serialization.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * One optional url plus its repeated Detection entries. This is the element type of
   * ReScanResults.malicious_urls.
   */
  public class MaliciousUrl(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val url: String? = null,
    detection: List<Detection> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<MaliciousUrl, MaliciousUrl.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 2, repeated, with each Detection encoded through Detection.ADAPTER as its own
     * length-prefixed entry. The incoming list is stored as an immutable copy.
     */
    @field:WireField(
      tag = 2,
      adapter =
          "com.avast.analytics.v4.proto.EmlFalsePositivesReport${'$'}Detection#ADAPTER",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val detection: List<Detection> = immutableCopyOf("detection", detection)

    /**
     * Copies url, the same immutable detection list and the unknown bytes into a new Builder.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.url = url
      builder.detection = detection
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown bytes, url and the ordered detection list must all match for two instances to be
     * equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is MaliciousUrl) return false
      if (unknownFields != other.unknownFields) return false
      if (url != other.url) return false
      if (detection != other.detection) return false
      return true
    }

    /**
     * For example, if unknownFields hashes to h, url is null and detection is empty with hash e,
     * the result is h*1369 + e.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (url?.hashCode() ?: 0)
        result = result * 37 + detection.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * For example, url "u" with one Detection whose only field is finding "f" prints
     * MaliciousUrl{url=u, detection=[Detection{finding=f}]}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (url != null) result += "url=${sanitize(url)}"
      if (detection.isNotEmpty()) result += "detection=$detection"
      return result.joinToString(prefix = "MaliciousUrl{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep this instance's values. A new detection list is copied again by the
     * constructor.
     */
    public fun copy(
      url: String? = this.url,
      detection: List<Detection> = this.detection,
      unknownFields: ByteString = this.unknownFields
    ): MaliciousUrl = MaliciousUrl(url, detection, unknownFields)

    /**
     * url starts null and detection starts empty until a setter or direct assignment changes them.
     */
    public class Builder : Message.Builder<MaliciousUrl, Builder>() {
      @JvmField
      public var url: String? = null

      @JvmField
      public var detection: List<Detection> = emptyList()

      public fun url(url: String?): Builder {
        this.url = url
        return this
      }

      // Rejects a list containing null before storing it. The constructor later makes the
      // immutable copy.
      public fun detection(detection: List<Detection>): Builder {
        checkElementsNotNull(detection)
        this.detection = detection
        return this
      }

      // Combines the current url, the detection list and any unknown bytes added to the builder.
      public override fun build(): MaliciousUrl = MaliciousUrl(
        url = url,
        detection = detection,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Shared codec, referenced by name from the tag-6 annotation in ReScanResults.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<MaliciousUrl> = object : ProtoAdapter<MaliciousUrl>(
        FieldEncoding.LENGTH_DELIMITED,
        MaliciousUrl::class,
        "type.googleapis.com/com.avast.analytics.v4.proto.EmlFalsePositivesReport.MaliciousUrl",
        Syntax.PROTO_2,
        null
      ) {
        // For example, url "ab" with no detections and no unknown bytes costs 1 + 1 + 2 = 4 bytes.
        // Each Detection adds its own tag byte, length prefix and body.
        public override fun encodedSize(`value`: MaliciousUrl): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
          size += Detection.ADAPTER.asRepeated().encodedSizeWithTag(2, value.detection)
          return size
        }

        // Writes url, then each detection in list order, then the preserved unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: MaliciousUrl) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
          Detection.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.detection)
          writer.writeBytes(value.unknownFields)
        }

        // A second tag 1 replaces the earlier url. Each tag 2 appends one Detection decoded within
        // its own length bounds.
        public override fun decode(reader: ProtoReader): MaliciousUrl {
          var url: String? = null
          val detection = mutableListOf<Detection>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> url = ProtoAdapter.STRING.decode(reader)
              2 -> detection.add(Detection.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return MaliciousUrl(
            url = url,
            detection = detection,
            unknownFields = unknownFields
          )
        }

        // Clears unknownFields here and in each Detection. url is left as is.
        public override fun redact(`value`: MaliciousUrl): MaliciousUrl = value.copy(
          detection = value.detection.redactElements(Detection.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Leaf message with three optional strings and no nested messages. It is the element type of
   * MaliciousUrl.detection.
   */
  public class Detection(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val detection_name: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val taxonomy_id: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val finding: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Detection, Detection.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the three strings and the unknown bytes into a new Builder.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.detection_name = detection_name
      builder.taxonomy_id = taxonomy_id
      builder.finding = finding
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * All three strings and the unknown bytes must match. A null and an empty string count as
     * different.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Detection) return false
      if (unknownFields != other.unknownFields) return false
      if (detection_name != other.detection_name) return false
      if (taxonomy_id != other.taxonomy_id) return false
      if (finding != other.finding) return false
      return true
    }

    /**
     * For example, if unknownFields hashes to h and all three strings are null, the result is
     * h*37^3 = h*50653.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (detection_name?.hashCode() ?: 0)
        result = result * 37 + (taxonomy_id?.hashCode() ?: 0)
        result = result * 37 + (finding?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Prints only the non-null strings, each through sanitize. An instance with nothing set prints
     * Detection{}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (detection_name != null) result += "detection_name=${sanitize(detection_name)}"
      if (taxonomy_id != null) result += "taxonomy_id=${sanitize(taxonomy_id)}"
      if (finding != null) result += "finding=${sanitize(finding)}"
      return result.joinToString(prefix = "Detection{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep this instance's values, unknownFields included.
     */
    public fun copy(
      detection_name: String? = this.detection_name,
      taxonomy_id: String? = this.taxonomy_id,
      finding: String? = this.finding,
      unknownFields: ByteString = this.unknownFields
    ): Detection = Detection(detection_name, taxonomy_id, finding, unknownFields)

    /**
     * All three fields start null, so an untouched builder builds a Detection that encodes to only
     * its unknown bytes.
     */
    public class Builder : Message.Builder<Detection, Builder>() {
      @JvmField
      public var detection_name: String? = null

      @JvmField
      public var taxonomy_id: String? = null

      @JvmField
      public var finding: String? = null

      public fun detection_name(detection_name: String?): Builder {
        this.detection_name = detection_name
        return this
      }

      public fun taxonomy_id(taxonomy_id: String?): Builder {
        this.taxonomy_id = taxonomy_id
        return this
      }

      public fun finding(finding: String?): Builder {
        this.finding = finding
        return this
      }

      // Unknown bytes added to the builder become the built instance's unknownFields.
      public override fun build(): Detection = Detection(
        detection_name = detection_name,
        taxonomy_id = taxonomy_id,
        finding = finding,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Shared codec, referenced by name from the tag-2 annotation in MaliciousUrl.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Detection> = object : ProtoAdapter<Detection>(
        FieldEncoding.LENGTH_DELIMITED,
        Detection::class,
        "type.googleapis.com/com.avast.analytics.v4.proto.EmlFalsePositivesReport.Detection",
        Syntax.PROTO_2,
        null
      ) {
        // For example, detection_name "abc" alone costs 1 tag byte + 1 length byte + 3 data bytes
        // = 5. Null fields add 0.
        public override fun encodedSize(`value`: Detection): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.detection_name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.taxonomy_id)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.finding)
          return size
        }

        // Writes tags 1 to 3 in order, skipping nulls, then appends the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: Detection) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.detection_name)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.taxonomy_id)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.finding)
          writer.writeBytes(value.unknownFields)
        }

        // A repeated tag overwrites the earlier value, and tags outside 1 to 3 are kept as unknown
        // bytes.
        public override fun decode(reader: ProtoReader): Detection {
          var detection_name: String? = null
          var taxonomy_id: String? = null
          var finding: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> detection_name = ProtoAdapter.STRING.decode(reader)
              2 -> taxonomy_id = ProtoAdapter.STRING.decode(reader)
              3 -> finding = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Detection(
            detection_name = detection_name,
            taxonomy_id = taxonomy_id,
            finding = finding,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields is cleared, because none of the three strings carries a redacted
        // flag.
        public override fun redact(`value`: Detection): Detection = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Element type of ReScanResults.malicious_av_scan. The repeated infected_paths sits at tag 2
   * among singular fields, so it alone is declared in the body, while the constructor keeps all
   * parameters in tag order.
   */
  public class MaliciousAvScan(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val detection_name: String? = null,
    infected_paths: List<String> = emptyList(),
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val warning_id: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val warning: String? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val taxonomy_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<MaliciousAvScan, MaliciousAvScan.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 2, repeated. Each path is written as its own string entry, and the stored list is an
     * immutable copy.
     */
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val infected_paths: List<String> = immutableCopyOf("infected_paths", infected_paths)

    /**
     * Copies every field and the unknown bytes. infected_paths is shared as the same immutable
     * list.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.detection_name = detection_name
      builder.infected_paths = infected_paths
      builder.warning_id = warning_id
      builder.warning = warning
      builder.taxonomy_id = taxonomy_id
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * infected_paths compares by order and content. The four strings and the unknown bytes must
     * also match.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is MaliciousAvScan) return false
      if (unknownFields != other.unknownFields) return false
      if (detection_name != other.detection_name) return false
      if (infected_paths != other.infected_paths) return false
      if (warning_id != other.warning_id) return false
      if (warning != other.warning) return false
      if (taxonomy_id != other.taxonomy_id) return false
      return true
    }

    /**
     * infected_paths always contributes its list hash, while each null string contributes 0 before
     * the multiply by 37.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (detection_name?.hashCode() ?: 0)
        result = result * 37 + infected_paths.hashCode()
        result = result * 37 + (warning_id?.hashCode() ?: 0)
        result = result * 37 + (warning?.hashCode() ?: 0)
        result = result * 37 + (taxonomy_id?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * For example, detection_name "d" with infected_paths ["p"] prints
     * MaliciousAvScan{detection_name=d, infected_paths=[p]}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (detection_name != null) result += "detection_name=${sanitize(detection_name)}"
      if (infected_paths.isNotEmpty()) result += "infected_paths=${sanitize(infected_paths)}"
      if (warning_id != null) result += "warning_id=${sanitize(warning_id)}"
      if (warning != null) result += "warning=${sanitize(warning)}"
      if (taxonomy_id != null) result += "taxonomy_id=${sanitize(taxonomy_id)}"
      return result.joinToString(prefix = "MaliciousAvScan{", separator = ", ", postfix = "}")
    }

    /**
     * Passes arguments by position, and warning_id, warning and taxonomy_id are all String?.
     * Reordering the constructor's parameters would silently move values between those fields.
     */
    public fun copy(
      detection_name: String? = this.detection_name,
      infected_paths: List<String> = this.infected_paths,
      warning_id: String? = this.warning_id,
      warning: String? = this.warning,
      taxonomy_id: String? = this.taxonomy_id,
      unknownFields: ByteString = this.unknownFields
    ): MaliciousAvScan = MaliciousAvScan(detection_name, infected_paths, warning_id, warning,
        taxonomy_id, unknownFields)

    /**
     * String fields start null and infected_paths starts empty.
     */
    public class Builder : Message.Builder<MaliciousAvScan, Builder>() {
      @JvmField
      public var detection_name: String? = null

      @JvmField
      public var infected_paths: List<String> = emptyList()

      @JvmField
      public var warning_id: String? = null

      @JvmField
      public var warning: String? = null

      @JvmField
      public var taxonomy_id: String? = null

      public fun detection_name(detection_name: String?): Builder {
        this.detection_name = detection_name
        return this
      }

      // Rejects a list containing null before storing it.
      public fun infected_paths(infected_paths: List<String>): Builder {
        checkElementsNotNull(infected_paths)
        this.infected_paths = infected_paths
        return this
      }

      public fun warning_id(warning_id: String?): Builder {
        this.warning_id = warning_id
        return this
      }

      public fun warning(warning: String?): Builder {
        this.warning = warning
        return this
      }

      public fun taxonomy_id(taxonomy_id: String?): Builder {
        this.taxonomy_id = taxonomy_id
        return this
      }

      // The constructor turns infected_paths into an immutable copy, so later changes to the
      // builder's list do not affect the result.
      public override fun build(): MaliciousAvScan = MaliciousAvScan(
        detection_name = detection_name,
        infected_paths = infected_paths,
        warning_id = warning_id,
        warning = warning,
        taxonomy_id = taxonomy_id,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Shared codec, referenced by name from the tag-7 annotation in ReScanResults.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<MaliciousAvScan> = object : ProtoAdapter<MaliciousAvScan>(
        FieldEncoding.LENGTH_DELIMITED,
        MaliciousAvScan::class,
        "type.googleapis.com/com.avast.analytics.v4.proto.EmlFalsePositivesReport.MaliciousAvScan",
        Syntax.PROTO_2,
        null
      ) {
        // For example, infected_paths ["a", "bc"] alone costs (1+1+1) + (1+1+2) = 7 bytes, since
        // each element carries its own tag and length.
        public override fun encodedSize(`value`: MaliciousAvScan): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.detection_name)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.infected_paths)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.warning_id)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.warning)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.taxonomy_id)
          return size
        }

        // Writes fields in tag order, so infected_paths comes between detection_name and
        // warning_id, and unknown bytes come last.
        public override fun encode(writer: ProtoWriter, `value`: MaliciousAvScan) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.detection_name)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.infected_paths)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.warning_id)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.warning)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.taxonomy_id)
          writer.writeBytes(value.unknownFields)
        }

        // infected_paths keeps the arrival order of tag-2 entries. For the singular tags, the last
        // occurrence wins.
        public override fun decode(reader: ProtoReader): MaliciousAvScan {
          var detection_name: String? = null
          val infected_paths = mutableListOf<String>()
          var warning_id: String? = null
          var warning: String? = null
          var taxonomy_id: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> detection_name = ProtoAdapter.STRING.decode(reader)
              2 -> infected_paths.add(ProtoAdapter.STRING.decode(reader))
              3 -> warning_id = ProtoAdapter.STRING.decode(reader)
              4 -> warning = ProtoAdapter.STRING.decode(reader)
              5 -> taxonomy_id = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return MaliciousAvScan(
            detection_name = detection_name,
            infected_paths = infected_paths,
            warning_id = warning_id,
            warning = warning,
            taxonomy_id = taxonomy_id,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields is cleared. The strings and infected_paths are kept.
        public override fun redact(`value`: MaliciousAvScan): MaliciousAvScan = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Two optional strings, used as the element type of ReScanResults.ssd_scan.
   */
  public class SsdScan(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val detection_id: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val taxonomy_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SsdScan, SsdScan.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both strings and the unknown bytes into a new Builder.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.detection_id = detection_id
      builder.taxonomy_id = taxonomy_id
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equal only when both strings and the unknown bytes match.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SsdScan) return false
      if (unknownFields != other.unknownFields) return false
      if (detection_id != other.detection_id) return false
      if (taxonomy_id != other.taxonomy_id) return false
      return true
    }

    /**
     * For example, if unknownFields hashes to h and both strings are null, the result is h*1369.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (detection_id?.hashCode() ?: 0)
        result = result * 37 + (taxonomy_id?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * An instance with both strings set to "i" and "t" prints SsdScan{detection_id=i,
     * taxonomy_id=t}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (detection_id != null) result += "detection_id=${sanitize(detection_id)}"
      if (taxonomy_id != null) result += "taxonomy_id=${sanitize(taxonomy_id)}"
      return result.joinToString(prefix = "SsdScan{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments are passed by position, and both strings share a type, so the constructor order
     * must stay detection_id then taxonomy_id.
     */
    public fun copy(
      detection_id: String? = this.detection_id,
      taxonomy_id: String? = this.taxonomy_id,
      unknownFields: ByteString = this.unknownFields
    ): SsdScan = SsdScan(detection_id, taxonomy_id, unknownFields)

    /**
     * Both fields start null until set.
     */
    public class Builder : Message.Builder<SsdScan, Builder>() {
      @JvmField
      public var detection_id: String? = null

      @JvmField
      public var taxonomy_id: String? = null

      public fun detection_id(detection_id: String?): Builder {
        this.detection_id = detection_id
        return this
      }

      public fun taxonomy_id(taxonomy_id: String?): Builder {
        this.taxonomy_id = taxonomy_id
        return this
      }

      // Unknown bytes added to the builder become the built instance's unknownFields.
      public override fun build(): SsdScan = SsdScan(
        detection_id = detection_id,
        taxonomy_id = taxonomy_id,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Shared codec, referenced by name from the tag-8 annotation in ReScanResults.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<SsdScan> = object : ProtoAdapter<SsdScan>(
        FieldEncoding.LENGTH_DELIMITED,
        SsdScan::class,
        "type.googleapis.com/com.avast.analytics.v4.proto.EmlFalsePositivesReport.SsdScan",
        Syntax.PROTO_2,
        null
      ) {
        // For example, detection_id "x" and taxonomy_id "yz" cost (1+1+1) + (1+1+2) = 7 bytes.
        public override fun encodedSize(`value`: SsdScan): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.detection_id)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.taxonomy_id)
          return size
        }

        // Writes tag 1, then tag 2, skipping nulls, then appends the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: SsdScan) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.detection_id)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.taxonomy_id)
          writer.writeBytes(value.unknownFields)
        }

        // Tags other than 1 and 2 are kept as unknown bytes. A repeated tag overwrites the earlier
        // value.
        public override fun decode(reader: ProtoReader): SsdScan {
          var detection_id: String? = null
          var taxonomy_id: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> detection_id = ProtoAdapter.STRING.decode(reader)
              2 -> taxonomy_id = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SsdScan(
            detection_id = detection_id,
            taxonomy_id = taxonomy_id,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields is cleared. Both strings are kept.
        public override fun redact(`value`: SsdScan): SsdScan = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds the root codec that reads and writes whole reports. Every nested ADAPTER is reached from
   * here.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EmlFalsePositivesReport> = object :
        ProtoAdapter<EmlFalsePositivesReport>(
      FieldEncoding.LENGTH_DELIMITED, 
      EmlFalsePositivesReport::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.EmlFalsePositivesReport", 
      Syntax.PROTO_2, 
      null
    ) {
      // INT64 is a varint of the 64-bit value, so received_timestamp_ms = 300 costs 1 tag byte + 2
      // bytes = 3, while any negative value takes 10 bytes + 1 = 11. re_scan_results adds its tag,
      // a length prefix and ReScanResults.encodedSize, or 0 when null.
      public override fun encodedSize(`value`: EmlFalsePositivesReport): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.received_timestamp_ms)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.email_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.uri_to_eml)
        size += ReScanResults.ADAPTER.encodedSizeWithTag(4, value.re_scan_results)
        return size
      }

      // ReScanResults.ADAPTER writes the length prefix from encodedSize before the nested bytes,
      // so the two methods must agree. Unknown bytes are written last.
      public override fun encode(writer: ProtoWriter, `value`: EmlFalsePositivesReport) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.received_timestamp_ms)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.email_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uri_to_eml)
        ReScanResults.ADAPTER.encodeWithTag(writer, 4, value.re_scan_results)
        writer.writeBytes(value.unknownFields)
      }

      // When tag 4 appears more than once, the later ReScanResults replaces the earlier one rather
      // than merging into it. A singular field that repeats also keeps its last value.
      public override fun decode(reader: ProtoReader): EmlFalsePositivesReport {
        var received_timestamp_ms: Long? = null
        var email_id: String? = null
        var uri_to_eml: String? = null
        var re_scan_results: ReScanResults? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> received_timestamp_ms = ProtoAdapter.INT64.decode(reader)
            2 -> email_id = ProtoAdapter.STRING.decode(reader)
            3 -> uri_to_eml = ProtoAdapter.STRING.decode(reader)
            4 -> re_scan_results = ReScanResults.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EmlFalsePositivesReport(
          received_timestamp_ms = received_timestamp_ms,
          email_id = email_id,
          uri_to_eml = uri_to_eml,
          re_scan_results = re_scan_results,
          unknownFields = unknownFields
        )
      }

      // A null re_scan_results stays null. Otherwise it is redacted down through every nested
      // adapter, and the root's unknownFields is cleared. The timestamp and both strings are kept.
      public override fun redact(`value`: EmlFalsePositivesReport): EmlFalsePositivesReport =
          value.copy(
        re_scan_results = value.re_scan_results?.let(ReScanResults.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version id used when a report is written with Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
