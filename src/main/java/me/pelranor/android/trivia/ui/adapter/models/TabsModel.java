/*
 * Row with a weekly tab and an all-time tab. bind wires both buttons to the given click listeners
 * and marks the button for the current Top.Type as selected and not clickable. type starts as
 * WEEKLY, and a null type would make the switch throw. unbind removes both listeners so the
 * buttons stop referring to them.
 */
package me.pelranor.android.trivia.ui.adapter.models;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.domain.model.Top;

@EpoxyModelClass(layout = R.layout.model_tabs)
public abstract class TabsModel extends EpoxyModelWithHolder<TabsModel.Holder> {

    @EpoxyAttribute
    View.OnClickListener weekTabListener;

    @EpoxyAttribute
    View.OnClickListener allTabListener;

    @EpoxyAttribute
    Top.Type type = Top.Type.WEEKLY;

    @Override
    public void bind(@NonNull Holder holder) {
        holder.weekTab.setOnClickListener(weekTabListener);
        holder.allTab.setOnClickListener(allTabListener);
        // setClickable(false) has to follow setOnClickListener, because setting a listener makes a
        // view clickable again.
        switch (type) {
            case WEEKLY:
                holder.weekTab.setClickable(false);
                holder.weekTab.setSelected(true);
                holder.allTab.setSelected(false);
                break;

            case ALL:
                holder.allTab.setClickable(false);
                holder.allTab.setSelected(true);
                holder.weekTab.setSelected(false);
                break;
        }
    }

    @Override
    public void unbind(@NonNull Holder holder) {
        holder.weekTab.setOnClickListener(null);
        holder.allTab.setOnClickListener(null);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.all_tab) Button allTab;
        @BindView(R.id.week_tab) Button weekTab;
    }
}
