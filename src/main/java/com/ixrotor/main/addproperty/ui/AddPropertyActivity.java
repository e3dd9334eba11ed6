/*
 * Runs a nine-step form on a ViewFlipper, where the displayed child's index is the current step.
 * next() checks the shown step and copies it into the view model's PropertyInfoApi6 through
 * readStep(), caches that listing as the draft unless a listing is being edited, and moves on.
 * fill() writes the listing back into every view whenever the listing, the property types or the
 * area units arrive. Location, city, photos and features are chosen on other screens started for a
 * result; onActivityResult() stores each answer in the listing and refills the form. send() hands
 * the bed and frequency keys to the view model and, when posting, registers uploadDone before the
 * upload starts, so the outcome broadcast leads to the refusal message or the review dialog.
 */
package com.ixrotor.main.addproperty.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.addproperty.viewmodel.AddPropertyViewModel;
import com.ixrotor.main.locations.ui.activity.AddLocationActivity;
import com.ixrotor.main.locations.ui.activity.SelectCityActivity;
import com.ixrotor.main.ui.dialog.MessageDialog;
import com.ixrotor.main.ui.dialog.ReviewListingDialog;
import com.lamudi.gamoraph.R;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.Features;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.Images;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.ui.dialog.DialogBottomMessage;
import com.talrinia.common.util.Configuration;
import com.talrinia.networking.models.api6.PriceCheck;
import com.talrinia.pm.service.PropertyUploadServiceBase;
import com.talrinia.pm.ui.dialog.ReviewListingBaseDialog;

import java.util.ArrayList;
import java.util.List;

import app.databinding.layouts.AddPropertyActivityBinding;

/**
 * The add-property wizard: purpose, type, city and location, price and area (with a price check), rooms,
 * title, contact, photos and features, then post now or keep as a draft. Each step done is kept as
 * the user's draft, so the wizard goes on where the user left it; a listing handed in (a draft or
 * one of the user's listings) is edited instead. Posting saves the listing on the device and starts
 * the upload service; once it is over, the review dialog tells where the listing stands (or the
 * server's message, when it refused the listing).
 */
public class AddPropertyActivity extends BaseActivity<AddPropertyViewModel, AddPropertyActivityBinding> {

    /** The listing to edit, as JSON; none continues the user's draft. */
    public static final String EXTRA_PROPERTY = AddPropertyPhotosActivity.EXTRA_PROPERTY;
    /**
     * Request codes are told apart in onActivityResult; REQUEST_PRICE_CHECK starts no screen and
     * is only passed to processPriceCheckRequest.
     */
    static final int REQUEST_LOCATION = 401;
    static final int REQUEST_PHOTOS = 402;
    static final int REQUEST_FEATURES = 403;
    static final int REQUEST_PRICE_CHECK = 404;
    static final int REQUEST_CITY = 405;
    /**
     * These are indices of ViewFlipper children. Step 2 passes only once a location has been
     * chosen. Step 8 is the last one: Next is hidden there and the quota is shown.
     */
    private static final int STEP_LOCATION = 2;
    private static final int STEP_UPLOAD = 8;
    private static final Gson GSON = new Gson();

    private ViewFlipper steps;
    /**
     * Holds the child types of every top-level type, in the order their lists arrive; spinner
     * position i stands for types.get(i).
     */
    private final List<PropertyTypeInfo> types = new ArrayList<>();
    /**
     * Replaced each time an area unit list is delivered; the unit spinner's positions index this
     * list.
     */
    private List<AreaUnitInfo> areaUnits = new ArrayList<>();
    private Spinner typeSpinner;
    private Spinner areaUnitSpinner;
    private Spinner bedsSpinner;
    private Spinner bathsSpinner;
    private Spinner frequencySpinner;

    /**
     * Opens the wizard for a result: a new listing (propertyInfo null: the user's draft goes on),
     * or the listing given to edit.
     */
    public static void open(Activity activity, PropertyInfoApi6 propertyInfo, int requestCode) {
        activity.startActivityForResult(intent(activity, propertyInfo), requestCode);
    }

