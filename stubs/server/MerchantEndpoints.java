// Stand-in for the merchant side of the app's backend (商家登记, 店铺资料, 商家付款, 开户信息): the
// brand, platform, store-type and category catalogue, and each agent's merchant records, whose
// drafts and submissions the app saves and whose list, info, pay and account pages it reads; the
// pay code (a QR image of the pay link), file upload, and the licence/ID-card recognition (an
// outside OCR service: it answers the fields seeded for the uploaded image).
// Registered on AppServer; records are the same maps that AppServer's merchant list pages through.
package server;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import javax.imageio.ImageIO;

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
    public static final int PAID = 35;
    public static final int OPENING = 50;
    private static final String[][] STATUS = {{"1", "待提交"}, {"10", "待品牌审核"}, {"20", "待签署"}, {"30", "待付款"},
            {"35", "已付款"}, {"50", "开户中"}, {"60", "已开户"}};
    private static final String[][] BRANDS = {{"1", "蜜雪冰城", "2980"}, {"2", "瑞幸咖啡", "3980"}};
    private static final String[] PLATFORMS = {"美团", "饿了么"};
    private static final String[] STORE_TYPES = {"单店", "连锁"};
    /** 增值服务: {name, type, sub-options (name:type, ...)}. */
    private static final String[][] SERVICES = {{"店铺装修", "decorate", ""}, {"代运营", "operate", "商品上架:goods,活动报名:activity"}};

    private final AppServer server;
    private final Gson gson = new Gson();
    private final Map<String, Map<Integer, Map<String, Object>>> records = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Map<String, Object>> recognized = new HashMap<>();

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
        server.on("app/shop/v2/merchant/recognizeImage", this::recognizeImage);
        server.on("app/v1/upload/file", this::upload);
    }

    /** What recognition reads off this image (a licence: code = credit code, name = company; an ID card: code, name). */
    public synchronized void seedRecognition(byte[] image, String code, String name) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("code", code);
        card.put("name", name);
        recognized.put(digest(image), card);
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
        button.put("title", status == DRAFT ? "编辑" : status == TO_PAY ? "去付款" : status == PAID ? "去开户"
                : status >= OPENING ? "开户信息" : "查看资料");
        button.put("link", (status == DRAFT ? "/merchant/detail" : status == TO_PAY ? "/merchant/pay" : status == PAID
                ? "/merchant/open_account_one" : status >= OPENING ? "/merchant/open_account_info" : "/merchant/info") + "?id=" + record.get("id"));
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

    /** 增值服务: the record's choices as the app sent them, else the catalogue with nothing chosen. */
    private static Object serviceList(Map<String, Object> record) {
        if (record != null && record.get("serviceList") != null) {
            return record.get("serviceList");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] service : SERVICES) {
            Map<String, Object> item = option(service[0], service[1]);
            List<Map<String, Object>> items = new ArrayList<>();
            for (String sub : service[2].isEmpty() ? new String[0] : service[2].split(",")) {
                items.add(option(sub.split(":")[0], sub.split(":")[1]));
            }
            item.put("items", items);
            list.add(item);
        }
        Map<String, Object> services = new LinkedHashMap<>();
        services.put("title", "增值服务");
        services.put("list", list);
        return services;
    }

    private static Map<String, Object> option(String name, String type) {
        Map<String, Object> option = new LinkedHashMap<>();
        option.put("name", name);
        option.put("type", type);
        option.put("isSelect", false);
        return option;
    }

    /** The draft or record as the registration page edits it (id 0: a new, empty draft). */
    private Object detail(AppServer.Call call) {
        if (intParam(call, "id") == 0) {
            call.requireUser();
            Map<String, Object> draft = new LinkedHashMap<>();
            draft.put("id", 0);
            draft.put("managerType", 1);
            draft.put("storeList", new ArrayList<>());
            draft.put("serviceList", serviceList(null));
            return draft;
        }
        Map<String, Object> record = record(call);
        Map<String, Object> detail = new LinkedHashMap<>(record);
        detail.put("serviceList", serviceList(record));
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
        List<Map<String, Object>> stores = (List<Map<String, Object>>) bean.getOrDefault("storeList", new ArrayList<>());
        int id = bean.get("id") == null ? 0 : ((Number) bean.get("id")).intValue();
        Map<String, Object> record = records.getOrDefault(user.userId, new HashMap<>()).get(id);
        if (record != null && status(record) == PAID) {
            return openAccount(record, bean, submit);
        }
        if (submit && (certName.isEmpty() || brandId == 0 || stores.isEmpty())) {
            throw new AppServer.Refusal(AppServer.REFUSED, "请填写公司名称、品牌和店铺");
        }
        record = id == 0 ? add(user, certName, DRAFT, brandId) : record;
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
        record.put("serviceList", bean.get("serviceList"));
        setStatus(record, submit ? BRAND_REVIEW : DRAFT);
        return record;
    }

    /** 自动分账开户: a paid merchant's licence, legal person and manager; submitted, account opening begins. */
    private static Object openAccount(Map<String, Object> record, Map<String, Object> bean, boolean submit) {
        for (String field : new String[]{"certImageUrl", "certName", "certNo", "legalName", "legalPhone", "legalCertNo",
                "legalCardImageFontUrl", "legalCardImageBackUrl", "managerName", "managerPhone", "managerCertNo",
                "managerCardImageFontUrl", "managerCardImageBackUrl"}) {
            record.put(field, bean.get(field));
        }
        record.put("managerType", bean.get("managerType") == null ? 1 : ((Number) bean.get("managerType")).intValue());
        if (submit) {
            if (record.get("certImageUrl") == null || String.valueOf(record.get("certImageUrl")).isEmpty()) {
                throw new AppServer.Refusal(AppServer.REFUSED, "请上传营业执照");
            }
            setStatus(record, OPENING);
        }
        return record;
    }

    /** Keeps an uploaded file (multipart part "file"), serves it, and answers its URL. */
    private synchronized Object upload(AppServer.Call call) {
        call.requireUser();
        byte[] body = call.body;
        int lineEnd = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        byte[] boundary = ("\r\n" + new String(body, 0, Math.max(lineEnd, 0), StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1);
        for (int at = lineEnd; at > 0 && at < body.length; ) {
            int dataStart = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at) + 4;
            int dataEnd = indexOf(body, boundary, dataStart);
            if (dataStart < 4 || dataEnd < 0) {
                break;
            }
            String headers = new String(body, at, dataStart - at, StandardCharsets.UTF_8);
            if (headers.contains("name=\"file\"")) {
                String path = "upload/" + (uploads.size() + 1) + ".png";
                uploads.put(path, Arrays.copyOfRange(body, dataStart, dataEnd));
                server.serve(path, uploads.get(path));
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("fileUrl", server.url() + path);
                return answer;
            }
            at = dataEnd + boundary.length;
        }
        throw new AppServer.Refusal(AppServer.REFUSED, "请选择文件");
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            if (Arrays.equals(Arrays.copyOfRange(data, i, i + part.length), part)) {
                return i;
            }
        }
        return -1;
    }

    /** Recognition of an uploaded licence or ID card {imageUrl, biz}: the fields seeded for that image. */
    @SuppressWarnings("unchecked")
    private synchronized Object recognizeImage(AppServer.Call call) {
        call.requireUser();
        Map<String, Object> body = gson.fromJson(new String(call.body, StandardCharsets.UTF_8), Map.class);
        String url = String.valueOf(body.get("imageUrl"));
        byte[] image = url.startsWith(server.url()) ? uploads.get(url.substring(server.url().length())) : null;
        Map<String, Object> card = image == null ? null : recognized.get(digest(image));
        if (card == null) {
            throw new AppServer.Refusal(AppServer.REFUSED, "未能识别证件，请重新上传");
        }
        return card;
    }

    private static String digest(byte[] data) {
        try {
            return new java.math.BigInteger(1, MessageDigest.getInstance("SHA-256").digest(data)).toString(16);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A QR code of this text as a PNG. */
    private static byte[] qrPng(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return png.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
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
            Object categories = store.get("categoryIds");
            shops.add(item(storeName(store, shops.size()), Arrays.asList(content("平台", store.get("platformName")),
                    content("店铺类型", store.get("storeTypeName")),
                    content("类目", categories instanceof List ? ((List<?>) categories).size() + "个二级类目" : ""))));
        }
        info.put("shopList", shops);
        info.put("buyInfo", buyInfo(brand(((Number) record.get("brandId")).intValue()), shops.size()));
        info.put("serviceList", chosen(record.get("serviceList")));
        return info;
    }

    /** A store's name as sent, else its place in the list (店铺1, 店铺2 ...). */
    private static String storeName(Map<String, Object> store, int index) {
        Object name = store.get("storeName");
        return name == null || String.valueOf(name).isEmpty() ? "店铺" + (index + 1) : String.valueOf(name);
    }

    /** The services (and their sub-options) that were chosen, or null. */
    @SuppressWarnings("unchecked")
    private static Object chosen(Object serviceList) {
        if (!(serviceList instanceof Map)) {
            return null;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> service : (List<Map<String, Object>>) ((Map<String, Object>) serviceList).get("list")) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> item : (List<Map<String, Object>>) service.getOrDefault("items", new ArrayList<>())) {
                if (Boolean.TRUE.equals(item.get("isSelect"))) {
                    items.add(item);
                }
            }
            if (Boolean.TRUE.equals(service.get("isSelect")) || !items.isEmpty()) {
                Map<String, Object> shown = new LinkedHashMap<>(service);
                shown.put("items", items);
                list.add(shown);
            }
        }
        Map<String, Object> shown = new LinkedHashMap<>((Map<String, Object>) serviceList);
        shown.put("list", list);
        return shown;
    }

    /** 商家付款: only a record waiting for payment has a pay code, valid for a day from when it is first shown. */
    private Object payInfo(Map<String, Object> record) {
        if (status(record) != TO_PAY) {
            throw new AppServer.Refusal(AppServer.REFUSED, "当前状态不能付款");
        }
        String[] brand = brand(((Number) record.get("brandId")).intValue());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("brandInfo", item("品牌信息", Arrays.asList(content("品牌", brand[1]))));
        List<Map<String, Object>> shops = new ArrayList<>();
        for (Map<String, Object> store : stores(record)) {
            shops.add(item(storeName(store, shops.size()), Arrays.asList(content("平台", store.get("platformName")))));
        }
        answer.put("shopList", shops);
        answer.put("buyInfo", buyInfo(brand, shops.size()));
        Map<String, Object> pay = new LinkedHashMap<>();
        String code = "pay/" + record.get("id") + ".png";
        server.serve(code, qrPng(server.url() + "pay/" + record.get("id")));
        pay.put("payUrl", server.url() + code);
        pay.put("expireTime", record.computeIfAbsent("expireTime", k -> new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT)
                .format(new Date(System.currentTimeMillis() + 86_400_000L))));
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
        answer.put("managerType", record.getOrDefault("managerType", 1));
        answer.put("certInfo", item("主体信息", Arrays.asList(content("公司名称", record.get("certName")),
                content("信用代码", record.get("certNo")))));
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("title", "对公账户");
        account.put("subTitle", status(record) == 60 ? "已开通" : "开通中");
        answer.put("publicAccount", account);
        return answer;
    }
}
