/*
 * Binds the views of the card_gallery_even_video layout into typed fields so callers can reach a
 * card's container, header details, four gallery images with their icons and loading placeholders,
 * three guidelines, and the new, pin and description views without repeated lookups. Callers
 * either inflate the layout through one of the inflate methods, which both end in bind, or pass an
 * already inflated view straight to bind. bind looks up every child by its resource id, wraps the
 * header view in its own binding, and calls the private constructor only when every view was
 * found; otherwise it throws with the resource name of the first id that failed. All fields are
 * final and set once, so a binding describes one inflated view tree for its whole life.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

/**
 * Класс представления для взаимодействия с элементами макета
 */
public final class CardGalleryEvenVideoBinding implements ViewBinding {
  /** Корневой макет */
  @NonNull
  private final ConstraintLayout rootView;

  /** Контейнер карточки */
  @NonNull
  public final ConstraintLayout cardContainer;

  /** Изображение значка заголовка */
  @NonNull
  public final ImageView cardContentIcon;

  /** Макет заголовка */
  @NonNull
  public final CardDetailsDarkBinding cardDetails;

  /** Изображение значка галереи */
  @NonNull
  public final ImageView cardGalleryIcon0;

  /** Изображение значка галереи */
  @NonNull
  public final ImageView cardGalleryIcon1;

  /** Изображение значка галереи */
  @NonNull
  public final ImageView cardGalleryIcon2;

  /** Изображение значка галереи */
  @NonNull
  public final ImageView cardGalleryIcon3;

  /** Изображение галереи */
  @NonNull
  public final ImageView cardGalleryImage0;

  /** Изображение галереи */
  @NonNull
  public final ImageView cardGalleryImage1;

  /** Изображение галереи */
  @NonNull
  public final ImageView cardGalleryImage2;

  /** Изображение галереи */
  @NonNull
  public final ImageView cardGalleryImage3;

  /** Гиделайн по центру */
  @NonNull
  public final Guideline cardGuidelineCenter;

  /** Гиделайн слева */
  @NonNull
  public final Guideline cardGuidelineLeft;

  /** Гиделайн справа */
  @NonNull
  public final Guideline cardGuidelineRight;

  /** Изображение плейсхолдера 0 */
  @NonNull
  public final ImageView cardLoadingImage0;

  /** Изображение плейсхолдера 1 */
  @NonNull
  public final ImageView cardLoadingImage1;

  /** Изображение плейсхолдера 2 */
  @NonNull
  public final ImageView cardLoadingImage2;

  /** Изображение плейсхолдера 3 */
  @NonNull
  public final ImageView cardLoadingImage3;

  /** Значок нового контента */
  @NonNull
  public final AppCompatTextView cardNewIndicator;

  /** Значок закреплённого контента */
  @NonNull
  public final ImageView cardPinIndicator;

