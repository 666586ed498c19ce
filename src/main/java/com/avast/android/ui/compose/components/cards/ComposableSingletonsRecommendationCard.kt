/*
 * Holds eleven composable lambda fields, each calling a separately declared singleton object as a
 * function. Ten of them take a LazyItemScope receiver and hand it straight to that object's
 * invoke, so they can serve as lazy list item content. lambda11 takes no receiver and calls its
 * object with no argument.
 */
package com.avast.android.ui.compose.components.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Composable singletons are generated lambda wrappers.
internal object ComposableSingletonsRecommendationCard {
    /**
     * Field numbers do not follow object numbers: lambda2 calls object 4, lambda10 calls object 2
     * and lambda11 calls object 3, so check the target before editing.
     */
    internal val lambda1: @Composable LazyItemScope.() -> Unit = { ComposableSingletonsRecommendationCard1(this) }

    internal val lambda2: @Composable LazyItemScope.() -> Unit = { ComposableSingletonsRecommendationCard4(this) }

    /**
     * lambda3 to lambda7 reach objects 5 to 9, the Pending, InProgress, Timeout, Done and Disabled
     * card samples.
     */
    internal val lambda3: @Composable LazyItemScope.() -> Unit = { ComposableSingletonsRecommendationCard5(this) }

    internal val lambda4: @Composable LazyItemScope.() -> Unit = { ComposableSingletonsRecommendationCard6(this) }

    internal val lambda5: @Composable LazyItemScope.() -> Unit = { ComposableSingletonsRecommendationCard7(this) }

    internal val lambda6: @Composable LazyItemScope.() -> Unit = { ComposableSingletonsRecommendationCard8(this) }

    internal val lambda7: @Composable LazyItemScope.() -> Unit = { ComposableSingletonsRecommendationCard9(this) }

    internal val lambda8: @Composable LazyItemScope.() -> Unit = { ComposableSingletonsRecommendationCard10(this) }

    internal val lambda9: @Composable LazyItemScope.() -> Unit = { ComposableSingletonsRecommendationCard11(this) }

    internal val lambda10: @Composable LazyItemScope.() -> Unit = { ComposableSingletonsRecommendationCard2(this) }

    internal val lambda11: @Composable () -> Unit = @Composable { ComposableSingletonsRecommendationCard3() }
}
