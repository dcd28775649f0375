/*
 * Chat panel. The send button stays disabled until the user loads from the repository, and the
 * input until the config loads. The config sets the input's length limit and the send cooldown.
 * Sends come from a second tap on the button or the keyboard's send action. Each send starts a
 * one-shot timer that blocks more sends for the cooldown. Messages are kept newest first, capped
 * at MAX_SIZE, and shown in a reversed Epoxy list. The user's own messages are remembered so their
 * echo through onNewMessage is skipped.
 */
package me.pelranor.android.trivia.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.di.components.FragmentComponent;
import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.controller.ErrorHandler;
import me.pelranor.android.trivia.domain.model.ChatMessage;
import me.pelranor.android.trivia.domain.model.Config;
import me.pelranor.android.trivia.domain.model.User;
import me.pelranor.android.trivia.ui.adapter.controller.ChatController;

public class ChatFragment extends BaseFragment {

    public static final String TAG = "ChatFragment";

    /**
     * Cap on mMessages; addMessage drops the oldest entries beyond it.
     */
    private static final int MAX_SIZE = 250;

    @BindView(R.id.chat_recycler) EpoxyRecyclerView mRecycler;
    @BindView(R.id.chat_send) ImageButton mSend;
    @BindView(R.id.input_chat) EditText mInput;

    @Inject Repository mRepo;
    @Inject ErrorHandler mErrorHandler;

    private User mUser;
    /**
     * Stays 0 until the config arrives, so the cooldown timer fires with no wait until then.
     */
    private int mCooldown = 0; //in seconds
    /**
     * Set when a send's timer is subscribed and cleared when that timer emits on the main thread.
     * Both send paths check it.
     */
    private volatile boolean mCooldownActvie = false;
    private Listener mListener;
    private ChatController mChatController = new ChatController();
    /**
     * Messages sent from here, matched in onNewMessage with List.contains and therefore
     * ChatMessage.equals.
     */
    private List<ChatMessage> mMyMessages = new ArrayList<>();
    /**
     * Newest first. addMessage changes this list and then asks the controller to rebuild its
     * models.
     */
    private LinkedList<ChatMessage> mMessages = new LinkedList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentComponent component = getComponent();
        if (component != null) {
            component.inject(this);
        } else {
            Log.e(TAG, "Cant inject module, activity is null");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_chat, container, false);
        ButterKnife.bind(this, v);

        // doOnSubscribe disables send until a user arrives. setupSend enables it again, and
        // sendMessage needs mUser to build a message.
        getDisposable().add(mRepo.getUser()
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mSend.setEnabled(false))
                .subscribe(user -> {
                    mUser = user;
                    setupSend();
                }, mErrorHandler::handle));

        // Input is disabled until the config arrives. setupInput applies the config and enables
        // the input.
        getDisposable().add(mRepo.getConfig()
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mInput.setEnabled(false))
                .subscribe(this::setupInput, mErrorHandler::handle));


        LinearLayoutManager llm = new LinearLayoutManager(v.getContext(), LinearLayoutManager.VERTICAL,
                false);
        // With reverse layout, index 0 (the newest message) sits at the bottom, where
        // scrollToPosition(0) brings it into view.
        llm.setReverseLayout(true);

        mRecycler.setLayoutManager(llm);
        mRecycler.setHasFixedSize(true);
        mRecycler.setController(mChatController);
        mChatController.setList(mMessages);

        return v;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    private void setupSend() {
        mSend.setEnabled(true);
        mSend.setOnClickListener((v) -> {
            // First tap reveals the input and asks for the keyboard. Later taps send only when no
            // cooldown is active. During a cooldown the tap does nothing and the input stays open.
            if (mInput.getVisibility() == View.GONE) {
                mInput.setVisibility(View.VISIBLE);
                mInput.requestFocus();
                ((InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE))
                        .showSoftInput(mInput, InputMethodManager.SHOW_IMPLICIT);

            } else if (!mCooldownActvie) {
                ((InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(mInput.getWindowToken(), 0);
                mInput.setVisibility(View.GONE);

                String msg = mInput.getText().toString();
                sendMessage(msg);
                mInput.setText("");
            }
        });
    }

    private void setupInput(Config cfg) {
        mInput.setEnabled(true);
        // setFilters replaces any earlier filters on the input with just this length limit.
        mInput.setFilters(new InputFilter[]{
            new InputFilter.LengthFilter(cfg.getChatMaxLength())
        });

        mCooldown = cfg.getChatCooldown();

        // The keyboard's send action repeats the button's send path, with the same cooldown check.
        getDisposable().add(RxTextView.editorActions(mInput)
                .subscribe(actionEvent -> {
                    if (actionEvent == EditorInfo.IME_ACTION_SEND && !mCooldownActvie) {
                        ((InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(mInput.getWindowToken(), 0);
                        mInput.setVisibility(View.GONE);

                        String msg = mInput.getText().toString();
                        sendMessage(msg);
                        mInput.setText("");
                    }
                })
        );
    }

    private void sendMessage(String msg) {

        // Empty text returns before the timer starts, so it neither sends nor triggers a cooldown.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        // interval with take(1) emits once after mCooldown seconds. For example, a cooldown of 5
        // blocks sends from subscription until about 5 seconds later.
        getDisposable().add(Observable.interval(mCooldown, TimeUnit.SECONDS)
                .take(1)
                .doOnSubscribe(d -> mCooldownActvie = true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> mCooldownActvie = false));

        // A random UUID gives each outgoing message its own id. The name and avatar come from the
        // loaded user.
        ChatMessage myMsg = ChatMessage.newBuilder()
                .id(UUID.randomUUID().toString())
                .name(mUser.getName())
                .url(mUser.getAvatar())
                .message(msg)
                .build();

        // Stored before the listener sees it, so an echo that comes back through onNewMessage is
        // ignored.
        mMyMessages.add(myMsg);

        if (mListener != null) {
            mListener.onSendChatMessage(myMsg);
        } else {
            Log.e(TAG, "Listener is null");
        }

        // Shown locally as well, whether or not a listener was set.
        addMessage(myMsg);
    }

    /**
     * Entry point for incoming messages. Anything found in mMyMessages was already shown by
     * sendMessage.
     */
    public void onNewMessage(ChatMessage msg) {
        if (mMyMessages.contains(msg)) {
            return;
        }

        addMessage(msg);
    }

    private void addMessage(ChatMessage msg) {
        mMessages.addFirst(msg);
        mChatController.requestModelBuild();

        // A one-shot timer scrolls to the newest message 100 ms later, on the main thread.
        getDisposable().add(Observable.interval(100, TimeUnit.MILLISECONDS)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> mRecycler.scrollToPosition(0)));

        // Trims from the old end. With 250 stored, the 251st addFirst leaves 251, and one
        // removeLast brings the list back to 250.
        while (mMessages.size() > MAX_SIZE) {
            mMessages.removeLast();
        }
    }

    public interface Listener {

        void onSendChatMessage(ChatMessage msg);
    }
}
