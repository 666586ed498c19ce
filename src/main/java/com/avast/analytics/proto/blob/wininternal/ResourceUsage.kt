/*
 * Holds one resource-usage report as an immutable proto2 message: an optional process, CPU, memory
 * and I/O counters, the monitoring interval and the reason the report was sent. Instances come
 * from the constructor, from copy, or from the mutable Builder, whose build also hands over any
 * collected unknown bytes. ADAPTER turns a message into protobuf bytes and back. It writes nulls
 * as absent and carries unrecognised tags through unknownFields, so a decode followed by an encode
 * keeps them. Equality and the cached hash cover every field plus those unknown bytes.
 */
package com.avast.analytics.proto.blob.wininternal

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Every field is nullable, and null means the field is not present on the wire. The uint32 fields
 * are Kotlin Int and the uint64 fields are Long, so unsigned values above the signed maximum read
 * back as negative numbers. Declaration order is not tag order: cpu_cores (tag 4) sits before
 * private_memory_mb (tag 3), and the adapter follows declaration order when writing.
 */
class ResourceUsage(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.wininternal.AvastProcess#ADAPTER"
  )
  @JvmField
  val process: AvastProcess? = null,
  /**
   * average CPU usage
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val cpu: Int? = null,
  /**
   * the number of CPU cores the CPU usage is calculated from
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val cpu_cores: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val private_memory_mb: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val read_bytes: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val write_bytes: Long? = null,
  /**
   * the number of intervals when cpu usage is near cpu_cores
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val cpu_near_core: Int? = null,
  /**
   * monitoring interval
   */
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val mon_interval: Long? = null,
  /**
   * the number of intervals when read/write speed is over 10 MB/s
   */
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val io_over_10_mbs: Int? = null,
  /**
   * the number of intervals when private bytes is over 500 MB
   */
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val private_bytes_over_500_mb: Int? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.proto.blob.wininternal.ResourceUsageReason#ADAPTER"
  )
  @JvmField
  val reason: ResourceUsageReason? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ResourceUsage, ResourceUsage.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so building it unchanged gives
  // a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.process = process
    builder.cpu = cpu
    builder.cpu_cores = cpu_cores
    builder.private_memory_mb = private_memory_mb
    builder.read_bytes = read_bytes
    builder.write_bytes = write_bytes
    builder.cpu_near_core = cpu_near_core
    builder.mon_interval = mon_interval
    builder.io_over_10_mbs = io_over_10_mbs
    builder.private_bytes_over_500_mb = private_bytes_over_500_mb
    builder.reason = reason
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ResourceUsage) return false
    // Unknown bytes are compared first, so two reports with identical fields still differ when one
    // carries extra unrecognised tags.
    if (unknownFields != other.unknownFields) return false
    if (process != other.process) return false
    if (cpu != other.cpu) return false
    if (cpu_cores != other.cpu_cores) return false
    if (private_memory_mb != other.private_memory_mb) return false
    if (read_bytes != other.read_bytes) return false
    if (write_bytes != other.write_bytes) return false
    if (cpu_near_core != other.cpu_near_core) return false
    if (mon_interval != other.mon_interval) return false
    if (io_over_10_mbs != other.io_over_10_mbs) return false
    if (private_bytes_over_500_mb != other.private_bytes_over_500_mb) return false
    if (reason != other.reason) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode is the cache, and zero means not yet computed, so a hash that really works
    // out to zero is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0; for example, a running value of 2 and a null process give 74.
      result = result * 37 + (process?.hashCode() ?: 0)
      result = result * 37 + (cpu?.hashCode() ?: 0)
      result = result * 37 + (cpu_cores?.hashCode() ?: 0)
      result = result * 37 + (private_memory_mb?.hashCode() ?: 0)
      result = result * 37 + (read_bytes?.hashCode() ?: 0)
      result = result * 37 + (write_bytes?.hashCode() ?: 0)
      result = result * 37 + (cpu_near_core?.hashCode() ?: 0)
      result = result * 37 + (mon_interval?.hashCode() ?: 0)
      result = result * 37 + (io_over_10_mbs?.hashCode() ?: 0)
      result = result * 37 + (private_bytes_over_500_mb?.hashCode() ?: 0)
      result = result * 37 + (reason?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only the non-null fields; a report with just cpu = 5 prints as ResourceUsage{cpu=5}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (process != null) result +=
        """process=$process"""
    if (cpu != null) result += """cpu=$cpu"""
    if (cpu_cores != null) result += """cpu_cores=$cpu_cores"""
    if (private_memory_mb != null) result += """private_memory_mb=$private_memory_mb"""
    if (read_bytes != null) result += """read_bytes=$read_bytes"""
    if (write_bytes != null) result += """write_bytes=$write_bytes"""
    if (cpu_near_core != null) result += """cpu_near_core=$cpu_near_core"""
    if (mon_interval != null) result += """mon_interval=$mon_interval"""
    if (io_over_10_mbs != null) result += """io_over_10_mbs=$io_over_10_mbs"""
    if (private_bytes_over_500_mb != null) result +=
        """private_bytes_over_500_mb=$private_bytes_over_500_mb"""
    if (reason != null) result += """reason=$reason"""
    return result.joinToString(prefix = "ResourceUsage{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this message's value, including unknownFields.
  fun copy(
    process: AvastProcess? = this.process,
    cpu: Int? = this.cpu,
    cpu_cores: Int? = this.cpu_cores,
    private_memory_mb: Int? = this.private_memory_mb,
    read_bytes: Long? = this.read_bytes,
    write_bytes: Long? = this.write_bytes,
    cpu_near_core: Int? = this.cpu_near_core,
    mon_interval: Long? = this.mon_interval,
    io_over_10_mbs: Int? = this.io_over_10_mbs,
    private_bytes_over_500_mb: Int? = this.private_bytes_over_500_mb,
    reason: ResourceUsageReason? = this.reason,
    unknownFields: ByteString = this.unknownFields
  ): ResourceUsage = ResourceUsage(process, cpu, cpu_cores, private_memory_mb, read_bytes,
      write_bytes, cpu_near_core, mon_interval, io_over_10_mbs, private_bytes_over_500_mb, reason,
      unknownFields)

  // Mutable counterpart whose setters return the same Builder so calls can be chained. It does no
  // checks, so any field may be left null when build is called.
  class Builder : Message.Builder<ResourceUsage, Builder>() {
    @JvmField
    var process: AvastProcess? = null

    @JvmField
    var cpu: Int? = null

    @JvmField
    var cpu_cores: Int? = null

    @JvmField
    var private_memory_mb: Int? = null

    @JvmField
    var read_bytes: Long? = null

    @JvmField
    var write_bytes: Long? = null

    @JvmField
    var cpu_near_core: Int? = null

    @JvmField
    var mon_interval: Long? = null

    @JvmField
    var io_over_10_mbs: Int? = null

    @JvmField
    var private_bytes_over_500_mb: Int? = null

    @JvmField
    var reason: ResourceUsageReason? = null

    fun process(process: AvastProcess?): Builder {
      this.process = process
      return this
    }

    fun cpu(cpu: Int?): Builder {
      this.cpu = cpu
      return this
    }

    fun cpu_cores(cpu_cores: Int?): Builder {
      this.cpu_cores = cpu_cores
      return this
    }

    fun private_memory_mb(private_memory_mb: Int?): Builder {
      this.private_memory_mb = private_memory_mb
      return this
    }

    fun read_bytes(read_bytes: Long?): Builder {
      this.read_bytes = read_bytes
      return this
    }

    fun write_bytes(write_bytes: Long?): Builder {
      this.write_bytes = write_bytes
      return this
    }

    fun cpu_near_core(cpu_near_core: Int?): Builder {
      this.cpu_near_core = cpu_near_core
      return this
    }

    fun mon_interval(mon_interval: Long?): Builder {
      this.mon_interval = mon_interval
      return this
    }

    fun io_over_10_mbs(io_over_10_mbs: Int?): Builder {
      this.io_over_10_mbs = io_over_10_mbs
      return this
    }

    fun private_bytes_over_500_mb(private_bytes_over_500_mb: Int?): Builder {
      this.private_bytes_over_500_mb = private_bytes_over_500_mb
      return this
    }

    fun reason(reason: ResourceUsageReason?): Builder {
      this.reason = reason
      return this
    }

    // buildUnknownFields supplies the unknown bytes that newBuilder copied in or that were added
    // to this builder.
    override fun build(): ResourceUsage = ResourceUsage(
      process = process,
      cpu = cpu,
      cpu_cores = cpu_cores,
      private_memory_mb = private_memory_mb,
      read_bytes = read_bytes,
      write_bytes = write_bytes,
      cpu_near_core = cpu_near_core,
      mon_interval = mon_interval,
      io_over_10_mbs = io_over_10_mbs,
      private_bytes_over_500_mb = private_bytes_over_500_mb,
      reason = reason,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Length-delimited proto2 adapter registered under its type URL. encodedSize and encode must
     * stay in step, because the computed size frames the message when it is nested inside another
     * one.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ResourceUsage> = object : ProtoAdapter<ResourceUsage>(
      FieldEncoding.LENGTH_DELIMITED, 
      ResourceUsage::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wininternal.ResourceUsage", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: ResourceUsage): Int {
        // encodedSizeWithTag yields 0 for a null value, so absent fields add nothing. The total is
        // the raw unknown bytes plus each present field's tag and payload.
        var size = value.unknownFields.size
        size += AvastProcess.ADAPTER.encodedSizeWithTag(1, value.process)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.cpu)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.cpu_cores)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.private_memory_mb)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.read_bytes)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.write_bytes)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.cpu_near_core)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(8, value.mon_interval)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(9, value.io_over_10_mbs)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.private_bytes_over_500_mb)
        size += ResourceUsageReason.ADAPTER.encodedSizeWithTag(11, value.reason)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ResourceUsage) {
        // Fields go out in declaration order, so tag 4 precedes tag 3; readers match fields by tag
        // rather than by position.
        AvastProcess.ADAPTER.encodeWithTag(writer, 1, value.process)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.cpu)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.cpu_cores)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.private_memory_mb)
        ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.read_bytes)
        ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.write_bytes)
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.cpu_near_core)
        ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.mon_interval)
        ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.io_over_10_mbs)
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.private_bytes_over_500_mb)
        ResourceUsageReason.ADAPTER.encodeWithTag(writer, 11, value.reason)
        // Unknown bytes are appended unchanged after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ResourceUsage {
        var process: AvastProcess? = null
        var cpu: Int? = null
        var cpu_cores: Int? = null
        var private_memory_mb: Int? = null
        var read_bytes: Long? = null
        var write_bytes: Long? = null
        var cpu_near_core: Int? = null
        var mon_interval: Long? = null
        var io_over_10_mbs: Int? = null
        var private_bytes_over_500_mb: Int? = null
        var reason: ResourceUsageReason? = null
        // forEachTag runs the block once per field read and returns the unknown bytes gathered
        // along the way. A tag that appears twice leaves its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If EnumConstantNotFoundException is raised, the raw number is kept as a varint
            // unknown field under the same tag, and process stays null.
            1 -> try {
              process = AvastProcess.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> cpu = ProtoAdapter.UINT32.decode(reader)
            3 -> private_memory_mb = ProtoAdapter.UINT32.decode(reader)
            4 -> cpu_cores = ProtoAdapter.UINT32.decode(reader)
            5 -> read_bytes = ProtoAdapter.UINT64.decode(reader)
            6 -> write_bytes = ProtoAdapter.UINT64.decode(reader)
            7 -> cpu_near_core = ProtoAdapter.UINT32.decode(reader)
            8 -> mon_interval = ProtoAdapter.UINT64.decode(reader)
            9 -> io_over_10_mbs = ProtoAdapter.UINT32.decode(reader)
            10 -> private_bytes_over_500_mb = ProtoAdapter.UINT32.decode(reader)
            // An unlisted reason number such as 9 is not lost: it lands in unknownFields under tag
            // 11 while reason stays null, and encode later writes it back out.
            11 -> try {
              reason = ResourceUsageReason.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // A field missing from the input stays null; no defaults are filled in.
        return ResourceUsage(
          process = process,
          cpu = cpu,
          cpu_cores = cpu_cores,
          private_memory_mb = private_memory_mb,
          read_bytes = read_bytes,
          write_bytes = write_bytes,
          cpu_near_core = cpu_near_core,
          mon_interval = mon_interval,
          io_over_10_mbs = io_over_10_mbs,
          private_bytes_over_500_mb = private_bytes_over_500_mb,
          reason = reason,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. No field here is marked for redaction, so all known
      // values remain.
      override fun redact(`value`: ResourceUsage): ResourceUsage = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
