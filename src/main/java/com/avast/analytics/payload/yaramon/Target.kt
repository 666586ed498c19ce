/*
 * Defines two nested proto2 messages for the Wire runtime: a Target that holds an optional File,
 * and a File that holds several strings, an unsigned 64-bit size, a repeated list of YaraRule
 * messages and a status string. Instances are immutable. To change one, call newBuilder() or
 * copy(), then call the Builder's build() to get a new instance. Each companion ADAPTER converts
 * between objects and wire bytes. Target's adapter hands field 1 to File.ADAPTER, which hands
 * field 7 to YaraRule.ADAPTER. Unrecognised tags found while decoding are kept as raw bytes and
 * written back after the known fields, so they survive a round trip; redact discards them.
 */
package com.avast.analytics.payload.yaramon

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Top-level message with a single optional File at tag 1; a null file_ means the field is absent
 * and the adapter writes nothing for it.
 */
public class Target(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.yaramon.Target${'$'}File#ADAPTER",
    declaredName = "file",
  )
  @JvmField
  public val file_: File? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Target, Target.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both the field and the retained unknown bytes, so calling build() on an untouched
   * builder yields an equal Target.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.file_ = file_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two Targets with the same file_ but different
   * preserved bytes compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Target) return false
    if (unknownFields != other.unknownFields) return false
    if (file_ != other.file_) return false
    return true
  }

  /**
   * super.hashCode caches the result, with 0 meaning "not yet computed"; if the mix itself comes
   * out as 0 it is recomputed on every call. With empty unknown fields and a null file_, the
   * result is unknownFields.hashCode() * 37 + 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (file_?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so an empty Target prints as "Target{}".
    if (file_ != null) result += """file_=$file_"""
    return result.joinToString(prefix = "Target{", separator = ", ", postfix = "}")
  }

  public fun copy(file_: File? = this.file_, unknownFields: ByteString = this.unknownFields):
      Target = Target(file_, unknownFields)

  /**
   * Mutable counterpart of Target; it is not thread-confined by the code, so share one instance
   * only with outside synchronisation.
   */
  public class Builder : Message.Builder<Target, Builder>() {
    @JvmField
    public var file_: File? = null

    public fun file_(file_: File?): Builder {
      this.file_ = file_
      return this
    }

    // buildUnknownFields() collects any bytes added through addUnknownFields, such as those copied
    // in by newBuilder.
    override fun build(): Target = Target(file_, buildUnknownFields())
  }

  /**
   * Payload message whose eight declared fields use tags 1 to 8; yara_cuckoo is the only repeated
   * one and the only one that is never null.
   */
  public class File(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val sha256: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val name: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val type: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val rand_name: String? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val ssdeep: String? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    @JvmField
    public val size: Long? = null,
    yara_cuckoo: List<YaraRule> = emptyList(),
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val yara_status: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<File, File.Builder>(ADAPTER, unknownFields) {
    /**
     * Declared in the class body rather than the constructor so the stored list is the
     * immutableCopyOf result, not the caller's list; later changes to the caller's list therefore
     * do not show through.
     */
    @field:WireField(
      tag = 7,
      adapter = "com.avast.analytics.payload.yaramon.YaraRule#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    @JvmField
    public val yara_cuckoo: List<YaraRule> = immutableCopyOf("yara_cuckoo", yara_cuckoo)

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

    /**
     * Same lazy caching scheme as Target. Fields are folded in tag order with factor 37, so
     * reordering these lines changes every hash value.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (sha256?.hashCode() ?: 0)
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (type?.hashCode() ?: 0)
        result = result * 37 + (rand_name?.hashCode() ?: 0)
        result = result * 37 + (ssdeep?.hashCode() ?: 0)
        result = result * 37 + (size?.hashCode() ?: 0)
        result = result * 37 + yara_cuckoo.hashCode()
        result = result * 37 + (yara_status?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // Each string goes through sanitize before it is joined, while size is printed raw because a
      // number needs no such treatment.
      if (sha256 != null) result += """sha256=${sanitize(sha256)}"""
      if (name != null) result += """name=${sanitize(name)}"""
      if (type != null) result += """type=${sanitize(type)}"""
      if (rand_name != null) result += """rand_name=${sanitize(rand_name)}"""
      if (ssdeep != null) result += """ssdeep=${sanitize(ssdeep)}"""
      if (size != null) result += """size=$size"""
      // An empty list is left out, just as null scalars are, so an empty list and an unset field
      // print the same way.
      if (yara_cuckoo.isNotEmpty()) result += """yara_cuckoo=$yara_cuckoo"""
      if (yara_status != null) result += """yara_status=${sanitize(yara_status)}"""
      return result.joinToString(prefix = "File{", separator = ", ", postfix = "}")
    }

    public fun copy(
      sha256: String? = this.sha256,
      name: String? = this.name,
      type: String? = this.type,
      rand_name: String? = this.rand_name,
      ssdeep: String? = this.ssdeep,
      size: Long? = this.size,
      yara_cuckoo: List<YaraRule> = this.yara_cuckoo,
      yara_status: String? = this.yara_status,
      unknownFields: ByteString = this.unknownFields,
    ): File = File(sha256, name, type, rand_name, ssdeep, size, yara_cuckoo, yara_status,
        unknownFields)

    public class Builder : Message.Builder<File, Builder>() {
      @JvmField
      public var sha256: String? = null

      @JvmField
      public var name: String? = null

      @JvmField
      public var type: String? = null

      @JvmField
      public var rand_name: String? = null

      @JvmField
      public var ssdeep: String? = null

      @JvmField
      public var size: Long? = null

      // Starts empty rather than null, matching File's non-null list field.
      @JvmField
      public var yara_cuckoo: List<YaraRule> = emptyList()

      @JvmField
      public var yara_status: String? = null

      public fun sha256(sha256: String?): Builder {
        this.sha256 = sha256
        return this
      }

      public fun name(name: String?): Builder {
        this.name = name
        return this
      }

      public fun type(type: String?): Builder {
        this.type = type
        return this
      }

      public fun rand_name(rand_name: String?): Builder {
        this.rand_name = rand_name
        return this
      }

      public fun ssdeep(ssdeep: String?): Builder {
        this.ssdeep = ssdeep
        return this
      }

      public fun size(size: Long?): Builder {
        this.size = size
        return this
      }

      public fun yara_cuckoo(yara_cuckoo: List<YaraRule>): Builder {
        // Throws if any element is null, so a bad list is rejected here rather than later at
        // construction or encoding.
        checkElementsNotNull(yara_cuckoo)
        this.yara_cuckoo = yara_cuckoo
        return this
      }

      public fun yara_status(yara_status: String?): Builder {
        this.yara_status = yara_status
        return this
      }

      // Passes every builder field straight through; the list is copied by File's own initialiser.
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

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<File> = object : ProtoAdapter<File>(
        FieldEncoding.LENGTH_DELIMITED, 
        File::class, 
        "type.googleapis.com/com.avast.analytics.payload.yaramon.Target.File", 
        PROTO_2, 
        null
      ) {
        // Must add up to exactly the bytes that encode() writes, because this size is used for the
        // length prefix when a File is nested inside Target. Null fields add 0.
        public override fun encodedSize(value: File): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sha256)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.rand_name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.ssdeep)
          // A uint64 is written as a varint. Example: size = 300 adds 1 tag byte + 2 varint bytes
          // = 3, while a negative Long is treated as a large unsigned value and takes 10 varint
          // bytes.
          size += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.size)
          size += YaraRule.ADAPTER.asRepeated().encodedSizeWithTag(7, value.yara_cuckoo)
          size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.yara_status)
          return size
        }

        // Writes fields in ascending tag order, then appends the preserved unknown bytes
        // unchanged.
        public override fun encode(writer: ProtoWriter, `value`: File) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sha256)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.rand_name)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ssdeep)
          ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.size)
          // Each YaraRule is written as its own length-delimited tag-7 record, one per list
          // element, in list order.
          YaraRule.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.yara_cuckoo)
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.yara_status)
          writer.writeBytes(value.unknownFields)
        }

        // forEachTag reads tags until the end of this message, calling the block for each one, and
        // returns the bytes of the tags sent to readUnknownField.
        public override fun decode(reader: ProtoReader): File {
          var sha256: String? = null
          var name: String? = null
          var type: String? = null
          var rand_name: String? = null
          var ssdeep: String? = null
          var size: Long? = null
          val yara_cuckoo = mutableListOf<YaraRule>()
          var yara_status: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a scalar tag appears more than once, each decode overwrites the local, so the
              // last occurrence wins. Example: tag 1 "a" followed by tag 1 "b" gives sha256 = "b".
              1 -> sha256 = ProtoAdapter.STRING.decode(reader)
              2 -> name = ProtoAdapter.STRING.decode(reader)
              3 -> type = ProtoAdapter.STRING.decode(reader)
              4 -> rand_name = ProtoAdapter.STRING.decode(reader)
              5 -> ssdeep = ProtoAdapter.STRING.decode(reader)
              6 -> size = ProtoAdapter.UINT64.decode(reader)
              // Every tag-7 record appends one rule, so repeated records accumulate in arrival
              // order instead of replacing each other.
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

        // Only the nested rules are passed through their own redact, and unknown bytes are
        // dropped; the string and size fields are returned unchanged.
        @Suppress("UNCHECKED_CAST")
        public override fun redact(`value`: File): File = value.copy(
          yara_cuckoo = value.yara_cuckoo.redactElements(YaraRule.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed serialisation version for the Java-serialisable message type.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Adapter for the outer message; its type URL names the Target message and it works in proto2
   * syntax.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Target> = object : ProtoAdapter<Target>(
      FieldEncoding.LENGTH_DELIMITED, 
      Target::class, 
      "type.googleapis.com/com.avast.analytics.payload.yaramon.Target", 
      PROTO_2, 
      null
    ) {
      // When file_ is null the total is just the unknown-field byte count. Otherwise it also
      // includes the tag, the length prefix and File's encodedSize.
      public override fun encodedSize(value: Target): Int {
        var size = value.unknownFields.size
        size += File.ADAPTER.encodedSizeWithTag(1, value.file_)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Target) {
        File.ADAPTER.encodeWithTag(writer, 1, value.file_)
        writer.writeBytes(value.unknownFields)
      }

      // A second tag-1 record replaces the File decoded from the first one; its fields are not
      // merged into it.
      public override fun decode(reader: ProtoReader): Target {
        var file_: File? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> file_ = File.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Target(
          file_ = file_,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested File through File.ADAPTER when present, keeps a null file_ as null, and
      // clears Target's own unknown fields.
      @Suppress("UNCHECKED_CAST")
      public override fun redact(`value`: Target): Target = value.copy(
        file_ = value.file_?.let(File.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
