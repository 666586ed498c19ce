package co.lorbemex.android.service.common;

import java.util.ArrayList;

public interface JoinedAgentRepository {
    boolean hasJoinedAgents();

    /**
     * Raw ArrayList: the signature does not enforce an element type, so callers cast each element.
     */
    ArrayList getJoinedAgents();
}
