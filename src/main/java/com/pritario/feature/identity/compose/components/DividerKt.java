/*
 * Wraps the Material Divider in a composable that fills omitted arguments from the theme and fixed
 * sizes, plus a preview that draws it with every default. WeldeRaDivider_oMI9zvI records
 * per-argument change flags in $dirty, skips when nothing changed, resolves defaults, then
 * forwards to Material. Its restart lambda re-enters through restartWeldeRaDivider with the
 * already resolved values.
 */
package com.pritario.feature.identity.compose.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.tooling.preview.Preview;
import androidx.compose.ui.unit.Dp;

import com.avast.android.ui.compose.UiTheme;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

public final class DividerKt {
    /**
     * $default bits 1, 2, 4 and 8 mark modifier, color, thickness and startIndent as omitted. In
     * $changed and $dirty each argument has a three-bit slot from bit 1 on, and bit 0 forces a
     * run.
     */
    @Composable
    @ComposableTarget(
            applier = "androidx.compose.ui.UiComposable"
    )
    public static final void WeldeRaDivider_oMI9zvI(@Nullable Modifier modifier,
                                                     long color,
                                                     float thickness,
                                                     float startIndent,
                                                     @Nullable Composer $composer,
                                                     int $changed, int $default) {
        int $dirty = $changed;
        $composer = $composer.startRestartGroup(-1622070976);
        int i1 = $default & 1;
        if (i1 != 0) {
            // An omitted modifier gets 6, the static marker, because Modifier.Companion never
            // changes. Otherwise 4 means changed and 2 means unchanged.
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= $composer.changed(modifier) ? 4 : 2;
        }

        // The default color comes from the theme, so it is never marked as static.
        int i2 = $default & 2;
        if (($changed & 0x30) == 0) {
            $dirty |= (i2 == 0 && $composer.changed(color)) ? 32 : 16;
        }

        int i3 = $default & 4;
        if (i3 != 0) {
            // 384 and 3072 are that same marker, 6, shifted into the thickness and startIndent
            // slots.
            $dirty |= 384;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(thickness) ? 256 : 128;
        }

        int i4 = $default & 8;
        if (i4 != 0) {
            $dirty |= 3072;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(startIndent) ? 2048 : 1024;
        }

        // 0x493 keeps bit 0 and the low bit of each slot, and 1170 means nothing is forced and
        // every slot is unchanged or static. With all defaults, $dirty is 6|16|384|3072 = 3478,
        // and 3478 & 0x493 = 1170, so the call can skip.
        if (($dirty & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            // The restart path sets bit 0, so on restart the captured values, which already hold
            // the defaults, are kept unless the runtime invalidates defaults.
            if (($changed & 1) == 0 || $composer.getDefaultsInvalid()) {
                if (i1 != 0) {
                    modifier = Modifier.Companion;
                }

                if (i2 != 0) {
                    color = UiTheme.INSTANCE.getColors($composer, UiTheme.$stable).getOnExtraBrandLight_0d7_KjU();
                    // -113 is ~0x70, so this clears the color slot and leaves the theme color's
                    // flags unknown when they are forwarded.
                    $dirty &= -113;
                }

                if (i3 != 0) {
                    thickness = Dp.constructor_impl(1);
                }

                if (i4 != 0) {
                    startIndent = Dp.constructor_impl(0);
                }
            } else {
                $composer.skipToGroupEnd();
                if (i2 != 0) {
                    $dirty &= -113;
                }
            }

            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1622070976,
                                           $dirty, -1,
                                           "com.pritario.feature.identity.compose.components.WeldeRaDivider (Divider.kt:17)");
            }

            // 0x1ffe keeps bits 1 to 12, the four argument slots, and drops bit 0. The slots line
            // up because Material's Divider takes the same arguments in the same order.
            androidx.compose.material.DividerKt.Divider_oMI9zvI(modifier, color, thickness, startIndent,
                                      $composer, 0x1ffe & $dirty,
                                      0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // These copies are needed because a lambda can capture only effectively final
            // variables, and the parameters were reassigned while defaults were resolved.
            Modifier finalModifier = modifier;
            long finalColor = color;
            float finalThickness = thickness;
            float finalStartIndent = startIndent;
            endRestartGroup.updateScope((composer2, changed2) -> restartWeldeRaDivider(finalModifier, finalColor,
                    finalThickness, finalStartIndent, $changed, $default, composer2, changed2));
        }
    }

    @Composable
    @ComposableTarget(
            applier = "androidx.compose.ui.UiComposable"
    )
    @Preview
    public static final void ShowDivider(@Nullable Composer $composer, int $changed) {
        $composer = $composer.startRestartGroup(-434511320);
        if ($changed != 0 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-434511320,
                                           $changed, -1,
                                           "com.pritario.feature.identity.compose.components.ShowDivider (Divider.kt:28)");
            }

            // A $default of 15 marks all four arguments omitted, so the zeros passed here are
            // replaced by the defaults.
            WeldeRaDivider_oMI9zvI(null, 0L, 0.0F, 0.0F, $composer, 0, 15);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, changed2) -> {
                ShowDivider(composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Serves the restart lambda: it calls the composable again with bit 0 of $changed set and
     * returns Unit, as updateScope requires.
     */
    private static final Unit restartWeldeRaDivider(Modifier modifier, long color, float thickness, float startIndent,
                                                     int $changed, int $default, Composer $composer, int changed2) {
        WeldeRaDivider_oMI9zvI(modifier, color, thickness, startIndent, $composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
