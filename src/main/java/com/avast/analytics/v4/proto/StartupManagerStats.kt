/*
 * Holds four optional 32-bit counts as an immutable proto2 message and turns it into protobuf
 * bytes and back through the companion ADAPTER. Decoding reads each tag into a local and then
 * builds one instance, while encoding writes tags 1 to 4 in order and then appends any unknown
 * fields kept from decoding, so fields this code does not know survive a round trip. Builder is
 * the mutable path: newBuilder copies every field into it, and build turns it back into a message.
 * equals and hashCode cover the unknown bytes as well as the four counts.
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

/**
 * A null property means the field was absent on the wire. The tag in each annotation must match
 * the tag that ADAPTER uses for that field.
 */
class StartupManagerStats(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val total_apps_count: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val total_delayed_count: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val total_disabled_count: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val total_impacting_apps_count: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<StartupManagerStats, StartupManagerStats.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.total_apps_count = total_apps_count
    builder.total_delayed_count = total_delayed_count
    builder.total_disabled_count = total_disabled_count
    builder.total_impacting_apps_count = total_impacting_apps_count
    // Carries the unknown bytes over, so a message rebuilt from this builder keeps them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StartupManagerStats) return false
    // Messages with equal counts but different unknown bytes are unequal, which keeps equals in
    // line with hashCode, since hashCode hashes the same bytes.
    if (unknownFields != other.unknownFields) return false
    if (total_apps_count != other.total_apps_count) return false
    if (total_delayed_count != other.total_delayed_count) return false
    if (total_disabled_count != other.total_disabled_count) return false
    if (total_impacting_apps_count != other.total_impacting_apps_count) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // message whose real hash is 0 recomputes it on every call. Example: with unknown-bytes hash
    // h, total_apps_count 5 and the rest null, the result is ((h*37+5)*37)*37*37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (total_apps_count?.hashCode() ?: 0)
      result = result * 37 + (total_delayed_count?.hashCode() ?: 0)
      result = result * 37 + (total_disabled_count?.hashCode() ?: 0)
      result = result * 37 + (total_impacting_apps_count?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped, so a message with no fields set prints as StartupManagerStats{}.
    if (total_apps_count != null) result += """total_apps_count=$total_apps_count"""
    if (total_delayed_count != null) result += """total_delayed_count=$total_delayed_count"""
    if (total_disabled_count != null) result += """total_disabled_count=$total_disabled_count"""
    if (total_impacting_apps_count != null) result +=
        """total_impacting_apps_count=$total_impacting_apps_count"""
    return result.joinToString(prefix = "StartupManagerStats{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to this instance's value, so copy(total_delayed_count = 3) changes only
   * that field and keeps the unknown bytes.
   */
  fun copy(
    total_apps_count: Int? = this.total_apps_count,
    total_delayed_count: Int? = this.total_delayed_count,
    total_disabled_count: Int? = this.total_disabled_count,
    total_impacting_apps_count: Int? = this.total_impacting_apps_count,
    unknownFields: ByteString = this.unknownFields
  ): StartupManagerStats = StartupManagerStats(total_apps_count, total_delayed_count,
      total_disabled_count, total_impacting_apps_count, unknownFields)

  class Builder : Message.Builder<StartupManagerStats, Builder>() {
    @JvmField
    var total_apps_count: Int? = null

    @JvmField
    var total_delayed_count: Int? = null

    @JvmField
    var total_disabled_count: Int? = null

    @JvmField
    var total_impacting_apps_count: Int? = null

    fun total_apps_count(total_apps_count: Int?): Builder {
      this.total_apps_count = total_apps_count
      return this
    }

    /**
     * How many apps are delayed
     */
    fun total_delayed_count(total_delayed_count: Int?): Builder {
      this.total_delayed_count = total_delayed_count
      return this
    }

    /**
     * How many apps are disabled
     */
    fun total_disabled_count(total_disabled_count: Int?): Builder {
      this.total_disabled_count = total_disabled_count
      return this
    }

    fun total_impacting_apps_count(total_impacting_apps_count: Int?): Builder {
      this.total_impacting_apps_count = total_impacting_apps_count
      return this
    }

    // buildUnknownFields returns whatever was passed to addUnknownFields, so a message that goes
    // through newBuilder and then build keeps its original unknown bytes.
    public override fun build(): StartupManagerStats = StartupManagerStats(
        total_apps_count = total_apps_count,
        total_delayed_count = total_delayed_count,
        total_disabled_count = total_disabled_count,
        total_impacting_apps_count = total_impacting_apps_count,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StartupManagerStats> = object : ProtoAdapter<StartupManagerStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      StartupManagerStats::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.StartupManagerStats", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must count exactly what encode writes. encodedSizeWithTag gives 0 for a null value, so
      // absent fields add nothing; a count of 300 adds 3 bytes: 1 for the tag and 2 for the
      // varint.
      override fun encodedSize(value: StartupManagerStats): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.total_apps_count)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.total_delayed_count)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.total_disabled_count)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.total_impacting_apps_count)
        return size
      }

      override fun encode(writer: ProtoWriter, value: StartupManagerStats) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.total_apps_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.total_delayed_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.total_disabled_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.total_impacting_apps_count)
        // Unknown fields are already-tagged raw bytes, so they are written as they are, after the
        // known tags.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): StartupManagerStats {
        var total_apps_count: Int? = null
        var total_delayed_count: Int? = null
        var total_disabled_count: Int? = null
        var total_impacting_apps_count: Int? = null
        // forEachTag runs to the end of the message and returns the bytes saved by
        // readUnknownField for tags outside 1 to 4. If a tag appears twice, the later value
        // overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> total_apps_count = ProtoAdapter.INT32.decode(reader)
            2 -> total_delayed_count = ProtoAdapter.INT32.decode(reader)
            3 -> total_disabled_count = ProtoAdapter.INT32.decode(reader)
            4 -> total_impacting_apps_count = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StartupManagerStats(
          total_apps_count = total_apps_count,
          total_delayed_count = total_delayed_count,
          total_disabled_count = total_disabled_count,
          total_impacting_apps_count = total_impacting_apps_count,
          unknownFields = unknownFields
        )
      }

      // Keeps all four counts and drops only the unknown bytes.
      override fun redact(value: StartupManagerStats): StartupManagerStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
