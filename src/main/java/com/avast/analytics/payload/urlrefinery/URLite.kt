/*
 * A proto2 message, encoded with the Wire library, that carries three optional booleans, one
 * optional unsigned 32-bit count and three repeated lists of Detection, on tags 1 to 7. Callers
 * either pass values to the constructor or fill a mutable Builder and call build(); newBuilder()
 * and copy() lead back into the same constructor. The companion ADAPTER sizes, writes, reads and
 * redacts instances. Tags it does not recognise are kept as raw bytes in unknownFields and written
 * back out on encode. The hash code is cached after its first computation.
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
import com.squareup.wire.internal.redactElements
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The repeated fields arrive as plain constructor parameters and are exposed through the body
 * properties below. The nullable scalar fields use null to mean "not present on the wire".
 * cleanset_hits is an unsigned 32-bit value held in a signed Int, so values of 2^31 or more read
 * as negative.
 */
class URLite(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val url_on_cleanset: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val fqdn_on_cleanset: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val cleanset_hits: Int? = null,
  url_detections: List<Detection> = emptyList(),
  fqdn_detections: List<Detection> = emptyList(),
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val domain_on_cleanset: Boolean? = null,
  domain_detections: List<Detection> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<URLite, URLite.Builder>(ADAPTER, unknownFields) {
  /**
   * The tag 4 list; like tags 5 and 7, each element is written as its own tagged Detection record.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.payload.urlrefinery.Detection#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The constructor parameter passes through immutableCopyOf, together with the field name that it
   * uses when reporting a bad element.
   */
  @JvmField
  val url_detections: List<Detection> = immutableCopyOf("url_detections", url_detections)

  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.payload.urlrefinery.Detection#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val fqdn_detections: List<Detection> = immutableCopyOf("fqdn_detections", fqdn_detections)

  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.payload.urlrefinery.Detection#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val domain_detections: List<Detection> = immutableCopyOf("domain_detections",
      domain_detections)

  /**
   * Every known field and the unknown bytes are carried over, so calling build() on an unchanged
   * builder yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.url_on_cleanset = url_on_cleanset
    builder.fqdn_on_cleanset = fqdn_on_cleanset
    builder.cleanset_hits = cleanset_hits
    builder.url_detections = url_detections
    builder.fqdn_detections = fqdn_detections
    builder.domain_on_cleanset = domain_on_cleanset
    builder.domain_detections = domain_detections
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields are compared before anything else, so two messages with the same known fields
   * but different unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is URLite) return false
    if (unknownFields != other.unknownFields) return false
    if (url_on_cleanset != other.url_on_cleanset) return false
    if (fqdn_on_cleanset != other.fqdn_on_cleanset) return false
    if (cleanset_hits != other.cleanset_hits) return false
    if (url_detections != other.url_detections) return false
    if (fqdn_detections != other.fqdn_detections) return false
    if (domain_on_cleanset != other.domain_on_cleanset) return false
    if (domain_detections != other.domain_detections) return false
    return true
  }

  /**
   * The inherited hashCode field caches the result, and 0 means "not yet computed". A message
   * whose real hash is 0 is therefore recomputed on every call. Null scalars contribute 0, and
   * each step multiplies by 37, so field order matters.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (url_on_cleanset?.hashCode() ?: 0)
      result = result * 37 + (fqdn_on_cleanset?.hashCode() ?: 0)
      result = result * 37 + (cleanset_hits?.hashCode() ?: 0)
      result = result * 37 + url_detections.hashCode()
      result = result * 37 + fqdn_detections.hashCode()
      result = result * 37 + (domain_on_cleanset?.hashCode() ?: 0)
      result = result * 37 + domain_detections.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null scalars and empty lists are left out, so a message with nothing set prints as URLite{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (url_on_cleanset != null) result += """url_on_cleanset=$url_on_cleanset"""
    if (fqdn_on_cleanset != null) result += """fqdn_on_cleanset=$fqdn_on_cleanset"""
    if (cleanset_hits != null) result += """cleanset_hits=$cleanset_hits"""
    if (url_detections.isNotEmpty()) result += """url_detections=$url_detections"""
    if (fqdn_detections.isNotEmpty()) result += """fqdn_detections=$fqdn_detections"""
    if (domain_on_cleanset != null) result += """domain_on_cleanset=$domain_on_cleanset"""
    if (domain_detections.isNotEmpty()) result +=
        """domain_detections=$domain_detections"""
    return result.joinToString(prefix = "URLite{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value. The result goes through the constructor, so list
   * arguments pass through immutableCopyOf again.
   */
  fun copy(
    url_on_cleanset: Boolean? = this.url_on_cleanset,
    fqdn_on_cleanset: Boolean? = this.fqdn_on_cleanset,
    cleanset_hits: Int? = this.cleanset_hits,
    url_detections: List<Detection> = this.url_detections,
    fqdn_detections: List<Detection> = this.fqdn_detections,
    domain_on_cleanset: Boolean? = this.domain_on_cleanset,
    domain_detections: List<Detection> = this.domain_detections,
    unknownFields: ByteString = this.unknownFields
  ): URLite = URLite(url_on_cleanset, fqdn_on_cleanset, cleanset_hits, url_detections,
      fqdn_detections, domain_on_cleanset, domain_detections, unknownFields)

  /**
   * The fields are public and mutable. Only the list setters run checkElementsNotNull; assigning a
   * list field directly skips that check.
   */
  class Builder : Message.Builder<URLite, Builder>() {
    @JvmField
    var url_on_cleanset: Boolean? = null

    @JvmField
    var fqdn_on_cleanset: Boolean? = null

    @JvmField
    var cleanset_hits: Int? = null

    @JvmField
    var url_detections: List<Detection> = emptyList()

    @JvmField
    var fqdn_detections: List<Detection> = emptyList()

    @JvmField
    var domain_on_cleanset: Boolean? = null

    @JvmField
    var domain_detections: List<Detection> = emptyList()

    fun url_on_cleanset(url_on_cleanset: Boolean?): Builder {
      this.url_on_cleanset = url_on_cleanset
      return this
    }

    fun fqdn_on_cleanset(fqdn_on_cleanset: Boolean?): Builder {
      this.fqdn_on_cleanset = fqdn_on_cleanset
      return this
    }

    fun cleanset_hits(cleanset_hits: Int?): Builder {
      this.cleanset_hits = cleanset_hits
      return this
    }

    fun url_detections(url_detections: List<Detection>): Builder {
      // This rejects a list that contains a null element before it is stored.
      checkElementsNotNull(url_detections)
      this.url_detections = url_detections
      return this
    }

    fun fqdn_detections(fqdn_detections: List<Detection>): Builder {
      checkElementsNotNull(fqdn_detections)
      this.fqdn_detections = fqdn_detections
      return this
    }

    fun domain_on_cleanset(domain_on_cleanset: Boolean?): Builder {
      this.domain_on_cleanset = domain_on_cleanset
      return this
    }

    fun domain_detections(domain_detections: List<Detection>): Builder {
      checkElementsNotNull(domain_detections)
      this.domain_detections = domain_detections
      return this
    }

    // buildUnknownFields() returns whatever was added through addUnknownFields, for example by
    // newBuilder().
    override fun build(): URLite = URLite(
      url_on_cleanset, fqdn_on_cleanset,
        cleanset_hits, url_detections, fqdn_detections, domain_on_cleanset, domain_detections,
        buildUnknownFields())
  }

  companion object {
    /**
     * The type URL and proto2 syntax identify this message to Wire. LENGTH_DELIMITED is used
     * because it is a message type when nested.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<URLite> = object : ProtoAdapter<URLite>(
      FieldEncoding.LENGTH_DELIMITED, 
      URLite::class, 
      "type.googleapis.com/com.avast.analytics.payload.urlrefinery.URLite", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must agree byte for byte with encode(). For a null optional, encodedSizeWithTag adds
      // 0. For a repeated field, it adds tag plus length plus body once per element: two
      // url_detections cost two separate tagged records.
      override fun encodedSize(value: URLite): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.url_on_cleanset)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.fqdn_on_cleanset)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.cleanset_hits)
        size += Detection.ADAPTER.asRepeated().encodedSizeWithTag(4, value.url_detections)
        size += Detection.ADAPTER.asRepeated().encodedSizeWithTag(5, value.fqdn_detections)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.domain_on_cleanset)
        size += Detection.ADAPTER.asRepeated().encodedSizeWithTag(7, value.domain_detections)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: URLite) {
        // Known fields are written in ascending tag order. Absent optionals and empty lists write
        // nothing.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.url_on_cleanset)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.fqdn_on_cleanset)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.cleanset_hits)
        Detection.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.url_detections)
        Detection.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.fqdn_detections)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.domain_on_cleanset)
        Detection.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.domain_detections)
        // Unknown bytes go last, so re-encoding a decoded message can move them after the known
        // fields, even if they came earlier in the input.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): URLite {
        // Locals start as null or as empty lists. Any tag missing from the input simply stays that
        // way in the result.
        var url_on_cleanset: Boolean? = null
        var fqdn_on_cleanset: Boolean? = null
        var cleanset_hits: Int? = null
        val url_detections = mutableListOf<Detection>()
        val fqdn_detections = mutableListOf<Detection>()
        var domain_on_cleanset: Boolean? = null
        val domain_detections = mutableListOf<Detection>()
        // forEachTag loops until the message ends and returns the bytes gathered by
        // readUnknownField for unmatched tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a scalar tag appears more than once, each read overwrites the last, so the final
            // occurrence wins.
            1 -> url_on_cleanset = ProtoAdapter.BOOL.decode(reader)
            2 -> fqdn_on_cleanset = ProtoAdapter.BOOL.decode(reader)
            3 -> cleanset_hits = ProtoAdapter.UINT32.decode(reader)
            // Repeated tags append in arrival order, and occurrences interleaved with other tags
            // still collect into the same list.
            4 -> url_detections.add(Detection.ADAPTER.decode(reader))
            5 -> fqdn_detections.add(Detection.ADAPTER.decode(reader))
            6 -> domain_on_cleanset = ProtoAdapter.BOOL.decode(reader)
            7 -> domain_detections.add(Detection.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists are handed to the constructor, which routes them through
        // immutableCopyOf.
        return URLite(
          url_on_cleanset = url_on_cleanset,
          fqdn_on_cleanset = fqdn_on_cleanset,
          cleanset_hits = cleanset_hits,
          url_detections = url_detections,
          fqdn_detections = fqdn_detections,
          domain_on_cleanset = domain_on_cleanset,
          domain_detections = domain_detections,
          unknownFields = unknownFields
        )
      }

      // Each Detection is redacted through its own adapter, and unknown bytes are dropped. The
      // scalar fields are copied unchanged.
      override fun redact(value: URLite): URLite = value.copy(
        url_detections = value.url_detections.redactElements(Detection.ADAPTER),
        fqdn_detections = value.fqdn_detections.redactElements(Detection.ADAPTER),
        domain_detections = value.domain_detections.redactElements(Detection.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * This serialVersionUID is fixed at 0 for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
