/*
 * Holds a Wire protobuf (proto2) message with an optional reason string, an optional flag and an
 * optional nested NetworkId, which in turn holds an optional string and an enum Context. Instances
 * are immutable: to change one, call newBuilder(), which copies every field and the unknown bytes
 * into a mutable Builder, then call build() on it to get a new instance. Each companion ADAPTER
 * turns a message into bytes and back. Encoding writes known tags in ascending order, then appends
 * the unknown bytes. Decoding accepts tags in any order and keeps tags it does not recognize as
 * unknown fields, so they survive a decode and re-encode. Equality and hashing include those
 * unknown fields.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field defaults to null, and a null field is skipped on encode, so "unset" and "absent on
 * the wire" are the same state.
 */
class SpoofingCommandMetadata(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val spoofing_reason: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val pcap_record_submit: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.hns.SpoofingCommandMetadata${'$'}NetworkId#ADAPTER"
  )
  @JvmField
  val network_id: NetworkId? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SpoofingCommandMetadata, SpoofingCommandMetadata.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.spoofing_reason = spoofing_reason
    builder.pcap_record_submit = pcap_record_submit
    builder.network_id = network_id
    // Without this step, unknown tags read during decode would be lost when the builder rebuilds
    // the message.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpoofingCommandMetadata) return false
    // Two messages with equal known fields but different unknown bytes are not equal.
    return unknownFields == other.unknownFields
        && spoofing_reason == other.spoofing_reason
        && pcap_record_submit == other.pcap_record_submit
        && network_id == other.network_id
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning "not yet computed". A hash
    // that really is 0 is therefore recomputed on every call, which is harmless because the fields
    // never change.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0. With all three fields null, the result is unknownFields.hashCode()
      // multiplied by 37 three times.
      result = result * 37 + (spoofing_reason?.hashCode() ?: 0)
      result = result * 37 + (pcap_record_submit?.hashCode() ?: 0)
      result = result * 37 + (network_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed and unknown fields are never shown, for example
    // SpoofingCommandMetadata{pcap_record_submit=true}. String values pass through Wire's sanitize
    // before joining.
    if (spoofing_reason != null) result += """spoofing_reason=${sanitize(spoofing_reason)}"""
    if (pcap_record_submit != null) result += """pcap_record_submit=$pcap_record_submit"""
    if (network_id != null) result += """network_id=$network_id"""
    return result.joinToString(prefix = "SpoofingCommandMetadata{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so passing an explicit null clears that field in
   * the copy.
   */
  fun copy(
    spoofing_reason: String? = this.spoofing_reason,
    pcap_record_submit: Boolean? = this.pcap_record_submit,
    network_id: NetworkId? = this.network_id,
    unknownFields: ByteString = this.unknownFields
  ): SpoofingCommandMetadata = SpoofingCommandMetadata(spoofing_reason, pcap_record_submit,
      network_id, unknownFields)

  /**
   * Nested message carried in tag 3 of the outer message. It follows the same builder, equality
   * and adapter pattern as the outer class.
   */
  class NetworkId(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val network_guid: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.avast.analytics.proto.blob.hns.SpoofingCommandMetadata${'$'}NetworkId${'$'}Context#ADAPTER"
    )
    @JvmField
    val context: Context? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<NetworkId, NetworkId.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.network_guid = network_guid
      builder.context = context
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is NetworkId) return false
      return unknownFields == other.unknownFields
          && network_guid == other.network_guid
          && context == other.context
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (network_guid?.hashCode() ?: 0)
        result = result * 37 + (context?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (network_guid != null) result += """network_guid=${sanitize(network_guid)}"""
      if (context != null) result += """context=$context"""
      return result.joinToString(prefix = "NetworkId{", separator = ", ", postfix = "}")
    }

    fun copy(
      network_guid: String? = this.network_guid,
      context: Context? = this.context,
      unknownFields: ByteString = this.unknownFields
    ): NetworkId = NetworkId(network_guid, context, unknownFields)

    // The value is the number written on the wire as a varint.
    enum class Context(
      override val value: Int
    ) : WireEnum {
      UNKNOWN_DOMAIN(0),
      SMARTHOME(1),
      STANDALONE(2);

      companion object {
        /**
         * When fromValue returns null, the EnumAdapter throws EnumConstantNotFoundException during
         * decode, and NetworkId's decoder catches it.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Context> = object : EnumAdapter<Context>(
          Context::class,
          Syntax.PROTO_2,
          UNKNOWN_DOMAIN
        ) {
          override fun fromValue(value: Int): Context? = Context.fromValue(value)
        }

        /**
         * Any number outside 0..2, such as 3 or -1, yields null.
         */
        @JvmStatic
        fun fromValue(value: Int): Context? = when (value) {
          0 -> UNKNOWN_DOMAIN
          1 -> SMARTHOME
          2 -> STANDALONE
          else -> null
        }
      }
    }

    // Setters return this so calls can be chained before build().
    class Builder : Message.Builder<NetworkId, Builder>() {
      @JvmField
      var network_guid: String? = null

      @JvmField
      var context: Context? = null

      fun network_guid(network_guid: String?): Builder {
        this.network_guid = network_guid
        return this
      }

      fun context(context: Context?): Builder {
        this.context = context
        return this
      }

      /**
       * buildUnknownFields returns the bytes collected through addUnknownFields, or empty if none
       * were added.
       */
      override fun build(): NetworkId = NetworkId(
        network_guid = network_guid,
        context = context,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<NetworkId> = object : ProtoAdapter<NetworkId>(
        FieldEncoding.LENGTH_DELIMITED, 
        NetworkId::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.hns.SpoofingCommandMetadata.NetworkId", 
        Syntax.PROTO_2, 
        null
      ) {
        // This total must match what encode writes, and null fields add 0. Example: network_guid
        // "ab" takes 1 tag byte, 1 length byte and 2 data bytes, so 4. Context SMARTHOME takes 1
        // tag byte and 1 varint byte, so 2. The total is 6 plus the unknown bytes.
        override fun encodedSize(value: NetworkId): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.network_guid)
          size += Context.ADAPTER.encodedSizeWithTag(2, value.context)
          return size
        }

        override fun encode(writer: ProtoWriter, value: NetworkId) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.network_guid)
          Context.ADAPTER.encodeWithTag(writer, 2, value.context)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): NetworkId {
          var network_guid: String? = null
          var context: Context? = null
          // forEachTag reads until the message ends and returns the unknown fields gathered by
          // readUnknownField and addUnknownField. If a tag repeats, the later value overwrites the
          // earlier one.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> network_guid = ProtoAdapter.STRING.decode(reader)
              2 -> try {
                context = Context.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // An unlisted context number, say 5, leaves context null but is kept as a varint
                // unknown field under tag 2, so re-encoding writes it back unchanged.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return NetworkId(
            network_guid = network_guid,
            context = context,
            unknownFields = unknownFields
          )
        }

        // Only the unknown fields are dropped; network_guid and context pass through as they are.
        override fun redact(value: NetworkId): NetworkId = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Mutable counterpart of the outer message. newBuilder() fills it, and build() snapshots its
   * current values into a new immutable instance.
   */
  class Builder : Message.Builder<SpoofingCommandMetadata, Builder>() {
    @JvmField
    var spoofing_reason: String? = null

    @JvmField
    var pcap_record_submit: Boolean? = null

    @JvmField
    var network_id: NetworkId? = null

    fun spoofing_reason(spoofing_reason: String?): Builder {
      this.spoofing_reason = spoofing_reason
      return this
    }

    fun pcap_record_submit(pcap_record_submit: Boolean?): Builder {
      this.pcap_record_submit = pcap_record_submit
      return this
    }

    fun network_id(network_id: NetworkId?): Builder {
      this.network_id = network_id
      return this
    }

    override fun build(): SpoofingCommandMetadata = SpoofingCommandMetadata(
      spoofing_reason = spoofing_reason,
      pcap_record_submit = pcap_record_submit,
      network_id = network_id,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SpoofingCommandMetadata> = object :
        ProtoAdapter<SpoofingCommandMetadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      SpoofingCommandMetadata::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.SpoofingCommandMetadata", 
      Syntax.PROTO_2, 
      null
    ) {
      // Example: pcap_record_submit = true adds 2 bytes (1 tag byte and 1 varint byte). The nested
      // network_id adds its tag, a length prefix and its own encodedSize.
      override fun encodedSize(value: SpoofingCommandMetadata): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.spoofing_reason)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.pcap_record_submit)
        size += NetworkId.ADAPTER.encodedSizeWithTag(3, value.network_id)
        return size
      }

      // The nested NetworkId is written length-delimited using its own adapter, whose size it
      // computes first.
      override fun encode(writer: ProtoWriter, value: SpoofingCommandMetadata) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.spoofing_reason)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.pcap_record_submit)
        NetworkId.ADAPTER.encodeWithTag(writer, 3, value.network_id)
        writer.writeBytes(value.unknownFields)
      }

      // Unlike the context field, the bool tag needs no recovery path: a malformed value is
      // handled by ProtoAdapter.BOOL itself. A repeated tag 3 replaces the earlier NetworkId
      // rather than merging with it.
      override fun decode(reader: ProtoReader): SpoofingCommandMetadata {
        var spoofing_reason: String? = null
        var pcap_record_submit: Boolean? = null
        var network_id: NetworkId? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> spoofing_reason = ProtoAdapter.STRING.decode(reader)
            2 -> pcap_record_submit = ProtoAdapter.BOOL.decode(reader)
            3 -> network_id = NetworkId.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SpoofingCommandMetadata(
          spoofing_reason = spoofing_reason,
          pcap_record_submit = pcap_record_submit,
          network_id = network_id,
          unknownFields = unknownFields
        )
      }

      // Redaction reaches into the nested NetworkId, so unknown fields are removed at both levels.
      override fun redact(value: SpoofingCommandMetadata): SpoofingCommandMetadata = value.copy(
        network_id = value.network_id?.let(NetworkId.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
