/*
 * Holds one secure DNS voting report as an immutable message: an optional connection description,
 * a list of voting records, an optional vote reason and any unrecognized wire bytes. The companion
 * ADAPTER converts it to and from protobuf under tags 1, 2 and 3. Decode gathers fields into
 * locals and then calls the constructor. Builder, copy and newBuilder all move the same four
 * values, unknown fields included, between mutable and immutable forms.
 */
package com.avast.analytics.proto.blob.securedns.voting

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

class SecureDnsInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.securedns.voting.ConnectionInfo#ADAPTER"
  )
  @JvmField
  val connection_info: ConnectionInfo? = null,
  voting_records: List<VotingInfoRecord> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.securedns.voting.VoteReasonType#ADAPTER"
  )
  @JvmField
  val voting_reason: VoteReasonType? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SecureDnsInfo, SecureDnsInfo.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.securedns.voting.VotingInfoRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The list passed in is stored through immutableCopyOf, so this field is read-only and later
   * changes to the caller's list do not reach it.
   */
  @JvmField
  val voting_records: List<VotingInfoRecord> = immutableCopyOf("voting_records", voting_records)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.connection_info = connection_info
    builder.voting_records = voting_records
    builder.voting_reason = voting_reason
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count, so two messages with equal known fields but different unrecognized bytes
   * are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SecureDnsInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (connection_info != other.connection_info) return false
    if (voting_records != other.voting_records) return false
    if (voting_reason != other.voting_reason) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A message
   * whose hash really is 0 is therefore recomputed on every call. Each step multiplies by 37 and
   * adds the next field's hash, and a null field adds 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (connection_info?.hashCode() ?: 0)
      result = result * 37 + voting_records.hashCode()
      result = result * 37 + (voting_reason?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty voting_records list are left out, so a message with nothing set
   * prints as SecureDnsInfo{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (connection_info != null) result += """connection_info=$connection_info"""
    if (voting_records.isNotEmpty()) result += """voting_records=$voting_records"""
    if (voting_reason != null) result += """voting_reason=$voting_reason"""
    return result.joinToString(prefix = "SecureDnsInfo{", separator = ", ", postfix = "}")
  }

  fun copy(
    connection_info: ConnectionInfo? = this.connection_info,
    voting_records: List<VotingInfoRecord> = this.voting_records,
    voting_reason: VoteReasonType? = this.voting_reason,
    unknownFields: ByteString = this.unknownFields
  ): SecureDnsInfo = SecureDnsInfo(connection_info, voting_records, voting_reason, unknownFields)

  /**
   * Builder values are plain mutable fields. build passes them, with the accumulated unknown
   * fields, to the constructor, where voting_records is copied.
   */
  class Builder : Message.Builder<SecureDnsInfo, Builder>() {
    @JvmField
    var connection_info: ConnectionInfo? = null

    @JvmField
    var voting_records: List<VotingInfoRecord> = emptyList()

    @JvmField
    var voting_reason: VoteReasonType? = null

    fun connection_info(connection_info: ConnectionInfo?): Builder {
      this.connection_info = connection_info
      return this
    }

    fun voting_records(voting_records: List<VotingInfoRecord>): Builder {
      // A list that contains a null element is rejected here, before it can reach build.
      checkElementsNotNull(voting_records)
      this.voting_records = voting_records
      return this
    }

    fun voting_reason(voting_reason: VoteReasonType?): Builder {
      this.voting_reason = voting_reason
      return this
    }

    override fun build(): SecureDnsInfo = SecureDnsInfo(
      connection_info = connection_info,
      voting_records = voting_records,
      voting_reason = voting_reason,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<SecureDnsInfo> = object : ProtoAdapter<SecureDnsInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      SecureDnsInfo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.securedns.voting.SecureDnsInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null optional field adds nothing to the size. Each voting record adds its own tag,
      // length and body.
      override fun encodedSize(value: SecureDnsInfo): Int {
        var size = value.unknownFields.size
        size += ConnectionInfo.ADAPTER.encodedSizeWithTag(1, value.connection_info)
        size += VotingInfoRecord.ADAPTER.asRepeated().encodedSizeWithTag(2, value.voting_records)
        size += VoteReasonType.ADAPTER.encodedSizeWithTag(3, value.voting_reason)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SecureDnsInfo) {
        ConnectionInfo.ADAPTER.encodeWithTag(writer, 1, value.connection_info)
        VotingInfoRecord.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.voting_records)
        VoteReasonType.ADAPTER.encodeWithTag(writer, 3, value.voting_reason)
        // Unknown bytes go after the known tags, so a decode followed by an encode keeps fields
        // this class does not understand.
        writer.writeBytes(value.unknownFields)
      }

      // Tags are handled in arrival order. A repeated tag 1 or 3 keeps its last value, while each
      // tag 2 appends another record.
      override fun decode(reader: ProtoReader): SecureDnsInfo {
        var connection_info: ConnectionInfo? = null
        val voting_records = mutableListOf<VotingInfoRecord>()
        var voting_reason: VoteReasonType? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> connection_info = ConnectionInfo.ADAPTER.decode(reader)
            2 -> voting_records.add(VotingInfoRecord.ADAPTER.decode(reader))
            3 -> try {
              voting_reason = VoteReasonType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return SecureDnsInfo(
          connection_info = connection_info,
          voting_records = voting_records,
          voting_reason = voting_reason,
          unknownFields = unknownFields
        )
      }

      // The nested message and each record are redacted by their own adapters, unknown fields are
      // dropped and voting_reason is kept unchanged.
      override fun redact(value: SecureDnsInfo): SecureDnsInfo = value.copy(
        connection_info = value.connection_info?.let(ConnectionInfo.ADAPTER::redact),
        voting_records = value.voting_records.redactElements(VotingInfoRecord.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
