/*
 * Holds one proto2 message with an optional unsigned 32-bit version and a repeated list of
 * strings, and converts it to and from protobuf bytes through the companion ADAPTER. Instances
 * never change after construction; edits go through newBuilder and build or through copy, and both
 * paths end in the constructor again. Decoding gathers fields into locals and builds the message
 * once at the end. Tags it does not recognise are kept as raw bytes, so re-encoding writes them
 * back out.
 */
package com.avast.analytics.skyline.orchestrovic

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

class QuicHandshake(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val quic_version: Int? = null,
  sni_domain: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<QuicHandshake, QuicHandshake.Builder>(ADAPTER, unknownFields) {
  /**
   * The constructor parameter has the same name, but only this property carries the tag-2
   * metadata, and it is what encode, equals and hashCode read.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val sni_domain: List<String> = immutableCopyOf("sni_domain", sni_domain)

  /**
   * The builder gets the same list reference and the raw unknown bytes, so calling build() on an
   * untouched builder gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.quic_version = quic_version
    builder.sni_domain = sni_domain
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared too, so two messages with the same version and domains but
   * different unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QuicHandshake) return false
    if (unknownFields != other.unknownFields) return false
    if (quic_version != other.quic_version) return false
    if (sni_domain != other.sni_domain) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash really is 0 recomputes it on every call; each step multiplies by 37 and
   * adds the next field, and a null version adds 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (quic_version?.hashCode() ?: 0)
      result = result * 37 + sni_domain.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only set fields appear, so version 1 with no domains prints QuicHandshake{quic_version=1}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (quic_version != null) result += "quic_version=$quic_version"
    if (sni_domain.isNotEmpty()) result += "sni_domain=${sanitize(sni_domain)}"
    return result.joinToString(prefix = "QuicHandshake{", separator = ", ", postfix = "}")
  }

  fun copy(
    quic_version: Int? = this.quic_version,
    sni_domain: List<String> = this.sni_domain,
    unknownFields: ByteString = this.unknownFields,
  ): QuicHandshake = QuicHandshake(quic_version, sni_domain, unknownFields)

  class Builder : Message.Builder<QuicHandshake, Builder>() {
    @JvmField
    public var quic_version: Int? = null

    @JvmField
    public var sni_domain: List<String> = emptyList()

    public fun quic_version(quic_version: Int?): Builder {
      this.quic_version = quic_version
      return this
    }

    public fun sni_domain(sni_domain: List<String>): Builder {
      // Elements are checked for null before the list is stored; assigning the public field
      // directly skips this check.
      checkElementsNotNull(sni_domain)
      this.sni_domain = sni_domain
      return this
    }

    override fun build(): QuicHandshake = QuicHandshake(
      quic_version = quic_version,
      sni_domain = sni_domain,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<QuicHandshake> = object : ProtoAdapter<QuicHandshake>(
      FieldEncoding.LENGTH_DELIMITED, 
      QuicHandshake::class, 
      "type.googleapis.com/QuicHandshake",
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree exactly with encode. For example, version 1 with domains ["a","bc"] costs 2
      // bytes for field 1 (tag byte plus one varint byte) and 3 + 4 bytes for the two tag-2
      // records, 9 in all plus any unknown bytes.
      override fun encodedSize(value: QuicHandshake): Int {
        var size = value.unknownFields.size
        // A negative Int is treated as unsigned here, so it takes five varint bytes instead of
        // one.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.quic_version)
        // Repeated strings are written unpacked, one tag-2 record per element, so an empty list
        // adds nothing.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.sni_domain)
        return size
      }

      override fun encode(writer: ProtoWriter, value: QuicHandshake) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.quic_version)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.sni_domain)
        // Unknown bytes are always written after the known fields, so their position can differ
        // from where they sat in the decoded input.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): QuicHandshake {
        var quic_version: Int? = null
        val sni_domain = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 arrives more than once, the last value wins.
            1 -> quic_version = ProtoAdapter.UINT32.decode(reader)
            // Each tag-2 record appends, so duplicates and their order are kept exactly as read.
            2 -> sni_domain.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return QuicHandshake(
          quic_version = quic_version,
          sni_domain = sni_domain,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; the version and the domains are kept as they are.
      override fun redact(value: QuicHandshake): QuicHandshake = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
    private const val serialVersionUID: Long = 0L
  }
}
