/*
 * Defines an immutable protobuf (proto2) message with three optional fields: a CloudClassification
 * and two 64-bit integers, emergence and prevalence. Instances are built either directly, through
 * copy, or through the mutable Builder that newBuilder prefills. ADAPTER converts between the
 * message and its wire bytes. Any tag it does not recognise is carried in unknownFields, so
 * decoding and then re-encoding keeps that data.
 */
package com.avast.apkscanner.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * A field absent on the wire stays null. unknownFields holds the raw bytes of unrecognised tags
 * and of enum numbers that matched no constant.
 */
public class CloudMetadata(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.apkscanner.proto.CloudClassification#ADAPTER"
    )
    @JvmField
    val classification: CloudClassification? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val emergence: Long? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val prevalence: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CloudMetadata, CloudMetadata.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are copied as well as the known ones, so newBuilder().build() equals this
   * message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.classification = classification
    builder.emergence = emergence
    builder.prevalence = prevalence
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CloudMetadata) return false
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (classification != other.classification) return false
    if (emergence != other.emergence) return false
    if (prevalence != other.prevalence) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means "not yet computed". A hash that works out to
    // exactly 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in as result * 37 + its hash, and a null field adds 0.
      result = result * 37 + (classification?.hashCode() ?: 0)
      result = result * 37 + (emergence?.hashCode() ?: 0)
      result = result * 37 + (prevalence?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out and unknown fields are never printed, so a message with only
   * prevalence = 5 prints as "CloudMetadata{prevalence=5}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (classification != null) result += """classification=$classification"""
    if (emergence != null) result += """emergence=$emergence"""
    if (prevalence != null) result += """prevalence=$prevalence"""
    return result.joinToString(prefix = "CloudMetadata{", separator = ", ", postfix = "}")
  }

  public fun copy(
    classification: CloudClassification? = this.classification,
    emergence: Long? = this.emergence,
    prevalence: Long? = this.prevalence,
    unknownFields: ByteString = this.unknownFields
  ): CloudMetadata = CloudMetadata(classification, emergence, prevalence, unknownFields)

  public class Builder : Message.Builder<CloudMetadata, Builder>() {
    @JvmField
    public var classification: CloudClassification? = null

    @JvmField
    public var emergence: Long? = null

    @JvmField
    public var prevalence: Long? = null

    public fun classification(classification: CloudClassification?): Builder {
      this.classification = classification
      return this
    }

    public fun emergence(emergence: Long?): Builder {
      this.emergence = emergence
      return this
    }

    public fun prevalence(prevalence: Long?): Builder {
      this.prevalence = prevalence
      return this
    }

    // buildUnknownFields returns the bytes collected through addUnknownFields, which is how
    // newBuilder passes them on.
    public override fun build(): CloudMetadata = CloudMetadata(
      classification = classification,
      emergence = emergence,
      prevalence = prevalence,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CloudMetadata> = object : ProtoAdapter<CloudMetadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      CloudMetadata::class, 
      "type.googleapis.com/com.avast.apkscanner.proto.CloudMetadata", 
      Syntax.PROTO_2, 
      null
    ) {
      // encodedSizeWithTag gives 0 for a null value, so unset fields add no bytes. This must stay
      // in step with encode.
      public override fun encodedSize(`value`: CloudMetadata): Int {
        var size = value.unknownFields.size
        size += CloudClassification.ADAPTER.encodedSizeWithTag(1, value.classification)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.emergence)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.prevalence)
        return size
      }

      // Known fields are written in tag order 1, 2, 3, and the unknown bytes are appended after
      // them. Their original position among the known tags is therefore not kept.
      public override fun encode(writer: ProtoWriter, `value`: CloudMetadata): Unit {
        CloudClassification.ADAPTER.encodeWithTag(writer, 1, value.classification)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.emergence)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.prevalence)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): CloudMetadata {
        var classification: CloudClassification? = null
        var emergence: Long? = null
        var prevalence: Long? = null
        // forEachTag calls the lambda once per tag until the message ends and returns the bytes
        // that were recorded as unknown.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number with no CloudClassification constant raises EnumConstantNotFoundException.
            // The number is stored as an unknown varint under tag 1 instead, and classification
            // keeps any earlier value.
            1 -> try {
              classification = CloudClassification.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If tag 2 or tag 3 appears more than once, the last occurrence wins.
            2 -> emergence = ProtoAdapter.INT64.decode(reader)
            3 -> prevalence = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CloudMetadata(
          classification = classification,
          emergence = emergence,
          prevalence = prevalence,
          unknownFields = unknownFields
        )
      }

      // Redaction removes only the unknown bytes, because no known field is marked as redacted.
      public override fun redact(`value`: CloudMetadata): CloudMetadata = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
