package functions;

/**
 * A function of three arguments.
 */
public interface Func3 {

    Object invoke(Object a, Object b, Object c);
}
