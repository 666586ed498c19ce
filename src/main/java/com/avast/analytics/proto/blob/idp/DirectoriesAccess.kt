/*
 * Holds one access record as an immutable protobuf message with four optional fields: a process
 * hash, whether the executable is signed, an allow-or-block result and a count. ADAPTER converts
 * between bytes and instances. decode fills local variables tag by tag and then calls the
 * constructor, while encode and encodedSize go through the same four tags in order and then add
 * any unrecognised bytes. Builder is the mutable side: newBuilder copies every field and
 * unknownFields into it, and build passes them back to the constructor.
 */
package com.avast.analytics.proto.blob.idp

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

public class DirectoriesAccess(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val process_hash: String? = null,
  executable_signed: Boolean? = null,
  access_result: AccessResultEnum? = null,
  access_count: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DirectoriesAccess, DirectoriesAccess.Builder>(ADAPTER, unknownFields) {
  /**
   * Tags 2 to 4 are declared in the class body, but their WireField tag numbers must still match
   * the numbers ADAPTER uses below.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val executable_signed: Boolean? = executable_signed

  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.idp.AccessResultEnum#ADAPTER",
  )
  @JvmField
  public val access_result: AccessResultEnum? = access_result

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val access_count: Int? = access_count

  /**
   * Carries unknownFields across as well, so building an untouched builder gives a message equal
   * to this one, because equals compares those bytes too.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.process_hash = process_hash
    builder.executable_signed = executable_signed
    builder.access_result = access_result
    builder.access_count = access_count
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DirectoriesAccess) return false
    // Unrecognised bytes take part in equality, so two records with the same four fields but
    // different unknown tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (process_hash != other.process_hash) return false
    if (executable_signed != other.executable_signed) return false
    if (access_result != other.access_result) return false
    if (access_count != other.access_count) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // record whose hash really comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. For
      // unknown-bytes hash u with only access_count 5 set, the result is
      // (((u*37+0)*37+0)*37+0)*37+5, wrapping on overflow.
      result = result * 37 + (process_hash?.hashCode() ?: 0)
      result = result * 37 + (executable_signed?.hashCode() ?: 0)
      result = result * 37 + (access_result?.hashCode() ?: 0)
      result = result * 37 + (access_count?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields appear, so with just access_count 3 set the output is
    // DirectoriesAccess{access_count=3}; only the string field passes through sanitize.
    if (process_hash != null) result += """process_hash=${sanitize(process_hash)}"""
    if (executable_signed != null) result += """executable_signed=$executable_signed"""
    if (access_result != null) result += """access_result=$access_result"""
    if (access_count != null) result += """access_count=$access_count"""
    return result.joinToString(prefix = "DirectoriesAccess{", separator = ", ", postfix = "}")
  }

  /**
   * Keeps unknownFields by default, so a copy with changed fields still re-encodes any
   * unrecognised tags.
   */
  public fun copy(
    process_hash: String? = this.process_hash,
    executable_signed: Boolean? = this.executable_signed,
    access_result: AccessResultEnum? = this.access_result,
    access_count: Int? = this.access_count,
    unknownFields: ByteString = this.unknownFields,
  ): DirectoriesAccess = DirectoriesAccess(process_hash, executable_signed, access_result,
      access_count, unknownFields)

  public class Builder : Message.Builder<DirectoriesAccess, Builder>() {
    @JvmField
    public var process_hash: String? = null

    @JvmField
    public var executable_signed: Boolean? = null

    @JvmField
    public var access_result: AccessResultEnum? = null

    @JvmField
    public var access_count: Int? = null

    public fun process_hash(process_hash: String?): Builder {
      this.process_hash = process_hash
      return this
    }

    public fun executable_signed(executable_signed: Boolean?): Builder {
      this.executable_signed = executable_signed
      return this
    }

    public fun access_result(access_result: AccessResultEnum?): Builder {
      this.access_result = access_result
      return this
    }

    public fun access_count(access_count: Int?): Builder {
      this.access_count = access_count
      return this
    }

    // build does no checks on the four fields, so an empty builder yields a message with all of
    // them null.
    public override fun build(): DirectoriesAccess = DirectoriesAccess(process_hash,
        executable_signed, access_result, access_count, buildUnknownFields())
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<DirectoriesAccess> = object : ProtoAdapter<DirectoriesAccess>(
      FieldEncoding.LENGTH_DELIMITED, 
      DirectoriesAccess::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.idp.DirectoriesAccess", 
      Syntax.PROTO_2, 
      null
    ) {
      // The sum must equal what encode writes: null fields add nothing, and unknownFields count at
      // their raw length.
      public override fun encodedSize(`value`: DirectoriesAccess): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.process_hash)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.executable_signed)
        size += AccessResultEnum.ADAPTER.encodedSizeWithTag(3, value.access_result)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.access_count)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DirectoriesAccess) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.process_hash)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.executable_signed)
        AccessResultEnum.ADAPTER.encodeWithTag(writer, 3, value.access_result)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.access_count)
        // Unrecognised bytes are written last, after the known tags, so re-encoding a decoded
        // record keeps them even if they first appeared between known tags.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): DirectoriesAccess {
        var process_hash: String? = null
        var executable_signed: Boolean? = null
        var access_result: AccessResultEnum? = null
        var access_count: Int? = null
        // forEachTag visits every tag and returns the bytes gathered through readUnknownField or
        // addUnknownField. If a known tag appears twice, the later value overwrites the earlier
        // one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> process_hash = ProtoAdapter.STRING.decode(reader)
            2 -> executable_signed = ProtoAdapter.BOOL.decode(reader)
            // A number with no AccessResultEnum constant, such as 7, leaves access_result null and
            // is kept as an unknown varint under tag 3, so encode writes it back out.
            3 -> try {
              access_result = AccessResultEnum.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> access_count = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DirectoriesAccess(
          process_hash = process_hash,
          executable_signed = executable_signed,
          access_result = access_result,
          access_count = access_count,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped, because none of the four fields is marked for redaction,
      // so all of them survive.
      public override fun redact(`value`: DirectoriesAccess): DirectoriesAccess = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
