/*
 * Defines a protobuf (proto2) record describing a client's language, browser, campaign id, engine
 * version and a list of per-provider search counts, along with the nested Browser and History
 * records. Each record is immutable, and each has a Builder for piecewise construction and a copy
 * method for changing individual fields. Each record's companion ADAPTER converts it to and from
 * the wire format. ClientInfo's adapter delegates its tag 2 field to Browser.ADAPTER and its tag 5
 * elements to History.ADAPTER, so nested records are encoded as length-delimited submessages.
 * Every record keeps the bytes of tags it does not recognise in unknownFields, so those bytes
 * survive a decode followed by an encode.
 */
package com.avast.analytics.proto.blob.bcuclient

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString
import okio.ByteString.Companion.EMPTY

/**
 * Tags 1 to 4 are declared as constructor properties. The repeated tag 5 is taken here as a plain
 * parameter and stored in a body property, so the list can be wrapped before it is kept.
 */
class ClientInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val language: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.bcuclient.ClientInfo${'$'}Browser#ADAPTER"
    )
    @JvmField
    val browser: Browser? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val campaign_id: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val engine_version: String? = null,
    search_history: List<History> = emptyList(),
    unknownFields : ByteString = EMPTY) : Message<ClientInfo, ClientInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Field tag 5 repeats: each History element occupies its own tag 5 entry on the wire, and list
   * order is the order of those entries.
   */
  @field:WireField(
      tag = 5,
      adapter = "com.avast.analytics.proto.blob.bcuclient.ClientInfo${'$'}History#ADAPTER",
      label = WireField.Label.REPEATED
  )
  /**
   * The property holds the result of immutableCopyOf rather than the list that was passed in, so
   * the mutable list built up by the decoder or a Builder is not the list that is kept.
   */
  @JvmField
  val search_history: List<History> = immutableCopyOf("search_history", search_history)

  /**
   * All fields are optional and default to null, and a null field is left out entirely when the
   * record is encoded. The yes/no style fields are typed as INT32 rather than bool, so any int
   * value is accepted and kept as given.
   */
  class Browser(
      @field:WireField(
          tag = 1,
          adapter = "com.avast.analytics.proto.blob.bcuclient.ClientInfo${'$'}Browser${'$'}BrowserType#ADAPTER"
      )
      @JvmField
      val type: BrowserType? = null,
      @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val version: String? = null,
      @field:WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      @JvmField
      val is_default: Int? = null,
      @field:WireField(
          tag = 4,
          adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      @JvmField
      val is_most_used: Int? = null,
      @field:WireField(
          tag = 5,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val search_provider: String? = null,
      @field:WireField(
          tag = 6,
          adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      @JvmField
      val is_installed_by_avast: Int? = null,
      @field:WireField(
          tag = 7,
          adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      @JvmField
      val is_sp_set_by_avast: Int? = null,
      @field:WireField(
          tag = 8,
          adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      @JvmField
      val notifications_allowed: Int? = null,
      @field:WireField(
          tag = 9,
          adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      @JvmField
      val notifications_not_allowed: Int? = null,
      unknownFields : ByteString = EMPTY) : Message<Browser, Browser.Builder>(ADAPTER, unknownFields) {
    // Each constant's number is the value written on the wire. Renumbering a constant would change
    // how data that has already been stored is read back.
    @Suppress("DEPRECATION")
    enum class BrowserType(
        override val value: Int
    ) : WireEnum {
      CHROME(0),

      FIREFOX(1),

      IE(2),

      OPERA(3),

      SAFARI(4),

      MS_EDGE(5),

      AVAST(6);

      companion object {
        /**
         * Decodes a varint and maps it through fromValue. A number with no matching constant makes
         * the decoder throw EnumConstantNotFoundException, which Browser's decode catches.
         */
        @JvmField
        val ADAPTER : ProtoAdapter<BrowserType> = object : EnumAdapter<BrowserType>(BrowserType::class, PROTO_2, CHROME) {
          override fun fromValue(value: Int) = BrowserType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): BrowserType? = when (value) {
          0 -> CHROME
          1 -> FIREFOX
          2 -> IE
          3 -> OPERA
          4 -> SAFARI
          5 -> MS_EDGE
          6 -> AVAST
          else -> null
        }
      }
    }

    // Copies every field, including unknownFields, so that calling build() on the returned builder
    // without changes gives a record equal to this one.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.type = type
      builder.version = version
      builder.is_default = is_default
      builder.is_most_used = is_most_used
      builder.search_provider = search_provider
      builder.is_installed_by_avast = is_installed_by_avast
      builder.is_sp_set_by_avast = is_sp_set_by_avast
      builder.notifications_allowed = notifications_allowed
      builder.notifications_not_allowed = notifications_not_allowed
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // unknownFields takes part in equality, so two Browsers with the same known fields are unequal
    // if they kept different unrecognised bytes.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Browser) return false
      if (unknownFields != other.unknownFields) return false
      if (type != other.type) return false
      if (version != other.version) return false
      if (is_default != other.is_default) return false
      if (is_most_used != other.is_most_used) return false
      if (search_provider != other.search_provider) return false
      if (is_installed_by_avast != other.is_installed_by_avast) return false
      if (is_sp_set_by_avast != other.is_sp_set_by_avast) return false
      if (notifications_allowed != other.notifications_allowed) return false
      if (notifications_not_allowed != other.notifications_not_allowed) return false
      return true
    }

    override fun hashCode(): Int {
      // The computed hash is cached in the base class field, and 0 means it has not been computed
      // yet. Each step multiplies the running value by 37 and adds the next field's hash, with a
      // null field counting as 0.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (type?.hashCode() ?: 0)
        result = result * 37 + (version?.hashCode() ?: 0)
        result = result * 37 + (is_default?.hashCode() ?: 0)
        result = result * 37 + (is_most_used?.hashCode() ?: 0)
        result = result * 37 + (search_provider?.hashCode() ?: 0)
        result = result * 37 + (is_installed_by_avast?.hashCode() ?: 0)
        result = result * 37 + (is_sp_set_by_avast?.hashCode() ?: 0)
        result = result * 37 + (notifications_allowed?.hashCode() ?: 0)
        result = result * 37 + (notifications_not_allowed?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      // Null fields are left out, and string fields pass through sanitize while ints print as they
      // are. For example, a Browser with only type CHROME and is_default 1 prints as
      // Browser{type=CHROME, is_default=1}, and an empty one prints as Browser{}.
      val result = mutableListOf<String>()
      if (type != null) result += """type=$type"""
      if (version != null) result += """version=${sanitize(version)}"""
      if (is_default != null) result += """is_default=$is_default"""
      if (is_most_used != null) result += """is_most_used=$is_most_used"""
      if (search_provider != null) result += """search_provider=${sanitize(search_provider)}"""
      if (is_installed_by_avast != null) result += """is_installed_by_avast=$is_installed_by_avast"""
      if (is_sp_set_by_avast != null) result += """is_sp_set_by_avast=$is_sp_set_by_avast"""
      if (notifications_allowed != null) result += """notifications_allowed=$notifications_allowed"""
      if (notifications_not_allowed != null) result += """notifications_not_allowed=$notifications_not_allowed"""
      return result.joinToString(prefix = "Browser{", separator = ", ", postfix = "}")
    }

    // Any field that is not named keeps its current value, so copy(version = null) clears only the
    // version and keeps unknownFields.
    fun copy(
      type: BrowserType? = this.type,
      version: String? = this.version,
      is_default: Int? = this.is_default,
      is_most_used: Int? = this.is_most_used,
      search_provider: String? = this.search_provider,
      is_installed_by_avast: Int? = this.is_installed_by_avast,
      is_sp_set_by_avast: Int? = this.is_sp_set_by_avast,
      notifications_allowed: Int? = this.notifications_allowed,
      notifications_not_allowed: Int? = this.notifications_not_allowed,
      unknownFields: ByteString = this.unknownFields
    ): Browser = Browser(type, version, is_default, is_most_used, search_provider, is_installed_by_avast, is_sp_set_by_avast, notifications_allowed, notifications_not_allowed, unknownFields)

    // Mutable staging area whose public fields and chained setters store values without any
    // checks.
    class Builder : Message.Builder<Browser, Builder>() {
      @JvmField
      var type: BrowserType? = null

      @JvmField
      var version: String? = null

      @JvmField
      var is_default: Int? = null

      @JvmField
      var is_most_used: Int? = null

      @JvmField
      var search_provider: String? = null

      @JvmField
      var is_installed_by_avast: Int? = null

      @JvmField
      var is_sp_set_by_avast: Int? = null

      @JvmField
      var notifications_allowed: Int? = null

      @JvmField
      var notifications_not_allowed: Int? = null

      fun type(type: BrowserType?): Builder {
        this.type = type
        return this
      }

      fun version(version: String?): Builder {
        this.version = version
        return this
      }

      fun is_default(is_default: Int?): Builder {
        this.is_default = is_default
        return this
      }

      fun is_most_used(is_most_used: Int?): Builder {
        this.is_most_used = is_most_used
        return this
      }

      fun search_provider(search_provider: String?): Builder {
        this.search_provider = search_provider
        return this
      }

      fun is_installed_by_avast(is_installed_by_avast: Int?): Builder {
        this.is_installed_by_avast = is_installed_by_avast
        return this
      }

      fun is_sp_set_by_avast(is_sp_set_by_avast: Int?): Builder {
        this.is_sp_set_by_avast = is_sp_set_by_avast
        return this
      }

      fun notifications_allowed(notifications_allowed: Int?): Builder {
        this.notifications_allowed = notifications_allowed
        return this
      }

      fun notifications_not_allowed(notifications_not_allowed: Int?): Builder {
        this.notifications_not_allowed = notifications_not_allowed
        return this
      }

      // buildUnknownFields gathers the unknown bytes added through addUnknownFields, which
      // newBuilder uses to carry them over.
      override fun build(): Browser = Browser(
        type = type,
        version = version,
        is_default = is_default,
        is_most_used = is_most_used,
        search_provider = search_provider,
        is_installed_by_avast = is_installed_by_avast,
        is_sp_set_by_avast = is_sp_set_by_avast,
        notifications_allowed = notifications_allowed,
        notifications_not_allowed = notifications_not_allowed,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * The constructor arguments are the length-delimited encoding, the Kotlin class, the type
       * URL string and the proto2 syntax.
       */
      @JvmField
      val ADAPTER : ProtoAdapter<Browser> = object : ProtoAdapter<Browser>(
        FieldEncoding.LENGTH_DELIMITED, 
        Browser::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.bcuclient.ClientInfo.Browser", 
        PROTO_2, 
        null
      ) {
        // This must add up to exactly the bytes that encode writes. Each encodedSizeWithTag call
        // contributes 0 for a null value, and the unknown bytes are counted at their raw length.
        override fun encodedSize(value: Browser): Int = BrowserType.ADAPTER.encodedSizeWithTag(1, value.type) +
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.version) +
            ProtoAdapter.INT32.encodedSizeWithTag(3, value.is_default) +
            ProtoAdapter.INT32.encodedSizeWithTag(4, value.is_most_used) +
            ProtoAdapter.STRING.encodedSizeWithTag(5, value.search_provider) +
            ProtoAdapter.INT32.encodedSizeWithTag(6, value.is_installed_by_avast) +
            ProtoAdapter.INT32.encodedSizeWithTag(7, value.is_sp_set_by_avast) +
            ProtoAdapter.INT32.encodedSizeWithTag(8, value.notifications_allowed) +
            ProtoAdapter.INT32.encodedSizeWithTag(9, value.notifications_not_allowed) +
            value.unknownFields.size

        // Fields are written in ascending tag order. Each encodeWithTag call writes nothing when
        // its value is null.
        override fun encode(writer: ProtoWriter, value: Browser) {
          BrowserType.ADAPTER.encodeWithTag(writer, 1, value.type)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.is_default)
          ProtoAdapter.INT32.encodeWithTag(writer, 4, value.is_most_used)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.search_provider)
          ProtoAdapter.INT32.encodeWithTag(writer, 6, value.is_installed_by_avast)
          ProtoAdapter.INT32.encodeWithTag(writer, 7, value.is_sp_set_by_avast)
          ProtoAdapter.INT32.encodeWithTag(writer, 8, value.notifications_allowed)
          ProtoAdapter.INT32.encodeWithTag(writer, 9, value.notifications_not_allowed)
          // The unknown bytes are appended already encoded, tags included, so they are written
          // after the known fields whatever their original position was.
          writer.writeBytes(value.unknownFields)
        }

        // Every field starts as null, and the field stays null if its tag never appears in the
        // input.
        override fun decode(reader: ProtoReader): Browser {
          var type: Browser.BrowserType? = null
          var version: String? = null
          var is_default: Int? = null
          var is_most_used: Int? = null
          var search_provider: String? = null
          var is_installed_by_avast: Int? = null
          var is_sp_set_by_avast: Int? = null
          var notifications_allowed: Int? = null
          var notifications_not_allowed: Int? = null
          // forEachTag calls the block once for each tag until the message ends, and returns
          // whatever the block recorded as unknown. If a tag appears more than once, the later
          // assignment wins.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An enum number that is not recognised must not abort the whole decode, so the
              // error is caught and the type field keeps whatever value it had before.
              1 -> try {
                type = BrowserType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // The number that was rejected is kept as a varint unknown field under tag 1, so
                // re-encoding writes it back out. For example, a type of 9 comes back as type null
                // with the 9 held in unknownFields.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> version = ProtoAdapter.STRING.decode(reader)
              3 -> is_default = ProtoAdapter.INT32.decode(reader)
              4 -> is_most_used = ProtoAdapter.INT32.decode(reader)
              5 -> search_provider = ProtoAdapter.STRING.decode(reader)
              6 -> is_installed_by_avast = ProtoAdapter.INT32.decode(reader)
              7 -> is_sp_set_by_avast = ProtoAdapter.INT32.decode(reader)
              8 -> notifications_allowed = ProtoAdapter.INT32.decode(reader)
              9 -> notifications_not_allowed = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The unknown bytes returned by forEachTag go straight into the new record, so fields
          // this code does not recognise are carried along.
          return Browser(
            type = type,
            version = version,
            is_default = is_default,
            is_most_used = is_most_used,
            search_provider = search_provider,
            is_installed_by_avast = is_installed_by_avast,
            is_sp_set_by_avast = is_sp_set_by_avast,
            notifications_allowed = notifications_allowed,
            notifications_not_allowed = notifications_not_allowed,
            unknownFields = unknownFields
          )
        }

        // Browser has no fields marked for redaction, so redacting it only drops the unknown bytes
        // and keeps every known field.
        override fun redact(value: Browser): Browser = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Pairs a search provider string with an INT32 count. Both are optional, and the record is used
   * as an element of ClientInfo.search_history.
   */
  class History(
      @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val search_provider: String? = null,
      @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      @JvmField
      val search_count: Int? = null,
      unknownFields : ByteString = EMPTY) : Message<History, History.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries unknownFields into the builder, so rebuilding without changes gives an equal
     * History.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.search_provider = search_provider
      builder.search_count = search_count
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * As with Browser, unknownFields is compared first and any difference there makes the records
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is History) return false
      if (unknownFields != other.unknownFields) return false
      if (search_provider != other.search_provider) return false
      if (search_count != other.search_count) return false
      return true
    }

    /**
     * When unknownFields is empty, the result is (emptyHash*37 + providerHash)*37 + count. A null
     * provider contributes 0, and a count of 5 contributes 5.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (search_provider?.hashCode() ?: 0)
        result = result * 37 + (search_count?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * An empty History prints as History{}. A provider of "x" with a count of 2 prints as
     * History{search_provider=x, search_count=2}, with the string passed through sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (search_provider != null) result += """search_provider=${sanitize(search_provider)}"""
      if (search_count != null) result += """search_count=$search_count"""
      return result.joinToString(prefix = "History{", separator = ", ", postfix = "}")
    }

    fun copy(
      search_provider: String? = this.search_provider,
      search_count: Int? = this.search_count,
      unknownFields: ByteString = this.unknownFields
    ): History = History(search_provider, search_count, unknownFields)

    /**
     * Mutable counterpart of History with no validation. build() attaches any unknown bytes that
     * were added to it.
     */
    class Builder : Message.Builder<History, Builder>() {
      @JvmField
      var search_provider: String? = null

      @JvmField
      var search_count: Int? = null

      fun search_provider(search_provider: String?): Builder {
        this.search_provider = search_provider
        return this
      }

      fun search_count(search_count: Int?): Builder {
        this.search_count = search_count
        return this
      }

      override fun build(): History = History(
        search_provider = search_provider,
        search_count = search_count,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER : ProtoAdapter<History> = object : ProtoAdapter<History>(
        FieldEncoding.LENGTH_DELIMITED, 
        History::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.bcuclient.ClientInfo.History", 
        PROTO_2, 
        null
      ) {
        // Must stay in step with encode below: tag 1 string, tag 2 varint, then the raw unknown
        // bytes.
        override fun encodedSize(value: History): Int = ProtoAdapter.STRING.encodedSizeWithTag(1, value.search_provider) +
            ProtoAdapter.INT32.encodedSizeWithTag(2, value.search_count) +
            value.unknownFields.size

        // A null search_provider or search_count is omitted from the output rather than written as
        // an empty value or zero.
        override fun encode(writer: ProtoWriter, value: History) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.search_provider)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.search_count)
          writer.writeBytes(value.unknownFields)
        }

        // Tags other than 1 and 2 go to readUnknownField, which keeps their bytes. If a tag
        // repeats, the value read last replaces the earlier one.
        override fun decode(reader: ProtoReader): History {
          var search_provider: String? = null
          var search_count: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> search_provider = ProtoAdapter.STRING.decode(reader)
              2 -> search_count = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return History(
            search_provider = search_provider,
            search_count = search_count,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are removed. The provider and the count are kept.
        override fun redact(value: History): History = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * The immutable search_history list is handed to the builder as it is, so the builder starts
   * with the same elements.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.language = language
    builder.browser = browser
    builder.campaign_id = campaign_id
    builder.engine_version = engine_version
    builder.search_history = search_history
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * search_history is compared as a list, so the same History records in a different order make
   * two ClientInfos unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (language != other.language) return false
    if (browser != other.browser) return false
    if (campaign_id != other.campaign_id) return false
    if (engine_version != other.engine_version) return false
    if (search_history != other.search_history) return false
    return true
  }

  /**
   * Cached in the same way as Browser's hash. The list's hash depends on every element's hash and
   * on their order.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (language?.hashCode() ?: 0)
      result = result * 37 + (browser?.hashCode() ?: 0)
      result = result * 37 + (campaign_id?.hashCode() ?: 0)
      result = result * 37 + (engine_version?.hashCode() ?: 0)
      result = result * 37 + search_history.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty search_history is left out, the same as a null field. A nested browser prints through
   * Browser.toString, so its string fields are sanitized there.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (language != null) result += """language=${sanitize(language)}"""
    if (browser != null) result += """browser=$browser"""
    if (campaign_id != null) result += """campaign_id=${sanitize(campaign_id)}"""
    if (engine_version != null) result += """engine_version=${sanitize(engine_version)}"""
    if (search_history.isNotEmpty()) result += """search_history=$search_history"""
    return result.joinToString(prefix = "ClientInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Passing a new search_history runs it through the constructor, where immutableCopyOf is applied
   * to it again.
   */
  fun copy(
    language: String? = this.language,
    browser: ClientInfo.Browser? = this.browser,
    campaign_id: String? = this.campaign_id,
    engine_version: String? = this.engine_version,
    search_history: List<History> = this.search_history,
    unknownFields: ByteString = this.unknownFields
  ): ClientInfo = ClientInfo(language, browser, campaign_id, engine_version, search_history, unknownFields)

  /**
   * The repeated field defaults to an empty list rather than null, which matches the non-null list
   * in the record.
   */
  class Builder : Message.Builder<ClientInfo, Builder>() {
    @JvmField
    var language: String? = null

    @JvmField
    var browser: ClientInfo.Browser? = null

    @JvmField
    var campaign_id: String? = null

    @JvmField
    var engine_version: String? = null

    // Assigning this field directly bypasses the null-element check done by the setter below.
    @JvmField
    var search_history: List<History> = emptyList()

    fun language(language: String?): Builder {
      this.language = language
      return this
    }

    fun browser(browser: ClientInfo.Browser?): Builder {
      this.browser = browser
      return this
    }

    fun campaign_id(campaign_id: String?): Builder {
      this.campaign_id = campaign_id
      return this
    }

    fun engine_version(engine_version: String?): Builder {
      this.engine_version = engine_version
      return this
    }

    // checkElementsNotNull rejects a list containing null elements before it is stored, so the
    // failure happens here rather than later during encoding.
    fun search_history(search_history: List<History>): Builder {
      checkElementsNotNull(search_history)
      this.search_history = search_history
      return this
    }

    // The builder's list is passed to the constructor, which applies immutableCopyOf to it before
    // storing it.
    override fun build(): ClientInfo = ClientInfo(
      language = language,
      browser = browser,
      campaign_id = campaign_id,
      engine_version = engine_version,
      search_history = search_history,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Serves as the adapter for the top-level record. It hands nested fields off to
     * Browser.ADAPTER and History.ADAPTER.
     */
    @JvmField
    val ADAPTER : ProtoAdapter<ClientInfo> = object : ProtoAdapter<ClientInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientInfo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.bcuclient.ClientInfo", 
      PROTO_2, 
      null
    ) {
      // asRepeated sizes each History as its own tag 5 entry with its own length prefix. An empty
      // list adds 0.
      override fun encodedSize(value: ClientInfo): Int = ProtoAdapter.STRING.encodedSizeWithTag(1, value.language) +
          ClientInfo.Browser.ADAPTER.encodedSizeWithTag(2, value.browser) +
          ProtoAdapter.STRING.encodedSizeWithTag(3, value.campaign_id) +
          ProtoAdapter.STRING.encodedSizeWithTag(4, value.engine_version) +
          ClientInfo.History.ADAPTER.asRepeated().encodedSizeWithTag(5, value.search_history) +
          value.unknownFields.size

      // Writes the nested browser as one length-delimited submessage, then one tag 5 entry for
      // each search_history element in list order.
      override fun encode(writer: ProtoWriter, value: ClientInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.language)
        ClientInfo.Browser.ADAPTER.encodeWithTag(writer, 2, value.browser)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.campaign_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.engine_version)
        ClientInfo.History.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.search_history)
        writer.writeBytes(value.unknownFields)
      }

      // search_history collects into a mutable list, and the constructor later applies
      // immutableCopyOf to it.
      override fun decode(reader: ProtoReader): ClientInfo {
        var language: String? = null
        var browser: ClientInfo.Browser? = null
        var campaign_id: String? = null
        var engine_version: String? = null
        val search_history = mutableListOf<History>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> language = ProtoAdapter.STRING.decode(reader)
            // A second tag 2 replaces the Browser decoded earlier rather than merging into it.
            2 -> browser = ClientInfo.Browser.ADAPTER.decode(reader)
            3 -> campaign_id = ProtoAdapter.STRING.decode(reader)
            4 -> engine_version = ProtoAdapter.STRING.decode(reader)
            // Each tag 5 entry appends one History, so the list keeps the order in which its
            // elements appear on the wire.
            5 -> search_history.add(ClientInfo.History.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ClientInfo(
          language = language,
          browser = browser,
          campaign_id = campaign_id,
          engine_version = engine_version,
          search_history = search_history,
          unknownFields = unknownFields
        )
      }

      // Unlike the nested adapters, this one also redacts inside its children: a non-null browser
      // and each history element go through their own redact, which clears their unknown bytes
      // too.
      override fun redact(value: ClientInfo): ClientInfo = value.copy(
        browser = value.browser?.let(ClientInfo.Browser.ADAPTER::redact),
        search_history = value.search_history.redactElements(ClientInfo.History.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
