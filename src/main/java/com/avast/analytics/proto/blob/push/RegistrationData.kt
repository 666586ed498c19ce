/*
 * Holds a country code, a language, a list of tags and a product id, and converts them to and from
 * protobuf wire bytes through the Wire runtime. The known tags are 1, 3, 4 and 5. Tag 2 has no
 * field here, so any tag-2 data is kept among the unknown fields like any other unrecognised tag.
 * Instances are immutable: the tags list is copied into a read-only list on construction, and
 * changes go through newBuilder or copy. The companion ADAPTER decodes, encodes and sizes the
 * message, keeping unknown bytes so a round trip preserves them.
 */
package com.avast.analytics.proto.blob.push

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * tags is a plain constructor parameter rather than a property, so the class can store its own
 * read-only copy below.
 */
class RegistrationData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val country_code: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val language: String? = null,
  tags: List<String> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val push_product_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RegistrationData, RegistrationData.Builder>(ADAPTER, unknownFields) {
  /**
   * Repeated string field at tag 4. immutableCopyOf stores a read-only copy of the caller's list
   * and uses the name "tags" in any error it raises.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val tags: List<String> = immutableCopyOf("tags", tags)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.country_code = country_code
    builder.language = language
    // The builder receives the read-only list itself, so replacing the list on the builder does
    // not touch this instance.
    builder.tags = tags
    builder.push_product_id = push_product_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RegistrationData) return false
    if (unknownFields != other.unknownFields) return false
    if (country_code != other.country_code) return false
    if (language != other.language) return false
    // Lists are compared element by element in order, so ["a","b"] and ["b","a"] are not equal.
    if (tags != other.tags) return false
    if (push_product_id != other.push_product_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (country_code?.hashCode() ?: 0)
      result = result * 37 + (language?.hashCode() ?: 0)
      // An empty tags list adds its own list hash rather than 0, unlike the nullable strings.
      result = result * 37 + tags.hashCode()
      result = result * 37 + (push_product_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (country_code != null) result += """country_code=${sanitize(country_code)}"""
    if (language != null) result += """language=${sanitize(language)}"""
    // An empty list is left out, just like a null string, so an instance with no data prints
    // RegistrationData{}.
    if (tags.isNotEmpty()) result += """tags=${sanitize(tags)}"""
    if (push_product_id != null) result += """push_product_id=${sanitize(push_product_id)}"""
    return result.joinToString(prefix = "RegistrationData{", separator = ", ", postfix = "}")
  }

  fun copy(
    country_code: String? = this.country_code,
    language: String? = this.language,
    tags: List<String> = this.tags,
    push_product_id: String? = this.push_product_id,
    unknownFields: ByteString = this.unknownFields
  ): RegistrationData = RegistrationData(country_code, language, tags, push_product_id,
      unknownFields)

  class Builder : Message.Builder<RegistrationData, Builder>() {
    @JvmField
    var country_code: String? = null

    @JvmField
    var language: String? = null

    @JvmField
    var tags: List<String> = emptyList()

    @JvmField
    var push_product_id: String? = null

    fun country_code(country_code: String?): Builder {
      this.country_code = country_code
      return this
    }

    fun language(language: String?): Builder {
      this.language = language
      return this
    }

    // checkElementsNotNull rejects a list holding null, which a Java caller could pass in.
    // Assigning the public field directly skips this check.
    fun tags(tags: List<String>): Builder {
      checkElementsNotNull(tags)
      this.tags = tags
      return this
    }

    fun push_product_id(push_product_id: String?): Builder {
      this.push_product_id = push_product_id
      return this
    }

    public override fun build(): RegistrationData = RegistrationData(
      country_code = country_code,
      language = language,
      tags = tags,
      push_product_id = push_product_id,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RegistrationData> = object : ProtoAdapter<RegistrationData>(
      FieldEncoding.LENGTH_DELIMITED, 
      RegistrationData::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.push.RegistrationData", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: RegistrationData): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.country_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.language)
        // asRepeated sizes each element as its own tag-4 record, so two tags count two tag
        // headers, and an empty list adds nothing.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.tags)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.push_product_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RegistrationData) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.language)
        // Each element is written as a separate tag-4 field in list order, because protobuf cannot
        // pack string fields.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.tags)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.push_product_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): RegistrationData {
        var country_code: String? = null
        var language: String? = null
        // Each tag-4 occurrence appends to this list, so entries keep their input order and
        // duplicates stay. The constructor then turns the list into a read-only copy.
        val tags = mutableListOf<String>()
        var push_product_id: String? = null
        // A repeated scalar tag overwrites the earlier value. Every tag other than 1, 3, 4 or 5,
        // tag 2 included, goes through readUnknownField into the returned bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> country_code = ProtoAdapter.STRING.decode(reader)
            3 -> language = ProtoAdapter.STRING.decode(reader)
            4 -> tags.add(ProtoAdapter.STRING.decode(reader))
            5 -> push_product_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RegistrationData(
          country_code = country_code,
          language = language,
          tags = tags,
          push_product_id = push_product_id,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes; the country code, language, tags and product id stay as they
      // are.
      override fun redact(value: RegistrationData): RegistrationData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Version constant for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
