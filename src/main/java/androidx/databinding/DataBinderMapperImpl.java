/*
 * Its constructor registers the app module's generated mapper; the merged mapper then walks that
 * mapper's dependency list to reach further modules.
 */
package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads: the app module's mapper and, through its
 * dependencies, the library modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.obnera.vocab.deutsch.DataBinderMapperImpl());
    }
}
