/*
 * Holds one record of a tree-shaped data store: a path, an ordered map of typed named values, the
 * names of child nodes, and flags for new, dirty and deleted. A Node is built either from a path
 * given by the caller or from a DataStoreV2.Node protobuf message, whose typed fields are unpacked
 * into DSValue entries. The typed getters and setters share one lookup routine and one store
 * routine, which check the type tag and track whether anything changed. buildProperty turns the
 * entries back into protobuf values, which toNodeList and toString use to serialize a batch of
 * nodes or describe one.
 */
package com.lanretro.oxygen;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.protobuf.ByteString;
import com.lanretro.oxygen.datastore.v2.messages.DataStoreV2;
import com.lanretro.symlog.SymLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Node is a simple data record with arbitrary number of name/value pairs.
 * A named Node also has path which is the identifier for the node.
 */
public class Node {
    private static final String TAG = "Node";
    /**
     * Stays null only for nodes made with the protected no-argument constructor; the other two
     * constructors set it.
     */
    private String mPath = null;
    /**
     * Starts true for nodes created locally; the protobuf constructor, setNew(false) and delete()
     * clear it.
     */
    private boolean isNew = true;
    private boolean isDirty = false; // True if modifications to this node are pending

    /**
     * True for deleted Node.
     */
    private boolean isDeleted = false;
    /**
     * Remains 0 when a protobuf node carries no modified time.
     */
    private long mModified = 0; // Last modified time
    /**
     * A set, so adding the same child name twice keeps one entry, and iteration order is not
     * defined.
     */
    private Set<String> mChildrenName = new HashSet<>();
    /**
     * Insertion-ordered, so buildProperty, toString and toNodeList emit values in the order keys
     * were first stored; overwriting an existing key keeps its place.
     */
    private Map<String, DSValue> mValues = new LinkedHashMap<>();

    /**
     * Default Constructor
     */
    protected Node() {
    }

    /**
     * Loads a node read from the store: optional fields are copied only when present, and the node
     * starts neither new nor dirty, so only a later setter that changes a value marks it dirty.
     */
    Node(DataStoreV2.Node node) {
        this.mPath = node.getPath();
        if (node.hasNodeModified()) {
            this.mModified = node.getNodeModified();
        }
        if (node.hasDeleted()) {
            this.isDeleted = node.getDeleted();
        }

        this.isNew = false;
        this.isDirty = false;
        constructProperties(node.getValuesList());
        constructChildNodesPath(node.getChildNodesList());
    }

    /**
     * Constructing a Node with a specific name/path
     * @param path the name/path for the new Node.
     */
    public Node(String path) {
        // The path is normalized here, so new Node("a//b/") gets the path "a/b".
        mPath = normalizePath(path);
    }

    /**
     * Internal use only.  Do not call directly!
     */
    private void constructProperties(List<DataStoreV2.Value> valueList) {
        // Each protobuf value becomes a DSValue keyed by name; a later value with the same name
        // replaces the earlier one.
        for (DataStoreV2.Value value : valueList) {
            DSValue dsValue = new DSValue();
            dsValue.type = value.getType();

            switch (value.getType()) {
                case TID_NIL:
                    dsValue.value = null;
                    break;
                case TID_BOOL:
                    // Booleans travel as integers: any nonzero value reads as true, matching
                    // DSValue.getBool, which writes 1 or 0.
                    dsValue.value = (value.getDataBool() != 0);
                    break;
                case TID_STRING:
                    dsValue.value = value.getDataString();
                    break;
                case TID_UINT32:
                    dsValue.value = value.getDataUint32();
                    break;
                case TID_UINT64:
                    dsValue.value = value.getDataUint64();
                    break;
                case TID_TIMESTAMP:
                    dsValue.value = value.getDataTimestamp();
                    break;
                case TID_BINARY:
                    dsValue.value = value.getDataBinary();
                    break;
                // An unknown type is logged and still stored, keeping its type tag with a null
                // value.
                default:
                    SymLog.e(TAG, "Property type " + value.getType() + " is not supported");
                    break;
            }

            mValues.put(value.getName(), dsValue);
        }
    }

    /**
     * Only the names of child nodes are kept; their own values are not loaded here.
     */
    private void constructChildNodesPath(List<DataStoreV2.ChildNodeMeta> childNodes) {
        for (DataStoreV2.ChildNodeMeta childNode : childNodes) {
            mChildrenName.add(childNode.getNodeName());
        }
    }

