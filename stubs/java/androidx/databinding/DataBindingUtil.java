package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the androidx data binding runtime: inflates a layout and asks the mapper chain for
 * its binding. The chain starts at the app's root mapper, DataBinderMapperImpl, and follows each
 * mapper's collectDependencies.
 */
public class DataBindingUtil {
    /**
     * The default binding component; the app sets none.
     */
    public static DataBindingComponent b = null;

    private static final List<DataBinderMapper> mappers = new ArrayList<>();

    static {
        addMapper(new DataBinderMapperImpl());
    }

    private static void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper known : mappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                          boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, b);
    }

    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                          boolean attachToParent, DataBindingComponent bindingComponent) {
        // Inflates without attaching and adds the root afterwards, so a merge-root layout throws
        // here, while androidx inflates straight into the parent and binds the added views.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    /**
     * The binding that a bound layout's root view holds, or null.
     */
    public static ViewDataBinding b(View view) {
        return (ViewDataBinding) view.getTag(androidx.databinding.library.R.id.dataBinding);
    }
}
