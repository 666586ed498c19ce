/*
 * Carries voting data as an immutable proto2 message: a PhoneNumberParams for the other side, an
 * optional UserVote enum and three optional booleans. The companion ADAPTER writes the fields in
 * tag order 1 to 5 and reads them back. It keeps unrecognised tags, and vote numbers that UserVote
 * does not know, as unknown-field bytes so they survive re-encoding. newBuilder, copy and
 * Builder.build move all five fields and those bytes between instance and builder. equals,
 * hashCode and toString cover the same set, and hashCode is cached once computed.
 */
package com.avast.analytics.proto.blob.phonerep

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class PhoneRepVoting(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.phonerep.PhoneNumberParams#ADAPTER"
    )
    @JvmField
    val other_side: PhoneNumberParams? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.phonerep.UserVote#ADAPTER"
    )
    @JvmField
    val vote: UserVote? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val skipped_vote: Boolean? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val do_not_show_again: Boolean? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val latch_activated: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PhoneRepVoting, PhoneRepVoting.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all five fields and the unknown bytes into a fresh Builder. Any field missed here
     * would reset to null when the builder is built again.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.other_side = other_side
        builder.vote = vote
        builder.skipped_vote = skipped_vote
        builder.do_not_show_again = do_not_show_again
        builder.latch_activated = latch_activated
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * The flags are Boolean?, so an unset flag (null) and an explicit false are unequal. Unknown
     * fields also take part in the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PhoneRepVoting) return false
        if (unknownFields != other.unknownFields) return false
        if (other_side != other.other_side) return false
        if (vote != other.vote) return false
        if (skipped_vote != other.skipped_vote) return false
        if (do_not_show_again != other.do_not_show_again) return false
        if (latch_activated != other.latch_activated) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, and 0 means "not yet computed". Each
     * step is result*37 plus the field's hash, with null adding 0. On the JVM, true hashes to 1231
     * and false to 1237, so setting skipped_vote to true instead of leaving it null adds 1231·37²
     * = 1685159 to that running total.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (other_side?.hashCode() ?: 0)
            result = result * 37 + (vote?.hashCode() ?: 0)
            result = result * 37 + (skipped_vote?.hashCode() ?: 0)
            result = result * 37 + (do_not_show_again?.hashCode() ?: 0)
            result = result * 37 + (latch_activated?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Unset fields are omitted, so a flag set to false is printed while a null flag is not.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (other_side != null) result += """other_side=$other_side"""
        if (vote != null) result += """vote=$vote"""
        if (skipped_vote != null) result += """skipped_vote=$skipped_vote"""
        if (do_not_show_again != null) result += """do_not_show_again=$do_not_show_again"""
        if (latch_activated != null) result +=
                """latch_activated=$latch_activated"""
        return result.joinToString(prefix = "PhoneRepVoting{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep the current values, and an explicit null clears that field.
     */
    fun copy(
        other_side: PhoneNumberParams? = this.other_side,
        vote: UserVote? = this.vote,
        skipped_vote: Boolean? = this.skipped_vote,
        do_not_show_again: Boolean? = this.do_not_show_again,
        latch_activated: Boolean? = this.latch_activated,
        unknownFields: ByteString = this.unknownFields
    ): PhoneRepVoting = PhoneRepVoting(other_side, vote, skipped_vote, do_not_show_again,
            latch_activated, unknownFields)

    /**
     * Mutable form used to assemble a message step by step; setters return the builder for
     * chaining.
     */
    class Builder : Message.Builder<PhoneRepVoting, Builder>() {
        @JvmField
        var other_side: PhoneNumberParams? = null

        @JvmField
        var vote: UserVote? = null

        @JvmField
        var skipped_vote: Boolean? = null

        @JvmField
        var do_not_show_again: Boolean? = null

        @JvmField
        var latch_activated: Boolean? = null

        fun other_side(other_side: PhoneNumberParams?): Builder {
            this.other_side = other_side
            return this
        }

        fun vote(vote: UserVote?): Builder {
            this.vote = vote
            return this
        }

        fun skipped_vote(skipped_vote: Boolean?): Builder {
            this.skipped_vote = skipped_vote
            return this
        }

        fun do_not_show_again(do_not_show_again: Boolean?): Builder {
            this.do_not_show_again = do_not_show_again
            return this
        }

        fun latch_activated(latch_activated: Boolean?): Builder {
            this.latch_activated = latch_activated
            return this
        }

        // No field is required, so any combination, including all nulls, builds. The unknown bytes
        // come from buildUnknownFields.
        override fun build(): PhoneRepVoting = PhoneRepVoting(other_side, vote, skipped_vote,
                do_not_show_again, latch_activated, buildUnknownFields())
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the wire type used when this message is nested in another. The type
         * URL names it inside google.protobuf.Any, and PROTO_2 means a null field is simply absent
         * on the wire.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<PhoneRepVoting> = object : ProtoAdapter<PhoneRepVoting>(
            FieldEncoding.LENGTH_DELIMITED, 
            PhoneRepVoting::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.phonerep.PhoneRepVoting", 
            Syntax.PROTO_2, 
            null
        ) {
            // Null fields contribute 0 bytes. Each present boolean costs 2 bytes: one key byte for
            // tags below 16 and one varint byte for the value. For example, three set flags, no
            // other fields and no unknowns give 6 bytes. This total must equal what encode writes.
            override fun encodedSize(value: PhoneRepVoting): Int = PhoneNumberParams.ADAPTER.encodedSizeWithTag(1, value.other_side) +
                    UserVote.ADAPTER.encodedSizeWithTag(2, value.vote) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(3, value.skipped_vote) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(4, value.do_not_show_again) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(5, value.latch_activated) +
                    value.unknownFields.size

            // Known fields are written in tag order and the raw unknown bytes last. A
            // decoded-then-re-encoded message keeps unknown fields but may place them after the
            // known ones.
            override fun encode(writer: ProtoWriter, value: PhoneRepVoting) {
                PhoneNumberParams.ADAPTER.encodeWithTag(writer, 1, value.other_side)
                UserVote.ADAPTER.encodeWithTag(writer, 2, value.vote)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.skipped_vote)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.do_not_show_again)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.latch_activated)
                writer.writeBytes(value.unknownFields)
            }

            // Each tag's value overwrites any earlier one with the same number, and missing tags
            // leave their field null. Unrecognised tags are collected by readUnknownField, and
            // forEachTag returns them as unknownFields.
            override fun decode(reader: ProtoReader): PhoneRepVoting {
                var other_side: PhoneNumberParams? = null
                var vote: UserVote? = null
                var skipped_vote: Boolean? = null
                var do_not_show_again: Boolean? = null
                var latch_activated: Boolean? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> other_side = PhoneNumberParams.ADAPTER.decode(reader)
                        // When the varint is not a UserVote constant, decoding does not fail. vote
                        // stays null and the raw number is stored as a varint unknown field under
                        // tag 2, so encode writes it back unchanged.
                        2 -> try {
                            vote = UserVote.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> skipped_vote = ProtoAdapter.BOOL.decode(reader)
                        4 -> do_not_show_again = ProtoAdapter.BOOL.decode(reader)
                        5 -> latch_activated = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PhoneRepVoting(
                    other_side = other_side,
                    vote = vote,
                    skipped_vote = skipped_vote,
                    do_not_show_again = do_not_show_again,
                    latch_activated = latch_activated,
                    unknownFields = unknownFields
                )
            }

            // Only other_side is redacted, through its own adapter. vote and the three flags are
            // kept, and all unknown fields, including unrecognised vote numbers, are dropped.
            override fun redact(value: PhoneRepVoting): PhoneRepVoting = value.copy(
                other_side = value.other_side?.let(PhoneNumberParams.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
