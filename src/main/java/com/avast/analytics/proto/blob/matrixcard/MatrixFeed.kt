/*
 * Holds an immutable proto2 message with an optional nested card setup and an optional name
 * string, plus the Wire adapter that sizes, encodes, decodes and redacts it. Decoding reads tags
 * until the end marker: tag 1 goes to the nested adapter, tag 2 to the string adapter, and any
 * other tag is kept as raw unknown bytes, which are written back after the known fields on encode.
 * The Builder, newBuilder and copy move values between the immutable form and a mutable or
 * modified copy. The hash code is computed on first use and then cached.
 */
package com.avast.analytics.proto.blob.matrixcard

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Both fields are nullable, so an absent field and a field that was never sent look the same here.
 */
class MatrixFeed(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.matrixcard.MatrixCardSetup#ADAPTER"
  )
  @JvmField
  val card: MatrixCardSetup? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val feed_name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MatrixFeed, MatrixFeed.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.card = card
        builder.feed_name = feed_name
        // Carries the retained unknown bytes over, so a build() with no edits reproduces an equal
        // message.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MatrixFeed) return false
        // Retained unknown bytes count toward equality, so two messages with the same card and
        // name can still be unequal.
        if (unknownFields != other.unknownFields) return false
        if (card != other.card) return false
        if (feed_name != other.feed_name) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached value of 0 means the hash has not been computed yet; a real hash of 0 is simply
        // recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (card?.hashCode() ?: 0)
            result = result * 37 + (feed_name?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        if (card != null) result += "card=$card"
        // The string goes through sanitize, but the card is printed through its own toString.
        if (feed_name != null) result += "feed_name=${sanitize(feed_name)}"
        return result.joinToString(prefix = "MatrixFeed{", separator = ", ", postfix = "}")
    }

    fun copy(
        card: MatrixCardSetup? = this.card,
        feed_name: String? = this.feed_name,
        unknownFields: ByteString = this.unknownFields
    ): MatrixFeed = MatrixFeed(card, feed_name, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<MatrixFeed> =
            object : ProtoAdapter<MatrixFeed>(
                FieldEncoding.LENGTH_DELIMITED, 
                MatrixFeed::class, 
                "type.googleapis.com/com.avast.analytics.proto.blob.matrixcard.MatrixFeed", 
                Syntax.PROTO_2, 
                null
            ) {
                override fun encodedSize(value: MatrixFeed): Int {
                    // A null field adds nothing, so an empty message with no unknown bytes has
                    // size 0.
                    var size = value.unknownFields.size
                    size += MatrixCardSetup.ADAPTER.encodedSizeWithTag(1, value.card)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.feed_name)
                    return size
                }

                @Throws(IOException::class)
                override fun encode(writer: ProtoWriter, value: MatrixFeed) {
                    MatrixCardSetup.ADAPTER.encodeWithTag(writer, 1, value.card)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.feed_name)
                    // Unknown bytes go last, so the output order is tag 1, then tag 2, then
                    // whatever was retained.
                    writer.writeBytes(value.unknownFields)
                }

                @Throws(IOException::class)
                override fun decode(reader: ProtoReader): MatrixFeed {
                    var card: MatrixCardSetup? = null
                    var feed_name: String? = null
                    val token = reader.beginMessage()
                    while (true) {
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            // If tag 1 appears twice, the second value replaces the first here
                            // instead of being merged into it.
                            1 -> card = MatrixCardSetup.ADAPTER.decode(reader)
                            2 -> feed_name = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Must get the token from beginMessage, and it returns the skipped tags
                    // collected by readUnknownField.
                    val unknownFields = reader.endMessageAndGetUnknownFields(token)
                    return MatrixFeed(card, feed_name, unknownFields)
                }

                // Redacts the nested card recursively and drops the unknown bytes, but feed_name
                // is kept unchanged.
                override fun redact(value: MatrixFeed): MatrixFeed = value.copy(
                    card = value.card?.let { MatrixCardSetup.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY
                )
            }
    }

    class Builder : Message.Builder<MatrixFeed, Builder>() {
        @JvmField
        var card: MatrixCardSetup? = null

        @JvmField
        var feed_name: String? = null

        fun card(card: MatrixCardSetup?): Builder = apply { this.card = card }

        fun feed_name(feed_name: String?): Builder = apply { this.feed_name = feed_name }

        /**
         * buildUnknownFields gathers whatever was added through addUnknownFields, such as the
         * bytes copied in by newBuilder.
         */
        override fun build(): MatrixFeed = MatrixFeed(
            card = card,
            feed_name = feed_name,
            unknownFields = buildUnknownFields()
        )
    }
}
