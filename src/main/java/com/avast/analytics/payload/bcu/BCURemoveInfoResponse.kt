/*
 * Models a proto2 response holding a repeated list of RemoveInfo messages, an optional byte-string
 * hash and an optional boolean flag, and it keeps any unrecognised wire fields. The companion
 * ADAPTER sizes, writes, reads and redacts instances, delegating each list element to
 * RemoveInfo.ADAPTER. Every path that creates an instance (the constructor, copy, the decoder and
 * Builder.build) passes through the primary constructor, which wraps the list with
 * immutableCopyOf. newBuilder and Builder.build give a mutable round trip in which the unknown
 * fields travel along with the known ones.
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
import kotlin.jvm.JvmField
import okio.ByteString

class BCURemoveInfoResponse(
  removal_list: List<RemoveInfo> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public val last_data_hash: ByteString? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public val generic_repair_enable: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BCURemoveInfoResponse, BCURemoveInfoResponse.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.bcu.RemoveInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Stores the list through immutableCopyOf so the exposed property is read-only. The name
   * "removal_list" is what the helper uses in its error text.
   */
  public val removal_list: List<RemoveInfo> = immutableCopyOf("removal_list", removal_list)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.removal_list = removal_list
    builder.last_data_hash = last_data_hash
    builder.generic_repair_enable = generic_repair_enable
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BCURemoveInfoResponse) return false
    // Preserved unknown bytes take part in equality, so a response decoded from input with extra
    // fields differs from one built with only the known fields.
    if (unknownFields != other.unknownFields) return false
    if (removal_list != other.removal_list) return false
    if (last_data_hash != other.last_data_hash) return false
    if (generic_repair_enable != other.generic_repair_enable) return false
    return true
  }

  override fun hashCode(): Int {
    // Lazily computes the hash once and stores it in the inherited hashCode field, with 0 meaning
    // not yet computed. Nullable fields add 0 when null, and each step is result * 37 + next.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + removal_list.hashCode()
      result = result * 37 + (last_data_hash?.hashCode() ?: 0)
      result = result * 37 + (generic_repair_enable?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-empty or non-null fields appear. For example, a response with just
    // generic_repair_enable = false prints as BCURemoveInfoResponse{generic_repair_enable=false}.
    if (removal_list.isNotEmpty()) result += """removal_list=$removal_list"""
    if (last_data_hash != null) result += """last_data_hash=$last_data_hash"""
    if (generic_repair_enable != null) result += """generic_repair_enable=$generic_repair_enable"""
    return result.joinToString(prefix = "BCURemoveInfoResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    removal_list: List<RemoveInfo> = this.removal_list,
    last_data_hash: ByteString? = this.last_data_hash,
    generic_repair_enable: Boolean? = this.generic_repair_enable,
    unknownFields: ByteString = this.unknownFields
  ): BCURemoveInfoResponse = BCURemoveInfoResponse(removal_list, last_data_hash,
      generic_repair_enable, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BCURemoveInfoResponse> = object :
        ProtoAdapter<BCURemoveInfoResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      BCURemoveInfoResponse::class, 
      "type.googleapis.com/com.avast.analytics.payload.bcu.BCURemoveInfoResponse", 
      Syntax.PROTO_2, 
      null
    ) {
      // The size must equal what encode writes. Each RemoveInfo costs its tag, its length prefix
      // and its body, and absent optional fields add nothing.
      override fun encodedSize(value: BCURemoveInfoResponse): Int {
        var size = value.unknownFields.size
        // Each element is sized as a separate length-delimited tag-1 entry by RemoveInfo's own
        // adapter.
        size += RemoveInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.removal_list)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.last_data_hash)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.generic_repair_enable)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BCURemoveInfoResponse) {
        RemoveInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.removal_list)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.last_data_hash)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.generic_repair_enable)
        // Unknown fields are appended after tags 1 to 3, so re-encoding a decoded message can
        // reorder fields relative to the original input.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BCURemoveInfoResponse {
        val removal_list = mutableListOf<RemoveInfo>()
        var last_data_hash: ByteString? = null
        var generic_repair_enable: Boolean? = null
        // Each tag-1 occurrence decodes one RemoveInfo and appends it, which keeps wire order.
        // Tags 2 and 3 overwrite, so the last occurrence wins, and any other tag is captured into
        // the returned unknownFields bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> removal_list.add(RemoveInfo.ADAPTER.decode(reader))
            2 -> last_data_hash = ProtoAdapter.BYTES.decode(reader)
            // An absent flag stays null instead of defaulting to false, so callers can tell "not
            // sent" apart from "false".
            3 -> generic_repair_enable = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BCURemoveInfoResponse(
          removal_list = removal_list,
          last_data_hash = last_data_hash,
          generic_repair_enable = generic_repair_enable,
          unknownFields = unknownFields
        )
      }

      // Each RemoveInfo is redacted by its own adapter and unknown fields are cleared. The hash
      // and the flag are copied unchanged.
      override fun redact(value: BCURemoveInfoResponse): BCURemoveInfoResponse =
          value.copy(removal_list = value.removal_list.redactElements(RemoveInfo.ADAPTER),
          unknownFields = ByteString.EMPTY)
    }

    // Fixed serialization version for the Serializable Message base.
    private const val serialVersionUID: Long = 0L
  }

  public class Builder : Message.Builder<BCURemoveInfoResponse, Builder>() {
    @JvmField
    public var removal_list: List<RemoveInfo> = emptyList()

    @JvmField
    public var last_data_hash: ByteString? = null

    @JvmField
    public var generic_repair_enable: Boolean? = null

    public fun removal_list(removal_list: List<RemoveInfo>): Builder {
      // Throws on a list containing null before storing it. Writing the public field directly
      // bypasses this check.
      checkElementsNotNull(removal_list)
      this.removal_list = removal_list
      return this
    }

    public fun last_data_hash(last_data_hash: ByteString?): Builder {
      this.last_data_hash = last_data_hash
      return this
    }

    public fun generic_repair_enable(generic_repair_enable: Boolean?): Builder {
      this.generic_repair_enable = generic_repair_enable
      return this
    }

    /**
     * Builds a new response from the builder's current values plus the unknown fields gathered by
     * addUnknownFields. The builder stays usable afterwards.
     */
    public override fun build(): BCURemoveInfoResponse = BCURemoveInfoResponse(
      removal_list = removal_list,
      last_data_hash = last_data_hash,
      generic_repair_enable = generic_repair_enable,
      unknownFields = buildUnknownFields()
    )
  }
}
