package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates by this name. It starts from the app's mapper, whose
 * collectDependencies brings in the module mappers; a layout claimed by two mappers gets the
 * binding of the one added first, so the app's mapper wins.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixrotor.main.AppDataBinderMapper());
    }
}
