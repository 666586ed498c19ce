package co.lorbemex.android.smartaction;

import co.lorbemex.android.data.constant.CommunicationType;

public interface SmartActionPushEvent {
    CommunicationType getCommunicationType();

    int getId();

    String getMessage();

    /**
     * The type is a plain int code, kept separate from getCommunicationType.
     */
    int getType();
}
