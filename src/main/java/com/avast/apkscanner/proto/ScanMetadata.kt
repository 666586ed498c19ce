/*
 * Defines an immutable proto2 message that holds a version string, an optional VpsClassification,
 * and a repeated list of detection strings. It follows the same pattern as the other generated
 * messages: a Builder prefilled by newBuilder, copy for variants, and a companion ADAPTER that
 * encodes and decodes it. Unrecognised tags are kept in unknownFields so they survive a round
 * trip. The repeated field is read by accumulating every occurrence, while each scalar field keeps
 * only its last value.
 */
package com.avast.apkscanner.proto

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
import okio.ByteString

public class ScanMetadata(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val av_version: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.apkscanner.proto.VpsClassification#ADAPTER"
    )
    @JvmField
    val classification: VpsClassification? = null,
    detections: List<String> = listOf(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ScanMetadata, ScanMetadata.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  /**
   * immutableCopyOf gives the message its own unmodifiable list, so later changes to the list
   * passed in, such as the mutable list that decode fills, do not reach the message.
   */
  @JvmField
  val detections: List<String> = immutableCopyOf("detections", detections)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.av_version = av_version
    builder.classification = classification
    builder.detections = detections
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScanMetadata) return false
    // Unknown bytes take part in equality as well as the three known fields.
    if (unknownFields != other.unknownFields) return false
    if (av_version != other.av_version) return false
    if (classification != other.classification) return false
    if (detections != other.detections) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with 0 meaning "not computed". A hash that really is 0
    // gets recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (av_version?.hashCode() ?: 0)
      result = result * 37 + (classification?.hashCode() ?: 0)
      // The list hash depends on element order, so ["a","b"] and ["b","a"] generally hash
      // differently, and they are also unequal.
      result = result * 37 + detections.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (av_version != null) result += """av_version=${sanitize(av_version)}"""
    if (classification != null) result += """classification=$classification"""
    // An empty detections list is omitted from the output, just as null fields are.
    if (detections.isNotEmpty()) result += """detections=${sanitize(detections)}"""
    return result.joinToString(prefix = "ScanMetadata{", separator = ", ", postfix = "}")
  }

  public fun copy(
    av_version: String? = this.av_version,
    classification: VpsClassification? = this.classification,
    detections: List<String> = this.detections,
    unknownFields: ByteString = this.unknownFields
  ): ScanMetadata = ScanMetadata(av_version, classification, detections, unknownFields)

  public class Builder : Message.Builder<ScanMetadata, Builder>() {
    @JvmField
    public var av_version: String? = null

    @JvmField
    public var classification: VpsClassification? = null

    @JvmField
    public var detections: List<String> = emptyList()

    public fun av_version(av_version: String?): Builder {
      this.av_version = av_version
      return this
    }

    public fun classification(classification: VpsClassification?): Builder {
      this.classification = classification
      return this
    }

    public fun detections(detections: List<String>): Builder {
      // Rejects a list that contains null. Assigning the public detections field directly skips
      // this check, and the constructor's immutableCopyOf then handles the list.
      checkElementsNotNull(detections)
      this.detections = detections
      return this
    }

    public override fun build(): ScanMetadata = ScanMetadata(
      av_version = av_version,
      classification = classification,
      detections = detections,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ScanMetadata> = object : ProtoAdapter<ScanMetadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScanMetadata::class, 
      "type.googleapis.com/com.avast.apkscanner.proto.ScanMetadata", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: ScanMetadata): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.av_version)
        size += VpsClassification.ADAPTER.encodedSizeWithTag(2, value.classification)
        // asRepeated writes each string as its own tag-3 record with no packing. For example,
        // ["a","bc"] costs (1 key + 1 length + 1) + (1 + 1 + 2) = 7 bytes, and an empty list costs
        // 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.detections)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ScanMetadata): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.av_version)
        VpsClassification.ADAPTER.encodeWithTag(writer, 2, value.classification)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.detections)
        // Unknown bytes go after all the known fields, whatever position they held originally.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ScanMetadata {
        var av_version: String? = null
        var classification: VpsClassification? = null
        // Every tag-3 record is appended in the order it was read, so repeated entries accumulate
        // instead of overwriting one another.
        val detections = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> av_version = ProtoAdapter.STRING.decode(reader)
            // A classification number with no matching constant is kept as an unknown varint under
            // tag 2 rather than failing the whole decode, and classification keeps its previous
            // value.
            2 -> try {
              classification = VpsClassification.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> detections.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ScanMetadata(
          av_version = av_version,
          classification = classification,
          detections = detections,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed. The version, classification and detections are
      // returned unchanged.
      public override fun redact(`value`: ScanMetadata): ScanMetadata = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
