/*
 * Describes a smart action in progress by its id and type, and whether the agent asked for it,
 * read from serialized fields or passed to the three-argument constructor.
 */
package co.lorbemex.android.data.model;

import co.lorbemex.android.commons.libs.uson.SerializedName;
import co.lorbemex.android.smartaction.data.SmartActionType;

public class OngoingSmartAction {
    @SerializedName("smart_action_id")
    private int smartActionId;

    @SerializedName("type")
    private SmartActionType type;

    /**
     * Stored under the key "agent", not under its field name.
     */
    @SerializedName("agent")
    private boolean isAgentRequest;

    /**
     * Leaves the id 0, the type null and the flag false until the fields are filled.
     */
    public OngoingSmartAction() {
    }

    public OngoingSmartAction(int smartActionId, SmartActionType type, boolean isAgentRequest) {
        this.smartActionId = smartActionId;
        this.type = type;
        this.isAgentRequest = isAgentRequest;
    }

    public final int getSmartActionId() {
        return this.smartActionId;
    }

    public final SmartActionType getType() {
        return type;
    }

    public final boolean isAgentRequest() {
        return isAgentRequest;
    }
}
