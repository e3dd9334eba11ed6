package com.ixrotor.main.modules.propertymanagement.service;

import com.ixrotor.main.AppApplication;
import com.talrinia.pm.service.PropertyUploadServiceBase;

import common.properties.repositories.MyPropertiesRepository;

/**
 * The app's upload service: it sends listings through the app's property repository, whose error
 * handler (api/errors/PropertyApiErrorHandler) reads the server's refusals.
 */
public class PropertyUploadService extends PropertyUploadServiceBase {

    @Override
    protected MyPropertiesRepository getRepository() {
        return ((AppApplication) getApplication()).getGraph().getPropertyRepository();
    }
}
