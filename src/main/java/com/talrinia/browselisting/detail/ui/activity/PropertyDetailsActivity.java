package com.talrinia.browselisting.detail.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.R;
import com.talrinia.common.model.PropertyInfo;

/**
 * The details of a property: opened with the property (a card, a result) or with its id alone (a
 * search by id). The app's subclass, named by the caller, shows the property on its binding. On
 * leaving, the screen hands the property back ("propertyInfo": its favourite state may have
 * changed).
 */
public abstract class PropertyDetailsActivity extends AppCompatActivity {

    public static final String EXTRA_PROPERTY_INFO = "propertyInfo";
    public static final String EXTRA_PROPERTY_ID = "property_id";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_IS_SIMILAR = "is_similar_property";
    public static final String EXTRA_SCREEN_NAME = "screen-name";

    protected ViewDataBinding binding;
    protected PropertyInfo propertyInfo;

    /**
     * The details of the property given, from the screen named; the picture tapped moves into the
     * details screen when given.
     */
    public static void open(Activity activity, PropertyInfo propertyInfo, View sharedImageView, View sharedTitleView,
                            String screenName, Class<? extends PropertyDetailsActivity> detailsClass) {
        open(activity, propertyInfo, sharedImageView, sharedTitleView, screenName, null, detailsClass);
    }

    /**
     * As above; with no property, the one of the id given is loaded.
     */
    public static void open(Activity activity, PropertyInfo propertyInfo, View sharedImageView, View sharedTitleView,
                            String screenName, String propertyId, Class<? extends PropertyDetailsActivity> detailsClass) {
        Intent intent = newIntent(activity, propertyInfo, -1, screenName, false, detailsClass);
        intent.putExtra(EXTRA_PROPERTY_ID, propertyId);
        if (sharedImageView != null) {
            activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedImageView,
                    activity.getString(R.string.STR_PROP_DETAILS_TRANSITION)).toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * The intent of the details of the property at that position of a list, from the screen named;
     * isSimilarProperty tells a similar property's details.
     */
    public static Intent newIntent(Context context, PropertyInfo propertyInfo, int position, String screenName,
                                   boolean isSimilarProperty, Class<? extends PropertyDetailsActivity> detailsClass) {
        Intent intent = new Intent(context, detailsClass);
        intent.putExtra(EXTRA_PROPERTY_INFO, propertyInfo);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_SCREEN_NAME, screenName);
        intent.putExtra(EXTRA_IS_SIMILAR, isSimilarProperty);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_property_details_new);
        propertyInfo = getIntent().getParcelableExtra(EXTRA_PROPERTY_INFO);
        if (propertyInfo != null) {
            showProperty(propertyInfo);
        } else {
            loadProperty(getIntent().getStringExtra(EXTRA_PROPERTY_ID));
        }
    }

    /**
     * Shows the property on the screen.
     */
    protected abstract void showProperty(PropertyInfo propertyInfo);

    /**
     * Loads the property of the id given, then shows it.
     */
    protected abstract void loadProperty(String propertyId);

    @Override
    public void finish() {
        if (propertyInfo != null) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_PROPERTY_INFO, propertyInfo));
        }
        super.finish();
    }
}
