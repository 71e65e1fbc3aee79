// Stand-in for the standard library's abstract map (obfuscated w2.d_2).
package w2;

public class d_2 extends java.util.LinkedHashMap<Object, Object> {

    @Override
    public String toString() {
        return a_2.join(entrySet(), new app.dispatch.MultiplexLambda(24, this), "{", "}");
    }
}
