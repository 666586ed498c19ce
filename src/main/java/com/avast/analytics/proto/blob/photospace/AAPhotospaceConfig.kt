/*
 * Bundles three optional nested messages, for app, upload and optimization settings, under tags 1
 * to 3 into one immutable proto2 message. Encoding, size and decoding all delegate each field to
 * the nested type's own ADAPTER, which frames it as a length-delimited block. Unknown tags are
 * kept as raw bytes and written back after the known fields. Builder and copy offer the mutable
 * and the copy-with-changes paths. redact walks down into every child that is present.
 */
package com.avast.analytics.proto.blob.photospace

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

import okio.ByteString

class AAPhotospaceConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.photospace.AAAppConfig#ADAPTER"
  )
  @JvmField
  val app_config: AAAppConfig? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.photospace.AAUploadConfig#ADAPTER"
  )
  @JvmField
  val upload_config: AAUploadConfig? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.photospace.AAOptimization#ADAPTER"
  )
  @JvmField
  val optimization: AAOptimization? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AAPhotospaceConfig, AAPhotospaceConfig.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder gets references to the same child message instances, not new ones.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.app_config = app_config
    builder.upload_config = upload_config
    builder.optimization = optimization
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AAPhotospaceConfig) return false
    // Children are compared through their own equals, so equality goes all the way down the tree,
    // unknown bytes at every level included.
    if (unknownFields != other.unknownFields) return false
    if (app_config != other.app_config) return false
    if (upload_config != other.upload_config) return false
    if (optimization != other.optimization) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (app_config?.hashCode() ?: 0)
      result = result * 37 + (upload_config?.hashCode() ?: 0)
      // Each child's hashCode is itself cached in that child, so the first call also fills the
      // caches of its children.
      result = result * 37 + (optimization?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A child prints through its own toString, for example
    // AAPhotospaceConfig{optimization=AAOptimization{files_deleted=2}}.
    if (app_config != null) result += """app_config=$app_config"""
    if (upload_config != null) result += """upload_config=$upload_config"""
    if (optimization != null) result += """optimization=$optimization"""
    return result.joinToString(prefix = "AAPhotospaceConfig{", separator = ", ", postfix = "}")
  }

  fun copy(
    app_config: AAAppConfig? = this.app_config,
    upload_config: AAUploadConfig? = this.upload_config,
    optimization: AAOptimization? = this.optimization,
    unknownFields: ByteString = this.unknownFields
  ): AAPhotospaceConfig = AAPhotospaceConfig(app_config, upload_config, optimization, unknownFields)

  /**
   * Every build call makes a new message from the current field values and the unknown fields
   * added so far.
   */
  class Builder : Message.Builder<AAPhotospaceConfig, Builder>() {
    @JvmField
    var app_config: AAAppConfig? = null

    @JvmField
    var upload_config: AAUploadConfig? = null

    @JvmField
    var optimization: AAOptimization? = null

    fun app_config(app_config: AAAppConfig?): Builder {
      this.app_config = app_config
      return this
    }

    fun upload_config(upload_config: AAUploadConfig?): Builder {
      this.upload_config = upload_config
      return this
    }

    fun optimization(optimization: AAOptimization?): Builder {
      this.optimization = optimization
      return this
    }

    override fun build(): AAPhotospaceConfig = AAPhotospaceConfig(
      app_config = app_config,
      upload_config = upload_config,
      optimization = optimization,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AAPhotospaceConfig> = object : ProtoAdapter<AAPhotospaceConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      AAPhotospaceConfig::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.photospace.AAPhotospaceConfig", 
      Syntax.PROTO_2, 
      null
    ) {
      // Each present child counts its tag, its length prefix and its own encoded size. An
      // optimization holding only files_deleted=2 has a body of 2 bytes, plus one tag byte (3<<3|2
      // = 26) and one length byte, for 4 in all.
      override fun encodedSize(value: AAPhotospaceConfig): Int = AAAppConfig.ADAPTER.encodedSizeWithTag(1, value.app_config) +
          AAUploadConfig.ADAPTER.encodedSizeWithTag(2, value.upload_config) +
          AAOptimization.ADAPTER.encodedSizeWithTag(3, value.optimization) + value.unknownFields.size

      // The length prefix written before each child comes from that child's encodedSize, so encode
      // and encodedSize have to cover exactly the same fields.
      override fun encode(writer: ProtoWriter, value: AAPhotospaceConfig) {
        AAAppConfig.ADAPTER.encodeWithTag(writer, 1, value.app_config)
        AAUploadConfig.ADAPTER.encodeWithTag(writer, 2, value.upload_config)
        AAOptimization.ADAPTER.encodeWithTag(writer, 3, value.optimization)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AAPhotospaceConfig {
        var app_config: AAAppConfig? = null
        var upload_config: AAUploadConfig? = null
        var optimization: AAOptimization? = null
        // Each nested decode reads only inside its own length-delimited block. If a tag repeats,
        // the later child replaces the earlier one instead of being merged with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> app_config = AAAppConfig.ADAPTER.decode(reader)
            2 -> upload_config = AAUploadConfig.ADAPTER.decode(reader)
            3 -> optimization = AAOptimization.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AAPhotospaceConfig(
          app_config = app_config,
          upload_config = upload_config,
          optimization = optimization,
          unknownFields = unknownFields
        )
      }

      // Children that are present are redacted by their own adapters, and null children stay null.
      // Unknown bytes are cleared at this level and, through the children's adapters, at theirs
      // too.
      override fun redact(value: AAPhotospaceConfig): AAPhotospaceConfig = value.copy(
        app_config = value.app_config?.let(AAAppConfig.ADAPTER::redact),
        upload_config = value.upload_config?.let(AAUploadConfig.ADAPTER::redact),
        optimization = value.optimization?.let(AAOptimization.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
