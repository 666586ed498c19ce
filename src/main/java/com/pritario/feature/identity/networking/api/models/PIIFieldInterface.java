/*
 * Defines the contract for a field model with a nullable label, a nullable ordered list of strings
 * and a nullable validation, each with a getter and a setter, plus a visibility flag that can only
 * be read.
 */
package com.pritario.feature.identity.networking.api.models;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface PIIFieldInterface
{
    @Nullable
    String getLabel();

    @Nullable
    List<String> getFieldOrder();

    void setLabel(
            @Nullable String str);

    void setFieldOrder(
            @Nullable List<String> list);

    boolean isVisible();

    @Nullable
    Validation getValidation();

    void setValidation(
            @Nullable Validation validation);
}
