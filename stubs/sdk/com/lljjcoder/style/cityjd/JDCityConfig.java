package com.lljjcoder.style.cityjd;

/**
 * Stand-in for the CityPicker library's JDCityConfig (JD-style picker settings); the stand-in
 * picker always goes down to the district.
 */
public class JDCityConfig {

    public enum ShowType {
        PRO_CITY,
        PRO_CITY_DIS
    }

    public static class Builder {

        public JDCityConfig build() {
            return new JDCityConfig();
        }
    }
}
