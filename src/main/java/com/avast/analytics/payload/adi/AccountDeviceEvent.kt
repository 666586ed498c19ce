/*
 * Defines an immutable proto2 message, built on Square's Wire runtime, that records one
 * account-device event. It has nine optional fields, each nullable and null by default, plus raw
 * bytes for fields this class does not recognise. Instances are made directly, through copy, or by
 * filling a Builder and calling build, and newBuilder turns an instance back into a Builder. The
 * companion ADAPTER converts instances to and from wire bytes and hands each enum field to the
 * ADAPTER of its own type. Unknown bytes pass through every path, so decoding and then re-encoding
 * keeps them.
 */
package com.avast.analytics.payload.adi

import com.avast.analytics.payload.id.Brand
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The tags 1 to 9 in the WireField annotations are the protobuf field numbers, so changing one
 * breaks compatibility with bytes already written. unknownFields holds the encoded bytes of
 * unlisted tags and of unrecognised enum numbers.
 */
class AccountDeviceEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.adi.AccountDeviceEventType#ADAPTER"
  )
  @JvmField
  public val event_type: AccountDeviceEventType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val event_timestamp: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val uuid: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.payload.id.Brand#ADAPTER"
  )
  @JvmField
  public val brand: Brand? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val container_id: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val device_id: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.payload.adi.DeviceType#ADAPTER"
  )
  @JvmField
  public val device_type: DeviceType? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.payload.adi.Platform#ADAPTER"
  )
  @JvmField
  public val device_platform: Platform? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val application_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AccountDeviceEvent, AccountDeviceEvent.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so calling build on an
  // unchanged builder yields an event equal to this one.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_type = event_type
    builder.event_timestamp = event_timestamp
    builder.uuid = uuid
    builder.brand = brand
    builder.container_id = container_id
    builder.device_id = device_id
    builder.device_type = device_type
    builder.device_platform = device_platform
    builder.application_id = application_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two events are equal only if all nine fields and the unknown-field bytes match, so an event
  // carrying an extra unknown field is not equal to one without it.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AccountDeviceEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (event_type != other.event_type) return false
    if (event_timestamp != other.event_timestamp) return false
    if (uuid != other.uuid) return false
    if (brand != other.brand) return false
    if (container_id != other.container_id) return false
    if (device_id != other.device_id) return false
    if (device_type != other.device_type) return false
    if (device_platform != other.device_platform) return false
    if (application_id != other.application_id) return false
    return true
  }

  // The result is cached in the hashCode field inherited from Message, where 0 means not yet
  // computed, so a message whose hash really is 0 is recomputed on every call. Each step
  // multiplies the running value by 37 and adds the next field's hash, with a null field adding 0.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + event_type.hashCode()
      result = result * 37 + event_timestamp.hashCode()
      result = result * 37 + uuid.hashCode()
      result = result * 37 + brand.hashCode()
      result = result * 37 + container_id.hashCode()
      result = result * 37 + device_id.hashCode()
      result = result * 37 + device_type.hashCode()
      result = result * 37 + device_platform.hashCode()
      result = result * 37 + application_id.hashCode()
      hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, in tag order, and passes string fields through sanitize. For
  // example, event_type PAIRED with event_timestamp 5 gives AccountDeviceEvent{event_type=PAIRED,
  // event_timestamp=5}, and an empty event gives AccountDeviceEvent{}. Unknown fields are never
  // shown.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_type != null) result += """event_type=$event_type"""
    if (event_timestamp != null) result += """event_timestamp=$event_timestamp"""
    if (uuid != null) result += """uuid=${sanitize(uuid)}"""
    if (brand != null) result += """brand=$brand"""
    if (container_id != null) result += """container_id=${sanitize(container_id)}"""
    if (device_id != null) result += """device_id=${sanitize(device_id)}"""
    if (device_type != null) result += """device_type=$device_type"""
    if (device_platform != null) result += """device_platform=$device_platform"""
    if (application_id != null) result += """application_id=${sanitize(application_id)}"""
    return result.joinToString(prefix = "AccountDeviceEvent{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so copy(device_id = null) clears only that
  // field and keeps the unknown bytes; redact relies on this.
  public fun copy(
    event_type: AccountDeviceEventType? = this.event_type,
    event_timestamp: Long? = this.event_timestamp,
    uuid: String? = this.uuid,
    brand: Brand? = this.brand,
    container_id: String? = this.container_id,
    device_id: String? = this.device_id,
    device_type: DeviceType? = this.device_type,
    device_platform: Platform? = this.device_platform,
    application_id: String? = this.application_id,
    unknownFields: ByteString = this.unknownFields
  ): AccountDeviceEvent = AccountDeviceEvent(event_type, event_timestamp, uuid, brand, container_id,
      device_id, device_type, device_platform, application_id, unknownFields)

  // Mutable counterpart for assembling an event step by step; each setter returns the same builder
  // so calls can chain, and passing null clears a field.
  public class Builder : Message.Builder<AccountDeviceEvent, Builder>() {
    @JvmField
    public var event_type: AccountDeviceEventType? = null

    @JvmField
    public var event_timestamp: Long? = null

    @JvmField
    public var uuid: String? = null

    @JvmField
    public var brand: Brand? = null

    @JvmField
    public var container_id: String? = null

    @JvmField
    public var device_id: String? = null

    @JvmField
    public var device_type: DeviceType? = null

    @JvmField
    public var device_platform: Platform? = null

    @JvmField
    public var application_id: String? = null

    public fun event_type(event_type: AccountDeviceEventType?): Builder = apply {
      this.event_type = event_type
    }

    public fun event_timestamp(event_timestamp: Long?): Builder = apply {
      this.event_timestamp = event_timestamp
    }

    public fun uuid(uuid: String?): Builder = apply {
      this.uuid = uuid
    }

    public fun brand(brand: Brand?): Builder = apply {
      this.brand = brand
    }

    public fun container_id(container_id: String?): Builder = apply {
      this.container_id = container_id
    }

    public fun device_id(device_id: String?): Builder = apply {
      this.device_id = device_id
    }

    public fun device_type(device_type: DeviceType?): Builder = apply {
      this.device_type = device_type
    }

    public fun device_platform(device_platform: Platform?): Builder = apply {
      this.device_platform = device_platform
    }

    public fun application_id(application_id: String?): Builder = apply {
      this.application_id = application_id
    }

    // Takes a snapshot of the current values, so later builder changes do not affect the returned
    // event. The unknown bytes are those added through addUnknownFields.
    public override fun build(): AccountDeviceEvent = AccountDeviceEvent(
      event_type = event_type,
      event_timestamp = event_timestamp,
      uuid = uuid,
      brand = brand,
      container_id = container_id,
      device_id = device_id,
      device_type = device_type,
      device_platform = device_platform,
      application_id = application_id,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The type URL names this message when it is packed inside a google.protobuf.Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<AccountDeviceEvent> = object :
        ProtoAdapter<AccountDeviceEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      AccountDeviceEvent::class, 
      "type.googleapis.com/com.avast.analytics.payload.adi.AccountDeviceEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree with encode: it sums the size of each present field together with its tag, plus
      // the raw unknown bytes, and a null field adds nothing. A new field must be added here and
      // in encode together.
      public override fun encodedSize(value: AccountDeviceEvent): Int {
        var size = value.unknownFields.size
        size += AccountDeviceEventType.ADAPTER.encodedSizeWithTag(1, value.event_type)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.event_timestamp)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.uuid)
        size += Brand.ADAPTER.encodedSizeWithTag(4, value.brand)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.container_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.device_id)
        size += DeviceType.ADAPTER.encodedSizeWithTag(7, value.device_type)
        size += Platform.ADAPTER.encodedSizeWithTag(8, value.device_platform)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.application_id)
        return size
      }

      // Writes the known fields in tag order and skips nulls, then appends the unknown bytes
      // unchanged. As a result, an unrecognised enum number kept by decode is written back after
      // the known fields.
      public override fun encode(writer: ProtoWriter, value: AccountDeviceEvent): Unit {
        AccountDeviceEventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.event_timestamp)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uuid)
        Brand.ADAPTER.encodeWithTag(writer, 4, value.brand)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.container_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.device_id)
        DeviceType.ADAPTER.encodeWithTag(writer, 7, value.device_type)
        Platform.ADAPTER.encodeWithTag(writer, 8, value.device_platform)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.application_id)
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags until the message ends, and forEachTag returns the bytes of every field given
      // to addUnknownField or readUnknownField. A field absent from the input stays null, and a
      // tag that appears twice keeps its later value because each branch simply assigns.
      public override fun decode(reader: ProtoReader): AccountDeviceEvent {
        var event_type: AccountDeviceEventType? = null
        var event_timestamp: Long? = null
        var uuid: String? = null
        var brand: Brand? = null
        var container_id: String? = null
        var device_id: String? = null
        var device_type: DeviceType? = null
        var device_platform: Platform? = null
        var application_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number that AccountDeviceEventType lacks, such as 9, makes decode throw.
            // That number is then kept as an unknown VARINT field under tag 1 instead of being
            // lost, and event_type is not set.
            1 -> try {
              event_type = AccountDeviceEventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> event_timestamp = ProtoAdapter.INT64.decode(reader)
            3 -> uuid = ProtoAdapter.STRING.decode(reader)
            // The same recovery as tag 1 applies when the Brand number is unrecognised.
            4 -> try {
              brand = Brand.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> container_id = ProtoAdapter.STRING.decode(reader)
            6 -> device_id = ProtoAdapter.STRING.decode(reader)
            // The same recovery applies when the DeviceType number is unrecognised.
            7 -> try {
              device_type = DeviceType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // The same recovery applies when the Platform number is unrecognised.
            8 -> try {
              device_platform = Platform.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            9 -> application_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AccountDeviceEvent(
          event_type = event_type,
          event_timestamp = event_timestamp,
          uuid = uuid,
          brand = brand,
          container_id = container_id,
          device_id = device_id,
          device_type = device_type,
          device_platform = device_platform,
          application_id = application_id,
          unknownFields = unknownFields
        )
      }

      // Returns the same nine field values with the unknown bytes dropped; nothing else is
      // cleared.
      public override fun redact(value: AccountDeviceEvent): AccountDeviceEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
