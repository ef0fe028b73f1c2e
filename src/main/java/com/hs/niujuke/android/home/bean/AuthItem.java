/*
 * Immutable record of one listed item: income, category, platform, price, rank and traffic
 * strings, an icon, an id and a PriceInfo. Every field is set once in the constructor and read
 * through getters, and getPlatformNames joins the platform list into display text.
 */
package com.hs.niujuke.android.home.bean;

import java.util.List;

import kotlin.text.StringsKt;

public final class AuthItem {

    private final String agentIncome;
    private final String category;
    private final List<String> ecPlatforms;
    private final String icon;
    private final Integer id;
    private final String name;
    private final String price;
    private final String rankName;
    private final String rankVal;
    private final String trafficIdx;

    private final PriceInfo priceInfo;

    public AuthItem(String agentIncome, String category, List<String> ecPlatforms, String icon,
                    Integer id, String name, String price, String rankName, String rankVal,
                    String trafficIdx, PriceInfo priceInfo) {
        this.agentIncome = agentIncome;
        this.category = category;
        this.ecPlatforms = ecPlatforms;
        this.icon = icon;
        this.id = id;
        this.name = name;
        this.price = price;
        this.rankName = rankName;
        this.rankVal = rankVal;
        this.trafficIdx = trafficIdx;
        this.priceInfo = priceInfo;
    }

    public String getAgentIncome() {
        return agentIncome;
    }

    public String getCategory() {
        return category;
    }

    public List<String> getEcPlatforms() {
        return ecPlatforms;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Joins the non-blank platform names with the "、" separator by appending each kept name with a
     * leading separator, then removing the first separator. Example: ["A", " ", null, "B"] gives
     * "、A、B" and then "A、B". A null list, an empty list, or a list of only blank names gives an
     * empty string.
     */
    public String getPlatformNames() {
        String platNames ="";
        if (ecPlatforms != null) {
            for (String platName : ecPlatforms) {
                boolean emptyData = platName == null || StringsKt.isBlank(platName);
                if (!emptyData) {
                    platNames += "、" + platName;
                }
            }
        }
        return StringsKt.replaceFirst(platNames, "、", "", false);
    }

    public String getPrice() {
        return price;
    }

    public PriceInfo getPriceInfo() {
        return priceInfo;
    }

    public String getRankName() {
        return rankName;
    }

    public String getRankVal() {
        return rankVal;
    }

    public String getTrafficIdx() {
        return trafficIdx;
    }
}
