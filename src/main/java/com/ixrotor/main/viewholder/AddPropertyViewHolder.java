/*
 * Holds a fixed call-to-action card that invites the user to post a property. Its message, button
 * text and illustration are set once at construction from resources. A tap on the card's main
 * layout is forwarded to the listener's add-property callback, but only when a listener was given.
 */
package com.ixrotor.main.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.databinding.AddPropertyCardBinding;
import com.ixrotor.main.listeners.HomeScreenActionListener;
import com.lamudi.gamoraph.R;

public class AddPropertyViewHolder extends RecyclerView.ViewHolder {
    AddPropertyCardBinding binding;
    public AddPropertyViewHolder(View view, HomeScreenActionListener onHomeScreenActionListener) {
        super(view);
        binding = DataBindingUtil.bind(view);
        binding.setInfoText(view.getContext().getString(R.string.home_msg_add_property));
        binding.setBtnText(view.getContext().getString(R.string.lbl_post_an_add));
        binding.setIllustrationIcon(view.getContext().getResources().getDrawable(R.drawable.ic_illustration));
        binding.clMain.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(onHomeScreenActionListener!=null)
                    onHomeScreenActionListener.onAddPropertyItemSelected();
            }
        });
    }
}
