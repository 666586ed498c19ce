package com.rendavia.credit.template.engine.strategy;

import org.jetbrains.annotations.NotNull;

/**
 * Each strategy turns template text into its own result type T.
 */
public interface DeserializableTemplateStrategy<T> {
    /**
     * Deserializes and validates the given template content.
     */
    T deserializeAndValidate(@NotNull String html);
}
