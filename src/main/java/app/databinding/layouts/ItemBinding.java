/*
 * Holds final references to the views of one item layout: two image views, six text views and a
 * ConstraintLayout. The protected constructor hands the binding component, root view and local
 * field count to ViewDataBinding, then stores each view once.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelFirst;

    @NonNull
    public final TextView labelSecond;

    @NonNull
    public final ConstraintLayout constraintRoot;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final TextView valueFirst;

    @NonNull
    public final TextView valueSecond;

    @NonNull
    public final TextView valueThird;

    @NonNull
    public final TextView valueFourth;

    /**
     * Parameters are positional, and six share the TextView type, so swapped arguments compile but
     * bind the wrong views. This constructorRoot is separate from FormBinding's field of the same
     * name.
     */
    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconImage, TextView labelFirst, TextView labelSecond,
            ConstraintLayout constraintRoot, ImageView iconSecond, TextView valueFirst,
            TextView valueSecond, TextView valueThird, TextView valueFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.constraintRoot = constraintRoot;
        this.iconSecond = iconSecond;
        this.valueFirst = valueFirst;
        this.valueSecond = valueSecond;
        this.valueThird = valueThird;
        this.valueFourth = valueFourth;
    }
}
