/*
 * Holds a menu's id and name, read from the "id" and "name" fields; id is an Integer, so it stays
 * null unless assigned.
 */
package co.lorbemex.android.data.model;

import co.lorbemex.android.commons.libs.uson.SerializedName;

public class CommunicationMenu {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }
}
