/*
 * Holds one submission record as an immutable proto2 message and converts it to and from the
 * protobuf wire format through the Wire library. The class keeps nine optional fields plus any
 * unknown-field bytes. Builder collects values field by field and build() turns them into a new
 * instance, while newBuilder() and copy() start from an existing instance. The companion ADAPTER
 * drives serialization: encodedSize and encode walk the fields in tag order 1 to 9 and then append
 * the unknown bytes. decode reads tags in whatever order they arrive into local variables before
 * constructing the message, and redact produces a copy stripped of unknown bytes.
 */
package com.avast.analytics.proto.blob.idp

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
 * Every field is nullable, and null means the tag was absent on the wire. result and submit_id are
 * uint32 on the wire but held in a signed Int, so a wire value of 4294967295 reads back as -1.
 * posponed_time is a signed int32.
 */
class Submission(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.idp.SubmitReason#ADAPTER"
  )
  @JvmField
  val submit_reason: SubmitReason? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val result: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val configurable_submit_name: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val lead_hash: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val posponed_time: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.proto.blob.idp.Files#ADAPTER"
  )
  @JvmField
  val files_add_to_submit: Files? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.proto.blob.idp.Files#ADAPTER"
  )
  @JvmField
  val files_in_final_submit: Files? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val submit_id: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val drop_received: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Submission, Submission.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown-field bytes into a fresh Builder, so calling build() on it
   * without changes yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.submit_reason = submit_reason
    builder.result = result
    builder.configurable_submit_name = configurable_submit_name
    builder.lead_hash = lead_hash
    builder.posponed_time = posponed_time
    builder.files_add_to_submit = files_add_to_submit
    builder.files_in_final_submit = files_in_final_submit
    builder.submit_id = submit_id
    builder.drop_received = drop_received
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only when all nine fields and the raw unknown-field bytes match, so
   * messages carrying different unread data differ even when their known fields agree.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Submission) return false
    if (unknownFields != other.unknownFields) return false
    if (submit_reason != other.submit_reason) return false
    if (result != other.result) return false
    if (configurable_submit_name != other.configurable_submit_name) return false
    if (lead_hash != other.lead_hash) return false
    if (posponed_time != other.posponed_time) return false
    if (files_add_to_submit != other.files_add_to_submit) return false
    if (files_in_final_submit != other.files_in_final_submit) return false
    if (submit_id != other.submit_id) return false
    if (drop_received != other.drop_received) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, with 0 meaning not yet computed; if the combined
    // value happens to be 0, it is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in with multiplier 37 and a null field contributes 0, so the hash depends
      // on field order as well as on the values.
      result = result * 37 + (submit_reason?.hashCode() ?: 0)
      result = result * 37 + (this.result?.hashCode() ?: 0)
      result = result * 37 + (configurable_submit_name?.hashCode() ?: 0)
      result = result * 37 + (lead_hash?.hashCode() ?: 0)
      result = result * 37 + (posponed_time?.hashCode() ?: 0)
      result = result * 37 + (files_add_to_submit?.hashCode() ?: 0)
      result = result * 37 + (files_in_final_submit?.hashCode() ?: 0)
      result = result * 37 + (submit_id?.hashCode() ?: 0)
      result = result * 37 + (drop_received?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, joined as Submission{name=value, ...}; an all-null message prints
   * as Submission{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (submit_reason != null) result += """submit_reason=$submit_reason"""
    if (this.result != null) result += """result=${this.result}"""
    if (configurable_submit_name != null)
        // String fields pass through sanitize, which escapes characters such as commas and braces
        // so a value cannot blur the printed field boundaries.
        result += """configurable_submit_name=${sanitize(configurable_submit_name)}"""
    if (lead_hash != null) result += """lead_hash=${sanitize(lead_hash)}"""
    if (posponed_time != null) result += """posponed_time=$posponed_time"""
    if (files_add_to_submit != null) result += """files_add_to_submit=$files_add_to_submit"""
    if (files_in_final_submit != null) result +=
        """files_in_final_submit=$files_in_final_submit"""
    if (submit_id != null) result += """submit_id=$submit_id"""
    if (drop_received != null) result += """drop_received=$drop_received"""
    return result.joinToString(prefix = "Submission{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new message in which the named arguments are replaced and every other field,
   * including the unknown bytes, is taken from this instance; Files values are passed by
   * reference, not rebuilt.
   */
  fun copy(
    submit_reason: SubmitReason? = this.submit_reason,
    result: Int? = this.result,
    configurable_submit_name: String? = this.configurable_submit_name,
    lead_hash: String? = this.lead_hash,
    posponed_time: Int? = this.posponed_time,
    files_add_to_submit: Files? = this.files_add_to_submit,
    files_in_final_submit: Files? = this.files_in_final_submit,
    submit_id: Int? = this.submit_id,
    drop_received: Boolean? = this.drop_received,
    unknownFields: ByteString = this.unknownFields
  ): Submission = Submission(submit_reason, result, configurable_submit_name, lead_hash,
      posponed_time, files_add_to_submit, files_in_final_submit, submit_id, drop_received,
      unknownFields)

  /**
   * Mutable collector for the same nine fields. Each setter returns the builder for chaining and
   * accepts null to clear a field, and unknown fields arrive through addUnknownFields in the base
   * builder.
   */
  class Builder : Message.Builder<Submission, Builder>() {
    @JvmField
    var submit_reason: SubmitReason? = null

    @JvmField
    var result: Int? = null

    @JvmField
    var configurable_submit_name: String? = null

    @JvmField
    var lead_hash: String? = null

    @JvmField
    var posponed_time: Int? = null

    @JvmField
    var files_add_to_submit: Files? = null

    @JvmField
    var files_in_final_submit: Files? = null

    @JvmField
    var submit_id: Int? = null

    @JvmField
    var drop_received: Boolean? = null

    fun submit_reason(submit_reason: SubmitReason?): Builder {
      this.submit_reason = submit_reason
      return this
    }

    fun result(result: Int?): Builder {
      this.result = result
      return this
    }

    fun configurable_submit_name(configurable_submit_name: String?): Builder {
      this.configurable_submit_name = configurable_submit_name
      return this
    }

    fun lead_hash(lead_hash: String?): Builder {
      this.lead_hash = lead_hash
      return this
    }

    fun posponed_time(posponed_time: Int?): Builder {
      this.posponed_time = posponed_time
      return this
    }

    fun files_add_to_submit(files_add_to_submit: Files?): Builder {
      this.files_add_to_submit = files_add_to_submit
      return this
    }

    fun files_in_final_submit(files_in_final_submit: Files?): Builder {
      this.files_in_final_submit = files_in_final_submit
      return this
    }

    fun submit_id(submit_id: Int?): Builder {
      this.submit_id = submit_id
      return this
    }

    fun drop_received(drop_received: Boolean?): Builder {
      this.drop_received = drop_received
      return this
    }

    // Builds an immutable message from the current field values plus whatever unknown fields were
    // added to this builder.
    override fun build(): Submission {
      return Submission(
        submit_reason = submit_reason,
        result = result,
        configurable_submit_name = configurable_submit_name,
        lead_hash = lead_hash,
        posponed_time = posponed_time,
        files_add_to_submit = files_add_to_submit,
        files_in_final_submit = files_in_final_submit,
        submit_id = submit_id,
        drop_received = drop_received,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Serializes Submission as a length-delimited proto2 message under the type URL shown,
     * delegating nested SubmitReason and Files values to their own adapters.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Submission> = object : ProtoAdapter<Submission>(
      FieldEncoding.LENGTH_DELIMITED, 
      Submission::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.idp.Submission", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must count exactly what encode writes. Each encodedSizeWithTag adds 0 for a null field;
      // otherwise it adds the tag and the value, plus a length prefix for strings and Files.
      override fun encodedSize(value: Submission): Int {
        var size = value.unknownFields.size
        size += SubmitReason.ADAPTER.encodedSizeWithTag(1, value.submit_reason)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.result)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.configurable_submit_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.lead_hash)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.posponed_time)
        size += Files.ADAPTER.encodedSizeWithTag(6, value.files_add_to_submit)
        size += Files.ADAPTER.encodedSizeWithTag(7, value.files_in_final_submit)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.submit_id)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.drop_received)
        return size
      }

      // Absent fields write nothing, so an all-null message with no unknown bytes encodes to zero
      // bytes.
      override fun encode(writer: ProtoWriter, value: Submission) {
        SubmitReason.ADAPTER.encodeWithTag(writer, 1, value.submit_reason)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.result)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.configurable_submit_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.lead_hash)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.posponed_time)
        Files.ADAPTER.encodeWithTag(writer, 6, value.files_add_to_submit)
        Files.ADAPTER.encodeWithTag(writer, 7, value.files_in_final_submit)
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.submit_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.drop_received)
        // Unknown bytes are written after all known tags, so data from fields this schema lacks
        // survives a decode followed by a re-encode.
        writer.writeBytes(value.unknownFields)
      }

      // Collects fields into locals while forEachTag walks the input. A tag seen more than once
      // keeps its last value, including Files, which is replaced rather than merged.
      override fun decode(reader: ProtoReader): Submission {
        var submit_reason: SubmitReason? = null
        var result: Int? = null
        var configurable_submit_name: String? = null
        var lead_hash: String? = null
        var posponed_time: Int? = null
        var files_add_to_submit: Files? = null
        var files_in_final_submit: Files? = null
        var submit_id: Int? = null
        var drop_received: Boolean? = null
        // forEachTag returns the bytes of every field passed to readUnknownField or
        // addUnknownField, and those bytes become the unknownFields of the result.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              submit_reason = SubmitReason.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number that SubmitReason does not define leaves submit_reason null and is
              // kept as a varint unknown field, so it reappears on re-encode instead of being
              // lost.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> result = ProtoAdapter.UINT32.decode(reader)
            3 -> configurable_submit_name = ProtoAdapter.STRING.decode(reader)
            4 -> lead_hash = ProtoAdapter.STRING.decode(reader)
            5 -> posponed_time = ProtoAdapter.INT32.decode(reader)
            6 -> files_add_to_submit = Files.ADAPTER.decode(reader)
            7 -> files_in_final_submit = Files.ADAPTER.decode(reader)
            8 -> submit_id = ProtoAdapter.UINT32.decode(reader)
            9 -> drop_received = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Submission(
          submit_reason = submit_reason,
          result = result,
          configurable_submit_name = configurable_submit_name,
          lead_hash = lead_hash,
          posponed_time = posponed_time,
          files_add_to_submit = files_add_to_submit,
          files_in_final_submit = files_in_final_submit,
          submit_id = submit_id,
          drop_received = drop_received,
          unknownFields = unknownFields
        )
      }

      // Drops the unknown bytes and redacts both Files values through their adapter; scalar and
      // string fields, including lead_hash, are copied unchanged.
      override fun redact(value: Submission): Submission = value.copy(
        files_add_to_submit = value.files_add_to_submit?.let(Files.ADAPTER::redact),
        files_in_final_submit = value.files_in_final_submit?.let(Files.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
