package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

/**
 * Класс представления для взаимодействия с элементами макета
 */
public final class CardListFilterItemBinding implements ViewBinding {
  /** Корневой макет */
  @NonNull
  private final LinearLayout rootView;

  /** Значок элемента фильтра */
  @NonNull
  public final ImageView icon;

  /** Текст элемента фильтра */
  @NonNull
  public final AppCompatTextView text;

  /**
   * Private, so an instance is only created by bind, after icon and text have been found.
   */
  private CardListFilterItemBinding( // NOPMD
      @NonNull LinearLayout rootView,
      @NonNull ImageView icon,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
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
  public static CardListFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CardListFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root itself. parent only supplies the
    // layout params.
    View root = inflater.inflate(R.layout.card_list_filter_item, parent, false);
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
  public static CardListFilterItemBinding bind(@NonNull View rootView) {
    // Все элементы обязательны: при отсутствии любого из них выход из блока
    // и исключение с именем ресурса
    int id;
    // icon is looked up before text, so when both are missing, only icon is reported.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the view that was
      // not found.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups, so a root of another type fails
      // here with ClassCastException, not with the missing-view exception.
      return new CardListFilterItemBinding((LinearLayout) rootView, icon, text);
    }
    // Reached only by a break. id is icon or text, and the message gives it in the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
