/*
 * Holds a type string, a whRate string and a list of ResourceBean entries. Its helpers read the
 * first or second entry and its image, substituting an empty bean or an empty string when the
 * entry is absent.
 */
package com.hs.niujuke.android.home.bean;

import com.velvoria.android.common.bean.ResourceBean;

import java.util.Collection;
import java.util.List;

public final class HomeDoubleAndBannerBean {
    private List<ResourceBean> properties;

    private String type;

    private String whRate;

    public List<ResourceBean> getProperties() {
        return properties;
    }

    public String getType() {
        return type;
    }

    public String getWhRate() {
        return whRate;
    }

    /**
     * Returns the first entry whenever the list has at least one element.
     */
    public ResourceBean returnOne() {
        Collection<ResourceBean> collection = properties;
        if(collection == null || collection.isEmpty()) {
            // every constructor argument takes its default value
            return new ResourceBean();
        }
        return properties.get(0);
    }

    public String returnOneIv() {
        Collection<ResourceBean> collection = properties;
        if(collection == null || collection.isEmpty()) {
            return "";
        }
        String result = properties.get(0).getImage();
        // An entry whose image is null also yields an empty string, so callers never receive null.
        return result != null ? result : "";
    }

    public ResourceBean returnTwo() {
        Collection<ResourceBean> collection = properties;
        // The second entry is returned only when the list has exactly two elements; a list of one
        // or three elements gives an empty bean.
        if(collection == null || collection.isEmpty() || properties.size() != 2) {
            return new ResourceBean();
        }
        return properties.get(1);
    }

    public String returnTwoIv() {
        Collection<ResourceBean> collection = properties;
        if(collection == null || collection.isEmpty() || properties.size() != 2) {
            return "";
        }
        String result = properties.get(1).getImage();
        return result != null ? result : "";
    }

    public void setProperties(List<ResourceBean> properties) {
        this.properties = properties;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWhRate(String whRate) {
        this.whRate = whRate;
    }
}
