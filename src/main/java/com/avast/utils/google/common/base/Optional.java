package com.avast.utils.google.common.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An immutable object that may contain a non-null reference to another object, or nothing
 * ({@link #absent()}).
 */
public final class Optional<T> {

    private static final Optional<Object> ABSENT = new Optional<>(null);

    @Nullable
    private final T reference;

    private Optional(@Nullable T reference) {
        this.reference = reference;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static <T> Optional<T> absent() {
        return (Optional<T>) ABSENT;
    }

    @NonNull
    public static <T> Optional<T> of(@NonNull T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return new Optional<>(reference);
    }

    @NonNull
    public static <T> Optional<T> fromNullable(@Nullable T nullableReference) {
        return nullableReference == null ? Optional.<T>absent() : new Optional<>(nullableReference);
    }

    public boolean isPresent() {
        return reference != null;
    }

    /**
     * @throws IllegalStateException if the instance is absent
     */
    @NonNull
    public T get() {
        if (reference == null) {
            throw new IllegalStateException("Optional.get() cannot be called on an absent value");
        }
        return reference;
    }

    @Nullable
    public T orNull() {
        return reference;
    }

    /**
     * Applies the function to the present value; an absent instance stays absent.
     */
    @NonNull
    public <V> Optional<V> transform(@NonNull java.util.function.Function<? super T, V> function) {
        return reference == null ? Optional.<V>absent() : Optional.of(function.apply(reference));
    }

    @Override
    public boolean equals(@Nullable Object object) {
        return object instanceof Optional && Objects.equal(reference, ((Optional<?>) object).reference);
    }

    @Override
    public int hashCode() {
        return reference == null ? 0x79a31aac : 0x598df91c + reference.hashCode();
    }
}
