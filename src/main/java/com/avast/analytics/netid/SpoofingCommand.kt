/*
 * Defines a protobuf (proto2) message that carries a spoofing id, a list of per-device entries,
 * time and size limits, and a reason, all built on the Wire runtime. Instances are immutable: the
 * Builder collects values and build() creates a message, while newBuilder() and copy() derive
 * changed versions from an existing one. Each class's companion ADAPTER turns messages into bytes
 * and back. The outer adapter hands each tag-2 element to SpoofedDevice.ADAPTER, so the two
 * adapters must agree on the nested layout. Tags the adapters do not know are kept as
 * unknownFields and written back out, so they survive a decode-encode round trip.
 */
package com.avast.analytics.netid

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every scalar field is nullable, and null means absent: the adapter writes nothing for a null
 * field, and decode leaves a field null when its tag is missing.
 */
public class SpoofingCommand(
  spoofing_id: String? = null,
  spoofed_device: List<SpoofedDevice> = emptyList(),
  limit_seconds: Int? = null,
  limit_megabytes: Int? = null,
  spoofing_reason: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SpoofingCommand, SpoofingCommand.Builder>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val spoofing_id: String? = spoofing_id

  /**
   * Declared as proto uint32 but held in a Kotlin Int, so values above Int.MAX_VALUE appear here
   * as negative numbers.
   */
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  public val limit_seconds: Int? = limit_seconds

  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  public val limit_megabytes: Int? = limit_megabytes

  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val spoofing_reason: String? = spoofing_reason

  /**
   * Declared after tags 3 to 5 although it is tag 2, and declaration order has no effect on the
   * wire because encode() writes tags in ascending order.
   */
  @WireField(
    tag = 2,
    adapter = "com.avast.analytics.netid.SpoofingCommand${'$'}SpoofedDevice#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val spoofed_device: List<SpoofedDevice> = immutableCopyOf("spoofed_device",
      spoofed_device)

  /**
   * Hands the builder the stored list itself, since it is immutable and build() wraps it again
   * through the constructor.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.spoofing_id = spoofing_id
    builder.spoofed_device = spoofed_device
    builder.limit_seconds = limit_seconds
    builder.limit_megabytes = limit_megabytes
    builder.spoofing_reason = spoofing_reason
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages with the same known fields but different
   * unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpoofingCommand) return false
    if (unknownFields != other.unknownFields) return false
    if (spoofing_id != other.spoofing_id) return false
    if (spoofed_device != other.spoofed_device) return false
    if (limit_seconds != other.limit_seconds) return false
    if (limit_megabytes != other.limit_megabytes) return false
    if (spoofing_reason != other.spoofing_reason) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, which is safe because the message is
   * immutable; a result that happens to be 0 is recomputed on every call. Null fields add 0, so
   * for example an empty message with only limit_seconds = 1 gives ((0*37+0)*37+0)*37+1, then *37
   * twice, which is 1369.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (spoofing_id?.hashCode() ?: 0)
      result = result * 37 + spoofed_device.hashCode()
      result = result * 37 + (limit_seconds?.hashCode() ?: 0)
      result = result * 37 + (limit_megabytes?.hashCode() ?: 0)
      result = result * 37 + (spoofing_reason?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Skips null fields and an empty device list, so a message with spoofing_id "a" and
   * limit_seconds 60 prints as SpoofingCommand{spoofing_id=a, limit_seconds=60}, and strings go
   * through sanitize while numbers are printed as they are.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (spoofing_id != null) result += """spoofing_id=${sanitize(spoofing_id)}"""
    if (spoofed_device.isNotEmpty()) result += """spoofed_device=$spoofed_device"""
    if (limit_seconds != null) result += """limit_seconds=$limit_seconds"""
    if (limit_megabytes != null) result += """limit_megabytes=$limit_megabytes"""
    if (spoofing_reason != null) result += """spoofing_reason=${sanitize(spoofing_reason)}"""
    return result.joinToString(prefix = "SpoofingCommand{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so callers name only the fields they change, and
   * unknown fields carry over unless replaced.
   */
  public fun copy(
    spoofing_id: String? = this.spoofing_id,
    spoofed_device: List<SpoofedDevice> = this.spoofed_device,
    limit_seconds: Int? = this.limit_seconds,
    limit_megabytes: Int? = this.limit_megabytes,
    spoofing_reason: String? = this.spoofing_reason,
    unknownFields: ByteString = this.unknownFields,
  ): SpoofingCommand =
      SpoofingCommand(spoofing_id, spoofed_device, limit_seconds, limit_megabytes, spoofing_reason,
      unknownFields)

  /**
   * Public fields can be set directly, which skips the null-element check in the spoofed_device()
   * setter; the constructor's immutableCopyOf still receives the list at build().
   */
  public class Builder : Message.Builder<SpoofingCommand, Builder>() {
    @JvmField
    public var spoofing_id: String? = null

    @JvmField
    public var spoofed_device: List<SpoofedDevice> = emptyList()

    @JvmField
    public var limit_seconds: Int? = null

    @JvmField
    public var limit_megabytes: Int? = null

    @JvmField
    public var spoofing_reason: String? = null

    public fun spoofing_id(spoofing_id: String?): Builder {
      this.spoofing_id = spoofing_id
      return this
    }

    // Rejects a list that contains null elements here, at the setter, rather than later at
    // build().
    public fun spoofed_device(spoofed_device: List<SpoofedDevice>): Builder {
      checkElementsNotNull(spoofed_device)
      this.spoofed_device = spoofed_device
      return this
    }

    public fun limit_seconds(limit_seconds: Int?): Builder {
      this.limit_seconds = limit_seconds
      return this
    }

    public fun limit_megabytes(limit_megabytes: Int?): Builder {
      this.limit_megabytes = limit_megabytes
      return this
    }

    public fun spoofing_reason(spoofing_reason: String?): Builder {
      this.spoofing_reason = spoofing_reason
      return this
    }

    // buildUnknownFields() gathers the bytes added through addUnknownFields, which newBuilder()
    // uses to keep a message's unknown fields when it is rebuilt.
    public override fun build(): SpoofingCommand = SpoofingCommand(
      spoofing_id = spoofing_id,
      spoofed_device = spoofed_device,
      limit_seconds = limit_seconds,
      limit_megabytes = limit_megabytes,
      spoofing_reason = spoofing_reason,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * One entry of the repeated tag-2 field; it has its own reason, separate from the outer
   * spoofing_reason.
   */
  public class SpoofedDevice(
    device_id: String? = null,
    spoofing_reason: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<SpoofedDevice, SpoofedDevice.Builder>(ADAPTER, unknownFields) {
    @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val device_id: String? = device_id

    @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val spoofing_reason: String? = spoofing_reason

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.device_id = device_id
      builder.spoofing_reason = spoofing_reason
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * As in the outer class, unknownFields take part in the comparison.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SpoofedDevice) return false
      if (unknownFields != other.unknownFields) return false
      if (device_id != other.device_id) return false
      if (spoofing_reason != other.spoofing_reason) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (device_id?.hashCode() ?: 0)
        result = result * 37 + (spoofing_reason?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (device_id != null) result += """device_id=${sanitize(device_id)}"""
      if (spoofing_reason != null) result += """spoofing_reason=${sanitize(spoofing_reason)}"""
      return result.joinToString(prefix = "SpoofedDevice{", separator = ", ", postfix = "}")
    }

    public fun copy(
      device_id: String? = this.device_id,
      spoofing_reason: String? = this.spoofing_reason,
      unknownFields: ByteString = this.unknownFields,
    ): SpoofedDevice = SpoofedDevice(device_id, spoofing_reason, unknownFields)

    public class Builder : Message.Builder<SpoofedDevice, Builder>() {
      @JvmField
      public var device_id: String? = null

      @JvmField
      public var spoofing_reason: String? = null

      public fun device_id(device_id: String?): Builder {
        this.device_id = device_id
        return this
      }

      public fun spoofing_reason(spoofing_reason: String?): Builder {
        this.spoofing_reason = spoofing_reason
        return this
      }

      public override fun build(): SpoofedDevice = SpoofedDevice(
        device_id = device_id,
        spoofing_reason = spoofing_reason,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * Registered under the nested type URL, and used by the outer adapter for every tag-2
       * element.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<SpoofedDevice> = object : ProtoAdapter<SpoofedDevice>(
        FieldEncoding.LENGTH_DELIMITED, 
        SpoofedDevice::class,
        "type.googleapis.com/com.avast.analytics.netid.SpoofingCommand.SpoofedDevice", 
        PROTO_2, 
        null
      ) {
        // Must match what encode() writes byte for byte, because the outer adapter uses this size
        // as the length prefix. For example device_id "ab" alone costs 1 tag byte, 1 length byte
        // and 2 data bytes, which is 4, and a null spoofing_reason adds 0.
        public override fun encodedSize(`value`: SpoofedDevice): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.spoofing_reason)
          return size
        }

        // Unknown bytes are written after the known fields, as raw bytes that already carry their
        // tags.
        public override fun encode(writer: ProtoWriter, `value`: SpoofedDevice) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.spoofing_reason)
          writer.writeBytes(value.unknownFields)
        }

        // A repeated scalar tag overwrites the earlier value, so the last one on the wire wins;
        // any other tag is kept through readUnknownField and becomes the unknownFields returned by
        // forEachTag.
        public override fun decode(reader: ProtoReader): SpoofedDevice {
          var device_id: String? = null
          var spoofing_reason: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> device_id = ProtoAdapter.STRING.decode(reader)
              2 -> spoofing_reason = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SpoofedDevice(
            device_id = device_id,
            spoofing_reason = spoofing_reason,
            unknownFields = unknownFields
          )
        }

        // No field here is marked redacted, so redaction only drops unknown fields.
        public override fun redact(`value`: SpoofedDevice): SpoofedDevice = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SpoofingCommand> = object : ProtoAdapter<SpoofingCommand>(
      FieldEncoding.LENGTH_DELIMITED, 
      SpoofingCommand::class, 
      "type.googleapis.com/com.avast.analytics.netid.SpoofingCommand", 
      PROTO_2, 
      null
    ) {
      // The sum must equal what encode() writes, because callers that need the length ahead of
      // writing rely on it.
      public override fun encodedSize(`value`: SpoofingCommand): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.spoofing_id)
        // asRepeated gives each element its own tag-2 key and length prefix, and an empty list
        // adds 0 bytes.
        size += SpoofedDevice.ADAPTER.asRepeated().encodedSizeWithTag(2, value.spoofed_device)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.limit_seconds)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.limit_megabytes)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.spoofing_reason)
        return size
      }

      // Writes fields in tag order 1 to 5 regardless of the order they are declared in the class.
      public override fun encode(writer: ProtoWriter, `value`: SpoofingCommand) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.spoofing_id)
        SpoofedDevice.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.spoofed_device)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.limit_seconds)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.limit_megabytes)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.spoofing_reason)
        writer.writeBytes(value.unknownFields)
      }

      // Devices accumulate in a mutable list that the constructor then stores as an immutable
      // copy; scalars keep the last value seen for their tag.
      public override fun decode(reader: ProtoReader): SpoofingCommand {
        var spoofing_id: String? = null
        val spoofed_device = mutableListOf<SpoofedDevice>()
        var limit_seconds: Int? = null
        var limit_megabytes: Int? = null
        var spoofing_reason: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> spoofing_id = ProtoAdapter.STRING.decode(reader)
            // Appends in wire order, so the device order of the encoded data is kept.
            2 -> spoofed_device.add(SpoofedDevice.ADAPTER.decode(reader))
            3 -> limit_seconds = ProtoAdapter.UINT32.decode(reader)
            4 -> limit_megabytes = ProtoAdapter.UINT32.decode(reader)
            5 -> spoofing_reason = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SpoofingCommand(
          spoofing_id = spoofing_id,
          spoofed_device = spoofed_device,
          limit_seconds = limit_seconds,
          limit_megabytes = limit_megabytes,
          spoofing_reason = spoofing_reason,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested device through its own adapter as well, so unknown fields are removed
      // at both levels.
      public override fun redact(`value`: SpoofingCommand): SpoofingCommand = value.copy(
        spoofed_device = value.spoofed_device.redactElements(SpoofedDevice.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
