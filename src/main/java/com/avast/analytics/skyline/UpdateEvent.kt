/*
 * Holds one protobuf message made of six optional nested values with tags 1 through 6, plus any
 * unrecognized bytes, and converts it to and from the wire format through the companion ADAPTER.
 * Instances are changed by making new ones, either with copy or with newBuilder, which seeds a
 * mutable Builder whose build returns a fresh message. encodedSize, encode and decode all walk the
 * fields in tag order and hand each one to the nested type's own adapter, so the computed size and
 * the written bytes agree. Unknown tags survive a decode and re-encode, while redact drops them.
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
 * Every field defaults to null, so UpdateEvent() is a valid empty message. before and changed
 * share the DeviceDetails type and adapter and differ only by tag, 3 versus 4.
 */
class UpdateEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.skyline.ClientIdentity#ADAPTER"
  )
  val client_identity: ClientIdentity? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.skyline.EventMetadata#ADAPTER"
  )
  val event_metadata: EventMetadata? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.skyline.DeviceDetails#ADAPTER"
  )
  val before: DeviceDetails? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.skyline.DeviceDetails#ADAPTER"
  )
  val changed: DeviceDetails? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.skyline.EnvironmentIdentification#ADAPTER"
  )
  val environment_identification: EnvironmentIdentification? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.skyline.DeviceIdentity#ADAPTER"
  )
  val device_identity: DeviceIdentity? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateEvent, UpdateEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Passes the same nested objects to the Builder rather than rebuilding them, and carries the
   * unknown bytes over so a later build keeps them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.client_identity = client_identity
    builder.event_metadata = event_metadata
    builder.before = before
    builder.changed = changed
    builder.environment_identification = environment_identification
    builder.device_identity = device_identity
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first, so two events with identical fields but different
   * unrecognized data are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (client_identity != other.client_identity) return false
    if (event_metadata != other.event_metadata) return false
    if (before != other.before) return false
    if (changed != other.changed) return false
    if (environment_identification != other.environment_identification) return false
    if (device_identity != other.device_identity) return false
    return true
  }

  /**
   * The hash is computed once and cached in the base class's hashCode slot, where 0 means not yet
   * computed; a message whose hash really is 0 is therefore recomputed on every call. Each step
   * multiplies by 37 before adding the next field, null fields add 0, and so the order of the
   * fields affects the result.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (client_identity?.hashCode() ?: 0)
      result = result * 37 + (event_metadata?.hashCode() ?: 0)
      result = result * 37 + (before?.hashCode() ?: 0)
      result = result * 37 + (changed?.hashCode() ?: 0)
      result = result * 37 + (environment_identification?.hashCode() ?: 0)
      result = result * 37 + (device_identity?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so an event with none prints as UpdateEvent{}; unknown bytes are
   * never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (client_identity != null) result += """client_identity=$client_identity"""
    if (event_metadata != null) result += """event_metadata=$event_metadata"""
    if (before != null) result += """before=$before"""
    if (changed != null) result += """changed=$changed"""
    if (environment_identification != null) result +=
        """environment_identification=$environment_identification"""
    if (device_identity != null) result += """device_identity=$device_identity"""
    return result.joinToString(prefix = "UpdateEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, unknownFields included; passing null explicitly
   * clears that field in the new message.
   */
  fun copy(
    client_identity: ClientIdentity? = this.client_identity,
    event_metadata: EventMetadata? = this.event_metadata,
    before: DeviceDetails? = this.before,
    changed: DeviceDetails? = this.changed,
    environment_identification: EnvironmentIdentification? = this.environment_identification,
    device_identity: DeviceIdentity? = this.device_identity,
    unknownFields: ByteString = this.unknownFields
  ): UpdateEvent = UpdateEvent(client_identity, event_metadata, before, changed,
      environment_identification, device_identity, unknownFields)

  /**
   * Mutable counterpart of the message: each field is public, and each setter stores its argument,
   * null included, and returns the same Builder so calls can be chained.
   */
  class Builder : Message.Builder<UpdateEvent, Builder>() {
    @JvmField
    var client_identity: ClientIdentity? = null

    @JvmField
    var event_metadata: EventMetadata? = null

    @JvmField
    var before: DeviceDetails? = null

    @JvmField
    var changed: DeviceDetails? = null

    @JvmField
    var environment_identification: EnvironmentIdentification? = null

    @JvmField
    var device_identity: DeviceIdentity? = null

    fun client_identity(client_identity: ClientIdentity?): Builder {
      this.client_identity = client_identity
      return this
    }

    fun event_metadata(event_metadata: EventMetadata?): Builder {
      this.event_metadata = event_metadata
      return this
    }

    fun before(before: DeviceDetails?): Builder {
      this.before = before
      return this
    }

    fun changed(changed: DeviceDetails?): Builder {
      this.changed = changed
      return this
    }

    fun environment_identification(environment_identification: EnvironmentIdentification?): Builder {
      this.environment_identification = environment_identification
      return this
    }

    fun device_identity(device_identity: DeviceIdentity?): Builder {
      this.device_identity = device_identity
      return this
    }

    // buildUnknownFields gathers the bytes added with addUnknownFields, so they reach the new
    // message.
    override fun build(): UpdateEvent = UpdateEvent(
      client_identity = client_identity,
      event_metadata = event_metadata,
      before = before,
      changed = changed,
      environment_identification = environment_identification,
      device_identity = device_identity,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is used because an embedded message is written into its parent as a
     * length-prefixed run of bytes.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateEvent> = object : ProtoAdapter<UpdateEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateEvent::class, 
      "type.googleapis.com/com.avast.analytics.skyline.UpdateEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums each field's tagged size plus the raw unknown bytes. A null field contributes 0, so
      // an event with only event_metadata set costs just that one tagged entry.
      override fun encodedSize(value: UpdateEvent): Int = 
        ClientIdentity.ADAPTER.encodedSizeWithTag(1, value.client_identity) +
        EventMetadata.ADAPTER.encodedSizeWithTag(2, value.event_metadata) +
        DeviceDetails.ADAPTER.encodedSizeWithTag(3, value.before) +
        DeviceDetails.ADAPTER.encodedSizeWithTag(4, value.changed) +
        EnvironmentIdentification.ADAPTER.encodedSizeWithTag(5, value.environment_identification) +
        DeviceIdentity.ADAPTER.encodedSizeWithTag(6, value.device_identity) +
        value.unknownFields.size

      // Writes the fields in tag order 1 to 6 and skips nulls. It then appends the unknown bytes
      // verbatim, because they were stored with their tags already in place.
      override fun encode(writer: ProtoWriter, value: UpdateEvent) {
        ClientIdentity.ADAPTER.encodeWithTag(writer, 1, value.client_identity)
        EventMetadata.ADAPTER.encodeWithTag(writer, 2, value.event_metadata)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 3, value.before)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 4, value.changed)
        EnvironmentIdentification.ADAPTER.encodeWithTag(writer, 5,
            value.environment_identification)
        DeviceIdentity.ADAPTER.encodeWithTag(writer, 6, value.device_identity)
        writer.writeBytes(value.unknownFields)
      }

      // All fields start at null, so a tag that never appears in the input leaves its field unset.
      override fun decode(reader: ProtoReader): UpdateEvent {
        var client_identity: ClientIdentity? = null
        var event_metadata: EventMetadata? = null
        var before: DeviceDetails? = null
        var changed: DeviceDetails? = null
        var environment_identification: EnvironmentIdentification? = null
        var device_identity: DeviceIdentity? = null
        // forEachTag visits each tag in the input and returns the bytes of every tag passed to
        // readUnknownField. A tag that appears twice overwrites the value read before it, since
        // each branch simply reassigns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> client_identity = ClientIdentity.ADAPTER.decode(reader)
            2 -> event_metadata = EventMetadata.ADAPTER.decode(reader)
            3 -> before = DeviceDetails.ADAPTER.decode(reader)
            4 -> changed = DeviceDetails.ADAPTER.decode(reader)
            5 -> environment_identification = EnvironmentIdentification.ADAPTER.decode(reader)
            6 -> device_identity = DeviceIdentity.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateEvent(
          client_identity = client_identity,
          event_metadata = event_metadata,
          before = before,
          changed = changed,
          environment_identification = environment_identification,
          device_identity = device_identity,
          unknownFields = unknownFields
        )
      }

      // Runs each present nested value through its own adapter's redact and keeps nulls as null.
      // It also empties unknownFields, so unmodeled data never survives redaction.
      override fun redact(value: UpdateEvent): UpdateEvent = value.copy(
        client_identity = value.client_identity?.let(ClientIdentity.ADAPTER::redact),
        event_metadata = value.event_metadata?.let(EventMetadata.ADAPTER::redact),
        before = value.before?.let(DeviceDetails.ADAPTER::redact),
        changed = value.changed?.let(DeviceDetails.ADAPTER::redact),
        environment_identification =
            value.environment_identification?.let(EnvironmentIdentification.ADAPTER::redact),
        device_identity = value.device_identity?.let(DeviceIdentity.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed Java serialization version for this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
