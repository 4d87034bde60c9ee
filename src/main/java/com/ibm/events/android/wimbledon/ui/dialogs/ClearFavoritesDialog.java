/*
 * Confirmation dialog for clearing favourite players and countries. Dagger injects an
 * InjectingViewModelFactory on attach, and onCreate uses it to obtain a
 * ClearFavoritesDialogViewModel scoped to this fragment. The confirm button turns off
 * favourite-player push alerts, asks the view model to remove the favourites, dismisses the dialog
 * and then records an analytics action. An optional dismiss listener supplied by the caller is
 * forwarded on every dismissal.
 */
package com.ibm.events.android.wimbledon.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.ui.GenericDialogFragment;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.AppApplication;
import com.ibm.events.android.wimbledon.push.AppPushNotificationHelper;
import com.ibm.events.android.wimbledon.viewmodel.ClearFavoritesDialogViewModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ClearFavoritesDialog extends GenericDialogFragment {

    public static final String DIALOG_TAG = "clear_favourites";

    // Notified when the dialog is dismissed
    private DialogInterface.OnDismissListener onDismissListener;

    @Inject
    InjectingViewModelFactory abstractViewModelFactory;

    private ClearFavoritesDialogViewModel viewModel;

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        // Injection must happen here, before onCreate, because onCreate reads the injected
        // factory.
        super.onAttach(context);
        ((AppApplication) context.getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppDialogTheme);
        // Builds a saved-state factory bound to this fragment as the state owner.
        AbstractSavedStateViewModelFactory factory = abstractViewModelFactory.create(this);
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // while the dialog exists.
        viewModel = new ViewModelProvider(this, factory).get(ClearFavoritesDialogViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.clear_favorites_dialog, container, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is optional; without one, dismissal only runs the base behaviour.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.dialog_clear_favorites_pos_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Alerts are turned off before the favourites are removed, and the dialog is
                // dismissed before the analytics call.
                AppPushNotificationHelper.getInstance().updateFavoritePlayerAlerts(false);
                // Remove favourite players and countries
                viewModel.removePlayersAndCountries();
                dismissAllowingStateLoss();

                try {
                    // A failure here is logged under DIALOG_TAG and doesn't affect the clearing
                    // that already ran.
                    AnalyticsWrapper.trackAction(getString(R.string.metrics_players), getString(R.string.metrics_clear_fave_players));
                } catch (Exception e) {
                    Utils.log(DIALOG_TAG, e);
                }
            }
        });

        view.findViewById(R.id.dialog_clear_favorites_neg_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

    }

    /**
     * Also injects from the Activity-based attach callback, so the factory is set whichever of the
     * two callbacks the framework delivers.
     */
    @Override
    public void onAttach(@NonNull @NotNull Activity activity) {
        super.onAttach(activity);
        ((AppApplication) activity.getApplicationContext()).getAppComponent().inject(this);
    }

    /**
     * The listener is held only in this field and not saved in any bundle, so a fragment recreated
     * by the system starts with no listener.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

}
