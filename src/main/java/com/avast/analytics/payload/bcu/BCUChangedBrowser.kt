/*
 * Holds one browser's changed settings (browser type, extensions, homepages, search providers,
 * default flag and two reset statuses) as an immutable proto2 message and converts it to and from
 * protobuf bytes. Values reach the constructor directly, through the mutable Builder and its
 * build(), or through copy(); newBuilder() goes the other way and copies every field back into a
 * Builder. The ADAPTER in the companion object computes encoded sizes, writes each field by tag,
 * and reads fields back by tag. Any tags it does not recognise are kept as unknownFields, so they
 * are written out again on encode.
 */
package com.avast.analytics.payload.bcu

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * All scalar fields are nullable, and null means the field is absent on the wire. The three
 * repeated fields default to empty lists.
 */
class BCUChangedBrowser(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.bcu.BrowserType#ADAPTER"
  )
  @JvmField
  val browser: BrowserType? = null,
  extension_list: List<BCUChangedExtensions> = emptyList(),
  homepage: List<String> = emptyList(),
  search_provider: List<String> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val search_provider_id: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_default: Boolean? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val reset_status_sp: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val reset_status_hp: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BCUChangedBrowser, BCUChangedBrowser.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 2 is repeated, so each occurrence on the wire adds one element, in order, to this list.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.bcu.BCUChangedExtensions#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Stored through immutableCopyOf, so the message exposes a read-only list rather than the
   * caller's mutable one.
   */
  @JvmField
  val extension_list: List<BCUChangedExtensions> = immutableCopyOf("extension_list", extension_list)

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val homepage: List<String> = immutableCopyOf("homepage", homepage)

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val search_provider: List<String> = immutableCopyOf("search_provider", search_provider)

  /**
   * The Builder receives the same list instances, which are immutable, plus the unknown fields, so
   * build() on an unchanged builder yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.browser = browser
    builder.extension_list = extension_list
    builder.homepage = homepage
    builder.search_provider = search_provider
    builder.search_provider_id = search_provider_id
    builder.is_default = is_default
    builder.reset_status_sp = reset_status_sp
    builder.reset_status_hp = reset_status_hp
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages with identical known fields but
   * different preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BCUChangedBrowser) return false
    if (unknownFields != other.unknownFields) return false
    if (browser != other.browser) return false
    if (extension_list != other.extension_list) return false
    if (homepage != other.homepage) return false
    if (search_provider != other.search_provider) return false
    if (search_provider_id != other.search_provider_id) return false
    if (is_default != other.is_default) return false
    if (reset_status_sp != other.reset_status_sp) return false
    if (reset_status_hp != other.reset_status_hp) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means "not yet computed". A
   * message whose real hash comes out as 0 is therefore recomputed on every call. Each field folds
   * in as result * 37 + fieldHash, and null fields add 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (browser?.hashCode() ?: 0)
      result = result * 37 + extension_list.hashCode()
      result = result * 37 + homepage.hashCode()
      result = result * 37 + search_provider.hashCode()
      result = result * 37 + (search_provider_id?.hashCode() ?: 0)
      result = result * 37 + (is_default?.hashCode() ?: 0)
      result = result * 37 + (reset_status_sp?.hashCode() ?: 0)
      result = result * 37 + (reset_status_hp?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null scalars and empty lists are left out. For example, a message with only is_default = true
   * prints as BCUChangedBrowser{is_default=true}. String values pass through sanitize before they
   * are printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (browser != null) result += """browser=$browser"""
    if (extension_list.isNotEmpty()) result += """extension_list=$extension_list"""
    if (homepage.isNotEmpty()) result += """homepage=${sanitize(homepage)}"""
    if (search_provider.isNotEmpty()) result += """search_provider=${sanitize(search_provider)}"""
    if (search_provider_id != null) result += """search_provider_id=${sanitize(search_provider_id)}"""
    if (is_default != null) result += """is_default=$is_default"""
    if (reset_status_sp != null) result += """reset_status_sp=$reset_status_sp"""
    if (reset_status_hp != null) result += """reset_status_hp=$reset_status_hp"""
    return result.joinToString(prefix = "BCUChangedBrowser{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the primary constructor, so any list passed here is run through immutableCopyOf
   * again.
   */
  fun copy(
    browser: BrowserType? = this.browser,
    extension_list: List<BCUChangedExtensions> = this.extension_list,
    homepage: List<String> = this.homepage,
    search_provider: List<String> = this.search_provider,
    search_provider_id: String? = this.search_provider_id,
    is_default: Boolean? = this.is_default,
    reset_status_sp: Int? = this.reset_status_sp,
    reset_status_hp: Int? = this.reset_status_hp,
    unknownFields: ByteString = this.unknownFields
  ): BCUChangedBrowser = BCUChangedBrowser(browser, extension_list, homepage, search_provider,
      search_provider_id, is_default, reset_status_sp, reset_status_hp, unknownFields)

  /**
   * Mutable staging area for a message. Fields may be assigned directly or through the fluent
   * setters, which return this for chaining.
   */
  class Builder : Message.Builder<BCUChangedBrowser, Builder>() {
    @JvmField
    var browser: BrowserType? = null

    @JvmField
    var extension_list: List<BCUChangedExtensions> = emptyList()

    @JvmField
    var homepage: List<String> = emptyList()

    @JvmField
    var search_provider: List<String> = emptyList()

    @JvmField
    var search_provider_id: String? = null

    @JvmField
    var is_default: Boolean? = null

    @JvmField
    var reset_status_sp: Int? = null

    @JvmField
    var reset_status_hp: Int? = null

    fun browser(browser: BrowserType?): Builder {
      this.browser = browser
      return this
    }

    // Rejects lists containing null elements here, before build(). Assigning the @JvmField
    // property directly skips this check.
    fun extension_list(extension_list: List<BCUChangedExtensions>): Builder {
      checkElementsNotNull(extension_list)
      this.extension_list = extension_list
      return this
    }

    fun homepage(homepage: List<String>): Builder {
      checkElementsNotNull(homepage)
      this.homepage = homepage
      return this
    }

    fun search_provider(search_provider: List<String>): Builder {
      checkElementsNotNull(search_provider)
      this.search_provider = search_provider
      return this
    }

    // Passing null clears the field, so it is omitted when the message is encoded.
    fun search_provider_id(search_provider_id: String?): Builder {
      this.search_provider_id = search_provider_id
      return this
    }

    fun is_default(is_default: Boolean?): Builder {
      this.is_default = is_default
      return this
    }

    fun reset_status_sp(reset_status_sp: Int?): Builder {
      this.reset_status_sp = reset_status_sp
      return this
    }

    fun reset_status_hp(reset_status_hp: Int?): Builder {
      this.reset_status_hp = reset_status_hp
      return this
    }

    // Unknown fields gathered through addUnknownFields in newBuilder() are carried into the new
    // message by buildUnknownFields().
    override fun build(): BCUChangedBrowser = BCUChangedBrowser(browser, extension_list, homepage,
        search_provider, search_provider_id, is_default, reset_status_sp, reset_status_hp,
        buildUnknownFields())
  }

  companion object {
    /**
     * Proto2 adapter for LENGTH_DELIMITED messages, registered under the type URL shown. Other
     * messages that embed this one encode and decode it through this adapter.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BCUChangedBrowser> = object :
        ProtoAdapter<BCUChangedBrowser>(
      FieldEncoding.LENGTH_DELIMITED, 
      BCUChangedBrowser::class, 
      "type.googleapis.com/com.avast.analytics.payload.bcu.BCUChangedBrowser", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up exactly the bytes that encode writes, because the writer relies on this size
      // for length prefixes. Null scalars contribute 0, and an empty repeated list contributes 0.
      override fun encodedSize(value: BCUChangedBrowser): Int {
        var size = value.unknownFields.size
        size += BrowserType.ADAPTER.encodedSizeWithTag(1, value.browser)
        size += BCUChangedExtensions.ADAPTER.asRepeated().encodedSizeWithTag(2, value.extension_list)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.homepage)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.search_provider)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.search_provider_id)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_default)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.reset_status_sp)
        size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.reset_status_hp)
        return size
      }

      // Fields are written in ascending tag order, and the preserved unknown bytes are appended
      // last. Absent (null) scalars are not written.
      override fun encode(writer: ProtoWriter, value: BCUChangedBrowser) {
        BrowserType.ADAPTER.encodeWithTag(writer, 1, value.browser)
        BCUChangedExtensions.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.extension_list)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.homepage)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.search_provider)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.search_provider_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_default)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.reset_status_sp)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.reset_status_hp)
        writer.writeBytes(value.unknownFields)
      }

      // Decoding starts from absent scalars and empty lists. A scalar tag that appears more than
      // once keeps its last value, while repeated tags append every occurrence.
      override fun decode(reader: ProtoReader): BCUChangedBrowser {
        var browser: BrowserType? = null
        val extension_list = mutableListOf<BCUChangedExtensions>()
        val homepage = mutableListOf<String>()
        val search_provider = mutableListOf<String>()
        var search_provider_id: String? = null
        var is_default: Boolean? = null
        var reset_status_sp: Int? = null
        var reset_status_hp: Int? = null
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields so the
        // reader can close this message's bounds.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // A tag of -1 signals the end of this message's bytes.
          if (tag == -1) break
          when (tag) {
            // An enum number with no matching BrowserType constant is not dropped. It is stored as
            // an unknown varint on tag 1, which leaves browser null but keeps the number for
            // re-encoding.
            1 -> try {
              browser = BrowserType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each nested extension message is decoded fully through its own adapter before being
            // appended.
            2 -> extension_list.add(BCUChangedExtensions.ADAPTER.decode(reader))
            3 -> homepage.add(ProtoAdapter.STRING.decode(reader))
            4 -> search_provider.add(ProtoAdapter.STRING.decode(reader))
            5 -> search_provider_id = ProtoAdapter.STRING.decode(reader)
            6 -> is_default = ProtoAdapter.BOOL.decode(reader)
            7 -> reset_status_sp = ProtoAdapter.INT32.decode(reader)
            8 -> reset_status_hp = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists built above go through the constructor, where immutableCopyOf stores
        // them as read-only lists.
        return BCUChangedBrowser(
          browser = browser,
          extension_list = extension_list,
          homepage = homepage,
          search_provider = search_provider,
          search_provider_id = search_provider_id,
          is_default = is_default,
          reset_status_sp = reset_status_sp,
          reset_status_hp = reset_status_hp,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redaction removes all unknown bytes and passes each extension element through its own
      // adapter's redaction. Every other field is copied as it is.
      override fun redact(value: BCUChangedBrowser): BCUChangedBrowser = value.copy(
        extension_list = value.extension_list.redactElements(BCUChangedExtensions.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for the message class, so serialized forms stay compatible as
     * long as this value is unchanged.
     */
    private const val serialVersionUID: Long = 0L
  }
}
