package com.avast.android.ui.compose.components;

import kotlin.sequences.SequencesKt;

/**
 * Preview parameter source yielding four TimeSpinnerPreviewState values, one preview per value.
 */
final class TimeSpinnerEnabledPreviewParameterProvider implements androidx.compose.ui.tooling.preview.PreviewParameterProvider<com.avast.android.ui.compose.components.TimeSpinnerPreviewState> {
    /**
     * Covers every combination of the two boolean arguments, with the first argument alternating
     * fastest: (true, true), (false, true), (true, false), (false, false). The sequence is built
     * once per provider instance.
     */
    @org.jetbrains.annotations.NotNull
    private final kotlin.sequences.Sequence<com.avast.android.ui.compose.components.TimeSpinnerPreviewState> values = SequencesKt.sequenceOf(new TimeSpinnerPreviewState[]{
            new TimeSpinnerPreviewState(true, true), new TimeSpinnerPreviewState(false, true),
            new TimeSpinnerPreviewState(true, false), new TimeSpinnerPreviewState(false, false)});
    
    public TimeSpinnerEnabledPreviewParameterProvider() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public kotlin.sequences.Sequence<com.avast.android.ui.compose.components.TimeSpinnerPreviewState> getValues() {
        return values;
    }
}
