/*
 * Preview parameter source that feeds true and then false to a preview. Each preview using it is
 * rendered once per value.
 */
package com.avast.android.ui.compose.components;

import kotlin.sequences.SequencesKt;

final class BooleanPreviewParameterProvider implements androidx.compose.ui.tooling.preview.PreviewParameterProvider<java.lang.Boolean> {
    /**
     * Built once per provider instance and returned unchanged by getValues.
     */
    @org.jetbrains.annotations.NotNull
    private final kotlin.sequences.Sequence<java.lang.Boolean> values = SequencesKt.sequenceOf(new Boolean[]{Boolean.TRUE, Boolean.FALSE});
    
    public BooleanPreviewParameterProvider() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public kotlin.sequences.Sequence<java.lang.Boolean> getValues() {
        return values;
    }
}
