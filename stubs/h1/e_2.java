// Stand-in for a semantics element (obfuscated h1.e_2).
package h1;

public class e_2 {

    public Object a;
}
