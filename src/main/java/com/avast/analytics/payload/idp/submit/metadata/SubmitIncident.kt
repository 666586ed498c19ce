/*
 * Defines an immutable proto2 message with sixteen fields, tags 1 to 16, for an incident
 * submission, built on the Wire runtime. Thirteen fields are single and nullable, with null
 * meaning absent. Three are repeated lists that default to empty: processes, files and
 * trigger_characteristics. Instances come from the constructor, from copy, from Builder.build or
 * from ADAPTER.decode, and ADAPTER turns them back into bytes. Tags the class does not know are
 * kept as raw unknownFields bytes, so they survive a decode followed by an encode. The hash code
 * is cached after its first computation.
 */
package com.avast.analytics.payload.idp.submit.metadata

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Repeated fields come in as plain constructor parameters and become properties in the class body,
 * while single fields are properties directly. The WireField annotations give each property's tag
 * and adapter, and every single-field default of null means the field is not set.
 */
public class SubmitIncident(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.idp.submit.metadata.SubmitIdentity#ADAPTER",
  )
  public val identity: SubmitIdentity? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val removal_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.idp.submit.metadata.StatisticDetails#ADAPTER",
  )
  public val statistic_details: StatisticDetails? = null,
  processes: List<ProcessDetail> = emptyList(),
  files: List<FileDetail> = emptyList(),
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val zip_file_status: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val verification_id: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  public val server_response_code: Long? = null,
  trigger_characteristics: List<Int> = emptyList(),
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val lead_is_a_process: Boolean? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.payload.idp.submit.metadata.LeadNodeDetail#ADAPTER",
  )
  public val lead_node: LeadNodeDetail? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  public val archive_md5: ByteString? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  public val archive_sha256: ByteString? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.avast.analytics.payload.idp.submit.metadata.LuaSubmitInfo#ADAPTER",
  )
  public val lua_submit_info: LuaSubmitInfo? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  public val lead_md5: ByteString? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  public val lead_sha256: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SubmitIncident, SubmitIncident.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.payload.idp.submit.metadata.ProcessDetail#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  // The parameter passes through immutableCopyOf, which is labelled with the field name, before it
  // is stored, and the same happens for files and trigger_characteristics. The stored list keeps
  // the order given, and decode relies on that order because it appends elements in the order they
  // arrive on the wire.
  public val processes: List<ProcessDetail> = immutableCopyOf("processes", processes)

  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.payload.idp.submit.metadata.FileDetail#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  public val files: List<FileDetail> = immutableCopyOf("files", files)

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REPEATED,
  )
  public val trigger_characteristics: List<Int> = immutableCopyOf("trigger_characteristics",
      trigger_characteristics)

  // Hands every field, including the three lists as they are, plus unknownFields to a fresh
  // Builder. Calling build() on that Builder without edits gives a message equal to this one.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.identity = identity
    builder.removal_id = removal_id
    builder.statistic_details = statistic_details
    builder.processes = processes
    builder.files = files
    builder.zip_file_status = zip_file_status
    builder.verification_id = verification_id
    builder.server_response_code = server_response_code
    builder.trigger_characteristics = trigger_characteristics
    builder.lead_is_a_process = lead_is_a_process
    builder.lead_node = lead_node
    builder.archive_md5 = archive_md5
    builder.archive_sha256 = archive_sha256
    builder.lua_submit_info = lua_submit_info
    builder.lead_md5 = lead_md5
    builder.lead_sha256 = lead_sha256
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields is compared first, so two messages with identical known fields are still unequal
  // if their unrecognised bytes differ. Lists are compared element by element, so the same
  // elements in a different order make messages unequal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SubmitIncident) return false
    if (unknownFields != other.unknownFields) return false
    if (identity != other.identity) return false
    if (removal_id != other.removal_id) return false
    if (statistic_details != other.statistic_details) return false
    if (processes != other.processes) return false
    if (files != other.files) return false
    if (zip_file_status != other.zip_file_status) return false
    if (verification_id != other.verification_id) return false
    if (server_response_code != other.server_response_code) return false
    if (trigger_characteristics != other.trigger_characteristics) return false
    if (lead_is_a_process != other.lead_is_a_process) return false
    if (lead_node != other.lead_node) return false
    if (archive_md5 != other.archive_md5) return false
    if (archive_sha256 != other.archive_sha256) return false
    if (lua_submit_info != other.lua_submit_info) return false
    if (lead_md5 != other.lead_md5) return false
    if (lead_sha256 != other.lead_sha256) return false
    return true
  }

  // The inherited hashCode field acts as a cache, where 0 means not yet computed. Each step
  // multiplies by 37 and adds the next field's hash, or 0 if that field is null. For example, an
  // unknownFields hash of 5 followed by a null identity gives 5 * 37 + 0 = 185. Int overflow wraps
  // silently. If the final value happens to be 0, it is recomputed on every call but is still
  // correct. Fields are mixed in the same order equals uses.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (removal_id?.hashCode() ?: 0)
      result = result * 37 + (statistic_details?.hashCode() ?: 0)
      result = result * 37 + processes.hashCode()
      result = result * 37 + files.hashCode()
      result = result * 37 + (zip_file_status?.hashCode() ?: 0)
      result = result * 37 + (verification_id?.hashCode() ?: 0)
      result = result * 37 + (server_response_code?.hashCode() ?: 0)
      result = result * 37 + trigger_characteristics.hashCode()
      result = result * 37 + (lead_is_a_process?.hashCode() ?: 0)
      result = result * 37 + (lead_node?.hashCode() ?: 0)
      result = result * 37 + (archive_md5?.hashCode() ?: 0)
      result = result * 37 + (archive_sha256?.hashCode() ?: 0)
      result = result * 37 + (lua_submit_info?.hashCode() ?: 0)
      result = result * 37 + (lead_md5?.hashCode() ?: 0)
      result = result * 37 + (lead_sha256?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only the fields that are set or non-empty, so an all-default message prints as
  // "SubmitIncident{}". String fields go through sanitize, while byte strings, nested messages and
  // lists print with their own toString.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (identity != null) result += """identity=$identity"""
    if (removal_id != null) result += """removal_id=${sanitize(removal_id)}"""
    if (statistic_details != null) result += """statistic_details=$statistic_details"""
    if (processes.isNotEmpty()) result += """processes=$processes"""
    if (files.isNotEmpty()) result += """files=$files"""
    if (zip_file_status != null) result += """zip_file_status=${sanitize(zip_file_status)}"""
    if (verification_id != null) result += """verification_id=${sanitize(verification_id)}"""
    if (server_response_code != null) result += """server_response_code=$server_response_code"""
    if (trigger_characteristics.isNotEmpty()) result +=
        """trigger_characteristics=$trigger_characteristics"""
    if (lead_is_a_process != null) result += """lead_is_a_process=$lead_is_a_process"""
    if (lead_node != null) result += """lead_node=$lead_node"""
    if (archive_md5 != null) result += """archive_md5=$archive_md5"""
    if (archive_sha256 != null) result += """archive_sha256=$archive_sha256"""
    if (lua_submit_info != null) result += """lua_submit_info=$lua_submit_info"""
    if (lead_md5 != null) result += """lead_md5=$lead_md5"""
    if (lead_sha256 != null) result += """lead_sha256=$lead_sha256"""
    // If only removal_id "r" and server_response_code 200 are set, this yields
    // "SubmitIncident{removal_id=r, server_response_code=200}" after sanitize has processed "r".
    return result.joinToString(prefix = "SubmitIncident{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so callers name only what changes. The result
  // goes through the primary constructor, which means list arguments pass through immutableCopyOf
  // again. redact below depends on this method.
  public fun copy(
    identity: SubmitIdentity? = this.identity,
    removal_id: String? = this.removal_id,
    statistic_details: StatisticDetails? = this.statistic_details,
    processes: List<ProcessDetail> = this.processes,
    files: List<FileDetail> = this.files,
    zip_file_status: String? = this.zip_file_status,
    verification_id: String? = this.verification_id,
    server_response_code: Long? = this.server_response_code,
    trigger_characteristics: List<Int> = this.trigger_characteristics,
    lead_is_a_process: Boolean? = this.lead_is_a_process,
    lead_node: LeadNodeDetail? = this.lead_node,
    archive_md5: ByteString? = this.archive_md5,
    archive_sha256: ByteString? = this.archive_sha256,
    lua_submit_info: LuaSubmitInfo? = this.lua_submit_info,
    lead_md5: ByteString? = this.lead_md5,
    lead_sha256: ByteString? = this.lead_sha256,
    unknownFields: ByteString = this.unknownFields,
  ): SubmitIncident = SubmitIncident(identity, removal_id, statistic_details, processes, files,
      zip_file_status, verification_id, server_response_code, trigger_characteristics,
      lead_is_a_process, lead_node, archive_md5, archive_sha256, lua_submit_info, lead_md5,
      lead_sha256, unknownFields)

  // Mutable, chainable counterpart of the message, and the message is produced only by build().
  // The fields are public @JvmField, so Java code can assign them directly. Direct assignment
  // skips the checkElementsNotNull call that the list setters perform.
  public class Builder : Message.Builder<SubmitIncident, Builder>() {
    @JvmField
    public var identity: SubmitIdentity? = null

    @JvmField
    public var removal_id: String? = null

    @JvmField
    public var statistic_details: StatisticDetails? = null

    // Starts empty, so a Builder that never sets it builds a message with no processes rather than
    // a null list.
    @JvmField
    public var processes: List<ProcessDetail> = listOf()

    @JvmField
    public var files: List<FileDetail> = listOf()

    @JvmField
    public var zip_file_status: String? = null

    @JvmField
    public var verification_id: String? = null

    @JvmField
    public var server_response_code: Long? = null

    // Holds List<Int>, which Java callers can fill with nulls. The setter below checks for that,
    // but a direct field write does not.
    @JvmField
    public var trigger_characteristics: List<Int> = listOf()

    @JvmField
    public var lead_is_a_process: Boolean? = null

    @JvmField
    public var lead_node: LeadNodeDetail? = null

    @JvmField
    public var archive_md5: ByteString? = null

    @JvmField
    public var archive_sha256: ByteString? = null

    @JvmField
    public var lua_submit_info: LuaSubmitInfo? = null

    @JvmField
    public var lead_md5: ByteString? = null

    @JvmField
    public var lead_sha256: ByteString? = null

    public fun identity(identity: SubmitIdentity?): Builder {
      this.identity = identity
      return this
    }

    public fun removal_id(removal_id: String?): Builder {
      this.removal_id = removal_id
      return this
    }

    public fun statistic_details(statistic_details: StatisticDetails?): Builder {
      this.statistic_details = statistic_details
      return this
    }

    // checkElementsNotNull runs before the list is stored, so a list holding a null element is
    // rejected at this call and never reaches build(). files and trigger_characteristics follow
    // the same pattern.
    public fun processes(processes: List<ProcessDetail>): Builder {
      checkElementsNotNull(processes)
      this.processes = processes
      return this
    }

    public fun files(files: List<FileDetail>): Builder {
      checkElementsNotNull(files)
      this.files = files
      return this
    }

    public fun zip_file_status(zip_file_status: String?): Builder {
      this.zip_file_status = zip_file_status
      return this
    }

    public fun verification_id(verification_id: String?): Builder {
      this.verification_id = verification_id
      return this
    }

    public fun server_response_code(server_response_code: Long?): Builder {
      this.server_response_code = server_response_code
      return this
    }

    public fun trigger_characteristics(trigger_characteristics: List<Int>): Builder {
      checkElementsNotNull(trigger_characteristics)
      this.trigger_characteristics = trigger_characteristics
      return this
    }

    public fun lead_is_a_process(lead_is_a_process: Boolean?): Builder {
      this.lead_is_a_process = lead_is_a_process
      return this
    }

    public fun lead_node(lead_node: LeadNodeDetail?): Builder {
      this.lead_node = lead_node
      return this
    }

    public fun archive_md5(archive_md5: ByteString?): Builder {
      this.archive_md5 = archive_md5
      return this
    }

    public fun archive_sha256(archive_sha256: ByteString?): Builder {
      this.archive_sha256 = archive_sha256
      return this
    }

    public fun lua_submit_info(lua_submit_info: LuaSubmitInfo?): Builder {
      this.lua_submit_info = lua_submit_info
      return this
    }

    public fun lead_md5(lead_md5: ByteString?): Builder {
      this.lead_md5 = lead_md5
      return this
    }

    public fun lead_sha256(lead_sha256: ByteString?): Builder {
      this.lead_sha256 = lead_sha256
      return this
    }

    // buildUnknownFields() returns the bytes gathered by addUnknownFields, for example those
    // copied in by newBuilder. A Builder that never received any yields an empty unknownFields.
    public override fun build(): SubmitIncident = SubmitIncident(
      identity = identity,
      removal_id = removal_id,
      statistic_details = statistic_details,
      processes = processes,
      files = files,
      zip_file_status = zip_file_status,
      verification_id = verification_id,
      server_response_code = server_response_code,
      trigger_characteristics = trigger_characteristics,
      lead_is_a_process = lead_is_a_process,
      lead_node = lead_node,
      archive_md5 = archive_md5,
      archive_sha256 = archive_sha256,
      lua_submit_info = lua_submit_info,
      lead_md5 = lead_md5,
      lead_sha256 = lead_sha256,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Single adapter that sizes, writes, reads and redacts this message. LENGTH_DELIMITED is the
     * wire encoding used when the message is nested inside another, and the type URL and PROTO_2
     * syntax identify the schema. Other messages refer to it through the "SubmitIncident#ADAPTER"
     * string form used in the WireField annotations.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SubmitIncident> = object :
        ProtoAdapter<SubmitIncident>(
      FieldEncoding.LENGTH_DELIMITED, 
      SubmitIncident::class, 
      "type.googleapis.com/com.avast.analytics.payload.idp.submit.metadata.SubmitIncident", 
      PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode, because a length prefix computed here comes before
      // the encoded body. encodedSizeWithTag counts 0 for a null field. For an empty list,
      // asRepeated counts nothing. For a list, it counts a tag key for each element. For example,
      // trigger_characteristics [1, 2] costs 2 × (1 key byte + 1 varint byte) = 4 bytes, since tag
      // 9 with varint type fits in one key byte.
      public override fun encodedSize(value: SubmitIncident): Int {
        var size = value.unknownFields.size
        size += SubmitIdentity.ADAPTER.encodedSizeWithTag(1, value.identity)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.removal_id)
        size += StatisticDetails.ADAPTER.encodedSizeWithTag(3, value.statistic_details)
        size += ProcessDetail.ADAPTER.asRepeated().encodedSizeWithTag(4, value.processes)
        size += FileDetail.ADAPTER.asRepeated().encodedSizeWithTag(5, value.files)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.zip_file_status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.verification_id)
        size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.server_response_code)
        // Because of asRepeated, each element is sized with its own tag 9 key.
        size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(9,
            value.trigger_characteristics)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.lead_is_a_process)
        size += LeadNodeDetail.ADAPTER.encodedSizeWithTag(11, value.lead_node)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(12, value.archive_md5)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(13, value.archive_sha256)
        size += LuaSubmitInfo.ADAPTER.encodedSizeWithTag(14, value.lua_submit_info)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(15, value.lead_md5)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(16, value.lead_sha256)
        return size
      }

      // Writes fields in ascending tag order and skips null single fields and empty lists.
      // unknownFields is appended last as it was captured, so re-encoding a decoded message keeps
      // tags this class does not know, though they end up after the known ones.
      public override fun encode(writer: ProtoWriter, value: SubmitIncident) {
        SubmitIdentity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.removal_id)
        StatisticDetails.ADAPTER.encodeWithTag(writer, 3, value.statistic_details)
        ProcessDetail.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.processes)
        FileDetail.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.files)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.zip_file_status)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.verification_id)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.server_response_code)
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 9, value.trigger_characteristics)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.lead_is_a_process)
        LeadNodeDetail.ADAPTER.encodeWithTag(writer, 11, value.lead_node)
        ProtoAdapter.BYTES.encodeWithTag(writer, 12, value.archive_md5)
        ProtoAdapter.BYTES.encodeWithTag(writer, 13, value.archive_sha256)
        LuaSubmitInfo.ADAPTER.encodeWithTag(writer, 14, value.lua_submit_info)
        ProtoAdapter.BYTES.encodeWithTag(writer, 15, value.lead_md5)
        ProtoAdapter.BYTES.encodeWithTag(writer, 16, value.lead_sha256)
        writer.writeBytes(value.unknownFields)
      }

      // Single fields start as null and lists start empty, so tags missing from the input leave
      // those defaults in the result. For a single field, a repeated tag overwrites the earlier
      // value, so the last occurrence wins.
      public override fun decode(reader: ProtoReader): SubmitIncident {
        var identity: SubmitIdentity? = null
        var removal_id: String? = null
        var statistic_details: StatisticDetails? = null
        val processes = mutableListOf<ProcessDetail>()
        val files = mutableListOf<FileDetail>()
        var zip_file_status: String? = null
        var verification_id: String? = null
        var server_response_code: Long? = null
        val trigger_characteristics = mutableListOf<Int>()
        var lead_is_a_process: Boolean? = null
        var lead_node: LeadNodeDetail? = null
        var archive_md5: ByteString? = null
        var archive_sha256: ByteString? = null
        var lua_submit_info: LuaSubmitInfo? = null
        var lead_md5: ByteString? = null
        var lead_sha256: ByteString? = null
        // forEachTag loops over the fields in the input and returns the bytes of every field
        // handed to readUnknownField. Those bytes become the result's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> identity = SubmitIdentity.ADAPTER.decode(reader)
            2 -> removal_id = ProtoAdapter.STRING.decode(reader)
            3 -> statistic_details = StatisticDetails.ADAPTER.decode(reader)
            // Each tag 4 occurrence appends one decoded element, so list order follows the order
            // of the input. files and trigger_characteristics are collected the same way.
            4 -> processes.add(ProcessDetail.ADAPTER.decode(reader))
            5 -> files.add(FileDetail.ADAPTER.decode(reader))
            6 -> zip_file_status = ProtoAdapter.STRING.decode(reader)
            7 -> verification_id = ProtoAdapter.STRING.decode(reader)
            8 -> server_response_code = ProtoAdapter.INT64.decode(reader)
            9 -> trigger_characteristics.add(ProtoAdapter.INT32.decode(reader))
            10 -> lead_is_a_process = ProtoAdapter.BOOL.decode(reader)
            11 -> lead_node = LeadNodeDetail.ADAPTER.decode(reader)
            12 -> archive_md5 = ProtoAdapter.BYTES.decode(reader)
            13 -> archive_sha256 = ProtoAdapter.BYTES.decode(reader)
            14 -> lua_submit_info = LuaSubmitInfo.ADAPTER.decode(reader)
            15 -> lead_md5 = ProtoAdapter.BYTES.decode(reader)
            16 -> lead_sha256 = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists built above are handed to the constructor, which passes them through
        // immutableCopyOf.
        return SubmitIncident(
          identity = identity,
          removal_id = removal_id,
          statistic_details = statistic_details,
          processes = processes,
          files = files,
          zip_file_status = zip_file_status,
          verification_id = verification_id,
          server_response_code = server_response_code,
          trigger_characteristics = trigger_characteristics,
          lead_is_a_process = lead_is_a_process,
          lead_node = lead_node,
          archive_md5 = archive_md5,
          archive_sha256 = archive_sha256,
          lua_submit_info = lua_submit_info,
          lead_md5 = lead_md5,
          lead_sha256 = lead_sha256,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested message through its own adapter, and null single messages stay null.
      // Every list element is redacted with redactElements, and unknownFields is cleared, so
      // unrecognised bytes never survive redaction. Strings, numbers, booleans and byte strings
      // are carried over by copy unchanged.
      public override fun redact(value: SubmitIncident): SubmitIncident = value.copy(
        identity = value.identity?.let(SubmitIdentity.ADAPTER::redact),
        statistic_details = value.statistic_details?.let(StatisticDetails.ADAPTER::redact),
        processes = value.processes.redactElements(ProcessDetail.ADAPTER),
        files = value.files.redactElements(FileDetail.ADAPTER),
        lead_node = value.lead_node?.let(LeadNodeDetail.ADAPTER::redact),
        lua_submit_info = value.lua_submit_info?.let(LuaSubmitInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed value for Java serialization of the message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
