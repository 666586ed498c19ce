/*
 * Defines an immutable proto2 message on the Wire runtime that holds a repeated list of browser
 * requests, an optional global statistic, an optional hash kept as raw bytes and an optional
 * default browser type. Instances come from the constructor, from copy, or from the nested
 * Builder, whose build hands its fields plus buffered unknown fields to the constructor;
 * newBuilder does the reverse. The companion ADAPTER writes fields in tag order 1 to 4 and then
 * appends the preserved unknown fields. Decoding gathers fields by tag before it constructs a
 * single instance.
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
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

class BCURequest(
  browser_list: List<BCUBrowserRequest> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.bcu.GlobalStat#ADAPTER"
  )
  @JvmField
  val statistic: GlobalStat? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val last_data_hash: ByteString? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.payload.bcu.BrowserType#ADAPTER"
  )
  @JvmField
  val default_browser: BrowserType? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BCURequest, BCURequest.Builder>(ADAPTER, unknownFields) {
  /**
   * The constructor argument is copied into an immutable list here, so later changes to the
   * caller's list do not reach this message.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.bcu.BCUBrowserRequest#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val browser_list: List<BCUBrowserRequest> = immutableCopyOf("browser_list", browser_list)

  /**
   * The builder receives the same immutable list reference and the same unknown-field bytes, so
   * building it unchanged yields an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.browser_list = browser_list
    builder.statistic = statistic
    builder.last_data_hash = last_data_hash
    builder.default_browser = default_browser
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with identical known fields but
   * different preserved extra bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BCURequest) return false
    if (unknownFields != other.unknownFields) return false
    if (browser_list != other.browser_list) return false
    if (statistic != other.statistic) return false
    if (last_data_hash != other.last_data_hash) return false
    if (default_browser != other.default_browser) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means "not yet computed". A hash
   * that really works out to 0 is therefore recomputed on every call. Absent optionals count as 0;
   * with no unknown fields, an empty list and all optionals null, the result is
   * ((h*37+0)*37+0)*37+0, where h is the hash of the empty list.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + browser_list.hashCode()
      result = result * 37 + (statistic?.hashCode() ?: 0)
      result = result * 37 + (last_data_hash?.hashCode() ?: 0)
      result = result * 37 + (default_browser?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Empty lists and null fields are left out. A message with only statistic set prints as
   * "BCURequest{statistic=...}", and a message with nothing set prints as "BCURequest{}".
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (browser_list.isNotEmpty()) result += """browser_list=$browser_list"""
    if (statistic != null) result += """statistic=$statistic"""
    if (last_data_hash != null) result += """last_data_hash=$last_data_hash"""
    if (default_browser != null) result += """default_browser=$default_browser"""
    return result.joinToString(prefix = "BCURequest{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the primary constructor, so the list is copied into an immutable list again.
   */
  fun copy(
    browser_list: List<BCUBrowserRequest> = this.browser_list,
    statistic: GlobalStat? = this.statistic,
    last_data_hash: ByteString? = this.last_data_hash,
    default_browser: BrowserType? = this.default_browser,
    unknownFields: ByteString = this.unknownFields
  ): BCURequest = BCURequest(browser_list, statistic, last_data_hash, default_browser, unknownFields)

  class Builder : Message.Builder<BCURequest, Builder>() {
    @JvmField
    var browser_list: List<BCUBrowserRequest> = emptyList()

    @JvmField
    var statistic: GlobalStat? = null

    @JvmField
    var last_data_hash: ByteString? = null

    @JvmField
    var default_browser: BrowserType? = null

    // Rejects a list that contains null elements; assigning the public field directly skips this
    // check.
    fun browser_list(browser_list: List<BCUBrowserRequest>): Builder {
      checkElementsNotNull(browser_list)
      this.browser_list = browser_list
      return this
    }

    fun statistic(statistic: GlobalStat?): Builder {
      this.statistic = statistic
      return this
    }

    fun last_data_hash(last_data_hash: ByteString?): Builder {
      this.last_data_hash = last_data_hash
      return this
    }

    fun default_browser(default_browser: BrowserType?): Builder {
      this.default_browser = default_browser
      return this
    }

    // buildUnknownFields collects whatever addUnknownFields gathered, so unknown fields survive
    // the newBuilder and build round trip.
    override fun build(): BCURequest =
        BCURequest(browser_list, statistic, last_data_hash, default_browser, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BCURequest> = object : ProtoAdapter<BCURequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      BCURequest::class, 
      "type.googleapis.com/com.avast.analytics.payload.bcu.BCURequest", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must match what encode writes byte for byte. A null optional adds 0, and an empty
      // list adds nothing for tag 1.
      override fun encodedSize(value: BCURequest): Int {
        var size = value.unknownFields.size
        size += BCUBrowserRequest.ADAPTER.asRepeated().encodedSizeWithTag(1, value.browser_list)
        size += GlobalStat.ADAPTER.encodedSizeWithTag(2, value.statistic)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.last_data_hash)
        size += BrowserType.ADAPTER.encodedSizeWithTag(4, value.default_browser)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: BCURequest) {
        BCUBrowserRequest.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.browser_list)
        GlobalStat.ADAPTER.encodeWithTag(writer, 2, value.statistic)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.last_data_hash)
        BrowserType.ADAPTER.encodeWithTag(writer, 4, value.default_browser)
        // Unknown fields are written last, after all known tags, in the form they were read.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): BCURequest {
        val browser_list = mutableListOf<BCUBrowserRequest>()
        var statistic: GlobalStat? = null
        var last_data_hash: ByteString? = null
        var default_browser: BrowserType? = null
        // forEachTag returns the bytes of every field passed to readUnknownField or
        // addUnknownField, and these become the message's unknownFields.
        val unknownFields = reader.forEachTag(fun(tag: Int) {
          when (tag) {
            1 -> browser_list.add(BCUBrowserRequest.ADAPTER.decode(reader))
            2 -> statistic = GlobalStat.ADAPTER.decode(reader)
            3 -> last_data_hash = ProtoAdapter.BYTES.decode(reader)
            // An enum number with no matching BrowserType constant is not dropped. It is stored as
            // an unknown varint field under tag 4, so re-encoding still emits it, while
            // default_browser keeps its earlier value, null if none.
            4 -> try {
              default_browser = BrowserType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        })
        return BCURequest(
          browser_list = browser_list,
          statistic = statistic,
          last_data_hash = last_data_hash,
          default_browser = default_browser,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted recursively and unknown fields are discarded. The hash bytes
      // and the enum are copied unchanged.
      override fun redact(value: BCURequest): BCURequest = value.copy(
        browser_list = value.browser_list.redactElements(BCUBrowserRequest.ADAPTER),
        statistic = value.statistic?.let(GlobalStat.ADAPTER::redact),
        last_data_hash = value.last_data_hash,
        default_browser = value.default_browser,
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
