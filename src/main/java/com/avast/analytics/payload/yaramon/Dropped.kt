/*
 * Defines a protobuf message (proto2 syntax) for the Wire library, with string, unsigned-size and
 * repeated fields, and a list of nested YaraRule messages. Messages are immutable: you change one
 * by calling copy, or by using newBuilder, setting fields and calling build. The companion ADAPTER
 * turns messages into wire bytes and back, and redacts them. Bytes carrying tags that this class
 * does not know are kept in unknownFields. Those bytes take part in equality, are written back on
 * encode and are dropped only by redact.
 */
package com.avast.analytics.payload.yaramon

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
 * Scalar fields are properties set straight from the constructor, while the three list parameters
 * are copied in init. Tag numbers do not follow declaration order (for example, yara_status is tag
 * 10 and artifact_kind is tag 8), so when adding a field, match it by tag, not by position.
 */
class Dropped(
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
    val ssdeep: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val size: Long? = null,
    pids: List<Long> = emptyList(),
    guest_paths: List<String> = emptyList(),
    yara_cuckoo: List<YaraRule> = emptyList(),
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val yara_status: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val artifact_kind: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Dropped, Dropped.Builder>(ADAPTER, unknownFields) {
  /**
   * Repeated field with tag 9; each element is a signed 64-bit value.
   */
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val pids: List<Long>

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val guest_paths: List<String>

  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.payload.yaramon.YaraRule#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val yara_cuckoo: List<YaraRule>

  /**
   * Each list is copied, so a caller's later changes to its own list, such as the mutable lists
   * built in decode, cannot change this message; the name string labels any error raised during
   * the copy.
   */
  init {
    this.pids = immutableCopyOf("pids", pids)
    this.guest_paths = immutableCopyOf("guest_paths", guest_paths)
    this.yara_cuckoo = immutableCopyOf("yara_cuckoo", yara_cuckoo)
  }

  /**
   * The lists go to the builder as the same immutable instances, and unknownFields is carried
   * over, so calling build without changes gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sha256 = sha256
    builder.name = name
    builder.type = type
    builder.ssdeep = ssdeep
    builder.size = size
    builder.pids = pids
    builder.guest_paths = guest_paths
    builder.yara_cuckoo = yara_cuckoo
    builder.yara_status = yara_status
    builder.artifact_kind = artifact_kind
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared too, so two messages with the same known fields but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Dropped) return false
    if (unknownFields != other.unknownFields) return false
    if (sha256 != other.sha256) return false
    if (name != other.name) return false
    if (type != other.type) return false
    if (ssdeep != other.ssdeep) return false
    if (size != other.size) return false
    if (pids != other.pids) return false
    if (guest_paths != other.guest_paths) return false
    if (yara_cuckoo != other.yara_cuckoo) return false
    if (yara_status != other.yara_status) return false
    if (artifact_kind != other.artifact_kind) return false
    return true
  }

  /**
   * The inherited hashCode field caches the result, and 0 means not yet computed. Each null field
   * adds 0 before the next multiply by 37. If the real hash happens to be 0, it is recomputed on
   * every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (sha256?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (ssdeep?.hashCode() ?: 0)
      result = result * 37 + (size?.hashCode() ?: 0)
      result = result * 37 + pids.hashCode()
      result = result * 37 + guest_paths.hashCode()
      result = result * 37 + yara_cuckoo.hashCode()
      result = result * 37 + (yara_status?.hashCode() ?: 0)
      result = result * 37 + (artifact_kind?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null scalars and empty lists are left out, and strings go through sanitize; for example, a
   * message with only size = 5 prints as Dropped{size=5}, and an empty one as Dropped{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (sha256 != null) result += """sha256=${sanitize(sha256)}"""
    if (name != null) result += """name=${sanitize(name)}"""
    if (type != null) result += """type=${sanitize(type)}"""
    if (ssdeep != null) result += """ssdeep=${sanitize(ssdeep)}"""
    if (size != null) result += """size=$size"""
    if (pids.isNotEmpty()) result += """pids=$pids"""
    if (guest_paths.isNotEmpty()) result += """guest_paths=${sanitize(guest_paths)}"""
    if (yara_cuckoo.isNotEmpty()) result += """yara_cuckoo=$yara_cuckoo"""
    if (yara_status != null) result += """yara_status=${sanitize(yara_status)}"""
    if (artifact_kind != null) result += """artifact_kind=${sanitize(artifact_kind)}"""
    return result.joinToString(prefix = "Dropped{", separator = ", ", postfix = "}")
  }

  /**
   * This goes through the primary constructor, so any list passed here is copied again and the
   * original message is not changed.
   */
  fun copy(
    sha256: String? = this.sha256,
    name: String? = this.name,
    type: String? = this.type,
    ssdeep: String? = this.ssdeep,
    size: Long? = this.size,
    pids: List<Long> = this.pids,
    guest_paths: List<String> = this.guest_paths,
    yara_cuckoo: List<YaraRule> = this.yara_cuckoo,
    yara_status: String? = this.yara_status,
    artifact_kind: String? = this.artifact_kind,
    unknownFields: ByteString = this.unknownFields
  ): Dropped = Dropped(sha256, name, type, ssdeep, size, pids, guest_paths, yara_cuckoo, yara_status,
      artifact_kind, unknownFields)

  /**
   * Mutable staging area for a message; nothing is checked until build, apart from the element
   * checks in the list setters.
   */
  class Builder : Message.Builder<Dropped, Builder>() {
    @JvmField
    var sha256: String? = null

    @JvmField
    var name: String? = null

    @JvmField
    var type: String? = null

    @JvmField
    var ssdeep: String? = null

    @JvmField
    var size: Long? = null

    @JvmField
    var pids: List<Long> = emptyList()

    @JvmField
    var guest_paths: List<String> = emptyList()

    @JvmField
    var yara_cuckoo: List<YaraRule> = emptyList()

    @JvmField
    var yara_status: String? = null

    @JvmField
    var artifact_kind: String? = null

    fun sha256(sha256: String?) = apply {
      this.sha256 = sha256
    }

    fun name(name: String?) = apply {
      this.name = name
    }

    fun type(type: String?) = apply {
      this.type = type
    }

    fun ssdeep(ssdeep: String?) = apply {
      this.ssdeep = ssdeep
    }

    fun size(size: Long?) = apply {
      this.size = size
    }

    // Null elements are rejected here; assigning the @JvmField list directly skips this check.
    fun pids(pids: List<Long>) = apply {
      checkElementsNotNull(pids)
      this.pids = pids
    }

    fun guest_paths(guest_paths: List<String>) = apply {
      checkElementsNotNull(guest_paths)
      this.guest_paths = guest_paths
    }

    fun yara_cuckoo(yara_cuckoo: List<YaraRule>) = apply {
      checkElementsNotNull(yara_cuckoo)
      this.yara_cuckoo = yara_cuckoo
    }

    fun yara_status(yara_status: String?) = apply {
      this.yara_status = yara_status
    }

    fun artifact_kind(artifact_kind: String?) = apply {
      this.artifact_kind = artifact_kind
    }

    // buildUnknownFields packs the unknown-field bytes gathered through addUnknownFields into the
    // new message.
    override fun build(): Dropped = Dropped(
      sha256 = sha256,
      name = name,
      type = type,
      ssdeep = ssdeep,
      size = size,
      pids = pids,
      guest_paths = guest_paths,
      yara_cuckoo = yara_cuckoo,
      yara_status = yara_status,
      artifact_kind = artifact_kind,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Shared codec for the message: a length-delimited, proto2 adapter registered under the type
     * URL below.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Dropped> = object : ProtoAdapter<Dropped>(
      FieldEncoding.LENGTH_DELIMITED, 
      Dropped::class, 
      "type.googleapis.com/com.avast.analytics.payload.yaramon.Dropped", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must add up exactly the bytes that encode writes, or length prefixes will be wrong.
      // Null scalars and empty lists add 0 bytes, so a message with no fields set and no unknown
      // fields has size 0.
      override fun encodedSize(value: Dropped): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sha256)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.ssdeep)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.size)
        // asRepeated (not asPacked) sizes each element with its own tag, so three pids cost three
        // tag bytes plus three varints.
        size += ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(9, value.pids)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.guest_paths)
        size += YaraRule.ADAPTER.asRepeated().encodedSizeWithTag(7, value.yara_cuckoo)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.yara_status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.artifact_kind)
        return size
      }

      // Fields are written in the same order as they are summed in encodedSize: tags 1 to 5, then
      // 9, 6, 7, 10, 8. Unknown fields are appended last, unchanged.
      override fun encode(writer: ProtoWriter, value: Dropped) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sha256)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ssdeep)
        // size is written as an unsigned varint; a negative Long takes 10 bytes and decodes back
        // to the same bits.
        ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.size)
        ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 9, value.pids)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.guest_paths)
        YaraRule.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.yara_cuckoo)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.yara_status)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.artifact_kind)
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag reads each field in turn and returns the bytes of any tag not handled below. If
      // a scalar tag appears more than once, the last value read wins. Repeated tags add one
      // element each time, in arrival order.
      override fun decode(reader: ProtoReader): Dropped {
        var sha256: String? = null
        var name: String? = null
        var type: String? = null
        var ssdeep: String? = null
        var size: Long? = null
        val pids = mutableListOf<Long>()
        val guest_paths = mutableListOf<String>()
        val yara_cuckoo = mutableListOf<YaraRule>()
        var yara_status: String? = null
        var artifact_kind: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sha256 = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> type = ProtoAdapter.STRING.decode(reader)
            4 -> ssdeep = ProtoAdapter.STRING.decode(reader)
            5 -> size = ProtoAdapter.UINT64.decode(reader)
            9 -> pids.add(ProtoAdapter.INT64.decode(reader))
            6 -> guest_paths.add(ProtoAdapter.STRING.decode(reader))
            7 -> yara_cuckoo.add(YaraRule.ADAPTER.decode(reader))
            10 -> yara_status = ProtoAdapter.STRING.decode(reader)
            8 -> artifact_kind = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists are passed to the constructor, which copies them, so the message does
        // not share them.
        return Dropped(
          sha256 = sha256,
          name = name,
          type = type,
          ssdeep = ssdeep,
          size = size,
          pids = pids,
          guest_paths = guest_paths,
          yara_cuckoo = yara_cuckoo,
          yara_status = yara_status,
          artifact_kind = artifact_kind,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared and each YaraRule is redacted by its own adapter. No field
      // of this class is marked redacted, so all other fields, including the strings, are kept.
      override fun redact(value: Dropped): Dropped = value.copy(
        yara_cuckoo = value.yara_cuckoo.redactElements(YaraRule.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
