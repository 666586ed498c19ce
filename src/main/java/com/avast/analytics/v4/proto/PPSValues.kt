/*
 * Holds one proto2 message of four optional string fields, tagged 1 to 4, together with the raw
 * bytes of any tags it does not recognise. The message is immutable: copy changes chosen fields
 * directly, while newBuilder loads a mutable Builder whose build creates a new instance. The
 * companion ADAPTER turns it to and from the wire form. It writes tags 1 to 4 in order followed by
 * the kept unknown bytes. On reading, it sends every unrecognised tag into unknownFields so that
 * re-encoding keeps it.
 */
package com.avast.analytics.v4.proto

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

class PPSValues(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val package_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val pid: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val puid: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val skup: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PPSValues, PPSValues.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts with this message's values and unknown bytes, so editing one field and
   * calling build keeps the rest.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.package_id = package_id
    builder.pid = pid
    builder.puid = puid
    builder.skup = skup
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The four strings are compared by content. Differing unknown bytes alone are enough to make two
   * messages unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PPSValues) return false
    if (unknownFields != other.unknownFields) return false
    if (package_id != other.package_id) return false
    if (pid != other.pid) return false
    if (puid != other.puid) return false
    if (skup != other.skup) return false
    return true
  }

  /**
   * Computed once and cached in the inherited hashCode field. Since 0 marks an empty cache, a
   * message whose hash works out to 0 is recomputed on each call. Null strings contribute 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + package_id.hashCode()
      result = result * 37 + pid.hashCode()
      result = result * 37 + puid.hashCode()
      result = result * 37 + skup.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so an empty message prints PPSValues{}, and one with only pid = "7"
   * prints PPSValues{pid=7}. Unknown bytes are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (package_id != null)
      result += """package_id=${sanitize(package_id)}"""
    if (pid != null)
      result += """pid=${sanitize(pid)}"""
    if (puid != null)
      result += """puid=${sanitize(puid)}"""
    if (skup != null)
      result += """skup=${sanitize(skup)}"""
    return result.joinToString(prefix = "PPSValues{", separator = ", ", postfix = "}")
  }

  /**
   * Passing only the fields to change leaves the others, and the unknown bytes, as they are.
   */
  fun copy(
    package_id: String? = this.package_id,
    pid: String? = this.pid,
    puid: String? = this.puid,
    skup: String? = this.skup,
    unknownFields: ByteString = this.unknownFields,
  ): PPSValues = PPSValues(package_id, pid, puid, skup, unknownFields)

  /**
   * Setters store the value as given, including null or empty strings, and return the builder for
   * chaining.
   */
  class Builder : Message.Builder<PPSValues, Builder>() {
    @JvmField
    var package_id: String? = null

    @JvmField
    var pid: String? = null

    @JvmField
    var puid: String? = null

    @JvmField
    var skup: String? = null

    fun package_id(package_id: String?): Builder {
      this.package_id = package_id
      return this
    }

    fun pid(pid: String?): Builder {
      this.pid = pid
      return this
    }

    fun puid(puid: String?): Builder {
      this.puid = puid
      return this
    }

    fun skup(skup: String?): Builder {
      this.skup = skup
      return this
    }

    override fun build(): PPSValues = PPSValues(
      package_id = package_id,
      pid = pid,
      puid = puid,
      skup = skup,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PPSValues> = object : ProtoAdapter<PPSValues>(
      FieldEncoding.LENGTH_DELIMITED, 
      PPSValues::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.PPSValues", 
      Syntax.PROTO_2, 
      null
    ) {
      // Each present string costs one tag byte, a varint length and its UTF-8 bytes, while a null
      // one costs nothing. For example, skup = "ab" alone gives 1 + 1 + 2 = 4.
      override fun encodedSize(value: PPSValues): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.package_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.pid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.puid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.skup)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PPSValues) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.package_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pid)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.puid)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.skup)
        // Writing the unknown bytes last keeps them in the output, though their first position
        // among the tags is lost.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PPSValues {
        var package_id: String? = null
        var pid: String? = null
        var puid: String? = null
        var skup: String? = null
        // Tags may arrive in any order, and a repeated known tag overwrites the earlier value. Any
        // other tag is kept as raw bytes in the ByteString returned here.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> package_id = ProtoAdapter.STRING.decode(reader)
            2 -> pid = ProtoAdapter.STRING.decode(reader)
            3 -> puid = ProtoAdapter.STRING.decode(reader)
            4 -> skup = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PPSValues(
          package_id = package_id,
          pid = pid,
          puid = puid,
          skup = skup,
          unknownFields = unknownFields
        )
      }

      // Redaction removes only the unknown bytes; package_id, pid, puid and skup are left in
      // place.
      override fun redact(value: PPSValues): PPSValues = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
