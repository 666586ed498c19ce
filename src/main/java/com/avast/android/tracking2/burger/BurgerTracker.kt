package com.avast.android.tracking2.burger

import com.avast.android.burger.BurgerInterface
import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.tracking2.api.ConsumerTracker

/**
 * @param burger The instance of Burger to which the events should be sent.
 */
public open class BurgerTracker(private val burger: BurgerInterface) : ConsumerTracker<TemplateBurgerEvent> {

    /**
     * This fixed string is the id of every BurgerTracker instance.
     */
    override val trackerId: String
        get() = "burger"

    public override fun trackEvent(event: TemplateBurgerEvent) {
        // Events go to Burger unchanged, with no filtering here.
        burger.addEvent(event)
    }

}
