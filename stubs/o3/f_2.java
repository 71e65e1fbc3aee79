// Stand-in for the cancellable continuation: t cancels it once (obfuscated o3.f_2).
package o3;

public class f_2 {

    public boolean cancelled;
    public Throwable cause;

    public void t(Throwable cause) {
        if (!cancelled) {
            cancelled = true;
            this.cause = cause;
        }
    }
}
