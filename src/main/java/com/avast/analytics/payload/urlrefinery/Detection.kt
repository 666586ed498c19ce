/*
 * Carries four optional text fields as an immutable proto2 message and moves them to and from
 * protobuf bytes through Wire. The companion ADAPTER decodes tag by tag into locals before
 * building an instance. It sizes and encodes the fields in tag order 1 to 4 and then appends
 * preserved unknown bytes. Instances never change, so altered versions come from Builder, reached
 * through newBuilder, or from copy.
 */
package com.avast.analytics.payload.urlrefinery

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * A null field was absent on the wire, while an empty string is present and gets encoded;
 * unknownFields keeps the bytes of tags this class does not recognise.
 */
class Detection(
    @field:WireField(
        tag = 1,

        adapter = "com.squareup.wire.ProtoAdapter#STRING",

        )
    val detection: kotlin.String? = null,
    @field:WireField(
        tag = 2,

        adapter = "com.squareup.wire.ProtoAdapter#STRING",

        )
    val taxonomy_severity: kotlin.String? = null,
    @field:WireField(
        tag = 3,

        adapter = "com.squareup.wire.ProtoAdapter#STRING",

        )
    val taxonomy_type: kotlin.String? = null,
    @field:WireField(
        tag = 4,

        adapter = "com.squareup.wire.ProtoAdapter#STRING",

        )
    val strain: kotlin.String? = null,
    unknownFields: okio.ByteString = okio.ByteString.EMPTY,
) : com.squareup.wire.Message<com.avast.analytics.payload.urlrefinery.Detection, com.avast.analytics.payload.urlrefinery.Detection.Builder>(ADAPTER, unknownFields) {

  override  fun newBuilder(): com.avast.analytics.payload.urlrefinery.Detection.Builder {
    val builder = com.avast.analytics.payload.urlrefinery.Detection.Builder()
    builder.detection = detection
    builder.taxonomy_severity = taxonomy_severity
    builder.taxonomy_type = taxonomy_type
    builder.strain = strain
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first, so instances whose text fields match but whose preserved
   * unknown tags differ are unequal.
   */
  override  fun equals(other: Any?): Boolean {
    if(other === this) return true
    if (other !is com.avast.analytics.payload.urlrefinery.Detection) return false
    if (unknownFields != other.unknownFields) return false
    if (detection != other.detection) return false
    if (taxonomy_severity != other.taxonomy_severity) return false
    if (taxonomy_type != other.taxonomy_type) return false
    if (strain != other.strain) return false
    return true
  }

  /**
   * Cached in the base class field after the first call. A null field adds 0, and so does an empty
   * string, whose String hash is 0, so these two cases hash alike even though equals tells them
   * apart.
   */
  override  fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (detection?.hashCode() ?: 0)
      result = result * 37 + (taxonomy_severity?.hashCode() ?: 0)
      result = result * 37 + (taxonomy_type?.hashCode() ?: 0)
      result = result * 37 + (strain?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only set fields appear, in tag order, each passed through Wire's sanitize before joining;
   * unknown fields are never shown, and an all-null instance prints Detection{}.
   */
  override  fun toString(): String {
    val result = mutableListOf<String>()
    if (detection != null) result += """detection=${sanitize(detection)}"""
    if (taxonomy_severity != null) result += """taxonomy_severity=${sanitize(taxonomy_severity)}"""
    if (taxonomy_type != null) result += """taxonomy_type=${sanitize(taxonomy_type)}"""
    if (strain != null) result += """strain=${sanitize(strain)}"""
    return result.joinToString(prefix = "Detection{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value; an explicit null clears that field, and unknown
   * bytes carry over unless replaced.
   */
  fun copy(
    detection: kotlin.String? = this.detection,
    taxonomy_severity: kotlin.String? = this.taxonomy_severity,
    taxonomy_type: kotlin.String? = this.taxonomy_type,
    strain: kotlin.String? = this.strain,
    unknownFields: okio.ByteString = this.unknownFields,
  ): com.avast.analytics.payload.urlrefinery.Detection = com.avast.analytics.payload.urlrefinery.Detection(detection, taxonomy_severity, taxonomy_type, strain, unknownFields)

  /**
   * Mutable counterpart whose setters return the same builder, so assignments can be chained
   * before build.
   */
  class Builder : com.squareup.wire.Message.Builder<com.avast.analytics.payload.urlrefinery.Detection, com.avast.analytics.payload.urlrefinery.Detection.Builder>() {
    @JvmField
    var detection: kotlin.String? = null

    @JvmField
    var taxonomy_severity: kotlin.String? = null

    @JvmField
    var taxonomy_type: kotlin.String? = null

    @JvmField
    var strain: kotlin.String? = null

    fun detection(detection: kotlin.String?): com.avast.analytics.payload.urlrefinery.Detection.Builder {
      this.detection = detection
      return this
    }

    fun taxonomy_severity(taxonomy_severity: kotlin.String?): com.avast.analytics.payload.urlrefinery.Detection.Builder {
      this.taxonomy_severity = taxonomy_severity
      return this
    }

    fun taxonomy_type(taxonomy_type: kotlin.String?): com.avast.analytics.payload.urlrefinery.Detection.Builder {
      this.taxonomy_type = taxonomy_type
      return this
    }

    fun strain(strain: kotlin.String?): com.avast.analytics.payload.urlrefinery.Detection.Builder {
      this.strain = strain
      return this
    }

    // Uses field values as of the call, so each call yields a new message, and buildUnknownFields
    // supplies bytes added through addUnknownFields.
    override  fun build(): com.avast.analytics.payload.urlrefinery.Detection {
      return Detection(
        detection = detection,
        taxonomy_severity = taxonomy_severity,
        taxonomy_type = taxonomy_type,
        strain = strain,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: com.squareup.wire.ProtoAdapter<com.avast.analytics.payload.urlrefinery.Detection> = object : com.squareup.wire.ProtoAdapter<com.avast.analytics.payload.urlrefinery.Detection>(
      com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, 
      com.avast.analytics.payload.urlrefinery.Detection::class, 
      "type.googleapis.com/com.avast.analytics.payload.urlrefinery.Detection", 
      Syntax.PROTO_2, 
      null
    ) {
      // A set string costs a tag-key byte, a varint length and its UTF-8 bytes, so detection="ab"
      // gives 1 + 1 + 2 = 4. An empty string still costs 2, while null costs 0. This total must
      // match what encode writes.
      override fun encodedSize(value: com.avast.analytics.payload.urlrefinery.Detection): kotlin.Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.detection)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.taxonomy_severity)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.taxonomy_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.strain)
        return size
      }

      // Null fields are skipped, and unknown bytes go last, unchanged, so unrecognised tags
      // survive a decode and re-encode.
      override fun encode(writer: com.squareup.wire.ProtoWriter, value: com.avast.analytics.payload.urlrefinery.Detection) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.detection)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.taxonomy_severity)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.taxonomy_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.strain)
        writer.writeBytes(value.unknownFields)
      }

      // Fields start as null so missing tags stay absent; forEachTag hands back the bytes of every
      // tag routed to readUnknownField.
      override fun decode(reader: com.squareup.wire.ProtoReader): com.avast.analytics.payload.urlrefinery.Detection {
        var detection: kotlin.String? = null
        var taxonomy_severity: kotlin.String? = null
        var taxonomy_type: kotlin.String? = null
        var strain: kotlin.String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When a tag repeats, each read overwrites the previous one, so the last value wins.
            1 -> detection = ProtoAdapter.STRING.decode(reader)
            2 -> taxonomy_severity = ProtoAdapter.STRING.decode(reader)
            3 -> taxonomy_type = ProtoAdapter.STRING.decode(reader)
            4 -> strain = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return com.avast.analytics.payload.urlrefinery.Detection(
          detection = detection,
          taxonomy_severity = taxonomy_severity,
          taxonomy_type = taxonomy_type,
          strain = strain,
          unknownFields = unknownFields
        )
      }

      // Keeps all four text fields and clears only the unknown bytes.
      override fun redact(value: com.avast.analytics.payload.urlrefinery.Detection): com.avast.analytics.payload.urlrefinery.Detection = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version id used by Java serialization of this class.
     */
    private const val serialVersionUID: kotlin.Long = 0L
  }
}
