/*
 * Holds one classifier's result as an immutable proto2 message with seven optional fields, and
 * converts it to and from the wire format using the Wire library. The companion ADAPTER does the
 * conversion. encodedSize and encode walk the fields in tag order and skip null ones, then append
 * any preserved unknown bytes. decode reads tags until the message ends and keeps unrecognized
 * tags as unknownFields, so they survive a round trip. newBuilder and Builder give a mutable path
 * to a new instance, while copy does the same in one call.
 */
package com.avast.analytics.proto.blob.haruspex

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * No field uses tag 6, so a tag-6 value read from the wire is kept in unknownFields and written
 * back unchanged by encode.
 */
class Classifier(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val classifier_name: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val classification: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val detection_name: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val raw_output: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val confidence: Float? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val classifier_version: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val extra: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Classifier, Classifier.Builder>(ADAPTER, unknownFields) {

  /**
   * Carries every field and the unknownFields into a fresh Builder, so calling build() on an
   * unchanged builder gives back a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.classifier_name  = classifier_name
    builder.classification  = classification
    builder.detection_name  = detection_name
    builder.raw_output  = raw_output
    builder.confidence  = confidence
    builder.classifier_version  = classifier_version
    builder.extra  = extra
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Classifier) return false
    // unknownFields count toward equality, so two messages with identical known fields but
    // different preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (classifier_name != other.classifier_name) return false
    if (classification != other.classification) return false
    if (detection_name != other.detection_name) return false
    if (raw_output != other.raw_output) return false
    if (confidence != other.confidence) return false
    if (classifier_version != other.classifier_version) return false
    if (extra != other.extra) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode here is the cached value kept by Message, and 0 means it has not been computed yet.
    // Fields are folded in with factor 37, and a null field contributes 0. If the real result
    // happens to be 0, the hash is simply recomputed on each call, with the same outcome.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (classifier_name?.hashCode() ?: 0)
      result = result * 37 + (classification?.hashCode() ?: 0)
      result = result * 37 + (detection_name?.hashCode() ?: 0)
      result = result * 37 + (raw_output?.hashCode() ?: 0)
      result = result * 37 + (confidence?.hashCode() ?: 0)
      result = result * 37 + (classifier_version?.hashCode() ?: 0)
      result = result * 37 + (extra?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields and never prints unknownFields. String fields go through sanitize,
   * while confidence is printed as is. Example: a message with only classifier_name "a" and
   * confidence 0.5 prints as Classifier{classifier_name=a, confidence=0.5}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (classifier_name != null) result += """classifier_name=${sanitize(classifier_name)}"""
    if (classification != null) result += """classification=${sanitize(classification)}"""
    if (detection_name != null) result += """detection_name=${sanitize(detection_name)}"""
    if (raw_output != null) result += """raw_output=${sanitize(raw_output)}"""
    if (confidence != null) result += """confidence=$confidence"""
    if (classifier_version != null) result += """classifier_version=${sanitize(classifier_version)}"""
    if (extra != null) result += """extra=${sanitize(extra)}"""
    return result.joinToString(prefix = "Classifier{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to this instance's value, so callers pass only what changes; redact
   * relies on this to clear unknownFields alone.
   */
  fun copy(
    classifier_name: String? = this.classifier_name,
    classification: String? = this.classification,
    detection_name: String? = this.detection_name,
    raw_output: String? = this.raw_output,
    confidence: Float? = this.confidence,
    classifier_version: String? = this.classifier_version,
    extra: String? = this.extra,
    unknownFields: ByteString = this.unknownFields
  ): Classifier = Classifier(classifier_name, classification, detection_name, raw_output, confidence, classifier_version, extra, unknownFields)

  /**
   * Mutable counterpart used by newBuilder. Each setter assigns one field without any check and
   * returns this, so calls can be chained before build().
   */
  class Builder : Message.Builder<Classifier, Builder>() {
    @JvmField
    var classifier_name: String? = null

    @JvmField
    var classification: String? = null

    @JvmField
    var detection_name: String? = null

    @JvmField
    var raw_output: String? = null

    @JvmField
    var confidence: Float? = null

    @JvmField
    var classifier_version: String? = null

    @JvmField
    var extra: String? = null

    fun classifier_name(classifier_name: String?): Builder {
      this.classifier_name = classifier_name
      return this
    }

    fun classification(classification: String?): Builder {
      this.classification = classification
      return this
    }

    fun detection_name(detection_name: String?): Builder {
      this.detection_name = detection_name
      return this
    }

    fun raw_output(raw_output: String?): Builder {
      this.raw_output = raw_output
      return this
    }

    fun confidence(confidence: Float?): Builder {
      this.confidence = confidence
      return this
    }

    fun classifier_version(classifier_version: String?): Builder {
      this.classifier_version = classifier_version
      return this
    }

    fun extra(extra: String?): Builder {
      this.extra = extra
      return this
    }

    // buildUnknownFields returns whatever was added through addUnknownFields, such as the bytes
    // that newBuilder carried over from the source message.
    public override fun build(): Classifier {
      return Classifier(
          classifier_name=classifier_name,
          classification=classification,
          detection_name=detection_name,
          raw_output=raw_output,
          confidence=confidence,
          classifier_version=classifier_version,
          extra=extra,
          unknownFields=buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * The one adapter passed to Message in the constructor; the type URL and PROTO_2 syntax
     * identify the schema this class encodes.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Classifier> = object : ProtoAdapter<Classifier>(
      FieldEncoding.LENGTH_DELIMITED, 
      Classifier::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.Classifier", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must equal the byte count that encode writes. encodedSizeWithTag adds nothing for a null
      // field, so only present fields count, each as key plus payload. Example: classifier_name
      // "ab" alone gives 1 key byte, 1 length byte and 2 data bytes, for 4 in total; adding a
      // confidence adds 1 key byte and 4 float bytes, for 9.
      override fun encodedSize(value: Classifier): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.classifier_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.classification)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.detection_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.raw_output)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.confidence)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.classifier_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.extra)
        return size
      }

      // Writes the known fields in ascending tag order and appends the raw unknownFields last.
      // Decoding this output therefore puts the same bytes back into unknownFields.
      override fun encode(writer: ProtoWriter, value: Classifier) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.classifier_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.classification)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.detection_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.raw_output)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.confidence)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.classifier_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.extra)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Classifier {
        var classifier_name: String? = null
        var classification: String? = null
        var detection_name: String? = null
        var raw_output: String? = null
        var confidence: Float? = null
        var classifier_version: String? = null
        var extra: String? = null
        // forEachTag loops until the end of the message and returns the bytes gathered by
        // readUnknownField. If a known tag appears twice on the wire, the later assignment
        // overwrites the earlier value, so the last one wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> classifier_name = ProtoAdapter.STRING.decode(reader)
            2 -> classification = ProtoAdapter.STRING.decode(reader)
            3 -> detection_name = ProtoAdapter.STRING.decode(reader)
            4 -> raw_output = ProtoAdapter.STRING.decode(reader)
            5 -> confidence = ProtoAdapter.FLOAT.decode(reader)
            7 -> classifier_version = ProtoAdapter.STRING.decode(reader)
            8 -> extra = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Classifier(
          classifier_name = classifier_name,
          classification = classification,
          detection_name = detection_name,
          raw_output = raw_output,
          confidence = confidence,
          classifier_version = classifier_version,
          extra = extra,
          unknownFields = unknownFields
        )
      }

      // Discards only unknownFields; all seven known fields are kept unchanged.
      override fun redact(value: Classifier): Classifier = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
