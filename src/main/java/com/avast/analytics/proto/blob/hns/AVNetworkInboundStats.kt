/*
 * Defines a proto2 message holding a repeated list of AVNetworkConnection entries under tag 1,
 * plus any unrecognised bytes. The companion ADAPTER drives encoding, decoding, size calculation
 * and redaction, while the Builder and copy give two ways to produce new instances from existing
 * values. Encoding writes the list first and then replays the stored unknown bytes, so fields
 * added by newer schemas survive a decode–encode round trip.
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

class AVNetworkInboundStats(
  connection: List<AVNetworkConnection> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AVNetworkInboundStats, AVNetworkInboundStats.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is repeated, so each connection is written as its own tagged entry rather than as one
   * packed block.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.hns.AVNetworkConnection#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val connection: List<AVNetworkConnection> = immutableCopyOf("connection", connection)

  /**
   * The builder gets the already immutable list, so editing it means assigning a new list and not
   * mutating this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.connection = connection
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AVNetworkInboundStats) return false
    if (unknownFields != other.unknownFields) return false
    if (connection != other.connection) return false
    return true
  }

  /**
   * A result of 0 means "not yet computed", so a message whose hash truly works out to 0
   * recomputes it on every call; otherwise it is h * 37 + L, with h the unknown-bytes hash and L
   * the list hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + connection.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no connections prints as
    // AVNetworkInboundStats{}.
    if (connection.isNotEmpty()) result += """connection=$connection"""
    return result.joinToString(prefix = "AVNetworkInboundStats{", separator = ", ", postfix =
        "}")
  }

  fun copy(connection: List<AVNetworkConnection> = this.connection, unknownFields: ByteString =
      this.unknownFields): AVNetworkInboundStats = AVNetworkInboundStats(connection, unknownFields)

  class Builder : Message.Builder<AVNetworkInboundStats, Builder>() {
    @JvmField
    var connection: List<AVNetworkConnection> = emptyList()

    fun connection(connection: List<AVNetworkConnection>): Builder {
      // Rejects lists containing nulls at the moment of setting, whereas assigning the public
      // field directly skips this check until build.
      checkElementsNotNull(connection)
      this.connection = connection
      return this
    }

    override fun build(): AVNetworkInboundStats = AVNetworkInboundStats(connection,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AVNetworkInboundStats> = object :
        ProtoAdapter<AVNetworkInboundStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      AVNetworkInboundStats::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.AVNetworkInboundStats", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match exactly what encode writes: every tagged connection plus the raw unknown bytes.
      override fun encodedSize(value: AVNetworkInboundStats): Int =
          value.unknownFields.size + AVNetworkConnection.ADAPTER.asRepeated().encodedSizeWithTag(1,
              value.connection)

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: AVNetworkInboundStats) {
        AVNetworkConnection.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.connection)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): AVNetworkInboundStats {
        // Each tag 1 entry is appended as it is met, so the connection order on the wire is kept.
        val connection = mutableListOf<AVNetworkConnection>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> connection.add(AVNetworkConnection.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return AVNetworkInboundStats(connection = connection,
            unknownFields = unknownFields)
      }

      // Each connection is redacted through its own adapter, and the unknown bytes are dropped
      // because their contents cannot be inspected.
      override fun redact(value: AVNetworkInboundStats): AVNetworkInboundStats = value.copy(
        connection = value.connection.redactElements(AVNetworkConnection.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
