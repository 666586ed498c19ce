/*
 * Holds a proto2 message with three optional string fields, category, name and state, under tags 1
 * to 3, plus any unrecognized fields kept as raw bytes. The companion ADAPTER computes sizes,
 * encodes, decodes and redacts it, and PreferencesProduct uses that adapter for each element of
 * its repeated list. A null field means the field is absent: it is not encoded, it is not printed
 * by toString, and it stays null after decoding. Builder, newBuilder and copy carry all three
 * strings and the unknown bytes between mutable and immutable forms.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

class PreferencesProductFeature(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val category: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val name: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val state: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PreferencesProductFeature, PreferencesProductFeature.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.category = category
    builder.name = name
    builder.state = state
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PreferencesProductFeature) return false
    // Two features are equal only if their unknown bytes also match, so identical strings with
    // different unrecognized fields compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (category != other.category) return false
    if (name != other.name) return false
    if (state != other.state) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in the inherited hashCode field, and a null string contributes 0 through Kotlin's
    // nullable hashCode. For example, if only name is set, the result is ((u*37+0)*37+h)*37+0,
    // where u is the unknown-bytes hash and h is the name's hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + category.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + state.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Each present string goes through sanitize before printing, and absent ones are left out, so
    // a feature with only state set prints as PreferencesProductFeature{state=...}.
    if (category != null) result += """category=${sanitize(category)}"""
    if (name != null) result += """name=${sanitize(name)}"""
    if (state != null) result += """state=${sanitize(state)}"""
    return result.joinToString(prefix = "PreferencesProductFeature{", separator = ", ", postfix = "}")
  }

  public fun copy(
    category: String? = this.category,
    name: String? = this.name,
    state: String? = this.state,
    unknownFields: ByteString = this.unknownFields
  ): PreferencesProductFeature = PreferencesProductFeature(category, name, state, unknownFields)

  public class Builder : Message.Builder<PreferencesProductFeature, Builder>() {
    @JvmField
    public var category: String? = null

    @JvmField
    public var name: String? = null

    @JvmField
    public var state: String? = null

    // These setters accept null, which clears the field so that build leaves it absent.
    public fun category(category: String?): Builder {
      this.category = category
      return this
    }

    public fun name(name: String?): Builder {
      this.name = name
      return this
    }

    public fun state(state: String?): Builder {
      this.state = state
      return this
    }

    // buildUnknownFields supplies whatever unknown bytes were added to the builder, such as those
    // passed in by newBuilder.
    public override fun build(): PreferencesProductFeature = PreferencesProductFeature(
      category = category,
      name = name,
      state = state,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PreferencesProductFeature> = object :
        ProtoAdapter<PreferencesProductFeature>(
      FieldEncoding.LENGTH_DELIMITED, 
      PreferencesProductFeature::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.PreferencesProductFeature", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: PreferencesProductFeature): Int {
        var size = value.unknownFields.size
        // A null value adds nothing to the size, matching encode, which writes nothing for it.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.category)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.state)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: PreferencesProductFeature) {
        // Fields go out in tag order 1, 2, 3, followed by the unknown bytes. Decode does not
        // depend on this order because it matches fields by tag.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.category)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.state)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): PreferencesProductFeature {
        var category: String? = null
        var name: String? = null
        var state: String? = null
        // forEachTag returns the bytes of every field that reaches the else branch. If a tag
        // repeats, for example two tag-2 fields, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> category = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> state = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PreferencesProductFeature(
          category = category,
          name = name,
          state = state,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared. Category, name and state pass through unchanged
      // because none of them is marked redacted.
      public override fun redact(value: PreferencesProductFeature): PreferencesProductFeature =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
