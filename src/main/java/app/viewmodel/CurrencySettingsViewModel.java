/*
 * Serves a currency settings screen. It returns the currency list sorted by title with the
 * configured default currency moved to the top, and it sends profile updates through the login
 * repository into a LiveData that the caller observes.
 */
package app.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.repository.LoginRepository;

import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.util.Configuration;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CurrencySettingsViewModel extends RegisterViewModel {

    /**
     * Assigned by CurrencySettingsViewModel_MembersInjector after construction, so
     * updateUserSettings needs injection to have happened first.
     */
    LoginRepository loginRepository;

    public CurrencySettingsViewModel(Application application) {
        super(application);
    }

    @Override
    public List<CurrencyInfo> getCurrencyInfo() {
        // Sorted and reordered in place, so the list object the repository returned is the one
        // that gets changed and returned.
        List<CurrencyInfo> currencyInfoList = currencyRepository.getCurrencyUnitList();

        Collections.sort(currencyInfoList, new Comparator<CurrencyInfo>() {
            @Override
            public int compare(CurrencyInfo o1, CurrencyInfo o2) {
                // Case-insensitive title order. Every entry needs a non-null getTitleLang1,
                // because compareToIgnoreCase throws NullPointerException on null.
                return o1.getTitleLang1().compareToIgnoreCase(o2.getTitleLang1());
            }
        });


        CurrencyInfo defaultCurrency = null;
        // Only the first entry whose bank code matches the default code, ignoring case, is moved.
        // For example, sorted [Dollar, Euro, Peso] with Peso as the default becomes [Peso, Dollar,
        // Euro]. Breaking right after remove keeps the shifted indices from being read. With no
        // match, the list stays alphabetical.
        for (int i = 0; i < currencyInfoList.size(); i++) {
            if (currencyInfoList.get(i).getBankCode().equalsIgnoreCase(Configuration.DEFAULT_CURRENCY_CODE)) {
                defaultCurrency = currencyInfoList.get(i);
                currencyInfoList.remove(i);
                break;
            }
        }

        if (defaultCurrency != null) {
            currencyInfoList.add(0, defaultCurrency);
        }

        return currencyInfoList;
    }

    @Override
    public void applySetting(UserDataInfo user, String error) {

    }

    public LiveData<Object> updateUserSettings(String name, String email,
                                                       String phoneNum,
                                                       String area,
                                                       String bod, String gender, String nationality,
                                                       String currency) {
        // Each call makes a new LiveData and also stores it in jsonObjectMutableLiveData,
        // replacing any earlier one.
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        jsonObjectMutableLiveData = liveData;
        // The repository takes currency, gender, nationality, area and bod in a different order
        // from this method's parameters, so keep that mapping when either signature changes.
        loginRepository.updateUserSettings(this, fetchLoginEmailApiCall, liveData, name, email, phoneNum, currency, gender, nationality, area, bod);
        return liveData;
    }

    @Override
    public void reflectLanguageChange(Activity activity) {

    }
}
