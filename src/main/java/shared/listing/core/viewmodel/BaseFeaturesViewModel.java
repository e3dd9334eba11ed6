package shared.listing.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.talrinia.common.model.FeaturesWithGroup;
import com.talrinia.pm.viewmodel.PropertyViewModel;

import java.util.List;

import shared.listing.core.repository.BaseFeaturesRepository;

/**
 * The view model of the features picker in the shared listing module; the app's FeaturesViewModel
 * loads the features and names the screen to analytics. Its fields are set by
 * BaseFeaturesViewModelMembersInjector.
 */
public abstract class BaseFeaturesViewModel extends PropertyViewModel {

    BaseFeaturesRepository featuresRepository;

    public BaseFeaturesViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The feature groups by property type, from the API version 6.
     */
    public abstract LiveData<List<FeaturesWithGroup>> getFeaturesWithGroupByTypeIdAPI6();

    /**
     * Names the features screen to analytics as an onboarding page.
     */
    public abstract void publishOnBoardingEvent(String pageName);
}
