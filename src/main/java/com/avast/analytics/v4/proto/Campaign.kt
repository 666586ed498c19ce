/*
 * Carries two repeated string lists, under tags 1 and 3, as an immutable proto2 message encoded
 * with Wire. Builder setters check the lists for null elements before storing them, and build()
 * passes them to the constructor. The companion ADAPTER writes each element as its own tagged
 * field and decodes by adding strings one at a time. Tag 2 is not handled here, so a field 2 in
 * the input ends up in unknownFields along with any other unknown tag.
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
import okio.ByteString
import kotlin.jvm.JvmField

public class Campaign(
  test: List<String> = emptyList(),
  test_comp: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Campaign, Campaign.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val test: List<String> = immutableCopyOf("test", test)

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val test_comp: List<String> = immutableCopyOf("test_comp", test_comp)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.test = test
    builder.test_comp = test_comp
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * List equality is element by element and depends on order, so ["a","b"] and ["b","a"] make
   * different Campaigns.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Campaign) return false
    if (unknownFields != other.unknownFields) return false
    if (test != other.test) return false
    if (test_comp != other.test_comp) return false
    return true
  }

  /**
   * Uses the same cached scheme as the other messages, with 0 in super.hashCode meaning "not
   * computed". Because list hashes depend on order, reordering a list changes the hash.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + test.hashCode()
      result = result * 37 + test_comp.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Empty lists are left out, and sanitize is applied to the string values before they are
   * printed.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (test.isNotEmpty()) result += """test=${sanitize(test)}"""
    if (test_comp.isNotEmpty()) result += """test_comp=${sanitize(test_comp)}"""
    return result.joinToString(prefix = "Campaign{", separator = ", ", postfix = "}")
  }

  public fun copy(
    test: List<String> = this.test,
    test_comp: List<String> = this.test_comp,
    unknownFields: ByteString = this.unknownFields,
  ): Campaign = Campaign(test, test_comp, unknownFields)

  public class Builder : Message.Builder<Campaign, Builder>() {
    @JvmField
    public var test: List<String> = emptyList()

    @JvmField
    public var test_comp: List<String> = emptyList()

    // checkElementsNotNull rejects a list that holds null, which Java callers can pass despite the
    // Kotlin type. The list is then stored as given until build().
    public fun test(test: List<String>): Builder {
      checkElementsNotNull(test)
      this.test = test
      return this
    }

    public fun test_comp(test_comp: List<String>): Builder {
      checkElementsNotNull(test_comp)
      this.test_comp = test_comp
      return this
    }

    public override fun build(): Campaign = Campaign(
      test = test,
      test_comp = test_comp,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Campaign> = object : ProtoAdapter<Campaign>(
      FieldEncoding.LENGTH_DELIMITED,
      Campaign::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.Campaign",
      Syntax.PROTO_2,
      null
    ) {
      // asRepeated sizes each string as a separate field, since proto2 never packs repeated
      // strings. For example, tag 1 with "ab" and "c" costs (1 key + 1 length + 2) + (1 + 1 + 1) =
      // 7 bytes.
      public override fun encodedSize(value: Campaign): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.test)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.test_comp)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: Campaign): Unit {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.test)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.test_comp)
        writer.writeBytes(value.unknownFields)
      }

      // Each occurrence of tag 1 or 3 adds one string, so entries keep their input order, and
      // interleaved tags 1 and 3 still land in the right list.
      public override fun decode(reader: ProtoReader): Campaign {
        val test = mutableListOf<String>()
        val test_comp = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> test.add(ProtoAdapter.STRING.decode(reader))
            3 -> test_comp.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Campaign(
          test = test,
          test_comp = test_comp,
          unknownFields = unknownFields
        )
      }

      // Neither list is marked redacted, so redaction keeps both lists unchanged and only clears
      // the unknown fields.
      public override fun redact(value: Campaign): Campaign = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
