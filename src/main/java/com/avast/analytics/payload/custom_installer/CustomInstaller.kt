/*
 * Defines a proto2 Wire message that bundles three nested messages: an installer, a customization
 * and a request. The constructor or the Builder fills them in, and the companion ADAPTER hands
 * each nested field to that type's own ADAPTER for sizing, encoding, decoding and redaction. Tags
 * that are not recognised on input are kept as raw bytes and appended again on output. Equality
 * and hashing cover both the nested messages and those retained bytes.
 */
package com.avast.analytics.payload.custom_installer

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every nested field is optional and defaults to null, and its tag number (1 to 3) identifies it
 * on the wire.
 */
class CustomInstaller(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.custom_installer.Installer#ADAPTER"
  )
  @JvmField
  public val installer: Installer? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.custom_installer.Customization#ADAPTER"
  )
  @JvmField
  public val customization: Customization? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.custom_installer.Request#ADAPTER"
  )
  @JvmField
  public val request: Request? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CustomInstaller, CustomInstaller.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.installer = installer
    builder.customization = customization
    builder.request = request
    // Passing on the unknown bytes keeps them through a round trip from message to builder and
    // back to message.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CustomInstaller) return false
    // Equality compares the retained unknown bytes first and then each nested message using that
    // message's own equals.
    if (unknownFields != other.unknownFields) return false
    if (installer != other.installer) return false
    if (customization != other.customization) return false
    if (request != other.request) return false
    return true
  }

  public override fun hashCode(): Int {
    // The nested messages' own hashCode results are combined with a multiplier of 37, and the
    // total is cached the same way as in other Wire messages, where 0 means not yet computed.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (installer?.hashCode() ?: 0)
      result = result * 37 + (customization?.hashCode() ?: 0)
      result = result * 37 + (request?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Nested messages print through their own toString, and null fields are left out entirely.
    if (installer != null) result += """installer=$installer"""
    if (customization != null) result += """customization=$customization"""
    if (request != null) result += """request=$request"""
    return result.joinToString(prefix = "CustomInstaller{", separator = ", ", postfix = "}")
  }

  public fun copy(
    installer: Installer? = this.installer,
    customization: Customization? = this.customization,
    request: Request? = this.request,
    unknownFields: ByteString = this.unknownFields
  ): CustomInstaller = CustomInstaller(installer, customization, request, unknownFields)

  public class Builder : Message.Builder<CustomInstaller, Builder>() {
    @JvmField
    public var installer: Installer? = null

    @JvmField
    public var customization: Customization? = null

    @JvmField
    public var request: Request? = null

    public fun installer(installer: Installer?): Builder = apply {
      this.installer = installer
    }

    public fun customization(customization: Customization?): Builder = apply {
      this.customization = customization
    }

    public fun request(request: Request?): Builder = apply {
      this.request = request
    }

    // The builder's current references are used as they are, and the unknown bytes come from
    // buildUnknownFields().
    public override fun build(): CustomInstaller = CustomInstaller(
      installer = installer,
      customization = customization,
      request = request,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CustomInstaller> = object : ProtoAdapter<CustomInstaller>(
      FieldEncoding.LENGTH_DELIMITED, 
      CustomInstaller::class, 
      "type.googleapis.com/com.avast.analytics.payload.custom_installer.CustomInstaller", 
      Syntax.PROTO_2, 
      null
    ) {
      // Each nested adapter's encodedSizeWithTag includes the tag and the length prefix, and a
      // null field adds nothing, so this total matches what encode writes.
      public override fun encodedSize(`value`: CustomInstaller): Int {
        var size = value.unknownFields.size
        size += Installer.ADAPTER.encodedSizeWithTag(1, value.installer)
        size += Customization.ADAPTER.encodedSizeWithTag(2, value.customization)
        size += Request.ADAPTER.encodedSizeWithTag(3, value.request)
        return size
      }

      // Tag order here matches decode, and the unknown bytes are written last and unchanged.
      public override fun encode(writer: ProtoWriter, `value`: CustomInstaller): Unit {
        Installer.ADAPTER.encodeWithTag(writer, 1, value.installer)
        Customization.ADAPTER.encodeWithTag(writer, 2, value.customization)
        Request.ADAPTER.encodeWithTag(writer, 3, value.request)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): CustomInstaller {
        var installer: Installer? = null
        var customization: Customization? = null
        var request: Request? = null
        // If a nested message tag appears twice, the second decoded message replaces the first
        // instead of being merged into it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> installer = Installer.ADAPTER.decode(reader)
            2 -> customization = Customization.ADAPTER.decode(reader)
            3 -> request = Request.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CustomInstaller(
          installer = installer,
          customization = customization,
          request = request,
          unknownFields = unknownFields
        )
      }

      // Each non-null nested message is redacted by its own adapter, a null field stays null
      // because of ?.let, and the unknown bytes are dropped.
      public override fun redact(`value`: CustomInstaller): CustomInstaller = value.copy(
        installer = value.installer?.let(Installer.ADAPTER::redact),
        customization = value.customization?.let(Customization.ADAPTER::redact),
        request = value.request?.let(Request.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
