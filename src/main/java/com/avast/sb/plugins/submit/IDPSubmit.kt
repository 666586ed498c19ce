/*
 * Defines a protobuf message with twelve optional fields, along with a builder and the Wire
 * adapter that encodes and decodes it. Instances are immutable. To change one, use copy(), or call
 * newBuilder(), the setters and then build(); both routes carry unknownFields along so that
 * unrecognised tags survive a round trip. The companion ADAPTER owns the binary format:
 * encodedSize and encode must walk the same tags with the same adapters, and decode reverses them,
 * putting unknown enum numbers and unknown tags into unknownFields. equals, hashCode and toString
 * each treat a null field as absent.
 */
package com.avast.sb.plugins.submit

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is nullable and defaults to null, so a decoded message whose bytes lack a tag leaves
 * that property null rather than zero or empty. unknownFields holds the raw bytes of tags this
 * class does not model and is handed to the Message base together with ADAPTER.
 */
class IDPSubmit(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val timestamp: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val agent_version: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val metadata_version: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.sb.plugins.submit.SubmitType#ADAPTER"
  )
  @JvmField
  val submit_type: SubmitType? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.sb.plugins.submit.SubmitReason#ADAPTER"
  )
  @JvmField
  val submit_reason: SubmitReason? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val lead_sha256: ByteString? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val lead_md5: ByteString? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val machine_os: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val agent_ip: ByteString? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val rule_id: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val ticket: ByteString? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val guid: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IDPSubmit, IDPSubmit.Builder>(ADAPTER, unknownFields) {
  // Copies each declared field and the unknown-field bytes into a fresh Builder, so build() on an
  // untouched builder yields a message equal to this one. Without the addUnknownFields step,
  // unmodelled tags would be lost on rebuild.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.timestamp = timestamp
    builder.agent_version = agent_version
    builder.metadata_version = metadata_version
    builder.submit_type = submit_type
    builder.submit_reason = submit_reason
    builder.lead_sha256 = lead_sha256
    builder.lead_md5 = lead_md5
    builder.machine_os = machine_os
    builder.agent_ip = agent_ip
    builder.rule_id = rule_id
    builder.ticket = ticket
    builder.guid = guid
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IDPSubmit) return false
    // Unknown-field bytes take part in equality, so two messages with identical declared fields
    // still differ if one carries an extra unrecognised tag.
    if (unknownFields != other.unknownFields) return false
    if (timestamp != other.timestamp) return false
    if (agent_version != other.agent_version) return false
    if (metadata_version != other.metadata_version) return false
    if (submit_type != other.submit_type) return false
    if (submit_reason != other.submit_reason) return false
    if (lead_sha256 != other.lead_sha256) return false
    if (lead_md5 != other.lead_md5) return false
    if (machine_os != other.machine_os) return false
    if (agent_ip != other.agent_ip) return false
    if (rule_id != other.rule_id) return false
    if (ticket != other.ticket) return false
    if (guid != other.guid) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode here is the value cached in the Message base, where 0 means not yet computed, so a
    // message whose mix comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. For
      // example, an unknownFields hash of 0, a timestamp of 5 and every other field null give
      // 5·37^11 in Int arithmetic, which wraps on overflow.
      result = result * 37 + (timestamp?.hashCode() ?: 0)
      result = result * 37 + (agent_version?.hashCode() ?: 0)
      result = result * 37 + (metadata_version?.hashCode() ?: 0)
      result = result * 37 + (submit_type?.hashCode() ?: 0)
      result = result * 37 + (submit_reason?.hashCode() ?: 0)
      result = result * 37 + (lead_sha256?.hashCode() ?: 0)
      result = result * 37 + (lead_md5?.hashCode() ?: 0)
      result = result * 37 + (machine_os?.hashCode() ?: 0)
      result = result * 37 + (agent_ip?.hashCode() ?: 0)
      result = result * 37 + (rule_id?.hashCode() ?: 0)
      result = result * 37 + (ticket?.hashCode() ?: 0)
      result = result * 37 + (guid?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Only non-null fields are listed, so an empty message prints IDPSubmit{}. String fields pass
    // through sanitize before being embedded, while ByteString fields rely on their own toString.
    val result = mutableListOf<String>()
    if (timestamp != null) result += """timestamp=$timestamp"""
    if (agent_version != null) result += """agent_version=${sanitize(agent_version)}"""
    if (metadata_version != null) result += """metadata_version=$metadata_version"""
    if (submit_type != null) result += """submit_type=$submit_type"""
    if (submit_reason != null) result += """submit_reason=$submit_reason"""
    if (lead_sha256 != null) result += """lead_sha256=$lead_sha256"""
    if (lead_md5 != null) result += """lead_md5=$lead_md5"""
    if (machine_os != null) result += """machine_os=${sanitize(machine_os)}"""
    if (agent_ip != null) result += """agent_ip=$agent_ip"""
    if (rule_id != null) result += """rule_id=${sanitize(rule_id)}"""
    if (ticket != null) result += """ticket=$ticket"""
    if (guid != null) result += """guid=$guid"""
    return result.joinToString(prefix = "IDPSubmit{", separator = ", ", postfix = "}")
  }

  // Every argument defaults to the current value, so copy(rule_id = null) clears only that field
  // and keeps the unknown-field bytes unless unknownFields is passed as well.
  fun copy(
    timestamp: Long? = this.timestamp,
    agent_version: String? = this.agent_version,
    metadata_version: Int? = this.metadata_version,
    submit_type: SubmitType? = this.submit_type,
    submit_reason: SubmitReason? = this.submit_reason,
    lead_sha256: ByteString? = this.lead_sha256,
    lead_md5: ByteString? = this.lead_md5,
    machine_os: String? = this.machine_os,
    agent_ip: ByteString? = this.agent_ip,
    rule_id: String? = this.rule_id,
    ticket: ByteString? = this.ticket,
    guid: ByteString? = this.guid,
    unknownFields: ByteString = this.unknownFields
  ): IDPSubmit = IDPSubmit(timestamp, agent_version, metadata_version, submit_type, submit_reason, lead_sha256,
      lead_md5, machine_os, agent_ip, rule_id, ticket, guid, unknownFields)

  // Mutable counterpart for assembling a message step by step. Each setter returns the same
  // builder for chaining, and fields left untouched stay null in the built message.
  class Builder : Message.Builder<IDPSubmit, Builder>() {
    @JvmField
    var timestamp: Long? = null

    @JvmField
    var agent_version: String? = null

    @JvmField
    var metadata_version: Int? = null

    @JvmField
    var submit_type: SubmitType? = null

    @JvmField
    var submit_reason: SubmitReason? = null

    @JvmField
    var lead_sha256: ByteString? = null

    @JvmField
    var lead_md5: ByteString? = null

    @JvmField
    var machine_os: String? = null

    @JvmField
    var agent_ip: ByteString? = null

    @JvmField
    var rule_id: String? = null

    @JvmField
    var ticket: ByteString? = null

    @JvmField
    var guid: ByteString? = null

    fun timestamp(timestamp: Long?): Builder = apply {
      this.timestamp = timestamp
    }

    fun agent_version(agent_version: String?): Builder = apply {
      this.agent_version = agent_version
    }

    fun metadata_version(metadata_version: Int?): Builder = apply {
      this.metadata_version = metadata_version
    }

    fun submit_type(submit_type: SubmitType?): Builder = apply {
      this.submit_type = submit_type
    }

    fun submit_reason(submit_reason: SubmitReason?): Builder = apply {
      this.submit_reason = submit_reason
    }

    fun lead_sha256(lead_sha256: ByteString?): Builder = apply {
      this.lead_sha256 = lead_sha256
    }

    fun lead_md5(lead_md5: ByteString?): Builder = apply {
      this.lead_md5 = lead_md5
    }

    fun machine_os(machine_os: String?): Builder = apply {
      this.machine_os = machine_os
    }

    fun agent_ip(agent_ip: ByteString?): Builder = apply {
      this.agent_ip = agent_ip
    }

    fun rule_id(rule_id: String?): Builder = apply {
      this.rule_id = rule_id
    }

    fun ticket(ticket: ByteString?): Builder = apply {
      this.ticket = ticket
    }

    fun guid(guid: ByteString?): Builder = apply {
      this.guid = guid
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, which is how the
    // unknown tags copied by newBuilder reach the new message.
    public override fun build(): IDPSubmit = IDPSubmit(
      timestamp = timestamp,
      agent_version = agent_version,
      metadata_version = metadata_version,
      submit_type = submit_type,
      submit_reason = submit_reason,
      lead_sha256 = lead_sha256,
      lead_md5 = lead_md5,
      machine_os = machine_os,
      agent_ip = agent_ip,
      rule_id = rule_id,
      ticket = ticket,
      guid = guid,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Declared with length-delimited encoding and proto2 syntax, under which a null field is left
     * out of the output rather than written with a default value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<IDPSubmit> = object : ProtoAdapter<IDPSubmit>(
      FieldEncoding.LENGTH_DELIMITED, 
      IDPSubmit::class, 
      "type.googleapis.com/com.avast.sb.plugins.submit.IDPSubmit", 
      Syntax.PROTO_2, 
      null  
    ){
      override fun encodedSize(value: IDPSubmit): Int {
        // The total must equal the number of bytes encode writes, because callers size length
        // prefixes and buffers from it; a null field adds 0. For example, a message with only
        // timestamp 300 costs 1 tag byte plus 2 varint bytes, so its size is 3 plus the
        // unknown-field length.
        var size = value.unknownFields.size + ProtoAdapter.UINT64.encodedSizeWithTag(1, value.timestamp)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.agent_version)
        // INT32 writes a negative metadata_version as a ten-byte varint, so -1 costs 11 bytes
        // including its tag.
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.metadata_version)
        size += SubmitType.ADAPTER.encodedSizeWithTag(4, value.submit_type)
        size += SubmitReason.ADAPTER.encodedSizeWithTag(5, value.submit_reason)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(6, value.lead_sha256)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(7, value.lead_md5)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.machine_os)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(9, value.agent_ip)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.rule_id)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(11, value.ticket)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(12, value.guid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IDPSubmit) {
        // Known fields are written in tag order and the preserved unknown-field bytes are appended
        // last. Unknown tags that were interleaved in the input therefore end up after all known
        // fields in the output.
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.timestamp)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.agent_version)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.metadata_version)
        SubmitType.ADAPTER.encodeWithTag(writer, 4, value.submit_type)
        SubmitReason.ADAPTER.encodeWithTag(writer, 5, value.submit_reason)
        ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.lead_sha256)
        ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.lead_md5)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.machine_os)
        ProtoAdapter.BYTES.encodeWithTag(writer, 9, value.agent_ip)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.rule_id)
        ProtoAdapter.BYTES.encodeWithTag(writer, 11, value.ticket)
        ProtoAdapter.BYTES.encodeWithTag(writer, 12, value.guid)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IDPSubmit {
        var timestamp: Long? = null
        var agent_version: String? = null
        var metadata_version: Int? = null
        var submit_type: SubmitType? = null
        var submit_reason: SubmitReason? = null
        var lead_sha256: ByteString? = null
        var lead_md5: ByteString? = null
        var machine_os: String? = null
        var agent_ip: ByteString? = null
        var rule_id: String? = null
        var ticket: ByteString? = null
        var guid: ByteString? = null
        // forEachTag reads tags until this message ends and returns the bytes collected by
        // addUnknownField and readUnknownField as the unknown fields. Tags outside 1–12 are kept
        // whole by readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // UINT64 yields a Long, so timestamps at or above 2^63 arrive as negative numbers. If
            // a tag occurs more than once, the later value overwrites the earlier one.
            1 -> timestamp = ProtoAdapter.UINT64.decode(reader)
            2 -> agent_version = ProtoAdapter.STRING.decode(reader)
            3 -> metadata_version = ProtoAdapter.INT32.decode(reader)
            // An enum number with no matching constant is kept as an unknown varint under the same
            // tag rather than failing the whole decode; tag 5 below shows the same handling with a
            // worked value.
            4 -> try {
              submit_type = SubmitType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If submit_reason is 9, SubmitReason.fromValue returns null and the enum adapter
            // throws. The catch records 9 as an unknown varint for tag 5, leaving the property
            // null while encode still writes the 9 back.
            5 -> try {
              submit_reason = SubmitReason.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> lead_sha256 = ProtoAdapter.BYTES.decode(reader)
            7 -> lead_md5 = ProtoAdapter.BYTES.decode(reader)
            8 -> machine_os = ProtoAdapter.STRING.decode(reader)
            9 -> agent_ip = ProtoAdapter.BYTES.decode(reader)
            10 -> rule_id = ProtoAdapter.STRING.decode(reader)
            11 -> ticket = ProtoAdapter.BYTES.decode(reader)
            12 -> guid = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Absent tags leave their property null, so a zero-length input decodes to a message with
        // every field null and empty unknownFields.
        return IDPSubmit(
          timestamp = timestamp,
          agent_version = agent_version,
          metadata_version = metadata_version,
          submit_type = submit_type,
          submit_reason = submit_reason,
          lead_sha256 = lead_sha256,
          lead_md5 = lead_md5,
          machine_os = machine_os,
          agent_ip = agent_ip,
          rule_id = rule_id,
          ticket = ticket,
          guid = guid,
          unknownFields = unknownFields
        )
      }

      // Redaction strips only unknownFields; all twelve declared fields are kept as they are,
      // since none of their WireField annotations marks them as redacted.
      override fun redact(value: IDPSubmit): IDPSubmit = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
