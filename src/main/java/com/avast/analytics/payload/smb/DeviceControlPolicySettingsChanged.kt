/*
 * Defines an immutable proto2 message with five optional fields, along with its Wire builder and
 * binary adapter. Instances come from the constructor, copy or Builder.build. ADAPTER converts
 * them to and from wire bytes, and encodedSize must add up exactly what encode writes. Tags not
 * listed here are kept as raw unknownFields, so a decode-then-encode round trip does not lose
 * them.
 */
package com.avast.analytics.payload.smb

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Fields 4 and 5 are unsigned 64-bit on the wire but are held in a signed Long, so values above
 * Long.MAX_VALUE read back as negative numbers.
 */
class DeviceControlPolicySettingsChanged(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.smb.EventType#ADAPTER"
  )
  val event_type: EventType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val company_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val policy_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  val excluded_peripherals: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  val created: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DeviceControlPolicySettingsChanged, DeviceControlPolicySettingsChanged.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies every field and the retained unknown bytes into a fresh Builder, so editing the builder
   * never changes this instance, and build() on an untouched builder yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_type = event_type
    builder.company_id = company_id
    builder.policy_id = policy_id
    builder.excluded_peripherals = excluded_peripherals
    builder.created = created
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceControlPolicySettingsChanged) return false
    // unknownFields takes part in equality, so two messages with the same known fields but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (event_type != other.event_type) return false
    if (company_id != other.company_id) return false
    if (policy_id != other.policy_id) return false
    if (excluded_peripherals != other.excluded_peripherals) return false
    if (created != other.created) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and 0 means not yet computed, so a message whose hash
    // works out to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0: with a running result r and company_id null, the next step yields r *
      // 37 + 0.
      result = result * 37 + (event_type?.hashCode() ?: 0)
      result = result * 37 + (company_id?.hashCode() ?: 0)
      result = result * 37 + (policy_id?.hashCode() ?: 0)
      result = result * 37 + (excluded_peripherals?.hashCode() ?: 0)
      result = result * 37 + (created?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a message with just created = 5 prints
   * DeviceControlPolicySettingsChanged{created=5}; string fields pass through sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_type != null) result += """event_type=$event_type"""
    if (company_id != null) result += """company_id=${sanitize(company_id)}"""
    if (policy_id != null) result += """policy_id=${sanitize(policy_id)}"""
    if (excluded_peripherals != null) result += """excluded_peripherals=$excluded_peripherals"""
    if (created != null) result += """created=$created"""
    return result.joinToString(prefix = "DeviceControlPolicySettingsChanged{", separator = ", ",
        postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(created = 7) changes only that field and
   * keeps unknownFields.
   */
  fun copy(
    event_type: EventType? = this.event_type,
    company_id: String? = this.company_id,
    policy_id: String? = this.policy_id,
    excluded_peripherals: Long? = this.excluded_peripherals,
    created: Long? = this.created,
    unknownFields: ByteString = this.unknownFields
  ): DeviceControlPolicySettingsChanged =
      DeviceControlPolicySettingsChanged(event_type, company_id, policy_id, excluded_peripherals,
      created, unknownFields)

  /**
   * Mutable counterpart filled by newBuilder. Each setter returns the same Builder for chaining,
   * and build() attaches any unknown fields added to it.
   */
  class Builder : Message.Builder<DeviceControlPolicySettingsChanged, Builder>() {
    @JvmField
    var event_type: EventType? = null

    @JvmField
    var company_id: String? = null

    @JvmField
    var policy_id: String? = null

    @JvmField
    var excluded_peripherals: Long? = null

    @JvmField
    var created: Long? = null

    fun event_type(event_type: EventType?): Builder {
      this.event_type = event_type
      return this
    }

    fun company_id(company_id: String?): Builder {
      this.company_id = company_id
      return this
    }

    fun policy_id(policy_id: String?): Builder {
      this.policy_id = policy_id
      return this
    }

    fun excluded_peripherals(excluded_peripherals: Long?): Builder {
      this.excluded_peripherals = excluded_peripherals
      return this
    }

    fun created(created: Long?): Builder {
      this.created = created
      return this
    }

    override fun build(): DeviceControlPolicySettingsChanged =
        DeviceControlPolicySettingsChanged(event_type, company_id, policy_id, excluded_peripherals,
        created, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeviceControlPolicySettingsChanged> =
        object : ProtoAdapter<DeviceControlPolicySettingsChanged>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceControlPolicySettingsChanged::class, 
      "type.googleapis.com/com.avast.analytics.payload.smb.DeviceControlPolicySettingsChanged", 
      Syntax.PROTO_2, 
      null
    ) {
      // Null fields contribute 0 bytes because encodedSizeWithTag skips absent values. This sum
      // must stay in step with encode, which writes the same tags plus the unknown bytes.
      override fun encodedSize(value: DeviceControlPolicySettingsChanged): Int {
        var size = value.unknownFields.size + EventType.ADAPTER.encodedSizeWithTag(1, value.event_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.company_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.policy_id)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.excluded_peripherals)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.created)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DeviceControlPolicySettingsChanged) {
        EventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.company_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.policy_id)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.excluded_peripherals)
        ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.created)
        // Unknown bytes are written last, after tags 1 to 5, exactly as they were captured during
        // decode.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DeviceControlPolicySettingsChanged {
        var event_type: EventType? = null
        var company_id: String? = null
        var policy_id: String? = null
        var excluded_peripherals: Long? = null
        var created: Long? = null
        // forEachTag reads tags until the message ends and returns the bytes of every field handed
        // to readUnknownField or addUnknownField. A tag repeated in the input overwrites the
        // earlier value, so the last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              event_type = EventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number that EventType.ADAPTER does not recognise is not dropped. It is
              // stored as a varint unknown field under tag 1, so re-encoding writes it back.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> company_id = ProtoAdapter.STRING.decode(reader)
            3 -> policy_id = ProtoAdapter.STRING.decode(reader)
            4 -> excluded_peripherals = ProtoAdapter.UINT64.decode(reader)
            5 -> created = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceControlPolicySettingsChanged(
          event_type = event_type,
          company_id = company_id,
          policy_id = policy_id,
          excluded_peripherals = excluded_peripherals,
          created = created,
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknown bytes; all five known fields, including both strings,
      // are kept.
      override fun redact(value: DeviceControlPolicySettingsChanged):
          DeviceControlPolicySettingsChanged = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
