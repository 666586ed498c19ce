/*
 * Holds one update report as a proto2 message: an optional unsigned 32-bit version, two repeated
 * unsigned 32-bit lists, and any wire bytes that matched no known tag. Instances are immutable,
 * and newBuilder and copy both end in the constructor, so the lists are again copied into
 * read-only form. The companion ADAPTER converts between instances and bytes. encodedSize and
 * encode walk tags 1 to 3 in the same order and then append the retained unknown bytes, while
 * decode gathers tags into locals before building one instance.
 */
package com.avast.analytics.proto.blob.emergency_updater

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import kotlin.jvm.JvmField

class UpdateStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val update_version: Int? = null,
  delivered: List<Int> = emptyList(),
  pending: List<Int> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateStats, UpdateStats.Builder>(ADAPTER, unknownFields) {
  /**
   * Stored as a read-only copy, so later changes to the caller's list do not reach this message;
   * order and duplicates are kept as given.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val delivered: List<Int> = immutableCopyOf("delivered", delivered)

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val pending: List<Int> = immutableCopyOf("pending", pending)

  override fun newBuilder(): Builder = Builder().also {
    it.update_version = update_version
    it.delivered = delivered
    it.pending = pending
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateStats) return false
    if (unknownFields != other.unknownFields) return false
    if (update_version != other.update_version) return false
    if (delivered != other.delivered) return false
    if (pending != other.pending) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode starts at 0 and caches the result; a hash that happens to compute to 0 is
    // recomputed on every call, giving the same value because the fields never change.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (update_version?.hashCode() ?: 0)
      result = result * 37 + delivered.hashCode()
      result = result * 37 + pending.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null and empty fields are left out, so a message with nothing set prints as UpdateStats{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (update_version != null) result += """update_version=$update_version"""
    if (delivered.isNotEmpty()) result += """delivered=$delivered"""
    if (pending.isNotEmpty()) result += """pending=$pending"""
    return result.joinToString(prefix = "UpdateStats{", separator = ", ", postfix = "}")
  }

  fun copy(
    update_version: Int? = this.update_version,
    delivered: List<Int> = this.delivered,
    pending: List<Int> = this.pending,
    unknownFields: ByteString = this.unknownFields
  ): UpdateStats = UpdateStats(update_version, delivered, pending, unknownFields)

  class Builder : Message.Builder<UpdateStats, Builder>() {
    @JvmField
    var update_version: Int? = null

    @JvmField
    var delivered: List<Int> = emptyList()

    @JvmField
    var pending: List<Int> = emptyList()

    fun update_version(update_version: Int?): Builder {
      this.update_version = update_version
      return this
    }

    fun delivered(delivered: List<Int>): Builder {
      // Rejects lists holding null elements, which a Java caller can pass despite the Int element
      // type.
      checkElementsNotNull(delivered)
      this.delivered = delivered
      return this
    }

    fun pending(pending: List<Int>): Builder {
      checkElementsNotNull(pending)
      this.pending = pending
      return this
    }

    override fun build(): UpdateStats = UpdateStats(
      update_version = update_version,
      delivered = delivered,
      pending = pending,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateStats> = object : ProtoAdapter<UpdateStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateStats::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.emergency_updater.UpdateStats", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up to exactly what encode writes, with null or empty fields adding 0. For
      // example, update_version 150 costs 3 bytes (tag byte plus two varint bytes), and delivered
      // [1, 2] costs 4 because each element carries its own tag.
      override fun encodedSize(value: UpdateStats): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.update_version)
        size += ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.delivered)
        size += ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(3, value.pending)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdateStats) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.update_version)
        ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.delivered)
        ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 3, value.pending)
        // Unknown bytes go last, after the known fields, so a decode-then-encode round trip keeps
        // fields this class does not model.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpdateStats {
        var update_version: Int? = null
        val delivered = mutableListOf<Int>()
        val pending = mutableListOf<Int>()
        // forEachTag returns the bytes of every tag sent to readUnknownField; a repeated tag 1
        // keeps its last value, while tags 2 and 3 append in arrival order.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> update_version = ProtoAdapter.UINT32.decode(reader)
            2 -> delivered.add(ProtoAdapter.UINT32.decode(reader))
            3 -> pending.add(ProtoAdapter.UINT32.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateStats(
          update_version = update_version,
          delivered = delivered,
          pending = pending,
          unknownFields = unknownFields
        )
      }

      // Clears only the unknown bytes; the three known fields are kept as they are.
      override fun redact(value: UpdateStats): UpdateStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
