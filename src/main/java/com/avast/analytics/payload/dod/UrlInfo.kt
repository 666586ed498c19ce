/*
 * UrlInfo carries up to nine optional nested messages, each tied to a proto2 field tag from 1 to
 * 9; an absent field is simply null. Builder lets callers set these fields one at a time before
 * calling build(), while copy() and newBuilder() derive changed values from an existing instance.
 * The companion ADAPTER sizes, encodes, decodes and redacts instances by delegating each field to
 * that field type's own ADAPTER. Bytes for tags this class does not know are kept in unknownFields
 * through decode, newBuilder, copy and re-encode, but redaction drops them. blocker and blocker_pe
 * share the Blocker type and are told apart only by their tags, 3 and 9.
 */
package com.avast.analytics.payload.dod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Every field defaults to null, meaning it is absent on the wire; unknownFields holds the raw
 * encoded bytes of unrecognised tags so they can be written back out unchanged.
 */
class UrlInfo(
    @field:WireField(tag = 1, adapter = "com.avast.analytics.payload.dod.Webrep#ADAPTER")
    @JvmField val webrep: Webrep? = null,
    @field:WireField(tag = 2, adapter = "com.avast.analytics.payload.dod.Phishing#ADAPTER")
    @JvmField val phishing: Phishing? = null,
    @field:WireField(tag = 3, adapter = "com.avast.analytics.payload.dod.Blocker#ADAPTER")
    @JvmField val blocker: Blocker? = null,
    @field:WireField(tag = 4, adapter = "com.avast.analytics.payload.dod.Typo#ADAPTER")
    @JvmField val typo: Typo? = null,
    @field:WireField(tag = 5, adapter = "com.avast.analytics.payload.dod.SafeShop#ADAPTER")
    @JvmField val safeshop: SafeShop? = null,
    @field:WireField(tag = 6, adapter = "com.avast.analytics.payload.dod.Categories#ADAPTER")
    @JvmField val categories: Categories? = null,
    @field:WireField(tag = 7, adapter = "com.avast.analytics.payload.dod.Ajax#ADAPTER")
    @JvmField val ajax: Ajax? = null,
    @field:WireField(tag = 8, adapter = "com.avast.analytics.payload.dod.IotBotnet#ADAPTER")
    @JvmField val iot_botnet: IotBotnet? = null,
    @field:WireField(tag = 9, adapter = "com.avast.analytics.payload.dod.Blocker#ADAPTER")
    @JvmField val blocker_pe: Blocker? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UrlInfo, UrlInfo.Builder>(ADAPTER, unknownFields) {
    /**
     * The builder receives the same field references and the unknown bytes, so calling build() on
     * it right away gives a value equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.webrep = webrep
        builder.phishing = phishing
        builder.blocker = blocker
        builder.typo = typo
        builder.safeshop = safeshop
        builder.categories = categories
        builder.ajax = ajax
        builder.iot_botnet = iot_botnet
        builder.blocker_pe = blocker_pe
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields is part of equality, so two values whose known fields match but whose unknown
     * bytes differ are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UrlInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (webrep != other.webrep) return false
        if (phishing != other.phishing) return false
        if (blocker != other.blocker) return false
        if (typo != other.typo) return false
        if (safeshop != other.safeshop) return false
        if (categories != other.categories) return false
        if (ajax != other.ajax) return false
        if (iot_botnet != other.iot_botnet) return false
        if (blocker_pe != other.blocker_pe) return false
        return true
    }

    /**
     * The result is cached in super.hashCode, and 0 means "not yet computed", so a hash that
     * really works out to 0 is recomputed on every call. Each step multiplies by 37 and adds the
     * field's hash, or 0 when the field is null. For example, with every field null and
     * unknownFields hashing to h, the result is h times 37 to the ninth power, wrapping on Int
     * overflow.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (webrep?.hashCode() ?: 0)
            result = result * 37 + (phishing?.hashCode() ?: 0)
            result = result * 37 + (blocker?.hashCode() ?: 0)
            result = result * 37 + (typo?.hashCode() ?: 0)
            result = result * 37 + (safeshop?.hashCode() ?: 0)
            result = result * 37 + (categories?.hashCode() ?: 0)
            result = result * 37 + (ajax?.hashCode() ?: 0)
            result = result * 37 + (iot_botnet?.hashCode() ?: 0)
            result = result * 37 + (blocker_pe?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, so an instance with no fields set prints as UrlInfo{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (webrep != null) result += """webrep=$webrep"""
        if (phishing != null) result += """phishing=$phishing"""
        if (blocker != null) result += """blocker=$blocker"""
        if (typo != null) result += """typo=$typo"""
        if (safeshop != null) result += """safeshop=$safeshop"""
        if (categories != null) result += """categories=$categories"""
        if (ajax != null) result += """ajax=$ajax"""
        if (iot_botnet != null) result += """iot_botnet=$iot_botnet"""
        if (blocker_pe != null) result += """blocker_pe=$blocker_pe"""
        return result.joinToString(prefix = "UrlInfo{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so only the named arguments change; passing
     * null explicitly clears a field.
     */
    fun copy(
        webrep: Webrep? = this.webrep,
        phishing: Phishing? = this.phishing,
        blocker: Blocker? = this.blocker,
        typo: Typo? = this.typo,
        safeshop: SafeShop? = this.safeshop,
        categories: Categories? = this.categories,
        ajax: Ajax? = this.ajax,
        iot_botnet: IotBotnet? = this.iot_botnet,
        blocker_pe: Blocker? = this.blocker_pe,
        unknownFields: ByteString = this.unknownFields
    ): UrlInfo = UrlInfo(webrep, phishing, blocker, typo, safeshop, categories, ajax, iot_botnet, blocker_pe,
            unknownFields)

    class Builder : Message.Builder<UrlInfo, Builder>() {
        @JvmField
        var webrep: Webrep? = null

        @JvmField
        var phishing: Phishing? = null

        @JvmField
        var blocker: Blocker? = null

        @JvmField
        var typo: Typo? = null

        @JvmField
        var safeshop: SafeShop? = null

        @JvmField
        var categories: Categories? = null

        @JvmField
        var ajax: Ajax? = null

        @JvmField
        var iot_botnet: IotBotnet? = null

        @JvmField
        var blocker_pe: Blocker? = null

        // Each setter returns the same builder so calls can be chained; passing null clears the
        // field.
        fun webrep(webrep: Webrep?): Builder {
            this.webrep = webrep
            return this
        }

        fun phishing(phishing: Phishing?): Builder {
            this.phishing = phishing
            return this
        }

        fun blocker(blocker: Blocker?): Builder {
            this.blocker = blocker
            return this
        }

        fun typo(typo: Typo?): Builder {
            this.typo = typo
            return this
        }

        fun safeshop(safeshop: SafeShop?): Builder {
            this.safeshop = safeshop
            return this
        }

        fun categories(categories: Categories?): Builder {
            this.categories = categories
            return this
        }

        fun ajax(ajax: Ajax?): Builder {
            this.ajax = ajax
            return this
        }

        fun iot_botnet(iot_botnet: IotBotnet?): Builder {
            this.iot_botnet = iot_botnet
            return this
        }

        fun blocker_pe(blocker_pe: Blocker?): Builder {
            this.blocker_pe = blocker_pe
            return this
        }

        // buildUnknownFields() returns whatever bytes were added through addUnknownFields, which
        // is how newBuilder() keeps them.
        override fun build(): UrlInfo = UrlInfo(webrep, phishing, blocker, typo, safeshop, categories, ajax,
                iot_botnet, blocker_pe, buildUnknownFields())
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the wire type used when this message is embedded as a field in
         * another message; the type URL and PROTO_2 syntax identify the schema.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<UrlInfo> = object : ProtoAdapter<UrlInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            UrlInfo::class, 
            "type.googleapis.com/com.avast.analytics.payload.dod.UrlInfo", 
            Syntax.PROTO_2, 
            null
        ) {
            // encodedSizeWithTag returns 0 for a null value, so absent fields add nothing. The
            // total must match the bytes that encode writes, because enclosing messages write this
            // size as a length prefix.
            override fun encodedSize(value: UrlInfo): Int {
                var size = value.unknownFields.size
                size += Webrep.ADAPTER.encodedSizeWithTag(1, value.webrep)
                size += Phishing.ADAPTER.encodedSizeWithTag(2, value.phishing)
                size += Blocker.ADAPTER.encodedSizeWithTag(3, value.blocker)
                size += Typo.ADAPTER.encodedSizeWithTag(4, value.typo)
                size += SafeShop.ADAPTER.encodedSizeWithTag(5, value.safeshop)
                size += Categories.ADAPTER.encodedSizeWithTag(6, value.categories)
                size += Ajax.ADAPTER.encodedSizeWithTag(7, value.ajax)
                size += IotBotnet.ADAPTER.encodedSizeWithTag(8, value.iot_botnet)
                size += Blocker.ADAPTER.encodedSizeWithTag(9, value.blocker_pe)
                return size
            }

            // Known fields are written in ascending tag order, and the preserved unknown bytes are
            // appended raw at the end. Unknown fields therefore come after the known ones,
            // whatever their original position was.
            override fun encode(writer: ProtoWriter, value: UrlInfo) {
                Webrep.ADAPTER.encodeWithTag(writer, 1, value.webrep)
                Phishing.ADAPTER.encodeWithTag(writer, 2, value.phishing)
                Blocker.ADAPTER.encodeWithTag(writer, 3, value.blocker)
                Typo.ADAPTER.encodeWithTag(writer, 4, value.typo)
                SafeShop.ADAPTER.encodeWithTag(writer, 5, value.safeshop)
                Categories.ADAPTER.encodeWithTag(writer, 6, value.categories)
                Ajax.ADAPTER.encodeWithTag(writer, 7, value.ajax)
                IotBotnet.ADAPTER.encodeWithTag(writer, 8, value.iot_botnet)
                Blocker.ADAPTER.encodeWithTag(writer, 9, value.blocker_pe)
                writer.writeBytes(value.unknownFields)
            }

            // Locals start as null so that any tag missing from the input stays absent in the
            // result.
            override fun decode(reader: ProtoReader): UrlInfo {
                var webrep: Webrep? = null
                var phishing: Phishing? = null
                var blocker: Blocker? = null
                var typo: Typo? = null
                var safeshop: SafeShop? = null
                var categories: Categories? = null
                var ajax: Ajax? = null
                var iot_botnet: IotBotnet? = null
                var blocker_pe: Blocker? = null
                // forEachTag reads one field per iteration and returns the bytes that
                // readUnknownField collected. If a tag appears more than once, the later decoded
                // message replaces the earlier one rather than being merged into it.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> webrep = Webrep.ADAPTER.decode(reader)
                        2 -> phishing = Phishing.ADAPTER.decode(reader)
                        3 -> blocker = Blocker.ADAPTER.decode(reader)
                        4 -> typo = Typo.ADAPTER.decode(reader)
                        5 -> safeshop = SafeShop.ADAPTER.decode(reader)
                        6 -> categories = Categories.ADAPTER.decode(reader)
                        7 -> ajax = Ajax.ADAPTER.decode(reader)
                        8 -> iot_botnet = IotBotnet.ADAPTER.decode(reader)
                        9 -> blocker_pe = Blocker.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments keep this call correct even though blocker and blocker_pe have
                // the same type and could be swapped silently if passed by position.
                return UrlInfo(
                    webrep = webrep,
                    phishing = phishing,
                    blocker = blocker,
                    typo = typo,
                    safeshop = safeshop,
                    categories = categories,
                    ajax = ajax,
                    iot_botnet = iot_botnet,
                    blocker_pe = blocker_pe,
                    unknownFields = unknownFields
                )
            }

            // Each present nested message is redacted by its own adapter, null fields stay null,
            // and unknown bytes are discarded because their contents cannot be inspected.
            override fun redact(value: UrlInfo): UrlInfo = value.copy(
                webrep = value.webrep?.let(Webrep.ADAPTER::redact),
                phishing = value.phishing?.let(Phishing.ADAPTER::redact),
                blocker = value.blocker?.let(Blocker.ADAPTER::redact),
                typo = value.typo?.let(Typo.ADAPTER::redact),
                safeshop = value.safeshop?.let(SafeShop.ADAPTER::redact),
                categories = value.categories?.let(Categories.ADAPTER::redact),
                ajax = value.ajax?.let(Ajax.ADAPTER::redact),
                iot_botnet = value.iot_botnet?.let(IotBotnet.ADAPTER::redact),
                blocker_pe = value.blocker_pe?.let(Blocker.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * This fixes the Java serialization version of instances, so that serialized forms do not
         * depend on a computed default.
         */
        private const val serialVersionUID: Long = 0L
    }
}
