/*
 * Turns a list of chat messages into one row per message, keyed by the message id. setList swaps
 * in the new list and schedules a rebuild.
 */
package me.pelranor.android.trivia.ui.adapter.controller;

import com.airbnb.epoxy.EpoxyController;

import java.util.Collections;
import java.util.List;

import me.pelranor.android.trivia.domain.model.ChatMessage;
import me.pelranor.android.trivia.ui.adapter.models.ChatMessageModel_;

public class ChatController extends EpoxyController {
  /**
   * Starts empty, so a build that runs before setList adds no rows.
   */
  List<ChatMessage> mList = Collections.emptyList();

  public void setList(List<ChatMessage> list) {
    this.mList = list;
    requestModelBuild();
  }

  @Override
  protected synchronized void buildModels() {
    for (ChatMessage message : mList) {
      new ChatMessageModel_()
          .id(message.getId())
          .url(message.getAvatarUrl())
          .name(message.getName())
          .message(message.getMessage())
          .addTo(this);
    }
  }
}
