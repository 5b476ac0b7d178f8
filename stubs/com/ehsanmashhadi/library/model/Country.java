// Stand-in for the CountryPicker library's (com.ehsanmashhadi.library, not served by any registry)
// Country model: English name, ISO 3166 code, dial code ("+91") and the name of its flag drawable
// (the lower-case code, "doo" for DO as "do" is no resource name; looked up among the app's drawables).
package com.ehsanmashhadi.library.model;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class Country {
    private final String name;
    private final String code;
    private final String dialCode;
    private final String flagName;

    public Country(String name, String code, String dialCode, String flagName) {
        this.name = name;
        this.code = code;
        this.dialCode = dialCode;
        this.flagName = flagName;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getFlagName() {
        return flagName;
    }

    /** Every region with a calling code (libphonenumber's list), by English name. */
    public static List<Country> all() {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        List<Country> countries = new ArrayList<>();
        for (String region : util.getSupportedRegions()) {
            String name = new Locale("", region).getDisplayCountry(Locale.ENGLISH);
            if (name.isEmpty() || name.equals(region)) continue;
            countries.add(new Country(name, region, "+" + util.getCountryCodeForRegion(region),
                    region.equals("DO") ? "doo" : region.toLowerCase(Locale.ROOT)));
        }
        Collections.sort(countries, (a, b) -> a.name.compareToIgnoreCase(b.name));
        return countries;
    }
}
