/*
 * Registers the generated mapper of the com.welsaro.bfq package with the merged mapper when this
 * mapper is constructed.
 */
package androidx.databinding;

/** What the data-binding compiler generates: the app's mapper, which DataBindingUtil loads by this name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welsaro.bfq.DataBinderMapperImpl());
  }
}