    /**
     * Get all the child nodes referenced by this node.  Note that this is
     * different from user properties.  Child node is an object reference in
     * the tree.  To add a child node, call addChildNode();
     * @return collection of children's name/path.
     */
    public Collection<String> getChildNodes() {
        // Returns the live set, so changes made through it change this node.
        return mChildrenName;
    }

    /**
     * Add reference to a child node.
     * @param childName child node path/name.
     */
    public void addChildNode(String childName) {
        mChildrenName.add(childName);
    }

    /**
     * Null becomes "/", trailing slashes are stripped, then runs of slashes collapse to one. For
     * example "a//b/" becomes "a//b" and then "a/b", while "///" strips to the empty string, which
     * the length check turns into "/".
     */
    static String normalizePath(String path) {
        if (path == null) {
            return "/";
        }

        String pathName = path;
        while(pathName.endsWith("/")) {
            pathName = pathName.substring(0, pathName.length() - 1);
        }
        pathName = pathName.replaceAll("/{2,}", "/");

        if (pathName.length() == 0) {
            pathName = "/";
        }

        return pathName;
    }

    /**
     * Returns null when the key is absent, so the typed getters fall back to their default; a key
     * stored under another type throws RuntimeException rather than being converted, e.g.
     * getString on a key set by setInteger.
     */
    private Object getValue(String key, DataStoreV2.Value.DataTypeID type) {
        if (mValues.containsKey(key)) {
            DSValue dsValue = mValues.get(key);
            if (dsValue.type != type) {
                throw new RuntimeException("Type mismatch expecting " + type);
            }
            return dsValue.value;
        }
        return null; // Value don't exist
    }

    /**
     * Wraps the value with its type tag and stores it, marking the node dirty when the stored
     * entry changes.
     */
    private void setValue(String key, DataStoreV2.Value.DataTypeID type, Object value) {
        DSValue dsValue = new DSValue(type, value);

        // Node is already dirty, so just put the value without comparing
        if (isDirty) {
            mValues.put(key, dsValue);
            return;
        }

        // If the value is the same, just ignore the new value
        DSValue oldValue = mValues.get(key);
        // A key with no prior entry skips the comparison, so it is always stored and marks the
        // node dirty.
        if (oldValue != null) {
            // Equality needs the same type tag and an equal value, so setInteger("k", 5) over an
            // existing UINT32 5 leaves the node clean.
            if (oldValue.equals(dsValue)) {
                return; // Different setting are to the same value.  Do nothing
            }
        }

        // Put the value into our list, and set Dirty
        mValues.put(key, dsValue);
        isDirty = true;
    }

    /**
     * Remove the given name from the Node.
     * @param key The name of the value to be removed.
     * @return The updated Node.
     */
    public Node deleteValue(String key) {
        // Removes the entry directly rather than through setValue, so the dirty flag is left
        // unchanged.
        mValues.remove(key);
        return this;
    }

    public Boolean getBoolean(String key) {
        // Without an explicit default, a missing boolean reads as false.
        return getBoolean(key, false);
    }

