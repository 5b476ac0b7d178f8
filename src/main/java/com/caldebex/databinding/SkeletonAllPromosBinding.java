/*
 * Wraps an inflated skeleton promo layout. bind resolves nine required child views by id in a
 * fixed order and passes them, with the root, to the constructor, which only stores them in public
 * final fields. Callers then reach each placeholder widget through those fields and the
 * ConstraintLayout root through getRoot. If any id is absent, bind stops at the first gap and
 * throws, so no partly filled holder is created.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caldebex.R;

/** This class, "SkeletonAllPromosBinding", implements both the user-interface of the
 * skeleton_all_promos.xml file and a ViewBinding.
 *
 */
public final class SkeletonAllPromosBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ConstraintLayout cvPromoParent;

  @NonNull
  public final ImageView ivPosterImage;

  @NonNull
  public final TextView movieTitleName;

  @NonNull
  public final MaterialCardView promoThumbSection;

  @NonNull
  public final ImageView promoTitleImage;

  @NonNull
  public final TextView tvPromoLike;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout tvTitleParent;

  public SkeletonAllPromosBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull ConstraintLayout cvPromoParent,
      @NonNull ImageView ivPosterImage, @NonNull TextView movieTitleName,
      @NonNull MaterialCardView promoThumbSection, @NonNull ImageView promoTitleImage,
      @NonNull TextView tvPromoLike, @NonNull TextView tvTitle,
      @NonNull RelativeLayout tvTitleParent) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cvPromoParent = cvPromoParent;
    this.ivPosterImage = ivPosterImage;
    this.movieTitleName = movieTitleName;
    this.promoThumbSection = promoThumbSection;
    this.promoTitleImage = promoTitleImage;
    this.tvPromoLike = tvPromoLike;
    this.tvTitle = tvTitle;
    this.tvTitleParent = tvTitleParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Must be given the root of the layout this holder describes. rootView is cast to
   * ConstraintLayout only after every lookup succeeds, so a missing child surfaces first as the
   * NullPointerException below, while a wrong root type surfaces as ClassCastException at the
   * return.
   */
  @NonNull
  public static SkeletonAllPromosBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its id.
    int id;
    // Each failed lookup records its id and breaks out of this labeled block, which skips the
    // return. For example, if card_view is found but cv_promo_parent is not, id becomes
    // R.id.cv_promo_parent and the remaining seven lookups never run.
    missingId: {
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        id = R.id.card_view;
        break missingId;
      }

      ConstraintLayout cvPromoParent = ViewBindings.findChildViewById(rootView, R.id.cv_promo_parent);
      if (cvPromoParent == null) {
        id = R.id.cv_promo_parent;
        break missingId;
      }

      ImageView ivPosterImage = ViewBindings.findChildViewById(rootView, R.id.iv_poster_image);
      if (ivPosterImage == null) {
        id = R.id.iv_poster_image;
        break missingId;
      }

      TextView movieTitleName = ViewBindings.findChildViewById(rootView, R.id.movie_title_name);
      if (movieTitleName == null) {
        id = R.id.movie_title_name;
        break missingId;
      }

      MaterialCardView promoThumbSection = ViewBindings.findChildViewById(rootView, R.id.promo_thumb_section);
      if (promoThumbSection == null) {
        id = R.id.promo_thumb_section;
        break missingId;
      }

      ImageView promoTitleImage = ViewBindings.findChildViewById(rootView, R.id.promo_title_image);
      if (promoTitleImage == null) {
        id = R.id.promo_title_image;
        break missingId;
      }

      TextView tvPromoLike = ViewBindings.findChildViewById(rootView, R.id.tv_promo_like);
      if (tvPromoLike == null) {
        id = R.id.tv_promo_like;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      RelativeLayout tvTitleParent = ViewBindings.findChildViewById(rootView, R.id.tv_title_parent);
      if (tvTitleParent == null) {
        id = R.id.tv_title_parent;
        break missingId;
      }

      return new SkeletonAllPromosBinding((ConstraintLayout) rootView, cardView, cvPromoParent,
          ivPosterImage, movieTitleName, promoThumbSection, promoTitleImage, tvPromoLike, tvTitle,
          tvTitleParent);
    }
    // This line is reached only through a break, so id is definitely assigned here.
    // getResourceName turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
