/*
 * Builds the leaderboard list. A tabs row always comes first. When a Top is set and has users, a
 * podium row holds the first three users and each remaining user gets their own row. A loader row
 * comes last while loadingMore is true. The data setters request a rebuild, but the listener
 * setters do not, so a listener set after a build reaches the tabs row only on the next rebuild.
 */
package me.pelranor.android.trivia.ui.adapter.controller;

import android.view.View;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;

import java.util.List;

import me.pelranor.android.trivia.domain.model.Top;
import me.pelranor.android.trivia.domain.model.TopUser;
import me.pelranor.android.trivia.ui.adapter.models.LoaderModel_;
import me.pelranor.android.trivia.ui.adapter.models.TabsModel_;
import me.pelranor.android.trivia.ui.adapter.models.Top3Model_;
import me.pelranor.android.trivia.ui.adapter.models.TopPositionModel_;

public class TopController extends EpoxyController {
  public static final String TAG = "TopController";

  private Top.Type type = Top.Type.WEEKLY;

  @AutoModel
  TabsModel_ tabsModel;

  private Top top = null;
  /**
   * Starts true, so the loader row shows until setLoadingMore(false) is called.
   */
  private boolean loadingMore = true;
  private View.OnClickListener onClickListenerWeek = null;
  private View.OnClickListener onClickListenerAll = null;

  public void setType(Top.Type type) {
    this.type = type;
    requestModelBuild();
  }

  public void setLoadingMore(boolean loadingMore) {
    this.loadingMore = loadingMore;
    requestModelBuild();
  }

  public void setTop(Top top) {
    this.top = top;
    requestModelBuild();
  }

  public void setOnClickListenerWeek(View.OnClickListener onClickListenerWeek) {
    this.onClickListenerWeek = onClickListenerWeek;
  }

  public void setOnClickListenerAll(View.OnClickListener onClickListenerAll) {
    this.onClickListenerAll = onClickListenerAll;
  }

  @Override
  protected void buildModels() {
    new TabsModel_()
        .id("tabs")
        .type(type)
        .weekTabListener(onClickListenerWeek)
        .allTabListener(onClickListenerAll)
        .addTo(this);

    if (top != null) {
      List<TopUser> topUsers = top.getTopUsers();

      if (!topUsers.isEmpty()) {
        Top3Model_ topModel = new Top3Model_()
            .id("top3")
            .top1(topUsers.get(0));

        // Positions two and three are filled only when those users exist; with two users, top3
        // stays unset on the podium row.
        if (topUsers.size() > 1) {
          topModel.top2(topUsers.get(1));

          if (topUsers.size() > 2) {
            topModel.top3(topUsers.get(2));
          }
        }
        topModel.addTo(this);

        if (topUsers.size() > 3) {
          // Rows start at index 3 because the first three users are already on the podium. With
          // five users, index 3 gets a top border and a bottom border, and index 4, the last, gets
          // neither.
          for (int i = 3; i < topUsers.size(); i++) {
            TopUser topUser = topUsers.get(i);
            new TopPositionModel_()
                .id(topUser.getId())
                .topUser(topUser)
                .showTopBorder(i == 3)
                .showBottomBorder(i != topUsers.size() - 1)
                .addTo(this);
          }
        }
      }
    }
    // addIf adds the loader only while loadingMore is true, so the loader always sits after every
    // user row.
    new LoaderModel_()
        .id("loader")
        .addIf(loadingMore, this);
  }
}
