/*
 * Adds a float's hash to the running hash and then multiplies, so order matters: combine(v, 0, 31)
 * is 31 times the hash of v.
 */
package hashing;

/**
 * Folds field values into a running hash.
 */
public abstract class HashCombiner {

    public static int combine(final float value, final int hash, final int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
