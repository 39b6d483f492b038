/*
 * Concrete binding for the cashout row. ViewDataBinding.h receives the root, a count of 8 and
 * sViewsWithIds, and the private constructor casts slots 1 to 7 to the row's header, texts, list
 * and background view, and slot 0 to the ConstraintLayout root. Construction then clears the
 * root's tag, attaches this binding to the root, sets the dirty flag to 1 and calls j(). The
 * methods e() and b() report and clear that flag under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvilio.android.funvideo.R;

public class ItemCashoutBindingImpl extends AbstractItemCashoutBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Seven ids in slots 1 to 7, plus the root in slot 0, give the array length 8 passed to
        // ViewDataBinding.h.
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.tv_item_title, 2);
        sViewsWithIds.put(R.id.tv_unit, 3);
        sViewsWithIds.put(R.id.tv_title_number, 4);
        sViewsWithIds.put(R.id.rv_item, 5);
        sViewsWithIds.put(R.id.view_terms_bg, 6);
        sViewsWithIds.put(R.id.tv_terms_title, 7);
    }

    public final ConstraintLayout rootLayout;

    // 1 (true) if the binding has been invalidated since the last time it was updated. 0 if the Binding has not changed, and if there are no pending needed rebinds.
    public long mDirtyFlags = -1;

    public ItemCashoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 8, sViewsWithIds));
    }

    private ItemCashoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (View) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1;
        }
        j();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void b() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
