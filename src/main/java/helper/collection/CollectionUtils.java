/*
 * Null-tolerant emptiness check: false for null or empty, true when there is at least one element.
 */
package helper.collection;

import java.util.Collection;

/**
 * Small collection checks.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isNotNullOrEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
