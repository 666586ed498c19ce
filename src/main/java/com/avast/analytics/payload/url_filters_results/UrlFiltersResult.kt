/*
 * Holds one URL filter result, an optional EnrichedUrl plus a list of matching filter strings,
 * together with any unrecognized protobuf bytes, and converts it to and from the proto2 wire
 * format through the companion ADAPTER. Instances are read-only; changes go through newBuilder,
 * whose Builder makes a fresh instance in build(), or through copy. decode reads fields in any
 * order and then calls the constructor. encode writes tag 1, then tag 2, then the kept unknown
 * bytes.
 */
package com.avast.analytics.payload.url_filters_results

import com.avast.analytics.payload.urlrefinery.EnrichedUrl
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class UrlFiltersResult(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.urlrefinery.EnrichedUrl#ADAPTER"
  )
  @JvmField
  val enriched_url: EnrichedUrl? = null,
  matching_filters: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UrlFiltersResult, UrlFiltersResult.Builder>(ADAPTER, unknownFields) {
  /**
   * Declared in the body so that the constructor argument goes through immutableCopyOf, which
   * yields a read-only list that callers' list references cannot mutate.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val matching_filters: List<String> = immutableCopyOf("matching_filters", matching_filters)

  /**
   * The list reference is handed over without copying; the constructor's immutableCopyOf protects
   * the original instance.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.enriched_url = enriched_url
    builder.matching_filters = matching_filters
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UrlFiltersResult) return false
    // Unknown bytes take part in equality, so two results with the same known fields but different
    // unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (enriched_url != other.enriched_url) return false
    if (matching_filters != other.matching_filters) return false
    return true
  }

  public override fun hashCode(): Int {
    // The cached value 0 means "not yet computed", so a result whose real hash is 0 is recomputed
    // on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (enriched_url?.hashCode() ?: 0)
      result = result * 37 + matching_filters.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null or empty fields are left out, so an empty result prints as UrlFiltersResult{}.
    if (enriched_url != null) result += """enriched_url=$enriched_url"""
    if (matching_filters.isNotEmpty()) result += """matching_filters=${sanitize(matching_filters)}"""
    return result.joinToString(prefix = "UrlFiltersResult{", separator = ", ", postfix = "}")
  }

  public fun copy(enriched_url: EnrichedUrl? = this.enriched_url, matching_filters: List<String> =
      this.matching_filters, unknownFields: ByteString = this.unknownFields) =
      UrlFiltersResult(enriched_url, matching_filters, unknownFields)

  class Builder : Message.Builder<UrlFiltersResult, Builder>() {
    @JvmField
    var enriched_url: EnrichedUrl? = null

    @JvmField
    var matching_filters: List<String> = emptyList()

    public fun enriched_url(enriched_url: EnrichedUrl?): Builder {
      this.enriched_url = enriched_url
      return this
    }

    public fun matching_filters(matching_filters: List<String>): Builder {
      // Rejects lists holding null elements; assigning the public field directly skips this check.
      checkElementsNotNull(matching_filters)
      this.matching_filters = matching_filters
      return this
    }

    public override fun build(): UrlFiltersResult = UrlFiltersResult(
      enriched_url,
      matching_filters,
      buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<UrlFiltersResult> = object : ProtoAdapter<UrlFiltersResult>(
      FieldEncoding.LENGTH_DELIMITED,
      UrlFiltersResult::class,
      "type.googleapis.com/com.avast.analytics.payload.urlite.UrlFiltersResult",
      Syntax.PROTO_2,
      null
    ) {
      // Must match the bytes encode writes; a null enriched_url adds 0, and each string carries
      // its own tag, so the list is not packed.
      public override fun encodedSize(value: UrlFiltersResult): Int {
        var size = value.unknownFields.size
        size += EnrichedUrl.ADAPTER.encodedSizeWithTag(1, value.enriched_url)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.matching_filters)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: UrlFiltersResult) {
        EnrichedUrl.ADAPTER.encodeWithTag(writer, 1, value.enriched_url)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.matching_filters)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): UrlFiltersResult {
        var enriched_url: EnrichedUrl? = null
        val matching_filters = mutableListOf<String>()
        val token = reader.beginMessage()
        // nextTag returns -1 at the end of this message; a repeated tag 2 appends, and a repeated
        // tag 1 keeps the last value.
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            1 -> enriched_url = EnrichedUrl.ADAPTER.decode(reader)
            2 -> matching_filters.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UrlFiltersResult(
          enriched_url = enriched_url,
          matching_filters = matching_filters,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // matching_filters is kept unchanged; only the nested URL is redacted through its own
      // adapter, and the unknown bytes are dropped.
      public override fun redact(value: UrlFiltersResult): UrlFiltersResult = value.copy(
        enriched_url = value.enriched_url?.let(EnrichedUrl.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )}
  }
}
