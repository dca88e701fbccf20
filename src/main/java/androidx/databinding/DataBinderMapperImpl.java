package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name, as the data binding build generates it: it
 * hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new tv.cyronix.DataBinderMapperImpl());
    }
}
