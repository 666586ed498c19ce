/*
 * Holds a survey answer as an immutable proto2 message with a repeated Reason list under tag 1 and
 * an optional Sentiment under tag 2, and keeps unrecognized bytes in unknownFields. Every path
 * that creates an instance (decode, Builder.build, copy) goes through the constructor, where the
 * list is stored through immutableCopyOf. The companion ADAPTER writes each reason as its own
 * tag-1 record, then the sentiment, then the unknown bytes, and decode rebuilds the list in wire
 * order. hashCode is cached in the inherited field.
 */
package com.avast.vpn.analytics.client.proto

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
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * reason is a plain constructor parameter here. The stored property is declared below.
 */
class UserSatisfactionSurvey(
    reason: List<Reason> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.vpn.analytics.client.proto.Sentiment#ADAPTER"
    )
    @JvmField
    val sentiment: Sentiment? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UserSatisfactionSurvey, UserSatisfactionSurvey.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.avast.vpn.analytics.client.proto.Reason#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val reason: List<Reason> = immutableCopyOf("reason", reason)

    /**
     * The builder gets the current list. Calling reason(...) later replaces it rather than adding
     * to it.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.reason = reason
        builder.sentiment = sentiment
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * List equality is element by element in order, so [A, B] and [B, A] are different messages.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserSatisfactionSurvey) return false
        if (unknownFields != other.unknownFields) return false
        if (reason != other.reason) return false
        if (sentiment != other.sentiment) return false
        return true
    }

    /**
     * The list hash depends on order, as equality does. Zero in the cached field means not yet
     * computed.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + reason.hashCode()
        result = result * 37 + (sentiment?.hashCode() ?: 0)
        hashCode = result
        return result
    }

    /**
     * An empty list is left out, so a survey with only sentiment POSITIVE prints
     * UserSatisfactionSurvey{sentiment=POSITIVE}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (reason.isNotEmpty()) result += """reason=$reason"""
        if (sentiment != null) result += """sentiment=$sentiment"""
        return result.joinToString(prefix = "UserSatisfactionSurvey{", separator = ", ", postfix = "}")
    }

    /**
     * Parameters default to the current values, so copy(sentiment = NEGATIVE) keeps the reasons
     * and the unknown bytes.
     */
    fun copy(
        reason: List<Reason> = this.reason,
        sentiment: Sentiment? = this.sentiment,
        unknownFields: ByteString = this.unknownFields
    ): UserSatisfactionSurvey = UserSatisfactionSurvey(reason, sentiment, unknownFields)

    class Builder : Message.Builder<UserSatisfactionSurvey, Builder>() {
        @JvmField
        var reason: List<Reason> = emptyList()

        @JvmField
        var sentiment: Sentiment? = null

        // checkElementsNotNull is called before storing, which matters for Java callers whose
        // lists can hold nulls. Assigning the field directly skips this check.
        fun reason(reason: List<Reason>): Builder {
            checkElementsNotNull(reason)
            this.reason = reason
            return this
        }

        fun sentiment(sentiment: Sentiment?): Builder {
            this.sentiment = sentiment
            return this
        }

        // The builder's list reaches the constructor, which settles its stored form. The unknown
        // bytes come from buildUnknownFields.
        override fun build(): UserSatisfactionSurvey = UserSatisfactionSurvey(
            reason = reason,
            sentiment = sentiment,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UserSatisfactionSurvey> = object : ProtoAdapter<UserSatisfactionSurvey>(
            FieldEncoding.LENGTH_DELIMITED,
            UserSatisfactionSurvey::class,
            "type.googleapis.com/com.avast.vpn.analytics.UserSatisfactionSurvey",
            Syntax.PROTO_2,
            null
        ) {
            // asRepeated sums the tagged size of every element, so an empty list adds 0 and two
            // reasons add two tag-1 records.
            override fun encodedSize(value: UserSatisfactionSurvey): Int = value.unknownFields.size +
                Reason.ADAPTER.asRepeated().encodedSizeWithTag(1, value.reason) +
                Sentiment.ADAPTER.encodedSizeWithTag(2, value.sentiment)

            override fun encode(writer: ProtoWriter, value: UserSatisfactionSurvey) {
                // Elements are written one record each, in list order. Reasons come before the
                // sentiment.
                Reason.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.reason)
                Sentiment.ADAPTER.encodeWithTag(writer, 2, value.sentiment)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): UserSatisfactionSurvey {
                // A mutable list is used because each tag-1 record appends one element, so
                // duplicates and wire order are preserved.
                val reason = mutableListOf<Reason>()
                var sentiment: Sentiment? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> reason.add(Reason.ADAPTER.decode(reader))
                        // A sentiment number that Sentiment.fromValue rejects leaves sentiment
                        // null and is kept as an unknown varint under tag 2.
                        2 -> try {
                            sentiment = Sentiment.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UserSatisfactionSurvey(
                    reason = reason,
                    sentiment = sentiment,
                    unknownFields = unknownFields
                )
            }

            // Each reason goes through Reason.ADAPTER's redaction and the unknown bytes are
            // dropped. The sentiment is kept.
            override fun redact(value: UserSatisfactionSurvey): UserSatisfactionSurvey = value.copy(
                reason = value.reason.redactElements(Reason.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version number for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
