package runtime;

import common.Common;

/**
 * UI runtime stand-in (not the real UI framework): the state policies.
 */
public abstract class MutationPolicies {

    /**
     * Values that are equal count as no change.
     */
    public static final MutationPolicy defaultPolicy = Common::areEqual;
}
