/*
 * Base binding type for the cashout row. The constructor receives every view of the row and
 * exposes rvItems, the nested list that CashoutAdapter fills with a three-column grid on each
 * bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractItemCashoutBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; the subclass passes the view registered under R.id.rv_item.
     */
    public final RecyclerView rvItems;

    public AbstractItemCashoutBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount,
                                      RelativeLayout rlHeader,
                                      RecyclerView rvItems,
                                      TextView tvItemTitle,
                                      TextView tvTermsTitle,
                                      TextView tvTitleNumber,
                                      TextView tvUnit,
                                      View viewTermsBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvItems = rvItems;
    }
}
