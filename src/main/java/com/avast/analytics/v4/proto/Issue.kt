/*
 * Holds one issue as an immutable proto2 message with an optional category, source and error
 * object, along with a mutable builder and a Wire adapter that converts it to and from wire bytes.
 * The adapter's encodedSize and encode write fields 1 to 3 in tag order and then any retained
 * unknown bytes. Its decode gathers fields into locals and builds a new instance from them.
 * newBuilder and copy move field values and unknown bytes between instances. redact keeps category
 * and source, redacts only the error and clears unknown bytes.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class Issue(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.IssueCategory#ADAPTER"
  )
  @JvmField
  val category: IssueCategory? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.IssueSource#ADAPTER"
  )
  @JvmField
  val source: IssueSource? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.IssueObject#ADAPTER"
  )
  @JvmField
  val error: IssueObject? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Issue, Issue.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.category = category
    builder.source = source
    builder.error = error
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first and then each field, so two messages with equal fields but
   * different retained unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Issue) return false
    if (unknownFields != other.unknownFields) return false
    if (category != other.category) return false
    if (source != other.source) return false
    if (error != other.error) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where zero means not yet computed, so a
   * message whose hash really is zero recomputes it on every call. Each step multiplies the
   * running value by 37 and adds the next field's hash, with a null field counting as 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (category?.hashCode() ?: 0)
      result = result * 37 + (source?.hashCode() ?: 0)
      result = result * 37 + (error?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a message with every field null prints as Issue{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (category != null) result += """category=$category"""
    if (source != null) result += """source=$source"""
    if (error != null) result += """error=$error"""
    return result.joinToString(prefix = "Issue{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so naming just one argument yields a new
   * instance that differs in that field only.
   */
  fun copy(
    category: IssueCategory? = this.category,
    source: IssueSource? = this.source,
    error: IssueObject? = this.error,
    unknownFields: ByteString = this.unknownFields
  ): Issue {
    return Issue(category, source, error, unknownFields)
  }

  /**
   * Mutable counterpart filled by newBuilder or by the chained setters; build() combines these
   * fields with the unknown bytes gathered through addUnknownFields.
   */
  class Builder : Message.Builder<Issue, Builder>() {
    @JvmField
    var category: IssueCategory? = null

    @JvmField
    var source: IssueSource? = null

    @JvmField
    var error: IssueObject? = null

    fun category(category: IssueCategory?): Builder = apply {
      this.category = category
    }

    fun source(source: IssueSource?): Builder = apply {
      this.source = source
    }

    fun error(error: IssueObject?): Builder = apply {
      this.error = error
    }

    override fun build(): Issue {
      return Issue(
        category = category,
        source = source,
        error = error,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Issue> = object : ProtoAdapter<Issue>(
      FieldEncoding.LENGTH_DELIMITED, 
      Issue::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Issue", 
      Syntax.PROTO_2, 
      null
    ) {
      // The total is the retained unknown bytes plus each field's tagged size, and a null field
      // adds nothing. This must match encode, which writes the same fields and then appends the
      // unknown bytes last.
      override fun encodedSize(value: Issue): Int {
        var size = value.unknownFields.size
        size += IssueCategory.ADAPTER.encodedSizeWithTag(1, value.category)
        size += IssueSource.ADAPTER.encodedSizeWithTag(2, value.source)
        size += IssueObject.ADAPTER.encodedSizeWithTag(3, value.error)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Issue) {
        IssueCategory.ADAPTER.encodeWithTag(writer, 1, value.category)
        IssueSource.ADAPTER.encodeWithTag(writer, 2, value.source)
        IssueObject.ADAPTER.encodeWithTag(writer, 3, value.error)
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag reads tags until the message ends and returns the bytes recorded by
      // readUnknownField or addUnknownField. If a tag appears twice, the later value overwrites
      // the earlier one.
      override fun decode(reader: ProtoReader): Issue {
        var category: IssueCategory? = null
        var source: IssueSource? = null
        var error: IssueObject? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              category = IssueCategory.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // An enum number that IssueCategory does not define is kept as an unknown varint
              // under tag 1 instead of failing the whole decode, so it is written back out on
              // re-encoding.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              source = IssueSource.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // Same fallback for source, stored under tag 2.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // The error object goes straight to IssueObject's adapter, with no enum fallback.
            3 -> error = IssueObject.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Issue(
          category = category,
          source = source,
          error = error,
          unknownFields = unknownFields
        )
      }

      // Only the error goes through IssueObject's redaction; category and source pass through
      // unchanged, and unknown bytes are emptied so redacted output carries no unparsed data.
      override fun redact(value: Issue): Issue = value.copy(
        error = value.error?.let(IssueObject.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
