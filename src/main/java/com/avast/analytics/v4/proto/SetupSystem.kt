/*
 * Holds a system summary message (memory, processor count, workstation flag, nested drive details,
 * average download speed and parallel download count) and converts it to and from the protobuf
 * wire format. The values on a message never change. Edits go through newBuilder, the Builder
 * setters and build, or through copy. ADAPTER does all encoding and decoding and hands field 4 to
 * SetupSystemHdd.ADAPTER. Tags it does not recognise are kept as raw bytes in unknownFields, so
 * they survive a decode followed by a re-encode.
 */
package com.avast.analytics.v4.proto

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
 * System configuration summary.
 */
class SetupSystem(
  /**
   * Amount of memory
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val memory: Int? = null,
  /**
   * Number of processors
   */
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val processors: Int? = null,
  /**
   * Is the machine a home machine, or a work station?
   */
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val workstation: Boolean? = null,
  /**
   * Details regarding the system's hard drive.
   */
  @WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.SetupSystemHdd#ADAPTER"
  )
  @JvmField
  val hdd: SetupSystemHdd? = null,
  /**
   * Average download speed.
   */
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val avg_download_speed: Double? = null,
  /**
   * How many files could be downloaded in parallel.
   */
  @WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val parallel_downloads: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SetupSystem, SetupSystem.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a fresh Builder with every field and the retained unknown bytes, so calling build() on
   * an unchanged builder yields a message equal to this one.
   */
  public override fun newBuilder(): Builder = Builder().apply {
    memory = this@SetupSystem.memory
    processors = this@SetupSystem.processors
    workstation = this@SetupSystem.workstation
    hdd = this@SetupSystem.hdd
    avg_download_speed = this@SetupSystem.avg_download_speed
    parallel_downloads = this@SetupSystem.parallel_downloads
    addUnknownFields(this@SetupSystem.unknownFields)
  }

  /**
   * Unknown bytes take part in equality, so two messages with identical known fields but different
   * unrecognised tags compare unequal. The hdd field is compared through SetupSystemHdd.equals.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetupSystem) return false
    if (unknownFields != other.unknownFields) return false
    if (memory != other.memory) return false
    if (processors != other.processors) return false
    if (workstation != other.workstation) return false
    if (hdd != other.hdd) return false
    if (avg_download_speed != other.avg_download_speed) return false
    if (parallel_downloads != other.parallel_downloads) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, with 0 meaning not yet computed. A hash
   * that itself comes out as 0 is therefore recomputed on every call. Each step folds in one field
   * as result*37+fieldHash, with null counting as 0, in the same field order that equals checks.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (memory?.hashCode() ?: 0)
      result = result * 37 + (processors?.hashCode() ?: 0)
      result = result * 37 + (workstation?.hashCode() ?: 0)
      result = result * 37 + (hdd?.hashCode() ?: 0)
      result = result * 37 + (avg_download_speed?.hashCode() ?: 0)
      result = result * 37 + (parallel_downloads?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields. A message with memory=8 and processors=4 prints as
   * SetupSystem{memory=8, processors=4}, and an all-null one prints as SetupSystem{}. Unknown
   * bytes are never printed.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (memory != null) result += """memory=$memory"""
    if (processors != null) result += """processors=$processors"""
    if (workstation != null) result += """workstation=$workstation"""
    if (hdd != null) result += """hdd=$hdd"""
    if (avg_download_speed != null) result += """avg_download_speed=$avg_download_speed"""
    if (parallel_downloads != null) result += """parallel_downloads=$parallel_downloads"""
    return result.joinToString(prefix = "SetupSystem{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(memory = 16) changes memory alone and
   * keeps the same unknownFields.
   */
  public fun copy(
    memory: Int? = this.memory,
    processors: Int? = this.processors,
    workstation: Boolean? = this.workstation,
    hdd: SetupSystemHdd? = this.hdd,
    avg_download_speed: Double? = this.avg_download_speed,
    parallel_downloads: Int? = this.parallel_downloads,
    unknownFields: ByteString = this.unknownFields
  ): SetupSystem = SetupSystem(memory, processors, workstation, hdd, avg_download_speed,
      parallel_downloads, unknownFields)

  /**
   * Mutable staging area for a SetupSystem. Every setter returns the builder, so calls can be
   * chained before build().
   */
  class Builder : Message.Builder<SetupSystem, Builder>() {
    @JvmField
    var memory: Int? = null

    @JvmField
    var processors: Int? = null

    @JvmField
    var workstation: Boolean? = null

    @JvmField
    var hdd: SetupSystemHdd? = null

    @JvmField
    var avg_download_speed: Double? = null

    @JvmField
    var parallel_downloads: Int? = null

    fun memory(memory: Int?): Builder = apply {
      this.memory = memory
    }

    fun processors(processors: Int?): Builder = apply {
      this.processors = processors
    }

    fun workstation(workstation: Boolean?): Builder = apply {
      this.workstation = workstation
    }

    fun hdd(hdd: SetupSystemHdd?): Builder = apply {
      this.hdd = hdd
    }

    fun avg_download_speed(avg_download_speed: Double?): Builder = apply {
      this.avg_download_speed = avg_download_speed
    }

    fun parallel_downloads(parallel_downloads: Int?): Builder = apply {
      this.parallel_downloads = parallel_downloads
    }

    // buildUnknownFields collects the bytes added through addUnknownFields, such as those copied
    // in by newBuilder.
    public override fun build(): SetupSystem = SetupSystem(
      memory = memory,
      processors = processors,
      workstation = workstation,
      hdd = hdd,
      avg_download_speed = avg_download_speed,
      parallel_downloads = parallel_downloads,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The single adapter that the Message base class uses for encoding, decoding and redaction.
     * The type URL and PROTO_2 syntax identify the message to the Wire runtime.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SetupSystem> = object : ProtoAdapter<SetupSystem>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetupSystem::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.SetupSystem", 
      Syntax.PROTO_2
    ) {
      // Must add up to exactly the bytes that encode writes. A null field contributes 0 through
      // encodedSizeWithTag, and the raw unknown bytes count at their full size.
      public override fun encodedSize(value: SetupSystem): Int = 
        ProtoAdapter.INT32.encodedSizeWithTag(1, value.memory) +
        ProtoAdapter.INT32.encodedSizeWithTag(2, value.processors) +
        ProtoAdapter.BOOL.encodedSizeWithTag(3, value.workstation) +
        SetupSystemHdd.ADAPTER.encodedSizeWithTag(4, value.hdd) +
        ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.avg_download_speed) +
        ProtoAdapter.INT32.encodedSizeWithTag(6, value.parallel_downloads) +
        value.unknownFields.size

      // Writes the known fields in ascending tag order and skips null ones. It then appends the
      // unknown bytes unchanged, so unrecognised tags pass through.
      public override fun encode(writer: ProtoWriter, value: SetupSystem) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.memory)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.processors)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.workstation)
        SetupSystemHdd.ADAPTER.encodeWithTag(writer, 4, value.hdd)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.avg_download_speed)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.parallel_downloads)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts as null, so a tag absent from the input stays unset. If a tag appears
      // more than once, the later value replaces the earlier one, and for tag 4 that means the
      // whole nested hdd message is replaced.
      public override fun decode(reader: ProtoReader): SetupSystem {
        var memory: Int? = null
        var processors: Int? = null
        var workstation: Boolean? = null
        var hdd: SetupSystemHdd? = null
        var avg_download_speed: Double? = null
        var parallel_downloads: Int? = null
        // forEachTag returns the bytes of every tag routed to readUnknownField, and these become
        // the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> memory = ProtoAdapter.INT32.decode(reader)
            2 -> processors = ProtoAdapter.INT32.decode(reader)
            3 -> workstation = ProtoAdapter.BOOL.decode(reader)
            4 -> hdd = SetupSystemHdd.ADAPTER.decode(reader)
            5 -> avg_download_speed = ProtoAdapter.DOUBLE.decode(reader)
            6 -> parallel_downloads = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetupSystem(
          memory = memory,
          processors = processors,
          workstation = workstation,
          hdd = hdd,
          avg_download_speed = avg_download_speed,
          parallel_downloads = parallel_downloads,
          unknownFields = unknownFields
        )
      }

      // No field here is marked for redaction, so scalar values are kept. Only the nested drive
      // message goes through its own redact, and the unknown bytes are dropped.
      public override fun redact(value: SetupSystem): SetupSystem = value.copy(
        hdd = value.hdd?.let(SetupSystemHdd.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
