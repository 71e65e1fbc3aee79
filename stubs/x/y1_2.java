// Stand-in for the recomposer's states (obfuscated x.y1_2).
package x;

public enum y1_2 {
    ShutDown,
    ShuttingDown
}
