/*
 * Models a proto2 message with three optional scalar fields, a repeated list of StringPair
 * messages and any unrecognized bytes. The companion ADAPTER reads wire bytes tag by tag into an
 * instance. It writes an instance back as each set field under its tag, followed by the saved
 * unknown bytes. Builder and copy both end in the constructor, and newBuilder reverses that, so a
 * message can be edited and rebuilt without losing unknown fields.
 */
package com.avast.analytics.proto.blob.ccleaner

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

@Suppress("PARAMETER_NAME_IN_OUTER_LAMBDA")
class UserData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#SINT32"
  )
  @JvmField
  public val trialsource: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val onboardingstatus: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val usertype: String? = null,
  string_pair: List<StringPair> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UserData, UserData.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 4 is repeated, so the list may hold many StringPair entries and is never null; an empty
   * list means no tag 4 record was present.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.ccleaner.StringPair#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val string_pair: List<StringPair> = immutableCopyOf("string_pair", string_pair)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.trialsource = trialsource
    builder.onboardingstatus = onboardingstatus
    builder.usertype = usertype
    builder.string_pair = string_pair
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Messages are equal only when unknown bytes and every declared field match; the list comparison
   * is element by element, in order.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserData) return false
    if (unknownFields != other.unknownFields) return false
    if (trialsource != other.trialsource) return false
    if (onboardingstatus != other.onboardingstatus) return false
    if (usertype != other.usertype) return false
    if (string_pair != other.string_pair) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode slot, where 0 means not yet computed, so a
   * message that really hashes to 0 is recomputed on each call. Each step multiplies by 37 and
   * adds the next field, with a null field counting as 0.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (trialsource?.hashCode() ?: 0)
      result = result * 37 + (onboardingstatus?.hashCode() ?: 0)
      result = result * 37 + (usertype?.hashCode() ?: 0)
      result = result * 37 + string_pair.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only set fields are listed: a message holding just trialsource = 5 prints as
   * UserData{trialsource=5}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (trialsource != null) result += """trialsource=$trialsource"""
    if (onboardingstatus != null) result += """onboardingstatus=$onboardingstatus"""
    if (usertype != null) result += """usertype=${sanitize(usertype)}"""
    if (string_pair.isNotEmpty()) result += """string_pair=$string_pair"""
    return result.joinToString(prefix = "UserData{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep this message's values, unknownFields included.
   */
  public fun copy(
    trialsource: Int? = this.trialsource,
    onboardingstatus: Boolean? = this.onboardingstatus,
    usertype: String? = this.usertype,
    string_pair: List<StringPair> = this.string_pair,
    unknownFields: ByteString = this.unknownFields
  ): UserData = UserData(trialsource, onboardingstatus, usertype, string_pair, unknownFields)

  public class Builder : Message.Builder<UserData, Builder>() {
    @JvmField
    public var trialsource: Int? = null

    @JvmField
    public var onboardingstatus: Boolean? = null

    @JvmField
    public var usertype: String? = null

    @JvmField
    public var string_pair: List<StringPair> = emptyList()

    public fun trialsource(trialsource: Int?): Builder {
      this.trialsource = trialsource
      return this
    }

    public fun onboardingstatus(onboardingstatus: Boolean?): Builder {
      this.onboardingstatus = onboardingstatus
      return this
    }

    public fun usertype(usertype: String?): Builder {
      this.usertype = usertype
      return this
    }

    // Rejects a list holding a null element before storing it.
    public fun string_pair(string_pair: List<StringPair>): Builder {
      checkElementsNotNull(string_pair)
      this.string_pair = string_pair
      return this
    }

    // buildUnknownFields returns the bytes passed to addUnknownFields, which is how newBuilder
    // carries them into the rebuilt message.
    public override fun build(): UserData = UserData(
        trialsource = trialsource,
        onboardingstatus = onboardingstatus,
        usertype = usertype,
        string_pair = string_pair,
        unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UserData> = object : ProtoAdapter<UserData>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserData::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.ccleaner.UserData", 
      PROTO_2, 
      null
    ) {
      // Sums each field's tagged size; a null scalar or an empty list adds nothing. Tag 1 uses
      // zigzag sint32, so -1 maps to 1 and needs one value byte instead of the ten a negative
      // plain varint takes.
      public override fun encodedSize(value: UserData): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.SINT32.encodedSizeWithTag(1, value.trialsource)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.onboardingstatus)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.usertype)
        size += StringPair.ADAPTER.asRepeated().encodedSizeWithTag(4, value.string_pair)
        return size
      }

      // Fields are written in tag order, then the saved unknown bytes, so re-encoding a decoded
      // message keeps unrecognized data, though it may move to the end.
      public override fun encode(writer: ProtoWriter, value: UserData) {
        ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.trialsource)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.onboardingstatus)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.usertype)
        StringPair.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.string_pair)
        writer.writeBytes(value.unknownFields)
      }

      // If a scalar tag repeats in the input, the last value wins, while each tag 4 record appends
      // one entry. Any other tag goes to readUnknownField, and forEachTag returns those bytes.
      public override fun decode(reader: ProtoReader): UserData {
        var trialsource: Int? = null
        var onboardingstatus: Boolean? = null
        var usertype: String? = null
        val string_pair = mutableListOf<StringPair>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> trialsource = ProtoAdapter.SINT32.decode(reader)
            2 -> onboardingstatus = ProtoAdapter.BOOL.decode(reader)
            3 -> usertype = ProtoAdapter.STRING.decode(reader)
            4 -> string_pair.add(StringPair.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UserData(
          trialsource = trialsource,
          onboardingstatus = onboardingstatus,
          usertype = usertype,
          string_pair = string_pair,
          unknownFields = unknownFields
        )
      }

      // Each StringPair is redacted by its own adapter and unknown bytes are dropped; the three
      // scalar fields are copied unchanged.
      public override fun redact(value: UserData): UserData = value.copy(
        string_pair = value.string_pair.redactElements(StringPair.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
