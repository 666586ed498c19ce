/*
 * Defines a protocol buffer (proto2) response message built on the Wire library: an optional
 * string final_class, a repeated list of Rule messages, and an optional ResponseForAlgo message.
 * Messages are immutable, and changes go through Builder, newBuilder or copy, each ending in the
 * constructor. The companion ADAPTER handles sizing, encoding, decoding and redaction. Bytes for
 * unrecognized tags are carried along in unknownFields, so they survive a decode followed by an
 * encode.
 */
package com.avast.analytics.proto.blob.haruspex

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class HaruspexResponse(
  final_class: String? = null,
  rules: List<Rule> = emptyList(),
  algo_response: ResponseForAlgo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HaruspexResponse, HaruspexResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Declaration order is tags 1, 3, 2. Wire numbers come from the WireField tags, and the adapter
   * writes the fields in order 1, 2, 3.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val final_class: String? = final_class

  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.haruspex.ResponseForAlgo#ADAPTER"
  )
  @JvmField
  public val algo_response: ResponseForAlgo? = algo_response

  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.haruspex.Rule#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val rules: List<Rule> = immutableCopyOf("rules", rules)

  /**
   * Copies all known fields and the unknown bytes into a fresh builder, so an untouched builder
   * rebuilds an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.final_class = final_class
    builder.rules = rules
    builder.algo_response = algo_response
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HaruspexResponse) return false
    // Differences in preserved unknown bytes alone make two responses unequal.
    if (unknownFields != other.unknownFields) return false
    if (final_class != other.final_class) return false
    if (rules != other.rules) return false
    if (algo_response != other.algo_response) return false
    return true
  }

  public override fun hashCode(): Int {
    // A cached 0 means not yet computed, so a hash that truly works out to 0 is recomputed on each
    // call. Example: unknown hash 0, null final_class, empty rules (hash 1) and null algo_response
    // give 0, then 1, then 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (final_class?.hashCode() ?: 0)
      result = result * 37 + rules.hashCode()
      result = result * 37 + (algo_response?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // final_class is passed through sanitize before it is embedded. Null or empty fields are
    // omitted, so an empty response prints "HaruspexResponse{}".
    if (final_class != null) result += """final_class=${sanitize(final_class)}"""
    if (rules.isNotEmpty()) result += """rules=$rules"""
    if (algo_response != null) result += """algo_response=$algo_response"""
    return result.joinToString(prefix = "HaruspexResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Unspecified arguments default to this message's values, and rules passes through
   * immutableCopyOf again in the constructor.
   */
  public fun copy(
    final_class: String? = this.final_class,
    rules: List<Rule> = this.rules,
    algo_response: ResponseForAlgo? = this.algo_response,
    unknownFields: ByteString = this.unknownFields
  ): HaruspexResponse = HaruspexResponse(final_class, rules, algo_response, unknownFields)

  public class Builder : Message.Builder<HaruspexResponse, Builder>() {
    @JvmField
    public var final_class: String? = null

    @JvmField
    public var rules: List<Rule> = listOf()

    @JvmField
    public var algo_response: ResponseForAlgo? = null

    public fun final_class(final_class: String?): Builder {
      this.final_class = final_class
      return this
    }

    public fun rules(rules: List<Rule>): Builder {
      // Rejects a list containing nulls. Writing the public rules field directly bypasses this
      // check.
      checkElementsNotNull(rules)
      this.rules = rules
      return this
    }

    public fun algo_response(algo_response: ResponseForAlgo?): Builder {
      this.algo_response = algo_response
      return this
    }

    // buildUnknownFields supplies whatever unknown bytes the builder has gathered, including those
    // copied in by newBuilder.
    public override fun build(): HaruspexResponse = HaruspexResponse(final_class, rules,
        algo_response, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HaruspexResponse> = object : ProtoAdapter<HaruspexResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      HaruspexResponse::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.HaruspexResponse", 
      Syntax.PROTO_2, 
      null
    ) {
      // Has to match encode byte for byte. Null final_class and null algo_response contribute 0,
      // as does an empty rules list.
      public override fun encodedSize(value: HaruspexResponse): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.final_class)
        size += Rule.ADAPTER.asRepeated().encodedSizeWithTag(2, value.rules)
        size += ResponseForAlgo.ADAPTER.encodedSizeWithTag(3, value.algo_response)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: HaruspexResponse): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.final_class)
        Rule.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.rules)
        ResponseForAlgo.ADAPTER.encodeWithTag(writer, 3, value.algo_response)
        // Known fields are written first and the preserved unknown bytes last.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): HaruspexResponse {
        var final_class: String? = null
        val rules = mutableListOf<Rule>()
        var algo_response: ResponseForAlgo? = null
        // The block runs once per field tag, and the return value is the unknown bytes gathered by
        // readUnknownField for unrecognized tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> final_class = ProtoAdapter.STRING.decode(reader)
            // Repeated tag 2 appends each occurrence. Tags 1 and 3 overwrite, so a later
            // occurrence replaces an earlier one.
            2 -> rules.add(Rule.ADAPTER.decode(reader))
            3 -> algo_response = ResponseForAlgo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HaruspexResponse(
          final_class = final_class,
          rules = rules,
          algo_response = algo_response,
          unknownFields = unknownFields
        )
      }

      // final_class is not named in the copy, so it is kept unchanged. Each rule and algo_response
      // are redacted by their own adapters, and unknown bytes are dropped.
      public override fun redact(value: HaruspexResponse): HaruspexResponse = value.copy(
        rules = value.rules.redactElements(Rule.ADAPTER),
        algo_response = value.algo_response?.let(ResponseForAlgo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
