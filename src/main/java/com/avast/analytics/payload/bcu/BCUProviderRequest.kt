/*
 * Models a proto2 request message with the Wire library: four optional fields at tags 1 to 4, plus
 * any bytes from decoding that match no known tag. The companion ADAPTER turns instances into
 * bytes and back, and the Message base class uses it for serialization. Builder and copy are the
 * two ways to get a changed instance, since every field is read-only. A null field means absent:
 * encoding skips it, and decoding leaves it null when its tag never appears. Unknown bytes are
 * kept on decode and written back after the known fields, so a decode and encode round trip keeps
 * them.
 */
package com.avast.analytics.payload.bcu

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class BCUProviderRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val id: String? = null,
  statistic: GlobalStat? = null,
  last_data_hash: ByteString? = null,
  use_corporate: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BCUProviderRequest, BCUProviderRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Nested message: encoding and redaction of this field are handed to GlobalStat.ADAPTER.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.bcu.GlobalStat#ADAPTER"
  )
  @JvmField
  val statistic: GlobalStat? = statistic

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val last_data_hash: ByteString? = last_data_hash

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val use_corporate: Boolean? = use_corporate

  /**
   * Copies every field and the unknown bytes, so build() on an untouched builder gives a message
   * equal to this one.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.id = id
    it.statistic = statistic
    it.last_data_hash = last_data_hash
    it.use_corporate = use_corporate
    it.addUnknownFields(unknownFields)
  }

  /**
   * Unknown fields take part, so two messages with the same known fields but different
   * unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BCUProviderRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (statistic != other.statistic) return false
    if (last_data_hash != other.last_data_hash) return false
    if (use_corporate != other.use_corporate) return false
    return true
  }

  /**
   * The result is cached in the base class field, and 0 marks it as not yet computed, so a message
   * whose hash really is 0 is recomputed on each call; caching relies on all fields being
   * immutable.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (statistic?.hashCode() ?: 0)
      result = result * 37 + (last_data_hash?.hashCode() ?: 0)
      result = result * 37 + (use_corporate?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed: the string id goes through sanitize, byte strings use Okio's
   * own formatting, and unknown fields are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=${sanitize(id)}"""
    if (statistic != null) result += """statistic=$statistic"""
    if (last_data_hash != null) result += """last_data_hash=$last_data_hash"""
    if (use_corporate != null) result += """use_corporate=$use_corporate"""
    return result.joinToString(prefix = "BCUProviderRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(use_corporate = true) changes only that
   * field.
   */
  fun copy(
    id: String? = this.id,
    statistic: GlobalStat? = this.statistic,
    last_data_hash: ByteString? = this.last_data_hash,
    use_corporate: Boolean? = this.use_corporate,
    unknownFields: ByteString = this.unknownFields
  ): BCUProviderRequest = BCUProviderRequest(id, statistic, last_data_hash, use_corporate,
      unknownFields)

  class Builder : Message.Builder<BCUProviderRequest, Builder>() {
    @JvmField
    var id: String? = null

    @JvmField
    var statistic: GlobalStat? = null

    @JvmField
    var last_data_hash: ByteString? = null

    @JvmField
    var use_corporate: Boolean? = null

    fun id(id: String?): Builder = apply {
      this.id = id
    }

    fun statistic(statistic: GlobalStat?): Builder = apply {
      this.statistic = statistic
    }

    fun last_data_hash(last_data_hash: ByteString?): Builder = apply {
      this.last_data_hash = last_data_hash
    }

    fun use_corporate(use_corporate: Boolean?): Builder = apply {
      this.use_corporate = use_corporate
    }

    // buildUnknownFields gathers the bytes added through addUnknownFields, such as those carried
    // over by newBuilder.
    override fun build(): BCUProviderRequest = BCUProviderRequest(
      id = id,
      statistic = statistic,
      last_data_hash = last_data_hash,
      use_corporate = use_corporate,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED means the message is embedded in others as a length-prefixed byte run; the
     * type URL names it inside an Any-style wrapper.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BCUProviderRequest> = object : ProtoAdapter<BCUProviderRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      BCUProviderRequest::class, 
      "type.googleapis.com/com.avast.analytics.payload.bcu.BCUProviderRequest", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must equal the byte count that encode writes, and null fields add 0. Example: id "ab"
      // takes 1 key byte, 1 length byte and 2 data bytes, so 4; use_corporate true takes 1 key
      // byte and 1 value byte, so 2; the total is 6 with no unknown fields.
      override fun encodedSize(value: BCUProviderRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        size += GlobalStat.ADAPTER.encodedSizeWithTag(2, value.statistic)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.last_data_hash)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.use_corporate)
        return size
      }

      // Known fields are written in tag order, then the unknown bytes are appended unchanged.
      override fun encode(writer: ProtoWriter, value: BCUProviderRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        GlobalStat.ADAPTER.encodeWithTag(writer, 2, value.statistic)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.last_data_hash)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.use_corporate)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BCUProviderRequest {
        var id: String? = null
        var statistic: GlobalStat? = null
        var last_data_hash: ByteString? = null
        var use_corporate: Boolean? = null
        // forEachTag walks every field of this message and returns the bytes that readUnknownField
        // collected for tags other than 1 to 4; a tag that occurs twice keeps its last value,
        // since each branch assigns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> statistic = GlobalStat.ADAPTER.decode(reader)
            3 -> last_data_hash = ProtoAdapter.BYTES.decode(reader)
            4 -> use_corporate = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BCUProviderRequest(
          id = id,
          statistic = statistic,
          last_data_hash = last_data_hash,
          use_corporate = use_corporate,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so id, last_data_hash and use_corporate stay; only the nested
      // statistic is redacted in turn, and unknown bytes are dropped because their content cannot
      // be inspected.
      override fun redact(value: BCUProviderRequest): BCUProviderRequest = value.copy(
        statistic = value.statistic?.let(GlobalStat.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version id for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
