/*
 * Gives the data-binding framework exactly one dependency mapper. Each collectDependencies call
 * makes a new AppDataBinderMapper and wraps it in an immutable single-item list.
 */
package androidx.databinding;

import java.util.Collections;
import java.util.List;

import app.ui.AppDataBinderMapper;

/**
 * The app's root mapper, where DataBindingUtil starts: it registers the app's own mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.singletonList(new AppDataBinderMapper());
    }
}
