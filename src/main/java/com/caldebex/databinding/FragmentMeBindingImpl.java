/*
 * Binds the views of one screen layout to typed references with no data variables or expressions
 * behind them. The one-argument constructor has mapBindings walk the root view into a 107-slot
 * array, using sViewsWithIds to decide which slot each view lands in. The three-argument
 * constructor casts each slot to its view type and hands them to the FragmentMeBinding
 * constructor. After that, mDirtyFlags drives the usual binding cycle: invalidateAll marks it,
 * executeBindings clears it and hasPendingBindings reports it, though no step ever writes a value
 * into a view.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    /**
     * Null means the layout has no included layouts to resolve, so mapBindings fills every slot
     * straight from views in the root hierarchy.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id key to a slot index in the bindings array; while walking the hierarchy,
     * mapBindings looks up each view's id here and stores the view at the matching index, so keys
     * must be unique.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 106 with no gaps or repeats, and slot 0 is left for the root view; a
        // new entry must take the next free slot and raise the array size passed to mapBindings to
        // match, or it would index past the array.
        sViewsWithIds.put(2131361964, 1);
        sViewsWithIds.put(2131362253, 2);
        sViewsWithIds.put(2131362853, 3);
        sViewsWithIds.put(2131363499, 4);
        sViewsWithIds.put(2131363408, 5);
        sViewsWithIds.put(2131362785, 6);
        sViewsWithIds.put(2131364260, 7);
        sViewsWithIds.put(2131363226, 8);
        sViewsWithIds.put(2131364259, 9);
        sViewsWithIds.put(2131364068, 10);
        sViewsWithIds.put(2131363615, 11);
        sViewsWithIds.put(2131362249, 12);
        sViewsWithIds.put(2131362684, 13);
        sViewsWithIds.put(2131363839, 14);
        sViewsWithIds.put(2131364060, 15);
        sViewsWithIds.put(2131363488, 16);
        sViewsWithIds.put(2131362826, 17);
        sViewsWithIds.put(2131364095, 18);
        sViewsWithIds.put(2131364207, 19);
        sViewsWithIds.put(2131362349, 20);
        sViewsWithIds.put(2131363533, 21);
        sViewsWithIds.put(2131362917, 22);
        sViewsWithIds.put(2131364271, 23);
        sViewsWithIds.put(2131364215, 24);
        sViewsWithIds.put(2131362372, 25);
        sViewsWithIds.put(2131363510, 26);
        sViewsWithIds.put(2131362823, 27);
        sViewsWithIds.put(2131364090, 28);
        sViewsWithIds.put(2131364206, 29);
        sViewsWithIds.put(2131363489, 30);
        sViewsWithIds.put(2131362762, 31);
        sViewsWithIds.put(2131363964, 32);
        sViewsWithIds.put(2131364199, 33);
        sViewsWithIds.put(2131362347, 34);
        sViewsWithIds.put(2131362330, 35);
        sViewsWithIds.put(2131363506, 36);
        sViewsWithIds.put(2131362816, 37);
        sViewsWithIds.put(2131364079, 38);
        sViewsWithIds.put(2131364203, 39);
        sViewsWithIds.put(2131362345, 40);
        sViewsWithIds.put(2131362326, 41);
        sViewsWithIds.put(2131364061, 42);
        sViewsWithIds.put(2131363519, 43);
        sViewsWithIds.put(2131364137, 44);
        sViewsWithIds.put(2131363512, 45);
        sViewsWithIds.put(2131362913, 46);
        sViewsWithIds.put(2131364101, 47);
        sViewsWithIds.put(2131364208, 48);
        sViewsWithIds.put(2131362350, 49);
        sViewsWithIds.put(2131363491, 50);
        sViewsWithIds.put(2131362781, 51);
        sViewsWithIds.put(2131363998, 52);
        sViewsWithIds.put(2131364200, 53);
        sViewsWithIds.put(2131362337, 54);
        sViewsWithIds.put(2131363498, 55);
        sViewsWithIds.put(2131362804, 56);
        sViewsWithIds.put(2131364053, 57);
        sViewsWithIds.put(2131364201, 58);
        sViewsWithIds.put(2131362342, 59);
        sViewsWithIds.put(2131363516, 60);
        sViewsWithIds.put(2131362835, 61);
        sViewsWithIds.put(2131364249, 62);
        sViewsWithIds.put(2131364214, 63);
        sViewsWithIds.put(2131364047, 64);
        sViewsWithIds.put(2131364102, 65);
        sViewsWithIds.put(2131362324, 66);
        sViewsWithIds.put(2131364182, 67);
        sViewsWithIds.put(2131362325, 68);
        sViewsWithIds.put(2131364112, 69);
        sViewsWithIds.put(2131363515, 70);
        sViewsWithIds.put(2131362761, 71);
        sViewsWithIds.put(2131363963, 72);
        sViewsWithIds.put(2131364209, 73);
        sViewsWithIds.put(2131362353, 74);
        sViewsWithIds.put(2131363524, 75);
        sViewsWithIds.put(2131362875, 76);
        sViewsWithIds.put(2131364174, 77);
        sViewsWithIds.put(2131364212, 78);
        sViewsWithIds.put(2131362344, 79);
        sViewsWithIds.put(2131363505, 80);
        sViewsWithIds.put(2131362814, 81);
        sViewsWithIds.put(2131364076, 82);
        sViewsWithIds.put(2131364202, 83);
        sViewsWithIds.put(2131362361, 84);
        sViewsWithIds.put(2131363521, 85);
        sViewsWithIds.put(2131362855, 86);
        sViewsWithIds.put(2131364142, 87);
        sViewsWithIds.put(2131364211, 88);
        sViewsWithIds.put(2131362359, 89);
        sViewsWithIds.put(2131363508, 90);
        sViewsWithIds.put(2131362818, 91);
        sViewsWithIds.put(2131364082, 92);
        sViewsWithIds.put(2131364205, 93);
        sViewsWithIds.put(2131363024, 94);
        sViewsWithIds.put(2131363517, 95);
        sViewsWithIds.put(2131362844, 96);
        sViewsWithIds.put(2131364135, 97);
        sViewsWithIds.put(2131364210, 98);
        sViewsWithIds.put(2131362366, 99);
        sViewsWithIds.put(2131363507, 100);
        sViewsWithIds.put(2131362817, 101);
        sViewsWithIds.put(2131364080, 102);
        sViewsWithIds.put(2131364204, 103);
        sViewsWithIds.put(2131362346, 104);
        sViewsWithIds.put(2131363939, 105);
        sViewsWithIds.put(2131364258, 106);
    }

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 107 is the 106 slots mapped by id plus slot 0 for the root. For example, a view
        // whose id equals the key 2131361964 is stored in slot 1, and the next constructor casts
        // slot 1 to AppBarLayout as the first view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 107, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type declared at its position in the superclass constructor, so
     * this argument order must match that constructor exactly; a view of a different class in a
     * slot throws ClassCastException, and an empty slot passes null.
     */
    public FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local field count means no observable objects are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[79]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[104]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[89]
            , (android.view.View) bindings[84]
            , (android.view.View) bindings[99]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[101]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[96]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[94]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[100]
            , (android.widget.RelativeLayout) bindings[90]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[95]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[85]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[105]
            , (com.google.android.material.textview.MaterialTextView) bindings[72]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[52]
            , (com.google.android.material.textview.MaterialTextView) bindings[64]
            , (com.google.android.material.textview.MaterialTextView) bindings[57]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[42]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[82]
            , (com.google.android.material.textview.MaterialTextView) bindings[38]
            , (com.google.android.material.textview.MaterialTextView) bindings[102]
            , (com.google.android.material.textview.MaterialTextView) bindings[92]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[47]
            , (com.google.android.material.textview.MaterialTextView) bindings[65]
            , (com.google.android.material.textview.MaterialTextView) bindings[69]
            , (com.google.android.material.textview.MaterialTextView) bindings[97]
            , (com.google.android.material.textview.MaterialTextView) bindings[44]
            , (com.google.android.material.textview.MaterialTextView) bindings[87]
            , (com.google.android.material.textview.MaterialTextView) bindings[77]
            , (com.google.android.material.textview.MaterialTextView) bindings[67]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[53]
            , (com.google.android.material.textview.MaterialTextView) bindings[58]
            , (com.google.android.material.textview.MaterialTextView) bindings[83]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (com.google.android.material.textview.MaterialTextView) bindings[103]
            , (com.google.android.material.textview.MaterialTextView) bindings[93]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[48]
            , (com.google.android.material.textview.MaterialTextView) bindings[73]
            , (com.google.android.material.textview.MaterialTextView) bindings[98]
            , (com.google.android.material.textview.MaterialTextView) bindings[88]
            , (com.google.android.material.textview.MaterialTextView) bindings[78]
            , (com.google.android.material.textview.MaterialTextView) bindings[63]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[62]
            , (com.google.android.material.textview.MaterialTextView) bindings[106]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            );
        // The tag is cleared once mapping is done so the view's tag is free for other code.
        this.navLayout.setTag(null);
        // Stores this binding as the root view's tag so the binding can later be looked up from
        // the root view alone.
        setRootTag(root);
        // Runs last, after every field is assigned; instance field initializers run only after the
        // super call returns, so the all-ones value of mDirtyFlags is set first and this call then
        // overwrites it with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because this can run on any thread while executeBindings
        // clears the flag on the UI thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
