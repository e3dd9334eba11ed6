/*
 * Checks that the app's view model factory wires dependencies into every view model it can make.
 * The test reads the factory's private creators map by reflection and asks the factory for each
 * class key. It then checks that every instance field whose type's simple name ends in Repository,
 * Manager or Service is non-null. Superclasses up to ViewModel are walked too, so inherited fields
 * are covered.
 */
package com.ixrotor.main;

import static org.junit.Assert.assertNotNull;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * The object graph (issue 7): each view model the app's factory makes has its repositories,
 * managers and services filled.
 */
@RunWith(RobolectricTestRunner.class)
public class AppViewModelFactoryTest {

    @Test
    @SuppressWarnings("unchecked")
    public void everyViewModelGetsItsRepositoriesManagersAndServices() throws Exception {
        ViewModelProvider.Factory factory = ((AppApplication) RuntimeEnvironment.getApplication()).getDefaultViewModelProviderFactory();
        // Depends on AppViewModelFactory holding a field named creators that is a Map keyed by
        // view model classes; a rename gives NoSuchFieldException here.
        Field creators = AppViewModelFactory.class.getDeclaredField("creators");
        creators.setAccessible(true);
        for (Object viewModelClass : ((Map<?, ?>) creators.get(factory)).keySet()) {
            ViewModel viewModel = factory.create((Class<ViewModel>) viewModelClass);
            // Stops at ViewModel itself, so only fields declared by the app's view model classes
            // and their own bases are checked.
            for (Class<?> c = viewModel.getClass(); c != ViewModel.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // matches() tests the whole simple name: PropertyRepository matches, while
                    // RepositoryImpl does not; static fields are skipped since they do not belong
                    // to the instance.
                    if (!Modifier.isStatic(field.getModifiers()) && field.getType().getSimpleName().matches(".*(Repository|Manager|Service)")) {
                        field.setAccessible(true);
                        // The failure message names the declaring class and the field, so one run
                        // pinpoints each unwired dependency.
                        assertNotNull(c.getSimpleName() + "." + field.getName(), field.get(viewModel));
                    }
                }
            }
        }
    }
}
