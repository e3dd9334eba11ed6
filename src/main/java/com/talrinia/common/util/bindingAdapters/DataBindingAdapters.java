/*
 * Static Android data binding adapters that map XML attributes onto views. They cover Glide image
 * loading with default placeholders and an optional corner transform, Lottie playback, runtime
 * backgrounds, colours, tints and sizes, and layout-pass sizing for an amenities title and its
 * grid cells. They also provide two-way text binding for two phone field types and a text setter
 * that bolds a trailing part. The adapters are independent static methods, and the only state they
 * keep lives on the views. That state is view tags, holding the first width seen and the tracked
 * text watcher, plus global layout listeners that remove themselves after one pass that finds a
 * non-zero size.
 */
package com.talrinia.common.util.bindingAdapters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.gridlayout.widget.GridLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.talrinia.common.R;
import com.talrinia.common.phonefield.PhoneEditText;
import com.talrinia.common.phonefield.PhoneEditTextRevision1;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.RoundedCornersTransformation;

/**
 * Has no fields, so the adapters share nothing except the views passed to them.
 */
public class DataBindingAdapters {

    /**
     * With requireAll false, any unset attribute arrives as 0 or null, so a layout may bind
     * imageUrl alone.
     */
    @BindingAdapter(value = {"imageUrl", "placeholder", "errorImage", "radius", "imageListener"}, requireAll = false)
    public static void loadImage(ImageView imageView, String imageUrl, int placeholder,
                                 int errorImageRes, int radius, RequestListener<Drawable> requestListener) {
        if (imageView == null) return;

        // A 0 resource means the attribute was not set, and placeholder and error then both fall
        // back to the same loading image.
        if (placeholder == 0) {
            placeholder = R.drawable.img_loading_pics;
        }
        if (errorImageRes == 0) {
            errorImageRes = R.drawable.img_loading_pics;
        }
        // Results are cached on disk with DiskCacheStrategy.ALL, and the request is given high
        // priority.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(errorImageRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        // Stays the plain options when radius is 0 or negative, so no corner transform is applied;
        // a positive radius is passed to RoundedCornersTransformation with CornerType.TOP.
        BaseRequestOptions<?> requestOptions = options;
        if (radius > 0) {
            requestOptions = options.transform(new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.TOP));
        }
        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext()).load(imageUrl).apply(requestOptions);
        // The listener must be set before into(), which starts the load; an unset imageListener
        // passes null here.
        requestBuilder.listener(requestListener);
        requestBuilder.into(imageView);
    }

    /**
     * Only true has an effect: the view is made visible before playAnimation() is called. False leaves
     * visibility and playback as they were.
     */
    @BindingAdapter({"showAnimation"})
    public static void playAnimation(LottieAnimationView lottieAnimationView, boolean showAnimation) {
        if (showAnimation) {
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.playAnimation();
        }
    }

    /**
     * Builds a new rectangle with a 10 px corner radius on each call. A null or empty colour
     * leaves the current background, while a string that Color.parseColor rejects throws here,
     * since this adapter has no try block.
     */
    @BindingAdapter("adBtnBackgroundColor")
    public static void setAdButtonCustomStyles(View view, String color) {
        if (null != color && color.length() > 0) {
            GradientDrawable shape =  new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setCornerRadius(10);
            shape.setColor(Color.parseColor(color));
            view.setBackground(shape);
        }
    }

    @BindingAdapter({"layoutWidth"})
    public static void setLayoutWidth(View layoutWithoutLocation, String layoutWidth) {
        ViewGroup.LayoutParams params = layoutWithoutLocation.getLayoutParams();
        // Subtracts 20 px from the width the view had before the first call, kept on the view, so
        // a rebind gives the same width again, e.g. 300 becomes 280 every time.
        if (layoutWithoutLocation.getTag(R.id.layoutWidth) == null) layoutWithoutLocation.setTag(R.id.layoutWidth, params.width);
        params.width = (int) layoutWithoutLocation.getTag(R.id.layoutWidth) - 20;
        layoutWithoutLocation.setLayoutParams(params);
    }

    /**
     * Reads one float and sets both height and width to it, so the view becomes square; the cast
     * truncates, e.g. 48.7 gives 48 px.
     */
    @BindingAdapter({"layoutHeight"})
    public static void setLayoutHeightAndWidth(View view, float layoutWidth) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (int) layoutWidth;
        params.width = (int) layoutWidth;
        view.setLayoutParams(params);
    }

    /**
     * A string bound to android:textColor is parsed as a colour (e.g. "#00A651"). A value that
     * fails to parse is logged and the colour stays unchanged.
     */
    @BindingAdapter({"android:textColor"})
    public static void changeTextColor(TextView viewText, String status) {
        try {
            viewText.setTextColor(Color.parseColor(status));
        } catch (Exception exception) {
            Logger.logCrashlyticsException(exception);
        }
    }

    @BindingAdapter(value = {"background"})
    public static void changeBackgroundResource(RelativeLayout relativeLayout, boolean inFormDraft) {
        // Only true changes anything; false leaves whatever background the view already had.
        if (inFormDraft) {
            relativeLayout.setBackgroundResource(R.drawable.bg_round_edge_dialog);
        }
    }

    @BindingAdapter({"android:tint"})
    public static void setColorTint(ImageView view, int tintColor) {
        // mutate() gives this view its own drawable state, so the tint does not spread to other
        // views that loaded the same resource; a view with no drawable fails here on the null.
        Drawable drawable = view.getDrawable().mutate();
        DrawableCompat.setTint(drawable, tintColor);
    }

    @BindingAdapter({"android:src"})
    public static void setImageViewResource(ImageView view, int resId) {
        // Lets android:src take a plain int resource id and applies it with setImageResource.
        view.setImageResource(resId);
    }


    @BindingAdapter({"layout_maxHeight_width"})
    public static void bindHeightAdjustmentofAmenitiesGroupLabel(TextView txtAmenitiesTitle, String gridlayout_amenities) {
        // Height is 0 until the title has been measured, so the work waits for a global layout
        // pass; after the first non-zero height the listener removes itself and runs no more.
        txtAmenitiesTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final int txtHeight = txtAmenitiesTitle.getHeight();
                if (txtHeight != 0) {
                    // Expects the title's parent to be a ConstraintLayout holding a GridLayout
                    // with id gridlayout_amenities and ConstraintLayout params, or a cast fails. A
                    // title 48 px tall gives the grid a top margin of 24 px.
                    GridLayout gridLayout = ((ConstraintLayout) txtAmenitiesTitle.getParent()).findViewById(R.id.gridlayout_amenities);
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) gridLayout.getLayoutParams();
                    params.topMargin = txtHeight / 2;
                    gridLayout.setLayoutParams(params);
                    txtAmenitiesTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @BindingAdapter({"layout_maxHeight_height"})
    public static void bindWidthAdjustmentofAmentiesGridcell(View txtAmenitiesCell, String gridlayout_amenities) {
        // Does nothing when the cell is null or its parent is not a GridLayout; otherwise it waits
        // on the grid's layout pass until the grid has a width.
        ViewParent parent = txtAmenitiesCell == null ? null : txtAmenitiesCell.getParent();
        if (!(parent instanceof GridLayout)) return;
        ((GridLayout) parent).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final int parentWidth = ((GridLayout) txtAmenitiesCell.getParent()).getWidth();
                if (parentWidth != 0) {
                    // square cell, a third of the grid's width without its horizontal padding
                    final int width = (parentWidth - (((GridLayout) txtAmenitiesCell.getParent()).getPaddingStart() + ((GridLayout) txtAmenitiesCell.getParent()).getPaddingEnd())) / 3;
                    ViewGroup.LayoutParams params = txtAmenitiesCell.getLayoutParams();
                    // Example: a 1080 px grid with 24 px start and end padding gives (1080 - 48) /
                    // 3 = 344, used for both width and height.
                    params.width = params.height = width;
                    txtAmenitiesCell.setLayoutParams(params);
                    ((GridLayout) txtAmenitiesCell.getParent()).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @BindingAdapter(value = {"textWatcher", "attrChanged"}, requireAll = false)
    public static void setTextWatcher(PhoneEditText phoneEditText, final TextViewBindingAdapter.OnTextChanged textWatcher, final InverseBindingListener textAttrChanged) {
        // Forwards each change first to the bound OnTextChanged, then to the inverse listener;
        // either may be null because requireAll is false.
        TextWatcher textWatcherNew = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textWatcher != null) {
                    textWatcher.onTextChanged(s, start, before, count);
                }
                if (textAttrChanged != null)
                    textAttrChanged.onChange();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // trackListener stores the new watcher under tag R.id.textWatcher and returns the one
        // stored before, which is removed from the inner EditText so a rebind replaces the watcher
        // instead of adding a second.
        TextWatcher oldTextWatcher = ListenerUtil.trackListener(phoneEditText, textWatcherNew, R.id.textWatcher);
        if (oldTextWatcher != null) {
            phoneEditText.getEditText().removeTextChangedListener(oldTextWatcher);

        }
        phoneEditText.getEditText().addTextChangedListener(textWatcherNew);
    }

    /**
     * Supplies textWithCountryCode for two-way binding by returning the field's getText().
     */
    @InverseBindingAdapter(attribute = "textWithCountryCode")
    public static String captureTextValue(PhoneEditText phoneEditText) {
        return phoneEditText.getText();
    }

    /**
     * Works like the PhoneEditText version above, with the same R.id.textWatcher tag kept
     * separately on each view.
     */
    @BindingAdapter(value = {"textWatcher", "attrChanged"}, requireAll = false)
    public static void setTextWatcher(PhoneEditTextRevision1 phoneEditText, final TextViewBindingAdapter.OnTextChanged textWatcher, final InverseBindingListener textAttrChanged) {
        TextWatcher textWatcherNew = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textWatcher != null) {
                    textWatcher.onTextChanged(s, start, before, count);
                }
                if (textAttrChanged != null)
                    textAttrChanged.onChange();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        TextWatcher oldTextWatcher = ListenerUtil.trackListener(phoneEditText, textWatcherNew, R.id.textWatcher);
        if (oldTextWatcher != null) {
            phoneEditText.getEditText().removeTextChangedListener(oldTextWatcher);

        }
        phoneEditText.getEditText().addTextChangedListener(textWatcherNew);
    }

    /**
     * Same read-back for PhoneEditTextRevision1.
     */
    @InverseBindingAdapter(attribute = "textWithCountryCode")
    public static String captureTextValue(PhoneEditTextRevision1 phoneEditText) {
        return phoneEditText.getText();
    }

    /**
     * Overloads the colour adapter by parameter list. Joins the two strings with a space and bolds
     * from the end of the first part, so "Listed by" and "Owner" give "Listed by Owner" with
     * characters 9 to 15 (the space and "Owner") in bold. A null lastParameter sets the first part
     * alone, unstyled.
     */
    @BindingAdapter(value = {"android:text", "lastParameter"}, requireAll = false)
    public static void changeTextColor(TextView viewText, String firstPartText, String lastNameStr) {
        try {
            String result = lastNameStr == null ? firstPartText : firstPartText + " " + lastNameStr;
            SpannableStringBuilder spanTxt = new SpannableStringBuilder(result);
            if (lastNameStr != null) spanTxt.setSpan(new StyleSpan(Typeface.BOLD), firstPartText.length(), result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewText.setText(spanTxt);
        } catch (Exception exception) {
            // A null first part with a non-null last part fails at length() and lands here,
            // leaving the text unchanged.
            Logger.logCrashlyticsException(exception);
        }
    }
}
