package androidx.databinding;

/** Hand-written stand-in for the generated root mapper that DataBindingUtil instantiates. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.caldebex.DataBinderMapperImpl());
    }
}
