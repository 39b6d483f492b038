/*
 * Base binding type for one cell of the cashout grid. It receives the background image view but
 * stores no fields beyond ViewDataBinding's own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemCashoutGridBinding extends ViewDataBinding {

    public AbstractItemCashoutGridBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount,
                                          ImageView ivBg) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
