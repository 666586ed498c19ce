/*
 * Contract for testing a value against an optional, nullable parameter list.
 */
package com.rendavia.financialmonitoring.model;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface Predicate<T> {
    boolean matches(T type, @Nullable List<?> params);
}
