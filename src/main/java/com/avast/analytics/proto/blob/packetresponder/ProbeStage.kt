/*
 * Defines ProbeStage, an immutable proto2 message with five optional fields (a boolean, a
 * ProbeProtocol enum, a host string and two int32 values) plus a repeated list of ProbeExchange
 * messages, and it keeps any bytes it does not recognise. Callers either construct it directly,
 * call copy, or fill a Builder and call build(). The companion ADAPTER turns instances into wire
 * bytes and back and makes redacted copies. encodedSize and encode walk tags 1 to 6 in the same
 * order, and decode accepts those tags in any order. The hash is cached in the base class's
 * hashCode field after the first computation.
 */
package com.avast.analytics.proto.blob.packetresponder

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
import kotlin.jvm.JvmField
import okio.ByteString

class ProbeStage(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val succeeded: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.packetresponder.ProbeProtocol#ADAPTER"
  )
  @JvmField
  val probe_protocol: ProbeProtocol? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val host: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val port: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val duration: Int? = null,
  exchanges: List<ProbeExchange> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ProbeStage, ProbeStage.Builder>(ADAPTER, unknownFields) {
  /**
   * The list is declared in the class body rather than as a constructor property so that the
   * incoming list goes through immutableCopyOf before it is stored. The "exchanges" label names
   * the field in any error that call raises.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.proto.blob.packetresponder.ProbeExchange#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val exchanges: List<ProbeExchange> = immutableCopyOf("exchanges", exchanges)

  /**
   * Each field and the unknown bytes are carried over, so calling build() on the result gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.succeeded = succeeded
    builder.probe_protocol = probe_protocol
    builder.host = host
    builder.port = port
    builder.duration = duration
    builder.exchanges = exchanges
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields takes part in equality, so two stages with identical known fields but different
   * unrecognised bytes compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProbeStage) return false
    if (unknownFields != other.unknownFields) return false
    if (succeeded != other.succeeded) return false
    if (probe_protocol != other.probe_protocol) return false
    if (host != other.host) return false
    if (port != other.port) return false
    if (duration != other.duration) return false
    if (exchanges != other.exchanges) return false
    return true
  }

  /**
   * Zero in super.hashCode means the hash has not been computed yet. A message whose computed hash
   * really is 0 is therefore recomputed on every call. Each field folds in with multiplier 37, and
   * a null field counts as 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (succeeded?.hashCode() ?: 0)
      result = result * 37 + (probe_protocol?.hashCode() ?: 0)
      result = result * 37 + (host?.hashCode() ?: 0)
      result = result * 37 + (port?.hashCode() ?: 0)
      result = result * 37 + (duration?.hashCode() ?: 0)
      result = result * 37 + exchanges.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty exchanges list are left out, so a stage with only port 443 and
   * duration 12 prints as ProbeStage{port=443, duration=12}. The host value goes through sanitize
   * before it is printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (succeeded != null) result += """succeeded=$succeeded"""
    if (probe_protocol != null) result += """probe_protocol=$probe_protocol"""
    if (host != null) result += """host=${sanitize(host)}"""
    if (port != null) result += """port=$port"""
    if (duration != null) result += """duration=$duration"""
    if (exchanges.isNotEmpty()) result += """exchanges=$exchanges"""
    return result.joinToString(prefix = "ProbeStage{", separator = ", ", postfix = "}")
  }

  /**
   * The result is built through the primary constructor, so the exchanges argument goes through
   * immutableCopyOf again.
   */
  fun copy(
    succeeded: Boolean? = this.succeeded,
    probe_protocol: ProbeProtocol? = this.probe_protocol,
    host: String? = this.host,
    port: Int? = this.port,
    duration: Int? = this.duration,
    exchanges: List<ProbeExchange> = this.exchanges,
    unknownFields: ByteString = this.unknownFields
  ): ProbeStage = ProbeStage(succeeded, probe_protocol, host, port, duration, exchanges,
      unknownFields)

  class Builder : Message.Builder<ProbeStage, Builder>() {
    @JvmField
    var succeeded: Boolean? = null

    @JvmField
    var probe_protocol: ProbeProtocol? = null

    @JvmField
    var host: String? = null

    @JvmField
    var port: Int? = null

    @JvmField
    var duration: Int? = null

    @JvmField
    var exchanges: List<ProbeExchange> = emptyList()

    fun succeeded(succeeded: Boolean?): Builder {
      this.succeeded = succeeded
      return this
    }

    fun probe_protocol(probe_protocol: ProbeProtocol?): Builder {
      this.probe_protocol = probe_protocol
      return this
    }

    fun host(host: String?): Builder {
      this.host = host
      return this
    }

    fun port(port: Int?): Builder {
      this.port = port
      return this
    }

    fun duration(duration: Int?): Builder {
      this.duration = duration
      return this
    }

    // checkElementsNotNull rejects a list that contains a null element before the list is stored.
    fun exchanges(exchanges: List<ProbeExchange>): Builder {
      checkElementsNotNull(exchanges)
      this.exchanges = exchanges
      return this
    }

    // buildUnknownFields() supplies the bytes gathered by addUnknownFields, for example those
    // copied in by newBuilder.
    override fun build(): ProbeStage = ProbeStage(
      succeeded = succeeded,
      probe_protocol = probe_protocol,
      host = host,
      port = port,
      duration = duration,
      exchanges = exchanges,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProbeStage> = object : ProtoAdapter<ProbeStage>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProbeStage::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.packetresponder.ProbeStage", 
      Syntax.PROTO_2, 
      null
    ) {
      // This sum has to match what encode writes, because both list the same tags and adapters.
      // The unknown bytes are counted at their raw length.
      override fun encodedSize(value: ProbeStage): Int = BOOL.encodedSizeWithTag(1, value.succeeded) +
          ProbeProtocol.ADAPTER.encodedSizeWithTag(2, value.probe_protocol) +
          STRING.encodedSizeWithTag(3, value.host) +
          INT32.encodedSizeWithTag(4, value.port) +
          INT32.encodedSizeWithTag(5, value.duration) +
          ProbeExchange.ADAPTER.asRepeated().encodedSizeWithTag(6, value.exchanges) +
          value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: ProbeStage) {
        BOOL.encodeWithTag(writer, 1, value.succeeded)
        ProbeProtocol.ADAPTER.encodeWithTag(writer, 2, value.probe_protocol)
        STRING.encodeWithTag(writer, 3, value.host)
        INT32.encodeWithTag(writer, 4, value.port)
        INT32.encodeWithTag(writer, 5, value.duration)
        ProbeExchange.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.exchanges)
        // Unknown bytes are written last and unchanged, so fields this version cannot read survive
        // a decode and re-encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ProbeStage {
        var succeeded: Boolean? = null
        var probe_protocol: ProbeProtocol? = null
        var host: String? = null
        var port: Int? = null
        var duration: Int? = null
        val exchanges = mutableListOf<ProbeExchange>()
        // forEachTag runs the block once for each tag in the input and returns the bytes gathered
        // as unknown fields. If a scalar tag appears more than once, its last value wins, while
        // each occurrence of tag 6 appends another exchange.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> succeeded = BOOL.decode(reader)
            // An enum number that ProbeProtocol does not know does not fail the decode. It is kept
            // as a varint unknown field under tag 2, and probe_protocol stays null.
            2 -> try {
              probe_protocol = ProbeProtocol.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> host = STRING.decode(reader)
            4 -> port = INT32.decode(reader)
            5 -> duration = INT32.decode(reader)
            6 -> exchanges.add(ProbeExchange.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ProbeStage(
          succeeded = succeeded,
          probe_protocol = probe_protocol,
          host = host,
          port = port,
          duration = duration,
          exchanges = exchanges,
          unknownFields = unknownFields
        )
      }

      // Redaction drops all unknown bytes and redacts each exchange through its own adapter, while
      // the five scalar and enum fields are copied unchanged.
      override fun redact(value: ProbeStage): ProbeStage = value.copy(
        exchanges = value.exchanges.redactElements(ProbeExchange.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
