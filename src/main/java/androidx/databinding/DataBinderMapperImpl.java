/*
 * Registers com.taldavan's mapper in the merged mapper at construction, so every lookup
 * DataBindingUtil makes can reach it.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the data binding compiler writes it per app, merging the app's
 * own mapper, which brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.taldavan.DataBinderMapperImpl());
    }
}
