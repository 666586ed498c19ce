/*
 * Holds up to eight optional identity values, each as raw bytes, as an immutable proto2 message
 * built on the Wire runtime. Instances come from the constructor, from the mutable Builder, or
 * from the companion ADAPTER's decode. decode reads tags 1 to 8 and keeps any other tag as unknown
 * bytes. encodedSize and encode walk the same tags in the same order and then append those unknown
 * bytes, so a decoded and re-encoded message keeps data it does not model. A null field means
 * absent and is neither written nor printed.
 */
package com.avast.analytics.payload.clickstream

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * A generic container for identity values.
 */
class AvastIdentity(
  /**
   * The AvastID guid.
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  val guid: ByteString? = null,
  /**
   * The AvastID uuid.
   */
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  val uuid: ByteString? = null,
  /**
   * The AvastID token.
   */
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  val token: ByteString? = null,
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  val auid: ByteString? = null,
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  val userid: ByteString? = null,
  @WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  val hwid: ByteString? = null,
  @WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  val android_advertisement_id: ByteString? = null,
  @WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  val plugin_guid: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AvastIdentity, AvastIdentity.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with every field plus the retained unknown bytes, so building it unchanged
   * yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.guid = guid
    builder.uuid = uuid
    builder.token = token
    builder.auid = auid
    builder.userid = userid
    builder.hwid = hwid
    builder.android_advertisement_id = android_advertisement_id
    builder.plugin_guid = plugin_guid
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two messages with identical known fields but different
   * unrecognised wire data are unequal. ByteString compares by content.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AvastIdentity) return false
    if (unknownFields != other.unknownFields) return false
    if (guid != other.guid) return false
    if (uuid != other.uuid) return false
    if (token != other.token) return false
    if (auid != other.auid) return false
    if (userid != other.userid) return false
    if (hwid != other.hwid) return false
    if (android_advertisement_id != other.android_advertisement_id) return false
    if (plugin_guid != other.plugin_guid) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 stands for not yet computed;
   * caching holds because every field is a val. Each step multiplies the running value by 37 and
   * adds the next field's hash, and a null field adds 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (guid?.hashCode() ?: 0)
      result = result * 37 + (uuid?.hashCode() ?: 0)
      result = result * 37 + (token?.hashCode() ?: 0)
      result = result * 37 + (auid?.hashCode() ?: 0)
      result = result * 37 + (userid?.hashCode() ?: 0)
      result = result * 37 + (hwid?.hashCode() ?: 0)
      result = result * 37 + (android_advertisement_id?.hashCode() ?: 0)
      result = result * 37 + (plugin_guid?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear, in tag order, each printed through ByteString's own text form. A
   * message with no fields set prints just the type name and empty braces.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (guid != null) result += """guid=$guid"""
    if (uuid != null) result += """uuid=$uuid"""
    if (token != null) result += """token=$token"""
    if (auid != null) result += """auid=$auid"""
    if (userid != null) result += """userid=$userid"""
    if (hwid != null) result += """hwid=$hwid"""
    if (android_advertisement_id != null)
        result += """android_advertisement_id=$android_advertisement_id"""
    if (plugin_guid != null) result += """plugin_guid=$plugin_guid"""
    return result.joinToString(prefix = "AvastIdentity{", separator = ", ", postfix = "}")
  }

  /**
   * An omitted argument keeps this message's value and an explicit null clears that field. Unknown
   * bytes carry over unless replaced, which redact relies on.
   */
  fun copy(
    guid: ByteString? = this.guid,
    uuid: ByteString? = this.uuid,
    token: ByteString? = this.token,
    auid: ByteString? = this.auid,
    userid: ByteString? = this.userid,
    hwid: ByteString? = this.hwid,
    android_advertisement_id: ByteString? = this.android_advertisement_id,
    plugin_guid: ByteString? = this.plugin_guid,
    unknownFields: ByteString = this.unknownFields
  ): AvastIdentity = AvastIdentity(guid, uuid, token, auid, userid, hwid, android_advertisement_id,
      plugin_guid, unknownFields)

  /**
   * Mutable counterpart for assembling a message step by step. Fields are plain JVM fields so Java
   * callers can assign them directly, and each setter returns the same builder for chaining.
   */
  class Builder : Message.Builder<AvastIdentity, Builder>() {
    @JvmField
    var guid: ByteString? = null

    @JvmField
    var uuid: ByteString? = null

    @JvmField
    var token: ByteString? = null

    @JvmField
    var auid: ByteString? = null

    @JvmField
    var userid: ByteString? = null

    @JvmField
    var hwid: ByteString? = null

    @JvmField
    var android_advertisement_id: ByteString? = null

    @JvmField
    var plugin_guid: ByteString? = null

    /**
     * The AvastID guid.
     */
    fun guid(guid: ByteString?): Builder {
      this.guid = guid
      return this
    }

    /**
     * The AvastID uuid.
     */
    fun uuid(uuid: ByteString?): Builder {
      this.uuid = uuid
      return this
    }

    /**
     * The AvastID token.
     */
    fun token(token: ByteString?): Builder {
      this.token = token
      return this
    }

    fun auid(auid: ByteString?): Builder {
      this.auid = auid
      return this
    }

    fun userid(userid: ByteString?): Builder {
      this.userid = userid
      return this
    }

    fun hwid(hwid: ByteString?): Builder {
      this.hwid = hwid
      return this
    }

    fun android_advertisement_id(android_advertisement_id: ByteString?): Builder {
      this.android_advertisement_id = android_advertisement_id
      return this
    }

    fun plugin_guid(plugin_guid: ByteString?): Builder {
      this.plugin_guid = plugin_guid
      return this
    }

    // Creates a new immutable message from the values set at this moment. Later changes to the
    // builder do not affect messages already built.
    override fun build(): AvastIdentity = AvastIdentity(
      guid = guid,
      uuid = uuid,
      token = token,
      auid = auid,
      userid = userid,
      hwid = hwid,
      android_advertisement_id = android_advertisement_id,
      plugin_guid = plugin_guid,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Shared codec for this type. Because it is length-delimited, a nested instance is written as
     * a length prefix followed by the bytes counted by encodedSize.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AvastIdentity> = object : ProtoAdapter<AvastIdentity>(
      FieldEncoding.LENGTH_DELIMITED,
      AvastIdentity::class,
      "type.googleapis.com/com.avast.analytics.payload.clickstream.AvastIdentity",
      Syntax.PROTO_2,
      null
    ) {
      // Must count exactly the bytes encode writes. Each non-null field costs a one-byte key (tags
      // 1 to 8 fit in one byte), a varint length and its content, so a 16-byte guid adds 1 + 1 +
      // 16 = 18 and a null field adds 0.
      override fun encodedSize(value: AvastIdentity): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.guid)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.uuid)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.token)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.auid)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.userid)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(6, value.hwid)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(7, value.android_advertisement_id)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(8, value.plugin_guid)
        return size
      }

      // Writes known fields in tag order and then the retained unknown bytes verbatim. Null fields
      // produce no output, so absence survives a round trip.
      override fun encode(writer: ProtoWriter, value: AvastIdentity) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.guid)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.uuid)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.token)
        ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.auid)
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.userid)
        ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.hwid)
        ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.android_advertisement_id)
        ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.plugin_guid)
        writer.writeBytes(value.unknownFields)
      }

      // A tag never seen leaves its local at null, and a repeated tag overwrites the earlier
      // value. Any tag outside 1 to 8 goes to readUnknownField so its bytes are kept.
      override fun decode(reader: ProtoReader): AvastIdentity {
        var guid: ByteString? = null
        var uuid: ByteString? = null
        var token: ByteString? = null
        var auid: ByteString? = null
        var userid: ByteString? = null
        var hwid: ByteString? = null
        var android_advertisement_id: ByteString? = null
        var plugin_guid: ByteString? = null
        // This token must be handed back to endMessageAndGetUnknownFields after the loop. The
        // trailing underscore avoids a clash with the local for field 3.
        val token_ = reader.beginMessage()
        while (true) {
          // nextTag returns -1 once this message's bytes are used up, which ends the loop.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> guid = ProtoAdapter.BYTES.decode(reader)
            2 -> uuid = ProtoAdapter.BYTES.decode(reader)
            3 -> token = ProtoAdapter.BYTES.decode(reader)
            4 -> auid = ProtoAdapter.BYTES.decode(reader)
            5 -> userid = ProtoAdapter.BYTES.decode(reader)
            6 -> hwid = ProtoAdapter.BYTES.decode(reader)
            7 -> android_advertisement_id = ProtoAdapter.BYTES.decode(reader)
            8 -> plugin_guid = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AvastIdentity(
          guid = guid,
          uuid = uuid,
          token = token,
          auid = auid,
          userid = userid,
          hwid = hwid,
          android_advertisement_id = android_advertisement_id,
          plugin_guid = plugin_guid,
          unknownFields = reader.endMessageAndGetUnknownFields(token_)
        )
      }

      // Keeps every identity field as it is and drops only the unknown bytes.
      override fun redact(value: AvastIdentity): AvastIdentity = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
