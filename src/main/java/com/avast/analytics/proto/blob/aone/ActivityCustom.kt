/*
 * Holds three optional strings under protobuf tags 11, 12 and 13 as an immutable Wire message, and
 * turns them to and from proto2 bytes through the companion ADAPTER. Decoding walks the tags,
 * keeps these three and gathers every other tag into unknownFields. Encoding writes the three
 * strings and then those saved bytes, so data this type does not model survives a round trip.
 * Builder and copy make altered instances, while equals and hashCode cover the unknown bytes as
 * well as the strings.
 */
package com.avast.analytics.proto.blob.aone

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

class ActivityCustom(
  @JvmField @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  ) public val f1: String? = null,
  @JvmField @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  ) public val f2: String? = null,
  @JvmField @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  ) public val f3: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ActivityCustom, ActivityCustom.Builder>(ADAPTER, unknownFields) {
  /**
   * The unknown bytes are copied too, so calling build() on an untouched builder gives an instance
   * equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.f1 = f1
    builder.f2 = f2
    builder.f3 = f3
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActivityCustom) return false
    // Unknown bytes count toward equality: two instances with the same three strings but different
    // unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (f1 != other.f1) return false
    if (f2 != other.f2) return false
    if (f3 != other.f3) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (f1?.hashCode() ?: 0)
      result = result * 37 + (f2?.hashCode() ?: 0)
      result = result * 37 + (f3?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped, so a message with nothing set prints as ActivityCustom{}.
    if (f1 != null) result += """f1=${sanitize(f1)}"""
    if (f2 != null) result += """f2=${sanitize(f2)}"""
    if (f3 != null) result += """f3=${sanitize(f3)}"""
    return result.joinToString(
        separator = ", ",
        prefix = "ActivityCustom{",
        postfix = "}"
    )
  }

  public fun copy(
    f1: String? = this.f1,
    f2: String? = this.f2,
    f3: String? = this.f3,
    unknownFields: ByteString = this.unknownFields
  ): ActivityCustom = ActivityCustom(f1, f2, f3, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ActivityCustom> = object : ProtoAdapter<ActivityCustom>(
      FieldEncoding.LENGTH_DELIMITED, 
      ActivityCustom::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.aone.ActivityCustom", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: ActivityCustom): Int {
        var size = value.unknownFields.size
        // A null field adds 0 bytes. For f1 = "ab", the key (11 shl 3) or 2 = 90 fits in one
        // varint byte, plus one length byte and two data bytes, for 4 in total.
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.f1)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.f2)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.f3)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, value: ActivityCustom) {
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.f1)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.f2)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.f3)
        // Unknown bytes are written last, so unrecognized tags that were mixed in among known ones
        // end up at the tail on re-encoding.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): ActivityCustom {
        var f1: String? = null
        var f2: String? = null
        var f3: String? = null
        // forEachTag returns the bytes collected by readUnknownField; if a known tag appears
        // twice, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            11 -> f1 = ProtoAdapter.STRING.decode(reader)
            12 -> f2 = ProtoAdapter.STRING.decode(reader)
            13 -> f3 = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ActivityCustom(
          f1 = f1,
          f2 = f2,
          f3 = f3,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; all three strings are kept unchanged.
      public override fun redact(value: ActivityCustom): ActivityCustom = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  public class Builder : Message.Builder<ActivityCustom, Builder>() {
    @JvmField
    public var f1: String? = null

    @JvmField
    public var f2: String? = null

    @JvmField
    public var f3: String? = null

    public fun f1(f1: String?): Builder = apply {
      this.f1 = f1
    }

    public fun f2(f2: String?): Builder = apply {
      this.f2 = f2
    }

    public fun f3(f3: String?): Builder = apply {
      this.f3 = f3
    }

    /**
     * buildUnknownFields returns whatever was added through addUnknownFields, such as the bytes
     * newBuilder copies in.
     */
    public override fun build(): ActivityCustom = ActivityCustom(
      f1 = f1,
      f2 = f2,
      f3 = f3,
      unknownFields = buildUnknownFields()
    )
  }
}
