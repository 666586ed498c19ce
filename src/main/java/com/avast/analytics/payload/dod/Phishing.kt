/*
 * Holds an immutable proto2 message with three optional signed 32-bit integers, phishing,
 * phishingDomain and ttl, and converts it to and from the protobuf wire format through Wire. Every
 * field uses SINT32 zigzag encoding, so small negative numbers stay short on the wire. Instances
 * come from the constructor, from copy, or from Builder.build(), which also attaches any added
 * unknown-field bytes. ADAPTER sizes, writes and reads tags 1 to 3 and keeps unrecognised tags in
 * unknownFields so they are written again after the known fields. Equality and the cached hash
 * both include the unknown bytes.
 */
package com.avast.analytics.payload.dod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class Phishing(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#SINT32"
  )
  @JvmField
  val phishing: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#SINT32"
  )
  @JvmField
  val phishingDomain: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#SINT32"
  )
  @JvmField
  val ttl: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Phishing, Phishing.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.phishing = phishing
    builder.phishingDomain = phishingDomain
    builder.ttl = ttl
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Phishing) return false
    // Comparing unknownFields first means a decoded message carrying extra tags never equals one
    // built locally with the same three values.
    if (unknownFields != other.unknownFields) return false
    if (phishing != other.phishing) return false
    if (phishingDomain != other.phishingDomain) return false
    if (ttl != other.ttl) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached hash lives in Message's hashCode field. 0 means not yet computed, so a real hash
    // of 0 is just computed again on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (phishing?.hashCode() ?: 0)
      result = result * 37 + (phishingDomain?.hashCode() ?: 0)
      result = result * 37 + (ttl?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out of the output entirely, so a message with no values prints as
    // "Phishing{}".
    if (phishing != null) result += """phishing=$phishing"""
    if (phishingDomain != null) result += """phishingDomain=$phishingDomain"""
    if (ttl != null) result += """ttl=$ttl"""
    return result.joinToString(prefix = "Phishing{", separator = ", ", postfix = "}")
  }

  fun copy(
    phishing: Int? = this.phishing,
    phishingDomain: Int? = this.phishingDomain,
    ttl: Int? = this.ttl,
    unknownFields: ByteString = this.unknownFields
  ): Phishing = Phishing(phishing, phishingDomain, ttl, unknownFields)

  class Builder : Message.Builder<Phishing, Builder>() {
    @JvmField
    var phishing: Int? = null

    @JvmField
    var phishingDomain: Int? = null

    @JvmField
    var ttl: Int? = null

    fun phishing(phishing: Int?): Builder {
      this.phishing = phishing
      return this
    }

    fun phishingDomain(phishingDomain: Int?): Builder {
      this.phishingDomain = phishingDomain
      return this
    }

    fun ttl(ttl: Int?): Builder {
      this.ttl = ttl
      return this
    }

    // Builder setters accept null, so build() can produce a message with any subset of the three
    // fields set.
    override fun build(): Phishing = Phishing(
      phishing = phishing,
      phishingDomain = phishingDomain,
      ttl = ttl,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<Phishing> = object : ProtoAdapter<Phishing>(
      FieldEncoding.LENGTH_DELIMITED, 
      Phishing::class, 
      "type.googleapis.com/com.avast.analytics.payload.dod.Phishing",
      Syntax.PROTO_2, 
      null
    ) {
      // The size uses zigzag varints. For example, phishing=-1 zigzags to 1, so 1 tag byte plus 1
      // value byte gives 2 bytes. ttl=64 zigzags to 128, which needs 2 value bytes, so 3 bytes in
      // all.
      override fun encodedSize(`value`: Phishing): Int = value.unknownFields.size +
        ProtoAdapter.SINT32.encodedSizeWithTag(1, value.phishing) +
        ProtoAdapter.SINT32.encodedSizeWithTag(2, value.phishingDomain) +
        ProtoAdapter.SINT32.encodedSizeWithTag(3, value.ttl)

      // Null fields are skipped by encodeWithTag. Unknown bytes follow the known fields, so the
      // encoded order can differ from the order in which a decoded message arrived.
      override fun encode(writer: ProtoWriter, `value`: Phishing) {
        ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.phishing)
        ProtoAdapter.SINT32.encodeWithTag(writer, 2, value.phishingDomain)
        ProtoAdapter.SINT32.encodeWithTag(writer, 3, value.ttl)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Phishing {
        var phishing: Int? = null
        var phishingDomain: Int? = null
        var ttl: Int? = null
        // Each tag overwrites its local variable, so when a tag repeats in the input the last
        // value wins. Tags other than 1 to 3 go to readUnknownField and end up in the returned
        // bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> phishing = ProtoAdapter.SINT32.decode(reader)
            2 -> phishingDomain = ProtoAdapter.SINT32.decode(reader)
            3 -> ttl = ProtoAdapter.SINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Phishing(
          phishing = phishing,
          phishingDomain = phishingDomain,
          ttl = ttl,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the kept unknown bytes. phishing, phishingDomain and ttl stay as they
      // are.
      override fun redact(`value`: Phishing): Phishing = value.copy(unknownFields = ByteString.EMPTY)
    }
  }
}
