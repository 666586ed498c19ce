/*
 * Defines one protobuf record, handled by the Wire library, that holds up to twenty optional
 * nested messages under tags 1 to 12 and 15 to 22. Instances are immutable, so changes go through
 * newBuilder or copy, and Builder.build assembles a new instance along with any unknown fields it
 * collected. The companion ADAPTER is the only path to and from bytes. encodedSize and encode walk
 * the fields in ascending tag order and then append preserved unknown bytes, while decode accepts
 * tags in any order and keeps unrecognized ones as unknownFields. equals, hashCode and toString
 * all cover the twenty fields, and redact returns a copy with each nested message redacted by its
 * own adapter.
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
import java.io.IOException

class InternalRecord(
    @field:WireField(tag = 1, adapter = "com.avast.analytics.v4.proto.Event#ADAPTER")
    @JvmField
    val event: Event? = null,
    @field:WireField(tag = 2, adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER")
    @JvmField
    val identity: Identity? = null,
    @field:WireField(tag = 3, adapter = "com.avast.analytics.v4.proto.Product#ADAPTER")
    @JvmField
    val product: Product? = null,
    @field:WireField(tag = 4, adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER")
    @JvmField
    val platform: Platform? = null,
    @field:WireField(tag = 5, adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER")
    @JvmField
    val geo: Geo? = null,
    @field:WireField(tag = 6, adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER")
    @JvmField
    val installation: Installation? = null,
    @field:WireField(tag = 7, adapter = "com.avast.analytics.v4.proto.License#ADAPTER")
    @JvmField
    val license: License? = null,
    @field:WireField(tag = 8, adapter = "com.avast.analytics.v4.proto.Shepherd#ADAPTER")
    @JvmField
    val shepherd: Shepherd? = null,
    @field:WireField(tag = 9, adapter = "com.avast.analytics.v4.proto.Order#ADAPTER")
    @JvmField
    val order: Order? = null,
    @field:WireField(tag = 10, adapter = "com.avast.analytics.v4.proto.Browser#ADAPTER")
    @JvmField
    val browser: Browser? = null,
    @field:WireField(tag = 11, adapter = "com.avast.analytics.v4.proto.ABTest#ADAPTER")
    @JvmField
    val ab_test: ABTest? = null,
    @field:WireField(tag = 12, adapter = "com.avast.analytics.v4.proto.Settings#ADAPTER")
    @JvmField
    val settings: Settings? = null,
    @field:WireField(tag = 15, adapter = "com.avast.analytics.v4.proto.InstalledProducts#ADAPTER")
    @JvmField
    val installed_products: InstalledProducts? = null,
    @field:WireField(tag = 16, adapter = "com.avast.analytics.v4.proto.SMB#ADAPTER")
    @JvmField
    val smb: SMB? = null,
    @field:WireField(tag = 17, adapter = "com.avast.analytics.v4.proto.Skyring#ADAPTER")
    @JvmField
    val skyring_identity: Skyring? = null,
    @field:WireField(tag = 18, adapter = "com.avast.analytics.v4.proto.Migration#ADAPTER")
    @JvmField
    val migration: Migration? = null,
    @field:WireField(tag = 19, adapter = "com.avast.analytics.v4.proto.ExternalIdentity#ADAPTER")
    @JvmField
    val external_identity: ExternalIdentity? = null,
    @field:WireField(tag = 20, adapter = "com.avast.analytics.v4.proto.Server#ADAPTER")
    @JvmField
    val server: Server? = null,
    @field:WireField(tag = 21, adapter = "com.avast.analytics.v4.proto.CartOrder#ADAPTER")
    @JvmField
    val cart_order: CartOrder? = null,
    @field:WireField(tag = 22, adapter = "com.avast.analytics.v4.proto.LAGLicense#ADAPTER")
    @JvmField
    val lag_license: LAGLicense? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<InternalRecord, InternalRecord.Builder>(ADAPTER, unknownFields) {
    // Returns a new mutable Builder that holds the same field references as this record. Changing
    // the builder afterwards leaves this instance untouched, and calling build() gives a record
    // equal to this one until some field is changed.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event = event
        builder.identity = identity
        builder.product = product
        builder.platform = platform
        builder.geo = geo
        builder.installation = installation
        builder.license = license
        builder.shepherd = shepherd
        builder.order = order
        builder.browser = browser
        builder.ab_test = ab_test
        builder.settings = settings
        builder.installed_products = installed_products
        builder.smb = smb
        builder.skyring_identity = skyring_identity
        builder.migration = migration
        builder.external_identity = external_identity
        builder.server = server
        builder.cart_order = cart_order
        builder.lag_license = lag_license
        // Carries the unrecognized tag bytes into the builder, so a record rebuilt from it
        // re-encodes them rather than silently losing them.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Equality is structural over all twenty fields plus the unknown bytes. Two records decoded
    // from inputs that differ only in an unrecognized tag therefore compare unequal, even though
    // every declared field matches.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InternalRecord) return false
        // Unknown fields are compared before any declared field, so records that carry different
        // unrecognized bytes return false without the nested messages being compared.
        if (unknownFields != other.unknownFields) return false
        if (event != other.event) return false
        if (identity != other.identity) return false
        if (product != other.product) return false
        if (platform != other.platform) return false
        if (geo != other.geo) return false
        if (installation != other.installation) return false
        if (license != other.license) return false
        if (shepherd != other.shepherd) return false
        if (order != other.order) return false
        if (browser != other.browser) return false
        if (ab_test != other.ab_test) return false
        if (settings != other.settings) return false
        if (installed_products != other.installed_products) return false
        if (smb != other.smb) return false
        if (skyring_identity != other.skyring_identity) return false
        if (migration != other.migration) return false
        if (external_identity != other.external_identity) return false
        if (server != other.server) return false
        if (cart_order != other.cart_order) return false
        if (lag_license != other.lag_license) return false
        return true
    }

    // The hash is cached in the hashCode field inherited from Message, where 0 means not yet
    // computed. If the mix itself comes out as 0, that record recomputes the hash on every call.
    // Fields are mixed in declaration order with multiplier 37, and Int overflow wraps. For
    // example, with unknown-field hash u and only event set with hash e, the result is u*37^20 +
    // e*37^19 modulo 2^32.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null field contributes 0 but still takes part in the multiplication, so the
            // position of a set field changes the hash even when the other fields are null.
            result = result * 37 + (event?.hashCode() ?: 0)
            result = result * 37 + (identity?.hashCode() ?: 0)
            result = result * 37 + (product?.hashCode() ?: 0)
            result = result * 37 + (platform?.hashCode() ?: 0)
            result = result * 37 + (geo?.hashCode() ?: 0)
            result = result * 37 + (installation?.hashCode() ?: 0)
            result = result * 37 + (license?.hashCode() ?: 0)
            result = result * 37 + (shepherd?.hashCode() ?: 0)
            result = result * 37 + (order?.hashCode() ?: 0)
            result = result * 37 + (browser?.hashCode() ?: 0)
            result = result * 37 + (ab_test?.hashCode() ?: 0)
            result = result * 37 + (settings?.hashCode() ?: 0)
            result = result * 37 + (installed_products?.hashCode() ?: 0)
            result = result * 37 + (smb?.hashCode() ?: 0)
            result = result * 37 + (skyring_identity?.hashCode() ?: 0)
            result = result * 37 + (migration?.hashCode() ?: 0)
            result = result * 37 + (external_identity?.hashCode() ?: 0)
            result = result * 37 + (server?.hashCode() ?: 0)
            result = result * 37 + (cart_order?.hashCode() ?: 0)
            result = result * 37 + (lag_license?.hashCode() ?: 0)
            // Caching works because every field is a val of this record, so the inputs to this sum
            // cannot be reassigned after construction.
            hashCode = result
        }
        return result
    }

    // Lists only the non-null fields, in declaration order, and never prints the unknown bytes.
    // For example, a record with only geo and server set prints as InternalRecord{geo=…,
    // server=…}, and a record with no fields set prints InternalRecord{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (event != null) result += """event=$event"""
        if (identity != null) result += """identity=$identity"""
        if (product != null) result += """product=$product"""
        if (platform != null) result += """platform=$platform"""
        if (geo != null) result += """geo=$geo"""
        if (installation != null) result += """installation=$installation"""
        if (license != null) result += """license=$license"""
        if (shepherd != null) result += """shepherd=$shepherd"""
        if (order != null) result += """order=$order"""
        if (browser != null) result += """browser=$browser"""
        if (ab_test != null) result += """ab_test=$ab_test"""
        if (settings != null) result += """settings=$settings"""
        if (installed_products != null) result += """installed_products=$installed_products"""
        if (smb != null) result += """smb=$smb"""
        if (skyring_identity != null) result += """skyring_identity=$skyring_identity"""
        if (migration != null) result += """migration=$migration"""
        if (external_identity != null) result += """external_identity=$external_identity"""
        if (server != null) result += """server=$server"""
        if (cart_order != null) result += """cart_order=$cart_order"""
        if (lag_license != null) result += """lag_license=$lag_license"""
        return result.joinToString(prefix = "InternalRecord{", separator = ", ", postfix = "}")
    }

    // Copies the record with some fields replaced. Each parameter defaults to the current value,
    // so copy(geo = null) returns an identical record with only geo cleared. redact below relies
    // on this to rebuild the record field by field.
    fun copy(
        event: Event? = this.event,
        identity: Identity? = this.identity,
        product: Product? = this.product,
        platform: Platform? = this.platform,
        geo: Geo? = this.geo,
        installation: Installation? = this.installation,
        license: License? = this.license,
        shepherd: Shepherd? = this.shepherd,
        order: Order? = this.order,
        browser: Browser? = this.browser,
        ab_test: ABTest? = this.ab_test,
        settings: Settings? = this.settings,
        installed_products: InstalledProducts? = this.installed_products,
        smb: SMB? = this.smb,
        skyring_identity: Skyring? = this.skyring_identity,
        migration: Migration? = this.migration,
        external_identity: ExternalIdentity? = this.external_identity,
        server: Server? = this.server,
        cart_order: CartOrder? = this.cart_order,
        lag_license: LAGLicense? = this.lag_license,
        unknownFields: ByteString = this.unknownFields,
    ): InternalRecord = InternalRecord(event, identity, product, platform, geo, installation, license, shepherd,
            order, browser, ab_test, settings, installed_products, smb, skyring_identity, migration, external_identity,
            server, cart_order, lag_license, unknownFields)

    // Mutable counterpart of the record. Its fields are public through @JvmField so Java code can
    // assign them directly, and each setter returns the builder itself so calls can be chained.
    class Builder : Message.Builder<InternalRecord, Builder>() {
        // Every builder field starts as null, so build() on a fresh Builder returns a record with
        // no fields set.
        @JvmField
        var event: Event? = null

        @JvmField
        var identity: Identity? = null

        @JvmField
        var product: Product? = null

        @JvmField
        var platform: Platform? = null

        @JvmField
        var geo: Geo? = null

        @JvmField
        var installation: Installation? = null

        @JvmField
        var license: License? = null

        @JvmField
        var shepherd: Shepherd? = null

        @JvmField
        var order: Order? = null

        @JvmField
        var browser: Browser? = null

        @JvmField
        var ab_test: ABTest? = null

        @JvmField
        var settings: Settings? = null

        @JvmField
        var installed_products: InstalledProducts? = null

        @JvmField
        var smb: SMB? = null

        @JvmField
        var skyring_identity: Skyring? = null

        @JvmField
        var migration: Migration? = null

        @JvmField
        var external_identity: ExternalIdentity? = null

        @JvmField
        var server: Server? = null

        @JvmField
        var cart_order: CartOrder? = null

        @JvmField
        var lag_license: LAGLicense? = null

        // Each setter assigns one field and returns the same builder. Passing null clears any
        // value set earlier, including one copied in by newBuilder.
        fun event(event: Event?): Builder {
            this.event = event
            return this
        }

        fun identity(identity: Identity?): Builder {
            this.identity = identity
            return this
        }

        fun product(product: Product?): Builder {
            this.product = product
            return this
        }

        fun platform(platform: Platform?): Builder {
            this.platform = platform
            return this
        }

        fun geo(geo: Geo?): Builder {
            this.geo = geo
            return this
        }

        fun installation(installation: Installation?): Builder {
            this.installation = installation
            return this
        }

        fun license(license: License?): Builder {
            this.license = license
            return this
        }

        fun shepherd(shepherd: Shepherd?): Builder {
            this.shepherd = shepherd
            return this
        }

        fun order(order: Order?): Builder {
            this.order = order
            return this
        }

        fun browser(browser: Browser?): Builder {
            this.browser = browser
            return this
        }

        fun ab_test(ab_test: ABTest?): Builder {
            this.ab_test = ab_test
            return this
        }

        fun settings(settings: Settings?): Builder {
            this.settings = settings
            return this
        }

        fun installed_products(installed_products: InstalledProducts?): Builder {
            this.installed_products = installed_products
            return this
        }

        fun smb(smb: SMB?): Builder {
            this.smb = smb
            return this
        }

        // The setter and the field are named skyring_identity while their type is Skyring. These
        // names must stay in step with the record's constructor parameter.
        fun skyring_identity(skyring_identity: Skyring?): Builder {
            this.skyring_identity = skyring_identity
            return this
        }

        fun migration(migration: Migration?): Builder {
            this.migration = migration
            return this
        }

        fun external_identity(external_identity: ExternalIdentity?): Builder {
            this.external_identity = external_identity
            return this
        }

        fun server(server: Server?): Builder {
            this.server = server
            return this
        }

        fun cart_order(cart_order: CartOrder?): Builder {
            this.cart_order = cart_order
            return this
        }

        fun lag_license(lag_license: LAGLicense?): Builder {
            this.lag_license = lag_license
            return this
        }

        // Passes the fields by position, so their order must match the primary constructor
        // exactly. Swapping two fields of the same type here would compile but put the data under
        // the wrong field. buildUnknownFields() gathers the bytes added through addUnknownFields,
        // for example those copied in by newBuilder.
        override fun build(): InternalRecord = InternalRecord(
                event,
                identity,
                product,
                platform,
                geo,
                installation,
                license,
                shepherd,
                order,
                browser,
                ab_test,
                settings,
                installed_products,
                smb,
                skyring_identity,
                migration,
                external_identity,
                server,
                cart_order,
                lag_license,
                buildUnknownFields()
        )
    }

    // Holds the adapter that all serialization of this type goes through, plus the serialization
    // id.
    companion object {
        /**
         * A single shared, stateless adapter. It is registered as length-delimited because the
         * record is a message, with the type URL used when the record is packed into an Any, and
         * it follows proto2 rules.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<InternalRecord> = object : ProtoAdapter<InternalRecord>(
            FieldEncoding.LENGTH_DELIMITED,
            InternalRecord::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.InternalRecord",
            Syntax.PROTO_2,
            null
        ) {
            // Computes the exact byte count that encode will write. It must stay in step with
            // encode, because Wire uses this size to write the length prefix when the record is
            // nested inside another message. A null field adds nothing, and the unknown bytes are
            // counted as raw bytes with no extra tag.
            override fun encodedSize(value: InternalRecord): Int {
                var size = value.unknownFields.size
                // encodedSizeWithTag includes the tag and length prefix of the nested message as
                // well as its body, so each line accounts for the full cost of that field on the
                // wire.
                size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
                size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
                size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
                size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
                size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
                size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
                size += License.ADAPTER.encodedSizeWithTag(7, value.license)
                size += Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd)
                size += Order.ADAPTER.encodedSizeWithTag(9, value.order)
                size += Browser.ADAPTER.encodedSizeWithTag(10, value.browser)
                size += ABTest.ADAPTER.encodedSizeWithTag(11, value.ab_test)
                size += Settings.ADAPTER.encodedSizeWithTag(12, value.settings)
                // The tag numbers jump from 12 to 15 here, matching the gap in the field
                // annotations.
                size += InstalledProducts.ADAPTER.encodedSizeWithTag(15, value.installed_products)
                size += SMB.ADAPTER.encodedSizeWithTag(16, value.smb)
                size += Skyring.ADAPTER.encodedSizeWithTag(17, value.skyring_identity)
                size += Migration.ADAPTER.encodedSizeWithTag(18, value.migration)
                size += ExternalIdentity.ADAPTER.encodedSizeWithTag(19, value.external_identity)
                size += Server.ADAPTER.encodedSizeWithTag(20, value.server)
                size += CartOrder.ADAPTER.encodedSizeWithTag(21, value.cart_order)
                size += LAGLicense.ADAPTER.encodedSizeWithTag(22, value.lag_license)
                return size
            }

            // Writes the set fields in ascending tag order and skips the null ones. The unknown
            // bytes always go last, so bytes decoded from anywhere in the input are moved to the
            // end when the record is re-encoded.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: InternalRecord) {
                Event.ADAPTER.encodeWithTag(writer, 1, value.event)
                Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
                Product.ADAPTER.encodeWithTag(writer, 3, value.product)
                Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
                Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
                Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
                License.ADAPTER.encodeWithTag(writer, 7, value.license)
                Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
                Order.ADAPTER.encodeWithTag(writer, 9, value.order)
                Browser.ADAPTER.encodeWithTag(writer, 10, value.browser)
                ABTest.ADAPTER.encodeWithTag(writer, 11, value.ab_test)
                Settings.ADAPTER.encodeWithTag(writer, 12, value.settings)
                // Tag 15 follows tag 12 directly, so nothing is written under 13 or 14 except
                // through the unknown bytes.
                InstalledProducts.ADAPTER.encodeWithTag(writer, 15, value.installed_products)
                SMB.ADAPTER.encodeWithTag(writer, 16, value.smb)
                Skyring.ADAPTER.encodeWithTag(writer, 17, value.skyring_identity)
                Migration.ADAPTER.encodeWithTag(writer, 18, value.migration)
                ExternalIdentity.ADAPTER.encodeWithTag(writer, 19, value.external_identity)
                Server.ADAPTER.encodeWithTag(writer, 20, value.server)
                CartOrder.ADAPTER.encodeWithTag(writer, 21, value.cart_order)
                LAGLicense.ADAPTER.encodeWithTag(writer, 22, value.lag_license)
                // Writes the unknown bytes exactly as they were stored, since they already include
                // their own tags.
                writer.writeBytes(value.unknownFields)
            }

            // Starts each field as null and fills it as its tag is read, so the tags may arrive in
            // any order and an absent tag leaves its field null. If a tag appears more than once,
            // the later value overwrites the earlier one in these assignments.
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): InternalRecord {
                var event: Event? = null
                var identity: Identity? = null
                var product: Product? = null
                var platform: Platform? = null
                var geo: Geo? = null
                var installation: Installation? = null
                var license: License? = null
                var shepherd: Shepherd? = null
                var order: Order? = null
                var browser: Browser? = null
                var ab_test: ABTest? = null
                var settings: Settings? = null
                var installed_products: InstalledProducts? = null
                var smb: SMB? = null
                var skyring_identity: Skyring? = null
                var migration: Migration? = null
                var external_identity: ExternalIdentity? = null
                var server: Server? = null
                var cart_order: CartOrder? = null
                var lag_license: LAGLicense? = null
                // forEachTag runs the block once per tag and returns, as a ByteString, every field
                // that the block passed to readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each branch delegates to the nested type's adapter, which reads exactly
                        // the one length-delimited value belonging to this tag.
                        1 -> event = Event.ADAPTER.decode(reader)
                        2 -> identity = Identity.ADAPTER.decode(reader)
                        3 -> product = Product.ADAPTER.decode(reader)
                        4 -> platform = Platform.ADAPTER.decode(reader)
                        5 -> geo = Geo.ADAPTER.decode(reader)
                        6 -> installation = Installation.ADAPTER.decode(reader)
                        7 -> license = License.ADAPTER.decode(reader)
                        8 -> shepherd = Shepherd.ADAPTER.decode(reader)
                        9 -> order = Order.ADAPTER.decode(reader)
                        10 -> browser = Browser.ADAPTER.decode(reader)
                        11 -> ab_test = ABTest.ADAPTER.decode(reader)
                        12 -> settings = Settings.ADAPTER.decode(reader)
                        // Tags 13 and 14 have no branch here, so they fall through to
                        // readUnknownField together with any other unrecognized tag.
                        15 -> installed_products = InstalledProducts.ADAPTER.decode(reader)
                        16 -> smb = SMB.ADAPTER.decode(reader)
                        17 -> skyring_identity = Skyring.ADAPTER.decode(reader)
                        18 -> migration = Migration.ADAPTER.decode(reader)
                        19 -> external_identity = ExternalIdentity.ADAPTER.decode(reader)
                        20 -> server = Server.ADAPTER.decode(reader)
                        21 -> cart_order = CartOrder.ADAPTER.decode(reader)
                        // The else branch after this line keeps unrecognized tags in unknownFields
                        // instead of failing, so decoding and then encoding a record preserves
                        // those bytes.
                        22 -> lag_license = LAGLicense.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Uses named arguments, so the constructor's parameter order cannot misplace a
                // field here, unlike the positional call in Builder.build.
                return InternalRecord(
                  event = event,
                  identity = identity,
                  product = product,
                  platform = platform,
                  geo = geo,
                  installation = installation,
                  license = license,
                  shepherd = shepherd,
                  order = order,
                  browser = browser,
                  ab_test = ab_test,
                  settings = settings,
                  installed_products = installed_products,
                  smb = smb,
                  skyring_identity = skyring_identity,
                  migration = migration,
                  external_identity = external_identity,
                  server = server,
                  cart_order = cart_order,
                  lag_license = lag_license,
                  unknownFields = unknownFields
                )
            }

            // Rebuilds the record through copy. Each non-null nested message is replaced by the
            // result of its own adapter's redact, and a null field stays null. The unknown bytes
            // are replaced with an empty ByteString, so none of them appear in the redacted record
            // or in its encoding.
            override fun redact(value: InternalRecord): InternalRecord = value.copy(
              event = value.event?.let(Event.ADAPTER::redact),
              identity = value.identity?.let(Identity.ADAPTER::redact),
              product = value.product?.let(Product.ADAPTER::redact),
              platform = value.platform?.let(Platform.ADAPTER::redact),
              geo = value.geo?.let(Geo.ADAPTER::redact),
              installation = value.installation?.let(Installation.ADAPTER::redact),
              license = value.license?.let(License.ADAPTER::redact),
              shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
              order = value.order?.let(Order.ADAPTER::redact),
              browser = value.browser?.let(Browser.ADAPTER::redact),
              ab_test = value.ab_test?.let(ABTest.ADAPTER::redact),
              settings = value.settings?.let(Settings.ADAPTER::redact),
              installed_products = value.installed_products?.let(InstalledProducts.ADAPTER::redact),
              smb = value.smb?.let(SMB.ADAPTER::redact),
              skyring_identity = value.skyring_identity?.let(Skyring.ADAPTER::redact),
              migration = value.migration?.let(Migration.ADAPTER::redact),
              external_identity = value.external_identity?.let(ExternalIdentity.ADAPTER::redact),
              server = value.server?.let(Server.ADAPTER::redact),
              cart_order = value.cart_order?.let(CartOrder.ADAPTER::redact),
              lag_license = value.lag_license?.let(LAGLicense.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the Java serialization version id of this class at 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
