/*
 * Defines the wire-format message for one installed application, holding an optional int32 product
 * id and two optional strings under tags 1 to 3. Instances are immutable: changes go through
 * newBuilder or copy, and the Builder's build() makes a fresh instance. The companion ADAPTER
 * turns instances into protobuf bytes and back. equals, hashCode and toString all cover the same
 * three fields, and unknown fields are kept alongside so that tags this class does not know
 * survive a decode and re-encode.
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

/**
 * All three fields are nullable with no other default, so null means the tag was absent from the
 * input. unknownFields carries the raw bytes of any other tag read during decode.
 */
class InstalledApp(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val product_id: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val container_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val version_app: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InstalledApp, InstalledApp.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.product_id = product_id
    builder.container_id = container_id
    builder.version_app = version_app
    // Carrying unknownFields over means a message rebuilt from this builder still encodes the tags
    // that decode did not recognise.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InstalledApp) return false
    // Two instances with identical known fields but different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (product_id != other.product_id) return false
    if (container_id != other.container_id) return false
    if (version_app != other.version_app) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache field inherited from Message, and 0 means not yet computed, so a hash
    // that really comes out as 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field hash, with null counting as 0. For
      // product_id 5 and both strings null the result is ((u*37+5)*37+0)*37+0, where u is the
      // unknown-fields hash.
      result = result * 37 + (product_id?.hashCode() ?: 0)
      result = result * 37 + (container_id?.hashCode() ?: 0)
      result = result * 37 + (version_app?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so an empty message prints InstalledApp{} and one with only
    // product_id 7 prints InstalledApp{product_id=7}.
    if (product_id != null) result += """product_id=$product_id"""
    if (container_id != null) result += """container_id=${sanitize(container_id)}"""
    if (version_app != null) result += """version_app=${sanitize(version_app)}"""
    return result.joinToString(prefix = "InstalledApp{", separator = ", ", postfix = "}")
  }

  fun copy(
    product_id: Int? = this.product_id,
    container_id: String? = this.container_id,
    version_app: String? = this.version_app,
    unknownFields: ByteString = this.unknownFields
  ): InstalledApp = InstalledApp(product_id, container_id, version_app, unknownFields)

  class Builder : Message.Builder<InstalledApp, Builder>() {
    @JvmField
    var product_id: Int? = null

    @JvmField
    var container_id: String? = null

    @JvmField
    var version_app: String? = null

    fun product_id(product_id: Int?): Builder {
      this.product_id = product_id
      return this
    }

    fun container_id(container_id: String?): Builder {
      this.container_id = container_id
      return this
    }

    fun version_app(version_app: String?): Builder {
      this.version_app = version_app
      return this
    }

    // Nothing is validated here, and every field may stay null. buildUnknownFields supplies
    // whatever addUnknownFields collected.
    override fun build(): InstalledApp = InstalledApp(
      product_id = product_id,
      container_id = container_id,
      version_app = version_app,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InstalledApp> = object : ProtoAdapter<InstalledApp>(
      FieldEncoding.LENGTH_DELIMITED, 
      InstalledApp::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.InstalledApp", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must count exactly the bytes encode writes. encodedSizeWithTag gives 0 for a null
      // field, just as encodeWithTag writes nothing for it.
      override fun encodedSize(value: InstalledApp): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.product_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.container_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.version_app)
        return size
      }

      override fun encode(writer: ProtoWriter, value: InstalledApp) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.product_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.container_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.version_app)
        // Unknown bytes are appended after the known tags, so re-encoding a decoded message keeps
        // them but moves them to the end.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): InstalledApp {
        var product_id: Int? = null
        var container_id: String? = null
        var version_app: String? = null
        // forEachTag calls the lambda once per tag and returns the bytes that readUnknownField
        // recorded for tags other than 1 to 3.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats in the input, the later value overwrites the earlier one.
            1 -> product_id = ProtoAdapter.INT32.decode(reader)
            2 -> container_id = ProtoAdapter.STRING.decode(reader)
            3 -> version_app = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InstalledApp(
          product_id = product_id,
          container_id = container_id,
          version_app = version_app,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared, and the three known fields pass through unchanged.
      override fun redact(value: InstalledApp): InstalledApp = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
