package lambdas;

/**
 * Base of every lambda class: the number of arguments that its invoke takes.
 */
public abstract class ArityLambda {

    public final int arity;

    public ArityLambda(final int arity) {
        this.arity = arity;
    }
}
