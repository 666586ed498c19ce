/*
 * Holds one process-wide Burger instance, stored by init or initWithApp and read back through
 * getInstance; each init call replaces any earlier instance.
 */
package com.avast.android.burger.singleton

import android.app.Application
import android.content.Context

import com.avast.android.burger.Burger
import com.avast.android.burger.BurgerConfig
import com.avast.android.burger.BurgerInterface
import com.avast.android.utils.config.ConfigProvider

import kotlin.jvm.Volatile

object BurgerHolder {

    @Volatile
    private var burger: Burger? = null

    /**
     * Reads the volatile field without locking first, then rereads it under the lock, and throws
     * IllegalStateException if neither init function has run yet.
     */
    fun getInstance(): BurgerInterface = burger ?: run {
        synchronized(BurgerHolder) {
            burger ?: throw IllegalStateException("Burger is not initialized")
        }
    }

    fun init(context: Context, config: BurgerConfig, dynamicConfig: ConfigProvider<*>) {
        burger = Burger.init(context, config, dynamicConfig)
    }

    fun initWithApp(application: Application, config: BurgerConfig, dynamicConfig: ConfigProvider<*>) {
        burger = Burger.initWithApp(application, config, dynamicConfig)
    }
}
