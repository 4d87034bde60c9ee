package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

/**
 * Класс представления для взаимодействия с элементами макета
 */
public final class CardListFilterBinding implements ViewBinding {
  /** Корневой макет */
  @NonNull
  private final LinearLayout rootView;

  /** Контейнер фильтра списка карточек */
  @NonNull
  public final LinearLayout cardListFilterLayout;

  /** Спиннер фильтра списка карточек */
  @Nullable
  public final AppCompatSpinner spinner;

  /**
   * Private, so an instance is only created by bind. spinner may be null.
   */
  private CardListFilterBinding( // NOPMD
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout cardListFilterLayout,
      @Nullable AppCompatSpinner spinner) {
    this.rootView = rootView;
    this.cardListFilterLayout = cardListFilterLayout;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Создание класса представления
   * @param inflater инфлейтор текущего лайаута
   * @return класс представления
   */
  @NonNull
  public static CardListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Создание класса представления
   * @param inflater инфлейтор текущего лайаута
   * @param parent родительский макет
   * @param attachToParent присоединить к родительскому макету
   * @return класс представления
   */
  @NonNull
  public static CardListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root itself. parent only supplies the
    // layout params.
    View root = inflater.inflate(R.layout.card_list_filter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Привязка элементов макета
   * @param rootView макет элементов
   * @return класс макета с элементами
   */
  @NonNull
  public static CardListFilterBinding bind(@NonNull View rootView) {
    // Спиннер может отсутствовать в макете
    LinearLayout cardListFilterLayout = (LinearLayout) rootView;

    // A missing spinner gives null rather than an exception, so callers must check the field
    // before using it.
    AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, R.id.spinner);

    // The root is passed twice. bind only fails when the root is not a LinearLayout or the spinner
    // id holds a view of another class.
    return new CardListFilterBinding((LinearLayout) rootView, cardListFilterLayout, spinner);
  }
}
