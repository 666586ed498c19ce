/*
 * Holds one module's result as an immutable proto2 message built on Wire, with four optional
 * strings, repeated Uri and Threshold entries, an optional DataWindow, and any unrecognised bytes
 * kept as unknownFields. The companion ADAPTER turns instances into tagged protobuf bytes and
 * back, and hands nested entries to the Uri, Threshold and DataWindow adapters. The Builder and
 * copy are the routes to a changed instance, because fields are only set through the constructor.
 * Equality, the cached hash and the encoded bytes therefore all follow from the same seven fields
 * plus the unknown bytes.
 */
package com.avast.analytics.payload.redirkill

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
 * A null optional field is left out of the encoding entirely rather than written as an empty
 * value. The two list parameters are copied into the read-only properties below, so later changes
 * to the caller's lists don't reach the message.
 */
class RedirkillModule(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val module_name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val finder_name: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val arbiter_name: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val query: String? = null,
  uris: List<Uri> = emptyList(),
  thresholds: List<Threshold> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.payload.redirkill.DataWindow#ADAPTER"
  )
  @JvmField
  val data_window: DataWindow? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RedirkillModule, RedirkillModule.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 5,
    label = WireField.Label.REPEATED,
    adapter = "com.avast.analytics.payload.redirkill.Uri#ADAPTER"
  )
  /**
   * Stored as an immutable copy, so a mutable list passed in (such as the one decode fills) can't
   * change the message afterwards; a null element makes the copy throw.
   */
  @JvmField
  val uris: List<Uri> = immutableCopyOf("uris", uris)

  @field:WireField(
    tag = 6,
    label = WireField.Label.REPEATED,
    adapter = "com.avast.analytics.payload.redirkill.Threshold#ADAPTER"
  )
  @JvmField
  val thresholds: List<Threshold> = immutableCopyOf("thresholds", thresholds)

  /**
   * Hands the current immutable lists to the builder as they are, so builder setters replace them
   * rather than mutate them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.module_name = module_name
    builder.finder_name = finder_name
    builder.arbiter_name = arbiter_name
    builder.query = query
    builder.uris = uris
    builder.thresholds = thresholds
    builder.data_window = data_window
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared first, so two messages with equal known fields but different
   * preserved unknown bytes are not equal.
   */
  override fun equals(o: Any?): Boolean {
    if (o === this) return true
    if (o !is RedirkillModule) return false
    if (unknownFields != o.unknownFields) return false
    if (module_name != o.module_name) return false
    if (finder_name != o.finder_name) return false
    if (arbiter_name != o.arbiter_name) return false
    if (query != o.query) return false
    if (uris != o.uris) return false
    if (thresholds != o.thresholds) return false
    if (data_window != o.data_window) return false
    return true
  }

  /**
   * The hash is computed once and cached in the inherited hashCode field, where 0 means not yet
   * computed; a message whose real hash is 0 is recomputed on every call. Each step multiplies by
   * 37 and adds the next field's hash, with nulls adding 0, so field order affects the result.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (module_name?.hashCode() ?: 0)
      result = result * 37 + (finder_name?.hashCode() ?: 0)
      result = result * 37 + (arbiter_name?.hashCode() ?: 0)
      result = result * 37 + (query?.hashCode() ?: 0)
      result = result * 37 + uris.hashCode()
      result = result * 37 + thresholds.hashCode()
      result = result * 37 + (data_window?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only set fields appear, because nulls and empty lists are skipped, so a message with nothing
   * set prints as RedirkillModule{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (module_name != null) result += """module_name=${sanitize(module_name)}"""
    if (finder_name != null) result += """finder_name=${sanitize(finder_name)}"""
    if (arbiter_name != null) result += """arbiter_name=${sanitize(arbiter_name)}"""
    if (query != null) result += """query=${sanitize(query)}"""
    if (uris.isNotEmpty()) result += """uris=$uris"""
    if (thresholds.isNotEmpty()) result += """thresholds=$thresholds"""
    if (data_window != null) result += """data_window=$data_window"""
    return result.joinToString(prefix = "RedirkillModule{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so list arguments are copied again and every parameter left out
   * keeps the current value.
   */
  fun copy(
    module_name: String? = this.module_name,
    finder_name: String? = this.finder_name,
    arbiter_name: String? = this.arbiter_name,
    query: String? = this.query,
    uris: List<Uri> = this.uris,
    thresholds: List<Threshold> = this.thresholds,
    data_window: DataWindow? = this.data_window,
    unknownFields: ByteString = this.unknownFields
  ): RedirkillModule = RedirkillModule(module_name, finder_name, arbiter_name, query, uris,
      thresholds, data_window, unknownFields)

  /**
   * Mutable staging area for a message; apart from the null-element checks in the list setters,
   * nothing is validated until build.
   */
  class Builder : Message.Builder<RedirkillModule, Builder>() {
    @JvmField
    var module_name: String? = null

    @JvmField
    var finder_name: String? = null

    @JvmField
    var arbiter_name: String? = null

    @JvmField
    var query: String? = null

    @JvmField
    var uris: List<Uri> = emptyList()

    @JvmField
    var thresholds: List<Threshold> = emptyList()

    @JvmField
    var data_window: DataWindow? = null

    fun module_name(module_name: String?): Builder {
      this.module_name = module_name
      return this
    }

    fun finder_name(finder_name: String?): Builder {
      this.finder_name = finder_name
      return this
    }

    fun arbiter_name(arbiter_name: String?): Builder {
      this.arbiter_name = arbiter_name
      return this
    }

    fun query(query: String?): Builder {
      this.query = query
      return this
    }

    // Throws if any element is null, so a bad list fails when it is set rather than later in
    // build.
    fun uris(uris: List<Uri>): Builder {
      checkElementsNotNull(uris)
      this.uris = uris
      return this
    }

    fun thresholds(thresholds: List<Threshold>): Builder {
      checkElementsNotNull(thresholds)
      this.thresholds = thresholds
      return this
    }

    fun data_window(data_window: DataWindow?): Builder {
      this.data_window = data_window
      return this
    }

    // Unknown bytes added through addUnknownFields, for example by newBuilder, are carried into
    // the new message.
    override fun build(): RedirkillModule = RedirkillModule(
      module_name = module_name,
      finder_name = finder_name,
      arbiter_name = arbiter_name,
      query = query,
      uris = uris,
      thresholds = thresholds,
      data_window = data_window,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Reads and writes the proto2 wire form, where null fields and empty lists produce no bytes.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<RedirkillModule> = object : ProtoAdapter<RedirkillModule>(
      FieldEncoding.LENGTH_DELIMITED, 
      RedirkillModule::class, 
      "type.googleapis.com/com.avast.analytics.payload.redirkill.RedirkillModule", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode. Example: with only module_name set to "ab", the size
      // is one key byte, one length byte and two content bytes, so 4, plus unknownFields.size.
      override fun encodedSize(`value`: RedirkillModule): Int = value.unknownFields.size +
          ProtoAdapter.STRING.encodedSizeWithTag(1, value.module_name) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.finder_name) +
          ProtoAdapter.STRING.encodedSizeWithTag(3, value.arbiter_name) +
          ProtoAdapter.STRING.encodedSizeWithTag(4, value.query) +
          Uri.ADAPTER.asRepeated().encodedSizeWithTag(5, value.uris) +
          Threshold.ADAPTER.asRepeated().encodedSizeWithTag(6, value.thresholds) +
          DataWindow.ADAPTER.encodedSizeWithTag(7, value.data_window)

      // Known fields are written in tag order 1 to 7, with each list written as one tagged record
      // per element. Preserved unknown bytes are appended at the end, so decoding and re-encoding
      // keeps fields this class doesn't know, though not necessarily at their original position.
      override fun encode(writer: ProtoWriter, `value`: RedirkillModule) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.module_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.finder_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.arbiter_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.query)
        Uri.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.uris)
        Threshold.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.thresholds)
        DataWindow.ADAPTER.encodeWithTag(writer, 7, value.data_window)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): RedirkillModule {
        var module_name: String? = null
        var finder_name: String? = null
        var arbiter_name: String? = null
        var query: String? = null
        val uris = mutableListOf<Uri>()
        val thresholds = mutableListOf<Threshold>()
        var data_window: DataWindow? = null
        // forEachTag runs the block once per field read and returns the bytes of every unmatched
        // tag saved by readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a singular tag occurs more than once, the later value overwrites the earlier one,
            // so the last occurrence wins.
            1 -> module_name = ProtoAdapter.STRING.decode(reader)
            2 -> finder_name = ProtoAdapter.STRING.decode(reader)
            3 -> arbiter_name = ProtoAdapter.STRING.decode(reader)
            4 -> query = ProtoAdapter.STRING.decode(reader)
            // List tags append in arrival order, so repeated entries keep their wire order.
            5 -> uris.add(Uri.ADAPTER.decode(reader))
            6 -> thresholds.add(Threshold.ADAPTER.decode(reader))
            7 -> data_window = DataWindow.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RedirkillModule(
          module_name = module_name,
          finder_name = finder_name,
          arbiter_name = arbiter_name,
          query = query,
          uris = uris,
          thresholds = thresholds,
          data_window = data_window,
          unknownFields = unknownFields
        )
      }

      // Keeps the four strings unchanged, redacts each Uri, each Threshold and the DataWindow
      // through their own adapters, and drops all unknown bytes.
      override fun redact(`value`: RedirkillModule): RedirkillModule = value.copy(
        uris = value.uris.redactElements(Uri.ADAPTER),
        thresholds = value.thresholds.redactElements(Threshold.ADAPTER),
        data_window = value.data_window?.let(DataWindow.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
