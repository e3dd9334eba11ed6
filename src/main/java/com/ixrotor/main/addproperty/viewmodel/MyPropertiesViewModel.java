package com.ixrotor.main.addproperty.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.ixrotor.main.api.errors.PropertyApiErrorHandler;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.api6.PropertyInfoApi6;

import java.util.List;

/**
 * The user's properties: the listings on the server with their status, which the user makes active
 * or inactive or deletes (ad management), and the drafts kept on this device.
 */
public class MyPropertiesViewModel extends BaseViewModel {

    public static final int REQUEST_MY_PROPERTIES = 601;
    public static final int REQUEST_CHANGE_STATUS = 602;

    public PropertyApiErrorHandler myPropertiesRepository;

    public MyPropertiesViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<PropertyInfoApi6>> getMyProperties() {
        return myPropertiesRepository.getMyProperties(this, REQUEST_MY_PROPERTIES);
    }

    public List<PropertyInfoApi6> getDrafts() {
        return myPropertiesRepository.getDrafts();
    }

    public void deleteDraft(PropertyInfoApi6 draft) {
        myPropertiesRepository.deletePropertyLocal(draft.getId());
    }

    /**
     * The listing's new status once the server has it; a refusal comes as ON_API_REQUEST_FAILURE
     * with the server's message.
     */
    public LiveData<String> changeStatus(PropertyInfoApi6 listing, String status) {
        return myPropertiesRepository.changePropertyStatus(getApplication(), this, listing, status, REQUEST_CHANGE_STATUS);
    }
}
