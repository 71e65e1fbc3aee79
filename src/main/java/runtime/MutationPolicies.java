package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * UI runtime stand-in (not the real UI framework): the state policies.
 */
public abstract class MutationPolicies {

    /**
     * Values that are equal count as no change.
     */
    public static final MutationPolicy defaultPolicy = Intrinsics::areEqual;
}
