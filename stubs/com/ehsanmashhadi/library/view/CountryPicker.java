// Stand-in for the CountryPicker library (com.ehsanmashhadi.library, not served by any registry):
// a dialog listing every country (flag from the app's flag drawables, named by lower-case code, when it has one,
// name, dial code), with a search box; picking a country calls the selection listener and closes
// the dialog. The style given with setStyle is laid over the activity's theme for the dialog.
package com.ehsanmashhadi.library.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ehsanmashhadi.library.model.Country;

public class CountryPicker {
    private final RecyclerViewAdapter.OnCountryClickListener listener;
    private final boolean showingDialCode;
    private final boolean showingFlag;
    private final boolean enablingSearch;
    private final int style;
    private AppCompatDialog dialog;

    private CountryPicker(Builder b) {
        listener = b.listener;
        showingDialCode = b.showingDialCode;
        showingFlag = b.showingFlag;
        enablingSearch = b.enablingSearch;
        style = b.style;
    }

    public void show(AppCompatActivity activity) {
        Context context = style != 0 ? new ContextThemeWrapper(activity, style) : activity;
        dialog = new AppCompatDialog(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        final RecyclerViewAdapter adapter = new RecyclerViewAdapter(Country.all(), showingFlag, showingDialCode,
                country -> {
                    if (listener != null) listener.onCountrySelected(country);
                    dismiss();
                });
        if (enablingSearch) {
            EditText search = new EditText(context);
            search.setHint("Search");
            search.setSingleLine(true);
            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    adapter.filter(s.toString());
                }
            });
            content.addView(search, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        content.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setContentView(content);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }

    public static class Builder {
        private RecyclerViewAdapter.OnCountryClickListener listener;
        private boolean showingDialCode;
        private boolean showingFlag;
        private boolean enablingSearch;
        private int style;

        public Builder(Context context) {
        }

        public Builder setCountrySelectionListener(RecyclerViewAdapter.OnCountryClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder showingDialCode(boolean showingDialCode) {
            this.showingDialCode = showingDialCode;
            return this;
        }

        public Builder showingFlag(boolean showingFlag) {
            this.showingFlag = showingFlag;
            return this;
        }

        public Builder enablingSearch(boolean enablingSearch) {
            this.enablingSearch = enablingSearch;
            return this;
        }

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public CountryPicker build() {
            return new CountryPicker(this);
        }
    }
}
