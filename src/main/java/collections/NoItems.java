package collections;

import java.util.Collections;
import java.util.List;

public abstract class NoItems {

    /**
     * The shared empty list; it cannot be changed.
     */
    public static final List INSTANCE = Collections.emptyList();
}
