package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil loads by name: it merges the modules' mappers (each
 * brings the mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lorsato.common.DataBinderMapperImpl());
        addMapper(new com.lorsato.login.DataBinderMapperImpl());
        addMapper(new com.lorsato.order.DataBinderMapperImpl());
        addMapper(new com.lorsato.home.DataBinderMapperImpl());
        addMapper(new com.lorsato.usercenter.DataBinderMapperImpl());
        addMapper(new com.lorsato.exhibition.DataBinderMapperImpl());
        addMapper(new com.lorsato.platform.jlbbx.DataBinderMapperImpl());
    }
}
