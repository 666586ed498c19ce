/*
 * Holds one spoofing event as an immutable proto2 message and converts it to and from the protocol
 * buffer wire format. A message comes from the constructor, from Builder.build, or from
 * ADAPTER.decode. newBuilder and copy carry every field, including the unknown field bytes, so a
 * decode-then-encode round trip keeps tags this class does not define. ADAPTER writes tags 1 to 8
 * in order and then appends the stored unknown bytes, and encodedSize must count exactly those
 * same parts. The repeated spoofed_device argument is passed through immutableCopyOf before it is
 * stored, so the message exposes a read-only list.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class HnsSpoofEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val spoofing_id: String? = null,
  spoofed_device: List<SpoofedDevice> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.hns.SpoofingResult#ADAPTER",
  )
  @JvmField
  public val spoofing_result: SpoofingResult? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val spoofing_error_details: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.proto.blob.hns.SpoofingStats#ADAPTER",
  )
  @JvmField
  public val spoofing_stats: SpoofingStats? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.proto.blob.hns.RouterMetadata#ADAPTER",
  )
  @JvmField
  public val router_metadata: RouterMetadata? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.proto.blob.hns.SpoofingCommandMetadata#ADAPTER",
  )
  @JvmField
  public val spoofing_command_metadata: SpoofingCommandMetadata? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.proto.blob.hns.ClientMetadata#ADAPTER",
  )
  @JvmField
  public val client_metadata: ClientMetadata? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<HnsSpoofEvent, HnsSpoofEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * spoofed_device is declared in the body rather than in the constructor so that the constructor
   * argument can go through immutableCopyOf first. REPEATED means tag 2 may occur many times on
   * the wire, one element each.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.hns.SpoofedDevice#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val spoofed_device: List<SpoofedDevice> = immutableCopyOf("spoofed_device", spoofed_device)

  /**
   * The builder receives the same list reference, but Builder.build sends it back through the
   * constructor, so the new message stores its own immutableCopyOf result.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.spoofing_id = spoofing_id
    builder.spoofed_device = spoofed_device
    builder.spoofing_result = spoofing_result
    builder.spoofing_error_details = spoofing_error_details
    builder.spoofing_stats = spoofing_stats
    builder.router_metadata = router_metadata
    builder.spoofing_command_metadata = spoofing_command_metadata
    builder.client_metadata = client_metadata
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared first, so two messages with equal known fields but different
   * preserved unknown bytes are not equal. The device lists compare element by element, in order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HnsSpoofEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (spoofing_id != other.spoofing_id) return false
    if (spoofed_device != other.spoofed_device) return false
    if (spoofing_result != other.spoofing_result) return false
    if (spoofing_error_details != other.spoofing_error_details) return false
    if (spoofing_stats != other.spoofing_stats) return false
    if (router_metadata != other.router_metadata) return false
    if (spoofing_command_metadata != other.spoofing_command_metadata) return false
    if (client_metadata != other.client_metadata) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means not yet computed, so a
   * message whose hash really is 0 recomputes it on each call. Fields are mixed in declaration
   * order with a multiplier of 37, and null fields count as 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (spoofing_id?.hashCode() ?: 0)
      result = result * 37 + spoofed_device.hashCode()
      result = result * 37 + (spoofing_result?.hashCode() ?: 0)
      result = result * 37 + (spoofing_error_details?.hashCode() ?: 0)
      result = result * 37 + (spoofing_stats?.hashCode() ?: 0)
      result = result * 37 + (router_metadata?.hashCode() ?: 0)
      result = result * 37 + (spoofing_command_metadata?.hashCode() ?: 0)
      result = result * 37 + (client_metadata?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only set fields are listed, and string fields go through sanitize first. For example, an event
   * with only spoofing_id set prints as HnsSpoofEvent{spoofing_id=<sanitized id>}, and an event
   * with nothing set prints HnsSpoofEvent{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (spoofing_id != null) result += """spoofing_id=${sanitize(spoofing_id)}"""
    if (spoofed_device.isNotEmpty()) result += """spoofed_device=$spoofed_device"""
    if (spoofing_result != null) result += """spoofing_result=$spoofing_result"""
    if (spoofing_error_details != null) result +=
        """spoofing_error_details=${sanitize(spoofing_error_details)}"""
    if (spoofing_stats != null) result += """spoofing_stats=$spoofing_stats"""
    if (router_metadata != null) result += """router_metadata=$router_metadata"""
    if (spoofing_command_metadata != null) result +=
        """spoofing_command_metadata=$spoofing_command_metadata"""
    if (client_metadata != null) result += """client_metadata=$client_metadata"""
    return result.joinToString(prefix = "HnsSpoofEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, including unknownFields. redact relies on this
   * to replace only the nested messages and clear the unknown bytes.
   */
  public fun copy(
    spoofing_id: String? = this.spoofing_id,
    spoofed_device: List<SpoofedDevice> = this.spoofed_device,
    spoofing_result: SpoofingResult? = this.spoofing_result,
    spoofing_error_details: String? = this.spoofing_error_details,
    spoofing_stats: SpoofingStats? = this.spoofing_stats,
    router_metadata: RouterMetadata? = this.router_metadata,
    spoofing_command_metadata: SpoofingCommandMetadata? = this.spoofing_command_metadata,
    client_metadata: ClientMetadata? = this.client_metadata,
    unknownFields: ByteString = this.unknownFields,
  ): HnsSpoofEvent = HnsSpoofEvent(spoofing_id, spoofed_device, spoofing_result,
      spoofing_error_details, spoofing_stats, router_metadata, spoofing_command_metadata,
      client_metadata, unknownFields)

  /**
   * Builder fields start unset. Each build call makes a new message from the current values plus
   * the unknown fields added so far.
   */
  public class Builder : Message.Builder<HnsSpoofEvent, Builder>() {
    @JvmField
    public var spoofing_id: String? = null

    @JvmField
    public var spoofed_device: List<SpoofedDevice> = emptyList()

    @JvmField
    public var spoofing_result: SpoofingResult? = null

    @JvmField
    public var spoofing_error_details: String? = null

    @JvmField
    public var spoofing_stats: SpoofingStats? = null

    @JvmField
    public var router_metadata: RouterMetadata? = null

    @JvmField
    public var spoofing_command_metadata: SpoofingCommandMetadata? = null

    @JvmField
    public var client_metadata: ClientMetadata? = null

    public fun spoofing_id(spoofing_id: String?): Builder {
      this.spoofing_id = spoofing_id
      return this
    }

    // checkElementsNotNull throws on a null element, so a bad list fails here at the setter and
    // not later during encoding.
    public fun spoofed_device(spoofed_device: List<SpoofedDevice>): Builder {
      checkElementsNotNull(spoofed_device)
      this.spoofed_device = spoofed_device
      return this
    }

    public fun spoofing_result(spoofing_result: SpoofingResult?): Builder {
      this.spoofing_result = spoofing_result
      return this
    }

    public fun spoofing_error_details(spoofing_error_details: String?): Builder {
      this.spoofing_error_details = spoofing_error_details
      return this
    }

    public fun spoofing_stats(spoofing_stats: SpoofingStats?): Builder {
      this.spoofing_stats = spoofing_stats
      return this
    }

    public fun router_metadata(router_metadata: RouterMetadata?): Builder {
      this.router_metadata = router_metadata
      return this
    }

    public fun spoofing_command_metadata(spoofing_command_metadata: SpoofingCommandMetadata?):
        Builder {
      this.spoofing_command_metadata = spoofing_command_metadata
      return this
    }

    public fun client_metadata(client_metadata: ClientMetadata?): Builder {
      this.client_metadata = client_metadata
      return this
    }

    public override fun build(): HnsSpoofEvent = HnsSpoofEvent(
      spoofing_id = spoofing_id,
      spoofed_device = spoofed_device,
      spoofing_result = spoofing_result,
      spoofing_error_details = spoofing_error_details,
      spoofing_stats = spoofing_stats,
      router_metadata = router_metadata,
      spoofing_command_metadata = spoofing_command_metadata,
      client_metadata = client_metadata,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED is used because a message nested in another is written as a length-prefixed
     * block of bytes.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<HnsSpoofEvent> = object : ProtoAdapter<HnsSpoofEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      HnsSpoofEvent::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.HnsSpoofEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // The sizes must add up to exactly what encode writes. encodedSizeWithTag gives 0 for a null
      // single field and for an empty list, so unset fields cost nothing. Example: if only
      // spoofing_id = "ab" is set, the size is 1 key byte + 1 length byte + 2 data bytes = 4.
      override fun encodedSize(`value`: HnsSpoofEvent): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.spoofing_id)
        size += SpoofedDevice.ADAPTER.asRepeated().encodedSizeWithTag(2, value.spoofed_device)
        size += SpoofingResult.ADAPTER.encodedSizeWithTag(3, value.spoofing_result)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.spoofing_error_details)
        size += SpoofingStats.ADAPTER.encodedSizeWithTag(5, value.spoofing_stats)
        size += RouterMetadata.ADAPTER.encodedSizeWithTag(6, value.router_metadata)
        size += SpoofingCommandMetadata.ADAPTER.encodedSizeWithTag(7,
            value.spoofing_command_metadata)
        size += ClientMetadata.ADAPTER.encodedSizeWithTag(8, value.client_metadata)
        return size
      }

      // Fields are written in tag order, and then the unknown bytes are appended as they are. Each
      // device in the repeated tag 2 is written as its own tagged, length-prefixed entry.
      override fun encode(writer: ProtoWriter, `value`: HnsSpoofEvent) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.spoofing_id)
        SpoofedDevice.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.spoofed_device)
        SpoofingResult.ADAPTER.encodeWithTag(writer, 3, value.spoofing_result)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.spoofing_error_details)
        SpoofingStats.ADAPTER.encodeWithTag(writer, 5, value.spoofing_stats)
        RouterMetadata.ADAPTER.encodeWithTag(writer, 6, value.router_metadata)
        SpoofingCommandMetadata.ADAPTER.encodeWithTag(writer, 7, value.spoofing_command_metadata)
        ClientMetadata.ADAPTER.encodeWithTag(writer, 8, value.client_metadata)
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag reads tags until the message ends and returns the bytes it collected for tags
      // handled by readUnknownField. If a single-valued tag appears twice, the last value wins.
      // Each tag 2 appends one device, so the list keeps wire order.
      override fun decode(reader: ProtoReader): HnsSpoofEvent {
        var spoofing_id: String? = null
        val spoofed_device = mutableListOf<SpoofedDevice>()
        var spoofing_result: SpoofingResult? = null
        var spoofing_error_details: String? = null
        var spoofing_stats: SpoofingStats? = null
        var router_metadata: RouterMetadata? = null
        var spoofing_command_metadata: SpoofingCommandMetadata? = null
        var client_metadata: ClientMetadata? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> spoofing_id = ProtoAdapter.STRING.decode(reader)
            2 -> spoofed_device.add(SpoofedDevice.ADAPTER.decode(reader))
            // A number that SpoofingResult does not define throws EnumConstantNotFoundException.
            // That number is then kept as an unknown varint under tag 3, so re-encoding preserves
            // it while spoofing_result stays null.
            3 -> try {
              spoofing_result = SpoofingResult.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> spoofing_error_details = ProtoAdapter.STRING.decode(reader)
            5 -> spoofing_stats = SpoofingStats.ADAPTER.decode(reader)
            6 -> router_metadata = RouterMetadata.ADAPTER.decode(reader)
            7 -> spoofing_command_metadata = SpoofingCommandMetadata.ADAPTER.decode(reader)
            8 -> client_metadata = ClientMetadata.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list built during decoding goes through the constructor, which stores it as
        // the read-only list.
        return HnsSpoofEvent(
          spoofing_id = spoofing_id,
          spoofed_device = spoofed_device,
          spoofing_result = spoofing_result,
          spoofing_error_details = spoofing_error_details,
          spoofing_stats = spoofing_stats,
          router_metadata = router_metadata,
          spoofing_command_metadata = spoofing_command_metadata,
          client_metadata = client_metadata,
          unknownFields = unknownFields
        )
      }

      // Each nested message field is redacted by its own adapter, and the unknown bytes are
      // dropped. The string fields and spoofing_result are passed through unchanged.
      override fun redact(`value`: HnsSpoofEvent): HnsSpoofEvent = value.copy(
        spoofed_device = value.spoofed_device.redactElements(SpoofedDevice.ADAPTER),
        spoofing_stats = value.spoofing_stats?.let(SpoofingStats.ADAPTER::redact),
        router_metadata = value.router_metadata?.let(RouterMetadata.ADAPTER::redact),
        spoofing_command_metadata = value.spoofing_command_metadata?.let(SpoofingCommandMetadata.ADAPTER::redact),
        client_metadata = value.client_metadata?.let(ClientMetadata.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