    @Nullable
    public Boolean getBoolean(String key, @Nullable Boolean defaultValue) {
        // The cast holds because TID_BOOL entries are stored as Boolean by both setBoolean and the
        // protobuf constructor.
        Boolean value = (Boolean)getValue(key, DataStoreV2.Value.DataTypeID.TID_BOOL);
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    public Node setBoolean(String key, @NonNull Boolean value) {
        setValue(key, DataStoreV2.Value.DataTypeID.TID_BOOL, value);
        return this;
    }

    @Nullable
    public String getString(String key) {
        return getString(key, null);
    }

    @Nullable
    public String getString(String key, @Nullable String defaultValue) {
        String value = (String)getValue(key, DataStoreV2.Value.DataTypeID.TID_STRING);
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    public Node setString(String key, @NonNull String value) {
        setValue(key, DataStoreV2.Value.DataTypeID.TID_STRING, value);
        return this;
    }

    public Integer getInteger(String key) {
        // Without an explicit default, a missing integer reads as 0.
        return getInteger(key, 0);
    }

    @Nullable
    public Integer getInteger(String key, @Nullable Integer defaultValue) {
        Integer value = (Integer)getValue(key, DataStoreV2.Value.DataTypeID.TID_UINT32);
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    public Node setInteger(String key, @NonNull Integer value) {
        setValue(key, DataStoreV2.Value.DataTypeID.TID_UINT32, value);
        return this;
    }

    public Long getLong(String key) {
        // Without an explicit default, a missing long reads as 0L.
        return getLong(key, 0L);
    }

    @Nullable
    public Long getLong(String key, @Nullable Long defaultValue) {
        Long value = (Long)getValue(key, DataStoreV2.Value.DataTypeID.TID_UINT64);
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    public Node setLong(String key, @NonNull Long value) {
        setValue(key, DataStoreV2.Value.DataTypeID.TID_UINT64, value);
        return this;
    }

    public long getTimestamp(String key) {
        return getTimestamp(key, 0L);
    }

    public long getTimestamp(String key, long defaultValue) {
        // Timestamps are stored as Long and unboxed on return, so this method returns a primitive.
        Long value = (Long)getValue(key, DataStoreV2.Value.DataTypeID.TID_TIMESTAMP);
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    public Node setTimestamp(String key, long value) {
        setValue(key, DataStoreV2.Value.DataTypeID.TID_TIMESTAMP, value);
        return this;
    }

    public byte[] getBinary(String key) {
        return getBinary(key, null);
    }

    public byte[] getBinary(String key, byte[] defaultValue) {
        ByteString value = (ByteString)getValue(key, DataStoreV2.Value.DataTypeID.TID_BINARY);
        if (value == null) {
            return defaultValue;
        }
        // Each call copies the ByteString into a new array, so the caller can change the result
        // without affecting the node.
        return value.toByteArray();
    }

    public Node setBinary(String key, byte[] input) {
        // copyFrom copies the input, so changing the array afterwards does not change the stored
        // value.
        setValue(key, DataStoreV2.Value.DataTypeID.TID_BINARY, ByteString.copyFrom(input));
        return this;
    }

    boolean isDirty() {
        return isDirty;
    }

    void setDirty(boolean isDirty) {
        this.isDirty = isDirty;
    }

    /**
     * Getter for the name/path for this Node
     * @return Node name
     */
    public String getPath() {
        return mPath;
    }

    /**
     * Setter for the name/path for this Node
     * @param path The Node name
     */
    public void setPath(String path) {
        // Unlike the path constructor, this stores the path as given without normalizePath, and it
        // marks the node dirty.
        this.mPath = path;
        setDirty(true);
    }

    boolean isNew() {
        return isNew;
    }

    void setNew(boolean isNew) {
        this.isNew = isNew;
        // Marking a node new also marks it dirty; clearing the flag leaves the dirty state alone.
        if (isNew) {
            setDirty(true);
        }
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean isDeleted) {
        // Only this flag changes; unlike delete(), isNew and the dirty flag are not touched.
        this.isDeleted = isDeleted;
    }

    /**
     * Marks the node deleted and not new, so toNodeList sends it as a deletion with no values; the
     * dirty flag is left as it was.
     */
    Node delete() {
        this.isDeleted = true;
        this.isNew = false;
        return this;
    }

    long getModified() {
        return mModified;
    }

    void setModified(long modified) {
        this.mModified = modified;
        // Changing the modified time marks the node dirty.
        setDirty(true);
    }

    public Set<Map.Entry<String, DSValue>> valueSet() {
        // Returns a live view of the entries in insertion order; removing through it removes
        // values from this node.
        return mValues.entrySet();
    }

    /**
     * Merge missing properties from the given node into this one.
     * @return true if property was changed, false otherwise
     */
    boolean mergeMissingPropertiesFrom(Node node) {
        // Copies only keys this node lacks and keeps local values for keys present in both; copied
        // DSValue objects are shared rather than duplicated, and the dirty flag is not set. For
        // example, merging {a:1, b:2} into {a:9} gives {a:9, b:2} and returns true.
        boolean updated = false;
        for (Map.Entry<String, Node.DSValue> value : node.valueSet()) {
            if (!this.mValues.containsKey(value.getKey())) {
                this.mValues.put(value.getKey(), value.getValue());
                updated = true;
            }
        }
        return updated;
    }

    /**
     * Turns each entry back into a protobuf Value that carries its name, its type tag and the data
     * field matching that type.
     */
    private List<DataStoreV2.Value> buildProperty() {
        DataStoreV2.Value value;
        List<DataStoreV2.Value> valueList = new ArrayList<>();
        DataStoreV2.Value.Builder valueBuilder;
        for (Map.Entry<String, DSValue> entry : mValues.entrySet()) {
            valueBuilder = DataStoreV2.Value.newBuilder();
            valueBuilder.setName(entry.getKey());

            switch (entry.getValue().type) {
                case TID_BINARY:
                    valueBuilder.setType(DataStoreV2.Value.DataTypeID.TID_BINARY);
                    valueBuilder.setDataBinary(entry.getValue().getBinary());
                    break;
                case TID_BOOL:
                    valueBuilder.setType(DataStoreV2.Value.DataTypeID.TID_BOOL);
                    // Booleans go out as 1 or 0.
                    valueBuilder.setDataBool(entry.getValue().getBool());
                    break;
                case TID_UINT32:
                    valueBuilder.setType(DataStoreV2.Value.DataTypeID.TID_UINT32);
                    valueBuilder.setDataUint32(entry.getValue().getUint32());
                    break;
                case TID_UINT64:
                    valueBuilder.setType(DataStoreV2.Value.DataTypeID.TID_UINT64);
                    valueBuilder.setDataUint64(entry.getValue().getUint64());
                    break;
                case TID_STRING:
                    valueBuilder.setType(DataStoreV2.Value.DataTypeID.TID_STRING);
                    // A null string is logged with the node path and key before it is passed to
                    // the builder.
                    if (entry.getValue() == null || entry.getValue().getString() == null) {
                        SymLog.i(TAG, String.format("Node is null: %s, key: %s", this.getPath(), entry.getKey()));
                    }
                    valueBuilder.setDataString(entry.getValue().getString());
                    break;
                case TID_TIMESTAMP:
                    valueBuilder.setType(DataStoreV2.Value.DataTypeID.TID_TIMESTAMP);
                    valueBuilder.setDataTimestamp(entry.getValue().getTimestamp());
                    break;
                // Nil and any unrecognized type are written with the NIL tag and no data field.
                case TID_NIL:
                default:
                    valueBuilder.setType(DataStoreV2.Value.DataTypeID.TID_NIL);
                    break;
            }
            value = valueBuilder.build();
            valueList.add(value);
        }

        return valueList;
    }

    @Override
    public String toString() {
        // Produces text like [path{modified}(value;value;Child node - name;)], with each value
        // rendered by the protobuf toString.
        List<DataStoreV2.Value> propList = buildProperty();

        StringBuilder builder = new StringBuilder();
        builder.append("[");
        builder.append(mPath);
        builder.append("{");
        builder.append(mModified);
        builder.append("}");
        builder.append("(");
        for (DataStoreV2.Value value : propList) {
            builder.append(value.toString());
            builder.append(";");
        }

        for (String name : mChildrenName) {
            builder.append("Child node - ");
            builder.append(name);
            builder.append(";");

        }
        builder.append(")");
        builder.append("]");
        return builder.toString();
    }

    /**
     * Each node is written with only its path and deleted flag, plus its values when not deleted;
     * the modified time and child names are not included.
     */
    public static DataStoreV2.NodeList toNodeList(Collection<Node> nodes) {
        DataStoreV2.NodeList.Builder nodeListBuilder = DataStoreV2.NodeList.newBuilder();

        for (Node node : nodes) {
            DataStoreV2.Node.Builder nodeBuilder = DataStoreV2.Node.newBuilder();
            nodeBuilder.setPath(node.mPath);
            nodeBuilder.setDeleted(node.isDeleted);
            if (!node.isDeleted) {
                nodeBuilder.addAllValues(node.buildProperty());
            }
            nodeListBuilder.addNodes(nodeBuilder.build());
        }

        DataStoreV2.NodeList.Builder list = nodeListBuilder;
        return list.build();
    }

    /**
     * Pairs a type tag with its Java value: Boolean, String, Integer for UINT32, Long for both
     * UINT64 and TIMESTAMP, ByteString, or null for NIL.
     */
    static class DSValue {
        public DataStoreV2.Value.DataTypeID type;
        public Object value;

        public DSValue() {}

        public DSValue(DataStoreV2.Value.DataTypeID type, Object value) {
            this.type = type;
            this.value = value;
        }

        /**
         * Combines the type and value hashes with XOR and uses the type hash alone when the value
         * is null, so entries that equals treats as equal hash alike.
         */
        @Override
        public int hashCode() {
            if (value != null) {
                return type.hashCode() ^ value.hashCode();
            }
            else {
                return type.hashCode();
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }

            if (this == obj) {
                return true;
            }

            if (obj instanceof DSValue) {
                DSValue other = (DSValue)obj;
                if (this.type == other.type) {
                    if (this.value.equals(other.value)) {
                        return true;
                    }
                }
            }

            return false;
        }

        /**
         * Each accessor casts value to the class stored for its type, so it suits only entries
         * with the matching tag.
         */
        public ByteString getBinary() {return ((ByteString)value);}
        public int getBool() {return ((Boolean)value) ? 1 : 0;}
        public String getString() {return ((String)value);}
        public int getUint32() {return ((Integer)value).intValue();}
        public long getUint64() {return ((Long)value).longValue();}
        public long getTimestamp() {return ((Long)value).longValue();}
    }
}
