// Stand-in for the UI library's answers of a node tree traversal.
package androidx.compose.ui.node;

/**
 * Only ContinueTraversal exists here, while the library also has SkipSubtreeAndContinueTraversal
 * and CancelTraversal.
 */
public enum TraverseDescendantsAction {
    ContinueTraversal
}
