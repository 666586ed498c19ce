/*
 * Base for smart actions offered before a session. It keeps a completed flag, an enabled flag, a
 * title and a description, with final accessors. Subclasses supply execution, visibility and
 * refresh behaviour. The SerializedName annotations map each field to its key in serialized data.
 */
package co.lorbemex.android.smartaction;

import co.lorbemex.android.commons.libs.uson.SerializedName;

import org.jetbrains.annotations.Nullable;

public abstract class PreSessionSmartAction extends SmartAction {
    /**
     * Starts false until it is set or deserialized.
     */
    @SerializedName("completed")
    private boolean completed;
    @SerializedName("description")
    @Nullable
    private String description;
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("title")
    @Nullable
    private String title;

    /**
     * The accessors are final, so subclasses cannot change how these four fields are read or
     * written.
     */
    public final boolean isCompleted() {
        return this.completed;
    }

    public final void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public abstract void execute();

    /**
     * Variant of execute that takes a String input from the caller.
     */
    public abstract void executeWith(String input);

    /**
     * The pre-session file is written under this name: the action's cache file.
     */
    public String getSubtitle() {
        // Delegates to the inherited getCacheFilePath. The method is not final, so a subclass may
        // return something else.
        return getCacheFilePath();
    }

    public abstract boolean isVisible();

    public abstract void refresh();
}
