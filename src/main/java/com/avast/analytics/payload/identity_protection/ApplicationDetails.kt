/*
 * Groups three optional nested messages into one proto2 message: a native device, a native
 * application and a web application, plus the bytes of any unrecognised fields. Every operation on
 * a nested field is delegated to that type's own ADAPTER. Sizing, encoding, decoding and redaction
 * pass through to NativeDevice, NativeApplication and WebApplication in tag order 1 to 3.
 * Instances are read-only, so newBuilder with Builder, or copy, produces altered ones. Equality
 * and hashing cover all three fields and the unknown bytes, so they depend on the nested types'
 * own equals and hashCode.
 */
package com.avast.analytics.payload.identity_protection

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
 * Any combination of the three nested messages may be set, including none or all; nothing here
 * requires exactly one.
 */
class ApplicationDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.identity_protection.NativeDevice#ADAPTER"
  )
  @JvmField
  public val native_device: NativeDevice? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.identity_protection.NativeApplication#ADAPTER"
  )
  @JvmField
  public val native_application: NativeApplication? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.identity_protection.WebApplication#ADAPTER"
  )
  @JvmField
  public val web_application: WebApplication? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ApplicationDetails, ApplicationDetails.Builder>(ADAPTER, unknownFields) {
  /**
   * Assigns the same nested message references and the unknown bytes to a new Builder, so an
   * unchanged rebuild equals this instance.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.native_device = native_device
    builder.native_application = native_application
    builder.web_application = web_application
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApplicationDetails) return false
    // Unknown bytes are compared first. Nested fields are then compared with the nested types' own
    // equals, which makes this a deep comparison.
    if (unknownFields != other.unknownFields) return false
    if (native_device != other.native_device) return false
    if (native_application != other.native_application) return false
    if (web_application != other.web_application) return false
    return true
  }

  public override fun hashCode(): Int {
    // Uses the same cache as other messages: 0 means not yet computed. The nested hashCodes are
    // only consulted while the cache is still 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // For example, with only web_application set (hash w) and unknown-bytes hash h, the result
      // is h·37³ + w = h·50653 + w, wrapping on Int overflow.
      result = result * 37 + (native_device?.hashCode() ?: 0)
      result = result * 37 + (native_application?.hashCode() ?: 0)
      result = result * 37 + (web_application?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Nested messages print through their own toString, so the text nests. An instance with
    // nothing set prints ApplicationDetails{}.
    if (native_device != null) result += """native_device=$native_device"""
    if (native_application != null) result += """native_application=$native_application"""
    if (web_application != null) result += """web_application=$web_application"""
    return result.joinToString(prefix = "ApplicationDetails{", separator = ", ", postfix = "}")
  }

  public fun copy(
    native_device: NativeDevice? = this.native_device,
    native_application: NativeApplication? = this.native_application,
    web_application: WebApplication? = this.web_application,
    unknownFields: ByteString = this.unknownFields
  ): ApplicationDetails = ApplicationDetails(native_device, native_application, web_application,
      unknownFields)

  public class Builder : Message.Builder<ApplicationDetails, Builder>() {
    @JvmField
    public var native_device: NativeDevice? = null

    @JvmField
    public var native_application: NativeApplication? = null

    @JvmField
    public var web_application: WebApplication? = null

    public fun native_device(native_device: NativeDevice?): Builder {
      this.native_device = native_device
      return this
    }

    public fun native_application(native_application: NativeApplication?): Builder {
      this.native_application = native_application
      return this
    }

    public fun web_application(web_application: WebApplication?): Builder {
      this.web_application = web_application
      return this
    }

    // Passes the Builder's nested references through as they are, together with the unknown bytes
    // gathered by addUnknownFields.
    public override fun build(): ApplicationDetails = ApplicationDetails(
      native_device = native_device,
      native_application = native_application,
      web_application = web_application,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<ApplicationDetails> = object :
        ProtoAdapter<ApplicationDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApplicationDetails::class, 
      "type.googleapis.com/com.avast.analytics.payload.identity_protection.ApplicationDetails", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: ApplicationDetails): Int {
        // Each nested size from encodedSizeWithTag covers the tag, the length prefix and the body,
        // and is 0 for a null field.
        var size = value.unknownFields.size
        size += NativeDevice.ADAPTER.encodedSizeWithTag(1, value.native_device)
        size += NativeApplication.ADAPTER.encodedSizeWithTag(2, value.native_application)
        size += WebApplication.ADAPTER.encodedSizeWithTag(3, value.web_application)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ApplicationDetails) {
        NativeDevice.ADAPTER.encodeWithTag(writer, 1, value.native_device)
        NativeApplication.ADAPTER.encodeWithTag(writer, 2, value.native_application)
        WebApplication.ADAPTER.encodeWithTag(writer, 3, value.web_application)
        // Unknown bytes are written last, after the three nested fields, matching the order that
        // encodedSize counts.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ApplicationDetails {
        var native_device: NativeDevice? = null
        var native_application: NativeApplication? = null
        var web_application: WebApplication? = null
        // Each nested ADAPTER.decode reads only its own length-delimited span. A repeated tag
        // replaces the earlier nested message rather than merging with it, and other tags are
        // stored as unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> native_device = NativeDevice.ADAPTER.decode(reader)
            2 -> native_application = NativeApplication.ADAPTER.decode(reader)
            3 -> web_application = WebApplication.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApplicationDetails(
          native_device = native_device,
          native_application = native_application,
          web_application = web_application,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses: each present nested message goes through its own adapter's redact,
      // null fields stay null, and the unknown bytes are dropped at this level.
      public override fun redact(value: ApplicationDetails): ApplicationDetails = value.copy(
        native_device = value.native_device?.let(NativeDevice.ADAPTER::redact),
        native_application = value.native_application?.let(NativeApplication.ADAPTER::redact),
        web_application = value.web_application?.let(WebApplication.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