  /** Краткое описание галереи */
  @NonNull
  public final AppCompatTextView description;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores the references.
   */
  private CardGalleryEvenVideoBinding( // NOPMD
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardContainer,
      @NonNull ImageView cardContentIcon,
      @NonNull CardDetailsDarkBinding cardDetails,
      @NonNull ImageView cardGalleryIcon0,
      @NonNull ImageView cardGalleryIcon1,
      @NonNull ImageView cardGalleryIcon2,
      @NonNull ImageView cardGalleryIcon3,
      @NonNull ImageView cardGalleryImage0,
      @NonNull ImageView cardGalleryImage1,
      @NonNull ImageView cardGalleryImage2,
      @NonNull ImageView cardGalleryImage3,
      @NonNull Guideline cardGuidelineCenter,
      @NonNull Guideline cardGuidelineLeft,
      @NonNull Guideline cardGuidelineRight,
      @NonNull ImageView cardLoadingImage0,
      @NonNull ImageView cardLoadingImage1,
      @NonNull ImageView cardLoadingImage2,
      @NonNull ImageView cardLoadingImage3,
      @NonNull AppCompatTextView cardNewIndicator,
      @NonNull ImageView cardPinIndicator,
      @NonNull AppCompatTextView description) {
    // rootView and cardContainer receive the same object, since bind passes the root cast to
    // ConstraintLayout for both parameters.
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardContentIcon = cardContentIcon;
    // Holds the nested binding built in bind, not the raw header view, so the header's children
    // are reached through it.
    this.cardDetails = cardDetails;
    this.cardGalleryIcon0 = cardGalleryIcon0;
    this.cardGalleryIcon1 = cardGalleryIcon1;
    this.cardGalleryIcon2 = cardGalleryIcon2;
    this.cardGalleryIcon3 = cardGalleryIcon3;
    this.cardGalleryImage0 = cardGalleryImage0;
    this.cardGalleryImage1 = cardGalleryImage1;
    this.cardGalleryImage2 = cardGalleryImage2;
    this.cardGalleryImage3 = cardGalleryImage3;
    this.cardGuidelineCenter = cardGuidelineCenter;
    this.cardGuidelineLeft = cardGuidelineLeft;
    this.cardGuidelineRight = cardGuidelineRight;
    this.cardLoadingImage0 = cardLoadingImage0;
    this.cardLoadingImage1 = cardLoadingImage1;
    this.cardLoadingImage2 = cardLoadingImage2;
    this.cardLoadingImage3 = cardLoadingImage3;
    this.cardNewIndicator = cardNewIndicator;
    this.cardPinIndicator = cardPinIndicator;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout as cardContainer; this is the view a caller adds to a
    // parent after inflating without attaching.
    return rootView;
  }

