/*
 * Holds one browser's report as an immutable proto2 message: its extensions, search providers as
 * plain strings and as structured entries, homepages, browser type, version, default flag and
 * rank. A message is built through the constructor, the Builder or copy, and ADAPTER turns it into
 * protobuf bytes and back. Each field's tag in its WireField annotation must match the tag used in
 * encodedSize, encode and decode. Bytes for tags this class does not know are kept in
 * unknownFields, so a decode followed by an encode passes them on.
 */
package com.avast.analytics.payload.bcu

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Lists default to empty and scalars to null, which stands for an absent field. unknownFields
 * holds raw bytes of fields that decode did not recognize.
 */
class BCUBrowserRequest(
  extension_list: List<ExtensionRequest> = listOf(),
  search_providers: List<String> = listOf(),
  browser_homepages: List<String> = listOf(),
  browser: BrowserType? = null,
  version: String? = null,
  `is_default`: Boolean? = null,
  search_providers2: List<SearchProvider> = listOf(),
  browser_rank: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BCUBrowserRequest, BCUBrowserRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is repeated, so each ExtensionRequest is written as its own tag-1 entry rather than one
   * packed block.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.bcu.ExtensionRequest#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val extension_list: List<ExtensionRequest> = immutableCopyOf("extension_list", extension_list)

  /**
   * Tags 2 and 3 both carry repeated strings. Only the tag number tells search providers apart
   * from homepages on the wire.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val search_providers: List<String> = immutableCopyOf("search_providers", search_providers)

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val browser_homepages: List<String> = immutableCopyOf("browser_homepages", browser_homepages)

  /**
   * A null browser means the field is absent and is not written. An enum number unknown to
   * BrowserType on decode leaves this null and goes to unknownFields.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.payload.bcu.BrowserType#ADAPTER"
  )
  @JvmField
  val browser: BrowserType? = browser

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val version: String? = version

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_default: Boolean? = `is_default`

  /**
   * Tag 7 is separate from tag 2. Decode fills each list only from its own tag, so the two never
   * merge.
   */
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.payload.bcu.SearchProvider#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val search_providers2: List<SearchProvider> = immutableCopyOf("search_providers2",
      search_providers2)

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val browser_rank: Int? = browser_rank

  /**
   * Carries unknownFields into the builder as well, so newBuilder().build() gives a message equal
   * to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.extension_list = extension_list
    builder.search_providers = search_providers
    builder.browser_homepages = browser_homepages
    builder.browser = browser
    builder.version = version
    builder.is_default = is_default
    builder.search_providers2 = search_providers2
    builder.browser_rank = browser_rank
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality. Two messages with the same known fields but different
   * unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BCUBrowserRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (extension_list != other.extension_list) return false
    if (search_providers != other.search_providers) return false
    if (browser_homepages != other.browser_homepages) return false
    if (browser != other.browser) return false
    if (version != other.version) return false
    if (is_default != other.is_default) return false
    if (search_providers2 != other.search_providers2) return false
    if (browser_rank != other.browser_rank) return false
    return true
  }

  /**
   * super.hashCode caches the result, and 0 means not yet computed. If the mix itself comes out as
   * 0, it is recomputed on every call, which still returns the same value. Each null field adds 0
   * before the next multiply by 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + extension_list.hashCode()
      result = result * 37 + search_providers.hashCode()
      result = result * 37 + browser_homepages.hashCode()
      result = result * 37 + (browser?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (is_default?.hashCode() ?: 0)
      result = result * 37 + search_providers2.hashCode()
      result = result * 37 + (browser_rank?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists that are empty and fields that are null are left out, so a message with nothing set
   * prints as "BCUBrowserRequest{}". String fields go through sanitize before printing.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (extension_list.isNotEmpty()) result += """extension_list=$extension_list"""
    if (search_providers.isNotEmpty()) result += """search_providers=${sanitize(search_providers)}"""
    if (browser_homepages.isNotEmpty()) result += """browser_homepages=${sanitize(browser_homepages)}"""
    if (browser != null) result += """browser=$browser"""
    if (version != null) result += """version=${sanitize(version)}"""
    if (is_default != null) result += """is_default=$is_default"""
    if (search_providers2.isNotEmpty()) result += """search_providers2=$search_providers2"""
    if (browser_rank != null) result += """browser_rank=$browser_rank"""
    return result.joinToString(prefix = "BCUBrowserRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument not given keeps this message's current value. The result goes back through the
   * constructor, so the same list handling applies as for a new message.
   */
  fun copy(
    extension_list: List<ExtensionRequest> = this.extension_list,
    search_providers: List<String> = this.search_providers,
    browser_homepages: List<String> = this.browser_homepages,
    browser: BrowserType? = this.browser,
    version: String? = this.version,
    `is_default`: Boolean? = this.is_default,
    search_providers2: List<SearchProvider> = this.search_providers2,
    browser_rank: Int? = this.browser_rank,
    unknownFields: ByteString = this.unknownFields
  ): BCUBrowserRequest = BCUBrowserRequest(extension_list, search_providers, browser_homepages,
      browser, version, `is_default`, search_providers2, browser_rank, unknownFields)

  /**
   * The list setters reject null elements through checkElementsNotNull. Assigning the public
   * fields directly skips that check.
   */
  class Builder : Message.Builder<BCUBrowserRequest, Builder>() {
    @JvmField
    var extension_list: List<ExtensionRequest> = listOf()

    @JvmField
    var search_providers: List<String> = listOf()

    @JvmField
    var browser_homepages: List<String> = listOf()

    @JvmField
    var browser: BrowserType? = null

    @JvmField
    var version: String? = null

    @JvmField
    var is_default: Boolean? = null

    @JvmField
    var search_providers2: List<SearchProvider> = listOf()

    @JvmField
    var browser_rank: Int? = null

    fun extension_list(extension_list: List<ExtensionRequest>): Builder {
      checkElementsNotNull(extension_list)
      this.extension_list = extension_list
      return this
    }

    fun search_providers(search_providers: List<String>): Builder {
      checkElementsNotNull(search_providers)
      this.search_providers = search_providers
      return this
    }

    fun browser_homepages(browser_homepages: List<String>): Builder {
      checkElementsNotNull(browser_homepages)
      this.browser_homepages = browser_homepages
      return this
    }

    fun browser(browser: BrowserType?): Builder {
      this.browser = browser
      return this
    }

    fun version(version: String?): Builder {
      this.version = version
      return this
    }

    fun is_default(is_default: Boolean?): Builder {
      this.is_default = is_default
      return this
    }

    fun search_providers2(search_providers2: List<SearchProvider>): Builder {
      checkElementsNotNull(search_providers2)
      this.search_providers2 = search_providers2
      return this
    }

    fun browser_rank(browser_rank: Int?): Builder {
      this.browser_rank = browser_rank
      return this
    }

    // buildUnknownFields gathers whatever was added through addUnknownFields, such as the bytes
    // newBuilder copied over.
    override fun build(): BCUBrowserRequest = BCUBrowserRequest(
      extension_list = extension_list,
      search_providers = search_providers,
      browser_homepages = browser_homepages,
      browser = browser,
      version = version,
      is_default = is_default,
      search_providers2 = search_providers2,
      browser_rank = browser_rank,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Messages are embedded as length-delimited fields. The type URL and PROTO_2 describe this
     * message to Wire.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BCUBrowserRequest> = object : ProtoAdapter<BCUBrowserRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      BCUBrowserRequest::class, 
      "type.googleapis.com/com.avast.analytics.payload.bcu.BCUBrowserRequest", 
      PROTO_2, 
      null
    ) {
      // The total must equal what encode writes, byte for byte. A null scalar adds nothing and an
      // empty list adds nothing. Unknown bytes count as they are.
      override fun encodedSize(value: BCUBrowserRequest): Int {
        var size = value.unknownFields.size
        size += ExtensionRequest.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.extension_list)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.search_providers)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.browser_homepages)
        size += BrowserType.ADAPTER.encodedSizeWithTag(4, value.browser)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.version)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_default)
        size += SearchProvider.ADAPTER.asRepeated().encodedSizeWithTag(7, value.search_providers2)
        size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.browser_rank)
        return size
      }

      // Fields are written in tag order, 1 to 8, and the preserved unknown bytes are appended
      // last. Null scalars and empty lists write no bytes.
      override fun encode(writer: ProtoWriter, value: BCUBrowserRequest) {
        ExtensionRequest.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.extension_list)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.search_providers)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.browser_homepages)
        BrowserType.ADAPTER.encodeWithTag(writer, 4, value.browser)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.version)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_default)
        SearchProvider.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.search_providers2)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.browser_rank)
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag reads tags until the message ends and returns the unknown fields it gathered. A
      // repeated tag appends one element each time it appears. For a scalar tag seen twice, the
      // last value wins; for example, tag 8 with 3 and then 5 yields browser_rank 5.
      override fun decode(reader: ProtoReader): BCUBrowserRequest {
        val extension_list = mutableListOf<ExtensionRequest>()
        val search_providers = mutableListOf<String>()
        val browser_homepages = mutableListOf<String>()
        var browser: BrowserType? = null
        var version: String? = null
        var is_default: Boolean? = null
        val search_providers2 = mutableListOf<SearchProvider>()
        var browser_rank: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> extension_list.add(ExtensionRequest.ADAPTER.decode(reader))
            2 -> search_providers.add(ProtoAdapter.STRING.decode(reader))
            3 -> browser_homepages.add(ProtoAdapter.STRING.decode(reader))
            // An enum number that BrowserType does not define is kept as an unknown varint under
            // tag 4, so re-encoding does not lose it. browser keeps its earlier value, which is
            // null if tag 4 had not appeared before.
            4 -> try {
              browser = BrowserType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Unknown tags are read by their wire type and stored, not dropped, so they can be
            // written back out.
            5 -> version = ProtoAdapter.STRING.decode(reader)
            6 -> is_default = ProtoAdapter.BOOL.decode(reader)
            7 -> search_providers2.add(SearchProvider.ADAPTER.decode(reader))
            8 -> browser_rank = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BCUBrowserRequest(
          extension_list = extension_list,
          search_providers = search_providers,
          browser_homepages = browser_homepages,
          browser = browser,
          version = version,
          is_default = is_default,
          search_providers2 = search_providers2,
          browser_rank = browser_rank,
          unknownFields = unknownFields
        )
      }

      // Nested ExtensionRequest and SearchProvider entries are redacted one by one through their
      // own adapters, and unknown bytes are cleared. The string, enum, bool and int fields pass
      // through unchanged.
      override fun redact(value: BCUBrowserRequest): BCUBrowserRequest = value.copy(
        extension_list = value.extension_list.redactElements(ExtensionRequest.ADAPTER),
        search_providers2 = value.search_providers2.redactElements(SearchProvider.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed identifier for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
