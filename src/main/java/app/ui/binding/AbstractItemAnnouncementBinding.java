/*
 * Base binding type for the announcement row. Its constructor receives the title and content text
 * views but exposes no view fields beyond what ViewDataBinding provides.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemAnnouncementBinding extends ViewDataBinding {

    public AbstractItemAnnouncementBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount,
                                           TextView tvAnnContent,
                                           TextView tvAnnTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
