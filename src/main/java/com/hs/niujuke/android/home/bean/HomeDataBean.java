/*
 * Carries home page content: banner and column lists of ResourceBean, fixed at construction, and a
 * list of HomeDoubleAndBannerBean entries that setBigraph can replace later.
 */
package com.hs.niujuke.android.home.bean;

import com.velvoria.android.common.bean.ResourceBean;

import java.util.ArrayList;
import java.util.List;

public final class HomeDataBean {
    /**
     * Declared as ArrayList rather than List, so callers must pass and receive that concrete type.
     */
    private final ArrayList<ResourceBean> column;
    private final List<ResourceBean> banner;
    private List<HomeDoubleAndBannerBean> bigraph;

    public HomeDataBean(List<ResourceBean> banner, ArrayList<ResourceBean> column,
                        List<HomeDoubleAndBannerBean> bigraph) {
        this.banner = banner;
        this.column = column;
        this.bigraph = bigraph;
    }

    public List<ResourceBean> getBanner() {
        return banner;
    }

    public List<HomeDoubleAndBannerBean> getBigraph() {
        return bigraph;
    }

    public ArrayList<ResourceBean> getColumn() {
        return column;
    }

    public void setBigraph(List<HomeDoubleAndBannerBean> bigraph) {
        this.bigraph = bigraph;
    }
}
