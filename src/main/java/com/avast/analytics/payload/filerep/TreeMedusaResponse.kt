/*
 * Defines a proto2 Wire message with two optional fields: a classification verdict enum at tag 1
 * and a TreeMedusaMetadata sub-message at tag 2. The companion ADAPTER turns instances into wire
 * bytes and back. Decoding keeps any tags it does not recognise in unknownFields, and encoding
 * writes them back out. Builder and copy are the two ways to produce changed instances, since the
 * message itself is immutable.
 */
package com.avast.analytics.payload.filerep

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

class TreeMedusaResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.filerep.TreeMedusaResponse${'$'}ClassificationResult#ADAPTER"
  )
  @JvmField
  val result: ClassificationResult? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.filerep.TreeMedusaMetadata#ADAPTER"
  )
  @JvmField
  val metadata: TreeMedusaMetadata? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TreeMedusaResponse, TreeMedusaResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.result = result
    builder.metadata = metadata
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TreeMedusaResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (result != other.result) return false
    if (metadata != other.metadata) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // combined hash that really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The local var named result shadows the property, so the property must be reached through
      // this.result here and in toString.
      result = result * 37 + (this.result?.hashCode() ?: 0)
      result = result * 37 + (metadata?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.result != null) result += """result=${this.result}"""
    if (metadata != null) result += """metadata=$metadata"""
    return result.joinToString(prefix = "TreeMedusaResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    result: ClassificationResult? = this.result,
    metadata: TreeMedusaMetadata? = this.metadata,
    unknownFields: ByteString = this.unknownFields
  ) = TreeMedusaResponse(result, metadata, unknownFields)

  enum class ClassificationResult(
    override val value: Int
  ) : WireEnum {
    // Each constant's value is the varint written on the wire. CLEAN (0) is passed to EnumAdapter
    // as the identity value.
    CLEAN(0),
    MALWARE(1),
    ERROR(2),
    SUSPICIOUS(3),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ClassificationResult> = object : EnumAdapter<ClassificationResult>(
          ClassificationResult::class, 
          PROTO_2, 
          CLEAN
      ) {
        // Returning null for an unknown number makes EnumAdapter throw
        // EnumConstantNotFoundException, which decode catches.
        override fun fromValue(value: Int): ClassificationResult? = ClassificationResult.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): ClassificationResult? = when (value) {
        0 -> CLEAN
        1 -> MALWARE
        2 -> ERROR
        3 -> SUSPICIOUS
        else -> null
      }
    }
  }

  class Builder : Message.Builder<TreeMedusaResponse, Builder>() {
    @JvmField
    var result: ClassificationResult? = null

    @JvmField
    var metadata: TreeMedusaMetadata? = null

    fun result(result: ClassificationResult?): Builder {
      this.result = result
      return this
    }

    fun metadata(metadata: TreeMedusaMetadata?): Builder {
      this.metadata = metadata
      return this
    }

    /**
     * buildUnknownFields collects whatever was added through addUnknownFields, such as the bytes
     * copied in by newBuilder.
     */
    override fun build(): TreeMedusaResponse = TreeMedusaResponse(result, metadata, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TreeMedusaResponse> = object : ProtoAdapter<TreeMedusaResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      TreeMedusaResponse::class, 
      "type.googleapis.com/com.avast.analytics.payload.filerep.TreeMedusaResponse", 
      PROTO_2, 
      null
    ) {
      override fun encodedSize(value: TreeMedusaResponse): Int {
        // Unknown bytes count as-is, and encodedSizeWithTag contributes 0 for a null field, so an
        // empty message with no unknown fields has size 0.
        var size = value.unknownFields.size
        size += ClassificationResult.ADAPTER.encodedSizeWithTag(1, value.result)
        size += TreeMedusaMetadata.ADAPTER.encodedSizeWithTag(2, value.metadata)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TreeMedusaResponse) {
        ClassificationResult.ADAPTER.encodeWithTag(writer, 1, value.result)
        TreeMedusaMetadata.ADAPTER.encodeWithTag(writer, 2, value.metadata)
        // Unknown fields go after the known ones, so the re-encoded byte order can differ from the
        // order that was decoded.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TreeMedusaResponse {
        var result: ClassificationResult? = null
        var metadata: TreeMedusaMetadata? = null
        // forEachTag reads tags until the message ends and returns the unknown fields that were
        // gathered along the way.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              result = ClassificationResult.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // An unrecognised enum number, for example 7 at tag 1, is kept as a varint unknown
              // field so it survives re-encoding, while result stays null.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If tag 2 appears more than once, each later occurrence replaces the earlier one.
            2 -> metadata = TreeMedusaMetadata.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TreeMedusaResponse(
          result = result,
          metadata = metadata,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into metadata and drops the unknown fields; the result enum is kept as
      // it is.
      override fun redact(value: TreeMedusaResponse): TreeMedusaResponse = value.copy(
        metadata = value.metadata?.let(TreeMedusaMetadata.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
