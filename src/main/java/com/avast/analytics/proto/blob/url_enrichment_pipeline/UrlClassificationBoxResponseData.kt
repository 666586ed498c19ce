/*
 * Holds an immutable proto2 message for a URL classification result: an optional boolean at tag 1,
 * a repeated list of detections at tag 2 and a repeated list of classes at tag 3. Unrecognised
 * bytes are kept as unknownFields. The constructor passes both lists through immutableCopyOf, so
 * the stored lists cannot be changed through this message. The companion ADAPTER encodes fields in
 * tag order followed by the unknown bytes, and it decodes by appending each repeated occurrence to
 * a growing list. newBuilder, Builder and copy derive changed instances, and redact clears unknown
 * bytes and redacts the list elements.
 */
package com.avast.analytics.proto.blob.url_enrichment_pipeline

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
import okio.ByteString

class UrlClassificationBoxResponseData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_url_detected: Boolean? = null,
  url_detections: List<UrlDetection> = emptyList(),
  url_classes: List<UrlClass> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UrlClassificationBoxResponseData,
    UrlClassificationBoxResponseData.Builder>(ADAPTER, unknownFields) {
  /**
   * Repeated field: each tag-2 entry on the wire becomes one element, kept in wire order.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.url_enrichment_pipeline.UrlDetection#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val url_detections: List<UrlDetection> = immutableCopyOf("url_detections", url_detections)

  /**
   * Repeated tag-3 field with the same handling as url_detections; an empty list is the unset
   * state.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.url_enrichment_pipeline.UrlClass#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val url_classes: List<UrlClass> = immutableCopyOf("url_classes", url_classes)

  /**
   * The Builder receives references to the stored read-only lists, and its setters replace its
   * list fields rather than changing them, so this message is not altered.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.is_url_detected = is_url_detected
    builder.url_detections = url_detections
    builder.url_classes = url_classes
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Lists compare element by element in order, so the same detections in a different order make
   * two messages unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UrlClassificationBoxResponseData) return false
    if (unknownFields != other.unknownFields) return false
    if (is_url_detected != other.is_url_detected) return false
    if (url_detections != other.url_detections) return false
    if (url_classes != other.url_classes) return false
    return true
  }

  /**
   * Uses the same cached scheme, where 0 means not computed. A null boolean adds 0, while an empty
   * list still adds its own list hash. With is_url_detected null, the second step is just u*37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (is_url_detected?.hashCode() ?: 0)
      result = result * 37 + url_detections.hashCode()
      result = result * 37 + url_classes.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Empty lists are omitted just like the null boolean, so a message with nothing set prints as
   * UrlClassificationBoxResponseData{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (is_url_detected != null) result += """is_url_detected=$is_url_detected"""
    if (url_detections.isNotEmpty()) result += """url_detections=$url_detections"""
    if (url_classes.isNotEmpty()) result += """url_classes=$url_classes"""
    return result.joinToString(prefix = "UrlClassificationBoxResponseData{", separator = ", ", postfix = "}")
  }

  /**
   * Any list passed here goes through the constructor again and is handled by immutableCopyOf once
   * more.
   */
  fun copy(
    is_url_detected: Boolean? = this.is_url_detected,
    url_detections: List<UrlDetection> = this.url_detections,
    url_classes: List<UrlClass> = this.url_classes,
    unknownFields: ByteString = this.unknownFields
  ): UrlClassificationBoxResponseData = UrlClassificationBoxResponseData(is_url_detected, url_detections, url_classes, unknownFields)

  /**
   * List fields start empty, matching the message defaults, so build() works without any setter
   * being called.
   */
  class Builder : Message.Builder<UrlClassificationBoxResponseData, Builder>() {
    @JvmField
    var is_url_detected: Boolean? = null

    @JvmField
    var url_detections: List<UrlDetection> = emptyList()

    @JvmField
    var url_classes: List<UrlClass> = emptyList()

    fun is_url_detected(is_url_detected: Boolean?): Builder {
      this.is_url_detected = is_url_detected
      return this
    }

    // Null elements are rejected when the list is set, not at build(). The list is stored as
    // given, and the read-only copy is made only when build() runs the constructor.
    fun url_detections(url_detections: List<UrlDetection>): Builder {
      checkElementsNotNull(url_detections)
      this.url_detections = url_detections
      return this
    }

    fun url_classes(url_classes: List<UrlClass>): Builder {
      checkElementsNotNull(url_classes)
      this.url_classes = url_classes
      return this
    }

    // Unknown bytes from buildUnknownFields() join the fields set so far.
    override fun build(): UrlClassificationBoxResponseData = UrlClassificationBoxResponseData(is_url_detected, url_detections, url_classes, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UrlClassificationBoxResponseData> = object :
        ProtoAdapter<UrlClassificationBoxResponseData>(
      FieldEncoding.LENGTH_DELIMITED,
      UrlClassificationBoxResponseData::class,
      "type.googleapis.com/UrlClassificationBoxResponseData",
      Syntax.PROTO_2,
      null
    ) {
      // A repeated adapter's encodedSizeWithTag sums the tag and payload of every element, and an
      // empty list adds 0, as a null boolean does.
      override fun encodedSize(value: UrlClassificationBoxResponseData): Int {
        var size = value.unknownFields.size
        size += BOOL.encodedSizeWithTag(1, value.is_url_detected)
        size += UrlDetection.ADAPTER.asRepeated().encodedSizeWithTag(2, value.url_detections)
        size += UrlClass.ADAPTER.asRepeated().encodedSizeWithTag(3, value.url_classes)
        return size
      }

      // Each element is written as its own tag-2 or tag-3 entry; message elements are never packed
      // into one entry.
      override fun encode(writer: ProtoWriter, value: UrlClassificationBoxResponseData) {
        BOOL.encodeWithTag(writer, 1, value.is_url_detected)
        UrlDetection.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.url_detections)
        UrlClass.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.url_classes)
        writer.writeBytes(value.unknownFields)
      }

      // Repeated tags may be interleaved with other tags on the wire, and each occurrence is
      // appended, so element order follows wire order within each field. If tag 1 appears more
      // than once, its last value is kept.
      override fun decode(reader: ProtoReader): UrlClassificationBoxResponseData {
        var is_url_detected: Boolean? = null
        val url_detections = mutableListOf<UrlDetection>()
        val url_classes = mutableListOf<UrlClass>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> is_url_detected = BOOL.decode(reader)
            2 -> url_detections.add(UrlDetection.ADAPTER.decode(reader))
            3 -> url_classes.add(UrlClass.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists built here go to the constructor, which stores read-only versions of
        // them.
        return UrlClassificationBoxResponseData(
          is_url_detected = is_url_detected,
          url_detections = url_detections,
          url_classes = url_classes,
          unknownFields = unknownFields
        )
      }

      // is_url_detected is kept as it is. Only the list elements pass through their adapters'
      // redaction, and unknown bytes are dropped.
      override fun redact(value: UrlClassificationBoxResponseData): UrlClassificationBoxResponseData = value.copy(
        url_detections = value.url_detections.redactElements(UrlDetection.ADAPTER),
        url_classes = value.url_classes.redactElements(UrlClass.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
