/*
 * Wraps two optional strings, package_id and skup, as an immutable protobuf message encoded and
 * decoded by the companion ADAPTER. Decoding reads tags 1 and 2 into locals and keeps all other
 * tags as raw bytes. Encoding writes both fields and then those bytes. Builder and newBuilder let
 * callers change fields without mutating an existing instance.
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

class AddedPackages(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val package_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val skup: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AddedPackages, AddedPackages.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries over both strings and the unknown bytes, so build on an unchanged builder returns an
   * equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.package_id = package_id
    builder.skup = skup
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddedPackages) return false
    // Unrecognized bytes are part of equality, so identical strings alone do not make two messages
    // equal.
    if (unknownFields != other.unknownFields) return false
    if (package_id != other.package_id) return false
    if (skup != other.skup) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode and recomputed only while that value is 0. Each null
   * string contributes 0 before the next multiplication by 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (package_id?.hashCode() ?: 0)
      result = result * 37 + (skup?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings pass through sanitize before printing, unlike the numeric fields in the other
    // messages; null fields are omitted entirely.
    if (package_id != null) result += """package_id=${sanitize(package_id)}"""
    if (skup != null) result += """skup=${sanitize(skup)}"""
    return result.joinToString(prefix = "AddedPackages{", separator = ", ", postfix = "}")
  }

  fun copy(
    package_id: String? = this.package_id,
    skup: String? = this.skup,
    unknownFields: ByteString = this.unknownFields
  ): AddedPackages = AddedPackages(package_id, skup, unknownFields)

  /**
   * Both fields start null and stay null unless set. build reads them only at the moment it is
   * called.
   */
  class Builder : Message.Builder<AddedPackages, Builder>() {
    @JvmField
    var package_id: String? = null

    @JvmField
    var skup: String? = null

    fun package_id(package_id: String?): Builder {
      this.package_id = package_id
      return this
    }

    fun skup(skup: String?): Builder {
      this.skup = skup
      return this
    }

    override fun build(): AddedPackages = AddedPackages(
        package_id,
        skup,
        buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AddedPackages> = object : ProtoAdapter<AddedPackages>(
        FieldEncoding.LENGTH_DELIMITED, 
        AddedPackages::class, 
        "type.googleapis.com/com.avast.analytics.v4.proto.AddedPackages", 
        Syntax.PROTO_2, 
        null
    ) {
      // A null string adds no bytes; a non-null one, including an empty string, is counted with
      // its tag and length.
      override fun encodedSize(value: AddedPackages): Int = value.unknownFields.size +
          ProtoAdapter.STRING.encodedSizeWithTag(1, value.package_id) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.skup)

      override fun encode(writer: ProtoWriter, `value`: AddedPackages) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.package_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.skup)
        // Unknown bytes go after the two known fields so they survive re-encoding.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AddedPackages {
        var package_id: String? = null
        var skup: String? = null
        // If tag 1 or 2 repeats, the last value read wins; unmatched tags are kept by
        // readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> package_id = ProtoAdapter.STRING.decode(reader)
            2 -> skup = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AddedPackages(
          package_id = package_id,
          skup = skup,
          unknownFields = unknownFields
        )
      }

      // Redaction removes only the unknown bytes; package_id and skup are kept.
      override fun redact(`value`: AddedPackages): AddedPackages = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
