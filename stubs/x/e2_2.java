// Stand-in for the UI runtime's recomposer: only the members MultiplexLambda uses (obfuscated x.e2_2).
package x;

public final class e2_2 {

    public final Object b = new Object();
    public kotlinx.coroutines.Job c;
    public final State r = new State();
    public Object o;
    public Throwable d;

    // The state flow.
    public static final class State {

        public volatile Object value;

        public void j(Object state) {
            value = state;
        }
    }
}
