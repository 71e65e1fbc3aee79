// Stand-in for a holder of a pending continuation (obfuscated y0.y_2).
package y0;

public class y_2 {

    public kotlinx.coroutines.CancellableContinuation i;
}
