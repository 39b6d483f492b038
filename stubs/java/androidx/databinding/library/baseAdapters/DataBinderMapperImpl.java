package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

/**
 * Stand-in for the data binding library's own mapper: it has no layouts of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
