/*
 * Protocol buffer message (proto2) with four optional fields: two unsigned 64-bit integers, a
 * boolean and a string, plus unrecognized fields kept as raw bytes. Instances are immutable. To
 * change one, call newBuilder or copy, and Builder.build then makes a new instance. The companion
 * ADAPTER converts to and from the wire form. encodedSize and encode handle tags 1 to 4 and then
 * append the kept unknown bytes. decode accepts tags in any order and collects the tags it does
 * not match.
 */
package com.avast.vpn.analytics.client.proto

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
 * A null field means the field is absent. UINT64 values are held in a signed Long, so a wire value
 * above Long.MAX_VALUE reads as negative.
 */
class Installation(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val time: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val utime: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val fresh: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val lng: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Installation, Installation.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.time = time
    builder.utime = utime
    builder.fresh = fresh
    builder.lng = lng
    // Carrying the unknown bytes over means a rebuilt message still re-encodes the fields this
    // class does not know.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Installation) return false
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different extra bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (time != other.time) return false
    if (utime != other.utime) return false
    if (fresh != other.fresh) return false
    if (lng != other.lng) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A hash
    // that really comes out as 0 is therefore recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (time?.hashCode() ?: 0)
      result = result * 37 + (utime?.hashCode() ?: 0)
      result = result * 37 + (fresh?.hashCode() ?: 0)
      result = result * 37 + (lng?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so a message with every field null prints as
    // Installation{}.
    if (time != null) result += """time=$time"""
    if (utime != null) result += """utime=$utime"""
    if (fresh != null) result += """fresh=$fresh"""
    if (lng != null) result += """lng=${sanitize(lng)}"""
    return result.joinToString(prefix = "Installation{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to this instance's value, so copy(fresh = true) changes only fresh and
   * keeps the unknown bytes.
   */
  public fun copy(
    time: Long? = this.time,
    utime: Long? = this.utime,
    fresh: Boolean? = this.fresh,
    lng: String? = this.lng,
    unknownFields: ByteString = this.unknownFields
  ): Installation = Installation(time, utime, fresh, lng, unknownFields)

  public class Builder : Message.Builder<Installation, Builder>() {
    @JvmField
    public var time: Long? = null

    @JvmField
    public var utime: Long? = null

    @JvmField
    public var fresh: Boolean? = null

    @JvmField
    public var lng: String? = null

    public fun time(time: Long?): Builder {
      this.time = time
      return this
    }

    public fun utime(utime: Long?): Builder {
      this.utime = utime
      return this
    }

    public fun fresh(fresh: Boolean?): Builder {
      this.fresh = fresh
      return this
    }

    public fun lng(lng: String?): Builder {
      this.lng = lng
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, for example those
    // passed in by newBuilder.
    public override fun build(): Installation {
      return Installation(
        time = time,
        utime = utime,
        fresh = fresh,
        lng = lng,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Installation> = object : ProtoAdapter<Installation>(
      FieldEncoding.LENGTH_DELIMITED, 
      Installation::class, 
      "type.googleapis.com/com.avast.vpn.analytics.client.Installation", 
      Syntax.PROTO_2, 
      null
    ) {
      // Null fields add nothing to the size. For example, time = 1 alone adds one tag byte plus
      // one varint byte, giving 2.
      public override fun encodedSize(value: Installation): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.time)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.utime)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.fresh)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.lng)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: Installation) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.time)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.utime)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.fresh)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.lng)
        // The kept unknown bytes are written last, after the known tags.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): Installation {
        var time: Long? = null
        var utime: Long? = null
        var fresh: Boolean? = null
        var lng: String? = null
        // forEachTag returns the bytes of the unmatched tags. If a tag repeats, the later
        // assignment overwrites the earlier one, so the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> time = ProtoAdapter.UINT64.decode(reader)
            2 -> utime = ProtoAdapter.UINT64.decode(reader)
            3 -> fresh = ProtoAdapter.BOOL.decode(reader)
            4 -> lng = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Installation(
          time = time,
          utime = utime,
          fresh = fresh,
          lng = lng,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared, and all four known fields, including lng, stay as they
      // are.
      public override fun redact(value: Installation): Installation = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
