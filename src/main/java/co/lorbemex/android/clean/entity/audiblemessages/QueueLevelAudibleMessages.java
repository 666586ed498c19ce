/*
 * Holds a queue's own "call.waiting" prompt, reusing AudibleMessages.AudibleMessage; the field is
 * @Nullable, so the getter may return null.
 */
package co.lorbemex.android.clean.entity.audiblemessages;

import co.lorbemex.android.commons.libs.uson.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class QueueLevelAudibleMessages {

    @SerializedName("call.waiting")
    @Nullable
    private AudibleMessages.AudibleMessage waiting;

    public final AudibleMessages.AudibleMessage getWaiting() {
        return waiting;
    }
}
