/*
 * Wraps one message in a task VA exchange: the task VA id, the participant id and the message id,
 * plus a ChatMessageContent read from the "content" key. Every field is a boxed or object type, so
 * each getter can return null.
 */
package co.lorbemex.android.commons.domain.chat.message;

import co.lorbemex.android.commons.libs.uson.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class TaskVaChatMessage {

    @SerializedName("task_va_id")
    @Nullable
    private Integer taskVaId;

    @SerializedName("participant_id")
    @Nullable
    private Integer participantId;

    @SerializedName("id")
    @Nullable
    private Integer id;

    @SerializedName("content")
    @Nullable
    private ChatMessageContent taskVaMessageContent;

    @Nullable
    public final Integer getTaskVaId() {
        return taskVaId;
    }

    @Nullable
    public final Integer getParticipantId() {
        return participantId;
    }

    @Nullable
    public final Integer getId() {
        return id;
    }

    @Nullable
    public final ChatMessageContent getTaskVaMessageContent() {
        return taskVaMessageContent;
    }
}
