/*
 * Defines an immutable proto2 message with three optional string fields, a Builder, and a Wire
 * ProtoAdapter that converts it to and from wire bytes. Instances come from the constructor, copy,
 * Builder.build or ADAPTER.decode, and newBuilder turns one back into an editable builder. Tags
 * that decode does not recognize are kept in unknownFields, written back by encode and compared by
 * equals and hashCode.
 */
package com.avast.analytics.payload.application

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each field is null when absent, and the WireField tag numbers 1 to 3 are what encode and decode
 * put on the wire, so changing one breaks reading data encoded earlier.
 */
class Application(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val catalog_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Application, Application.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.catalog_id = catalog_id
    builder.name = name
    // Without this, a message rebuilt from the builder would lose unknown fields.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Application) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (catalog_id != other.catalog_id) return false
    if (name != other.name) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result with 0 meaning not yet computed, so a message whose hash
    // really is 0 recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (catalog_id?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, and strings go through sanitize; a message with nothing set
    // prints Application{}.
    if (id != null) result += """id=${sanitize(id)}"""
    if (catalog_id != null) result += """catalog_id=${sanitize(catalog_id)}"""
    if (name != null) result += """name=${sanitize(name)}"""
    return result.joinToString(prefix = "Application{", separator = ", ", postfix = "}")
  }

  fun copy(
    id: String? = this.id,
    catalog_id: String? = this.catalog_id,
    name: String? = this.name,
    unknownFields: ByteString = this.unknownFields
  ): Application = Application(id, catalog_id, name, unknownFields)

  /**
   * setters return the builder for chaining, and build creates a new immutable Application, so
   * later setter calls do not change it.
   */
  class Builder : Message.Builder<Application, Builder>() {
    @JvmField
    var id: String? = null

    @JvmField
    var catalog_id: String? = null

    @JvmField
    var name: String? = null

    fun id(id: String?): Builder {
      this.id = id
      return this
    }

    fun catalog_id(catalog_id: String?): Builder {
      this.catalog_id = catalog_id
      return this
    }

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    override fun build(): Application {
      return Application(
        id = this.id,
        catalog_id = this.catalog_id,
        name = this.name,
        unknownFields = this.buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Application> = object : ProtoAdapter<Application>(
      FieldEncoding.LENGTH_DELIMITED, 
      Application::class, 
      "type.googleapis.com/com.avast.analytics.payload.application.Application", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: Application): Int {
        var size = value.unknownFields.size
        // This must agree with what encode writes: a null field adds 0, while id = "abc" adds 5
        // bytes (1 key byte, 1 length byte, 3 UTF-8 bytes).
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.catalog_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Application) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.catalog_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        // Unknown fields are written after the known tags, so re-encoded bytes may differ in field
        // order from the input.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Application {
        var id: String? = null
        var catalog_id: String? = null
        var name: String? = null
        // forEachTag reads until the message ends and returns the bytes gathered by
        // readUnknownField; a repeated tag keeps its last value because each read overwrites the
        // variable.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> catalog_id = ProtoAdapter.STRING.decode(reader)
            3 -> name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Application(
          id = id,
          catalog_id = catalog_id,
          name = name,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields, so id, catalog_id and name are kept.
      override fun redact(`value`: Application): Application = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
