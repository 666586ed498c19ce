/*
 * Holds one driver-block event as an immutable proto2 message and converts it to and from the wire
 * format. Values enter through the constructor, through copy, or by filling the nested Builder and
 * calling build. ADAPTER in the companion object then sizes, writes and reads the five optional
 * fields under tags 1 to 5. Bytes under tags the decoder does not know, and enum numbers outside
 * DriverBlockType, are kept in unknownFields and written back out after the known fields, so a
 * read followed by a write keeps them.
 */
package com.avast.analytics.proto.blob.wininternal

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Every field is nullable and null means the field is absent; equality, hashing and toString
 * include or skip each field on that basis.
 */
public class DriverBlockage(
  @WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.wininternal.DriverBlockage${'$'}DriverBlockType#ADAPTER"
  )
  @JvmField
  val type: DriverBlockType? = null,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val process_id: Int? = null,
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val process_path: String? = null,
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val image_path: String? = null,
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val image_sha256: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DriverBlockage, DriverBlockage.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field plus the preserved unknown bytes, so calling build on the untouched builder
   * gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.process_id = process_id
    builder.process_path = process_path
    builder.image_path = image_path
    builder.image_sha256 = image_sha256
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first, so two messages with the same five fields but different
   * preserved unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DriverBlockage) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (process_id != other.process_id) return false
    if (process_path != other.process_path) return false
    if (image_path != other.image_path) return false
    if (image_sha256 != other.image_sha256) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result and 0 stands for not yet computed, so a message whose hash
    // really is 0 recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field hash, with null adding 0; with unknown-field
      // hash u and only type set, with hash t, the result is (u*37+t)*37^4.
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (process_id?.hashCode() ?: 0)
      result = result * 37 + (process_path?.hashCode() ?: 0)
      result = result * 37 + (image_path?.hashCode() ?: 0)
      result = result * 37 + (image_sha256?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (type != null) result += """type=$type"""
    if (process_id != null) result += """process_id=$process_id"""
    // Only the two string fields go through sanitize; the enum, number and bytes are printed as
    // they are, and null fields are left out, so a message with nothing set prints
    // DriverBlockage{}.
    if (process_path != null) result += """process_path=${sanitize(process_path)}"""
    if (image_path != null) result += """image_path=${sanitize(image_path)}"""
    if (image_sha256 != null) result += """image_sha256=$image_sha256"""
    return result.joinToString(prefix = "DriverBlockage{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, unknownFields included, so callers pass only
   * what changes.
   */
  public fun copy(
    type: DriverBlockType? = this.type,
    process_id: Int? = this.process_id,
    process_path: String? = this.process_path,
    image_path: String? = this.image_path,
    image_sha256: ByteString? = this.image_sha256,
    unknownFields: ByteString = this.unknownFields
  ): DriverBlockage = DriverBlockage(type, process_id, process_path, image_path, image_sha256,
      unknownFields)

  /**
   * Mutable counterpart with public fields and chainable setters; no field is checked, so build
   * succeeds with any mix of nulls.
   */
  public class Builder : Message.Builder<DriverBlockage, Builder>() {
    @JvmField
    public var type: DriverBlockType? = null
    @JvmField
    public var process_id: Int? = null
    @JvmField
    public var process_path: String? = null
    @JvmField
    public var image_path: String? = null
    @JvmField
    public var image_sha256: ByteString? = null

    public fun type(type: DriverBlockType?): Builder = apply {
      this.type = type
    }

    public fun process_id(process_id: Int?): Builder = apply {
      this.process_id = process_id
    }

    public fun process_path(process_path: String?): Builder = apply {
      this.process_path = process_path
    }

    public fun image_path(image_path: String?): Builder = apply {
      this.image_path = image_path
    }

    public fun image_sha256(image_sha256: ByteString?): Builder = apply {
      this.image_sha256 = image_sha256
    }

    // buildUnknownFields returns the bytes handed to addUnknownFields, for example by newBuilder.
    public override fun build(): DriverBlockage = DriverBlockage(
      type = type,
      process_id = process_id,
      process_path = process_path,
      image_path = image_path,
      image_sha256 = image_sha256,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DriverBlockage> = object : ProtoAdapter<DriverBlockage>(
      FieldEncoding.LENGTH_DELIMITED, 
      DriverBlockage::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wininternal.DriverBlockage", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must equal the byte count that encode writes, because an enclosing message writes this
      // length before the bytes; a field added here needs the same tag and adapter in encode.
      public override fun encodedSize(value: DriverBlockage): Int {
        var size = value.unknownFields.size
        size += DriverBlockType.ADAPTER.encodedSizeWithTag(1, value.type)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.process_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.process_path)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.image_path)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.image_sha256)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, value: DriverBlockage) {
        // Fields go out in tag order 1 to 5 with the unknown bytes last, so after a round trip
        // preserved fields follow the known ones.
        DriverBlockType.ADAPTER.encodeWithTag(writer, 1, value.type)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.process_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.process_path)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.image_path)
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.image_sha256)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): DriverBlockage {
        var type: DriverBlockType? = null
        var process_id: Int? = null
        var process_path: String? = null
        var image_path: String? = null
        var image_sha256: ByteString? = null
        // The token from beginMessage is needed by endMessageAndGetUnknownFields to close this
        // message and collect the skipped bytes; nextTag gives -1 once the message ends.
        val beginMessage = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          // A tag that occurs more than once is simply assigned again, so the last value read
          // wins.
          when (tag) {
            // A number outside 0..10, such as 11, makes the enum adapter throw; the catch keeps 11
            // as an unknown varint under tag 1 and leaves type as it was, null unless an earlier
            // tag 1 held a valid number.
            1 -> try {
              type = DriverBlockType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // UINT32 is read into a signed Int, so ids above 2147483647 appear negative, e.g.
            // 4294967295 as -1.
            2 -> process_id = ProtoAdapter.UINT32.decode(reader)
            3 -> process_path = ProtoAdapter.STRING.decode(reader)
            4 -> image_path = ProtoAdapter.STRING.decode(reader)
            5 -> image_sha256 = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
        return DriverBlockage(
          type = type,
          process_id = process_id,
          process_path = process_path,
          image_path = image_path,
          image_sha256 = image_sha256,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; all five known fields, paths and hash included, stay
      // as they are.
      public override fun redact(value: DriverBlockage): DriverBlockage = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0
  }

  /**
   * Each constant carries its wire number in value, and that number, not the ordinal, is what gets
   * written.
   */
  public enum class DriverBlockType(
    override val value: Int
  ) : WireEnum {
    DrvBlockTypeImgName(0),

    DrvBlockTypeImgSha256(1),

    DrvBlockTypePdbName(2),

    DrvBlockTypePdbGuid(3),

    DrvBlockTypeCertThumbprint(4),

    DrvBlockTypePeImgHash(5),

    DrvBlockTypeImgNameVer(6),

    DrvBlockTypePdbNameVer(7),

    DrvBlockTypeCertThumbprintVer(8),

    DrvBlockTypeOrigImgName(9),

    DrvBlockTypeOrigImgNameVer(10);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<DriverBlockType> = object : EnumAdapter<DriverBlockType>(
        DriverBlockType::class, 
        Syntax.PROTO_2, 
        DrvBlockTypeImgName
      ) {
        // Decoding resolves numbers through the companion fromValue, so the two mappings cannot
        // drift apart.
        public override fun fromValue(value: Int): DriverBlockType? = DriverBlockType.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(value: Int): DriverBlockType? = when (value) {
        0 -> DrvBlockTypeImgName
        1 -> DrvBlockTypeImgSha256
        2 -> DrvBlockTypePdbName
        3 -> DrvBlockTypePdbGuid
        4 -> DrvBlockTypeCertThumbprint
        5 -> DrvBlockTypePeImgHash
        6 -> DrvBlockTypeImgNameVer
        7 -> DrvBlockTypePdbNameVer
        8 -> DrvBlockTypeCertThumbprintVer
        9 -> DrvBlockTypeOrigImgName
        10 -> DrvBlockTypeOrigImgNameVer
        else -> null
      }
    }
  }
}
