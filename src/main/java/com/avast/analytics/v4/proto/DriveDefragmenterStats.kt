/*
 * Holds one defragmenter statistics record as an immutable proto2 message on the Wire library: an
 * optional mode and launch source plus a list of DriveInfo entries. Records come from the
 * constructor, Builder.build, copy or ADAPTER.decode, and newBuilder turns one back into an
 * editable Builder. ADAPTER writes and reads the bytes, passing each drive to DriveInfo.ADAPTER,
 * and keeps tags it does not know in unknownFields so encode writes them back.
 */
package com.avast.analytics.v4.proto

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
 * Drive defragmenter statistics
 */
public class DriveDefragmenterStats(
  /**
   * short human readable description of mode
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val mode: String? = null,
  /**
   * source of launch of defragmenter
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val launch_source: String? = null,
  drives: List<DriveInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DriveDefragmenterStats, DriveDefragmenterStats.Builder>(ADAPTER, unknownFields) {
  /**
   * list of drives
   */
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.DriveInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The drives constructor argument is stored through immutableCopyOf, and equals, hashCode,
   * encode and redact all read this stored field.
   */
  @JvmField
  public val drives: List<DriveInfo> = immutableCopyOf("drives", drives)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.mode = mode
    builder.launch_source = launch_source
    builder.drives = drives
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields counts too, so records with equal known fields but different preserved unknown
   * bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DriveDefragmenterStats) return false
    if (unknownFields != other.unknownFields) return false
    if (mode != other.mode) return false
    if (launch_source != other.launch_source) return false
    if (drives != other.drives) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, where 0 means not yet computed, so a hash that really
   * equals 0 is recomputed on each call; each field is folded in as result * 37 + its hash, a null
   * adding 0.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (mode?.hashCode() ?: 0)
      result = result * 37 + (launch_source?.hashCode() ?: 0)
      result = result * 37 + drives.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Skips null strings and an empty drives list, so a blank record prints
   * DriveDefragmenterStats{}; strings pass through sanitize first.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (mode != null) result += """mode=${sanitize(mode)}"""
    if (launch_source != null) result += """launch_source=${sanitize(launch_source)}"""
    if (drives.isNotEmpty()) result += """drives=$drives"""
    return result.joinToString(prefix = "DriveDefragmenterStats{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    mode: String? = this.mode,
    launch_source: String? = this.launch_source,
    drives: List<DriveInfo> = this.drives,
    unknownFields: ByteString = this.unknownFields
  ): DriveDefragmenterStats = DriveDefragmenterStats(mode, launch_source, drives, unknownFields)

  public class Builder : Message.Builder<DriveDefragmenterStats, Builder>() {
    @JvmField
    public var mode: String? = null

    @JvmField
    public var launch_source: String? = null

    @JvmField
    public var drives: List<DriveInfo> = emptyList()

    public fun mode(mode: String?): Builder = apply {
      this.mode = mode
    }

    public fun launch_source(launch_source: String?): Builder = apply {
      this.launch_source = launch_source
    }

    // checkElementsNotNull rejects a list holding a null element; setting the drives field
    // directly skips this check.
    public fun drives(drives: List<DriveInfo>): Builder = apply {
      checkElementsNotNull(drives)
      this.drives = drives
    }

    public override fun build(): DriveDefragmenterStats = DriveDefragmenterStats(
      mode = mode,
      launch_source = launch_source,
      drives = drives,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED because a nested message is written as a length prefix followed by its
     * bytes; PROTO_2 means unset fields stay null rather than taking defaults.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<DriveDefragmenterStats> = object :
        ProtoAdapter<DriveDefragmenterStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      DriveDefragmenterStats::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.DriveDefragmenterStats", 
      PROTO_2, 
      null
    ) {
      // Must count exactly what encode writes, and a null field adds 0. Example: mode "fast" alone
      // costs a key byte of 10 (tag 1, length-delimited type), one length byte and four bytes, 6
      // in all.
      public override fun encodedSize(`value`: DriveDefragmenterStats): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.mode)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.launch_source)
        size += DriveInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.drives)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DriveDefragmenterStats) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mode)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.launch_source)
        DriveInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.drives)
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags until the message ends: a repeated mode or launch_source tag keeps the last
      // value, each tag 3 appends one more drive, and other tags are saved into the returned
      // unknown bytes.
      public override fun decode(reader: ProtoReader): DriveDefragmenterStats {
        var mode: String? = null
        var launch_source: String? = null
        val drives = mutableListOf<DriveInfo>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> mode = ProtoAdapter.STRING.decode(reader)
            2 -> launch_source = ProtoAdapter.STRING.decode(reader)
            3 -> drives.add(DriveInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return DriveDefragmenterStats(
          mode = mode,
          launch_source = launch_source,
          drives = drives,
          unknownFields = unknownFields
        )
      }

      // Keeps mode and launch_source, redacts each drive through DriveInfo.ADAPTER and drops all
      // unknown bytes.
      public override fun redact(`value`: DriveDefragmenterStats): DriveDefragmenterStats =
          value.copy(
        drives = value.drives.redactElements(DriveInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
