// Stand-in for a continuation: r resumes it once (obfuscated q3.f_2).
package q3;

public class f_2 {

    public Object result;

    public void r(Object value) {
        if (result != null) {
            throw new IllegalStateException("Already resumed");
        }
        result = value;
    }
}
