/*
 * Defines an immutable proto2 message with four optional fields plus preserved unknown fields, a
 * mutable Builder, and a Wire adapter that sizes, encodes, decodes and redacts it. Decoding reads
 * tags into locals and then constructs the message. Encoding writes tags 1–4 and then the unknown
 * bytes, and `encodedSize` must count exactly those bytes. `newBuilder`, `build` and `copy` all
 * carry `unknownFields` along, so fields this code does not recognize survive a round trip. Only
 * `redact` discards them.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * A null field means the field is absent. The adapter's `encodedSizeWithTag` and `encodeWithTag`
 * calls emit nothing for it.
 */
public class ClassificationResult(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Severity#ADAPTER",
  )
  @JvmField
  public val severity: Severity? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val type: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Confidence#ADAPTER",
  )
  @JvmField
  public val confidence: Confidence? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Taxonomy#ADAPTER",
  )
  @JvmField
  public val taxonomy: Taxonomy? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ClassificationResult, ClassificationResult.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so calling `build()` on an untouched builder yields
   * a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.severity = severity
    builder.type = type
    builder.confidence = confidence
    builder.taxonomy = taxonomy
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * `unknownFields` takes part in equality. Two messages with identical known fields but different
   * preserved unknown bytes are therefore unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClassificationResult) return false
    if (unknownFields != other.unknownFields) return false
    if (severity != other.severity) return false
    if (type != other.type) return false
    if (confidence != other.confidence) return false
    if (taxonomy != other.taxonomy) return false
    return true
  }

  /**
   * The result is cached in the inherited `hashCode` field, and 0 means it has not been computed
   * yet. A hash that really equals 0 is simply recomputed on each call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (severity?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (confidence?.hashCode() ?: 0)
      result = result * 37 + (taxonomy?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, and `type` passes through `sanitize`. A message with nothing set
   * prints as `ClassificationResult{}`.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (severity != null) result += """severity=$severity"""
    if (type != null) result += """type=${sanitize(type)}"""
    if (confidence != null) result += """confidence=$confidence"""
    if (taxonomy != null) result += """taxonomy=$taxonomy"""
    return result.joinToString(prefix = "ClassificationResult{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, and unknown fields are kept unless replaced.
   * `redact` relies on this to override just two arguments.
   */
  public fun copy(
    severity: Severity? = this.severity,
    type: String? = this.type,
    confidence: Confidence? = this.confidence,
    taxonomy: Taxonomy? = this.taxonomy,
    unknownFields: ByteString = this.unknownFields,
  ): ClassificationResult = ClassificationResult(severity, type, confidence, taxonomy,
      unknownFields)

  /**
   * Fields can be set directly or through the chained setters below, each of which returns this
   * same builder.
   */
  public class Builder : Message.Builder<ClassificationResult, Builder>() {
    @JvmField
    public var severity: Severity? = null

    @JvmField
    public var type: String? = null

    @JvmField
    public var confidence: Confidence? = null

    @JvmField
    public var taxonomy: Taxonomy? = null

    public fun severity(severity: Severity?): Builder {
      this.severity = severity
      return this
    }

    public fun type(type: String?): Builder {
      this.type = type
      return this
    }

    public fun confidence(confidence: Confidence?): Builder {
      this.confidence = confidence
      return this
    }

    public fun taxonomy(taxonomy: Taxonomy?): Builder {
      this.taxonomy = taxonomy
      return this
    }

    // Attaches any unknown fields gathered through `addUnknownFields`, for example those copied in
    // by `newBuilder`.
    public override fun build(): ClassificationResult =
        ClassificationResult(severity, type, confidence, taxonomy, buildUnknownFields())
  }

  public companion object {
    /**
     * The encoding is `LENGTH_DELIMITED` because the message is written as a nested,
     * length-prefixed value when embedded in another message.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ClassificationResult> = object :
        ProtoAdapter<ClassificationResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClassificationResult::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.ClassificationResult", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match the byte count `encode` produces. The total is the raw unknown bytes plus each
      // tagged field, and absent fields add 0.
      public override fun encodedSize(`value`: ClassificationResult): Int {
        var size = value.unknownFields.size
        size += Severity.ADAPTER.encodedSizeWithTag(1, value.severity)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
        size += Confidence.ADAPTER.encodedSizeWithTag(3, value.confidence)
        size += Taxonomy.ADAPTER.encodedSizeWithTag(4, value.taxonomy)
        return size
      }

      // Known fields are written in ascending tag order and unknown bytes are appended last.
      // Re-encoding can therefore reorder tags that were interleaved in the input.
      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: ClassificationResult) {
        Severity.ADAPTER.encodeWithTag(writer, 1, value.severity)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
        Confidence.ADAPTER.encodeWithTag(writer, 3, value.confidence)
        Taxonomy.ADAPTER.encodeWithTag(writer, 4, value.taxonomy)
        writer.writeBytes(value.unknownFields)
      }

      // Each tag assigns to its local, so if a tag repeats in the input, its last occurrence wins.
      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): ClassificationResult {
        var severity: Severity? = null
        var type: String? = null
        var confidence: Confidence? = null
        var taxonomy: Taxonomy? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unrecognized severity number is kept as a varint unknown field rather than
            // failing the whole decode. `severity` then stays null, but the number is re-emitted
            // by `encode`.
            1 -> try {
              severity = Severity.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> type = ProtoAdapter.STRING.decode(reader)
            // Handled the same way as severity: an unknown confidence number is preserved as a
            // varint unknown field.
            3 -> try {
              confidence = Confidence.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Decoded as a nested message by `Taxonomy.ADAPTER`, with no enum fallback here.
            4 -> taxonomy = Taxonomy.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The `unknownFields` returned by `forEachTag` contains both the unrecognized tags and the
        // enum values added above.
        return ClassificationResult(
          severity = severity,
          type = type,
          confidence = confidence,
          taxonomy = taxonomy,
          unknownFields = unknownFields
        )
      }

      // Drops all unknown fields and redacts `taxonomy` through its own adapter. `severity`,
      // `type` and `confidence` are copied unchanged.
      public override fun redact(`value`: ClassificationResult): ClassificationResult =
          value.copy(
        taxonomy = value.taxonomy?.let(Taxonomy.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
