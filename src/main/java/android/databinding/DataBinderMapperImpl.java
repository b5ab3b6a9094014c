package android.databinding;

/**
 * Created by DataBindingUtil; it delegates to the app's mapper, which brings in the adapters
 * library's mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melvatix.app.DataBinderMapperImpl());
  }
}
