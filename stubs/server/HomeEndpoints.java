// Stand-in for the home module's part of the app's backend (HomeApi: home page, brand list and
// detail, 牛人圈 cooperation form, brand-authorisation centre). In-memory state that tests and the
// start fill through the add* methods; lists page by `wp` and `pageSize` and filter by the request's ids.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HomeEndpoints {
    private final List<Map<String, Object>> banners = new ArrayList<>();
    private final List<Map<String, Object>> columns = new ArrayList<>();
    private final List<Map<String, Object>> bigraphs = new ArrayList<>();
    private final List<Map<String, Object>> categories = new ArrayList<>();
    private final List<Map<String, Object>> brands = new ArrayList<>();
    private final List<Map<String, Object>> cooperationTypes = new ArrayList<>();
    private final List<Map<String, String>> applications = new ArrayList<>();
    private final List<Map<String, Object>> menus = new ArrayList<>();
    private final List<Map<String, Object>> platforms = new ArrayList<>();
    private final List<Map<String, Object>> authItems = new ArrayList<>();
    private String authCover;
    private final AppServer server;

    HomeEndpoints(AppServer server) {
        this.server = server;
        server.on("app/v1/home/index", call -> homeIndex());
        server.on("app/v1/home/category", call -> categories);
        server.on("app/v1/home/brandList", call -> AppServer.page(filter(brands, "categoryId", call.param("id")), call.param("wp"), call.param("pageSize")));
        server.on("app/v1/home/brandDetail", call -> brand(call.param("id")));
        server.on("app/v1/niurenquan/types", call -> one("list", cooperationTypes));
        server.on("app/v1/niurenquan/submit", this::submit);
        server.on("app/v1/authCenter/top", call -> authTop());
        server.on("app/v1/authCenter/list", call -> AppServer.page(
                filter(filter(authItems, "menuId", call.param("menuId")), "platformId", call.param("ecPlatform")), call.param("wp"), call.param("pageSize")));
        server.on("app/v1/resource/transLink", this::resourceLink);
        server.on("app/v1/goods/transLink", this::goodsLink);
    }

    /** A banner or an icon of the column grid. */
    public synchronized Map<String, Object> addResource(String place, String title, String image) {
        Map<String, Object> resource = new LinkedHashMap<>();
        resource.put("title", title);
        resource.put("image", image);
        resource.put("link", "");
        ("banner".equals(place) ? banners : columns).add(resource);
        return resource;
    }

    /** A row of big pictures, "single" (a carousel of its pictures) or "double" (two pictures); returns its pictures. */
    public synchronized List<Map<String, Object>> addRow(String type, String... titles) {
        List<Map<String, Object>> pictures = new ArrayList<>();
        for (String title : titles) {
            Map<String, Object> picture = one("title", title);
            picture.put("image", "");
            picture.put("link", "");
            pictures.add(picture);
        }
        Map<String, Object> row = one("type", type);
        row.put("properties", pictures);
        bigraphs.add(row);
        return pictures;
    }

    /** A brand category tab; returns its id. */
    public synchronized String addCategory(String name) {
        Map<String, Object> category = one("id", String.valueOf(categories.size() + 1));
        category.put("name", name);
        categories.add(category);
        return (String) category.get("id");
    }

    /** A brand shown under a category, with its poster, detail picture and the path its button opens. */
    public synchronized Map<String, Object> addBrand(String categoryId, String name, String poster) {
        Map<String, Object> brand = one("id", String.valueOf(brands.size() + 1));
        brand.put("categoryId", categoryId);
        brand.put("name", name);
        brand.put("poster", poster);
        brand.put("icon", poster);
        brand.put("detailImg", poster);
        brand.put("jumpPath", "");
        brands.add(brand);
        return brand;
    }

    /** A 牛人圈 cooperation type; returns its id. */
    public synchronized int addCooperationType(String name) {
        Map<String, Object> type = one("id", cooperationTypes.size() + 1);
        type.put("name", name);
        cooperationTypes.add(type);
        return cooperationTypes.size();
    }

    /** The 牛人圈 applications received, in order. */
    public synchronized List<Map<String, String>> applications() {
        return new ArrayList<>(applications);
    }

    /** The auth centre's cover picture. */
    public synchronized void setAuthCover(String image) {
        authCover = image;
    }

    /** A menu tab ("menu") or an e-commerce platform tab ("platform") of the auth centre; returns its id. */
    public synchronized int addAuthTab(String kind, String name) {
        List<Map<String, Object>> tabs = "menu".equals(kind) ? menus : platforms;
        Map<String, Object> tab = one("id", tabs.size() + 1);
        tab.put("name", name);
        tab.put("sort", tabs.size());
        tabs.add(tab);
        return tabs.size();
    }

    /** A brand that can be authorised, listed under a menu tab and a platform tab. */
    public synchronized Map<String, Object> addAuthItem(int menuId, int platformId, String name, String price) {
        Map<String, Object> item = one("id", authItems.size() + 1);
        item.put("menuId", String.valueOf(menuId));
        item.put("platformId", String.valueOf(platformId));
        item.put("name", name);
        item.put("price", price);
        item.put("category", menus.get(menuId - 1).get("name"));
        item.put("ecPlatforms", java.util.Collections.singletonList(platforms.get(platformId - 1).get("name")));
        authItems.add(item);
        return item;
    }

    /** An entry (title and price) on a brand's price list, sent as its priceInfo.list. */
    @SuppressWarnings("unchecked")
    public synchronized void addAuthPrice(Map<String, Object> item, String title, String content) {
        Map<String, Object> info = (Map<String, Object>) item.computeIfAbsent("priceInfo", key -> one("list", new ArrayList<>()));
        Map<String, Object> entry = one("title", title);
        entry.put("content", content);
        ((List<Map<String, Object>>) info.get("list")).add(entry);
    }

    private Object homeIndex() {
        Map<String, Object> data = one("banner", banners);
        data.put("column", columns);
        data.put("bigraph", bigraphs);
        return data;
    }

    private Object brand(String id) {
        for (Map<String, Object> brand : brands) {
            if (brand.get("id").equals(id)) {
                return brand;
            }
        }
        throw new AppServer.Refusal(AppServer.REFUSED, "品牌不存在");
    }

    /** A cooperation application: company, contact and a mobile number are required, the type must exist. */
    private Object submit(AppServer.Call call) {
        for (String field : new String[]{"companyName", "contact", "telephone"}) {
            if (call.param(field) == null || call.param(field).trim().isEmpty()) {
                throw new AppServer.Refusal(AppServer.REFUSED, "请填写完整信息");
            }
        }
        if (!call.param("telephone").matches("1\\d{10}")) {
            throw new AppServer.Refusal(AppServer.REFUSED, "请输入正确的手机号");
        }
        int type = call.param("type") == null ? 0 : Integer.parseInt(call.param("type"));
        if (type < 1 || type > cooperationTypes.size()) {
            throw new AppServer.Refusal(AppServer.REFUSED, "请选择合作类型");
        }
        applications.add(new LinkedHashMap<>(call.params));
        return one("success", true);
    }

    private Object authTop() {
        Map<String, Object> data = one("img", authCover);
        data.put("menu", menus);
        data.put("ecPlatforms", platforms);
        return data;
    }

    /** The agent's link to the resource that `activityId` names: its `linkUrl`, a short link and, for Taobao, a token. */
    @SuppressWarnings("unchecked")
    private Object resourceLink(AppServer.Call call) {
        AppServer.User user = call.requireUser();
        List<Map<String, Object>> all = new ArrayList<>(banners);
        all.addAll(columns);
        for (Map<String, Object> row : bigraphs) {
            all.addAll((List<Map<String, Object>>) row.get("properties"));
        }
        for (Map<String, Object> resource : all) {
            if (call.param("activityId") != null && call.param("activityId").equals(resource.get("activityId"))) {
                return link(user, String.valueOf(resource.get("linkUrl")), call.param("activityId"), Integer.valueOf(1).equals(resource.get("isTbAuth")));
            }
        }
        throw new AppServer.Refusal(AppServer.REFUSED, "资源不存在");
    }

    /** The agent's link to a goods item (`itemUrl`, else its `itemType` and `itemId`); Taobao goods (type 1) get a token. */
    private Object goodsLink(AppServer.Call call) {
        AppServer.User user = call.requireUser();
        String id = call.param("itemType") + "-" + call.param("itemId");
        String itemUrl = call.param("itemUrl");
        if ((itemUrl == null || itemUrl.isEmpty()) && (call.param("itemId") == null || call.param("itemId").isEmpty())) {
            throw new AppServer.Refusal(AppServer.REFUSED, "商品不存在");
        }
        return link(user, itemUrl == null || itemUrl.isEmpty() ? server.url() + "goods/" + id : itemUrl, id, "1".equals(call.param("itemType")));
    }

    private Map<String, Object> link(AppServer.User user, String longUrl, String key, boolean withToken) {
        Map<String, Object> link = one("longUrl", longUrl);
        // Nothing in this stub serves this short link: opening it gives a 404, where a real short
        // link leads on to longUrl.
        link.put("shortUrl", server.url() + "s/" + user.userId + "/" + key);
        if (withToken) {
            link.put("kl", "￥" + Integer.toString(Math.abs((user.userId + "/" + key).hashCode()), 36) + "￥");
        }
        return link;
    }

    /** The entries whose field equals value; all of them when value is empty. */
    private static List<Map<String, Object>> filter(List<Map<String, Object>> all, String field, String value) {
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Map<String, Object> entry : all) {
            if (value == null || value.isEmpty() || value.equals(String.valueOf(entry.get(field)))) {
                shown.add(entry);
            }
        }
        return shown;
    }

    private static Map<String, Object> one(String name, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(name, value);
        return map;
    }
}
