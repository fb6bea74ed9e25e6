/*
 * Holds a banner list and three lists, featurelists, goodlists and smblists, that share the
 * DiscoverMarketBottomModel item type.
 */
package com.talveno.cbti.MVP.model;

import com.talveno.cbti.model.DiscoverMarketBottomModel;
import com.talveno.cbti.model.MarketBannerModel;
import java.util.Collection;
import java.util.List;

public class MarketModel {
    public List<MarketBannerModel> banner;
    public List<DiscoverMarketBottomModel> featurelists;
    public List<DiscoverMarketBottomModel> goodlists;
    public List<DiscoverMarketBottomModel> smblists;
}
