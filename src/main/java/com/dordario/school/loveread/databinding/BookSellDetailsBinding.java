/*
 * Abstract binding for the book-sell details screen that keeps final references to the layout's
 * header, photo and text views, plus the bound AdminFormModel. The constructor only stores the
 * views a concrete subclass passes in after it has mapped the view tree, and it forwards the
 * observable field count to ViewDataBinding. setItem is left abstract; BookSellDetailsBindingImpl
 * implements it by recording the model and scheduling a pass that fills the text views.
 */
package com.dordario.school.loveread.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordario.school.loveread.view.admin.model.AdminFormModel;
import com.dordario.school.loveread.widget.CustomRoundAngleImageView;

public abstract class BookSellDetailsBinding extends ViewDataBinding {

  public final TextView tvBookName;

  public final TextView tvAuthor;

  public final TextView tvPublisher;

  public final TextView tvPrice;

  public final RelativeLayout layoutHeader;

  public final ImageView headLeftImg;

  public final TextView tvHeadTitle;

  public final CustomRoundAngleImageView ivBookPhoto;

  public final View titleView;

  public final TextView tvDetailLabel1;

  public final TextView tvDetailLabel2;

  public final TextView tvDetailLabel3;

  public final TextView tvDetailLabel4;

  public final TextView tvDetailLabel5;

  public final TextView tvDetailLabel6;

  public final TextView tvSubmit;

  /**
   * Model shared with the subclass's setItem and executeBindings; it is null until setItem runs,
   * and a null item makes every bound text view empty.
   */
  protected AdminFormModel mItem;

  protected BookSellDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvBookName, TextView tvAuthor, TextView tvPublisher,
      TextView tvPrice, RelativeLayout layoutHeader, ImageView headLeftImg, TextView tvHeadTitle,
      CustomRoundAngleImageView ivBookPhoto, View titleView, TextView tvDetailLabel1,
      TextView tvDetailLabel2, TextView tvDetailLabel3, TextView tvDetailLabel4,
      TextView tvDetailLabel5, TextView tvDetailLabel6, TextView tvSubmit) {
    // _localFieldCount sizes the observable slots this binding can listen on;
    // BookSellDetailsBindingImpl passes 1, for the item.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBookName = tvBookName;
    this.tvAuthor = tvAuthor;
    this.tvPublisher = tvPublisher;
    this.tvPrice = tvPrice;
    this.layoutHeader = layoutHeader;
    this.headLeftImg = headLeftImg;
    this.tvHeadTitle = tvHeadTitle;
    this.ivBookPhoto = ivBookPhoto;
    this.titleView = titleView;
    this.tvDetailLabel1 = tvDetailLabel1;
    this.tvDetailLabel2 = tvDetailLabel2;
    this.tvDetailLabel3 = tvDetailLabel3;
    this.tvDetailLabel4 = tvDetailLabel4;
    this.tvDetailLabel5 = tvDetailLabel5;
    this.tvDetailLabel6 = tvDetailLabel6;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Implementations must store the item and request a rebind, otherwise the views keep their old
   * text.
   */
  public abstract void setItem(AdminFormModel item);
}
