/*
 * Defines a three-level proto2 message for the Wire runtime. An optional Toolbars wrapper holds a
 * repeated list of Toolbar entries, and each entry has an optional name, browser and rating. Each
 * level pairs an immutable message class with a mutable Builder and a companion ADAPTER. Encoding,
 * sizing, decoding and redaction on the outer ADAPTER pass field 1 down to the next level's
 * ADAPTER, and finally to Wire's string and int32 adapters. Fields the schema does not know are
 * kept as raw bytes in unknownFields, carried through newBuilder and copy, and written after the
 * known fields.
 */
package com.avast.analytics.payload.ipm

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
import kotlin.jvm.JvmField
import okio.ByteString

class BcuData(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.ipm.BcuData${'$'}Toolbars#ADAPTER"
  )
  @JvmField
  val toolbars: Toolbars? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BcuData, BcuData.Builder>(ADAPTER, unknownFields) {
  /**
   * Loads the current field and unknown bytes into a fresh Builder, so edits followed by build()
   * yield a new BcuData and leave this instance unchanged.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.toolbars = toolbars
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BcuData) return false
    // Unknown bytes take part in equality, so two messages with equal toolbars but different
    // unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (toolbars != other.toolbars) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in Message's hashCode slot, where 0 means not yet computed, so a message
    // whose hash really is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The hash starts from the hash of unknownFields, and then each field adds to result * 37,
      // with null counting as 0.
      result = result * 37 + (toolbars?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only fields that are set are printed, so a message with null toolbars prints as "BcuData{}".
    if (toolbars != null) result += """toolbars=$toolbars"""
    return result.joinToString(prefix = "BcuData{", separator = ", ", postfix = "}")
  }

  /**
   * Unspecified arguments keep their current values, and redact relies on this to replace only the
   * fields it names.
   */
  fun copy(toolbars: Toolbars? = this.toolbars, unknownFields: ByteString = this.unknownFields):
      BcuData = BcuData(toolbars, unknownFields)

  class Builder : Message.Builder<BcuData, Builder>() {
    @JvmField
    var toolbars: Toolbars? = null

    fun toolbars(toolbars: Toolbars?): Builder {
      this.toolbars = toolbars
      return this
    }

    // Unknown bytes gathered through addUnknownFields, for example from newBuilder, are carried
    // into the built message.
    override fun build(): BcuData = BcuData(toolbars, buildUnknownFields())
  }

  class Toolbars(
    toolbar: List<Toolbar> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Toolbars, Toolbars.Builder>(ADAPTER, unknownFields) {
    /**
     * REPEATED means the list is written as one tag-1 record per element, and decoding collects
     * them back in order.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.payload.ipm.BcuData${'$'}Toolbars${'$'}Toolbar#ADAPTER",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val toolbar: List<Toolbar> = immutableCopyOf("toolbar", toolbar)

    override fun newBuilder(): Builder {
      val builder = Builder()
      // The builder receives the stored list itself, so changing the entries means assigning a new
      // list through toolbar().
      builder.toolbar = toolbar
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Toolbars) return false
      if (unknownFields != other.unknownFields) return false
      if (toolbar != other.toolbar) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // The list hash depends on element order and on each Toolbar's own cached hash.
        result = result * 37 + toolbar.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // An empty list is left out, so a Toolbars with no entries prints as "Toolbars{}".
      if (toolbar.isNotEmpty()) result += """toolbar=$toolbar"""
      return result.joinToString(prefix = "Toolbars{", separator = ", ", postfix = "}")
    }

    fun copy(toolbar: List<Toolbar> = this.toolbar, unknownFields: ByteString =
        this.unknownFields): Toolbars = Toolbars(toolbar, unknownFields)

    class Builder : Message.Builder<Toolbars, Builder>() {
      @JvmField
      var toolbar: List<Toolbar> = emptyList()

      fun toolbar(toolbar: List<Toolbar>): Builder {
        // A list containing a null element is rejected here, before it can reach build().
        checkElementsNotNull(toolbar)
        this.toolbar = toolbar
        return this
      }

      override fun build(): Toolbars = Toolbars(toolbar, buildUnknownFields())
    }

    class Toolbar(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val name: String? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val browser: String? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      @JvmField
      val rating: Int? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Toolbar, Toolbar.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.name = name
        builder.browser = browser
        builder.rating = rating
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Toolbar) return false
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (browser != other.browser) return false
        if (rating != other.rating) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          // This uses the same 37-multiplier chain as the outer classes: ((unknown * 37 + name) *
          // 37 + browser) * 37 + rating, with null fields adding 0.
          result = result * 37 + (name?.hashCode() ?: 0)
          result = result * 37 + (browser?.hashCode() ?: 0)
          result = result * 37 + (rating?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        // Strings pass through sanitize before printing, while rating is printed as is.
        if (name != null) result += """name=${sanitize(name)}"""
        if (browser != null) result += """browser=${sanitize(browser)}"""
        if (rating != null) result += """rating=$rating"""
        return result.joinToString(prefix = "Toolbar{", separator = ", ", postfix = "}")
      }

      fun copy(
        name: String? = this.name,
        browser: String? = this.browser,
        rating: Int? = this.rating,
        unknownFields: ByteString = this.unknownFields
      ): Toolbar = Toolbar(name, browser, rating, unknownFields)

      class Builder : Message.Builder<Toolbar, Builder>() {
        @JvmField
        var name: String? = null

        @JvmField
        var browser: String? = null

        @JvmField
        var rating: Int? = null

        fun name(name: String?): Builder {
          this.name = name
          return this
        }

        fun browser(browser: String?): Builder {
          this.browser = browser
          return this
        }

        fun rating(rating: Int?): Builder {
          this.rating = rating
          return this
        }

        override fun build(): Toolbar = Toolbar(name, browser, rating, buildUnknownFields())
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Toolbar> = object : ProtoAdapter<Toolbar>(
          FieldEncoding.LENGTH_DELIMITED,
          Toolbar::class,
          "type.googleapis.com/com.avast.analytics.payload.ipm.BcuData.Toolbars.Toolbar",
          Syntax.PROTO_2,
          null
        ) {
          // The size is the raw unknown bytes plus each present field with its tag, and null
          // fields add nothing. With only rating = 5 set, this gives one key byte for tag 3 as a
          // varint plus one value byte, so 2 bytes.
          override fun encodedSize(value: Toolbar): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.browser)
            size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.rating)
            return size
          }

          // Fields are written in tag order 1, 2, 3, with null fields skipped and unknown bytes
          // appended last. Re-encoding a decoded message can therefore move unknown fields after
          // the known ones. The bytes written must stay in step with encodedSize.
          override fun encode(writer: ProtoWriter, value: Toolbar) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.browser)
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.rating)
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: ProtoReader): Toolbar {
            var name: String? = null
            var browser: String? = null
            var rating: Int? = null
            // forEachTag visits every field in the record and returns the bytes collected by
            // readUnknownField. A tag seen twice overwrites the earlier value, so the last one
            // wins.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> name = ProtoAdapter.STRING.decode(reader)
                2 -> browser = ProtoAdapter.STRING.decode(reader)
                3 -> rating = ProtoAdapter.INT32.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Toolbar(
              name = name,
              browser = browser,
              rating = rating,
              unknownFields = unknownFields
            )
          }

          // Toolbar has no fields marked as redacted, so redaction only drops the unknown bytes
          // and keeps name, browser and rating.
          override fun redact(value: Toolbar): Toolbar = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Toolbars> = object : ProtoAdapter<Toolbars>(
        FieldEncoding.LENGTH_DELIMITED,
        Toolbars::class,
        "type.googleapis.com/com.avast.analytics.payload.ipm.BcuData.Toolbars",
        Syntax.PROTO_2,
        null
      ) {
        override fun encodedSize(value: Toolbars): Int {
          var size = value.unknownFields.size
          // Each element is sized as its own tag-1 entry, so an empty list contributes 0 bytes.
          size += Toolbar.ADAPTER.asRepeated().encodedSizeWithTag(1, value.toolbar)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Toolbars) {
          Toolbar.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.toolbar)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): Toolbars {
          val toolbar = mutableListOf<Toolbar>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Each tag-1 record appends one decoded Toolbar, which keeps the wire order.
              1 -> toolbar.add(Toolbar.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return Toolbars(
            toolbar = toolbar,
            unknownFields = unknownFields
          )
        }

        // Each entry goes through Toolbar.ADAPTER.redact, and the wrapper's own unknown bytes are
        // dropped.
        override fun redact(value: Toolbars): Toolbars = value.copy(
          toolbar = value.toolbar.redactElements(Toolbar.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BcuData> = object : ProtoAdapter<BcuData>(
      FieldEncoding.LENGTH_DELIMITED,
      BcuData::class,
      "type.googleapis.com/com.avast.analytics.payload.ipm.BcuData",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: BcuData): Int {
        var size = value.unknownFields.size
        // A null toolbars contributes no bytes, so an empty BcuData encodes to just its unknown
        // fields.
        size += Toolbars.ADAPTER.encodedSizeWithTag(1, value.toolbars)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BcuData) {
        Toolbars.ADAPTER.encodeWithTag(writer, 1, value.toolbars)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BcuData {
        var toolbars: Toolbars? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the later Toolbars replaces the earlier one rather
            // than being merged with it.
            1 -> toolbars = Toolbars.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BcuData(
          toolbars = toolbars,
          unknownFields = unknownFields
        )
      }

      // A null toolbars stays null, and otherwise redaction descends through Toolbars into every
      // Toolbar.
      override fun redact(value: BcuData): BcuData = value.copy(
        toolbars = value.toolbars?.let(Toolbars.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
