/*
 * Base binding type for the cashout fragment layout. Subclasses hand every view of the layout to
 * its constructor, which passes the binding component, the root and the field count up to
 * ViewDataBinding. It exposes the cashout button, the setting icon and the cashout list as public
 * fields. The static inflate builds the fragment_cashout layout through DataBindingUtil and casts
 * the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvilio.android.funvideo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AbstractFragmentCashoutBinding extends ViewDataBinding {
    public final Button btnCashout;
    public final ImageView ivSetting;
    public final RecyclerView cashoutList;

    public AbstractFragmentCashoutBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount,
                                          Button btnCashout,
                                          CircleImageView ivAvatar,
                                          ImageView ivRecord,
                                          ImageView ivSetting,
                                          RecyclerView cashoutList,
                                          TextView tvUser1,
                                          TextView tvUser2,
                                          TextView tvUserId,
                                          TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCashout = btnCashout;
        this.ivSetting = ivSetting;
        this.cashoutList = cashoutList;
    }

    /**
     * The cast holds because AppDataBinderMapper builds FragmentCashoutBindingImpl, a subclass of
     * this type, for fragment_cashout.
     */
    public static AbstractFragmentCashoutBinding inflate(LayoutInflater inflater,
                                                         ViewGroup root, boolean attachToRoot) {
        return ((AbstractFragmentCashoutBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_cashout, root, attachToRoot, ViewDataBinding.a(DataBindingUtil.b)));
    }
}
