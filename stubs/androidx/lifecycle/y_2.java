// Stand-in for a library helper class (obfuscated androidx.lifecycle.y_2).
package androidx.lifecycle;

public final class y_2 {

    public static String d(StringBuilder sb, float value, char c) {
        return sb.append(value).append(c).toString();
    }

    // A lambda's non-null check of its argument.
    public static void k(Object value) {
        java.util.Objects.requireNonNull(value, "value");
    }
}
