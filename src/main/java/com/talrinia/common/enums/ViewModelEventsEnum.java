package com.talrinia.common.enums;

/**
 * The events a view model sends to its screen (BaseViewModel.notifyObserver, observed by the base
 * activity, fragment and dialog classes).
 */
public enum ViewModelEventsEnum {
    ON_API_CALL_START,
    ON_API_CALL_STOP,
    ON_API_REQUEST_FAILURE,
    NO_INTERNET_CONNECTION,
    ON_DATA_RECEIVED,
    ON_NO_DATA_RECEIVED,
    ON_LAST_PAGE_REACHED,
    ON_NO_CITY_FOUND,
    ON_NO_LOCATION_FOUND
}
