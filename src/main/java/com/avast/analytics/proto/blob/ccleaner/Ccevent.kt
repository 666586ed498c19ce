/*
 * Ccevent is an immutable proto2 message with nine optional fields: four strings, a zigzag-encoded
 * integer, two booleans and two nested messages. It also keeps any bytes it could not recognise.
 * Builder collects values mutably and build() freezes them into a Ccevent; newBuilder() goes the
 * other way. The companion ADAPTER handles the wire form: sizing and encoding write the fields in
 * tag order 1 to 9 and then the raw unknown bytes, while decoding accepts tags in any order and
 * keeps the unrecognised ones. Equality and hashing cover every field plus the unknown bytes, and
 * redaction recurses into the nested messages and discards the unknown bytes.
 */
package com.avast.analytics.proto.blob.ccleaner

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Wire structure for ccevent.
 */
public class Ccevent(
  category: String? = null,
  action: String? = null,
  label: String? = null,
  value: Int? = null,
  interactive: Boolean? = null,
  ftu: FtuData? = null,
  isbeta: Boolean? = null,
  userdata: UserData? = null,
  acquisitionsource: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Ccevent, Ccevent.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val category: String? = category

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val action: String? = action

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val label: String? = label

  /**
   * SINT32 uses zigzag encoding, so -1 is written as varint 1 in a single byte, whereas int32
   * would spend ten bytes on any negative value.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#SINT32"
  )
  @JvmField
  public val value: Int? = value

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val interactive: Boolean? = interactive

  /**
   * The nested message is written as a length-delimited submessage through its own adapter, and
   * redact recurses into it.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.proto.blob.ccleaner.FtuData#ADAPTER"
  )
  @JvmField
  public val ftu: FtuData? = ftu

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val isbeta: Boolean? = isbeta

  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.proto.blob.ccleaner.UserData#ADAPTER"
  )
  @JvmField
  public val userdata: UserData? = userdata

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val acquisitionsource: String? = acquisitionsource

  /**
   * Every field and the unknown bytes are carried over, so calling build() on the returned builder
   * without changes yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.category = category
    builder.action = action
    builder.label = label
    builder.value = value
    builder.interactive = interactive
    builder.ftu = ftu
    builder.isbeta = isbeta
    builder.userdata = userdata
    builder.acquisitionsource = acquisitionsource
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first, so two events with identical known fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Ccevent) return false
    if (unknownFields != other.unknownFields) return false
    if (category != other.category) return false
    if (action != other.action) return false
    if (label != other.label) return false
    if (value != other.value) return false
    if (interactive != other.interactive) return false
    if (ftu != other.ftu) return false
    if (isbeta != other.isbeta) return false
    if (userdata != other.userdata) return false
    if (acquisitionsource != other.acquisitionsource) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode property, where 0 means "not yet computed". A
   * message whose hash really is 0 is therefore recomputed on every call. A null field contributes
   * 0, and the repeated multiply-by-37 steps wrap silently on Int overflow.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + category.hashCode()
      result = result * 37 + action.hashCode()
      result = result * 37 + label.hashCode()
      result = result * 37 + value.hashCode()
      result = result * 37 + interactive.hashCode()
      result = result * 37 + ftu.hashCode()
      result = result * 37 + isbeta.hashCode()
      result = result * 37 + userdata.hashCode()
      result = result * 37 + acquisitionsource.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so an event with no fields set prints as "Ccevent{}". String values
   * go through sanitize, and nested messages use their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (category != null) result += "category=" + sanitize(category)
    if (action != null) result += "action=" + sanitize(action)
    if (label != null) result += "label=" + sanitize(label)
    if (value != null) result += "value=" + value
    if (interactive != null) result += "interactive=" + interactive
    if (ftu != null) result += "ftu=" + ftu
    if (isbeta != null) result += "isbeta=" + isbeta
    if (userdata != null) result += "userdata=" + userdata
    if (acquisitionsource != null) result += "acquisitionsource=" + sanitize(acquisitionsource)
    return result.joinToString(prefix = "Ccevent{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so only the named fields change. Passing null
   * explicitly clears a field.
   */
  public fun copy(
    category: String? = this.category,
    action: String? = this.action,
    label: String? = this.label,
    value: Int? = this.value,
    interactive: Boolean? = this.interactive,
    ftu: FtuData? = this.ftu,
    isbeta: Boolean? = this.isbeta,
    userdata: UserData? = this.userdata,
    acquisitionsource: String? = this.acquisitionsource,
    unknownFields: ByteString = this.unknownFields
  ): Ccevent = Ccevent(category, action, label, value, interactive, ftu, isbeta, userdata,
      acquisitionsource, unknownFields)

  /**
   * The builder does no validation because every field is optional. It can be reused, and each
   * build() call produces a new, independent Ccevent.
   */
  public class Builder : Message.Builder<Ccevent, Builder>() {
    @JvmField
    public var category: String? = null

    @JvmField
    public var action: String? = null

    @JvmField
    public var label: String? = null

    @JvmField
    public var value: Int? = null

    @JvmField
    public var interactive: Boolean? = null

    @JvmField
    public var ftu: FtuData? = null

    @JvmField
    public var isbeta: Boolean? = null

    @JvmField
    public var userdata: UserData? = null

    @JvmField
    public var acquisitionsource: String? = null

    public fun category(category: String?): Builder {
      this.category = category
      return this
    }

    public fun action(action: String?): Builder {
      this.action = action
      return this
    }

    public fun label(label: String?): Builder {
      this.label = label
      return this
    }

    public fun value(value: Int?): Builder {
      this.value = value
      return this
    }

    public fun interactive(interactive: Boolean?): Builder {
      this.interactive = interactive
      return this
    }

    public fun ftu(ftu: FtuData?): Builder {
      this.ftu = ftu
      return this
    }

    public fun isbeta(isbeta: Boolean?): Builder {
      this.isbeta = isbeta
      return this
    }

    public fun userdata(userdata: UserData?): Builder {
      this.userdata = userdata
      return this
    }

    public fun acquisitionsource(acquisitionsource: String?): Builder {
      this.acquisitionsource = acquisitionsource
      return this
    }

    // buildUnknownFields() returns the bytes added through addUnknownFields, such as those
    // newBuilder() copied from an existing message.
    override fun build(): Ccevent = Ccevent(
      category = category,
      action = action,
      label = label,
      value = value,
      interactive = interactive,
      ftu = ftu,
      isbeta = isbeta,
      userdata = userdata,
      acquisitionsource = acquisitionsource,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * A message is LENGTH_DELIMITED when embedded in another message. The type URL and PROTO_2
     * syntax identify this schema to Wire.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Ccevent> = object : ProtoAdapter<Ccevent>(
      FieldEncoding.LENGTH_DELIMITED,
      Ccevent::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.ccleaner.Ccevent",
      Syntax.PROTO_2,
      null
    ) {
      // The sum must match exactly what encode writes, because enclosing messages use it as the
      // length prefix. encodedSizeWithTag gives 0 for a null value, so absent fields add no bytes.
      override fun encodedSize(value: Ccevent): Int = value.unknownFields.size + STRING.encodedSizeWithTag(1, value.category) +
          STRING.encodedSizeWithTag(2, value.action) +
          STRING.encodedSizeWithTag(3, value.label) +
          SINT32.encodedSizeWithTag(4, value.value) +
          BOOL.encodedSizeWithTag(5, value.interactive) +
          FtuData.ADAPTER.encodedSizeWithTag(6, value.ftu) +
          BOOL.encodedSizeWithTag(7, value.isbeta) +
          UserData.ADAPTER.encodedSizeWithTag(8, value.userdata) +
          STRING.encodedSizeWithTag(9, value.acquisitionsource)

      // Known fields are written in ascending tag order, and the unknown bytes are appended raw at
      // the end. A decode-then-encode round trip can therefore move unknown fields after the known
      // ones.
      override fun encode(writer: ProtoWriter, value: Ccevent) {
        STRING.encodeWithTag(writer, 1, value.category)
        STRING.encodeWithTag(writer, 2, value.action)
        STRING.encodeWithTag(writer, 3, value.label)
        SINT32.encodeWithTag(writer, 4, value.value)
        BOOL.encodeWithTag(writer, 5, value.interactive)
        FtuData.ADAPTER.encodeWithTag(writer, 6, value.ftu)
        BOOL.encodeWithTag(writer, 7, value.isbeta)
        UserData.ADAPTER.encodeWithTag(writer, 8, value.userdata)
        STRING.encodeWithTag(writer, 9, value.acquisitionsource)
        writer.writeBytes(value.unknownFields)
      }

      // Each field starts as null and is overwritten every time its tag appears, so the last
      // occurrence wins. For the nested messages this replaces the earlier value rather than
      // merging with it.
      override fun decode(reader: ProtoReader): Ccevent {
        var category: String? = null
        var action: String? = null
        var label: String? = null
        var value: Int? = null
        var interactive: Boolean? = null
        var ftu: FtuData? = null
        var isbeta: Boolean? = null
        var userdata: UserData? = null
        var acquisitionsource: String? = null
        // The token marks this nesting level and must be handed back to
        // endMessageAndGetUnknownFields to close the same level.
        val token = reader.beginMessage()
        while (true) {
          // Tags arrive in whatever order the sender used, so the when block below dispatches on
          // each tag independently.
          val tag = reader.nextTag()
          // -1 marks the end of the message
          if (tag == -1) break
          when (tag) {
            1 -> category = STRING.decode(reader)
            2 -> action = STRING.decode(reader)
            3 -> label = STRING.decode(reader)
            4 -> value = SINT32.decode(reader)
            5 -> interactive = BOOL.decode(reader)
            6 -> ftu = FtuData.ADAPTER.decode(reader)
            7 -> isbeta = BOOL.decode(reader)
            8 -> userdata = UserData.ADAPTER.decode(reader)
            9 -> acquisitionsource = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields routed to readUnknownField are returned here as raw bytes, so they survive a
        // later re-encode.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return Ccevent(
          category = category,
          action = action,
          label = label,
          value = value,
          interactive = interactive,
          ftu = ftu,
          isbeta = isbeta,
          userdata = userdata,
          acquisitionsource = acquisitionsource,
          unknownFields = unknownFields
        )
      }

      // Strings, scalars and booleans are kept as they are, nested messages are passed through
      // their own redact, and a null nested message stays null through ?.let. Unknown bytes are
      // dropped because their contents cannot be inspected.
      override fun redact(value: Ccevent): Ccevent = value.copy(
        ftu = value.ftu?.let(FtuData.ADAPTER::redact),
        userdata = value.userdata?.let(UserData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed value of 0 keeps the Java serialization identity of this class constant.
     */
    private const val serialVersionUID: Long = 0L
  }
}
