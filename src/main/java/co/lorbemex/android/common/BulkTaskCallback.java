/*
 * Gathers the outcomes of a fixed number of item tasks into a single array callback. Each callback
 * from newItemCallback adds its result or a failure to counters shared by all of them, and then
 * calls checkCompletion. The whole task succeeds once every item succeeds, and fails once every
 * item has finished with at least one failure.
 */
package co.lorbemex.android.common;

import co.lorbemex.android.data.model.Call;

import java.lang.reflect.Array;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * A callback helper for executing bulk operations.
 *
 * @param <T> bulk item type
 */
public abstract class BulkTaskCallback<T> implements TaskCallback<T[]> {

    /**
     * Element type of the array passed to onTaskSuccess. It is the type argument given for T, or
     * Call when that argument cannot be resolved.
     */
    public final Class itemClass;

    /**
     * Results are added in the order items complete, not the order in which their callbacks were
     * created.
     */
    public final ArrayList results;
    public final int expectedCount;
    public int successCount;
    public int failureCount;

    public BulkTaskCallback(int count) {
        this.itemClass = resolveItemClass(getClass());
        this.expectedCount = count;
        this.results = new ArrayList<>(count);
    }

    /**
     * Walks up from the concrete subclass to the class that directly extends BulkTaskCallback and
     * reads its first type argument; for example, extending BulkTaskCallback<List<String>> yields
     * List.
     */
    private static Class resolveItemClass(Class<?> type) {
        while (type.getSuperclass() != BulkTaskCallback.class) {
            type = type.getSuperclass();
        }
        Type superType = type.getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
            if (arg instanceof ParameterizedType) {
                arg = ((ParameterizedType) arg).getRawType();
            }
            if (arg instanceof Class) {
                return (Class) arg;
            }
        }
        return Call.class;
    }

    /**
     * For example, with count 3, three successes call onTaskSuccess with a 3-element array, while
     * two successes and one failure reach 2+1 == 3 and call onTaskFailure; with count 0, a direct
     * call succeeds at once with an empty array.
     */
    public final void checkCompletion() {
        if (successCount == expectedCount) {
            onTaskSuccess(
                (T[]) results.toArray((T[]) Array.newInstance(itemClass, expectedCount)));
        } else if (successCount + failureCount == expectedCount) {
            onTaskFailure();
        }
    }

    public final TaskCallback<T> newItemCallback() {
        return new TaskCallback<T>() {
            @Override
            public void onTaskSuccess(T result) {
                results.add(result);
                successCount++;
                checkCompletion();
            }

            @Override
            public void onTaskFailure() {
                failureCount++;
                checkCompletion();
            }
        };
    }
}
