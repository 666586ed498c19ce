/*
 * Holds an agent's id, names, avatar URL and join time, each read from the key in its
 * SerializedName annotation. getDisplayName prefers firstName and falls back to name. equals and
 * hashCode use the same four fields: id, name, firstName and avatarUrl.
 */
package co.lorbemex.android.commons.domain.agent;

import androidx.annotation.VisibleForTesting;

import co.lorbemex.android.commons.libs.uson.SerializedName;

public class Agent {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("joined_timestamp")
    private long joinTime;

    @SerializedName("avatar_url")
    private String avatarUrl;

    public Agent() { }

    /**
     * firstName gets the same value as name, so getDisplayName returns the given name; joinTime
     * stays 0 until setJoinTime is called.
     */
    public Agent(final int id, final String name, final String avatarUrl) {
        this.id = id;
        this.name = name;
        this.firstName = name;
        this.avatarUrl = avatarUrl;
    }

    public int getId() { return id; }

    @VisibleForTesting()
    public String getName() {
        return name;
    }

    @VisibleForTesting()
    public String getFirstName() {
        return firstName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * @return firstName. This would display as first name. If it is null,
     * we will take name as fallback.
     */
    public String getDisplayName() {
        if (firstName != null) {
            return firstName;
        } else {
            return name;
        }
    }

    public long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(final long joinTime) {
        this.joinTime = joinTime;
    }

    @Override
    public boolean equals(final Object object) {
        if (!(object instanceof Agent)) {
            return false;
        }

        Agent agent = (Agent) object;
        // Each string comparison is null-safe: two nulls match, and a null never matches a
        // non-null. joinTime is left out, so agents that differ only in join time are equal and
        // hash alike.
        return  id == agent.id &&
                (name == null && agent.name == null || name != null && name.equals(agent.name)) &&
                (firstName == null && agent.firstName == null || firstName != null && firstName.equals(agent.firstName)) &&
                (avatarUrl == null && agent.avatarUrl == null || avatarUrl != null && avatarUrl.equals(agent.avatarUrl));
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, using 0 for null; for
        // example, id 2 with all strings null gives 2, then 62, then 1922, then 59582.
        int result = id;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
        return result;
    }
}
