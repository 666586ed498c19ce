/*
 * Holds a proto2 message with two optional strings, package_id under tag 1 and skup under tag 2,
 * and keeps any other tag as raw bytes in unknownFields. Records are built directly, through
 * Builder or through copy(). ADAPTER sizes, writes, reads and redacts them, and newBuilder() and
 * copy() carry the unknown bytes through unchanged.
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
import okio.ByteString

public class RemovedPackages(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val package_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val skup: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RemovedPackages, RemovedPackages.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.package_id = package_id
    builder.skup = skup
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RemovedPackages) return false
    // Unknown bytes count toward equality, so equal strings alone do not make two instances equal.
    if (unknownFields != other.unknownFields) return false
    if (package_id != other.package_id) return false
    if (skup != other.skup) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in the inherited hashCode field, where 0 means not yet computed. With both strings
    // null, the result is the unknown-field hash multiplied by 37 twice.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (package_id?.hashCode() ?: 0)
      result = result * 37 + (skup?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Each string is passed through sanitize before it is embedded. A null string is omitted, so
    // an empty message prints as RemovedPackages{}.
    if (package_id != null) result += """package_id=${sanitize(package_id)}"""
    if (skup != null) result += """skup=${sanitize(skup)}"""
    return result.joinToString(prefix = "RemovedPackages{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, including the unknown bytes.
   */
  public fun copy(
    package_id: String? = this.package_id,
    skup: String? = this.skup,
    unknownFields: ByteString = this.unknownFields
  ): RemovedPackages = RemovedPackages(package_id, skup, unknownFields)

  public class Builder : Message.Builder<RemovedPackages, Builder>() {
    @JvmField
    public var package_id: String? = null

    @JvmField
    public var skup: String? = null

    public fun package_id(package_id: String?): Builder = apply {
      this.package_id = package_id
    }

    public fun skup(skup: String?): Builder = apply {
      this.skup = skup
    }

    public override fun build(): RemovedPackages = RemovedPackages(
      package_id,
      skup,
      buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RemovedPackages> = object : ProtoAdapter<RemovedPackages>(
      FieldEncoding.LENGTH_DELIMITED, 
      RemovedPackages::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.RemovedPackages", 
      Syntax.PROTO_2, 
      null
    ) {
      // For example, a package_id of "abc" costs 5 bytes: one key byte ((1 shl 3) or 2 = 10), one
      // length byte and three UTF-8 bytes. A null string adds 0.
      public override fun encodedSize(value: RemovedPackages): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.package_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.skup)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: RemovedPackages): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.package_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.skup)
        // Unknown bytes go after both strings, whatever their position in the bytes this instance
        // was decoded from.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): RemovedPackages {
        var package_id: String? = null
        var skup: String? = null
        // If tag 1 or 2 repeats, the later string replaces the earlier one. Any other tag goes
        // through readUnknownField and ends up in the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> package_id = ProtoAdapter.STRING.decode(reader)
            2 -> skup = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RemovedPackages(
          package_id = package_id,
          skup = skup,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; package_id and skup are kept unchanged.
      public override fun redact(value: RemovedPackages): RemovedPackages = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
