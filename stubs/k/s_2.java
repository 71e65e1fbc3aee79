// Stand-in for an animation vector of four floats (obfuscated k.s_2).
package k;

public class s_2 {

    public float a;
    public float b;
    public float c;
    public float d;
}
