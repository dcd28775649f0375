/*
 * Shows a fixed six-step how-to-play list in an Epoxy recycler. onCreate injects dependencies,
 * inflates the layout, binds the recycler, pads it for the navigation bar and sets the toolbar
 * header with its button hidden. It then registers a model-building callback that adds one
 * HowToPlayModel_ per step, each pairing a numbered icon, caption and description resource.
 */
package me.pelranor.android.trivia.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyRecyclerView;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.ui.adapter.models.HowToPlayModel_;
import me.pelranor.android.trivia.ui.view.AppToolbar;

public class HowToPlayActivity extends ToolbarActivity {

  @BindView(R.id.how_to_play_recycler) EpoxyRecyclerView mRecycler;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getComponent().inject(this);
    setContentView(R.layout.activity_how_to_play);
    // mRecycler is only non-null after this call, so every use of it comes after binding.
    ButterKnife.bind(this);

    addNavigationBarPadding(mRecycler);

    AppToolbar toolbar = getToolbar();
    toolbar.setHeader(R.string.how_to_play__header);
    toolbar.setButtonVisibility(View.GONE);

    // The order of the addTo calls sets the display order. Ids 1 to 6 must stay unique within the
    // list, so a new step needs an unused id, for example 7.
    mRecycler.buildModelsWith(controller -> {
      new HowToPlayModel_()
          .id(1)
          .iconRes(R.drawable.how_to_play_1)
          .captionRes(R.string.how_to_play__caption_1)
          .descRes(R.string.how_to_play__desc_1)
          .addTo(controller);

      new HowToPlayModel_()
          .id(2)
          .iconRes(R.drawable.how_to_play_2)
          .captionRes(R.string.how_to_play__caption_2)
          .descRes(R.string.how_to_play__desc_2)
          .addTo(controller);

      new HowToPlayModel_()
          .id(3)
          .iconRes(R.drawable.how_to_play_3)
          .captionRes(R.string.how_to_play__caption_3)
          .descRes(R.string.how_to_play__desc_3)
          .addTo(controller);

      new HowToPlayModel_()
          .id(4)
          .iconRes(R.drawable.how_to_play_4)
          .captionRes(R.string.how_to_play__caption_4)
          .descRes(R.string.how_to_play__desc_4)
          .addTo(controller);

      new HowToPlayModel_()
          .id(5)
          .iconRes(R.drawable.how_to_play_5)
          .captionRes(R.string.how_to_play__caption_5)
          .descRes(R.string.how_to_play__desc_5)
          .addTo(controller);

      new HowToPlayModel_()
          .id(6)
          .iconRes(R.drawable.how_to_play_6)
          .captionRes(R.string.how_to_play__caption_6)
          .descRes(R.string.how_to_play__desc_6)
          .addTo(controller);
    });
  }
}
