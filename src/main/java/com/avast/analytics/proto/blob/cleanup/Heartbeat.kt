/*
 * Carries an optional build string, an optional nested License message and an optional unsigned
 * 32-bit count, and serialises them as a proto2 message through Wire. The fields map to tags 1, 2
 * and 3. ADAPTER writes them in that tag order, followed by any unknown bytes kept from decoding,
 * and reads them back in whatever order they arrive. The nested license is sized, encoded, decoded
 * and redacted by License.ADAPTER, so changes to that type carry through here. Instances are
 * immutable; to change one, use copy, or newBuilder followed by build.
 */
package com.avast.analytics.proto.blob.cleanup

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

class Heartbeat(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val p_bld: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.cleanup.License#ADAPTER"
  )
  @JvmField
  val license: License? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val p_clst: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Heartbeat, Heartbeat.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries the unknown bytes over as well, so a round trip through the builder gives an equal
   * message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.p_bld = p_bld
    builder.license = license
    builder.p_clst = p_clst
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Heartbeat) return false
    // Unknown bytes are compared first, so two messages with equal fields but different retained
    // unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (p_bld != other.p_bld) return false
    if (license != other.license) return false
    if (p_clst != other.p_clst) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base class, with 0 meaning not yet computed. Each field is folded in by
    // multiplying the running result by 37, and a null field adds 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + 
      (p_bld?.hashCode() ?: 0)
      result = result * 37 + 
      (license?.hashCode() ?: 0)
      result = result * 37 + 
      (p_clst?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // p_bld is passed through Wire's sanitize before joining, while license and p_clst print their
    // own string forms.
    if (p_bld != null) result += """p_bld=${sanitize(p_bld)}"""
    if (license != null) result += """license=$license"""
    if (p_clst != null) result += """p_clst=$p_clst"""
    return result.joinToString(prefix = "Heartbeat{", separator = ", ", postfix = "}")
  }

  fun copy(
    p_bld: String? = this.p_bld,
    license: License? = this.license,
    p_clst: Int? = this.p_clst,
    unknownFields: okio.ByteString = this.unknownFields
  ): Heartbeat = Heartbeat(p_bld, license, p_clst, unknownFields)

  class Builder : Message.Builder<Heartbeat, Builder>() {
    @JvmField
    var p_bld: String? = null

    @JvmField
    var license: License? = null

    @JvmField
    var p_clst: Int? = null

    fun p_bld(p_bld: String?): Builder {
      this.p_bld = p_bld
      return this
    }

    fun license(license: License?): Builder {
      this.license = license
      return this
    }

    fun p_clst(p_clst: Int?): Builder {
      this.p_clst = p_clst
      return this
    }

    public override fun build(): Heartbeat = Heartbeat(
      p_bld = p_bld,
      license = license,
      p_clst = p_clst,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Heartbeat> = object : ProtoAdapter<Heartbeat>(
      FieldEncoding.LENGTH_DELIMITED, 
      Heartbeat::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.cleanup.Heartbeat", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: Heartbeat): Int {
        var size = value.unknownFields.size
        // Null fields add nothing. For example, p_bld "abc" costs 5 bytes: one key byte, one
        // length byte and three UTF-8 bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.p_bld)
        size += License.ADAPTER.encodedSizeWithTag(2, value.license)
        // p_clst is held in a Kotlin Int, so an unsigned value of 2^31 or more appears here as a
        // negative Int.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.p_clst)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Heartbeat) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.p_bld)
        License.ADAPTER.encodeWithTag(writer, 2, value.license)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.p_clst)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Heartbeat {
        var p_bld: String? = null
        var license: License? = null
        var p_clst: Int? = null
        // forEachTag loops until the message ends and returns the bytes of every tag sent to
        // readUnknownField. A known tag that repeats overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> p_bld = ProtoAdapter.STRING.decode(reader)
            2 -> license = License.ADAPTER.decode(reader)
            3 -> p_clst = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Heartbeat(
          p_bld = p_bld,
          license = license,
          p_clst = p_clst,
          unknownFields = unknownFields
        )
      }

      // The license is redacted by its own adapter rather than dropped, and a null license stays
      // null. p_bld and p_clst are kept unchanged.
      override fun redact(`value`: Heartbeat): Heartbeat = value.copy(
        license = value.license?.let(License.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
