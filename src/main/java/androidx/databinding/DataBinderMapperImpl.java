package androidx.databinding;

/**
 * Stands for the mapper the data binding compiler generates per app; DataBindingUtil instantiates
 * it by this name and reaches the app's layouts through LoveReadDataBinderMapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dordario.school.loveread.LoveReadDataBinderMapper());
    }
}
