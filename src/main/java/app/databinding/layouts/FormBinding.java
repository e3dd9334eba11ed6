/*
 * Holds typed, final references to the views of one form layout and to the binding of a layout
 * nested inside it, so callers use fields instead of looking views up by id. A concrete subclass
 * calls the protected constructor. It passes the binding component, root view and local field
 * count on to ViewDataBinding, then one positional argument per view. The constructor stores each
 * argument in its same-named field and registers the nested binding with this one. Nothing is
 * reassigned afterwards, and because the fields are public, any code holding the binding works on
 * the same view instances.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.common.phonefield.PhoneEditText;
import com.talrinia.common.ui.CustomTextInputLayout;
import com.talrinia.common.ui.InputText;
import com.nex3z.flowlayout.FlowLayout;

public abstract class FormBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearContainer;

    /**
     * Declared as AppCompatEditText rather than EditText, so AppCompat methods are reachable
     * without a cast; editFirst and editSecond below work the same way, while editPrimary,
     * editSecondary, editContact, editFourth and editFifth are plain EditText.
     */
    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final ConstraintLayout constraintRoot;

    /**
     * inputText and inputTextSecond share this type, so the constructor cannot tell them apart by
     * type; only argument position keeps them straight.
     */
    @NonNull
    public final InputText inputText;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final LinearLayout linearSection;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final LinearLayout linearPanel;

    @NonNull
    public final Spinner spinnerSecond;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final LinearLayout linearRow;

    @NonNull
    public final LinearLayout linearFooter;

    @NonNull
    public final RadioButton radioOption;

    /**
     * The RadioGroup fields here and below are stored independently of the RadioButton fields.
     * Nothing in this class ties a button field to a group field, so any grouping comes from the
     * view hierarchy the subclass passes in.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final RadioButton radioAlternate;

    /**
     * Typed as plain View, so only base View methods are available on it; dividerSecond through
     * dividerFifth are the same.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout constraintPanel;

    @NonNull
    public final RadioButton radioFirst;

    @NonNull
    public final RadioGroup radioGroupFirst;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final RadioButton radioSecond;

    @NonNull
    public final LinearLayout linearBody;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final EditText editPrimary;

    @NonNull
    public final EditText editSecondary;

    @NonNull
    public final RadioButton radioThird;

    @NonNull
    public final RadioButton radioFourth;

    @NonNull
    public final RadioGroup radioGroupSecond;

    @NonNull
    public final CustomTextInputLayout inputLayoutPrimary;

    @NonNull
    public final CustomTextInputLayout inputLayoutSecondary;

    /**
     * A ViewFlipper shows one child at a time. Only the reference is kept here, so which child is
     * visible depends on callers, for example through setDisplayedChild or showNext; flipperSecond
     * behaves the same way.
     */
    @NonNull
    public final ViewFlipper flipper;

    @NonNull
    public final AppCompatEditText editFirst;

    @NonNull
    public final AppCompatEditText editSecond;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Three FlowLayout fields of the same type sit in a row, and the constructor assigns them in
     * that same order; swapping their arguments would still compile.
     */
    @NonNull
    public final FlowLayout flowFirst;

    @NonNull
    public final FlowLayout flowSecond;

    @NonNull
    public final FlowLayout flowThird;

    @NonNull
    public final View dividerSecond;

    /**
     * A Guideline is an invisible ConstraintLayout helper that other views are constrained
     * against. Holding the three guideline fields lets callers move them, for example with
     * setGuidelinePercent, which shifts every view constrained to them.
     */
    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineMiddle;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final LinearLayout linearExtra;

    @NonNull
    public final LinearLayout linearAction;

    @NonNull
    public final LinearLayout linearDetail;

    @NonNull
    public final ConstraintLayout constraintDetail;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final RelativeLayout relativeContent;

    @NonNull
    public final LinearLayout linearHeader;

    @NonNull
    public final PhoneEditText phoneFirst;

    @NonNull
    public final ConstraintLayout constraintBottom;

    @NonNull
    public final LinearLayout linearContact;

    @NonNull
    public final EditText editContact;

    @NonNull
    public final AppCompatTextView contactText;

    @NonNull
    public final PhoneEditText phoneSecond;

    @NonNull
    public final LinearLayout linearAddress;

    @NonNull
    public final ConstraintLayout constraintAddress;

    @NonNull
    public final InputText inputTextSecond;

    @NonNull
    public final AppCompatTextView labelTextSecond;

    /**
     * Only the reference is stored; the bar's progress and visibility stay as the layout set them
     * until a caller changes them.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final ConstraintLayout constraintStatus;

    @NonNull
    public final ConstraintLayout constraintExtra;

    @NonNull
    public final ConstraintLayout constraintOptions;

    @NonNull
    public final AppCompatTextView optionsText;

    @NonNull
    public final ConstraintLayout constraintSummary;

    @NonNull
    public final RadioGroup radioGroupThird;

    @NonNull
    public final AppCompatTextView summaryText;

    @NonNull
    public final RelativeLayout relativeFooter;

    @NonNull
    public final View dividerThird;

    @NonNull
    public final View dividerFourth;

    @NonNull
    public final View dividerFifth;

    /**
     * Only the RecyclerView itself is stored. No adapter or layout manager is set in this class,
     * so it shows no items until a caller supplies both.
     */
    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final LinearLayout linearList;

    @NonNull
    public final AppCompatTextView listHeaderText;

    @NonNull
    public final RadioButton radioListFirst;

    @NonNull
    public final RadioButton radioListSecond;

    /**
     * A ScrollView accepts a single direct child, so content added in code must go into that child
     * rather than directly into scrollContent.
     */
    @NonNull
    public final ScrollView scrollContent;

    @NonNull
    public final AppCompatTextView scrollTitleText;

    /**
     * spinnerAppCompat is typed AppCompatSpinner while spinner, spinnerSecond, spinnerThird and
     * spinnerFourth are plain Spinner; each constructor argument must match its declared type.
     */
    @NonNull
    public final AppCompatSpinner spinnerAppCompat;

    @NonNull
    public final Spinner spinnerThird;

    @NonNull
    public final Spinner spinnerFourth;

    @NonNull
    public final AppCompatTextView pickerText;

    @NonNull
    public final EditText editFourth;

    @NonNull
    public final EditText editFifth;

    @NonNull
    public final RadioButton radioExtraFirst;

    @NonNull
    public final RadioButton radioExtraSecond;

    @NonNull
    public final RadioGroup radioGroupFourth;

    @NonNull
    public final CustomTextInputLayout inputLayoutThird;

    @NonNull
    public final CustomTextInputLayout inputLayoutFourth;

    @NonNull
    public final ViewFlipper flipperSecond;

    /**
     * This Toolbar is the AppCompat class imported above, not android.widget.Toolbar; changing the
     * import changes the constructor signature that subclasses must call.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView toolbarTitleText;

    @NonNull
    public final AppCompatTextView textFirst;

    @NonNull
    public final AppCompatTextView textSecond;

    @NonNull
    public final AppCompatTextView textThird;

    /**
     * Holds the binding object of the nested layout, not a view. That layout's own views are
     * reached through this field's members, and the constructor links it to this binding.
     */
    @NonNull
    public final ContainedLayoutBinding containedBinding;

    @NonNull
    public final RadioButton radioLast;

    @NonNull
    public final RadioGroup radioGroupFifth;

    @NonNull
    public final AppCompatTextView textFourth;

    @NonNull
    public final RelativeLayout relativeBottom;

    @NonNull
    public final RadioButton radioBottomFirst;

    @NonNull
    public final RadioButton radioBottomSecond;

    /**
     * Arguments are matched only by position, and many share a type: LinearLayout,
     * AppCompatTextView, RadioButton, ConstraintLayout and Spinner all repeat. Passing two of them
     * in swapped order compiles and silently binds the wrong views. Adding or removing a view
     * means changing the field, this parameter list, its assignment and every subclass call
     * together.
     */
    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout linearContainer, AppCompatEditText editText,
            ConstraintLayout constraintRoot, InputText inputText, AppCompatTextView labelText,
            LinearLayout linearSection, AppCompatTextView valueText, Spinner spinner,
            LinearLayout linearPanel, Spinner spinnerSecond, AppCompatTextView captionText,
            LinearLayout linearRow, LinearLayout linearFooter, RadioButton radioOption,
            RadioGroup radioGroup, AppCompatTextView hintText, RadioButton radioAlternate,
            View divider, ConstraintLayout constraintPanel, RadioButton radioFirst,
            RadioGroup radioGroupFirst, AppCompatTextView titleText, RadioButton radioSecond,
            LinearLayout linearBody, AppCompatTextView noteText, EditText editPrimary,
            EditText editSecondary, RadioButton radioThird, RadioButton radioFourth,
            RadioGroup radioGroupSecond, CustomTextInputLayout inputLayoutPrimary,
            CustomTextInputLayout inputLayoutSecondary, ViewFlipper flipper,
            AppCompatEditText editFirst, AppCompatEditText editSecond, FrameLayout frameContainer,
            FlowLayout flowFirst, FlowLayout flowSecond, FlowLayout flowThird, View dividerSecond,
            Guideline guidelineStart, Guideline guidelineMiddle, Guideline guidelineEnd,
            ImageButton imageButton, LinearLayout linearExtra, LinearLayout linearAction,
            LinearLayout linearDetail, ConstraintLayout constraintDetail,
            AppCompatTextView detailText, AppCompatTextView subtitleText,
            AppCompatTextView footerText, RelativeLayout relativeContent,
            LinearLayout linearHeader, PhoneEditText phoneFirst,
            ConstraintLayout constraintBottom, LinearLayout linearContact, EditText editContact,
            AppCompatTextView contactText, PhoneEditText phoneSecond, LinearLayout linearAddress,
            ConstraintLayout constraintAddress, InputText inputTextSecond,
            AppCompatTextView labelTextSecond, ProgressBar progressBar,
            AppCompatTextView statusText, ConstraintLayout constraintStatus,
            ConstraintLayout constraintExtra, ConstraintLayout constraintOptions,
            AppCompatTextView optionsText, ConstraintLayout constraintSummary,
            RadioGroup radioGroupThird, AppCompatTextView summaryText,
            RelativeLayout relativeFooter, View dividerThird, View dividerFourth,
            View dividerFifth, RecyclerView recyclerList, LinearLayout linearList,
            AppCompatTextView listHeaderText, RadioButton radioListFirst,
            RadioButton radioListSecond, ScrollView scrollContent, AppCompatTextView scrollTitleText,
            AppCompatSpinner spinnerAppCompat, Spinner spinnerThird, Spinner spinnerFourth,
            AppCompatTextView pickerText, EditText editFourth, EditText editFifth,
            RadioButton radioExtraFirst, RadioButton radioExtraSecond, RadioGroup radioGroupFourth,
            CustomTextInputLayout inputLayoutThird, CustomTextInputLayout inputLayoutFourth,
            ViewFlipper flipperSecond, Toolbar toolbar, AppCompatTextView toolbarTitleText,
            AppCompatTextView textFirst, AppCompatTextView textSecond, AppCompatTextView textThird,
            ContainedLayoutBinding containedBinding, RadioButton radioLast, RadioGroup radioGroupFifth,
            AppCompatTextView textFourth, RelativeLayout relativeBottom,
            RadioButton radioBottomFirst, RadioButton radioBottomSecond) {
        // Must be the first statement of the constructor. The three leading arguments go to
        // ViewDataBinding unchanged; _localFieldCount sets how many observable local fields it
        // tracks for change notifications.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field must be assigned exactly once before the constructor ends, so every
        // field declared above needs its own line here. The order matches the declarations and has
        // no effect, except for the nested binding further down.
        this.linearContainer = linearContainer;
        this.editText = editText;
        this.constraintRoot = constraintRoot;
        this.inputText = inputText;
        this.labelText = labelText;
        this.linearSection = linearSection;
        this.valueText = valueText;
        this.spinner = spinner;
        this.linearPanel = linearPanel;
        this.spinnerSecond = spinnerSecond;
        this.captionText = captionText;
        this.linearRow = linearRow;
        this.linearFooter = linearFooter;
        this.radioOption = radioOption;
        this.radioGroup = radioGroup;
        this.hintText = hintText;
        this.radioAlternate = radioAlternate;
        this.divider = divider;
        this.constraintPanel = constraintPanel;
        this.radioFirst = radioFirst;
        this.radioGroupFirst = radioGroupFirst;
        this.titleText = titleText;
        this.radioSecond = radioSecond;
        this.linearBody = linearBody;
        this.noteText = noteText;
        this.editPrimary = editPrimary;
        this.editSecondary = editSecondary;
        this.radioThird = radioThird;
        this.radioFourth = radioFourth;
        this.radioGroupSecond = radioGroupSecond;
        this.inputLayoutPrimary = inputLayoutPrimary;
        this.inputLayoutSecondary = inputLayoutSecondary;
        this.flipper = flipper;
        this.editFirst = editFirst;
        this.editSecond = editSecond;
        this.frameContainer = frameContainer;
        this.flowFirst = flowFirst;
        this.flowSecond = flowSecond;
        this.flowThird = flowThird;
        this.dividerSecond = dividerSecond;
        this.guidelineStart = guidelineStart;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineEnd = guidelineEnd;
        this.imageButton = imageButton;
        this.linearExtra = linearExtra;
        this.linearAction = linearAction;
        this.linearDetail = linearDetail;
        this.constraintDetail = constraintDetail;
        this.detailText = detailText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.relativeContent = relativeContent;
        this.linearHeader = linearHeader;
        this.phoneFirst = phoneFirst;
        this.constraintBottom = constraintBottom;
        this.linearContact = linearContact;
        this.editContact = editContact;
        this.contactText = contactText;
        this.phoneSecond = phoneSecond;
        this.linearAddress = linearAddress;
        this.constraintAddress = constraintAddress;
        this.inputTextSecond = inputTextSecond;
        this.labelTextSecond = labelTextSecond;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.constraintStatus = constraintStatus;
        this.constraintExtra = constraintExtra;
        this.constraintOptions = constraintOptions;
        this.optionsText = optionsText;
        this.constraintSummary = constraintSummary;
        this.radioGroupThird = radioGroupThird;
        this.summaryText = summaryText;
        this.relativeFooter = relativeFooter;
        this.dividerThird = dividerThird;
        this.dividerFourth = dividerFourth;
        this.dividerFifth = dividerFifth;
        this.recyclerList = recyclerList;
        this.linearList = linearList;
        this.listHeaderText = listHeaderText;
        this.radioListFirst = radioListFirst;
        this.radioListSecond = radioListSecond;
        this.scrollContent = scrollContent;
        this.scrollTitleText = scrollTitleText;
        this.spinnerAppCompat = spinnerAppCompat;
        this.spinnerThird = spinnerThird;
        this.spinnerFourth = spinnerFourth;
        this.pickerText = pickerText;
        this.editFourth = editFourth;
        this.editFifth = editFifth;
        this.radioExtraFirst = radioExtraFirst;
        this.radioExtraSecond = radioExtraSecond;
        this.radioGroupFourth = radioGroupFourth;
        this.inputLayoutThird = inputLayoutThird;
        this.inputLayoutFourth = inputLayoutFourth;
        this.flipperSecond = flipperSecond;
        this.toolbar = toolbar;
        this.toolbarTitleText = toolbarTitleText;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.containedBinding = containedBinding;
        // Marks this object as the container of containedBinding, so a request on the nested
        // binding to run its pending bindings is passed up to this binding. It reads the field, so
        // it has to follow the assignment on the line above.
        setContainedBinding(this.containedBinding);
        // The fields from here on are assigned after the nested binding is registered; nothing
        // between uses them, so their position relative to that call does not matter.
        this.radioLast = radioLast;
        this.radioGroupFifth = radioGroupFifth;
        this.textFourth = textFourth;
        this.relativeBottom = relativeBottom;
        this.radioBottomFirst = radioBottomFirst;
        this.radioBottomSecond = radioBottomSecond;
    }
}
