package functions;

/**
 * A function of one argument.
 */
public interface Func1 {

    Object invoke(Object a);
}
