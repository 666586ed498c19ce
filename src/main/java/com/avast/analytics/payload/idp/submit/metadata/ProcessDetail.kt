/*
 * Defines an immutable proto2 message that describes one process, along with its builder and the
 * ProtoAdapter that sizes, writes, reads and redacts it. Values come in through the constructor,
 * copy, Builder.build or ADAPTER.decode. Every one of these paths ends in the constructor, which
 * turns the three repeated lists into immutable copies. newBuilder and copy go the other way,
 * seeding a builder or a new instance from the current values, unknownFields included. encodedSize
 * and encode must walk the same fields with the same tags so that the computed length matches the
 * bytes written, and decode maps those same tags back to fields.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Scalar and nested fields are nullable and default to null, which means absent on the wire. The
 * three repeated fields are plain constructor parameters that the class body copies into immutable
 * lists. unknownFields keeps the bytes of tags this type does not handle, so they survive a decode
 * followed by an encode.
 */
class ProcessDetail(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val path: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val instance_of_path: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.idp.submit.metadata.Hash#ADAPTER"
  )
  @JvmField
  val instance_of_hash: Hash? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val process_id: String? = null,
  /**
   * The process' creation time
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val creation_time: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_lead_executable: Boolean? = null,
  scores: List<Double> = emptyList(),
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val node_id: Long? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val response_type: Int? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val response_match: Int? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val response_action: Int? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val process_killed_date_time: Long? = null,
  characteristics: List<Int> = emptyList(),
  prompt_characteristics: List<Int> = emptyList(),
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val verification_id: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val server_response_code: Long? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.avast.analytics.payload.idp.submit.metadata.AssociatedFileDetail#ADAPTER"
  )
  @JvmField
  val associated_file: AssociatedFileDetail? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ProcessDetail, ProcessDetail.Builder>(ADAPTER, unknownFields) {
  // Tag 7 is repeated, so it is declared in the body rather than the constructor. immutableCopyOf
  // stores a copy, so later changes to the caller's list never reach this message.
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val scores: List<Double> = immutableCopyOf("scores", scores)

  // Tags 13 and 14 follow the same pattern as scores, but hold INT32 elements.
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val characteristics: List<Int> = immutableCopyOf("characteristics", characteristics)

  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val prompt_characteristics: List<Int> = immutableCopyOf("prompt_characteristics", prompt_characteristics)

  // The lists are assigned to the builder as the same immutable instances. A caller changes them
  // by replacing them through the setters, not by mutating them. Unknown fields are added to the
  // builder, so a build after newBuilder keeps them.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.path = path
    builder.instance_of_path = instance_of_path
    builder.instance_of_hash = instance_of_hash
    builder.process_id = process_id
    builder.creation_time = creation_time
    builder.is_lead_executable = is_lead_executable
    builder.scores = scores
    builder.node_id = node_id
    builder.response_type = response_type
    builder.response_match = response_match
    builder.response_action = response_action
    builder.process_killed_date_time = process_killed_date_time
    builder.characteristics = characteristics
    builder.prompt_characteristics = prompt_characteristics
    builder.verification_id = verification_id
    builder.server_response_code = server_response_code
    builder.associated_file = associated_file
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // The identity check comes first, then unknownFields is compared before the declared fields. Two
  // messages with the same known values but different retained unknown bytes are therefore
  // unequal. Lists are compared element by element, in order.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProcessDetail) return false
    if (unknownFields != other.unknownFields) return false
    if (path != other.path) return false
    if (instance_of_path != other.instance_of_path) return false
    if (instance_of_hash != other.instance_of_hash) return false
    if (process_id != other.process_id) return false
    if (creation_time != other.creation_time) return false
    if (is_lead_executable != other.is_lead_executable) return false
    if (scores != other.scores) return false
    if (node_id != other.node_id) return false
    if (response_type != other.response_type) return false
    if (response_match != other.response_match) return false
    if (response_action != other.response_action) return false
    if (process_killed_date_time != other.process_killed_date_time) return false
    if (characteristics != other.characteristics) return false
    if (prompt_characteristics != other.prompt_characteristics) return false
    if (verification_id != other.verification_id) return false
    if (server_response_code != other.server_response_code) return false
    if (associated_file != other.associated_file) return false
    return true
  }

  // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
  // message whose hash really is 0 is recomputed on every call. Each step multiplies the running
  // value by 37 and adds the next field's hash, and a null field adds 0 through Kotlin's nullable
  // hashCode. For example, an unknownFields hash of 1 followed by a null path gives 1*37+0 = 37.
  // The field order here must stay in step with equals so that equal messages hash alike.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + path.hashCode()
      result = result * 37 + instance_of_path.hashCode()
      result = result * 37 + instance_of_hash.hashCode()
      result = result * 37 + process_id.hashCode()
      result = result * 37 + creation_time.hashCode()
      result = result * 37 + is_lead_executable.hashCode()
      result = result * 37 + scores.hashCode()
      result = result * 37 + node_id.hashCode()
      result = result * 37 + response_type.hashCode()
      result = result * 37 + response_match.hashCode()
      result = result * 37 + response_action.hashCode()
      result = result * 37 + process_killed_date_time.hashCode()
      result = result * 37 + characteristics.hashCode()
      result = result * 37 + prompt_characteristics.hashCode()
      result = result * 37 + verification_id.hashCode()
      result = result * 37 + server_response_code.hashCode()
      result = result * 37 + associated_file.hashCode()
      hashCode = result
    }
    return result
  }

  // Null scalars and empty lists are left out, and entries appear in tag order. An instance with
  // only path and scores set therefore prints just those two entries inside ProcessDetail{...}.
  // The three string fields pass through sanitize before printing, nested messages use their own
  // toString, and unknownFields never appears.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (path != null) result += """path=${sanitize(path)}"""
    if (instance_of_path != null) result += """instance_of_path=${sanitize(instance_of_path)}"""
    if (instance_of_hash != null) result += """instance_of_hash=$instance_of_hash"""
    if (process_id != null) result += """process_id=${sanitize(process_id)}"""
    if (creation_time != null) result += """creation_time=$creation_time"""
    if (is_lead_executable != null) result += """is_lead_executable=$is_lead_executable"""
    if (scores.isNotEmpty()) result += """scores=$scores"""
    if (node_id != null) result += """node_id=$node_id"""
    if (response_type != null) result += """response_type=$response_type"""
    if (response_match != null) result += """response_match=$response_match"""
    if (response_action != null) result += """response_action=$response_action"""
    if (process_killed_date_time != null) result += """process_killed_date_time=$process_killed_date_time"""
    if (characteristics.isNotEmpty()) result += """characteristics=$characteristics"""
    if (prompt_characteristics.isNotEmpty()) result += """prompt_characteristics=$prompt_characteristics"""
    if (verification_id != null) result += """verification_id=${sanitize(verification_id)}"""
    if (server_response_code != null) result += """server_response_code=$server_response_code"""
    if (associated_file != null) result += """associated_file=$associated_file"""
    return result.joinToString(prefix = "ProcessDetail{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this instance's value. The call goes through the constructor, so
  // any lists passed in are copied and frozen again. redact relies on this to replace only the
  // nested messages and unknownFields.
  fun copy(
    path: String? = this.path,
    instance_of_path: String? = this.instance_of_path,
    instance_of_hash: Hash? = this.instance_of_hash,
    process_id: String? = this.process_id,
    creation_time: Long? = this.creation_time,
    is_lead_executable: Boolean? = this.is_lead_executable,
    scores: List<Double> = this.scores,
    node_id: Long? = this.node_id,
    response_type: Int? = this.response_type,
    response_match: Int? = this.response_match,
    response_action: Int? = this.response_action,
    process_killed_date_time: Long? = this.process_killed_date_time,
    characteristics: List<Int> = this.characteristics,
    prompt_characteristics: List<Int> = this.prompt_characteristics,
    verification_id: String? = this.verification_id,
    server_response_code: Long? = this.server_response_code,
    associated_file: AssociatedFileDetail? = this.associated_file,
    unknownFields: ByteString = this.unknownFields
  ): ProcessDetail = ProcessDetail(path, instance_of_path, instance_of_hash, process_id, creation_time,
      is_lead_executable, scores, node_id, response_type, response_match, response_action,
      process_killed_date_time, characteristics, prompt_characteristics, verification_id, server_response_code,
      associated_file, unknownFields)

  // Mutable counterpart used to assemble an instance field by field. It stores values exactly as
  // given, and only build freezes the lists. Assigning the public vars directly bypasses the
  // null-element checks that the list setters perform.
  class Builder : Message.Builder<ProcessDetail, Builder>() {
    @JvmField
    var path: String? = null

    @JvmField
    var instance_of_path: String? = null

    @JvmField
    var instance_of_hash: Hash? = null

    @JvmField
    var process_id: String? = null

    @JvmField
    var creation_time: Long? = null

    @JvmField
    var is_lead_executable: Boolean? = null

    @JvmField
    var scores: List<Double> = emptyList()

    @JvmField
    var node_id: Long? = null

    @JvmField
    var response_type: Int? = null

    @JvmField
    var response_match: Int? = null

    @JvmField
    var response_action: Int? = null

    @JvmField
    var process_killed_date_time: Long? = null

    @JvmField
    var characteristics: List<Int> = emptyList()

    @JvmField
    var prompt_characteristics: List<Int> = emptyList()

    @JvmField
    var verification_id: String? = null

    @JvmField
    var server_response_code: Long? = null

    @JvmField
    var associated_file: AssociatedFileDetail? = null

    // Each setter returns this same builder, so calls can be chained before build.
    fun path(path: String?) = apply { this.path = path }

    fun instance_of_path(instance_of_path: String?) = apply { this.instance_of_path = instance_of_path }

    fun instance_of_hash(instance_of_hash: Hash?) = apply { this.instance_of_hash = instance_of_hash }

    fun process_id(process_id: String?) = apply { this.process_id = process_id }

    fun creation_time(creation_time: Long?) = apply { this.creation_time = creation_time }

    fun is_lead_executable(is_lead_executable: Boolean?) = apply { this.is_lead_executable = is_lead_executable }

    // checkElementsNotNull rejects a list that contains a null element before it is stored; the
    // characteristics and prompt_characteristics setters apply the same check.
    fun scores(scores: List<Double>) = apply {
      checkElementsNotNull(scores)
      this.scores = scores
    }

    fun node_id(node_id: Long?) = apply { this.node_id = node_id }

    fun response_type(response_type: Int?) = apply { this.response_type = response_type }

    fun response_match(response_match: Int?) = apply { this.response_match = response_match }

    fun response_action(response_action: Int?) = apply { this.response_action = response_action }

    fun process_killed_date_time(process_killed_date_time: Long?) = apply {
      this.process_killed_date_time = process_killed_date_time
    }

    fun characteristics(characteristics: List<Int>) = apply {
      checkElementsNotNull(characteristics)
      this.characteristics = characteristics
    }

    fun prompt_characteristics(prompt_characteristics: List<Int>) = apply {
      checkElementsNotNull(prompt_characteristics)
      this.prompt_characteristics = prompt_characteristics
    }

    fun verification_id(verification_id: String?) = apply { this.verification_id = verification_id }

    fun server_response_code(server_response_code: Long?) = apply { this.server_response_code = server_response_code }

    fun associated_file(associated_file: AssociatedFileDetail?) = apply { this.associated_file = associated_file }

    // Passes the current values to the constructor, which copies the lists, so later changes to
    // the builder do not affect the built message. buildUnknownFields supplies any unknown data
    // that was added, such as by newBuilder.
    override fun build(): ProcessDetail = ProcessDetail(
        path = path,
        instance_of_path = instance_of_path,
        instance_of_hash = instance_of_hash,
        process_id = process_id,
        creation_time = creation_time,
        is_lead_executable = is_lead_executable,
        scores = scores,
        node_id = node_id,
        response_type = response_type,
        response_match = response_match,
        response_action = response_action,
        process_killed_date_time = process_killed_date_time,
        characteristics = characteristics,
        prompt_characteristics = prompt_characteristics,
        verification_id = verification_id,
        server_response_code = server_response_code,
        associated_file = associated_file,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The single adapter for this type. Its WireField adapter string is in the same form this
     * message uses to reference the Hash and AssociatedFileDetail adapters. It declares
     * length-delimited encoding, the type URL, proto2 syntax and no source file.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ProcessDetail> = object : ProtoAdapter<ProcessDetail>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProcessDetail::class, 
      "type.googleapis.com/com.avast.analytics.payload.idp.submit.metadata.ProcessDetail", 
      Syntax.PROTO_2, 
      null
    ) {
      // Starts from the size of the preserved unknown bytes and adds each field's tag-plus-value
      // size. A null scalar, a null nested message or an empty list adds nothing, so an empty
      // message with no unknown fields has size 0. The total must match exactly what encode
      // writes.
      override fun encodedSize(value: ProcessDetail): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.path)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.instance_of_path)
        size += Hash.ADAPTER.encodedSizeWithTag(3, value.instance_of_hash)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.process_id)
        size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.creation_time)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_lead_executable)
        // asRepeated writes one tagged entry per element. Three scores therefore cost three
        // one-byte tags plus three 8-byte doubles, 27 bytes in all.
        size += ProtoAdapter.DOUBLE.asRepeated().encodedSizeWithTag(7, value.scores)
        size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.node_id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.response_type)
        size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.response_match)
        size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.response_action)
        size += ProtoAdapter.INT64.encodedSizeWithTag(12, value.process_killed_date_time)
        size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(13, value.characteristics)
        size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(14, value.prompt_characteristics)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.verification_id)
        size += ProtoAdapter.INT64.encodedSizeWithTag(16, value.server_response_code)
        size += AssociatedFileDetail.ADAPTER.encodedSizeWithTag(17, value.associated_file)
        return size
      }

      // Writes fields in ascending tag order, skipping nulls and empty lists, and appends the
      // preserved unknown bytes last. A decoded message therefore re-encodes its unknown data
      // after all known fields, whatever position that data first had.
      override fun encode(writer: ProtoWriter, value: ProcessDetail) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.path)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.instance_of_path)
        Hash.ADAPTER.encodeWithTag(writer, 3, value.instance_of_hash)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.process_id)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.creation_time)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_lead_executable)
        ProtoAdapter.DOUBLE.asRepeated().encodeWithTag(writer, 7, value.scores)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.node_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.response_type)
        ProtoAdapter.INT32.encodeWithTag(writer, 10, value.response_match)
        ProtoAdapter.INT32.encodeWithTag(writer, 11, value.response_action)
        ProtoAdapter.INT64.encodeWithTag(writer, 12, value.process_killed_date_time)
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 13, value.characteristics)
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 14, value.prompt_characteristics)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.verification_id)
        ProtoAdapter.INT64.encodeWithTag(writer, 16, value.server_response_code)
        AssociatedFileDetail.ADAPTER.encodeWithTag(writer, 17, value.associated_file)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts as absent and each repeated tag starts with an empty list. forEachTag
      // then reads tags until the message ends and returns the bytes of every tag routed to
      // readUnknownField, and those bytes become unknownFields. A scalar or nested tag seen twice
      // keeps the last value read. Repeated tags append, so two tag-7 entries of 1.0 and 2.0 yield
      // scores [1.0, 2.0].
      override fun decode(reader: ProtoReader): ProcessDetail {
        var path: String? = null
        var instance_of_path: String? = null
        var instance_of_hash: Hash? = null
        var process_id: String? = null
        var creation_time: Long? = null
        var is_lead_executable: Boolean? = null
        val scores = mutableListOf<Double>()
        var node_id: Long? = null
        var response_type: Int? = null
        var response_match: Int? = null
        var response_action: Int? = null
        var process_killed_date_time: Long? = null
        val characteristics = mutableListOf<Int>()
        val prompt_characteristics = mutableListOf<Int>()
        var verification_id: String? = null
        var server_response_code: Long? = null
        var associated_file: AssociatedFileDetail? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> path = ProtoAdapter.STRING.decode(reader)
            2 -> instance_of_path = ProtoAdapter.STRING.decode(reader)
            3 -> instance_of_hash = Hash.ADAPTER.decode(reader)
            4 -> process_id = ProtoAdapter.STRING.decode(reader)
            5 -> creation_time = ProtoAdapter.INT64.decode(reader)
            6 -> is_lead_executable = ProtoAdapter.BOOL.decode(reader)
            7 -> scores.add(ProtoAdapter.DOUBLE.decode(reader))
            8 -> node_id = ProtoAdapter.INT64.decode(reader)
            9 -> response_type = ProtoAdapter.INT32.decode(reader)
            10 -> response_match = ProtoAdapter.INT32.decode(reader)
            11 -> response_action = ProtoAdapter.INT32.decode(reader)
            12 -> process_killed_date_time = ProtoAdapter.INT64.decode(reader)
            13 -> characteristics.add(ProtoAdapter.INT32.decode(reader))
            14 -> prompt_characteristics.add(ProtoAdapter.INT32.decode(reader))
            15 -> verification_id = ProtoAdapter.STRING.decode(reader)
            16 -> server_response_code = ProtoAdapter.INT64.decode(reader)
            17 -> associated_file = AssociatedFileDetail.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists built up during reading go into the constructor, which stores
        // immutable copies of them.
        return ProcessDetail(
          path = path,
          instance_of_path = instance_of_path,
          instance_of_hash = instance_of_hash,
          process_id = process_id,
          creation_time = creation_time,
          is_lead_executable = is_lead_executable,
          scores = scores,
          node_id = node_id,
          response_type = response_type,
          response_match = response_match,
          response_action = response_action,
          process_killed_date_time = process_killed_date_time,
          characteristics = characteristics,
          prompt_characteristics = prompt_characteristics,
          verification_id = verification_id,
          server_response_code = server_response_code,
          associated_file = associated_file,
          unknownFields = unknownFields
        )
      }

      // Only the two nested messages are redacted, through their own adapters and only when they
      // are present. Every scalar and list field is kept unchanged, and unknownFields is emptied.
      override fun redact(value: ProcessDetail): ProcessDetail = value.copy(
        instance_of_hash = value.instance_of_hash?.let(Hash.ADAPTER::redact),
        associated_file = value.associated_file?.let(AssociatedFileDetail.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version id used when instances are serialized with Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
