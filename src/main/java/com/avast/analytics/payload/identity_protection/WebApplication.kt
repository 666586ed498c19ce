/*
 * Defines a protobuf message with two optional string fields, product at tag 1 and build_version
 * at tag 2, plus any unrecognised tags kept as raw bytes. The companion ADAPTER sizes, writes and
 * reads the wire form: decoding gathers fields into locals and then builds an instance, and
 * encoding writes tag 1, then tag 2, then the raw unknown bytes. Builder gathers fields one by
 * one, and build() attaches the unknown bytes it collected. Equality, hashing, copy and redaction
 * all treat the unknown bytes as part of the message.
 */
package com.avast.analytics.payload.identity_protection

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

public class WebApplication(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val product: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val build_version: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<WebApplication, WebApplication.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes, so calling build() straight away gives a message
   * equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.product = product
    builder.build_version = build_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebApplication) return false
    // Unknown bytes count toward equality, so two messages with the same product and build_version
    // can still differ.
    if (unknownFields != other.unknownFields) return false
    if (product != other.product) return false
    if (build_version != other.build_version) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a hash
   * that truly works out to 0 is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field hashes to 0 here, so it only adds nothing before the next multiply by 37.
      result = result * 37 + product.hashCode()
      result = result * 37 + build_version.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a message with both fields null prints as
   * WebApplication{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (product != null) result += """product=${sanitize(product)}"""
    if (build_version != null) result +=
        """build_version=${sanitize(build_version)}"""
    return result.joinToString(prefix = "WebApplication{", separator = ", ", postfix = "}")
  }

  public fun copy(
    product: String? = this.product,
    build_version: String? = this.build_version,
    unknownFields: ByteString = this.unknownFields,
  ): WebApplication = WebApplication(product, build_version, unknownFields)

  public class Builder : Message.Builder<WebApplication, Builder>() {
    @JvmField
    public var product: String? = null

    @JvmField
    public var build_version: String? = null

    public fun product(product: String?): Builder {
      this.product = product
      return this
    }

    public fun build_version(build_version: String?): Builder {
      this.build_version = build_version
      return this
    }

    // buildUnknownFields() returns whatever bytes addUnknownFields gathered, for example those
    // added by newBuilder.
    public override fun build(): WebApplication = WebApplication(
      product = product,
      build_version = build_version,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<WebApplication> = object :
        ProtoAdapter<WebApplication>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebApplication::class, 
      "type.googleapis.com/com.avast.analytics.payload.identity_protection.WebApplication", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field adds 0 bytes because encodedSizeWithTag skips nulls, which matches encode,
      // where null fields are never written.
      public override fun encodedSize(`value`: WebApplication): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.product)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.build_version)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: WebApplication) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.product)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.build_version)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): WebApplication {
        var product: String? = null
        var build_version: String? = null
        // forEachTag returns the bytes saved by readUnknownField; if a tag repeats, the last value
        // read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> product = ProtoAdapter.STRING.decode(reader)
            2 -> build_version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebApplication(
          product = product,
          build_version = build_version,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes; product and build_version are kept unchanged.
      public override fun redact(`value`: WebApplication): WebApplication = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
