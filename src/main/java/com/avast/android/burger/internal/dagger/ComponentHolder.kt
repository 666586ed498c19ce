/*
 * Holds the one process-wide BurgerComponent, which is set once through init and read from Java as
 * a static field.
 */
package com.avast.android.burger.internal.dagger

object ComponentHolder {
    @JvmStatic
    var burgerComponent: BurgerComponent? = null
        private set

    @JvmStatic
    fun init(burgerComponent: BurgerComponent) {
        // A second init call throws IllegalStateException.
        if (ComponentHolder.burgerComponent != null) {
            error("ComponentHolder already initialized!")
        }
        synchronized(ComponentHolder::class.java) {
            ComponentHolder.burgerComponent = burgerComponent
        }
    }
}
