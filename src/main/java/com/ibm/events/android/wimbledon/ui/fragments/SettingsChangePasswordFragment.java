/*
 * Lets the user change their password: the submit button runs local validation of three fields,
 * and only if it passes are the current and new passwords handed to the view model. The view
 * model's result LiveData drives the screen: LOADING disables the button and shows the progress
 * bar, SUCCESS shows a dialog whose OK pops back, and ERROR or null shows an error dialog.
 * Injection in onAttach must run before onCreate, because onCreate builds the view model from the
 * injected factory.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.util.Resource;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.AppApplication;
import com.ibm.events.android.wimbledon.base.AppFragment;
import com.ibm.events.android.wimbledon.databinding.SettingsChangePasswordBinding;
import com.ibm.events.android.wimbledon.util.AlertDialogUtils;
import com.ibm.events.android.wimbledon.util.AppBarStateChangeListener;
import com.ibm.events.android.wimbledon.util.EditTextValidator.EditTextPatternValidator;
import com.ibm.events.android.wimbledon.util.EditTextValidator.InputValidator;
import com.ibm.events.android.wimbledon.viewmodel.SettingsChangePasswordViewModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class SettingsChangePasswordFragment extends AppFragment {

  private static final String TAG = "SettingsChangePasswordFragment";

  /**
   * Created in onCreate through a ViewModelProvider scoped to this fragment, so the same instance
   * and its pending result survive a configuration change.
   */
  private SettingsChangePasswordViewModel mViewModel;
  /**
   * Set in onCreateView; showLoading, validateInput and submit all read it, so they need the view
   * to have been created.
   */
  private SettingsChangePasswordBinding binding;

  @Override
  public int getTitleResource() {
    return R.string.title_feedback;
  }

  @Override
  public int getSponsorResource() {
    return R.drawable.logo_ibm_white;
  }

  @Override
  public boolean isStatusBarLight() {
    return false;
  }

  @Override
  public int getBackButtonResId() {
    return R.drawable.ic_arrow_back_white_24;
  }

  /**
   * Both onAttach overloads run the same injection, which fills abstractViewModelFactory before
   * onCreate reads it.
   */
  @Override
  public void onAttach(@NotNull Context context) {
    super.onAttach(context);
    ((AppApplication) context.getApplicationContext()).getAppComponent().inject(this);
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ((AppApplication) activity.getApplicationContext()).getAppComponent().inject(this);
  }

  /**
   * Package-private so the members injector can assign it directly; consumed once in onCreate.
   */
  @Inject
  InjectingViewModelFactory abstractViewModelFactory;

  @Override
  public void callPageAnalytics() {
    // Any exception from tracking is logged and swallowed, so analytics can never stop the page
    // from working.
    try {
      AnalyticsWrapper.trackAction(getString(R.string.metrics_myWimbledon), getString(R.string.metrics_update_password));
    } catch (Exception e) {
      Utils.log(TAG, e);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The fragment is passed as the saved-state owner, so the created factory can give the view
    // model a SavedStateHandle tied to this fragment.
    AbstractSavedStateViewModelFactory factory = abstractViewModelFactory.create(this);
    mViewModel = new ViewModelProvider(this, factory).get(SettingsChangePasswordViewModel.class);
    // Observed with the fragment itself as lifecycle owner, not the view's, so results arrive
    // while the fragment is at least started.
    mViewModel.getChangePwdResult().observe(this, this::observeChangePasswordData);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = SettingsChangePasswordBinding.inflate(inflater, container, false);
    binding.settingsHeader.settingsHeading.setText(R.string.settings_change_pwd_text_title);

    // A click only validates; the request is sent from validateInput through submit once every
    // check passes.
    binding.changePwdButtonSubmit.setOnClickListener(v -> validateInput());

    // Starts in the idle state: button enabled, progress bar hidden.
    showLoading(false);

    binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
      @Override
      public void onStateChanged(@Nullable AppBarLayout appBarLayout, @Nullable State state) {
        // Any state other than COLLAPSED, including expanded or in between, shows the header image
        // again.
        if (state == State.COLLAPSED) {
          binding.settingsHeaderImage.setVisibility(View.INVISIBLE);
        } else {
          binding.settingsHeaderImage.setVisibility(View.VISIBLE);
        }
      }
    });

    return binding.getRoot();
  }

  /**
   * Maps each Resource state to UI: SUCCESS ends loading and shows a confirmation dialog, LOADING
   * shows progress, and ERROR or a null value ends loading and shows an error; any other status
   * leaves the screen unchanged.
   */
  private void observeChangePasswordData(Resource<String> changePwdStatus) {
    if (changePwdStatus != null && changePwdStatus.getStatus() == Resource.Status.SUCCESS) {
      showLoading(false);
      AlertDialogUtils.getAlertDialog(
          getContext(),
          getString(R.string.settings_change_pwd_success_title),
          getString(R.string.settings_change_pwd_success_text),
          getString(R.string.ok),
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // OK on the success dialog leaves this screen by returning to the previous
              // destination.
              NavHostFragment.findNavController(SettingsChangePasswordFragment.this).popBackStack();
            }
          }
      ).show();
    } else {

      if (changePwdStatus != null && changePwdStatus.getStatus() == Resource.Status.LOADING) {
        showLoading(true);
      } else {
        // A null resource is treated the same as an ERROR.
        if (changePwdStatus == null || changePwdStatus.getStatus() == Resource.Status.ERROR) {
          showLoading(false);

          String message = null;
          // The server message is preferred; without one the generic error text is shown.
          if (changePwdStatus != null && changePwdStatus.getMessage() != null) {
            message = changePwdStatus.getMessage();
          } else {
            message = getString(R.string.generic_error_text);
          }

          Dialog d = AlertDialogUtils.getErrorDialog(getContext(), message);
          // The helper can return null, so the dialog is shown only when one was built.
          if (d != null) {
            d.show();
          }
        }
      }
    }
  }

  /**
   * Disabling the button while loading stops a second submit during a running request; INVISIBLE
   * rather than GONE keeps the layout from shifting.
   */
  private void showLoading(final boolean show) {
    if (show) {
      binding.changePwdButtonSubmit.setEnabled(false);
      binding.progressbar.setVisibility(View.VISIBLE);
    } else {
      binding.changePwdButtonSubmit.setEnabled(true);
      binding.progressbar.setVisibility(View.INVISIBLE);
    }
  }

  private void validateInput() {

    // getString below needs an attached context, so a detached fragment does nothing.
    if (getActivity() == null) return;

    if (getView() != null) {
      Utils.hideSoftKeyboard(getView());
    }

    // current password not empty
    // new pwd not empty
    // confirm pwd not empty
    // new and confirm match

    String emptyFieldErrorMessage = getString(R.string.error_invalid_password);

    // The pattern "^.+$" only demands at least one character; the same drawable is passed for both
    // states, so the message is the only visible difference.
    EditTextPatternValidator curPwdPatternValidator = new EditTextPatternValidator(
        binding.changePwdEditCurrentText,
        emptyFieldErrorMessage,
        R.drawable.settings_text_field_background,
        R.drawable.settings_text_field_background,
        "^.+$"
    );

    EditTextPatternValidator newPwdPatternValidator = new EditTextPatternValidator(
        binding.changePwdEditNewText,
        emptyFieldErrorMessage,
        R.drawable.settings_text_field_background,
        R.drawable.settings_text_field_background,
        "^.+$"
    );

    EditTextPatternValidator confirmPwdPatternValidator = new EditTextPatternValidator(
        binding.changePwdEditConfirmText,
        emptyFieldErrorMessage,
        R.drawable.settings_text_field_background,
        R.drawable.settings_text_field_background,
        "^.+$"
    );

    // Exact, case-sensitive comparison; two empty fields count as a match, so emptiness is caught
    // only by the validators.
    final boolean pwdMatch = binding.changePwdEditNewText.getText().toString().equals(binding.changePwdEditConfirmText.getText().toString());

    final String err = InputValidator.validate(curPwdPatternValidator, newPwdPatternValidator, confirmPwdPatternValidator);

    // Example: new "abc" and confirm "abd" give pwdMatch false, so the mismatch message is shown
    // even when a field is also empty, because the mismatch check wins.
    if (err == null && pwdMatch) {
      //All fields are valid
      submit();
    } else {
      String message = "";
      if (!pwdMatch) {
        message = getString(R.string.error_password_match);
      } else {
        message = err;
      }
      Dialog d = AlertDialogUtils.getErrorDialog(getContext(), message, getString(R.string.error_parameter_missing));
      if (d != null) {
        d.show();
      }
    }
  }

  private void submit() {
    // The confirm field is not sent; only the current and new passwords reach the view model.
    String currentPwd = binding.changePwdEditCurrentText.getText().toString();
    String newPwd = binding.changePwdEditNewText.getText().toString();
    mViewModel.submit(currentPwd, newPwd);
  }
}
