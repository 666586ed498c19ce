/*
 * Defines an immutable proto2 message for one file record: hashes, names, type, size, YARA rule
 * matches and status, process ids, guest paths and a source string. A File is built through its
 * constructor, its Builder or copy, and newBuilder turns an instance back into a Builder. The
 * companion ADAPTER is the serialization path: encodedSize and encode write fields in tag order
 * and then the unknownFields bytes, and decode reads them back. Tags that decode does not
 * recognise are collected into unknownFields, so a decode followed by an encode keeps them. equals
 * and hashCode cover every field, including unknownFields.
 */
package com.avast.analytics.payload.dyna_light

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
import okio.ByteString

/**
 * Every scalar field is nullable and defaults to null, which marks it as unset; toString skips
 * nulls. The three list fields are plain constructor parameters, not properties, so that the class
 * body can pass them through immutableCopyOf before storing them.
 */
class File(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val sha256: String? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val name: String? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val type: String? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val rand_name: String? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val ssdeep: String? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    @JvmField
    val size: Long? = null,
    yara_cuckoo: List<YaraRule> = emptyList(),
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val yara_status: String? = null,
    pids: List<Long> = emptyList(),
    guest_paths: List<String> = emptyList(),
    @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val source: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<File, File.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 7 holds repeated nested YaraRule messages, encoded and decoded through YaraRule.ADAPTER.
   * The list is stored as the result of immutableCopyOf, named "yara_cuckoo", rather than as the
   * caller's argument.
   */
  @field:WireField(
      tag = 7,
      adapter = "com.avast.analytics.payload.dyna_light.YaraRule#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val yara_cuckoo: List<YaraRule> = immutableCopyOf("yara_cuckoo", yara_cuckoo)

  /**
   * The ids are INT64, so they are signed, unlike size on tag 6, which is UINT64. Because the
   * adapter uses asRepeated rather than a packed form, each id is written with its own tag 9.
   */
  @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.REPEATED)
  @JvmField
  val pids: List<Long> = immutableCopyOf("pids", pids)

  @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
  @JvmField
  val guest_paths: List<String> = immutableCopyOf("guest_paths", guest_paths)

  /**
   * Hands the stored field values to a fresh Builder and re-adds unknownFields, so build() on an
   * untouched builder yields a File equal to this one.
   */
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
    builder.pids = pids
    builder.guest_paths = guest_paths
    builder.source = source
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields are compared first. Two messages with identical known fields but different
   * unrecognised bytes are therefore not equal.
   */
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
    if (pids != other.pids) return false
    if (guest_paths != other.guest_paths) return false
    if (source != other.source) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that really comes out as 0 is recomputed on each call, which gives the same answer because
    // the fields are immutable.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash. Kotlin's
      // hashCode on a null String? or Long? returns 0, so unset fields still take part.
      result = result * 37 + sha256.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + rand_name.hashCode()
      result = result * 37 + ssdeep.hashCode()
      result = result * 37 + size.hashCode()
      result = result * 37 + yara_cuckoo.hashCode()
      result = result * 37 + yara_status.hashCode()
      result = result * 37 + pids.hashCode()
      result = result * 37 + guest_paths.hashCode()
      result = result * 37 + source.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Only set scalars and non-empty lists are listed, in tag order. For example, a File with only
    // size 5 and pids [1, 2] prints as File{size=5, pids=[1, 2]}. String values go through
    // sanitize, while numbers and the YaraRule list use their own toString.
    val result = mutableListOf<String>()
    if (sha256 != null) result += """sha256=${sanitize(sha256)}"""
    if (name != null) result += """name=${sanitize(name)}"""
    if (type != null) result += """type=${sanitize(type)}"""
    if (rand_name != null) result += """rand_name=${sanitize(rand_name)}"""
    if (ssdeep != null) result += """ssdeep=${sanitize(ssdeep)}"""
    if (size != null) result += """size=$size"""
    if (yara_cuckoo.isNotEmpty()) result += """yara_cuckoo=$yara_cuckoo"""
    if (yara_status != null) result += """yara_status=${sanitize(yara_status)}"""
    if (pids.isNotEmpty()) result += """pids=$pids"""
    if (guest_paths.isNotEmpty()) result += """guest_paths=${sanitize(guest_paths)}"""
    if (source != null) result += """source=${sanitize(source)}"""
    return result.joinToString(prefix = "File{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers name only what changes. The result
   * goes through the constructor, so the list arguments pass through immutableCopyOf again.
   */
  fun copy(
    sha256: String? = this.sha256,
    name: String? = this.name,
    type: String? = this.type,
    rand_name: String? = this.rand_name,
    ssdeep: String? = this.ssdeep,
    size: Long? = this.size,
    yara_cuckoo: List<YaraRule> = this.yara_cuckoo,
    yara_status: String? = this.yara_status,
    pids: List<Long> = this.pids,
    guest_paths: List<String> = this.guest_paths,
    source: String? = this.source,
    unknownFields: ByteString = this.unknownFields
  ): File = File(sha256, name, type, rand_name, ssdeep, size, yara_cuckoo, yara_status, pids, guest_paths,
      source, unknownFields)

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

    @JvmField
    var yara_cuckoo: List<YaraRule> = emptyList()

    @JvmField
    var yara_status: String? = null

    @JvmField
    var pids: List<Long> = emptyList()

    @JvmField
    var guest_paths: List<String> = emptyList()

    @JvmField
    var source: String? = null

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

    // checkElementsNotNull throws before storing if any element is null. This matters for Java
    // callers, whose lists Kotlin cannot guarantee to be null-free.
    fun yara_cuckoo(yara_cuckoo: List<YaraRule>): Builder {
      checkElementsNotNull(yara_cuckoo)
      this.yara_cuckoo = yara_cuckoo
      return this
    }

    fun yara_status(yara_status: String?): Builder {
      this.yara_status = yara_status
      return this
    }

    fun pids(pids: List<Long>): Builder {
      checkElementsNotNull(pids)
      this.pids = pids
      return this
    }

    fun guest_paths(guest_paths: List<String>): Builder {
      checkElementsNotNull(guest_paths)
      this.guest_paths = guest_paths
      return this
    }

    fun source(source: String?): Builder {
      this.source = source
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, such as those
    // carried over by newBuilder.
    public override fun build(): File = File(
        sha256 = sha256,
        name = name,
        type = type,
        rand_name = rand_name,
        ssdeep = ssdeep,
        size = size,
        yara_cuckoo = yara_cuckoo,
        yara_status = yara_status,
        pids = pids,
        guest_paths = guest_paths,
        source = source,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the wire type used when a File is nested inside another message. The URL
     * string names the type, and Syntax.PROTO_2 matches the optional, nullable scalar fields.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<File> = object : ProtoAdapter<File>(
      FieldEncoding.LENGTH_DELIMITED, 
      File::class, 
      "type.googleapis.com/com.avast.analytics.payload.dyna_light.File", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums the size of each field, tag included, plus the raw length of unknownFields. The
      // result has to agree byte for byte with what encode writes, or any length prefix computed
      // from it will be wrong. The Wire adapters add nothing for a null field.
      public override fun encodedSize(value: File): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sha256)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.rand_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.ssdeep)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.size)
        size += YaraRule.ADAPTER.asRepeated().encodedSizeWithTag(7, value.yara_cuckoo)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.yara_status)
        size += ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(9, value.pids)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.guest_paths)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.source)
        return size
      }

      // Known fields are written in ascending tag order, and the preserved unknownFields bytes are
      // appended unchanged at the end.
      public override fun encode(writer: ProtoWriter, value: File) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sha256)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.rand_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ssdeep)
        ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.size)
        YaraRule.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.yara_cuckoo)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.yara_status)
        ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 9, value.pids)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.guest_paths)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.source)
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag loops over every field in the input and returns the skipped unknown fields as
      // bytes. Repeated tags 7, 9 and 10 append to their lists. For a scalar tag that appears
      // twice, the later assignment wins: two tag 2 entries "a" then "b" leave name as "b".
      public override fun decode(reader: ProtoReader): File {
        var sha256: String? = null
        var name: String? = null
        var type: String? = null
        var rand_name: String? = null
        var ssdeep: String? = null
        var size: Long? = null
        val yara_cuckoo = mutableListOf<YaraRule>()
        var yara_status: String? = null
        val pids = mutableListOf<Long>()
        val guest_paths = mutableListOf<String>()
        var source: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sha256 = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> type = ProtoAdapter.STRING.decode(reader)
            4 -> rand_name = ProtoAdapter.STRING.decode(reader)
            5 -> ssdeep = ProtoAdapter.STRING.decode(reader)
            // UINT64 is decoded into a signed Long, so a stored size above Long.MAX_VALUE shows up
            // as a negative number.
            6 -> size = ProtoAdapter.UINT64.decode(reader)
            7 -> yara_cuckoo.add(YaraRule.ADAPTER.decode(reader))
            8 -> yara_status = ProtoAdapter.STRING.decode(reader)
            9 -> pids.add(ProtoAdapter.INT64.decode(reader))
            10 -> guest_paths.add(ProtoAdapter.STRING.decode(reader))
            11 -> source = ProtoAdapter.STRING.decode(reader)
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
          pids = pids,
          guest_paths = guest_paths,
          source = source,
          unknownFields = unknownFields
        )
      }

      // Each YaraRule is redacted through its own adapter and unknownFields are dropped. Every
      // other field is kept as it is.
      public override fun redact(value: File): File = value.copy(
        yara_cuckoo = value.yara_cuckoo.redactElements(YaraRule.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The fixed version constant for Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
