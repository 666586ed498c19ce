/*
 * A Wire proto2 message carrying six optional string identifiers (tags 1 to 6) and two repeated
 * string lists (tags 7 and 8), plus any unrecognized fields. The constructor passes both lists
 * through immutableCopyOf before they are stored. The Builder setters reject lists with null
 * elements, and build() feeds everything back through that constructor. ADAPTER does the wire
 * work. encodedSize and encode visit the tags in the same order, and decode appends each repeated
 * record to a growing list. Unrecognized tags survive a decode/encode round trip, while redact
 * removes them.
 */
package com.avast.analytics.v4.proto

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
import kotlin.jvm.JvmField
import okio.ByteString

class Identity(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val guid: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val hwid: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val uuid: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val be_application_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val endpoint_id: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val fingerprint: String? = null,
  norton_account_ids: List<String> = emptyList(),
  account_ids: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Identity, Identity.Builder>(ADAPTER, unknownFields) {
  /**
   * The repeated fields are declared in the class body rather than as constructor properties, so
   * that the stored value is the result of immutableCopyOf, not the raw argument.
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val norton_account_ids: List<String> = immutableCopyOf("norton_account_ids", norton_account_ids)

  /**
   * As with tag 7, each account id is written as its own tag-8 record; strings cannot be packed in
   * protobuf.
   */
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val account_ids: List<String> = immutableCopyOf("account_ids", account_ids)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.guid = guid
    builder.hwid = hwid
    builder.uuid = uuid
    builder.be_application_id = be_application_id
    builder.endpoint_id = endpoint_id
    builder.fingerprint = fingerprint
    // The builder receives the message's lists as they are, and its setters replace a whole list
    // rather than appending, so adding an id means supplying a new list.
    builder.norton_account_ids = norton_account_ids
    builder.account_ids = account_ids
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Identity) return false
    // Unknown fields are compared too, so otherwise identical identities that were decoded from
    // different unrecognized bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (guid != other.guid) return false
    if (hwid != other.hwid) return false
    if (uuid != other.uuid) return false
    if (be_application_id != other.be_application_id) return false
    if (endpoint_id != other.endpoint_id) return false
    if (fingerprint != other.fingerprint) return false
    // List equality is ordered, element by element, so the same ids in a different order make the
    // messages unequal.
    if (norton_account_ids != other.norton_account_ids) return false
    if (account_ids != other.account_ids) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is computed once and cached in super.hashCode, with 0 meaning not yet computed;
    // each field is mixed in by multiplying by 37, with a null scalar counting as 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (guid?.hashCode() ?: 0)
      result = result * 37 + (hwid?.hashCode() ?: 0)
      result = result * 37 + (uuid?.hashCode() ?: 0)
      result = result * 37 + (be_application_id?.hashCode() ?: 0)
      result = result * 37 + (endpoint_id?.hashCode() ?: 0)
      result = result * 37 + (fingerprint?.hashCode() ?: 0)
      result = result * 37 + norton_account_ids.hashCode()
      result = result * 37 + account_ids.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (guid != null) result += """guid=${sanitize(guid!!)}"""
    if (hwid != null) result += """hwid=${sanitize(hwid!!)}"""
    if (uuid != null) result += """uuid=${sanitize(uuid!!)}"""
    if (be_application_id != null) result += """be_application_id=${sanitize(be_application_id!!)}"""
    if (endpoint_id != null) result += """endpoint_id=${sanitize(endpoint_id!!)}"""
    if (fingerprint != null) result += """fingerprint=${sanitize(fingerprint!!)}"""
    // Empty lists are omitted in the same way as null scalars, so a message with nothing set
    // prints as Identity{}.
    if (norton_account_ids.isNotEmpty()) result += """norton_account_ids=${sanitize(norton_account_ids)}"""
    if (account_ids.isNotEmpty()) result += """account_ids=${sanitize(account_ids)}"""
    return result.joinToString(prefix = "Identity{", separator = ", ", postfix = "}")
  }

  /**
   * The lists passed here go through the constructor again, so they are run through
   * immutableCopyOf once more.
   */
  public fun copy(
    guid: String? = this.guid,
    hwid: String? = this.hwid,
    uuid: String? = this.uuid,
    be_application_id: String? = this.be_application_id,
    endpoint_id: String? = this.endpoint_id,
    fingerprint: String? = this.fingerprint,
    norton_account_ids: List<String> = this.norton_account_ids,
    account_ids: List<String> = this.account_ids,
    unknownFields: ByteString = this.unknownFields,
  ): Identity = Identity(guid, hwid, uuid, be_application_id, endpoint_id, fingerprint,
      norton_account_ids, account_ids, unknownFields)

  /**
   * The var fields are public and can be assigned directly, which skips the checkElementsNotNull
   * checks that the list setter methods perform.
   */
  public class Builder : Message.Builder<Identity, Builder>() {
    @JvmField
    public var guid: String? = null

    @JvmField
    public var hwid: String? = null

    @JvmField
    public var uuid: String? = null

    @JvmField
    public var be_application_id: String? = null

    @JvmField
    public var endpoint_id: String? = null

    @JvmField
    public var fingerprint: String? = null

    @JvmField
    public var norton_account_ids: List<String> = emptyList()

    @JvmField
    public var account_ids: List<String> = emptyList()

    public fun guid(guid: String?): Builder {
      this.guid = guid
      return this
    }

    public fun hwid(hwid: String?): Builder {
      this.hwid = hwid
      return this
    }

    public fun uuid(uuid: String?): Builder {
      this.uuid = uuid
      return this
    }

    public fun be_application_id(be_application_id: String?): Builder {
      this.be_application_id = be_application_id
      return this
    }

    public fun endpoint_id(endpoint_id: String?): Builder {
      this.endpoint_id = endpoint_id
      return this
    }

    public fun fingerprint(fingerprint: String?): Builder {
      this.fingerprint = fingerprint
      return this
    }

    public fun norton_account_ids(norton_account_ids: List<String>): Builder {
      // This throws if the list holds a null element, which a Java caller can pass despite the
      // Kotlin List<String> type.
      checkElementsNotNull(norton_account_ids)
      this.norton_account_ids = norton_account_ids
      return this
    }

    public fun account_ids(account_ids: List<String>): Builder {
      checkElementsNotNull(account_ids)
      this.account_ids = account_ids
      return this
    }

    // unknownFields comes from buildUnknownFields, so anything added through addUnknownFields (as
    // newBuilder does) is carried into the new message.
    public override fun build(): Identity = Identity(
      guid = guid,
      hwid = hwid,
      uuid = uuid,
      be_application_id = be_application_id,
      endpoint_id = endpoint_id,
      fingerprint = fingerprint,
      norton_account_ids = norton_account_ids,
      account_ids = account_ids,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<Identity> = object : ProtoAdapter<Identity>(
      FieldEncoding.LENGTH_DELIMITED, 
      Identity::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Identity", 
      Syntax.PROTO_2, 
      null
    ) {
      // asRepeated sizes each element as its own tagged record, and an empty list adds 0. For
      // example, tag 7 with ["ab", "c"] costs (1 key + 1 length + 2) + (1 + 1 + 1) = 7 bytes,
      // since key (7 << 3) | 2 = 58 fits in one byte.
      public override fun encodedSize(`value`: Identity): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.guid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.hwid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.uuid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.be_application_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.endpoint_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.fingerprint)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.norton_account_ids)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.account_ids)
        return size
      }

      // Fields are written in tag order, and every element of a repeated list becomes a separate
      // record carrying that list's tag.
      public override fun encode(writer: ProtoWriter, `value`: Identity) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.guid)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.hwid)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uuid)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.be_application_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.endpoint_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.fingerprint)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.norton_account_ids)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.account_ids)
        // Unknown bytes are appended after all known fields, so a re-encoded message puts them at
        // the end whatever their original position.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): Identity {
        var guid: String? = null
        var hwid: String? = null
        var uuid: String? = null
        var be_application_id: String? = null
        var endpoint_id: String? = null
        var fingerprint: String? = null
        // Mutable lists collect repeated records in arrival order while decoding, and the
        // constructor then stores them through immutableCopyOf.
        val norton_account_ids = mutableListOf<String>()
        val account_ids = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a scalar tag repeats on the wire, the last occurrence wins.
            1 -> guid = ProtoAdapter.STRING.decode(reader)
            2 -> hwid = ProtoAdapter.STRING.decode(reader)
            3 -> uuid = ProtoAdapter.STRING.decode(reader)
            4 -> be_application_id = ProtoAdapter.STRING.decode(reader)
            5 -> endpoint_id = ProtoAdapter.STRING.decode(reader)
            6 -> fingerprint = ProtoAdapter.STRING.decode(reader)
            // Each tag-7 record appends one element, so ids keep their wire order and duplicates
            // are kept.
            7 -> norton_account_ids.add(ProtoAdapter.STRING.decode(reader))
            8 -> account_ids.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Identity(
          guid = guid,
          hwid = hwid,
          uuid = uuid,
          be_application_id = be_application_id,
          endpoint_id = endpoint_id,
          fingerprint = fingerprint,
          norton_account_ids = norton_account_ids,
          account_ids = account_ids,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are stripped; every identifier and both id lists pass through redact
      // unchanged.
      public override fun redact(`value`: Identity): Identity = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