    /** The wizard for the listing given to edit (null: the user's draft goes on), for a screen to start for its result. */
    static Intent intent(Context context, PropertyInfoApi6 propertyInfo) {
        // The listing travels as Gson JSON under EXTRA_PROPERTY; with no extra, onCreate goes on
        // with the cached draft.
        Intent intent = new Intent(context, AddPropertyActivity.class);
        if (propertyInfo != null) {
            intent.putExtra(EXTRA_PROPERTY, GSON.toJson(propertyInfo));
        }
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_add_property;
    }

    @Override
    public Class<AddPropertyViewModel> getViewModel() {
        return AddPropertyViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        steps = findViewById(R.id.add_property_steps);
        typeSpinner = findViewById(R.id.add_property_type);
        areaUnitSpinner = findViewById(R.id.add_property_area_unit);
        // Beds and frequency choices come from the view model and baths from Configuration.
        // readStep and send read keys from these same lists by spinner position, so each list and
        // its spinner must keep the same order.
        bedsSpinner = keyValueSpinner(R.id.add_property_beds, viewModel.getBedList());
        bathsSpinner = keyValueSpinner(R.id.add_property_baths, Configuration.bathList);
        frequencySpinner = keyValueSpinner(R.id.add_property_frequency, viewModel.getFrequeryList());
        ((RadioGroup) findViewById(R.id.add_property_purpose)).setOnCheckedChangeListener((group, id) -> showFrequency());
        // Back on step 0 asks for step -1, which showStep turns into finish().
        findViewById(R.id.add_property_back).setOnClickListener(v -> showStep(steps.getDisplayedChild() - 1));
        findViewById(R.id.add_property_next).setOnClickListener(v -> next());
        findViewById(R.id.add_property_city).setOnClickListener(v -> startActivityForResult(new Intent(this, SelectCityActivity.class)
                .putExtra(SelectCityActivity.REQUEST_CODE, REQUEST_CITY), REQUEST_CITY));
        findViewById(R.id.add_property_choose_location).setOnClickListener(v -> chooseLocation());
        findViewById(R.id.add_property_price_check).setOnClickListener(v -> checkPrice());
        findViewById(R.id.add_property_photos).setOnClickListener(v ->
                AddPropertyPhotosActivity.open(this, viewModel.getPropertyInfo(), REQUEST_PHOTOS));
        findViewById(R.id.add_property_features).setOnClickListener(v -> chooseFeatures());
        findViewById(R.id.add_property_post_now).setOnClickListener(v -> send(false));
        findViewById(R.id.add_property_save_draft).setOnClickListener(v -> send(true));

        // A listing in the extra wins and is edited. Without one, the cached draft is resumed only
        // if it has a purpose, which every passed step 0 sets; otherwise the cache is reset.
        // Example: a draft left at step 3 has purpose "1", so it is resumed with its price filled
        // in.
        String listing = getIntent().getStringExtra(EXTRA_PROPERTY);
        PropertyInfoApi6 draft = viewModel.getPropertyInfoModelFromCache();
        if (listing != null) {
            viewModel.setPropertyEdit(true);
            viewModel.setPropertyInfo(GSON.fromJson(listing, PropertyInfoApi6.class));
        } else if (draft.getPurposeId() != null) {
            viewModel.setPropertyInfo(draft);
        } else {
            viewModel.resetPropertyInfoModelInCache(true);
        }
        // Every new value of the listing refills the form.
        viewModel.getPropertyInfoLiveData().observe(this, this::fill);
        // Parent id 1 yields the top-level types; addTypes then loads the children of each one.
        viewModel.getPropertyTypesByParentId(1).observe(this, this::addTypes);
        viewModel.getAreaInfolList().observe(this, units -> {
            areaUnits = units;
            List<String> titles = new ArrayList<>();
            for (AreaUnitInfo unit : units) {
                titles.add(unit.getTitle(language()));
            }
            areaUnitSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, titles));
            // The form is refilled now that the units exist, because the listing's unit can only
            // be selected once its entry is in the spinner.
            fill(viewModel.getPropertyInfo());
        });
        // The wizard always opens on the first step; a resumed draft shows its earlier answers
        // through fill() as the user steps forward.
        showStep(0);
    }

    private LanguageEnum language() {
        return Configuration.getLanguageEnum(viewModel.getPreferenceHandler());
    }

    /**
     * Each choice's value is a string resource id, shown through getString; label i matches
     * choices.get(i).
     */
    private Spinner keyValueSpinner(int id, List<KeyValueModel> choices) {
        List<String> labels = new ArrayList<>();
        for (KeyValueModel choice : choices) {
            labels.add(getString((Integer) choice.getValue()));
        }
        Spinner spinner = findViewById(id);
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, labels));
        return spinner;
    }

    /** The top-level types load first; each brings its own types, which a listing takes. */
    private void addTypes(List<PropertyTypeInfo> topTypes) {
        // Each child list that arrives is appended. The spinner adapter is then rebuilt from all
        // types so far, and fill() runs again so the listing's type is selected once its entry
        // exists.
        for (PropertyTypeInfo top : topTypes) {
            viewModel.getPropertyTypesByParentId(top.getTypeId()).observe(this, children -> {
                types.addAll(children);
                List<String> titles = new ArrayList<>();
                for (PropertyTypeInfo type : types) {
                    titles.add(type.getTitle(language()));
                }
                typeSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, titles));
                fill(viewModel.getPropertyInfo());
            });
        }
    }

    /** Shows the listing in the form. */
    private void fill(PropertyInfoApi6 p) {
        // There is nothing to show until the view model holds a listing.
        if (p == null) {
            return;
        }
        // The view model gets a copy of the listing's images, never null, and imagesListAdapter
        // points at that same copy. For the purpose, "2" checks Rent, "1" checks Sale, and
        // anything else clears the group.
        viewModel.propertyImageList = p.getImagesList() != null ? new ArrayList<>(p.getImagesList()) : new ArrayList<>();
        viewModel.imagesListAdapter = viewModel.propertyImageList;
        ((RadioGroup) findViewById(R.id.add_property_purpose)).check("2".equals(p.getPurposeId()) ? R.id.add_property_purpose_rent
                : "1".equals(p.getPurposeId()) ? R.id.add_property_purpose_sale : View.NO_ID);
        // There is no break, so the last type with the same id is selected. Before the types load
        // the loop does nothing, which is why addTypes calls fill() again.
        for (int i = 0; i < types.size(); i++) {
            if (p.getPropertyTypeInfo() != null && types.get(i).getTypeId().equals(p.getPropertyTypeInfo().getTypeId())) {
                typeSpinner.setSelection(i);
            }
        }
        // Titles are taken in the app's language; a missing city or location empties its field.
        setText(R.id.add_property_city, p.getSelectedCity() == null ? null : p.getSelectedCity().getCityTitle(language().getValue()));
        ((TextView) findViewById(R.id.add_property_location)).setText(p.getLocation() == null ? null
                : p.getLocation().getTitle(language().getValue()));
        // Whole numbers lose their .0: 1500000.0 shows as 1500000.
        setText(R.id.add_property_price, p.getPrice() == null ? null : stripZeros(p.getPrice()));
        setText(R.id.add_property_area, p.getArea() == null ? null : stripZeros(p.getArea()));
        // Units are matched by their first-language title rather than by object, since the listing
        // can come from JSON or the cache.
        for (int i = 0; i < areaUnits.size(); i++) {
            if (p.getAreaUnit() != null && TextUtils.equals(areaUnits.get(i).getTitleLang1(), p.getAreaUnit().getTitleLang1())) {
                areaUnitSpinner.setSelection(i);
            }
        }
        // Bed and frequency positions come from the view model; the baths position comes from the
        // listing's key in Configuration.bathList.
        bedsSpinner.setSelection(viewModel.getSelectedBedKey());
        bathsSpinner.setSelection(viewModel.getPositionAgainstKey(p.getBaths(), Configuration.bathList));
        frequencySpinner.setSelection(viewModel.getSelectedFrequencyKey());
        setText(R.id.add_property_title, p.getTitleLang1());
        setText(R.id.add_property_description, p.getDescriptionLang1());
        setText(R.id.add_property_email, p.getEmail());
        setText(R.id.add_property_mobile, p.getMobile());
        setText(R.id.add_property_phone, p.getPhone());
        showCounts();
        showFrequency();
    }

    /**
     * Math.rint equals the value only for whole numbers: 12.0 gives "12" through longValue, and
     * 12.5 stays "12.5". Callers keep null out.
     */
    private static String stripZeros(Double value) {
        return value == Math.rint(value) ? String.valueOf(value.longValue()) : String.valueOf(value);
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    /**
     * The text is trimmed, so a field holding only spaces counts as empty in readStep.
     */
    private String text(int id) {
        return ((TextView) findViewById(id)).getText().toString().trim();
    }

    /**
     * Photos marked DELETED stay in the list but are not counted: five images with two deleted
     * show 3. A null features list shows 0.
     */
    private void showCounts() {
        PropertyInfoApi6 p = viewModel.getPropertyInfo();
        int photos = 0;
        for (Images photo : viewModel.propertyImageList) {
            photos += photo.getApiStatus() == ApiStatusEnum.DELETED ? 0 : 1;
        }
        ((TextView) findViewById(R.id.add_property_photos)).setText(getString(R.string.add_property_photos, photos));
        ((TextView) findViewById(R.id.add_property_features)).setText(getString(R.string.add_property_features,
                p.getFeaturesList() == null ? 0 : p.getFeaturesList().size()));
    }

    /**
     * The frequency applies only to rent; with Sale or nothing checked, it is hidden along with
     * its label.
     */
    private void showFrequency() {
        int visibility = ((RadioGroup) findViewById(R.id.add_property_purpose)).getCheckedRadioButtonId() == R.id.add_property_purpose_rent
                ? View.VISIBLE : View.GONE;
        frequencySpinner.setVisibility(visibility);
        findViewById(R.id.add_property_frequency_label).setVisibility(visibility);
    }

    /**
     * A negative step ends the wizard. Each step's title and description come from the view model
     * as a list of strings; index 8 and anything higher fall to the default case, which also loads
     * the quota message.
     */
    private void showStep(int step) {
        if (step < 0) {
            finish();
            return;
        }
        steps.setDisplayedChild(step);
        List<String> strings;
        switch (step) {
            case 0: strings = viewModel.getPurposeStrings(); break;
            case 1: strings = viewModel.getPropertyTypeStrings(); break;
            case STEP_LOCATION: strings = viewModel.getLocationsStrings(); break;
            case 3: strings = viewModel.getPriceAreaStrings(); break;
            case 4: strings = viewModel.getBedsBathsStrings(); break;
            case 5: strings = viewModel.getDetailStrings(); break;
            case 6: strings = viewModel.getContactDetailStrings(); break;
            case 7: strings = viewModel.getPropertyImageAndFeturesString(); break;
            default: strings = viewModel.getUploadNowLaterStrings(); showQuotaMessage(); break;
        }
        // The list must hold at least a title and a description.
        setText(R.id.add_property_step_title, strings.get(0));
        setText(R.id.add_property_step_desc, strings.get(1));
        // Hiding Next on the last step means next() can never ask for a step past index 8.
        findViewById(R.id.add_property_next).setVisibility(step == STEP_UPLOAD ? View.GONE : View.VISIBLE);
    }

    private void next() {
        // The order matters: check the visible step, cache, then move on; a step that fails stays
        // on screen with a toast.
        if (!readStep(steps.getDisplayedChild())) {
            Toast.makeText(this, R.string.add_property_required, Toast.LENGTH_SHORT).show();
            return;
        }
        // An edited listing is never written to the draft cache, so editing leaves the user's
        // draft as it was.
        if (!viewModel.isPropertyEdit()) {
            viewModel.storePropertyInfoModelInCache(viewModel.getPropertyInfo());
        }
        showStep(steps.getDisplayedChild() + 1);
    }

    /** Puts what the step's form holds into the listing; false when the step is not filled. */
    private boolean readStep(int step) {
        // Every case writes into the view model's own listing, which next() then caches.
        PropertyInfoApi6 p = viewModel.getPropertyInfo();
        switch (step) {
            case 0: {
                int checked = ((RadioGroup) findViewById(R.id.add_property_purpose)).getCheckedRadioButtonId();
                // Rent is stored as "2" and Sale as "1"; with no choice, null is stored and the
                // step fails.
                p.setPurposeId(checked == R.id.add_property_purpose_rent ? "2" : checked == R.id.add_property_purpose_sale ? "1" : null);
                return p.getPurposeId() != null;
            }
            case 1: {
                // An empty spinner reports a negative position, for instance before any types have
                // loaded.
                if (typeSpinner.getSelectedItemPosition() < 0) {
                    return false;
                }
                PropertyTypeInfo type = types.get(typeSpinner.getSelectedItemPosition());
                // The new type is compared with the one already held, before setPropertyType
                // replaces it.
                if (viewModel.isPropertyTypeChanged(type)) {
                    // the features picked belong to the old type
                    p.setFeaturesList(new ArrayList<>());
                }
                viewModel.setPropertyType(type);
                // the features picker lists the features of the type chosen
                viewModel.getFeaturesWithGroupByTypeIdAPI(type.getTypeId(), this);
                return true;
            }
            case STEP_LOCATION:
                // Only the location screen's result sets this; nothing typed on this step is read.
                return p.getLocation() != null;
            case 3: {
                // Text that is not a number, or is empty, parses as 0, so "abc", "" and "-5" all
                // fail the check below.
                double price = parse(text(R.id.add_property_price));
                double area = parse(text(R.id.add_property_area));
                if (price <= 0 || area <= 0) {
                    return false;
                }
                // A changed price or area drops the old price check, which was made for the former
                // values.
                if (viewModel.isPriceChanged(price) || viewModel.isAreaChanged(area)) {
                    viewModel.setPriceCheckModel(new PriceCheck());
                }
                p.setPrice(price);
                p.setArea(area);
                // With no unit list loaded, the listing's unit is left as it was.
                if (areaUnitSpinner.getSelectedItemPosition() >= 0) {
                    viewModel.mSelectedAreaUnitInfo = areaUnits.get(areaUnitSpinner.getSelectedItemPosition());
                    p.setAreaUnit(viewModel.mSelectedAreaUnitInfo);
                }
                return true;
            }
            case 4: {
                int bed = bedsSpinner.getSelectedItemPosition();
                // Position 0 means no bed count and stores an empty key; any other position takes
                // the key at the same index of the bed list.
                p.setBeds(bed > 0 ? viewModel.getBedList().get(bed).getKey() : "");
                p.setBaths(Configuration.bathList.get(bathsSpinner.getSelectedItemPosition()).getKey());
                // The frequency is stored only for rent; a listing for sale keeps whatever
                // frequency it held.
                if ("2".equals(p.getPurposeId())) {
                    p.setRentFrequency(viewModel.getFrequeryList().get(frequencySpinner.getSelectedItemPosition()).getKey());
                }
                return true;
            }
            case 5:
                p.setTitleLang1(text(R.id.add_property_title));
                p.setDescriptionLang1(text(R.id.add_property_description));
                // The title is required; the description may be empty.
                return !p.getTitleLang1().isEmpty();
            case 6:
                p.setEmail(text(R.id.add_property_email));
                p.setMobile(text(R.id.add_property_mobile));
                p.setPhone(text(R.id.add_property_phone));
                // Either an e-mail or a mobile number is enough; the phone number is optional.
                return !p.getEmail().isEmpty() || !p.getMobile().isEmpty();
            // Steps 7 and 8 have nothing to check, since photos and features come back through
            // onActivityResult.
            default:
                return true;
        }
    }

    /**
     * Any text that is not a number yields 0, which readStep rejects.
     */
    private static double parse(String number) {
        try {
            return Double.parseDouble(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void chooseLocation() {
        // The current location, if any, is sent as the one already chosen, along with the selected
        // city, which may be null.
        PropertyInfoApi6 p = viewModel.getPropertyInfo();
        List<LocationInfo> chosen = new ArrayList<>();
        if (p.getLocation() != null) {
            chosen.add(p.getLocation());
        }
        AddLocationActivity.open(this, AddLocationActivity.class, p.getSelectedCity(), chosen, REQUEST_LOCATION);
    }

    private void chooseFeatures() {
        PropertyInfoApi6 p = viewModel.getPropertyInfo();
        // A copy of the features list is handed over, with type id 0 when no type is chosen; the
        // feature groups come from the static AddPropertyViewModel.featuresWithGroups.
        AddPropertyFeaturesActivity.open(this, p.getFeaturesList() == null ? null : new ArrayList<>(p.getFeaturesList()),
                p.getPropertyTypeInfo() == null ? 0 : p.getPropertyTypeInfo().getTypeId(), REQUEST_FEATURES,
                AddPropertyFeaturesActivity.class, AddPropertyViewModel.featuresWithGroups);
    }

    /** The price check of the price and area typed, told in a message: in line, or how far off. */
    private void checkPrice() {
        // Reading step 3 first puts the typed price, area and unit into the listing, so the check
        // runs on what is on screen.
        if (!readStep(3)) {
            Toast.makeText(this, R.string.add_property_required, Toast.LENGTH_SHORT).show();
            return;
        }
        // A new LiveData for each check carries only this request's answer to the observer below.
        MutableLiveData<PriceCheck> answer = new MutableLiveData<>();
        PropertyInfoApi6 p = viewModel.getPropertyInfo();
        viewModel.processPriceCheckRequest(p, viewModel.mSelectedAreaUnitInfo, REQUEST_PRICE_CHECK, answer);
        answer.observe(this, check -> {
            viewModel.setPriceCheckModel(check);
            // Status 0 shows as information; any other status shows as an error.
            new MessageDialog(this, false, check.getMessage(), getString(R.string.add_property_price_check_title),
                    getString(R.string.add_property_ok), check.getStatus() == 0 ? DialogBottomMessage.DIALOG_STYLE.INFO
                    : DialogBottomMessage.DIALOG_STYLE.ERROR, null).show();
        });
    }

    /** The quota the listing takes in its zone, as the server tells it, and the user's quota left. */
    private void showQuotaMessage() {
        PropertyInfoApi6 p = viewModel.getPropertyInfo();
        // The zone's quota can only be asked for with both a location and a type; without either,
        // the quota lines stay as they were.
        if (p.getLocation() == null || p.getPropertyTypeInfo() == null) {
            return;
        }
        viewModel.getUserQuotaInfo().observe(this, detail -> {
            viewModel.setUserQuota(detail.getQuota());
            setText(R.id.add_property_quota_left, detail.getQuota() == null ? null
                    : getString(R.string.add_property_quota_left, (int) viewModel.getAvailableQuota()));
        });
        // Step 0 cannot be passed without storing "1" or "2", so parseInt always gets a number
        // here. An isError of 1 shows the server's error message instead of its usual message.
        viewModel.getPremiumListingQuotaMessage(p, 0, Integer.parseInt(p.getPurposeId())).observe(this, model ->
                setText(R.id.add_property_quota_message, model.getIsError() == 1 ? model.getErrorMessage() : model.getMessage()));
    }

    /** Saves the listing on the device; posting also starts its upload. The draft in progress is done. */
    private void send(boolean asDraft) {
        // A bed position of 0 is sent as a null key, and the frequency key is sent only for rent.
        int bed = bedsSpinner.getSelectedItemPosition();
        String bedKey = bed > 0 ? viewModel.getBedList().get(bed).getKey() : null;
        String frequencyKey = "2".equals(viewModel.getPropertyInfo().getPurposeId())
                ? viewModel.getFrequeryList().get(frequencySpinner.getSelectedItemPosition()).getKey() : null;
        // The view model gets these keys and the draft flag before anything is saved or uploaded.
        viewModel.preUploadProperty(frequencyKey, bedKey, asDraft);
        if (!asDraft) {
            // posted once: the wizard waits for the upload's outcome
            findViewById(R.id.add_property_post_now).setEnabled(false);
            showProgress();
            // The receiver is registered before the upload starts, so an outcome broadcast that
            // arrives quickly is not missed.
            LocalBroadcastManager.getInstance(this).registerReceiver(uploadDone, new IntentFilter(PropertyUploadServiceBase.ACTION_UPLOAD_DONE));
            viewModel.processAddPropertyRequest();
        }
        // Editing leaves the cached draft alone; otherwise the cached draft is reset, since this
        // listing is now saved.
        if (!viewModel.isPropertyEdit()) {
            viewModel.resetPropertyInfoModelInCache(false);
        }
        // A draft needs no upload, so its dialog shows at once, with no count of listings waiting.
        if (asDraft) {
            showSent(ReviewListingBaseDialog.STATUS_DRAFT, 0);
        }
    }

    /** The upload is over: a refusal tells the server's message, else the review dialog counts the user's listings waiting for review. */
    private final BroadcastReceiver uploadDone = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregistering first means one outcome is handled per post, even if more broadcasts
            // follow.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            String refusal = intent.getStringExtra(PropertyUploadServiceBase.EXTRA_REFUSAL);
            // The server's refusal message shows in an error dialog whose button ends the wizard.
            if (refusal != null) {
                new MessageDialog(AddPropertyActivity.this, false, refusal, getString(R.string.add_property_refused),
                        getString(R.string.add_property_ok), DialogBottomMessage.DIALOG_STYLE.ERROR, (d, which) -> finish()).show();
                return;
            }
            ((AppApplication) getApplication()).getGraph().getPropertyRepository().getMyProperties(viewModel, 0).observe(AddPropertyActivity.this, listings -> {
                int waiting = 0;
                for (PropertyInfoApi6 listing : listings) {
                    waiting += ReviewListingBaseDialog.STATUS_PENDING.equals(listing.getStatus()) ? 1 : 0;
                }
                showSent(ReviewListingBaseDialog.STATUS_PENDING, waiting);
            });
        }
    };

    /** The review dialog: its button leads to My properties (HomeActivity opens it), its close ends the wizard. */
    private void showSent(String status, int waitingForReview) {
        // The dialog's button returns RESULT_OK with ARG_SHOW_DRAFTS set to true for a draft and
        // false for a post. Cancelling finishes with no result set, so the caller gets
        // RESULT_CANCELED.
        boolean asDraft = ReviewListingBaseDialog.STATUS_DRAFT.equals(status);
        ReviewListingDialog dialog = new ReviewListingDialog(this, status, waitingForReview, () -> {
            setResult(RESULT_OK, new Intent().putExtra(MyPropertiesFragment.ARG_SHOW_DRAFTS, asDraft));
            finish();
        }, true);
        dialog.setOnCancelListener(d -> finish());
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // The receiver can still be registered if the wizard closes before the upload ends.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(uploadDone);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or a result without data changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        PropertyInfoApi6 p = viewModel.getPropertyInfo();
        if (requestCode == REQUEST_LOCATION) {
            ArrayList<LocationInfo> locations = data.getParcelableArrayListExtra(AddLocationActivity.ADDED_LOCATIONS);
            if (locations != null && !locations.isEmpty()) {
                // The location screen may return several locations; the last one becomes the
                // listing's only location.
                p.setLocation(locations.get(locations.size() - 1));
                fill(p);
            }
        } else if (requestCode == REQUEST_CITY) {
            // The first selected city is taken. isCityChanged must run before setSelectedCity
            // replaces the city, and a different city drops the location chosen for the old one.
            LocationInfo city = data.<LocationInfo>getParcelableArrayListExtra(SelectCityActivity.SELECTED_CITIES).get(0);
            if (viewModel.isCityChanged(city)) {
                p.setLocation(null);
            }
            p.setSelectedCity(city);
            viewModel.saveUserSelectedCity(city);
            fill(p);
        } else if (requestCode == REQUEST_PHOTOS) {
            // Photos return as Gson JSON, read through a TypeToken for List<Images>; the count
            // saved is the list's size, deleted photos included.
            List<Images> photos = GSON.fromJson(data.getStringExtra(AddPropertyPhotosActivity.EXTRA_PHOTOS),
                    new TypeToken<List<Images>>() { }.getType());
            p.setImagesList(photos);
            p.setImagesCount(String.valueOf(photos.size()));
            fill(p);
        } else if (requestCode == REQUEST_FEATURES) {
            // Features return as a parcelable list under "feature_list", and the count saved is
            // its size.
            ArrayList<Features> features = data.getParcelableArrayListExtra("feature_list");
            p.setFeaturesList(features);
            p.setFeaturesCount(String.valueOf(features.size()));
            fill(p);
        }
    }
}
