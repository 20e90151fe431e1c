// Stand-in for the class the data-binding compiler generates for the app (not run in this build):
// the mapper DataBindingUtil uses, made of the app's mapper and those it collects.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welsatix.app.DataBinderMapperImpl());
    }
}
