/*
 * Turns a websocket batch of chat messages into domain ChatMessage objects, copying text, name and
 * avatar URL and assigning each message a fresh random id.
 */
package me.pelranor.android.trivia.domain.transform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import me.pelranor.android.trivia.data.store.websocket.model.ServerChatMessages;
import me.pelranor.android.trivia.domain.model.ChatMessage;

public class ChatMessagesTransform {
    public static List<ChatMessage> transform(ServerChatMessages chatMessages) {
        // Sorts the caller's list in place, so the input object is reordered too; the output
        // follows this order.
        Collections.sort(chatMessages.messages);

        final List<ChatMessage> messages = new ArrayList<>();

        for (ServerChatMessages.Message msg : chatMessages.messages) {
            messages.add(
                    ChatMessage.newBuilder()
                            .message(msg.message)
                            .name(msg.name)
                            .url(msg.avatar)
                            .id(UUID.randomUUID().toString())
                            .build()
            );
        }

        return messages;
    }
}
