/*
 * Holds one proto2 record with seven optional fields: four strings and three nested messages. Any
 * tags it does not recognise are kept as raw bytes. A Builder collects the values and build()
 * turns them into an immutable message, while newBuilder() and copy() go back from a message to
 * editable values. The companion ADAPTER handles the wire format: encodedSize, encode and decode
 * all work through the same seven tags in the same order. Unrecognised tags are collected while
 * decoding and written back after the known fields when encoding, so they survive a round trip.
 */
package com.avast.analytics.proto.blob.haruspex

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
 * Each field defaults to null, which means absent. A null field is not written by ADAPTER and is
 * skipped by toString. The unknownFields bytes take part in equality, hashing and encoding.
 */
class HaruspexRPC(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val uid: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.haruspex.ClientIdentity#ADAPTER"
  )
  @JvmField
  val client: ClientIdentity? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val sha256: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.haruspex.ClientContext#ADAPTER"
  )
  @JvmField
  val file_context: ClientContext? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.proto.blob.haruspex.ClientClassification#ADAPTER"
  )
  @JvmField
  val client_classification: ClientClassification? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val legacy_json: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val amsi_log: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<HaruspexRPC, HaruspexRPC.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so calling build() on it
   * without changes gives a message equal to this one. Nested messages are passed on by reference.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.uid = uid
    builder.client = client
    builder.sha256 = sha256
    builder.file_context = file_context
    builder.client_classification = client_classification
    builder.legacy_json = legacy_json
    builder.amsi_log = amsi_log
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The unknown bytes are compared first. Two messages whose known fields match but whose unknown
   * bytes differ are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HaruspexRPC) return false
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    if (client != other.client) return false
    if (sha256 != other.sha256) return false
    if (file_context != other.file_context) return false
    if (client_classification != other.client_classification) return false
    if (legacy_json != other.legacy_json) return false
    if (amsi_log != other.amsi_log) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 stands for not yet computed. A
   * message whose hash really is 0 is recomputed on every call. Fields are combined in declaration
   * order with a multiplier of 37, and each null field adds 0. So with only uid set to a string s,
   * the result is (u*37 + s.hashCode())*37^6, where u is the hash of the unknown bytes.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (uid?.hashCode() ?: 0)
      result = result * 37 + (client?.hashCode() ?: 0)
      result = result * 37 + (sha256?.hashCode() ?: 0)
      result = result * 37 + (file_context?.hashCode() ?: 0)
      result = result * 37 + (client_classification?.hashCode() ?: 0)
      result = result * 37 + (legacy_json?.hashCode() ?: 0)
      result = result * 37 + (amsi_log?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear, in declaration order. String fields go through sanitize, and
   * nested messages use their own toString. A message with nothing set prints as HaruspexRPC{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (uid != null) result += """uid=${sanitize(uid)}"""
    if (client != null) result += """client=$client"""
    if (sha256 != null) result += """sha256=${sanitize(sha256)}"""
    if (file_context != null) result += """file_context=$file_context"""
    if (client_classification != null) result += """client_classification=$client_classification"""
    if (legacy_json != null) result += """legacy_json=${sanitize(legacy_json)}"""
    if (amsi_log != null) result += """amsi_log=${sanitize(amsi_log)}"""
    return result.joinToString(prefix = "HaruspexRPC{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers name only the fields they want to
   * change. The nested message instances are shared with the original, not copied.
   */
  fun copy(
    uid: String? = this.uid,
    client: ClientIdentity? = this.client,
    sha256: String? = this.sha256,
    file_context: ClientContext? = this.file_context,
    client_classification: ClientClassification? = this.client_classification,
    legacy_json: String? = this.legacy_json,
    amsi_log: String? = this.amsi_log,
    unknownFields: ByteString = this.unknownFields,
  ): HaruspexRPC = HaruspexRPC(uid, client, sha256, file_context, client_classification, legacy_json,
      amsi_log, unknownFields)

  /**
   * This is the mutable counterpart of HaruspexRPC. Its fields can be assigned directly through
   * the JvmField properties or through the chaining setters, which return this.
   */
  class Builder : Message.Builder<HaruspexRPC, Builder>() {
    @JvmField
    var uid: String? = null

    @JvmField
    var client: ClientIdentity? = null

    @JvmField
    var sha256: String? = null

    @JvmField
    var file_context: ClientContext? = null

    @JvmField
    var client_classification: ClientClassification? = null

    @JvmField
    var legacy_json: String? = null

    @JvmField
    var amsi_log: String? = null

    fun uid(uid: String?): Builder {
      this.uid = uid
      return this
    }

    fun client(client: ClientIdentity?): Builder {
      this.client = client
      return this
    }

    fun sha256(sha256: String?): Builder {
      this.sha256 = sha256
    return this
    }

    fun file_context(file_context: ClientContext?): Builder {
      this.file_context = file_context
      return this
    }

    fun client_classification(client_classification: ClientClassification?): Builder {
      this.client_classification = client_classification
      return this
    }

    fun legacy_json(legacy_json: String?): Builder {
      this.legacy_json = legacy_json
      return this
    }

    fun amsi_log(amsi_log: String?): Builder {
      this.amsi_log = amsi_log
      return this
    }

    // Unknown bytes added earlier through addUnknownFields, for example by newBuilder, are
    // collected here by buildUnknownFields().
    override fun build(): HaruspexRPC = HaruspexRPC(
      uid = uid,
      client = client,
      sha256 = sha256,
      file_context = file_context,
      client_classification = client_classification,
      legacy_json = legacy_json,
      amsi_log = amsi_log,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * This adapter encodes the message as a length-delimited proto2 value, which is what lets it
     * be nested inside other messages. The type URL names its full proto type.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<HaruspexRPC> = object : ProtoAdapter<HaruspexRPC>(
      FieldEncoding.LENGTH_DELIMITED, 
      HaruspexRPC::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.HaruspexRPC", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must agree byte for byte with encode. A null field contributes no size, and the
      // unknown bytes are counted at their raw length.
      override fun encodedSize(`value`: HaruspexRPC): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
        size += ClientIdentity.ADAPTER.encodedSizeWithTag(2, value.client)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sha256)
        size += ClientContext.ADAPTER.encodedSizeWithTag(4, value.file_context)
        size += ClientClassification.ADAPTER.encodedSizeWithTag(5, value.client_classification)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.legacy_json)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.amsi_log)
        return size
      }

      // Fields are written in tag order 1 to 7, with the unknown bytes appended last. A decoded
      // message that carried unknown tags therefore re-encodes with those bytes after the known
      // fields.
      override fun encode(writer: ProtoWriter, `value`: HaruspexRPC) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid)
        ClientIdentity.ADAPTER.encodeWithTag(writer, 2, value.client)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sha256)
        ClientContext.ADAPTER.encodeWithTag(writer, 4, value.file_context)
        ClientClassification.ADAPTER.encodeWithTag(writer, 5, value.client_classification)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.legacy_json)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.amsi_log)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts as null, so any tag missing from the input stays absent in the result.
      override fun decode(reader: ProtoReader): HaruspexRPC {
        var uid: String? = null
        var client: ClientIdentity? = null
        var sha256: String? = null
        var file_context: ClientContext? = null
        var client_classification: ClientClassification? = null
        var legacy_json: String? = null
        var amsi_log: String? = null
        // forEachTag reads the tags in the order they appear in the input and returns the bytes of
        // every unknown tag that was read through readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When a tag is repeated, the later value simply replaces the earlier one, and nested
            // messages are not merged. For example, tag 1 read as "a" and then as "b" leaves uid
            // equal to "b".
            1 -> uid = ProtoAdapter.STRING.decode(reader)
            2 -> client = ClientIdentity.ADAPTER.decode(reader)
            3 -> sha256 = ProtoAdapter.STRING.decode(reader)
            4 -> file_context = ClientContext.ADAPTER.decode(reader)
            5 -> client_classification = ClientClassification.ADAPTER.decode(reader)
            6 -> legacy_json = ProtoAdapter.STRING.decode(reader)
            7 -> amsi_log = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HaruspexRPC(
          uid = uid,
          client = client,
          sha256 = sha256,
          file_context = file_context,
          client_classification = client_classification,
          legacy_json = legacy_json,
          amsi_log = amsi_log,
          unknownFields = unknownFields
        )
      }

      // The string fields are kept unchanged. Each non-null nested message is replaced by its own
      // adapter's redacted form, and all unknown bytes are dropped.
      override fun redact(`value`: HaruspexRPC): HaruspexRPC = value.copy(
        client = value.client?.let(ClientIdentity.ADAPTER::redact),
        file_context = value.file_context?.let(ClientContext.ADAPTER::redact),
        client_classification = value.client_classification?.let(ClientClassification.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * This fixed serialization version identifier is declared on the companion for Java
     * serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
