/*
 * Models the payload of one chat message as a flat set of fields, each filled from the key in its
 * SerializedName annotation. Most fields are nullable and exposed through plain getters that pass
 * null through, so callers must check each one. getMemberIdentity turns a missing value into an
 * empty string. form is the only field with a setter. The no-argument constructor starts content
 * as an empty string and the visibility flag as true.
 */
package co.lorbemex.android.commons.domain.chat.message;

import co.lorbemex.android.commons.domain.Deflection;
import co.lorbemex.android.commons.domain.Document;
import co.lorbemex.android.commons.domain.Image;
import co.lorbemex.android.commons.domain.Video;
import co.lorbemex.android.commons.domain.agent.Agent;
import co.lorbemex.android.commons.domain.agent.VirtualAgent;
import co.lorbemex.android.commons.domain.chat.ContentCard;
import co.lorbemex.android.commons.domain.chat.WebForm;
import co.lorbemex.android.commons.libs.uson.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A class representing the content of a chat message.
 */
@SuppressWarnings("unused")
public final class ChatMessageContent {

    @Nullable
    @SerializedName("type")
    private String type;

    @Nullable
    @SerializedName("signature")
    private String signature;

    @Nullable
    @SerializedName("event")
    private String event;

    /**
     * The field name differs from its key "visible". It is a boxed Boolean, so callers of the
     * getter must handle null even though the constructor starts it at true.
     */
    @Nullable
    @SerializedName("visible")
    private final Boolean vaToVaSystemMessageVisibility;

    /**
     * Final and marked NotNull; its starting value is the empty string set in the constructor.
     */
    @NotNull
    @SerializedName("content")
    private final String content;

    /**
     * A primitive, so it reads 0 until assigned. mediaId, escalationId and groupMessageId are
     * boxed Integers and stay null instead.
     */
    @SerializedName("local_id")
    private int localId;

    @SerializedName("media_id")
    @Nullable
    private Integer mediaId;

    @SerializedName("agent")
    @Nullable
    private Agent agent;

    @SerializedName("to_agent")
    @Nullable
    private Agent toAgent;

    @SerializedName("to_virtual_agent")
    @Nullable
    private VirtualAgent toVirtualAgent;

    /**
     * This key is camelCase, unlike most keys here, which use snake_case; memberName and
     * groupMessageId follow the same style. Each key must match the payload exactly.
     */
    @SerializedName("memberIdentity")
    @Nullable
    private String memberIdentity;

    @SerializedName("memberName")
    @Nullable
    private String memberName;

    @SerializedName("name")
    @Nullable
    private String name;

    /**
     * A primitive, so a message that never sets it reads as false.
     */
    @SerializedName("timeout")
    private boolean timeout;

    @Nullable
    @SerializedName("title")
    private String title;

    @SerializedName("buttons")
    @Nullable
    private List<ChatButtonMessage> buttons;

    @SerializedName("escalation_id")
    @Nullable
    private Integer escalationId;

    /**
     * Returns an empty string instead of null, so callers can display or compare the value without
     * a null check.
     */
    @NotNull
    public final String getMemberIdentity() {
        if(memberIdentity == null) {
            return "";
        }
        return memberIdentity;
    }

    @SerializedName("reason")
    @Nullable
    private String reason;

    @SerializedName("escalation_reason")
    @Nullable
    private String escalationReason;

    @SerializedName("deflection")
    @Nullable
    private Deflection deflection;

    @SerializedName("document")
    @Nullable
    private Document document;

    @SerializedName("image")
    @Nullable
    private Image image;

    @SerializedName("video")
    @Nullable
    private Video video;

    @SerializedName("status")
    @Nullable
    private String status;

    @SerializedName("cards")
    @Nullable
    private List<ContentCard> cards;

    @SerializedName("form")
    @Nullable
    private WebForm form;

    /**
     * Holds the form-completion payload carried under the key "data".
     */
    @SerializedName("data")
    @Nullable
    private FormCompleteEventData data;

    @SerializedName("form_title")
    @Nullable
    private String formTitle;

    @SerializedName("groupMessageId")
    @Nullable
    private Integer groupMessageId;

    /**
     * Both final fields get their only values here, so a newly built instance has non-null content
     * and visibility true.
     */
    public ChatMessageContent() {
        this.content = "";
        this.vaToVaSystemMessageVisibility = true;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    @Nullable
    public final String getSignature() {
        return this.signature;
    }

    @Nullable
    public final String getEvent() {
        return this.event;
    }

    @Nullable
    public final Boolean getVaToVaSystemMessageVisibility() {
        return this.vaToVaSystemMessageVisibility;
    }

    @NotNull
    public final String getContent() {
        return this.content;
    }

    public final int getLocalId() {
        return this.localId;
    }

    @Nullable
    public final Integer getMediaId() {
        return this.mediaId;
    }

    @Nullable
    public final Agent getAgent() {
        return this.agent;
    }

    @Nullable
    public final Agent getToAgent() {
        return this.toAgent;
    }

    @Nullable
    public final VirtualAgent getToVirtualAgent() {
        return this.toVirtualAgent;
    }

    @Nullable
    public final String getMemberName() {
        return this.memberName;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final boolean getTimeout() {
        return this.timeout;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final List<ChatButtonMessage> getButtons() {
        return this.buttons;
    }

    @Nullable
    public final Integer getEscalationId() {
        return this.escalationId;
    }

    @Nullable
    public final String getReason() {
        return this.reason;
    }

    @Nullable
    public final String getEscalationReason() {
        return this.escalationReason;
    }

    @Nullable
    public final Deflection getDeflection() {
        return this.deflection;
    }

    @Nullable
    public final Document getDocument() {
        return this.document;
    }

    @Nullable
    public final Image getImage() {
        return this.image;
    }

    @Nullable
    public final Video getVideo() {
        return this.video;
    }

    @Nullable
    public final String getStatus() {
        return this.status;
    }

    @Nullable
    public final List<ContentCard> getCards() {
        return this.cards;
    }

    @Nullable
    public final WebForm getForm() {
        return form;
    }

    /**
     * The only mutator in the class; passing null clears the form.
     */
    public final void setForm(@Nullable WebForm form) {
        this.form = form;
    }

    @Nullable
    public final FormCompleteEventData getData() {
        return data;
    }

    @Nullable
    public final String getFormTitle() {
        return this.formTitle;
    }

    @Nullable
    public final Integer getGroupMessageId() {
        return this.groupMessageId;
    }
    
}
