/*
 * Records a merge of device identities as a proto2 Wire message with six optional nested messages
 * under tags 1 to 6: a client identity, event metadata, the deleted and surviving input
 * identities, the merged output and environment identification. ADAPTER encodes, sizes, decodes
 * and redacts it by handing each field to that nested type's own adapter, so the nested types'
 * rules apply inside this one. The Builder, copy and the decoder all end in the same constructor,
 * and unrecognized tags travel along as raw unknownFields bytes on every path.
 */
package com.avast.analytics.skyline

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * MergeEvent describes a merge of device identities: the deleted and surviving
 * inputs and the resulting output.
 */
class MergeEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.skyline.ClientIdentity#ADAPTER",
  )
  @JvmField
  val client_identity: ClientIdentity? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.skyline.EventMetadata#ADAPTER",
  )
  @JvmField
  val event_metadata: EventMetadata? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.skyline.DeviceIdentity#ADAPTER",
  )
  @JvmField
  val input_deleted: DeviceIdentity? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.skyline.DeviceIdentity#ADAPTER",
  )
  @JvmField
  val input_surviving: DeviceIdentity? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.skyline.DeviceIdentity#ADAPTER",
  )
  @JvmField
  val output: DeviceIdentity? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.skyline.EnvironmentIdentification#ADAPTER",
  )
  @JvmField
  val environment_identification: EnvironmentIdentification? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MergeEvent, MergeEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Nested messages are handed over by reference; only the six references and the unknown bytes
   * move into the builder.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.client_identity = client_identity
    builder.event_metadata = event_metadata
    builder.input_deleted = input_deleted
    builder.input_surviving = input_surviving
    builder.output = output
    builder.environment_identification = environment_identification
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Nested fields compare with their own equals, so two events match only if every nested message
   * and the unknown bytes match; a null field equals only a null field.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MergeEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (client_identity != other.client_identity) return false
    if (event_metadata != other.event_metadata) return false
    if (input_deleted != other.input_deleted) return false
    if (input_surviving != other.input_surviving) return false
    if (output != other.output) return false
    if (environment_identification != other.environment_identification) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. Each
    // field in tag order multiplies the running total by 37 and adds its hash, or 0 for null. With
    // only output set, u being the unknown bytes' hash and o the output's hash, the total is u·37⁶
    // + o·37, with integer overflow wrapping.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (client_identity?.hashCode() ?: 0)
      result = result * 37 + (event_metadata?.hashCode() ?: 0)
      result = result * 37 + (input_deleted?.hashCode() ?: 0)
      result = result * 37 + (input_surviving?.hashCode() ?: 0)
      result = result * 37 + (output?.hashCode() ?: 0)
      result = result * 37 + (environment_identification?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Nested messages print through their own toString and null fields are omitted, so an event
    // with only output set prints MergeEvent{output=...}.
    if (client_identity != null) result += """client_identity=$client_identity"""
    if (event_metadata != null) result += """event_metadata=$event_metadata"""
    if (input_deleted != null) result += """input_deleted=$input_deleted"""
    if (input_surviving != null) result += """input_surviving=$input_surviving"""
    if (output != null) result += """output=$output"""
    if (environment_identification != null) result +=
        """environment_identification=$environment_identification"""
    return result.joinToString(prefix = "MergeEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(output = x) replaces just the output and
   * keeps the other five fields and the unknown bytes; redact below relies on this.
   */
  fun copy(
    client_identity: ClientIdentity? = this.client_identity,
    event_metadata: EventMetadata? = this.event_metadata,
    input_deleted: DeviceIdentity? = this.input_deleted,
    input_surviving: DeviceIdentity? = this.input_surviving,
    output: DeviceIdentity? = this.output,
    environment_identification: EnvironmentIdentification? = this.environment_identification,
    unknownFields: ByteString = this.unknownFields,
  ): MergeEvent = MergeEvent(
      client_identity,
      event_metadata,
      input_deleted,
      input_surviving,
      output,
      environment_identification,
      unknownFields
    )

  /**
   * Mutable staging object whose six fields start null; each setter returns the builder so calls
   * can be chained before build.
   */
  class Builder : Message.Builder<MergeEvent, Builder>() {
    @JvmField
    var client_identity: ClientIdentity? = null

    @JvmField
    var event_metadata: EventMetadata? = null

    @JvmField
    var input_deleted: DeviceIdentity? = null

    @JvmField
    var input_surviving: DeviceIdentity? = null

    @JvmField
    var output: DeviceIdentity? = null

    @JvmField
    var environment_identification: EnvironmentIdentification? = null

    fun client_identity(client_identity: ClientIdentity?): Builder {
      this.client_identity = client_identity
      return this
    }

    fun event_metadata(event_metadata: EventMetadata?): Builder {
      this.event_metadata = event_metadata
      return this
    }

    fun input_deleted(input_deleted: DeviceIdentity?): Builder {
      this.input_deleted = input_deleted
      return this
    }

    fun input_surviving(input_surviving: DeviceIdentity?): Builder {
      this.input_surviving = input_surviving
      return this
    }

    fun output(output: DeviceIdentity?): Builder {
      this.output = output
      return this
    }

    fun environment_identification(environment_identification: EnvironmentIdentification?): Builder {
      this.environment_identification = environment_identification
      return this
    }

    // Fields never set stay null in the message; the unknown bytes are those added through
    // addUnknownFields.
    override fun build(): MergeEvent = MergeEvent(
      client_identity = client_identity,
      event_metadata = event_metadata,
      input_deleted = input_deleted,
      input_surviving = input_surviving,
      output = output,
      environment_identification = environment_identification,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Length-delimited encoding means an embedded MergeEvent is written as a length prefix
     * followed by its bytes, so the prefix comes from encodedSize and must be exact.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<MergeEvent> = object : ProtoAdapter<MergeEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      MergeEvent::class,
      "type.googleapis.com/com.avast.analytics.skyline.MergeEvent",
      Syntax.PROTO_2,
      null
    ) {
      // Sums the tagged size of each present nested message, as reported by that message's
      // adapter, plus the raw unknown bytes; absent fields add 0. This must match what encode
      // writes byte for byte.
      override fun encodedSize(`value`: MergeEvent): Int {
        var size = value.unknownFields.size
        size += ClientIdentity.ADAPTER.encodedSizeWithTag(1, value.client_identity)
        size += EventMetadata.ADAPTER.encodedSizeWithTag(2, value.event_metadata)
        size += DeviceIdentity.ADAPTER.encodedSizeWithTag(3, value.input_deleted)
        size += DeviceIdentity.ADAPTER.encodedSizeWithTag(4, value.input_surviving)
        size += DeviceIdentity.ADAPTER.encodedSizeWithTag(5, value.output)
        size += EnvironmentIdentification.ADAPTER.encodedSizeWithTag(6,
            value.environment_identification)
        return size
      }

      // The three identity fields share DeviceIdentity.ADAPTER and differ only by tag, so swapping
      // tags 3, 4 and 5 would silently swap deleted, surviving and output on the wire.
      override fun encode(writer: ProtoWriter, `value`: MergeEvent) {
        ClientIdentity.ADAPTER.encodeWithTag(writer, 1, value.client_identity)
        EventMetadata.ADAPTER.encodeWithTag(writer, 2, value.event_metadata)
        DeviceIdentity.ADAPTER.encodeWithTag(writer, 3, value.input_deleted)
        DeviceIdentity.ADAPTER.encodeWithTag(writer, 4, value.input_surviving)
        DeviceIdentity.ADAPTER.encodeWithTag(writer, 5, value.output)
        EnvironmentIdentification.ADAPTER.encodeWithTag(writer, 6,
            value.environment_identification)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): MergeEvent {
        var client_identity: ClientIdentity? = null
        var event_metadata: EventMetadata? = null
        var input_deleted: DeviceIdentity? = null
        var input_surviving: DeviceIdentity? = null
        var output: DeviceIdentity? = null
        var environment_identification: EnvironmentIdentification? = null
        // forEachTag walks every tag in the payload and returns the bytes of those passed to
        // readUnknownField, which become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> client_identity = ClientIdentity.ADAPTER.decode(reader)
            2 -> event_metadata = EventMetadata.ADAPTER.decode(reader)
            // Tags 3, 4 and 5 decode with the same adapter, so the tag alone decides which role an
            // identity fills. A repeated tag replaces the earlier value rather than merging with
            // it.
            3 -> input_deleted = DeviceIdentity.ADAPTER.decode(reader)
            4 -> input_surviving = DeviceIdentity.ADAPTER.decode(reader)
            5 -> output = DeviceIdentity.ADAPTER.decode(reader)
            6 -> environment_identification =
                EnvironmentIdentification.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MergeEvent(
          client_identity = client_identity,
          event_metadata = event_metadata,
          input_deleted = input_deleted,
          input_surviving = input_surviving,
          output = output,
          environment_identification = environment_identification,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is replaced by its own adapter's redacted form and the unknown
      // bytes are cleared; null fields stay null because let runs only on non-null values.
      override fun redact(`value`: MergeEvent): MergeEvent = value.copy(
        client_identity = value.client_identity?.let(ClientIdentity.ADAPTER::redact),
        event_metadata = value.event_metadata?.let(EventMetadata.ADAPTER::redact),
        input_deleted = value.input_deleted?.let(DeviceIdentity.ADAPTER::redact),
        input_surviving = value.input_surviving?.let(DeviceIdentity.ADAPTER::redact),
        output = value.output?.let(DeviceIdentity.ADAPTER::redact),
        environment_identification =
            value.environment_identification?.let(EnvironmentIdentification.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
