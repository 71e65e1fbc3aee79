// Stand-in for a semantics receiver (obfuscated h1.s_2).
package h1;

public class s_2 {

    public Object a;
}
