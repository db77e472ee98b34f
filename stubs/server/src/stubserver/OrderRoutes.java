// Stand-in for the app's REST backend: orders by status tab, their actions, details, history, payments, customers.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParsePosition;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import static stubserver.Router.Gate.PLAN;

/**
 * Order routes. Status tabs (order_status): 10 = pending/accepted (9, 10, 11), 12 = dispatched
 * (12, 16, 17), 13 = completed, 15 = rejected/cancelled (14, 15). Accepting moves 9 to 10,
 * rejecting moves 9 to 14. Admins and managers see the marketplace's orders, merchants their own.
 */
final class OrderRoutes {

    static void register(Router r) {
        r.post("marketplace_get_orders_v4", PLAN, OrderRoutes::list);
        r.post("accept_reject_order", PLAN, q -> {
            JsonObject o = order(q);
            boolean accept = q.num("accept_reject", 0) == 1;
            int to = accept ? 10 : 14;
            JsonObject target = itemServices(q, o);
            if (State.i(target, "job_status") != 9) throw Envelope.error("This order can no longer be accepted or rejected");
            target.addProperty("job_status", to);
            if (!accept) o.addProperty("refunded_amount", q.dbl("refunded_amount", 0));
            history(q, o, to, accept ? "Accepted" : "Rejected");
            return Envelope.ok(accept ? "Order accepted" : "Order rejected", null);
        });
        r.post("update_job_status", PLAN, q -> {
            JsonObject o = order(q);
            int to = q.needNum("status"), from = State.i(itemServices(q, o), "job_status");
            boolean allowed = (to == 12 || to == 13 || to == 15) && (tabOf(from) == 10 || from == 12) && from != to;
            if (!allowed) throw Envelope.error("The status of this order can not be changed");
            itemServices(q, o).addProperty("job_status", to);
            history(q, o, to, "Status changed");
            return Envelope.ok("Status updated", null);
        });
        r.add("PUT", "task/editOrderTime", PLAN, q -> {
            JsonObject o = order(q);
            o.addProperty("order_preparation_time", q.needNum("order_preparation_time"));
            return Envelope.ok("Preparation time updated", null);
        });
        r.add("GET", "taskHistory", PLAN, q -> Envelope.ok(order(q).get("_history").deepCopy()));
        r.post("get_order_history_dashboard", PLAN, q -> {
            JsonArray a = new JsonArray();
            a.add(out(q.st, order(q)));
            return Envelope.ok(a);
        });
        r.post("task/getOrderDetailsTemplate", PLAN, q -> {
            JsonObject o = order(q);
            StringBuilder html = new StringBuilder("<html><body><h3>Order #" + State.i(o, "job_id") + "</h3><table>");
            for (JsonElement e : o.getAsJsonArray("order_details")) {
                JsonObject p = e.getAsJsonObject().getAsJsonObject("product");
                html.append("<tr><td>").append(State.s(p, "product_name")).append(" x ").append(State.i(p, "quantity"))
                        .append("</td><td>").append(State.s(p, "total_price")).append("</td></tr>");
            }
            html.append("</table><p>Total: ").append(State.s(o, "total_amount")).append("</p></body></html>");
            return Envelope.ok(new com.google.gson.JsonPrimitive(html.toString()));
        });
        r.post("sendPaymentLink", PLAN, q -> {
            JsonObject o = order(q);
            double amount = q.dbl("amount", 0);
            if (amount <= 0) throw Envelope.error("Enter a valid amount");
            JsonArray payments = o.getAsJsonArray("_payments");
            JsonObject p = new JsonObject();
            p.addProperty("id", payments.size() + 1);
            p.addProperty("job_id", State.i(o, "job_id"));
            p.addProperty("amount", amount);
            p.addProperty("description", q.str("description", ""));
            p.addProperty("headline", q.str("headline", ""));
            p.addProperty("payment_status", 0);
            p.addProperty("user_type", State.i(q.user, "user_type"));
            p.addProperty("creation_datetime", State.now());
            payments.add(p);
            return Envelope.ok("Payment link sent", null);
        });
        r.add("GET", "payment/getAdditionalPaymentHistory", PLAN, q -> Envelope.ok(order(q).get("_payments").deepCopy()));
        r.post("get_merchant_list", PLAN, q -> {
            JsonArray a = new JsonArray();
            for (JsonObject u : q.st.all("users", u -> State.i(u, "user_type") == 3 && q.st.sameMarketplace(q.user, u))) {
                JsonObject m = new JsonObject();
                for (String k : new String[]{"user_id", "store_name", "first_name", "email", "phone"}) m.add(k, u.get(k));
                a.add(m);
            }
            return Envelope.ok(a);
        });
        r.add("GET", "customer/view", PLAN, q -> {
            String search = q.str("sSearch", "").toLowerCase();
            return Envelope.ok(State.openAll(q.st.all("customers", c -> q.st.sameMarketplace(q.user, c)
                    && (State.s(c, "name") + " " + State.s(c, "email")).toLowerCase().contains(search))));
        });
    }

    /** An order as sent: the seed's order defaults, the order, and its customer's and seller's fields. */
    static JsonObject out(State st, JsonObject o) {
        JsonObject d = st.withDefaults("order_defaults", o), customer = st.find("customers", "vendor_id", State.i(o, "customer_id"));
        JsonObject seller = st.find("users", "user_id", State.i(o, "seller_id"));
        d.add("order_id", o.get("job_id"));
        d.add("user_id", o.get("seller_id"));
        d.add("storefront_user_id", o.get("seller_id"));
        d.add("initial_amount", o.get("order_amount"));
        if (customer != null) {
            d.add("customer_username", customer.get("name"));
            d.add("customer_email", customer.get("email"));
            d.add("customer_phone", customer.get("phone"));
        }
        if (seller != null) {
            d.add("merchant_name", seller.get("store_name"));
            d.add("job_pickup_name", seller.get("store_name"));
            d.add("merchant_phone_number", seller.get("phone"));
        }
        for (String k : new String[]{"job_pickup_datetime", "job_delivery_datetime"})
            if (o.has(k)) d.addProperty(k, backendTime(State.s(o, k)));
        return d;
    }

