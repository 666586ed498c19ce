/*
 * Defines an immutable proto2 message with nine optional fields (strings, 64-bit integers and one
 * repeated string list), plus a mutable Builder and a companion ProtoAdapter that sizes, writes,
 * reads and redacts it. Decoding reads tags from a ProtoReader into locals and then calls the
 * constructor, while encoding writes each known field by tag and appends the preserved unknown
 * bytes last. newBuilder copies every field and the unknown bytes into a Builder, so build() on an
 * unchanged builder yields an equal message. The hash is computed once and cached in the base
 * class field.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every constructor argument is optional; unknownFields holds the raw bytes of tags this class
 * does not recognise, so they survive a decode followed by an encode.
 */
class AppFeatureAction(
  name: String? = null,
  instance_id: String? = null,
  aa_origin_id: String? = null,
  result: String? = null,
  duration: Long? = null,
  feature_id: String? = null,
  result_arr: List<String> = emptyList(),
  result_int: Long? = null,
  session_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AppFeatureAction, AppFeatureAction.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val name: String? = name

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val instance_id: String? = instance_id

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val aa_origin_id: String? = aa_origin_id

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val result: String? = result

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val duration: Long? = duration

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val feature_id: String? = feature_id

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  /**
   * The list is copied through immutableCopyOf, so later changes to the list the caller passed in
   * do not show through this field.
   */
  @JvmField
  val result_arr: List<String> = immutableCopyOf("result_arr", result_arr)

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val result_int: Long? = result_int

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val session_id: String? = session_id

  /**
   * result_arr is handed to the builder by reference, which is harmless because it is already an
   * immutable copy; addUnknownFields keeps unrecognised tags for the rebuilt message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.instance_id = instance_id
    builder.aa_origin_id = aa_origin_id
    builder.result = result
    builder.duration = duration
    builder.feature_id = feature_id
    builder.result_arr = result_arr
    builder.result_int = result_int
    builder.session_id = session_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two messages with identical known fields but different
   * unrecognised tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppFeatureAction) return false
    return unknownFields == other.unknownFields
        && name == other.name
        && instance_id == other.instance_id
        && aa_origin_id == other.aa_origin_id
        && result == other.result
        && duration == other.duration
        && feature_id == other.feature_id
        && result_arr == other.result_arr
        && result_int == other.result_int
        && session_id == other.session_id
  }

  /**
   * The base class field acts as a cache where 0 means not yet computed, so a message whose real
   * hash is 0 is recomputed on every call; null fields contribute 0 and each step multiplies by 37
   * before adding the next field.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (instance_id?.hashCode() ?: 0)
      result = result * 37 + (aa_origin_id?.hashCode() ?: 0)
      // The local variable named result shadows the property, so the property has to be reached
      // through this.
      result = result * 37 + (this.result?.hashCode() ?: 0)
      result = result * 37 + (duration?.hashCode() ?: 0)
      result = result * 37 + (feature_id?.hashCode() ?: 0)
      result = result * 37 + result_arr.hashCode()
      result = result * 37 + (result_int?.hashCode() ?: 0)
      result = result * 37 + (session_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only set fields appear and an empty list is left out; for example, with only name set to abc
   * and duration set to 5 the output is AppFeatureAction{name=abc, duration=5}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (name != null) result += """name=${sanitize(name)}"""
    if (instance_id != null) result += """instance_id=${sanitize(instance_id)}"""
    if (aa_origin_id != null) result += """aa_origin_id=${sanitize(aa_origin_id)}"""
    // The local list is also called result, so this.result is needed to reach the property.
    if (this.result != null) result += """result=${sanitize(this.result)}"""
    if (duration != null) result += """duration=$duration"""
    if (feature_id != null) result += """feature_id=${sanitize(feature_id)}"""
    if (result_arr.isNotEmpty()) result += """result_arr=${sanitize(result_arr)}"""
    if (result_int != null) result += """result_int=$result_int"""
    if (session_id != null) result += """session_id=${sanitize(session_id)}"""
    return result.joinToString(prefix = "AppFeatureAction{", separator = ", ", postfix = "}")
  }

  /**
   * The copy goes through the constructor, so result_arr is copied again into an immutable list,
   * and unknown bytes are kept unless a new value is passed.
   */
  public fun copy(
    name: String? = this.name,
    instance_id: String? = this.instance_id,
    aa_origin_id: String? = this.aa_origin_id,
    result: String? = this.result,
    duration: Long? = this.duration,
    feature_id: String? = this.feature_id,
    result_arr: List<String> = this.result_arr,
    result_int: Long? = this.result_int,
    session_id: String? = this.session_id,
    unknownFields: ByteString = this.unknownFields
  ): AppFeatureAction = AppFeatureAction(name, instance_id, aa_origin_id, result, duration,
      feature_id, result_arr, result_int, session_id, unknownFields)

  /**
   * The scalar setters do no checks, and the public fields can be assigned directly, which
   * bypasses the null-element check in result_arr().
   */
  public class Builder : Message.Builder<AppFeatureAction, Builder>() {
    @JvmField
    public var name: String? = null

    @JvmField
    public var instance_id: String? = null

    @JvmField
    public var aa_origin_id: String? = null

    @JvmField
    public var result: String? = null

    @JvmField
    public var duration: Long? = null

    @JvmField
    public var feature_id: String? = null

    @JvmField
    public var result_arr: List<String> = emptyList()

    @JvmField
    public var result_int: Long? = null

    @JvmField
    public var session_id: String? = null

    public fun name(name: String?): Builder {
      this.name = name
      return this
    }

    public fun instance_id(instance_id: String?): Builder {
      this.instance_id = instance_id
      return this
    }

    public fun aa_origin_id(aa_origin_id: String?): Builder {
      this.aa_origin_id = aa_origin_id
      return this
    }

    public fun result(result: String?): Builder {
      this.result = result
      return this
    }

    public fun duration(duration: Long?): Builder {
      this.duration = duration
      return this
    }

    public fun feature_id(feature_id: String?): Builder {
      this.feature_id = feature_id
      return this
    }

    public fun result_arr(result_arr: List<String>): Builder {
      // checkElementsNotNull rejects a list holding a null element; the list is stored by
      // reference and only copied when build() runs the constructor.
      checkElementsNotNull(result_arr)
      this.result_arr = result_arr
      return this
    }

    public fun result_int(result_int: Long?): Builder {
      this.result_int = result_int
      return this
    }

    public fun session_id(session_id: String?): Builder {
      this.session_id = session_id
      return this
    }

    // buildUnknownFields returns the unknown bytes gathered through addUnknownFields, or an empty
    // ByteString if none were added.
    public override fun build(): AppFeatureAction = AppFeatureAction(
      name = name,
      instance_id = instance_id,
      aa_origin_id = aa_origin_id,
      result = result,
      duration = duration,
      feature_id = feature_id,
      result_arr = result_arr,
      result_int = result_int,
      session_id = session_id,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED is the wire type used when this message is nested inside another message as
     * a field.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<AppFeatureAction> = object :
        ProtoAdapter<AppFeatureAction>(
      FieldEncoding.LENGTH_DELIMITED, 
      AppFeatureAction::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.AppFeatureAction", 
      PROTO_2, 
      null
    ) {
      // encodedSizeWithTag gives 0 for a null value, so absent fields cost nothing; name set to ab
      // costs one key byte, one length byte and two data bytes, 4 in all. The sum has to match
      // exactly what encode writes.
      public override fun encodedSize(value: AppFeatureAction): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.instance_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.aa_origin_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.result)
        size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.duration)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.feature_id)
        // Each list element is sized as its own tagged field, so a two-element list costs two keys
        // plus two length-prefixed strings.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.result_arr)
        size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.result_int)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.session_id)
        return size
      }

      // Fields are written in tag order and null values are skipped; unknown bytes always go last,
      // so after a round trip any unrecognised tags end up behind the known ones.
      public override fun encode(writer: ProtoWriter, value: AppFeatureAction) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.instance_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.aa_origin_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.result)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.duration)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.feature_id)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.result_arr)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.result_int)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.session_id)
        writer.writeBytes(value.unknownFields)
      }

      // If a scalar tag occurs more than once, the last value read wins; tag 7 accumulates one
      // element per occurrence, in the order read.
      public override fun decode(reader: ProtoReader): AppFeatureAction {
        var name: String? = null
        var instance_id: String? = null
        var aa_origin_id: String? = null
        var result: String? = null
        var duration: Long? = null
        var feature_id: String? = null
        val result_arr = mutableListOf<String>()
        var result_int: Long? = null
        var session_id: String? = null
        // forEachTag runs the block for each tag until the message ends and returns the bytes
        // captured by readUnknownField as the unknownFields ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> instance_id = ProtoAdapter.STRING.decode(reader)
            3 -> aa_origin_id = ProtoAdapter.STRING.decode(reader)
            4 -> result = ProtoAdapter.STRING.decode(reader)
            5 -> duration = ProtoAdapter.INT64.decode(reader)
            6 -> feature_id = ProtoAdapter.STRING.decode(reader)
            // Each occurrence of tag 7 carries exactly one string, so the list grows by one
            // element per tag.
            7 -> result_arr.add(ProtoAdapter.STRING.decode(reader))
            8 -> result_int = ProtoAdapter.INT64.decode(reader)
            9 -> session_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list passed here is copied to an immutable one by the constructor, so the
        // decoder's list does not leak out.
        return AppFeatureAction(
          name = name,
          instance_id = instance_id,
          aa_origin_id = aa_origin_id,
          result = result,
          duration = duration,
          feature_id = feature_id,
          result_arr = result_arr,
          result_int = result_int,
          session_id = session_id,
          unknownFields = unknownFields
        )
      }

      // Keeps all fields and drops only the unknown fields.
      public override fun redact(value: AppFeatureAction): AppFeatureAction = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialVersionUID keeps the Java serialization identity stable as long as the class
     * is serialized through the base Message machinery.
     */
    private const val serialVersionUID: Long = 0L
  }
}
