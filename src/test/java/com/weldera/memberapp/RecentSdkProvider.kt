package com.weldera.memberapp

import java.util.TreeMap
import javax.inject.Inject
import org.robolectric.internal.dependency.DependencyResolver
import org.robolectric.pluginapi.Sdk
import org.robolectric.plugins.DefaultSdkProvider

/**
 * Robolectric's SDKs for this suite: only the recent ones (the tests run on SDK 35). Robolectric keeps up to
 * three sandboxes per SDK it knows; with every SDK known it kept dozens of whole-app sandboxes (one per test
 * class with a configuration of its own), until the test JVM's heap was full and the later classes crawled.
 */
class RecentSdkProvider @Inject constructor(resolver: DependencyResolver) : DefaultSdkProvider(resolver) {
    override fun populateSdks(knownSdks: TreeMap<Int, Sdk>) {
        super.populateSdks(knownSdks)
        knownSdks.headMap(31).clear()
    }
}
