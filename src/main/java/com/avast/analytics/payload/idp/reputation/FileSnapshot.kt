/*
 * Holds one protobuf (proto2) message of path statistics: seven optional path counts, a repeated
 * integer list `characteristics`, an optional first path and an optional flag, plus the raw bytes
 * of any fields this class does not recognise. Instances are immutable. Changes go through
 * `copy()` or through `newBuilder()`, editing the mutable `Builder` and calling `build()`. The
 * companion `ADAPTER` turns instances into wire bytes and back: `encodedSize` and `encode` walk
 * the fields in tag order, and `decode` fills local variables before calling the constructor once.
 * `hashCode` is computed lazily and cached in the inherited `hashCode` field, which is safe
 * because no field changes after construction.
 */
package com.avast.analytics.payload.idp.reputation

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
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

/**
 * A null scalar means the field was absent on the wire, which proto2 distinguishes from an
 * explicit zero or false. `unknownFields` keeps unrecognised tags, so decoding and re-encoding
 * passes them through rather than dropping them.
 */
public class FileSnapshot(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val temp_path_count: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val windows_path_count: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val system_path_count: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val program_files_path_count: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val user_profile_path_count: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val user_path_count: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val other_path_count: Int? = null,
  characteristics: List<Int> = emptyList(),
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val first_path: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val more_than_one_path: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FileSnapshot, FileSnapshot.Builder>(ADAPTER, unknownFields) {
  // Declared in the body, not the constructor, so the annotated public field is set from the
  // constructor argument after it has gone through `immutableCopyOf`.
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val characteristics: List<Int> = immutableCopyOf("characteristics", characteristics)

  // Carries every field, including unknown fields, into a new `Builder`, so calling `build()` on
  // an unmodified builder yields a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.temp_path_count = temp_path_count
    builder.windows_path_count = windows_path_count
    builder.system_path_count = system_path_count
    builder.program_files_path_count = program_files_path_count
    builder.user_profile_path_count = user_profile_path_count
    builder.user_path_count = user_path_count
    builder.other_path_count = other_path_count
    builder.characteristics = characteristics
    builder.first_path = first_path
    builder.more_than_one_path = more_than_one_path
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown fields take part in equality, so two snapshots with identical known fields but
  // different unrecognised bytes are not equal. The `characteristics` comparison is element by
  // element and order-sensitive, so [1, 2] differs from [2, 1].
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FileSnapshot) return false
    if (unknownFields != other.unknownFields) return false
    if (temp_path_count != other.temp_path_count) return false
    if (windows_path_count != other.windows_path_count) return false
    if (system_path_count != other.system_path_count) return false
    if (program_files_path_count != other.program_files_path_count) return false
    if (user_profile_path_count != other.user_profile_path_count) return false
    if (user_path_count != other.user_path_count) return false
    if (other_path_count != other.other_path_count) return false
    if (characteristics != other.characteristics) return false
    if (first_path != other.first_path) return false
    if (more_than_one_path != other.more_than_one_path) return false
    return true
  }

  // A cached 0 means "not yet computed". A message whose real hash is 0 is recomputed on every
  // call but still returns the correct value. Each step multiplies by 37 and adds the next field's
  // hash, with null counting as 0. For example, a running value r followed by temp_path_count = 2
  // becomes r * 37 + 2.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (temp_path_count?.hashCode() ?: 0)
      result = result * 37 + (windows_path_count?.hashCode() ?: 0)
      result = result * 37 + (system_path_count?.hashCode() ?: 0)
      result = result * 37 + (program_files_path_count?.hashCode() ?: 0)
      result = result * 37 + (user_profile_path_count?.hashCode() ?: 0)
      result = result * 37 + (user_path_count?.hashCode() ?: 0)
      result = result * 37 + (other_path_count?.hashCode() ?: 0)
      result = result * 37 + characteristics.hashCode()
      result = result * 37 + (first_path?.hashCode() ?: 0)
      result = result * 37 + (more_than_one_path?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only non-null scalars and a non-empty `characteristics`, and never prints unknown
  // fields. A snapshot with only temp_path_count = 3 and more_than_one_path = true prints as
  // FileSnapshot{temp_path_count=3, more_than_one_path=true}. The path string goes through
  // `sanitize` before it is embedded.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (temp_path_count != null) result += """temp_path_count=$temp_path_count"""
    if (windows_path_count != null) result += """windows_path_count=$windows_path_count"""
    if (system_path_count != null) result += """system_path_count=$system_path_count"""
    if (program_files_path_count != null) result +=
        """program_files_path_count=$program_files_path_count"""
    if (user_profile_path_count != null) result +=
        """user_profile_path_count=$user_profile_path_count"""
    if (user_path_count != null) result += """user_path_count=$user_path_count"""
    if (other_path_count != null) result += """other_path_count=$other_path_count"""
    if (characteristics.isNotEmpty()) result += """characteristics=$characteristics"""
    if (first_path != null) result += """first_path=${sanitize(first_path)}"""
    if (more_than_one_path != null) result += """more_than_one_path=$more_than_one_path"""
    return result.joinToString(prefix = "FileSnapshot{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so callers name only the fields to change. The
  // result is built through the primary constructor, so the list goes through the same
  // `immutableCopyOf` step as any other construction.
  public fun copy(
    temp_path_count: Int? = this.temp_path_count,
    windows_path_count: Int? = this.windows_path_count,
    system_path_count: Int? = this.system_path_count,
    program_files_path_count: Int? = this.program_files_path_count,
    user_profile_path_count: Int? = this.user_profile_path_count,
    user_path_count: Int? = this.user_path_count,
    other_path_count: Int? = this.other_path_count,
    characteristics: List<Int> = this.characteristics,
    first_path: String? = this.first_path,
    more_than_one_path: Boolean? = this.more_than_one_path,
    unknownFields: ByteString = this.unknownFields,
  ): FileSnapshot = FileSnapshot(temp_path_count, windows_path_count, system_path_count,
      program_files_path_count, user_profile_path_count, user_path_count, other_path_count,
      characteristics, first_path, more_than_one_path, unknownFields)

  // Mutable and unsynchronised. Setters return the same builder for chaining, and `build()` may be
  // called repeatedly, producing a new message each time from the current state.
  public class Builder : Message.Builder<FileSnapshot, Builder>() {
    @JvmField
    public var temp_path_count: Int? = null

    @JvmField
    public var windows_path_count: Int? = null

    @JvmField
    public var system_path_count: Int? = null

    @JvmField
    public var program_files_path_count: Int? = null

    @JvmField
    public var user_profile_path_count: Int? = null

    @JvmField
    public var user_path_count: Int? = null

    @JvmField
    public var other_path_count: Int? = null

    // Assigning this field directly skips the null-element check that the `characteristics(...)`
    // setter performs.
    @JvmField
    public var characteristics: List<Int> = emptyList()

    @JvmField
    public var first_path: String? = null

    @JvmField
    public var more_than_one_path: Boolean? = null

    public fun temp_path_count(temp_path_count: Int?): Builder = apply {
      this.temp_path_count = temp_path_count
    }

    public fun windows_path_count(windows_path_count: Int?): Builder = apply {
      this.windows_path_count = windows_path_count
    }

    public fun system_path_count(system_path_count: Int?): Builder = apply {
      this.system_path_count = system_path_count
    }

    public fun program_files_path_count(program_files_path_count: Int?): Builder = apply {
      this.program_files_path_count = program_files_path_count
    }

    public fun user_profile_path_count(user_profile_path_count: Int?): Builder = apply {
      this.user_profile_path_count = user_profile_path_count
    }

    public fun user_path_count(user_path_count: Int?): Builder = apply {
      this.user_path_count = user_path_count
    }

    public fun other_path_count(other_path_count: Int?): Builder = apply {
      this.other_path_count = other_path_count
    }

    public fun characteristics(characteristics: List<Int>): Builder = apply {
      // Rejects a list that contains a null element. This matters for Java callers, whose
      // `List<Integer>` can hold nulls despite the Kotlin type.
      checkElementsNotNull(characteristics)
      this.characteristics = characteristics
    }

    public fun first_path(first_path: String?): Builder = apply {
      this.first_path = first_path
    }

    public fun more_than_one_path(more_than_one_path: Boolean?): Builder = apply {
      this.more_than_one_path = more_than_one_path
    }

    // Unknown fields come from `buildUnknownFields()`, so only bytes added through
    // `addUnknownFields` (as `newBuilder` does) survive into the new message.
    public override fun build(): FileSnapshot = FileSnapshot(
      temp_path_count = temp_path_count,
      windows_path_count = windows_path_count,
      system_path_count = system_path_count,
      program_files_path_count = program_files_path_count,
      user_profile_path_count = user_profile_path_count,
      user_path_count = user_path_count,
      other_path_count = other_path_count,
      characteristics = characteristics,
      first_path = first_path,
      more_than_one_path = more_than_one_path,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Uses `LENGTH_DELIMITED` because an embedded message is written as a length prefix followed
     * by its bytes. The type URL and `PROTO_2` syntax identify the message to the Wire runtime.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<FileSnapshot> = object : ProtoAdapter<FileSnapshot>(
      FieldEncoding.LENGTH_DELIMITED, 
      FileSnapshot::class, 
      "type.googleapis.com/com.avast.analytics.payload.idp.reputation.FileSnapshot", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with `encode`, because the length prefix of an enclosing message
      // is taken from this sum. A null field adds nothing. For example, temp_path_count = 5 adds 2
      // bytes (one tag byte, one varint byte), while a negative INT32 is sign-extended and its
      // varint alone takes 10 bytes.
      public override fun encodedSize(`value`: FileSnapshot): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.temp_path_count)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.windows_path_count)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.system_path_count)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.program_files_path_count)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.user_profile_path_count)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.user_path_count)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.other_path_count)
        size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(8, value.characteristics)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.first_path)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.more_than_one_path)
        return size
      }

      // Known fields are written in tag order and the preserved unknown bytes are appended last. A
      // message decoded with unknown tags between known ones therefore re-encodes with those bytes
      // moved to the end.
      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: FileSnapshot) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.temp_path_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.windows_path_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.system_path_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.program_files_path_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.user_profile_path_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.user_path_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.other_path_count)
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 8, value.characteristics)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.first_path)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.more_than_one_path)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): FileSnapshot {
        // Locals start as null or empty, so any tag missing from the input leaves the field absent
        // in the result.
        var temp_path_count: Int? = null
        var windows_path_count: Int? = null
        var system_path_count: Int? = null
        var program_files_path_count: Int? = null
        var user_profile_path_count: Int? = null
        var user_path_count: Int? = null
        var other_path_count: Int? = null
        val characteristics = mutableListOf<Int>()
        var first_path: String? = null
        var more_than_one_path: Boolean? = null
        // `forEachTag` reads until the message ends and returns the bytes collected by
        // `readUnknownField`. If a scalar tag appears more than once, the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> temp_path_count = ProtoAdapter.INT32.decode(reader)
            2 -> windows_path_count = ProtoAdapter.INT32.decode(reader)
            3 -> system_path_count = ProtoAdapter.INT32.decode(reader)
            4 -> program_files_path_count = ProtoAdapter.INT32.decode(reader)
            5 -> user_profile_path_count = ProtoAdapter.INT32.decode(reader)
            6 -> user_path_count = ProtoAdapter.INT32.decode(reader)
            7 -> other_path_count = ProtoAdapter.INT32.decode(reader)
            // Each occurrence of tag 8 appends, so the list keeps the order of the values in the
            // input and may contain duplicates.
            8 -> characteristics.add(ProtoAdapter.INT32.decode(reader))
            9 -> first_path = ProtoAdapter.STRING.decode(reader)
            10 -> more_than_one_path = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor is called once, after all tags are consumed, so a read failure part way
        // through throws before any instance is built.
        return FileSnapshot(
          temp_path_count = temp_path_count,
          windows_path_count = windows_path_count,
          system_path_count = system_path_count,
          program_files_path_count = program_files_path_count,
          user_profile_path_count = user_profile_path_count,
          user_path_count = user_path_count,
          other_path_count = other_path_count,
          characteristics = characteristics,
          first_path = first_path,
          more_than_one_path = more_than_one_path,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are removed. No field is marked as redacted, so every known value,
      // including `first_path`, is kept unchanged.
      public override fun redact(`value`: FileSnapshot): FileSnapshot = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
