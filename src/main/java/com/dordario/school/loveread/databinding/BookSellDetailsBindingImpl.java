/*
 * Concrete binding for activity_book_sell_details that copies string properties of an
 * AdminFormModel into eleven TextViews. mapBindings finds the views once and places them in an
 * 18-slot array. setItem then registers the model as observable slot 0, marks it dirty and
 * requests a rebind. Property changes arrive through onFieldChange, which sets one bit per
 * property in mDirtyFlags. executeBindings later takes and clears those bits under the lock and
 * only reads and writes the properties whose masks overlap them. Bit 0x1 (new item) and bit 0x1000
 * (invalidateAll) each refresh every view.
 */
package com.dordario.school.loveread.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordario.school.loveread.R;
import com.dordario.school.loveread.view.admin.model.AdminFormModel;

public class BookSellDetailsBindingImpl extends BookSellDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that receive no bound text fixed slots 12 to 17 in the bindings array; slots 0
     * to 11 hold the root and the views that do receive text.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 12);
        sViewsWithIds.put(R.id.head_father_layoutr, 13);
        sViewsWithIds.put(R.id.head_left_img, 14);
        sViewsWithIds.put(R.id.head_text, 15);
        sViewsWithIds.put(R.id.iv_book, 16);
        sViewsWithIds.put(R.id.tv_submit, 17);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text view in slot 11 with no public field; executeBindings writes item.avatar into it.
     */
    private final android.widget.TextView mboundView11;

    public BookSellDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is the slot count: 0 to 11 for the root and bound views, plus 12 to 17 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BookSellDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick views by slot, so this argument order must match the superclass
        // constructor's parameters: for example, slot 2 becomes tvBookName, slot 1 tvAuthor and
        // slot 10 tvDetailLabel1. The leading 1 is the single observable slot, used for the item.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.dordario.school.loveread.widget.CustomRoundAngleImageView) bindings[16]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags that located the bound views are cleared once each view is held in a field;
        // setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.tvBookName.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvPublisher.setTag(null);
        this.tvPrice.setTag(null);
        this.tvDetailLabel1.setTag(null);
        this.tvDetailLabel2.setTag(null);
        this.tvDetailLabel3.setTag(null);
        this.tvDetailLabel4.setTag(null);
        this.tvDetailLabel5.setTag(null);
        this.tvDetailLabel6.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass can write to all views.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x1000 alone overlaps every mask tested in
                // executeBindings, because each mask includes bit 12, so all eleven views get
                // filled.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 9 (item) is handled; for any other id this returns false and changes
        // nothing.
        if (9 == variableId) {
            setItem((AdminFormModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(AdminFormModel Item) {
        // Registers the item as observable slot 0 so its property notifications reach
        // onFieldChange; registering a different object moves the listener off the previous item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 alone selects every read in executeBindings, since each property mask
            // includes it.
            mDirtyFlags |= 0x1L;
        }
        // property id of item
        notifyPropertyChanged(9);
        // Schedules executeBindings instead of running it here, so several changes made before the
        // next pass are applied together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot returns false and
                // requests no rebind.
                return onChangeItem((AdminFormModel) object, fieldId);
        }
        return false;
    }
    // fieldId is the property id that changed on the item
    private boolean onChangeItem(AdminFormModel Item, int fieldId) {
        // Property id 0 means all properties changed, so it sets the same bit as a new item. Every
        // other known id sets one bit, for example id 10 sets 0x2, the username bit, which only
        // the mask 0x1003 tests, so just tvAuthor is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // An unlisted property id returns false, so its change triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits and gets another pass; it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phone = null;
        java.lang.String code = null;
        java.lang.String password = null;
        java.lang.String username = null;
        java.lang.String school = null;
        java.lang.String className = null;
        java.lang.String realName = null;
        java.lang.String remark = null;
        java.lang.String email = null;
        java.lang.String address = null;
        java.lang.String avatar = null;
        // The locals start as null and the item is read once, so with a null item every dirty view
        // receives null text.
        com.dordario.school.loveread.view.admin.model.AdminFormModel item = mItem;

        // 0x1fff covers bits 0 to 12; with no bit set, nothing is read.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each property is read only when its own bit, bit 0 (new item) or bit 12 (full
            // refresh) is set. For example, flags 0x200 from an address change match 0x1201 and no
            // other mask, so only address is read and only tvDetailLabel4 is written.
            if ((dirtyFlags & 0x1201L) != 0) {
                    if (item != null) {
                        // read item.address
                        address = item.getAddress();
                    }
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                    if (item != null) {
                        // read item.email
                        email = item.getEmail();
                    }
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                    if (item != null) {
                        // read item.phone
                        phone = item.getPhone();
                    }
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                    if (item != null) {
                        // read item.password
                        password = item.getPassword();
                    }
            }
            if ((dirtyFlags & 0x1003L) != 0) {
                    if (item != null) {
                        // read item.username
                        username = item.getUsername();
                    }
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                    if (item != null) {
                        // read item.remark
                        remark = item.getRemark();
                    }
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                    if (item != null) {
                        // read item.school
                        school = item.getSchool();
                    }
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                    if (item != null) {
                        // read item.className
                        className = item.getClassName();
                    }
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                    if (item != null) {
                        // read item.realName
                        realName = item.getRealName();
                    }
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (item != null) {
                        // read item.avatar
                        avatar = item.getAvatar();
                    }
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                    if (item != null) {
                        // read item.code
                        code = item.getCode();
                    }
            }
        }
        // Each write uses the same mask as its read above, so a view is only set when its value
        // was fetched in this pass.
        if ((dirtyFlags & 0x1005L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, password);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, username);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublisher, code);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, phone);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, avatar);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailLabel1, remark);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailLabel2, school);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailLabel3, realName);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailLabel4, address);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailLabel5, className);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailLabel6, email);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.username
        flag 2 (0x4L): item.password
        flag 3 (0x8L): item.phone
        flag 4 (0x10L): item.code
        flag 5 (0x20L): item.email
        flag 6 (0x40L): item.realName
        flag 7 (0x80L): item.school
        flag 8 (0x100L): item.className
        flag 9 (0x200L): item.address
        flag 10 (0x400L): item.remark
        flag 11 (0x800L): item.avatar
        flag 12 (0x1000L): null
    flag mapping end*/
}
