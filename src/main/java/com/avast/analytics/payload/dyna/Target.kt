/*
 * Defines two immutable protobuf messages and their binary adapters. Target has one optional
 * nested File at tag 1. File has five strings, an unsigned 64-bit size, a repeated YaraRule list
 * and a status string. Instances are built with a Builder, through copy, or by a companion ADAPTER
 * that measures, encodes, decodes and redacts them. Target's adapter hands tag 1 to File.ADAPTER,
 * which hands each tag 7 entry to YaraRule.ADAPTER. Unrecognized tags read while decoding are
 * stored in unknownFields and written back at the end of encoding, so passing a message through
 * this code keeps them.
 */
package com.avast.analytics.payload.dyna

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString

/**
 * The file_ property maps to the proto field declaredName "file". unknownFields holds the raw
 * bytes of tags this decoder did not recognize.
 */
class Target(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.dyna.Target${'$'}File#ADAPTER",
    declaredName = "file"
  )
  @JvmField
  val file_: File? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Target, Target.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder receives the same File reference and the same unknown bytes. Because File is
   * immutable, sharing that reference is enough.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.file_ = file_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Target) return false
    // unknownFields takes part in equality. Two Targets with the same file but different
    // unrecognized bytes are therefore unequal.
    if (unknownFields != other.unknownFields) return false
    if (file_ != other.file_) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hashCode field is inherited from Message and caches the result, with 0 meaning "not yet
    // computed". A hash that really equals 0 is recomputed on each call but gives the same value.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Calling hashCode on a null File gives 0 in Kotlin, so an empty Target hashes to the hash
      // of its unknown bytes.
      result = result * 37 + file_.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out of the output, so an empty Target prints as Target{}.
    if (file_ != null) result += """file_=$file_"""
    return result.joinToString(prefix = "Target{", separator = ", ", postfix = "}")
  }

  fun copy(file_: File? = this.file_,
      unknownFields: ByteString = this.unknownFields): Target = Target(file_, unknownFields)

  class Builder : Message.Builder<Target, Builder>() {
    @JvmField
    var file_: File? = null

    fun file_(file_: File?): Builder {
      this.file_ = file_
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, such as those copied
    // in by newBuilder.
    public override fun build(): Target = Target(
      file_ = file_,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The adapter writes length-delimited proto2 data and is identified by the type URL given
     * here. It is the single path between Target and bytes.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Target> = object : ProtoAdapter<Target>(
      FieldEncoding.LENGTH_DELIMITED, 
      Target::class, 
      "type.googleapis.com/com.avast.analytics.payload.dyna.Target", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: Target): Int {
        // This total must equal the byte count that encode writes. encodedSizeWithTag adds nothing
        // for a null file_, so an empty Target with no unknown bytes has size 0.
        var size = value.unknownFields.size
        size += File.ADAPTER.encodedSizeWithTag(1, value.file_)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, value: Target) {
        File.ADAPTER.encodeWithTag(writer, 1, value.file_)
        // Known fields are written first and the stored unknown bytes are appended after them.
        // Decoding and then encoding keeps those bytes, but they move behind the known tags.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): Target {
        var file_: File? = null
        // forEachTag loops over every tag up to the end of this message and returns the bytes that
        // readUnknownField collected for unhandled tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each later occurrence replaces the File decoded
            // before it.
            1 -> file_ = File.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Target(
          file_ = file_,
          unknownFields = unknownFields
        )
      }

      // The nested File is redacted through its own adapter, and the unknown bytes are dropped
      // because their content cannot be inspected.
      public override fun redact(value: Target): Target = value.copy(
        file_ = value.file_?.let(File.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Fields 1 to 6 and 8 are optional and null when absent. Field 7 is the repeated yara_cuckoo
   * list, which is stored as a body property rather than a constructor property.
   */
  class File(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val sha256: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val name: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val type: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val rand_name: String? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val ssdeep: String? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val size: Long? = null,
    yara_cuckoo: List<YaraRule> = emptyList(),
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val yara_status: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<File, File.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 7,
      adapter = "com.avast.analytics.payload.dyna.YaraRule#ADAPTER",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val yara_cuckoo: List<YaraRule> = immutableCopyOf("yara_cuckoo", yara_cuckoo)

    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.sha256 = sha256
      builder.name = name
      builder.type = type
      builder.rand_name = rand_name
      builder.ssdeep = ssdeep
      builder.size = size
      builder.yara_cuckoo = yara_cuckoo
      builder.yara_status = yara_status
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is File) return false
      // Equality compares every field including unknownFields, and yara_cuckoo is compared element
      // by element in order.
      if (unknownFields != other.unknownFields) return false
      if (sha256 != other.sha256) return false
      if (name != other.name) return false
      if (type != other.type) return false
      if (rand_name != other.rand_name) return false
      if (ssdeep != other.ssdeep) return false
      if (size != other.size) return false
      if (yara_cuckoo != other.yara_cuckoo) return false
      if (yara_status != other.yara_status) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Each field is folded in with multiplier 37, and a null field adds 0. The lists [a, b]
        // and [b, a] therefore usually hash differently.
        result = result * 37 + sha256.hashCode()
        result = result * 37 + name.hashCode()
        result = result * 37 + type.hashCode()
        result = result * 37 + rand_name.hashCode()
        result = result * 37 + ssdeep.hashCode()
        result = result * 37 + size.hashCode()
        result = result * 37 + yara_cuckoo.hashCode()
        result = result * 37 + yara_status.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // String values pass through sanitize before being added. Null fields and an empty rule list
      // are omitted.
      if (sha256 != null) result += """sha256=${sanitize(sha256)}"""
      if (name != null) result += """name=${sanitize(name)}"""
      if (type != null) result += """type=${sanitize(type)}"""
      if (rand_name != null) result += """rand_name=${sanitize(rand_name)}"""
      if (ssdeep != null) result += """ssdeep=${sanitize(ssdeep)}"""
      if (size != null) result += """size=$size"""
      if (yara_cuckoo.isNotEmpty()) result += """yara_cuckoo=$yara_cuckoo"""
      if (yara_status != null) result += """yara_status=${sanitize(yara_status)}"""
      return result.joinToString(prefix = "File{", separator = ", ", postfix = "}")
    }

    fun copy(
      sha256: String? = this.sha256,
      name: String? = this.name,
      type: String? = this.type,
      rand_name: String? = this.rand_name,
      ssdeep: String? = this.ssdeep,
      size: Long? = this.size,
      yara_cuckoo: List<YaraRule> = this.yara_cuckoo,
      yara_status: String? = this.yara_status,
      unknownFields: ByteString = this.unknownFields
    ): File = File(sha256, name, type, rand_name, ssdeep, size, yara_cuckoo, yara_status,
        unknownFields)

    class Builder : Message.Builder<File, Builder>() {
      @JvmField
      var sha256: String? = null

      @JvmField
      var name: String? = null

      @JvmField
      var type: String? = null

      @JvmField
      var rand_name: String? = null

      @JvmField
      var ssdeep: String? = null

      @JvmField
      var size: Long? = null

      // The list defaults to empty rather than null, matching the non-null list held by File.
      @JvmField
      var yara_cuckoo: List<YaraRule> = listOf()

      @JvmField
      var yara_status: String? = null

      fun sha256(sha256: String?): Builder {
        this.sha256 = sha256
        return this
      }

      fun name(name: String?): Builder {
        this.name = name
        return this
      }

      fun type(type: String?): Builder {
        this.type = type
        return this
      }

      fun rand_name(rand_name: String?): Builder {
        this.rand_name = rand_name
        return this
      }

      fun ssdeep(ssdeep: String?): Builder {
        this.ssdeep = ssdeep
        return this
      }

      fun size(size: Long?): Builder {
        this.size = size
        return this
      }

      fun yara_cuckoo(yara_cuckoo: List<YaraRule>): Builder {
        // This rejects a list with null elements at the time of the call. The list is stored as
        // given and is only copied when build calls the File constructor.
        checkElementsNotNull(yara_cuckoo)
        this.yara_cuckoo = yara_cuckoo
        return this
      }

      fun yara_status(yara_status: String?): Builder {
        this.yara_status = yara_status
        return this
      }

      public override fun build(): File = File(
        sha256 = sha256,
        name = name,
        type = type,
        rand_name = rand_name,
        ssdeep = ssdeep,
        size = size,
        yara_cuckoo = yara_cuckoo,
        yara_status = yara_status,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<File> = object : ProtoAdapter<File>(
        FieldEncoding.LENGTH_DELIMITED, 
        File::class, 
        "type.googleapis.com/com.avast.analytics.payload.dyna.Target.File", 
        Syntax.PROTO_2, 
        null
      ) {
        public override fun encodedSize(value: File): Int {
          // The parts are summed in the same order that encode writes them, starting with the
          // unknown bytes.
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sha256)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.rand_name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.ssdeep)
          // For size 300: the key for tag 6 (varint) is 48, one byte, and 300 as a varint takes
          // two bytes, giving 3 bytes. A negative Long is treated as unsigned and takes ten varint
          // bytes.
          size += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.size)
          // Each rule costs one key byte for tag 7, its length prefix and its body. Two rules of 5
          // bytes each cost (1 + 1 + 5) × 2 = 14 bytes.
          size += YaraRule.ADAPTER.asRepeated().encodedSizeWithTag(7, value.yara_cuckoo)
          size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.yara_status)
          return size
        }

        @Throws(IOException::class)
        public override fun encode(writer: ProtoWriter, value: File) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sha256)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.rand_name)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ssdeep)
          ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.size)
          // The repeated adapter writes each rule as a separate tag 7 record, keeping the list
          // order.
          YaraRule.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.yara_cuckoo)
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.yara_status)
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        public override fun decode(reader: ProtoReader): File {
          var sha256: String? = null
          var name: String? = null
          var type: String? = null
          var rand_name: String? = null
          var ssdeep: String? = null
          var size: Long? = null
          // This mutable list collects rules as tag 7 records arrive. The File constructor then
          // turns it into the stored immutable copy.
          val yara_cuckoo = mutableListOf<YaraRule>()
          var yara_status: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> sha256 = ProtoAdapter.STRING.decode(reader)
              2 -> name = ProtoAdapter.STRING.decode(reader)
              3 -> type = ProtoAdapter.STRING.decode(reader)
              4 -> rand_name = ProtoAdapter.STRING.decode(reader)
              5 -> ssdeep = ProtoAdapter.STRING.decode(reader)
              6 -> size = ProtoAdapter.UINT64.decode(reader)
              // Tag 7 records are appended rather than replaced, so any number of them, including
              // records spread between other tags, end up in the list in stream order.
              7 -> yara_cuckoo.add(YaraRule.ADAPTER.decode(reader))
              8 -> yara_status = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return File(
            sha256 = sha256,
            name = name,
            type = type,
            rand_name = rand_name,
            ssdeep = ssdeep,
            size = size,
            yara_cuckoo = yara_cuckoo,
            yara_status = yara_status,
            unknownFields = unknownFields
          )
        }

        // Only the rule elements are redacted, each through YaraRule.ADAPTER. The string fields
        // and size are kept because none of them is marked as redacted, and the unknown bytes are
        // dropped.
        public override fun redact(value: File): File = value.copy(
          yara_cuckoo = value.yara_cuckoo.redactElements(YaraRule.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
