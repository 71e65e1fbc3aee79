package flow;

public abstract class Flows {

    public static MutableFlow mutableFlowOf(final Object value) {
        return new MutableFlow(value);
    }
}
