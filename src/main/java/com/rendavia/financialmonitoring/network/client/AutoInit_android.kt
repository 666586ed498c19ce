package com.rendavia.financialmonitoring.network.client

/**
 * On Android the host starts the member network client itself (MemberEngineInitializer), so
 * there is nothing to start here.
 */
internal fun platformAutoInitIfPossible() {
}
