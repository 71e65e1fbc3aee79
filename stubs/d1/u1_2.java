// Stand-in for the traversal actions (obfuscated d1.u1_2).
package d1;

public enum u1_2 {
    ContinueTraversal
}
