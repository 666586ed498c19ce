/*
 * Defines a proto2 message with two required fields: an unsigned 64-bit count under tag 1 and a
 * Times value under tag 2, plus any unknown fields kept from decoding. Its fields are read-only,
 * so a changed value comes from newBuilder or copy. Builder.build rejects a missing field the same
 * way ADAPTER.decode does. ADAPTER is the path to and from bytes, and its encodedSize and encode
 * must write the same fields in the same order.
 */
package com.avast.analytics.proto.blob.domainrep

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import java.io.IOException
import okio.ByteString

/**
 * prevalence holds a uint64 in a signed Long, so wire values of 2^63 or more read back as negative
 * numbers. Neither field is nullable, so every built or decoded message carries both.
 */
class Prevalence(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED)
  @JvmField
  val prevalence: Long,
  @field:WireField(tag = 2, adapter = "com.avast.analytics.proto.blob.domainrep.Times#ADAPTER", label = WireField.Label.REQUIRED)
  @JvmField
  val time: com.avast.analytics.proto.blob.domainrep.Times,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Prevalence, Prevalence.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with both fields and the unknown bytes, so calling build() on it at once
   * yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.prevalence = prevalence
    builder.time = time
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Prevalence) return false
    if (unknownFields != other.unknownFields) return false
    if (prevalence != other.prevalence) return false
    if (time != other.time) return false
    return true
  }

  /**
   * The hash is cached in the base class field, where 0 means not yet computed; a message whose
   * hash really is 0 recomputes it on every call. It mixes unknownFields, prevalence and time with
   * the multiplier 37, the same fields that equals compares.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + prevalence.hashCode()
      result = result * 37 + time.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """prevalence=$prevalence"""
    result += """time=$time"""
    return result.joinToString(prefix = "Prevalence{", separator = ", ", postfix = "}")
  }

  fun copy(
    prevalence: Long = this.prevalence,
    time: com.avast.analytics.proto.blob.domainrep.Times = this.time,
    unknownFields: ByteString = this.unknownFields
  ): Prevalence = Prevalence(prevalence, time, unknownFields)

  class Builder : Message.Builder<Prevalence, Builder>() {
    // Stays null until set; build() throws on it rather than defaulting to 0.
    @JvmField
    var prevalence: Long? = null

    @JvmField
    var time: com.avast.analytics.proto.blob.domainrep.Times? = null

    fun prevalence(prevalence: Long): Builder {
      this.prevalence = prevalence
      return this
    }

    // Accepts null so a caller can clear the field, but build() then throws for the missing time.
    fun time(time: com.avast.analytics.proto.blob.domainrep.Times?): Builder {
      this.time = time
      return this
    }

    // Checks prevalence before time, so when both are missing the error names prevalence.
    override fun build(): Prevalence {
      val prevalence = this.prevalence ?: throw missingRequiredFields(this.prevalence, "prevalence")
      val time = this.time ?: throw missingRequiredFields(this.time, "time")
      return Prevalence(
        prevalence = prevalence,
        time = time,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<Prevalence> = object : ProtoAdapter<Prevalence>(
      FieldEncoding.LENGTH_DELIMITED, 
      Prevalence::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.domainrep.Prevalence", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode. Example: a prevalence of 300 costs a 1-byte tag plus
      // a 2-byte varint, 3 bytes, before the Times field and the unknown bytes are added.
      override fun encodedSize(value: Prevalence): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.prevalence)
        size += com.avast.analytics.proto.blob.domainrep.Times.ADAPTER.encodedSizeWithTag(2, value.time)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: Prevalence) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.prevalence)
        com.avast.analytics.proto.blob.domainrep.Times.ADAPTER.encodeWithTag(writer, 2, value.time)
        // Unknown fields are written last, so unknown tags that sat between known ones in the
        // input come after tags 1 and 2 when re-encoded.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): Prevalence {
        var prevalence: Long? = null
        var time: com.avast.analytics.proto.blob.domainrep.Times? = null
        // forEachTag runs the block once per field and returns the bytes of the fields passed to
        // readUnknownField. If a tag appears twice, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> prevalence = ProtoAdapter.UINT64.decode(reader)
            2 -> time = com.avast.analytics.proto.blob.domainrep.Times.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A stream that lacks tag 1 or tag 2 fails here instead of yielding a partial message.
        return Prevalence(
          prevalence = prevalence ?: throw missingRequiredFields(prevalence, "prevalence"),
          time = time ?: throw missingRequiredFields(time, "time"),
          unknownFields = unknownFields
        )
      }

      // Keeps the count as it is, redacts the nested Times through its own adapter and discards
      // all unknown fields.
      override fun redact(value: Prevalence): Prevalence = value.copy(
        time = com.avast.analytics.proto.blob.domainrep.Times.ADAPTER.redact(value.time),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
