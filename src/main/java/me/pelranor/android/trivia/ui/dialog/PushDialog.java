/*
 * Asks the user to turn push notifications on or off, and the EXTRA_UNREGISTER argument picks the
 * layout and the action. Both paths call the repository on the io scheduler, observe completion on
 * the main thread, then reload the user through getUser(true) and discard the result. Every error
 * goes to the shared ErrorHandler. The dialog dismisses itself right after starting the request,
 * so no result is shown here.
 */
package me.pelranor.android.trivia.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.data.repository.AppComponentContainer;
import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.controller.ErrorHandler;

public class PushDialog extends BaseDialog {

    /**
     * Boolean argument key: true selects the unregister layout, while false or no arguments
     * selects registration.
     */
    public static final String EXTRA_UNREGISTER = "extra_unregister";

    @Inject
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The repository and error handler are fetched from the app-wide component container on
        // each creation instead of being held in fields.
        Repository repository = AppComponentContainer.get().getRepository();

        ErrorHandler errorHandler = AppComponentContainer.get().getErrorHandler();

        View view;
        // getArguments() is checked for null first, so a dialog created without arguments falls
        // through to the register branch.
        if (getArguments() != null && getArguments().getBoolean(EXTRA_UNREGISTER)) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_push_unregister, null);
            view.findViewById(R.id.yes).setOnClickListener(v -> {
                // The user reload is nested in the completion callback, so it starts only after
                // unregistering succeeds; a failure skips it and goes to the error handler.
                repository
                        .unregisterPush()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> repository
                                .getUser(true)
                                .subscribeOn(Schedulers.io())
                                .subscribe(user -> {}, errorHandler::handle), errorHandler::handle);

                dismiss();
            });
            view.findViewById(R.id.no).setOnClickListener(v -> dismiss());
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_push_register, null);
            view.findViewById(R.id.apply).setOnClickListener(v -> {
                // The token may not exist yet, and TextUtils.isEmpty treats both null and empty as
                // missing.
                String token = FirebaseInstanceId.getInstance().getToken();
                if (TextUtils.isEmpty(token)) {
                    Toast.makeText(getContext(), "Token not found", Toast.LENGTH_SHORT).show();
                } else {
                    repository
                            .registerPush(token)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> repository
                                    .getUser(true)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(user -> {}, errorHandler::handle), errorHandler::handle);
                }

                // This runs on both branches, so the dialog closes even when no token was found
                // and only the toast appears.
                dismiss();
            });
        }

        builder.setView(view);
        return builder.create();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This applies the same transparent window background as the cash-out dialog, once the
        // dialog exists.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
