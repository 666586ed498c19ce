/*
 * Represents an immutable proto2 message holding an ordered list of ProtectorInfo entries (tag 1),
 * an optional nested GlobalStat (tag 2) and an optional byte string (tag 3), plus unrecognised
 * bytes. ADAPTER handles the nested parts by delegating to ProtectorInfo.ADAPTER and
 * GlobalStat.ADAPTER. In decode, each tag-1 occurrence adds one list entry. Builder, newBuilder
 * and copy move values between the immutable message and a mutable form. equals and hashCode cover
 * the list, both optional fields and the unknown bytes.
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
import com.squareup.wire.internal.redactElements
import okio.ByteString

class BCUProtectorRequest(
  info_list: List<ProtectorInfo> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.bcu.GlobalStat#ADAPTER"
  )
  @JvmField
  val statistic: GlobalStat? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val last_data_hash: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BCUProtectorRequest, BCUProtectorRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * The list is declared in the class body, not the constructor, so the constructor argument
   * passes through immutableCopyOf under the name "info_list" before it is stored. An empty list
   * means no tag-1 entries on the wire.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.bcu.ProtectorInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val info_list: List<ProtectorInfo> = immutableCopyOf("info_list", info_list)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    // The stored list goes to the builder without the checkElementsNotNull call that the info_list
    // setter makes.
    builder.info_list = info_list
    builder.statistic = statistic
    builder.last_data_hash = last_data_hash
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BCUProtectorRequest) return false
    if (unknownFields != other.unknownFields) return false
    // List equality compares elements in order, so the same entries in a different order are not
    // equal.
    if (info_list != other.info_list) return false
    if (statistic != other.statistic) return false
    if (last_data_hash != other.last_data_hash) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + info_list.hashCode()
      // A null statistic or last_data_hash adds 0 to the cached hash.
      result = result * 37 + statistic.hashCode()
      result = result * 37 + last_data_hash.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, just as a null field is.
    if (info_list.isNotEmpty()) result += """info_list=$info_list"""
    if (statistic != null) result += """statistic=$statistic"""
    if (last_data_hash != null) result += """last_data_hash=$last_data_hash"""
    return result.joinToString(prefix = "BCUProtectorRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    info_list: List<ProtectorInfo> = this.info_list,
    statistic: GlobalStat? = this.statistic,
    last_data_hash: ByteString? = this.last_data_hash,
    unknownFields: ByteString = this.unknownFields
  ): BCUProtectorRequest = BCUProtectorRequest(info_list, statistic, last_data_hash, unknownFields)

  class Builder : Message.Builder<BCUProtectorRequest, Builder>() {
    @JvmField
    public var info_list: List<ProtectorInfo> = emptyList()

    @JvmField
    public var statistic: GlobalStat? = null

    @JvmField
    public var last_data_hash: ByteString? = null

    public fun info_list(info_list: List<ProtectorInfo>): Builder {
      // Rejects a list holding null elements, which Java callers can pass. Assigning the info_list
      // field directly skips this check.
      checkElementsNotNull(info_list)
      this.info_list = info_list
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

    // The list is passed as is, and the constructor's immutableCopyOf handles it.
    public override fun build(): BCUProtectorRequest = BCUProtectorRequest(
      info_list = info_list,
      statistic = statistic,
      last_data_hash = last_data_hash,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<BCUProtectorRequest> = object :
        ProtoAdapter<BCUProtectorRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      BCUProtectorRequest::class,
      "type.googleapis.com/com.avast.analytics.payload.bcu.BCUProtectorRequest",
      Syntax.PROTO_2,
      null
    ) {
      // The repeated adapter counts each entry as its own tag, length prefix and body. For
      // example, two entries of 3 bytes each cost 2 × (1 + 1 + 3) = 10, and an empty list costs 0.
      public override fun encodedSize(`value`: BCUProtectorRequest): Int {
        var size = value.unknownFields.size
        size += ProtectorInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.info_list)
        size += GlobalStat.ADAPTER.encodedSizeWithTag(2, value.statistic)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.last_data_hash)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: BCUProtectorRequest) {
        // Entries are written in list order, each under tag 1, then the optional fields, then the
        // unknown bytes.
        ProtectorInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.info_list)
        GlobalStat.ADAPTER.encodeWithTag(writer, 2, value.statistic)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.last_data_hash)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): BCUProtectorRequest {
        val info_list = mutableListOf<ProtectorInfo>()
        var statistic: GlobalStat? = null
        var last_data_hash: ByteString? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence appends, so list order follows wire order. For tags 2 and 3, the
            // last occurrence is the one kept.
            1 -> info_list.add(ProtectorInfo.ADAPTER.decode(reader))
            2 -> statistic = GlobalStat.ADAPTER.decode(reader)
            3 -> last_data_hash = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BCUProtectorRequest(
          info_list = info_list,
          statistic = statistic,
          last_data_hash = last_data_hash,
          unknownFields = unknownFields
        )
      }

      // Each list entry and the statistic go through their own adapters' redact, and the unknown
      // bytes are dropped. last_data_hash is kept unchanged.
      public override fun redact(`value`: BCUProtectorRequest): BCUProtectorRequest = value.copy(
        info_list = value.info_list.redactElements(ProtectorInfo.ADAPTER),
        statistic = value.statistic?.let(GlobalStat.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
