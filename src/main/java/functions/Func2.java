package functions;

/**
 * A function of two arguments.
 */
public interface Func2 {

    Object invoke(Object a, Object b);
}
