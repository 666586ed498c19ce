/*
 * Models a proto2 message holding one optional package name and moves it between Kotlin objects
 * and protobuf bytes with Wire. The immutable instance converts to a mutable Builder through
 * newBuilder, back through build(), or directly through copy(), with unknown fields carried along
 * each way. Encoding, decoding, sizing and redaction all go through the companion ADAPTER, which
 * knows only tag 1 and keeps the rest as raw bytes.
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
import java.io.IOException
import kotlin.jvm.JvmField

public class SideMenu(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val package_name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SideMenu, SideMenu.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.package_name = package_name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SideMenu) return false
    // Equality includes the unread unknown bytes, not just package_name.
    if (unknownFields != other.unknownFields) return false
    if (package_name != other.package_name) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The result is computed once and stored in the inherited hashCode field, unless it comes out
    // as 0, in which case every call repeats the work.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (package_name?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null package_name is left out, so an empty message prints SideMenu{}; a set name passes
    // through sanitize.
    if (package_name != null) result += """package_name=${sanitize(package_name)}"""
    return result.joinToString(prefix = "SideMenu{", separator = ", ", postfix = "}")
  }

  public fun copy(package_name: String? = this.package_name, unknownFields: ByteString =
      this.unknownFields): SideMenu = SideMenu(package_name, unknownFields)

  public class Builder : Message.Builder<SideMenu, Builder>() {
    @JvmField
    public var package_name: String? = null

    public fun package_name(package_name: String?): Builder {
      this.package_name = package_name
      return this
    }

    override fun build(): SideMenu = SideMenu(
      package_name = package_name,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SideMenu> = object : ProtoAdapter<SideMenu>(
      FieldEncoding.LENGTH_DELIMITED, 
      SideMenu::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.cleanup.SideMenu", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: SideMenu): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.package_name)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: SideMenu) {
        // encodeWithTag writes nothing for a null package_name, and unknown bytes are appended
        // after tag 1.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.package_name)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): SideMenu {
        var package_name: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 replaces the previous value, so the last one wins.
            1 -> package_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SideMenu(
          package_name = package_name,
          unknownFields = unknownFields
        )
      }

      // package_name is kept; only unknown fields are cleared.
      override fun redact(value: SideMenu): SideMenu = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
