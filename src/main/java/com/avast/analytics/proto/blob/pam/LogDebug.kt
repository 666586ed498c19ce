/*
 * Carries nine optional fields (string, string, 64-bit time, three strings and three 64-bit
 * integers) as an immutable proto2 message, together with its protobuf codec. ADAPTER in the
 * companion reads tags 1 to 9 into local variables and then builds an instance. It writes the
 * fields back in the same tag order, followed by any unknown field bytes kept from decoding.
 * Builder, copy and newBuilder are the ways to derive new instances, and newBuilder passes the
 * unknown fields on so they survive an edit. equals, hashCode and toString all cover the same nine
 * fields, and hashCode caches its result in the Message base class.
 */
package com.avast.analytics.proto.blob.pam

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
 * Each constructor field maps to one tag through its WireField annotation. A null value means the
 * tag was absent, since decode leaves unseen fields null instead of filling defaults.
 */
class LogDebug(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val event: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val sub_event: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val time: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val param_ident_1: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val param_ident_2: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val param_ident_3: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val param_int_1: Long? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val param_int_2: Long? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val param_int_3: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LogDebug, LogDebug.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all nine fields and the unknown field bytes, so calling build() on an untouched builder
   * gives an instance equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.sub_event = sub_event
    builder.time = time
    builder.param_ident_1 = param_ident_1
    builder.param_ident_2 = param_ident_2
    builder.param_ident_3 = param_ident_3
    builder.param_int_1 = param_int_1
    builder.param_int_2 = param_int_2
    builder.param_int_3 = param_int_3
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared before any declared field. A record carrying an extra unrecognized
   * tag is never equal to one without it, even when all nine values match.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogDebug) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (sub_event != other.sub_event) return false
    if (time != other.time) return false
    if (param_ident_1 != other.param_ident_1) return false
    if (param_ident_2 != other.param_ident_2) return false
    if (param_ident_3 != other.param_ident_3) return false
    if (param_int_1 != other.param_int_1) return false
    if (param_int_2 != other.param_int_2) return false
    if (param_int_3 != other.param_int_3) return false
    return true
  }

  /**
   * A 0 in the cached base-class slot means not yet computed. Each step multiplies by 37 and adds
   * a field hash, with null adding 0, and Int overflow wraps silently. With unknown-field hash h
   * and only time set, the result is h*37^9 plus time.hashCode()*37^6.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + event.hashCode()
      result = result * 37 + sub_event.hashCode()
      result = result * 37 + time.hashCode()
      result = result * 37 + param_ident_1.hashCode()
      result = result * 37 + param_ident_2.hashCode()
      result = result * 37 + param_ident_3.hashCode()
      result = result * 37 + param_int_1.hashCode()
      result = result * 37 + param_int_2.hashCode()
      result = result * 37 + param_int_3.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields. Strings pass through sanitize while the Long fields are printed
   * directly, so a record with only time=5 prints as LogDebug{time=5}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=${sanitize(event)}"""
    if (sub_event != null) result += """sub_event=${sanitize(sub_event)}"""
    if (time != null) result += """time=$time"""
    if (param_ident_1 != null) result += """param_ident_1=${sanitize(param_ident_1)}"""
    if (param_ident_2 != null) result += """param_ident_2=${sanitize(param_ident_2)}"""
    if (param_ident_3 != null) result += """param_ident_3=${sanitize(param_ident_3)}"""
    if (param_int_1 != null) result += """param_int_1=$param_int_1"""
    if (param_int_2 != null) result += """param_int_2=$param_int_2"""
    if (param_int_3 != null) result += """param_int_3=$param_int_3"""
    return result.joinToString(prefix = "LogDebug{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so naming one field replaces only that field.
   * The unknown fields carry over unless passed explicitly.
   */
  public fun copy(
    event: String? = this.event,
    sub_event: String? = this.sub_event,
    time: Long? = this.time,
    param_ident_1: String? = this.param_ident_1,
    param_ident_2: String? = this.param_ident_2,
    param_ident_3: String? = this.param_ident_3,
    param_int_1: Long? = this.param_int_1,
    param_int_2: Long? = this.param_int_2,
    param_int_3: Long? = this.param_int_3,
    unknownFields: ByteString = this.unknownFields,
  ): LogDebug = LogDebug(event, sub_event, time, param_ident_1, param_ident_2, param_ident_3,
      param_int_1, param_int_2, param_int_3, unknownFields)

  /**
   * A mutable counterpart with public fields for Java callers. It does no validation, so any field
   * may still be null when build() runs.
   */
  public class Builder : Message.Builder<LogDebug, Builder>() {
    @JvmField
    public var event: String? = null

    @JvmField
    public var sub_event: String? = null

    @JvmField
    public var time: Long? = null

    @JvmField
    public var param_ident_1: String? = null

    @JvmField
    public var param_ident_2: String? = null

    @JvmField
    public var param_ident_3: String? = null

    @JvmField
    public var param_int_1: Long? = null

    @JvmField
    public var param_int_2: Long? = null

    @JvmField
    public var param_int_3: Long? = null

    // Each setter assigns the value and returns this builder so calls can be chained, and passing
    // null clears the field.
    public fun event(event: String?): Builder {
      this.event = event
      return this
    }

    public fun sub_event(sub_event: String?): Builder {
      this.sub_event = sub_event
      return this
    }

    public fun time(time: Long?): Builder {
      this.time = time
      return this
    }

    public fun param_ident_1(param_ident_1: String?): Builder {
      this.param_ident_1 = param_ident_1
      return this
    }

    public fun param_ident_2(param_ident_2: String?): Builder {
      this.param_ident_2 = param_ident_2
      return this
    }

    public fun param_ident_3(param_ident_3: String?): Builder {
      this.param_ident_3 = param_ident_3
      return this
    }

    public fun param_int_1(param_int_1: Long?): Builder {
      this.param_int_1 = param_int_1
      return this
    }

    public fun param_int_2(param_int_2: Long?): Builder {
      this.param_int_2 = param_int_2
      return this
    }

    public fun param_int_3(param_int_3: Long?): Builder {
      this.param_int_3 = param_int_3
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, such as those copied in
    // by newBuilder.
    public override fun build(): LogDebug = LogDebug(
      event = event,
      sub_event = sub_event,
      time = time,
      param_ident_1 = param_ident_1,
      param_ident_2 = param_ident_2,
      param_ident_3 = param_ident_3,
      param_int_1 = param_int_1,
      param_int_2 = param_int_2,
      param_int_3 = param_int_3,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * This single shared codec is the one the Message base class is constructed with.
     * LENGTH_DELIMITED means that, when nested in another message, the record is written as a
     * length prefix followed by the bytes from encode.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<LogDebug> = object : ProtoAdapter<LogDebug>(
      FieldEncoding.LENGTH_DELIMITED, 
      LogDebug::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.pam.LogDebug", 
      Syntax.PROTO_2, 
      null
    ) {
      // The sum must equal what encode writes, because it sizes length prefixes. Adding a field
      // means updating encodedSize, encode and decode together. Null fields add 0.
      public override fun encodedSize(`value`: LogDebug): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sub_event)
        // INT64 is a plain varint, so time=1 costs 2 bytes (key byte 24 plus one value byte),
        // while any negative value costs 11 (key plus a 10-byte varint).
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.time)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.param_ident_1)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.param_ident_2)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.param_ident_3)
        size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.param_int_1)
        size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.param_int_2)
        size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.param_int_3)
        return size
      }

      // Fields are written in ascending tag order with nulls skipped, and unknown bytes are
      // appended last. Re-encoding a decoded message therefore places unrecognized tags after all
      // the known ones.
      public override fun encode(writer: ProtoWriter, `value`: LogDebug) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sub_event)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.time)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.param_ident_1)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.param_ident_2)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.param_ident_3)
        ProtoAdapter.INT64.encodeWithTag(writer, 7, value.param_int_1)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.param_int_2)
        ProtoAdapter.INT64.encodeWithTag(writer, 9, value.param_int_3)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): LogDebug {
        var event: String? = null
        var sub_event: String? = null
        var time: Long? = null
        var param_ident_1: String? = null
        var param_ident_2: String? = null
        var param_ident_3: String? = null
        var param_int_1: Long? = null
        var param_int_2: Long? = null
        var param_int_3: Long? = null
        // Loops over every tag until the message ends. A tag seen twice keeps its last value, and
        // the bytes gathered by readUnknownField become the returned unknown fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = ProtoAdapter.STRING.decode(reader)
            2 -> sub_event = ProtoAdapter.STRING.decode(reader)
            3 -> time = ProtoAdapter.INT64.decode(reader)
            4 -> param_ident_1 = ProtoAdapter.STRING.decode(reader)
            5 -> param_ident_2 = ProtoAdapter.STRING.decode(reader)
            6 -> param_ident_3 = ProtoAdapter.STRING.decode(reader)
            7 -> param_int_1 = ProtoAdapter.INT64.decode(reader)
            8 -> param_int_2 = ProtoAdapter.INT64.decode(reader)
            9 -> param_int_3 = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Tags never seen stay null, so an empty input decodes to a record whose nine fields are
        // all null.
        return LogDebug(
          event = event,
          sub_event = sub_event,
          time = time,
          param_ident_1 = param_ident_1,
          param_ident_2 = param_ident_2,
          param_ident_3 = param_ident_3,
          param_int_1 = param_int_1,
          param_int_2 = param_int_2,
          param_int_3 = param_int_3,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown fields, and all nine values, strings included, stay unchanged.
      public override fun redact(`value`: LogDebug): LogDebug = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
