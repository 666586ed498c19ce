/*
 * Bundles one request, one response and one HaruspexDecisionInternals, each optional, as embedded
 * message fields 1 to 3 of a proto2 log record. Each field hands its wire handling to that type's
 * own ADAPTER, so encoding, sizing, decoding and redaction recurse into the children. newBuilder,
 * Builder and copy produce changed instances instead of mutating this one. Unrecognised tags are
 * kept in unknownFields and re-emitted after the known fields.
 */
package com.avast.analytics.proto.blob.haruspex

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * All fields default to null, which means the part is absent on the wire, not present but empty.
 */
class HaruspexLogPE(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.haruspex.HaruspexRequestPE#ADAPTER"
  )
  @JvmField
  val request: HaruspexRequestPE? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.haruspex.HaruspexResponse#ADAPTER"
  )
  @JvmField
  val response: HaruspexResponse? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.haruspex.HaruspexDecisionInternals#ADAPTER"
  )
  @JvmField
  val decision_internals: HaruspexDecisionInternals? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HaruspexLogPE, HaruspexLogPE.Builder>(ADAPTER, unknownFields) {
  /**
   * Children are passed by reference, not copied. Unknown fields are carried over so build()
   * without changes yields an equal record.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.request = request
    builder.response = response
    builder.decision_internals = decision_internals
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Child messages are compared with their own equals, so equality is deep. A null child equals
   * only null, and unknown fields must match too.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HaruspexLogPE) return false
    if (unknownFields != other.unknownFields) return false
    if (request != other.request) return false
    if (response != other.response) return false
    if (decision_internals != other.decision_internals) return false
    return true
  }

  /**
   * A null child contributes 0. The result is cached in the base class, where 0 means not yet
   * computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (request?.hashCode() ?: 0)
      result = result * 37 + (response?.hashCode() ?: 0)
      result = result * 37 + (decision_internals?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Absent children are omitted and present ones print through their own toString, so the output
   * nests; for example, a record holding only an empty internals message prints
   * HaruspexLogPE{decision_internals=HaruspexDecisionInternals{}}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (request != null) result += """request=$request"""
    if (response != null) result += """response=$response"""
    if (decision_internals != null) result += """decision_internals=$decision_internals"""
    return result.joinToString(prefix = "HaruspexLogPE{", separator = ", ", postfix = "}")
  }

  fun copy(
    request: HaruspexRequestPE? = this.request,
    response: HaruspexResponse? = this.response,
    decision_internals: HaruspexDecisionInternals? = this.decision_internals,
    unknownFields: ByteString = this.unknownFields
  ): HaruspexLogPE = HaruspexLogPE(request, response, decision_internals, unknownFields)

  /**
   * Setters accept null, which clears a part. build() with nothing set gives a record whose three
   * parts are all null.
   */
  class Builder : Message.Builder<HaruspexLogPE, Builder>() {
    @JvmField
    var request: HaruspexRequestPE? = null

    @JvmField
    var response: HaruspexResponse? = null

    @JvmField
    var decision_internals: HaruspexDecisionInternals? = null

    fun request(request: HaruspexRequestPE?): Builder {
      this.request = request
      return this
    }

    fun response(response: HaruspexResponse?): Builder {
      this.response = response
      return this
    }

    fun decision_internals(decision_internals: HaruspexDecisionInternals?): Builder {
      this.decision_internals = decision_internals
      return this
    }

    override fun build(): HaruspexLogPE = HaruspexLogPE(
      request = request,
      response = response,
      decision_internals = decision_internals,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HaruspexLogPE> = object : ProtoAdapter<HaruspexLogPE>(
      FieldEncoding.LENGTH_DELIMITED, 
      HaruspexLogPE::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.HaruspexLogPE", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null child adds 0, and a present child adds its tag, its length prefix and its own
      // encoded size. For example, an empty HaruspexDecisionInternals in field 3 costs 2 bytes:
      // one tag byte and a zero length.
      override fun encodedSize(value: HaruspexLogPE): Int = value.unknownFields.size +
          HaruspexRequestPE.ADAPTER.encodedSizeWithTag(1, value.request) +
          HaruspexResponse.ADAPTER.encodedSizeWithTag(2, value.response) +
          HaruspexDecisionInternals.ADAPTER.encodedSizeWithTag(3, value.decision_internals)

      // Null children are skipped. Each present child is written as a length-delimited block in
      // tag order, and the unknown bytes follow.
      override fun encode(writer: ProtoWriter, value: HaruspexLogPE) {
        HaruspexRequestPE.ADAPTER.encodeWithTag(writer, 1, value.request)
        HaruspexResponse.ADAPTER.encodeWithTag(writer, 2, value.response)
        HaruspexDecisionInternals.ADAPTER.encodeWithTag(writer, 3, value.decision_internals)
        writer.writeBytes(value.unknownFields)
      }

      // If a tag arrives twice, the later child replaces the earlier one instead of being merged
      // with it. A tag that never appears leaves its part null.
      override fun decode(reader: ProtoReader): HaruspexLogPE {
        var request: HaruspexRequestPE? = null
        var response: HaruspexResponse? = null
        var decision_internals: HaruspexDecisionInternals? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> request = HaruspexRequestPE.ADAPTER.decode(reader)
            2 -> response = HaruspexResponse.ADAPTER.decode(reader)
            3 -> decision_internals = HaruspexDecisionInternals.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HaruspexLogPE(
          request = request,
          response = response,
          decision_internals = decision_internals,
          unknownFields = unknownFields
        )
      }

      // Redacts each present child with its own adapter and drops the unknown fields. Null
      // children stay null.
      override fun redact(value: HaruspexLogPE): HaruspexLogPE = value.copy(
        request = value.request?.let(HaruspexRequestPE.ADAPTER::redact),
        response = value.response?.let(HaruspexResponse.ADAPTER::redact),
        decision_internals = value.decision_internals?.let(HaruspexDecisionInternals.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
