/*
 * Holds a proto2 message with an optional name and a repeated list of HnsWifiNetwork entries, and
 * converts it to and from the wire format through its companion ADAPTER. Encoding and decoding
 * hand each list element to HnsWifiNetwork.ADAPTER, so each element is written as its own tag-3
 * field. The Builder gathers values and build creates an immutable instance, while unrecognised
 * tags travel in unknownFields.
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

class HnsWifi(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val name: String? = null,
  network: List<HnsWifiNetwork> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HnsWifi, HnsWifi.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.hns.HnsWifiNetwork#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Declared in the class body rather than as a constructor property, so the argument passes
   * through immutableCopyOf before it is stored.
   */
  @JvmField
  val network: List<HnsWifiNetwork> = immutableCopyOf("network", network)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    // The list is assigned directly; build later passes it back through the constructor and
    // immutableCopyOf.
    builder.network = network
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HnsWifi) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (network != other.network) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      // A list's hash depends on element order, so the same networks in a different order give a
      // different hash.
      result = result * 37 + network.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (name != null) result += """name=${sanitize(name)}"""
    // An empty list is left out, so an instance with name "x" and no networks prints
    // HnsWifi{name=x}.
    if (network.isNotEmpty()) result += """network=$network"""
    return result.joinToString(prefix = "HnsWifi{", separator = ", ", postfix = "}")
  }

  public fun copy(
    name: String? = this.name,
    network: List<HnsWifiNetwork> = this.network,
    unknownFields: ByteString = this.unknownFields
  ): HnsWifi = HnsWifi(name, network, unknownFields)

  public class Builder : Message.Builder<HnsWifi, Builder>() {
    @JvmField
    public var name: String? = null

    @JvmField
    public var network: List<HnsWifiNetwork> = emptyList()

    public fun name(name: String?): Builder = apply {
      this.name = name
    }

    public fun network(network: List<HnsWifiNetwork>): Builder = apply {
      // Checks the elements for null before the list is stored, so a bad list is caught at the
      // setter rather than later.
      checkElementsNotNull(network)
      this.network = network
    }

    public override fun build(): HnsWifi = HnsWifi(
      name = name,
      network = network,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HnsWifi> = object : ProtoAdapter<HnsWifi>(
      FieldEncoding.LENGTH_DELIMITED, 
      HnsWifi::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.HnsWifi", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: HnsWifi): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        // asRepeated sizes each element as a separate tag-3 entry, and an empty list adds 0.
        size += HnsWifiNetwork.ADAPTER.asRepeated().encodedSizeWithTag(3, value.network)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: HnsWifi) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        HnsWifiNetwork.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.network)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): HnsWifi {
        var name: String? = null
        val network = mutableListOf<HnsWifiNetwork>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            // Each tag-3 occurrence decodes one network and appends it, which keeps the wire
            // order. If the tag never appears, the list stays empty.
            3 -> network.add(HnsWifiNetwork.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return HnsWifi(
          name = name,
          network = network,
          unknownFields = unknownFields
        )
      }

      // Unlike HnsVersion, this redact also goes one level down: each network is redacted by its
      // own adapter, name is kept and unknownFields are cleared.
      public override fun redact(`value`: HnsWifi): HnsWifi = value.copy(
        network = value.network.redactElements(HnsWifiNetwork.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
