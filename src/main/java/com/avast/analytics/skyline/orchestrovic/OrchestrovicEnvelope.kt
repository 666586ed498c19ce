/*
 * Defines a protobuf (proto2) message built on the Wire runtime, with fifteen optional fields:
 * strings, one 64-bit integer and four nested messages. Instances are immutable; changes go
 * through copy() or through newBuilder(), whose setters fill a mutable Builder that build() turns
 * back into a new instance. The companion ADAPTER does the wire work: decode() reads tags into
 * locals and constructs the message, encode() writes the fields by ascending tag followed by any
 * unknown bytes, and encodedSize() must agree exactly with what encode() writes. Unknown fields
 * travel through decode, copy, builder and encode unchanged, and only redact() drops them.
 */
package com.avast.analytics.skyline.orchestrovic

import com.avast.analytics.skyline.EnvironmentIdentification
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Each field is nullable, and null means the field is absent, so it is neither written to the wire
 * nor shown by toString(). The tags run 1 to 14 and then jump to 100 for skysniffer_event. Any
 * other tag read from the wire is kept as raw bytes in unknownFields. The superclass receives
 * ADAPTER so that generic Message methods can encode this message.
 */
class OrchestrovicEnvelope (
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val scout_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val smart_home_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.skyline.orchestrovic.NetworkId#ADAPTER"
  )
  @JvmField
  val network_id: NetworkId? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val received_timestamp_ms: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val client_version: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val client_hwid: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val client_firmware: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val client_model: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val client_manufacturer: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val client_deal: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val client_environment: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.avast.analytics.skyline.orchestrovic.InternalUsageMetadata#ADAPTER"
  )
  @JvmField
  val internal_usage_metadata: InternalUsageMetadata? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.avast.analytics.skyline.EnvironmentIdentification#ADAPTER"
  )
  @JvmField
  val backend_environment: EnvironmentIdentification? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val timezone: String? = null,
  @field:WireField(
    tag = 100,
    adapter = "com.avast.analytics.skyline.orchestrovic.Event#ADAPTER"
  )
  @JvmField
  val skysniffer_event: Event? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OrchestrovicEnvelope, OrchestrovicEnvelope.Builder>(ADAPTER, unknownFields) {
  // Each parameter defaults to the current value, so callers name only the fields they want to
  // change. Passing null explicitly clears a field. unknownFields is carried over unless it is
  // overridden, which redact() does to drop it.
  fun copy(
    scout_id: String? = this.scout_id,
    smart_home_id: String? = this.smart_home_id,
    network_id: NetworkId? = this.network_id,
    received_timestamp_ms: Long? = this.received_timestamp_ms,
    client_version: String? = this.client_version,
    client_hwid: String? = this.client_hwid,
    client_firmware: String? = this.client_firmware,
    client_model: String? = this.client_model,
    client_manufacturer: String? = this.client_manufacturer,
    client_deal: String? = this.client_deal,
    client_environment: String? = this.client_environment,
    internal_usage_metadata: InternalUsageMetadata? = this.internal_usage_metadata,
    backend_environment: EnvironmentIdentification? = this.backend_environment,
    timezone: String? = this.timezone,
    skysniffer_event: Event? = this.skysniffer_event,
    unknownFields: ByteString = this.unknownFields
  ) = OrchestrovicEnvelope(scout_id, smart_home_id, network_id, received_timestamp_ms,
      client_version, client_hwid, client_firmware, client_model, client_manufacturer, client_deal,
      client_environment, internal_usage_metadata, backend_environment, timezone,
      skysniffer_event, unknownFields)

  // Copies every field and appends the raw unknown bytes, so build() on an untouched builder
  // returns a message equal to this one, unknown fields included.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.scout_id = scout_id
    builder.smart_home_id = smart_home_id
    builder.network_id = network_id
    builder.received_timestamp_ms = received_timestamp_ms
    builder.client_version = client_version
    builder.client_hwid = client_hwid
    builder.client_firmware = client_firmware
    builder.client_model = client_model
    builder.client_manufacturer = client_manufacturer
    builder.client_deal = client_deal
    builder.client_environment = client_environment
    builder.internal_usage_metadata = internal_usage_metadata
    builder.backend_environment = backend_environment
    builder.timezone = timezone
    builder.skysniffer_event = skysniffer_event
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields takes part in equality. Two messages with identical known fields but different
  // unrecognised bytes are therefore unequal. Nested messages are compared through their own
  // equals().
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrchestrovicEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (scout_id != other.scout_id) return false
    if (smart_home_id != other.smart_home_id) return false
    if (network_id != other.network_id) return false
    if (received_timestamp_ms != other.received_timestamp_ms) return false
    if (client_version != other.client_version) return false
    if (client_hwid != other.client_hwid) return false
    if (client_firmware != other.client_firmware) return false
    if (client_model != other.client_model) return false
    if (client_manufacturer != other.client_manufacturer) return false
    if (client_deal != other.client_deal) return false
    if (client_environment != other.client_environment) return false
    if (internal_usage_metadata != other.internal_usage_metadata) return false
    if (backend_environment != other.backend_environment) return false
    if (timezone != other.timezone) return false
    if (skysniffer_event != other.skysniffer_event) return false
    return true
  }

  // The hash is cached in super.hashCode, and 0 means it has not been computed yet. This cache is
  // sound only because every field is a val. A message whose real hash happens to be 0 is
  // recomputed on every call but still gets the same value. Each step multiplies by 37 before
  // adding, and a null field adds 0 but still shifts the result. Swapping the same string between
  // scout_id and smart_home_id therefore gives a different hash.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (scout_id?.hashCode() ?: 0)
      result = result * 37 + (smart_home_id?.hashCode() ?: 0)
      result = result * 37 + (network_id?.hashCode() ?: 0)
      result = result * 37 + (received_timestamp_ms?.hashCode() ?: 0)
      result = result * 37 + (client_version?.hashCode() ?: 0)
      result = result * 37 + (client_hwid?.hashCode() ?: 0)
      result = result * 37 + (client_firmware?.hashCode() ?: 0)
      result = result * 37 + (client_model?.hashCode() ?: 0)
      result = result * 37 + (client_manufacturer?.hashCode() ?: 0)
      result = result * 37 + (client_deal?.hashCode() ?: 0)
      result = result * 37 + (client_environment?.hashCode() ?: 0)
      result = result * 37 + (internal_usage_metadata?.hashCode() ?: 0)
      result = result * 37 + (backend_environment?.hashCode() ?: 0)
      result = result * 37 + (timezone?.hashCode() ?: 0)
      result = result * 37 + (skysniffer_event?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Only non-null fields are listed, in tag order. String values go through sanitize, while nested
  // messages and the timestamp use their own toString(). unknownFields never appears in the
  // output. For example, with only scout_id set to a plain value a and received_timestamp_ms set
  // to 5, the result is OrchestrovicEnvelope{scout_id=a, received_timestamp_ms=5}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (scout_id != null) result += """scout_id=${sanitize(scout_id)}"""
    if (smart_home_id != null) result += """smart_home_id=${sanitize(smart_home_id)}"""
    if (network_id != null) result += """network_id=$network_id"""
    if (received_timestamp_ms != null) result += """received_timestamp_ms=$received_timestamp_ms"""
    if (client_version != null) result += """client_version=${sanitize(client_version)}"""
    if (client_hwid != null) result += """client_hwid=${sanitize(client_hwid)}"""
    if (client_firmware != null) result += """client_firmware=${sanitize(client_firmware)}"""
    if (client_model != null) result += """client_model=${sanitize(client_model)}"""
    if (client_manufacturer != null) result += """client_manufacturer=${sanitize(client_manufacturer)}"""
    if (client_deal != null) result += """client_deal=${sanitize(client_deal)}"""
    if (client_environment != null) result += """client_environment=${sanitize(client_environment)}"""
    if (internal_usage_metadata != null) result += """internal_usage_metadata=$internal_usage_metadata"""
    if (backend_environment != null) result += """backend_environment=$backend_environment"""
    if (timezone != null) result += """timezone=${sanitize(timezone)}"""
    if (skysniffer_event != null) result += """skysniffer_event=$skysniffer_event"""
    return result.joinToString(prefix = "OrchestrovicEnvelope{", separator = ", ", postfix = "}")
  }

  // A mutable counterpart of the message, with public fields and chainable setters. No field is
  // required and no value is checked, so build() cannot fail for a missing field.
  class Builder : Message.Builder<OrchestrovicEnvelope, Builder>() {
    /**
     * Every builder field starts at null, which build() turns into an absent field on the message.
     */
    @JvmField
    var scout_id: String? = null

    @JvmField
    var smart_home_id: String? = null

    @JvmField
    var network_id: NetworkId? = null

    /**
     * The timestamp is written as an INT64 varint. A negative value therefore takes the full
     * ten-byte varint form on the wire.
     */
    @JvmField
    var received_timestamp_ms: Long? = null

    @JvmField
    var client_version: String? = null

    @JvmField
    var client_hwid: String? = null

    @JvmField
    var client_firmware: String? = null

    @JvmField
    var client_model: String? = null

    @JvmField
    var client_manufacturer: String? = null

    @JvmField
    var client_deal: String? = null

    @JvmField
    var client_environment: String? = null

    @JvmField
    var internal_usage_metadata: InternalUsageMetadata? = null

    @JvmField
    var backend_environment: EnvironmentIdentification? = null

    @JvmField
    var timezone: String? = null

    /**
     * This field maps to tag 100, the only tag here outside 1 to 14.
     */
    @JvmField
    var skysniffer_event: Event? = null

    /**
     * Every setter follows the same pattern: assign the value, which may be null to clear the
     * field, and return the same builder so calls can be chained.
     */
    fun scout_id(scout_id: String?): Builder {
      this.scout_id = scout_id
      return this
    }

    fun smart_home_id(smart_home_id: String?): Builder {
      this.smart_home_id = smart_home_id
      return this
    }

    fun network_id(network_id: NetworkId?): Builder {
      this.network_id = network_id
      return this
    }

    fun received_timestamp_ms(received_timestamp_ms: Long?): Builder {
      this.received_timestamp_ms = received_timestamp_ms
      return this
    }

    fun client_version(client_version: String?): Builder {
      this.client_version = client_version
      return this
    }

    fun client_hwid(client_hwid: String?): Builder {
      this.client_hwid = client_hwid
      return this
    }

    fun client_firmware(client_firmware: String?): Builder {
      this.client_firmware = client_firmware
      return this
    }

    fun client_model(client_model: String?): Builder {
      this.client_model = client_model
      return this
    }

    fun client_manufacturer(client_manufacturer: String?): Builder {
      this.client_manufacturer = client_manufacturer
      return this
    }

    fun client_deal(client_deal: String?): Builder {
      this.client_deal = client_deal
      return this
    }

    fun client_environment(client_environment: String?): Builder {
      this.client_environment = client_environment
      return this
    }

    fun internal_usage_metadata(internal_usage_metadata: InternalUsageMetadata?): Builder {
      this.internal_usage_metadata = internal_usage_metadata
      return this
    }

    fun backend_environment(backend_environment: EnvironmentIdentification?): Builder {
      this.backend_environment = backend_environment
      return this
    }

    fun timezone(timezone: String?): Builder {
      this.timezone = timezone
      return this
    }

    fun skysniffer_event(skysniffer_event: Event?): Builder {
      this.skysniffer_event = skysniffer_event
      return this
    }

    /**
     * Each call creates a new immutable message from the current field values, so the builder can
     * be reused afterwards. buildUnknownFields() supplies the bytes collected through
     * addUnknownFields, for example those copied in by newBuilder().
     */
    override fun build() = OrchestrovicEnvelope(
      scout_id = scout_id,
      smart_home_id = smart_home_id,
      network_id = network_id,
      received_timestamp_ms = received_timestamp_ms,
      client_version = client_version,
      client_hwid = client_hwid,
      client_firmware = client_firmware,
      client_model = client_model,
      client_manufacturer = client_manufacturer,
      client_deal = client_deal,
      client_environment = client_environment,
      internal_usage_metadata = internal_usage_metadata,
      backend_environment = backend_environment,
      timezone = timezone,
      skysniffer_event = skysniffer_event,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The encoding is LENGTH_DELIMITED because the message is embedded in a parent as a
     * length-prefixed record. The type URL string and Syntax.PROTO_2 identify the message type to
     * the Wire runtime.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<OrchestrovicEnvelope> =
        object : ProtoAdapter<OrchestrovicEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      OrchestrovicEnvelope::class, 
      "type.googleapis.com/com.avast.skyline.skysniffer.proto.OrchestrovicEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums the bytes of every present field plus the raw unknown bytes, and a null field
      // contributes 0. Each key costs one byte for tags 1 to 14, since (14 shl 3) or 2 = 114 is
      // below 128. Tag 100 needs two bytes, since (100 shl 3) or 2 = 802. Any change to encode()
      // must be mirrored here, or length prefixes written by a parent will be wrong.
      override fun encodedSize(`value`: OrchestrovicEnvelope): Int {
        var size = value.unknownFields.size 
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.scout_id) 
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.smart_home_id) 
        size += NetworkId.ADAPTER.encodedSizeWithTag(3, value.network_id) 
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.received_timestamp_ms) 
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.client_version) 
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.client_hwid) 
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.client_firmware) 
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.client_model) 
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.client_manufacturer) 
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.client_deal) 
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.client_environment) 
        size += InternalUsageMetadata.ADAPTER.encodedSizeWithTag(12,
            value.internal_usage_metadata) 
        size += EnvironmentIdentification.ADAPTER.encodedSizeWithTag(13,
            value.backend_environment) 
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.timezone) 
        size += Event.ADAPTER.encodedSizeWithTag(100, value.skysniffer_event) 
        return size
      }

      // Null fields are skipped by encodeWithTag. Unknown bytes are appended after all known
      // fields. A decoded message whose unknown fields sat between known ones is re-encoded with
      // them moved to the end, but it still decodes to an equal message.
      override fun encode(writer: ProtoWriter, `value`: OrchestrovicEnvelope) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.scout_id) 
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.smart_home_id) 
        NetworkId.ADAPTER.encodeWithTag(writer, 3, value.network_id) 
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.received_timestamp_ms) 
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.client_version) 
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.client_hwid) 
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.client_firmware) 
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.client_model) 
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.client_manufacturer) 
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.client_deal) 
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.client_environment) 
        InternalUsageMetadata.ADAPTER.encodeWithTag(writer, 12,
            value.internal_usage_metadata) 
        EnvironmentIdentification.ADAPTER.encodeWithTag(writer, 13, value.backend_environment) 
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.timezone) 
        Event.ADAPTER.encodeWithTag(writer, 100, value.skysniffer_event) 
        writer.writeBytes(value.unknownFields)
      }

      // All locals start at null, so any field missing from the input stays absent in the result.
      // If a tag occurs more than once, each later occurrence simply replaces the earlier value,
      // nested messages included.
      override fun decode(reader: ProtoReader): OrchestrovicEnvelope {
        var scout_id: String? = null
        var smart_home_id: String? = null
        var network_id: NetworkId? = null
        var received_timestamp_ms: Long? = null
        var client_version: String? = null
        var client_hwid: String? = null
        var client_firmware: String? = null
        var client_model: String? = null
        var client_manufacturer: String? = null
        var client_deal: String? = null
        var client_environment: String? = null
        var internal_usage_metadata: InternalUsageMetadata? = null
        var backend_environment: EnvironmentIdentification? = null
        var timezone: String? = null
        var skysniffer_event: Event? = null
        // forEachTag calls the lambda once for each field in the input and returns the bytes set
        // aside by readUnknownField. The else branch keeps unrecognised tags so they survive a
        // decode and re-encode round trip.
        val unknownFields = reader.forEachTag { tag -> when (tag) {
          1 -> scout_id = ProtoAdapter.STRING.decode(reader)
          2 -> smart_home_id = ProtoAdapter.STRING.decode(reader)
          3 -> network_id = NetworkId.ADAPTER.decode(reader)
          4 -> received_timestamp_ms = ProtoAdapter.INT64.decode(reader)
          5 -> client_version = ProtoAdapter.STRING.decode(reader)
          6 -> client_hwid = ProtoAdapter.STRING.decode(reader)
          7 -> client_firmware = ProtoAdapter.STRING.decode(reader)
          8 -> client_model = ProtoAdapter.STRING.decode(reader)
          9 -> client_manufacturer = ProtoAdapter.STRING.decode(reader)
          10 -> client_deal = ProtoAdapter.STRING.decode(reader)
          11 -> client_environment = ProtoAdapter.STRING.decode(reader)
          12 -> internal_usage_metadata = InternalUsageMetadata.ADAPTER.decode(reader)
          13 -> backend_environment = EnvironmentIdentification.ADAPTER.decode(reader)
          14 -> timezone = ProtoAdapter.STRING.decode(reader)
          100 -> skysniffer_event = Event.ADAPTER.decode(reader)
          else -> reader.readUnknownField(tag)
        } }
        // The constructor runs only after the whole input has been consumed, so a decode error
        // ends the call before any message is created.
        return OrchestrovicEnvelope(
          scout_id = scout_id,
          smart_home_id = smart_home_id,
          network_id = network_id,
          received_timestamp_ms = received_timestamp_ms,
          client_version = client_version,
          client_hwid = client_hwid,
          client_firmware = client_firmware,
          client_model = client_model,
          client_manufacturer = client_manufacturer,
          client_deal = client_deal,
          client_environment = client_environment,
          internal_usage_metadata = internal_usage_metadata,
          backend_environment = backend_environment,
          timezone = timezone,
          skysniffer_event = skysniffer_event,
          unknownFields = unknownFields
        )
      }

      // Nested messages are passed through their own adapters' redact(), and absent ones stay
      // null. Unknown fields are replaced with ByteString.EMPTY. The string and timestamp fields
      // pass through copy() unchanged.
      override fun redact(`value`: OrchestrovicEnvelope): OrchestrovicEnvelope = value.copy(
        network_id = value.network_id?.let(NetworkId.ADAPTER::redact),
        internal_usage_metadata = value.internal_usage_metadata?.let(InternalUsageMetadata.ADAPTER::redact),
        backend_environment = value.backend_environment?.let(EnvironmentIdentification.ADAPTER::redact),
        skysniffer_event = value.skysniffer_event?.let(Event.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialization version for Java serialization of the message class.
     */
    private const val serialVersionUID: Long = 0L

  }
}
