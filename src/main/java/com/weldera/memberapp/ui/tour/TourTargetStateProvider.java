/*
 * Gives implementers one shared TourTargetState; the getter is annotated as never returning null.
 */
package com.weldera.memberapp.ui.tour;

import org.jetbrains.annotations.NotNull;

public interface TourTargetStateProvider {
   @NotNull
   TourTargetState getSharedTourTargetState();
}
