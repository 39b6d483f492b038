package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the androidx data binding runtime: the base of the generated binding classes, with
 * the short member names that they call.
 */
public abstract class ViewDataBinding {
    /**
     * The root view of the bound layout.
     */
    public final View d;

    /**
     * Ignores the component and local field count; androidx keeps them and sets up field listeners
     * and a rebind callback.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        d = root;
    }

    /**
     * Casts the component handed to a generated binding.
     */
    protected static DataBindingComponent a(Object bindingComponent) {
        return (DataBindingComponent) bindingComponent;
    }

    /**
     * Walks the view tree into a bindings array: the root at slot 0, each view whose id is in
     * viewsWithIds at its slot.
     */
    protected static Object[] h(DataBindingComponent bindingComponent, View root, int numBindings,
                                SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        // Matches views by id only; androidx also reads binding and layout tags and handles
        // included layouts.
        int index = viewsWithIds.get(view.getId(), -1);
        if (index > 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /**
     * Whether the binding has changes that are not yet applied to the views.
     */
    public abstract boolean e();

    /**
     * Applies the pending changes to the views.
     */
    protected abstract void b();

    /**
     * Runs the pending bindings, if any.
     */
    public void j() {
        if (e()) {
            b();
        }
    }

    public View getRoot() {
        return d;
    }
}
