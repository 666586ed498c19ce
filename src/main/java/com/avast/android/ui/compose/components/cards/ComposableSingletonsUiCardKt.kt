/*
 * Holds twelve composable lambda instances for card content, each created once when the object
 * initializes and exposed as an internal property. Each entry wraps a block with
 * composableLambdaInstance under its own fixed key, with tracking off, then casts the result to
 * the Function2 or Function3 shape that callers invoke with a Composer and a changed mask. Some
 * blocks are inline lambdas. Others are values returned by getContent or getLambda accessors on
 * other objects, so this object only gathers those references and keeps no other state.
 */
@file:Suppress("ktlint:standard:function-naming")

package com.avast.android.ui.compose.components.cards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.avast.android.ui.compose.components.listitems.UiListItemContentScope

/**
 * Every property below casts the result of composableLambdaInstance to a FunctionN type, and this
 * suppression covers those unchecked casts.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$UiCardKt` {
    /**
     * This is the only entry whose receiver is UiListItemContentScope, so it fits list-item
     * content slots rather than card content slots. Its block passes that receiver straight to
     * UiCardVpnConnectedTitle.
     */
    internal var lambda_1: Function3<UiListItemContentScope, Composer, Int, Unit> =
        composableLambdaInstance(
            key = 2033744374,
            tracked = false,
            block = @Composable fun UiListItemContentScope.() { UiCardVpnConnectedTitle(this) },
        ) as Function3<UiListItemContentScope, Composer, Int, Unit>
        /**
         * The private setter keeps reassignment inside this object, so readers elsewhere always
         * see the instance created at initialization.
         */
        private set

    internal var lambda_2: Function3<UiCardContentScope, Composer, Int, Unit> =
        composableLambdaInstance(
            key = 715702599,
            tracked = false,
            block = ComposableSingletonsUiCardKt5.getLambda2(),
        ) as Function3<UiCardContentScope, Composer, Int, Unit>
        private set

    internal var lambda_3: Function3<UiCardContentScope, Composer, Int, Unit> =
        composableLambdaInstance(
            key = 286036651,
            tracked = false,
            block = UiCardSampleCardText.getContent(),
        ) as Function3<UiCardContentScope, Composer, Int, Unit>
        private set

    internal var lambda_4: Function3<UiCardContentScope, Composer, Int, Unit> =
        composableLambdaInstance(
            key = 602379139,
            tracked = false,
            block = UiCardCustomBackgroundText.getContent(),
        ) as Function3<UiCardContentScope, Composer, Int, Unit>
        private set

    /**
     * This entry has no receiver, so its type is just Composer plus changed mask, unlike the
     * scoped Function3 entries around it.
     */
    internal var lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1224643168,
            tracked = false,
            block = UiCardCloseIcon.getContent(),
        ) as Function2<Composer, Int, Unit>
        private set

    internal var lambda_6: Function3<UiCardContentScope, Composer, Int, Unit> =
        composableLambdaInstance(
            key = 40594874,
            tracked = false,
            block = UiCardButtonText.getContent(),
        ) as Function3<UiCardContentScope, Composer, Int, Unit>
        private set

    /**
     * Like lambda_1, this block hands its receiver directly to a composable function instead of
     * taking its block from an accessor.
     */
    internal var lambda_7: Function3<UiCardContentScope, Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1893611525,
            tracked = false,
            block = @Composable fun UiCardContentScope.() { UiCardTintedButtonText(this) },
        ) as Function3<UiCardContentScope, Composer, Int, Unit>
        private set

    /**
     * The block calls ComposableSingletonsUiCard11 with no receiver or arguments, which is why the
     * receiverless Function2 shape fits.
     */
    internal var lambda_8: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 399881696,
            tracked = false,
            block = @Composable fun() { ComposableSingletonsUiCard11() },
        ) as Function2<Composer, Int, Unit>
        private set

    internal var lambda_9: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 1389205837,
            tracked = false,
            block = ComposableSingletonsUiCardKt12.getLambda9(),
        ) as Function2<Composer, Int, Unit>
        private set

    internal var lambda_10: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 557775533,
            tracked = false,
            block = ComposableSingletonsUiCardKt2.getLambda10(),
        ) as Function2<Composer, Int, Unit>
        private set

    internal var lambda_11: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -2091435558,
            tracked = false,
            block = ComposableSingletonsUiCardKt3.getLambda11(),
        ) as Function2<Composer, Int, Unit>
        private set

    /**
     * This is the only entry scoped to UiCardTopScope, so it can be passed only where a top-area
     * slot of that scope is expected.
     */
    internal var lambda_12: Function3<UiCardTopScope, Composer, Int, Unit> =
        composableLambdaInstance(
            key = -340932894,
            tracked = false,
            block = UiCardScamProtectionTopImage.getContent(),
        ) as Function3<UiCardTopScope, Composer, Int, Unit>
        private set
}
