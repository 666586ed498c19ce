/*
 * Models a proto2 message that holds an optional firewall status enum and a repeated list of
 * uint32 ports, and turns it into wire-format bytes and back through the companion ADAPTER.
 * Instances are immutable. The constructor copies the port list, and changes are made through
 * copy() or through newBuilder(), whose Builder collects values and calls the constructor again in
 * build(). The ADAPTER's encodedSize and encode must visit the same fields in the same way. Its
 * decode loops over tags and keeps unrecognized tags and unrecognized enum numbers in
 * unknownFields, so they come back out on re-encode.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * decode, build() and copy() all create instances through this constructor, so the list copying
 * and unknownFields handling below apply to every path.
 */
public class NetworkSettings(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.NetworkSettings${'$'}FireWallStatus#ADAPTER",
  )
  @JvmField
  public val firewall_status: FireWallStatus? = null,
  open_ports: List<Int> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NetworkSettings, NetworkSettings.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val open_ports: List<Int> = immutableCopyOf("open_ports", open_ports)

  /**
   * Hands the same immutable list to the builder; assigning a new list there leaves this message
   * untouched.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.firewall_status = firewall_status
    builder.open_ports = open_ports
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NetworkSettings) return false
    if (unknownFields != other.unknownFields) return false
    if (firewall_status != other.firewall_status) return false
    if (open_ports != other.open_ports) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in the inherited hashCode field, where 0 means not yet computed; a message whose hash
    // really is 0 recomputes it on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (firewall_status?.hashCode() ?: 0)
      result = result * 37 + open_ports.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (firewall_status != null) result += """firewall_status=$firewall_status"""
    // Null and empty fields are left out, so a message with nothing set prints as
    // NetworkSettings{}.
    if (open_ports.isNotEmpty()) result += """open_ports=$open_ports"""
    return result.joinToString(prefix = "NetworkSettings{", separator = ", ", postfix = "}")
  }

  public fun copy(
    firewall_status: FireWallStatus? = this.firewall_status,
    open_ports: List<Int> = this.open_ports,
    unknownFields: ByteString = this.unknownFields,
  ): NetworkSettings = NetworkSettings(firewall_status, open_ports, unknownFields)

  public class Builder : Message.Builder<NetworkSettings, Builder>() {
    @JvmField
    public var firewall_status: FireWallStatus? = null

    @JvmField
    public var open_ports: List<Int> = listOf()

    public fun firewall_status(firewall_status: FireWallStatus?): Builder = apply {
      this.firewall_status = firewall_status
    }

    public fun open_ports(open_ports: List<Int>): Builder = apply {
      // Rejects lists that hold null, which Java callers could pass; the immutable copy happens
      // later, when build() calls the constructor.
      checkElementsNotNull(open_ports)
      this.open_ports = open_ports
    }

    public override fun build(): NetworkSettings = NetworkSettings(
      firewall_status = firewall_status,
      open_ports = open_ports,
      unknownFields = buildUnknownFields()
    )
  }

  public enum class FireWallStatus(
    public override val `value`: Int,
  ) : WireEnum {
    UNKNOWN_FIREWALL_STATUS(0),
    FIREWALL_ENABLED(1),
    FIREWALL_DISABLED(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<FireWallStatus> = object :
          EnumAdapter<FireWallStatus>(FireWallStatus::class, Syntax.PROTO_2,
          UNKNOWN_FIREWALL_STATUS) {
        // Delegates to the companion lookup; a null result, for example for 7, makes the adapter's
        // decode throw EnumConstantNotFoundException, which decode below catches.
        public override fun fromValue(`value`: Int): FireWallStatus? = FireWallStatus.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): FireWallStatus? = when (value) {
        0 -> UNKNOWN_FIREWALL_STATUS
        1 -> FIREWALL_ENABLED
        2 -> FIREWALL_DISABLED
        else -> null
      }
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<NetworkSettings> = object : ProtoAdapter<NetworkSettings>(
      FieldEncoding.LENGTH_DELIMITED, 
      NetworkSettings::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.NetworkSettings", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: NetworkSettings): Int {
        var size = value.unknownFields.size
        size += FireWallStatus.ADAPTER.encodedSizeWithTag(1, value.firewall_status)
        // A null status or an empty list adds 0 bytes, so only set fields count; this sum must
        // match exactly what encode writes.
        size += ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.open_ports)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: NetworkSettings) {
        FireWallStatus.ADAPTER.encodeWithTag(writer, 1, value.firewall_status)
        ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.open_ports)
        // Unknown fields are written last, after the known fields in tag order.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): NetworkSettings {
        var firewall_status: FireWallStatus? = null
        val open_ports = mutableListOf<Int>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              firewall_status = FireWallStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognized enum values are kept as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each tag-2 occurrence appends one value, so repeated occurrences build up the list
            // in wire order.
            2 -> open_ports.add(ProtoAdapter.UINT32.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return NetworkSettings(
          firewall_status = firewall_status,
          open_ports = open_ports,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; the status and the ports are kept as they are.
      public override fun redact(`value`: NetworkSettings): NetworkSettings = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
