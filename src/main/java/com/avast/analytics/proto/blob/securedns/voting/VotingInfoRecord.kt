/*
 * Defines an immutable proto2 message with seven optional values and serialises it through the
 * Wire runtime. The companion ADAPTER turns records into bytes and back, and decode collects
 * fields in locals before calling the constructor. Builder offers the same construction path for
 * callers who set fields one at a time. Bytes for undeclared tags are carried in unknownFields
 * through decode, newBuilder, copy and encode, so they survive a round trip.
 */
package com.avast.analytics.proto.blob.securedns.voting

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is nullable, and null means the tag was absent. Tags do not follow declaration order
 * (score is 8, latency is 4), so each tag must stay paired with its adapter in the annotation,
 * encodedSize, encode and decode.
 */
class VotingInfoRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  val port: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  val score: Double? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  val latency: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  val load: Double? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val is_tcp: Boolean? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val location: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<VotingInfoRecord, VotingInfoRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all fields and the unknown bytes into a fresh Builder, so calling build() without
   * changes gives a record equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.port = port
    builder.score = score
    builder.latency = latency
    builder.load = load
    builder.is_tcp = is_tcp
    builder.location = location
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Records are equal only when all seven fields and the raw unknown bytes match. Two decodes that
   * differ only in unrecognised tags are therefore unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VotingInfoRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (port != other.port) return false
    if (score != other.score) return false
    if (latency != other.latency) return false
    if (load != other.load) return false
    if (is_tcp != other.is_tcp) return false
    if (location != other.location) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, with 0 meaning not yet computed. A record
   * whose hash really is 0 is recomputed on every call. Nulls count as 0 in the fold by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (port?.hashCode() ?: 0)
      result = result * 37 + (score?.hashCode() ?: 0)
      result = result * 37 + (latency?.hashCode() ?: 0)
      result = result * 37 + (load?.hashCode() ?: 0)
      result = result * 37 + (is_tcp?.hashCode() ?: 0)
      result = result * 37 + (location?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields and passes strings through sanitize. A record with every field null
   * prints as VotingInfoRecord{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (name != null) result += """name=${sanitize(name)}"""
    if (port != null) result += """port=$port"""
    if (score != null) result += """score=$score"""
    if (latency != null) result += """latency=$latency"""
    if (load != null) result += """load=$load"""
    if (is_tcp != null) result += """is_tcp=$is_tcp"""
    if (location != null) result += """location=${sanitize(location)}"""
    return result.joinToString(prefix = "VotingInfoRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this record's value, unknownFields included.
   */
  fun copy(
    name: String? = this.name,
    port: Int? = this.port,
    score: Double? = this.score,
    latency: Int? = this.latency,
    load: Double? = this.load,
    is_tcp: Boolean? = this.is_tcp,
    location: String? = this.location,
    unknownFields: ByteString = this.unknownFields
  ): VotingInfoRecord = VotingInfoRecord(name, port, score, latency, load, is_tcp, location,
      unknownFields)

  class Builder : Message.Builder<VotingInfoRecord, Builder>() {
    @JvmField
    var name: String? = null

    @JvmField
    var port: Int? = null

    @JvmField
    var score: Double? = null

    @JvmField
    var latency: Int? = null

    @JvmField
    var load: Double? = null

    @JvmField
    var is_tcp: Boolean? = null

    @JvmField
    var location: String? = null

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    fun port(port: Int?): Builder {
      this.port = port
      return this
    }

    fun score(score: Double?): Builder {
      this.score = score
      return this
    }

    fun latency(latency: Int?): Builder {
      this.latency = latency
      return this
    }

    fun load(load: Double?): Builder {
      this.load = load
      return this
    }

    fun is_tcp(is_tcp: Boolean?): Builder {
      this.is_tcp = is_tcp
      return this
    }

    fun location(location: String?): Builder {
      this.location = location
      return this
    }

    // buildUnknownFields returns the bytes gathered by addUnknownFields, such as those that
    // newBuilder copied in.
    override fun build(): VotingInfoRecord = VotingInfoRecord(
        name = name,
        port = port,
        score = score,
        latency = latency,
        load = load,
        is_tcp = is_tcp,
        location = location,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VotingInfoRecord> = object : ProtoAdapter<VotingInfoRecord>(
      FieldEncoding.LENGTH_DELIMITED,
      VotingInfoRecord::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.securedns.voting.VotingInfoRecord",
      Syntax.PROTO_2,
      null
    ) {
      // Must agree with encode so that an enclosing length prefix is correct. A null field adds 0,
      // so a record holding only is_tcp = true needs 2 bytes: one for the tag and one for the
      // value.
      override fun encodedSize(value: VotingInfoRecord): Int = value.unknownFields.size +
          ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) +
          ProtoAdapter.UINT32.encodedSizeWithTag(2, value.port) +
          ProtoAdapter.DOUBLE.encodedSizeWithTag(8, value.score) +
          ProtoAdapter.INT32.encodedSizeWithTag(4, value.latency) +
          ProtoAdapter.DOUBLE.encodedSizeWithTag(9, value.load) +
          ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_tcp) +
          ProtoAdapter.STRING.encodedSizeWithTag(7, value.location)

      // Writes the non-null fields in declaration order (tags 1, 2, 8, 4, 9, 6, 7), then appends
      // the unknown bytes. Re-encoding a decoded record can therefore reorder its tags.
      override fun encode(writer: ProtoWriter, value: VotingInfoRecord) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.port)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.score)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.latency)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.load)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_tcp)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.location)
        writer.writeBytes(value.unknownFields)
      }

      // Accepts tags in any order, and a tag that repeats keeps its last value. Any other tag,
      // such as 3 or 5, goes to readUnknownField and ends up in the returned unknownFields.
      override fun decode(reader: ProtoReader): VotingInfoRecord {
        var name: String? = null
        var port: Int? = null
        var score: Double? = null
        var latency: Int? = null
        var load: Double? = null
        var is_tcp: Boolean? = null
        var location: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            // The unsigned value is stored in a signed Int, so a wire value above 2147483647 reads
            // back as negative; for example, 4294967295 becomes -1.
            2 -> port = ProtoAdapter.UINT32.decode(reader)
            8 -> score = ProtoAdapter.DOUBLE.decode(reader)
            4 -> latency = ProtoAdapter.INT32.decode(reader)
            9 -> load = ProtoAdapter.DOUBLE.decode(reader)
            6 -> is_tcp = ProtoAdapter.BOOL.decode(reader)
            7 -> location = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VotingInfoRecord(
          name = name,
          port = port,
          score = score,
          latency = latency,
          load = load,
          is_tcp = is_tcp,
          location = location,
          unknownFields = unknownFields
        )
      }

      // No field is marked as redacted, so redaction only drops the unknown bytes and keeps all
      // seven fields.
      override fun redact(value: VotingInfoRecord): VotingInfoRecord = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
