/*
 * Represents one proto2 message of device counts plus three nested statistics messages, and
 * translates it to and from the protobuf wire format through the Wire library. Every known field
 * is nullable, and null means the tag was absent on the wire. Bytes for tags other than 1 to 6 are
 * kept in unknownFields and written back on encode, so a decode followed by an encode does not
 * lose them. Builder is the mutable way to assemble an instance, and ADAPTER does the sizing,
 * encoding, decoding and redaction.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

class HnsUniverseInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val sniffed_devices: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val trigger_delay: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.hns.HnsUniverseMemoryStats#ADAPTER"
  )
  @JvmField
  val mem_stats: HnsUniverseMemoryStats? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.hns.HnsErrorStats#ADAPTER"
  )
  @JvmField
  val err_stats: HnsErrorStats? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.proto.blob.hns.HnsBackendStats#ADAPTER"
  )
  @JvmField
  val backend_stats: HnsBackendStats? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val shadow_device_count: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HnsUniverseInfo, HnsUniverseInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every known field and the retained unknown bytes, so calling build() on the result
   * gives a message equal to this one.
   */
  override fun newBuilder(): Builder = Builder().also { builder ->
    builder.sniffed_devices = sniffed_devices
    builder.trigger_delay = trigger_delay
    builder.mem_stats = mem_stats
    builder.err_stats = err_stats
    builder.backend_stats = backend_stats
    builder.shadow_device_count = shadow_device_count
    builder.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HnsUniverseInfo) return false
    // Unknown bytes take part in equality, so two messages with identical known fields but
    // different retained unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    return sniffed_devices == other.sniffed_devices &&
        trigger_delay == other.trigger_delay &&
        mem_stats == other.mem_stats &&
        err_stats == other.err_stats &&
        backend_stats == other.backend_stats &&
        shadow_device_count == other.shadow_device_count
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and 0 means not yet computed, so a message whose hash
    // really is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, with 0 for an
      // absent field, so field order affects the result.
      result = result * 37 + (sniffed_devices?.hashCode() ?: 0)
      result = result * 37 + (trigger_delay?.hashCode() ?: 0)
      result = result * 37 + (mem_stats?.hashCode() ?: 0)
      result = result * 37 + (err_stats?.hashCode() ?: 0)
      result = result * 37 + (backend_stats?.hashCode() ?: 0)
      result = result * 37 + (shadow_device_count?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only present fields are listed, so a message with every field null prints HnsUniverseInfo{},
    // and unknown fields are never shown.
    if (sniffed_devices != null) result += """sniffed_devices=$sniffed_devices"""
    if (trigger_delay != null) result += """trigger_delay=$trigger_delay"""
    if (mem_stats != null) result += """mem_stats=$mem_stats"""
    if (err_stats != null) result += """err_stats=$err_stats"""
    if (backend_stats != null) result += """backend_stats=$backend_stats"""
    if (shadow_device_count != null) result += """shadow_device_count=$shadow_device_count"""
    return result.joinToString(prefix = "HnsUniverseInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so passing an explicit null clears that field in
   * the new instance.
   */
  fun copy(
    sniffed_devices: Long? = this.sniffed_devices,
    trigger_delay: Int? = this.trigger_delay,
    mem_stats: HnsUniverseMemoryStats? = this.mem_stats,
    err_stats: HnsErrorStats? = this.err_stats,
    backend_stats: HnsBackendStats? = this.backend_stats,
    shadow_device_count: Int? = this.shadow_device_count,
    unknownFields: ByteString = this.unknownFields
  ): HnsUniverseInfo = HnsUniverseInfo(sniffed_devices, trigger_delay, mem_stats, err_stats,
      backend_stats, shadow_device_count, unknownFields)

  class Builder : Message.Builder<HnsUniverseInfo, Builder>() {
    @JvmField
    var sniffed_devices: Long? = null

    @JvmField
    var trigger_delay: Int? = null

    @JvmField
    var mem_stats: HnsUniverseMemoryStats? = null

    @JvmField
    var err_stats: HnsErrorStats? = null

    @JvmField
    var backend_stats: HnsBackendStats? = null

    @JvmField
    var shadow_device_count: Int? = null

    // Each setter returns the same Builder so calls can be chained, and passing null unsets the
    // field.
    fun sniffed_devices(sniffed_devices: Long?): Builder = apply {
      this.sniffed_devices = sniffed_devices
    }

    fun trigger_delay(trigger_delay: Int?): Builder = apply {
      this.trigger_delay = trigger_delay
    }

    fun mem_stats(mem_stats: HnsUniverseMemoryStats?): Builder = apply {
      this.mem_stats = mem_stats
    }

    fun err_stats(err_stats: HnsErrorStats?): Builder = apply {
      this.err_stats = err_stats
    }

    fun backend_stats(backend_stats: HnsBackendStats?): Builder = apply {
      this.backend_stats = backend_stats
    }

    fun shadow_device_count(shadow_device_count: Int?): Builder = apply {
      this.shadow_device_count = shadow_device_count
    }

    // buildUnknownFields() gathers any bytes added through addUnknownFields, for example those
    // copied in by newBuilder.
    public override fun build(): HnsUniverseInfo = HnsUniverseInfo(
      sniffed_devices,
      trigger_delay,
      mem_stats,
      err_stats,
      backend_stats,
      shadow_device_count,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the encoding used when this message is nested inside another, and the
     * type URL identifies it when packed into an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<HnsUniverseInfo> = object : ProtoAdapter<HnsUniverseInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      HnsUniverseInfo::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.HnsUniverseInfo",
      Syntax.PROTO_2,
      null
      ) {
      override fun encodedSize(value: HnsUniverseInfo): Int {
        // encodedSizeWithTag returns 0 for a null value, so absent fields add nothing. This sum
        // must match exactly what encode writes.
        var size = value.unknownFields.size
        size += UINT64.encodedSizeWithTag(1, value.sniffed_devices)
        size += UINT32.encodedSizeWithTag(2, value.trigger_delay)
        size += HnsUniverseMemoryStats.ADAPTER.encodedSizeWithTag(3, value.mem_stats)
        size += HnsErrorStats.ADAPTER.encodedSizeWithTag(4, value.err_stats)
        size += HnsBackendStats.ADAPTER.encodedSizeWithTag(5, value.backend_stats)
        size += UINT32.encodedSizeWithTag(6, value.shadow_device_count)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: HnsUniverseInfo) {
        // Fields are written in ascending tag order and null fields are skipped, and the preserved
        // unknown bytes are appended after all known fields.
        UINT64.encodeWithTag(writer, 1, value.sniffed_devices)
        UINT32.encodeWithTag(writer, 2, value.trigger_delay)
        HnsUniverseMemoryStats.ADAPTER.encodeWithTag(writer, 3, value.mem_stats)
        HnsErrorStats.ADAPTER.encodeWithTag(writer, 4, value.err_stats)
        HnsBackendStats.ADAPTER.encodeWithTag(writer, 5, value.backend_stats)
        UINT32.encodeWithTag(writer, 6, value.shadow_device_count)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): HnsUniverseInfo {
        var sniffed_devices: Long? = null
        var trigger_delay: Int? = null
        var mem_stats: HnsUniverseMemoryStats? = null
        var err_stats: HnsErrorStats? = null
        var backend_stats: HnsBackendStats? = null
        var shadow_device_count: Int? = null
        // forEachTag reads tags until the message ends and returns the bytes gathered by
        // readUnknownField. If a tag appears more than once, the later value overwrites the
        // earlier one, including for nested messages.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Fields are collected into locals first because the message is immutable, and it can
            // only be constructed once all tags have been read.
            1 -> sniffed_devices = UINT64.decode(reader)
            2 -> trigger_delay = UINT32.decode(reader)
            3 -> mem_stats = HnsUniverseMemoryStats.ADAPTER.decode(reader)
            4 -> err_stats = HnsErrorStats.ADAPTER.decode(reader)
            5 -> backend_stats = HnsBackendStats.ADAPTER.decode(reader)
            6 -> shadow_device_count = UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HnsUniverseInfo(
          sniffed_devices = sniffed_devices,
          trigger_delay = trigger_delay,
          mem_stats = mem_stats,
          err_stats = err_stats,
          backend_stats = backend_stats,
          shadow_device_count = shadow_device_count,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each present nested message and drops the unknown bytes, while the
      // scalar counts are kept unchanged.
      override fun redact(value: HnsUniverseInfo): HnsUniverseInfo = value.copy(
        mem_stats = value.mem_stats?.let(HnsUniverseMemoryStats.ADAPTER::redact),
        err_stats = value.err_stats?.let(HnsErrorStats.ADAPTER::redact),
        backend_stats = value.backend_stats?.let(HnsBackendStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
