/*
 * Registers the home module's and the base UI library's binding mappers in one merged mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalvivan.module_home.DataBinderMapperImpl());
    addMapper(new com.jalvivan.libbasecoreui.DataBinderMapperImpl());
  }
}