    /** Pickup and delivery times as the backend sends them, "MM/dd/yyyy hh:mm a" (the stored "yyyy-MM-ddTHH:mm..." text). */
    static String backendTime(String iso) {
        try {
            return java.time.LocalDateTime.parse(iso.replace("Z", "")).format(DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm a", Locale.ENGLISH));
        } catch (RuntimeException e) {
            return iso;
        }
    }

    static int tabOf(int status) {
        if (status == 9 || status == 10 || status == 11) return 10;
        if (status == 12 || status == 16 || status == 17) return 12;
        if (status == 14 || status == 15) return 15;
        return status;
    }

    static List<JsonObject> visibleOrders(State st, JsonObject user) {
        boolean merchant = State.i(user, "user_type") == 3;
        return st.all("orders", o -> st.sameMarketplace(user, o) && (!merchant || State.i(o, "seller_id") == State.i(user, "user_id")));
    }

    private static JsonObject order(Router.Req q) {
        int id = q.needNum("job_id");
        for (JsonObject o : visibleOrders(q.st, q.user))
            if (State.i(o, "job_id") == id) return o;
        throw Envelope.error("Order not found");
    }

    /** The object holding the status to change: the item's services when a product_id names an item with them, else the order. */
    private static JsonObject itemServices(Router.Req q, JsonObject o) {
        int productId = q.num("product_id", 0);
        if (productId > 0)
            for (JsonElement e : o.getAsJsonArray("order_details")) {
                JsonObject p = e.getAsJsonObject().getAsJsonObject("product");
                if (State.i(p, "product_id") == productId && p.has("services")) return p.getAsJsonObject("services");
            }
        return o;
    }

    /** Appends a history entry (source 2: by the acting user); for an item (product_id) it names the item. */
    private static void history(Router.Req q, JsonObject o, int status, String remarks) {
        JsonObject h = new JsonObject();
        h.addProperty("job_id", State.i(o, "job_id"));
        h.addProperty("actor_id", q.userId());
        h.addProperty("user_type", State.i(q.user, "user_type"));
        h.addProperty("job_status", status);
        h.addProperty("source", 2);
        h.addProperty("name", State.s(q.user, "first_name"));
        for (JsonElement e : o.getAsJsonArray("order_details")) {
            JsonObject p = e.getAsJsonObject().getAsJsonObject("product");
            if (State.i(p, "product_id") == q.num("product_id", 0)) {
                h.add("product_id", p.get("product_id"));
                h.add("name", p.get("product_name"));
            }
        }
        h.addProperty("remarks", remarks);
        h.addProperty("creation_datetime", State.now());
        o.getAsJsonArray("_history").add(h);
    }

    private static JsonObject list(Router.Req q) {
        int tab = q.needNum("order_status"), start = q.num("start", 0), length = q.num("length", 10);
        List<Integer> stores = ints(q.list("store_ids")), customers = ints(q.list("customer_ids")), ids = ints(q.list("order_ids"));
        LocalDate from = date(q.str("start_date")), to = date(q.str("end_date"));
        LocalDate sFrom = date(q.str("schedule_start_date")), sTo = date(q.str("schedule_end_date"));
        List<JsonObject> found = visibleOrders(q.st, q.user).stream()
                .filter(o -> tabOf(State.i(o, "job_status")) == tab)
                .filter(o -> stores.isEmpty() || stores.contains(State.i(o, "seller_id")))
                .filter(o -> customers.isEmpty() || customers.contains(State.i(o, "customer_id")))
                .filter(o -> ids.isEmpty() || ids.contains(State.i(o, "job_id")) || ids.contains(State.i(o, "order_id")))
                .filter(o -> within(date(State.s(o, "creation_datetime")), from, to))
                .filter(o -> within(date(State.s(o, "job_delivery_datetime")), sFrom, sTo))
                .sorted(Comparator.comparingInt((JsonObject o) -> State.i(o, "job_id")).reversed())
                .collect(Collectors.toList());
        JsonObject d = new JsonObject();
        d.addProperty("count", found.size());
        JsonArray page = new JsonArray();
        for (JsonObject o : found.subList(Math.min(start, found.size()), Math.min(found.size(), start + length))) page.add(out(q.st, o));
        d.add("all_jobs", page);
        return Envelope.ok(d);
    }

    private static List<Integer> ints(JsonArray a) {
        return java.util.stream.StreamSupport.stream(a.spliterator(), false).map(JsonElement::getAsInt).collect(Collectors.toList());
    }

    private static boolean within(LocalDate d, LocalDate from, LocalDate to) {
        return (from == null || d != null && !d.isBefore(from)) && (to == null || d != null && !d.isAfter(to));
    }

    private static final List<DateTimeFormatter> FORMATS = Arrays.asList("yyyy-MM-dd", "dd MMM yyyy", "MM/dd/yyyy", "dd-MM-yyyy")
            .stream().map(p -> DateTimeFormatter.ofPattern(p, Locale.ENGLISH)).collect(Collectors.toList());

    /** The date at the start of a text in one of the formats used; null when none fits. */
    static LocalDate date(String text) {
        if (text == null) return null;
        for (DateTimeFormatter f : FORMATS) {
            try {
                return LocalDate.from(f.parse(text.trim(), new ParsePosition(0)));
            } catch (RuntimeException ignored) {
            }
        }
        return null;
    }
}
