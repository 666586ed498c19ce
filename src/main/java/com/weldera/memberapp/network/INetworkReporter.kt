/*
 * Declares one read-only property, typed Unit, that implementers must supply.
 */
package com.weldera.memberapp.network

interface INetworkReporter {
    val networkFlipperPlugin: Unit
}
