/*
 * Concrete binding for one cashout grid cell. ViewDataBinding.h receives the root, a count of 2
 * and sViewsWithIds. The private constructor passes the background image from slot 1 to the base
 * class and keeps slot 0 as the root. Construction clears the root's tag, attaches this binding to
 * the root, sets the dirty flag and calls j(). The methods e() and b() read and clear that flag
 * under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.android.funvideo.R;

public class ItemCashoutGridBindingImpl extends AbstractItemCashoutGridBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
    }

    /**
     * Unlike the other Impl bindings, this root is a RelativeLayout, so slot 0 is cast to that
     * type; a different root widget would fail the cast.
     */
    public final RelativeLayout rootLayout;

    // 1 (true) if the binding has been invalidated since the last time it was updated. 0 if the Binding has not changed, and if there are no pending needed rebinds.
    public long mDirtyFlags = -1;

    public ItemCashoutGridBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 2, sViewsWithIds));
    }

    private ItemCashoutGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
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
