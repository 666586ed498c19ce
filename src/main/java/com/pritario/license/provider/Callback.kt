package com.pritario.license.provider

/**
 * Marker of the callbacks a caller registers with [LicenseProvider.registerCallback]; the provider
 * picks the registered callback of the kind it needs.
 */
interface Callback
