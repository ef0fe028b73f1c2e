// Stand-in for the merchant side of the app's backend (商家登记, 店铺资料, 商家付款, 开户信息): the
// brand, platform, store-type and category catalogue, and each agent's merchant records, whose
// drafts and submissions the app saves and whose list, info, pay and account pages it reads.
// Registered on AppServer; records are the same maps that AppServer's merchant list pages through.
package server;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MerchantEndpoints {
    public static final int DRAFT = 1;
    public static final int BRAND_REVIEW = 10;
    public static final int TO_PAY = 30;
    public static final int OPENING = 50;
    private static final String[][] STATUS = {{"1", "待提交"}, {"10", "待品牌审核"}, {"20", "待签署"}, {"30", "待付款"},
            {"35", "已付款"}, {"50", "开户中"}, {"60", "已开户"}};
    private static final String[][] BRANDS = {{"1", "蜜雪冰城", "2980"}, {"2", "瑞幸咖啡", "3980"}};
    private static final String[] PLATFORMS = {"美团", "饿了么"};
    private static final String[] STORE_TYPES = {"单店", "连锁"};

    private final AppServer server;
    private final Gson gson = new Gson();
    private final Map<String, Map<Integer, Map<String, Object>>> records = new HashMap<>();

    MerchantEndpoints(AppServer server) {
        this.server = server;
        server.on("app/shop/v2/merchant/detail", this::detail);
        server.on("app/shop/v2/merchant/save", this::save);
        server.on("app/shop/v2/merchant/info", call -> info(record(call)));
        server.on("app/shop/v2/merchant/payInfo", call -> payInfo(record(call)));
        server.on("app/shop/v2/merchant/openAccountInfo", call -> openAccountInfo(record(call)));
        server.on("app/shop/v2/merchant/brandList", call -> brandBean(null, 0));
        server.on("app/shop/v2/merchant/brandCalPrice", call -> brandBean(brand(intParam(call, "brandId")), intParam(call, "storeCount")));
        server.on("app/shop/v2/merchant/brandCategories", call -> categories(brand(intParam(call, "brandId"))));
        server.on("app/shop/v2/merchant/selectList", call -> selectList());
    }

    /** A merchant record of this agent with one store on 美团, in the given status (1 待提交 ... 60 已开户). */
    public synchronized Map<String, Object> add(AppServer.User user, String certName, int status, int brandId) {
        Map<String, Object> record = server.addMerchant(user, certName, status);
        records.computeIfAbsent(user.userId, k -> new HashMap<>()).put((Integer) record.get("id"), record);
        record.put("brandId", brandId);
        record.put("storeList", new ArrayList<>(Arrays.asList(store(certName + "店", 1, 1))));
        return record;
    }

    /** The agent's merchant record with this id, or null. */
    public synchronized Map<String, Object> record(AppServer.User user, int id) {
        return records.getOrDefault(user.userId, new HashMap<>()).get(id);
    }

    private static Map<String, Object> store(String name, int platform, int storeType) {
        Map<String, Object> store = new LinkedHashMap<>();
        store.put("storeName", name);
        store.put("platform", platform);
        store.put("platformName", PLATFORMS[platform - 1]);
        store.put("storeType", storeType);
        store.put("storeTypeName", STORE_TYPES[storeType - 1]);
        return store;
    }

    /** A record's status, its name, and the status chip and the button (the page it opens) that the list shows. */
    static void setStatus(Map<String, Object> record, int status) {
        record.put("status", status);
        record.put("statusName", statusName(status));
        Map<String, Object> tag = new LinkedHashMap<>();
        tag.put("title", statusName(status));
        tag.put("textColor", status == DRAFT ? "#949698" : "#458CF5");
        record.put("tag", tag);
        Map<String, Object> button = new LinkedHashMap<>();
        button.put("title", status == DRAFT ? "编辑" : status == TO_PAY ? "去付款" : status >= OPENING ? "开户信息" : "查看资料");
        button.put("link", (status == DRAFT ? "/merchant/detail" : status == TO_PAY ? "/merchant/pay"
                : status >= OPENING ? "/merchant/open_account_info" : "/merchant/info") + "?id=" + record.get("id"));
        record.put("buttonList", Arrays.asList(button));
    }

    private static String statusName(int status) {
        for (String[] s : STATUS) {
            if (s[0].equals(String.valueOf(status))) {
                return s[1];
            }
        }
        return "";
    }

    private static int intParam(AppServer.Call call, String name) {
        String value = call.param(name);
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    private static String[] brand(int id) {
        for (String[] brand : BRANDS) {
            if (brand[0].equals(String.valueOf(id))) {
                return brand;
            }
        }
        throw new AppServer.Refusal(AppServer.REFUSED, "品牌不存在");
    }

    private Map<String, Object> record(AppServer.Call call) {
        AppServer.User user = call.requireUser();
        Map<String, Object> record = records.getOrDefault(user.userId, new HashMap<>()).get(intParam(call, "id"));
        if (record == null) {
            throw new AppServer.Refusal(AppServer.REFUSED, "商家不存在");
        }
        return record;
    }

    private static int status(Map<String, Object> record) {
        return ((Number) record.get("status")).intValue();
    }

    private static Map<String, Object> content(String title, Object content) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("title", title);
        row.put("content", content == null ? "" : String.valueOf(content));
        return row;
    }

    private static Map<String, Object> item(String title, List<Map<String, Object>> rows) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("title", title);
        item.put("list", rows);
        return item;
    }

    /** 购买信息: the brand's price per store times the number of stores. */
    private static Map<String, Object> buyInfo(String[] brand, int storeCount) {
        int price = Integer.parseInt(brand[2]);
        return item("购买信息", Arrays.asList(content("品牌", brand[1]), content("单价", "¥" + price),
                content("店铺数", storeCount), content("合计", "¥" + price * storeCount)));
    }

    private Map<String, Object> brandBean(String[] brand, int storeCount) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] b : BRANDS) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", Integer.parseInt(b[0]));
            bean.put("name", b[1]);
            list.add(bean);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", list);
        answer.put("buyInfo", brand == null ? null : buyInfo(brand, storeCount));
        return answer;
    }

    private static List<Map<String, Object>> categories(String[] brand) {
        Map<String, Object> drink = new LinkedHashMap<>();
        drink.put("id", 10 * Integer.parseInt(brand[0]));
        drink.put("name", "饮品");
        List<Map<String, Object>> children = new ArrayList<>();
        for (String name : new String[]{"奶茶", "咖啡"}) {
            Map<String, Object> child = new LinkedHashMap<>();
            child.put("id", (Integer) drink.get("id") * 10 + children.size() + 1);
            child.put("name", name);
            children.add(child);
        }
        drink.put("children", children);
        return Arrays.asList(drink);
    }

    private static Map<String, Object> selectList() {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("platform", options(PLATFORMS));
        answer.put("storeType", options(STORE_TYPES));
        return answer;
    }

    private static List<Map<String, Object>> options(String[] names) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String name : names) {
            Map<String, Object> option = new LinkedHashMap<>();
            option.put("name", name);
            option.put("value", list.size() + 1);
            list.add(option);
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> stores(Map<String, Object> record) {
        Object stores = record.get("storeList");
        return stores == null ? new ArrayList<>() : (List<Map<String, Object>>) stores;
    }

    /** The draft or record as the registration page edits it (id 0: a new, empty draft). */
    private Object detail(AppServer.Call call) {
        if (intParam(call, "id") == 0) {
            call.requireUser();
            Map<String, Object> draft = new LinkedHashMap<>();
            draft.put("id", 0);
            draft.put("managerType", 1);
            draft.put("storeList", new ArrayList<>());
            return draft;
        }
        Map<String, Object> record = record(call);
        Map<String, Object> detail = new LinkedHashMap<>(record);
        Object brandId = record.get("brandId");
        if (brandId != null && ((Number) brandId).intValue() > 0) {
            String[] brand = brand(((Number) brandId).intValue());
            detail.put("brandName", brand[1]);
            detail.put("buyInfo", buyInfo(brand, stores(record).size()));
        }
        return detail;
    }

    /** Saves a draft (isSubmit 0) or submits it for the brand's review (isSubmit 1, all fields needed). */
    @SuppressWarnings("unchecked")
    private synchronized Object save(AppServer.Call call) {
        AppServer.User user = call.requireUser();
        Map<String, Object> bean = gson.fromJson(new String(call.body, StandardCharsets.UTF_8), Map.class);
        boolean submit = bean.get("isSubmit") != null && ((Number) bean.get("isSubmit")).intValue() == 1;
        String certName = bean.get("certName") == null ? "" : String.valueOf(bean.get("certName")).trim();
        int brandId = bean.get("brandId") == null ? 0 : (int) Double.parseDouble(String.valueOf(bean.get("brandId")));
        List<Map<String, Object>> stores = new ArrayList<>();
        for (Map<String, Object> store : (List<Map<String, Object>>) bean.getOrDefault("storeList", new ArrayList<>())) {
            if (store.get("storeName") != null && !String.valueOf(store.get("storeName")).isEmpty()) {
                stores.add(store(String.valueOf(store.get("storeName")), Math.max(1, ((Number) store.get("platform")).intValue()),
                        Math.max(1, ((Number) store.get("storeType")).intValue())));
            }
        }
        if (submit && (certName.isEmpty() || brandId == 0 || stores.isEmpty())) {
            throw new AppServer.Refusal(AppServer.REFUSED, "请填写公司名称、品牌和店铺");
        }
        int id = bean.get("id") == null ? 0 : ((Number) bean.get("id")).intValue();
        Map<String, Object> record = id == 0 ? add(user, certName, DRAFT, brandId)
                : records.getOrDefault(user.userId, new HashMap<>()).get(id);
        if (record == null) {
            throw new AppServer.Refusal(AppServer.REFUSED, "商家不存在");
        }
        if (status(record) > DRAFT) {
            throw new AppServer.Refusal(AppServer.REFUSED, "已提交的登记不能修改");
        }
        for (String field : new String[]{"managerName", "managerPhone", "merchantPhone"}) {
            record.put(field, bean.get(field));
        }
        record.put("certName", certName);
        record.put("brandId", brandId);
        record.put("storeList", stores);
        setStatus(record, submit ? BRAND_REVIEW : DRAFT);
        return record;
    }

    /** 店铺资料: the record's sections, each a title with its rows. */
    private static Object info(Map<String, Object> record) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("merchantType", item("经营类型", Arrays.asList(content("状态", record.get("statusName")))));
        info.put("certInfo", item("主体信息", Arrays.asList(content("公司名称", record.get("certName")))));
        info.put("managerInfo", item("负责人信息", Arrays.asList(content("姓名", record.get("managerName")),
                content("手机号", record.get("managerPhone")))));
        List<Map<String, Object>> shops = new ArrayList<>();
        for (Map<String, Object> store : stores(record)) {
            shops.add(item(String.valueOf(store.get("storeName")), Arrays.asList(content("平台", store.get("platformName")),
                    content("店铺类型", store.get("storeTypeName")))));
        }
        info.put("shopList", shops);
        info.put("buyInfo", buyInfo(brand(((Number) record.get("brandId")).intValue()), shops.size()));
        return info;
    }

    /** 商家付款: only a record waiting for payment has a pay code, valid for a day. */
    private Object payInfo(Map<String, Object> record) {
        if (status(record) != TO_PAY) {
            throw new AppServer.Refusal(AppServer.REFUSED, "当前状态不能付款");
        }
        String[] brand = brand(((Number) record.get("brandId")).intValue());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("brandInfo", item("品牌信息", Arrays.asList(content("品牌", brand[1]))));
        List<Map<String, Object>> shops = new ArrayList<>();
        for (Map<String, Object> store : stores(record)) {
            shops.add(item(String.valueOf(store.get("storeName")), Arrays.asList(content("平台", store.get("platformName")))));
        }
        answer.put("shopList", shops);
        answer.put("buyInfo", buyInfo(brand, shops.size()));
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("payUrl", server.url() + "pay/" + record.get("id"));
        pay.put("expireTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(System.currentTimeMillis() + 86_400_000L)));
        answer.put("payInfo", pay);
        return answer;
    }

    /** 开户信息: once the merchant has paid and account opening has begun. */
    private static Object openAccountInfo(Map<String, Object> record) {
        if (status(record) < OPENING) {
            throw new AppServer.Refusal(AppServer.REFUSED, "尚未开户");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", record.get("id"));
        answer.put("title", record.get("statusName"));
        answer.put("managerType", 1);
        answer.put("certInfo", item("主体信息", Arrays.asList(content("公司名称", record.get("certName")))));
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("title", "对公账户");
        account.put("subTitle", status(record) == 60 ? "已开通" : "开通中");
        answer.put("publicAccount", account);
        return answer;
    }
}
