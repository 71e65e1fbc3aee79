// Stand-in for a handle disposed when a job completes (obfuscated v3.h_2).
package v3;

public interface h_2 {

    void b();
}
