/*
 * Wraps a list of DirectoriesAccess records in a protobuf message whose only field is the repeated
 * tag 1. Decoding adds one record for each tag 1 in stream order. Encoding writes each list
 * element under tag 1 and then the unrecognised bytes. Builder carries the list and unknownFields
 * between instances, and an empty list is both the default and the result when no tag 1 is read.
 */
package com.avast.analytics.proto.blob.idp

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import kotlin.jvm.JvmField
import okio.ByteString

public class DirectoriesAccessStats(
  dir_access_stats: List<DirectoriesAccess> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DirectoriesAccessStats, DirectoriesAccessStats.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.idp.DirectoriesAccess#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val dir_access_stats: List<DirectoriesAccess> = immutableCopyOf("dir_access_stats",
      dir_access_stats)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.dir_access_stats = dir_access_stats
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DirectoriesAccessStats) return false
    if (unknownFields != other.unknownFields) return false
    // List equality compares elements in order, so the same records in a different order are
    // unequal, and the unknown bytes must also match.
    if (dir_access_stats != other.dir_access_stats) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + dir_access_stats.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no records prints as DirectoriesAccessStats{}.
    if (dir_access_stats.isNotEmpty()) result += """dir_access_stats=$dir_access_stats"""
    return result.joinToString(prefix = "DirectoriesAccessStats{", separator = ", ", postfix = "}")
  }

  public fun copy(dir_access_stats: List<DirectoriesAccess> = this.dir_access_stats,
      unknownFields: ByteString = this.unknownFields):
      DirectoriesAccessStats = DirectoriesAccessStats(dir_access_stats, unknownFields)

  public class Builder : Message.Builder<DirectoriesAccessStats, Builder>() {
    @JvmField
    public var dir_access_stats: List<DirectoriesAccess> = emptyList()

    // checkElementsNotNull runs only in this setter; assigning the public field directly does not
    // call it.
    public fun dir_access_stats(dir_access_stats: List<DirectoriesAccess>): Builder {
      checkElementsNotNull(dir_access_stats)
      this.dir_access_stats = dir_access_stats
      return this
    }

    public override fun build(): DirectoriesAccessStats = DirectoriesAccessStats(dir_access_stats,
        buildUnknownFields())
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<DirectoriesAccessStats> =
        object : ProtoAdapter<DirectoriesAccessStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      DirectoriesAccessStats::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.idp.DirectoriesAccessStats", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: DirectoriesAccessStats): Int {
        var size = value.unknownFields.size
        // An empty list adds 0 bytes; otherwise each element adds its tag, its length prefix and
        // its own encodedSize.
        size += DirectoriesAccess.ADAPTER.asRepeated().encodedSizeWithTag(1, value.dir_access_stats)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DirectoriesAccessStats) {
        DirectoriesAccess.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.dir_access_stats)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): DirectoriesAccessStats {
        val dir_access_stats = mutableListOf<DirectoriesAccess>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 adds one record, so a stream with three such tags yields a three-element
            // list in that order.
            1 -> dir_access_stats.add(DirectoriesAccess.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return DirectoriesAccessStats(
          dir_access_stats = dir_access_stats,
          unknownFields = unknownFields
        )
      }

      // redactElements runs DirectoriesAccess.ADAPTER.redact on every record, which clears each
      // record's unknownFields, and the outer unknownFields are cleared as well.
      public override fun redact(`value`: DirectoriesAccessStats): DirectoriesAccessStats =
          value.copy(
        dir_access_stats = value.dir_access_stats.redactElements(DirectoriesAccess.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
