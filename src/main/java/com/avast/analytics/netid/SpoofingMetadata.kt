/*
 * SpoofingMetadata is an immutable proto2 message that holds up to four optional nested messages,
 * and it keeps the bytes of any fields it did not recognise. The companion ADAPTER converts
 * between the wire format and instances: decode reads tags into locals and then calls the
 * constructor, while encodedSize and encode walk the same four tags in the same order. Builder is
 * the mutable way to create one, and newBuilder and copy carry the unknown bytes over so that a
 * round trip does not lose them. The hash is cached in the inherited hashCode field on first use.
 */
package com.avast.analytics.netid

import com.avast.analytics.skyline.ClientIdentification
import com.avast.analytics.skyline.Network
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Every field is nullable and defaults to null, so a message with nothing set is valid and encodes
 * to zero bytes plus any unknown bytes.
 */
class SpoofingMetadata(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.skyline.ClientIdentification#ADAPTER"
  )
  @JvmField
  val client_identification: ClientIdentification? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.netid.SpoofingInquiry#ADAPTER"
  )
  @JvmField
  val spoofing_inquiry: SpoofingInquiry? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.netid.SpoofingCommand#ADAPTER"
  )
  @JvmField
  val spoofing_command: SpoofingCommand? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.skyline.Network#ADAPTER"
  )
  @JvmField
  val network_metadata: Network? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SpoofingMetadata, SpoofingMetadata.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so calling build() on the result without changes
   * gives a message that is equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.client_identification = client_identification
    builder.spoofing_inquiry = spoofing_inquiry
    builder.spoofing_command = spoofing_command
    builder.network_metadata = network_metadata
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two messages with the same known fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpoofingMetadata) return false
    if (unknownFields != other.unknownFields) return false
    if (client_identification != other.client_identification) return false
    if (spoofing_inquiry != other.spoofing_inquiry) return false
    if (spoofing_command != other.spoofing_command) return false
    if (network_metadata != other.network_metadata) return false
    return true
  }

  /**
   * A cached value of 0 means the hash has not been computed yet, so a hash that really comes out
   * as 0 is recomputed on every call. Each step multiplies by 37 and adds the field's hash, or 0
   * when the field is null; with every field null the result equals unknownFields.hashCode().
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (client_identification?.hashCode() ?: 0)
      result = result * 37 + (spoofing_inquiry?.hashCode() ?: 0)
      result = result * 37 + (spoofing_command?.hashCode() ?: 0)
      result = result * 37 + (network_metadata?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out and unknown bytes are never printed, so an empty message prints as
   * SpoofingMetadata{} and one with only spoofing_command set prints as
   * SpoofingMetadata{spoofing_command=...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (client_identification != null) result += """client_identification=$client_identification"""
    if (spoofing_inquiry != null) result += """spoofing_inquiry=$spoofing_inquiry"""
    if (spoofing_command != null) result += """spoofing_command=$spoofing_command"""
    if (network_metadata != null) result += """network_metadata=$network_metadata"""
    return result.joinToString(prefix = "SpoofingMetadata{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, and that includes unknownFields.
   */
  fun copy(
    client_identification: ClientIdentification? = this.client_identification,
    spoofing_inquiry: SpoofingInquiry? = this.spoofing_inquiry,
    spoofing_command: SpoofingCommand? = this.spoofing_command,
    network_metadata: Network? = this.network_metadata,
    unknownFields: ByteString = this.unknownFields
  ): SpoofingMetadata = SpoofingMetadata(client_identification, spoofing_inquiry, spoofing_command,
      network_metadata, unknownFields)

  /**
   * The fields are public and mutable, and each setter returns this so that calls can be chained;
   * unknown bytes are gathered through the inherited addUnknownFields.
   */
  class Builder : Message.Builder<SpoofingMetadata, Builder>() {
    @JvmField
    var client_identification: ClientIdentification? = null

    @JvmField
    var spoofing_inquiry: SpoofingInquiry? = null

    @JvmField
    var spoofing_command: SpoofingCommand? = null

    @JvmField
    var network_metadata: Network? = null

    fun client_identification(client_identification: ClientIdentification?): Builder {
      this.client_identification = client_identification
      return this
    }

    fun spoofing_inquiry(spoofing_inquiry: SpoofingInquiry?): Builder {
      this.spoofing_inquiry = spoofing_inquiry
      return this
    }

    fun spoofing_command(spoofing_command: SpoofingCommand?): Builder {
      this.spoofing_command = spoofing_command
      return this
    }

    fun network_metadata(network_metadata: Network?): Builder {
      this.network_metadata = network_metadata
      return this
    }

    // Each call creates a new immutable message, so changing the builder afterwards does not
    // affect messages already built.
    override fun build(): SpoofingMetadata = SpoofingMetadata(
      client_identification,
      spoofing_inquiry,
      spoofing_command,
      network_metadata,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * Tagged LENGTH_DELIMITED because an instance is always embedded or sent as a length-prefixed
     * message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SpoofingMetadata> = object :
        ProtoAdapter<SpoofingMetadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      SpoofingMetadata::class, 
      "type.googleapis.com/com.avast.analytics.netid.SpoofingMetadata", 
      Syntax.PROTO_2, 
      null
    ) {
      // Has to equal the number of bytes that encode writes; a null field adds 0, so only the
      // fields that are present and the unknown bytes count.
      override fun encodedSize(value: SpoofingMetadata): Int {
        var size = value.unknownFields.size
        size += ClientIdentification.ADAPTER.encodedSizeWithTag(1, value.client_identification)
        size += SpoofingInquiry.ADAPTER.encodedSizeWithTag(2, value.spoofing_inquiry)
        size += SpoofingCommand.ADAPTER.encodedSizeWithTag(3, value.spoofing_command)
        size += Network.ADAPTER.encodedSizeWithTag(4, value.network_metadata)
        return size
      }

      // Known fields are written in ascending tag order and the unknown bytes are appended last,
      // so re-encoding a decoded message keeps those bytes but may place them after the fields
      // they originally preceded.
      override fun encode(writer: ProtoWriter, value: SpoofingMetadata) {
        ClientIdentification.ADAPTER.encodeWithTag(writer, 1, value.client_identification)
        SpoofingInquiry.ADAPTER.encodeWithTag(writer, 2, value.spoofing_inquiry)
        SpoofingCommand.ADAPTER.encodeWithTag(writer, 3, value.spoofing_command)
        Network.ADAPTER.encodeWithTag(writer, 4, value.network_metadata)
        writer.writeBytes(value.unknownFields)
      }

      // When a tag occurs more than once, the later value replaces the earlier one rather than
      // being merged. Any other tag is collected by forEachTag into the unknown bytes.
      override fun decode(reader: ProtoReader): SpoofingMetadata {
        var client_identification: ClientIdentification? = null
        var spoofing_inquiry: SpoofingInquiry? = null
        var spoofing_command: SpoofingCommand? = null
        var network_metadata: Network? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> client_identification = ClientIdentification.ADAPTER.decode(reader)
            2 -> spoofing_inquiry = SpoofingInquiry.ADAPTER.decode(reader)
            3 -> spoofing_command = SpoofingCommand.ADAPTER.decode(reader)
            4 -> network_metadata = Network.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SpoofingMetadata(
          client_identification = client_identification,
          spoofing_inquiry = spoofing_inquiry,
          spoofing_command = spoofing_command,
          network_metadata = network_metadata,
          unknownFields = unknownFields
        )
      }

      // Each nested message that is present is redacted by its own adapter, and the unknown bytes
      // are dropped because their content cannot be checked.
      override fun redact(value: SpoofingMetadata): SpoofingMetadata = value.copy(
        client_identification = value.client_identification?.let(ClientIdentification.ADAPTER::redact),
        spoofing_inquiry = value.spoofing_inquiry?.let(SpoofingInquiry.ADAPTER::redact),
        spoofing_command = value.spoofing_command?.let(SpoofingCommand.ADAPTER::redact),
        network_metadata = value.network_metadata?.let(Network.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
