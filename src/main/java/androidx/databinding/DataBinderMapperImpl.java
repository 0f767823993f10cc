package androidx.databinding;

/**
 * The app's top-level binding mapper, which the data binding runtime loads by this name. It adds the
 * handset module's mapper; the runtime then adds the mappers that one depends on (base adapters,
 * uservoice, video player and the views module).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new unnamed.HandsetDataBinderMapper());
    }
}
