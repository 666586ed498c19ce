/*
 * Holds reflected fields paired with the names they take in serialized form. add appends to two
 * parallel lists that are created on first use, so index i in getField and getSerializedName
 * refers to the same entry.
 */
package co.lorbemex.android.commons.libs.uson;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class ClassMetadata {
    private ArrayList<Field> fields;
    private ArrayList<String> serializedNames;

    void add(Field field, String serializedName) {
        if (null == fields) {
            fields = new ArrayList<Field>();
            serializedNames = new ArrayList<String>();
        }
        fields.add(field);
        serializedNames.add(serializedName);
    }

    public Field getField(int index) {
        return fields.get(index);
    }

    public String getSerializedName(int index) {
        return serializedNames.get(index);
    }

    public int size() {
        return null == fields ? 0 : fields.size();
    }
}
