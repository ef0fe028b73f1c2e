// Stand-in for the backend of the app's mine module (wallet and withdrawals, Alipay binding,
// fans, staff and roles, push switch and speaker device, account closing, nickname), added to
// AppServer. State is per agent and in memory; every answer is computed from it and the request.
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MineEndpoints {
    private static final BigDecimal MIN_WITHDRAW = BigDecimal.ONE;

    /** What one agent holds in the mine module. */
    public static final class Wallet {
        public BigDecimal balance = BigDecimal.ZERO;
        public String alipayName;
        public String alipayAccount;
        public final List<Map<String, Object>> bills = new ArrayList<>();
        public boolean pushOpen;
        public String deviceId;
        public final List<Map<String, Object>> staff = new ArrayList<>();
        public final List<Map<String, Object>> roles = new ArrayList<>();
        public int nextId = 1;
        public boolean closed;
        public int speed = 2;
        public int reportAll = 1;
        public Integer reportUserId;
        /** The speaker's broadcast settings 2 (cancelled payments), 3 (their amount), 4 (知音): 1 on, 0 off. */
        public final Map<Integer, Integer> reports = new HashMap<>(Map.of(2, 0, 3, 0, 4, 0));
        public boolean deviceOnline = true;
        /** Orders placed through this agent's promotion links (orderRole 1), and after-sales ones (2). */
        public final List<Map<String, Object>> orders = new ArrayList<>();
    }

    private final AppServer server;
    private final Gson gson = new Gson();
    private final Map<String, Wallet> wallets = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<Map<String, Object>> columns = new ArrayList<>();

    public MineEndpoints(AppServer server) {
        this.server = server;
        server.on("app/v1/fee/payInfo", this::payInfo);
        server.on("app/v1/fee/billList", call -> AppServer.page(wallet(call).bills, call.param("wp")));
        server.on("app/v1/fee/withdraw", this::withdraw);
        server.on("app/v1/fee/sendSms", call -> sendCode(call.requireUser().phone));
        server.on("app/v1/fee/bindPayInfo", this::bindPayInfo);
        server.on("app/v1/agent/closeAccountInfo", this::closeAccountInfo);
        server.on("app/v1/agent/closeAccount", this::closeAccount);
        server.on("app/v1/user/updateName", this::updateName);
        server.on("app/v1/team/list", this::teamList);
        server.on("app/v1/team/sortTypes", call -> List.of(filter(1, "按注册时间"), filter(2, "按收益")));
        server.on("app/v1/team/detail", this::teamDetail);
        server.on("app/v1/agent/user/tutorWx", this::tutorWx);
        server.on("app/shop/v2/subaccount/smsCode", call -> {
            call.requireUser();
            return sendCode(call.param("phone")) == null;
        });
        server.on("app/shop/v2/subaccount/list", call -> AppServer.page(wallet(call).staff, call.param("wp")));
        server.on("app/shop/v2/subaccount/listTotal", this::listTotal);
        server.on("app/shop/v2/subaccount/add", this::addStaff);
        server.on("app/shop/v2/subaccount/update", this::updateStaff);
        server.on("app/shop/v2/subaccount/updatePhone", this::updateStaffPhone);
        server.on("app/shop/v2/subaccount/delete", call -> remove(wallet(call).staff, body(call)));
        server.on("app/shop/v2/subaccountRole/list", this::roleList);
        server.on("app/shop/v2/subaccountRole/typeList", call -> Map.of("list", List.of(roleType(1, "全部数据"), roleType(2, "本人数据"))));
        server.on("app/shop/v2/subaccountRole/add", this::addRole);
        server.on("app/shop/v2/subaccountRole/update", this::updateRole);
        server.on("app/shop/v2/subaccountRole/delete", call -> remove(wallet(call).roles, body(call)));
        server.on("app/shop/v2/user/isOpenPush", call -> Map.of("isOpen", wallet(call).pushOpen));
        server.on("app/shop/v2/user/switchPush", call -> {
            wallet(call).pushOpen = "1".equals(call.param("isOpen"));
            return Map.of("isOpen", wallet(call).pushOpen);
        });
        server.on("app/shop/v2/user/deviceInfo", this::deviceInfo);
        server.on("app/shop/v2/user/bindDevice", this::bindDevice);
        server.on("app/v1/agent/user/getUpgradeInfo", this::upgradeInfo);
        server.on("app/v1/agent/user/inviteAgentInfo", call -> invite(call, "agent"));
        server.on("app/v1/agent/user/inviteMerchantInfo", call -> invite(call, "shop"));
        server.on("app/v1/order/list", this::orderList);
        server.on("app/v1/profit/material", call -> Map.of("columns", List.copyOf(columns)));
        server.on("app/shop/v2/broadcast/device/userDeviceInfo", this::broadcastSetting);
        server.on("app/shop/v2/broadcast/device/setting/set", this::setBroadcastSetting);
        server.on("app/shop/v2/broadcast/device/reportSourceInfo", this::reportSource);
        server.on("app/shop/v2/broadcast/device/setReportSource", call -> {
            Wallet wallet = wallet(call);
            wallet.reportAll = Integer.parseInt(call.param("reportAll") == null ? "1" : call.param("reportAll"));
            String id = call.param("subAccountId");
            wallet.reportUserId = id == null || "0".equals(id) ? null : Integer.valueOf(id);
            return null;
        });
        server.on("app/shop/v2/user/unbindDevice", call -> {
            wallet(call).deviceId = null;
            return null;
        });
    }

    /** The wallet of this agent (tests put money in it as the profit that was settled). */
    public synchronized Wallet walletOf(String userId) {
        return wallets.computeIfAbsent(userId, id -> new Wallet());
    }

    /** A feature entry of the mine tab (its resource columns), opening `link` when tapped. */
    public synchronized void addColumn(String title, String link) {
        columns.add(Map.of("title", title, "link", link));
    }

    /** An order placed through this agent's promotion (orderRole 1) or an after-sales one (2). */
    public synchronized Map<String, Object> addOrder(String userId, String title, String fee, int orderRole) {
        Wallet wallet = walletOf(userId);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", wallet.nextId++);
        order.put("orderNo", userId + "-" + order.get("id"));
        order.put("title", title);
        order.put("userTotalFee", fee);
        order.put("payAmount", fee);
        order.put("createTime", "2026-12-0" + (1 + wallet.orders.size() % 9) + " 10:00:00");
        order.put("orderStatus", 1);
        order.put("statusName", orderRole == 2 ? "售后" : "已付款");
        order.put("orderRole", orderRole);
        order.put("userId", Integer.parseInt(userId));
        wallet.orders.add(0, order);
        return order;
    }

    /** The SMS code last sent to this phone by the mine module. */
    public synchronized String smsCodeFor(String phone) {
        return smsCodes.get(phone);
    }

    private Wallet wallet(AppServer.Call call) {
        return walletOf(call.requireUser().userId);
    }

    private Map<String, Object> body(AppServer.Call call) {
        String json = call.body == null ? "" : new String(call.body, StandardCharsets.UTF_8);
        Map<String, Object> map = json.isEmpty() ? null : gson.fromJson(json, new TypeToken<Map<String, Object>>() { }.getType());
        Map<String, Object> all = new HashMap<>(call.params);
        if (map != null) {
            all.putAll(map);
        }
        return all;
    }

    private static String text(Map<String, Object> body, String name) {
        Object value = body.get(name);
        if (value instanceof Double && ((Double) value) == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value == null ? "" : value.toString().trim();
    }

    private String sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new AppServer.Refusal(AppServer.REFUSED, "请输入正确的手机号");
        }
        smsCodes.put(phone, String.format(Locale.ROOT, "%06d", Math.floorMod((phone + smsCodes.size()).hashCode(), 1000000)));
        return null;
    }

    private void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            throw new AppServer.Refusal(AppServer.REFUSED, "验证码错误");
        }
        smsCodes.remove(phone);
    }

    private Object payInfo(AppServer.Call call) {
        Wallet wallet = wallet(call);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("isBindAlipay", wallet.alipayAccount != null);
        info.put("alipayAccount", wallet.alipayAccount == null ? "" : wallet.alipayAccount);
        info.put("alipayName", wallet.alipayName == null ? "" : wallet.alipayName);
        info.put("money", wallet.balance.setScale(2).toPlainString());
        info.put("minMoneyTips", "提现金额需大于1元");
        info.put("phone", call.requireUser().phone);
        info.put("tips", wallet.alipayAccount == null ? "提现前请先绑定支付宝" : "提现将转入支付宝账号 " + wallet.alipayAccount);
        info.put("jump", server.url() + "h5/withdraw-rule.html");
        return info;
    }

    /** Withdraws `amount` to the bound Alipay account: more than 1 yuan and no more than the balance. */
    private Object withdraw(AppServer.Call call) {
        Wallet wallet = wallet(call);
        Map<String, Object> body = body(call);
        if (wallet.alipayAccount == null) {
            throw new AppServer.Refusal(AppServer.REFUSED, "您还未绑定支付宝");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(text(body, "amount")).setScale(2, BigDecimal.ROUND_HALF_UP);
        } catch (NumberFormatException e) {
            throw new AppServer.Refusal(AppServer.REFUSED, "提现金额错误");
        }
        if (amount.compareTo(MIN_WITHDRAW) <= 0) {
            throw new AppServer.Refusal(AppServer.REFUSED, "提现金额需大于1元");
        }
        if (amount.compareTo(wallet.balance) > 0) {
            throw new AppServer.Refusal(AppServer.REFUSED, "余额不足无法提现");
        }
        // Alipay takes a phone number or an e-mail address; to any other account the transfer fails
        boolean fails = !wallet.alipayAccount.matches("1\\d{10}|[^@\\s]+@[^@\\s]+");
        if (!fails) {
            wallet.balance = wallet.balance.subtract(amount);
        }
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("id", String.valueOf(wallet.nextId++));
        bill.put("title", "提现到支付宝");
        bill.put("amount", amount.toPlainString());
        bill.put("type", fails ? "" : "-");
        bill.put("timeStamp", java.time.LocalDate.now().toString());
        bill.put("bigTitle", java.time.YearMonth.now().toString());
        bill.put("stateShow", fails ? "提现失败" : "提现中");
        if (fails) {
            bill.put("stateReason", "支付宝账号" + wallet.alipayAccount + "不存在，金额已退回");
        }
        wallet.bills.add(0, bill);
        return null;
    }

    private Object bindPayInfo(AppServer.Call call) {
        Wallet wallet = wallet(call);
        Map<String, Object> body = body(call);
        String name = text(body, "alipayName");
        String account = text(body, "alipayAccount");
        if (name.isEmpty() || account.isEmpty()) {
            throw new AppServer.Refusal(AppServer.REFUSED, "请填写支付宝姓名和账号");
        }
        checkCode(call.requireUser().phone, text(body, "code"));
        wallet.alipayName = name;
        wallet.alipayAccount = account;
        return null;
    }

    private Object closeAccountInfo(AppServer.Call call) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("content", "注销后，账号的收益、粉丝和员工信息将被清除且无法恢复。");
        info.put("cancelTips", "注销后无法恢复，请确认可提现金额已提现");
        info.put("withdrawalAmount", wallet(call).balance.setScale(2).toPlainString());
        return info;
    }

    /** Closes the account; refused while money is left to withdraw. */
    private Object closeAccount(AppServer.Call call) {
        Wallet wallet = wallet(call);
        if (wallet.balance.signum() > 0) {
            throw new AppServer.Refusal(AppServer.REFUSED, "请先提现剩余金额");
        }
        wallet.closed = true;
        return null;
    }

    private Object updateName(AppServer.Call call) {
        String name = text(body(call), "name");
        if (name.length() < 2) {
            throw new AppServer.Refusal(AppServer.REFUSED, "昵称需2个字以上");
        }
        call.requireUser().nickName = name;
        return null;
    }

    private static Map<String, Object> filter(int key, String value) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("key", key);
        item.put("value", value);
        return item;
    }

    /**
     * Orders by `belong` (1 this agent's own promotion, 2 its fans', 0 both), `orderRole` (0 any),
     * `platformStatus` (0 any) and `keyWord` (in the title or order number), paged by `wp`.
     */
    private Object orderList(AppServer.Call call) {
        AppServer.User user = call.requireUser();
        int belong = intParam(call, "belong");
        List<Map<String, Object>> found = new ArrayList<>();
        for (AppServer.User owner : server.users()) {
            boolean own = owner.userId.equals(user.userId);
            boolean fan = user.userId.equals(owner.inviterId);
            if (belong == 1 && !own || belong == 2 && !fan || belong == 0 && !own && !fan) {
                continue;
            }
            for (Map<String, Object> order : walletOf(owner.userId).orders) {
                String keyWord = call.param("keyWord");
                if ((intParam(call, "orderRole") == 0 || order.get("orderRole").equals(intParam(call, "orderRole")))
                        && (intParam(call, "platformStatus") == 0 || order.get("orderStatus").equals(intParam(call, "platformStatus")))
                        && (keyWord == null || ((String) order.get("title")).contains(keyWord) || ((String) order.get("orderNo")).contains(keyWord))) {
                    found.add(order);
                }
            }
        }
        Map<String, Object> page = AppServer.page(found, call.param("wp"));
        page.put("tip", found.isEmpty() ? "暂无订单" : "共" + found.size() + "笔订单");
        return page;
    }

    private static int intParam(AppServer.Call call, String name) {
        String value = call.param(name);
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    private List<AppServer.User> fansOf(AppServer.User user) {
        List<AppServer.User> fans = new ArrayList<>();
        for (AppServer.User other : server.users()) {
            if (user.userId.equals(other.inviterId)) {
                fans.add(other);
            }
        }
        return fans;
    }

    /** A fan's identity: 2 once upgraded (either plan done), else 1. */
    private int identity(AppServer.User fan) {
        return 1 + upgradeLevel(fan);
    }

    /**
     * The agents this one invited, newest first or by income (`sort_type`), of one `identity`
     * (none: all), paged by `wp`; the identity tabs count each.
     */
    private Object teamList(AppServer.Call call) {
        AppServer.User user = call.requireUser();
        List<Map<String, Object>> fans = new ArrayList<>();
        int[] counts = new int[3];
        for (AppServer.User fan : fansOf(user)) {
            counts[0]++;
            counts[identity(fan)]++;
            if (intParam(call, "identity") == 0 || intParam(call, "identity") == identity(fan)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("user_id", fan.userId);
                item.put("name", fan.nickName);
                item.put("identity", identity(fan));
                item.put("create_time_text", "注册时间：" + fan.userId);
                item.put("infos", List.of(Map.of("title", "累计收益", "text", walletOf(fan.userId).balance.setScale(2).toPlainString())));
                fans.add(item);
            }
        }
        if ("2".equals(call.param("sort_type"))) {
            fans.sort((a, b) -> walletOf((String) b.get("user_id")).balance.compareTo(walletOf((String) a.get("user_id")).balance));
        } else {
            fans.sort((a, b) -> Integer.compare(Integer.parseInt((String) b.get("user_id")), Integer.parseInt((String) a.get("user_id"))));
        }
        Map<String, Object> page = AppServer.page(fans, call.param("wp"));
        page.put("team_user_quantity", String.valueOf(counts[0]));
        page.put("identity_infos", List.of(Map.of("identity", 0, "title", "全部", "text", String.valueOf(counts[0])),
                Map.of("identity", 1, "title", "代理", "text", String.valueOf(counts[1])),
                Map.of("identity", 2, "title", "VIP代理", "text", String.valueOf(counts[2]))));
        return page;
    }

    private Object teamDetail(AppServer.Call call) {
        AppServer.User user = call.requireUser();
        for (AppServer.User fan : server.users()) {
            if (fan.userId.equals(call.param("userId")) && user.userId.equals(fan.inviterId)) {
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("name", fan.nickName);
                detail.put("phone", fan.phone.substring(0, 3) + "****" + fan.phone.substring(7));
                detail.put("stat_infos", List.of(Map.of("title", "累计收益", "text", walletOf(fan.userId).balance.setScale(2).toPlainString())));
                detail.put("detail_infos", List.of(Map.of("title", "邀请码", "text", fan.inviteCode)));
                return detail;
            }
        }
        throw new AppServer.Refusal(AppServer.REFUSED, "粉丝不存在");
    }

    private Object tutorWx(AppServer.Call call) {
        AppServer.User user = call.requireUser();
        Map<String, Object> answer = new LinkedHashMap<>();
        for (AppServer.User inviter : server.users()) {
            if (inviter.userId.equals(user.inviterId)) {
                answer.put("inviter", Map.of("name", inviter.nickName));
            }
        }
        return answer;
    }

    private Object listTotal(AppServer.Call call) {
        Wallet wallet = wallet(call);
        return Map.of("list", List.of(Map.of("title", "员工", "count", wallet.staff.size()), Map.of("title", "角色", "count", wallet.roles.size())));
    }

    private Map<String, Object> find(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> item : list) {
            if (String.valueOf(item.get("id")).equals(id)) {
                return item;
            }
        }
        throw new AppServer.Refusal(AppServer.REFUSED, "记录不存在");
    }

    private Object remove(List<Map<String, Object>> list, Map<String, Object> body) {
        Map<String, Object> item = find(list, text(body, "id"));
        list.remove(item);
        return item;
    }

    private void putRole(Wallet wallet, Map<String, Object> staff, String roleId) {
        Map<String, Object> role = find(wallet.roles, roleId);
        staff.put("roleId", role.get("id"));
        staff.put("roleName", role.get("roleName"));
    }

    private Object addStaff(AppServer.Call call) {
        Wallet wallet = wallet(call);
        Map<String, Object> body = body(call);
        String phone = text(body, "phone");
        checkCode(phone, text(body, "code"));
        Map<String, Object> staff = new LinkedHashMap<>();
        staff.put("id", wallet.nextId++);
        staff.put("name", text(body, "name"));
        staff.put("phone", phone);
        putRole(wallet, staff, text(body, "roleId"));
        wallet.staff.add(staff);
        return null;
    }

    private Object updateStaff(AppServer.Call call) {
        Wallet wallet = wallet(call);
        Map<String, Object> body = body(call);
        Map<String, Object> staff = find(wallet.staff, text(body, "id"));
        staff.put("name", text(body, "name"));
        putRole(wallet, staff, text(body, "roleId"));
        return null;
    }

    private Object updateStaffPhone(AppServer.Call call) {
        Wallet wallet = wallet(call);
        Map<String, Object> body = body(call);
        Map<String, Object> staff = find(wallet.staff, text(body, "id"));
        String phone = text(body, "phone");
        checkCode(phone, text(body, "code"));
        staff.put("phone", phone);
        return null;
    }

    /** The roles: as a page (`wp` given) for the list, and as `list` for the role picker. */
    private Object roleList(AppServer.Call call) {
        Wallet wallet = wallet(call);
        Map<String, Object> answer = AppServer.page(wallet.roles, call.param("wp"));
        answer.put("list", wallet.roles);
        return answer;
    }

    private static Map<String, Object> roleType(int id, String name) {
        Map<String, Object> type = new LinkedHashMap<>();
        type.put("id", id);
        type.put("name", name);
        return type;
    }

    private Object addRole(AppServer.Call call) {
        Wallet wallet = wallet(call);
        Map<String, Object> body = body(call);
        Map<String, Object> role = new LinkedHashMap<>();
        role.put("id", wallet.nextId++);
        updateRoleFields(role, body);
        wallet.roles.add(role);
        return null;
    }

    private Object updateRole(AppServer.Call call) {
        Wallet wallet = wallet(call);
        Map<String, Object> body = body(call);
        updateRoleFields(find(wallet.roles, text(body, "id")), body);
        return null;
    }

    private static void updateRoleFields(Map<String, Object> role, Map<String, Object> body) {
        String name = text(body, "roleName");
        if (name.isEmpty()) {
            throw new AppServer.Refusal(AppServer.REFUSED, "请输入角色名称");
        }
        role.put("roleName", name);
        role.put("roleType", Integer.parseInt(text(body, "roleType").isEmpty() ? "0" : text(body, "roleType")));
        role.put("roleTypeName", "1".equals(text(body, "roleType")) ? "全部数据" : "本人数据");
    }

    private Object deviceInfo(AppServer.Call call) {
        Wallet wallet = wallet(call);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("deviceId", wallet.deviceId == null ? "" : wallet.deviceId);
        info.put("status", wallet.deviceId != null && wallet.deviceOnline ? 1 : 0);
        return info;
    }

    private static Map<String, Object> plan(String title, int done, int goal) {
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("title", title);
        plan.put("progress", Math.min(100, done * 100 / goal));
        plan.put("progressInfo", Math.min(done, goal) + "/" + goal);
        return plan;
    }

    /** 1 once either plan is done: 10 agents invited (A), or 3 orders of its own promotion (B). */
    private int upgradeLevel(AppServer.User user) {
        return fansOf(user).size() >= 10 || walletOf(user.userId).orders.size() >= 3 ? 1 : 0;
    }

    /** The agent's level and the two upgrade plans, their progress from the fans invited and the orders. */
    private Object upgradeInfo(AppServer.Call call) {
        AppServer.User user = call.requireUser();
        int level = upgradeLevel(user);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("upgradeLevel", level);
        info.put("upgradeLevelIcon", server.url() + "icon/level" + level + ".png");
        server.serve("icon/level" + level + ".png", blankPng(120, 40, 0xFFC107));
        info.put("describe", level == 1 ? "已升级" : "完成任一方案即可升级");
        info.put("upgrade", Map.of("planA", List.of(plan("邀请10位代理", fansOf(user).size(), 10)),
                "planB", List.of(plan("完成3笔推广订单", walletOf(user.userId).orders.size(), 3))));
        return info;
    }

    /** The mine tab's upgrade bar (the init info's userUpGrade): none once upgraded. */
    public synchronized Map<String, Object> upgradeEntry(AppServer.User user) {
        if (upgradeLevel(user) == 1) {
            return null;
        }
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("level", server.serve("icon/level0.png", blankPng(120, 40, 0xFFC107)));
        entry.put("tip", "再邀请" + (10 - fansOf(user).size()) + "位代理即可升级");
        entry.put("buttonTxt", "去升级");
        entry.put("link", "/mine/upgrade_info");
        return entry;
    }

    /** A placeholder picture (PNG): one solid colour of this size. */
    static byte[] blankPng(int width, int height, int colour) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D paint = image.createGraphics();
        paint.setColor(new java.awt.Color(colour));
        paint.fillRect(0, 0, width, height);
        paint.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    private Object invite(AppServer.Call call, String kind) {
        AppServer.User user = call.requireUser();
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("inviteCode", user.inviteCode);
        bean.put("shareLink", server.url() + "h5/invite/" + kind + "?code=" + user.inviteCode);
        bean.put("posters", List.of(server.url() + "poster/" + kind + "1.png", server.url() + "poster/" + kind + "2.png"));
        server.serve("poster/" + kind + "1.png", blankPng(300, 500, 0x90CAF9));
        server.serve("poster/" + kind + "2.png", blankPng(300, 500, 0xA5D6A7));
        bean.put("defaultPosterIndex", 0);
        return bean;
    }

    private static Map<String, Object> speedOption(int value, String name) {
        return Map.of("value", value, "name", name, "speech", "语速" + name);
    }

    /** The speaker's broadcast settings; the device must be the one bound to this agent. */
    private Object broadcastSetting(AppServer.Call call) {
        Wallet wallet = wallet(call);
        if (wallet.deviceId == null || !wallet.deviceId.equals(call.param("deviceId"))) {
            throw new AppServer.Refusal(AppServer.REFUSED, "设备未绑定");
        }
        Map<String, Object> speed = new LinkedHashMap<>();
        speed.put("value", wallet.speed);
        speed.put("name", wallet.speed == 1 ? "慢" : wallet.speed == 3 ? "快" : "正常");
        speed.put("options", List.of(speedOption(1, "慢"), speedOption(2, "正常"), speedOption(3, "快")));
        Map<String, Object> setting = new LinkedHashMap<>();
        setting.put("speedMode", speed);
        setting.put("reportSource", wallet.reportAll == 1 ? "全部员工" : "指定员工");
        setting.put("cancelPayReportSettingName", wallet.reports.get(2) == 1 ? "已开启" : "已关闭");
        setting.put("cancelPayReport", report("取消支付播报", wallet.reports.get(2), true));
        setting.put("cancelPayAmountReport", report("播报取消金额", wallet.reports.get(3), true));
        setting.put("cancelZhiyinPlan", report("知音计划播报", wallet.reports.get(4), true));
        setting.put("icc", "8986" + Math.floorMod(wallet.deviceId.hashCode(), 100000000));
        setting.put("iccLink", server.url() + "h5/card.html");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("deviceId", wallet.deviceId);
        answer.put("status", wallet.deviceOnline ? 1 : 0);
        answer.put("statusName", wallet.deviceOnline ? "已联网" : "未联网");
        answer.put("setting", setting);
        return answer;
    }

    private Object setBroadcastSetting(AppServer.Call call) {
        Wallet wallet = wallet(call);
        Map<String, Object> body = body(call);
        int settingId = Integer.parseInt(text(body, "settingId"));
        if (settingId == 1) {
            wallet.speed = Integer.parseInt(text(body, "value"));
        } else if (wallet.reports.containsKey(settingId)) {
            wallet.reports.put(settingId, "1".equals(text(body, "value")) ? 1 : 0);
        } else {
            throw new AppServer.Refusal(AppServer.REFUSED, "设置项不存在");
        }
        return null;
    }

    private static Map<String, Object> report(String name, int value, boolean show) {
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("name", name);
        report.put("value", value);
        report.put("isShow", show);
        return report;
    }

    private Object reportSource(AppServer.Call call) {
        Wallet wallet = wallet(call);
        List<Map<String, Object>> users = new ArrayList<>();
        for (Map<String, Object> staff : wallet.staff) {
            Map<String, Object> worker = new LinkedHashMap<>(staff);
            worker.put("isSelect", staff.get("id").equals(wallet.reportUserId) ? 1 : 0);
            users.add(worker);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("deviceId", wallet.deviceId);
        answer.put("reportAll", wallet.reportAll);
        answer.put("userList", users);
        return answer;
    }

    private Object bindDevice(AppServer.Call call) {
        String deviceId = call.param("deviceId") == null ? "" : call.param("deviceId").trim();
        if (deviceId.isEmpty()) {
            throw new AppServer.Refusal(AppServer.REFUSED, "设备码无效");
        }
        wallet(call).deviceId = deviceId;
        return null;
    }
}
