/*
 * A Wire proto2 message holding seven optional support-case fields: two identifiers, an invite
 * type enum, a case number, issue and subissue text, and a product name. Instances are immutable;
 * Builder collects values one field at a time and build() makes a message, while newBuilder() and
 * copy() derive new state from an existing message. The companion ADAPTER does all the wire work:
 * encodedSize and encode write the non-null fields under tags 1 to 7 and then the unknownFields
 * bytes, and decode reads tags in any order. Tags that decode does not recognize are kept as
 * unknown fields, so they survive a decode and re-encode round trip.
 */
package com.avast.analytics.v4.proto.feedback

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
 * Every field defaults to null, meaning absent on the wire, and unknownFields holds the raw bytes
 * of unrecognized tags.
 */
class SalesForceMeta(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val case_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val agent_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.feedback.CCInviteType#ADAPTER"
  )
  @JvmField
  val invite_type: CCInviteType? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val case_number: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val issue: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val subissue: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val product_name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SalesForceMeta, SalesForceMeta.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so calling build() on the untouched builder yields a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.case_id = case_id
    builder.agent_id = agent_id
    builder.invite_type = invite_type
    builder.case_number = case_number
    builder.issue = issue
    builder.subissue = subissue
    builder.product_name = product_name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality, so two messages with the same known fields but different
   * unrecognized bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SalesForceMeta) return false
    if (unknownFields != other.unknownFields) return false
    if (case_id != other.case_id) return false
    if (agent_id != other.agent_id) return false
    if (invite_type != other.invite_type) return false
    if (case_number != other.case_number) return false
    if (issue != other.issue) return false
    if (subissue != other.subissue) return false
    if (product_name != other.product_name) return false
    return true
  }

  /**
   * The inherited hashCode cache starts at 0, which means "not computed", so a message whose real
   * hash happens to be 0 is recomputed on every call. Each step multiplies by 37 and adds the next
   * field's hash, with 0 for a null field.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (case_id?.hashCode() ?: 0)
      result = result * 37 + (agent_id?.hashCode() ?: 0)
      result = result * 37 + (invite_type?.hashCode() ?: 0)
      result = result * 37 + (case_number?.hashCode() ?: 0)
      result = result * 37 + (issue?.hashCode() ?: 0)
      result = result * 37 + (subissue?.hashCode() ?: 0)
      result = result * 37 + (product_name?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear, and the string fields pass through sanitize. For example, a
   * message with just case_number=7 prints SalesForceMeta{case_number=7}, and an empty one prints
   * SalesForceMeta{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (case_id != null) result += """case_id=${sanitize(case_id)}"""
    if (agent_id != null) result += """agent_id=${sanitize(agent_id)}"""
    if (invite_type != null) result += """invite_type=$invite_type"""
    if (case_number != null) result += """case_number=$case_number"""
    if (issue != null) result += """issue=${sanitize(issue)}"""
    if (subissue != null) result += """subissue=${sanitize(subissue)}"""
    if (product_name != null) result += """product_name=${sanitize(product_name)}"""
    return result.joinToString(prefix = "SalesForceMeta{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers name only the fields they change.
   */
  fun copy(
    case_id: String? = this.case_id,
    agent_id: String? = this.agent_id,
    invite_type: CCInviteType? = this.invite_type,
    case_number: Int? = this.case_number,
    issue: String? = this.issue,
    subissue: String? = this.subissue,
    product_name: String? = this.product_name,
    unknownFields: ByteString = this.unknownFields
  ): SalesForceMeta = SalesForceMeta(case_id, agent_id, invite_type, case_number, issue, subissue,
      product_name, unknownFields)

  /**
   * Fields are public and mutable, and each setter returns this so calls can be chained. The
   * builder does no validation, because every field is optional.
   */
  class Builder : Message.Builder<SalesForceMeta, Builder>() {
    @JvmField
    var case_id: String? = null

    @JvmField
    var agent_id: String? = null

    @JvmField
    var invite_type: CCInviteType? = null

    @JvmField
    var case_number: Int? = null

    @JvmField
    var issue: String? = null

    @JvmField
    var subissue: String? = null

    @JvmField
    var product_name: String? = null

    fun case_id(case_id: String?): Builder {
      this.case_id = case_id
      return this
    }

    fun agent_id(agent_id: String?): Builder {
      this.agent_id = agent_id
      return this
    }

    fun invite_type(invite_type: CCInviteType?): Builder {
      this.invite_type = invite_type
      return this
    }

    fun case_number(case_number: Int?): Builder {
      this.case_number = case_number
      return this
    }

    fun issue(issue: String?): Builder {
      this.issue = issue
      return this
    }

    fun subissue(subissue: String?): Builder {
      this.subissue = subissue
      return this
    }

    fun product_name(product_name: String?): Builder {
      this.product_name = product_name
      return this
    }

    // buildUnknownFields carries over any bytes added through addUnknownFields, for example by
    // newBuilder.
    override fun build(): SalesForceMeta = SalesForceMeta(
      case_id = case_id,
      agent_id = agent_id,
      invite_type = invite_type,
      case_number = case_number,
      issue = issue,
      subissue = subissue,
      product_name = product_name,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is used because the message is embedded as a byte string when nested. The
     * type URL identifies the message when it is packed into an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SalesForceMeta> = object : ProtoAdapter<SalesForceMeta>(
      FieldEncoding.LENGTH_DELIMITED, 
      SalesForceMeta::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.feedback.SalesForceMeta", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must add up to exactly the bytes that encode writes. Null fields add 0, so an empty
      // message with no unknown bytes has size 0.
      override fun encodedSize(value: SalesForceMeta): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.case_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.agent_id)
        size += CCInviteType.ADAPTER.encodedSizeWithTag(3, value.invite_type)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.case_number)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.issue)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.subissue)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.product_name)
        return size
      }

      // Known fields are written in tag order and unknown bytes go last, so after a round trip the
      // unrecognized fields always follow the known ones.
      override fun encode(writer: ProtoWriter, value: SalesForceMeta) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.case_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.agent_id)
        CCInviteType.ADAPTER.encodeWithTag(writer, 3, value.invite_type)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.case_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.issue)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.subissue)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.product_name)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SalesForceMeta {
        var case_id: String? = null
        var agent_id: String? = null
        var invite_type: CCInviteType? = null
        var case_number: Int? = null
        var issue: String? = null
        var subissue: String? = null
        var product_name: String? = null
        // forEachTag reads until the message ends and returns the collected unknown bytes. If a
        // tag appears more than once, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> case_id = ProtoAdapter.STRING.decode(reader)
            2 -> agent_id = ProtoAdapter.STRING.decode(reader)
            // A number with no matching CCInviteType constant does not fail the decode.
            // invite_type stays null, and the raw number is stored as a varint unknown field under
            // tag 3, so it is written back on re-encode.
            3 -> try {
              invite_type = CCInviteType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> case_number = ProtoAdapter.INT32.decode(reader)
            5 -> issue = ProtoAdapter.STRING.decode(reader)
            6 -> subissue = ProtoAdapter.STRING.decode(reader)
            7 -> product_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields missing from the input stay null, so decoding an empty buffer gives a message
        // equal to SalesForceMeta().
        return SalesForceMeta(
          case_id = case_id,
          agent_id = agent_id,
          invite_type = invite_type,
          case_number = case_number,
          issue = issue,
          subissue = subissue,
          product_name = product_name,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so all fields are kept and only unknown fields are dropped.
      override fun redact(value: SalesForceMeta): SalesForceMeta = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed value keeps Java serialization of this message compatible across builds of the
     * class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
