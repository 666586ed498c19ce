/*
 * Defines an immutable proto2 message with eight optional fields, a Builder for assembling it, and
 * the Wire ProtoAdapter that turns it into protobuf bytes and back. Messages come from the
 * constructor, the Builder or ADAPTER.decode, and they leave through ADAPTER.encode. encodedSize
 * must predict the length of that output using the same adapters and tags. A null field is left
 * off the wire, and an absent tag decodes to null. Unrecognised tags, and role numbers that Role
 * cannot name, are kept in unknownFields and written back after the known fields.
 */
package com.avast.threatlabs.symternals

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * sha256_bytes carries tag 9 yet is declared before rsds_blob at tag 8; decode matches by tag, so
 * only the order of the written bytes follows this declaration order. pe_timestamp and
 * file_version use fixed widths of 4 and 8 bytes, while size_of_image and machine_type are uint32
 * varints, so a value above Int.MAX_VALUE comes back as a negative Int.
 */
class PeFile(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.threatlabs.symternals.Role#ADAPTER"
  )
  @JvmField
  val role: Role? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val image_name: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32"
  )
  @JvmField
  val pe_timestamp: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val size_of_image: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64"
  )
  @JvmField
  val file_version: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val machine_type: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val sha256_bytes: ByteString? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val rsds_blob: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PeFile, PeFile.Builder>(ADAPTER, unknownFields) {
  /**
   * Hands every field reference and the unknown bytes to a fresh Builder, so calling build() on it
   * unchanged yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.role = role
    builder.image_name = image_name
    builder.pe_timestamp = pe_timestamp
    builder.size_of_image = size_of_image
    builder.file_version = file_version
    builder.machine_type = machine_type
    builder.sha256_bytes = sha256_bytes
    builder.rsds_blob = rsds_blob
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared first, so two messages with the same known values but different
   * preserved unknown bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PeFile) return false
    if (unknownFields != other.unknownFields) return false
    if (role != other.role) return false
    if (image_name != other.image_name) return false
    if (pe_timestamp != other.pe_timestamp) return false
    if (size_of_image != other.size_of_image) return false
    if (file_version != other.file_version) return false
    if (machine_type != other.machine_type) return false
    if (sha256_bytes != other.sha256_bytes) return false
    if (rsds_blob != other.rsds_blob) return false
    return true
  }

  /**
   * Caches the hash in the base class's hashCode slot, using 0 to mean not yet computed; a message
   * whose hash really is 0 recomputes it on every call. Each step multiplies by 37 and adds the
   * next field's hash, with 0 for null.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (role?.hashCode() ?: 0)
      result = result * 37 + (image_name?.hashCode() ?: 0)
      result = result * 37 + (pe_timestamp?.hashCode() ?: 0)
      result = result * 37 + (size_of_image?.hashCode() ?: 0)
      result = result * 37 + (file_version?.hashCode() ?: 0)
      result = result * 37 + (machine_type?.hashCode() ?: 0)
      result = result * 37 + (sha256_bytes?.hashCode() ?: 0)
      result = result * 37 + (rsds_blob?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields in declaration order and passes image_name through Wire's sanitize;
   * a message with nothing set prints PeFile{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (role != null) result += """role=$role"""
    if (image_name != null) result += """image_name=${sanitize(image_name)}"""
    if (pe_timestamp != null) result += """pe_timestamp=$pe_timestamp"""
    if (size_of_image != null) result += """size_of_image=$size_of_image"""
    if (file_version != null) result += """file_version=$file_version"""
    if (machine_type != null) result += """machine_type=$machine_type"""
    if (sha256_bytes != null) result += """sha256_bytes=$sha256_bytes"""
    if (rsds_blob != null) result += """rsds_blob=$rsds_blob"""
    return result.joinToString(prefix = "PeFile{", separator = ", ", postfix = "}")
  }

  fun copy(
    role: Role? = this.role,
    image_name: String? = this.image_name,
    pe_timestamp: Int? = this.pe_timestamp,
    size_of_image: Int? = this.size_of_image,
    file_version: Long? = this.file_version,
    machine_type: Int? = this.machine_type,
    sha256_bytes: ByteString? = this.sha256_bytes,
    rsds_blob: ByteString? = this.rsds_blob,
    unknownFields: ByteString = this.unknownFields
  ): PeFile = PeFile(role, image_name, pe_timestamp, size_of_image, file_version, machine_type,
      sha256_bytes, rsds_blob, unknownFields)

  /**
   * Mutable counterpart used by newBuilder; setters store whatever they get, null included, and
   * return the builder for chaining, with no check that any field is set.
   */
  class Builder : Message.Builder<PeFile, Builder>() {
    @JvmField
    var role: Role? = null

    @JvmField
    var image_name: String? = null

    @JvmField
    var pe_timestamp: Int? = null

    @JvmField
    var size_of_image: Int? = null

    @JvmField
    var file_version: Long? = null

    @JvmField
    var machine_type: Int? = null

    @JvmField
    var sha256_bytes: ByteString? = null

    @JvmField
    var rsds_blob: ByteString? = null

    fun role(role: Role?): Builder {
      this.role = role
      return this
    }

    fun image_name(image_name: String?): Builder {
      this.image_name = image_name
      return this
    }

    fun pe_timestamp(pe_timestamp: Int?): Builder {
      this.pe_timestamp = pe_timestamp
      return this
    }

    fun size_of_image(size_of_image: Int?): Builder {
      this.size_of_image = size_of_image
      return this
    }

    fun file_version(file_version: Long?): Builder {
      this.file_version = file_version
      return this
    }

    fun machine_type(machine_type: Int?): Builder {
      this.machine_type = machine_type
      return this
    }

    fun sha256_bytes(sha256_bytes: ByteString?): Builder {
      this.sha256_bytes = sha256_bytes
      return this
    }

    fun rsds_blob(rsds_blob: ByteString?): Builder {
      this.rsds_blob = rsds_blob
      return this
    }

    override fun build(): PeFile = PeFile(
      role,
      image_name,
      pe_timestamp,
      size_of_image,
      file_version,
      machine_type,
      sha256_bytes,
      rsds_blob,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * Declared length-delimited, so the message can be embedded inside another message, as
     * UnseenExecutables does, under the proto2 type URL given here.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PeFile> = object : ProtoAdapter<PeFile>(
      FieldEncoding.LENGTH_DELIMITED, 
      PeFile::class, 
      "type.googleapis.com/com.avast.threatlabs.symternals.PeFile", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must total exactly the bytes encode writes: encodedSizeWithTag adds 0 for a null value and
      // otherwise adds key plus payload. For example, role = ntoskrnl adds 2 (key, varint 1),
      // pe_timestamp adds 5, file_version adds 9, and size_of_image = 4096 adds 3, since 4096
      // needs a two-byte varint.
      override fun encodedSize(value: PeFile): Int {
        var size = value.unknownFields.size
        size += Role.ADAPTER.encodedSizeWithTag(1, value.role)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.image_name)
        size += ProtoAdapter.FIXED32.encodedSizeWithTag(3, value.pe_timestamp)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.size_of_image)
        size += ProtoAdapter.FIXED64.encodedSizeWithTag(5, value.file_version)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.machine_type)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(9, value.sha256_bytes)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(8, value.rsds_blob)
        return size
      }

      // Appends the raw unknown bytes after all known fields; changing an adapter or tag here
      // needs the same change in encodedSize and decode.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: PeFile) {
        Role.ADAPTER.encodeWithTag(writer, 1, value.role)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.image_name)
        ProtoAdapter.FIXED32.encodeWithTag(writer, 3, value.pe_timestamp)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.size_of_image)
        ProtoAdapter.FIXED64.encodeWithTag(writer, 5, value.file_version)
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.machine_type)
        ProtoAdapter.BYTES.encodeWithTag(writer, 9, value.sha256_bytes)
        ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.rsds_blob)
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags in whatever order they arrive, and a repeated tag overwrites the earlier value,
      // so the last occurrence wins. Any tag outside this set, tag 7 included, goes through
      // readUnknownField into the bytes that forEachTag returns.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): PeFile {
        var role: Role? = null
        var image_name: String? = null
        var pe_timestamp: Int? = null
        var size_of_image: Int? = null
        var file_version: Long? = null
        var machine_type: Int? = null
        var sha256_bytes: ByteString? = null
        var rsds_blob: ByteString? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              role = Role.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // A role number that Role cannot name, such as 3, makes the enum adapter throw. The
              // number is kept as an unknown varint under tag 1 so that it is re-encoded, while
              // role keeps its prior value, which is null if no valid tag 1 came before it.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> image_name = ProtoAdapter.STRING.decode(reader)
            3 -> pe_timestamp = ProtoAdapter.FIXED32.decode(reader)
            4 -> size_of_image = ProtoAdapter.UINT32.decode(reader)
            5 -> file_version = ProtoAdapter.FIXED64.decode(reader)
            6 -> machine_type = ProtoAdapter.UINT32.decode(reader)
            9 -> sha256_bytes = ProtoAdapter.BYTES.decode(reader)
            8 -> rsds_blob = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PeFile(
          role = role,
          image_name = image_name,
          pe_timestamp = pe_timestamp,
          size_of_image = size_of_image,
          file_version = file_version,
          machine_type = machine_type,
          sha256_bytes = sha256_bytes,
          rsds_blob = rsds_blob,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so redaction only drops unknownFields and keeps every known
      // value.
      override fun redact(value: PeFile): PeFile = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
