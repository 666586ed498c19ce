/*
 * Holds one lead node's record as an immutable proto2 message: an optional 64-bit node id, two
 * repeated lists of 32-bit values, an optional verification string, an optional 64-bit server
 * response code and an optional nested AssociatedFileDetail. The companion ADAPTER turns it to and
 * from bytes, keeping tags it does not recognise in unknownFields and writing them back out after
 * the known fields. Builder gathers values field by field and build() hands them to the
 * constructor, while newBuilder() and copy() start from an existing instance. equals, hashCode and
 * toString cover every field plus unknownFields.
 */
package com.avast.analytics.payload.idp.submit.metadata

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every parameter has a default, so an instance built with no arguments has all fields null or
 * empty and encodes to nothing beyond its unknownFields.
 */
class LeadNodeDetail(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val node_id: Long? = null,
  characteristics: List<Int> = emptyList(),
  prompt_characteristics: List<Int> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val verification_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val server_response_code: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.payload.idp.submit.metadata.AssociatedFileDetail#ADAPTER",
  )
  @JvmField
  val associated_file: AssociatedFileDetail? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LeadNodeDetail, LeadNodeDetail.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 2 is repeated and not packed, so the adapter writes each element with its own key: [1, 2]
   * costs four bytes, and a negative value costs eleven, because int32 is sign-extended to a
   * ten-byte varint.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REPEATED,
  )
  /**
   * The constructor's list goes through immutableCopyOf, so this field is a read-only list rather
   * than the caller's object.
   */
  @JvmField
  val characteristics: List<Int> = immutableCopyOf("characteristics", characteristics)

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REPEATED,
  )
  /**
   * Handled like characteristics but under tag 3; the two lists are encoded and decoded
   * independently, each keeping its element order.
   */
  @JvmField
  val prompt_characteristics: List<Int> = immutableCopyOf("prompt_characteristics",
      prompt_characteristics)

  /**
   * Fields are assigned directly rather than through the fluent setters, so no element check runs
   * here; unknownFields are carried over so a rebuilt message keeps tags this class does not know.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.node_id = node_id
    builder.characteristics = characteristics
    builder.prompt_characteristics = prompt_characteristics
    builder.verification_id = verification_id
    builder.server_response_code = server_response_code
    builder.associated_file = associated_file
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LeadNodeDetail) return false
    // unknownFields are compared first, so two messages with equal known fields but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (node_id != other.node_id) return false
    if (characteristics != other.characteristics) return false
    if (prompt_characteristics != other.prompt_characteristics) return false
    if (verification_id != other.verification_id) return false
    if (server_response_code != other.server_response_code) return false
    if (associated_file != other.associated_file) return false
    return true
  }

  public override fun hashCode(): Int {
    // The base class caches the hash in hashCode, with 0 meaning not yet computed, so a message
    // whose hash really is 0 is recomputed on every call; caching holds because every field is a
    // val and the lists are read-only.
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    // A null field contributes 0 through Kotlin's nullable hashCode, and each step multiplies the
    // running result by 37 before adding, letting Int overflow wrap around.
    result = result * 37 + node_id.hashCode()
    result = result * 37 + characteristics.hashCode()
    result = result * 37 + prompt_characteristics.hashCode()
    result = result * 37 + verification_id.hashCode()
    result = result * 37 + server_response_code.hashCode()
    result = result * 37 + associated_file.hashCode()
    hashCode = result
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null and empty fields are left out; for node_id 7 and characteristics [1, 2] with all else
    // unset, the result is LeadNodeDetail{node_id=7, characteristics=[1, 2]}.
    if (node_id != null) result += """node_id=$node_id"""
    if (characteristics.isNotEmpty()) result += """characteristics=$characteristics"""
    if (prompt_characteristics.isNotEmpty()) result += """prompt_characteristics=$prompt_characteristics"""
    // Only this string field is passed through sanitize before joining; associated_file is
    // rendered by its own toString.
    if (verification_id != null) result += """verification_id=${sanitize(verification_id)}"""
    if (server_response_code != null) result += """server_response_code=$server_response_code"""
    if (associated_file != null) result += """associated_file=$associated_file"""
    return result.joinToString(prefix = "LeadNodeDetail{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(node_id = 9) changes only that field; the
   * lists pass through the constructor's immutableCopyOf again.
   */
  public fun copy(
    node_id: Long? = this.node_id,
    characteristics: List<Int> = this.characteristics,
    prompt_characteristics: List<Int> = this.prompt_characteristics,
    verification_id: String? = this.verification_id,
    server_response_code: Long? = this.server_response_code,
    associated_file: AssociatedFileDetail? = this.associated_file,
    unknownFields: ByteString = this.unknownFields,
  ): LeadNodeDetail = LeadNodeDetail(node_id, characteristics, prompt_characteristics,
      verification_id, server_response_code, associated_file, unknownFields)

  /**
   * Setters return the builder for chaining, and nothing is validated until build() except the
   * element checks in the two list setters.
   */
  public class Builder : Message.Builder<LeadNodeDetail, Builder>() {
    @JvmField
    public var node_id: Long? = null

    @JvmField
    public var characteristics: List<Int> = emptyList()

    @JvmField
    public var prompt_characteristics: List<Int> = emptyList()

    @JvmField
    public var verification_id: String? = null

    @JvmField
    public var server_response_code: Long? = null

    @JvmField
    public var associated_file: AssociatedFileDetail? = null

    public fun node_id(node_id: Long?): Builder = apply {
      this.node_id = node_id
    }

    public fun characteristics(characteristics: List<@JvmSuppressWildcards Int>): Builder =
        apply {
      // checkElementsNotNull throws on a null element, which Java callers can place in a
      // List<Int>.
      checkElementsNotNull(characteristics)
      this.characteristics = characteristics
    }

    public fun prompt_characteristics(prompt_characteristics: List<@JvmSuppressWildcards Int>):
        Builder = apply {
      checkElementsNotNull(prompt_characteristics)
      this.prompt_characteristics = prompt_characteristics
    }

    public fun verification_id(verification_id: String?): Builder = apply {
      this.verification_id = verification_id
    }

    public fun server_response_code(server_response_code: Long?): Builder = apply {
      this.server_response_code = server_response_code
    }

    public fun associated_file(associated_file: AssociatedFileDetail?): Builder = apply {
      this.associated_file = associated_file
    }

    // buildUnknownFields() returns whatever addUnknownFields collected, for example from
    // newBuilder().
    public override fun build(): LeadNodeDetail = LeadNodeDetail(
      node_id = node_id,
      characteristics = characteristics,
      prompt_characteristics = prompt_characteristics,
      verification_id = verification_id,
      server_response_code = server_response_code,
      associated_file = associated_file,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<LeadNodeDetail> = object : ProtoAdapter<LeadNodeDetail>(
      FieldEncoding.LENGTH_DELIMITED, 
      LeadNodeDetail::class, 
      "type.googleapis.com/com.avast.analytics.payload.idp.submit.metadata.LeadNodeDetail",
      Syntax.PROTO_2, 
      null
    ) {
      // Must count exactly the bytes encode writes: it uses the same adapters, tags and order,
      // null fields and empty lists add nothing, and the unknownFields bytes are counted as they
      // are.
      public override fun encodedSize(`value`: LeadNodeDetail): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.node_id)
        size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(2, value.characteristics)
        size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(3, value.prompt_characteristics)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.verification_id)
        size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.server_response_code)
        size += AssociatedFileDetail.ADAPTER.encodedSizeWithTag(6, value.associated_file)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: LeadNodeDetail): Unit {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.node_id)
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 2, value.characteristics)
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 3, value.prompt_characteristics)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.verification_id)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.server_response_code)
        AssociatedFileDetail.ADAPTER.encodeWithTag(writer, 6, value.associated_file)
        // Unknown fields are written after all known ones, so a decoded message re-encodes with
        // its unrecognised tags moved to the end.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): LeadNodeDetail {
        var node_id: Long? = null
        val characteristics = mutableListOf<Int>()
        val prompt_characteristics = mutableListOf<Int>()
        var verification_id: String? = null
        var server_response_code: Long? = null
        var associated_file: AssociatedFileDetail? = null
        // forEachTag runs the block once per field on the wire and returns the bytes that
        // readUnknownField collected for tags not listed below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a singular tag appears more than once, each occurrence overwrites the earlier
            // value, so the last one wins.
            1 -> node_id = ProtoAdapter.INT64.decode(reader)
            // Each occurrence of tag 2 appends one element, keeping wire order.
            2 -> characteristics.add(ProtoAdapter.INT32.decode(reader))
            3 -> prompt_characteristics.add(ProtoAdapter.INT32.decode(reader))
            4 -> verification_id = ProtoAdapter.STRING.decode(reader)
            5 -> server_response_code = ProtoAdapter.INT64.decode(reader)
            // The nested message is decoded by its own adapter; a repeated tag 6 replaces the
            // earlier value rather than merging with it.
            6 -> associated_file = AssociatedFileDetail.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LeadNodeDetail(
          node_id = node_id,
          characteristics = characteristics,
          prompt_characteristics = prompt_characteristics,
          verification_id = verification_id,
          server_response_code = server_response_code,
          associated_file = associated_file,
          unknownFields = unknownFields
        )
      }

      // Every scalar and list field is kept, the nested associated_file is run through its own
      // adapter's redact, and unknownFields are dropped.
      public override fun redact(`value`: LeadNodeDetail): LeadNodeDetail = value.copy(
        associated_file = value.associated_file?.let(AssociatedFileDetail.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
