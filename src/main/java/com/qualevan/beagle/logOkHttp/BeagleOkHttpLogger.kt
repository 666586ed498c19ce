package com.qualevan.beagle.logOkHttp

import com.qualevan.beagle.commonBase.BeagleNetworkLoggerContract

/**
 * The only instance. Every member is BeagleNetworkLoggerContract's default implementation, so its
 * behaviour is exactly the contract's.
 */
object BeagleOkHttpLogger : BeagleNetworkLoggerContract
