/*
 * Describes a loader row inflated from model_loader whose holder declares no bound views of its
 * own.
 */
package me.pelranor.android.trivia.ui.adapter.models;

import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import me.pelranor.android.trivia.R;

@EpoxyModelClass(layout = R.layout.model_loader)
public abstract class LoaderModel extends EpoxyModelWithHolder<LoaderModel.Holder> {

    class Holder extends BaseEpoxyHolder {

    }
}
