// Stand-in for the app's REST backend: dashboard figures, notifications and the get-started step log.
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.Router.Gate.LOGIN;
import static stubserver.Router.Gate.PLAN;

/** Home routes. */
final class HomeRoutes {

    static void register(Router r) {
        r.post("marketplace/getStatusOfToday", PLAN, q -> Envelope.ok(homeData(q.st, q.user)));
        r.post("get_dashboard_notifications", PLAN, q -> {
            List<JsonObject> list = notificationsOf(q.st, q.user);
            int from = Math.min(q.num("offset", 0), list.size()), to = Math.min(list.size(), from + q.num("limit", 10));
            JsonObject d = new JsonObject();
            d.addProperty("count", list.size());
            d.add("notifications", State.openAll(list.subList(from, to)));
            return Envelope.ok(d);
        });
        r.post("update_dashboard_notifications", PLAN, q -> {
            if (q.num("delete_all", 0) != 1) throw Envelope.missing("delete_all");
            for (JsonObject n : notificationsOf(q.st, q.user)) q.st.arr("notifications").remove(n);
            return Envelope.ok("Notifications cleared", null);
        });
        r.post("getStarted/logStep", LOGIN, q -> {
            q.user.addProperty("_get_started_step", q.needNum("step"));
            return Envelope.ok(null);
        });
    }

    /** The user's notifications, newest first as seeded and added. */
    static List<JsonObject> notificationsOf(State st, JsonObject user) {
        return st.all("notifications", n -> State.i(n, "user_id") == State.i(user, "user_id"));
    }

    /** Counts by status tab and sales of the orders the user sees, in all and for today (UTC). */
    private static JsonObject homeData(State st, JsonObject user) {
        String today = java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString();
        int pending = 0, dispatched = 0, cancelled = 0, total = 0, tPending = 0, tDispatched = 0, tCancelled = 0, tTotal = 0;
        double revenue = 0, tRevenue = 0;
        for (JsonObject o : OrderRoutes.visibleOrders(st, user)) {
            int tab = OrderRoutes.tabOf(State.i(o, "job_status"));
            boolean isToday = String.valueOf(State.s(o, "creation_datetime")).startsWith(today);
            double amount = tab == 13 ? o.get("total_amount").getAsDouble() : 0;
            total++;
            revenue += amount;
            if (tab == 10) pending++;
            if (tab == 12) dispatched++;
            if (tab == 15) cancelled++;
            if (isToday) {
                tTotal++;
                tRevenue += amount;
                if (tab == 10) tPending++;
                if (tab == 12) tDispatched++;
                if (tab == 15) tCancelled++;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("pendingOrders", pending);
        d.addProperty("dispatchedOrders", dispatched);
        d.addProperty("cancelOrders", cancelled);
        d.addProperty("totalOrders", total);
        d.addProperty("revenue", revenue);
        d.addProperty("todayPendingOrders", tPending);
        d.addProperty("todayDispatchedOrders", tDispatched);
        d.addProperty("todayCancelOrders", tCancelled);
        d.addProperty("totalTodayOrders", tTotal);
        d.addProperty("todayRevenue", tRevenue);
        long merchants = st.all("users", u -> State.i(u, "user_type") == 3 && st.sameMarketplace(user, u)).size();
        d.addProperty("totalMerchants", merchants);
        d.addProperty("totalVendors", st.all("customers", c -> st.sameMarketplace(user, c)).size());
        return d;
    }
}
