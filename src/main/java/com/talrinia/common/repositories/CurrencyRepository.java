package com.talrinia.common.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.dao.CurrencyUnitsDao;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.Configuration;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The currencies of the app database (synced from the API), the default one (prices are given in
 * it) and the one the user picked.
 */
public class CurrencyRepository {

    public static final String KEY_SELECTED_CURRENCY = "selected_currency_code";

    private final CurrencyUnitsDao currencyUnitsDao;
    private final PreferenceHandler preferenceHandler;
    private final Executor executor = Executors.newSingleThreadExecutor();

    public CurrencyRepository(CurrencyUnitsDao currencyUnitsDao, PreferenceHandler preferenceHandler) {
        this.currencyUnitsDao = currencyUnitsDao;
        this.preferenceHandler = preferenceHandler;
    }

    /**
     * Reads the database on the calling thread.
     */
    public List<CurrencyInfo> getCurrencyUnitList() {
        return currencyUnitsDao.getCurrencyUnits();
    }

    /**
     * Reads the database in the background and posts the list.
     */
    public LiveData<List<CurrencyInfo>> getCurrencyUnitList(MutableLiveData<List<CurrencyInfo>> currencyUnitsLiveData) {
        executor.execute(() -> currencyUnitsLiveData.postValue(currencyUnitsDao.getCurrencyUnits()));
        return currencyUnitsLiveData;
    }

    public CurrencyInfo getDefaultCurrencyUnit() {
        return getCurrencyUnit(Configuration.DEFAULT_CURRENCY_CODE);
    }

    /**
     * The currency the user picked (kept under KEY_SELECTED_CURRENCY), else the default one.
     */
    public CurrencyInfo getSelectedCurrencyUnit() {
        CurrencyInfo selected = getCurrencyUnit(preferenceHandler.getString(KEY_SELECTED_CURRENCY, Configuration.DEFAULT_CURRENCY_CODE));
        return selected != null ? selected : getDefaultCurrencyUnit();
    }

    private CurrencyInfo getCurrencyUnit(String bankCode) {
        for (CurrencyInfo currency : getCurrencyUnitList()) {
            if (currency.getBankCode() != null && currency.getBankCode().equalsIgnoreCase(bankCode)) {
                return currency;
            }
        }
        return null;
    }
}
