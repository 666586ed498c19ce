package com.qualevan.beagle.common.listeners;

import android.graphics.Canvas;

import com.qualevan.beagle.common.configuration.Insets;

import org.jetbrains.annotations.NotNull;

/**
 * Called once per overlay to draw. Anything drawn on the canvas changes its contents. The insets
 * are passed so the drawing can account for them.
 */
public interface OverlayListener {
    /**
     * Called for each overlay that needs to be drawn.
     * You can use the given [canvas] to draw a bitmap or basic shapes.
     *
     * @param canvas: A reference to the canvas whose contents can be modified.
     * @param insets: A reference to the current insets.
     */
    void onDrawOver(
            @NotNull Canvas canvas,
            @NotNull Insets insets
    );
}
