package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil loads by name: it merges the modules' mappers (each
 * brings the mappers it depends on). The material-circle module's mapper is added by name, so it
 * joins as soon as it is in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lorsato.common.DataBinderMapperImpl());
        addMapper(new com.lorsato.login.DataBinderMapperImpl());
        addMapper("com.lorsato.platform.jlbbx"); // the feature mapper is <package>.DataBinderMapperImpl
        addMapper(new com.lorsato.order.DataBinderMapperImpl());
        addMapper(new com.lorsato.home.DataBinderMapperImpl());
        addMapper(new com.lorsato.usercenter.DataBinderMapperImpl());
        addMapper(new com.lorsato.exhibition.DataBinderMapperImpl());
    }
}
