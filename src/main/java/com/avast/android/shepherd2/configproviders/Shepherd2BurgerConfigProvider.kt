/*
 * Builds a Bundle of Burger tracking settings from a Shepherd 2 config, reading each value from
 * the Burger section with a default when it is missing, plus the active A/B test variants and the
 * config version.
 */
package com.avast.android.shepherd2.configproviders

import android.os.Bundle
import com.avast.android.burger.ABNTest
import com.avast.android.burger.BurgerConfig
import com.avast.android.shepherd2.Shepherd2Config

/**
 * Convenience base for any project that uses Burger for tracking and wants to have it integrated with other Shepherd 2 supported components.
 */
open class Shepherd2BurgerConfigProvider : BaseShepherd2ConfigProvider() {

    private companion object {

        /**
         * Config section name for common tracking config
         */
        private const val SECTION_KEY_COMMON = "Common"

        /**
         * Config section name for Burger related config
         */
        private const val SECTION_KEY_BURGER = "Burger"
    }

    /**
     * The base-class listening setup runs in the constructor for every instance, subclasses
     * included.
     */
    init {
        enableShepherd2ConfigChangeListening()
    }

    override fun createConfigBundle(config: Shepherd2Config): Bundle {
        return Bundle().apply {
            // Capacities default to 500, intervals to BurgerConfig defaults, telemetry to off and
            // filtering rules to an empty list.
            putInt(
                "burgerEnvelopeCapacity",
                config.getInt(SECTION_KEY_BURGER, "EnvelopeCapacity", 500)
            )

            putLong(
                "burgerSendingInterval",
                config.getLong(SECTION_KEY_BURGER, "SendingInterval", BurgerConfig.DEFAULT_SENDING_INTERVAL)
            )

            putInt(
                "burgerQueueCapacity",
                config.getInt(SECTION_KEY_BURGER, "QueueCapacity", 500)
            )

            putLong(
                "burgerHeartBeatInterval",
                config.getLong(SECTION_KEY_BURGER, "HeartBeatInterval", BurgerConfig.DEFAULT_HEARTBEAT_INTERVAL)
            )
            putBoolean(
                "clientTelemetry",
                config.getBoolean(SECTION_KEY_BURGER, "TelemetryEnabled", false)
            )
            putStringArrayList(
                "burgerFilteringRules",
                ArrayList(config.getStringArray(SECTION_KEY_BURGER, "TopicFilteringRules", emptyArray()).asList())
            )
            // The variants string is split on commas and each item on colons; "t1:A,t2:B" gives
            // tests (t1, A) and (t2, B), and for "a:b:c" the middle part is dropped.
            putParcelableArrayList(
                "burgerABNTests",
                config.activeTestVariantsAsString.split(",")
                    .mapTo(ArrayList<ABNTest>()) {
                        val abnTest = it.split(":")
                        ABNTest.create(abnTest.first(), abnTest.last())
                    }
            )
            putLong(
                "configVersion",
                config.configVersion.toLong()
            )
        }
    }
}
