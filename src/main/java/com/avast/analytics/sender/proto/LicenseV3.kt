/*
 * Wraps a platform-stack enum and an optional nested GenLicenseV3 into one proto2 message with its
 * own codec. The ADAPTER hands tag 2 to GenLicenseV3.ADAPTER, so the nested license is written
 * length-delimited inside this message and decoded recursively. Unknown stack numbers and
 * unrecognised tags are kept as unknown bytes for re-encoding. redact reaches into the nested
 * license as well.
 */
package com.avast.analytics.sender.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Tags 1 and 2 in the annotations must match the tags used in ADAPTER below. unknownFields keeps
 * bytes that decode did not recognise.
 */
class LicenseV3(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.sender.proto.LicenseV3${'$'}PlatformStackV3#ADAPTER",
        label = WireField.Label.OPTIONAL
    )
    @JvmField
    val stack: PlatformStackV3? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.sender.proto.GenLicenseV3#ADAPTER",
        label = WireField.Label.OPTIONAL
    )
    @JvmField
    val gen_license: GenLicenseV3? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<LicenseV3, LicenseV3.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.stack = stack
        builder.gen_license = gen_license
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * gen_license is compared through GenLicenseV3.equals, so differing unknown bytes inside the
     * nested license also make two messages unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LicenseV3) return false
        if (unknownFields != other.unknownFields) return false
        if (stack != other.stack) return false
        if (gen_license != other.gen_license) return false
        return true
    }

    /**
     * Uses the same caching as GenLicenseV3, where 0 means not computed. The nested part reuses
     * GenLicenseV3's own cached hash.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (stack?.hashCode() ?: 0)
            result = result * 37 + (gen_license?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * The nested license prints through its own toString, e.g. stack STACK_GEN with an empty
     * license gives LicenseV3{stack=STACK_GEN, gen_license=GenLicenseV3{}}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (stack != null) result += """stack=$stack"""
        if (gen_license != null) result += """gen_license=$gen_license"""
        return result.joinToString(
            separator = ", ",
            prefix = "LicenseV3{",
            postfix = "}"
        )
    }

    fun copy(
        stack: PlatformStackV3? = this.stack,
        gen_license: GenLicenseV3? = this.gen_license,
        unknownFields: ByteString = this.unknownFields
    ): LicenseV3 = LicenseV3(stack, gen_license, unknownFields)

    class Builder : Message.Builder<LicenseV3, Builder>() {
        @JvmField
        var `stack`: PlatformStackV3? = null

        @JvmField
        var `gen_license`: GenLicenseV3? = null

        fun stack(stack: PlatformStackV3?): Builder {
            this.`stack` = stack
            return this
        }

        fun gen_license(gen_license: GenLicenseV3?): Builder {
            this.`gen_license` = gen_license
            return this
        }

        override fun build(): LicenseV3 = LicenseV3(
                stack = stack,
            gen_license = gen_license,
            unknownFields = buildUnknownFields())
    }

    /**
     * STACK_AVAST takes the value 0, unlike ModeTypeV3, whose numbering starts at 1.
     */
    enum class PlatformStackV3(
        override val `value`: Int
    ) : WireEnum {
        STACK_AVAST(0),
        STACK_GEN(1);

        companion object {
            /**
             * STACK_AVAST is passed as the adapter's identity value, where ModeTypeV3 passes null.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<PlatformStackV3> = object : EnumAdapter<PlatformStackV3>(
                PlatformStackV3::class, Syntax.PROTO_2, STACK_AVAST) {
                override fun fromValue(`value`: Int): PlatformStackV3? = PlatformStackV3.fromValue(value)
            }

            @JvmStatic
            fun fromValue(`value`: Int): PlatformStackV3? = when (value) {
                0 -> STACK_AVAST
                1 -> STACK_GEN
                else -> null
            }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LicenseV3> = object : ProtoAdapter<LicenseV3>(
            FieldEncoding.LENGTH_DELIMITED,
            LicenseV3::class,
            "type.googleapis.com/com.avast.analytics.sender.proto.LicenseV3",
            Syntax.PROTO_2,
            null
        ) {
            // For tag 2 the size includes the tag, the length prefix and GenLicenseV3's encoded
            // size, so it must stay in step with that adapter.
            override fun encodedSize(`value`: LicenseV3): Int {
                var size = value.unknownFields.size
                size += PlatformStackV3.ADAPTER.encodedSizeWithTag(1, value.stack)
                size += GenLicenseV3.ADAPTER.encodedSizeWithTag(2, value.gen_license)
                return size
            }

            // Field order is stack first, then the nested license, with the unknown bytes appended
            // last.
            override fun encode(writer: ProtoWriter, `value`: LicenseV3) {
                PlatformStackV3.ADAPTER.encodeWithTag(writer, 1, value.stack)
                GenLicenseV3.ADAPTER.encodeWithTag(writer, 2, value.gen_license)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): LicenseV3 {
                var stack: PlatformStackV3? = null
                var gen_license: GenLicenseV3? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An unknown stack number such as 5 leaves stack null and keeps tag 1 with
                        // varint 5 among the unknown fields.
                        1 -> try {
                            stack = PlatformStackV3.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // The nested decode consumes exactly the length-delimited body of tag 2
                        // and returns to this loop. A repeated tag 2 replaces the earlier value.
                        2 -> gen_license = GenLicenseV3.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LicenseV3(
                    stack = stack,
                    gen_license = gen_license,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses into the nested license, which drops its unknown bytes too. stack
            // is kept as it is.
            override fun redact(`value`: LicenseV3): LicenseV3 = value.copy(
                gen_license = value.gen_license?.let(GenLicenseV3.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
