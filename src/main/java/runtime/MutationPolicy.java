/*
 * With defaultPolicy, equal values count as no change.
 */
package runtime;

/**
 * UI runtime stand-in (not the real UI framework): decides whether a new value of a state counts
 * as a change.
 */
public interface MutationPolicy {

    boolean equivalent(Object a, Object b);
}
