/*
 * Defines a proto2 message carrying a repeated list of AnenNetwork entries under tag 1, together
 * with any unrecognised bytes. Its companion ADAPTER encodes the list element by element, then
 * appends the unknown bytes, and decodes by collecting tag 1 entries in order while setting every
 * other tag aside. The Builder, newBuilder and copy pass the list and unknown bytes between
 * instances, and the constructor always stores an immutable copy of the list.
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
import okio.ByteString
import java.io.IOException

class AnenInfo(
  network: List<AnenNetwork> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AnenInfo, AnenInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Each AnenNetwork is handled by its own adapter and written as a separately tagged entry.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.hns.AnenNetwork#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val network: List<AnenNetwork> = immutableCopyOf("network", network)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.network = network
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AnenInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (network != other.network) return false
    return true
  }

  /**
   * Caches the hash in the base class. With two networks, L is the list's combined hash, and the
   * stored value is unknownFieldsHash * 37 + L.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + network.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as AnenInfo{}.
    if (network.isNotEmpty()) result += """network=$network"""
    return result.joinToString(prefix = "AnenInfo{", separator = ", ", postfix = "}")
  }

  fun copy(network: List<AnenNetwork> = this.network, unknownFields: ByteString =
      this.unknownFields): AnenInfo = AnenInfo(network, unknownFields)

  class Builder : Message.Builder<AnenInfo, Builder>() {
    @JvmField
    var network: List<AnenNetwork> = emptyList()

    fun network(network: List<AnenNetwork>): Builder {
      // Throws if any element is null, so a bad list fails here rather than later in build.
      checkElementsNotNull(network)
      this.network = network
      return this
    }

    override fun build(): AnenInfo = AnenInfo(network, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AnenInfo> = object : ProtoAdapter<AnenInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      AnenInfo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.AnenInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      // The repeated adapter sums the tagged size of every element, and an empty list adds 0.
      override fun encodedSize(value: AnenInfo): Int =
          value.unknownFields.size + AnenNetwork.ADAPTER.asRepeated().encodedSizeWithTag(1,
              value.network)

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: AnenInfo) {
        AnenNetwork.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.network)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): AnenInfo {
        val network = mutableListOf<AnenNetwork>()
        // forEachTag returns the bytes of every tag routed to readUnknownField, and these are kept
        // for re-encoding.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> network.add(AnenNetwork.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return AnenInfo(network = network,
            unknownFields = unknownFields)
      }

      // Every network is passed through AnenNetwork's own redaction, and the unknown bytes are
      // cleared.
      override fun redact(value: AnenInfo): AnenInfo = value.copy(
        network = value.network.redactElements(AnenNetwork.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
