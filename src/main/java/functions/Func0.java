package functions;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments. It is a Kotlin Function0 so that androidx's ViewModelLazy can call
 * it as a producer.
 */
public interface Func0 extends Function0<Object> {

    @Override
    Object invoke();
}
