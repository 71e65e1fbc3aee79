/*
 * Holds one state value in a volatile field, so a value written on one thread is seen by reads on
 * another; every write passes the policy given at construction.
 */
package runtime;

/**
 * UI runtime stand-in (not the real UI framework): a state holder whose value can be set.
 */
public final class MutableValue {

    public final MutationPolicy policy;
    private volatile Object value;

    public MutableValue(final Object value, final MutationPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(final Object value) {
        // A value that the policy takes as equivalent keeps the one already held.
        if (!policy.equivalent(this.value, value)) {
            this.value = value;
        }
    }
}
