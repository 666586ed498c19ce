/*
 * Defines an immutable proto2 message, built on the Wire runtime, that holds three optional
 * fields: a string name and two unsigned 32-bit integers. Instances come from the constructor,
 * copy, Builder.build or ADAPTER.decode, and ADAPTER also sizes and writes them in protobuf wire
 * format. Tags that decoding does not recognise are kept as unknownFields and written back after
 * the known fields, so a decode-encode round trip keeps data this class does not model. Equality
 * and hashing cover the three fields plus those retained bytes.
 */
package com.avast.analytics.payload.dyna

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class Signature(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val severity: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val confidence: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Signature, Signature.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries the unknown bytes over too, so a message rebuilt from this builder still encodes them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.severity = severity
    builder.confidence = confidence
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Signature) return false
    // Two messages with identical fields but different retained unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (severity != other.severity) return false
    if (confidence != other.confidence) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not computed yet", so a
    // message whose hash really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, and a null field adds 0.
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (severity?.hashCode() ?: 0)
      result = result * 37 + (confidence?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the string is passed through sanitize, and null fields are left out, so a message with
    // every field null prints as "Signature{}".
    if (name != null) result += """name=${sanitize(name)}"""
    if (severity != null) result += """severity=$severity"""
    if (confidence != null) result += """confidence=$confidence"""
    return result.joinToString(prefix = "Signature{", separator = ", ", postfix = "}")
  }

  fun copy(
    name: String? = this.name,
    severity: Int? = this.severity,
    confidence: Int? = this.confidence,
    unknownFields: ByteString = this.unknownFields
  ): Signature = Signature(name, severity, confidence, unknownFields)

  class Builder : Message.Builder<Signature, Builder>() {
    @JvmField
    var name: String? = null

    @JvmField
    var severity: Int? = null

    @JvmField
    var confidence: Int? = null

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    fun severity(severity: Int?): Builder {
      this.severity = severity
      return this
    }

    fun confidence(confidence: Int?): Builder {
      this.confidence = confidence
      return this
    }

    // buildUnknownFields returns whatever bytes were added through addUnknownFields, for example
    // by newBuilder.
    override fun build(): Signature {
      return Signature(
        name = name,
        severity = severity,
        confidence = confidence,
        buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Signature> = object : ProtoAdapter<Signature>(
      FieldEncoding.LENGTH_DELIMITED, 
      Signature::class, 
      "type.googleapis.com/com.avast.analytics.payload.dyna.Signature",
      Syntax.PROTO_2, 
      null
    ) {
      // This must agree with encode byte for byte, because the writer uses it to size the length
      // prefix when the message is nested.
      override fun encodedSize(value: Signature): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.severity)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.confidence)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Signature) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.severity)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.confidence)
        // Unknown bytes go last, after tags 1 to 3, in the same order encodedSize counts them.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Signature {
        var name: String? = null
        var severity: Int? = null
        var confidence: Int? = null
        // forEachTag reads until the message ends and returns the bytes buffered by
        // readUnknownField; if a tag repeats, the last value read wins because each one is simply
        // assigned.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> severity = ProtoAdapter.UINT32.decode(reader)
            3 -> confidence = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Signature(
          name = name,
          severity = severity,
          confidence = confidence,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; name, severity and confidence pass through unchanged.
      override fun redact(value: Signature): Signature = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
