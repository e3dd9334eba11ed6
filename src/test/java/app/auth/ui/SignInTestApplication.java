package app.auth.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.AppGraph;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import java.util.ArrayList;

import javax.inject.Provider;

import app.repository.LoginRepository;
import app.viewmodel.CurrencySettingsViewModel;
import app.viewmodel.CurrencySettingsViewModelFactory;
import app.viewmodel.ForgotPasswordViewModel;
import app.viewmodel.ForgotPasswordViewModel_MembersInjector;
import app.viewmodel.GroupRolesViewModel;
import app.viewmodel.GroupRolesViewModelFactory;
import app.viewmodel.LoginViewModel;
import app.viewmodel.LoginViewModel_MembersInjector;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.ProfileViewModelFactory;
import app.viewmodel.SettingsViewModel;
import app.viewmodel.SettingsViewModelFactory;

/**
 * Test support until the app's own ViewModelProvider.Factory comes in (AppApplication as a
 * HasDefaultViewModelProviderFactory): the app with a factory that builds the sign-in view models as
 * that one will, through the module's first-commit factories and injectors over the app's graph.
 */
public class SignInTestApplication extends AppApplication implements HasDefaultViewModelProviderFactory {

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> type) {
                return type.cast(build(type));
            }
        };
    }

    private Object build(Class<?> type) {
        AppGraph g = getGraph();
        Provider<Application> app = () -> this;
        Provider<CurrencyRepository> currencies = () -> new CurrencyRepository(g.getAppDataBase().priceUnitsDao(), g.getPreferenceHandler());
        Provider<AreaRepository> areas = () -> new AreaRepository(new ArrayList<>(), "");
        Provider<NetworkUtils> network = g::getNetworkUtils;
        Provider<PreferenceHandler> preferences = g::getPreferenceHandler;
        Provider<UserManager> users = g::getAppUserManager;
        Provider<LoginRepository> login = g::getLoginRepository;
        if (type == SettingsViewModel.class) {
            return SettingsViewModelFactory.create(app, currencies, areas, network, preferences, users, login,
                    g::getFacebookManager, g::getGoogleSdkManager, network).get();
        } else if (type == ProfileViewModel.class) {
            return ProfileViewModelFactory.create(app, currencies, areas, network, preferences, users, login).get();
        } else if (type == CurrencySettingsViewModel.class) {
            return CurrencySettingsViewModelFactory.create(app, currencies, areas, network, preferences, users, login).get();
        } else if (type == GroupRolesViewModel.class) {
            return GroupRolesViewModelFactory.create(app, currencies, areas, network, preferences, users, g::getGroupRolesRepository).get();
        }
        BaseViewModel viewModel;
        if (type == LoginViewModel.class) {
            viewModel = new LoginViewModel(this);
            new LoginViewModel_MembersInjector(network, login, g::getFacebookManager, g::getGoogleSdkManager)
                    .injectMembers((LoginViewModel) viewModel);
        } else if (type == ForgotPasswordViewModel.class) {
            viewModel = new ForgotPasswordViewModel(this);
            new ForgotPasswordViewModel_MembersInjector(login).injectMembers((ForgotPasswordViewModel) viewModel);
        } else {
            throw new IllegalArgumentException("no sign-in view model: " + type);
        }
        BaseViewModel_MembersInjector.injectCurrencyRepository(viewModel, currencies.get());
        BaseViewModel_MembersInjector.injectAreaRepository(viewModel, areas.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(viewModel, network.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(viewModel, preferences.get());
        BaseViewModel_MembersInjector.injectUserManager(viewModel, users.get());
        return viewModel;
    }
}
