package com.lanretro.nlt.internal.cloudconnect

import com.lanretro.nlt.NortonLicensing
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The handler factories registered through NortonLicensing.registerHandlerFactory.
 */
internal object HandlerFactories : MutableSet<NortonLicensing.HandlerFactory> by CopyOnWriteArraySet()
