/*
 * Searches below a view for an id, skipping the view itself, for binding code that looks up
 * children of an included layout.
 */
package bindings;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookup for the hand-written bindings.
 */
public final class ViewBindings {
    /**
     * Returns the first view with the given id among the children of view and their descendants,
     * or null when there is none.
     */
    public static View findChildViewById(View view, int id) {
        // A plain View has no children, so nothing can match.
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById checks the child and then its descendants, so the first child in order
            // whose subtree holds the id wins; the root's own id is never matched.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
