/*
 * Wraps the card_gallery_even layout so callers get typed references to its child views instead of
 * looking each one up by ID. Either inflate method creates the view tree and passes it to bind,
 * which finds each child by ID, builds the nested binding for the details section and hands
 * everything to the private constructor. Unlike the card_gallery binding, description is required
 * here too, so every field is non-null once bind returns. A missing child makes bind throw, naming
 * the first ID it could not find.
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
 * One instance belongs to one inflated card_gallery_even tree; all fields are final and set once
 * in the constructor.
 */
public final class CardGalleryEvenBinding implements ViewBinding {
    /**
     * The same object as cardContainer, because bind uses the layout's root view for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cardContainer;

    @NonNull
    public final ImageView cardContentIcon;

    /**
     * A nested binding over the card_details child, created by CardDetailsDarkBinding.bind from
     * the view found under that ID.
     */
    @NonNull
    public final CardDetailsDarkBinding cardDetails;

    /**
     * The icon, gallery image and loading image fields each come in four, indexed 0 to 3, matched
     * to IDs ending in the same digit.
     */
    @NonNull
    public final ImageView cardGalleryIcon0;

    @NonNull
    public final ImageView cardGalleryIcon1;

    @NonNull
    public final ImageView cardGalleryIcon2;

    @NonNull
    public final ImageView cardGalleryIcon3;

    @NonNull
    public final ImageView cardGalleryImage0;

    @NonNull
    public final ImageView cardGalleryImage1;

    @NonNull
    public final ImageView cardGalleryImage2;

    @NonNull
    public final ImageView cardGalleryImage3;

    @NonNull
    public final Guideline cardGuidelineCenter;

    @NonNull
    public final Guideline cardGuidelineLeft;

    @NonNull
    public final Guideline cardGuidelineRight;

    @NonNull
    public final ImageView cardLoadingImage0;

    @NonNull
    public final ImageView cardLoadingImage1;

    @NonNull
    public final ImageView cardLoadingImage2;

    @NonNull
    public final ImageView cardLoadingImage3;

    @NonNull
    public final AppCompatTextView cardNewIndicator;

    @NonNull
    public final ImageView cardPinIndicator;

    /**
     * Non-null in this class because bind rejects a layout without the description view, where the
     * card_gallery binding would accept one.
     */
    @NonNull
    public final AppCompatTextView description;

    /**
     * Private, so every instance comes from bind after all its lookups have passed their null
     * checks.
     */
    private CardGalleryEvenBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cardContainer, @NonNull ImageView cardContentIcon,
            @NonNull CardDetailsDarkBinding cardDetails, @NonNull ImageView cardGalleryIcon0,
            @NonNull ImageView cardGalleryIcon1, @NonNull ImageView cardGalleryIcon2,
            @NonNull ImageView cardGalleryIcon3, @NonNull ImageView cardGalleryImage0,
            @NonNull ImageView cardGalleryImage1, @NonNull ImageView cardGalleryImage2,
            @NonNull ImageView cardGalleryImage3, @NonNull Guideline cardGuidelineCenter,
            @NonNull Guideline cardGuidelineLeft, @NonNull Guideline cardGuidelineRight,
            @NonNull ImageView cardLoadingImage0, @NonNull ImageView cardLoadingImage1,
            @NonNull ImageView cardLoadingImage2, @NonNull ImageView cardLoadingImage3,
            @NonNull AppCompatTextView cardNewIndicator, @NonNull ImageView cardPinIndicator,
            @NonNull AppCompatTextView description) {
        this.rootView = rootView;
        this.cardContainer = cardContainer;
        this.cardContentIcon = cardContentIcon;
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
        // Returns the top ConstraintLayout of the tree, also exposed as cardContainer.
        return rootView;
    }

    @NonNull
    public static CardGalleryEvenBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout parameters are not resolved against any container
        // and the tree stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardGalleryEvenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build matching layout parameters; false
        // keeps it from attaching the view itself.
        View root = inflater.inflate(R.layout.card_gallery_even, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding after the optional attach means the returned object refers to the same views now
        // placed in the parent.
        return bind(root);
    }

    @NonNull
    public static CardGalleryEvenBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        // The lookups run in a fixed order and the first null one breaks out of this block,
        // leaving id set to the ID it was looking for.
        missingId: {
            // A root that is not a ConstraintLayout fails this cast with a ClassCastException
            // before any child lookup.
            ConstraintLayout cardContainer = (ConstraintLayout) rootView;

            id = R.id.card_content_icon;
            // Children are searched for among the root's descendants; a view of the wrong type
            // fails the generic cast rather than producing null.
            ImageView cardContentIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardContentIcon == null) {
                break missingId;
            }

            id = R.id.card_details;
            // Found as a plain View because it is the root of an included layout and is given its
            // own binding on the next step.
            View cardDetails = ViewBindings.findChildViewById(rootView, id);
            if (cardDetails == null) {
                break missingId;
            }
            // The nested binding is built only after the null check, so it always receives an
            // actual view.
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

            // The three guidelines must be present too, even though they only serve as layout
            // anchors.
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

            id = R.id.description;
            AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
            // The final required check; passing it means every constructor argument below is
            // non-null.
            if (description == null) {
                break missingId;
            }

            // The root is cast again and also passed as cardContainer, so both fields share one
            // view.
            return new CardGalleryEvenBinding((ConstraintLayout) rootView, cardContainer,
                    cardContentIcon, binding_cardDetails, cardGalleryIcon0, cardGalleryIcon1,
                    cardGalleryIcon2, cardGalleryIcon3, cardGalleryImage0, cardGalleryImage1,
                    cardGalleryImage2, cardGalleryImage3, cardGuidelineCenter, cardGuidelineLeft,
                    cardGuidelineRight, cardLoadingImage0, cardLoadingImage1, cardLoadingImage2,
                    cardLoadingImage3, cardNewIndicator, cardPinIndicator, description);
        }
        // Reached only through a break. If only description is missing, every earlier lookup
        // succeeds, id is left at R.id.description, and the message carries its full resource name
        // in the package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown in place of returning a partly filled binding, so a layout that does not match
        // this class fails at bind time instead of later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
