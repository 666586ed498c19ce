/*
 * Defines list items that have a string id and a Text title. DefaultImpls supplies a fallback that
 * derives the id from the title.
 */
package com.qualevan.beagle.common.contracts;

import com.qualevan.beagle.common.configuration.Text;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BeagleListItemContract {
    @NotNull String getId();
    @NotNull Text getTitle();

    @Override
    boolean equals(@Nullable Object other);

    @Override
    int hashCode();

    final class DefaultImpls {
        @NotNull
        public static String getId(@NotNull BeagleListItemContract $this) {
            Text title = $this.getTitle();
            // A CharSequence title yields its text, so two items both titled "Logs" get the same
            // id "Logs".
            if (title instanceof Text.CharSequence) {
                return ((Text.CharSequence)title).getCharSequence().toString();
            }
            // A ResourceId title yields its number as a decimal string.
            if (title instanceof Text.ResourceId) {
                return String.valueOf(((Text.ResourceId)title).getResourceId());
            }
            // Any other Text subtype throws instead of producing an id.
            throw new NoWhenBranchMatchedException();
        }
    }
}
