// Stand-in for com.hbb20:ccp's CountryCodePicker (not served by any registry): a small view
// showing the selected country's dial code and ISO code ("+91 IN"); tapping it opens a list of
// every country (libphonenumber's regions) to pick another, which calls the change listener.
// Starts on the device locale's country (United States if that has no calling code).
package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CountryCodePicker extends AppCompatTextView {
    public interface OnCountryChangeListener {
        void onCountrySelected();
    }

    private String nameCode;
    private OnCountryChangeListener onCountryChangeListener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        String region = Locale.getDefault().getCountry();
        setCountryForNameCode(codeOf(region) != 0 ? region : "US");
        setOnClickListener(v -> showCountryList());
    }

    public String getSelectedCountryCode() {
        return String.valueOf(codeOf(nameCode));
    }

    public String getSelectedCountryCodeWithPlus() {
        return "+" + getSelectedCountryCode();
    }

    public String getSelectedCountryNameCode() {
        return nameCode;
    }

    public String getSelectedCountryName() {
        return new Locale("", nameCode).getDisplayCountry(Locale.ENGLISH);
    }

    /** Selects a country by ISO code ("in", "US"); an unknown code leaves the selection as it is. */
    public void setCountryForNameCode(String countryNameCode) {
        if (countryNameCode == null) return;
        String region = countryNameCode.toUpperCase(Locale.ROOT);
        if (codeOf(region) == 0) return;
        boolean changed = !region.equals(nameCode);
        nameCode = region;
        setText(getSelectedCountryCodeWithPlus() + " " + nameCode);
        if (changed && onCountryChangeListener != null) onCountryChangeListener.onCountrySelected();
    }

    public void setOnCountryChangeListener(OnCountryChangeListener onCountryChangeListener) {
        this.onCountryChangeListener = onCountryChangeListener;
    }

    private void showCountryList() {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        final List<String> regions = new ArrayList<>(util.getSupportedRegions());
        Collections.sort(regions, (a, b) -> new Locale("", a).getDisplayCountry(Locale.ENGLISH)
                .compareToIgnoreCase(new Locale("", b).getDisplayCountry(Locale.ENGLISH)));
        String[] labels = new String[regions.size()];
        for (int i = 0; i < labels.length; i++) {
            String r = regions.get(i);
            labels[i] = new Locale("", r).getDisplayCountry(Locale.ENGLISH) + " (" + r + ") +" + util.getCountryCodeForRegion(r);
        }
        new AlertDialog.Builder(getContext())
                .setItems(labels, (dialog, which) -> setCountryForNameCode(regions.get(which)))
                .show();
    }

    private static int codeOf(String region) {
        return region == null ? 0 : PhoneNumberUtil.getInstance().getCountryCodeForRegion(region);
    }
}
