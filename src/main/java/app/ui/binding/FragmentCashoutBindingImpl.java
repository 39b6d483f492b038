/*
 * Concrete binding for the cashout fragment layout. The public constructor passes the root, the
 * count 10 and sViewsWithIds to ViewDataBinding.h, then hands the resulting array to the private
 * constructor. That constructor casts each slot to its widget type for the base class, clears the
 * root layout's tag, attaches this binding to the root, marks itself dirty and calls j(). The
 * methods e() and b() read and reset the dirty flag under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvilio.android.funvideo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentCashoutBindingImpl extends AbstractFragmentCashoutBinding {

    /**
     * Maps each view id to its array slot. Slot 0 holds the root layout, so numbering starts at 1
     * and the array length is 10: nine ids plus the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_user_1, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_user_2, 4);
        sViewsWithIds.put(R.id.tv_user_id, 5);
        sViewsWithIds.put(R.id.iv_setting, 6);
        sViewsWithIds.put(R.id.iv_record, 7);
        sViewsWithIds.put(R.id.btn_cashout, 8);
        sViewsWithIds.put(R.id.rl_cashout, 9);
    }

    public final ConstraintLayout rootLayout;

    // 1 (true) if the binding has been invalidated since the last time it was updated. 0 if the Binding has not changed, and if there are no pending needed rebinds.
    public long mDirtyFlags = -1;

    public FragmentCashoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 10, sViewsWithIds));
    }

    private FragmentCashoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not by index. For example,
        // btnCashout takes slot 8 and cashoutList slot 9, matching R.id.btn_cashout and
        // R.id.rl_cashout above.
        super(bindingComponent, root, 0
                , (Button) bindings[8]
                , (CircleImageView) bindings[1]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding on the root under the library's dataBinding tag id lets code that
        // holds only the root view find it again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Writes to the flag take this instance's lock, as e() and b() do, so reads and resets
        // from different threads see a consistent value.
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
