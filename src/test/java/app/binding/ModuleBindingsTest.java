/*
 * Checks generated data binding classes from two modules. Each test inflates the layout with a
 * plain LayoutInflater, asks a merged mapper to bind the view, sets the binding's variables and
 * runs executePendingBindings. It then reads the results back from the views themselves.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraph.R;
import com.talrinia.browselisting.databinding.BottomSheetDialogSelectionLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.auth.databinding.RoleItemBinding;
import app.ui.roles.SimpleSpinnerItemBinding;

/**
 * The module mappers bind their layouts as DataBindingUtil does: through a merged mapper holding
 * the module's mapper and, by collectDependencies, the mappers it depends on.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleBindingsTest {

    private static ViewDataBinding inflate(DataBinderMapper moduleMapper, int layoutId) {
        MergedDataBinderMapper mapper = new MergedDataBinderMapper();
        mapper.addMapper(moduleMapper);
        // A null parent with attachToRoot false returns the layout's own root, which is the view
        // the mapper binds.
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layoutId, null, false);
        // The binding class is chosen by layout id; if no mapper in the merge knows the layout,
        // null comes back and the test's later calls fail.
        return mapper.getDataBinder(null, root, layoutId);
    }

    @Test
    public void roleRowIsCheckedWhileTheSharedSelectionHoldsItsRole() {
        RoleItemBinding row = (RoleItemBinding) inflate(new app.binding.AppDataBinderMapper(), R.layout.role_item);
        // The row compares its roleId with this observed value: 3 equals 3, so the radio button is
        // checked.
        ObservableInt selectedRoleId = new ObservableInt(3);
        row.setRoleTitle("Agent");
        row.setRoleId(3);
        row.setSelectedRoleId(selectedRoleId);
        row.executePendingBindings();
        RadioButton button = (RadioButton) row.roleContainer.getChildAt(0);
        // The container is the root view itself, not a child of it.
        assertSame(row.getRoot(), row.roleContainer);
        assertEquals("Agent", button.getText().toString());
        assertTrue(button.isChecked());

        // Another row was tapped: the observed id changes and this row unchecks.
        selectedRoleId.set(5);
        // The change only marks the binding dirty, so it has to run again before the button's
        // state is read.
        row.executePendingBindings();
        assertFalse(button.isChecked());
    }

    @Test
    public void spinnerRowOfTheCommonModuleIsReachedThroughTheAuthMapper() {
        // The app's mapper is passed here even though the layout lives in another module; the
        // dependency mapper merged in through collectDependencies binds it.
        SimpleSpinnerItemBinding row = (SimpleSpinnerItemBinding) inflate(new app.binding.AppDataBinderMapper(), R.layout.simple_spinner_item);
        row.setValue("PHP");
        row.executePendingBindings();
        assertEquals("PHP", ((TextView) row.getRoot()).getText().toString());
    }

    @Test
    public void selectionSheetShowsItsTitleAndHoldsItsButtonsAndList() {
        BottomSheetDialogSelectionLayoutBinding sheet = (BottomSheetDialogSelectionLayoutBinding)
                inflate(new com.talrinia.browselisting.DataBinderMapperImpl(), R.layout.bottom_sheet_dialog_selection_layout);
        sheet.setTitle("Bedrooms");
        sheet.executePendingBindings();
        assertSame(sheet.closeIb, sheet.getRoot().findViewById(R.id.close_ib));
        assertSame(sheet.confirmTv, sheet.getRoot().findViewById(R.id.confirm_tv));
        assertSame(sheet.recyclerSelection, sheet.getRoot().findViewById(R.id.recycler_selection));
        // The title is the second child of the header that holds the close button, so reordering
        // the header breaks this lookup.
        View header = (View) sheet.closeIb.getParent();
        assertEquals("Bedrooms", ((TextView) ((android.view.ViewGroup) header).getChildAt(1)).getText().toString());
    }
}
