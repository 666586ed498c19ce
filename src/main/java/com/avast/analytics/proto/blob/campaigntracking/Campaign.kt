/*
 * Defines a proto2 protobuf message with an optional string id, an int64 time and a boolean
 * has_changed under tags 1 to 3. The message moves through the same cycle as other Wire-style
 * messages: Builder or copy() creates instances, ADAPTER encodes and decodes them, and
 * unrecognised tags are kept as unknownFields and re-emitted after the known fields. Instances are
 * immutable, and their hash is cached after the first computation.
 */
package com.avast.analytics.proto.blob.campaigntracking

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Campaign(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val time: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val has_changed: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Campaign, Campaign.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.time = time
    builder.has_changed = has_changed
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Preserved unknown bytes count toward equality, just as the three declared fields do.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Campaign) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (time != other.time) return false
    if (has_changed != other.has_changed) return false
    return true
  }

  /**
   * The cached value uses 0 to mean "not yet computed". A null id, time or has_changed adds 0
   * before the next multiply by 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + time.hashCode()
      result = result * 37 + has_changed.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The id goes through sanitize before printing, while numbers and booleans print raw. For
   * example, id set and time=3 gives "Campaign{id=..., time=3}" with has_changed left out.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=${sanitize(id)}"""
    if (time != null) result += """time=$time"""
    if (has_changed != null) result += """has_changed=$has_changed"""
    return result.joinToString(prefix = "Campaign{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument that is omitted keeps the current value, including the unknown bytes.
   */
  fun copy(
    id: String? = this.id,
    time: Long? = this.time,
    has_changed: Boolean? = this.has_changed,
    unknownFields: ByteString = this.unknownFields
  ): Campaign = Campaign(id, time, has_changed, unknownFields)

  /**
   * None of these setters validates its value, and null simply clears a field so that it is not
   * encoded.
   */
  class Builder : Message.Builder<Campaign, Builder>() {
    @JvmField
    var id: String? = null

    @JvmField
    var time: Long? = null

    @JvmField
    var has_changed: Boolean? = null

    fun id(id: String?): Builder {
      this.id = id
      return this
    }

    fun time(time: Long?): Builder {
      this.time = time
      return this
    }

    fun has_changed(has_changed: Boolean?): Builder {
      this.has_changed = has_changed
      return this
    }

    // buildUnknownFields() returns the unknown bytes gathered by the builder, such as those copied
    // in through newBuilder().
    public override fun build(): Campaign = Campaign(
      id = id,
      time = time,
      has_changed = has_changed,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Campaign> = object : ProtoAdapter<Campaign>(
      FieldEncoding.LENGTH_DELIMITED, 
      Campaign::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.campaigntracking.Campaign", 
      Syntax.PROTO_2,
      null
    ) {
      // Null fields add no bytes. This total has to agree with encode byte for byte, including the
      // unknownFields length.
      override fun encodedSize(value: Campaign): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.time)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.has_changed)
        return size
      }

      // The fields are written in tag order and the unknown bytes are appended last, which keeps
      // this matched to encodedSize.
      override fun encode(writer: ProtoWriter, value: Campaign) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.time)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.has_changed)
        writer.writeBytes(value.unknownFields)
      }

      // If a tag appears more than once in the input, the later value overwrites the earlier one.
      // Tags other than 1 to 3 go to readUnknownField, and forEachTag returns them as bytes.
      override fun decode(reader: ProtoReader): Campaign {
        var id: String? = null
        var time: Long? = null
        var has_changed: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> time = ProtoAdapter.INT64.decode(reader)
            3 -> has_changed = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Campaign(
          id = id,
          time = time,
          has_changed = has_changed,
          unknownFields = unknownFields
        )
      }

      // No declared field is cleared here, so id, time and has_changed stay in the redacted copy
      // and only the unknown bytes are removed.
      override fun redact(value: Campaign): Campaign = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
