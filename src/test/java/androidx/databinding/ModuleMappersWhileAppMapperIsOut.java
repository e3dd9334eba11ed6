package androidx.databinding;

/**
 * Test support while the generated-style mapper of src/main (androidx/databinding/
 * DataBinderMapperImpl.java) is out of the build, waiting for the app's mapper
 * (com.ixrotor.main.AppDataBinderMapper): DataBindingUtil instantiates a class of this name, so the
 * tests get one here that starts from the app's mapper when it is on the class path, else from the
 * module mappers the app's mapper depends on. Delete this file when src/main's comes in.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.ixrotor.main.AppDataBinderMapper").getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException appMapperOut) {
            addMapper(new app.binding.AppDataBinderMapper());
            addMapper(new app.databinding.AppDataBinderMapper());
            addMapper(new com.talrinia.browselisting.DataBinderMapperImpl());
        }
    }
}
