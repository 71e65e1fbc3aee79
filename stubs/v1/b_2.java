// Stand-in for the density scope (obfuscated v1.b_2).
package v1;

public interface b_2 {

    float K();
}
