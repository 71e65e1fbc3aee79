// Stand-in for the coroutine job (obfuscated o3.s0_2).
package o3;

import java.util.concurrent.CancellationException;

public interface s0_2 {

    void a(CancellationException cause);
}
