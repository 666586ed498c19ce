/*
 * Models a proto2 message holding a repeated list of int32 identifiers, an optional GlobalStat and
 * an optional byte-string hash, and it also keeps any fields it does not recognise. The companion
 * ADAPTER turns instances into bytes and back. The primary constructor, copy, the decoder and
 * Builder.build all create instances through the same constructor, so the list property is always
 * set by immutableCopyOf. Builder holds mutable counterparts of the three fields: newBuilder seeds
 * it from an existing instance, and build returns a new message.
 */
package com.avast.analytics.payload.bcu

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import kotlin.jvm.JvmField
import okio.ByteString

class BCURemoveInfoRequest(
  internal_id: List<Int> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.bcu.GlobalStat#ADAPTER"
  )
  public val statistic: GlobalStat? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public val last_data_hash: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BCURemoveInfoRequest, BCURemoveInfoRequest.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REPEATED
  )
  /**
   * Wraps the incoming list with Wire's immutableCopyOf, passing the field name for its error
   * text, so the exposed list is a read-only view.
   */
  public val internal_id: List<Int> = immutableCopyOf("internal_id", internal_id)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.internal_id = internal_id
    builder.statistic = statistic
    builder.last_data_hash = last_data_hash
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BCURemoveInfoRequest) return false
    // Unknown fields are compared first, so two requests with equal known fields but different
    // preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (internal_id != other.internal_id) return false
    if (statistic != other.statistic) return false
    if (last_data_hash != other.last_data_hash) return false
    return true
  }

  override fun hashCode(): Int {
    // Caches the hash in the inherited hashCode field, where 0 means not yet computed, so a hash
    // that really comes out as 0 is recomputed on every call. Each step multiplies by 37 and adds
    // the next field's hash, with null counting as 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + internal_id.hashCode()
      result = result * 37 + (statistic?.hashCode() ?: 0)
      result = result * 37 + (last_data_hash?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unset fields are left out. A request with only statistic set prints as
    // BCURemoveInfoRequest{statistic=...}, and one with nothing set prints as
    // BCURemoveInfoRequest{}.
    if (internal_id.isNotEmpty()) result += """internal_id=$internal_id"""
    if (statistic != null) result += """statistic=$statistic"""
    if (last_data_hash != null) result += """last_data_hash=$last_data_hash"""
    return result.joinToString(prefix = "BCURemoveInfoRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    internal_id: List<Int> = this.internal_id,
    statistic: GlobalStat? = this.statistic,
    last_data_hash: ByteString? = this.last_data_hash,
    unknownFields: ByteString = this.unknownFields
  ): BCURemoveInfoRequest = BCURemoveInfoRequest(internal_id, statistic, last_data_hash,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BCURemoveInfoRequest> = object :
        ProtoAdapter<BCURemoveInfoRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      BCURemoveInfoRequest::class, 
      "type.googleapis.com/com.avast.analytics.payload.bcu.BCURemoveInfoRequest", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match encode byte for byte: the result is the size of unknownFields plus each field's
      // tagged size. A null optional field or an empty list adds 0.
      override fun encodedSize(value: BCURemoveInfoRequest): Int {
        var size = value.unknownFields.size
        // asRepeated counts each int32 as its own tag-1 entry, not as one packed block, so three
        // ids pay for three tags.
        size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(1, value.internal_id)
        size += GlobalStat.ADAPTER.encodedSizeWithTag(2, value.statistic)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.last_data_hash)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BCURemoveInfoRequest) {
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 1, value.internal_id)
        GlobalStat.ADAPTER.encodeWithTag(writer, 2, value.statistic)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.last_data_hash)
        // Preserved unknown fields are written last, after the known fields, wherever they
        // appeared in the decoded input.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BCURemoveInfoRequest {
        val internal_id = mutableListOf<Int>()
        var statistic: GlobalStat? = null
        var last_data_hash: ByteString? = null
        // forEachTag reads until the message ends and returns the bytes of every field passed to
        // readUnknownField. A tag 1 seen twice appends twice, while a repeated tag 2 or 3 keeps
        // only the last value read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> internal_id.add(ProtoAdapter.INT32.decode(reader))
            2 -> statistic = GlobalStat.ADAPTER.decode(reader)
            3 -> last_data_hash = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BCURemoveInfoRequest(
          internal_id = internal_id,
          statistic = statistic,
          last_data_hash = last_data_hash,
          unknownFields = unknownFields
        )
      }

      // Only statistic is redacted, through GlobalStat's own adapter. The ids and the hash are
      // kept, and unknown fields are dropped.
      override fun redact(value: BCURemoveInfoRequest): BCURemoveInfoRequest =
          value.copy(statistic = value.statistic?.let(GlobalStat.ADAPTER::redact),
          unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }

  public class Builder : Message.Builder<BCURemoveInfoRequest, Builder>() {
    @JvmField
    public var internal_id: List<Int> = emptyList()

    @JvmField
    public var statistic: GlobalStat? = null

    @JvmField
    public var last_data_hash: ByteString? = null

    public fun internal_id(internal_id: List<Int>): Builder {
      // Rejects a list that holds nulls before storing it; assigning the public field directly
      // skips this check.
      checkElementsNotNull(internal_id)
      this.internal_id = internal_id
      return this
    }

    public fun statistic(statistic: GlobalStat?): Builder {
      this.statistic = statistic
      return this
    }

    public fun last_data_hash(last_data_hash: ByteString?): Builder {
      this.last_data_hash = last_data_hash
      return this
    }

    /**
     * unknownFields comes from whatever addUnknownFields collected, such as the bytes newBuilder
     * copied in from an existing message.
     */
    public override fun build(): BCURemoveInfoRequest = BCURemoveInfoRequest(
      internal_id = internal_id,
      statistic = statistic,
      last_data_hash = last_data_hash,
      unknownFields = buildUnknownFields()
    )
  }
}
