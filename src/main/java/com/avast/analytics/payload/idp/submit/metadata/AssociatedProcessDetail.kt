/*
 * Holds one record of sixteen numbered fields (optional strings, integers, a boolean, a nested
 * Hash and three repeated number lists) as an immutable proto2 message, together with the Wire
 * code that builds, compares, prints and serializes it. Changes go through copy, or through
 * newBuilder, whose Builder collects values that build passes back into the constructor. The
 * companion ADAPTER writes fields in tag order followed by any unknown fields, and encodedSize
 * computes the byte count of that same output. decode rebuilds an instance and keeps unrecognised
 * tags as unknown fields, so re-encoding preserves them; redact strips those bytes and redacts the
 * nested Hash.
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
 * Every scalar parameter defaults to null, meaning absent, and every list defaults to empty. The
 * tag numbers in the WireField annotations, not parameter order, decide the wire layout. The three
 * list parameters carry no annotation here because they become body properties below.
 * unknownFields holds the raw bytes of tags this class does not model and is handed to Message
 * along with ADAPTER.
 */
class AssociatedProcessDetail(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val path: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val instance_of_path: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.idp.submit.metadata.Hash#ADAPTER",
  )
  @JvmField
  val instance_of_hash: Hash? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val process_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val creation_time: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val is_lead_executable: Boolean? = null,
  scores: List<Double> = emptyList(),
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val node_id: Long? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val response_type: Int? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val response_match: Int? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val response_action: Int? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val process_killed_date_time: Long? = null,
  characteristics: List<Int> = emptyList(),
  prompt_characteristics: List<Int> = emptyList(),
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val verification_id: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val server_response_code: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AssociatedProcessDetail, AssociatedProcessDetail.Builder>(ADAPTER, unknownFields) {
  // Repeated double field under tag 7. The constructor argument reaches this property only through
  // immutableCopyOf, which is given the field name as a label; the other two lists follow the same
  // pattern.
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val scores: List<Double> = immutableCopyOf("scores", scores)

  // Repeated int32 field under tag 13. Like every list here it is empty rather than null when
  // absent, so an empty list encodes to zero bytes and toString tests isNotEmpty instead of null.
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val characteristics: List<Int> = immutableCopyOf("characteristics", characteristics)

  // Repeated int32 field under tag 14, kept apart from tag 13 only by its tag number; decode
  // routes each element to one list or the other by that tag.
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val prompt_characteristics: List<Int> = immutableCopyOf("prompt_characteristics",
      prompt_characteristics)

  // Hands every field to a fresh Builder by reference, so calling build on an unmodified builder
  // yields an instance equal to this one.
  public override fun newBuilder(): Builder {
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
    // Without this step, a round trip through the builder would drop unrecognised tags, and the
    // rebuilt message would not be equal because equals compares unknownFields.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares field by field and returns false at the first difference, so two messages with
  // identical known fields but different unknown bytes are unequal. The lists compare element by
  // element in order; for scores this uses Double.equals, so NaN matches NaN while 0.0 and -0.0
  // differ.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AssociatedProcessDetail) return false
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
    return true
  }

  // Uses the hashCode field inherited from Message as a cache, where 0 means not yet computed. If
  // the computed result happens to be 0, it is recomputed on every call, but it always gives the
  // same value.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // Each step multiplies by 37 and adds the next field's hash, so field order matters and Int
      // overflow simply wraps. A null field adds 0, but an empty list adds 1, since that is the
      // List hash of an empty list.
      result = unknownFields.hashCode()
      result = result * 37 + (path?.hashCode() ?: 0)
      result = result * 37 + (instance_of_path?.hashCode() ?: 0)
      result = result * 37 + (instance_of_hash?.hashCode() ?: 0)
      result = result * 37 + (process_id?.hashCode() ?: 0)
      result = result * 37 + (creation_time?.hashCode() ?: 0)
      result = result * 37 + (is_lead_executable?.hashCode() ?: 0)
      result = result * 37 + scores.hashCode()
      result = result * 37 + (node_id?.hashCode() ?: 0)
      result = result * 37 + (response_type?.hashCode() ?: 0)
      result = result * 37 + (response_match?.hashCode() ?: 0)
      result = result * 37 + (response_action?.hashCode() ?: 0)
      result = result * 37 + (process_killed_date_time?.hashCode() ?: 0)
      result = result * 37 + characteristics.hashCode()
      result = result * 37 + prompt_characteristics.hashCode()
      result = result * 37 + (verification_id?.hashCode() ?: 0)
      result = result * 37 + (server_response_code?.hashCode() ?: 0)
      // Stores the value so later calls skip the fifteen multiply-and-add steps; this is only
      // sound because every field is a val.
      hashCode = result
    }
    return result
  }

  // Lists only the fields that are set. For example, with creation_time 5 and scores [1.0] and
  // everything else absent, the result is AssociatedProcessDetail{creation_time=5, scores=[1.0]}.
  // With nothing set, the result is AssociatedProcessDetail{}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the string fields pass through sanitize. Numbers, lists and the nested Hash are printed
    // with their own toString.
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
    return result.joinToString(prefix = "AssociatedProcessDetail{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so callers name only what changes. The result is
  // built through the constructor, so the lists pass through immutableCopyOf again and the new
  // instance starts with an empty hash cache.
  public fun copy(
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
    unknownFields: ByteString = this.unknownFields,
  ): AssociatedProcessDetail = AssociatedProcessDetail(path, instance_of_path, instance_of_hash,
      process_id, creation_time, is_lead_executable, scores, node_id, response_type, response_match,
      response_action, process_killed_date_time, characteristics, prompt_characteristics,
      verification_id, server_response_code, unknownFields)

  // Mutable counterpart of the message, with the same defaults as the constructor. Fields can be
  // assigned directly or through setters that return this for chaining. Nothing is validated until
  // build, apart from the null-element check in the list setters.
  public class Builder : Message.Builder<AssociatedProcessDetail, Builder>() {
    @JvmField
    public var path: String? = null

    @JvmField
    public var instance_of_path: String? = null

    @JvmField
    public var instance_of_hash: Hash? = null

    @JvmField
    public var process_id: String? = null

    @JvmField
    public var creation_time: Long? = null

    @JvmField
    public var is_lead_executable: Boolean? = null

    // An empty list rather than null, matching the message, so build never passes null for a
    // repeated field.
    @JvmField
    public var scores: List<Double> = emptyList()

    @JvmField
    public var node_id: Long? = null

    @JvmField
    public var response_type: Int? = null

    @JvmField
    public var response_match: Int? = null

    @JvmField
    public var response_action: Int? = null

    @JvmField
    public var process_killed_date_time: Long? = null

    @JvmField
    public var characteristics: List<Int> = emptyList()

    @JvmField
    public var prompt_characteristics: List<Int> = emptyList()

    @JvmField
    public var verification_id: String? = null

    @JvmField
    public var server_response_code: Long? = null

    public fun path(path: String?): Builder {
      this.path = path
      return this
    }

    public fun instance_of_path(instance_of_path: String?): Builder {
      this.instance_of_path = instance_of_path
      return this
    }

    public fun instance_of_hash(instance_of_hash: Hash?): Builder {
      this.instance_of_hash = instance_of_hash
      return this
    }

    public fun process_id(process_id: String?): Builder {
      this.process_id = process_id
      return this
    }

    public fun creation_time(creation_time: Long?): Builder {
      this.creation_time = creation_time
      return this
    }

    public fun is_lead_executable(is_lead_executable: Boolean?): Builder {
      this.is_lead_executable = is_lead_executable
      return this
    }

    // checkElementsNotNull rejects a list that holds null elements before it is stored. A Java
    // caller can pass such a list despite the Kotlin element type.
    public fun scores(scores: List<Double>): Builder {
      checkElementsNotNull(scores)
      this.scores = scores
      return this
    }

    public fun node_id(node_id: Long?): Builder {
      this.node_id = node_id
      return this
    }

    public fun response_type(response_type: Int?): Builder {
      this.response_type = response_type
      return this
    }

    public fun response_match(response_match: Int?): Builder {
      this.response_match = response_match
      return this
    }

    public fun response_action(response_action: Int?): Builder {
      this.response_action = response_action
      return this
    }

    public fun process_killed_date_time(process_killed_date_time: Long?): Builder {
      this.process_killed_date_time = process_killed_date_time
      return this
    }

    public fun characteristics(characteristics: List<Int>): Builder {
      checkElementsNotNull(characteristics)
      this.characteristics = characteristics
      return this
    }

    public fun prompt_characteristics(prompt_characteristics: List<Int>): Builder {
      checkElementsNotNull(prompt_characteristics)
      this.prompt_characteristics = prompt_characteristics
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

    // Passes the current builder state to the constructor, with unknownFields taken from whatever
    // was added through addUnknownFields. The builder itself is not cleared, so a later build
    // reflects any later changes.
    public override fun build(): AssociatedProcessDetail = AssociatedProcessDetail(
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
        unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED because, when this message is nested in another, it is written as a
     * length-prefixed run of bytes. PROTO_2 means an absent scalar is null rather than a zero
     * default.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<AssociatedProcessDetail> = object :
        ProtoAdapter<AssociatedProcessDetail>(
      FieldEncoding.LENGTH_DELIMITED, 
      AssociatedProcessDetail::class, 
      "type.googleapis.com/com.avast.analytics.payload.idp.submit.metadata.AssociatedProcessDetail", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must return exactly the number of bytes encode writes, because a writer uses it for
      // the length prefix when this message is nested. encodedSizeWithTag counts 0 for a null
      // field, so absent fields cost nothing.
      public override fun encodedSize(`value`: AssociatedProcessDetail): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.path)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.instance_of_path)
        size += Hash.ADAPTER.encodedSizeWithTag(3, value.instance_of_hash)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.process_id)
        size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.creation_time)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_lead_executable)
        // asRepeated sizes the list unpacked, giving each element its own key. For example, scores
        // [1.0, 2.0] gives a key of 7 shl 3 or 1 = 57, which fits in one byte, plus 8 bytes per
        // double, so 2 × 9 = 18 bytes.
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
        return size
      }

      // Writes known fields in ascending tag order and skips nulls and empty lists. Unknown fields
      // are appended last, so on re-encoding they follow all known fields even if they arrived
      // between them.
      public override fun encode(writer: ProtoWriter, `value`: AssociatedProcessDetail) {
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
        // These bytes were captured already tagged by decode or addUnknownFields, so they are
        // written back raw without any further framing.
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field as absent and lets forEachTag visit each tag in input order. Any tag
      // that is missing from the input leaves its field null or its list empty.
      public override fun decode(reader: ProtoReader): AssociatedProcessDetail {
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
        // forEachTag returns the bytes collected by readUnknownField, so tags outside 1 to 16
        // survive as unknownFields instead of being lost.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // For singular fields the last occurrence of a tag wins. If tag 1 appears twice, path
            // holds the second value, and the same goes for the nested Hash at tag 3.
            1 -> path = ProtoAdapter.STRING.decode(reader)
            2 -> instance_of_path = ProtoAdapter.STRING.decode(reader)
            3 -> instance_of_hash = Hash.ADAPTER.decode(reader)
            4 -> process_id = ProtoAdapter.STRING.decode(reader)
            5 -> creation_time = ProtoAdapter.INT64.decode(reader)
            6 -> is_lead_executable = ProtoAdapter.BOOL.decode(reader)
            // Repeated tags append, so elements keep their arrival order even when other tags are
            // interleaved between them.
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
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists built above go through the constructor's immutableCopyOf before they
        // become properties.
        return AssociatedProcessDetail(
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
          unknownFields = unknownFields
        )
      }

      // Keeps every known field except the nested Hash, which is replaced by its own adapter's
      // redacted form (a null Hash stays null), and drops all unknown bytes.
      public override fun redact(`value`: AssociatedProcessDetail): AssociatedProcessDetail =
          value.copy(
        instance_of_hash = value.instance_of_hash?.let(Hash.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
