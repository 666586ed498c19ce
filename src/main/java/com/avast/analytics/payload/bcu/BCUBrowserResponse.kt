/*
 * Defines a proto2 message that reports on one browser: a list of extension responses, an optional
 * modified-provider flag, an optional browser type, a list of search providers, and the raw bytes
 * of any fields it does not recognise. Instances are immutable, so changes are made by copy() or
 * by a Builder that collects values and calls the constructor in build(). The companion ADAPTER
 * sizes, writes and reads the wire form under tags 1 to 4, and redacts nested elements. equals,
 * hashCode and toString cover every field, and equals and hashCode also cover unknownFields.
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
import okio.ByteString

/**
 * The two list parameters are plain constructor arguments; the matching properties below store
 * copies of them.
 */
class BCUBrowserResponse(
  extension_list: List<ExtensionResponse> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val provider_modified: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.bcu.BrowserType#ADAPTER"
  )
  @JvmField
  val browser: BrowserType? = null,
  bad_search_providers: List<SearchProvider> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BCUBrowserResponse, BCUBrowserResponse.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.bcu.ExtensionResponse#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * immutableCopyOf stores a read-only copy, so later changes to the caller's list do not show
   * here; the field name passed in labels any error the copy raises.
   */
  @JvmField
  val extension_list: List<ExtensionResponse> = immutableCopyOf("extension_list", extension_list)

  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.payload.bcu.SearchProvider#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val bad_search_providers: List<SearchProvider> = immutableCopyOf("bad_search_providers",
      bad_search_providers)

  /**
   * The builder gets the same read-only lists. Its setters replace a list rather than changing it,
   * so this instance is not affected.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.extension_list = extension_list
    builder.provider_modified = provider_modified
    builder.browser = browser
    builder.bad_search_providers = bad_search_providers
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BCUBrowserResponse) return false
    // Messages that match on every known field but carry different unrecognised bytes are still
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (extension_list != other.extension_list) return false
    if (provider_modified != other.provider_modified) return false
    if (browser != other.browser) return false
    if (bad_search_providers != other.bad_search_providers) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached value 0 means "not yet computed". A message whose real hash is 0 is recomputed on
    // every call. Null fields add 0, and each step multiplies by 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + extension_list.hashCode()
      result = result * 37 + (provider_modified?.hashCode() ?: 0)
      result = result * 37 + (browser?.hashCode() ?: 0)
      result = result * 37 + bad_search_providers.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists and null fields are left out, so a message with nothing set prints as
    // BCUBrowserResponse{}. Unknown fields are never printed.
    if (extension_list.isNotEmpty()) result += """extension_list=$extension_list"""
    if (provider_modified != null) result += """provider_modified=$provider_modified"""
    if (browser != null) result += """browser=$browser"""
    if (bad_search_providers.isNotEmpty()) result += """bad_search_providers=$bad_search_providers"""
    return result.joinToString(prefix = "BCUBrowserResponse{", separator = ", ", postfix = "}")
  }

  /**
   * copy() goes through the constructor, so the lists passed in are copied again.
   */
  fun copy(
    extension_list: List<ExtensionResponse> = this.extension_list,
    provider_modified: Boolean? = this.provider_modified,
    browser: BrowserType? = this.browser,
    bad_search_providers: List<SearchProvider> = this.bad_search_providers,
    unknownFields: ByteString = this.unknownFields
  ): BCUBrowserResponse = BCUBrowserResponse(extension_list, provider_modified, browser,
      bad_search_providers, unknownFields)

  class Builder : Message.Builder<BCUBrowserResponse, Builder>() {
    @JvmField
    var extension_list: List<ExtensionResponse> = emptyList()

    @JvmField
    var provider_modified: Boolean? = null

    @JvmField
    var browser: BrowserType? = null

    @JvmField
    var bad_search_providers: List<SearchProvider> = emptyList()

    // checkElementsNotNull rejects a list that holds null before it is stored.
    fun extension_list(extension_list: List<ExtensionResponse>): Builder {
      checkElementsNotNull(extension_list)
      this.extension_list = extension_list
      return this
    }

    fun provider_modified(provider_modified: Boolean?): Builder {
      this.provider_modified = provider_modified
      return this
    }

    fun browser(browser: BrowserType?): Builder {
      this.browser = browser
      return this
    }

    fun bad_search_providers(bad_search_providers: List<SearchProvider>): Builder {
      checkElementsNotNull(bad_search_providers)
      this.bad_search_providers = bad_search_providers
      return this
    }

    // buildUnknownFields() turns the bytes added through addUnknownFields into the new message's
    // unknownFields.
    override fun build(): BCUBrowserResponse = BCUBrowserResponse(
      extension_list = extension_list,
      provider_modified = provider_modified,
      browser = browser,
      bad_search_providers = bad_search_providers,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BCUBrowserResponse> = object : ProtoAdapter<BCUBrowserResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      BCUBrowserResponse::class, 
      "type.googleapis.com/com.avast.analytics.payload.bcu.BCUBrowserResponse", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must agree byte for byte with encode(). A null optional field or an empty list adds
      // no bytes.
      override fun encodedSize(value: BCUBrowserResponse): Int {
        var size = value.unknownFields.size
        size += ExtensionResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.extension_list)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.provider_modified)
        size += BrowserType.ADAPTER.encodedSizeWithTag(3, value.browser)
        size += SearchProvider.ADAPTER.asRepeated().encodedSizeWithTag(4, value.bad_search_providers)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BCUBrowserResponse) {
        ExtensionResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.extension_list)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.provider_modified)
        BrowserType.ADAPTER.encodeWithTag(writer, 3, value.browser)
        SearchProvider.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.bad_search_providers)
        // Unrecognised bytes are written after the known fields, so a decode and re-encode round
        // trip keeps them.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BCUBrowserResponse {
        val extension_list = mutableListOf<ExtensionResponse>()
        var provider_modified: Boolean? = null
        var browser: BrowserType? = null
        val bad_search_providers = mutableListOf<SearchProvider>()
        // forEachTag calls the block once per field read and returns the bytes gathered for
        // unrecognised tags. Tags 1 and 4 add one element per occurrence. If tag 2 or 3 appears
        // twice, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> extension_list.add(ExtensionResponse.ADAPTER.decode(reader))
            2 -> provider_modified = ProtoAdapter.BOOL.decode(reader)
            // An enum number that BrowserType does not define is kept as a varint unknown field
            // under tag 3, so re-encoding preserves it. browser keeps whatever value it had
            // before, null if none.
            3 -> try {
              browser = BrowserType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> bad_search_providers.add(SearchProvider.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return BCUBrowserResponse(
          extension_list = extension_list,
          provider_modified = provider_modified,
          browser = browser,
          bad_search_providers = bad_search_providers,
          unknownFields = unknownFields
        )
      }

      // Redaction is applied to each element of the two lists through the element adapters, and
      // all unknown fields are dropped. provider_modified and browser are carried over unchanged.
      override fun redact(value: BCUBrowserResponse): BCUBrowserResponse = value.copy(
        extension_list = value.extension_list.redactElements(ExtensionResponse.ADAPTER),
        bad_search_providers = value.bad_search_providers.redactElements(SearchProvider.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
