/*
 * Concrete binding for the announcement row. ViewDataBinding.h is given the root, a count of 3 and
 * sViewsWithIds. The private constructor reads title and content from slots 1 and 2 and the
 * ConstraintLayout root from slot 0. Construction clears the root's tag, attaches this binding to
 * the root, marks it dirty and calls j(). The methods e() and b() read and clear that flag under
 * the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.android.funvideo.R;

public class ItemAnnouncementBindingImpl extends AbstractItemAnnouncementBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ann_title, 1);
        sViewsWithIds.put(R.id.tv_ann_content, 2);
    }

    public final ConstraintLayout rootLayout;

    // 1 (true) if the binding has been invalidated since the last time it was updated. 0 if the Binding has not changed, and if there are no pending needed rebinds.
    public long mDirtyFlags = -1;

    public ItemAnnouncementBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 3, sViewsWithIds));
    }

    private ItemAnnouncementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Content (slot 2) comes before title (slot 1) because the base constructor lists
        // tvAnnContent first.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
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
