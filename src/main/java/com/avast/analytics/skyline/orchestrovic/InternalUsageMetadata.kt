/*
 * Holds a proto2 message with two optional string identifiers and converts it to and from the
 * protobuf wire format through its companion ADAPTER. Decoding gathers tags 1 and 2 into locals
 * before constructing the message, and encoding writes them in that order and then appends any
 * unrecognized bytes kept from decoding. newBuilder and build move both fields and the unknown
 * bytes between the immutable message and its mutable Builder.
 */
package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class InternalUsageMetadata(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val pcap_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val pcap_run_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InternalUsageMetadata, InternalUsageMetadata.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both strings and the unknown bytes, so an unchanged Builder rebuilds an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.pcap_id = pcap_id
    builder.pcap_run_id = pcap_run_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so messages with the same two ids but different
   * unrecognized tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InternalUsageMetadata) return false
    if (unknownFields != other.unknownFields) return false
    if (pcap_id != other.pcap_id) return false
    if (pcap_run_id != other.pcap_run_id) return false
    return true
  }

  /**
   * Zero marks an uncomputed hash, so the value is cached after the first call unless it comes out
   * as zero, in which case it is recomputed each time.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (pcap_id?.hashCode() ?: 0)
      result = result * 37 + (pcap_run_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Omits null fields, so a message with both ids null prints InternalUsageMetadata{}; both values
   * pass through sanitize.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (pcap_id != null) result += """pcap_id=${sanitize(pcap_id)}"""
    if (pcap_run_id != null) result += """pcap_run_id=${sanitize(pcap_run_id)}"""
    return result.joinToString(prefix = "InternalUsageMetadata{", separator = ", ", postfix = "}")
  }

  public fun copy(
    pcap_id: String? = this.pcap_id,
    pcap_run_id: String? = this.pcap_run_id,
    unknownFields: ByteString = this.unknownFields
  ): InternalUsageMetadata = InternalUsageMetadata(pcap_id, pcap_run_id, unknownFields)

  public class Builder : Message.Builder<InternalUsageMetadata, Builder>() {
    @JvmField
    public var pcap_id: String? = null

    @JvmField
    public var pcap_run_id: String? = null

    public fun pcap_id(pcap_id: String?): Builder {
      this.pcap_id = pcap_id
      return this
    }

    public fun pcap_run_id(pcap_run_id: String?): Builder {
      this.pcap_run_id = pcap_run_id
      return this
    }

    public override fun build(): InternalUsageMetadata = InternalUsageMetadata(
      pcap_id = pcap_id,
      pcap_run_id = pcap_run_id,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<InternalUsageMetadata> = object :
        ProtoAdapter<InternalUsageMetadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      InternalUsageMetadata::class, 
      "type.googleapis.com/com.avast.skyline.skysniffer.proto.InternalUsageMetadata", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null id adds no bytes; a 5-character ASCII id under tag 1 adds 7 bytes, one for the key,
      // one for the length and five for the data.
      public override fun encodedSize(value: InternalUsageMetadata): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.pcap_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.pcap_run_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: InternalUsageMetadata) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pcap_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pcap_run_id)
        writer.writeBytes(value.unknownFields)
      }

      // A repeated tag overwrites the earlier value, and tags other than 1 and 2 end up in
      // unknownFields rather than being dropped.
      public override fun decode(reader: ProtoReader): InternalUsageMetadata {
        var pcap_id: String? = null
        var pcap_run_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> pcap_id = ProtoAdapter.STRING.decode(reader)
            2 -> pcap_run_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InternalUsageMetadata(
          pcap_id = pcap_id,
          pcap_run_id = pcap_run_id,
          unknownFields = unknownFields
        )
      }

      // Clears only the unknown bytes; both ids stay, as neither field annotation marks it for
      // redaction.
      public override fun redact(value: InternalUsageMetadata): InternalUsageMetadata = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