  /**
   * Создание класса представления
   * @param inflater инфлейтор текущего лайаута
   * @return класс представления
   */
  @NonNull
  public static CardGalleryEvenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean LayoutInflater has no parent from which to build the root's
    // LayoutParams, and nothing is attached; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  /** Создание класса представления
   * @param inflater инфлейтор текущего лайаута
   * @param parent родительский макет
   * @param attachToParent присоединить к родительскому макету
   * @return класс представления
   */
  @NonNull
  public static CardGalleryEvenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build the root's LayoutParams from it;
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.card_gallery_even_video, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout lacking any required
    // id makes inflate throw rather than return.
    return bind(root);
  }

  /**
   * Привязка элементов макета
   * @param rootView макет элементов
   * @return класс макета с элементами
   */
  @NonNull
  public static CardGalleryEvenVideoBinding bind(@NonNull View rootView) {
    // Все элементы обязательны: при отсутствии любого из них выход из блока
    // и исключение с именем ресурса
    int id;
    // id is reassigned before each lookup, so when a check breaks out of this block it still holds
    // the id that failed; since lookups run in a fixed order, if both card_gallery_icon_0 and
    // card_loading_image_2 were missing, only card_gallery_icon_0 would be reported.
    missingId: {
      // The root itself is the card container, so no lookup is needed; the cast throws
      // ClassCastException if a view of another type is passed in.
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      // findChildViewById searches the root's children and their descendants, and the generic
      // result is cast at this assignment, so a view with the right id but a different class fails
      // here with ClassCastException rather than at the null check.
      id = R.id.card_content_icon;
      ImageView cardContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardContentIcon == null) {
        break missingId;
      }

      id = R.id.card_details;
      // Fetched as a plain View because it is wrapped by its own binding class below instead of
      // being stored directly.
      View cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }
      // Reached only after the null check; any exception from the nested bind propagates before
      // the later ids here are checked.
      CardDetailsDarkBinding binding_cardDetails = CardDetailsDarkBinding.bind(cardDetails);

      id = R.id.card_gallery_icon_0;
      ImageView cardGalleryIcon0 = ViewBindings.findChildViewById(rootView, id);
      if (cardGalleryIcon0 == null) {
        break missingId;
      }

      id = R.id.card_gallery_icon_1;
      ImageView cardGalleryIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (cardGalleryIcon1 == null) {
        break missingId;
      }

      id = R.id.card_gallery_icon_2;
      ImageView cardGalleryIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (cardGalleryIcon2 == null) {
        break missingId;
      }

      id = R.id.card_gallery_icon_3;
      ImageView cardGalleryIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (cardGalleryIcon3 == null) {
        break missingId;
      }

      id = R.id.card_gallery_image_0;
      ImageView cardGalleryImage0 = ViewBindings.findChildViewById(rootView, id);
      if (cardGalleryImage0 == null) {
        break missingId;
      }

      id = R.id.card_gallery_image_1;
      ImageView cardGalleryImage1 = ViewBindings.findChildViewById(rootView, id);
      if (cardGalleryImage1 == null) {
        break missingId;
      }

      id = R.id.card_gallery_image_2;
      ImageView cardGalleryImage2 = ViewBindings.findChildViewById(rootView, id);
      if (cardGalleryImage2 == null) {
        break missingId;
      }

      id = R.id.card_gallery_image_3;
      ImageView cardGalleryImage3 = ViewBindings.findChildViewById(rootView, id);
      if (cardGalleryImage3 == null) {
        break missingId;
      }

      // The guidelines are required like the image views, so a layout without any one of the three
      // cannot be bound by this class.
      id = R.id.card_guideline_center;
      Guideline cardGuidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (cardGuidelineCenter == null) {
        break missingId;
      }

      id = R.id.card_guideline_left;
      Guideline cardGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.card_guideline_right;
      Guideline cardGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (cardGuidelineRight == null) {
        break missingId;
      }

      // The loading placeholders are separate views from the gallery images, and each index 0 to 3
      // must exist for both.
      id = R.id.card_loading_image_0;
      ImageView cardLoadingImage0 = ViewBindings.findChildViewById(rootView, id);
      if (cardLoadingImage0 == null) {
        break missingId;
      }

      id = R.id.card_loading_image_1;
      ImageView cardLoadingImage1 = ViewBindings.findChildViewById(rootView, id);
      if (cardLoadingImage1 == null) {
        break missingId;
      }

      id = R.id.card_loading_image_2;
      ImageView cardLoadingImage2 = ViewBindings.findChildViewById(rootView, id);
      if (cardLoadingImage2 == null) {
        break missingId;
      }

      id = R.id.card_loading_image_3;
      ImageView cardLoadingImage3 = ViewBindings.findChildViewById(rootView, id);
      if (cardLoadingImage3 == null) {
        break missingId;
      }

      id = R.id.card_new_indicator;
      AppCompatTextView cardNewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cardNewIndicator == null) {
        break missingId;
      }

      id = R.id.card_pin_indicator;
      ImageView cardPinIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cardPinIndicator == null) {
        break missingId;
      }

      // Required here, unlike in CardGalleryVideoBinding, where a missing description is stored as
      // null.
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // parameter, giving the same object already held in cardContainer.
      return new CardGalleryEvenVideoBinding((ConstraintLayout) rootView, cardContainer,
          cardContentIcon, binding_cardDetails, cardGalleryIcon0, cardGalleryIcon1,
          cardGalleryIcon2, cardGalleryIcon3, cardGalleryImage0, cardGalleryImage1,
          cardGalleryImage2, cardGalleryImage3, cardGuidelineCenter, cardGuidelineLeft,
          cardGuidelineRight, cardLoadingImage0, cardLoadingImage1, cardLoadingImage2,
          cardLoadingImage3, cardNewIndicator, cardPinIndicator, description);
    }
    // getResourceName turns the numeric id kept from the failed step into its full
    // package:type/entry name, so the message shows a readable id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding guarantees that every NonNull field of a
    // returned binding refers to a real view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
