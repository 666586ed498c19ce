/*
 * Holds a proto2 response with two optional nested messages and converts it to and from protobuf
 * bytes through the Wire runtime. One nested message is a factualness label with an integer score,
 * and the other is a bias spectrum string. Each message type is immutable and has a mutable
 * Builder for step-by-step construction. It also has a companion ProtoAdapter that sizes, writes,
 * reads and redacts it. The outer adapter hands tags 1 and 2 to the nested adapters, so each
 * nested message travels as a length-delimited sub-message. Tags that no adapter recognises are
 * kept as unknownFields and written back after the known fields, so a decode-then-encode round
 * trip keeps data this code does not model.
 */
package com.avast.analytics.aura

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A null property means the field was absent on the wire. Bytes for unrecognised tags stay in
 * unknownFields and are re-emitted on encode.
 */
class ReadingReportResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.aura.ReadingReportResponse${'$'}Factualness#ADAPTER",
    )
    @JvmField
    val factualness: Factualness? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.aura.ReadingReportResponse${'$'}Bias#ADAPTER",
    )
    @JvmField
    val bias: Bias? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReadingReportResponse, ReadingReportResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so calling build() on an untouched builder yields a
   * message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.factualness = factualness
    builder.bias = bias
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReadingReportResponse) return false
    // Unknown bytes take part in equality, so two responses with the same factualness and bias but
    // different extra tags compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (factualness != other.factualness) return false
    if (bias != other.bias) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that really is 0 is just recomputed on each call. A null field adds 0, because Kotlin's
    // hashCode on a null receiver returns 0. With unknown hash u, factualness hash f and bias hash
    // b, the result is (u*37+f)*37+b, wrapping on Int overflow.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + factualness.hashCode()
      result = result * 37 + bias.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so an empty response prints ReadingReportResponse{}. Nested messages
   * print through their own toString.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (factualness != null) result += """factualness=$factualness"""
    if (bias != null) result += """bias=$bias"""
    return result.joinToString(prefix = "ReadingReportResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values. Passing null explicitly clears a field in the new
   * instance, and the receiver is left unchanged.
   */
  public fun copy(
    factualness: Factualness? = this.factualness,
    bias: Bias? = this.bias,
    unknownFields: ByteString = this.unknownFields,
  ): ReadingReportResponse = ReadingReportResponse(factualness, bias, unknownFields)

  public class Builder : Message.Builder<ReadingReportResponse, Builder>() {
    @JvmField
    public var factualness: Factualness? = null

    @JvmField
    public var bias: Bias? = null

    public fun factualness(factualness: Factualness?): Builder {
      this.factualness = factualness
      return this
    }

    public fun bias(bias: Bias?): Builder {
      this.bias = bias
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, for example those
    // copied in by newBuilder.
    public override fun build(): ReadingReportResponse = ReadingReportResponse(
      factualness = factualness,
      bias = bias,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Tag 1 is a string label and tag 2 is an int32 score. Either may be absent independently.
   */
  public class Factualness(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val label: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val score: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Factualness, Factualness.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.label = label
      builder.score = score
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Factualness) return false
      if (unknownFields != other.unknownFields) return false
      if (label != other.label) return false
      if (score != other.score) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // The same null-as-0 rule applies, so a Factualness with only a score still hashes stably.
        result = result * 37 + label.hashCode()
        result = result * 37 + score.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // The label goes through Wire's sanitize before printing, while the numeric score is printed
      // as it is.
      if (label != null) result += """label=${sanitize(label)}"""
      if (score != null) result += """score=$score"""
      return result.joinToString(prefix = "Factualness{", separator = ", ", postfix = "}")
    }

    public fun copy(
      label: String? = this.label,
      score: Int? = this.score,
      unknownFields: ByteString = this.unknownFields,
    ): Factualness = Factualness(label, score, unknownFields)

    public class Builder : Message.Builder<Factualness, Builder>() {
      @JvmField
      public var label: String? = null

      @JvmField
      public var score: Int? = null

      public fun label(label: String?): Builder {
        this.label = label
        return this
      }

      public fun score(score: Int?): Builder {
        this.score = score
        return this
      }

      public override fun build(): Factualness = Factualness(
        label = label,
        score = score,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * Length-delimited because the message is embedded in the parent as a nested field. The type
       * URL names the message inside the parent's scope.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Factualness> = object :
          ProtoAdapter<Factualness>(
            FieldEncoding.LENGTH_DELIMITED, 
            Factualness::class, 
            "type.googleapis.com/com.avast.analytics.aura.ReadingReportResponse.Factualness", 
            Syntax.PROTO_2, 
            null
          ) {
        // encodedSizeWithTag gives 0 for a null value, so absent fields cost nothing. For label
        // "abc" and score 5 with no unknown bytes, the size is 5 (key 1, length 1, 3 chars) plus 2
        // (key 1, varint 1), which is 7. A negative score such as -1 takes a 10-byte varint,
        // giving 11 bytes with its key.
        public override fun encodedSize(`value`: Factualness): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.label)
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.score)
          return size
        }

        // The write order and the null-skipping must match encodedSize, or the parent's length
        // prefix will disagree with the bytes actually written. Unknown bytes go last, after the
        // known tags.
        public override fun encode(writer: ProtoWriter, `value`: Factualness) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.label)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.score)
          writer.writeBytes(value.unknownFields)
        }

        // forEachTag walks the tags of this sub-message only. It returns whatever readUnknownField
        // captured. A field missing from the input stays null. If a tag repeats, the later value
        // overwrites the earlier one.
        public override fun decode(reader: ProtoReader): Factualness {
          var label: String? = null
          var score: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> label = ProtoAdapter.STRING.decode(reader)
              2 -> score = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Factualness(
            label = label,
            score = score,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are dropped, because neither label nor score is marked for
        // redaction.
        public override fun redact(`value`: Factualness): Factualness = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds a single optional string, spectrum, at tag 1.
   */
  public class Bias(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val spectrum: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Bias, Bias.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.spectrum = spectrum
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Bias) return false
      if (unknownFields != other.unknownFields) return false
      if (spectrum != other.spectrum) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // A null spectrum contributes 0, so an empty Bias hashes to the hash of its unknown bytes
        // times 37.
        result = result * 37 + spectrum.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (spectrum != null) result += """spectrum=${sanitize(spectrum)}"""
      return result.joinToString(prefix = "Bias{", separator = ", ", postfix = "}")
    }

    public fun copy(spectrum: String? = this.spectrum, unknownFields: ByteString =
        this.unknownFields): Bias = Bias(spectrum, unknownFields)

    public class Builder : Message.Builder<Bias, Builder>() {
      @JvmField
      public var spectrum: String? = null

      public fun spectrum(spectrum: String?): Builder {
        this.spectrum = spectrum
        return this
      }

      public override fun build(): Bias = Bias(
        spectrum = spectrum,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Bias> = object : ProtoAdapter<Bias>(
          FieldEncoding.LENGTH_DELIMITED, 
          Bias::class, 
          "type.googleapis.com/com.avast.analytics.aura.ReadingReportResponse.Bias", 
          Syntax.PROTO_2, 
          null
        ) {
        // With spectrum "left" and no unknown bytes, the size is key 1 plus length 1 plus 4, which
        // is 6. A null spectrum gives 0.
        public override fun encodedSize(`value`: Bias): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.spectrum)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: Bias) {
          // The string is written before the unknown bytes, matching the order that encodedSize
          // assumes.
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.spectrum)
          writer.writeBytes(value.unknownFields)
        }

        // Any tag other than 1 is preserved as unknown rather than rejected, so newer senders can
        // add fields without breaking this reader.
        public override fun decode(reader: ProtoReader): Bias {
          var spectrum: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> spectrum = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Bias(
            spectrum = spectrum,
            unknownFields = unknownFields
          )
        }

        // The spectrum text survives redaction. Only the unrecognised bytes are cleared.
        public override fun redact(`value`: Bias): Bias = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReadingReportResponse> = object :
        ProtoAdapter<ReadingReportResponse>(
          FieldEncoding.LENGTH_DELIMITED, 
          ReadingReportResponse::class, 
          "type.googleapis.com/com.avast.analytics.aura.ReadingReportResponse", 
          Syntax.PROTO_2, 
          null
        ) {
      public override fun encodedSize(`value`: ReadingReportResponse): Int {
        var size = value.unknownFields.size
        // The nested size already includes that message's own length prefix. A 7-byte Factualness
        // adds key 1, length 1 and 7, so 9 bytes here.
        size += Factualness.ADAPTER.encodedSizeWithTag(1, value.factualness)
        size += Bias.ADAPTER.encodedSizeWithTag(2, value.bias)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ReadingReportResponse) {
        Factualness.ADAPTER.encodeWithTag(writer, 1, value.factualness)
        // Bias is written after factualness so the output follows tag order. The encodedSize above
        // sums the same two fields, which keeps any enclosing length prefix correct.
        Bias.ADAPTER.encodeWithTag(writer, 2, value.bias)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ReadingReportResponse {
        var factualness: Factualness? = null
        var bias: Bias? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each nested decode consumes exactly one length-delimited sub-message. A second tag 1
            // replaces the earlier Factualness instead of merging into it.
            1 -> factualness = Factualness.ADAPTER.decode(reader)
            2 -> bias = Bias.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReadingReportResponse(
          factualness = factualness,
          bias = bias,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into both nested messages. Null stays null through the safe-call, and
      // the outer unknown bytes are cleared as well.
      public override fun redact(`value`: ReadingReportResponse): ReadingReportResponse = value.copy(
        factualness = value.factualness?.let(Factualness.ADAPTER::redact),
        bias = value.bias?.let(Bias.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
